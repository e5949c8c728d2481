/*
 * Shows a reward dialog that fetches a gold-hammer list and fills two reward slots from its first
 * two entries, then lets the user claim. The claim button only gets a click listener from
 * showWithClaim(true) or from setClaimText with empty text. A click sends requestRoomLongAlt; on
 * success the dialog toasts, runs the caller's callback and dismisses itself. Errors from both
 * requests are swallowed and leave the views unchanged.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import base.BaseDialog

import api.ChatRoomApiImpl
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.domain.GoldHammerDomain
import com.alvorix.utils.CommonUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.widget.ToastUtil

class RewardDialog(context: Context, receiveCallBack: () -> Unit) : BaseDialog(context) {

    /**
     * Runs after a successful claim, before the dialog is dismissed.
     */
    private var receiveCallback: () -> Unit = receiveCallBack

    override fun getLayoutId(): Int = R.layout.new_user_reward_dialog


    override fun getStyleRes(): Int {
        return R.style.AnimCenterScale
    }

    /**
     * Only starts the request; the views are filled later, when the callback fires.
     */
    override fun onLoadData() {
        loadRewardPreview()
    }

    fun loadRewardPreview() {
        ChatRoomApiImpl.getInstance().requestGoldHammerList(object : DataCallback<List<GoldHammerDomain>> {
            override fun onSuccess(result: List<GoldHammerDomain>?) {
                // Needs at least two entries because the slots read indices 0 and 1. A one-item
                // list leaves both slots unset, and with three items the third is ignored.
                if (result!!.size > 1) {
                    ImageLoader.getInstance().loadWithDefaultPlaceholder(
                        mContext,
                        result[0].rewardUrl,
                        findViewById<ImageView>(R.id.rewardIv1)
                    )
                    findViewById<TextView>(R.id.rewardNameTv1).text = result[0].rewardName
                    // rewardNum is shown as a day count, so 7 becomes "7 days".
                    findViewById<TextView>(R.id.rewardTimeTv1).text = "${result[0].rewardNum} days"
                    ImageLoader.getInstance().loadWithDefaultPlaceholder(
                        mContext,
                        result[1].rewardUrl,
                        findViewById<ImageView>(R.id.rewardIv2)
                    )
                    findViewById<TextView>(R.id.rewardNameTv2).text = result[1].rewardName
                    findViewById<TextView>(R.id.rewardTimeTv2).text = "${result[1].rewardNum} days"
                }
            }

            override fun onError(e: java.lang.Exception?) {
            }

        })
    }

    fun showWithClaim(withClaim: Boolean) {
        // The dialog is shown before its views are changed. With withClaim false, the button keeps
        // whatever text and listener it already had.
        super.show()
        if (withClaim) {
            findViewById<Button>(R.id.buttonRv).text = "立即领取"
            findViewById<TextView>(R.id.titleTv).text = "恭喜获得"
            findViewById<TextView>(R.id.rewardTitleTv).visibility = View.INVISIBLE
            findViewById<Button>(R.id.buttonRv).setOnClickListener {
                claimReward()
            }
        }
    }

    /**
     * Empty text switches to the same claimable state as showWithClaim(true). Non-empty text such
     * as "10:00" becomes a countdown label with "10:00" in front, and no listener is attached on
     * this path.
     */
    fun setClaimText(s: String) {
        if (!CommonUtils.isNullOrEmptyText(s)) {
            findViewById<Button>(R.id.buttonRv).text = "${s}后可以领取"
        } else {
            findViewById<Button>(R.id.buttonRv).text = "立即领取"
            findViewById<TextView>(R.id.titleTv).text = "恭喜获得"
            findViewById<TextView>(R.id.rewardTitleTv).visibility = View.INVISIBLE
            findViewById<Button>(R.id.buttonRv).setOnClickListener {
                claimReward()
            }
        }
    }

    fun claimReward() {
        // The returned Long is not read, so any success counts as a completed claim.
        ChatRoomApiImpl.getInstance().requestRoomLongAlt(object : DataCallback<Long> {
            override fun onSuccess(result: Long?) {
                ToastUtil.show2("领取成功")
                receiveCallback.invoke()
                dismiss()
            }

            override fun onError(e: Exception?) {

            }

        })
    }
}
