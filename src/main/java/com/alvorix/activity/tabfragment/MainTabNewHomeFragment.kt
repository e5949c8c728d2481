/*
 * Home tab that shows users from a friend search on a rotating SoulPlanetsView and sends its
 * buttons to other screens. loadMatchingFriends calls SocialApiImpl.searchMakingFriends with the
 * matchSex and timbre filters, copies the result into friendModels and hands it to the planet
 * adapter; onViewCreated runs it once, and onTimbreSelected runs it again after the filter dialog
 * reports a choice. Tapping a planet item looks up friendModels by position, reports the user and
 * opens the card screen. Each button click passes a fast-click check and then a login check, and
 * falls back to the login screen.
 */
package com.alvorix.activity.tabfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import api.SocialApiImpl
import app.callback.DataCallback
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.MarkListActivity
import com.alvorix.activity.YYKkLoginActivity
import com.alvorix.activity.AlvorixStartCardActivity
import com.alvorix.activity.AlvorixStartMatchingActivity
import com.alvorix.activity.dialog.bottle.DialogBottleMain
import com.alvorix.activity.voicemeet.VoiceMeetActivity
import com.alvorix.adapter.SoulPlanetAdapter
import com.alvorix.domain.SSMakingFriendModel
import com.alvorix.utils.ClickUtils
import com.alvorix.utils.LogUtils
import com.alvorix.utils.SPSaveUtile
import com.alvorix.widget.soulplanet.SoulPlanetsView
import danmaku.DanmakuDisposer
import danmaku.OutlineCacheStuffer
import master.flame.danmaku.danmaku.model.android.DanmakuContext

class MainTabNewHomeFragment : BaseFragment(),
    View.OnClickListener,
    SoulPlanetsView.OnTagClickListener,
    StartCardScreenFragment.StartCardCallBack {

    private val viewCache = mutableMapOf<Int, View>()
    lateinit var mViewState: View
    private var timbre: String = ""
    //星球适配器
    private val soulPlanetAdapter = SoulPlanetAdapter()
    /**
     * Filter sent with every search; it starts at -1 until onTimbreSelected sets it, and it is
     * also the value handed to StartCardScreenFragment.
     */
    private var matchSex = -1
    private var soulMatchLabel =""

    //匹配到的好友列表
    private val friendModels: ArrayList<SSMakingFriendModel> =  ArrayList<SSMakingFriendModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_tab_home, container, false)
    }

    /**
     * 获取并缓存View的辅助方法
     */
    private fun <T : View> findViewCached(id: Int): T? {
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        @Suppress("UNCHECKED_CAST")
        return cached as T?
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }


    override fun onStop() {
        super.onStop()
        // Rotation is paused while the fragment is stopped and resumed in onStart; the safe call
        // skips it when the view is absent.
        findViewCached<SoulPlanetsView>(R.id.mSoulPlanetView)?.stopRotation()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so on first show the adapter is already attached when
        // rotation begins.
        findViewCached<SoulPlanetsView>(id = R.id.mSoulPlanetView)?.startRotation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mStateView acts as the status bar spacer, with light status bar icons on this screen.
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarView(findViewCached<View>(R.id.mStateView)).init()
        initViews()
        loadMatchingFriends()

    }

    /**
     * 控件初始化
     */
    private fun initViews() {
        // Read once here so the label is ready when a planet item is clicked.
        soulMatchLabel = resources.getString(R.string.soul_match)
        mViewState = findViewCached<View>(R.id.mStateView)!!
        // 初始化星球视图
        findViewCached<SoulPlanetsView>(R.id.mSoulPlanetView)?.apply {
            // The planet view is drawn 1.2 times its laid-out size on both axes.
            scaleX = 1.2f
            scaleY = 1.2f
            adapter = soulPlanetAdapter
            setOnTagClickListener(this@MainTabNewHomeFragment)
        }

        // 初始化点击事件
        findViewCached<ImageView>(R.id.mIvSex)?.setOnClickListener(this)
        findViewCached<ImageView>(R.id.mllpp)?.setOnClickListener(this)
        findViewCached<ImageView>(R.id.mZjfw)?.setOnClickListener(this)
        findViewCached<ImageView>(R.id.mSyxh)?.setOnClickListener(this)
        findViewCached<ImageView>(R.id.mlasd)?.setOnClickListener(this)
    }

    //发现更多匹配
    private fun showWantToFindDialog() {
        // The chosen tag goes to AlvorixStartMatchingActivity together with the last saved speed
        // dating sex from SPSaveUtile and fromSoulMatch set to true.
        val dialog = WantToFindUserDialogFragment.newInstance()
        dialog.setOnClickCallBack(object : WantToFindUserDialogFragment.ClickCallback {
            override fun onSelected(id: Long, tagType: Int, tagName: String) {
                LogUtils.verbose("devtag","11111 = id=$id tagType=$tagType tagName=$tagName")
                startActivity(
                    Intent(context, AlvorixStartMatchingActivity::class.java)
                        .putExtra("sex", SPSaveUtile.instance.speedDatingLastSex)
                        .putExtra("tag", tagName)
                        .putExtra("isTag", false)
                        .putExtra("tagType",tagType)
                        .putExtra("tagId", id)
                        .putExtra("fromSoulMatch",true)
                )
            }
        })
        // Uses the fragment's own manager, which must be non-null because of the !!.
        dialog.show(fragmentManager!!, dialog.tag)

    }

    /**
     * Both filters are replaced before the list is fetched again with them.
     */
    override fun onTimbreSelected(sex: Int, timbre: String) {
        matchSex = sex
        this.timbre = timbre!!
        loadMatchingFriends()
    }

    private fun loadMatchingFriends() {
        SocialApiImpl.getInstance().searchMakingFriends(matchSex, timbre,object : DataCallback<List<SSMakingFriendModel>>{
            // On error the previous list and the planet's contents stay as they are.
            override fun onError(e: Exception) {
            }
            override fun onSuccess(data: List<SSMakingFriendModel>) {
                // Clearing first replaces the previous result entirely, so an empty result empties
                // the planet.
                friendModels.clear()
                friendModels.addAll(data)
                soulPlanetAdapter.setUserData(friendModels)
            }
        })

    }

    override fun onItemClick(parent: ViewGroup?, view: View, position: Int) {
        //防止快速点击
        if (ClickUtils.isFastClick(view)) {
            return
        }
        // A position outside friendModels throws inside this block and is only printed, so nothing
        // opens.
        try {
            val friendModel = friendModels[position]
            SocialApiImpl.getInstance().reportUser("灵魂匹配", friendModel.getSsId(), 4)
            AlvorixStartCardActivity.start(mContext, friendModel, false, false,soulMatchLabel)
        }catch (   e: Exception){
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // Each branch uses the same guard: ignore fast repeat clicks, then open the target for a
        // logged-in user, otherwise open the login screen.
        when(v?.id){
            R.id.mIvSex ->{
                if (ClickUtils.isFastClick(v)) {
                    return
                }
                if (Sheng.getInstance().isLoggedIn()) {
                    // The current matchSex is passed in, and this fragment is set as the callback,
                    // so a choice comes back through onTimbreSelected.
                    val dialog = StartCardScreenFragment.newInstance(matchSex)
                    dialog.startCardScreenCallBack = this
                    dialog.show(fragmentManager!!, dialog.tag)
                } else {
                    startActivity(Intent(context, YYKkLoginActivity::class.java))
                }
            }
            R.id.mllpp ->{
                if (ClickUtils.isFastClick(v)) {
                    return
                }
                if (Sheng.getInstance().isLoggedIn()) {
                        showWantToFindDialog()
                } else {
                    startActivity(Intent(context, YYKkLoginActivity::class.java))
                }
            }
            R.id.mZjfw ->{
                if (ClickUtils.isFastClick(v)) {
                    return
                }
                if (Sheng.getInstance().isLoggedIn()) {
                    startActivity(Intent(context, MarkListActivity::class.java))
                } else {
                    startActivity(Intent(context, YYKkLoginActivity::class.java))
                }
            }
            R.id.mSyxh ->{
                if (ClickUtils.isFastClick(v)) {
                    return
                }
                if (Sheng.getInstance().isLoggedIn()) {
                    startActivity(Intent(context, VoiceMeetActivity::class.java))
                } else {
                    startActivity(Intent(context, YYKkLoginActivity::class.java))
                }
            }
            R.id.mlasd ->{
                if (ClickUtils.isFastClick(v)) {
                    return
                }
                if (Sheng.getInstance().isLoggedIn()) {
                    // A new dialog is created on each click, and the field keeps only the latest
                    // one.
                    bottleDialog = DialogBottleMain(context)
                    bottleDialog?.show()
                } else {
                    startActivity(Intent(mContext, YYKkLoginActivity::class.java))
                }
            }
        }
    }

    private var bottleDialog: DialogBottleMain? = null


    // 弹幕配置
    private val danmakuContext: DanmakuContext = DanmakuContext.create().apply {
        setMaximumVisibleSizeInScreen(-1)
        setDanmakuStyle(2,2F)
        setScrollSpeedFactor(2.5f)
        setCacheStuffer(OutlineCacheStuffer(), DanmakuDisposer())

        setMaximumLines(mapOf(Pair(1,3)))
        preventOverlapping(mapOf(Pair(1,true)))
        setDanmakuMargin(com.blankj.utilcode.util.SizeUtils.dp2px(10F))
    }

}
