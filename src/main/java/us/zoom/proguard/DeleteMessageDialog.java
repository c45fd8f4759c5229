/*
 * Confirms deleting one message. newInstance stores the message and session ids in the arguments,
 * and onCreateDialog reads them back and builds the alert. The positive button then asks the
 * messenger to delete; a failed delete shows an error toast, and cancel only closes the dialog.
 */
package us.zoom.proguard;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import us.zoom.videomeetings.R;

/** Asks before deleting a message for everyone; the confirm button deletes it. */
public class DeleteMessageDialog extends DialogFragment {
    private int titleRes = R.string.zm_msg_delete_title;
    private int messageRes = R.string.zm_msg_delete_confirm;
    private int positiveButtonRes = R.string.zm_lbl_delete;

    public static DeleteMessageDialog newInstance(String messageId, String sessionId) {
        DeleteMessageDialog dialog = new DeleteMessageDialog();
        Bundle args = new Bundle();
        args.putString("messageId", messageId);
        args.putString("sessionId", sessionId);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The three setters change only fields that onCreateDialog reads, so they must be called
     * before the dialog is created; unlike the ids, they are not kept in the arguments.
     */
    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setMessageRes(int messageRes) {
        this.messageRes = messageRes;
    }

    public void setPositiveButtonRes(int positiveButtonRes) {
        this.positiveButtonRes = positiveButtonRes;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String messageId = requireArguments().getString("messageId");
        String sessionId = requireArguments().getString("sessionId");
        return new AlertDialog.Builder(requireContext())
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(positiveButtonRes, (d, which) -> {
                    // deleteMessage answers false when the engine does not delete; the alert
                    // closes either way, so the toast is the only sign of failure.
                    if (!MessengerHolder.getInstance().getZoomMessenger().deleteMessage(sessionId, messageId)) {
                        ToastUtil.showToast(R.string.zm_alert_unknown_error, 1);
                    }
                })
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .create();
    }
}
