/*
 * Holds one music entry with its singer and host, each paired with a profile, a microphone ID and
 * a gift name, URL and price.
 */
package com.alvorix.domain.bean

data class SSMusicModel @JvmOverloads constructor(
    val musicId: Long?,
    val musicName: String?,
    val singerName: String?,
    val topFlag: Int? = 0,

    var singerNickname: String? = "",
    var singerProfilePath: String? = "",
    var singerMicrophoneId: Long? = 0L,

    var giftName1: String? = "",
    var giftUrl1: String? = "",
    var giftPrice1: Int? = -1,

    var hostNickname: String? = "",
    var hostProfilePath: String? = "",
    var hostMicrophoneId: Long? = 0L,

    var giftName2: String? = "",
    var giftUrl2: String? = "",
    var giftPrice2: Int? = -1,

    /**
     * 歌手的ID
     */
    var singerSsId: Int? = -1
)
