/*
 * showJoinPublicChannelDialog stores the channel jid and a request key in a
 * JoinPublicChannelDialog's arguments and shows it. The dialog looks up the group's name for its
 * message. On Join it passes an MMZoomXMPPRoom of jid and name back as the parent
 * FragmentManager's fragment result under that key, and Cancel sends no result. sessionId and
 * requestCode are not stored.
 */
package us.zoom.proguard;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.mm.ZoomGroup;
import com.belrozo.videobox.view.mm.MMZoomXMPPRoom;

import us.zoom.videomeetings.R;

/** Asks whether to join a public channel; Join sets the room as the fragment result under the request key. */
public final class JoinDialogHelper {

    private JoinDialogHelper() {
    }

    public static void showJoinPublicChannelDialog(FragmentManager fragmentManager, String jid, String sessionId, String requestKey, int requestCode) {
        JoinPublicChannelDialog dialog = new JoinPublicChannelDialog();
        Bundle args = new Bundle();
        args.putString("jid", jid);
        args.putString("requestKey", requestKey);
        dialog.setArguments(args);
        dialog.show(fragmentManager, JoinPublicChannelDialog.class.getName());
    }

    public static class JoinPublicChannelDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Reading these from the arguments lets the dialog rebuild itself after recreation,
            // when plain fields would be lost.
            String jid = requireArguments().getString("jid");
            String requestKey = requireArguments().getString("requestKey");
            ZoomGroup group = MessengerHolder.getInstance().getZoomMessenger().getGroupById(jid);
            // An unknown group shows its jid in place of the name.
            String name = group != null ? group.getGroupName() : jid;
            return new AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.zm_deeplink_join_public_channel, name))
                    .setPositiveButton(R.string.zm_btn_join_channel, (d, which) -> {
                        Bundle result = new Bundle();
                        result.putSerializable("room", new MMZoomXMPPRoom(jid, name));
                        // A listener needs to be registered with setFragmentResultListener under
                        // the same key on the parent manager to receive the room.
                        getParentFragmentManager().setFragmentResult(requestKey, result);
                    })
                    .setNegativeButton(R.string.zm_btn_cancel, null)
                    .create();
        }
    }
}
