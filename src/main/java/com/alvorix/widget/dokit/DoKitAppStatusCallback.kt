package com.alvorix.widget.dokit

import android.app.Activity
import com.blankj.utilcode.util.ll1I1II11

class DoKitAppStatusCallback : ll1I1II11.lIll1l1I11I11 {
    /**
     * Forwards app foreground and background changes to every loaded service.
     */
    override fun l1I1Il1I1l(activity: Activity) {
        DokitServiceDispatcher.dispatch(DokitServiceEnum.onForeground, activity)
    }

    override fun ll11l1111l11(activity: Activity) {
        DokitServiceDispatcher.dispatch(DokitServiceEnum.onBackground, activity)
    }
}
