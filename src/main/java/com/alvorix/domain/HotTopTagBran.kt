/*
 * Pairs a nullable, mutable list of Content with a nullable result string.
 */
package com.alvorix.domain

data class HotTopTagBran(
		var content: MutableList<Content>? = null,
		var result: String? = null
)
