/*
 * Loads reminders on viewModelScope and publishes those whose messages still exist, after marking
 * the one a notification asked for and reporting newly missing messages. locateReminder works
 * before or after the first load: before, the target waits for the load; after, it starts a
 * reload. Bookmarking, audio start, explicit refreshes and download results for a listed message
 * all end in one signal on reminderUpdates. The download listener is registered on construction
 * and removed in onCleared.
 */
package com.belrozo.videobox.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.util.Result
import com.belrozo.videobox.livedata.RemindersLivedata
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import com.belrozo.videobox.view.mm.MMMessageItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.MessengerHolder
import us.zoom.proguard.NavContext
import us.zoom.proguard.ReminderMessageItem
import us.zoom.proguard.RemindersRepository
import us.zoom.videomeetings.R

/**
 * The reminders screen's state: the reminders under the chosen filter, the one a notification
 * located, and the changes of their messages (played, downloaded, bookmarked) for the list to
 * redraw. Its flows: mentionCount a position to scroll to, highlightCount how many reminders'
 * messages are gone, unreadCount2 an error message's string id.
 */
class MMRemindersViewModel(
    private val repository: RemindersRepository,
    application: Application,
    private val inst: MessengerHolder,
    private val navContext: NavContext
) : AndroidViewModel(application) {

    private val reminders = RemindersLivedata()
    /**
     * With no replay, a signal sent while nothing collects is dropped; the one-slot buffer lets
     * tryEmit succeed without suspending while a collector catches up.
     */
    private val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val reminderUpdates: SharedFlow<Unit> = updates
    val mentionCount = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val highlightCount = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val unreadCount2 = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    private var loaded = false
    /**
     * Set by locateReminder and cleared only through setShouldScrollToReminder; loading leaves it
     * alone.
     */
    private var scrollToReminder = false
    private var locateTarget: Pair<String, Long>? = null
    /**
     * Holds each missing message already reported; it is never emptied, so a pair is counted at
     * most once for the life of this view model.
     */
    private val goneReported = mutableSetOf<Pair<String, Long>>()

    private val downloadListener = object : SimpleZoomMessengerUIListener() {
        override fun FT_OnDownloadByMsgIDResult(sessionId: String?, messageId: String?, result: Int) {
            // Matches by messageId among the reminders published now, whatever the result code; a
            // download for a message not in the list is ignored.
            val item = reminders.current().mapNotNull { it.messageItem }.firstOrNull { it.messageId == messageId } ?: return
            refreshMessage(item)
        }
    }

    init {
        inst.messengerUIListenerMgr.addListener(downloadListener)
    }

    fun remindersResult(): LiveData<Result<List<ReminderMessageItem>>> = reminders

    fun isRemindersEnabled(): Boolean = repository.isRemindersEnabled()

    fun setFilterType(type: RemindersLivedata.Companion.ReminderFilterType) {
        reminders.filterType = type
    }

    /** Points at the reminder a notification was for; it is scrolled to once the list is there. */
    fun locateReminder(sessionId: String, serverTime: Long) {
        locateTarget = sessionId to serverTime
        scrollToReminder = true
        // Before the first load nothing starts here; the pending target is used by the load that
        // fills the list.
        if (loaded) refreshReminders()
    }

    fun shouldScrollToReminder(): Boolean = scrollToReminder

    fun setShouldScrollToReminder(scroll: Boolean) {
        scrollToReminder = scroll
    }

    fun refreshReminders() {
        // Only the first load shows loading, so later refreshes keep the old list until the new
        // one arrives.
        if (!loaded) reminders.setLoading()
        viewModelScope.launch {
            val all = repository.getReminders()
            val target = locateTarget
            if (target != null) {
                // Example: target ("s1", 1000) matches the reminder with session s1 and svrTime
                // 1000, which is flagged located. If none matches, the error string id goes out on
                // unreadCount2. Either way the target is cleared, so a request is tried on one
                // load only.
                val located = all.firstOrNull { it.reminderInfo.session == target.first && it.reminderInfo.svrTime == target.second }
                located?.located = true
                if (located == null) unreadCount2.emit(R.string.zm_mm_reminders_reminder_error_285622)
                locateTarget = null
            }
            val gone = all.filter { it.messageItem == null }.map { it.reminderInfo.session to it.reminderInfo.svrTime }
                .filter { goneReported.add(it) }
            if (gone.isNotEmpty()) highlightCount.emit(gone.size)
            loaded = true
            reminders.setReminders(all.filter { it.messageItem != null })
        }
    }

    fun getReminderTimeOption(info: IMProtos.ReminderInfo): Int? = repository.getReminderTimeOption(info)

    fun removeReminder(info: IMProtos.ReminderInfo): Boolean {
        if (!repository.removeReminder(info)) return false
        // Compared by identity, so only the very ReminderInfo object from the current list is
        // dropped. If the repository refuses, the list stays as it was.
        reminders.setReminders(reminders.current().filter { it.reminderInfo !== info })
        return true
    }

    fun updateBookmark(item: MMMessageItem, bookmarked: Boolean) {
        repository.updateBookmark(item, bookmarked)
        // Only signals the list to redraw; the repository is not asked to refresh this item.
        refreshMessage()
    }

    fun refreshMessage() {
        updates.tryEmit(Unit)
    }

    fun refreshMessage(item: MMMessageItem) {
        repository.refreshMessage(item)
        refreshMessage()
    }

    fun onAudioPlayStarted(item: MMMessageItem) {
        refreshMessage(item)
    }

    override fun onCleared() {
        inst.messengerUIListenerMgr.removeListener(downloadListener)
    }

    companion object {
        @JvmStatic
        fun onLiveDataChangedAlt(handler: Function1<Any?, Any?>, value: Any?) {
            handler.invoke(value)
        }
    }
}
