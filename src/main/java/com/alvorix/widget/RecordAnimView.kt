/*
 * Draws a row of rounded bars centred on the view's middle line, one per value in data, with each
 * bar's height scaled from the view height. onMeasure derives the bar width and gap from the width
 * spec, and onDraw lays the bars out from the left edge.
 */
package com.alvorix.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

class RecordAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    private var maxBarHeight = 0f
    private var viewHeight = 0f
    private var viewWidth = 0f

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var barColor = Color.parseColor("#F5A623")
    /**
     * Iteration in onDraw runs over a snapshot, so writes made during drawing do not throw
     * ConcurrentModificationException.
     */
    private var data = CopyOnWriteArrayList<Float>()
    private var barWidth = 6
    private var barGap = 4

    private var handler: AnimHandler? = AnimHandler()
    private var animDataInterface: AnimDataInterface? = null

    init {
        paint.color = barColor
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var top: Int
        var bottom: Int
        var left: Int
        var right: Int
        var currentHeight: Float
        var center = viewHeight / 2
        var index = 0
        for (item in data) {
            currentHeight = item
            // Values are clamped to [0.1, 1], so a zero still shows a short bar.
            if (.1f > currentHeight) {
                currentHeight = .1f
            } else if (1f < currentHeight) {
                currentHeight = 1f
            }
            // Bars step barWidth + barGap apart, and each drawn bar is barGap wide.
            left = index * (barWidth + barGap)
            // Example: height 100 and value 0.5 give top 25 and bottom 75; 0.05 is raised to 0.1,
            // giving 45 and 55.
            top = (center - maxBarHeight / 2 * currentHeight).toInt()
            right = (left + barGap)
            bottom = (center + maxBarHeight / 2 * currentHeight).toInt()
            canvas.drawRoundRect(
                RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()), 2F, 2F, paint
            )

            index++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come straight from the measure specs, not from the measured dimension, so under an
        // at-most spec these are the parent's limits.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        maxBarHeight = viewHeight
        if (viewHeight > maxBarHeight && maxBarHeight > 0) {
            maxBarHeight = viewHeight
        }
        // The width is split into 65 slots of 60% bar and 40% gap: a 650 px width gives barGap 4
        // and barWidth 6, a step of 10. toInt truncates, so a view narrower than 163 px gets
        // barGap 0.
        barGap = (viewWidth / 65 * 0.4f).toInt()
        barWidth = (viewWidth / 65 * 0.6f).toInt()
    }

    interface AnimDataInterface

    fun setAnimDataInterface(animDataInterface: AnimDataInterface) {
        this.animDataInterface = animDataInterface
    }

    private inner class AnimHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }
}
