/*
 * Builds a two-button alert that names the chat a shared link points to. On Open, it asks the
 * activity-scoped deep-link view model to open that chat or message. The ids travel in the
 * fragment's arguments, written by newInstance and read in onCreateDialog, so they survive the
 * dialog being recreated. The group lookup and the session name are resolved once when the dialog
 * is built, not when Open is tapped.
 */
package com.belrozo.videobox.view.mm

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.deeplink.DeepLinkViewModel
import us.zoom.proguard.DeepLinkRepository
import us.zoom.proguard.DeepLinkViewModelFactory
import us.zoom.proguard.MessengerHolder
import us.zoom.videomeetings.R

/** Tells the user a link to a chat (or one of its messages) was shared with them; Open goes there. */
class IMWelcomeToZoomShareLinkFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both ids may be null, since newInstance accepts nulls; requireArguments only fails for
        // an instance made without newInstance.
        val sessionId = requireArguments().getString(ARG_SESSION_ID)
        val messageId = requireArguments().getString(ARG_MESSAGE_ID)
        val holder = MessengerHolder.getInstance()
        val group = holder.zoomMessenger.getGroupById(sessionId)
        val name = holder.getSessionName(sessionId)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.zm_deeplink_shared_link_title)
            .setMessage(getString(R.string.zm_deeplink_shared_link_message, name))
            .setPositiveButton(R.string.zm_btn_open_chat) { _, _ ->
                val viewModel = ViewModelProvider(
                    requireActivity(),
                    DeepLinkViewModelFactory(DeepLinkRepository.getInstance(), MessengerHolder.getInstance())
                )[DeepLinkViewModel::class.java]
                // A found group picks the group variants, and a null or empty message id picks
                // opening the whole chat. For example, no group with message id "m1" gives
                // OpenMessage, and a group with a null message id gives OpenGroupChat.
                val type = when {
                    group != null && messageId.isNullOrEmpty() -> DeepLinkViewModel.ActionType.OpenGroupChat
                    group != null -> DeepLinkViewModel.ActionType.OpenGroupMessage
                    messageId.isNullOrEmpty() -> DeepLinkViewModel.ActionType.OpenChat
                    else -> DeepLinkViewModel.ActionType.OpenMessage
                }
                // The session id fills both of the first two id slots of the action.
                viewModel.openAction(DeepLinkViewModel.ActionInfo(type, sessionId, sessionId, messageId))
            }
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .create()
    }

    companion object {
        private const val ARG_SESSION_ID = "session_id"
        private const val ARG_MESSAGE_ID = "message_id"

        @JvmStatic
        fun newInstance(sessionId: String?, messageId: String?): IMWelcomeToZoomShareLinkFragment =
            IMWelcomeToZoomShareLinkFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SESSION_ID, sessionId)
                    putString(ARG_MESSAGE_ID, messageId)
                }
            }
    }
}
