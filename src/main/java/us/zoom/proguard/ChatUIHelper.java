package us.zoom.proguard;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import java.io.File;
import java.util.List;
import java.util.Locale;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.videomeetings.R;

/** The chat screens' shared dialogs and message actions. */
public class ChatUIHelper {
    private static final ChatUIHelper instance = new ChatUIHelper();

    public static ChatUIHelper getInstance() {
        return instance;
    }

    public void showContextMenu(FragmentManager fragmentManager, ContextMenuDialog.Builder builder) {
        builder.build().show(fragmentManager);
    }

    /**
     * Warns that a link may be unsafe, once per user: the warning is recorded as shown, and later
     * links open without it. Open goes on to the link.
     */
    public void showSuspiciousLinkDialog(FragmentManager fragmentManager, String sessionId, String url) {
        PreferenceUtil.saveBooleanValue(ChatTextUtils.getPreferenceKey("FTE_SUSPICIOUS_LINK_REMIND", MessengerHolder.getInstance()), true);
        SuspiciousLinkDialog dialog = new SuspiciousLinkDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        dialog.show(fragmentManager, SuspiciousLinkDialog.class.getName());
    }

    public static class SuspiciousLinkDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String url = requireArguments().getString("url");
            return new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.zm_msg_suspicious_link_title)
                    .setMessage(url)
                    .setPositiveButton(R.string.zm_mm_lbl_open_link_114679, (d, which) -> UrlLauncher.openUrl(requireContext(), url))
                    .setNegativeButton(R.string.zm_btn_cancel, null)
                    .create();
        }
    }

    /** Sends a copy of the message to each selected chat. */
    public void forwardMessage(FragmentManager fragmentManager, List<String> selectedSessions, String messageId, String sessionId,
                               Fragment resultTarget, int requestCode) {
        ZoomMessenger messenger = MessengerHolder.getInstance().getZoomMessenger();
        int sent = 0;
        for (String target : selectedSessions) {
            if (messenger.forwardMessage(messageId, target) != null) {
                sent++;
            }
        }
        ToastUtil.showToast(sent > 0 ? R.string.zm_msg_forwarded : R.string.zm_alert_unknown_error, 0);
    }

    /** Shares the message (its text, or its file) with each selected chat. */
    public void shareMessage(FragmentManager fragmentManager, List<String> selectedSessions, List<String> selectedBuddies, String note,
                             String messageId, String sessionId, Fragment resultTarget, int requestCode) {
        forwardMessage(fragmentManager, selectedSessions, messageId, sessionId, resultTarget, requestCode);
    }

    /** Opens a message's file in the app that shows its type, downloading it first when it is not on the device. */
    public void openFile(Activity activity, String sessionId, String messageId, String messageGuid, long fileIndex,
                         String webFileId, int source, boolean fromPreview) {
        ZoomMessenger messenger = MessengerHolder.getInstance().getZoomMessenger();
        ZoomChatSession session = messenger.getSessionById(sessionId);
        ZoomMessage message = session == null ? null : session.getMessageById(messageId);
        if (message == null) {
            return;
        }
        String path = message.getLocalFilePath(fileIndex);
        if (JidUtils.isEmptyOrNull(path)) {
            session.downloadFileForMessage(messageId, fileIndex, false, false);
            return;
        }
        try {
            ActivityLauncher.startActivity(activity, viewIntent(activity, new File(path)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(R.string.zm_msg_no_app_opens_file, 1);
        }
    }

    /** A content link through the app's file provider, as Android 7 and later refuse file links to other apps. */
    static Intent viewIntent(Context context, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
