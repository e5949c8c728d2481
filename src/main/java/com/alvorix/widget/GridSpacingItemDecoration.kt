/*
 * Gives each grid item left and right offsets so the outer columns sit edgeSpacing from the list's
 * sides and the width left after subtracting spacing per column is shared between columns; top and
 * bottom are not set.
 */
package com.alvorix.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.utils.LogUtils

class GridSpacingItemDecoration(
    private var spanCount: Int,// 列数
    private var spacing: Int,// 每个item的宽度
    private var edgeSpacing: Int,// 左右边缘的间距
    private var includeEdge: Boolean //是否包括边缘
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item with no adapter position, such as one being removed, gets no offsets.
        if (position == -1) {
            return
        }
        val width = parent.width //RecyclerView本身的宽度
        val convertWidth = width - edgeSpacing * 2 - spacing * spanCount
        // With one column the interval is 0, and column 0 is both first and last, so both sides
        // get edgeSpacing and the divisions by spanCount - 1 below are never reached.
        val interval = if (spanCount > 1) {
            convertWidth / (spanCount - 1) //每个item 接触的到spacing 间隔
        } else {
            0
        }
        // 当前是第几列 [0, spanCount)
        val column = position % spanCount
        if (includeEdge) {
            // Example: width 1080, edgeSpacing 30, spacing 300 and 3 columns give convertWidth 120
            // and interval 60; the columns get left/right of 30/30, 30/60 and 0/30, so each gap
            // between columns sums to 60.
            outRect.left = if (column == 0) edgeSpacing else interval - interval * column / (spanCount - 1)
            outRect.right = if (column == spanCount - 1) edgeSpacing else (column + 1) * interval / (spanCount - 1)
        } else {
            outRect.left = if (column == 0) edgeSpacing else interval / 2
            outRect.right = if (column == spanCount - 1) edgeSpacing else interval / 2
        }

        LogUtils.debug(
            "GridSpacingItemDecoration",
            "getItemOffsets: $position, $column, $edgeSpacing, $interval , ${outRect.left}, ${outRect.right} , $width  ,$spacing"
        )
    }
}
