/*
 * Shows a looping banner of pages with dot indicators and advances it automatically every five
 * seconds. setPagerAdapter records the page count, starts on a large position and, when there is
 * more than one page, starts a chain in which autoScrollRunnable bumps currentPage, posts a
 * message to scrollHandler, and scrollHandler moves the pager and reposts the runnable. Touches on
 * the pager pause that chain through the shared autoScrollEnabled and touching flags, and
 * onPageSelected writes the real position back into currentPage. Attaching to a window restarts
 * the chain and detaching clears it.
 */
package com.alvorix.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

import java.lang.reflect.Field;

public class PagerTopWidget extends LinearLayout {
    /**
     * Delay in milliseconds before the first advance after startAutoScroll; handleMessage reposts
     * with its own 5000.
     */
    private final int scrollDelay = 5*1000;
    private MyViewPager pager;
    private CircleDotView mainCircleView;
    private CircleDotView secondaryCircleView;
    private CustomScroller scroller = null;
    /**
     * currentPage holds the raw pager position, such as 4001, not an index below pageCount.
     */
    private int currentPage = 0, pageCount = 0;
    // 是否自动滚动
    private boolean autoScrollEnabled = true, touching = false;
    private Context context;

    private void initView(){
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.layout_scroll_pager_top,this);

        pager = (MyViewPager)findViewById(R.id.pager);
        mainCircleView = (CircleDotView) findViewById(R.id.circleimages);
        mainCircleView.setCircleViewType(0);

        // Must run after pager has been found, since the new scroller is installed on that
        // instance.
        replaceScroller();

        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN and MOVE pause auto-advance; UP and every other action, such as CANCEL,
                // resume it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        autoScrollEnabled = false;
                        touching = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        autoScrollEnabled = true;
                        touching = false;
                        break;
                    default:
                        autoScrollEnabled = true;
                        touching = false;
                        break;
                }

                // Returning false leaves the event to the pager, so manual swiping still works.
                return false;
            }
        });
    }

    /**
     * replace the classic Scroller
     * */
    private void replaceScroller(){
        try {
            // Reaches ViewPager's private scroller field by reflection so page changes use the
            // custom scroller with the accelerating interpolator.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new CustomScroller(context,new AccelerateInterpolator());
            //time
            scroller.setDuration(600);
            field.set(pager,scroller);

        } catch (Exception e) {
            // If the field can't be replaced, the pager keeps its default scroller and the widget
            // still works.
            e.printStackTrace();
        }
    }

    /** 开始进行滚动 */
    public void startAutoScroll() {
        if(pageCount > 1) {
            // Clearing first means repeated calls, such as attach after setPagerAdapter, leave at
            // most one pending chain.
            stopAutoScroll();
            scrollHandler.postDelayed(autoScrollRunnable, scrollDelay);
        }
    }

    public void hideDots(){
        mainCircleView.setVisibility(GONE);
    }

    /** 停止滚动 */
    public void stopAutoScroll() {
        if (scrollHandler != null) {
            // Passing null drops the pending runnable and any queued message, so handleMessage
            // can't repost and the loop ends.
            scrollHandler.removeCallbacksAndMessages(null);
            scrollHandler.removeCallbacks(autoScrollRunnable);
        }
    }

    /** 自动算法 */
    private Runnable autoScrollRunnable = new Runnable() {

        @Override
        public void run() {
            if (autoScrollEnabled && !touching) {
                currentPage++;
            }
            // The message is sent even when paused, so the chain keeps running and resumes after
            // the touch ends.
            scrollHandler.sendMessage(Message.obtain());
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that builds the widget, so pager
     * calls run there.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (autoScrollEnabled) {
                // 适配器为空或没有数据时不翻页
                if(pager.getAdapter()!=null && pager.getAdapter().getCount()!=0)
                    pager.setCurrentItem(currentPage);
            }
            // Reposting here is what keeps the loop alive until stopAutoScroll clears the queue.
            scrollHandler.postDelayed(autoScrollRunnable, 5000);
        };
    };

    /**
     * 设置适配器
     * @param adapter
     */
    public void setPagerAdapter(PagerAdapter adapter, int pageCount){
        this.pageCount = pageCount;
        // With 4 pages the start position is 4000, a multiple of pageCount, so position modulo
        // pageCount begins at 0.
        int pages = 1000 * pageCount;
        currentPage = pages ;
        pager.setAdapter(adapter);
        pager.setCurrentItem(currentPage);//设置当前页为页数的1000倍，起到回流作用
        pager.setOnPageChangeListener(new PageChangeListener());

        // A single page gets no dots and no auto-advance.
        if(pageCount > 1) {
            mainCircleView.setDotCount(this.pageCount);
            if(secondaryCircleView != null){
                secondaryCircleView.setDotCount(this.pageCount);
            }
            startAutoScroll();
        } else {
            mainCircleView.setDotCount(0);
            if(secondaryCircleView!=null){
                secondaryCircleView.setDotCount(0);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener{
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Syncing after a swipe makes the next advance continue from the page the user chose.
            currentPage = arg0;
            mainCircleView.setDotSelectPos(arg0);
            if(secondaryCircleView != null){
                secondaryCircleView.setDotSelectPos(arg0);
            }
        }
    }

    public PagerTopWidget(Context context) {
        this(context,null);
    }

    public PagerTopWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Call before setPagerAdapter, because only setPagerAdapter gives this view its dot count.
     */
    public void setCircleDotView(CircleDotView circleDotView){
        this.secondaryCircleView = circleDotView;
        if(circleDotView != null){
            secondaryCircleView.setCustomCircleView(R.drawable.dot_round_white_activity_select,
                    R.drawable.dot_round_white_activity_unselect);
        }
        pager.setBackgroundResource(R.drawable.TRANSPARENT);
    }

    public void setOnCloseRisingStarListener(OnCloseRisingStarListener listener){

    }

    public void setScrollTouch(boolean paramBoolean) {
        pager.setScroll(paramBoolean);
    }

    public interface OnCloseRisingStarListener {
    }

}
