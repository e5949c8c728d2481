/*
 * Holds one shared key string; @JvmStatic exposes it to Java as a static getter.
 */
package com.alvorix.activity

object ParamHolder {
    @JvmStatic
    val PARAM: String = "param"
}
