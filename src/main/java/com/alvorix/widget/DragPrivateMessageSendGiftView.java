/*
 * Lets the user drag this inflated panel around inside its parent, while a plain tap on its
 * whole_view child still counts as a click. onInterceptTouchEvent records the down point and, on
 * the first down, caches the parent's size. Once a move passes the touch slop, it takes over the
 * gesture. onTouchEvent then shifts the view by the finger's movement, clamped to the parent's
 * bounds.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.utils.LogUtils;

public class DragPrivateMessageSendGiftView extends FrameLayout implements View.OnClickListener {

    private LinearLayout wholeView;
    private int parentTop = 0;
    private int parentWidth = 0;
    private int parentHeight = 0;
    /**
     * Down point in this view's own coordinates, set only on ACTION_DOWN. Because setX moves the
     * view with the finger, each move's local x minus downX is the movement since the last move.
     * With the view at x 100 and a down at local 50, a 10-pixel move gives local x 60 and newX
     * 110, after which local x is 50 again.
     */
    private float downX;
    private float downY;
    private int touchSlop;
    /**
     * Parent size is read only once, so later changes to the parent's size are not picked up.
     */
    private boolean parentMeasured;
    private Context context;
    public DragPrivateMessageSendGiftView(@NonNull Context context) {
        this(context, null);
    }

    public DragPrivateMessageSendGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragPrivateMessageSendGiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_private_message_send_gift_view, this);
        wholeView = (LinearLayout) view.findViewById(R.id.whole_view);
        // Clicks on whole_view arrive in onClick below.
        wholeView.setOnClickListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                LogUtils.warn("TAG", "yhhhhhhhh");
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // The move is ignored when the recorded down point lies outside 0 to parentWidth
                // or 0 to parentHeight. While the parent is unmeasured both are 0, so any down
                // with x above 0 skips dragging.
                if(downX < 0 || downY < 0 || downX > parentWidth || downY > parentHeight)
                    break;
                //移动距离
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;
                //当前x和y距离父控件左边距和上边距的距离x和y
                float x = getX();
                float y = getY();
                float newX = x + deltaX;
                float newY = y + deltaY;
                // Largest left and top positions that keep the view inside the parent; a
                // 1080-pixel-wide parent and a 200-pixel-wide view allow x from 0 to 880.
                float maxX = parentWidth - getWidth();
                float maxY = parentHeight - getHeight();
                if (newX < 0) {
                    newX = 0;
                } else if (newX > maxX) {
                    newX = maxX;
                }
                if (newY < 0) {
                    newY = 0;//如果可以完全超出屏幕则改为getHeight();
                } else if (newY > maxY) {
                    newY = maxY;
                }
                setX(newX);
                setY(newY);
                break;
        }
        super.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }


    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                if(!parentMeasured){
                    // The parent is null before attachment; the flag then stays false and the next
                    // down retries.
                    ViewGroup group = (ViewGroup) getParent();
                    if(group != null){
                        parentHeight = group.getMeasuredHeight();
                        parentWidth = group.getMeasuredWidth();
                        parentTop = group.getTop();
                        parentMeasured = true;
                    }
                }
                // Not intercepting the down lets whole_view receive it, so a tap can still become
                // a click.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Past the slop this view takes the gesture. The child gets ACTION_CANCEL, so a
                // drag does not fire the click, and later moves go to onTouchEvent.
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop)
                    return true;
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click only when a listener has been set.
        if(v.getId() == R.id.whole_view){
            if(null != wholeView)
                if(null != iconClickListener)
                    iconClickListener.onIconClick();
        }
    }

    private OnIconClickListener iconClickListener;

    public void setOnIconClickListener(OnIconClickListener listener){
        this.iconClickListener = listener;
    }

    public interface OnIconClickListener{
        void onIconClick();
    }

}
