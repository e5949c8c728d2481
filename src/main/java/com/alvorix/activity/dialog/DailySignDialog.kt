/*
 * Shows the daily check-in dialog: a grid of reward slots, a separate seventh-day tile and a
 * check-in button whose look and clickability follow the server's sign-in state. Tapping the
 * button requests the day's award. On success the dialog closes and a reward popup lists up to two
 * rewards; closing that popup opens the new-user task dialog unless rewardClaimed was set by the
 * earlier status check. After any successful award response, the sign data is fetched again and
 * rebound through the public bindSignData.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import api.AppApiClient
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.activity.PPCheckAndTasksActivity
import com.alvorix.adapter.SignRewardAdapter
import com.alvorix.domain.SSSignActivityListDomain
import com.alvorix.domain.SignAwardModel
import com.alvorix.utils.DensityUtils
import com.alvorix.utils.DialogUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.ShapeBuilder
import com.alvorix.widget.AdaptiveDialog

class DailySignDialog(val mContext: Context) : AdaptiveDialog(mContext, R.style.send_gift_dialog),
    View.OnClickListener {

    /**
     * Holds the last bound sign state. onClick reads its isShow to block repeat check-ins, and
     * null lets the click through.
     */
    private var signData: SSSignActivityListDomain? = null
    /**
     * Created lazily on first access, which happens in setupGrid during init.
     */
    private val signAdapter: SignRewardAdapter by lazy { SignRewardAdapter(mContext, 8) }
    private var rewardClaimed = false // 为 true 时奖励弹窗关闭后不再弹出新手任务

    init {
        initDialog()
    }

    private fun initDialog() {
        setContentView(R.layout.layout_daily_sign_dialog)
        setCanceledOnTouchOutside(true)
        setGravity2(2)
        setWidthDp(307.0f)
        setHeightDp(510.0f)
        applyWindowParams()
        setupGrid()
        bindClicks()
    }

    private fun setupGrid() {
        findViewById<GridView>(R.id.gv_daily_sign).adapter = signAdapter
        // Starts the status request as soon as the grid is attached, so the flag can be set before
        // the user checks in.
        checkSignStatus()
    }

    private fun checkSignStatus() {
        AppApiClient.getInstance().fetchUnreadCount(object : DataCallback<Int> {
            override fun onSuccess(result: Int) {
                // Only a result of exactly 1 sets the flag, and nothing in this class sets it back
                // to false.
                if (result == 1) rewardClaimed = true
            }

            override fun onError(e: Exception) {}
        })
    }

    private fun loadSignData() {
        AppApiClient.getInstance().loadSignActivities(object : DataCallback<SSSignActivityListDomain> {
            override fun onSuccess(domain: SSSignActivityListDomain?) {
                // A null response still reaches bindSignData, which clears signData but leaves the
                // views as they were.
                bindSignData(domain)
            }

            override fun onError(e: Exception) {
            }
        })
    }

    private fun bindClicks() {
        findViewById<TextView>(R.id.check_in_button).setOnClickListener(this)
        findViewById<TextView>(R.id.enter_check_and_task_activity).setOnClickListener(this)
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun bindSignData(domain: SSSignActivityListDomain?) {
        // Stored before the null check, so a null domain resets signData and lifts the click guard
        // in onClick.
        signData = domain
        domain?.let {
            // signDays is passed straight to the adapter as the selected position;
            // SignRewardAdapter decides how that maps to a cell.
            signAdapter.setSelectedPosition(it.signDays)

            it.signRewardList?.let { rewardList ->
                if (!rewardList.isNullOrEmpty()) {
                    // Rewards are replaced only when at least seven arrive, and then only the
                    // first seven are used. For example, 10 items give items 0 to 6, while 6 items
                    // leave the adapter's previous rewards untouched.
                    if (rewardList.size >= 7) {
                        signAdapter.setRewards(rewardList.subList(0, 7))
                    }
                }
            }

            // Refreshes the grid even when rewards were not replaced, so a new selected position
            // still shows.
            signAdapter.notifyDataSetChanged()

            // The seventh-day label always shows 7 through the format string, whatever signDays
            // is.
            findViewById<TextView>(R.id.seven_day_text_view).text =
                String.format(mContext.getString(R.string.tm_check_tasks_days_num), "7")

            // Only exactly 7 signed days gives the separate seventh-day tile the selected
            // background; any other count, including values above 7, gets the unselected one.
            if (it.signDays == 7) {
                findViewById<FrameLayout>(R.id.seven_bg_layout)
                    .setBackgroundResource(R.drawable.bg_check_select)
                findViewById<TextView>(R.id.seven_day_text_view).setTextColor(
                    Color.parseColor(
                        "#57585A"
                    )
                )
            } else {
                findViewById<FrameLayout>(R.id.seven_bg_layout)
                    .setBackgroundResource(R.drawable.bg_check_no_select)

                findViewById<TextView>(R.id.seven_day_text_view).setTextColor(
                    Color.parseColor(
                        "#303030"
                    )
                )
            }

            // When isShow is 0, the button gets a flat fill (both gradient stops are the same
            // colour), the received label and no clickability. Any other value restores the
            // two-colour gradient and the check-in label.
            if (it.isShow == 0) {
                ShapeBuilder()
                    .colors(
                        intArrayOf(
                            Color.parseColor("#D0D0D0"),
                            Color.parseColor("#D0D0D0")
                        )
                    )
                    .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .cornerRadius(DensityUtils.dipToPx(context, 17.5f))
                    .applyTo(findViewById<TextView>(R.id.check_in_button))

                findViewById<TextView>(R.id.check_in_button).setText(mContext.getText(R.string.tm_daily_received))
                findViewById<TextView>(R.id.check_in_button).setClickable(false);
            } else {
                ShapeBuilder()
                    .colors(
                        intArrayOf(
                            Color.parseColor("#18DBFC"),
                            Color.parseColor("#ED8FFB")
                        )
                    )
                    .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .cornerRadius(DensityUtils.dipToPx(context, 17.5f))
                    .applyTo(findViewById<TextView>(R.id.check_in_button))

                findViewById<TextView>(R.id.check_in_button).setText(mContext.getText(R.string.tm_daily_check_in))
                findViewById<TextView>(R.id.check_in_button).setClickable(true);
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.check_in_button -> {
                val sd = signData
                // Returns only when data exists and isShow is 0; with no data bound yet, the
                // request still goes out.
                if (sd != null && sd.isShow == 0) {
                    return
                }

                // The toast stays up until either callback hides it.
                DialogUtils.showToastLong(mContext, "waiting...")

                AppApiClient.getInstance().loadSignAward(object : DataCallback<SignAwardModel> {
                    override fun onError(e: Exception?) {
                        DialogUtils.hideToast()
                    }

                    override fun onSuccess(domain: SignAwardModel) {
                        DialogUtils.hideToast()

                        if (domain.code == 1) {
                            // The check-in dialog closes before the reward popup opens, but
                            // loadSignData below still runs and rebinds its views.
                            this@DailySignDialog.dismiss()

                            var dialog =
                                AlertDialog.Builder(context, R.style.dialog_half_tran).show()
                            dialog.setContentView(R.layout.dialog_sign_reawrd)
                            // Reads rewardClaimed when the popup closes, not when it opens, so a
                            // status reply that arrived in the meantime still counts.
                            dialog.setOnDismissListener {
                                if (!rewardClaimed) {
                                    NewUserTaskDialog(mContext).show()
                                }
                            }

                            var reward1Layout =
                                dialog.findViewById<LinearLayout>(R.id.sign_seven_one_rewards)
                            var reward1Img =
                                dialog.findViewById<ImageView>(R.id.sign_seven_one_rewards_image)
                            var reward1Text =
                                dialog.findViewById<TextView>(R.id.sign_seven_one_rewards_name)

                            var reward2Layout =
                                dialog.findViewById<LinearLayout>(R.id.sign_seven_two_rewards)
                            var reward2Img =
                                dialog.findViewById<ImageView>(R.id.sign_seven_two_rewards_image)
                            var reward2Text =
                                dialog.findViewById<TextView>(R.id.sign_seven_two_rewards_name)


                            var okButton = dialog.findViewById<TextView>(R.id.ok_button)
                            ShapeBuilder()
                                .colors(
                                    intArrayOf(
                                        Color.parseColor("#18DBFC"),
                                        Color.parseColor("#ED8FFB")
                                    )
                                )
                                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                                .cornerRadius(DensityUtils.dipToPx(context, 17.5f))
                                .applyTo(okButton)

                            // Both reward slots start hidden and are then shown by list size: 0
                            // items show none, 1 shows the first slot, and 2 or more show the
                            // first two and ignore the rest.
                            reward1Layout?.visibility = View.GONE
                            reward2Layout?.visibility = View.GONE

                            if (domain.list.size >= 2) {
                                reward2Layout?.visibility = View.VISIBLE
                                ImageLoader.getInstance().loadSizedNoPlaceholder(
                                    mContext,
                                    50,
                                    50,
                                    domain.list.get(1).rewardUrl,
                                    reward2Img
                                )
                                reward2Text?.text = "${domain.list.get(1).rewardName}"
                            }

                            if (domain.list.size >= 1) {
                                reward1Layout?.visibility = View.VISIBLE
                                ImageLoader.getInstance().loadSizedNoPlaceholder(
                                    mContext,
                                    50,
                                    50,
                                    domain.list.get(0).rewardUrl,
                                    reward1Img
                                )
                                reward1Text?.text = "${domain.list.get(0).rewardName}"
                            }

                            okButton?.setOnClickListener {
                                dialog.dismiss()
                            }
                        } else if (domain.code == -1) {
                            // Codes -1 to -4 and 2 each map to their own string. Any other code
                            // besides 1 shows nothing, and the button stays as it was until the
                            // refetch rebinds it.
                            showToast(R.string.tm_daily_sign_in_result_negative_1)
                        } else if (domain.code == -2) {
                            showToast(R.string.tm_daily_sign_in_result_negative_2)
                        } else if (domain.code == -3) {
                            showToast(R.string.tm_daily_sign_in_result_negative_3)
                        } else if (domain.code == -4) {
                            showToast(R.string.tm_daily_sign_in_result_negative_4)
                        } else if (domain.code == 2) {
                            showToast(R.string.tm_daily_sign_in_result_positive_2)
                        }

                        // Runs after every successful response, whatever the code, so the grid and
                        // button match the server's state after the attempt. An error response
                        // skips this refresh.
                        this@DailySignDialog.loadSignData()
                    }
                })
            }

            R.id.enter_check_and_task_activity -> {
                // Dismissing here skips the reward popup, so the new-user task dialog is not
                // offered on this path.
                this.dismiss()
                PPCheckAndTasksActivity.start(context)
            }

            else -> {}
        }
    }
}
