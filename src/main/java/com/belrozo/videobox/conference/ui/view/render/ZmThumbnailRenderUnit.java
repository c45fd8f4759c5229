package com.belrozo.videobox.conference.ui.view.render;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.belrozo.videobox.confapp.ZmWaterMarkRenderUnit;

import us.zoom.proguard.VideoScene;

/**
 * The render unit of a thumbnail: the thumbnail view is its render session, which draws the
 * pictures the unit adds (the watermark) over the video.
 */
public class ZmThumbnailRenderUnit extends ZmWaterMarkRenderUnit<ZmThumbnailRenderView> {
    private final ZmThumbnailRenderView view;

    public ZmThumbnailRenderUnit(ZmThumbnailRenderView view) {
        super(0);
        this.view = view;
        mVideoScene = new VideoScene();
        mRenderInfo = 1L;
    }

    @Override
    public ZmThumbnailRenderView getSessionMgr() {
        return view;
    }

    @Override
    public void removeUser() {
        super.removeUser();
        mUserId = 0;
    }

    @Override
    public int getWidth() {
        return view.getWidth();
    }

    @Override
    public int getHeight() {
        return view.getHeight();
    }

    @Override
    protected void refreshRender() {
        view.refreshRender();
    }

    /** The watermark's callers give an alpha, a layer and the picture's edges (left, top, right, bottom). */
    @Override
    public long addPic(ZmThumbnailRenderView session, long unitHandle, int key, Bitmap bitmap, int alpha, int layer,
            int left, int top, int right, int bottom) {
        return session.addPic(key, bitmap, alpha, new Rect(left, top, right, bottom));
    }

    @Override
    public boolean removePic(ZmThumbnailRenderView session, long unitHandle, int key) {
        return session.removePic(key);
    }

    @Override
    public boolean movePic2(ZmThumbnailRenderView session, long unitHandle, int key, int left, int top, int right, int bottom) {
        return session.movePic(key, new Rect(left, top, right, bottom));
    }
}
