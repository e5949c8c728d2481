/*
 * Mutable record whose nullable fields all default to zero or an empty string, so @JvmOverloads
 * also yields a no-argument constructor.
 */
package com.alvorix.domain

data class MyIntegralDetailModelDomain @JvmOverloads constructor(
    var type: Int? = 0,
    var des: String? = "",
    var commodityTitle: String? = "",
    var commodityName: String? = "",
    var integralCoin: Long? = 0L,
    var nickname: String? = "",
    var date: Long? = 0L
)
