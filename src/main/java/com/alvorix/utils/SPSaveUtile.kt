/*
 * Keeps app counters, flags and timestamps as properties delegated to Preference, each with its
 * own key and default, behind one shared instance. The check methods compare stored values against
 * fixed limits: a cap of three clicks, or a 24-hour window.
 */
package com.alvorix.utils

import com.alvorix.Sheng

class SPSaveUtile constructor() {
    companion object {
        /**
         * Built on first access, which creates every delegate from Sheng's application context, so
         * Sheng must be set up before this runs.
         */
        @JvmStatic
        val instance: SPSaveUtile by lazy { SPSaveUtile() }
    }

    var clickPaiYiPaiNumber: Long by Preference(Sheng.getInstance().applicationContext, "paiyipai_number", 0L)//今日拍一拍次数
    var speedDatingLastSex:Int by Preference(Sheng.getInstance().applicationContext, "sex", -1)//上一次速配视频选择的性别
    var localIMSI by Preference(Sheng.getInstance().applicationContext, "local_imsi", "")
    var localIMSITime by Preference(Sheng.getInstance().applicationContext, "local_imsi_time", 0L)
    var localIMEI by Preference(Sheng.getInstance().applicationContext, "local_imei", "")
    var localIMEITime by Preference(Sheng.getInstance().applicationContext, "local_imei_time", 0L)
    var localMac by Preference(Sheng.getInstance().applicationContext, "local_mac", "")
    var localMacTime by Preference(Sheng.getInstance().applicationContext, "local_mac_time", 0L)
    var personalizedRecommendation by Preference(Sheng.getInstance().applicationContext, "personalizedRecommendation", false)
    var lastRefuseReadPhonePermissionTime by Preference(Sheng.getInstance().applicationContext, "lastRefuseReadPhonePermissionTime", 0L)
    /**
     * The key is the current user's ssId, read once when the singleton is built, so a later user
     * change still uses the first key.
     */
    var fristRecentMsg by Preference(Sheng.getInstance().applicationContext, Sheng.getInstance().currentUser.ssId.toString(), true)//第一次进去消息页面
    var fristRecentMsgTime by Preference(Sheng.getInstance().applicationContext, "first_recent_msg_time", 0L)//第一次进去消息页面

    fun isLastRefuseExpired(): Boolean {
        return Math.abs(System.currentTimeMillis() - localIMSITime) > 24 * 60 * 60 * 1000
    }

    /**
     * 判断当前是否可点
     */
    fun canClickPaiYiPai(): Boolean {
        // Counts 0, 1 and 2 allow a click; 3 or more do not.
        return clickPaiYiPaiNumber < 3
    }

    /**
     * The absolute difference means a future time also counts. For example, a time 25 hours ago
     * gives 90,000,000 ms, which is above 86,400,000, so it has expired.
     */
    fun isLocalIMEIExpired(): Boolean {

        return Math.abs(System.currentTimeMillis() - localIMEITime) > 24 * 60 * 60 * 1000
    }

    fun isLocalMacExpired(): Boolean {
        return Math.abs(System.currentTimeMillis() - localMacTime) > 24 * 60 * 60 * 1000
    }
}
