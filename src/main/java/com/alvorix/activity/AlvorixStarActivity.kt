/*
 * Shows a matching screen: a tag sphere filled with match candidates, a danmaku view that scrolls
 * text lines, and a visitor banner laid out along a path that steps forward on a timer. onCreate
 * binds the views, then requests the match list, the danmaku texts and a tag list. onResume
 * requests visitors, and their callback sizes the banner and starts the scroll loop. Two
 * main-thread loops drive timing: `handler` reposts `runnable` every 4 seconds to move the banner,
 * and DanMuHandler reposts itself every 3.5 seconds to feed texts into the danmaku view. The
 * `active` flag and onDestroy stop both loops and release the danmaku view.
 */
package com.alvorix.activity

import android.content.Intent
import android.graphics.Path
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.dialog.bottle.DialogBottleMain
import com.alvorix.activity.tabfragment.StartCardScreenFragment
import com.alvorix.activity.tabfragment.WantToFindUserDialogFragment
import com.alvorix.activity.voicemeet.VoiceMeetActivity
import com.alvorix.adapter.SoulPlanetAdapter
import com.alvorix.banner.SpeedDatingBootmBannerViewHolder
import com.alvorix.domain.SSMakingFriendModel
import com.alvorix.domain.SSMakingFriendTagDomain
import com.alvorix.domain.SSUserVisitorsModel
import com.alvorix.utils.ClickUtils
import com.alvorix.utils.DensityUtils
import com.alvorix.utils.SPSaveUtile
import com.alvorix.widget.danmaku.util.DanmakuUtils
import com.alvorix.widget.pathlayoutmanager.PathLayoutManager
import com.alvorix.widget.soulplanet.SoulPlanetsView
import api.AppApiClient
import api.SocialApiImpl
import app.callback.DataCallback
import app.friend.GuessYouDialog
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.ui.widget.DanmakuView
import danmaku.DanmakuDisposer
import danmaku.OutlineCacheStuffer
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.danmaku.model.android.Danmakus
import java.util.ArrayList
import java.util.Random

//灵魂匹配
class AlvorixStarActivity : YYSBaseActivity(), View.OnClickListener,
    SoulPlanetsView.OnTagClickListener, StartCardScreenFragment.StartCardCallBack {

    /**
     * Only non-null lookups are stored, so an id missing from the layout is searched again on
     * every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    fun findCachedView(@IdRes id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }
    /**
     * Sent with `sex` to searchMakingFriends; it stays empty until the filter dialog reports a
     * choice through onTimbreSelected.
     */
    private var timbre = ""
    private val adapter = SoulPlanetAdapter()
    /**
     * -1 when the launching intent carries no "sex" extra; onTimbreSelected replaces it.
     */
    private var sex = -1
    /**
     * The same list instance is handed to the sphere adapter, so a tag position in onItemClick
     * indexes straight into it.
     */
    private var matchList = ArrayList<SSMakingFriendModel>()
    private var pathLayoutManager: PathLayoutManager? = null
    /**
     * Index of the banner item the timer scrolls to, kept in the range 0 until visitorCount by
     * runnable.
     */
    private var scrollPosition = 0

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * activity. The shown code only posts `runnable` on it and sends it no messages.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val random = Random()
            val r = random.nextInt(125000) % 4001
            random.nextInt(5)
            super.handleMessage(msg)
        }
    }

    /**
     * Each tick moves two items ahead and wraps once by visitorCount. For example, with 5
     * visitors, position 4 becomes 6 and then 1. If pathLayoutManager is still null, the exception
     * is caught before the repost line, and the loop ends until setupGuessBanner posts it again.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            try {
                scrollPosition += 2
                if (scrollPosition >= visitorCount) {
                    scrollPosition -= visitorCount
                }
                pathLayoutManager!!.smoothScrollTo(scrollPosition)
                handler.postDelayed(this, 4000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private var visitorCount = 0
    /**
     * Called back from StartCardScreenFragment after the user picks filters. It stores them and
     * re-queries candidates.
     */
    override fun onTimbreSelected(sex: Int, timbre: String) {
        this.sex = sex
        this.timbre = timbre
        loadMatchList()
    }
    private var sourceTag = "灵魂匹配"
    /**
     * Reports the tapped candidate with code 4 and then opens its card. An index outside matchList
     * is caught and ignored.
     */
    override fun onItemClick(group: ViewGroup?, view: View, position: Int) {
        if (ClickUtils.isFastClick(view)) return
        try {
            val model = matchList[position]
            SocialApiImpl.getInstance().reportUser("灵魂匹配", model.ssId, 4)
            AlvorixStartCardActivity.start(this, model, false, false, sourceTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val drawTaskFactory = DanmakuDrawTaskFactory()

    /**
     * Returns an empty Danmakus, so the view starts with nothing to show and every item comes
     * later from DanMuHandler.
     */
    class DanmakuDrawTaskFactory : BaseDanmakuParser() {
        override fun parse(): IDanmakus {
            return Danmakus()
        }
    }

    /**
     * The voice, bottle, heartbeat and list entries each send a logged-out user to the login
     * screen instead.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mIvBack -> finish()
            R.id.mIvSex -> {
                if (ClickUtils.isFastClick(v)) return
                // The current `sex` goes to the dialog, and `this` receives its result through
                // onTimbreSelected.
                val fragment = StartCardScreenFragment.newInstance(sex)
                fragment.startCardScreenCallBack = this
                fragment.show(supportFragmentManager, fragment.tag)
            }
            R.id.mTvYinYuan -> {
                if (Sheng.getInstance().isLoggedIn()) {

                    startActivity(Intent(getContext(), VoiceMeetActivity::class.java))

                } else {
                    startActivity(Intent(getContext(), YYKkLoginActivity::class.java))
                }
            }
            R.id.mTvDriftingBottle -> {
                if (Sheng.getInstance().isLoggedIn()) {
                    // A new dialog is built on each tap and kept in bottleDialog so onResume can
                    // reach the one showing.
                    bottleDialog = DialogBottleMain(getContext())
                    bottleDialog?.show()
                } else {
                    startActivity(Intent(mContext, YYKkLoginActivity::class.java))
                }
            }
            R.id.mTvSure -> {
                if (ClickUtils.isFastClick(v)) return
                showWantToFindDialog()
            }
            R.id.mYuJian -> {
                if (Sheng.getInstance().isLoggedIn()) {
                    startActivity(Intent(getContext(), MeetHeartbeatActivity::class.java))
                } else {
                    startActivity(Intent(getContext(), YYKkLoginActivity::class.java))
                }
            }
            R.id.tv_more -> {
                if (Sheng.getInstance().isLoggedIn()) {
                    startActivity(Intent(getContext(), MarkListActivity::class.java))
                }else{
                    startActivity(Intent(getContext(), YYKkLoginActivity::class.java))
                }
            }
        }
    }

    /**
     * On selection, the "sex" extra comes from the saved last speed-dating sex, while the dialog's
     * own sex value is sent as "tagType".
     */
    private fun showWantToFindDialog() {
        val fragment = WantToFindUserDialogFragment.newInstance()
        fragment.setOnClickCallBack(object : WantToFindUserDialogFragment.ClickCallback {
            override fun onSelected(tagId: Long, sex: Int, tagName: String) {
                startActivity(
                    Intent(getContext(), AlvorixStartMatchingActivity::class.java)
                        .putExtra(
                            "sex",
                            SPSaveUtile.instance.speedDatingLastSex
                        )
                        .putExtra("tag", tagName)
                        .putExtra("isTag", false)
                        .putExtra("tagType", sex)
                        .putExtra("tagId", tagId)
                        .putExtra("fromSoulMatch", true)
                )
            }
        })
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * Assigned in init because it is a val. It has to exist before initViews hands it to
     * DanmakuView.prepare.
     */
    private val danmakuContext: DanmakuContext

    init {
        // Both maps use key 1, limiting that danmaku type to three lines and turning on overlap
        // prevention for it.
        val maxLinesPair = mapOf(Pair(1, 3))

        // 设置是否禁止重叠
        val overlappingEnablePair: Map<Int, Boolean> = mapOf(Pair(1, true))
        danmakuContext = DanmakuContext.create().apply {
            setMaximumVisibleSizeInScreen(-1)
            setDanmakuStyle(2, 2f)
            setScrollSpeedFactor(2.5F)
            // OutlineCacheStuffer draws each item, and DanmakuDisposer is passed as the proxy
            // beside it.
            setCacheStuffer(
                OutlineCacheStuffer(),
                DanmakuDisposer()
            )
            setMaximumLines(maxLinesPair) // 设置最大显示行数
            preventOverlapping(overlappingEnablePair) // 设置防弹幕重叠
            setDanmakuMargin(
                com.blankj.utilcode.util.SizeUtils.dp2px(
                    10f
                )
            )
        }
    }


    /**
     * Wires the sphere, the click targets and the danmaku view. The danmaku view is started only
     * from onPrepared, after prepare has finished with the empty parser.
     */
    private fun initViews() {
        val spv = findCachedView(R.id.mSoulPlanetView) as SoulPlanetsView?
        spv?.scaleX = 1.2f
        spv?.scaleY = 1.2f
        spv?.setAdapter(adapter)
        spv?.setOnTagClickListener(this)
        findCachedView(R.id.mIvBack)?.setOnClickListener(this)
        findCachedView(R.id.mIvSex)?.setOnClickListener(this)
        findCachedView(R.id.mTvSure)?.setOnClickListener(this)
        findCachedView(R.id.tv_more)?.setOnClickListener(this)
        findCachedView(R.id.mTvYinYuan)?.setOnClickListener(this)
        findCachedView(R.id.mTvDriftingBottle)?.setOnClickListener(this)
        findCachedView(R.id.mYuJian)?.setOnClickListener(this)
        (findCachedView(R.id.danMuView) as DanmakuView?)?.apply {
            prepare(drawTaskFactory, danmakuContext)

            enableDanmakuDrawingCache(true)

            setCallback(object : DrawHandler.Callback {
                override fun onPrepared() {
                    this@apply.start()
                }

                override fun onTimerUpdated(timer: DanmakuTimer) {
                }

                override fun onDanmakuShown(danmaku: BaseDanmaku) {
                }

                override fun onDrawingFinished() {
                }

            })
        }
    }

    /**
     * setContentView has to run before any findCachedView call, and initViews before the loaders,
     * because their callbacks write to the adapter and views it sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kong_er_star)
        sex = intent.getIntExtra("sex", -1)
        ImmersionBar.with(this).statusBarDarkFont(false)
            .statusBarView(findCachedView(R.id.mStateView))
            .init()
        initViews()
        loadMatchList()
        loadTags()
        loadDanmakuTagList()
    }

    /**
     * Paired with onRestart, which follows only an onStop, so the sphere animation resumes exactly
     * when it was paused.
     */
    override fun onStop() {
        super.onStop()
        (findCachedView(R.id.mSoulPlanetView) as SoulPlanetsView?)?.pauseAnimation()
    }

    override fun onRestart() {
        super.onRestart()
        (findCachedView(R.id.mSoulPlanetView) as SoulPlanetsView?)?.resumeAnimation()
    }

    /**
     * Removes any pending scroll tick before reloading visitors, so repeated resumes do not stack
     * a second loop. setupGuessBanner posts it again once the data arrives.
     */
    override fun onResume() {
        super.onResume()
        try {
            handler.removeCallbacks(this.runnable)
            loadVisitors()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // When returning with the bottle dialog still open, its still bottle is hidden.
        if (bottleDialog != null) {
            if (bottleDialog!!.isShowing) {
                bottleDialog!!.hideStillBottle()
            }
        }
    }

    private var bottleDialog: DialogBottleMain? = null


    /**
     * Requests the first page of up to 100 visitors. An empty result hides the banner, and an
     * error leaves it as it was.
     */
    private fun loadVisitors() {
        SocialApiImpl.getInstance()
            .fetchVisitorPage(0, 100, object : DataCallback<List<SSUserVisitorsModel>> {
                override fun onSuccess(data: List<SSUserVisitorsModel>) {

                    if (data.isNotEmpty()) {
                        (findCachedView(R.id.mGuessBannerViewPagerOne) as RecyclerView).visibility =
                            View.VISIBLE
                        showVisitors(data)
                    } else {
                        (findCachedView(R.id.mGuessBannerViewPagerOne) as RecyclerView).visibility =
                            View.GONE
                    }
                }

                override fun onError(exception: Exception) {

                }
            })
    }

    /**
     * The returned words become danmaku texts. They are appended, and the first feed message is
     * sent after 1 second. An empty result never starts the feed loop.
     */
    private fun loadTags() {
        SocialApiImpl.getInstance()
            .fetchBlockedWords(object : DataCallback<List<String>> {
                override fun onSuccess(data: List<String>) {
                    if (data.isNotEmpty()) {
                        danmuTexts.addAll(data)
                        sendDanmakuDelayed()
                    }
                }

                override fun onError(exception: Exception) {

                }
            })
    }

    /**
     * Requests friend tags with type 11. TagListCallback ignores both success and error.
     */
    private fun loadDanmakuTagList() {
        AppApiClient.getInstance()
            .loadFriendTags(11, TagListCallback())
    }

    class TagListCallback : DataCallback<List<SSMakingFriendTagDomain>> {
        override fun onSuccess(data: List<SSMakingFriendTagDomain>) {

        }

        override fun onError(exception: Exception?) {

        }
    }

    /**
     * Checked with isInitialized, so the first visitor tap creates the dialog and later taps
     * dismiss the previous one before showing a new one.
     */
    private lateinit var currentDialog: GuessYouDialog

    /**
     * Loads the full profile for a tapped visitor. A null result shows a retry toast instead of a
     * dialog.
     */
    private fun showVisitorDetail(model: SSUserVisitorsModel) {
        SocialApiImpl.getInstance()
            .fetchMakingFriend(model.ssId, object : DataCallback<SSMakingFriendModel> {
                override fun onSuccess(model: SSMakingFriendModel?) {
                    if (null != model) {
                        if (this@AlvorixStarActivity::currentDialog.isInitialized) {
                            currentDialog!!.dismiss()
                            currentDialog = GuessYouDialog(mContext, model)
                            currentDialog!!.show()
                        } else {
                            currentDialog = GuessYouDialog(mContext, model)
                            currentDialog!!.show()
                        }

                    } else {
                        ToastUtils.showShort(getString(R.string.ThereNoClickTry))
                    }
                }

                override fun onError(exception: Exception?) {

                }
            })
    }

    /**
     * Replaces the list contents rather than appending. On error, the previous candidates stay on
     * the sphere.
     */
    private fun loadMatchList() {
        SocialApiImpl.getInstance().searchMakingFriends(sex, timbre,
            object : DataCallback<List<SSMakingFriendModel>> {
                override fun onSuccess(data: List<SSMakingFriendModel>) {
                    matchList.clear()
                    matchList.addAll(data)
                    adapter.setUserData(matchList)

                }

                override fun onError(exception: Exception) {
                }
            })
    }

    /**
     * visitorCount is set before the post so runnable wraps correctly. Posting defers setup until
     * the RecyclerView has been measured.
     */
    private fun showVisitors(data: List<SSUserVisitorsModel>) {
        visitorCount = data.size
        val activity = this
        (findCachedView(R.id.mGuessBannerViewPagerOne) as RecyclerView).post {
            setupGuessBanner(
                activity,
                data
            )
        }
    }

    private fun setupGuessBanner(
        activity: AlvorixStarActivity,
        models: List<SSUserVisitorsModel>
    ) {
        // A horizontal line through the vertical middle, starting half a height in from the left.
        // For a 100×600 view, it runs from (50,50) to (600,50).
        val path = Path()
        val rv = findCachedView(R.id.mGuessBannerViewPagerOne) as RecyclerView
        path.moveTo(
            (rv.measuredHeight / 2).toFloat(),
            (rv.measuredHeight / 2).toFloat()
        )
        path.lineTo(rv.measuredWidth.toFloat(), (rv.measuredHeight / 2).toFloat())
        // 43dp converted to pixels, capped at 128 once it reaches 100. At density 3 that gives
        // 129, which becomes 128; at density 2 it stays 86.
        var itemWidth = DensityUtils.dp2px(activity.mContext, 43f)
        if (itemWidth >= 100) {
            itemWidth = 128
        }
        val layoutParams : ViewGroup.LayoutParams = rv.layoutParams
        // Six item widths plus 6 pixels. For example, 86 gives 522.
        layoutParams.width = itemWidth*6+3*2
        rv.layoutParams = layoutParams
        // Horizontal drag scrolling is turned off, so only smoothScrollTo from runnable moves the
        // banner.
        activity.pathLayoutManager = object : PathLayoutManager(path, itemWidth) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        activity.pathLayoutManager!!.setItemScaleRatio(1f, 0.5f)
        activity.pathLayoutManager!!.setScrollDuration(500) //设置滚动时间
        activity.pathLayoutManager!!.setDrawPath(false) //设置itme画path

        if (models.isNotEmpty()) activity.pathLayoutManager!!.setPathOffset(0f) //设置整体path左右偏移量
        activity.pathLayoutManager!!.setVisibleItemCount(2) //设置可以显示 item 的数量
        activity.pathLayoutManager!!.setFlingEnabled(true) //设置是否可以多 fling
        activity.pathLayoutManager!!.setOrientation(RecyclerView.HORIZONTAL) //设置显示水平还是垂直
        rv.layoutManager = activity.pathLayoutManager
        val adapter =
            SpeedDatingBootmBannerViewHolder(
                models,
                this.getContext()
            )
        rv.adapter = adapter
        adapter.setOnBankNameClickListener(object : SpeedDatingBootmBannerViewHolder.OnItemClickListener {
            override fun onItemClick(model: SSUserVisitorsModel?, pos: Int) {
                if (null != model) {
                    try {
                        activity.showVisitorDetail(model)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        })
        // Skipped after onDestroy has cleared `active`. Otherwise the first tick comes 2 seconds
        // after setup.
        if (activity.active) activity.handler.postDelayed(activity.runnable, 2000)
    }

    /**
     * Created on first use and bound to the main looper, so handleMessage can touch views.
     */
    private val danMuHandlerLazy: Lazy<DanMuHandler> = lazy { DanMuHandler(Looper.getMainLooper()) }
    private var danmakuIndex = 0
    private val danmuTexts = mutableListOf<String>()
    /**
     * Cleared in onDestroy so a late visitor callback does not restart the scroll loop.
     */
    private var active: Boolean = true

    inner class DanMuHandler(looper: Looper) : Handler(looper) {


        /**
         * Each round adds up to three texts, offset by 0, 1000 and 2000 ms. Reaching the end
         * resets the index and ends the round early. With 5 texts, the rounds show 0–2, then 3–4,
         * then 0–2 again. Empty strings are skipped but still advance the index, and a missing
         * view advances nothing. Every round reschedules itself 3.5 seconds later.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (danmuTexts.size > 0) {
                for (i in 0 until 3) {
                    if (danmuTexts.size <= danmakuIndex) {
                        danmakuIndex = 0
                        break
                    }
                    val danMuView = findCachedView(R.id.danMuView) as DanmakuView?
                    danMuView?.let {
                        if (!TextUtils.isEmpty(danmuTexts[danmakuIndex])) {
                            DanmakuUtils.addWhiteTextDanmaku(
                                it,
                                danmakuContext,
                                danmuTexts[danmakuIndex],
                                i * 1000
                            )
                        }
                        danmakuIndex++
                    }

                }
                danMuHandlerLazy.value.sendEmptyMessageDelayed(0, 1000 * 3 + 500)
            }
        }
    }

    /**
     * Stops both loops before releasing the danmaku view, so no pending tick touches it
     * afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        active = false

        danMuHandlerLazy.value.removeCallbacksAndMessages(null)
        handler.removeCallbacks(runnable)

        (findCachedView(R.id.danMuView) as DanmakuView?)?.release()
    }

    /**
     * Starts the feed loop. Each later round is scheduled by DanMuHandler itself.
     */
    private fun sendDanmakuDelayed() {
        danMuHandlerLazy.value.sendEmptyMessageDelayed(0, 1000)
    }

}
