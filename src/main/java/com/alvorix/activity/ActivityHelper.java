/*
 * Declares an empty final class; it holds no state and defines no behavior.
 */
package com.alvorix.activity;

public final class ActivityHelper {
}
