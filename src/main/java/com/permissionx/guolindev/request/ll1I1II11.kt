/*
 * Handles the WRITE_SETTINGS step of a lIll1l1I11I11 request. On API 23+, and with llI1111l1lllI()
 * also at least 23, it checks Settings.System.canWrite; in other cases it moves the permission
 * between lists. It then continues through l1I1Il1I1l().
 */
package com.permissionx.guolindev.request

import android.Manifest
import android.os.Build
import android.provider.Settings

class ll1I1II11(permissionBuilder: lIlIl1ll111l) : lIll1l1I11I11(permissionBuilder) {
    override fun request() {
        if (l1I1Il1I1l.llIl1l11lIIIl()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && l1I1Il1I1l.llI1111l1lllI() >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(l1I1Il1I1l.activity)) {
                    l1I1Il1I1l()
                    return
                }
                // 没有授予
                l1I1Il1I1l()
            } else {
                // 兼容 小于6.0 和手动在 targetSdk 小于23 中授权
                l1I1Il1I1l.lI11IlI1llIl1_2.add(Manifest.permission.WRITE_SETTINGS)
                // After this line WRITE_SETTINGS sits in lI11IlI1llIl1_2 and not in llIIIll1l1lI.
                l1I1Il1I1l.llIIIll1l1lI.remove(Manifest.permission.WRITE_SETTINGS)
                l1I1Il1I1l()
            }
        } else {
            l1I1Il1I1l()
        }
    }

    /**
     * The permissions list is ignored; this step is handed to l1I1Il1I1l.lll1I1l1.
     */
    override fun ll11l1111l11(permissions: List<String>) {
        l1I1Il1I1l.lll1I1l1(this@ll1I1II11)
    }

}
