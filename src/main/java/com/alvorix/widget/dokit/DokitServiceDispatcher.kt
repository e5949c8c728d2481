/*
 * Fans one lifecycle or app-status event out to every loaded DokitService, calling the method that
 * matches the enum entry. DoKitReal fills the service list from a ServiceLoader lookup; while the
 * list is null, dispatch does nothing. Services are called in list order.
 */
package com.alvorix.widget.dokit

import android.app.Activity

object DokitServiceDispatcher {
    var services: List<DokitService>? = null

    fun dispatch(activityOverrideEnum: DokitServiceEnum, activity: Activity) {
        services?.forEach {
            when (activityOverrideEnum) {
                DokitServiceEnum.onCreate -> {
                    it.onCreate(activity)
                }
                DokitServiceEnum.onStart -> {
                    it.onStart(activity)
                }
                DokitServiceEnum.onResume -> {
                    it.onResume(activity)
                }
                DokitServiceEnum.onPause -> {
                    it.onPause(activity)
                }
                DokitServiceEnum.onStop -> {
                    it.onStop(activity)
                }
                DokitServiceEnum.onDestroy -> {
                    it.onDestroy(activity)
                }
                DokitServiceEnum.finish -> {
                    it.finish(activity)
                }
                DokitServiceEnum.onConfigurationChanged -> {
                    it.onConfigurationChanged(activity)
                }
                DokitServiceEnum.onBackPressed -> {
                    it.onBackPressed(activity)
                }
                DokitServiceEnum.dispatchTouchEvent -> {
                    it.dispatchTouchEvent(activity)
                }
                // The activity is dropped here, since the service's onBackground takes no
                // argument.
                DokitServiceEnum.onBackground -> {
                    it.onBackground()
                }
                DokitServiceEnum.onForeground -> {
                    // Passes the activity's canonical class name; the !! throws for a class that
                    // has none, such as an anonymous or local class.
                    it.onForeground(activity.javaClass.canonicalName!!)
                }
                else -> {
                    // Only DokitServiceEnum.other reaches this branch, as every other entry has
                    // its own.
                    it.other(activity)
                }
            }
        }
    }
}
