/*
 * Declares a single-method callback that takes one Int value.
 */
package com.alvorix.utils

interface IntCallback {
    fun accept(value: Int)
}
