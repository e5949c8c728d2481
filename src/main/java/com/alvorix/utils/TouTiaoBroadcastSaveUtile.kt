/*
 * Lazily built shared holder whose content string and time value are delegated to Preference under
 * the keys "content" and "surplusTime".
 */
package com.alvorix.utils

import com.alvorix.Sheng

class TouTiaoBroadcastSaveUtile {
    companion object {
        val instance: TouTiaoBroadcastSaveUtile by lazy { TouTiaoBroadcastSaveUtile() }
    }

    var content by Preference(Sheng.getInstance().applicationContext, "content", "")

    var time by Preference(Sheng.getInstance().applicationContext, "surplusTime", 0L)
}
