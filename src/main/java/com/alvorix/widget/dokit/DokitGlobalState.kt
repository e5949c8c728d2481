/*
 * Shared mutable flags for the tool views, plus activity records keyed by string.
 */
package com.alvorix.widget.dokit

object DokitGlobalState {
    var foregroundStarted = false
    var backgroundStarted = false
    var foregroundEnabled = false
    var backgroundEnabled = false
    var defaultEnabled: Boolean = true

    @JvmField
    var activityRecords = mutableMapOf<String, ActivityRecord>()
}
