/*
 * A value type with two nullable fields, expireDate and state.
 */
package com.alvorix.domain.bean

data class BanMsgBroadcastContent(
    val expireDate: Long?,
    val state: Int?
)
