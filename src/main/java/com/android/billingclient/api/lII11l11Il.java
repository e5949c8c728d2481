/*
 * Creates threads through the JDK default thread factory and renames each one
 * "PlayBillingLibrary-" followed by a per-factory counter that starts at 1.
 */
package com.android.billingclient.api;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class lII11l11Il implements ThreadFactory {
    private final ThreadFactory l1lI11IIlIl;
    private final AtomicInteger l1111I1I1II1I;

    lII11l11Il(lIll1l1I11I11 unused) {
        this.l1lI11IIlIl = Executors.defaultThreadFactory();
        this.l1111I1I1II1I = new AtomicInteger(1);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = this.l1111I1I1II1I;
        Thread newThread = this.l1lI11IIlIl.newThread(runnable);
        // Because getAndIncrement is atomic, concurrent calls still get distinct numbers: the
        // first three threads become PlayBillingLibrary-1, -2 and -3.
        newThread.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
        return newThread;
    }
}
