/*
 * Opens what a chat message points to: a picture in a viewer app, a dialog of sender and time, the
 * message's file, or a dialog of a scheduled meeting. The file actions run from
 * openRichFileInPanel through openRichFileInActivity to ChatUIHelper.openFile, which downloads the
 * file first when it has no local path.
 */
package us.zoom.proguard;

import android.app.Activity;
import android.text.format.DateUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.model.ScheduleMeetingBean;
import com.belrozo.videobox.view.mm.MMMessageItem;

import java.io.File;
import java.util.List;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/** The chat screens' ways to a message's pictures, details and meeting. */
public class ChatNavigation {

    /** Shows the tapped picture (the one of guid among the items) in the app that views pictures. */
    public void previewImages(Activity activity, String sessionId, String guid, List<MMMessageItem> items) {
        // Only the first item that matches guid and has a path is opened; with no such item,
        // nothing happens.
        for (MMMessageItem item : items) {
            // The downloaded file is preferred, and the preview path is used when no local path is
            // recorded.
            String path = !JidUtils.isEmptyOrNull(item.localFilePath) ? item.localFilePath : item.previewPath;
            // An item whose guid matches but which has neither path is passed over, and the search
            // goes on.
            if (JidUtils.isSameId(guid, item.messageGuid) && !JidUtils.isEmptyOrNull(path)) {
                ActivityLauncher.startActivity(activity, ChatUIHelper.viewIntent(activity, new File(path)));
                return;
            }
        }
    }

    /** Who sent the message and when. */
    public void showMessageDetail(ZMActivity activity, Fragment fragment, MMMessageItem item) {
        // serverTime is read as epoch milliseconds and shown as both a date and a time.
        new AlertDialog.Builder(activity)
                .setTitle(item.getSenderDisplayName())
                .setMessage(DateUtils.formatDateTime(activity, item.serverTime,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME))
                .setPositiveButton(R.string.zm_btn_ok, null)
                .show();
    }

    public void openRichFileInPanel(FragmentManager fragmentManager, MMMessageItem item) {
        // With no manager, no primary navigation fragment, or a fragment without an activity,
        // nothing opens.
        Fragment host = fragmentManager == null ? null : fragmentManager.getPrimaryNavigationFragment();
        if (host != null && host.getActivity() != null) {
            openRichFileInActivity(host.getActivity(), item);
        }
    }

    public void openRichFileInActivity(Activity activity, MMMessageItem item) {
        // Opens file index 0, the message's first file, marked as not opened from a preview.
        ChatUIHelper.getInstance().openFile(activity, item.sessionId, item.messageId, item.messageGuid, 0L, item.webFileId, 0, false);
    }

    /** The scheduled meeting's recurrence, as the message's meeting card describes it. */
    public void scheduleMeeting(Fragment fragment, ScheduleMeetingBean bean, int requestCode) {
        // A fragment with no context shows nothing; the dialog's text is the bean's toString.
        if (fragment.getContext() != null) {
            new AlertDialog.Builder(fragment.getContext()).setMessage(bean.toString()).setPositiveButton(R.string.zm_btn_ok, null).show();
        }
    }
}
