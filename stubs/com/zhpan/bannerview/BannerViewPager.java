/*
 * Stand-in for zhpan's BannerViewPager (com.zhpan.bannerview), written for this project: a
 * FrameLayout around an androidx ViewPager that shows one page per item, bound by the binder the
 * HolderCreator makes (a com.zhpan.bannerview.holder.ViewHolder), pages on by itself every
 * interval while its loop runs, wraps from the last page to the first when it may loop, and
 * reports page clicks and page changes. It draws no page indicator.
 *
 * Scrambled names as the app calls them: ll11I1lIll1 = setCanLoop, ll11IlI11I1l = setInterval,
 * l1ll1I111lIIl = setAutoPlay, llIl1l11lIIIl = setHolderCreator, l11IlllllIl1l =
 * setOnPageClickListener (nested lIll1l1I11I11 = OnPageClickListener), lIl1I1l1111 =
 * setOnPageChangeListener, lIll1l1I11I11(List) = create, lll11IIIIl1I = startLoop (also called
 * play), lII11l1I1I1l = stopLoop (also called pause). The other chained setters set the
 * indicator and the look of the pages, which the stand-in does not draw; they change nothing.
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
    public interface lIll1l1I11I11 {
        void l1I1Il1I1l(int position);
    }

    private final ViewPager viewPager;
    private final List<T> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HolderCreator<VH> holderCreator;
    private lIll1l1I11I11 pageClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private int interval = 3000;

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

    public BannerViewPager<T, VH> ll11I1lIll1(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> ll11IlI11I1l(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> l1ll1I111lIIl(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> llIl1l11lIIIl(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> l11IlllllIl1l(lIll1l1I11I11 pageClickListener) {
        this.pageClickListener = pageClickListener;
        return this;
    }

    public BannerViewPager<T, VH> lIl1I1l1111(ViewPager.OnPageChangeListener listener) {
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
    public void lIll1l1I11I11(List<? extends T> list) {
        stopLoop();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        startLoop();
    }

    public void lll11IIIIl1I() {
        startLoop();
    }

    public void lII11l1I1I1l() {
        stopLoop();
    }

    /** Same as lll11IIIIl1I. */
    public void play() {
        startLoop();
    }

    /** Same as lII11l1I1I1l. */
    public void pause() {
        stopLoop();
    }

    private void startLoop() {
        stopLoop();
        if (autoPlay && items.size() > 1) {
            handler.postDelayed(loopRunnable, interval);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(loopRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    // Indicator and page-look settings: the stand-in draws no indicator, so these change nothing.

    public BannerViewPager<T, VH> lIlllIl1lllIl(boolean value) {
        return this;
    }

    public BannerViewPager<T, VH> lIlIl1I1II1I(int indicatorVisibility) {
        return this;
    }

    public BannerViewPager<T, VH> lllIIIl111lI(int value) {
        return this;
    }

    public BannerViewPager<T, VH> lI1lII1I111lI(int value) {
        return this;
    }

    public BannerViewPager<T, VH> llIIl1llIl1l(int value) {
        return this;
    }

    public BannerViewPager<T, VH> lIl11lllIll(int left, int top, int right, int bottom) {
        return this;
    }

    public BannerViewPager<T, VH> l1l1l1lIllII(int value) {
        return this;
    }

    public BannerViewPager<T, VH> l11lIIlllIll1(int normalColor, int checkedColor) {
        return this;
    }

    public BannerViewPager<T, VH> lII11l11Il(int value) {
        return this;
    }

    public BannerViewPager<T, VH> llI11l111lI11(int value) {
        return this;
    }

    public BannerViewPager<T, VH> ll1I1II11(int value) {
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
                        pageClickListener.l1I1Il1I1l(position);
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
