/*
 * Stand-in for the meeting SDK's native camera preview view (see ZmAbsRenderView): the preview of
 * the video-effects screen.
 */
package us.zoom.common.render.views;

import android.content.Context;
import android.util.AttributeSet;

public class ZmPreviewRenderView extends ZmAbsRenderView {
    public ZmPreviewRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
