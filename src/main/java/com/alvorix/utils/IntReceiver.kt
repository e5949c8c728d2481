/*
 * Declares a public single-method receiver that takes one Int value.
 */
package com.alvorix.utils

public interface IntReceiver {
    fun accept(value: Int)
}
