package com.alvorix.domain

import java.io.Serializable

class SlotChallengerBean : Serializable {
    val nickname: String? = ""                     // 昵称
    val profilePath: String? = ""                  // 用户头像
    /**
     * Private setters leave these values read-only outside this class.
     */
    var coin: Long = 0L                // 下注的金币
        private set
    var pool: Long = 0L                // 游戏总奖池
        private set
    var result: Long = 0L
        private set
    var username: String? = null                   // 用户名
        private set
    var id: Long = 0L
        private set
    var ssId: Long = 0L
        private set
    /**
     * Fixed at 2; no setter exists.
     */
    val type: Int = 2
}
