/*
 * Defines a deprecated callback that receives a billing result and a list of SkuDetails, which may
 * be null.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

@Deprecated
public interface lI11l1l1lIl {
    public void l1I1Il1I1l(@NonNull lIlllIIIll billingResult, @Nullable List<SkuDetails> skuDetailsList);
}
