/*
 * Runs a round-based wheel game in a bottom dialog. A state code from getGameState, a chat-room
 * broadcast or a zero countdown is stored in gameState, and handleCountdown then starts one
 * CountdownTimerTick plus the requests that stage needs. Ticks and spin steps reach the views only
 * as DialogHandler messages (1 highlight, 2 stop, 3 tick), and every sender holds the dialog
 * weakly. In stage 2, loadSlotResult fixes gameType and prizeIndex, then startSpin runs
 * WheelSpinRunnable on the pool until it lands on prizeIndex. ConfigCallback and
 * PrizeBettingCallback fill the two parallel eight-cell prize lists.
 */
package com.alvorix.activity.dialog

import android.view.View
import android.widget.TextView
import api.ForestGameService
import api.ForestServiceImpl
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.domain.SlotGameConfigBean
import com.alvorix.service.IForestService.GameInfo
import com.alvorix.service.IForestService.RankBean
import com.alvorix.widget.FoodFerrisWheelPrizeView
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.AppApiClient
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.BannerDomain
import com.alvorix.domain.ForestHuntingDomain
import com.alvorix.domain.MoneyDomain
import com.alvorix.domain.SlotResultBean
import com.alvorix.domain.SystemBroadcastBean
import com.alvorix.evenbus.MessageEvent
import com.alvorix.service.IForestService
import com.alvorix.utils.DensityUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils
import com.alvorix.utils.PublicRoomUtile
import com.alvorix.utils.ShapeBuilder
import com.alvorix.utils.AppConfig
import com.alvorix.widget.AdaptiveDialog
import com.alvorix.widget.RoundImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 摩天轮游戏弹窗
 */
class FoodFerrisWheelGameDialog(val mContext: Context, statusPolling: Boolean) : AdaptiveDialog(mContext, R.style.send_gift_dialog) {
    /**
     * When true, initView fetches the current state at once and hides the not-started label; when
     * false the label stays visible, and the first state can only come from a broadcast.
     */
    private val statusPolling = statusPolling
    /**
     * Main wheel cells prize1 to prize8 at indices 0 to 7; the runnable's posted indices reach
     * them through moveHighlight, and gameType - 1 picks a cell in resetWheel.
     */
    private val prizeViewList = ArrayList<FoodFerrisWheelPrizeView>()
    /**
     * Result-overlay cells prizeExt1 to prizeExt8, kept in the same order as prizeViewList so
     * ConfigCallback can give both lists the same config entry by index.
     */
    private val prizeViewListExt = ArrayList<FoodFerrisWheelPrizeView>()
    /**
     * Starts true to match iv_audio being selected in initPrizeViews; it only gates creating new
     * players, so turning it back on does not resume a stopped one.
     */
    private var soundEnabled = true
    /**
     * Built with the no-argument Handler, so it posts to the looper of the thread that built the
     * dialog; onCountdownTick uses it to delay onCountdownZero by 2000 ms.
     */
    private var delayHandle: Handler = Handler()
    /**
     * Holds only the player most recently created in handleCountdown or placeBet; each create
     * replaces the reference, and only that one is stopped by the audio toggle or dismiss.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Each stage cancels this timer before replacing it, so ticks from one stage do not keep
     * arriving after the next stage starts.
     */
    private var countDownTimer: CountdownTimerTick? = null
    private var helpDialog: FoodFerrisWheelDataDialog? = null
    /**
     * Stays 0 until a first state arrives; coin buttons and placeBet act only while it is 1, and
     * handleCountdown switches on it, so it must be set before that call.
     */
    private var gameState = 0
    /**
     * Coin amount from GameInfo.bettingCoin; loadCoinOptions preselects the option whose coin
     * equals it, or the first option while it is 0.
     */
    private var selectedCoin: Long = 0
    /**
     * Id of the chosen coin option, sent as the second argument of every bet; it comes from a coin
     * button's tag or from loadCoinOptions.
     */
    private var selectedBetId: Long = 0
    /**
     * Set by startSpin and cleared only by WheelSpinRunnable on a pool thread once it reaches
     * prizeIndex; both of the runnable's loops keep going while it is true.
     */
    private var spinning = false
    /**
     * Stage-2 length from handleCountdown. startSpin reads it when it builds the runnable, so it
     * must be set before loadSlotResult can call startSpin.
     */
    private var spinSeconds = 0
    /**
     * Last tick value. onCountdownZero runs its refresh only if this is still 0 two seconds after
     * the zero tick, so a new stage timer that ticks in between stops the refresh.
     */
    private var countdownSeconds = 0
    /**
     * Zero-based target cell for the spin. The runnable stops when currentIndex - 1 equals this
     * value, and that is the cell it has just uncovered.
     */
    private var prizeIndex = 0
    /**
     * configId of the current result. In resetWheel and updateWheelSelection, 9 selects cells 0 to
     * 3 and 10 selects cells 4 to 7. Any other value is read as a 1-based cell number, so 3 means
     * cell index 2.
     */
    private var gameType: Long = 0
    /**
     * Cached pool that runs each WheelSpinRunnable; it is shut down and set to null on detach,
     * after which the executor?.execute in startSpin starts nothing.
     */
    private var executor: ExecutorService? = null
    /**
     * Receives messages from the pool thread and the timers; it is set to null on detach, and
     * every sender checks it for null first, so late ticks and spin steps are dropped.
     */
    private var uiHandler: DialogHandler? = null


    /**
     * initView builds the views and sends the first requests; the pool and handler used by spins
     * and ticks are assigned only after it returns.
     */
    init {
        initView()
        executor = Executors.newCachedThreadPool()
        uiHandler = DialogHandler(this)
    }

    /**
     * 初始化视图组件
     */
    private fun initView() {
        // The layout must be set before initPrizeViews and bindClickListeners look up their views.
        setContentView(R.layout.layout_food_ferris_wheel_game)
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravity2(0)
        setWidthRatio(0.0)
        // -2f equals WindowManager.LayoutParams.WRAP_CONTENT, the same value ExChangeDetailDialog
        // passes to setHeightDp.
        setHeightDp(-2f)
        applyWindowParams()
        initPrizeViews()
        bindClickListeners()
        // Mode 0 takes ConfigCallback's last branch, which writes full prize info into both cell
        // lists; stage 1 later uses mode 2, which updates the hot icons only.
        requestStage(0)
        loadHistoryResults()
        if (statusPolling) {
            loadGameState()
            findViewById<TextView>(R.id.tv_not_started).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_not_started).visibility = View.VISIBLE
        }
        // A single getGameInfo request, not a repeating one; true makes GameInfoCallback also
        // store the bet coin and then load the coin options.
        setPollingEnabled(true)
        loadBalance()
        // Registered here and unregistered in onDetachedFromWindow; from this point on, broadcasts
        // can change the stage.
        EventBus.getDefault().register(this)
        loadBanner()
        loadRecentWins()
        loadHuntingItems()
    }

    /**
     * 加载玩家余额
     */
    private fun loadBalance() {
        // Writes the coin balance on success; errors and null results leave the previous text. It
        // is called at start, after a bet returns 1, and when a stage-3 result arrives.
        AppApiClient.getInstance().loadMoneyInfo(object : DataCallback<MoneyDomain> {
            override fun onError(e: Exception?) {

            }

            override fun onSuccess(moneyDomain: MoneyDomain?) {
                if (moneyDomain != null) {
                    val balanceText = findViewById<TextView>(R.id.tv_balance)
                    balanceText.text = moneyDomain.coin.toString()
                }
            }
        })
    }

    /**
     * 显示休息面板
     * <p>
     * 在结果状态结束后，短暂显示休息状态，展示倒计时
     * </p>
     */
    private fun showRestPanel() {
        // The fixed 00:25 is only a first text; stage-4 ticks overwrite it through onCountdownTick
        // while the panel is visible.
        val restCountdown = findViewById<TextView>(R.id.tv_rest_countdown)
        restCountdown.text = "00:25"
        findViewById<LinearLayout>(R.id.ll_rest).visibility = View.VISIBLE
    }

    /**
     * 显示活动横幅弹窗
     *
     * @param bannerDomain 横幅数据
     */
    private fun showBannerDialog(bannerDomain: BannerDomain) {
        // Each call builds a separate dialog; loadBanner calls this only while
        // AppConfig.hasShownBanner() is false.
        val bannerDialog = AdaptiveDialog(mContext, R.style.send_gift_dialog)
        bannerDialog.setContentView(R.layout.dialog_slot_banner)

        val window = bannerDialog.window
        window?.setWindowAnimations(R.style.AnimBottom)

        bannerDialog.setGravity2(2)
        bannerDialog.setCanceledOnTouchOutside(true)
        bannerDialog.setWidthDp(280f)
        bannerDialog.setHeightDp(300f)
        bannerDialog.applyWindowParams()
        bannerDialog.show()

        val bannerImage = bannerDialog.findViewById<ImageView>(R.id.iv_banner)
        // The image is requested at 280 x 300, the same numbers as the dialog's dp size; taps go
        // to the listener built from the banner data.
        ImageLoader.getInstance().loadSizedNoPlaceholder(mContext, 280, 300, bannerDomain.imgUrl, bannerImage)
        bannerImage.setOnClickListener(MyUtils.createBannerClickListener(mContext, bannerDomain))

        val closeButton = bannerDialog.findViewById<TextView>(R.id.tv_close)
        // The close button gets a left-to-right gradient from two packed colour ints, with corners
        // of 25 dp.
        closeButton.background = ShapeBuilder().colors(intArrayOf(-4839169, -14689793))
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .cornerRadius(MyUtils.dipToPx(25f))
                .build()

        closeButton.setOnClickListener {
            bannerDialog.dismiss()
        }
    }

    /**
     * 检查狩猎补偿
     * <p>
     * 活动状态为1且有补偿钻石时，弹出补偿弹窗
     * </p>
     */
    private fun checkHuntingReward() {
        // Called on entering stage 3. A compensation dialog opens only when acState is 1 and
        // complementDiamonds is positive, and a new one is built each time.
        ForestGameService.getInstance().getHuntingResult(object : DataCallback<IForestService.ForestHuntingResultModel> {
            override fun onError(e: Exception?) {

            }

            override fun onSuccess(sate: IForestService.ForestHuntingResultModel?) {
                if (sate != null) {
                    if (sate.acState == 1 && sate.complementDiamonds > 0) {
                        val compensationDialog = HuntingCompensationDialog(mContext)
                        compensationDialog.show()
                    }
                }
            }
        })
    }

    /**
     * 显示开奖结果转盘，只展示中奖的奖品
     *
     * @param index 中奖奖品的位置
     */
    private fun updateWheelSelection(index: Int) {
        findViewById<View>(R.id.resultMask).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.resultWheel).visibility = View.VISIBLE
        // gameType 9 keeps overlay cells 0 to 3 visible and 10 keeps cells 4 to 7, ignoring the
        // index; any other value keeps only the cell equal to the index. Example: gameType 3
        // arrives as index 2, so only prizeExt3 stays. Every visible cell ends unselected and
        // uncovered.
        for ((i, prizeViewExt) in prizeViewListExt.withIndex()) {
            prizeViewExt.setItemSelected(false)
            prizeViewExt.setCoverVisible(false)
            when (gameType) {
                9L -> {
                    prizeViewExt.visibility = View.INVISIBLE
                    when (i) {
                        0, 1, 2, 3 -> {
                            prizeViewExt.visibility = View.VISIBLE
                            prizeViewExt.setItemSelected(false)
                            prizeViewExt.setCoverVisible(false)
                        }
                    }
                }
                10L -> {
                    prizeViewExt.visibility = View.INVISIBLE
                    when (i) {
                        4, 5, 6, 7 -> {
                            prizeViewExt.visibility = View.VISIBLE
                            prizeViewExt.setItemSelected(false)
                            prizeViewExt.setCoverVisible(false)
                        }
                    }

                }
                else -> {
                    when (index) {
                        i -> {
                            prizeViewExt.visibility = View.VISIBLE
                            prizeViewExt.setItemSelected(false)
                            prizeViewExt.setCoverVisible(false)
                        }
                        else -> {
                            prizeViewExt.visibility = View.INVISIBLE
                        }
                    }
                }
            }

        }
    }

    /**
     * 加载历史开奖结果
     * <p>
     * 从服务器获取最近游戏轮次的中奖奖品列表，用于结果展示区域
     * </p>
     */
    private fun loadHistoryResults() {
        // Asks for 30 entries starting at 0. A non-empty list replaces the strip's layout manager
        // and adapter; an empty list or an error keeps the old strip. It is reloaded at start, on
        // entering stage 3, and when the result panel's countdown reaches 0.
        ForestGameService.getInstance().getRoomRoundResultList(0L, 30L, object : DataCallback<List<String>> {
            override fun onError(e: Exception?) {

            }

            override fun onSuccess(sate: List<String>?) {
                if (!sate.isNullOrEmpty()) {
                    val historyRecycler = findViewById<RecyclerView>(R.id.rv_result)
                    val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    historyRecycler.layoutManager = layoutManager
                    val historyAdapter = HistoryResultAdapter(sate, this@FoodFerrisWheelGameDialog, mContext)
                    findViewById<RecyclerView>(R.id.rv_result).adapter = historyAdapter
                }
            }

        })
    }

    /**
     * 初始化奖品View列表
     * <p>
     * 收集所有奖品视图组件，设置点击监听和封面重置
     * </p>
     */
    private fun initPrizeViews() {
        // The overlay starts hidden; updateWheelSelection shows it when a spin ends, and stages 1
        // and 4 hide it again.
        findViewById<View>(R.id.resultMask).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.resultWheel).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.iv_audio).isSelected = true
        // The add order fixes each cell's index, and every index-based loop in this class relies
        // on that order.
        prizeViewList.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prize1))
        prizeViewList.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prize2))
        prizeViewList.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prize3))
        prizeViewList.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prize4))
        prizeViewList.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prize5))
        prizeViewList.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prize6))
        prizeViewList.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prize7))
        prizeViewList.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prize8))


        prizeViewListExt.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prizeExt1))
        prizeViewListExt.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prizeExt2))
        prizeViewListExt.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prizeExt3))
        prizeViewListExt.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prizeExt4))
        prizeViewListExt.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prizeExt5))
        prizeViewListExt.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prizeExt6))
        prizeViewListExt.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prizeExt7))
        prizeViewListExt.add(findViewById<FoodFerrisWheelPrizeView>(R.id.prizeExt8))

        // Only the main cells take bets; ids of 0 or less are ignored here and again in placeBet.
        val prizeClickListener = object : FoodFerrisWheelPrizeView.PrizeClickListener {
            override fun onPrizeSelected(betId: Long) {
                if (betId > 0) {
                    placeBet(betId)
                }
            }
        }
        for (prizeView in prizeViewList) {
            prizeView.setPrizeClickListener(prizeClickListener)
        }
        ImageLoader.getInstance().loadResourceWithError(mContext, R.drawable.center_tiger, R.drawable.center_tiger, findViewById<ImageView>(R.id.centerAnim))
    }

    /**
     * 绑定点击监听器
     */
    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.iv_audio).setOnClickListener {
            // Turning sound off stops the current player at once; turning it on only allows the
            // next player to be created.
            soundEnabled = !soundEnabled
            if (!soundEnabled) {
                if (mediaPlayer != null) {
                    mediaPlayer!!.stop()
                }
            }
            findViewById<ImageView>(R.id.iv_audio).isSelected = soundEnabled
        }

        // Both buttons open a rule bubble at TOP, the left one anchored START and the right one
        // END; each needs the tag that loadHuntingItems sets.
        findViewById<FrameLayout>(R.id.btn_left_bg).setOnClickListener(View.OnClickListener { view -> showRuleBelow(view) })
        findViewById<FrameLayout>(R.id.btn_right_bg).setOnClickListener(View.OnClickListener { view -> showRuleAbove(view) })
        // Each tap builds a new dialog, and the rank and record buttons do the same.
        findViewById<ImageView>(R.id.ll_task).setOnClickListener {
            MyUtils.disableViewBriefly(it)
            val tasksDialog = FoodFerrisWheelGameTasksDialog(mContext)
            tasksDialog.show()
        }

        findViewById<ImageView>(R.id.ll_rank).setOnClickListener {
            MyUtils.disableViewBriefly(it)
            val ranksDialog = FoodFerrisWheelGameRanksDialog(mContext)
            ranksDialog.show()
        }
        findViewById<ImageView>(R.id.iv_betting_record).setOnClickListener(View.OnClickListener {
            val recordDialog = FerrisWheelBettingRecordDialog(mContext)
            recordDialog.show()
        })
        findViewById<ImageView>(R.id.iv_help).setOnClickListener { view ->
            MyUtils.disableViewBriefly(view)
            // The help dialog is built on the first tap and reused on later taps.
            if (helpDialog == null) {
                helpDialog = FoodFerrisWheelDataDialog(mContext, 1)
            }
            helpDialog?.show()
        }
        // All four coin buttons work the same way. They act only during stage 1, and only once
        // loadCoinOptions has put an option id in the tag. The tapped button becomes the only
        // selected one, and its id becomes selectedBetId.
        findViewById<LinearLayout>(R.id.ll_coin1).setOnClickListener { view ->
            if (gameState == 1 && view.tag is Long) {
                view.isSelected = true
                findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
                findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
                findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
                findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
                selectedBetId = view.tag as Long
            }
        }
        findViewById<LinearLayout>(R.id.ll_coin2).setOnClickListener { view ->
            if (gameState == 1 && view.tag is Long) {
                view.isSelected = true
                findViewById<LinearLayout>(R.id.ll_coin2).isSelected = true
                findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
                findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
                findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
                selectedBetId = view.tag as Long
            }
        }
        findViewById<LinearLayout>(R.id.ll_coin3).setOnClickListener { view ->
            if (gameState == 1 && view.tag is Long) {
                view.isSelected = true
                findViewById<LinearLayout>(R.id.ll_coin3).isSelected = true
                findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
                findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
                findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
                selectedBetId = view.tag as Long
            }
        }
        findViewById<LinearLayout>(R.id.ll_coin4).setOnClickListener { view ->
            if (gameState == 1 && view.tag is Long) {
                view.isSelected = true
                findViewById<LinearLayout>(R.id.ll_coin4).isSelected = true
                findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
                findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
                findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
                selectedBetId = view.tag as Long
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener { dismiss() })
    }

    override fun dismiss() {
        super.dismiss()
        // Stopping happens after the window closes; MediaPlayer.stop throws IllegalStateException
        // when the player is in an invalid state, and the catch prints it and carries on.
        try {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 转盘滚动任务
     * <p>
     * 先以50ms一格快速轮转，之后逐步减速，直到停在中奖位置，最后通知界面显示结果
     * </p>
     */
    private class WheelSpinRunnable internal constructor(dialog: FoodFerrisWheelGameDialog, spinSeconds: Int) : Runnable {
        /**
         * Counts passes that slept in the slowing loops; the last loop may stop only after more
         * than two such passes.
         */
        private var slowSteps = 0
        /**
         * Passes made so far in the current loop. On the first pass of each slow loop the sleep is
         * skipped or is 0 ms; in the last loop it also sets the sleep length.
         */
        private var stepCount = 0
        /**
         * Index to post next. It starts at 0 and then cycles 1 to 8; moveHighlight uncovers cell
         * index mod 8, so the cell just shown is always currentIndex - 1.
         */
        private var currentIndex = 0
        private var spinTotal = 0
        private val dialogRef: WeakReference<FoodFerrisWheelGameDialog>

        init {
            this.spinTotal = spinSeconds
            this.dialogRef = WeakReference(dialog)
        }

        override fun run() {
            // The strong local reference keeps the dialog for the whole run; if it has already
            // been collected, nothing runs.
            val dialog = dialogRef.get() ?: return

            // With more than one second, (spinTotal - 1) * 1000 / 50 fast steps come first: 10
            // seconds gives 180 steps of 50 ms, about 9 s. After that, 70 ms steps run until the
            // prize cell is reached, within eight passes.
            if (spinTotal > 1) {
                val fastSteps = (spinTotal - 1) * 1000 / 50
                for (i in 0 until fastSteps) {
                    SystemClock.sleep(50L)
                    if (dialog.uiHandler != null) {
                        val message = Message.obtain()
                        message.arg1 = currentIndex
                        message.what = 1
                        dialog.uiHandler!!.sendMessage(message)
                    }
                    // The wrap keeps posted indices in 1 to 8 after the first post of 0.
                    if (++currentIndex > 8) {
                        currentIndex = 1
                    }
                }
                while (dialog.spinning) {
                    if (stepCount > 0) {
                        slowSteps++
                        SystemClock.sleep(70L)
                    }
                    // A pass that is not yet at the target posts the current index and steps on;
                    // once currentIndex - 1 equals prizeIndex, the cell just uncovered is the
                    // prize.
                    stepCount++
                    if (dialog.prizeIndex != currentIndex - 1) {
                        if (dialog.uiHandler != null) {
                            val message = Message.obtain()
                            message.arg1 = currentIndex
                            message.what = 1
                            dialog.uiHandler!!.sendMessage(message)
                        }
                        if (++currentIndex > 8) {
                            currentIndex = 1
                        }
                        continue
                    }
                    // Counters reset and spinning is cleared before message 2 is sent, so
                    // resetWheel's message is the last one this runnable posts.
                    currentIndex = 1
                    slowSteps = 0
                    stepCount = 0
                    dialog.spinning = false
                    if (dialog.uiHandler != null) {
                        dialog.uiHandler!!.sendEmptyMessage(2)
                    }
                    return
                }
            }
            // Reached directly when spinTotal is 1 or less. Each pass sleeps stepCount * 5 ms (0,
            // 5, 10, ...), so the wheel slows as it goes. Example with prizeIndex 5: it posts 0 to
            // 5 after sleeps of 0 to 25 ms. On the seventh pass slowSteps is 6 and currentIndex is
            // 6, so it stops.
            while (dialog.spinning) {
                val steps = stepCount
                if (steps > 0) {
                    slowSteps++
                    SystemClock.sleep((steps * 5).toLong())
                } else {
                    // This branch runs only on the first pass, where steps is 0, so the sleep is 0
                    // ms.
                    SystemClock.sleep((steps * 2).toLong())
                }
                // The stop test below needs more than two slow passes, so a target at cell 0 or 1
                // is skipped on the first lap and taken on the second.
                stepCount++
                if (slowSteps > 2 && dialog.prizeIndex == currentIndex - 1) {
                    currentIndex = 1
                    slowSteps = 0
                    stepCount = 0
                    dialog.spinning = false
                    if (dialog.uiHandler != null) {
                        dialog.uiHandler!!.sendEmptyMessage(2)
                    }
                    return
                }
                if (dialog.uiHandler != null) {
                    val message = Message.obtain()
                    message.arg1 = currentIndex
                    message.what = 1
                    dialog.uiHandler!!.sendMessage(message)
                }
                if (++currentIndex > 8) {
                    currentIndex = 1
                }
            }
        }
    }

    /**
     * 加载最近中奖信息
     */
    private fun loadRecentWins() {
        ForestGameService.getInstance().getDayRankList(0, 3, RankListCallback())
    }

    /**
     * withCoin carries the flag: true from initView, and false when stage 3 starts, which
     * refreshes only today's income.
     */
    private fun setPollingEnabled(enabled: Boolean) {
        ForestGameService.getInstance().getGameInfo(GameInfoCallback(enabled, this))
    }

    private fun setCountdownText(s: String?) {
        findViewById<TextView>(R.id.tv_countdown_text_view).text = s
    }

    fun onCountdownTick(countdown: Int) {
        countdownSeconds = countdown
        // Every zero tick schedules onCountdownZero 2000 ms later, and that call checks again that
        // the count is still 0.
        if (countdown == 0) {
            delayHandle.postDelayed({ onCountdownZero() }, 2000)
        }
        when (gameState) {
            1, 2 -> setCountdownText(countdown.toString())
            // Stage 3 counts down only while the result panel is shown, as "(4S)"; at 0 the panel
            // closes and the history strip reloads.
            3 -> {
                val ll_result2 = findViewById<RelativeLayout>(R.id.ll_result2)
                if (ll_result2.visibility == View.VISIBLE) {
                    if (countdown == 0) {
                        ll_result2.visibility = View.GONE
                        loadHistoryResults()
                    }
                    findViewById<TextView>(R.id.tv_result_coundown2).text = "(${countdown}S)"
                }
            }
            // Stage 4 writes 00:ss with two digits, e.g. 7 gives 00:07, and hides the rest panel
            // at 0.
            4 -> {
                val llrest = findViewById<LinearLayout>(R.id.ll_rest)
                if (llrest.visibility == View.VISIBLE) {
                    if (countdown == 0) {
                        llrest.visibility = View.GONE
                    }
                    findViewById<TextView>(R.id.tv_rest_countdown).text = String.format(Locale.CHINA, "00:%02d", countdown)
                }
            }
        }
    }

    private fun onCountdownZero() {
        // A positive value here means a newer timer has ticked since the zero was scheduled, so
        // the refresh is skipped.
        if (countdownSeconds == 0) {
            refreshGameState()
            PublicRoomUtile.getInstance().refreshRoom()
        }
    }

    /**
     * 消息处理:1=移动高亮格，2=转盘停止，3=倒计时更新
     */
    private class DialogHandler internal constructor(dialog: FoodFerrisWheelGameDialog) : Handler() {
        /**
         * A weak reference, so queued messages do not keep a closed dialog alive; messages for a
         * collected dialog are dropped.
         */
        private val dialogRef: WeakReference<FoodFerrisWheelGameDialog>

        init {
            this.dialogRef = WeakReference<FoodFerrisWheelGameDialog>(dialog)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val dialog = dialogRef.get() ?: return

            when (msg.what) {
                1 -> dialog.moveHighlight(msg.arg1)
                2 -> dialog.resetWheel()
                3 -> dialog.onCountdownTick(msg.arg1)
            }
        }
    }

    fun resetWheel() {
        try {

            // Every main cell is uncovered first, so the whole wheel shows again when the result
            // overlay opens.
            for (prize in prizeViewList) {
                prize.setCoverVisible(false)
            }

            // Types 9 and 10 unselect cells 0 to 3 or 4 to 7; any other gameType is a 1-based cell
            // number. A value outside 1 to 10 makes the index throw, the catch ends the method,
            // and the overlay stays hidden.
            when (gameType) {
                9L -> {
                    for (i in 0..prizeViewList.size - 1) {
                        when (i) {
                            0, 1, 2, 3 -> {
                                prizeViewList[i].setItemSelected(false) // 设置选中状态
                                prizeViewList[i].setCoverVisible(false)
                            }
                        }
                    }
                }
                10L -> {
                    for (i in 0..prizeViewList.size - 1) {
                        when (i) {
                            4, 5, 6, 7 -> {
                                prizeViewList[i].setItemSelected(false) // 设置选中状态
                                prizeViewList[i].setCoverVisible(false)
                            }
                        }
                    }
                }
                else -> {
                    prizeViewList[(gameType - 1).toInt()].setItemSelected(false) // 设置选中状态
                    prizeViewList[(gameType - 1).toInt()].setCoverVisible(false)
                }
            }
            // For types 9 and 10 the index passed here is 8 or 9, which updateWheelSelection
            // ignores for those types.
            updateWheelSelection((gameType - 1).toInt())
        } catch (e: Exception) {
        }
    }

    fun moveHighlight(indexExt: Int) {
        try {
            // Index k uncovers cell k and covers cell k - 1, so one cell stands out at each step.
            // For example, 3 uncovers cell 3 and covers cell 2, 8 covers cell 7 and uncovers cell
            // 0 to close the loop, and 0 only uncovers cell 0. Every branch leaves cells
            // unselected, and indices outside 0 to 8 throw and are caught.
            if (indexExt == 0) {
                prizeViewList[indexExt].setItemSelected(false) // 设置选中状态
                prizeViewList[indexExt].setCoverVisible(false)
            } else if (indexExt == prizeViewList.size) {
                prizeViewList[indexExt - 1].setItemSelected(false)
                prizeViewList[indexExt - 1].setCoverVisible(true)
                prizeViewList[0].setItemSelected(false)
                prizeViewList[0].setCoverVisible(false)
            } else {
                prizeViewList[indexExt].setItemSelected(false)
                prizeViewList[indexExt].setCoverVisible(false)
                prizeViewList[indexExt - 1].setItemSelected(false) // 设置选中状态
                prizeViewList[indexExt - 1].setCoverVisible(true)
            }
        } catch (e: Exception) {
        }
    }

    fun showRuleAbove(v: View) {
        showRule(v, Gravity.END or Gravity.TOP, R.drawable.show_tongpei_rule_1)
    }

    fun showRuleBelow(v: View) {
        showRule(v, Gravity.START or Gravity.TOP, R.drawable.show_tongpei_rule)
    }

    private fun showRule(v: View, dialogGravity: Int, resid: Int) {

        // The tag holds the description text that loadHuntingItems stores; until that load
        // succeeds, the buttons do nothing.
        if (v.tag == null) {
            return
        }
        val dialog = Dialog(mContext)
        val window = dialog.window
        window?.setContentView(R.layout.show_tongpei_rule)
        // Attributes are read before show and written back after it, so the changed gravity and
        // position are applied to the visible window.
        val lp = dialog.window!!.attributes
        dialog.show()
        lp.gravity = dialogGravity
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        lp.x = DensityUtils.dipToPx(mContext, 20f)
        // y is the anchor's top on screen minus 100 dp converted to pixels; x is 20 dp in from the
        // edge that the gravity picks.
        lp.y = location[1] - DensityUtils.dipToPx(mContext, 100f)
        dialog.window!!.attributes = lp
        val tvContent = window.findViewById<TextView>(R.id.rule_left)
        tvContent.setBackgroundResource(resid)
        tvContent.text = v.tag as String
        dialog.setCanceledOnTouchOutside(true)
    }

    fun getGameState(): Int {
        return gameState
    }

    fun setGameState(state: Int) {
        gameState = state
    }

    fun setSelectedBetId(id: Long) {
        selectedBetId = id
    }

    fun getSelectedCoin(): Long {
        return selectedCoin
    }

    fun setSelectedCoin(coin: Long) {
        selectedCoin = coin
    }

    /**
     * 按游戏状态处理倒计时
     * <p>
     * 1=下注、2=转盘旋转、3=结果结算、4=休息
     * </p>
     *
     * @param l 当前状态剩余秒数
     */
    private fun handleCountdown(l: Long) {
        when (gameState) {
            1 -> {
                // Stage 1 requests config in mode 2, which updates only the hot icons, and clears
                // the previous round's result panel and overlay.
                requestStage(2)
                val ll_result2 = findViewById<RelativeLayout>(R.id.ll_result2)
                if (ll_result2.visibility == View.VISIBLE) {
                    ll_result2.visibility = View.GONE
                }
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                // The argument times 1000 gives the timer's milliseconds, and its ticks then count
                // this stage down.
                countDownTimer = CountdownTimerTick(l * 1000, this)
                countDownTimer!!.start()
                findViewById<View>(R.id.resultMask).visibility = View.INVISIBLE
                findViewById<RelativeLayout>(R.id.resultWheel).visibility = View.INVISIBLE
            }

            2 -> {
                // spinSeconds is set before loadSlotResult so that startSpin builds the runnable
                // with this stage's length.
                spinSeconds = l.toInt()
                countDownTimer?.cancel()
                // The running sound plays only when the stage lasts 9 seconds or more and sound is
                // on.
                if (l >= 9L && soundEnabled) {
                    mediaPlayer = MediaPlayer.create(mContext, R.raw.slot_game_running)
                    mediaPlayer?.start()
                }
                countDownTimer = CountdownTimerTick(l * 1000, this)
                countDownTimer!!.start()
                // loadSlotResult acts on the response only if gameState is still 2 at that point;
                // that is the path into startSpin.
                loadSlotResult()
            }

            // Stage 3 loads the result again, this time shown as the result panel, along with the
            // history strip, today's income without a coin reload, and the hunting check.
            3 -> {
                countDownTimer?.cancel()
                countDownTimer = CountdownTimerTick(l * 1000, this)
                countDownTimer!!.start()
                loadSlotResult()
                loadHistoryResults()
                setPollingEnabled(false)
                checkHuntingReward()
            }

            4 -> {
                findViewById<View>(R.id.resultMask).visibility = View.INVISIBLE
                findViewById<RelativeLayout>(R.id.resultWheel).visibility = View.INVISIBLE
                val ll_result2 = findViewById<RelativeLayout>(R.id.ll_result2)
                if (ll_result2.visibility == View.VISIBLE) {
                    ll_result2.visibility = View.GONE
                }
                countDownTimer?.cancel()
                // With 1 second or less left, no timer starts, so no tick from this stage reaches
                // onCountdownZero.
                if (l > 1) {
                    countDownTimer = CountdownTimerTick(l * 1000, this)
                    countDownTimer?.start()
                    showRestPanel()
                }
                // Every cell ends unselected and uncovered, ready for the next round.
                if (prizeViewList.isNotEmpty()) {
                    for (prize in prizeViewList) {
                        prize.setItemSelected(false) // 设置选中状态
                        prize.setCoverVisible(false)
                    }
                }
            }
        }
    }

    /**
     * 下注逻辑
     * @param betId 下注的id
     */
    private fun placeBet(betId: Long) {
        // This repeats the listener's guard so that no bet is sent outside stage 1. The betting
        // sound starts before the request, whatever its outcome.
        if (betId <= 0 || gameState != 1) return
        if (soundEnabled) {
            mediaPlayer = MediaPlayer.create(mContext, R.raw.slot_game_betting)
            mediaPlayer?.start()
        }
        // Sends the tapped cell's id together with the id of the chosen coin option.
        ForestGameService.getInstance().bet(betId, selectedBetId, object : DataCallback<Int> {
            override fun onError(e: Exception?) {

            }

            override fun onSuccess(sate: Int?) {
                // Code 1 refreshes the balance and, through requestStage(1), the current-bet
                // marks. Each other listed code shows its own message, and any unlisted code or
                // null shows a fixed text. Errors show nothing.
                when (sate) {
                    1 -> {
                        loadBalance()
                        requestStage(1)
                    }
                    2 -> {
                        showToastMessage(mContext.getString(R.string.insufficient_balance))
                    }
                    3 -> {
                        showToastMessage(mContext.getString(R.string.not_currently_betting))
                    }
                    5 -> {
                        showToastMessage(mContext.getString(R.string.slot_betting_once))
                    }
                    6 -> {
                        showToastMessage(mContext.getString(R.string.the_game_has_not_started))
                    }
                    7 -> {
                        showToastMessage(mContext.getString(R.string.slot_betting_limit))
                    }
                    8 -> {
                        showToastMessage(mContext.getString(R.string.slot_betting_type_count_limit))
                    }
                    else -> {
                        showToastMessage("betting fail")
                    }
                }
            }
        })
    }

    private fun loadGameState() {
        ForestGameService.getInstance().getGameState(object : DataCallback<IForestService.GameSate> {
            override fun onError(e: Exception?) {

            }

            override fun onSuccess(sate: IForestService.GameSate?) {
                if (sate != null) {
                    // Applies the state without comparing it to the current one; setGameState must
                    // come before handleCountdown, which switches on gameState.
                    setGameState(sate.status)
                    handleCountdown(sate.endTime)
                }
            }
        })
    }

    /**
     * 重新获取游戏状态，状态变化时才更新
     */
    private fun refreshGameState() {
        ForestGameService.getInstance().getGameState(object : DataCallback<IForestService.GameSate> {
            override fun onError(e: Exception?) {

            }

            override fun onSuccess(sate: IForestService.GameSate?) {
                // Only a changed status restarts the stage, so a zero countdown that finds the
                // same state leaves the current timers and views as they are.
                if (sate != null && sate.status != getGameState()) {
                    setGameState(sate.status)
                    handleCountdown(sate.endTime)
                }
            }
        })
    }

    /**
     * 加载活动横幅，已展示过则跳过
     */
    private fun loadBanner() {
        if (AppConfig.hasShownBanner()) {
            return
        }
        AppApiClient.getInstance().deleteUserEntry(14L, object : DataCallback<List<BannerDomain>> {
            override fun onError(e: Exception) {

            }

            override fun onSuccess(list: List<BannerDomain>?) {
                // A response that arrives after the dialog has closed is dropped without setting
                // the shown flag.
                if (!isShowing) {
                    return
                }
                if (!list.isNullOrEmpty()) {
                    val bannerDomain = list[0]
                    // The flag is set only when a banner is actually shown, so an empty result
                    // lets the next open ask again.
                    AppConfig.setBannerShown()
                    showBannerDialog(bannerDomain)
                }
            }
        })
    }

    /**
     * 获取本轮开奖结果
     * <p>
     * 结算状态下展示结果面板；旋转状态下记录中奖位置并开始转盘动画
     * </p>
     */
    private fun loadSlotResult() {
        ForestGameService.getInstance().getSlotResult(object : DataCallback<SlotResultBean> {
            override fun onError(e: Exception?) {

            }

            override fun onSuccess(bean: SlotResultBean?) {
                // gameState is read when the response arrives, so one request serves both stage 3
                // (result panel and balance) and stage 2 (spin); in any other state the result is
                // dropped.
                if (getGameState() == 3) {
                    if (bean != null) {
                        showSlotResult(bean)
                        loadBalance()
                    }
                } else if (getGameState() == 2) {
                    if (getPrizeViewList().isNotEmpty() && bean != null) {
                        gameType = bean.configId
                        // Types 9 and 10 point at the first cell of each four-cell group. Any
                        // other configId is matched against each cell's prizeId, with the last
                        // match winning. No match leaves the previous prizeIndex.
                        if (gameType == 9L) {
                            prizeIndex = 0
                        } else if (gameType == 10L) {
                            prizeIndex = 4
                        } else {
                            for (i in 0 until getPrizeViewList().size) {
                                if (getPrizeViewList()[i].prizeId == bean.configId) {
                                    prizeIndex = i
                                }
                            }
                        }
                    }
                    // startSpin runs in stage 2 even when the bean is null or the list is empty,
                    // and then uses the previous gameType and prizeIndex.
                    startSpin()
                }
            }
        })
    }

    /**
     * 展示开奖结果面板及中奖用户列表
     */
    private fun showSlotResult(slotBean: SlotResultBean) {
        val bettingCoin = slotBean.bettingCoin
        val result = slotBean.result
        val currentRound = slotBean.currentRound
        findViewById<RelativeLayout>(R.id.ll_result2).visibility = View.VISIBLE
        // "(5S)" is only the first text; stage-3 ticks replace it while the panel is visible.
        findViewById<TextView>(R.id.tv_result_coundown2).text = "(5S)"
        findViewById<TextView>(R.id.tv_result_income2).text = "" + result
        findViewById<TextView>(R.id.tv_result_betting2).text = "" + bettingCoin
        val roundText = findViewById<TextView>(R.id.tv_result_round)
        // The round number is passed as text into the string resource's format argument.
        roundText.text = String.format(getString2(R.string.food_ferris_wheel_Result_of_the_2094_round_draw), "" + currentRound)
        ImageLoader.getInstance().loadSizedImage(mContext, 50, 50, R.drawable.trancolor, findViewById<ImageView>(R.id.iv_result_avatar), slotBean.icon)
        ImageLoader.getInstance().loadSizedImage(mContext, 15, 15, R.drawable.trancolor, findViewById<ImageView>(R.id.iv_result_avatar2), slotBean.icon)
        // Null or empty ranks show the no-data label instead of the list.
        if (slotBean.ranks.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.GONE
            findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_winner_list).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val winnerAdapter = object : EasyRecyclerAdapter<SlotResultBean.Winner>(mContext, slotBean.ranks) {
                override fun getItemLayout(viewType: Int): Int {
                    return R.layout.item_food_ferris_wheel_result_winner
                }

                override fun convert(holder: RecyclerViewHolder?, position: Int, winner: SlotResultBean.Winner?) {
                    if (holder != null) {
                        val dialogContext = this@FoodFerrisWheelGameDialog.mContext
                        val avatar = holder.getImageView(R.id.iv_avatar) as RoundImageView
                        if (winner != null) {
                            holder.setText2(R.id.tv_nickname, winner.nickname)
                            holder.setText2(R.id.tv_win_diamond, winner.coinWin.toString())
                            ImageLoader.getInstance().loadGifOrImage(dialogContext, 48, winner.profilePath, R.drawable.trancolor, avatar)
                            // The tag holds the winner's ssId, and the item click opens a user
                            // zone only when that tag is a Long.
                            holder.itemView.tag = winner.ssId
                        }
                        val rankIcon = holder.getImageView(R.id.iv_rank)
                        rankIcon.visibility = View.VISIBLE
                        // Positions 0 to 2 get a coloured border and a rank icon. Later positions
                        // clear the border and hide the icon, which a holder recycled from a top
                        // row would otherwise keep.
                        when (position) {
                            0 -> {
                                avatar.setBorder(Color.parseColor("#FED530"), DensityUtils.dipToPx(dialogContext, 1f))
                                rankIcon.setImageResource(R.drawable.food_ferris_wheel_first_rank_icon)
                            }
                            1 -> {
                                avatar.setBorder(Color.parseColor("#4CCDFF"), DensityUtils.dipToPx(dialogContext, 1f))
                                rankIcon.setImageResource(R.drawable.food_ferris_wheel_second_rank_icon)
                            }
                            2 -> {
                                avatar.setBorder(Color.parseColor("#E6A884"), DensityUtils.dipToPx(dialogContext, 1f))
                                rankIcon.setImageResource(R.drawable.food_ferris_wheel_third_rank_icon)
                            }
                            else -> {
                                avatar.setBorder(0, DensityUtils.dipToPx(dialogContext, 0f))
                                rankIcon.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            winnerAdapter.setOnItemClickListener { view, _ ->
                if (view.tag is Long) {
                    MyUtils.openUserZone(mContext, view.tag as Long)
                }
            }
            findViewById<RecyclerView>(R.id.rv_winner_list).adapter = winnerAdapter
        }
    }

    private fun loadCoinOptions() {
        ForestGameService.getInstance().getCoinConfigs(object : DataCallback<List<IForestService.CoinConfig>> {
            override fun onError(e: Exception?) {

            }

            override fun onSuccess(sate: List<IForestService.CoinConfig>?) {
                if (!sate.isNullOrEmpty()) {
                    // With a known coin, the option whose coin matches it supplies selectedBetId,
                    // and its button is selected if it is one of the first four; otherwise the
                    // first option is used. Example: coins 10, 100 and 1000 with selectedCoin 100
                    // select ll_coin2 and that option's id.
                    if (getSelectedCoin() > 0) {
                        for (i in sate.indices) {
                            if (sate[i].coin == getSelectedCoin()) {
                                setSelectedBetId(sate[i].id)
                                when (i) {
                                    0 -> {
                                        findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
                                    }
                                    1 -> {
                                        findViewById<LinearLayout>(R.id.ll_coin2).isSelected = true
                                    }
                                    2 -> {
                                        findViewById<LinearLayout>(R.id.ll_coin3).isSelected = true
                                    }
                                    3 -> {
                                        findViewById<LinearLayout>(R.id.ll_coin4).isSelected = true
                                    }
                                }
                            }
                        }
                    } else {
                        setSelectedBetId(sate[0].id)
                        findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
                    }
                    // Up to four buttons are filled and tagged with option ids. The coin click
                    // handlers need that Long tag, so buttons beyond the list size stay untagged
                    // and ignore taps.
                    val coinText1 = findViewById<TextView>(R.id.tv_coin1)
                    coinText1.text = sate[0].coin.toString()
                    findViewById<LinearLayout>(R.id.ll_coin1).tag = sate[0].id
                    ImageLoader.getInstance().loadWithPlaceholder(mContext, sate[0].icon, R.drawable.trancolor, findViewById<ImageView>(R.id.iv_coin1))
                    if (sate.size > 1) {
                        val coinText2 = findViewById<TextView>(R.id.tv_coin2)
                        coinText2.text = sate[1].coin.toString()
                        findViewById<LinearLayout>(R.id.ll_coin2).tag = sate[1].id
                        ImageLoader.getInstance().loadWithPlaceholder(mContext, sate[0].icon, R.drawable.trancolor, findViewById<ImageView>(R.id.iv_coin2))
                    }
                    if (sate.size > 2) {
                        val coinText3 = findViewById<TextView>(R.id.tv_coin3)
                        coinText3.text = sate[2].coin.toString()
                        findViewById<LinearLayout>(R.id.ll_coin3).tag = sate[2].id
                        ImageLoader.getInstance().loadWithPlaceholder(mContext, sate[0].icon, R.drawable.trancolor, findViewById<ImageView>(R.id.iv_coin3))
                    }
                    if (sate.size > 3) {
                        val coinText4 = findViewById<TextView>(R.id.tv_coin4)
                        coinText4.text = sate[3].coin.toString()
                        findViewById<LinearLayout>(R.id.ll_coin4).tag = sate[3].id
                        ImageLoader.getInstance().loadWithPlaceholder(mContext, sate[0].icon, R.drawable.trancolor, findViewById<ImageView>(R.id.iv_coin4))
                    }
                }
            }

        })
    }

    /**
     * 加载左右两侧的狩猎奖励信息
     */
    fun loadHuntingItems() {
        ForestGameService.getInstance().getHuntingItems(object : DataCallback<List<ForestHuntingDomain>> {
            override fun onError(e: Exception?) {

            }

            override fun onSuccess(list: List<ForestHuntingDomain>?) {
                if (list != null) {
                    // Only a list of exactly two fills the two sides, and each description becomes
                    // the button tag that showRule shows; a list of any other size leaves the
                    // sides untouched.
                    if (list.size == 2) {
                        findViewById<TextView>(R.id.name_left).text = list[0].name.toString()
                        ImageLoader.getInstance().loadWithPlaceholder(mContext, list[0].url, 0, findViewById<ImageView>(R.id.itemRewardLeft))
                        findViewById<FrameLayout>(R.id.btn_left_bg).tag = list[0].des.toString()
                        findViewById<TextView>(R.id.name_right).text = list[1].name.toString()
                        ImageLoader.getInstance().loadWithPlaceholder(mContext, list[1].url, 0, findViewById<ImageView>(R.id.itemRewardRight))
                        findViewById<FrameLayout>(R.id.btn_right_bg).tag = list[1].des.toString()
                    }
                }
            }
        })
    }

    private fun startSpin() {
        // spinning must be true before the runnable starts, or both of its loops end at once.
        // Every cell is covered so that the moving highlight shows one cell at a time.
        spinning = true
        for (prize in prizeViewList) {
            prize.resetBetState()
            prize.setCoverVisible(true)
        }
        val wheel = WheelSpinRunnable(this, spinSeconds)
        // After detach the executor is null and no spin starts.
        executor?.execute(wheel)
    }

    private fun requestStage(status: Int) {
        // status becomes ConfigCallback's mode: 2 updates hot icons, 1 leaves the cells unchanged,
        // and any other value writes full prize info. Every mode then reloads the current bet
        // marks.
        ForestServiceImpl.getInstance().getSlotGameConfig(ConfigCallback(status, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventMainThread(messageEvent: MessageEvent) {

        // Only events whose state is 2063 are handled, with obj cast to ChatRoomMessage. Each of
        // the four fields is read from the remote extension only when it is an Int; other types
        // keep the bean's defaults.
        when (messageEvent.state) {
            2063 -> {
                val message = messageEvent.obj as ChatRoomMessage
                try {
                    val broadcastBean = SystemBroadcastBean()
                    if (message.remoteExtension["app"] is Int) {
                        broadcastBean.app = message.remoteExtension["app"] as Int
                    }
                    if (message.remoteExtension["sysFlag"] is Int) {
                        broadcastBean.sysFlag = message.remoteExtension["sysFlag"] as Int
                    }
                    if (message.remoteExtension["status"] is Int) {
                        broadcastBean.status = message.remoteExtension["status"] as Int
                    }
                    if (message.remoteExtension["second"] is Int) {
                        broadcastBean.second = message.remoteExtension["second"] as Int
                    }

                    // Acts only on app 5 with sysFlag 13, and only when the status differs from
                    // the current one; like loadGameState, it sets gameState before calling
                    // handleCountdown.
                    if (broadcastBean.app == 5 && broadcastBean.sysFlag == 13) {
                        TimeZone.getDefault().displayName
                        if (gameState != broadcastBean.status) {
                            gameState = broadcastBean.status
                            handleCountdown(broadcastBean.second.toLong())
                        }
                    }
                } catch (e: Exception) {
                    // Any exception inside, such as a null extension map, is printed and the event
                    // is skipped.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Ticks once a second and forwards the whole seconds left as message 3, e.g. 4999 ms left
     * posts 4, and onFinish posts 0. The timer holds the dialog only weakly, so a closed dialog
     * can still be collected while it runs.
     */
    private class CountdownTimerTick internal constructor(millisInFuture: Long, dialog: FoodFerrisWheelGameDialog) : CountDownTimer(millisInFuture, 1000) {
        private val dialogRef: WeakReference<FoodFerrisWheelGameDialog>

        init {
            this.dialogRef = WeakReference<FoodFerrisWheelGameDialog>(dialog)
        }

        override fun onTick(millisUntilFinished: Long) {
            val dialog = dialogRef.get()
            if (dialog?.uiHandler != null) {
                val msg = Message.obtain()
                msg.arg1 = (millisUntilFinished / 1000).toInt()
                msg.what = 3
                dialogRef.get()?.uiHandler?.sendMessage(msg)
            }
        }

        override fun onFinish() {
            val dialog = dialogRef.get()
            if (dialog?.uiHandler != null) {
                val msg = Message.obtain()
                msg.arg1 = 0
                msg.what = 3
                dialogRef.get()?.uiHandler?.sendMessage(msg)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (executor != null) {
            // shutdown does not interrupt a running spin; the spin finishes on its own and sends
            // nothing once uiHandler is null.
            executor!!.shutdown()
            executor = null
        }
        if (uiHandler != null) {
            // Drops queued highlight and tick messages; timers that are still running afterwards
            // find uiHandler null and send nothing.
            uiHandler!!.removeCallbacksAndMessages(null)
            uiHandler = null
        }
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    fun getDelayHandle(): Handler {
        return delayHandle
    }

    fun getMHelpDialog(): FoodFerrisWheelDataDialog? {
        return helpDialog
    }

    fun getMMediaPlayer(): MediaPlayer? {
        return mediaPlayer
    }

    fun getPrizeViewList(): ArrayList<FoodFerrisWheelPrizeView> {
        return prizeViewList
    }

    fun getPrizeViewListExt(): ArrayList<FoodFerrisWheelPrizeView> {
        return prizeViewListExt
    }

    fun setDelayHandle(delayHandle: Handler) {
        this.delayHandle = delayHandle
    }

    fun setMHelpDialog(helpDialog: FoodFerrisWheelDataDialog?) {
        this.helpDialog = helpDialog
    }

    fun setMMediaPlayer(mediaPlayer: MediaPlayer?) {
        this.mediaPlayer = mediaPlayer
    }

    internal class RankListCallback : DataCallback<List<RankBean>?> {
        override fun onSuccess(data: List<RankBean>?) {
            if (!data.isNullOrEmpty()) {
                val size: Int = data.size
                for (i in 0 until size) {
                    if (i == 3) break
                }
            }
        }

        override fun onError(e: Exception?) {

        }
    }

    internal class ConfigCallback(
        private val mode: Int,
        private val dialog: FoodFerrisWheelGameDialog
    ) :
        DataCallback<SlotGameConfigBean?> {
        override fun onSuccess(data: SlotGameConfigBean?) {
            if (data != null) {
                // Mode 1 changes no cell, mode 2 sets hot icons on both lists, and any other mode
                // writes full prize info. Entries past the eighth are skipped because both lists
                // hold eight cells.
                if (mode == 1) {
                } else if (mode == 2) {
                    val list = data.configListBe
                    if (list != null) {
                        for (i in 0..list.size - 1) {
                            if (i < dialog.prizeViewList.size) {
                                (dialog.prizeViewList[i] as FoodFerrisWheelPrizeView).updateHotIcon(
                                    list[i].isHot
                                )
                                (dialog.prizeViewListExt[i] as FoodFerrisWheelPrizeView).updateHotIcon(
                                    list[i].isHot
                                )
                            }
                        }
                    }

                } else {
                    val list = data.configListBe
                    if (list != null) {
                        for (i in 0..list.size - 1) {
                            if (i < dialog.prizeViewList.size) {
                                (dialog.prizeViewList[i] as FoodFerrisWheelPrizeView).setPrizeInfo(
                                    list[i]
                                )
                                (dialog.prizeViewListExt[i] as FoodFerrisWheelPrizeView).setPrizeInfo(
                                    list[i]
                                )
                            }
                        }
                    }
                }
                ///获取当期押注信息
                ForestGameService.getInstance()
                    .getCurrentBetInfo(PrizeBettingCallback(data, dialog))
            }
        }

        override fun onError(e: Exception?) {

        }

        internal class PrizeBettingCallback(
            private val bean: SlotGameConfigBean,
            private val dialog: FoodFerrisWheelGameDialog
        ) :
            DataCallback<GameInfo?> {
            override fun onSuccess(data: GameInfo?) {
                // Clears isMyBetting on every config entry, then sets it on each entry whose id
                // appears in animalIds; e.g. ids 3 and 7 mark those two entries. Null data leaves
                // every mark cleared. The marks go only to the main cells, index by index.
                val list = bean.configListBe
                if (list != null) {
                    for (slotPrizeBean in list) {
                        slotPrizeBean.isMyBetting = false
                    }
                    if (data != null) {
                        val ids = data.animalIds
                        if (!ids.isNullOrEmpty()) {
                            for (slotPrizeBean in list) {
                                val size1: Int = data.animalIds.size
                                for (i in 0 until size1) {
                                    if (data.animalIds[i] != null && data.animalIds[i] == slotPrizeBean.id) {
                                        slotPrizeBean.isMyBetting = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                    val size: Int = list.size
                    for (i in 0 until size) {
                        if (i < dialog.prizeViewList.size) {
                            (dialog.prizeViewList[i] as FoodFerrisWheelPrizeView).setMyBet(list[i])
                        }
                    }
                }
            }

            override fun onError(e: Exception?) {

            }
        }
    }

    internal class GameInfoCallback(
        private val withCoin: Boolean,
        private val dialog: FoodFerrisWheelGameDialog
    ) :
        DataCallback<GameInfo?> {
        override fun onError(e: Exception?) {
            // With withCoin set, the coin options load on both error and success, even when data
            // is null.
            if (withCoin) dialog.loadCoinOptions()
        }

        override fun onSuccess(data: GameInfo?) {
            if (data != null) {
                // The income text updates whatever the flag; selectedCoin is stored before
                // loadCoinOptions so that the preselection uses this response.
                if (withCoin) dialog.setSelectedCoin(data.bettingCoin)
                (dialog.findViewById<View>(R.id.tv_income_today) as TextView).text =
                    data.profit.toString()
            }
            if (withCoin) dialog.loadCoinOptions()
        }
    }

    companion object

}
