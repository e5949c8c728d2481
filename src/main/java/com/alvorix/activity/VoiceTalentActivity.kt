/*
 * Shows a paged, pull-to-refresh list of works filtered by a tone and category, and plays a tapped
 * item through the shared player in Sheng.getRoomTempCache(), showing its play state on the
 * visible rows. Refresh and load-more both go through loadData, which fetches a page from
 * GraphicRepository, fills dataList and the adapter, and passes the list to the player cache. Taps
 * arrive through onPlayClick, and player changes arrive as MessageEvents in onMessageEvent. Both
 * paths update the shared playingIndex, currentInfo, rootPlayState and workId, and the playing row
 * is then redrawn through views the adapter keeps in itemViews, keyed by position.
 */
package com.alvorix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.dialog.GenderScreeningDialog
import com.alvorix.adapter.VoiceTalentListAdapter
import com.alvorix.domain.GraphicDomain
import com.alvorix.evenbus.MessageEvent
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout
import com.alvorix.utils.DialogUtils
import com.alvorix.utils.LogUtils
import com.alvorix.utils.MyUtils
import com.alvorix.utils.PermissionUtils
import com.alvorix.utils.RoomEnterHelper
import app.callback.DataCallback
import api.GraphicRepository
import app.widget.RefreshListenerAdapter
import pl.droidsonroids.gif.GifImageView

class VoiceTalentActivity : YYSBaseActivity(), View.OnClickListener, VoiceTalentListAdapter.ItemClickCallBack {
    private var currentHolder: VoiceTalentListAdapter.ViewHolder? = null
    private var toneDialog: GenderScreeningDialog? = null

    // 当前播放信息
    private var currentInfo: GraphicDomain? = null
    // 播放状态
    private var rootPlayState: Int = 0

    /**
     * Used as an offset rather than a page count: it is reset to 0 on refresh and grows by
     * pageSize after every non-empty page, so two loaded pages give 40.
     */
    private var pageNumber = 0
    private var pageSize = 20
    /**
     * -1 means nothing from this list is playing; otherwise it is an index into dataList and into
     * the adapter's positions.
     */
    private var playingIndex = -1   //当前播放的的位置
    private var voiceTone = "推荐"  //语音音色默认为 推荐
    private val dataList = java.util.ArrayList<GraphicDomain>()
    /**
     * Starts at -1, is passed to the filter dialog to preselect an option, and is sent with every
     * page request.
     */
    private var voiceCategory = -1  //声优类型
    private val adapter by lazy { VoiceTalentListAdapter() }
    /**
     * Stays at -1 until the player cache or an event supplies a workId.
     */
    private var workId: Long = -1
    /**
     * Lets updatePlayingIndex(false) recompute the index once only; calls with true always
     * recompute.
     */
    private var firstIn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_talent)
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.mViewState))
            .statusBarDarkFont(false)
            .init()
        initViews()
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.mIvBack)?.setOnClickListener(this)  //返回
        findViewById<ImageView>(R.id.mIvCheck)?.setOnClickListener(this) //筛选类型
        findViewById<ImageView>(R.id.mIvSendDynamic)?.setOnClickListener {//录音
            openVoiceRecord()
        }
        adapter.setOnItemClickCallBack(this)
        findViewById<RecyclerView>(R.id.mRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@VoiceTalentActivity)
            adapter = this@VoiceTalentActivity.adapter
        }
        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout)?.apply {
            setOnRefreshListener(object : RefreshListenerAdapter() {

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    loadData(false)
                }
            })
        }
        // Starting the refresh here fires onRefresh, so the first page loads as soon as the screen
        // opens.
        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout)?.startRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mIvBack -> { //返回
                finish()
            }
            R.id.mIvCheck -> { //音色
                if (toneDialog == null) {
                    // The dialog is built once and reused, and getCheckGender receives the chosen
                    // filter.
                    toneDialog = GenderScreeningDialog(this, true, ::getCheckGender, -2)
                }
                toneDialog?.let { dialog ->
                    if (!dialog.isShowing) {
                        dialog.showAt(voiceCategory)
                    }
                }

            }
            else -> {

            }
        }
    }

    //添加作品
    private fun openVoiceRecord() {
        // Logged-in users open the recording screen with is_graphic_work_record set to true, and
        // anyone else is sent to login first.
        if (Sheng.getInstance().isLoggedIn) {
            val currentUser = Sheng.getInstance().currentUser
            if (currentUser.idAuthState == 1) {
                val intent = Intent(context, YYSWorkVoiceRecordActivity::class.java)
                intent.putExtra("is_graphic_work_record", true)
                startActivity(intent)
            } else {
                val intent = Intent(context, YYSWorkVoiceRecordActivity::class.java)
                intent.putExtra("is_graphic_work_record", true)
                startActivity(intent)
            }
        } else {
            startActivity(Intent(context, YYKkLoginActivity::class.java))
        }
    }


    /**
     * Stores the new filter and restarts the refresh, so the list reloads from offset 0 with the
     * new tone and category.
     */
    private fun getCheckGender(type: String, mediatType: Int) {
        voiceTone = type
        voiceCategory = mediatType
        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout)?.startRefresh()
    }

    //======================列表适配器==========================
    //item 播放按钮回调（播放 暂停）
    override fun onPlayClick(infoBean: GraphicDomain, position: Int, holder: VoiceTalentListAdapter.ViewHolder) {
        // Playing needs a login, is refused with a notice while inside a voice room, and does
        // nothing when the quiet overlay-permission check fails.
        if (Sheng.getInstance().isLoggedIn) {
            if (RoomEnterHelper.isInRoom()) {
                //当前在语音房间内
                DialogUtils.showKnowDialog(this, getString(R.string.CurrentlyInTheChatRoom)
                ) {}
                return
            }
            currentHolder = holder
            //wokId 不同直接播放
            if (PermissionUtils.checkOverlayPermissionQuiet(this)) {
                // The player gets the whole current dataList before each play, so its indexes
                // match this list's positions.
                Sheng.getRoomTempCache().setPlayList(dataList, 7)
                // If the tapped item has the same workId as the one already current, playGraphic
                // gets 2 and playingIndex is kept. Any other item becomes current and gets 1.
                if (playingIndex >= 0) {
                    currentInfo?.let {
                        // 播放的是当前workId
                        if (it.workId == infoBean.workId) {
                            setWorkId(infoBean.workId)
                            Sheng.getRoomTempCache().playGraphic(infoBean, position, 2)
                            return
                        }
                    }
                }
                currentInfo = infoBean
                playingIndex = position
                Sheng.getRoomTempCache().playGraphic(infoBean, position, 1)
            }
        } else {
            startActivity(Intent(this, YYKkLoginActivity::class.java))
        }
    }

    /**
     * Takes the workId from the player cache when it holds an item, and otherwise returns the last
     * stored value, which is -1 before anything is set.
     */
    override fun getWorkId2(): Long {
        val graphicInfo = Sheng.getRoomTempCache().graphicInfo
        if (graphicInfo != null) {
            setWorkId(graphicInfo.workId)
        }
        return workId
    }


    /**
     * Reads the state from the player cache only while it holds an item. Otherwise it returns the
     * last state received through events, which is 0 at start.
     */
    override fun getPlayState(): Int {
        val graphicInfo = Sheng.getRoomTempCache().graphicInfo
        graphicInfo?.run {
            rootPlayState = Sheng.getRoomTempCache().playState
        }
        return rootPlayState
    }

    override fun onMessageEvent(event: MessageEvent?) {
        // For 8007 the row icons are redrawn for the new state. For 8008 the index is recomputed
        // from the cache and the event's long is kept as workId. For 8006 every row is rebound and
        // the current item and index are cleared.
        when (event?.state) {
            //播放或者暂停
            8007 -> {
                rootPlayState = event.eventInt
                updatePlayState(rootPlayState)
            }
            //上一个或者下一个
            8008 -> {
                updatePlayingIndex(true)  //强制刷新当前播放的位置
                setWorkId(event.eventLong) //图文任务的id
            }
           8006 ->  //刷新当前播放的位置 (开始播放 停止播放)
                                 {
                rootPlayState = 0
                adapter.notifyDataSetChanged()
                currentInfo = null
                playingIndex = -1
            }
        }
    }

    public fun setWorkId(id: Long) {
        this.workId = id;
    }

    //RecyclerView 加载数据回调
    private fun loadData(isRefresh: Boolean) {
        // isRefresh == true 下拉刷新
        if (isRefresh) {
            // Only the offset is reset here; dataList is cleared when the reply arrives, so a
            // failed refresh leaves the old rows but a zeroed offset.
            pageNumber = 0
        }
        LogUtils.verbose("jdoe", voiceTone + "-" + voiceCategory + "-" + pageNumber + "-" + pageSize)
        GraphicRepository.getInstance().loadBoardGraphics(
            Sheng.getInstance().currentUserLoginKey, voiceTone, voiceCategory, pageNumber, pageSize,
            object : DataCallback<List<GraphicDomain>> {
                override fun onSuccess(data: List<GraphicDomain>) {
                    if (isRefresh) {
                        // An empty refresh reply still clears the list.
                        dataList.clear()
                    }
                    if (data.size > 0) {
                        dataList.addAll(data)
                        // The offset grows by the full pageSize even for a short page, so a 5-item
                        // first page still moves it from 0 to 20.
                        pageNumber += pageSize
                        Sheng.getRoomTempCache().setPlayList(dataList, 7)
                        // New items are appended only on load-more; a refresh replaces the whole
                        // adapter content below.
                        if (!isRefresh) {
                            adapter.appendData(data)
                        }
                    }
                    // A refresh replaces the adapter contents with just this page. An empty
                    // refresh result empties the list, because dataList is cleared when the
                    // refresh result arrives.
                    if (isRefresh) {
                        adapter.setData(data)
                    }
                    finishRefresh()
                }

                override fun onError(e: Exception) {
                    // Either outcome must stop the spinner, or the layout stays in its loading
                    // state.
                    finishRefresh()
                }
            })

    }


    //结束刷新或加载
    private fun finishRefresh() {
        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout)?.run {
            // Which indicator is stopped depends on whether a pull-down refresh or a load-more is
            // in progress.
            if (isRefreshing()) {
                finishRefreshing()
            } else {
                finishLoadmore()
            }
        }

    }

    /**
     * 切换当前的播放状态
     */
    private fun updatePlayState(position: Int) {
        // The parameter receives the play state, not a row position. Every bound row is first set
        // to the start icon, and then only the row at playingIndex is updated, showing pause and
        // the animated image when the state is 1.
        resetButtonState()
        // Nothing else is drawn when playingIndex is -1 or that row has no matching stored view.
        val itemView = getItemViewAt(playingIndex) ?: return
        val mTvPlay: TextView? = itemView.findViewById<TextView>(R.id.mTvPlay)
        val mIvPlay: GifImageView = itemView.findViewById<GifImageView>(R.id.mIvPlay)
        mTvPlay?.let {
            if (position == 1){
                val drawable = resources.getDrawable(R.drawable.voice_talent_pause_icon)
                it.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null) //设置左图标
            }else{
                val drawable = resources.getDrawable(R.drawable.voice_talent_start_icon)
                it.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null) //设置左图标
            }


            it.compoundDrawablePadding = MyUtils.dipToPx(6f)
        }
        mIvPlay.let {
            if (position == 1){
                it.setImageResource(R.drawable.voice_talent_anim)
            } else {
                it.setImageResource(R.drawable.voice_talent_static)
            }

        }

    }

    // 手动刷新当前播放的位置 (主要是图文播放详情的上一个或许下一个)
    fun updatePlayingIndex(isChange: Boolean) {  //是否 强制更新播放索引
        // With isChange false, this runs only on the first call and then clears firstIn.
        if (isChange || firstIn) {  //强制更新播放索引
            if (!isChange) {
                firstIn = false
            }
            currentInfo = Sheng.getRoomTempCache().graphicInfo
            val playIndex = Sheng.getRoomTempCache().currentIndex
            currentInfo?.run {
                // The fast path trusts the cache's currentIndex only if that slot in dataList has
                // the same workId. Otherwise the list is scanned, and if no match is found,
                // playingIndex keeps its old value.
                if (playIndex in 0 until dataList.size) {  //直接设置当前播放的位置
                    if (this.workId == dataList[playIndex].workId) {
                        playingIndex = playIndex
                        return
                    }
                }
                //方案二
                for (index in dataList.indices) { //遍历寻找当前播放的位置
                    val id = dataList[index].workId
                    if (id == this.workId) {
                        playingIndex = index
                        return
                    }
                }
            } ?: run { //当前没有播放
                // No current item in the cache means nothing is playing.
                playingIndex = -1
            }
        }
    }

    /**
     * A stored view is returned only when its tag equals the requested position. A missing key, a
     * mismatched tag or any exception gives null.
     */
    private fun getItemViewAt(position: Int): View? {
        return try {
            if (adapter.itemViews.containsKey(position)) {
                if (adapter.itemViews[position] != null && adapter.itemViews[position]?.tag == position) {
                    adapter.itemViews[position]
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun resetButtonState() {
        try {
            val max = adapter.itemCount //拿到一共多少条数据
            if (max < 0) return

            // Runs from 0 through itemCount, and positions without a matching stored view are
            // skipped.
            for (i in 0..max) {
                val itemView = getItemViewAt(i) ?: continue // 跳过空值
                val mTvPlay: TextView? = itemView.findViewById(R.id.mTvPlay)

                mTvPlay?.let {
                    val drawable = resources.getDrawable(R.drawable.voice_talent_start_icon)
                    it.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null) //设置左图标
                    it.compoundDrawablePadding = MyUtils.dipToPx(6f)
                }

                val mIvPlay: GifImageView = itemView.findViewById(R.id.mIvPlay)
                mIvPlay.setImageResource(R.drawable.voice_talent_static)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the row views the adapter kept, so they are not held after the screen is
        // destroyed.
        adapter.itemViews.clear()
    }



}
