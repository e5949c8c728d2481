/*
 * An AppCompatImageView whose onMeasure passes the width spec for both dimensions, so the height
 * follows the width's constraint; for example, an exact width of 300 px gives a view 300 px tall,
 * whatever height the layout asks for.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

// 创建一个类  继承自ImageView
public class SquareWidthImageView extends androidx.appcompat.widget.AppCompatImageView {
    // 下面是写的创建 控件 的构造函数

    // 这个是空参数的构造函数
    public SquareWidthImageView(Context context) {
        super(context);
    }

    // 这个是带所有参数的构造函数
    public SquareWidthImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    // 这个是带2个参数的构造函数
    public SquareWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    //这个是 完成对于 控件的基本尺寸 的
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
