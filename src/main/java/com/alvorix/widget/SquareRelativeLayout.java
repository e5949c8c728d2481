package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

// 创建一个类  继承自RelativeLayout
public class SquareRelativeLayout extends RelativeLayout {
    // 下面是写的创建这个 控件 的构造函数

    // 这个是 空参数的构造函数
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    // 这个是 带所有参数的构造函数
    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 这个是 带2个参数的构造函数
    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //这个是 完成对于 控件的基本尺寸 的
//controls the size of the widget
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the measured height follows the width
        // and the layout comes out square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
