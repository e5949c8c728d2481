/*
 * Stand-in for zhpan's BannerViewPager (com.zhpan.bannerview), written for this project: a
 * FrameLayout around an androidx ViewPager that shows one page per item, bound by the binder the
 * HolderCreator makes (a com.zhpan.bannerview.holder.ViewHolder), pages on by itself every
 * interval while its loop runs, wraps from the last page to the first when it may loop, and
 * reports page clicks and page changes. It draws no page indicator.
 *
 * The chained setters that set the indicator and the look of the pages (setIndicatorVisibility,
 * setIndicatorMargin, setIndicatorSliderGap, setIndicatorSliderColor, setIndicatorSliderRadius,
 * setIndicatorSliderWidth, setIndicatorHeight, setScrollDuration, setPageStyle, setPageMargin,
 * disableTouchScroll), which the stand-in does not draw or apply, change nothing.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH> extends FrameLayout {

    /** Hears which page was clicked. */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager viewPager;
    private final List<T> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HolderCreator<VH> holderCreator;
    private OnPageClickListener pageClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private int interval = 3000;

    /**
     * This stub keeps paging while the user drags a page, unlike BannerViewPager, which stops its
     * loop on touch down and starts it again on release.
     */
    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            int next = viewPager.getCurrentItem() + 1;
            if (next >= items.size()) {
                if (!canLoop) {
                    return;
                }
                next = 0;
            }
            // Wrapping to page 0 jumps back without a scroll animation here, unlike
            // BannerViewPager, whose looping pager keeps scrolling forward past the last page.
            viewPager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PageAdapter());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
        return this;
    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(false, transformer);
    }

    /** Shows these items from the first page on, and starts the loop when set to play. */
    public void create(List<? extends T> list) {
        stopLoop();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        startLoop();
    }

    /** Same as startLoop. */
    public void play() {
        startLoop();
    }

    /** Same as stopLoop. */
    public void pause() {
        stopLoop();
    }

    public void startLoop() {
        stopLoop();
        if (autoPlay && items.size() > 1) {
            handler.postDelayed(loopRunnable, interval);
        }
    }

    public void stopLoop() {
        handler.removeCallbacks(loopRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    // Indicator and page-look settings: the stand-in draws no indicator, so these change nothing.

    public BannerViewPager<T, VH> disableTouchScroll(boolean disableTouchScroll) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int indicatorVisibility) {
        return this;
    }

    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int indicatorGap) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderRadius(int indicatorRadius) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int indicatorWidth) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int indicatorHeight) {
        return this;
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return holderCreator == null ? 0 : items.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            ViewHolder<T> binder = (ViewHolder<T>) holderCreator.createBinder();
            View page = LayoutInflater.from(container.getContext()).inflate(binder.getLayoutId(), container, false);
            binder.bindView(page, items.get(position), position, items.size());
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageClickListener != null) {
                        pageClickListener.onPageClick(position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
