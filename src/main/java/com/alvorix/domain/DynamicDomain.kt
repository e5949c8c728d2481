/*
 * Holds one record's fields as nullable, mutable properties, each defaulting to null, so an
 * instance can be built empty and filled in afterwards.
 */
package com.alvorix.domain

/**
 * As a data class, its equality, hashCode and copy cover all twenty-three constructor properties,
 * so changing any var changes its hash.
 */
data class DynamicDomain(
		var addDate: Long? = null,
		var attach: String? = null,
		var checkFlag: Int? = null,
		var collectNum: Int? = null,
		var commentNum: Int? = null,
		var coverUrl: String? = null,
		var delFlag: Int? = null,
		var listenNum: Int? = null,
		var orientation: Int? = null,
		var pointNum: Int? = null,
		var praiseFlag: String? = null,
		var skillId: Int? = null,
		var skillTypeId: Int? = null,
		var ssId: Int? = null,
		var type: Int? = null,
		var workDes: String? = null,
		var workDuration: Int? = null,
		var workId: Int? = null,
		var workTagId: Int? = null,
		var onePictureWidth: Int? = null,
		var onePictureHight: Int? = null,
		var workUrl: String? = null,
		var photosUrl:String? = null
)
