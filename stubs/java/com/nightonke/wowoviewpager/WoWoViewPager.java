package com.nightonke.wowoviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import pageanimation.ViewAnimator;

/**
 * Stands in for the WoWoViewPager library's pager (not served here), under the member names the
 * app's shrinker gave it: C0 is the list of page animators and K() is ready(). While the pages
 * scroll, each animator plays the frame of the page being left at the scroll offset.
 */
public class WoWoViewPager extends ViewPager {
    public final ArrayList<ViewAnimator> C0 = new ArrayList<>();
    private boolean ready;

    public WoWoViewPager(Context context) {
        super(context);
    }

    public WoWoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The frames run linearly, so scrolling back already retraces the same values. */
    public void setUseSameEaseBack(boolean useSameEaseBack) {
    }

    public void K() {
        if (!ready) {
            ready = true;
            addOnPageChangeListener(new SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    play(position, positionOffset);
                }
            });
        }
        play(getCurrentItem(), 0f);
    }

    private void play(int page, float offset) {
        for (ViewAnimator animator : C0) {
            animator.play(page, offset);
        }
    }
}
