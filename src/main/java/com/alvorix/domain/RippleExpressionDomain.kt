/*
 * Mutable record of an expression's fields, with an optional IMMessage and a required
 * ExpressionSender.
 */
package com.alvorix.domain

import app.callback.ExpressionSender
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Java callers may leave out pokerResult, or both message and pokerResult, but must always pass
 * sendMessage.
 */
data class RippleExpressionDomain @JvmOverloads constructor(
    var ssId: Long?,
    var expressionName: String?,
    var gifUrl: String?,
    var result: String?,
    var message: IMMessage? = null,
    var pokerResult: String? = "",
    var sendMessage: ExpressionSender){
}
