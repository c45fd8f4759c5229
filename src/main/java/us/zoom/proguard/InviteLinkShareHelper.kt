/*
 * Builds an invite text from a channel's name and link and opens the system chooser with it as a
 * plain-text ACTION_SEND. It then tells the listener; navDialog and expireTime are not used.
 */
package us.zoom.proguard

import android.content.Intent
import androidx.fragment.app.Fragment
import us.zoom.videomeetings.R

/** Shares a channel's invite link through the system's share sheet. */
object InviteLinkShareHelper {
    @JvmStatic
    fun shareInviteLink(
        inst: MessengerHolder,
        navDialog: NavDialogHost,
        listener: InviteActionListener,
        fragment: Fragment,
        displayUrl: String,
        expireTime: Long,
        groupId: String
    ) {
        // A fragment not attached to a context gets no share sheet, and the listener is not
        // called.
        val context = fragment.context ?: return
        // With no messenger or no such group, the group id is used as the name.
        val name = inst.zoomMessenger?.getGroupById(groupId)?.groupName ?: groupId
        val text = context.getString(R.string.zm_deeplink_invite_text, name, displayUrl)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        fragment.startActivity(Intent.createChooser(send, context.getString(R.string.zm_btn_share)))
        listener.onInviteLinkShared(displayUrl)
    }
}
