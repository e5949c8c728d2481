/*
 * Stand-in for BannerViewPager's OnPageChangeListenerAdapter (com.zhpan.bannerview.adapter),
 * written for this project: a ViewPager.OnPageChangeListener whose methods do nothing, so
 * subclasses override only what they need.
 */
package com.zhpan.bannerview.adapter;

import androidx.viewpager.widget.ViewPager;

public class OnPageChangeListenerAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
