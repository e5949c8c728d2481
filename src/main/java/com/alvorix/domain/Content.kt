/*
 * A tag entry bound by VoiceTabMenuAdapter; every field is nullable and defaults to null.
 */
package com.alvorix.domain

data class Content(
    var onlineNum: String? = null,
    var tagId: String? = null,
    var tagName: String? = null,
    var tagUrl: String? = null
)
