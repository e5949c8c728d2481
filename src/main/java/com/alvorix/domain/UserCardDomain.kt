package com.alvorix.domain

import java.io.Serializable

/**
 * 用户描写卡片
 */
data class UserCardDomain(
    var userDomain: UserDomain? = null,
    var talentList: List<String>? = null,
    var ablumList: List<String>? = null
) : Serializable{}
