/*
 * Pages a ViewPager through a list of pre-built Views. Each page's key object is the View itself.
 * instantiateItem adds the View to the container, destroyItem removes it, and isViewFromObject
 * matches page and key by reference.
 */
package com.alvorix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPageAdapter extends PagerAdapter {
    private List<View> views;

    public ViewPageAdapter(List<View> list) {
        this.views = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Positions outside the list are ignored, so removing a page after the list has shrunk
        // cannot throw.
        if (position >= 0 && position < views.size()) {
            container.removeView(views.get(position));
        }
    }

    @Override
    public int getCount() {
        if (views != null) {
            return views.size();
        }
        return 0;
    }

    /**
     * 这个方法需要将要展示的View添加到container(ViewPager自身)中
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The View is both added to the pager and returned as its own key, which isViewFromObject
        // compares with ==.
        container.addView(views.get(position), 0);
        return views.get(position);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
