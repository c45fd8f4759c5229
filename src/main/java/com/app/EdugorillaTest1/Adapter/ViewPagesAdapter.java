/*
 * Serves views built beforehand as pager pages. A page is added to the container when the pager
 * asks for it and removed when it is destroyed, and the view itself serves as the page key. The
 * pages and titles lists are read by the same index, so they must be of equal length.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages that are views made beforehand (the quiz result's report and score board, the quiz
 * answers' questions), each with its title.
 */
public class ViewPagesAdapter extends PagerAdapter {

    private final List<View> pages;
    private final List<String> titles;

    public ViewPagesAdapter(List<View> pages, List<String> titles) {
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A page view can have only one parent, so it must be removed by destroyItem before it is
        // instantiated again.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        // This identity check works because instantiateItem returns the very view it added.
        return view == page;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
