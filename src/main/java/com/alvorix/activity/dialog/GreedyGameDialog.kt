/*
 * Runs a round-based eight-slot betting game as a bottom dialog, filling it from
 * ForestServiceClient and AppApiClient callbacks with coin options, prize settings, balance, past
 * results and game state. The phase (1 betting, 2 running, 3 settling, 4 preparing) reaches
 * gameStatus from an initial request, from chat-room broadcasts over EventBus, and from a re-query
 * two seconds after a countdown hits zero. Every phase change goes through applyCountdown, which
 * restarts the single CountDownTimer and starts that phase's loads. Timer ticks and spin steps
 * reach views only as Messages to UiHandler: what=3 carries seconds left and what=1 carries the
 * slot step to highlight. A PrizeSpinRunnable on the thread pool walks the highlight round the
 * eight slots until it lands on winningIndex, and onDetachedFromWindow shuts down the pool, clears
 * the handler and unregisters from EventBus.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.DataCallback
import api.AppApiClient
import api.ForestServiceClient
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.alvorix.R
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.BannerDomain
import com.alvorix.domain.MoneyDomain
import com.alvorix.domain.SlotResultBean
import com.alvorix.domain.SystemBroadcastBean
import com.alvorix.domain.SlotGameConfigBean
import com.alvorix.domain.ForestHuntingDomain
import com.alvorix.evenbus.MessageEvent
import com.alvorix.service.IForestService
import com.alvorix.utils.DensityUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.LogUtils
import com.alvorix.utils.MyUtils
import com.alvorix.utils.PublicRoomUtile
import com.alvorix.utils.ShapeBuilder
import com.alvorix.utils.AppConfig
import com.alvorix.widget.AdaptiveDialog
import com.alvorix.widget.GreedyPrizeView
import com.alvorix.widget.RoundImageView
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * gameStarted is read once, in initView: when true the current state is requested and the "not
 * started" label is hidden, and when false no state request is made until a broadcast arrives.
 */
class GreedyGameDialog(val mContext: Context, private val gameStarted: Boolean) : AdaptiveDialog(mContext, R.style.send_gift_dialog) {

    /**
     * Shared with PrizeSpinRunnable: finishRound sets it to true, the runnable's landing loops
     * keep turning only while it is true, and the runnable sets it back to false once the
     * highlight rests on the winning slot.
     */
    private var stopped: Boolean = false

    /**
     * Set from the phase end value when status 2 starts. finishRound hands it to
     * PrizeSpinRunnable, where it sets how long the fast 50 ms spin lasts.
     */
    private var remainingSeconds = 0 // 线程剩余时间
    /**
     * Holds the eight slot views in layout order prize1..prize8. Index i shows configList[i], is
     * compared against winningIndex, and is one stop on the spin ring.
     */
    val prizeViewList = ArrayList<GreedyPrizeView>()

    /**
     * Replaced each time the betting or spin sound starts, so the sound toggle and dismiss only
     * stop the most recently created player.
     */
    var mMediaPlayer: MediaPlayer? = null // 音效

    /**
     * Created in init and shut down on detach. Each finishRound call submits one more spin
     * runnable to it.
     */
    private var executor: ExecutorService? = null

    /**
     * Set to null on detach, so the timer and the spin runnable, which check it before every send,
     * stop posting to a closed dialog.
     */
    private var uiHandler: UiHandler? = null
    /**
     * Used only for the two-second delayed state re-check scheduled when a countdown reaches zero.
     */
    var delayHandle = Handler()

    // 游戏状态
    private var gameStatus = 0

    /**
     * Last seconds value passed to onCountdownTick. The delayed re-check reads it again, so a
     * newer nonzero tick cancels the pending re-query.
     */
    private var countdown: Int = 0

    // 选中的筹码
    private var selectedCoinId: Long = 0
    /**
     * Index into prizeViewList of the slot whose prizeId equals the result's configId. It keeps
     * its previous value when no slot matches.
     */
    private var winningIndex: Int = 0

    // 是否有声音
    private var soundEnabled = true
    /**
     * Built on the first tap of the help button and reused on later taps.
     */
    var mHelpDialog: GreedyDataDialog? = null

    /**
     * At most one timer is active: every branch of applyCountdown cancels the previous timer
     * before it starts a new one.
     */
    private var countDownTimer: CountDownTimer? = null

    // 投注金额
    private var bettingCoin: Long = 0

    /**
     * initView runs first, so setContentView and every view lookup and request happen before
     * executor and uiHandler are assigned.
     */
    init {
        initView()

        // 初始化线程池
        executor = Executors.newCachedThreadPool()
        // The no-argument Handler() binds to the Looper of the thread that builds the dialog, so
        // handleMessage runs on that thread.
        uiHandler = UiHandler(this)
    }

    /**
     * Order matters: setContentView must come before any findViewById, and initPrizeViews must
     * fill prizeViewList before the prize config response indexes into it.
     */
    private fun initView() {
        setContentView(R.layout.layout_greedy_game)
        val window = window!!
        window.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravity2(0)
        setWidthRatio(0.0)
        setHeightDp(-2.0f)
        applyWindowParams()
        initPrizeViews()
        bindClickListeners()
        // Type 0 gives every slot its full config, then marks the user's current bets.
        requestPrizeConfig(0)
        loadHistoryResult()
        // Only a started game asks for its live state here. Otherwise the phase first arrives by
        // broadcast.
        if (gameStarted) {
            requestGameState()
            findViewById<TextView>(R.id.tv_not_started).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_not_started).visibility = View.VISIBLE
        }
        // With isFirstLoad true, the base coin is stored before the coin row is built, so the row
        // can preselect the matching coin.
        requestGameInfo(true)
        loadBalance()
        // Paired with the unregister in onDetachedFromWindow, so broadcasts reach this dialog only
        // while it is attached.
        EventBus.getDefault().register(this)
        loadBanner()
        requestRoundList()
        loadHuntingRecords()
    }

    /**
     * Set from GameInfo.bettingCoin on the first load only. loadCoinConfigs compares each coin
     * value against it to decide which chip starts selected.
     */
    fun setBettingCoin(bettingCoin: Long) {
        this.bettingCoin = bettingCoin
    }

    fun getBettingCoin(): Long {
        return bettingCoin
    }

    // 设置筹码id
    fun setSelectedCoinId(selectedCoinId: Long) {
        this.selectedCoinId = selectedCoinId
    }

    fun setGameStatus(gameStatus: Int) {
        this.gameStatus = gameStatus
    }

    fun getGameStatus(): Int {
        return gameStatus
    }

    // 币种配置
    private fun loadCoinConfigs() {
        // Maps up to four coin configs onto the ll_coin1..ll_coin4 chips and stores each config id
        // as a Long tag, which the chip click listeners require. Configs after the fourth are
        // ignored, and an empty or null list leaves the row untouched.
        ForestServiceClient.getInstance().getCoinConfigs(object : DataCallback<List<IForestService.CoinConfig>> {
            override fun onSuccess(data: List<IForestService.CoinConfig>?) {
                if (!data.isNullOrEmpty()) {
                    // Preselects the config whose coin equals the base coin. For example, base 100
                    // and coins [10, 100, 1000] select index 1, so ll_coin2 is highlighted and
                    // selectedCoinId becomes data[1].id. With no match nothing is highlighted and
                    // selectedCoinId keeps its old value.
                    if (getBettingCoin() > 0L) {
                        for (i in data.indices) {
                            if (data[i].coin == getBettingCoin()) {
                                setSelectedCoinId(data[i].id)
                                when (i) {
                                    0 -> findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
                                    1 -> findViewById<LinearLayout>(R.id.ll_coin2).isSelected = true
                                    2 -> findViewById<LinearLayout>(R.id.ll_coin3).isSelected = true
                                    3 -> findViewById<LinearLayout>(R.id.ll_coin4).isSelected = true
                                }
                            }
                        }
                    } else {
                        // With no base coin, the first config becomes the default chip.
                        setSelectedCoinId(data[0].id)
                        findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
                    }

                    val rll1 = findViewById<LinearLayout>(R.id.ll_coin1)
                    val coin1 = findViewById<TextView>(R.id.tv_coin1)
                    coin1.text = data[0].coin.toString()
                    rll1.tag = data[0].id
                    ImageLoader.getInstance().loadImage(
                        mContext, data[0].icon, R.drawable.trancolor, findViewById<ImageView>(R.id.iv_coin1)
                    )

                    // With fewer configs, the remaining chips get no tag, so taps on them fail the
                    // Long check and do nothing.
                    if (data.size > 1) {
                        val rll2 = findViewById<LinearLayout>(R.id.ll_coin2)
                        val coin2 = findViewById<TextView>(R.id.tv_coin2)
                        coin2.text = data[1].coin.toString()
                        rll2.tag = data[1].id
                        ImageLoader.getInstance().loadImage(
                            mContext, data[1].icon, R.drawable.trancolor, findViewById<ImageView>(R.id.iv_coin2)
                        )
                    }

                    if (data.size > 2) {
                        val rll3 = findViewById<LinearLayout>(R.id.ll_coin3)
                        val coin3 = findViewById<TextView>(R.id.tv_coin3)
                        coin3.text = data[2].coin.toString()
                        rll3.tag = data[2].id
                        ImageLoader.getInstance().loadImage(
                            mContext, data[2].icon, R.drawable.trancolor, findViewById<ImageView>(R.id.iv_coin3)
                        )
                    }

                    if (data.size > 3) {
                        val rll4 = findViewById<LinearLayout>(R.id.ll_coin4)
                        val coin4 = findViewById<TextView>(R.id.tv_coin4)
                        coin4.text = data[3].coin.toString()
                        rll4.tag = data[3].id
                        ImageLoader.getInstance().loadImage(
                            mContext, data[3].icon, R.drawable.trancolor, findViewById<ImageView>(R.id.iv_coin4)
                        )
                    }
                }
            }

            // A failed request leaves the chips as laid out, and selectedCoinId stays at its
            // current value.
            override fun onError(e: Exception?) {

            }
        })
    }

    // 游戏信息(基数，当前游戏信息)
    private fun requestGameInfo(isFirstLoad: Boolean) {
        // Whether the call succeeds or fails, a first load always ends in loadCoinConfigs, so the
        // coin row is built exactly once per open and only after the base coin is known. Later
        // calls (isFirstLoad false, from status 3) only refresh today's profit text.
        ForestServiceClient.getInstance().getGameInfo(object : DataCallback<IForestService.GameInfo>{
            override fun onSuccess(t: IForestService.GameInfo?) {
                t?.let {
                    if (isFirstLoad) {
                        setBettingCoin(t.bettingCoin) //  获取基数
                    }

                    // 今日收益
                    val profit = findViewById<TextView>(R.id.tv_income_today)
                    profit.text = Html.fromHtml(String.format(getString2(R.string.greedy_game_profit), t.profit.toString()))
                }

                if (isFirstLoad) {
                    loadCoinConfigs()
                }
            }
            override fun onError(e: java.lang.Exception?) {
                if (isFirstLoad) {
                    loadCoinConfigs()
                }

            }
        })
    }

    // 奖池配置，type 为 1 时只刷新我的投注，为 2 时刷新热门标记
    private fun requestPrizeConfig(type: Int) {
        // Every type ends in setMyBetPrizes. Type 0 runs setPrizeInfo on each slot, type 2 updates
        // only the hot icons (used when betting opens), and type 1 skips both, so after a bet only
        // the user's bet marks change. Configs beyond the eighth slot are ignored.
        ForestServiceClient.getInstance().getSlotGameConfig(object : DataCallback<SlotGameConfigBean> {
            override fun onSuccess(t: SlotGameConfigBean?) {
                if (t != null) {
                    if (type != 1) {
                        val configList = t.configListBe
                        if (configList != null) {
                            for (i in configList.indices) {
                                if (i < prizeViewList.size) {
                                    if (type == 2) {
                                        prizeViewList[i].updateHotIcon(configList[i].getIsHot())
                                    } else {
                                        prizeViewList[i].setPrizeInfo(configList[i])
                                    }
                                }
                            }
                        }
                    }
                    setMyBetPrizes(t)
                }
            }

            override fun onError(e: java.lang.Exception?) {}
        })
    }

    /*
     * 获取当前投注列表
     */
    private fun setMyBetPrizes(config: SlotGameConfigBean) {
        // Makes a second GameInfo request to learn which prizes the user has bet on. Every
        // config's flag is first cleared, then set for configs whose id appears in animalIds. For
        // example, animalIds [3, 7] marks only the configs with ids 3 and 7. A null info leaves
        // every slot unmarked.
        ForestServiceClient.getInstance().getGameInfo(object : DataCallback<IForestService.GameInfo> {
            override fun onSuccess(info: IForestService.GameInfo?) {
                val configList = config.configListBe
                if (configList != null) {
                    for (prize in configList) {
                        prize.setMyBetting(false)
                    }
                    if (info != null) {
                        val animalIds = info.animalIds
                        if (!animalIds.isNullOrEmpty()) {
                            for (prize in configList) {
                                for (i in 0 until info.animalIds.size) {
                                    val animalId: Long? = info.animalIds[i]
                                    if (animalId != null && animalId == prize.id) {
                                        prize.setMyBetting(true)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    for (i in configList.indices) {
                        if (i < prizeViewList.size) {
                            prizeViewList[i].setMyBet(configList[i])
                        }
                    }
                }
                // The round number for today comes from the same GameInfo response and is shown
                // through an HTML format string.
                if (info != null) {
                    val roundView = findViewById<TextView>(R.id.round_of_today_text_view)
                    roundView.text = Html.fromHtml(
                        String.format(getString2(R.string.greedy_game_round_of_today), info.theseqtoday.toString())
                    )
                }
            }

            override fun onError(e: java.lang.Exception?) {}
        })
    }


    // 游戏结果
    private fun pollSlotResult(){
        // The branch depends on gameStatus when the response arrives, not when the request was
        // sent. Status 3 shows the result panel and refreshes the balance. Status 2 finds the
        // winning slot and starts the spin. Any other status ignores the result.
        ForestServiceClient.getInstance().getSlotResult(object : DataCallback<SlotResultBean> {
            override fun onSuccess(slotResultBean: SlotResultBean?) {
                if (getGameStatus() == 3) {
                    if (slotResultBean != null) {
                        showSlotResult(slotResultBean)
                        loadBalance()
                    }
                } else if (getGameStatus() == 2) {
                    if (prizeViewList.isNotEmpty()) {
                        for (i in 0..prizeViewList.size - 1) {
                            // If several slots match, the last one wins. A null result matches
                            // nothing, winningIndex keeps its old value, and the spin still
                            // starts.
                            if (prizeViewList[i].prizeId == slotResultBean?.configId) {
                                this@GreedyGameDialog.winningIndex = i
                            }
                        }
                    }
                    finishRound()
                }
            }

            override fun onError(e: java.lang.Exception?) {}
        })
    }


    // 请求游戏状态
    private fun requestGameState() {
        // 游戏状态 1下注中 2游戏中 3结算中 4筹备中
        ForestServiceClient.getInstance().getGameState(object : DataCallback<IForestService.GameSate> {
            // Applies whatever phase the server reports, even if it equals the current one, so the
            // countdown is always rebuilt when the dialog opens.
            override fun onSuccess(t: IForestService.GameSate?) {
                if (t != null) {

                    setGameStatus(t.status)
                    applyCountdown(t.endTime)
                }
            }

            override fun onError(e: java.lang.Exception?) {

            }

        })

    }

    // 状态变化时才更新游戏状态
    private fun requestGameStateUpdate() {
        ForestServiceClient.getInstance().getGameState(object : DataCallback<IForestService.GameSate> {
            override fun onSuccess(t: IForestService.GameSate?) {
                // Unlike requestGameState, an unchanged status is ignored here. A repeat re-query
                // at zero therefore neither restarts the same phase nor repeats its loads.
                if (t != null && t.status != getGameStatus()) {
                    setGameStatus(t.status)
                    applyCountdown(t.endTime)
                }
            }

            override fun onError(e: java.lang.Exception?) {

            }
        })
    }

    // 点击事件
    private fun bindClickListeners() {
        // 声音开关
        findViewById<android.widget.ImageView>(R.id.iv_audio).setOnClickListener { view: View ->
            this.soundEnabled = !this.soundEnabled
            // Only the most recent player is stopped. A selected icon means sound is on, which
            // matches the initial selected state set in initPrizeViews.
            if (!this.soundEnabled) {
                mMediaPlayer?.stop()
            }
            view.isSelected = this.soundEnabled
        }
        findViewById<android.widget.ImageView>(R.id.ll_task).setOnClickListener { view: View ->
            MyUtils.disableViewBriefly(view)
            GreedyGameTasksDialog(mContext).show()
        }

        findViewById<android.widget.ImageView>(R.id.ll_rank).setOnClickListener { view: View ->
            MyUtils.disableViewBriefly(view)
            GreedyGameRanksDialog(mContext).show()
        }

        // 查看记录
        findViewById<android.widget.ImageView>(R.id.iv_betting_record).setOnClickListener { view: View ->
            BettingRecordDialog(mContext).show()
        }
        // 帮助
        findViewById<android.widget.ImageView>(R.id.iv_help).setOnClickListener { view: View ->
            MyUtils.disableViewBriefly(view)
            // The help dialog is created once with argument 1 and kept for later taps.
            if (this@GreedyGameDialog.mHelpDialog == null) {
                this@GreedyGameDialog.mHelpDialog = GreedyDataDialog(this@GreedyGameDialog.mContext, 1)
            }
            this@GreedyGameDialog.mHelpDialog?.show()
        }

        // 筹码选择
        findViewById<LinearLayout>(R.id.ll_coin1).setOnClickListener { view: View ->

            if (this@GreedyGameDialog.gameStatus == 1) {
                // A chip can be changed only while betting is open (status 1) and only after
                // loadCoinConfigs has tagged it with a config id. Each listener clears the other
                // three chips so that exactly one stays highlighted.
                if (view.tag is Long) {
                    view.isSelected = true
                    findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
                    findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
                    findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
                    findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
                    selectedCoinId = view.tag as Long
                }
            }
        }
        findViewById<LinearLayout>(R.id.ll_coin2).setOnClickListener { view: View ->

            if (this@GreedyGameDialog.gameStatus == 1) {
                if (view.tag is Long) {

                    findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
                    view.isSelected = true
                    findViewById<LinearLayout>(R.id.ll_coin2).isSelected = true
                    findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
                    findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
                    selectedCoinId = view.tag as Long

                }
            }
        }
        findViewById<LinearLayout>(R.id.ll_coin3).setOnClickListener { view: View ->

            if (this@GreedyGameDialog.gameStatus == 1) {
                if (view.tag is Long) {

                    findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
                    findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
                    view.isSelected = true
                    findViewById<LinearLayout>(R.id.ll_coin3).isSelected = true
                    findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
                    selectedCoinId = view.tag as Long

                }
            }
        }
        findViewById<LinearLayout>(R.id.ll_coin4).setOnClickListener { view: View ->

            if (this@GreedyGameDialog.gameStatus == 1) {
                if (view.tag is Long) {

                    findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
                    findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
                    findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
                    view.isSelected = true
                    findViewById<LinearLayout>(R.id.ll_coin4).isSelected = true
                    selectedCoinId = view.tag as Long

                }
            }
        }

        // 关闭按钮
        findViewById<android.widget.ImageView>(R.id.iv_close).setOnClickListener { view:  View ->
                dismiss()
        }
    }


    /**
     * stopped must be true before the runnable starts, because both of its landing loops run only
     * while it is set. Bet masks are hidden on every slot first. Each call submits a new runnable.
     */
    private fun finishRound() {
        stopped = true
        for(view in prizeViewList){
            view.hideBetMask()
        }
        executor?.execute(PrizeSpinRunnable(this, remainingSeconds))
    }


    // 日排行榜
    private fun requestRoundList() {
        ForestServiceClient.getInstance().
        getDayRankList( 0,  3, object :DataCallback<List<IForestService.RankBean>>{
                override fun onSuccess(t: List<IForestService.RankBean>?) {
                    t?.let {
                        if (it.isNotEmpty()) {
                            for (i in it.indices) {
                                if (i == 3) {
                                    break
                                }
                            }
                        }
                    }
                }

                override fun onError(e: java.lang.Exception?) {

                }

            })
    }

    /**
     * 请求游戏结果
     */
    private fun requestHuntingResult() {
        // Shows the compensation dialog only when acState is 1 and complementDiamonds is positive.
        // It is requested once per settling phase.
        ForestServiceClient.getInstance().getHuntingResult(object : DataCallback<IForestService.ForestHuntingResultModel>{
                override fun onSuccess(t: IForestService.ForestHuntingResultModel?) {

                        t?.let {
                            if (it.acState == 1 && it.complementDiamonds > 0) {
                                HuntingCompensationDialog(mContext).show()
                            }
                        }
                }

                override fun onError(e: java.lang.Exception?) {

                }
            })
    }

    // 获取余额
    private fun loadBalance() {
        // Refreshes the balance line from MoneyDomain.coin. It is called on open, after a
        // successful bet, after results in status 3, and when status 4 begins.
        AppApiClient.getInstance().loadMoneyInfo(object : DataCallback<MoneyDomain>{
            override fun onSuccess(t: MoneyDomain?) {
                t?.let {
                    val coin = findViewById<TextView>(R.id.tv_balance)
                    coin.text = Html.fromHtml(
                        String.format(
                            getString2(R.string.greedy_game_balance),
                            "${it.coin}"
                        )
                    )

                    LogUtils.debug("devtag", "剩余钻石数：${it.coin}")
                }

            }
            override fun onError(e: java.lang.Exception?) {
            }
        })
    }

    // 历史开奖结果
    private fun loadHistoryResult() {
        // The 0 and 30 arguments bound the request. Each returned string is loaded as a 20x20
        // image in a horizontal strip. An empty or failed response leaves the previous strip in
        // place, and each non-empty response installs a new adapter.
        ForestServiceClient.getInstance().isRoundReady(0L, 30L, object : DataCallback<List<String>> {
            override fun onSuccess(list: List<String>?) {
                if (!list.isNullOrEmpty()) {
                    findViewById<RecyclerView>(R.id.rv_result).layoutManager =
                        LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    findViewById<RecyclerView>(R.id.rv_result).adapter =
                        object : EasyRecyclerAdapter<String>(this@GreedyGameDialog.mContext, list) {
                            override fun getItemLayout(viewType: Int): Int {
                                return R.layout.item_greedy_game_result
                            }

                            override fun convert(holder: RecyclerViewHolder?, position: Int, item: String?) {
                                if (holder != null) {
                                    // The newest result sits at position 0 and alone gets the
                                    // selected state and the visible "new" marker, because every
                                    // bind sets both views either way.
                                    holder.itemView.isSelected = position == 0
                                    ImageLoader.getInstance().loadSizedImage(
                                        this@GreedyGameDialog.mContext, 20, 20, R.drawable.trancolor,
                                        holder.getImageView(2131297963), item
                                    )
                                    if (position == 0) {
                                        holder.getImageView(R.id.tv_new).visibility = View.VISIBLE
                                    } else {
                                        holder.getImageView(R.id.tv_new).visibility = View.GONE
                                    }
                                }
                            }
                        }
                }
            }

            override fun onError(e: java.lang.Exception?) {}
        })
    }

    // 横幅弹框，只弹一次
    private fun loadBanner() {
        // The shown flag is set only when a banner is actually about to be displayed. If the
        // dialog closes before the response arrives, or no banner comes back, the banner is tried
        // again on the next open.
        if (AppConfig.hasShownGreedyBanner()) {
            return
        }
        AppApiClient.getInstance().deleteUserEntry(14L, object : DataCallback<List<BannerDomain>> {
            override fun onError(e: java.lang.Exception) {
            }

            override fun onSuccess(list: List<BannerDomain>?) {
                if (!isShowing) {
                    return
                }
                if (!list.isNullOrEmpty()) {
                    val domain: BannerDomain? = list[0]
                    if (domain != null) {
                        AppConfig.setGreedyBannerShown()
                        showBannerDialog(domain)
                    }
                }
            }
        })
    }

    /**
     * Builds a separate 280x300 dp dialog and loads the image at the same size. Tapping the image
     * runs the shared banner click action, and the action view gets a left-to-right two-colour
     * gradient with 25 dp corners and closes the banner.
     */
    private fun showBannerDialog(domain: BannerDomain) {
        val bannerDialog = AdaptiveDialog(mContext, R.style.send_gift_dialog)
        bannerDialog.setContentView(R.layout.dialog_slot_banner_greedy)
        bannerDialog.window?.setWindowAnimations(R.style.AnimBottom)
        bannerDialog.setGravity2(2)
        bannerDialog.setCanceledOnTouchOutside(true)
        bannerDialog.setWidthDp(280.0f)
        bannerDialog.setHeightDp(300.0f)
        bannerDialog.applyWindowParams()
        bannerDialog.show()
        val bannerView = bannerDialog.findViewById<ImageView>(R.id.iv_banner)
        ImageLoader.getInstance().loadSizedNoPlaceholder(mContext, 280, 300, domain.imgUrl, bannerView)
        bannerView.setOnClickListener(MyUtils.createBannerClickListener(mContext, domain))
        val actionView = bannerDialog.findViewById<TextView>(2131300625)
        actionView.background = ShapeBuilder()
            .setColors(intArrayOf(-4839169, -14689793))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setCornerRadius(MyUtils.dipToPx(25.0f))
            .build()
        actionView.setOnClickListener { bannerDialog.dismiss() }
    }

    fun loadHuntingRecords() {
        ForestServiceClient.getInstance().getHuntingDomainList(object : DataCallback<List<ForestHuntingDomain>> {
            override fun onSuccess(t: List<ForestHuntingDomain>?) {
                t?.size
            }

            override fun onError(e: java.lang.Exception?) {}
        })
    }


    /**
     * timestampSeconds is the number of seconds left in the phase now in gameStatus; the timer
     * runs for that value times 1000 ms. For example, status 2 with 12 gives remainingSeconds 12,
     * starts the spin sound because 12 is at least 9, runs a 12000 ms timer, and polls the result,
     * which leads to finishRound. An unknown status does nothing.
     */
    private fun applyCountdown(timestampSeconds: Long) {
        when (gameStatus) {
            1 -> {
                // Refreshes hot icons for the new betting round and hides any result panel still
                // shown from the last settlement.
                requestPrizeConfig(2)

                val durationInSeconds = timestampSeconds
                val resultLayout = findViewById<LinearLayout>(R.id.ll_result2)
                if (resultLayout.visibility == View.VISIBLE) resultLayout.visibility = View.GONE
                countDownTimer?.cancel()
                countDownTimer = BettingCountDownTimer(durationInSeconds * 1000, this)
                countDownTimer?.start()
            }

            2 -> {
                remainingSeconds = timestampSeconds.toInt()
                countDownTimer?.cancel()

                // 倒数9S播放声音
                if (timestampSeconds >= 9 && soundEnabled) {
                    mMediaPlayer = MediaPlayer.create(mContext, R.raw.slot_game_running)
                    mMediaPlayer?.start()
                }

                countDownTimer = BettingCountDownTimer(timestampSeconds * 1000, this)
                countDownTimer?.start()


                pollSlotResult()

            }

            // Settling starts its own timer, which also drives the result panel countdown, and
            // reloads the result, history, profit and compensation state.
            3 -> {
                countDownTimer?.cancel()
                countDownTimer = BettingCountDownTimer(timestampSeconds * 1000, this)
                countDownTimer?.start()

                // 加载游戏结果
                pollSlotResult()
                // 历史奖池列表
                loadHistoryResult()
                // 请求游戏信息
                requestGameInfo(false)
                // 请求游戏结果
                requestHuntingResult()
            }

            4 -> {
                loadBalance()
                val resultLayout2 = findViewById<LinearLayout>(R.id.ll_result2)
                if (resultLayout2.visibility == View.VISIBLE) resultLayout2.visibility = View.GONE

                countDownTimer?.cancel()
                // With one second or less left, the timer is cancelled and not restarted, so no
                // zero tick comes and the next phase has to arrive by broadcast.
                if (timestampSeconds > 1) {
                    countDownTimer = BettingCountDownTimer(timestampSeconds * 1000, this)
                    countDownTimer?.start()
                    showRestCountdown()
                }

                // Clears every highlight left by the last spin before the next round.
                if (prizeViewList.isNotEmpty()) {

                    for (prizeView in prizeViewList) {
                        prizeView.setItemSelected(false)
                    }
                }

            }

        }
    }

    private fun showRestCountdown() {
        // Placeholder text that the first status 4 tick replaces.
        findViewById<TextView>(R.id.tv_rest_countdown).text = "00:25"
        findViewById<LinearLayout>(R.id.ll_rest).visibility = View.VISIBLE
    }


    /**
     * Fills the result panel with the bet, the winnings and an avatar. The "5S" label is replaced
     * by later status 3 ticks, which hide the panel at zero. A null or empty rank list shows the
     * no-data text instead of the winners grid.
     */
    private fun showSlotResult(bean: SlotResultBean) {
        val bettingView = findViewById<TextView>(R.id.tv_result_betting2)
        val incomeView = findViewById<TextView>(R.id.tv_result_income2)
        val betValue = bean.bettingCoin
        val winValue = bean.result

        findViewById<LinearLayout>(R.id.ll_result2).visibility = View.VISIBLE

        findViewById<TextView>(R.id.tv_result_coundown2).text = "5S"

        incomeView.text = winValue.toString()
        bettingView.text = betValue.toString()

        ImageLoader.getInstance().loadSizedImage(
            mContext, 50, 50, com.alvorix.R.drawable.trancolor, findViewById<RoundImageView>(com.alvorix.R.id.iv_result_avatar), bean.icon
        )


            val winners : List<SlotResultBean.Winner>? = bean.ranks
            if (winners == null || winners.isEmpty()) {
                findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.GONE
                findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE

            } else {
                findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
                // Winners are laid out five per row.
                findViewById<RecyclerView>(R.id.rv_winner_list).layoutManager =  GridLayoutManager(mContext, 5)

                // 加载中奖列表
                val winnerAdapter = object : EasyRecyclerAdapter<SlotResultBean.Winner>(this@GreedyGameDialog.mContext, bean.ranks) {
                    override fun getItemLayout(viewType: Int): Int {
                        return R.layout.item_slot_result_winner_greedy
                    }

                    override fun convert(holder: RecyclerViewHolder?, position: Int, item: SlotResultBean.Winner?) {
                        holder?.let {
                            item?.let {
                                holder.setText2(R.id.tv_nickname, item.nickname)
                                holder.setText2(R.id.tv_win_diamond, item.coinWin.toString())

                                // 加载头像
                                ImageLoader.getInstance().loadGifOrImage(
                                    this@GreedyGameDialog.mContext, 50, item.profilePath, com.alvorix.R.drawable.trancolor, holder.getImageView(R.id.iv_avatar)
                                )

                                // The ssId tag is what the item click listener reads to open that
                                // user's zone. Only Long tags are acted on.
                                holder.itemView.tag = item.ssId

                            }
                            // 设置排行
                            val ivRank = holder.getImageView(R.id.iv_rank)
                            ivRank.visibility = View.VISIBLE
                            when (position) {
                                0 -> ivRank.setImageResource(R.drawable.greedy_icon_first_new)
                                1 -> ivRank.setImageResource(R.drawable.greedy_icon_second_new)
                                2 -> ivRank.setImageResource(R.drawable.greedy_icon_third_new)
                                else -> ivRank.visibility = View.GONE
                            }
                        }
                    }
                }
                winnerAdapter.setOnItemClickListener { view, i ->
                    if (view.tag is Long) {
                        MyUtils.openUserZone(mContext, view.tag as Long)
                    }
                }
                findViewById<RecyclerView>(R.id.rv_winner_list).adapter = winnerAdapter
            }

    }

    /**
     * 下注
     */
    private fun placeBet(t: Long) {

        // The t passed in is the prize id from the slot click. A bet is sent only for a positive
        // id while betting is open, and it uses whatever coin id is currently selected.
        if (t > 0 && gameStatus == 1) {
            if (this.soundEnabled) {
                mMediaPlayer = MediaPlayer.create(mContext, R.raw.slot_game_betting)
                mMediaPlayer?.start()
            }

            ForestServiceClient.getInstance().
                        switchResultVersion(t, selectedCoinId, object : DataCallback<Int> {
                override fun onSuccess(t: Int?) {
                    // Result code 1 refreshes the balance and only the user's bet marks. Codes 2,
                    // 3 and 5 to 8 map to specific messages, and null, 4 or any other value shows
                    // the generic failure text.
                    when (t) {
                        1 -> {
                            loadBalance()
                            requestPrizeConfig(1)
                        }

                         2 -> {
                            showToastMessage(this@GreedyGameDialog.mContext.getString(R.string.insufficient_balance))
                        }

                        3 -> {
                            showToastMessage(this@GreedyGameDialog.mContext.getString(R.string.not_currently_betting))
                        }
                        5 -> {
                            showToastMessage(this@GreedyGameDialog.mContext.getString(R.string.slot_betting_once))
                        }
                        6 -> {
                            showToastMessage(this@GreedyGameDialog.mContext.getString(R.string.the_game_has_not_started))
                        }
                        7 -> {
                            showToastMessage(this@GreedyGameDialog.mContext.getString(R.string.slot_betting_limit))
                        }
                        8 -> {
                            showToastMessage(this@GreedyGameDialog.mContext.getString(R.string.slot_betting_type_count_limit))
                        }
                        else -> {
                            showToastMessage("betting fail")
                        }
                    }
                }

                override fun onError(e: java.lang.Exception?) {

                }

            })
        }
    }


    /**
     * Ticks once per second. Each tick posts what=3 with whole seconds left, rounded down, so 9999
     * ms left gives 9. onFinish posts 0, which is the value that triggers the state re-check. The
     * dialog is held weakly, so a collected dialog or a cleared handler just drops the message.
     */
    private class BettingCountDownTimer(millisInFuture: Long, slotDialog: GreedyGameDialog) : CountDownTimer(millisInFuture, 1000) {

        private val slotDialogRef: WeakReference<GreedyGameDialog> = WeakReference(slotDialog)
        override fun onFinish() {
            val uiHandler = slotDialogRef.get()?.uiHandler
            if (uiHandler != null) {
                val obtain = Message.obtain()
                obtain.arg1 = 0
                obtain.what = 3
                val uiHandler2 = slotDialogRef.get()?.uiHandler
                uiHandler2?.sendMessage(obtain)
            }
        }

        override fun onTick(j: Long) {
            val uiHandler = slotDialogRef.get()?.uiHandler
            if (uiHandler != null) {
                val obtain = Message.obtain()
                obtain.arg1 = (j / 1000).toInt()
                obtain.what = 3
                val uiHandler2 = slotDialogRef.get()?.uiHandler
                uiHandler2?.sendMessage(obtain)
            }
        }
    }

    /**
     * Runs on the pool thread and only posts Messages. Step k highlights slot k, and step 8 moves
     * the highlight from slot 7 back to slot 0. After step 8, prizeStep restarts at 1, so steps go
     * 0, 1 to 8, then 1 to 8 again. prizeStep minus one is therefore the slot currently lit.
     */
    private class PrizeSpinRunnable(
        weekStarActivity: GreedyGameDialog,
        private var seconds: Int
    ) : Runnable {
        private val dialogRef: WeakReference<GreedyGameDialog>? = WeakReference(weekStarActivity)
        private var prizeStep = 0
        private var consecutiveTicks  = 0
        private var loopCount  = 0

        override fun run() {
            val dialog = dialogRef?.get()
            if (dialog != null) {
                // Fast phase: one step every 50 ms for all but the last second. For example,
                // seconds 12 gives 11000 / 50 = 220 steps, about 11 seconds.
                if (seconds > 1) {

                    // 剩余时间内每 50ms 前进一格
                    for (i in 0 until ((this.seconds - 1) * 1000) / 50) {
                        SystemClock.sleep(50L)
                        if (dialog.uiHandler != null) {
                            val obtain = Message.obtain()
                            obtain.arg1 = prizeStep
                            obtain.what = 1
                            dialog.uiHandler?.sendMessage(obtain)
                        }
                        this.prizeStep++
                        if (this.prizeStep > 8) {
                            this.prizeStep = 1
                        }
                    }

                    // 以 70ms 间隔转到中奖格为止
                    while (dialog.stopped) {
                        if (this.loopCount > 0) {
                            this.consecutiveTicks++
                            SystemClock.sleep(70L)
                        }
                        this.loopCount++
                        if (dialog.winningIndex != this.prizeStep - 1) {
                            if (dialog.uiHandler != null) {
                                val obtain = Message.obtain()
                                obtain.arg1 = prizeStep
                                obtain.what = 1
                                dialog.uiHandler?.sendMessage(obtain)
                            }
                            this.prizeStep++
                            if (this.prizeStep > 8) {
                                this.prizeStep = 1
                            }
                            continue
                        }
                        this.prizeStep = 1
                        this.consecutiveTicks = 0
                        this.loopCount = 0
                        dialog.stopped = false
                        // Notify finish (what = 2)
                        if (dialog.uiHandler != null) {
                            dialog.uiHandler?.sendEmptyMessage(2)
                        }
                        return
                    }
                }
                // Reached when one second or less remained. The delay grows by 5 ms per pass
                // (loopCount 10 gives 50 ms), and landing is allowed only after more than two
                // timed passes, so the highlight always moves a few slots before it stops.
                while (dialog.stopped) {

                    val currentLoop = this.loopCount
                    if (currentLoop > 0) {
                        this.consecutiveTicks++
                        SystemClock.sleep((currentLoop * 5).toLong())
                    } else {
                        SystemClock.sleep((currentLoop * 2).toLong())
                    }
                    this.loopCount++
                    if (this.consecutiveTicks > 2 && dialog.winningIndex == this.prizeStep - 1) {
                        this.prizeStep = 1
                        this.consecutiveTicks = 0
                        this.loopCount = 0
                        dialog.stopped = false
                        // Notify finish (what = 2)
                        if (dialog.uiHandler != null) {
                            dialog.uiHandler?.sendEmptyMessage(2)
                        }
                        return
                    }


                    if (dialog.uiHandler != null) {
                        val obtain2 = Message.obtain()
                        obtain2.arg1 = prizeStep
                        obtain2.what = 1
                        dialog.uiHandler?.sendMessage(obtain2)
                    }
                    this.prizeStep++
                    if (this.prizeStep > 8) {
                        this.prizeStep = 1
                    }
                }
            }
        }
    }


    /*
     * 处理中心UI发送
     */
    private class UiHandler(lotteryFragment: GreedyGameDialog
    ) : Handler() {
        private val dialogRef: WeakReference<GreedyGameDialog> = WeakReference(lotteryFragment)

        /**
         * what=1 moves the highlight to the step in arg1, and what=3 passes the seconds in arg1 to
         * onCountdownTick. Messages arriving after the dialog is collected are ignored.
         */
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            if (dialogRef.get() != null) {
                val lotteryFragment = dialogRef.get()
                when (message.what) {
                    1 -> {
                        if (lotteryFragment != null) {
                           lotteryFragment.movePrizeSelection(message.arg1)
                        }
                    }
                    3 -> {
                        if (lotteryFragment != null) {
                            lotteryFragment.onCountdownTick(message.arg1)
                        }
                    }
                    else -> {
                    }
                }
            }
        }


    }

    // 高亮当前格并取消上一格
    fun movePrizeSelection(index: Int) {
        // index runs from 0 to the list size. For 1 to 7 it lights that slot and clears the one
        // before it. The size value (8) clears slot 7 and lights slot 0, closing the ring, and 0
        // lights slot 0 without clearing anything.
        if (index == 0) {
            prizeViewList[index].setItemSelected(true)
        } else if (index == prizeViewList.size) {
            prizeViewList[index - 1].setItemSelected(false)
            prizeViewList[0].setItemSelected(true)
        } else {
            prizeViewList[index].setItemSelected(true)
            prizeViewList[index - 1].setItemSelected(false)
        }
    }

    /*
     *初始化地图奖池Prize
     */
    private fun initPrizeViews() {
        // Starts selected because soundEnabled starts true.
        findViewById<android.widget.ImageView>(R.id.iv_audio).isSelected = true
        // This order fixes which config index each view shows and the clockwise order the spin
        // follows.
        prizeViewList.addAll(
            listOf<GreedyPrizeView>(
                findViewById<GreedyPrizeView>(R.id.prize1),
                findViewById<GreedyPrizeView>(R.id.prize2),
                findViewById<GreedyPrizeView>(R.id.prize3),
                findViewById<GreedyPrizeView>(R.id.prize4),

                findViewById<GreedyPrizeView>(R.id.prize5),
                findViewById<GreedyPrizeView>(R.id.prize6),
                findViewById<GreedyPrizeView>(R.id.prize7),
                findViewById<GreedyPrizeView>(R.id.prize8)
            )
        )

        // One shared listener for all slots. Ids of zero or below never reach placeBet.
        val il = object : GreedyPrizeView.PrizeClickListener {
            override fun onPrizeClick(prize: Long) {
                if(prize > 0){
                    placeBet(prize)
                }
            }
        }
        for (view in prizeViewList) {
            view.setPrizeClickListener(il)
        }
    }


    override fun dismiss() {
        super.dismiss()
        // MediaPlayer.stop can throw IllegalStateException when the player is in a state that does
        // not allow stopping. Such an exception is printed so that dismissal still completes.
        try {
            mMediaPlayer?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the digit row from scratch. One-character values get a leading zero, so "7" becomes
     * "07" and gives two 25.5x40 dp images, while "120" gives three. A character other than 0 to 9
     * gets an ImageView with nothing loaded.
     */
    private fun showCountdownDigits(startPrice: String) {
        var convertedText = startPrice
        if (convertedText.length == 1) {
            convertedText = "0$convertedText" // 补 0 补齐
        }

        // 先清空旧的数字
        val parent = findViewById<LinearLayout>(R.id.tv_countdown_layout)
        parent.removeAllViews()
        for (i in convertedText.indices) {
            var iv = ImageView(mContext)
            val width = DensityUtils.dipToPx(mContext, 25.5f).toInt()
            val height = DensityUtils.dipToPx(mContext, 40f).toInt()

            val i2 = i + 1
            val substring = convertedText.substring(i, i2)
            when (substring) {
                "0" -> ImageLoader.getInstance().loadResource(
                    mContext, R.drawable.greedy_count_down_0, iv
                )

                "1" -> ImageLoader.getInstance().loadResource(
                    mContext, R.drawable.greedy_count_down_1, iv
                )

                "2" -> ImageLoader.getInstance().loadResource(
                    mContext, R.drawable.greedy_count_down_2, iv
                )

                "3" -> ImageLoader.getInstance().loadResource(
                    mContext, R.drawable.greedy_count_down_3, iv
                )

                "4" -> ImageLoader.getInstance().loadResource(
                    mContext, R.drawable.greedy_count_down_4, iv
                )

                "5" -> ImageLoader.getInstance().loadResource(
                    mContext, R.drawable.greedy_count_down_5, iv
                )

                "6" -> ImageLoader.getInstance().loadResource(
                    mContext, R.drawable.greedy_count_down_6, iv
                )

                "7" -> ImageLoader.getInstance().loadResource(
                    mContext, R.drawable.greedy_count_down_7, iv
                )

                "8" -> ImageLoader.getInstance().loadResource(
                    mContext, R.drawable.greedy_count_down_8, iv
                )

                "9" -> ImageLoader.getInstance().loadResource(
                    mContext, R.drawable.greedy_count_down_9, iv
                )

            }

            val params = LinearLayout.LayoutParams(width, height)
            // Only digits after the first get the 5 dp start gap.
            if (i > 0) {
                params.marginStart = MyUtils.dipToPx(5F).toInt()
            }
            iv.layoutParams = params

            parent.addView(iv)
        }

    }

    // 处理倒计时
    fun onCountdownTick(timestamp: Int) {

        // At zero, a check is scheduled for two seconds later. It runs only if no nonzero tick has
        // arrived by then, and it then re-queries the state (acting only on a change) and
        // refreshes the room.
        this.countdown = timestamp
        if (timestamp == 0) {
            delayHandle.postDelayed({
                if (this.countdown == 0) {
                    this.requestGameStateUpdate()
                    PublicRoomUtile.getInstance().refreshRoom()
                }
            }, 2000)

        }

        when (gameStatus) {
            1 -> {
                findViewById<LinearLayout>(R.id.ll_rest).visibility = View.GONE
                showCountdownDigits(timestamp.toString())
            }

            2 -> {
                findViewById<LinearLayout>(R.id.ll_rest).visibility = View.GONE
                showCountdownDigits(timestamp.toString())
            }

            3 -> {
                findViewById<LinearLayout>(R.id.ll_rest).visibility = View.GONE
                val resultLayout = findViewById<LinearLayout>(R.id.ll_result2)
                // The result panel countdown is updated only while the panel is visible. At zero
                // the panel is hidden and the history strip reloads, so it shows the round just
                // settled.
                if (resultLayout.visibility == View.VISIBLE) {
                    val z = timestamp == 0
                    if (z) {
                        resultLayout.visibility = View.GONE
                        loadHistoryResult()
                    }
                    findViewById<TextView>(R.id.tv_result_coundown2).text = timestamp.toString() + "S"
                }
            }

            4 -> {
                val restLayout = findViewById<LinearLayout>(R.id.ll_rest)
                // The rest panel only counts while visible. The format gives "00:07" for 7, and
                // values above 99 print three digits after the colon.
                if (restLayout.visibility == View.VISIBLE) {
                    val z = timestamp == 0
                    if (z) {
                        restLayout.visibility = View.GONE
                    }
                    val countTv = findViewById<TextView>(R.id.tv_rest_countdown)
                    countTv.text = java.lang.String.format(
                        Locale.CHINA,
                        "00:%02d",
                        timestamp)

                }
            }


        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // After this, the timer and the spin runnable find a null handler and post nothing more to
        // the closed dialog.
        executor?.shutdown()
        executor = null
        uiHandler?.removeCallbacksAndMessages(null)
        uiHandler = null

        EventBus.getDefault().unregister(this)
    }

    // 处理游戏状态广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventMainThread(messageEvent: MessageEvent) {
        // Only events with state 2060 are handled, and their obj is cast to ChatRoomMessage. Each
        // extension field is copied only when it is an Int, otherwise the bean keeps its default.
        // Only app 5 with sysFlag 12 is acted on, and an exception while reading the extension is
        // printed and the event dropped.
        if (messageEvent.state == 2060) {
            val chatRoomMessageExtension = messageEvent.obj
            val chatRoomMessage = chatRoomMessageExtension as ChatRoomMessage
            try {
                val beanBroadCasted = SystemBroadcastBean()
                // 通过格式化数据将官方拓展数据格式化成Bean对象
                if (chatRoomMessage.remoteExtension["app"] is Int) {
                    beanBroadCasted.app = chatRoomMessage.remoteExtension["app"] as Int
                }
                if (chatRoomMessage.remoteExtension["sysFlag"] is Int) {
                    beanBroadCasted.sysFlag = chatRoomMessage.remoteExtension["sysFlag"] as Int
                }
                if (chatRoomMessage.remoteExtension["status"] is Int) {
                    beanBroadCasted.status = chatRoomMessage.remoteExtension["status"] as Int
                }
                if (chatRoomMessage.remoteExtension["second"] is Int) {
                    beanBroadCasted.second = chatRoomMessage.remoteExtension["second"] as Int
                }
                LogUtils.debug("devtag", "greedy game = $beanBroadCasted")
                if (beanBroadCasted.app == 5) {
                    if (beanBroadCasted.sysFlag == 12
                    ) {

                        TimeZone.getDefault().getDisplayName()
                        // Repeated broadcasts for the current phase are ignored, so only a real
                        // phase change restarts the timer and that phase's loads.
                        if (gameStatus != beanBroadCasted.status) {

                            gameStatus = beanBroadCasted.status
                            applyCountdown(beanBroadCasted.second.toLong())

                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
