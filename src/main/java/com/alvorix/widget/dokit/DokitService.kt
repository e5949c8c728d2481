/*
 * Callbacks a service found by ServiceLoader receives: one for each activity event, taking the
 * activity, plus app foreground with the activity's class name and background with no argument.
 */
package com.alvorix.widget.dokit

import android.app.Activity

interface DokitService {
    fun onCreate(activity: Activity)
    fun onStart(activity: Activity)
    fun onResume(activity: Activity)
    fun onPause(activity: Activity)
    fun onStop(activity: Activity)
    fun onDestroy(activity: Activity)
    fun finish(activity: Activity)
    fun onConfigurationChanged(activity: Activity)
    fun onBackPressed(activity: Activity)
    fun dispatchTouchEvent(activity: Activity)
    fun other(activity: Activity)
    fun onForeground(activityName: String)
    fun onBackground()
}
