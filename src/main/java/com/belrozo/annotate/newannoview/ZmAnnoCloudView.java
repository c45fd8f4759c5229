package com.belrozo.annotate.newannoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.belrozo.annotate.AnnoViewMgr;
import com.belrozo.videobox.confapp.CmmCloudDocumentMgr;
import com.belrozo.videobox.confapp.ZmCloudDocMgr;

import us.zoom.proguard.ConfContextManager;
import us.zoom.videomeetings.R;

/**
 * The meeting's cloud whiteboard (the conference screen's whiteboard panel holds it): while it
 * is shown, annotation is on and it draws the whiteboard being shared in a native render view of
 * its size.
 */
public class ZmAnnoCloudView extends ZmBaseAnnoCloudView {

    public ZmAnnoCloudView(Context context) {
        super(context);
    }

    public ZmAnnoCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView(Context mContext) {
        return LayoutInflater.from(mContext).inflate(R.layout.zm_anno_cloud_view, this, false);
    }

    @Override
    public void onAttachedToWindow() {
        mAnnoViewMgr = new AnnoViewMgr(mViewModel, mAnnoListener);
        super.onAttachedToWindow();
    }

    /** The first size makes the render view and loads the shared whiteboard; later ones move it. */
    @Override
    public void updateDisplayWindowSize(int windowWidth, int windowHeight) {
        CmmCloudDocumentMgr mgr = ZmCloudDocMgr.getInstance().getCloudDocumentMgr();
        if (ConfContextManager.getInstance().getWhiteboardContext().getRenderHandle() == 0) {
            mgr.createWhiteboardView(0, 0, windowWidth, windowHeight);
            mgr.subCloudWhiteboardContent(mgr.getActiveDocID());
        } else {
            mgr.setDisplayWnd(0, 0, windowWidth, windowHeight);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CmmCloudDocumentMgr mgr = ZmCloudDocMgr.getInstance().getCloudDocumentMgr();
        mgr.unSubCloudWhiteboardContent(mgr.getActiveDocID());
        mgr.destroyWhiteboardView();
    }
}
