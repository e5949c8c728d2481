/*
 * Declares an empty marker interface with no methods of its own.
 */
package com.android.billingclient.api;

public interface l1ll1I111lIIl {
}
