/*
 * Holds three non-null strings: title, btnText0 and btnText1.
 */
package com.alvorix.domain.bean

data class BottleDialogBean(val title: String, val btnText0: String, val btnText1: String)
