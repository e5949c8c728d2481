package com.alvorix.widget.dokit

import android.app.Application
import com.alvorix.widget.dokit.dkview.IconType

fun showMainIcon() {
    DoKitReal.showMainIcon()
}

fun isForegroundStarted(): Boolean {
    return DoKitReal.isForegroundStarted()
}

fun disableBackground() {
    DoKitReal.disableBackground()
}

fun isBackgroundStarted(): Boolean {
    return DoKitReal.isBackgroundStarted()
}

fun enableForeground() {
    DoKitReal.enableForeground()
}

fun init(app: Application) {
    DoKitReal.init(app)
}

/**
 * The type is set first because enableBackground may show the views right away. If the background
 * is already started, only the type changes.
 */
fun showIcon(type: IconType = IconType.Room) {
    DoKitReal.nowIconType = type
    DoKitReal.enableBackground()
}

fun showDefaultIcon() {
    showIcon()
}
