/*
 * Defines a callback that receives a billing result together with a non-null list of Purchase
 * objects.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface lI11IlI1llIl1 {
    public void l1I1Il1I1l(@NonNull lIlllIIIll billingResult, @NonNull List<Purchase> purchases);
}
