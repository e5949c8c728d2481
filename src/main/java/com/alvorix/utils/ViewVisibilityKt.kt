/*
 * Inline View extensions that set visibility to GONE or VISIBLE.
 */
package com.alvorix.utils

import android.view.View

inline fun View.hide() {
    visibility = View.GONE
}

inline fun View.show() {
    visibility = View.VISIBLE
}
