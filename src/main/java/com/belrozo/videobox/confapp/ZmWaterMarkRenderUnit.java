/*
 * Manages one watermark picture attached to a render unit through the session manager from
 * getSessionMgr(). showWaterMarkNew does one of three things. It can build a bitmap sized to the
 * unit, pass it to addPic and keep the returned handle in mPiWaterMarkNew. If a handle already
 * exists, it moves that picture with movePic2. Or it removes the picture with removePic and clears
 * the handle. mCanShowWaterMarkNew stores the requested state, which setCanShowWaterMarkNew
 * applies at once only when isOrientation is true. updateUnitInfoWaterMark reads that state to
 * rebuild the picture.
 */
package com.belrozo.videobox.confapp;

import android.graphics.Bitmap;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.BaseRenderUnit;
import us.zoom.proguard.BitmapHelper;
import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.VideoScene;
import us.zoom.proguard.WaterMarkInfo;

public abstract class ZmWaterMarkRenderUnit<T> extends BaseRenderUnit<T> {

    /**
     * Tag for every log call in this class.
     */
    private String TAG = ZmWaterMarkRenderUnit.class.getSimpleName();

    /**
     * Requested visibility only. showWaterMarkNew never reads it, but updateUnitInfoWaterMark
     * rebuilds only while it is true.
     */
    public boolean mCanShowWaterMarkNew = false;
    /**
     * Passed unchanged to addPic, movePic2 and removePic, and never assigned in this class.
     */
    public long mRenderInfo;
    public VideoScene mVideoScene;
    /**
     * Non-null while a picture is attached. It stores the full bitmap size, not the inset size, so
     * the inset is recomputed on each move.
     */
    public WaterMarkInfo.PicHandle mPiWaterMarkNew;

    public ZmWaterMarkRenderUnit(int orientation) {
        super(orientation);
    }

    public boolean hasWaterMarkNew() {
        return this.mPiWaterMarkNew != null;
    }

    @Override
    public void removeUser() {
        showWaterMarkNew(false);
    }

    public void setCanShowWaterMarkNew(boolean canShowWaterMarkNew) {
        setCanShowWaterMarkNew(canShowWaterMarkNew, false);
    }

    /**
     * With isOrientation false only the flag changes and nothing is drawn or removed.
     */
    public void setCanShowWaterMarkNew(boolean canShowWaterMarkNew, boolean isOrientation) {
        this.mCanShowWaterMarkNew = canShowWaterMarkNew;
        if (isOrientation) {
            showWaterMarkNew(canShowWaterMarkNew, isOrientation);
        }
    }

    @Override
    public void setUser(int nodeId, long userId) {
        super.setUser(nodeId, userId);
    }

    public void showWaterMarkNew(boolean canShowWaterMarkNew) {
        showWaterMarkNew(canShowWaterMarkNew, false);
    }

    public void showWaterMarkNew(boolean canShowWaterMarkNew, boolean isOrientation) {
        // Does nothing while no scene is set or after the unit is destroyed.
        if (this.mVideoScene != null && !this.mIsDestroyed) {
            // A show request is dropped for an invalid user, but a hide request still goes
            // through.
            if (canShowWaterMarkNew && !isValidUser()) {
                return;
            }
            // A hide request with no attached picture skips the session calls entirely.
            if (canShowWaterMarkNew || this.mPiWaterMarkNew != null) {
                T sdkhandle = getSessionMgr();
                if (sdkhandle == null) {
                    ZMLog.e(this.TAG, "showWaterMarkNew: sessionMgr is null", new Object[0]);
                } else if (canShowWaterMarkNew) {
                    if (this.mPiWaterMarkNew == null) {
                        int width = getWidth();
                        int height = getHeight();
                        // Sized from the unit's current dimensions. If the result is null, nothing
                        // is added and the handle stays null.
                        Bitmap bitmap = BitmapHelper.createWaterMarkBitmap(width, height);
                        if (bitmap != null) {
                            int width2 = bitmap.getWidth();
                            int height2 = bitmap.getHeight();
                            // Clears any leftover picture first so that only one watermark is
                            // attached.
                            removePic(sdkhandle, this.mRenderInfo, 17);
                            int left = 0;
                            int top = 0;
                            // Cover type 1 insets the watermark by 32 px from the left and top
                            IDefaultConfContext confContext = ConfContextManager.getInstance().getConfContext();
                            if (confContext != null && confContext.getWaterMarkerCoverType() == 1) {
                                // The size also shrinks by 32, so the picture still ends at the
                                // bitmap edge. For example, a 640x360 bitmap is placed at (32,32)
                                // with size 608x328.
                                width2 -= 32;
                                height2 -= 32;
                                left = 32;
                                top = 32;
                            }
                            long addPic = addPic(sdkhandle, this.mRenderInfo, 17, bitmap, 255, 0, left, top, width2, height2);
                            // A zero result leaves the handle null, so the next show request tries
                            // to add the picture again.
                            if (addPic != 0) {
                                this.mPiWaterMarkNew = new WaterMarkInfo.PicHandle(addPic, bitmap.getWidth(), bitmap.getHeight());
                            }
                            // Recycled whether or not addPic succeeded; only its width and height
                            // are kept in the handle.
                            bitmap.recycle();
                            ZMLog.i(this.TAG, "showWaterMarkNew, addPic dataHandle=%d", Long.valueOf(addPic));
                            return;
                        }
                        return;
                    }
                    // An existing picture is moved rather than re-added, using the stored full
                    // size and the inset rule that applies now.
                    int picWidth = this.mPiWaterMarkNew.width;
                    int picHeight = this.mPiWaterMarkNew.height;
                    int left = 0;
                    int top = 0;
                    IDefaultConfContext confContext = ConfContextManager.getInstance().getConfContext();
                    if (confContext != null && confContext.getWaterMarkerCoverType() == 1) {
                        picWidth -= 32;
                        picHeight -= 32;
                        left = 32;
                        top = 32;
                    }
                    movePic2(sdkhandle, this.mRenderInfo, 17, left, top, picWidth, picHeight);
                    ZMLog.i(this.TAG, "showWaterMarkNew, movePic2", new Object[0]);
                } else {
                    // The handle is cleared only when removal reports success; otherwise a later
                    // hide will try again.
                    if (removePic(sdkhandle, this.mRenderInfo, 17)) {
                        this.mPiWaterMarkNew = null;
                    }
                    ZMLog.i(this.TAG, "showWaterMarkNew, remove", new Object[0]);
                }
            }
        }
    }

    /**
     * Clearing the handle sends showWaterMarkNew(true) down the creation path. Its removePic drops
     * the old picture before a new one is built at the unit's current size.
     */
    public void updateUnitInfoWaterMark(boolean force) {
        if (force && this.mCanShowWaterMarkNew && hasWaterMarkNew()) {
            this.mPiWaterMarkNew = null;
            showWaterMarkNew(false);
            showWaterMarkNew(true);
        }
    }
}
