/*
 * Holds one skill coupon's data as a mutable data class whose fields are all nullable and
 * defaulted, so an instance can start empty and be filled in later.
 */
package com.alvorix.domain

data class SkillCouponModelDomain @JvmOverloads constructor(
    var diamonds: Long? = 0L,
    var des: String? = null,
    var desTwo: String? = null,
    var ssId: Long? = 0L,
    var usageRule: String? = null,//使用规则
    var expireDateDes: String? = null,
    var isUse: Int? = 0,
    var id: Long? = 0L,
    var fullReductionAmount: Long? = 0L,
    var type: Long? = 0L,
    var skillTypeId: Long? = 0L,
    var effectiveDays: Long? = 0L,
    var usageRestriction: Long? = 0L,
    var skillType: Long? = 0L,
    var skillName: String? = null,
    var couponId: Long? = 0L,
    var userCouponId: Long? = 0L,
    var icon: String? = null,
    var shells: Long? = 0L,
    var title: String? = null,
    var expireDate: String? = null,
)
