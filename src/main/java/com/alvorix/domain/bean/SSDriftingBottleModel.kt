/*
 * Every field is nullable, so readers must handle absent values.
 */
package com.alvorix.domain.bean

data class SSDriftingBottleModel(

    val addDate: String?,
    val content: String?,
    val fishingModels: List<SSDriftingBottleFishingModel>?,
    val id: Int?,
    val state: Int?,
    val systemDate: String?,
    val throwProfilePath: String?,
    val throwSSId: String?,
    val throwSex: Int?
)
