/*
 * A draggable panel that inflates a layout holding an icon, an arrow button, a pk text label and a
 * red dot, and lets the user drag it anywhere inside its parent. onInterceptTouchEvent records the
 * press point, caches the parent's size once and takes over the gesture once it passes the touch
 * slop; onTouchEvent then moves the view within the cached bounds. setPkText and
 * setDotRedVisibility update the label and the red dot.
 */
package com.alvorix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.utils.LogUtils;

public class DragViewGroup extends FrameLayout implements View.OnClickListener
{
    /**
     * Distance in pixels a finger must travel before the gesture counts as a drag instead of a tap
     * on one of the inner views.
     */
    private int touchSlop;

    //保存Touch ACTION_DOWN的坐标
    private float downX;
    private float downY;

    //父窗口是否测量过了
    private boolean parentMeasured;

    //父窗口的top值
    private int parentTop = 0;
    //FrameLayout所在父窗口视图宽度
    private int parentWidth = 0;
    //FrameLayout所在父窗口视图高度
    private int parentHeight = 0;
    private Context context;

    private ImageView doubtView;
    private RelativeLayout arrowButton;
    private TextView pkText;
    //小红点视图
    private ImageView dotRedView;

    private void initView()
    {
        //用户可能拖动时不规则的移动所以通过该值来区分是拖动还是点击事件
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Inflating with this view as the root attaches the layout's children directly to this
        // FrameLayout.
        View chooseView = LayoutInflater.from(context).inflate(R.layout.layout_pk_control_view, this);
        doubtView = chooseView.findViewById(R.id.iv_drag_pk_doubt);
        arrowButton = chooseView.findViewById(R.id.rl_drag_arrow_btn);
        pkText = chooseView.findViewById(R.id.tv_drag_pkTxt);
        dotRedView = chooseView.findViewById(R.id.iv_drag_dot_red);

        // Both views report to this class's onClick. Their clicks arrive only when the finger
        // stays under the slop, because a longer move is taken over by onInterceptTouchEvent.
        doubtView.setOnClickListener(this);
        arrowButton.setOnClickListener(this);
    }

    public DragViewGroup(@NonNull Context context)
    {
        this(context, null);
    }

    public DragViewGroup(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DragViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_drag_pk_doubt :
                break;

            case R.id.rl_drag_arrow_btn :
                break;

            default :
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs on every press, so it always records the press point in this view's coordinates.
     * Example: with a slop of 8, a move of dx 9, dy 0 returns true and turns the gesture into a
     * drag. The action is not masked, so secondary-pointer actions match no case.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        /*表示事件开始分发*/
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN :
            {// 按下
                downX = ev.getX();
                downY = ev.getY();
                if (!parentMeasured)
                {//通过父视图来测量最大范围
                    // If the parent is missing, the next press tries again. Once cached, the size
                    // is never refreshed.
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null)
                    {
                        parentHeight = parent.getMeasuredHeight();
                        parentWidth = parent.getMeasuredWidth();
                        parent.getTop();
                        parentTop = parent.getTop();
                        parentMeasured = true;
                    }

                }
            }
            break;
            case MotionEvent.ACTION_UP :
                break;
            case MotionEvent.ACTION_MOVE :
            {
                float curTransX = ev.getX() - downX;
                float curTransY = ev.getY() - downY;
                if (Math.abs(curTransX) > touchSlop || Math.abs(curTransY) > touchSlop)
                {//移动超过阈值则拦截，视为拖动
                    return true;
                }
            }
            break;
        }
        return false;
    }

    /**
     * Always returns true so the drag keeps its events, while super still handles the frame's
     * press state.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {

        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN :
                LogUtils.warn("TAG", "yhhhhhhhh");

                break;
            case MotionEvent.ACTION_MOVE :
                // Before the parent is measured, both bounds are 0, so only a press at exactly 0,0
                // passes.
                if (downX >= 0 && downX <= parentWidth && downY >= 0 && downY <= parentHeight)
                {
                    //当前x轴的坐标偏移
                    float curTransX = ev.getX() - downX;
                    //当前y轴的坐标偏移
                    float curTransY = ev.getY() - downY;
                    //原有的坐标加上最新的偏移
                    float toTransX = this.getX() + curTransX;
                    // Because the view moves on each step and the event is local to it, the offset
                    // from downX is the motion since the last move. Example: a press at x 40 and a
                    // move to 46 shift the view 6 right, and the next event at the same spot reads
                    // 40 again.
                    float toTransY = this.getY() + curTransY;
                    //FrameLayout容器最大的偏移范围
                    float maxTransX = (float) parentWidth - this.getWidth();
                    // A view larger than its parent gives a negative maximum, which then replaces
                    // any target of 0 or more.
                    float maxTransY = (float) parentHeight - this.getHeight();

                    if (toTransX < 0)
                    {
                        toTransX = 0;
                    }
                    else if (toTransX > maxTransX)
                    {
                        toTransX = maxTransX;
                    }

                    if (toTransY < 0)
                    {
                        toTransY = 0;
                    }
                    else if (toTransY > maxTransY)
                    {
                        toTransY = maxTransY;
                    }
                    setX(toTransX);
                    setY(toTransY);
                }
                break;
        }
        super.onTouchEvent(ev);
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public void setOnIconClickListener(OnPkIconClickListener onIconClickListener)
    {
    }

    //设置拖动小红点控制
    public void setDotRedVisibility(int visibility)
    {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        dotRedView.setVisibility(visibility);
    }

    public void setPkText(String pkText)
    {
        // The parameter has the same name as the field, so this. is needed to reach the TextView.
        this.pkText.setText(pkText);
    }

    public interface OnPkIconClickListener
    {
    }
}
