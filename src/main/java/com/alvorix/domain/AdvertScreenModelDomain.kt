/*
 * An advert screen record whose fields default to zero or empty strings; @JvmOverloads gives Java
 * callers constructors that omit trailing arguments.
 */
package com.alvorix.domain

import java.io.Serializable

data class AdvertScreenModelDomain @JvmOverloads constructor(
    var advertId: Long? = 0,
    var advertFormat: Int? = 0,
    var advertDuration: Int? = 0,
    var targetUrl: String? = "",
    var fileUrl: String? = "",
): Serializable
