/*
 * Shows a bottom-anchored dialog that hosts a WebView, loads an H5 page into it after filling the
 * URL's empty query parameters, and lets the page call back into the app. Page scripts reach the
 * app through JsBridge, registered as "webJsInstence". Its calls switch the minimize and watering
 * flags, post game results to room chat, and open screens. Link clicks go through MyWebViewClient,
 * which hands them to DeepLinkRouter together with room lists and an id fetched when the view is
 * created. Tapping the blank area above the page either dismisses the dialog or, when a flag is
 * on, asks for overlay permission or hands the dialog to DialogUtils.showAutoHindDialog.
 * setActivity must be called before the view is created, so that the client is installed and
 * versionName can be read.
 */
package com.alvorix.activity.tabfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.alibaba.fastjson.JSON
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.YYSGroupKRoomActivity
import com.alvorix.activity.YYSRewardForListActivity
import com.alvorix.domain.ChatRoomInfoDomain
import com.alvorix.domain.SSHitGoldEggAwardModelDomain
import com.alvorix.domain.UserDomain
import com.alvorix.evenbus.MessageEvent
import com.alvorix.utils.DeepLinkRouter
import com.alvorix.utils.DialogUtils
import com.alvorix.utils.LogUtils
import com.alvorix.utils.MyUtils
import com.alvorix.utils.PermissionUtils
import com.alvorix.widget.RoundWebView
import com.alvorix.widget.ToastUtil

import api.AppApiClient
import api.ChatRoomApiImpl
import app.callback.DataCallback

import kotlinx.android.synthetic.main.fragment_half_size_web_view.*

import org.greenrobot.eventbus.EventBus

import java.lang.ref.WeakReference

class HalfSizeWebViewFragment : DialogFragment() {
    /**
     * Host room activity, set only through setActivity. It decides whether MyWebViewClient is
     * installed, supplies versionName, and receives refresh and navigation calls.
     */
    private var groupRoomActivity: YYSGroupKRoomActivity? = null
    /**
     * Read once on first access and handed to JsBridge when the WebView is set up.
     */
    val mUser: UserDomain by lazy { Sheng.getInstance().getCurrentUser() }
    /**
     * Any URL containing this path is caught in shouldOverrideUrlLoading and opens the room gift
     * panel instead of loading.
     */
    private val defaultUrl = "/zeroombaggift.html"
    /**
     * Set by the page through automationFlag. When true, a blank-area tap minimizes instead of
     * dismissing, and onResume skips the pending reload. onDestroy resets it to false.
     */
    var minimizeEnabled = false//是否开启最小化功能
    /**
     * Set through automationFlag only while the loaded URL contains the fixed path checked there.
     * Otherwise it behaves like minimizeEnabled in onNullViewClick and onResume.
     */
    var wateringFlag = false
    /**
     * When true, the next onResume moves the WebView back into mWebViewBox once and then clears
     * the flag.
     */
    private var reattachWebView = false
    /**
     * Receives the page URL when the dialog is dismissed. It is also handed to showAutoHindDialog
     * when the dialog is minimized.
     */
    var dialogHindCallBack: DialogHideCallback? = null
    /**
     * Dismissed and cleared whenever the page calls capsuleToysInfo.
     */
    var capsoultToysAwardFragment: CapsoultToysAwardFragment? = null

    /**
     * Filled by loadRoomListLarge and passed to DeepLinkRouter on each link click. It stays empty
     * until the request returns a non-empty list.
     */
    private val roomListLarge: ArrayList<ChatRoomInfoDomain> = ArrayList()

    /**
     * Filled by loadRoomListRecent. An empty or failed response keeps the previous contents.
     */
    private val roomListRecent: ArrayList<ChatRoomInfoDomain> = ArrayList()

    /**
     * Filled by loadRoomListPaged, and only when a user is logged in.
     */
    private val roomListPaged: ArrayList<ChatRoomInfoDomain> = ArrayList()

    /**
     * Stays -1 until loadLastId succeeds. A null result also sets it back to -1.
     */
    private var lastId: Long? = -1

    /**
     * Set from the "http" argument in onViewCreated. It stays "" before that and becomes null when
     * the argument is missing.
     */
    private var url: String? = ""
    /**
     * Read on first use, which is the first loadUrlWithParams call. With no host activity the !!
     * throws, and that call's catch stops the page from loading.
     */
    private val versionName: String by lazy { getHostActivity()!!.packageManager.getPackageInfo(getHostActivity()!!.packageName, 0).versionName }

    companion object {
        @JvmStatic
        fun newInstance(http: String): HalfSizeWebViewFragment {
            // Arguments are stored in a Bundle so the framework restores them when the fragment is
            // recreated.
            val fragment = HalfSizeWebViewFragment()
            val bundle = Bundle()
            bundle.putString("http", http)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstanceWithHeight(http: String, titoHeight: Float): HalfSizeWebViewFragment {
            val fragment = HalfSizeWebViewFragment()
            val bundle = Bundle()
            bundle.putString("http", http)
            // A fraction of the dialog height given to the web area. For example, 0.6 becomes
            // layout weights 40 (blank) and 60 (web) in onViewCreated.
            bundle.putFloat("titoHeight", titoHeight)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reports the flag that onPause sets and onResume clears.
     */
    fun isPaused(): Boolean {
        return paused
    }

    /**
     * Built on first access, in setupWebView, from Sheng.getInstance() rather than the fragment's
     * context. The same instance is reused until onDestroy destroys it.
     */
    private val webView: RoundWebView by lazy { RoundWebView(Sheng.getInstance()) }
    private var paused = false//是否暂停

    /**
     * Read first in onStart inside dialog?.let, so dialog is non-null at that point.
     */
    private val window: Window? by lazy {
        dialog!!.window
    }

    fun getHostActivity(): YYSGroupKRoomActivity? {
        return groupRoomActivity
    }

    fun setActivity(activity: YYSGroupKRoomActivity?) {
        groupRoomActivity = activity
    }

    /**
     * accreditState calls this straight from the JavaScript bridge thread. Any exception from
     * ToastUtil is swallowed, so the page's call still returns.
     */
    fun showToast(text: String?) {
        try {
            ToastUtil.showWithDuration(text, Toast.LENGTH_SHORT)
        } catch (e: Exception) {
        }

    }

    /**
     * Each replace turns an empty "key=" into "key=value" for every place it occurs. For example,
     * "a.html?loginKey=&lan=" becomes "a.html?loginKey=K&lan=L", with K the login key and L the
     * sdkLogLevel. A null or empty URL loads nothing, and any exception is printed instead of
     * loading.
     */
    private fun loadUrlWithParams(http: String?) {
        try {
            val sdkLevel = Sheng.getInstance().sdkLogLevel
            if (!http.isNullOrEmpty()) {
                val http_ = http?.replace(
                        "loginKey=",
                    "loginKey=" + Sheng.getInstance().currentUserLoginKey
                )
                    ?.replace(
                        "versionName=",
                        "versionName=$versionName"
                    )
                    ?.replace("lan=", "lan=$sdkLevel")
                    ?.replace("android=", "android=android")
                    ?.let {
                        // roomId is filled only when it is the first query parameter, but then
                        // every "roomId=" gets the current room's crId.
                        if (it.contains("?roomId=")) {
                            val temp = it.replace("roomId=", "roomId="+Sheng.getRoomTempCache().chatRoomInfoDomain.crId)
                            temp
                        }else{
                            it
                        }
                    }
                // Cannot be null here, because the input was non-empty and every step returns a
                // String.
                webView.loadUrl(http_!!)
                LogUtils.v("halfweb", "http 2= $http_")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Errors are ignored. A non-empty result replaces roomListRecent, while an empty or null one
     * leaves it unchanged.
     */
    private fun loadRoomListRecent() {
        ChatRoomApiImpl.getInstance().requestRoomRankPage(1, 0, 10,object : DataCallback<List<ChatRoomInfoDomain>>{
            override fun onError(e: Exception) {
            }

            override fun onSuccess(t: List<ChatRoomInfoDomain>?) {
                if (t != null && t.size > 0) {
                    roomListRecent.clear()
                    roomListRecent.addAll(t)
                }
            }

        })
    }

    /**
     * Same pattern as loadRoomListRecent, but with different request arguments and up to 100
     * entries.
     */
    private fun loadRoomListLarge() {
        ChatRoomApiImpl.getInstance().requestRoomRankPage(13, 0, 100,object : DataCallback<List<ChatRoomInfoDomain>>{
            override fun onError(e: Exception) {
            }

            override fun onSuccess(t: List<ChatRoomInfoDomain>?) {
                if (t != null && t.size > 0) {
                    roomListLarge.clear()
                    roomListLarge.addAll(t)
                }
            }

        })
    }

    fun loadRoomListPaged(){
        // Logged-out users skip the request, so roomListPaged stays as it was (empty at first).
        if (!Sheng.getInstance().isLoggedIn) return
        ChatRoomApiImpl.getInstance().requestRoomListByType(0,20,object : DataCallback<List<ChatRoomInfoDomain>>{
            override fun onError(e: Exception) {
            }

            override fun onSuccess(t: List<ChatRoomInfoDomain>?) {
                if (t != null && t.size > 0) {
                    roomListPaged.clear()
                    roomListPaged.addAll(t)
                }
            }

        })
    }

    fun loadLastId(){
        // The result ends up in lastId, which is passed to DeepLinkRouter on each link click.
        AppApiClient.getInstance().fetchUserTotal(2,object : DataCallback<Long>{
            override fun onError(e: Exception) {
            }

            override fun onSuccess(t: Long?) {
                lastId = if (t == null) -1L else t
            }

        })
    }

    interface DialogHideCallback {
        fun onUrlDismissed(url: String?)//dialog关闭时回调其url
        /**
         * Called with the dialog and its WebView when the page is shown through the host.
         */
        fun onDialogWebShow(url: String, dialog: Dialog, webView: RoundWebView)
    }

    class JsBridge(var mFragment: HalfSizeWebViewFragment, var mUser: UserDomain) {
        @JavascriptInterface
        fun adToActivity(destActivity: String) {
            try {
                val activity = mFragment.getHostActivity()
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        navigateToActivity(destActivity, this@JsBridge)
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        @JavascriptInterface
        fun automationFlag(openFlag: String) {
            val nUrl = mFragment.url!!
            // On that fixed path the flag goes to wateringFlag. On any other page it sets
            // minimizeEnabled and the host's needRefresh and then notifies the presenter. Any
            // non-empty value other than "false" counts as true ("1" means on), and an empty
            // string changes nothing.
            if (nUrl.contains("/activities/webapp/#/Y3LK/FWqw?roomId=")) {
                if (openFlag.isNotEmpty()) {
                    mFragment.wateringFlag = openFlag != "false"
                }
            } else if (openFlag.isNotEmpty()) {
                mFragment.minimizeEnabled = openFlag != "false"
                mFragment.getHostActivity()?.needRefresh = openFlag != "false"
                try {
                    mFragment.getHostActivity()?.presenter?.onGroupListener()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 余额不足时提示充值
         */
        @JavascriptInterface
        fun emptyWallet(emptyFlag: String) {
            try {
                // Acts only when the page reports an empty wallet and minimize mode is on.
                if (emptyFlag == "true" && mFragment.minimizeEnabled) {
                    // The dialog cannot be cancelled. Its cancel button dismisses this fragment,
                    // and its confirm button does nothing here.
                    DialogUtils.showMsgNonCancelable(mFragment.context, "自动扭蛋失败", mFragment.context?.getString(R.string.YourBalancePleaseRecharge), "取消", "充值", object : DialogUtils.ConfirmListener {
                        override fun onCancel2() {
                            mFragment.dismissAllowingStateLoss()
                        }

                        override fun onConfirm() {
                        }
                    })
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }

        @JavascriptInterface
        fun wateringGameResult(jsonResult: String) {
            // Parsing and sending are posted to the UI thread through the host. With no host
            // activity the result is dropped.
            val activity = mFragment.getHostActivity()
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    showGoldEggResult(jsonResult, this@JsBridge)
                }
            })

        }

        @JavascriptInterface
        fun capsuleToysInfo(msgData: String) {
            try {
                val activity = mFragment.getHostActivity()
                if (activity != null) {
                    // Any award fragment still showing is closed and the reference cleared before
                    // anything else.
                    if (mFragment.capsoultToysAwardFragment != null) {
                        mFragment.capsoultToysAwardFragment?.dismissAllowingStateLoss()
                        mFragment.capsoultToysAwardFragment = null
                    }
                    mFragment.isPaused()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        @JavascriptInterface
        fun accreditState(state: String, error: String?) {
            // state must be numeric text. 0, 1 and 2 map to the three fixed toasts, and any other
            // number shows the generic failure toast.
            if (Integer.parseInt(state) == 0) {
                mFragment.showToast("登陆成功")
            } else if (Integer.parseInt(state) == 1) {
                mFragment.showToast("登陆失败")
            } else if (Integer.parseInt(state) == 2) {
                mFragment.showToast("成功退出")
            } else {
                mFragment.showToast("操作失败")
            }
        }

        private fun jumpToInvite() {

        }

        companion object {
            /**
             * Parses a fastjson array of award items. A parse error or null result returns without
             * doing anything.
             */
            private fun showGoldEggResult(msgData: String, jsBridge: JsBridge) {
                val goldEggList = try { JSON.parseArray(msgData, SSHitGoldEggAwardModelDomain::class.java) } catch (e: Exception) { null } ?: return
                var resultInfos = ""
                if (goldEggList.size > 0) {
                    val resultInfo = StringBuffer()
                    // The loop variable reuses the class name, so each property read below belongs
                    // to the current item.
                    for (SSHitGoldEggAwardModelDomain in goldEggList) {
                        resultInfo.append(SSHitGoldEggAwardModelDomain.giftName.toString() + "(" + SSHitGoldEggAwardModelDomain.giftPrice + jsBridge.mFragment.context?.getString(R.string.shell) + ")x" + SSHitGoldEggAwardModelDomain.giftNum + "，")
                    }
                    // Each item adds "name(price<shell text>)xcount，". For example, A at 10 twice
                    // and B at 5 once give "A(10…)x2，B(5…)x1，".
                    resultInfos = resultInfo.toString()
                }

                //广播游戏结果
                if (resultInfos.isNotEmpty() && jsBridge.mFragment.context is YYSGroupKRoomActivity) {
                    val roomActivity = jsBridge.mFragment.context as YYSGroupKRoomActivity
                    val resultPrefix = jsBridge.mFragment.getString(R.string.new_watering_game_result_message_info_text)
                    // The last character, the trailing fullwidth comma, is cut off, and the
                    // resource prefix plus a space goes in front. Nothing is sent unless there is
                    // at least one item and the fragment's context is the room activity.
                    resultInfos = resultPrefix + " " + resultInfos.substring(0, resultInfos.length - 1)
                    roomActivity.presenter.messagePresenter.sendSystemText(resultInfos, 0)
                }
            }

            private fun navigateToActivity(msgData: String, jsBridge: JsBridge) {
                // Only "inviteJump" and "activityAward" are handled. Any other value is ignored.
                when (msgData) {
                    "inviteJump" -> jsBridge.jumpToInvite() //邀请界面跳转
                    "activityAward" -> //领奖界面跳转
                        jsBridge.mFragment.run {
                            // The intent is built from the fragment's context but started through
                            // the host activity, so nothing starts without a host.
                            val intent = Intent(context, YYSRewardForListActivity::class.java)
                            getHostActivity()?.startActivity(intent)
                        }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for it to apply.
        setStyle(STYLE_NO_TITLE, R.style.dialog_gift_detail)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_half_size_web_view, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window is anchored to the bottom, full width, with wrap-content height and a
        // transparent background. FLAG_DIM_BEHIND is set with dimAmount 0, so nothing behind it is
        // visibly dimmed.
        dialog?.let {
            window!!.let {
                it.setGravity(Gravity.BOTTOM)
                it.setWindowAnimations(R.style.luck_box_dialog_theme)
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val windowParams = it.attributes
                windowParams.dimAmount = 0.0f
                windowParams.flags = windowParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                it.attributes = windowParams
                // This replaces the dialog's dismiss listener. The fragment's own onDismiss is
                // called by hand so DialogFragment's normal dismiss handling still runs after the
                // URL callback.
                dialog!!.setOnDismissListener { di -> onDismissCallback(di); this@HalfSizeWebViewFragment.onDismiss(di) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url = arguments?.getString("http")
        // getFloat returns 0f when the key is missing, so newInstance falls back to the 25/75
        // split. It is null only when there are no arguments at all.
        val titoHeight = arguments?.getFloat("titoHeight")
        if (titoHeight != null && titoHeight != 0f) {
            //按传入比例分配空白区与网页区的高度
            (mNullView.layoutParams as LinearLayout.LayoutParams).weight = (1 - titoHeight) * 100
            (mWebViewBox.layoutParams as LinearLayout.LayoutParams).weight = titoHeight * 100
        } else {
            (mNullView.layoutParams as LinearLayout.LayoutParams).weight = 25f
            (mWebViewBox.layoutParams as LinearLayout.LayoutParams).weight = 75f
        }
        // setupWebView must run before loadUrlWithParams so the client and bridge are in place for
        // the first page. The lists and lastId load asynchronously, so early link clicks may still
        // see them empty or at -1.
        setupWebView()
        setupNullViewClick()
        loadUrlWithParams(url)
        loadRoomListLarge()
        loadRoomListRecent()
        loadRoomListPaged()
        loadLastId()
    }

    private fun setupWebView() {
        webView.settings.setJavaScriptEnabled(true)
        // Without a host activity no custom client is installed, so links load in place and never
        // reach DeepLinkRouter.
        if (groupRoomActivity != null) {
            webView.webViewClient = MyWebViewClient(this)
        }
        val webSettings = webView.settings
        //优先使用缓存
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        //文字不缩放
        webSettings.textZoom = 100
        webSettings.setJavaScriptEnabled(true)
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true)
        // 不阻止加载网络图片
        webSettings.setBlockNetworkImage(false)
        //  WebView按兼容模式处理安全页面中的混合内容，不安全的脚本不会被加载
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true)
        // ua
        webSettings.setUserAgentString("sampleapp/android")
        // 不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Page scripts reach JsBridge through the name "webJsInstence".
        webView.addJavascriptInterface(JsBridge(this, mUser), "webJsInstence")

        // requireView works here only because this runs from onViewCreated.
        val ll_web_view = this.requireView().findViewById<LinearLayout>(R.id.mWebViewBox)
        ll_web_view?.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Only the two top corners get the dp_15 radius. The bottom corners stay square against
        // the screen edge.
        webView.setRadius(resources.getDimension(R.dimen.dp_15), resources.getDimension(R.dimen.dp_15), 0f, 0f)
    }

    /**
     * Runs on every onResume. The Back key first walks back through the WebView history and
     * dismisses the dialog only when there is none.
     */
    private fun setupKeyListener() {
        try {
            view?.isFocusableInTouchMode = true
            view?.requestFocus()
            view?.setOnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        try {
                            val _url = url
                            if (!_url.isNullOrEmpty()) {
                                // On the capsule page the host's refresh is turned off and its
                                // group listener notified before dismissing, the same as in
                                // onDestroy.
                                if (_url.contains("capsuleToys.html")) {
                                    getHostActivity()?.needRefresh = false
                                    getHostActivity()?.presenter?.onGroupListener()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        dismissAllowingStateLoss()
                    }
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Both flags are cleared first, so nothing later in teardown acts in minimize or watering
        // mode.
        minimizeEnabled = false
        wateringFlag = false
        try {
            val nUrl = url
            if (!nUrl.isNullOrEmpty()) {
                if (nUrl.contains("capsuleToys.html")) {
                    groupRoomActivity?.run {
                        needRefresh = false
                        presenter?.onGroupListener()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The WebView is detached from its parent before it is stopped and cleared. destroy comes
        // last because the WebView cannot be used after it.
        try {
            (webView.parent as ViewGroup?)?.removeView(webView)
            webView.stopLoading()
            webView.settings.setJavaScriptEnabled(false)
            webView.clearHistory()
            webView.clearView()
            webView.removeAllViews()
            webView.destroy()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Read through isPaused.
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Runs at most once per set of reattachWebView. A missing parent throws, and the catch
        // skips the re-add.
        if (reattachWebView) {
            reattachWebView = false
            try {
                (webView.parent as ViewGroup).removeView(webView)
                val ll_web_view = view?.findViewById<View>(R.id.mWebViewBox) as LinearLayout?
                ll_web_view?.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Installed again on each resume so the view regains focus and keeps receiving the Back
        // key.
        setupKeyListener()
        try {
            // A pending DeepLinkRouter reload is applied only when neither minimize nor watering
            // mode is active.
            if (!minimizeEnabled && !wateringFlag && webView != null) {
                DeepLinkRouter.getInstance().reloadWebViewIfPending(webView)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Holds the fragment through a WeakReference so the WebView's client does not keep the
     * fragment itself reachable.
     */
    class MyWebViewClient(fragment: HalfSizeWebViewFragment) : WebViewClient() {
        val activityWeak: WeakReference<HalfSizeWebViewFragment> by lazy { WeakReference(fragment) }
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String) {
            try {
                // If image loading was turned off, it is switched back on once the page finishes.
                // The catch covers a cleared reference.
                if (!activityWeak.get()!!.webView!!.settings!!.loadsImagesAutomatically) {
                    activityWeak.get()?.webView?.settings?.setLoadsImagesAutomatically(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // The SSL handler is passed on unchanged, so MyUtils decides whether to proceed or
            // cancel.
            MyUtils.showSslErrorDialog(activityWeak.get()?.context, handler, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // true is returned for the defaultUrl path whether or not the gift panel could be
            // opened, so the WebView never loads that URL.
            if (url.contains(activityWeak.get()!!.defaultUrl)) {
                if (activityWeak.get()!!.context is YYSGroupKRoomActivity) {
                    val groupKRoomActivity = activityWeak.get()!!.context as YYSGroupKRoomActivity
                    groupKRoomActivity.run {
                        presenter.messagePresenter.bottomFrame.showRoomDialog(true, false, false, 0L, false)
                        presenter.messagePresenter.bottomFrame.presenterHelper.loadGiftList()
                    }
                }
                return true
            }

            LogUtils.v("halfweb", "url = $url")
            val router: DeepLinkRouter = DeepLinkRouter.getInstance()
            // Every other URL goes to DeepLinkRouter, whose return value decides whether the
            // WebView itself loads it.
            return router.handleUrl(view, url, activityWeak, activityWeak.get()?.roomListLarge, activityWeak.get()?.roomListRecent, activityWeak.get()?.roomListPaged, activityWeak.get()?.lastId)
        }
    }

    private fun onDismissCallback(di: DialogInterface) {
        // Does nothing when no callback has been set.
        dialogHindCallBack?.run {
            onUrlDismissed(url)
        }
    }

    private fun onNullViewClick(view: View) {
        try {
            // This event is posted on every blank-area tap, before the branch below is chosen.
            val mMessageEvent = MessageEvent(9009)
            EventBus.getDefault().post(mMessageEvent)
            // minimizeEnabled takes precedence over wateringFlag. Both branches act the same way
            // except for the prompt text, and with neither flag set the tap simply dismisses.
            if (minimizeEnabled) {
                // Without overlay permission, cancelling the prompt dismisses the dialog.
                // Confirming opens the system overlay settings for this package, built one of two
                // ways depending on PermissionUtils.isMiui.
                if (!canDrawOverlays(context)) {
                    DialogUtils.showMsgDialogWithWindow(context, "最小化扭蛋需要开启显示悬浮窗权限", object : DialogUtils.ConfirmListener {
                        override fun onCancel2() {
                            dismissAllowingStateLoss()
                        }

                        override fun onConfirm() {
                            try {
                                if (PermissionUtils.isMiui) {
                                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this@HalfSizeWebViewFragment.context?.getPackageName()))
                                    this@HalfSizeWebViewFragment.context?.startActivity(intent)
                                } else {
                                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                                        data = Uri.fromParts("package", this@HalfSizeWebViewFragment.context?.getPackageName(), null)
                                    }
                                    this@HalfSizeWebViewFragment.context?.startActivity(intent)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    })
                } else {
                    try {
                        // With permission granted, the live dialog, callback, URL and WebView are
                        // handed to showAutoHindDialog instead of being dismissed.
                        DialogUtils.showAutoHindDialog(groupRoomActivity, dialog, dialogHindCallBack, url, webView)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }

            } else if (wateringFlag) {
                if (!canDrawOverlays(context)) {
                    DialogUtils.showMsgDialogWithWindow(context, getString(R.string.new_watering_h5_game_info_1), object : DialogUtils.ConfirmListener {
                        override fun onCancel2() {
                            dismissAllowingStateLoss()
                        }

                        override fun onConfirm() {
                            try {
                                if (PermissionUtils.isMiui) {
                                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this@HalfSizeWebViewFragment.context?.getPackageName()))
                                    this@HalfSizeWebViewFragment.context?.startActivity(intent)
                                } else {
                                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                                        data = Uri.fromParts("package", this@HalfSizeWebViewFragment.context?.getPackageName(), null)
                                    }
                                    this@HalfSizeWebViewFragment.context?.startActivity(intent)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    })
                } else {
                    try {
                        DialogUtils.showAutoHindDialog(groupRoomActivity, dialog, dialogHindCallBack, url, webView)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                dismissAllowingStateLoss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun canDrawOverlays(context: Context?): Boolean {
        // Before API 23 the overlay permission is granted at install time and
        // Settings.canDrawOverlays does not exist, so true is returned.
        return if (Build.VERSION.SDK_INT < 23) {
            true
        } else {
            Settings.canDrawOverlays(context)
        }
    }

    @SuppressLint("NewApi")
    private fun setupNullViewClick() {
        // This shadows the synthetic mNullView property with an explicit lookup on the same id.
        val mNullView = requireView().findViewById<View>(R.id.mNullView)
        mNullView?.setOnClickListener { v -> onNullViewClick(v) }
    }
}
