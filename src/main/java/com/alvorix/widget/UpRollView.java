/*
 * Cycles its child views every interval milliseconds, 5000 by default, with the slide-in and
 * slide-out animations that init loads from both constructors. setViews swaps in a new set of
 * children and starts automatic flipping. setInterval changes the period afterwards.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.alvorix.R;
import com.alvorix.domain.SSToutiaoBroadcastMsgInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个上滚动的滚动条
 */
public class UpRollView extends ViewFlipper {
    /** 上下文对象 */
    private Context context;

    /** 当前广告条顺序 */
    private int currentIndex = 0;

    /** 所有公告对象 */
    private List<SSToutiaoBroadcastMsgInfo> items = new ArrayList<SSToutiaoBroadcastMsgInfo>();

    /** 间隔 */
    private int interval = 5 * 1000;

    public UpRollView(Context context) {
        super(context);
        init(context);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** 初始化 */
    private void init(Context context) {
        this.context = context;

        // 设置滚动间隔
        this.setFlipInterval(interval);

        // 添加动画
        setInAnimation(context, R.anim.roll_view_left_in);
        setOutAnimation(context, R.anim.roll_view_left_out);
    }

    /**
     * 设置滚动view数据
     */
    private void setViews(List<View> list) {
        // A null or empty list returns early and leaves the current children and flipping state
        // untouched.
        if ((list == null) || (list.size() == 0)) {
            return;
        }

        // 清空
        removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            addView(list.get(i));
        }

        startFlipping();

        // 设置显示id
        setDisplayedChild(currentIndex);
    }

    /**
     * 设置滚动间隔
     */
    public void setInterval(int interval) {
        this.interval = interval;
        // Updating the field alone would not change the running flipper; setFlipInterval applies
        // the new period to ViewFlipper.
        this.setFlipInterval(interval);
    }
}
