package com.belrozo.videobox.confapp;

import android.graphics.Bitmap;

import us.zoom.proguard.WaterMarkInfo;

/**
 * Base render unit class
 */
public abstract class ZmBaseRenderUnitOld<T> implements WaterMarkInfo {

    // picture key for add or remove
    public static final int PIC_AVATAR = 0;
    /**
     * Each key names one picture slot on a unit, and values must stay distinct. removePic and
     * movePic2 address a picture by the key it was added with.
     */
    public static final int PIC_USERNAME = 1;
    public static final int PIC_BORDER = 2;
    public static final int PIC_AUDIO_OFF = 3;
    public static final int PIC_WATER_MARK = 4;
    public static final int PIC_NETWORK_STATUS = 5;
    public static final int PIC_BORDER_LEFT = 6;
    public static final int PIC_BORDER_TOP = 7;
    public static final int PIC_BORDER_RIGHT = 8;
    public static final int PIC_BORDER_BOTTOM = 9;
    public static final int PIC_CORNER_BORDER_LEFT_TOP = 10;
    public static final int PIC_CORNER_BORDER_RIGHT_TOP = 11;
    public static final int PIC_CORNER_BORDER_LEFT_BOTTOM = 12;
    public static final int PIC_CORNER_BORDER_RIGHT_BOTTOM = 13;
    public static final int PIC_MEETING_REACTION = 14;
    public static final int PIC_AUDIO_CONNECT_STATUS = 15;
    public static final int PIC_WEBINAR_NAME_TAG = 16;
    public static final int PIC_WATER_MARK_NEW = 17;
    public static final int PIC_RENDER_ANIMATION = 18;

    /**
     * Public and unguarded here. Nothing shown sets or reads it.
     */
    public boolean mIsDestroyed;

    /**
     * get the renderer sessionMgr object
     *
     * @return renderer sessionMgr object
     */
    public abstract T getSessionMgr();

    /**
     * add pic to the specified unit
     *
     * @param sessionMgr   object
     * @param unitHandle   unit handle
     * @param key          specified pic key to add
     * @param avatar       bitmap to add
     * @param marginType   margin type
     * @param marginLeft   margin left in pixels
     * @param marginTop    margin top in pixels
     * @param marginRight  margin right
     * @param marginBottom margin bottom
     */
    public abstract long addPic(T sessionMgr, long unitHandle, int key, Bitmap avatar, int marginType,
            int marginLeft, int marginTop, int marginRight, int marginBottom, int segmentAlgorithmType);

    /**
     * Uses the same sessionMgr, unitHandle and key as the earlier addPic call.
     */
    public abstract boolean removePic(T sessionMgr, long unitHandle, int key);

    /**
     * Takes absolute left/top/right/bottom edges, unlike the margin-based placement in addPic.
     */
    public abstract boolean movePic2(T sessionMgr, long unitHandle, int key, int left, int top, int right, int bottom);
}
