package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.view.mm.MMMessageItem

/** The user's reminders on messages, kept by the messaging engine, with their messages. */
class RemindersRepository(private val inst: MessengerHolder) {

    fun isRemindersEnabled(): Boolean = inst.zoomMessenger?.isRemindersEnabled == true

    /** All reminders, soonest due first, each with its message, or null when the message is gone. */
    fun getReminders(): List<ReminderMessageItem> {
        val messenger = inst.zoomMessenger ?: return emptyList()
        return messenger.reminders.sortedBy { it.timeout }.map { info ->
            ReminderMessageItem(info, messenger.getReminderMessage(info)?.let { MMMessageItem.create(inst, it) })
        }
    }

    fun removeReminder(info: IMProtos.ReminderInfo): Boolean =
        inst.zoomMessenger?.removeReminder(info.session, info.svrTime) == true

    fun getReminderTimeOption(info: IMProtos.ReminderInfo): Int? =
        inst.zoomMessenger?.reminders?.firstOrNull { it.session == info.session && it.svrTime == info.svrTime }?.timeOption

    fun setReminder(session: String, svrTime: Long, timeOption: Int, dueInMinutes: Long) {
        inst.zoomMessenger?.setReminder(session, svrTime, timeOption, dueInMinutes)
    }

    fun updateBookmark(item: MMMessageItem, bookmarked: Boolean) {
        inst.zoomMessenger?.setMessageBookmarked(item.messageId, bookmarked)
        item.isBookmarked = bookmarked
    }

    /** Reads again what may change on the device: the message's file once downloaded, and whether it was played. */
    fun refreshMessage(item: MMMessageItem) {
        val message = inst.zoomMessenger?.getSessionById(item.sessionId)?.getMessageById(item.messageId) ?: return
        item.localFilePath = message.getLocalFilePath(0)
        item.isAudioPlayed = message.isPlayed
    }
}
