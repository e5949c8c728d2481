/*
 * Draws a count badge: a filled circle for single digits or a rounded rectangle for larger
 * numbers, with the number centred on top. XML attributes set the colours, text size and starting
 * number. onMeasure widens the view as the number gains digits, and both setBadgeNum overloads
 * call requestLayout so that size and drawing follow a new value.
 */
package com.alvorix.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.SizeUtils
import com.alvorix.R

class BadgeView : View {

    private val tag = "BadgeViewTAG"
    private var bgColor: Int = 0XFFFF0000.toInt()   //背景颜色
    private var textColor: Int = 0XFFFFFFFF.toInt() //字体颜色
    private var textSize: Float = SizeUtils.dp2px(14f).toFloat()   //字体大小
    private var radius: Float = SizeUtils.dp2px(12f).toFloat()    //圆角半径
    private var badgeNum: Int = 0 //显示的数字
    private val minSize = SizeUtils.dp2px(20f).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect() //绘制的文本 框
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {}

    /**
     * Reads the styleable by index: 0 is the starting number, 1 the background colour, 2 the text
     * colour and 3 the text size. Each falls back to its field default, and the array is recycled
     * once read.
     */
    constructor(context: Context, attrs: AttributeSet,
                defStyle: Int) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.BadgeView)
        bgColor = typedArray.getColor(1, 0XFFFF0000.toInt())
        textColor = typedArray.getColor(2, 0XFFFFFFFF.toInt())
        textSize = typedArray.getDimension(3, SizeUtils.dp2px(14f).toFloat())

        badgeNum = typedArray.getInteger(0, 0)
        typedArray.recycle()
    }

    /**
     * The float-coordinate drawRoundRect overload used below needs API 21.
     */
    @RequiresApi(21)
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //控件的宽高
        val rectH = height.toFloat()
        val rectW = width.toFloat()
        // A negative number draws nothing at all, while zero draws a circle showing "0".
        if (badgeNum >= 0) {
            var badgeStr = badgeNum.toString()
            paint.color = bgColor
            if (badgeNum < 10) {
                //画圆 宽高是一样的
                canvas.drawCircle(rectH / 2, rectW / 2, rectH / 2, paint)
            } else {
                // From 100 upward the text is capped at "99+", which matches the widest width
                // chosen in onMeasure.
                if (badgeNum > 99) {
                    badgeStr = "99+"
                }
                //画圆角矩形
                canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(),
                        radius, radius, paint)
            }
            //画字体
            paint.color = textColor
            paint.textSize = textSize
            paint.textAlign = Paint.Align.CENTER
            paint.getTextBounds(badgeStr, 0, badgeStr.length, textBounds)
            // textBounds.top is negative above the baseline, so the average of top and bottom is
            // the offset from the baseline to the middle of the glyphs. With top -30 and bottom 0,
            // the baseline lands 15 px below the centre, which centres the text vertically.
            val textHeight = (textBounds.top + textBounds.bottom) / 2
            canvas.drawText(badgeStr, rectW / 2, rectH / 2 - textHeight, paint)
        }
    }

    /**
     * Height is always minSize as resolved by the parent, and width grows with the digit count.
     * For example, 5 asks for minSize, 42 for minSize*1.4 and 150 for minSize*1.8, each truncated
     * to Int before being resolved against the spec. Zero or negative numbers get the single-digit
     * square.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (badgeNum > 0) {
            var width = 0
            var height = 0
            if (badgeNum < 10) {
                width = resolveSize(minSize, widthMeasureSpec)
                height = resolveSize(minSize, heightMeasureSpec)
            } else if (badgeNum < 100) {
                width = resolveSize((minSize * 1.4).toInt(), widthMeasureSpec)
                height = resolveSize(minSize, heightMeasureSpec)
            } else {
                width = resolveSize((minSize * 1.8).toInt(), widthMeasureSpec)
                height = resolveSize(minSize, heightMeasureSpec)
            }
            setMeasuredDimension(width, height)
        } else {
            setMeasuredDimension(resolveSize(minSize, widthMeasureSpec),
                    resolveSize(minSize, heightMeasureSpec))
        }

    }

    fun setBadgeNum(num:Int) {
        badgeNum = num
        requestLayout()
    }
    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }
    /**
     * Text that does not parse as an Int is ignored, leaving the previous number and layout
     * unchanged.
     */
    fun setBadgeNum(num:String) {
        try {
            val newNum = num.toInt()
            badgeNum = newNum
            requestLayout()
        }catch (e:Exception){
        }

    }
}
