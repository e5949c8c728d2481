/*
 * Shows a user's honor gift progress in a dialog: a horizontal row of rewards, a four-column grid
 * of gifts that are either lit or still in progress, completed/total counts and a countdown.
 * initViews builds both adapters over the two backing lists and then calls loadGiftData. The
 * success callback refills those lists, notifies the adapters and starts the countdown only while
 * the dialog is showing. The one timer field is shared state: startCountdown cancels any earlier
 * timer, and the dismiss listener cancels it when the dialog closes. Tapping a gift opens
 * GiftHaveLightTaskDialog for that gift.
 */
package com.alvorix.activity.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.GiftApi
import base.BaseDialog
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.adapter.BaseViewHolder
import com.alvorix.adapter.ViewBindingAdapter
import com.alvorix.databinding.HonorGiftRewardItemBinding
import com.alvorix.databinding.LightGiftItemBinding
import com.alvorix.domain.HonorPavilionGiftDomain
import com.alvorix.domain.HonorPavilionGiftInfoDomain
import com.alvorix.domain.HonorPavilionGiftRewardsDomain
import com.alvorix.domain.UserDomain
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils

class GiftLightTaskDialog(context: Context, private val user: UserDomain) : BaseDialog(context) {

    /**
     * Kept so a new countdown or a dismiss can cancel the running timer; stays null until the
     * first countdown starts.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Backing data for the reward row; the list is cleared and refilled in onSuccess rather than
     * replaced, so the adapter keeps reading the same instance.
     */
    private val rewardList = ArrayList<HonorPavilionGiftRewardsDomain>()
    /**
     * Backing data for the gift grid, refilled the same way as rewardList.
     */
    private val honorGiftList = ArrayList<HonorPavilionGiftInfoDomain>()
    private lateinit var rewardAdapter: ViewBindingAdapter<HonorGiftRewardItemBinding>
    private lateinit var honorGiftAdapter: ViewBindingAdapter<LightGiftItemBinding>


    override fun getLayoutId(): Int = R.layout.gift_light_task_dialog

    override fun getExtraHeight(): Int = 0

    override fun getDimAmount(): Float = -1f

    override fun initViews() {
        rewardAdapter =
            object : ViewBindingAdapter<HonorGiftRewardItemBinding>() {
                override fun getItemCount(): Int = rewardList.size

                override fun onBindViewHolder(holder: BaseViewHolder<HonorGiftRewardItemBinding>, position: Int) {
                    val honorGiftReward = rewardList[position]
                    ImageLoader.getInstance().loadWithDefaultPlaceholder(context, honorGiftReward.rewardUrl, holder.binding.giftIcon)
                    // Reward type 1 shows the bare count; any other type appends the day string,
                    // so rewardNum 7 becomes "7" followed by that string.
                    if (honorGiftReward.rewardType == 1) {
                        holder.binding.rewardNameTv.text = honorGiftReward.rewardNum.toString()
                    } else {
                        holder.binding.rewardNameTv.text = honorGiftReward.rewardNum.toString() + getString(R.string.day)
                    }
                }
            }
        val rewardRv = findViewById<RecyclerView>(R.id.targetRewardRv)
        rewardRv.layoutManager = LinearLayoutManager(rewardRv.context, LinearLayoutManager.HORIZONTAL, false)
        rewardRv.adapter = rewardAdapter

        honorGiftAdapter = object : ViewBindingAdapter<LightGiftItemBinding>() {
            override fun getItemCount(): Int {
                return honorGiftList.size
            }

            override fun onBindViewHolder(holder: BaseViewHolder<LightGiftItemBinding>, position: Int) {
                val honorPavilionGiftInfoDomain = honorGiftList[position]
                ImageLoader.getInstance().loadWithDefaultPlaceholder(context, honorPavilionGiftInfoDomain.url, holder.binding.lightGiftImg)
                holder.binding.lightGiftName.text = honorPavilionGiftInfoDomain.giftName

                // Views are recycled, so each branch must set every view the other branch changes:
                // visibility, background, tip and color filter.
                if (honorPavilionGiftInfoDomain.isCompleted) {
                    holder.binding.controbuteLl.visibility = View.VISIBLE
                    holder.binding.lightInfoDesc.visibility = View.GONE
                    ImageLoader.getInstance().loadSizedHead(context, 15,holder.binding.contributeUserIcon, honorPavilionGiftInfoDomain.profilePath)
                    holder.binding.contributeUserName.text = honorPavilionGiftInfoDomain.nickname
                    holder.binding.lightGiftImgBg.setImageResource(R.drawable.gift_light_bg)
                    holder.binding.haveLightTipTv.visibility = View.VISIBLE
                    holder.binding.lightGiftImg.colorFilter = null
                } else {
                    holder.binding.lightGiftImgBg.setImageResource(R.drawable.gift_unlight_bg)
                    holder.binding.controbuteLl.visibility = View.GONE
                    holder.binding.lightInfoDesc.visibility = View.VISIBLE


                    // Float division gives a truncated percentage, e.g. completedCount 3 of
                    // lightCount 4 gives 0.75 * 100 = 75.
                    holder.binding.lightProgress.progress = (honorPavilionGiftInfoDomain.completedCount.toFloat() / honorPavilionGiftInfoDomain.lightCount.toFloat() * 100).toInt()
                    // Fills the format string with the number still needed, e.g. 4 - 3 = 1.
                    holder.binding.lightInfoDesc.text =
                        String.format(
                            getString(R.string.still_wait_gift),
                            (honorPavilionGiftInfoDomain.lightCount - honorPavilionGiftInfoDomain.completedCount)
                        )
                    holder.binding.haveLightTipTv.visibility = View.GONE
                    // Not yet lit: show the gift icon in grayscale
                    val saturation = ColorMatrix()
                    saturation.setSaturation(0f)
                    val filter = ColorMatrixColorFilter(saturation)
                    holder.binding.lightGiftImg.colorFilter = filter
                }
                // The listener is set again on every bind, so it always captures the item now
                // bound at this position.
                holder.itemView.setOnClickListener {
                    val taskDialog = GiftHaveLightTaskDialog(context, user, honorPavilionGiftInfoDomain)
                    taskDialog.show()
                }

            }
        }

        val taskGiftRv = findViewById<RecyclerView>(R.id.taskGiftRv)
        // Lays the gifts out in four columns.
        taskGiftRv.layoutManager = GridLayoutManager(taskGiftRv.context, 4)
        taskGiftRv.adapter = honorGiftAdapter
        findViewById<ImageView>(R.id.backDialog).setOnClickListener { dismiss() }
        // The request is asynchronous; both lists stay empty and the counts stay unset until the
        // callback arrives.
        loadGiftData()
        val titleDialog = findViewById<TextView>(R.id.titleDialog)
        titleDialog.text = String.format(getString(R.string.honner_gift_title),user.nickname)
        // Cancels the countdown on dismiss so the timer stops updating the closed dialog's views.
        setOnDismissListener { cancelCountdown() }
    }

    fun loadGiftData() {
        GiftApi.getInstance().loadHonorGift(user.ssId, object : DataCallback<HonorPavilionGiftDomain> {
            // Errors are ignored, so the dialog keeps empty lists and no countdown runs.
            override fun onError(e: Exception?) {

            }

            @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
            override fun onSuccess(data: HonorPavilionGiftDomain?) {
                // Expects a non-null payload; the !! operator throws if data is null.
                findViewById<TextView>(R.id.completeNumTv).text = data!!.completed.toString()
                findViewById<TextView>(R.id.uncompleteNumTv).text = "/" + data.total

                // The same counts are written to a second pair of views.
                findViewById<TextView>(R.id.completeNumExtTv).text = data.completed.toString()
                findViewById<TextView>(R.id.uncompleteNumExtTv).text = "/" + data.total

                rewardList.clear()
                rewardList.addAll(data.rewardsList)
                rewardAdapter.notifyDataSetChanged()

                honorGiftList.clear()
                honorGiftList.addAll(data.giftList)
                honorGiftAdapter.notifyDataSetChanged()

                // Guarded by isShowing because the dismiss listener may already have run; a timer
                // started after that would never be cancelled.
                if (isShowing) startCountdown(data.countdown);
            }
        });
    }

    fun startCountdown(total: Long) {
        countDownTimer?.cancel()
        // total is in seconds and is converted to milliseconds with one tick per second, e.g. 90
        // gives 90000 ms.
        countDownTimer = object : CountDownTimer(total * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time to whole seconds, e.g. 89500 ms
                // becomes 89.
                val totalSeconds = millisUntilFinished / 1000
                val formatDurationDhms = MyUtils.formatDurationDhms(totalSeconds)
                val timeDialog = findViewById<TextView>(R.id.timeDialog)
                timeDialog.text = formatDurationDhms
            }

            // Writes zero explicitly, because the last tick may not land on 0 seconds.
            override fun onFinish() {
                val timeDialog = findViewById<TextView>(R.id.timeDialog)
                timeDialog.text = MyUtils.formatDurationDhms(0)
            }
        }.start()
    }

    /**
     * Does nothing if no timer has been started.
     */
    fun cancelCountdown() {
        countDownTimer?.cancel()
    }
}
