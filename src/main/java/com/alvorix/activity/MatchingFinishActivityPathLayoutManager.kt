/*
 * Path layout manager that reports no scrollable direction, so RecyclerView ignores touch drags on
 * its items.
 */
package com.alvorix.activity

import android.graphics.Path

import com.alvorix.widget.pathlayoutmanager.PathLayoutManager

class MatchingFinishActivityPathLayoutManager(path: Path, spacing: Float) : PathLayoutManager(path, spacing) {
    override fun canScrollVertically() = false
    override fun canScrollHorizontally(): Boolean = false
}
