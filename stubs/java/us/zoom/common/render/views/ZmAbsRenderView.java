/*
 * Stand-in for the meeting SDK's native video render view, which draws the camera's video with
 * its effects: it draws a plain placeholder while it renders a camera and reports its render status
 * as the native renderer does.
 */
package us.zoom.common.render.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belrozo.videobox.view.video.VideoRenderer;

import java.util.ArrayList;
import java.util.List;

import us.zoom.common.render.RenderStatus;

public abstract class ZmAbsRenderView extends View {

    public interface OnRenderStatusChangedListener {
        void onRenderStatusChanged(RenderStatus oldStatus, RenderStatus newStatus);
    }

    private final List<OnRenderStatusChangedListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RenderStatus status = RenderStatus.Idle;
    private VideoRenderer.Type type;
    private String cameraId;
    private float roundRadius;
    private final long renderInfo = System.identityHashCode(this);

    public ZmAbsRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context, VideoRenderer.Type type, boolean transparent, boolean keepRatio) {
        this.type = type;
    }

    public VideoRenderer.Type getType() {
        return type;
    }

    public String getCameraId() {
        return cameraId;
    }

    public RenderStatus getStatus() {
        return status;
    }

    /** Starts rendering that camera; no camera leaves the preview stopped. */
    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
        setStatus(cameraId == null ? RenderStatus.Stopped : RenderStatus.Running);
    }

    public void stopRunning() {
        if (status == RenderStatus.Running) {
            setStatus(RenderStatus.Stopped);
        }
    }

    public void release() {
        setStatus(RenderStatus.Released);
    }

    public long getRenderInfo() {
        return renderInfo;
    }

    public void setRoundRadius(float radius) {
        roundRadius = radius;
        invalidate();
    }

    public void addOnRenderStatusChangedListener(OnRenderStatusChangedListener listener) {
        listeners.add(listener);
    }

    public void removeAllOnRenderStatusChangedListener() {
        listeners.clear();
    }

    private void setStatus(RenderStatus newStatus) {
        RenderStatus old = status;
        if (old == newStatus) {
            return;
        }
        status = newStatus;
        invalidate();
        for (OnRenderStatusChangedListener listener : new ArrayList<>(listeners)) {
            listener.onRenderStatusChanged(old, newStatus);
        }
    }

    /** The camera's video: a plain green placeholder while running, nothing otherwise. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (status == RenderStatus.Running) {
            paint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), roundRadius, roundRadius, paint);
        }
    }
}
