/*
 * Event kinds the dispatcher maps to DokitService methods; other goes to the catch-all method.
 */
package com.alvorix.widget.dokit

enum class DokitServiceEnum {
    onCreate, onStart, onResume, onPause, onStop, onDestroy, finish,
    onConfigurationChanged, onBackPressed, dispatchTouchEvent, other,
    onForeground, onBackground
}
