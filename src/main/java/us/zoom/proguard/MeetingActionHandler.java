/*
 * Acts on a number picked from a chat message. onMeetingNoMenuItemSelected switches on the item's
 * action code, then joins through MeetingService, opens the dialer, copies the text or opens an
 * SMS composer. A failed join shows a long toast.
 */
package us.zoom.proguard;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.sdk.MeetingService;
import us.zoom.videomeetings.R;

/** What a meeting number or phone number tapped in a chat does: join, call, copy, send a message. */
public class MeetingActionHandler {

    public void joinMeeting(Fragment fragment, long meetingNumber, String password, String displayName) {
        if (fragment.getContext() != null) {
            // The callback toasts only for a nonzero code; with no context nothing happens at all.
            new MeetingService().joinMeeting(fragment.getContext(), String.valueOf(meetingNumber), password, displayName, code -> {
                if (code != 0) {
                    ToastUtil.showToast(R.string.zm_msg_join_meeting_failed, 1);
                }
            });
        }
    }

    public void startMeeting(Fragment fragment, String meetingNumber, String password, String displayName) {
        try {
            // Text that is not a plain long, e.g. "123-456-7890", toasts instead of crashing,
            // while "0123" joins as 123.
            joinMeeting(fragment, Long.parseLong(meetingNumber), password, displayName);
        } catch (NumberFormatException e) {
            ToastUtil.showToast(R.string.zm_msg_join_meeting_failed, 1);
        }
    }

    public void dialPhoneNumber(Fragment fragment, String number) {
        // ACTION_DIAL only fills in the dialer, so the user places the call and no call permission
        // is needed.
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /** 0 joins the meeting, 1 calls the number, 2 copies it, 3 writes a text message to it. */
    public void onMeetingNoMenuItemSelected(Fragment fragment, MeetingNoMenuItem item, String meetingNo) {
        if (item == null || JidUtils.isEmptyOrNull(meetingNo)) {
            return;
        }
        switch (item.action) {
            case 0:
                startMeeting(fragment, meetingNo, "", "");
                break;
            case 1:
                dialPhoneNumber(fragment, meetingNo);
                break;
            case 2:
                ZmMimeTypeUtils.copyText(fragment.getContext(), meetingNo);
                break;
            case 3:
                fragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + meetingNo)));
                break;
            default:
                break;
        }
    }

    /** The meeting actions ask for no permission. */
    public void onRequestPermissionResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
    }
}
