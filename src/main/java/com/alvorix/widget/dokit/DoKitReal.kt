/*
 * Switches the floating tool views on and off through DokitManager and mirrors that in
 * DokitGlobalState, using an enabled flag and a started flag for each of the foreground and
 * background views. Enabling starts the views only if they are not yet started, and disabling
 * clears both flags. init loads the services and, in the main process only, sets up activity
 * tracking and the manager.
 */
package com.alvorix.widget.dokit

import android.app.Application
import app.bottle.BottleDokitView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.alvorix.widget.dokit.dkview.IconType
import java.util.ServiceLoader

object DoKitReal {

    /**
     * Icon type for the next background show; the API's leave-room check compares against it.
     */
    @JvmStatic
    var nowIconType = IconType.Room

    private val appStatusListener by lazy {
        DoKitAppStatusCallback()
    }

    private val lifecycleCallbacks by lazy {
        ActivityLifecycleMonitor()
    }

    private fun loadServices() {
        AppUtils.registerAppStatusChangedListener(appStatusListener)
        try {
            val load: ServiceLoader<DokitService> = ServiceLoader.load(
                DokitService::class.java,
                DoKitReal::class.java.classLoader
            )
            DokitServiceDispatcher.services = load.toList()
        } catch (e: Exception) {
            // Services are optional; a failed lookup leaves the list unset.
        }
    }

    /**
     * Does nothing unless enabled first, so the started flag stays false and a later enable call
     * can still start the views.
     */
    private fun startForegroundTools() {
        if (!DokitGlobalState.foregroundEnabled) return
        DokitManager.getInstance().showForegroundViews()
        DokitGlobalState.foregroundStarted = true
    }

    private fun startBackgroundTools() {
        if (!DokitGlobalState.backgroundEnabled) return
        DokitManager.getInstance().showBackgroundViews()
        DokitGlobalState.backgroundStarted = true
    }

    fun enableBackground() {
        DokitGlobalState.backgroundEnabled = true
        // The started flag keeps the background views from being shown a second time while they
        // are already up.
        if (!isBackgroundStarted()) {
            startBackgroundTools()
        }
    }

    fun showMainIcon() {
        DokitGlobalState.foregroundStarted = false
        DokitGlobalState.foregroundEnabled = false
        DokitManager.getInstance().hideForegroundViews()
        // The icon sits 72dp in from the right edge and 350dp down; at density 3 on a 1080px-wide
        // screen, x = 1080 − 216 = 864.
        DokitViewManager.setIconX(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72F))
        DokitViewManager.setIconY(SizeUtils.dp2px(350F))
        DokitManager.getInstance().attachView(
            BottleDokitView::class.java.simpleName,
            ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72F),
            SizeUtils.dp2px(350F)
        )
    }

    fun disableBackground() {
        // Clearing both flags lets a later enableBackground start the views again.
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
        // Runs before the process check, so every process registers the status listener and loads
        // the services.
        loadServices()
        if (!ProcessUtils.isMainProcess()) return
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        DokitManager.getInstance().init(app)
    }
}
