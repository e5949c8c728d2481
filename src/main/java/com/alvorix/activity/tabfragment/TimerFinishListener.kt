/*
 * Dismisses the say-hello dialog fragment when its countdown ends, printing rather than rethrowing
 * any exception the dismissal raises.
 */
package com.alvorix.activity.tabfragment

import com.alvorix.utils.TickCountDownTimer

class TimerFinishListener(private val fragment: EnterRoomBySayHelloFragment) : TickCountDownTimer.FinishListener {
    override fun onFinish() {
        try {
            fragment.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
