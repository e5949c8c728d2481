/*
 * Declares an empty final class with no members or behavior.
 */
package com.alvorix.activity.dialog;

public final class DialogHelper {
}
