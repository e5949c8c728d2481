/*
 * Shows a seven-day sign-in reward dialog, fills it from the server, and lets the user sign in for
 * the current day. A caller builds the dialog, which inflates its layout, and then calls
 * loadSignInfo. On a logged-in account that fetches the display model, starts a countdown from its
 * expire time and passes the model to bindDisplayModel. bindDisplayModel fills the reward slots,
 * shows the dialog only when the model holds exactly seven tasks, highlights the days already
 * signed, and wires a button that posts the sign-in and repaints the slots on success. The running
 * timer is the one piece of state kept across calls, and it is cancelled and cleared when the
 * dialog is dismissed.
 */
package com.alvorix.activity.dialog

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.bitmap2.BitmapDecoder
import app.callback.DataCallback
import api.AppApiClient
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.knapsack.MyKnapsackActivity
import com.alvorix.domain.IntegralSignDisplayModelDomain
import com.alvorix.domain.IntegralSignRewardDomain
import com.alvorix.evenbus.MessageEvent
import com.alvorix.utils.DialogUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.LogUtils
import com.alvorix.utils.TimeUtil
import com.alvorix.widget.AdaptiveDialog
import org.greenrobot.eventbus.EventBus

/**
 * A dialog built on AdaptiveDialog with the send_gift_dialog style, which also serves as the click
 * listener for the reward-check image registered in initViews.
 */
class SignInDialog2(mContext: Activity) : AdaptiveDialog(mContext, R.style.send_gift_dialog), View.OnClickListener {
    /**
     * The host activity, used for resources, image loading, toasts, the finishing check before
     * show and starting MyKnapsackActivity.
     */
    val mContext: Activity
    /**
     * Countdown length in milliseconds, set by loadSignInfo as the model's expire time times 1000;
     * it stays 0 until a load succeeds.
     */
    var expireTime:Long  = 0
    /**
     * A single event instance that is posted both after the display path in bindDisplayModel and
     * when loading fails in loadSignInfo.
     */
    val event0 = MessageEvent(2029)
    /**
     * The running countdown, or null when none has started or after the dismiss listener has
     * cancelled it.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        this.mContext = mContext
        val window = window
        // The layout must be set before initViews and every later findViewById call, since those
        // lookups search this content view.
        setContentView(R.layout.dialog_new_user_sign_in)
        window!!.setWindowAnimations(R.style.AnimCenter)
        setCanceledOnTouchOutside(true)
        // The gravity value 2 is passed to the base class as given; its meaning is defined there.
        setGravity2(2)
        // ViewGroup.LayoutParams.WRAP_CONTENT is the constant -2, so -2.0f is what reaches
        // setWidthDp, and the same value reaches setHeightDp on the next line.
        setWidthDp(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        setHeightDp(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        // Runs after the gravity, width and height setters, so the window gets the values those
        // calls stored.
        applyWindowParams();
        initViews()

        // Dismissal, including the one onFinish triggers, cancels the timer and drops the
        // reference, so no later tick writes to giftTime and a new startCountDown begins from a
        // null field.
        setOnDismissListener { di ->
            countDownTimer?.let {
                it.cancel()
                countDownTimer = null
            }
        }
    }

    /**
     * Wires the reward-check image to this dialog's onClick and decodes the background drawable
     * through BitmapDecoder.decodeResourceArgb4444 at 303 by 431 before setting it on iv_bg; it
     * runs once, from the constructor.
     */
    private fun initViews() {
        findViewById<ImageView>(R.id.im_check_reward).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_bg).setImageBitmap(
            BitmapDecoder.decodeResourceArgb4444(mContext.resources, R.drawable.new_user_sign_bg1, 303, 431)
        )
    }

    /**
     * Copies the display model into the views, shows the dialog, colours each day slot by the
     * count of consecutive sign-ins, and sets the sign-in button's handler. The handler captures
     * this model and the continueSignDay computed here, so it works on the state from this bind
     * and not on any later load.
     */
    private fun bindDisplayModel(integralSignDisplayModelDomain: IntegralSignDisplayModelDomain) {
        val newSignTaskDomains = integralSignDisplayModelDomain.getNewSignTaskList();
        val continueRewardDomain = integralSignDisplayModelDomain.getSignCommodityList()
        // The check needs at least three entries because indices 0, 1 and 2 are read below; only
        // the first two get an image, while the third fills only the seven-day name and
        // description.
        if (continueRewardDomain!=null&& continueRewardDomain.size>2){
            ImageLoader.getInstance().loadPlaceholderImage(mContext,continueRewardDomain.get(0).getDictValue(), R.drawable.trancolor,
                findViewById(R.id.im_two_gift))
            ImageLoader.getInstance().loadPlaceholderImage(mContext,continueRewardDomain.get(1).getDictValue(), R.drawable.trancolor,
                findViewById(R.id.im_five_gift))
            findViewById<TextView>(R.id.tv_two_day).setText(continueRewardDomain.get(0).getDictName())
            findViewById<TextView>(R.id.tv_five_day).setText(continueRewardDomain.get(1).getDictName())
            findViewById<TextView>(R.id.tv_seven_day).setText(continueRewardDomain.get(2).getDictName())
            findViewById<TextView>(R.id.tv_two_dec).setText(continueRewardDomain.get(0).getDictDesc())
            findViewById<TextView>(R.id.tv_five_dec).setText(continueRewardDomain.get(1).getDictDesc())
            findViewById<TextView>(R.id.tv_seven_dec).setText(continueRewardDomain.get(2).getDictDesc())
        }
        // Everything from here, including showing the dialog, runs only when the task list has
        // exactly seven entries, one per day slot; a null or differently sized list leaves the
        // dialog hidden and no sign-in handler is set.
        if (newSignTaskDomains != null && 7 == newSignTaskDomains.size) {
            try {
                // The dialog is shown only while the activity is not finishing and the dialog is
                // not already visible, so a second bind refreshes the views without calling show
                // again.
                if (!mContext.isFinishing() && !isShowing) {
                    this.show()
                }
                // The event is posted inside the same try as show, and the catch takes Error only,
                // so an Exception thrown by show would leave this method before the event is sent.
                EventBus.getDefault().post(event0)
            } catch (ignored: Error) {
            }
            LogUtils.verbose("devuser", "8")
            // Each slot label joins the first award's name and count with an asterisk, for example
            // name "Coin" and count 5 give "Coin*5"; every task is expected to hold at least one
            // award because index 0 is read with no check.
            findViewById<TextView>(R.id.tv_one_num_sign_in).setText(newSignTaskDomains.get(0).getAwardList()
                .get(0).getAwardName() + "*" + newSignTaskDomains.get(
                0
            ).getAwardList()
                .get(0).getAwardNum())
            findViewById<TextView>(R.id.tv_two_num_sign_in).setText( newSignTaskDomains.get(1).getAwardList()
                .get(0).getAwardName()+ "*" + newSignTaskDomains.get(
                1
            )
                .getAwardList().get(0).getAwardNum())
            findViewById<TextView>(R.id.tv_three_num_sign_in).setText(newSignTaskDomains.get(2).getAwardList()
                .get(0).getAwardName() + "*" + newSignTaskDomains.get(
                2
            )
                .getAwardList().get(0).getAwardNum())
            findViewById<TextView>(R.id.tv_four_num_sign_in).setText(newSignTaskDomains.get(3).getAwardList()
                .get(0).getAwardName() + "*" + newSignTaskDomains.get(
                3
            )
                .getAwardList().get(0).getAwardNum())
            findViewById<TextView>(R.id.tv_five_num_sign_in).setText(newSignTaskDomains.get(4).getAwardList()
                .get(0).getAwardName() + "*" + newSignTaskDomains.get(
                4
            )
                .getAwardList().get(0).getAwardNum())
            findViewById<TextView>(R.id.tv_six_num_sign_in).setText(newSignTaskDomains.get(5).getAwardList()
                .get(0).getAwardName() + "*" + newSignTaskDomains.get(
                5
            )
                .getAwardList().get(0).getAwardNum())
            findViewById<TextView>(R.id.tv_seven_num_sign_in).setText(newSignTaskDomains.get(6).getAwardList()
                .get(0).getAwardName() + "*" + newSignTaskDomains.get(
                6
            )
                .getAwardList().get(0).getAwardNum())
            // Day icons come from each task's first award, with sign_in_point shown as the
            // placeholder until the image arrives.
            ImageLoader.getInstance().loadPlaceholderImage(
                mContext, newSignTaskDomains.get(0).getAwardList()
                    .get(0).getAwardIcon(), R.drawable.sign_in_point,
                findViewById<ImageView>(R.id.im_one_day)
            )
            ImageLoader.getInstance().loadPlaceholderImage(
                mContext, newSignTaskDomains.get(1).getAwardList().get(
                    0
                ).getAwardIcon(), R.drawable.sign_in_point,
                findViewById<ImageView>(R.id.im_two_day)
            )
            ImageLoader.getInstance().loadPlaceholderImage(
                mContext, newSignTaskDomains.get(2).getAwardList().get(
                    0
                ).getAwardIcon(), R.drawable.sign_in_point,
                findViewById<ImageView>(R.id.im_three_day)
            )
            ImageLoader.getInstance().loadPlaceholderImage(
                mContext, newSignTaskDomains.get(3).getAwardList().get(
                    0
                ).getAwardIcon(), R.drawable.sign_in_point,
                findViewById<ImageView>(R.id.im_four_day)
            )
            ImageLoader.getInstance().loadPlaceholderImage(
                mContext, newSignTaskDomains.get(4).getAwardList().get(
                    0
                ).getAwardIcon(), R.drawable.sign_in_point,
                findViewById<ImageView>(R.id.im_five_day)
            )
            ImageLoader.getInstance().loadPlaceholderImage(
                mContext, newSignTaskDomains.get(5).getAwardList().get(
                    0
                ).getAwardIcon(), R.drawable.sign_in_point,
                findViewById<ImageView>(R.id.im_six_day)
            )
            ImageLoader.getInstance().loadPlaceholderImage(
                mContext, newSignTaskDomains.get(6).getAwardList().get(
                    0
                ).getAwardIcon(), R.drawable.sign_in_point,
                findViewById<ImageView>(R.id.im_senven_day)
            )
            // The consecutive-day count is reduced modulo 8, giving 0 to 7: 3 stays 3, 8 becomes 0
            // and 10 becomes 2. That value decides how many slots are highlighted and which task
            // index the sign-in button targets.
            val continueSignDay = integralSignDisplayModelDomain.getContinueSigndays() % 8
            // The guard admits counts from 1 to 7, the size of the list, and then reads the task
            // at count minus 1, the last day already signed; a count of 3 shows index 2 and a
            // count of 0 or above 7 leaves both texts untouched.
            if (integralSignDisplayModelDomain.getContinueSigndays() - 1 >= 0 && integralSignDisplayModelDomain.getContinueSigndays() <= newSignTaskDomains.size) {
                findViewById<TextView>(R.id.tv_today_point).setText(
                    newSignTaskDomains.get(
                        integralSignDisplayModelDomain.getContinueSigndays() - 1
                    ).getAwardList().get(0).getAwardName()
                        .toString()
                )
                // The result text here is the literal prefix plus the award name, without the
                // "*count" suffix that the success handler adds after a new sign-in.
                findViewById<TextView>(R.id.tv_clock_in_result).setText( "获得+" + newSignTaskDomains.get(
                    integralSignDisplayModelDomain.getContinueSigndays() - 1
                ).getAwardList().get(0).getAwardName())
            }
            // The seven checks run from day seven down to day one, and slot n is highlighted when
            // continueSignDay is at least n. With continueSignDay 3, days one to three get the
            // selected state, white count text and the yiqiandaobeijing background, and days four
            // to seven get the pink colour and weiqiandaobeijing.
            if (continueSignDay > 6) {
                findViewById<RelativeLayout>(R.id.rl_seven_day).setSelected(true)
                findViewById<TextView>(R.id.tv_seven_day_sign_in).setSelected(true)
                findViewById<TextView>(R.id.tv_seven_num_sign_in)
                    .setTextColor(mContext.resources.getColor(R.color.white))
                findViewById<RelativeLayout>(R.id.rl_seven_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                // Each highlighted branch loads its icon into the same new_user_award view. The
                // day-one branch runs last, so whenever continueSignDay is above 0 the final load
                // request for that view is for day one's award.
                ImageLoader.getInstance().loadPlaceholderImage(
                    mContext, newSignTaskDomains.get(6).getAwardList().get(
                        0
                    ).getAwardIcon(), R.drawable.sign_in_point,
                    findViewById<ImageView>(R.id.new_user_award)
                )
            } else {
                findViewById<RelativeLayout>(R.id.rl_seven_day).setSelected(false)
                findViewById<TextView>(R.id.tv_seven_day_sign_in).setSelected(false)
                findViewById<TextView>(R.id.tv_seven_num_sign_in).setTextColor(
                    mContext.resources.getColor(R.color.color_btn_pink)
                )
                findViewById<RelativeLayout>(R.id.rl_seven_day).setBackgroundResource(R.drawable.weiqiandaobeijing)
            }
            if (continueSignDay > 5) {
                findViewById<RelativeLayout>(R.id.rl_six_day).setSelected(true)
                findViewById<TextView>(R.id.tv_six_day_sign_in).setSelected(true)
                findViewById<TextView>(R.id.tv_six_num_sign_in)
                    .setTextColor(mContext.resources.getColor(R.color.white))
                findViewById<RelativeLayout>(R.id.rl_six_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                ImageLoader.getInstance().loadPlaceholderImage(
                    mContext, newSignTaskDomains.get(5).getAwardList().get(
                        0
                    ).getAwardIcon(), R.drawable.sign_in_point,
                    findViewById<ImageView>(R.id.new_user_award)
                )
            } else {
                findViewById<RelativeLayout>(R.id.rl_six_day).setSelected(false)
                findViewById<TextView>(R.id.tv_six_day_sign_in).setSelected(false)
                findViewById<TextView>(R.id.tv_six_num_sign_in).setTextColor(
                    mContext.resources.getColor(R.color.color_btn_pink)
                )
                findViewById<RelativeLayout>(R.id.rl_six_day).setBackgroundResource(R.drawable.weiqiandaobeijing)
            }
            if (continueSignDay > 4) {
                findViewById<RelativeLayout>(R.id.rl_five_day).setSelected(true)
                findViewById<TextView>(R.id.tv_five_day_sign_in).setSelected(true)
                findViewById<TextView>(R.id.tv_five_num_sign_in)
                    .setTextColor(mContext.resources.getColor(R.color.white))
                findViewById<RelativeLayout>(R.id.rl_five_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                ImageLoader.getInstance().loadPlaceholderImage(
                    mContext, newSignTaskDomains.get(4).getAwardList().get(
                        0
                    ).getAwardIcon(), R.drawable.sign_in_point,
                    findViewById<ImageView>(R.id.new_user_award)
                )
            } else {
                findViewById<RelativeLayout>(R.id.rl_five_day).setSelected(false)
                findViewById<TextView>(R.id.tv_five_day_sign_in).setSelected(false)
                findViewById<TextView>(R.id.tv_five_num_sign_in).setTextColor(
                    mContext.resources.getColor(R.color.color_btn_pink)
                )
                findViewById<RelativeLayout>(R.id.rl_five_day).setBackgroundResource(R.drawable.weiqiandaobeijing)
            }
            if (continueSignDay > 3) {
                findViewById<RelativeLayout>(R.id.rl_four_day).setSelected(true)
                findViewById<TextView>(R.id.tv_four_day_sign_in).setSelected(true)
                findViewById<TextView>(R.id.tv_four_num_sign_in)
                    .setTextColor(mContext.resources.getColor(R.color.white))
                ImageLoader.getInstance().loadPlaceholderImage(
                    mContext, newSignTaskDomains.get(3).getAwardList().get(
                        0
                    ).getAwardIcon(), R.drawable.sign_in_point,
                    findViewById<ImageView>(R.id.new_user_award)
                )
                findViewById<RelativeLayout>(R.id.rl_four_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
            } else {
                findViewById<RelativeLayout>(R.id.rl_four_day).setSelected(false)
                findViewById<TextView>(R.id.tv_four_day_sign_in).setSelected(false)
                findViewById<TextView>(R.id.tv_four_num_sign_in).setTextColor(
                    mContext.resources.getColor(R.color.color_btn_pink)
                )
                findViewById<RelativeLayout>(R.id.rl_four_day).setBackgroundResource(R.drawable.weiqiandaobeijing)
            }
            if (continueSignDay > 2) {
                findViewById<RelativeLayout>(R.id.rl_three_day).setSelected(true)
                findViewById<TextView>(R.id.tv_three_day_sign_in).setSelected(true)
                findViewById<TextView>(R.id.tv_three_num_sign_in)
                    .setTextColor(mContext.resources.getColor(R.color.white))
                ImageLoader.getInstance().loadPlaceholderImage(
                    mContext, newSignTaskDomains.get(2).getAwardList().get(
                        0
                    ).getAwardIcon(), R.drawable.sign_in_point,
                    findViewById<ImageView>(R.id.new_user_award)
                )
                findViewById<RelativeLayout>(R.id.rl_three_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
            } else {
                findViewById<RelativeLayout>(R.id.rl_three_day).setSelected(false)
                findViewById<TextView>(R.id.tv_three_day_sign_in).setSelected(false)
                findViewById<TextView>(R.id.tv_three_num_sign_in).setTextColor(
                    mContext.resources.getColor(R.color.color_btn_pink)
                )
                findViewById<RelativeLayout>(R.id.rl_three_day).setBackgroundResource(R.drawable.weiqiandaobeijing)
            }
            if (continueSignDay > 1) {
                findViewById<RelativeLayout>(R.id.rl_two_day).setSelected(true)
                findViewById<TextView>(R.id.tv_two_day_sign_in).setSelected(true)
                findViewById<TextView>(R.id.tv_two_num_sign_in)
                    .setTextColor(mContext.resources.getColor(R.color.white))
                ImageLoader.getInstance().loadPlaceholderImage(
                    mContext, newSignTaskDomains.get(1).getAwardList().get(
                        0
                    ).getAwardIcon(), R.drawable.sign_in_point,
                    findViewById<ImageView>(R.id.new_user_award)
                )
                findViewById<RelativeLayout>(R.id.rl_two_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
            } else {
                findViewById<RelativeLayout>(R.id.rl_two_day).setSelected(false)
                findViewById<TextView>(R.id.tv_two_day_sign_in).setSelected(false)
                findViewById<TextView>(R.id.tv_two_num_sign_in).setTextColor(
                    mContext.resources.getColor(R.color.color_btn_pink)
                )
                findViewById<RelativeLayout>(R.id.rl_two_day).setBackgroundResource(R.drawable.weiqiandaobeijing)
            }
            if (continueSignDay > 0) {
                findViewById<RelativeLayout>(R.id.rl_one_day).setSelected(true)
                findViewById<TextView>(R.id.tv_one_day_sign_in).setSelected(true)
                findViewById<TextView>(R.id.tv_one_num_sign_in)
                    .setTextColor(mContext.resources.getColor(R.color.white))
                ImageLoader.getInstance().loadPlaceholderImage(
                    mContext, newSignTaskDomains.get(0).getAwardList().get(
                        0
                    ).getAwardIcon(), R.drawable.sign_in_point,
                    findViewById<ImageView>(R.id.new_user_award)
                )
                findViewById<RelativeLayout>(R.id.rl_one_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
            } else {
                findViewById<RelativeLayout>(R.id.rl_one_day).setSelected(false)
                findViewById<TextView>(R.id.tv_one_day_sign_in).setSelected(false)
                findViewById<TextView>(R.id.tv_one_num_sign_in).setTextColor(
                    mContext.resources.getColor(R.color.color_btn_pink)
                )
                findViewById<RelativeLayout>(R.id.rl_one_day).setBackgroundResource(R.drawable.weiqiandaobeijing)
            }
            // The same flag picks which panel is visible: when today is already signed the list is
            // hidden and the result panel shown, otherwise the reverse.
            if (integralSignDisplayModelDomain.isTodaySignFlag()) {
                findViewById<RelativeLayout>(R.id.ll_clock_in_list).setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.ll_clock_in_result).setVisibility(View.VISIBLE)
            } else {
                findViewById<RelativeLayout>(R.id.ll_clock_in_list).setVisibility(View.VISIBLE)
                findViewById<RelativeLayout>(R.id.ll_clock_in_result).setVisibility(View.GONE)
            }
            // A new listener replaces the old one on each bind. It first checks the model's today
            // flag, which the success path below sets to true, so a second tap after a successful
            // sign-in stops at the toast.
            findViewById<TextView>(R.id.tv_click_sign_in).setOnClickListener {
                if (integralSignDisplayModelDomain.isTodaySignFlag()) {
                    showToastMessage("已经签到了哦")
                    return@setOnClickListener
                }
                // The progress toast is shown before the task lookup, and DialogUtils.hideToast in
                // either callback removes it once the request returns.
                DialogUtils.showToastLong(mContext, "正在签到...")
                // The task for today sits at index continueSignDay, the slot after the days
                // already signed; with continueSignDay 7, getOrNull returns null and the tap ends
                // here with no request.
                val taskLongId =newSignTaskDomains.getOrNull(continueSignDay)?.getTaskId()
                if (taskLongId == null) {
                    return@setOnClickListener
                }
                // The request sends the chosen task id and the literal 0 to loadSignReward; the
                // callback updates the views when the server replies.
                AppApiClient.getInstance()
                    .loadSignReward(taskLongId, 0, object : DataCallback<IntegralSignRewardDomain> {
                        // A failed request only hides the progress toast, leaving the today flag
                        // and every slot as they were.
                        override fun onError(e: Exception?) {
                            DialogUtils.hideToast();
                        }

                        override fun onSuccess(t: IntegralSignRewardDomain) {
                            DialogUtils.hideToast();
                            // The reply's sign flag decides the outcome: true switches to the
                            // result panel and repaints, while false shows a failure toast and
                            // changes nothing else.
                            if (t.getSignFlag()) {
                                findViewById<RelativeLayout>(R.id.ll_clock_in_list).setVisibility(View.GONE)
                                findViewById<RelativeLayout>(R.id.ll_clock_in_result).setVisibility(View.VISIBLE)
                                // The captured model is updated in place, so later taps and later
                                // reads of isTodaySignFlag on this same object see that today is
                                // signed.
                                integralSignDisplayModelDomain.setTodaySignFlag(true);
                                // The branch uses the continueSignDay captured at bind time, and
                                // its value equals the task index just sent; values 0 to 6 each
                                // have a case, and 7 never gets here because the lookup above ends
                                // the tap.
                                when (continueSignDay) {
                                    // Signing the first task marks only slot one: it sets the
                                    // award icon, the today and result texts with the "*count"
                                    // suffix, the selected state and the yiqiandaobeijing
                                    // background.
                                    0 -> {
                                        ImageLoader.getInstance().loadPlaceholderImage(
                                            mContext, newSignTaskDomains.get(0).getAwardList()
                                                .get(0).getAwardIcon(),
                                            R.drawable.sign_in_point,
                                            findViewById<ImageView>(R.id.new_user_award)
                                        )
                                        findViewById<TextView>(R.id.tv_today_point).setText(
                                            newSignTaskDomains.get(0).getAwardList()
                                                .get(0).getAwardName()
                                                .toString() + "*" + newSignTaskDomains.get(0).getAwardList()
                                                .get(0).getAwardNum()
                                        )
                                        findViewById<TextView>(R.id.tv_clock_in_result).setText("获得" + newSignTaskDomains.get(0).getAwardList().get(0).getAwardName() + "*" + newSignTaskDomains.get(0).getAwardList().get(0).getAwardNum());
                                        findViewById<RelativeLayout>(R.id.rl_one_day).setSelected(true)
                                        findViewById<TextView>(R.id.tv_one_day_sign_in).setSelected(
                                            true
                                        )
                                        findViewById<RelativeLayout>(R.id.rl_one_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                    }

                                    // Signing task index 1 selects slot two and gives slots one
                                    // and two the signed background; slot one's selected state and
                                    // colours are left as bindDisplayModel set them.
                                    1 -> {
                                        ImageLoader.getInstance().loadPlaceholderImage(
                                            mContext, newSignTaskDomains.get(1).getAwardList()
                                                .get(0).getAwardIcon(), R.drawable.sign_in_point,
                                            findViewById<ImageView>(R.id.new_user_award)
                                        )
                                        findViewById<TextView>(R.id.tv_today_point).setText(
                                            newSignTaskDomains.get(1).getAwardList().get(0)
                                                .getAwardName()
                                                .toString() + "*" + newSignTaskDomains.get(1).getAwardList()
                                                .get(0).getAwardNum()
                                        )
                                        findViewById<TextView>(R.id.tv_clock_in_result).setText("获得" + newSignTaskDomains.get(1).getAwardList().get(0).getAwardName() + "*" + newSignTaskDomains.get(1).getAwardList().get(0).getAwardNum());
                                        findViewById<RelativeLayout>(R.id.rl_two_day).setSelected(true)
                                        findViewById<TextView>(R.id.tv_two_day_sign_in).setSelected(
                                            true
                                        )
                                        findViewById<RelativeLayout>(R.id.rl_one_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_two_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                    }

                                    // For index 2, slot three becomes selected and slots one to
                                    // three get the signed background.
                                    2 -> {
                                        ImageLoader.getInstance().loadPlaceholderImage(
                                            mContext, newSignTaskDomains.get(2).getAwardList()
                                                .get(0).getAwardIcon(), R.drawable.sign_in_point,
                                            findViewById<ImageView>(R.id.new_user_award)
                                        )
                                        findViewById<TextView>(R.id.tv_today_point).setText(
                                            newSignTaskDomains.get(2).getAwardList().get(0)
                                                .getAwardName()
                                                .toString() + "*" + newSignTaskDomains.get(2).getAwardList()
                                                .get(0).getAwardNum()
                                        )
                                        findViewById<TextView>(R.id.tv_clock_in_result).setText("获得" + newSignTaskDomains.get(2).getAwardList().get(0).getAwardName() + "*" + newSignTaskDomains.get(2).getAwardList().get(0).getAwardNum());
                                        findViewById<RelativeLayout>(R.id.rl_three_day).setSelected(true)
                                        findViewById<TextView>(R.id.tv_three_day_sign_in).setSelected(
                                            true
                                        )
                                        findViewById<RelativeLayout>(R.id.rl_three_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_two_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_one_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                    }

                                    // For index 3, slot four is selected and slots one to four get
                                    // the signed background, repeating the backgrounds the bind
                                    // pass already gave the earlier slots.
                                    3 -> {
                                        ImageLoader.getInstance().loadPlaceholderImage(
                                            mContext, newSignTaskDomains.get(3).getAwardList()
                                                .get(0).getAwardIcon(), R.drawable.sign_in_point,
                                            findViewById<ImageView>(R.id.new_user_award)
                                        )
                                        findViewById<TextView>(R.id.tv_today_point).setText(
                                            newSignTaskDomains.get(3).getAwardList().get(0)
                                                .getAwardName()
                                                .toString() + "*" + newSignTaskDomains.get(3).getAwardList()
                                                .get(0).getAwardNum()
                                        )
                                        findViewById<TextView>(R.id.tv_clock_in_result).setText("获得" + newSignTaskDomains.get(3).getAwardList().get(0).getAwardName() + "*" + newSignTaskDomains.get(3).getAwardList().get(0).getAwardNum());
                                        findViewById<RelativeLayout>(R.id.rl_four_day).setSelected(true)
                                        findViewById<TextView>(R.id.tv_four_day_sign_in).setSelected(
                                            true
                                        )
                                        findViewById<RelativeLayout>(R.id.rl_four_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_three_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_two_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_one_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                    }

                                    // For index 4, slot five is selected and slots one to five get
                                    // the signed background.
                                    4 -> {
                                        ImageLoader.getInstance().loadPlaceholderImage(
                                            mContext, newSignTaskDomains.get(4).getAwardList()
                                                .get(0).getAwardIcon(), R.drawable.sign_in_point,
                                            findViewById<ImageView>(R.id.new_user_award)
                                        )
                                        findViewById<TextView>(R.id.tv_today_point).setText(
                                            newSignTaskDomains.get(4).getAwardList().get(0)
                                                .getAwardName()
                                                .toString() + "*" + newSignTaskDomains.get(4).getAwardList()
                                                .get(0).getAwardNum()
                                        )
                                        findViewById<TextView>(R.id.tv_clock_in_result).setText("获得" + newSignTaskDomains.get(4).getAwardList().get(0).getAwardName() + "*" + newSignTaskDomains.get(4).getAwardList().get(0).getAwardNum());
                                        findViewById<RelativeLayout>(R.id.rl_five_day).setSelected(true)
                                        findViewById<TextView>(R.id.tv_five_day_sign_in).setSelected(
                                            true
                                        )
                                        findViewById<RelativeLayout>(R.id.rl_five_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_four_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_three_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_two_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_one_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                    }

                                    // For index 5, slot six is selected and slots one to six get
                                    // the signed background.
                                    5 -> {
                                        ImageLoader.getInstance().loadPlaceholderImage(
                                            mContext, newSignTaskDomains.get(5).getAwardList()
                                                .get(0).getAwardIcon(), R.drawable.sign_in_point,
                                            findViewById<ImageView>(R.id.new_user_award)
                                        )
                                        findViewById<TextView>(R.id.tv_today_point).setText(
                                            newSignTaskDomains.get(5).getAwardList().get(0)
                                                .getAwardName()
                                                .toString() + "*" + newSignTaskDomains.get(5).getAwardList()
                                                .get(0).getAwardNum()
                                        )
                                        findViewById<TextView>(R.id.tv_clock_in_result).setText("获得" + newSignTaskDomains.get(5).getAwardList().get(0).getAwardName() + "*" + newSignTaskDomains.get(5).getAwardList().get(0).getAwardNum());
                                        findViewById<RelativeLayout>(R.id.rl_six_day).setSelected(true)
                                        findViewById<TextView>(R.id.tv_six_day_sign_in).setSelected(
                                            true
                                        )
                                        findViewById<RelativeLayout>(R.id.rl_six_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_five_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_four_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_three_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_two_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_one_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                    }

                                    // For index 6, the last task, slot seven is selected and all
                                    // seven slots get the signed background.
                                    6 -> {
                                        ImageLoader.getInstance().loadPlaceholderImage(
                                            mContext, newSignTaskDomains.get(6).getAwardList()
                                                .get(0).getAwardIcon(), R.drawable.sign_in_point,
                                            findViewById<ImageView>(R.id.new_user_award)
                                        )
                                        findViewById<TextView>(R.id.tv_today_point).setText(
                                            newSignTaskDomains.get(6).getAwardList().get(0)
                                                .getAwardName()
                                                .toString() + "*" + newSignTaskDomains.get(6).getAwardList()
                                                .get(0).getAwardNum()
                                        )
                                        findViewById<TextView>(R.id.tv_clock_in_result).setText("获得" + newSignTaskDomains.get(6).getAwardList().get(0).getAwardName() + "*" + newSignTaskDomains.get(6).getAwardList().get(0).getAwardNum());
                                        findViewById<RelativeLayout>(R.id.rl_seven_day).setSelected(true)
                                        findViewById<TextView>(R.id.tv_seven_day_sign_in).setSelected(
                                            true
                                        )
                                        findViewById<RelativeLayout>(R.id.rl_seven_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_six_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_five_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_four_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_three_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_two_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                        findViewById<RelativeLayout>(R.id.rl_one_day).setBackgroundResource(R.drawable.yiqiandaobeijing)
                                    }
                                }
                            } else {
                                // This toast appears when the server replies but its sign flag is
                                // false.
                                showToastMessage("签到失败",);
                            }
                        }

                    })
            }
        }
    }

    /**
     * Entry point a caller uses after constructing the dialog: it fetches the display model and
     * drives the countdown and binding. It does nothing when the account is not logged in, so the
     * dialog then stays hidden.
     */
    fun loadSignInfo(){
        if (Sheng.getInstance().isLoggedIn == false) {
            return
        }
        AppApiClient.getInstance().loadSignDisplay(object : DataCallback<IntegralSignDisplayModelDomain?> {
            override fun onSuccess(integralSignDisplayModelDomain: IntegralSignDisplayModelDomain?) {
                // A null model ends the callback before the timer starts or any view changes.
                if (integralSignDisplayModelDomain == null) {
                    return
                }
                // The expire time is multiplied by 1000 because CountDownTimer counts in
                // milliseconds; an expire time of 3600 gives 3,600,000 ms, an hour of ticks.
                expireTime = integralSignDisplayModelDomain.getExpireTime() * 1000
                // The timer starts before binding, so it runs even when the task list is not seven
                // long and the dialog is never shown.
                startCountDown(expireTime)
                bindDisplayModel(integralSignDisplayModelDomain);
            }

            override fun onError(e: Exception?) {
                // On failure the same event is posted so that its subscribers still hear back, and
                // nothing is shown.
                EventBus.getDefault().post(event0)
                LogUtils.warn("", "showSingIn() signDisplayIntegral() onError()")
            }
        })
    }

    /**
     * Only the reward-check image is registered with this listener, and a tap on it opens
     * MyKnapsackActivity from the host activity without dismissing the dialog.
     */
    override fun onClick(v: View) {
        if (v.id === R.id.im_check_reward) {
            val intent = Intent()
            intent.setClass(mContext, MyKnapsackActivity::class.java)
            mContext.startActivity(intent)
        }
    }

 /**
  * Starts a countdown of the given milliseconds that updates the gift-time label each second and
  * dismisses the dialog when time runs out. A non-positive length finishes almost at once and
  * dismisses the dialog.
  */
 private   fun startCountDown(expireTime: Long) {
        countDownTimer =
            object : CountDownTimer(expireTime, 1000) { // 1000 是因为我们需要每秒更新一次
                override fun onTick(millisUntilFinished: Long) {
                    // TimeUtil.formatLongToDay2 turns the remaining milliseconds into the text
                    // that follows the prefix.
                    val resultString =TimeUtil.formatLongToDay2(millisUntilFinished);
                    // The label is the literal prefix, then the surplus string resource, then the
                    // formatted remaining time.
                    findViewById<TextView>(R.id.giftTime).setText("礼包时间"+mContext.getString(
                        R.string.surplus
                    ) + resultString)
                }

                override fun onFinish() {
                    // Dismissing here also runs the dismiss listener set in the constructor, which
                    // cancels this timer and clears the field.
                    this@SignInDialog2.dismiss()
                }
            }
        // The timer was just assigned, so the safe call always finds it non-null at this point.
        countDownTimer?.start()
    }
}
