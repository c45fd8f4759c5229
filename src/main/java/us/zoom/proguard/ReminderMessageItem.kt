package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.view.mm.MMMessageItem

/** A reminder and the message it is on (null when the message is gone); located when a notification pointed at it. */
data class ReminderMessageItem(
    val reminderInfo: IMProtos.ReminderInfo,
    val messageItem: MMMessageItem?,
    var located: Boolean = false
)
