/*
 * Forwards the app's foreground and background changes reported by blankj's utilcode, along with
 * the activity involved, to every loaded service through the dispatcher.
 */
package com.alvorix.widget.dokit

import android.app.Activity
import com.blankj.utilcode.util.Utils

class DoKitAppStatusCallback : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity) {
        DokitServiceDispatcher.dispatch(DokitServiceEnum.onForeground, activity)
    }

    override fun onBackground(activity: Activity) {
        DokitServiceDispatcher.dispatch(DokitServiceEnum.onBackground, activity)
    }
}
