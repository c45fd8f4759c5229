/*
 * Binds each ReminderMessageItem to a row: due time and the two buttons always, sender, text and
 * click handlers only when the message still exists. updateData swaps the whole list and scrolls
 * to the first located item. Voice messages show a duration string; other messages get their web
 * URLs turned into clickable spans that report to the message listener.
 */
package us.zoom.proguard

import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.view.mm.MMMessageItem
import us.zoom.videomeetings.R

/**
 * The rows of the reminders list: who wrote the message and where, its text (a voice message
 * shows its length and whether it plays), and when the reminder is due, with buttons for the
 * reminder's options and its removal. The message goes to the message listener (tap, links,
 * shown), the reminder to the list listener (options, removal, long press, the located row).
 */
class RemindersAdapter(
    private val listener: Listener,
    private val messageItemListener: MessageItemListener
) : RecyclerView.Adapter<RemindersAdapter.ReminderViewHolder>() {

    /**
     * Callbacks about the reminder itself or the row as a whole, implemented by the screen hosting
     * the list.
     */
    interface Listener {
        fun onScrollToPosition(position: Int)
        fun onClickReminderOptions(reminderInfo: IMProtos.ReminderInfo)
        fun onLongClickMessage(item: MMMessageItem?)
        fun onRemoveReminder(reminderInfo: IMProtos.ReminderInfo)
    }

    class ReminderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sender = view.requireViewById<TextView>(R.id.txtReminderSender)
        val text = view.requireViewById<TextView>(R.id.txtReminderMessage)
        val due = view.requireViewById<TextView>(R.id.txtReminderDue)
        val options = view.requireViewById<ImageButton>(R.id.btnReminderOptions)
        val remove = view.requireViewById<ImageButton>(R.id.btnReminderRemove)
    }

    private val items = mutableListOf<ReminderMessageItem>()

    /**
     * Replaces the contents wholesale and redraws every row; the located flag is not cleared here,
     * so each update with that item scrolls to it again.
     */
    fun updateData(list: List<ReminderMessageItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        val located = items.indexOfFirst { it.located }
        if (located >= 0) listener.onScrollToPosition(located)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder =
        ReminderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.zm_reminder_list_item, parent, false))

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        val reminder = items[position]
        // timeout is read as epoch milliseconds and shown relative to now, such as "in 20
        // minutes".
        holder.due.text = DateUtils.getRelativeTimeSpanString(reminder.reminderInfo.timeout)
        holder.options.setOnClickListener { listener.onClickReminderOptions(reminder.reminderInfo) }
        holder.remove.setOnClickListener { listener.onRemoveReminder(reminder.reminderInfo) }
        // Holders are recycled, so a row whose message is gone must clear texts and click handlers
        // or it would keep those of the message bound before.
        val item = reminder.messageItem ?: run {
            holder.sender.text = ""
            holder.text.text = ""
            holder.itemView.setOnClickListener(null)
            holder.itemView.setOnLongClickListener(null)
            // Returning here skips onMessageShown, which is only reported for existing messages.
            return
        }
        val context = holder.itemView.context
        val chat = item.messengerHolder.getSessionName(item.sessionId)
        holder.sender.text = context.getString(R.string.zm_mm_reminders_sender_in_chat, item.senderName, chat)
        holder.text.text = when (item.messageType) {
            // These four message types are shown as a voice string with the duration, choosing the
            // playing variant while audio plays.
            2, 3, 56, 57 -> context.getString(
                if (item.isAudioPlaying) R.string.zm_mm_reminders_voice_playing else R.string.zm_mm_reminders_voice, item.voiceDuration
            )
            else -> withLinks(holder.text, item)
        }
        // ClickableSpans only receive taps when the TextView has a LinkMovementMethod.
        holder.text.movementMethod = LinkMovementMethod.getInstance()
        holder.itemView.setOnClickListener {
            val meeting = item.scheduleMeetingInfo
            // A message carrying schedule meeting info opens that instead of the message.
            if (meeting != null) messageItemListener.onClickScheduleMeetingInfo(meeting) else messageItemListener.onClickMessage(item)
        }
        holder.itemView.setOnLongClickListener {
            listener.onLongClickMessage(item)
            // Returning true consumes the long press so no click follows it.
            true
        }
        // Called on every bind, so each time the row scrolls back into view.
        messageItemListener.onMessageShown(item)
    }

    private fun withLinks(view: TextView, item: MMMessageItem): CharSequence {
        // A null message text becomes an empty span string with no links.
        val text = SpannableString(item.messageText ?: "")
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            // Each match captures its own URL, so every span reports the link it covers.
            val url = matcher.group()
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    messageItemListener.onClickLink(view, item, url)
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
