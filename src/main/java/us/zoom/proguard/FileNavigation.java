/*
 * Routes a chat message's file actions to the app's helpers. Opening goes through ChatUIHelper's
 * openFile with the message's session id, message id, guid and web file id. Sharing hands a Bundle
 * of ids to ChatActionHelper's share selector, saving copies the local file with MediaSaveUtils,
 * and deleting asks the ZoomMessenger from MessengerHolder to delete the message. The class keeps
 * no state, so its methods can be called in any order. canOpenLinkFile and canOpenFile answer
 * whether an open should be offered, but the open methods do not call them.
 */
package us.zoom.proguard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.view.mm.MMZoomFile;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/** The chat screens' ways to a message's files: open, share, save, delete. */
public class FileNavigation {

    public void openIntegrationFile(MMMessageItem item, Context context) {
        // Only an Activity can start the viewer; with any other Context, such as an application
        // context, nothing happens.
        if (context instanceof Activity) {
            openWithApp((Activity) context, item);
        }
    }

    public void openWithApp(Activity activity, MMMessageItem item) {
        // Passes file index 0, so the message's first file is opened; openFileWithApp is the same
        // call with a chosen index.
        ChatUIHelper.getInstance().openFile(activity, item.sessionId, item.messageId, item.messageGuid, 0L, item.webFileId, 0, false);
    }

    public void openFileWithApp(Activity activity, MMMessageItem item, int fileIndex) {
        ChatUIHelper.getInstance().openFile(activity, item.sessionId, item.messageId, item.messageGuid, fileIndex, item.webFileId, 0, false);
    }

    public boolean canOpenLinkFile(Activity activity, MMMessageItem item) {
        // A message counts as a link file when it carries a non-empty web file id; the activity is
        // not consulted.
        return !JidUtils.isEmptyOrNull(item.webFileId);
    }

    public boolean canOpenFile(Activity activity, MMMessageItem item, MessengerHolder holder) {
        return !holder.isFileTransferDisabled();
    }

    /** A deep link opens in the app, as a link tapped in a chat; any other link is not the app's. */
    public boolean openMessageLink(Fragment fragment, String url) {
        // Returning false tells the caller that the url was not handled here.
        if (!MessengerHolder.getInstance().isDeepLink(url)) {
            return false;
        }
        EventBus.getDefault().post(new OpenLinkEvent(url, ""));
        return true;
    }

    public void shareFileAtIndex(Fragment fragment, MMMessageItem item, int fileIndex) {
        Bundle args = new Bundle();
        args.putString("session_id", item.sessionId);
        args.putString("message_id", item.messageGuid);
        // The message is named by its guid under the key message_id, and fileIndex is not put in
        // the bundle.
        ChatActionHelper.showShareMessageSelector(fragment, args, false, false, true, 0, true, 127, false, true);
    }

    /** Copies the message's picture into the pictures the gallery shows. */
    public void saveImage(Fragment fragment, MMMessageItem item, long fileIndex) {
        // A message with no local copy (null or empty path) is not saved, and nothing tells the
        // caller.
        if (!JidUtils.isEmptyOrNull(item.localFilePath)) {
            MediaSaveUtils.saveFileToGallery(fragment, new File(item.localFilePath));
        }
    }

    /** Deletes the message (its one file with it) for everyone. */
    public void deleteFile(FragmentActivity activity, MMMessageItem item, int fileIndex) {
        ZoomMessenger messenger = MessengerHolder.getInstance().getZoomMessenger();
        // The file index is not used; the delete goes by session id and message id.
        messenger.deleteMessage(item.sessionId, item.messageId);
    }

    public void previewFiles(Fragment fragment, MMMessageItem item, MMZoomFile file, List<MMMessageItem> items) {
        // A fragment detached from its activity has none, and the preview is skipped; the list of
        // items is not used.
        if (fragment.getActivity() != null) {
            // getFileIndex is narrowed to int to fit openFileWithApp.
            openFileWithApp(fragment.getActivity(), item, (int) file.getFileIndex());
        }
    }
}
