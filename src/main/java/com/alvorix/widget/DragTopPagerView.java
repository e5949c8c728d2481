/*
 * Shows a horizontally paging banner that the user can also drag around inside its parent.
 * setBannerList copies the given items, builds a looping adapter and hands it, with the dot
 * indicator, to the inflated pager widget. Each page loads its item's image, and a tap opens a web
 * screen or a half-size web pop-up chosen by the item's type. onInterceptTouchEvent records the
 * press point, caches the parent's size on the first press and takes over the gesture once it
 * passes the touch slop; onTouchEvent then moves the view within the cached parent bounds.
 */
package com.alvorix.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.tabfragment.HalfSizeWebViewFragment;
import com.alvorix.domain.SSResSwitchInfoDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.ResourceUrls;

import java.util.ArrayList;
import java.util.List;

/**
 *  顶部广告位
 */
public class DragTopPagerView extends FrameLayout
    implements View.OnClickListener
{
    /**
     * Distance in pixels a finger must travel from the press point before the gesture counts as a
     * drag rather than a tap.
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
    /**
     * Internal copy of the banner items. The adapter and the click listeners both index into this
     * same list with modulo, so it must stay non-empty while pages exist.
     */
    private List<SSResSwitchInfoDomain> bannerList = new ArrayList<>();

    private PagerTopWidget pagerWidget;

    private CircleDotView dotView;

    /**
     * Passed on to the pop-up fragment for type -1 items; it stays null unless setActivity is
     * called.
     */
    private YYSGroupKRoomActivity activity;

    // 初始化
    private void initView()
    {
        //用户可能拖动时不规则的移动所以通过该值来区分是拖动还是点击事件
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Inflating with this view as the root attaches the layout's children directly to this
        // FrameLayout, so the lookups below find them.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_drag_top_pager_view, this);
        pagerWidget = view.findViewById(R.id.pagerTopWidget);
        dotView = view.findViewById(R.id.dotView);
    }

    public DragTopPagerView(@NonNull Context context)
    {
        this(context, null);
    }

    public DragTopPagerView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DragTopPagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Returns the live internal list, not a copy; changing it changes what the adapter and click
     * handlers see.
     */
    public List<SSResSwitchInfoDomain> getBannerList()
    {
        return bannerList;
    }

    @Override
    public void onClick(View v)
    {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A null or empty list is ignored and the current banners stay. Otherwise a fresh adapter is
     * built over the internal list on each call, the dot view is handed to the pager before the
     * adapter and item count, and hideDots is called last.
     */
    public void setBannerList(List<SSResSwitchInfoDomain> bannerList)
    {
        if (bannerList != null && bannerList.size() > 0)
        {
            this.bannerList.clear();
            this.bannerList.addAll(bannerList);
            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(this.bannerList);
            pagerWidget.setCircleDotView(dotView);
            pagerWidget.setPagerAdapter(pagerAdapter, this.bannerList.size());

            pagerWidget.hideDots();
        }
    }

    /**
     * Runs on every press, even when a child will take it, so this is where the press point and
     * parent size are captured; coordinates are local to this view. Example: with a slop of 8, a
     * move of dx 5, dy 10 returns true, which cancels the touched child and sends the rest of the
     * gesture to onTouchEvent as a drag. Smaller moves fall through, so a tap still reaches the
     * page's click listener. The action is not masked, so secondary-pointer actions match no case.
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
                    // If there is no parent yet, nothing is cached and the next press tries again.
                    // Once cached, later changes to the parent's size are not picked up.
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
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)
                {//移动超过阈值则拦截，视为拖动
                    return true;
                }
            }
            break;
        }
        return false;
    }

    /**
     * Always returns true, so this view keeps the whole gesture once it gets it. super still runs,
     * so the frame's own press and click handling also see the events.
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
                // The press point is checked against the parent's cached size. Before the parent
                // is measured both sizes are 0, so a drag only moves the view for a press at
                // exactly 0,0.
                if (downX >= 0 && downX <= parentWidth && downY >= 0 && downY <= parentHeight)
                {
                    //当前x轴的坐标偏移
                    float curTransX = ev.getX() - downX;
                    //当前y轴的坐标偏移
                    float curTransY = ev.getY() - downY;
                    //原有的坐标加上最新的偏移
                    float toTransX = getX() + curTransX;
                    // The event is in this view's coordinates and the view moves on each step, so
                    // ev.getX() minus downX is the motion since the last move, not since the
                    // press. Example: a press at x 50 and a move to 60 shift the view 10 right,
                    // and the next event at the same screen spot reads 50 again, giving 0.
                    float toTransY = getY() + curTransY;
                    //FrameLayout容器最大的偏移范围
                    float maxTransX = parentWidth - getWidth();
                    // When the view is larger than its parent, the maximum is negative, and any
                    // target of 0 or more is set to that negative value.
                    float maxTransY = parentHeight - getHeight();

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
                    // setX and setY place the view at the clamped position in parent coordinates
                    // through translation, without a new layout pass.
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

    public void setOnIconClickListener(OnIconClickListener onIconClickListener)
    {
    }

    public interface OnIconClickListener
    {
    }

    private class BannerPagerAdapter extends PagerAdapter
    {
        private List<SSResSwitchInfoDomain> pages;

        public BannerPagerAdapter(List<SSResSwitchInfoDomain> pages)
        {
            this.pages = pages;
        }

        /**
         * With more than one item the count is near-endless, so the pager can keep scrolling in
         * one direction while positions are folded back with modulo. A single item gives exactly
         * one page, so it does not scroll.
         */
        @Override
        public int getCount()
        {
            int realCount = Integer.MAX_VALUE;
            if (pages.size() == 1)
            {
                realCount = 1;
            }
            return realCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
        {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position)
        {
            // A new page view is inflated for every position with no reuse, and destroyItem
            // removes it again.
            View current = View.inflate(context, R.layout.layout_drag_top_page_item, null);
            View flLayout = current.findViewById(R.id.fl_layout);
            ImageView ivImage = current.findViewById(R.id.ivImage);

            // Example: with 3 items, position 7 shows item 7 % 3 = 1.
            SSResSwitchInfoDomain switchInfoDomain = pages.get(position % pages.size());

            ImageLoader.getInstance().loadPlaceholderImage(context, switchInfoDomain.getImageUrl(), 0, ivImage);

            // The raw pager position is captured here, and the listener folds it with the list
            // size at click time.
            flLayout.setOnClickListener(new ItemClickListener(position));

            // The page view itself is returned as the key, which isViewFromObject matches by
            // identity.
            container.addView(current, 0);
            return current;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
        {
            container.removeView((View) object);
        }

    }

    // 点击事件
    private class ItemClickListener implements OnClickListener
    {
        private int position;

        public ItemClickListener(int position)
        {
            this.position = position;
        }

        /**
         * A tap that comes too soon after the previous one is dropped before any item is read.
         */
        @Override
        public void onClick(View v)
        {
            if (ClickUtils.isFastClick(v))
            {// 二次点击过快
                return;
            }

            // Reads the outer bannerList rather than the adapter's field; both refer to the same
            // list.
            SSResSwitchInfoDomain infoDomain = bannerList.get(position % bannerList.size());

            int type = infoDomain.getType();
            // Type 11 opens the web screen at the voice card address followed by the current
            // user's username. When isAuthVoice is false, the tap does nothing.
            if (11 == type)
            {
                if (!UserDomainUtil.isAuthVoice())
                {
                    return;
                }
                String derepath = Sheng.getInstance().getCurrentUser().getUsername();
                Intent intent = new Intent(context, YYSWebViewActivity.class);
                intent.putExtra("weburltag", ResourceUrls.voiceCardUrl + derepath);
                intent.putExtra("websharetag", -1001);
                context.startActivity(intent);
            }
            else if (-1 == type)
            {// 弹层
                try
                {
                    // The cast fails when the view was built with a context that is not an
                    // AppCompatActivity; the exception is caught below and only printed, so no
                    // pop-up appears.
                    AppCompatActivity ac = ((AppCompatActivity) context);
                    FragmentTransaction transaction = ac.getSupportFragmentManager().beginTransaction();
                    HalfSizeWebViewFragment fragment =
                        HalfSizeWebViewFragment.newInstance(infoDomain.getActionUrl());
                    // Gets null here if setActivity was never called.
                    fragment.setActivity(activity);
                    fragment.setDialogHindCallBack(new HalfSizeWebViewFragment.DialogHideCallback()
                    {
                        @Override
                        public void onDialogWebShow(String url, Dialog dialog, RoundWebView roundLayout)
                        {

                        }

                        @Override
                        public void onUrlDismissed(String url)
                        {

                        }
                    });
                    fragment.show(transaction, fragment.getTag());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {// 其他跳转
                // Any other type opens the web screen at the item's action URL with a share tag of
                // 0.
                Intent intent = new Intent(DragTopPagerView.this.context, YYSWebViewActivity.class);
                intent.putExtra("weburltag", infoDomain.getActionUrl());
                intent.putExtra("websharetag", 0);
                DragTopPagerView.this.context.startActivity(intent);
            }
        }
    }

    /**
     * Must be called before a type -1 banner is tapped for the pop-up fragment to receive a
     * non-null activity.
     */
    public void setActivity(YYSGroupKRoomActivity activity)
    {
        this.activity = activity;
    }
}
