package com.alvorix.widget.dokit

import android.app.Application
import com.alvorix.widget.dokit.dkview.IconType

fun showMainIcon() {
    DoKitReal.showMainIcon()
}

fun isForegroundStarted(): Boolean {
    return DoKitReal.isForegroundStarted()
}

fun hideFloatView() {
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

fun showFloatView() {
    showIcon()
}

/**
 * Back to the room icon as the type shown next.
 */
fun reset() {
    DoKitReal.nowIconType = IconType.Room
}

/**
 * A room left for good takes its floating room icon with it; another icon stays.
 */
fun onLeaveRoom() {
    if (DoKitReal.nowIconType == IconType.Room) {
        DoKitReal.disableBackground()
    }
}

/**
 * The receive animation is skipped while a floating icon is already shown.
 */
fun shouldSkipAnimation(): Boolean {
    return DoKitReal.isBackgroundStarted()
}

/**
 * After the receive animation the bottle icon is shown, to open the bottle from.
 */
fun onAnimationFinished() {
    showIcon(IconType.Bottle)
}
