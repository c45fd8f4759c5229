/*
 * A bottom panel that the user resizes by dragging its pull bar, and that snaps to one of three
 * states when the drag ends. Touches on the pull bar go through the gesture detector to
 * DragListener, which sets the layout height from the drag distance through setHeight. On release,
 * updateFullScreenState classifies the height, snaps it for the hidden and full-screen states, and
 * calls updateVisibility to show or hide the panel, the pull bar and the thumbnail renderer to
 * match. When scrollable layout is enabled, a global layout listener on the parent tracks the
 * parent's size and reruns the classification after a resize. Subclasses supply a log tag and can
 * follow state changes through onStateChanged or a FullScreenListener.
 */
package com.belrozo.videobox.conference.ui.container.control.scrollable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderView;
import com.belrozo.videobox.view.video.VideoRenderer;
import com.belrozo.videobox.view.video.ZmBaseThumbnailRenderView;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.helper.ZmGestureDetector;
import us.zoom.proguard.DensityUtils;
import us.zoom.proguard.ScrollableLayoutUtils;
import us.zoom.videomeetings.R;

public abstract class ZmBaseDraggableView extends FrameLayout {

    private static final String TAG = "ZmBaseDraggableView";
    /**
     * Half-height target in dp, not pixels; callers convert it with dip2px before passing it to
     * setHeight.
     */
    public static final int HALF_HEIGHT = 300;
    /**
     * Lower bound for the layout height: setHeight never goes below it, and the hidden state parks
     * the height here rather than at zero.
     */
    private static final int MIN_HEIGHT = 1;
    /**
     * On release, a height within this many pixels of the parent height snaps to full screen.
     */
    private static final int SNAP_DISTANCE = DensityUtils.dip2px(200.0f);
    /**
     * On release, a height at or below this many pixels collapses to hidden, but only if the
     * full-screen test did not match first.
     */
    private static final int COLLAPSE_THRESHOLD = DensityUtils.dip2px(200.0f);

    private View pullBar;
    private View pullBarParent;
    private FrameLayout bottomControlPanel;
    public ZmThumbnailRenderView thumbnailRenderView;
    //R.id.thumbnailRenderViewParent
    private FrameLayout thumbnailParent;
    private ZmGestureDetector gestureDetector;

    private View containerView;

    /**
     * -1 means the size is not known yet; the getters fill it from the display size, and the
     * layout listener overwrites it with the real parent size.
     */
    private int parentHeight = -1;
    private int parentWidth = -1;
    /**
     * Set to 1 in initView; after that, only updateFullScreenState changes it.
     */
    private int state;//1=hidden, 2=partially shown, 3=full screen

    public ZmBaseDraggableView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public ZmBaseDraggableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ZmBaseDraggableView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public ZmBaseDraggableView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Field initializers run right after the super constructor returns, so this listener and
     * touchListener already exist when the constructor body calls initView.
     */
    private DragListener dragListener = new DragListener();

    private class DragListener extends ZmGestureDetector.SimpleOnGestureListener {
        /**
         * Layout height when the drag began; every drag offset is applied to this value, not to
         * the current height.
         */
        private int startHeight = -1;

        @Override
        public void onDragBegan(float startX, float startY) {
            ZMLog.d(getLogTag(), "onDragBegan() called with: startX = [" + startX + "], startY = [" + startY + "]");
            startHeight = getLayoutParams().height;
            // Dragging away from full screen stops the thumbnail renderer first, so it does not
            // keep rendering while the panel is being resized.
            if(state==3)
                hideThumbnailView();
        }

        @Override
        public void onDragging(final float dxFromBegin , final float dyFromBegin, float dxFromLast, float dyFromLast) {
            ZMLog.d("OnGestureListener", "onDragging() called with: dxFromBegin = [" + dxFromBegin + "], dyFromBegin = [" + dyFromBegin + "], dxFromLast = [" + dxFromLast + "], dyFromLast = [" + dyFromLast + "]");
            // New height is the start height minus the vertical offset. For example, a start of
            // 600 with dyFromBegin = -100 gives 700, which setHeight then clamps to the parent
            // height.
            setHeight((int) (startHeight - dyFromBegin * 1));
        }

        @Override
        public void onDragFinished(float velocityX, float velocityY) {
            ZMLog.d(getLogTag(), "onDragFinished() called with: velocityX = [" + velocityX + "], velocityY = [" + velocityY + "]");
            // Velocity is ignored; only the height at release decides the snapped state.
            updateFullScreenState();
        }
    };

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true consumes every event, so the pull bar keeps receiving the whole
            // gesture stream once a detector exists.
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(event);
                return true;
            } else {
                return false;
            }
        }
    };

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (!(getParent() instanceof View)) {
                return;
            }
            View parent = (View) getParent();
            int height = parent.getHeight();
            int width = parent.getWidth();
            // Global layout fires on every layout pass, and setHeight itself requests a layout.
            // Reacting only to real size changes keeps the panel from re-snapping again and again.
            if (height == parentHeight && width == parentWidth) {
                return;
            }
            parentHeight = height;
            parentWidth = width;

            // A hidden panel stays hidden. A visible panel in a landscape parent (wider than tall)
            // is stretched to the parent height, so the reclassification that follows makes it
            // full screen.
            if (state != 1) {
                if(parentWidth>parentHeight){
                    setHeight(parentHeight);
                }
                updateFullScreenState();
            }
        }
    };

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        state = 1;
        gestureDetector = new ZmGestureDetector(context);
        gestureDetector.setOnGestureListener(dragListener);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout's children directly to the panel.
        containerView = inflater.inflate(R.layout.zm_conf_bottom_container, this);
        containerView.setBackgroundColor(getResources().getColor(R.color.zm_v1_gray_2150));

        pullBar = containerView.findViewById(R.id.pullBarContainer);
        pullBarParent = containerView.findViewById(R.id.pullBarContainerParent);
        bottomControlPanel = containerView.findViewById(R.id.bottomControlPanelContent);
        thumbnailParent = containerView.findViewById(R.id.thumbnailRenderViewParent);
        thumbnailRenderView = containerView.findViewById(R.id.thumbnailRenderView);
        thumbnailRenderView.init(context, VideoRenderer.Type.MultiTaskThumbnail, true, true);
        thumbnailRenderView.setAlignment(80, 5);
        thumbnailRenderView.setDefaultRatio(3f/4);
        // The thumbnail is sized against the whole display, not against this panel.
        thumbnailRenderView.setContainerSize(DensityUtils.getDisplayWidth(context), DensityUtils.getDisplayHeight(context));
        if (pullBar != null) {
            // The pull bar is the only drag handle; touches elsewhere in the panel do not resize
            // it.
            pullBar.setOnTouchListener(touchListener);
        }
        // With state 1 this hides the panel and the thumbnail until something calls
        // updateFullScreenState.
        updateVisibility();
    }

    public abstract String getLogTag();

    public int getParentHeight() {
        // Until a layout pass reports the parent, the display height stands in and is cached. The
        // layout listener then sees any different real height as a change.
        if (parentHeight < 0) {
            parentHeight = DensityUtils.getDisplayHeight(VideoBoxApplication.getNonNullInstance());
        }
        return parentHeight;
    }

    public int getParentWidth() {
        if (parentWidth < 0) {
            parentWidth = DensityUtils.getDisplayWidth(VideoBoxApplication.getNonNullInstance());
        }
        return parentWidth;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(ScrollableLayoutUtils.isEnabled()){
            addLayoutListener();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        removeLayoutListener();
        super.onDetachedFromWindow();
    }

    private void removeLayoutListener() {
        if (!(getParent() instanceof View)) {
            return;
        }
        ViewTreeObserver observer = ((View) getParent()).getViewTreeObserver();
        if (observer == null) {
            return;
        }
        observer.removeOnGlobalLayoutListener(globalLayoutListener);
    }

    private void addLayoutListener() {
        if (!(getParent() instanceof View)) {
            return;
        }
        ViewTreeObserver observer = ((View) getParent()).getViewTreeObserver();
        if (observer == null) {
            return;
        }
        observer.addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Classifies the current height against the parent height. With a parent of 2000 px and 200 dp
     * = 600 px: a height of 1500 is within 600 of 2000, so it becomes full screen; 1000 stays
     * partially shown; 500 becomes hidden. Because the full-screen test runs first, a short parent
     * where both ranges overlap resolves to full screen.
     */
    public void updateFullScreenState() {
        int height = getLayoutParams().height;
        int parentHeight = getParentHeight();
        getParentWidth();
        // If the parent has no height yet, every height would satisfy the full-screen test, so
        // classification is skipped.
        if (parentHeight == 0) {
            ZMLog.d(TAG, "checkAndSetFullScreenState() called, height=" + height + ", parentHeight=" + parentHeight);
            return;
        }
        int oldState = state;
        if (height >= parentHeight || Math.abs(height - parentHeight) <= SNAP_DISTANCE) {
            state = 3;
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = parentHeight;
            setLayoutParams(layoutParams);
        } else if (height <= COLLAPSE_THRESHOLD) {
            state = 1;
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = MIN_HEIGHT;
            setLayoutParams(layoutParams);
        } else {
            state = 2;
        }
        updateVisibility();
        int newState = state;
        // Listeners hear only real transitions, not repeated snaps into the same state.
        if (oldState != newState) {
            onStateChanged(oldState, newState);
        }
    }

    private void updateVisibility() {
        if (state == 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // Full screen shows the live thumbnail and hides the pull bar; any other state stops the
        // thumbnail and shows the pull bar again.
        if(state == 3){
            startThumbnailView();
            setPullBarContainerVisibilty(GONE);
        }else{
            hideThumbnailView();
            setPullBarContainerVisibilty(VISIBLE);
        }

    }

    /**
     * Called when view state changed.
     */
    public void onStateChanged(int oldState, int newState) {
        if (fullScreenListener != null) {
            fullScreenListener.onStateChanged(oldState, newState);
        }
    }

    /**
     * Tell if it is full screen.
     *
     * @return true if full screen
     */
    public boolean isFullScreen() {
        return state == 3;
    }

    public boolean isVisibleState() {
        return state == 3 || state == 2;
    }

    private FullScreenListener fullScreenListener;

    public void setFullScreenListener(FullScreenListener l) {
        fullScreenListener = l;
    }

    public interface FullScreenListener {
        void onStateChanged(int oldState, int newState);
    }

    /**
     * Clamps the height to the range from MIN_HEIGHT to the parent height. With a parent of 2000,
     * Integer.MAX_VALUE becomes 2000 and 0 becomes 1. When the parent height is 0, only the lower
     * bound applies. The state is not changed here, so callers follow this with
     * updateFullScreenState.
     */
    public void setHeight(int height) {
        int parentHeight = getParentHeight();
        if (parentHeight >= MIN_HEIGHT) {
            height = height >= parentHeight ? parentHeight : height;
        }
        height = height > MIN_HEIGHT ? height : MIN_HEIGHT;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    private void startThumbnailView() {
        if(thumbnailParent==null||thumbnailRenderView==null) return;
        thumbnailParent.setVisibility(VISIBLE);
        thumbnailRenderView.setVisibility(VISIBLE);
        ZmThumbnailRenderView renderView = thumbnailRenderView;
        // Rendering starts for the current conference instance type; the event listener is
        // attached only after the renderer is running.
        int confinstType = ZmVideoMultiInstHelper.getInstance().getConfinstType();
        renderView.startRunning(confinstType, 1L);
        renderView.refreshRender();
        thumbnailRenderView.setEventListener(thumbnailCallback);
    }

    /**
     * Stops rendering and detaches the tap listener, so the thumbnail's taps have no effect while
     * the panel is not full screen.
     */
    private void hideThumbnailView() {
        if(thumbnailParent==null) return;
        if(thumbnailRenderView!=null){
            thumbnailRenderView.stopRunning();
            thumbnailRenderView.setVisibility(GONE);
            thumbnailParent.setVisibility(GONE);
            thumbnailRenderView.setEventListener(null);
        }
    }

    private void setPullBarContainerVisibilty(int visibility){
        if(pullBarParent!=null){
            pullBarParent.setVisibility(visibility);
        }
    }

    private  ZmBaseThumbnailRenderView.OnThumbnailEventListener thumbnailCallback = new ZmBaseThumbnailRenderView.OnThumbnailEventListener() {
        @Override
        public void onClick() {
            ZMLog.d(TAG, "ZmBaseDraggableView Thumbnail onClick: ");
            // The height 0 is clamped to 1, which falls under COLLAPSE_THRESHOLD, so the
            // reclassification hides the panel.
            setHeight(0);//collapse when click
            updateFullScreenState();//reset state
        }

        @Override
        public void onLongClick() {
            ZMLog.d(TAG, "ZmBaseDraggableView Thumbnail onLongClick: ");
        }

        @Override
        public void onDoubleClick() {
            ZMLog.d(TAG, "ZmBaseDraggableView Thumbnail onDoubleClick: ");
        }
    };
}
