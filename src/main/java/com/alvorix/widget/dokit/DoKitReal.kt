package com.alvorix.widget.dokit

import android.app.Application
import app.bottle.BottleDokitView
import com.blankj.utilcode.util.l11lIIlllIll1
import com.blankj.utilcode.util.lI11l1l1lIl
import com.blankj.utilcode.util.llI1111l1lllI
import com.blankj.utilcode.util.llIl1l11lIIIl
import com.alvorix.widget.dokit.dkview.IconType
import java.util.ServiceLoader

object DoKitReal {

    @JvmStatic
    var nowIconType = IconType.Room

    private val appStatusListener by lazy {
        DoKitAppStatusCallback()
    }

    private val lifecycleCallbacks by lazy {
        ActivityLifecycleMonitor()
    }

    private fun loadServices() {
        // Runs before the check in init, so the status listener and the service list are set up
        // even when the rest of init is skipped.
        llI1111l1lllI.lI11IlI1llIl1(appStatusListener)
        try {
            val load: ServiceLoader<DokitService> = ServiceLoader.load(
                DokitService::class.java,
                DoKitReal::class.java.classLoader
            )
            // Until this runs, or if the lookup throws, dispatch does nothing.
            DokitServiceDispatcher.services = load.toList()
        } catch (e: Exception) {
            // Services are optional; a failed lookup leaves the list unset.
        }
    }

    private fun startForegroundTools() {
        if (!DokitGlobalState.foregroundEnabled) return
        DokitManager.getInstance().showForegroundViews()
        // Set only when enabled, so a call while disabled leaves the flag false and a later enable
        // can still start the tools.
        DokitGlobalState.foregroundStarted = true
    }

    private fun startBackgroundTools() {
        if (!DokitGlobalState.backgroundEnabled) return
        DokitManager.getInstance().showBackgroundViews()
        DokitGlobalState.backgroundStarted = true
    }

    fun enableBackground() {
        DokitGlobalState.backgroundEnabled = true
        // Guard keeps repeated enable calls from showing the background views twice.
        if (!isBackgroundStarted()) {
            startBackgroundTools()
        }
    }

    fun showMainIcon() {
        // Clears both flags so a later enableForeground shows the foreground views again.
        DokitGlobalState.foregroundStarted = false
        DokitGlobalState.foregroundEnabled = false
        DokitManager.getInstance().hideForegroundViews()
        // The same x and y are stored here and passed to attachView, so change both places
        // together.
        DokitViewManager.setIconX(llIl1l11lIIIl.lIll1l1I11I11() - l11lIIlllIll1.l1I1Il1I1l(72F))
        DokitViewManager.setIconY(l11lIIlllIll1.l1I1Il1I1l(350F))
        DokitManager.getInstance().attachView(
            BottleDokitView::class.java.simpleName,
            llIl1l11lIIIl.lIll1l1I11I11() - l11lIIlllIll1.l1I1Il1I1l(72F),
            l11lIIlllIll1.l1I1Il1I1l(350F)
        )
    }

    fun disableBackground() {
        DokitGlobalState.backgroundStarted = false
        DokitGlobalState.backgroundEnabled = false
        DokitManager.getInstance().hideBackgroundViews()
    }

    fun enableForeground() {
        DokitGlobalState.foregroundEnabled = true
        if (!isForegroundStarted()) {
            startForegroundTools()
        }
    }

    fun isForegroundStarted() = DokitGlobalState.foregroundStarted

    fun isBackgroundStarted() = DokitGlobalState.backgroundStarted

    fun init(
        app: Application
    ) {
        loadServices()
        // When the check fails, no activity callbacks are registered and DokitManager is not
        // initialised.
        if (!lI11l1l1lIl.llI1111l1lllI()) return
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        DokitManager.getInstance().init(app)
    }
}
