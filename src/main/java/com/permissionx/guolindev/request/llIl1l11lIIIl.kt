/*
 * Handles the all-files-access step. On API 30+ with l1ll1I111lIIl() true it checks
 * Environment.isExternalStorageManager(); otherwise it goes straight on through l1I1Il1I1l().
 */
package com.permissionx.guolindev.request

import android.os.Build
import android.os.Environment

class llIl1l11lIIIl(permissionBuilder: lIlIl1ll111l) : lIll1l1I11I11(permissionBuilder) {
    override fun request() {
        if (l1I1Il1I1l.l1ll1I111lIIl() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                l1I1Il1I1l()
                return
            }
            // 没有授予
            l1I1Il1I1l()
        } else {
            l1I1Il1I1l()
        }
    }

    /**
     * The permissions list is ignored; this step is handed to l1I1Il1I1l.l1111I1I1II1I.
     */
    override fun ll11l1111l11(permissions: List<String>) {
        l1I1Il1I1l.l1111I1I1II1I(this@llIl1l11lIIIl)
    }
}
