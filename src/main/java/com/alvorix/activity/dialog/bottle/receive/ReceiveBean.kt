/*
 * Pairs the text shown for a received entry with its fishingSSId string.
 */
package com.alvorix.activity.dialog.bottle.receive

data class ReceiveBean(
    val text: String,
    val fishingSSId: String
)
