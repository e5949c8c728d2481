/*
 * Holds one immutable string, the product type, built through the nested builder. The static
 * factory returns a fresh builder, ll11l1111l11 stores the string and returns the same builder for
 * chaining, and the builder's l1I1Il1I1l checks the value before passing itself to the
 * package-private constructor, which reads the field through the static accessor.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class lI1lI11llllII {
    private final String l1I1Il1I1l_4;

    lI1lI11llllII(l1I1Il1I1l builder, ll11l11I1 unused) {
        // The value is copied at build time, so later builder calls leave this object unchanged.
        this.l1I1Il1I1l_4 = l1I1Il1I1l.lIll1l1I11I11(builder);
    }

    @NonNull
    public static lI1lI11llllII.l1I1Il1I1l l1I1Il1I1l() {
        return new l1I1Il1I1l(null);
    }

    @NonNull
    public final String ll11l1111l11() {
        return this.l1I1Il1I1l_4;
    }

    public static class l1I1Il1I1l {
        private String l1I1Il1I1l;

        // Not used; instances come from the package-private constructor below.
        private l1I1Il1I1l() {
            throw null;
        }

        static String lIll1l1I11I11(lI1lI11llllII.l1I1Il1I1l builder) {
            return builder.l1I1Il1I1l;
        }

        @NonNull
        public lI1lI11llllII l1I1Il1I1l() {
            // Only null is rejected here; an empty string still builds.
            if(this.l1I1Il1I1l == null) {
                throw new IllegalArgumentException("Product type must be set");
            } 
            return new lI1lI11llllII(this, null);
        }

        @NonNull
        public lI1lI11llllII.l1I1Il1I1l ll11l1111l11(@NonNull String s) {
            this.l1I1Il1I1l = s;
            return this;
        }

        l1I1Il1I1l(l11l1ll1l11 unused) {
        }
    }
}
