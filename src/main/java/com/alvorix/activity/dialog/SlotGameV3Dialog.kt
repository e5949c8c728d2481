/*
 * Runs a slot betting game in a dialog: eight prize views take bets made with the chosen coin, and
 * a numbered round state decides what the board shows. The state comes from getGameState when
 * live, or from chat-room broadcasts received through EventBus. Every state change goes through
 * handleStateChange, which restarts the single CountdownTimer; its ticks reach updateCountdown
 * through DialogHandler. In state 2 the dialog fetches the winning prize and runs ResultAnimator
 * on an executor thread, which posts highlight frames back to the same handler. Server answers
 * from ForestServiceImpl and AppApiClient update views from their callbacks, and a Timer refreshes
 * bets while betting is open. dismiss and onDetachedFromWindow then stop the sound, timer,
 * executor, handler and subscription.
 */
package com.alvorix.activity.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.YYSWebViewActivity
import com.alvorix.activity.diamonds.RechargeDiamondsActivity
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.BannerDomain
import com.alvorix.domain.MoneyDomain
import com.alvorix.domain.MsgTextDomian
import com.alvorix.domain.SlotChallengerBean
import com.alvorix.domain.SlotGameConfigBean
import com.alvorix.domain.SlotResultBean
import com.alvorix.domain.SwitchBean
import com.alvorix.domain.SystemBroadcastBean
import com.alvorix.evenbus.MessageEvent
import com.alvorix.service.IForestService
import com.alvorix.utils.CommonUtils
import com.alvorix.utils.DialogUtils
import com.alvorix.utils.DialogUtils2
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.LogUtils
import com.alvorix.utils.MyUtils
import com.alvorix.utils.AppConfig
import com.alvorix.utils.ShapeBuilder
import com.alvorix.widget.AdaptiveDialog
import com.alvorix.widget.BasePopupWindow
import com.alvorix.widget.CircleImageView
import com.alvorix.widget.RoundImageView
import com.alvorix.widget.SlotPrizeV3View

import app.callback.DataCallback

import api.AppApiClient
import api.ForestServiceImpl

import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mContext must be an Activity, because the refresh timer casts it to reach the UI thread. isLive
 * true fetches the round state as soon as the dialog opens. isLive false shows the not-started
 * label and never asks for that state.
 */
class SlotGameV3Dialog(val mContext: Context, private val isLive: Boolean) : AdaptiveDialog(mContext, R.style.send_gift_dialog) {
    /**
     * Holds the one clip that is playing. Each new clip releases the previous player before
     * creating its own, and dismiss stops and releases whatever remains.
     */
    var mMediaPlayer: MediaPlayer? = null
    /**
     * Shared with ResultAnimator's background thread. startSpin sets it to true. The animator sets
     * it back to false once the highlight lands on selectedPrizeIndex, and that ends the
     * animator's loop.
     */
    private var animating = false
    /**
     * Round state last taken from the server or from a broadcast. Only 1 allows betting, coin
     * choice and the periodic bet refresh. States 2, 3, 4 and 21 each pick which countdown label
     * updateCountdown writes to.
     */
    var gameState = 0
    var currentChallengerBeanList: ArrayList<SlotChallengerBean>? = null
    /**
     * Seconds left in state 2 at the moment it began. ResultAnimator turns this number into the
     * length of its fast phase.
     */
    private var spinTarget = 0
    /**
     * Shown once as a join hint on the next state 1, then set back to null.
     */
    var newChanllenger: SlotChallengerBean? = null
    var mHelpDialog: SlotDataDialog? = null
    /**
     * Holds the id of the chosen coin config, not its coin value. loadCoinConfigs stores
     * list[i].id and the coin buttons store their tag, and placeBet sends this id together with
     * the prize id.
     */
    private var selectedCoin: Long = 0
    var myChallengerBean: SlotChallengerBean? = null
    /**
     * Only one countdown runs at a time. Each branch of handleStateChange cancels the old timer
     * before starting a new one, so ticks from an earlier phase cannot reach updateCountdown after
     * a change.
     */
    private var countDownTimer: CountdownTimer? = null
    /**
     * Index into prizeViewList of the winning prize, set by loadSpinResult. If no prize id
     * matches, it keeps its previous value.
     */
    private var selectedPrizeIndex = 0
    /**
     * Betting coin value from the first game info load. loadCoinConfigs preselects the config
     * whose coin equals this value, or the first config when the value is 0.
     */
    var defaultCoin: Long = 0L
    /**
     * Created in setupViews before startRefreshTimer schedules on it. dismiss cancels it inside a
     * try block together with the player cleanup.
     */
    private lateinit var refreshTimer: Timer
    var currentChallengerBean: SlotChallengerBean? = null
    /**
     * The eight prize views in board order. Highlight frames, bet refreshes and spin results all
     * address prizes by their index in this list.
     */
    val prizeViewList: ArrayList<SlotPrizeV3View> = ArrayList()
    private var soundEnabled = true
    /**
     * Runs ResultAnimator off the UI thread. It is shut down and set to null on detach, so a spin
     * started after that is skipped by the safe call.
     */
    private var executor: ExecutorService? = null
    /**
     * Channel from the countdown and from the animator thread back to the dialog. It is set to
     * null on detach, and the senders check for null before posting, so later posts are dropped.
     */
    private var handler: DialogHandler? = null

    /**
     * setupViews runs before executor and handler exist. Anything it starts that posts frames or
     * ticks therefore checks handler for null first.
     */
    init {
        setupViews()
        executor = Executors.newCachedThreadPool()
        handler = DialogHandler(this)
    }

    /**
     * Handler() takes the looper of the thread that builds the dialog, so view updates run there.
     * Message what 1 moves the highlight, and what 3 updates the countdown. Because the dialog is
     * held weakly, messages arriving after it is collected are ignored.
     */
    private class DialogHandler(slotDialog: SlotGameV3Dialog) : Handler() {
        private val dialogRef: WeakReference<SlotGameV3Dialog> = WeakReference(slotDialog)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val slotDialog = dialogRef.get() ?: return
            when (msg.what) {
                1 -> {
                    slotDialog.highlightPrize(msg.arg1)
                }
                3 -> {
                    slotDialog.updateCountdown(msg.arg1)
                }
            }
        }
    }

    /**
     * Ticks once a second and forwards the whole seconds left as message what 3. onFinish sends 0,
     * which is the value updateCountdown uses to hide the result, rest and big-winner panels.
     */
    private class CountdownTimer(millisInFuture: Long, slotDialog: SlotGameV3Dialog) : CountDownTimer(millisInFuture, 1000L) {

        private val dialogRef: WeakReference<SlotGameV3Dialog> = WeakReference(slotDialog)

        override fun onTick(remainingMs: Long) {
            val slotDialog = dialogRef.get()
            if (slotDialog?.handler != null) {
                val message = Message.obtain()
                // Integer division drops the fraction: 9999 ms remaining is sent as 9.
                message.arg1 = (remainingMs / 1000).toInt()
                message.what = 3
                dialogRef.get()?.handler?.sendMessage(message)
            }
        }

        override fun onFinish() {
            val slotDialog = dialogRef.get()
            if (slotDialog?.handler != null) {
                val message = Message.obtain()
                message.arg1 = 0
                message.what = 3
                dialogRef.get()?.handler?.sendMessage(message)
            }
        }
    }

    /**
     * Order matters. The layout must be set before any findViewById, the prize views must be
     * collected before loadGameStatus fills them, and refreshTimer must exist before
     * startRefreshTimer schedules on it.
     */
    private fun setupViews() {
        setContentView(R.layout.layout_slot_game_v3)

        val window = this.window!!
        window.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravity2(0)
        setWidthRatio(0.0)
        setHeightDp(-2.0f)
        applyWindowParams()

        initPrizeViews()
        refreshTimer = Timer()
        bindClickListeners()
        // Type 0 fills each prize's info as well as its bets.
        loadGameStatus(0)
        loadHistory()

        // Only a live dialog asks the server for the current state and countdown. Otherwise the
        // countdown label is smaller and the not-started label stays visible.
        if (isLive) {
            loadGameState()
            this.findViewById<TextView>(R.id.tv_not_started).visibility = View.GONE
            this.findViewById<TextView>(R.id.tv_countdown).textSize = 25f
        } else {
            this.findViewById<TextView>(R.id.tv_not_started).visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.tv_countdown).textSize = 15f
        }

        loadSwitchState()
        this.findViewById<TextView>(R.id.tv_get_comps).isSelected = true
        ImageLoader.getInstance().loadResource(mContext, R.drawable.img_slot_bg_anima_v4, this.findViewById<ImageView>(R.id.iv_slot_bg))
        // First load: stores the round's betting coin as defaultCoin, then builds the coin buttons
        // from the coin configs.
        loadRoomState(true)
        refreshBalance()
        // Paired with the unregister in onDetachedFromWindow. Broadcasts then drive state changes
        // for as long as the dialog is attached.
        EventBus.getDefault().register(this)
        loadBanner()
        loadTopRanks()
        resetBookmakerState()

        this.startRefreshTimer()
    }

    private fun initPrizeViews() {
        this.findViewById<ImageView>(R.id.iv_audio).isSelected = true
        prizeViewList.add(this.findViewById(R.id.prize1))
        prizeViewList.add(this.findViewById(R.id.prize2))
        prizeViewList.add(this.findViewById(R.id.prize3))
        prizeViewList.add(this.findViewById(R.id.prize4))
        prizeViewList.add(this.findViewById(R.id.prize5))
        prizeViewList.add(this.findViewById(R.id.prize6))
        prizeViewList.add(this.findViewById(R.id.prize7))
        prizeViewList.add(this.findViewById(R.id.prize8))

        // One listener serves all eight views. Ids of 0 or less are ignored, so a prize without a
        // config cannot be bet on.
        val listener = object : SlotPrizeV3View.PrizeClickListener {
            override fun onPrizeClick(id: Long) {
                if (id > 0) {
                    this@SlotGameV3Dialog.placeBet(id)
                }
            }
        }

        for (view in prizeViewList) {
            view.setPrizeClickListener(listener)
        }
    }

    /**
     * Place a bet.
     */
    private fun placeBet(id: Long) {
        // Bets are sent only while gameState is 1. The request carries the prize id, the chosen
        // coin config id and the current room id. The code returned picks the message shown.
        if (id > 0 && gameState == 1) {
            // The betting sound replaces any clip still playing, and plays only while sound is on.
            if (soundEnabled) {
                mMediaPlayer?.release()
                mMediaPlayer = MediaPlayer.create(mContext, R.raw.slot_game_betting)
                mMediaPlayer?.start()
            }
            ForestServiceImpl.getInstance().switchResultVersion(id, selectedCoin, Sheng.getRoomTempCache().getRoomId(), object : DataCallback<Int> {
                // Code 1 refreshes the balance and reloads the board with type 1, so only the bet
                // amounts change and the prize info stays. Codes 7 and 17 share the limit message,
                // and any other code shows a fixed text. A failed request shows nothing.
                override fun onSuccess(code: Int?) {
                    when (code) {
                        1 -> {
                            showToastMessage(mContext.getString(R.string.betting_success))
                            refreshBalance()
                            loadGameStatus(1)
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
                        7, 17 -> {
                            showToastMessage(mContext.getString(R.string.slot_betting_limit))
                        }
                        else -> {
                            showToastMessage("betting fail")
                        }
                    }
                }

                override fun onError(e: Exception?) {
                }
            })
        }
    }

    /**
     * Writes the coin balance into tv_balance. A null answer or an error leaves the old value on
     * screen.
     */
    private fun refreshBalance() {
        AppApiClient.getInstance().loadMoneyInfo(object : DataCallback<MoneyDomain> {
            override fun onSuccess(moneyDomain: MoneyDomain?) {
                if (moneyDomain != null) {
                    this@SlotGameV3Dialog.findViewById<TextView>(R.id.tv_balance).text = moneyDomain.coin.toString()
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * true marks the first load, which also sets defaultCoin and builds the coin buttons. false
     * only refreshes today's income.
     */
    private fun loadRoomState(isRoomFlag: Boolean) {
        ForestServiceImpl.getInstance().getGameInfo(GameInfoCallback(isRoomFlag, this))
    }

    /**
     * Handle game state changes.
     */
    private fun handleStateChange(remainingTime: Long) {
        // remainingTime is in seconds, and each branch converts it to milliseconds for the
        // countdown. For example, state 1 with 30 starts a 30000 ms timer, and the label counts
        // down from about 30. States not listed here leave the running timer as it is.
        when (gameState) {
            1 -> {
                loadGameStatus(1)
                if (this.findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                    this.findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                }
                if (this.findViewById<LinearLayout>(R.id.ll_rest).visibility == View.VISIBLE) {
                    this.findViewById<LinearLayout>(R.id.ll_rest).visibility = View.GONE
                }
                // A new betting phase restarts the countdown. The join hint of a newly arrived
                // bank appears here once.
                countDownTimer?.cancel()
                countDownTimer = CountdownTimer(remainingTime * 1000L, this)
                countDownTimer?.start()

                if (newChanllenger != null) {
                    showBookmakerJoinHint(newChanllenger!!.profilePath, newChanllenger!!.nickname)
                    newChanllenger = null
                }
                resetBookmakerState()
            }
            2 -> {
                // spinTarget must be set before loadSpinResult, because that callback starts the
                // animator with it.
                spinTarget = remainingTime.toInt()
                countDownTimer?.cancel()

                // The running sound plays only when at least 9 seconds of spin remain, so a short
                // or late-joined spin stays silent.
                if (remainingTime >= 9) {
                    if (soundEnabled) {
                        mMediaPlayer?.release()
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.slot_game_running)
                        mMediaPlayer?.start()
                    }
                }
                countDownTimer = CountdownTimer(remainingTime * 1000L, this)
                countDownTimer?.start()
                // Looks up the winning prize. The callback starts the spin only if gameState is
                // still 2 when the answer arrives.
                loadSpinResult()
            }
            3 -> {
                countDownTimer?.cancel()
                countDownTimer = CountdownTimer(remainingTime * 1000L, this)
                countDownTimer?.start()

                // Shows the result panel, then refreshes history, today's income and compensation.
                // loadRoomState(false) skips the coin setup.
                loadSpinResult()
                loadHistory()
                loadRoomState(false)
                loadForestResult()
            }
            4 -> {
                if (this.findViewById<LinearLayout>(R.id.ll_big_winner).visibility == View.VISIBLE) {
                    this.findViewById<LinearLayout>(R.id.ll_big_winner).visibility = View.GONE
                }

                resetBookmakerState()

                if (this.findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                    this.findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                }

                loadGameStatus(1)
                countDownTimer?.cancel()
                // The rest panel appears only when more than 1 second is left. Otherwise the old
                // timer stays cancelled and no panel is shown.
                if (remainingTime > 1) {
                    countDownTimer = CountdownTimer(remainingTime * 1000L, this)
                    countDownTimer?.start()

                    showRestCountdown()
                }

                // Clears the last spin's highlight so the next round starts with no prize
                // selected.
                if (prizeViewList.isNotEmpty()) {
                    for (view in prizeViewList) {
                        view.setItemSelected(false)
                    }
                }
            }
            // The big-winner countdown. updateCountdown writes it into tv_big_winner_exit and
            // hides that panel at 0.
            21 -> {
                countDownTimer?.cancel()
                countDownTimer = CountdownTimer(remainingTime * 1000L, this)
                countDownTimer?.start()
            }
        }
    }

    /**
     * The Timer thread first runs after 5 s and then every 10 s. It switches to the UI thread
     * through the Activity and refreshes bets only in state 1. dismiss cancels it.
     */
    private fun startRefreshTimer() {
        refreshTimer.schedule(object : TimerTask() {
            override fun run() {
                (mContext as Activity).runOnUiThread {
                    if (gameState == 1) {
                        this@SlotGameV3Dialog.refreshChallengerList()
                        LogUtils.debug("dev_user", "刷新下注列表")
                    }
                }
            }
        }, 5000L, 10000L)
    }

    /**
     * animating is set before the task is queued, because ResultAnimator's loops run only while it
     * is true. Hiding the bet masks keeps the moving highlight visible.
     */
    private fun startSpin() {
        animating = true
        for (view in prizeViewList) {
            view.hideBetMask()
        }
        executor?.execute(ResultAnimator(this, spinTarget))
    }

    /**
     * Steps the prize highlight around the board until it stops on the selected prize.
     */
    private class ResultAnimator(slotDialog: SlotGameV3Dialog, private val steps: Int) : Runnable {
        /**
         * Holds 1 to 8 during the cycle, and 0 only for the first frame. highlightPrize selects
         * prize frameIndex, with 8 wrapping to prize 0. The stop test compares against frameIndex
         * - 1, which is the prize highlighted last.
         */
        private var frameIndex: Int = 0
        /**
         * Steps taken in the slow phase. It stays 0 only on the first pass, and that pass skips
         * the sleep.
         */
        private var stepCount: Int = 0
        /**
         * Counts slowed steps. The short-spin branch requires at least three of them before it may
         * stop.
         */
        private var slowCount: Int = 0
        private val dialogRef: WeakReference<SlotGameV3Dialog> = WeakReference(slotDialog)

        private fun sendFrame(dialog: SlotGameV3Dialog?) {
            val handler = dialog?.handler ?: return
            val msg = Message.obtain()
            msg.arg1 = frameIndex
            msg.what = 1
            handler.sendMessage(msg)
        }

        private fun sendEmpty(dialog: SlotGameV3Dialog?) {
            val handler = dialog?.handler ?: return
            handler.sendEmptyMessage(2)
        }

        override fun run() {
            val slotDialog = dialogRef.get() ?: return
            // More than 1 second of spin runs a fast phase of 50 ms frames over all but the last
            // second, then continues in 70 ms steps until the winning prize. One second or less
            // skips the fast phase and uses steps that grow slower.
            if (steps > 1) {
                // Example: steps 10 gives (10 - 1) * 1000 / 50 = 180 frames, about 9 s at 50 ms
                // each.
                val limit = (steps - 1) * 1000 / 50
                for (i in 0 until limit) {
                    SystemClock.sleep(50L)
                    if (slotDialog.handler != null) {
                        sendFrame(slotDialog)
                    }
                    frameIndex++
                    if (frameIndex > 8) {
                        frameIndex = 1
                    }
                }
                // Runs until the highlight reaches selectedPrizeIndex. loadSpinResult sets that
                // index before startSpin, so the stop target is known before the first frame.
                while (slotDialog.animating) {
                    if (stepCount > 0) {
                        slowCount++
                        SystemClock.sleep(70)
                    }
                    stepCount++
                    if (slotDialog.selectedPrizeIndex == frameIndex - 1) {
                        frameIndex = 1
                        slowCount = 0
                        stepCount = 0
                        slotDialog.animating = false
                        if (slotDialog.handler != null) {
                            // Posts an empty message with what 2 after animating is cleared. No
                            // frame follows it from this run.
                            sendEmpty(slotDialog)
                        }
                        return
                    }
                    if (slotDialog.handler != null) {
                        sendFrame(slotDialog)
                    }
                    frameIndex++
                    if (frameIndex > 8) {
                        frameIndex = 1
                    }
                }
            } else {
                // The delay grows by 5 ms per step: 0 on the first pass, then 5, 10, 15 ms, so the
                // highlight visibly slows down.
                while (slotDialog.animating) {
                    if (stepCount > 0) {
                        slowCount++
                        SystemClock.sleep((stepCount * 5).toLong())
                    } else {
                        SystemClock.sleep((stepCount * 2).toLong())
                    }
                    stepCount++
                    if (slowCount > 2 && slotDialog.selectedPrizeIndex == frameIndex - 1) {
                        frameIndex = 1
                        slowCount = 0
                        stepCount = 0
                        slotDialog.animating = false
                        if (slotDialog.handler != null) {
                            sendEmpty(slotDialog)
                        }
                        return
                    }
                    if (slotDialog.handler != null) {
                        sendFrame(slotDialog)
                    }
                    frameIndex++
                    if (frameIndex > 8) {
                        frameIndex = 1
                    }
                }
            }
        }
    }

    /**
     * Lets the user offer an amount to become the bank. Confirming validates the amount and
     * submits it from onBookmakerAmountConfirm, and cancel only closes this dialog.
     */
    private fun showBookmakerAmountDialog() {
        val dialog = AdaptiveDialog(mContext, R.style.dialog_tran)
        dialog.setContentView(R.layout.dialog_mookmaker_amount_setting)
        dialog.window?.setWindowAnimations(R.style.AnimCenter)
        dialog.setGravity2(2)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setWidthDp(330f)
        dialog.setHeightDp(-2f)
        dialog.applyWindowParams()
        dialog.show()

        val edtAmount = dialog.findViewById<EditText>(R.id.edt_amount)
        // Strips every non-digit as it is typed, so the parse on confirm sees only digits.
        edtAmount.addTextChangedListener(AmountTextWatcher())

        dialog.findViewById<TextView>(R.id.tv_help).setOnClickListener { onBookmakerAmountHelpClick(this, it) }
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onDismissClick(dialog, it) }

        val tvConfirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.cornerRadius(MyUtils.dipToPx(31f))
                .colors(intArrayOf(-3980033, -7453185))
        tvConfirm.background = shapeBuilder.build()

        // The button and the edit field are passed in so the confirm step can disable the button
        // while the request runs and close this dialog on success.
        dialog.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onBookmakerAmountConfirm(tvConfirm, edtAmount, this, dialog, it)
        }
    }

    /**
     * Stops the sound and the refresh timer. The executor, handler and EventBus subscription are
     * released in onDetachedFromWindow instead.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
            refreshTimer.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes a coin config id. The name id matches what is stored, not a coin value.
     */
    fun setSelectedCoin(id: Long) {
        selectedCoin = id
    }

    private fun onBookmakerAmountHelpClick(dialog: SlotGameV3Dialog, view: View) {
        // Opens the help web page, with getSdkLogLevel() formatted into its lan parameter.
        YYSWebViewActivity.startWebView(dialog.mContext, String.format("http://www.slotgame.example/newPlayBroadcast.html?lan=%d&loginKey=", Sheng.getInstance().getSdkLogLevel()))
    }

    /**
     * A one-off promotional dialog of 280 by 300 dp. Tapping the image follows the banner's own
     * click action, and the button only closes the dialog.
     */
    private fun showBannerDialog(bannerDomain: BannerDomain) {
        val dialog = AdaptiveDialog(mContext, R.style.send_gift_dialog)
        dialog.setContentView(R.layout.dialog_slot_banner)
        dialog.window?.setWindowAnimations(R.style.AnimBottom)
        dialog.setGravity2(2)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setWidthDp(280f)
        dialog.setHeightDp(300f)
        dialog.applyWindowParams()
        dialog.show()

        val ivBanner = dialog.findViewById<ImageView>(R.id.iv_banner)
        ImageLoader.getInstance().loadSizedNoPlaceholder(mContext, 280, 300, bannerDomain.imgUrl, ivBanner)
        ivBanner.setOnClickListener(MyUtils.createBannerClickListener(mContext, bannerDomain))

        val tvConfirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.colors(intArrayOf(-4839169, -14689793))
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .cornerRadius(MyUtils.dipToPx(25f))
        tvConfirm.background = shapeBuilder.build()

        tvConfirm.setOnClickListener { onBaseDismiss(dialog) }
    }

    private fun onBaseDismiss(dialog: AdaptiveDialog) {
        dialog.dismiss()
    }

    /**
     * Shows at most one banner a day. The day flag is saved only when a banner is actually shown,
     * so an empty answer or a closed dialog lets a later opening try again.
     */
    private fun loadBanner() {
        if (AppConfig.isSlotBannerShownToday()) {
            return
        }
        AppApiClient.getInstance().deleteUserEntry(14L, object : DataCallback<List<BannerDomain>> {
            override fun onSuccess(list: List<BannerDomain>?) {
                // The answer may arrive after the game dialog has been dismissed. In that case no
                // banner is opened over nothing.
                if (!isShowing) {
                    return
                }
                if (list != null && list.isNotEmpty()) {
                    val banner = list[0]
                    if (banner != null) {
                        AppConfig.saveSlotBannerToday()
                        showBannerDialog(banner)
                    }
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * When switch 61 is off, or the lookup fails, the current-room button is hidden. INVISIBLE
     * keeps its space, so the layout does not shift.
     */
    private fun loadSwitchState() {
        AppApiClient.getInstance().loadSwitch(61, object : DataCallback<SwitchBean> {
            override fun onSuccess(bean: SwitchBean) {
                if (!bean.isState()) {
                    this@SlotGameV3Dialog.findViewById<TextView>(R.id.current_room).visibility = View.INVISIBLE
                }
            }

            override fun onError(e: Exception?) {
                this@SlotGameV3Dialog.findViewById<TextView>(R.id.current_room).visibility = View.INVISIBLE
            }
        })
    }

    /**
     * An empty or failed answer leaves any earlier history list in place. Each success sets a
     * fresh horizontal adapter.
     */
    private fun loadHistory() {
        ForestServiceImpl.getInstance().getRoomRoundResultList(0L, 30L, object : DataCallback<List<String>> {
            override fun onSuccess(list: List<String>?) {
                if (list != null && list.isNotEmpty()) {
                    this@SlotGameV3Dialog.findViewById<RecyclerView>(R.id.rv_result).layoutManager = LinearLayoutManager(this@SlotGameV3Dialog.mContext, LinearLayoutManager.HORIZONTAL, false)
                    this@SlotGameV3Dialog.findViewById<RecyclerView>(R.id.rv_result).adapter = HistoryAdapter(list, this@SlotGameV3Dialog, this@SlotGameV3Dialog.mContext)
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Each handler receives the dialog and the clicked view explicitly. The coin handlers read the
     * Long tag set by loadCoinConfigs, so buttons without a config ignore clicks.
     */
    private fun bindClickListeners() {
        this.findViewById<ImageView>(R.id.iv_audio).setOnClickListener { onAudioClick(this, it) }
        this.findViewById<ImageView>(R.id.ll_rank).setOnClickListener { onRankIconClick(this, it) }
        this.findViewById<TextView>(R.id.tv_prize_num).setOnClickListener { onEmptyClick(it) }
        this.findViewById<TextView>(R.id.tv_rank).setOnClickListener { onRankClick(this, it) }
        this.findViewById<TextView>(R.id.tv_record).setOnClickListener { onSlotRecordClick(this, it) }
        this.findViewById<RelativeLayout>(R.id.iv_betting_record).setOnClickListener { onBettingRecordClick(this, it) }
        this.findViewById<ImageView>(R.id.iv_help).setOnClickListener { onHelpIconClick(this, it) }
        this.findViewById<TextView>(R.id.current_room).setOnClickListener { onCurrentRoomClick(this, it) }
        this.findViewById<TextView>(R.id.tv_super1).setOnClickListener { onSuperWebClick(this, it) }
        this.findViewById<RoundImageView>(R.id.iv_bookmaker_avatar).setOnClickListener { onBookmakerClick(this, it) }
        this.findViewById<TextView>(R.id.tv_bookmaker_apply).setOnClickListener { onBookmakerApplyClick(this, it) }
        this.findViewById<LinearLayout>(R.id.ll_coin1).setOnClickListener { onCoin1Click(this, it) }
        this.findViewById<LinearLayout>(R.id.ll_coin2).setOnClickListener { onCoin2Click(this, it) }
        this.findViewById<LinearLayout>(R.id.ll_coin3).setOnClickListener { onCoin3Click(this, it) }
        this.findViewById<LinearLayout>(R.id.ll_coin4).setOnClickListener { onCoin4Click(this, it) }
        this.findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick(this, it) }
    }

    /**
     * Called only when live. It seeds gameState and the current countdown from the server;
     * broadcasts take over after that.
     */
    private fun loadGameState() {
        ForestServiceImpl.getInstance().getGameState(object : DataCallback<IForestService.GameSate> {
            override fun onSuccess(bean: IForestService.GameSate?) {
                if (bean != null) {
                    this@SlotGameV3Dialog.gameState = bean.status
                    this@SlotGameV3Dialog.handleStateChange(bean.endTime)
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Load the forest hunting result.
     */
    private fun loadForestResult() {
        ForestServiceImpl.getInstance().getHuntingResult(object : DataCallback<IForestService.ForestHuntingResultModel> {
            override fun onSuccess(domain: IForestService.ForestHuntingResultModel?) {
                if (domain != null) {
                    // Compensation is offered only when acState is 1 and the amount is positive.
                    // Then the amount is shown, the button becomes selectable with the receive
                    // text, and the compensation dialog opens.
                    if (domain.acState == 1 && domain.complementDiamonds > 0) {
                        val tvComps = this@SlotGameV3Dialog.findViewById<TextView>(R.id.tv_comps)
                        tvComps.text = domain.complementDiamonds.toString()
                        this@SlotGameV3Dialog.findViewById<TextView>(R.id.tv_get_comps).isSelected = false
                        this@SlotGameV3Dialog.findViewById<TextView>(R.id.tv_get_comps).text = this@SlotGameV3Dialog.getString2(R.string.text_receive)

                        HuntingCompensationDialog(this@SlotGameV3Dialog.mContext).show()
                    } else {
                        val tvComps = this@SlotGameV3Dialog.findViewById<TextView>(R.id.tv_comps)
                        tvComps.text = "0"
                        this@SlotGameV3Dialog.findViewById<TextView>(R.id.tv_get_comps).isSelected = true
                        // No compensation: acState 0 shows the not-satisfied text, and any other
                        // value shows that it has already been received.
                        if (domain.acState == 0) {
                            this@SlotGameV3Dialog.findViewById<TextView>(R.id.tv_get_comps).text = this@SlotGameV3Dialog.getString2(R.string.not_satisfied)
                        } else {
                            this@SlotGameV3Dialog.findViewById<TextView>(R.id.tv_get_comps).text = this@SlotGameV3Dialog.getString2(R.string.text_received)
                        }
                    }
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * amount is the GameStatusCallback type. 0 fills prize info and bets, and 1 refreshes only the
     * bets.
     */
    private fun loadGameStatus(amount: Int) {
        ForestServiceImpl.getInstance().getSlotGameConfig(GameStatusCallback(amount, this))
    }

    fun resetBookmakerState() {
        onBookmakerStateChanged(0)
    }

    fun onBookmakerStateChanged(stateType: Int) {
    }

    /**
     * Moves the highlight one step: selects prize index and clears prize index - 1. For example, 3
     * selects prize 3 and clears prize 2. An index equal to the list size (8) clears prize 7 and
     * wraps to prize 0. Index 0 only selects, and is used for the first frame.
     */
    fun highlightPrize(index: Int) {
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

    /**
     * Load the spin result.
     */
    private fun loadSpinResult() {
        // The same request serves two states. In state 3 it fills the result panel. In state 2 it
        // locates the winning prize by configId and starts the spin. If the state changes before
        // the answer arrives, the other branch runs or neither does.
        ForestServiceImpl.getInstance().getSlotResult(object : DataCallback<SlotResultBean> {
            override fun onSuccess(bean: SlotResultBean?) {
                if (gameState == 3) {
                    if (bean != null) {
                        showSpinResult(bean)
                    }
                } else if (gameState == 2) {
                    if (prizeViewList.isNotEmpty()) {
                        for (i in 0 until prizeViewList.size) {
                            // When nothing matches, or the bean is null, selectedPrizeIndex keeps
                            // its previous value.
                            if (prizeViewList[i].prizeId == bean?.configId) {
                                selectedPrizeIndex = i
                            }
                        }
                    }
                    startSpin()
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Shows the new bank's avatar and nickname, cut to 8 characters and coloured through HTML. The
     * hint hides itself after 2000 ms.
     */
    fun showBookmakerJoinHint(profilePath: String?, nickName: String?) {
        this.findViewById<LinearLayout>(R.id.ll_bookmaker_hint).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.tv_bookmaker_hint).text = Html.fromHtml(mContext.getString(R.string.bookmaker_join_hint, "<font color=\'#FED65D\'>" + CommonUtils.truncate(nickName, 8) + "</font>"))
        ImageLoader.getInstance().loadDefaultHead(mContext, 60, this.findViewById<RoundImageView>(R.id.iv_bookmaker_hint_avatar), profilePath)
        val hint = this.findViewById<LinearLayout>(R.id.ll_bookmaker_hint)
        hint.removeCallbacks(null)
        hint.postDelayed({ hideBookmakerHint() }, 2000)
    }

    private fun hideBookmakerHint() {
        this.findViewById<LinearLayout>(R.id.ll_bookmaker_hint).visibility = View.GONE
    }

    /**
     * With a known bank list, opens the bank popup 5 dp below the bank area. With no list, opens
     * the help web page instead.
     */
    private fun onBookmakerClick(dialog: SlotGameV3Dialog, view: View) {
        if (dialog.currentChallengerBeanList != null && dialog.currentChallengerBeanList!!.isNotEmpty()) {
            val popContext = dialog.mContext
            BookmakerPop(popContext, dialog.currentChallengerBeanList).showWithDim(
                    dialog.findViewById<RelativeLayout>(R.id.rl_bookmaker),
                    0, MyUtils.dipToPx(5f))
        } else {
            YYSWebViewActivity.startWebView(dialog.mContext, String.format("http://www.slotgame.example/newPlayBroadcast.html?lan=%d&loginKey=", Sheng.getInstance().getSdkLogLevel()))
        }
    }

    /**
     * Refresh the bets shown on each prize.
     */
    private fun refreshChallengerList() {
        // Uses the same config request as loadGameStatus but writes bets through setMyBetNew. The
        // state is checked again on arrival because betting may have closed in the meantime.
        // Expects no more configs than there are prize views.
        ForestServiceImpl.getInstance().getSlotGameConfig(object : DataCallback<SlotGameConfigBean> {
            override fun onSuccess(bean: SlotGameConfigBean?) {
                if (bean != null) {
                    val list = bean.configListBe
                    if (list != null) {
                        if (gameState == 1) {
                            val limit = list.size - 1
                            if (limit < 0) {
                                return
                            }
                            for (i in 0..limit) {
                                prizeViewList[i].setMyBetNew(list[i])
                            }
                        }
                    }
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Fills the result panel from the round result. Its countdown and its hiding come from the
     * state 3 ticks in updateCountdown.
     */
    private fun showSpinResult(bean: SlotResultBean) {
        val gift = bean.icon
        val roomCoin = bean.bettingCoin
        val result = bean.result
        this.findViewById<LinearLayout>(R.id.ll_result2).visibility = View.VISIBLE
        // Starts at 5s until the first state 3 tick overwrites it.
        this.findViewById<TextView>(R.id.tv_result_coundown2).text = "5s"

        // A challengerSsId above 0 that equals the current user means this user held the bank. In
        // that case the pool, the profit or loss and the resulting pool are shown instead of
        // income and stake.
        if (bean.challengerSsId > 0 && bean.challengerSsId == Sheng.getInstance().currentUser.ssId) {
            this.findViewById<LinearLayout>(R.id.ll_result_bookmaker2).visibility = View.VISIBLE
            this.findViewById<LinearLayout>(R.id.ll_result_better2).visibility = View.GONE
            this.findViewById<TextView>(R.id.tv_result_value1).text = bean.pool.toString()
            this.findViewById<TextView>(R.id.tv_result_value2).text = bean.profitLoss.toString()
            this.findViewById<TextView>(R.id.tv_result_value3).text = bean.poolResult.toString()
        } else {
            this.findViewById<LinearLayout>(R.id.ll_result_bookmaker2).visibility = View.GONE
            this.findViewById<LinearLayout>(R.id.ll_result_better2).visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.tv_result_income2).text = mContext.getString(R.string.slot_result_income) + result
            this.findViewById<TextView>(R.id.tv_result_betting2).text = mContext.getString(R.string.slot_result_betting) + roomCoin
            ImageLoader.getInstance().loadSizedImage(mContext, 100, 100, R.drawable.trancolor, this.findViewById<ImageView>(R.id.iv_result_icon), gift)
            ImageLoader.getInstance().loadSizedImage(mContext, 50, 50, R.drawable.trancolor, this.findViewById<RoundImageView>(R.id.iv_result_avatar), bean.icon)
        }

        val winnerList = bean.ranks
        if (winnerList == null || winnerList.isEmpty()) {
            this.findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.GONE
            this.findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
        } else {
            this.findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
            // Winners are laid out five per row.
            this.findViewById<RecyclerView>(R.id.rv_winner_list).layoutManager = GridLayoutManager(mContext, 5)
            val winnerAdapter = object : EasyRecyclerAdapter<SlotResultBean.Winner>(mContext, winnerList) {
                override fun getItemLayout(viewType: Int): Int {
                    return R.layout.item_slot_result_winner
                }

                override fun convert(holder: RecyclerViewHolder?, position: Int, item: SlotResultBean.Winner?) {
                    if (holder == null) {
                        return
                    }

                    if (item != null) {
                        holder.setText2(R.id.tv_nickname, item.nickname)
                        holder.setText2(R.id.tv_win_diamond, item.coinWin.toString())
                        ImageLoader.getInstance().loadSizedImage(this@SlotGameV3Dialog.mContext, 50, 50, R.drawable.trancolor, holder.getImageView(R.id.iv_avatar), item.profilePath)
                        // The winner's ssId is kept on the row so onWinnerItemClick can open their
                        // profile.
                        holder.itemView.tag = item.ssId
                    }

                    val ivRank = holder.getImageView(R.id.iv_rank)
                    // Visibility is reset on every bind because rows are reused. Only positions 0
                    // to 2 get a rank badge.
                    ivRank.visibility = View.VISIBLE
                    when (position) {
                        0 -> {
                            ivRank.setImageResource(R.drawable.icon_first_new)
                        }
                        1 -> {
                            ivRank.setImageResource(R.drawable.icon_second_new)
                        }
                        2 -> {
                            ivRank.setImageResource(R.drawable.icon_third_new)
                        }
                        else -> {
                            ivRank.visibility = View.GONE
                        }
                    }
                }
            }
            winnerAdapter.setOnItemClickListener { view, position ->
                onWinnerItemClick(this, view, position)
            }
            this.findViewById<RecyclerView>(R.id.rv_winner_list).adapter = winnerAdapter
        }
    }

    private fun onWinnerItemClick(dialog: SlotGameV3Dialog, view: View, position: Int) {
        if (view.tag is Long) {
            MyUtils.openUserZone(dialog.mContext, view.tag as Long)
        }
    }

    /**
     * Shows a fixed 00:25 until the first state 4 tick replaces it with the real seconds.
     */
    private fun showRestCountdown() {
        this.findViewById<TextView>(R.id.tv_rest_countdown).text = "00:25"
        this.findViewById<LinearLayout>(R.id.ll_rest).visibility = View.VISIBLE
    }

    /**
     * Receives whole seconds from CountdownTimer through the handler, and writes them to the label
     * that belongs to the current state.
     */
    fun updateCountdown(countdown: Int) {
        when {
            gameState == 1 -> {
                this.findViewById<TextView>(R.id.tv_countdown).text = countdown.toString()
            }
            gameState == 2 -> {
                this.findViewById<TextView>(R.id.tv_countdown).text = countdown.toString()
            }
            gameState == 3 -> {
                // Updates only while the result panel is up. At 0 the panel is hidden and the
                // history is reloaded.
                if (this.findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                    if (countdown == 0) {
                        this.findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                        loadHistory()
                    }
                    this.findViewById<TextView>(R.id.tv_result_coundown2).text = "${countdown}s"
                }
            }
            gameState == 21 -> {
                this.findViewById<TextView>(R.id.tv_big_winner_exit).text = "${countdown}s"
                if (countdown == 0) {
                    this.findViewById<LinearLayout>(R.id.ll_big_winner).visibility = View.GONE
                }
            }
            gameState == 4 -> {
                if (this.findViewById<LinearLayout>(R.id.ll_rest).visibility == View.VISIBLE) {
                    if (countdown == 0) {
                        this.findViewById<LinearLayout>(R.id.ll_rest).visibility = View.GONE
                    }
                    // Formats two-digit seconds: 7 shows as 00:07.
                    this.findViewById<TextView>(R.id.tv_rest_countdown).text = String.format(Locale.CHINA, "00:%02d", countdown)
                }
            }
        }
    }

    /**
     * Builds up to four coin buttons and preselects one. Example: with coins 100, 1000, 10000 and
     * 100000 and a defaultCoin of 1000, the match is at i = 1, so the second button is selected
     * and its config id becomes selectedCoin.
     */
    private fun loadCoinConfigs() {
        ForestServiceImpl.getInstance().getCoinConfigs(object : DataCallback<List<IForestService.CoinConfig>> {
            override fun onSuccess(list: List<IForestService.CoinConfig>?) {
                if (list != null && list.isNotEmpty()) {
                    if (defaultCoin > 0) {
                        // If defaultCoin is set but matches no config, every button stays
                        // unselected and selectedCoin keeps its value.
                        val count = list.size - 1
                        if (count >= 0) {
                            for (i in 0..count) {
                                if (list[i].coin == defaultCoin) {
                                    setSelectedCoin(list[i].id)
                                    when (i) {
                                        0 -> {
                                            this@SlotGameV3Dialog.findViewById<ImageView>(R.id.btn_coin1).isSelected = true
                                            this@SlotGameV3Dialog.findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
                                        }
                                        1 -> {
                                            this@SlotGameV3Dialog.findViewById<ImageView>(R.id.btn_coin2).isSelected = true
                                            this@SlotGameV3Dialog.findViewById<LinearLayout>(R.id.ll_coin2).isSelected = true
                                        }
                                        2 -> {
                                            this@SlotGameV3Dialog.findViewById<ImageView>(R.id.btn_coin3).isSelected = true
                                            this@SlotGameV3Dialog.findViewById<LinearLayout>(R.id.ll_coin3).isSelected = true
                                        }
                                        3 -> {
                                            this@SlotGameV3Dialog.findViewById<ImageView>(R.id.btn_coin4).isSelected = true
                                            this@SlotGameV3Dialog.findViewById<LinearLayout>(R.id.ll_coin4).isSelected = true
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        setSelectedCoin(list[0].id)
                        this@SlotGameV3Dialog.findViewById<ImageView>(R.id.btn_coin1).isSelected = true
                        this@SlotGameV3Dialog.findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
                    }

                    // Each tag carries the config id that the coin click handlers read. Configs
                    // beyond the fourth get no button.
                    this@SlotGameV3Dialog.findViewById<TextView>(R.id.tv_coin1).text = list[0].coin.toString()
                    this@SlotGameV3Dialog.findViewById<LinearLayout>(R.id.ll_coin1).tag = list[0].id
                    ImageLoader.getInstance().loadPlaceholderImage(this@SlotGameV3Dialog.mContext, list[0].icon, R.drawable.trancolor, this@SlotGameV3Dialog.findViewById<ImageView>(R.id.iv_coin1))

                    if (list.size > 1) {
                        this@SlotGameV3Dialog.findViewById<TextView>(R.id.tv_coin2).text = list[1].coin.toString()
                        this@SlotGameV3Dialog.findViewById<LinearLayout>(R.id.ll_coin2).tag = list[1].id
                        ImageLoader.getInstance().loadPlaceholderImage(this@SlotGameV3Dialog.mContext, list[0].icon, R.drawable.trancolor, this@SlotGameV3Dialog.findViewById<ImageView>(R.id.iv_coin2))
                    }

                    if (list.size > 2) {
                        this@SlotGameV3Dialog.findViewById<TextView>(R.id.tv_coin3).text = list[2].coin.toString()
                        this@SlotGameV3Dialog.findViewById<LinearLayout>(R.id.ll_coin3).tag = list[2].id
                        ImageLoader.getInstance().loadPlaceholderImage(this@SlotGameV3Dialog.mContext, list[0].icon, R.drawable.trancolor, this@SlotGameV3Dialog.findViewById<ImageView>(R.id.iv_coin3))
                    }

                    if (list.size > 3) {
                        this@SlotGameV3Dialog.findViewById<TextView>(R.id.tv_coin4).text = list[3].coin.toString()
                        this@SlotGameV3Dialog.findViewById<LinearLayout>(R.id.ll_coin4).tag = list[3].id
                        ImageLoader.getInstance().loadPlaceholderImage(this@SlotGameV3Dialog.mContext, list[0].icon, R.drawable.trancolor, this@SlotGameV3Dialog.findViewById<ImageView>(R.id.iv_coin4))
                    }
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Asks for the day ranking and shows at most three avatars, even if more come back.
     */
    private fun loadTopRanks() {
        ForestServiceImpl.getInstance().getDayRankList(0, 3, object : DataCallback<List<IForestService.RankBean>> {
            override fun onSuccess(list: List<IForestService.RankBean>?) {
                if (list != null && list.isNotEmpty()) {
                    val size = list.size
                    for (i in 0 until size) {
                        if (i == 3) {
                            break
                        }

                        val imageView = CircleImageView(this@SlotGameV3Dialog.mContext)
                        val size2 = MyUtils.dipToPx(23f)
                        val margin = MyUtils.dipToPx(5f)

                        val params = LinearLayout.LayoutParams(size2, size2)
                        if (i > 0) {
                            // Every avatar after the first is pulled 5 dp left, so the 23 dp
                            // circles overlap.
                            params.marginStart = -margin
                        }
                        imageView.layoutParams = params
                        ImageLoader.getInstance().loadSizedNoPlaceholder(this@SlotGameV3Dialog.mContext, 23, 23, list[i].profilePath, imageView)
                        this@SlotGameV3Dialog.findViewById<LinearLayout>(R.id.ll_rank_avatar).addView(imageView)
                    }
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Once handler is null, countdown ticks and animator frames are dropped. shutdown lets a
     * running animator finish its loop but accepts no new tasks.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (executor != null) {
            executor!!.shutdown()
            executor = null
        }
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so it may touch views and gameState directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventMainThread(messageEvent: MessageEvent) {
        // Events with state 2094 are read as chat-room messages. A bank-start control message goes
        // to onBookmakerStateChanged, and any other message is read as a system broadcast.
        if (messageEvent.state == 2094) {
            val message = messageEvent.obj as ChatRoomMessage
            try {
                if (JSON.parseObject(JSON.toJSONString(message.remoteExtension)).getIntValue("typeFlag") == MsgTextDomian.ControlMsgType.USER_BOOKMAKER_START.value) {
                    LogUtils.log("")
                    onBookmakerStateChanged(2)
                } else {
                    val bean = SystemBroadcastBean()
                    // A field is copied only when it arrived as an Int. Missing or differently
                    // typed values keep SystemBroadcastBean's defaults.
                    if (message.remoteExtension["app"] is Int) {
                        bean.app = message.remoteExtension["app"] as Int
                    }
                    if (message.remoteExtension["sysFlag"] is Int) {
                        bean.sysFlag = message.remoteExtension["sysFlag"] as Int
                    }
                    if (message.remoteExtension["status"] is Int) {
                        bean.status = message.remoteExtension["status"] as Int
                    }
                    if (message.remoteExtension["second"] is Int) {
                        bean.second = message.remoteExtension["second"] as Int
                    }
                    // Only broadcasts with app 5 and sysFlag 11 change the round. A repeated
                    // status is ignored so the running countdown is not restarted. Example: status
                    // 2 with second 12 sets gameState to 2 and starts a spin with a fast phase of
                    // 11 * 1000 / 50 = 220 frames.
                    if (bean.app == 5 && bean.sysFlag == 11) {
                        TimeZone.getDefault().displayName
                        if (gameState == bean.status) {
                            return
                        }
                        gameState = bean.status
                        handleStateChange(bean.second.toLong())
                    }
                }
            } catch (e: Exception) {
                // A failed cast or JSON parse is printed, and the event is dropped.
                e.printStackTrace()
            }
        }
    }

    /**
     * When the first entry has type 1, it is the current bank: it is shown in the header and
     * removed from the list below. Otherwise the header reads system with a default avatar. A null
     * or empty list leaves width, height and contents unset here.
     */
    class BookmakerPop(mContext: Context, list: ArrayList<SlotChallengerBean>?) : BasePopupWindow(mContext, R.layout.layout_slot_bookmaker_list) {

        var bookmakerList: ArrayList<SlotChallengerBean> = ArrayList()

        init {
            if (list != null && list.isNotEmpty()) {
                // The entries are copied into this popup's own list, so removing the header entry
                // leaves the dialog's list untouched.
                bookmakerList.clear()
                bookmakerList.addAll(list)

                width = MyUtils.dipToPx(150f)
                height = ViewGroup.LayoutParams.WRAP_CONTENT

                if (bookmakerList.isNotEmpty()) {
                    val challengerBean = bookmakerList[0]
                    if (challengerBean.type == 1) {
                        bookmakerList.removeAt(0)

                        (this.findView<View>(R.id.tv_nick) as TextView).text = challengerBean.nickname
                        ImageLoader.getInstance().loadSizedHead(mContext, 25, this.findView<View>(R.id.iv_avatar) as ImageView, challengerBean.profilePath)
                    } else {
                        (this.findView<View>(R.id.tv_nick) as TextView).text = "system"
                        ImageLoader.getInstance().loadResource(mContext, R.drawable.default_head_square_imag, this.findView<View>(R.id.iv_avatar) as ImageView)
                    }

                    (this.findView<View>(R.id.rv_list) as RecyclerView).adapter = BookmakerListAdapter(mContext, bookmakerList)
                }
            }
        }

        override fun initViews() {
            super.initViews()
        }

        override fun setupWindow() {
        }

        override fun showWithDim(anchorView: View, bgColor: Int, offsetX: Int) {
            super.showWithDim(anchorView, bgColor, offsetX)
        }

        override fun dismiss() {
            super.dismiss()
        }
    }

    private fun onDismissClick(baseDialog: AdaptiveDialog, view: View) {
        baseDialog.dismiss()
    }

    /**
     * Turning sound off stops the current clip. Turning it on does not restart that clip; only
     * later clips play.
     */
    private fun onAudioClick(dialog: SlotGameV3Dialog, view: View) {
        dialog.soundEnabled = !dialog.soundEnabled
        if (!dialog.soundEnabled) {
            dialog.mMediaPlayer?.stop()
        }
        dialog.findViewById<ImageView>(R.id.iv_audio).isSelected = dialog.soundEnabled
    }

    private fun onRankIconClick(dialog: SlotGameV3Dialog, view: View) {
        MyUtils.disableViewBriefly(view)
        SlotGameRanksDialog(dialog.mContext).show()
    }

    private fun onEmptyClick(view: View) {}

    private fun onRankClick(dialog: SlotGameV3Dialog, view: View) {
        MyUtils.disableViewBriefly(view)
        SlotDataDialog(dialog.mContext, 3).show()
    }

    private fun onSlotRecordClick(dialog: SlotGameV3Dialog, view: View) {
        MyUtils.disableViewBriefly(view)
        SlotDataDialog(dialog.mContext, 2).show()
    }

    private fun onBettingRecordClick(dialog: SlotGameV3Dialog, view: View) {
        MyUtils.disableViewBriefly(view)
        HuntingRecordDialog(dialog.mContext).show()
    }

    private fun onHelpIconClick(dialog: SlotGameV3Dialog, view: View) {
        MyUtils.disableViewBriefly(view)
        // The help dialog is created once and reused on later taps.
        if (dialog.mHelpDialog == null) {
            dialog.mHelpDialog = SlotDataDialog(dialog.mContext, 1)
        }
        dialog.mHelpDialog?.show()
    }

    /**
     * Replaces this dialog with a new one whose isLive comes from isRoundReady. If that call
     * fails, nothing reopens.
     */
    private fun onCurrentRoomClick(dialog: SlotGameV3Dialog, view: View) {
        MyUtils.disableViewBriefly(view)
        dialog.dismiss()
        ForestServiceImpl.getInstance().isRoundReady(object : DataCallback<Boolean> {
            override fun onSuccess(isJoined: Boolean?) {
                SlotGameV3Dialog(dialog.mContext, isJoined!!).show()
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    private fun onSuperWebClick(dialog: SlotGameV3Dialog, view: View) {
        YYSWebViewActivity.startWebView(dialog.mContext, String.format("http://www.slotgame.example/newPlayBroadcast.html?lan=%d&loginKey=", Sheng.getInstance().getSdkLogLevel()))
    }

    /**
     * A user who already holds the bank is asked to confirm leaving. Anyone else gets the amount
     * dialog to join.
     */
    private fun onBookmakerApplyClick(dialog: SlotGameV3Dialog, view: View) {
        if (dialog.myChallengerBean != null) {
            DialogUtils2.showContentDialog(
                    dialog.mContext,
                    dialog.mContext.getString(R.string.bookmaker_leave_hint),
                    object : DialogUtils2.DialogCallback {
                        override fun onOk() {
                            // The leave request sends the user's ssId, 2 and the bank entry's id.
                            // The join request in onBookmakerAmountConfirm sends the amount, 1 and
                            // 0.
                            dialog.myChallengerBean?.let { myChallenger ->
                                ForestServiceImpl.getInstance().submitAssistantFund(
                                        Sheng.getInstance().currentUser.ssId,
                                        2,
                                        myChallenger.id,
                                        LeaveBookmakerCallback(dialog))
                            }
                        }
                    })
        } else {
            dialog.showBookmakerAmountDialog()
        }
    }

    /**
     * Works only in state 1 and on a button tagged by loadCoinConfigs. It clears the other three
     * buttons and stores the tag as selectedCoin.
     */
    private fun onCoin1Click(dialog: SlotGameV3Dialog, view: View) {
        if (dialog.gameState == 1 && view.tag is Long) {
            view.isSelected = true
            dialog.findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
            dialog.findViewById<ImageView>(R.id.btn_coin2).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
            dialog.findViewById<ImageView>(R.id.btn_coin3).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
            dialog.findViewById<ImageView>(R.id.btn_coin4).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
            dialog.selectedCoin = view.tag as Long
        }
    }

    /**
     * Same rule as the first button: state 1 and a tagged button only. The other three are cleared
     * and the tag becomes selectedCoin.
     */
    private fun onCoin2Click(dialog: SlotGameV3Dialog, view: View) {
        if (dialog.gameState == 1 && view.tag is Long) {
            dialog.findViewById<ImageView>(R.id.btn_coin1).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
            view.isSelected = true
            dialog.findViewById<LinearLayout>(R.id.ll_coin2).isSelected = true
            dialog.findViewById<ImageView>(R.id.btn_coin3).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
            dialog.findViewById<ImageView>(R.id.btn_coin4).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
            dialog.selectedCoin = view.tag as Long
        }
    }

    /**
     * Same rule for the third button. Only its own selection stays, and its tag becomes
     * selectedCoin.
     */
    private fun onCoin3Click(dialog: SlotGameV3Dialog, view: View) {
        if (dialog.gameState == 1 && view.tag is Long) {
            dialog.findViewById<ImageView>(R.id.btn_coin1).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
            dialog.findViewById<ImageView>(R.id.btn_coin2).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
            view.isSelected = true
            dialog.findViewById<LinearLayout>(R.id.ll_coin3).isSelected = true
            dialog.findViewById<ImageView>(R.id.btn_coin4).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
            dialog.selectedCoin = view.tag as Long
        }
    }

    /**
     * Same rule for the fourth button. Only its own selection stays, and its tag becomes
     * selectedCoin.
     */
    private fun onCoin4Click(dialog: SlotGameV3Dialog, view: View) {
        if (dialog.gameState == 1 && view.tag is Long) {
            dialog.findViewById<ImageView>(R.id.btn_coin1).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
            dialog.findViewById<ImageView>(R.id.btn_coin2).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
            dialog.findViewById<ImageView>(R.id.btn_coin3).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
            view.isSelected = true
            dialog.findViewById<LinearLayout>(R.id.ll_coin4).isSelected = true
            dialog.selectedCoin = view.tag as Long
        }
    }

    private fun onCloseClick(dialog: SlotGameV3Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onBookmakerAmountConfirm(confirmButton: TextView, amountEditText: EditText, dialog: SlotGameV3Dialog, amountDialog: AdaptiveDialog, view: View) {
        // Disabled for the length of the request. Every path below enables it again, whether the
        // amount is rejected, the server answers or the call fails.
        confirmButton.isEnabled = false
        val amountString = amountEditText.text.toString()
        // Because the input holds digits only, parsing fails only on empty text or on more digits
        // than a Long holds. Both cases become 0 and are rejected.
        val amount = try {
            amountString.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }

        // Accepts 50000 to 500000 inclusive: 49999 is refused and 50000 passes.
        if (amount < 50000 || amount > 500000) {
            DialogUtils2.showHintDialog(dialog.mContext, dialog.mContext.getString(R.string.bookmaker_amount_error))
            confirmButton.isEnabled = true
        } else {
            ForestServiceImpl.getInstance().submitAssistantFund(amount, 1, 0L, object : DataCallback<Long> {
                override fun onSuccess(code: Long?) {
                    confirmButton.isEnabled = true
                    // Code 1 closes the amount dialog, turns the apply button into a selected
                    // leave button and refreshes the balance. Code 5 offers recharge. Any other
                    // code is shown raw.
                    when (code) {
                        1L -> {
                            dialog.showToastMessage(dialog.mContext.getString(R.string.bookmaker_join_success))
                            amountDialog.dismiss()
                            dialog.findViewById<TextView>(R.id.tv_bookmaker_apply).setText(R.string.leave)
                            dialog.findViewById<TextView>(R.id.tv_bookmaker_apply).isSelected = true
                            dialog.onBookmakerStateChanged(1)
                            dialog.refreshBalance()
                        }
                        5L -> {
                            DialogUtils.showMsgDialogWithWindow(
                                    dialog.mContext,
                                    dialog.mContext.getString(R.string.not_sufficient_funds),
                                    NotSufficientFundsCallback(dialog))
                        }
                        6L -> {
                            dialog.showToastMessage("code$code")
                        }
                        else -> {
                            dialog.showToastMessage("code$code")
                        }
                    }
                }

                override fun onError(e: Exception?) {
                    confirmButton.isEnabled = true
                }
            })
        }
    }

    /**
     * The round's game info. The first load takes the betting coin as the default coin and then
     * builds the coin buttons; every load shows today's income.
     */
    private class GameInfoCallback(private val isFirstLoad: Boolean, private val dialog: SlotGameV3Dialog) :
        DataCallback<IForestService.GameInfo> {
        override fun onSuccess(info: IForestService.GameInfo?) {
            if (info != null) {
                if (isFirstLoad) {
                    dialog.defaultCoin = info.bettingCoin
                }
                dialog.findViewById<TextView>(R.id.tv_income_today).text = info.profit.toString()
            }
            // Runs even when info is null, so the buttons are still built, using the first coin.
            if (isFirstLoad) {
                dialog.loadCoinConfigs()
            }
        }

        override fun onError(e: Exception?) {
            // The coin buttons are still built, falling back to the first coin.
            if (isFirstLoad) {
                dialog.loadCoinConfigs()
            }
        }
    }

    /**
     * The prize board from the slot config: type 0 fills every prize, type 1 only refreshes the
     * bets shown on them.
     */
    private class GameStatusCallback(private val type: Int, private val dialog: SlotGameV3Dialog) :
        DataCallback<SlotGameConfigBean> {
        override fun onSuccess(bean: SlotGameConfigBean?) {
            val list = bean?.configListBe ?: return
            for (i in list.indices) {
                // Configs beyond the eighth prize view are ignored.
                if (i >= dialog.prizeViewList.size) {
                    break
                }
                if (type != 1) {
                    dialog.prizeViewList[i].setPrizeInfo(list[i])
                }
                // Bets are written for both types, so a type 1 refresh keeps the prize info and
                // updates only the amounts.
                dialog.prizeViewList[i].setMyBet(list[i])
            }
        }

        override fun onError(e: Exception?) {
        }
    }

    /**
     * Leaving the bank: code 1 clears the user's place and the leave button, any other code is
     * shown raw.
     */
    private class LeaveBookmakerCallback(private val dialog: SlotGameV3Dialog) : DataCallback<Long> {
        override fun onSuccess(code: Long?) {
            if (code == 1L) {
                // Clearing myChallengerBean makes the next apply click open the amount dialog
                // again.
                dialog.myChallengerBean = null
                dialog.findViewById<TextView>(R.id.tv_bookmaker_apply).isSelected = false
                dialog.resetBookmakerState()
                dialog.refreshBalance()
            } else {
                dialog.showToastMessage("code$code")
            }
        }

        override fun onError(e: Exception?) {
        }
    }

    /**
     * Not enough coins to keep the bank: confirming opens the recharge page.
     */
    private class NotSufficientFundsCallback(private val dialog: SlotGameV3Dialog) : DialogUtils.ConfirmListener {
        override fun onConfirm() {
            dialog.mContext.startActivity(Intent(dialog.mContext, RechargeDiamondsActivity::class.java))
        }
    }

    /**
     * Keeps the bank amount to digits, so what is typed always reads as a number.
     */
    private class AmountTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Walks backwards so that deleting a character does not shift the indexes still to be
            // checked. Example: "1a2" loses the a at index 1 and becomes "12". The deletion
            // triggers this watcher again, and on that pass it finds nothing to remove.
            for (i in s.length - 1 downTo 0) {
                if (!Character.isDigit(s[i])) {
                    s.delete(i, i + 1)
                }
            }
        }
    }

    companion object
}
