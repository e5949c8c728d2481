/*
 * Holds two mutable lists of SlotPrizeBean entries, both null until assigned.
 */
package com.alvorix.domain

import java.io.Serializable

class SlotGameConfigBean : Serializable {
    var configListBe: MutableList<SlotPrizeBean>? = null
    var configListDraw: MutableList<SlotPrizeBean>? = null
}
