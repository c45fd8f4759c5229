/*
 * Subclasses do the rendering; this base wires the view's click and long-click to whichever
 * OnThumbnailEventListener is set, reading it when the event fires so it can be set or swapped
 * later. Nothing in this class calls onDoubleClick.
 */
package com.belrozo.videobox.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view that renders a meeting video as a thumbnail and tells its taps to a listener. */
public abstract class ZmBaseThumbnailRenderView extends View {
    protected OnThumbnailEventListener eventListener;

    public interface OnThumbnailEventListener {
        void onClick();

        void onLongClick();

        void onDoubleClick();
    }

    public ZmBaseThumbnailRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onClick();
            }
        });
        setOnLongClickListener(v -> {
            if (eventListener != null) {
                eventListener.onLongClick();
            }
            // With no listener the long press isn't consumed, so a click may follow it.
            return eventListener != null;
        });
    }

    public void setEventListener(OnThumbnailEventListener listener) {
        eventListener = listener;
    }
}
