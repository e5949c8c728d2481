/*
 * Pairs a nullable Long id with nullable content; either may be absent.
 */
package com.alvorix.domain.bean

data class SSDriftingBottleFishingModel(val fishingSSId: Long?, val content: String?)
