/*
 * Wraps a custom ViewPager and a dot indicator in a layout that turns pages on its own every 5000
 * ms. A Runnable and a Handler pass control back and forth: the runnable advances currentItem and
 * sends a message, and the handler shows that page and reposts the runnable. The loop keeps itself
 * going from attach until onDetachedFromWindow clears it. Touch events on the pager set the shared
 * flags that pause advancing, and reflection swaps in a scroller with a 600 ms duration for page
 * changes.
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

import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

import java.lang.reflect.Field;

public class StarTopWidget extends LinearLayout {

    private Context context;
    private CircleDotView dotView;
    private MyViewPager viewPager; //自定义ViewPager
    private final int scrollDelay = 5000;
    private ViewPagerScroller scroller = null;

    private int currentItem = 0;
    private int lastItem = 0;
    private boolean autoScrollEnabled = true; // 避免用户滑动时的冲突
    private boolean touching = false;
    private int count = 0;

    public interface OnCloseRisingStarListener {
    }

    public StarTopWidget(Context context) {
        // Delegates so initViews runs for both constructors.
        this(context, null);
    }

    private CircleDotView circleDotView;

    public void setCircleDotView(CircleDotView circleDotView) {
        this.circleDotView = circleDotView;
        if (circleDotView != null) {
            circleDotView.setCustomCircleView(R.drawable.dot_round_white_activity_select,
                    R.drawable.dot_round_white_activity_unselect);
        }
        // Relies on viewPager, which initViews has already looked up in the constructor.
        viewPager.setBackgroundResource(R.drawable.TRANSPARENT);
    }

    /**
     * enabled is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setCount(int count, Boolean enabled) {
        this.autoScrollEnabled = enabled;
        this.count = count;
    }

    public void setOnCloseRisingStarListener(OnCloseRisingStarListener closeRisingStarListener) {
    }

    public StarTopWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_scroll_pager_top, this);

        viewPager = findViewById(R.id.pager);
        dotView = findViewById(R.id.circleimages);
        dotView.setCircleViewType(0);
        initScroller();
        // Down and move pause auto-scroll; up and any other action, such as cancel, resume it.
        // Returning false leaves the event to the pager, so manual swiping still works.
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        autoScrollEnabled = false;
                        touching = true;
                        return false;
                    case MotionEvent.ACTION_UP:
                        autoScrollEnabled = true;
                        touching = false;
                        return false;
                }
                autoScrollEnabled = true;
                touching = false;
                return false;
            }
        });
    }

    private void initScroller() {
        try {
            // The scroller field is private in ViewPager, so it is replaced through reflection. If
            // the lookup or assignment throws, the exception is printed and the pager keeps its
            // default scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new ViewPagerScroller(context, new AccelerateInterpolator());
            scroller.setDuration(600);
            field.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // currentItem is only incremented here and never wrapped; the handler passes it to
            // setCurrentItem as it is.
            if (autoScrollEnabled && !touching) {
                currentItem++;
            }
            handler.sendMessage(Message.obtain());
        }
    };

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Skips the page change while paused or when the adapter is missing or empty, but the
            // next tick is still scheduled below.
            if (autoScrollEnabled && viewPager.getAdapter() != null
                    && viewPager.getAdapter().getCount() != 0) {
                viewPager.setCurrentItem(currentItem);
            }
            handler.postDelayed(scrollRunnable, scrollDelay);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first means a view attached again does not run two loops side by side.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(scrollRunnable, scrollDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop, so no runnable stays posted once the view has left the window.
        handler.removeCallbacksAndMessages(null);
    }

    public void setScrollTouch(boolean isTouch) {
        viewPager.setScroll(isTouch);
    }
}
