/*
 * Gives every RecyclerView item the same top, bottom, left and right offsets, taken in dp and
 * converted to pixels once when the decoration is built. The one-argument constructor leaves all
 * four at 0, so that instance adds no spacing.
 */
package com.alvorix.domain.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * @Description: 通用的recycleview间隔
 */
class MarginItemDecoration : RecyclerView.ItemDecoration {

    private var top : Int = 0
    private var bottom : Int = 0
    private var left : Int = 0
    private var right : Int = 0
    constructor(context: Context)

    /**
     * left and right default to 0, so passing only top and bottom gives vertical spacing alone.
     */
    constructor(context: Context, top: Int, bottom : Int, left : Int = 0, right : Int = 0) : this(context) {

        this.top = SizeUtils.dp2px(top.toFloat())
        this.bottom = SizeUtils.dp2px(bottom.toFloat())
        this.left = SizeUtils.dp2px(left.toFloat())
        this.right = SizeUtils.dp2px(right.toFloat())
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Each item gets all four offsets, so two stacked items end up separated by bottom plus
        // top.
        outRect.top = top
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
    }
}
