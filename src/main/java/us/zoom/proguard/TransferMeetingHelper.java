/*
 * The dialog text is zm_msg_transfer_meeting filled with the topic, then the meeting id. It is
 * shown through ZmMessageDialog under the tag "TransferMeetingDialog", and with no FragmentManager
 * nothing is shown.
 */
package us.zoom.proguard;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.videomeetings.R;

public final class TransferMeetingHelper {

    private TransferMeetingHelper() {
    }

    /** Whether meetings may move between this account's devices: only with an account signed in. */
    public static boolean isTransferEnabled() {
        return LoginStateHelper.isSignedIn();
    }

    public static void showTransferDialog(String meetingId, String topic, FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            ZmMessageDialog.show(fragmentManager, VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_msg_transfer_meeting, topic, meetingId), "TransferMeetingDialog");
        }
    }
}
