/*
 * Shows a daily sign-in dialog that loads the user's seven-day sign-in plan from the server,
 * renders it, and lets the user sign in for today. The constructor inflates the layout.
 * requestSignInfo fetches the display model, and its callback passes the result through
 * bindSignData to fillSignData, which shows the dialog and binds reward labels, streak highlights
 * and the sign button. Tapping the button calls onSignClick, which requests today's reward,
 * updates the same views in place and marks the shared display model as signed, so later taps stop
 * early. The single event0 instance is posted both when a valid plan arrives and when the fetch
 * fails.
 */
package com.alvorix.activity.dialog

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.knapsack.MyKnapsackActivity
import com.alvorix.domain.ContinueRewardDomain
import com.alvorix.domain.IntegralBasicTaskDomain
import com.alvorix.domain.IntegralSignDisplayModelDomain
import com.alvorix.domain.IntegralSignRewardDomain
import com.alvorix.evenbus.MessageEvent
import com.alvorix.utils.DialogUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.LogUtils
import com.alvorix.widget.AdaptiveDialog

import app.bitmap2.BitmapDecoder
import app.callback.DataCallback
import api.AppApiClient

import org.greenrobot.eventbus.EventBus

/**
 * 签到弹窗
 */
class SignInDialog(val mContext: Activity) : AdaptiveDialog(mContext, R.style.send_gift_dialog), View.OnClickListener {

    /**
     * One instance per dialog. fillSignData posts it after a valid seven-task plan arrives, and
     * requestSignInfo's error path posts it too, so listeners get the same object either way.
     */
    val event0: MessageEvent = MessageEvent(2029)

    init {
        // Runs during construction, so every view lookup in the class works as soon as the
        // constructor returns.
        initDialog()
    }

    private fun initDialog() {
        // Must come first: initViews and every later findViewById call resolve views from this
        // layout, and they would find nothing without it.
        setContentView(R.layout.dialog_sign_in_4)
        window!!.setWindowAnimations(R.style.AnimCenter)
        setCanceledOnTouchOutside(true)
        setGravity2(2)
        setWidthDp(-2.0f)
        setHeightDp(-2.0f)
        applyWindowParams()
        // Called last in initDialog, after the content view and window settings are in place.
        initViews()
    }

    /**
     * Only the check-reward label gets this dialog as a click listener. The sign button's listener
     * is attached later, in fillSignData, once data exists.
     */
    private fun initViews() {
        findViewById<TextView>(R.id.im_check_reward).setOnClickListener(this)
        // The background bitmap is decoded in code at a fixed size and set here, instead of being
        // taken from the layout.
        findViewById<ImageView>(R.id.iv_bg).setImageBitmap(
            BitmapDecoder.decodeResourceArgb4444(mContext.resources, R.drawable.new_sign_in_bg_4, 303, 431)
        )
    }

    /**
     * Public entry point that a caller uses to populate and show the dialog. When the user is not
     * logged in it returns at once: nothing is fetched or shown, and no event is posted.
     */
    fun requestSignInfo() {
        if (!Sheng.getInstance().isLoggedIn()) return
        AppApiClient.getInstance().loadSignDisplay(object : DataCallback<IntegralSignDisplayModelDomain> {
            override fun onSuccess(result: IntegralSignDisplayModelDomain?) {
                // A null result is dropped silently. Unlike the error path, this posts no event
                // and does not show the dialog.
                if (result == null) return
                bindSignData(this@SignInDialog, result)
            }

            override fun onError(e: Exception) {
                // Posts the same event0 that a successful bind posts, then logs a warning. The
                // dialog itself is not shown.
                EventBus.getDefault().post(this@SignInDialog.event0)
                LogUtils.warn("", "showSingIn() signDisplayIntegral() onError()")
            }
        })
    }

    /**
     * Binds one display model into the views, and may run again on a dialog that is already
     * showing. The commodity header is filled first, for any list with more than two entries.
     * Everything else, including showing the dialog, happens only when the task list has exactly
     * seven entries. Every highlight is set explicitly in both directions, so a new bind resets
     * state left over from an earlier one.
     */
    private fun fillSignData(domain: IntegralSignDisplayModelDomain) {
        val signTaskList = domain.signTaskList
        val signCommodityList: List<ContinueRewardDomain>? = domain.signCommodityList
        signCommodityList?.let {
            // Needs at least three commodities. Entries 0, 1 and 2 fill the day-two, day-five and
            // day-seven names and descriptions. Only entries 0 and 1 supply images. With fewer
            // than three entries, the header keeps whatever it showed before.
            if (it.size > 2) {
                val imgOne: String? = signCommodityList[0].dictValue
                val imgTwo: String? = signCommodityList[1].dictValue
                ImageLoader.getInstance().loadPlaceholderImage(mContext, imgOne, R.drawable.trancolor, findViewById<ImageView>(R.id.im_two_gift))
                ImageLoader.getInstance().loadPlaceholderImage(mContext, imgTwo, R.drawable.trancolor, findViewById<ImageView>(R.id.im_five_gift))
                findViewById<TextView>(R.id.tv_two_day).text = signCommodityList[0].dictName
                findViewById<TextView>(R.id.tv_five_day).text = signCommodityList[1].dictName
                findViewById<TextView>(R.id.tv_seven_day).text = signCommodityList[2].dictName
                findViewById<TextView>(R.id.tv_two_dec).text = signCommodityList[0].dictDesc
                findViewById<TextView>(R.id.tv_five_dec).text = signCommodityList[1].dictDesc
                findViewById<TextView>(R.id.tv_seven_dec).text = signCommodityList[2].dictDesc
            }
        }
        // A null task list, or one whose size is not exactly 7, skips the rest of the method. The
        // dialog is then not shown and event0 is not posted.
        signTaskList?.run {
            if (7 == size) {
                // Only Error is caught, so an Error thrown while showing or posting is swallowed
                // and binding continues. Exceptions still propagate.
                try {
                    // The dialog is shown only if the host activity is not finishing and the
                    // dialog is not already visible, so repeated binds reuse the open dialog.
                    // event0 is posted on every valid bind, even when the dialog was already
                    // showing.
                    if (!mContext.isFinishing && !isShowing) show()
                    EventBus.getDefault().post(event0)
                } catch (e: Error) {
                }

                // Shows the raw streak from the server, not the wrapped value used further down.
                findViewById<TextView>(R.id.tv_day_sign_in).text = domain.continueSigndays.toString()
                // Tasks 0 to 6 map to the day-one to day-seven point labels. Each entry must be an
                // IntegralBasicTaskDomain, or these casts throw.
                findViewById<TextView>(R.id.tv_one_num_sign_in).text = "${(get(0) as IntegralBasicTaskDomain).rewardIntegral}积分"
                findViewById<TextView>(R.id.tv_two_num_sign_in).text = "${(get(1) as IntegralBasicTaskDomain).rewardIntegral}积分"
                findViewById<TextView>(R.id.tv_three_num_sign_in).text = "${(get(2) as IntegralBasicTaskDomain).rewardIntegral}积分"
                findViewById<TextView>(R.id.tv_four_num_sign_in).text = "${(get(3) as IntegralBasicTaskDomain).rewardIntegral}积分"
                findViewById<TextView>(R.id.tv_five_num_sign_in).text = "${(get(4) as IntegralBasicTaskDomain).rewardIntegral}积分"
                findViewById<TextView>(R.id.tv_six_num_sign_in).text = "${(get(5) as IntegralBasicTaskDomain).rewardIntegral}积分"
                // Only the day-seven label adds the mystery-gift suffix after its points.
                findViewById<TextView>(R.id.tv_seven_num_sign_in).text = "${(get(6) as IntegralBasicTaskDomain).rewardIntegral}积分+神秘礼物"
                if (signCommodityList != null && signCommodityList.size > 0) {
                    for (i in signCommodityList.indices) {
                        // Each commodity is routed by the first character of its dictName. For
                        // example, a name starting with "3" loads into im_three_day, and a name
                        // starting with any character other than 1 to 7 is skipped. Because only
                        // one character is read, a name starting "10" maps to day one. A later
                        // entry with the same leading digit issues another load into the same
                        // view. Each dictName needs at least one character for substring(0, 1).
                        if ("1" == signCommodityList[i].dictName.substring(0, 1)) {
                            ImageLoader.getInstance().loadPlaceholderImage(mContext, signCommodityList[i].dictValue, R.drawable.sign_in_point, findViewById<ImageView>(R.id.im_one_day))
                        } else if ("2" == signCommodityList[i].dictName.substring(0, 1)) {
                            ImageLoader.getInstance().loadPlaceholderImage(mContext, signCommodityList[i].dictValue, R.drawable.sign_in_point, findViewById<ImageView>(R.id.im_two_day))
                        } else if ("3" == signCommodityList[i].dictName.substring(0, 1)) {
                            ImageLoader.getInstance().loadPlaceholderImage(mContext, signCommodityList[i].dictValue, R.drawable.sign_in_point, findViewById<ImageView>(R.id.im_three_day))
                        } else if ("4" == signCommodityList[i].dictName.substring(0, 1)) {
                            ImageLoader.getInstance().loadPlaceholderImage(mContext, signCommodityList[i].dictValue, R.drawable.sign_in_point, findViewById<ImageView>(R.id.im_four_day))
                        } else if ("5" == signCommodityList[i].dictName.substring(0, 1)) {
                            ImageLoader.getInstance().loadPlaceholderImage(mContext, signCommodityList[i].dictValue, R.drawable.sign_in_point, findViewById<ImageView>(R.id.im_five_day))
                        } else if ("6" == signCommodityList[i].dictName.substring(0, 1)) {
                            ImageLoader.getInstance().loadPlaceholderImage(mContext, signCommodityList[i].dictValue, R.drawable.sign_in_point, findViewById<ImageView>(R.id.im_six_day))
                        } else if ("7" == signCommodityList[i].dictName.substring(0, 1)) {
                            ImageLoader.getInstance().loadPlaceholderImage(mContext, signCommodityList[i].dictValue, R.drawable.sign_in_point, findViewById<ImageView>(R.id.im_seven_day))
                        }
                    }
                }
                // Fixed footer text, with the seven-day span highlighted in colour through HTML
                // markup.
                findViewById<TextView>(R.id.tv_sign_continue).text = Html.fromHtml("连续签到<font color='#FEEC71'> 7天 </font>领取神秘惊喜奖励")
                // Wraps the streak into 0..7. For example, 7 stays 7, 8 becomes 0 and 9 becomes 1.
                // This wrapped value drives the day highlights, the reward branch and the click
                // position. The raw value drives the counter, the today-point bounds check and the
                // 2/5/7 check.
                val continueSigndays: Int = domain.continueSigndays % 8
                // Uses the raw streak, which must be 1..7 here because size is 7. A raw 3 reads
                // task index 2. A raw 0, or a raw 9 even though it wraps to 1, leaves both today
                // labels as they were.
                if ((domain.continueSigndays - 1) >= 0 && domain.continueSigndays <= size) {
                    findViewById<TextView>(R.id.tv_today_point).text = "${(get(domain.continueSigndays - 1) as IntegralBasicTaskDomain).rewardIntegral}积分"
                    findViewById<TextView>(R.id.tv_clock_in_result).text = "获得积分+${(get(domain.continueSigndays - 1) as IntegralBasicTaskDomain).rewardIntegral}"
                }

                // Streak milestones 2, 5 and 7 reveal the continuation-reward panel and the
                // check-reward label. Since these values are below 8, the wrapped value inside
                // equals the raw one, so the else branch handles 7 and uses commodity 2. With
                // three or fewer commodities the panel becomes visible but its image and text are
                // not rebound.
                if (domain.continueSigndays == 2 || domain.continueSigndays == 5 || domain.continueSigndays == 7) {
                    findViewById<LinearLayout>(R.id.ll_sign_continue_reward).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.im_check_reward).visibility = View.VISIBLE
                    signCommodityList?.run {
                        if (size > 2) {
                            when (continueSigndays) {
                                2 -> {
                                    ImageLoader.getInstance().loadPlaceholderImage(mContext, signCommodityList[0].dictValue, R.drawable.trancolor, findViewById<ImageView>(R.id.im_mysterious_gift))
                                    findViewById<TextView>(R.id.tv_continue_reward).text = signCommodityList[0].dictDesc
                                }
                                5 -> {
                                    ImageLoader.getInstance().loadPlaceholderImage(mContext, signCommodityList[1].dictValue, R.drawable.trancolor, findViewById<ImageView>(R.id.im_mysterious_gift))
                                    findViewById<TextView>(R.id.tv_continue_reward).text = signCommodityList[1].dictDesc
                                }
                                else -> {
                                    ImageLoader.getInstance().loadPlaceholderImage(mContext, signCommodityList[2].dictValue, R.drawable.trancolor, findViewById<ImageView>(R.id.im_mysterious_gift))
                                    findViewById<TextView>(R.id.tv_continue_reward).text = signCommodityList[2].dictDesc
                                }
                            }
                        }
                    }
                } else {
                    // On days without a milestone, both reward views are hidden, so a panel
                    // revealed by an earlier bind does not stay on screen.
                    findViewById<LinearLayout>(R.id.ll_sign_continue_reward).visibility = View.GONE
                    findViewById<TextView>(R.id.im_check_reward).visibility = View.GONE
                }
                // The seven blocks form a cascade: day n is selected when the wrapped streak
                // exceeds n - 1. A wrapped 3 selects days one to three and turns their points
                // white, while days four to seven go back to unselected with the point colour. A
                // wrapped 0, from a raw 8 or 16, clears all seven.
                if (6 < continueSigndays) {
                    findViewById<RelativeLayout>(R.id.rl_seven_day).isSelected = true
                    findViewById<TextView>(R.id.tv_seven_day_sign_in).isSelected = true
                    findViewById<TextView>(R.id.tv_seven_num_sign_in).setTextColor(mContext.resources.getColor(R.color.white))
                } else {
                    findViewById<RelativeLayout>(R.id.rl_seven_day).isSelected = false
                    findViewById<TextView>(R.id.tv_seven_day_sign_in).isSelected = false
                    findViewById<TextView>(R.id.tv_seven_num_sign_in).setTextColor(mContext.resources.getColor(R.color.sign_in_point))
                }
                if (5 < continueSigndays) {
                    findViewById<RelativeLayout>(R.id.rl_six_day).isSelected = true
                    findViewById<TextView>(R.id.tv_six_day_sign_in).isSelected = true
                    findViewById<TextView>(R.id.tv_six_num_sign_in).setTextColor(mContext.resources.getColor(R.color.white))
                } else {
                    findViewById<RelativeLayout>(R.id.rl_six_day).isSelected = false
                    findViewById<TextView>(R.id.tv_six_day_sign_in).isSelected = false
                    findViewById<TextView>(R.id.tv_six_num_sign_in).setTextColor(mContext.resources.getColor(R.color.sign_in_point))
                }

                if (4 < continueSigndays) {
                    findViewById<RelativeLayout>(R.id.rl_five_day).isSelected = true
                    findViewById<TextView>(R.id.tv_five_day_sign_in).isSelected = true
                    findViewById<TextView>(R.id.tv_five_num_sign_in).setTextColor(mContext.resources.getColor(R.color.white))
                } else {
                    findViewById<RelativeLayout>(R.id.rl_five_day).isSelected = false
                    findViewById<TextView>(R.id.tv_five_day_sign_in).isSelected = false
                    findViewById<TextView>(R.id.tv_five_num_sign_in).setTextColor(mContext.resources.getColor(R.color.sign_in_point))
                }

                if (3 < continueSigndays) {
                    findViewById<RelativeLayout>(R.id.rl_four_day).isSelected = true
                    findViewById<TextView>(R.id.tv_four_day_sign_in).isSelected = true
                    findViewById<TextView>(R.id.tv_four_num_sign_in).setTextColor(mContext.resources.getColor(R.color.white))
                } else {
                    findViewById<RelativeLayout>(R.id.rl_four_day).isSelected = false
                    findViewById<TextView>(R.id.tv_four_day_sign_in).isSelected = false
                    findViewById<TextView>(R.id.tv_four_num_sign_in).setTextColor(mContext.resources.getColor(R.color.sign_in_point))
                }

                if (2 < continueSigndays) {

                    findViewById<RelativeLayout>(R.id.rl_three_day).isSelected = true
                    findViewById<TextView>(R.id.tv_three_day_sign_in).isSelected = true
                    findViewById<TextView>(R.id.tv_three_num_sign_in).setTextColor(mContext.resources.getColor(R.color.white))
                } else {
                    findViewById<RelativeLayout>(R.id.rl_three_day).isSelected = false
                    findViewById<TextView>(R.id.tv_three_day_sign_in).isSelected = false
                    findViewById<TextView>(R.id.tv_three_num_sign_in).setTextColor(mContext.resources.getColor(R.color.sign_in_point))
                }

                if (1 < continueSigndays) {
                    findViewById<RelativeLayout>(R.id.rl_two_day).isSelected = true
                    findViewById<TextView>(R.id.tv_two_day_sign_in).isSelected = true
                    findViewById<TextView>(R.id.tv_two_num_sign_in).setTextColor(mContext.resources.getColor(R.color.white))
                } else {
                    findViewById<RelativeLayout>(R.id.rl_two_day).isSelected = false
                    findViewById<TextView>(R.id.tv_two_day_sign_in).isSelected = false
                    findViewById<TextView>(R.id.tv_two_num_sign_in).setTextColor(mContext.resources.getColor(R.color.sign_in_point))
                }

                if (continueSigndays > 0) {
                    findViewById<RelativeLayout>(R.id.rl_one_day).isSelected = true
                    findViewById<TextView>(R.id.tv_one_day_sign_in).isSelected = true
                    findViewById<TextView>(R.id.tv_one_num_sign_in).setTextColor(mContext.resources.getColor(R.color.white))
                } else {
                    findViewById<RelativeLayout>(R.id.rl_one_day).isSelected = false
                    findViewById<TextView>(R.id.tv_one_day_sign_in).isSelected = false
                    findViewById<TextView>(R.id.tv_one_num_sign_in).setTextColor(mContext.resources.getColor(R.color.sign_in_point))
                }

                // Today's flag sets the button look and text, and chooses between the task-list
                // panel and the result panel. onSignClick makes the same four changes after a
                // successful sign.
                if (domain.isTodaySignFlag) {
                    findViewById<TextView>(R.id.tv_click_sign_in).setBackgroundResource(R.drawable.sign_in_un_click_bg)
                    findViewById<TextView>(R.id.tv_click_sign_in).text = "已签到"
                    findViewById<RelativeLayout>(R.id.ll_clock_in_list).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.ll_clock_in_result).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_click_sign_in).setBackgroundResource(R.drawable.check_reward_old_shape)
                    findViewById<TextView>(R.id.tv_click_sign_in).text = "签到"
                    findViewById<RelativeLayout>(R.id.ll_clock_in_list).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.ll_clock_in_result).visibility = View.GONE
                }
                // The listener captures the wrapped streak, taken modulo 7, as a zero-based
                // position, so it points at the next day to sign. With 3 days signed, position 3
                // is the fourth task. Each bind replaces the previous listener.
                findViewById<TextView>(R.id.tv_click_sign_in).setOnClickListener {
                    onSignClick(domain, this@SignInDialog, signTaskList, continueSigndays % 7, it)
                }
            }
        }
    }

    companion object {
        /**
         * Handles a tap on the sign button. It takes the dialog as a parameter because it is
         * static and reaches every view through that dialog. It sends the sign request for the
         * task at the given position and, on success, updates the views directly instead of
         * refetching the display model.
         */
        @JvmStatic
        private fun onSignClick(signDisplay: IntegralSignDisplayModelDomain, signDialog: SignInDialog, signTaskList: List<*>, position: Int, view: View?) {
            // This flag is also set to true after a successful sign further down. Because the
            // listener holds the same domain object, later taps stop here with a toast and send no
            // request.
            if (signDisplay.isTodaySignFlag) {
                signDialog.showToastMessage("已经签到了哦")
                return
            }
            // Long progress toast. Both callbacks hide it before reporting the outcome.
            DialogUtils.showToastLong(signDialog.mContext, "正在签到...")
            // The listener passes a position of 0..6. When the element at that position is null,
            // no request is made.
            val taskDomain = signTaskList[position] as IntegralBasicTaskDomain?
            if (taskDomain != null) {
                val taskId: Long = taskDomain.taskId
                AppApiClient.getInstance().loadSignReward(taskId, 1, object : DataCallback<IntegralSignRewardDomain> {
                    override fun onSuccess(result: IntegralSignRewardDomain) {
                        DialogUtils.hideToast()
                        // signFlag decides success. When it is false, a failure toast appears and
                        // isTodaySignFlag stays false, so the user can tap again.
                        if (result.signFlag) {
                            //签到获取了奖励
                            signDialog.findViewById<TextView>(R.id.tv_click_sign_in).setBackgroundResource(R.drawable.sign_in_un_click_bg)
                            signDialog.findViewById<TextView>(R.id.tv_click_sign_in).text = "已签到"
                            signDialog.findViewById<RelativeLayout>(R.id.ll_clock_in_list).visibility = View.GONE
                            signDialog.findViewById<RelativeLayout>(R.id.ll_clock_in_result).visibility = View.VISIBLE
                            // Whether the continuation panel appears depends on extraReward in the
                            // response. Its image and description come from the response's
                            // commodity fields, not from signCommodityList.
                            if (result.extraReward) {
                                signDialog.findViewById<LinearLayout>(R.id.ll_sign_continue_reward).visibility = View.VISIBLE
                                signDialog.findViewById<TextView>(R.id.im_check_reward).visibility = View.VISIBLE
                                ImageLoader.getInstance().loadPlaceholderImage(signDialog.mContext, result.commodityUrl, R.drawable.trancolor, signDialog.findViewById<ImageView>(R.id.im_mysterious_gift))
                                signDialog.findViewById<TextView>(R.id.tv_continue_reward).text = result.commodityDesc
                            } else {
                                signDialog.findViewById<TextView>(R.id.im_check_reward).visibility = View.GONE
                                signDialog.findViewById<LinearLayout>(R.id.ll_sign_continue_reward).visibility = View.GONE
                            }
                            // Shows the raw streak plus one, without wrapping. For example, a raw
                            // 7 displays 8, while the position wrapped to 0 highlights day one.
                            signDialog.findViewById<TextView>(R.id.tv_day_sign_in).text = (signDisplay.continueSigndays + 1).toString()
                            signDisplay.isTodaySignFlag = true
                            // Only the day at this position is highlighted and given today's
                            // points. Other days keep the state that fillSignData set. The empty
                            // else leaves every view untouched for any other position.
                            when (position) {
                                0 -> {
                                    signDialog.findViewById<TextView>(R.id.tv_today_point).text = "${(signTaskList[0] as IntegralBasicTaskDomain).rewardIntegral}积分"
                                    signDialog.findViewById<TextView>(R.id.tv_clock_in_result).text = "获得积分+${(signTaskList[0] as IntegralBasicTaskDomain).rewardIntegral}"
                                    signDialog.findViewById<RelativeLayout>(R.id.rl_one_day).isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_one_day_sign_in).isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_one_num_sign_in).setTextColor(signDialog.mContext.resources.getColor(R.color.white))
                                }
                                1 -> {
                                    signDialog.findViewById<TextView>(R.id.tv_today_point)!!.text = "${(signTaskList[1] as IntegralBasicTaskDomain).rewardIntegral}积分"
                                    signDialog.findViewById<TextView>(R.id.tv_clock_in_result)!!.text = "获得积分+${(signTaskList[1] as IntegralBasicTaskDomain).rewardIntegral}"
                                    signDialog.findViewById<RelativeLayout>(R.id.rl_two_day)!!.isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_two_day_sign_in)!!.isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_two_num_sign_in).setTextColor(signDialog.mContext.resources.getColor(R.color.white))
                                }
                                2 -> {
                                    signDialog.findViewById<TextView>(R.id.tv_today_point)!!.text = "${(signTaskList[2] as IntegralBasicTaskDomain).rewardIntegral}积分"
                                    signDialog.findViewById<TextView>(R.id.tv_clock_in_result)!!.text = "获得积分+${(signTaskList[2] as IntegralBasicTaskDomain).rewardIntegral}"
                                    signDialog.findViewById<RelativeLayout>(R.id.rl_three_day)!!.isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_three_day_sign_in)!!.isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_three_num_sign_in).setTextColor(signDialog.mContext.resources.getColor(R.color.white))
                                }
                                3 -> {
                                    signDialog.findViewById<TextView>(R.id.tv_today_point)!!.text = "${(signTaskList[3] as IntegralBasicTaskDomain).rewardIntegral}积分"
                                    signDialog.findViewById<TextView>(R.id.tv_clock_in_result)!!.text = "获得积分+${(signTaskList[3] as IntegralBasicTaskDomain).rewardIntegral}"
                                    signDialog.findViewById<RelativeLayout>(R.id.rl_four_day)!!.isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_four_day_sign_in)!!.isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_four_num_sign_in).setTextColor(signDialog.mContext.resources.getColor(R.color.white))
                                }
                                4 -> {
                                    signDialog.findViewById<TextView>(R.id.tv_today_point)!!.text = "${(signTaskList[4] as IntegralBasicTaskDomain).rewardIntegral}积分"
                                    signDialog.findViewById<TextView>(R.id.tv_clock_in_result)!!.text = "获得积分+${(signTaskList[4] as IntegralBasicTaskDomain).rewardIntegral}"
                                    signDialog.findViewById<RelativeLayout>(R.id.rl_five_day)!!.isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_five_day_sign_in)!!.isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_five_num_sign_in).setTextColor(signDialog.mContext.resources.getColor(R.color.white))
                                }
                                5 -> {
                                    signDialog.findViewById<TextView>(R.id.tv_today_point)!!.text = "${(signTaskList[5] as IntegralBasicTaskDomain).rewardIntegral}积分"
                                    signDialog.findViewById<TextView>(R.id.tv_clock_in_result)!!.text = "获得积分+${(signTaskList[5] as IntegralBasicTaskDomain).rewardIntegral}"
                                    signDialog.findViewById<RelativeLayout>(R.id.rl_six_day).isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_six_day_sign_in).isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_six_num_sign_in).setTextColor(signDialog.mContext.resources.getColor(R.color.white))
                                }
                                6 -> {
                                    signDialog.findViewById<TextView>(R.id.tv_today_point)!!.text = "${(signTaskList[6] as IntegralBasicTaskDomain).rewardIntegral}积分"
                                    signDialog.findViewById<TextView>(R.id.tv_clock_in_result)!!.text = "获得积分+${(signTaskList[6] as IntegralBasicTaskDomain).rewardIntegral}"
                                    signDialog.findViewById<RelativeLayout>(R.id.rl_seven_day).isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_seven_day_sign_in).isSelected = true
                                    signDialog.findViewById<TextView>(R.id.tv_seven_num_sign_in).setTextColor(signDialog.mContext.resources.getColor(R.color.white))
                                }
                                else -> {
                                }
                            }
                        } else {
                            // The server answered without signing. The progress toast is already
                            // hidden at this point, and no view changes.
                            signDialog.showToastMessage("签到失败")
                        }
                    }

                    // A transport or parse failure also hides the progress toast and shows the
                    // same failure text, leaving the signed flag unset.
                    override fun onError(e: Exception) {
                        DialogUtils.hideToast()
                        signDialog.showToastMessage("签到失败")
                    }
                })
            }
        }

        /**
         * Static bridge that requestSignInfo's anonymous callback uses to reach the private
         * fillSignData of the given dialog.
         */
        @JvmStatic
        fun bindSignData(il: SignInDialog, domain: IntegralSignDisplayModelDomain) {
            il.fillSignData(domain)
        }
    }

    /**
     * Only the check-reward label is registered with this listener. Tapping it opens
     * MyKnapsackActivity from the host activity and leaves the dialog as it is.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.im_check_reward -> {
                val intent = Intent()
                intent.setClass(mContext, MyKnapsackActivity::class.java)
                mContext.startActivity(intent)
            }
        }
    }
}
