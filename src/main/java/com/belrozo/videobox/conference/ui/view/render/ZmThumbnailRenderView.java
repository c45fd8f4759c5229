/*
 * Measures itself from its container's size and a default ratio, and owns a ZmThumbnailRenderUnit
 * that init makes. It keeps the unit's pictures in three arrays sharing the same keys.
 * startRunning binds the unit to a user and allows the watermark according to the meeting's flag;
 * stopRunning unbinds it. The unit calls addPic, movePic and removePic, and each of these
 * invalidates, so onDraw repaints the tile, the name and every picture. init must run before
 * startRunning or stopRunning, since both use the unit.
 */
package com.belrozo.videobox.conference.ui.view.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.view.video.VideoRenderer;
import com.belrozo.videobox.view.video.ZmBaseThumbnailRenderView;

import us.zoom.proguard.DensityUtils;
import us.zoom.videomeetings.R;

/**
 * The meeting's video as a thumbnail. With no video device here, the video is a solid tile with
 * the user's name; the pictures its render unit adds (the watermark) are drawn over it, each in
 * its own edges.
 */
public class ZmThumbnailRenderView extends ZmBaseThumbnailRenderView {
    /**
     * These three arrays hold the same keys: addPic and removePic always put or remove a key in
     * all three.
     */
    private final SparseArray<Bitmap> pics = new SparseArray<>();
    private final SparseArray<Rect> picEdges = new SparseArray<>();
    private final SparseArray<Integer> picAlphas = new SparseArray<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ZmThumbnailRenderUnit unit;
    private float defaultRatio = 1f;
    private int containerWidth;
    private int containerHeight;
    private boolean running;

    public ZmThumbnailRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Every type of render renders the same tile here; keepRatio: the tile keeps the default ratio. */
    public void init(Context context, VideoRenderer.Type type, boolean keepRatio, boolean clickable) {
        // The unit keeps this view as its session, so its picture calls land in addPic, movePic
        // and removePic below.
        unit = new ZmThumbnailRenderUnit(this);
        setClickable(clickable);
    }

    /** Where in its container the thumbnail sits (a Gravity) and its margin in dp. */
    public void setAlignment(int gravity, int margin) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            // The margin is converted from dp to pixels and applied on all four sides. If the
            // layout params are not FrameLayout ones, or are not set yet, nothing changes.
            int px = DensityUtils.dip2px(getContext(), margin);
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            ((FrameLayout.LayoutParams) params).setMargins(px, px, px, px);
            // Setting the params again makes the view lay out anew with the new gravity and
            // margins.
            setLayoutParams(params);
        }
    }

    /** Width over height of the video before its own size is known. */
    public void setDefaultRatio(float ratio) {
        defaultRatio = ratio;
    }

    public void setContainerSize(int width, int height) {
        containerWidth = width;
        containerHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 0, as with an unspecified spec, falls back to a third of the container's
        // width: 900 px gives 300.
        if (width == 0) {
            width = containerWidth / 3;
        }
        boolean exactHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        // Unless the height is exact, it follows from the width: 300 px wide at ratio 1.5 gives
        // 200 px.
        setMeasuredDimension(width, exactHeight ? MeasureSpec.getSize(heightMeasureSpec) : Math.round(width / defaultRatio));
    }

    public ZmThumbnailRenderUnit getRenderingUnit() {
        return unit;
    }

    public boolean isRunning() {
        return running;
    }

    public void startRunning(int confInstType, long userId) {
        running = true;
        unit.setUser(confInstType, userId);
        ConfMgr meeting = ConfMgr.getInstance();
        // The watermark is allowed only while a meeting is in progress and its waterMark flag is
        // set.
        unit.setCanShowWaterMarkNew(meeting != null && meeting.waterMark, true);
    }

    public void stopRunning() {
        running = false;
        unit.removeUser();
    }

    public void refreshRender() {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // While running, a size change lays out an existing watermark again for the new size;
        // without one, the unit shows a watermark if it is allowed.
        if (running && unit.hasWaterMarkNew()) {
            unit.updateUnitInfoWaterMark(true);
        } else if (running) {
            unit.showWaterMarkNew(unit.mCanShowWaterMarkNew);
        }
    }

    /** Whether a picture is shown under the key, and its edges. */
    public Rect getPicEdges(int key) {
        return picEdges.get(key);
    }

    long addPic(int key, Bitmap bitmap, int alpha, Rect edges) {
        // Stores an immutable ARGB_8888 copy, so later changes to the caller's bitmap do not show.
        // Adding under an existing key replaces that key's picture, edges and alpha.
        pics.put(key, bitmap.copy(Bitmap.Config.ARGB_8888, false));
        picEdges.put(key, edges);
        picAlphas.put(key, alpha);
        invalidate();
        // The handle is the key plus one, computed as a long: key 0 gives handle 1.
        return key + 1L;
    }

    boolean movePic(int key, Rect edges) {
        // Moving a key that has no picture changes nothing and returns false.
        if (pics.get(key) == null) {
            return false;
        }
        picEdges.put(key, edges);
        invalidate();
        return true;
    }

    boolean removePic(int key) {
        // Reports whether a picture was there; removing a key that is not there still repaints and
        // returns false.
        boolean had = pics.get(key) != null;
        pics.remove(key);
        picEdges.remove(key);
        picAlphas.remove(key);
        invalidate();
        return had;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A running view and a stopped one get different grays, and a stopped view draws only that
        // color.
        canvas.drawColor(ContextCompat.getColor(getContext(), running ? R.color.zm_v1_gray_1400 : R.color.zm_v1_gray_2150));
        if (!running) {
            return;
        }
        paint.setAlpha(255);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.zm_v1_white));
        // The name's text size is an eighth of the height, and the text starts a tenth of the
        // width from the left with its baseline at 90% of the height. For a 200 px tall tile, that
        // is 25 px text at y 180.
        paint.setTextSize(getHeight() / 8f);
        ConfMgr meeting = ConfMgr.getInstance();
        // With no meeting in progress, the name is empty.
        canvas.drawText(meeting == null ? "" : meeting.myName, getWidth() / 10f, getHeight() * 0.9f, paint);
        // SparseArray keeps its keys sorted, so pictures draw in ascending key order and higher
        // keys paint over lower ones. Each picture is scaled whole into its own edges with its own
        // alpha.
        for (int i = 0; i < pics.size(); i++) {
            int key = pics.keyAt(i);
            paint.setAlpha(picAlphas.get(key));
            canvas.drawBitmap(pics.valueAt(i), null, picEdges.get(key), paint);
        }
    }
}
