/*
 * Holds a view's orientation and its positions for portrait and landscape.
 */
package com.alvorix.widget.dokit

import android.graphics.Point

data class DoKitViewInfo(
    var orientation: Int, var portraitPoint: Point, var landscapePoint: Point
)
