package com.alvorix.domain

import java.io.Serializable

class SlotChallengerBean : Serializable {
    var nickname: String? = ""                     // 昵称
    var profilePath: String? = ""                  // 用户头像
    var coin: Long = 0L                // 下注的金币
    var pool: Long = 0L                // 游戏总奖池
    var result: Long = 0L
    var username: String? = null                   // 用户名
    var id: Long = 0L
    var ssId: Long = 0L
    /**
     * 2 unless the reply says otherwise; 1 marks the user who keeps the bank.
     */
    var type: Int = 2
}
