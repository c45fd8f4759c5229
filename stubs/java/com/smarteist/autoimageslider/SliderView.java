// Stand-in for the auto image slider library's SliderView (com.github.smarteist:autoimageslider, not served here):
// a pager of the adapter's pages that moves to the next page every scroll interval while auto cycling.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int scrollTimeInSec = 2;
    private int autoCycleDirection;
    private boolean cycling;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!cycling) {
                return;
            }
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1) {
                // Every direction but 1 steps forward and wraps at the end, so the library's
                // back-and-forth cycling is not imitated.
                int step = autoCycleDirection == 1 ? -1 : 1;
                pager.setCurrentItem((pager.getCurrentItem() + step + count) % count, true);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    /**
     * The animation is ignored in this stub; the library applies the chosen page transform.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    /**
     * The type is ignored here, and this stub draws no indicator, unlike the library.
     */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        cycling = true;
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        cycling = false;
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
