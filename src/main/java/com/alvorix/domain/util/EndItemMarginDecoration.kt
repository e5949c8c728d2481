/*
 * Adds a right margin, given in dp, only to the last item of a RecyclerView so the row ends with
 * extra space; every other item keeps the offsets the base class sets.
 */
package com.alvorix.domain.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * @Description: 修改最后一个item的右边距decoration
 */
class EndItemMarginDecoration @JvmOverloads constructor(context: Context, r: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * Converted to pixels once at construction, so r = 8 becomes 8dp at the screen's density.
     */
    private var right = SizeUtils.dp2px(r.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)
        // With 5 items the target is 4, so only the child at position 4 gets the margin.
        if (itemPosition == parent.adapter?.itemCount?.minus(1) ?: -1) {
            outRect.right = right
        }
    }
}
