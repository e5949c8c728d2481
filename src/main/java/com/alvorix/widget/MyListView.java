/*
 * Makes a ListView report a height big enough for all of its rows, by measuring it against an
 * effectively unlimited AT_MOST height instead of the parent's.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * @Description:自定义ListView 使展开时的高度为实际内容的高度
 */
public class MyListView extends ListView {
    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context) {
        super(context);
    }

    /**
     * Integer.MAX_VALUE >> 2 is used because MeasureSpec keeps the mode in the top two bits, so
     * the size must fit in the remaining 30.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //该参数是关键
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);

        //设置ListView的宽度不变并代入新的高度
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
