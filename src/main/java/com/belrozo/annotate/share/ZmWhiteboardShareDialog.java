/*
 * Builds the share dialog's view: a permission label that opens a drop-down, a share button and an
 * avatar row. A pick from the drop-down stores the permission and relabels it. The share button
 * asks the cloud-document manager to share the active whiteboard with that permission, then
 * redraws the avatars from the document's share lists.
 */
package com.belrozo.annotate.share;

import android.view.View;
import android.widget.TextView;

import com.belrozo.videobox.confapp.CmmCloudDocumentMgr;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ZmCloudDocMgr;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

/**
 * Shares the whiteboard shown with the meeting: the participants' permission (editor,
 * commenter, viewer) picked from the drop-down, and the avatars of those it is shared with.
 */
public class ZmWhiteboardShareDialog extends ZmBaseWhiteboardShareDialog {
    private static final int[] PERMISSION_LABELS = {R.string.zm_wb_share_permission_editor,
            R.string.zm_wb_share_permission_commenter, R.string.zm_wb_share_permission_viewer};
    /**
     * Permission codes run from 2 to 4 for editor, commenter and viewer; the starting value 2
     * opens the dialog on editor.
     */
    private int permission = 2;
    private TextView txtPermission;
    private ZmWhiteboardAvatarView avatars;

    public ZmWhiteboardShareDialog() {
    }

    public ZmWhiteboardShareDialog(boolean isTabletUI) {
        super(isTabletUI);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zm_whiteboard_share_dialog;
    }

    @Override
    public void initView(View view) {
        txtPermission = view.findViewById(R.id.txtSharePermission);
        avatars = view.findViewById(R.id.shareAvatars);
        txtPermission.setOnClickListener(v -> {
            ZmWBSharePermissionPopView popView = new ZmWBSharePermissionPopView(v.getContext());
            popView.setOnClickListener(picked -> {
                permission = picked;
                showPermission();
            });
            popView.showAsDropDown(v);
        });
        view.findViewById(R.id.btnShareWhiteboard).setOnClickListener(v -> {
            CmmCloudDocumentMgr mgr = ZmCloudDocMgr.getInstance().getCloudDocumentMgr();
            mgr.startShareCloudWhiteboard(mgr.getActiveDocID(), permission, false, "");
            showSharers();
        });
        showPermission();
        showSharers();
    }

    private void showPermission() {
        // The code minus 2 indexes the labels, so 3 gives commenter and a code outside 2 to 4 has
        // no label.
        txtPermission.setText(PERMISSION_LABELS[permission - 2]);
    }

    private void showSharers() {
        CmmCloudDocumentMgr mgr = ZmCloudDocMgr.getInstance().getCloudDocumentMgr();
        ConfAppProtos.CloudDocumentItem doc = mgr.findCloudDocument(mgr.getActiveDocID());
        List<ZmWhiteboardShareUserItem> users = new ArrayList<>();
        if (doc != null) {
            // The id and name lists are read at the same index, so the name list must be at least
            // as long as the id list and in the same order.
            for (int i = 0; i < doc.getShareUserIdList().size(); i++) {
                users.add(new ZmWhiteboardShareUserItem(doc.getShareUserIdList().get(i),
                        doc.getShareUserNameList().get(i), ""));
            }
        }
        // With no active document, or no one shared with, the avatar row gets an empty list.
        avatars.showList(users, users.size(), !users.isEmpty());
    }
}
