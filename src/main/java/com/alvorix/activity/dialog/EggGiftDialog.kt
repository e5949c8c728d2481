/*
 * Dialog for claiming a hit-egg reward, prefilled at construction with the current user's avatar
 * and nickname. showGiftInfo maps the task type to activityId, fills the gift views and keeps the
 * gift's giftType, so it should run before the user taps a button. The claim button sends
 * activityId to HitEggApi.loadHitEggCount and turns the returned code into a toast. On code 1 it
 * notifies the listener, flags a new coupon for giftType 4 and dismisses. The send button opens
 * YYSSendAvatarBoxActivity with the activity id and the shown gift name.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import api.HitEggApi
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.YYSSendAvatarBoxActivity
import com.alvorix.domain.SSHitEggTaskBean
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.AppConfig
import com.alvorix.widget.AdaptiveDialog
import com.alvorix.widget.RoundImageView
import com.alvorix.widget.ToastUtil

class EggGiftDialog(val mContext: Context) : AdaptiveDialog(mContext, R.style.send_gift_dialog) {

    private var listener: OnGiftReceivedListener? = null
    private val TYPE_MOUSE_SKILL_GIFT = 1   //地鼠小能手
    private val TYPE_MOUSE_HERO_GIFT = 2    //地鼠达人
    private val TYPE_COLLECT_TASK_GIFT = 3  //收集任务

    /**
     * Stays 1 until showGiftInfo gets type 2 or 3; an unknown type keeps the last value.
     */
    private var activityId: Int = 1

    /**
     * Copied from the gift bean at the end of showGiftInfo and read only in the claim success
     * branch.
     */
    private var giftType: Int? = 0

    /**
     * 接口回调
     */
    interface OnGiftReceivedListener {
        /**
         * 根据不同活动类型进行不同操作
         * @param activityId 活动类型 1:地鼠小能手, 2: 地鼠达人, 3: 收集任务
         */
        fun onGiftReceived(activityId: Int)
    }

    /**
     * Runs in the constructor, so the layout and views exist before showGiftInfo looks them up.
     */
    init {
        //初始化弹出框
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_egg_get_gift)

        window!!.setWindowAnimations(R.style.AnimCenter)
        setCanceledOnTouchOutside(true)
        gravity = 2
        widthRatio = ViewGroup.LayoutParams.WRAP_CONTENT.toDouble()
        heightDp = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
        // Called after the gravity and size fields are set so it runs with them.
        applyWindowParams()

        bindClickListeners()

        //弹出框文字和数据
        ImageLoader.getInstance().loadCircle(mContext, Sheng.getInstance().currentUser?.profilePath, 0, findViewById<RoundImageView>(R.id.iv_user))
        findViewById<TextView>(R.id.tv_user_name).text = Sheng.getInstance().currentUser?.nickname
    }

    private fun receiveGift() {
        HitEggApi.getInstance().loadHitEggCount(activityId, object : DataCallback<Long?> {
            override fun onError(e: Exception?) {

            }

            override fun onSuccess(data: Long?) {
                // A null result or an unlisted code matches no branch and shows nothing, as does
                // onError above.
                when (data?.toInt()) {
                    0 -> {
                        ToastUtil.showToast("不可领取")
                    }
                    1 -> {
                        ToastUtil.showToast("领取成功")
                        if (listener != null) {
                            // The listener is optional; it gets the activityId that was claimed,
                            // e.g. 3 for a collect task.
                            listener?.onGiftReceived(activityId)
                        }
                        //代金券领取成功，标记有新代金券
                        if (giftType == 4) {
                            AppConfig.setHavaNewCoupon(true)
                        }
                        // Dismisses only on code 1, so the user can retry after the other codes.
                        dismiss()
                    }
                    2 -> {
                        ToastUtil.showToast("领取失败")
                    }
                    3 -> {
                        ToastUtil.showToast("已领取")
                    }
                    -1 -> {
                        ToastUtil.showToast("loginKey失效")
                    }
                    -2 -> {
                        ToastUtil.showToast("参数错误")
                    }
                    -3 -> {
                        ToastUtil.showToast("活动未开始")
                    }
                    -4 -> {
                        ToastUtil.showToast("活动未结束")
                    }
                    -5 -> {
                        ToastUtil.showToast("活动已结束")
                    }
                    -200 -> {
                        ToastUtil.showToast("网络超时")
                    }
                }
            }
        })
    }

    private fun bindClickListeners() {

        //知道
        findViewById<TextView>(R.id.iv_i_know).setOnClickListener { receiveGift() }
        //赠送
        findViewById<TextView>(R.id.iv_send).setOnClickListener {
            val intent = Intent(mContext, YYSSendAvatarBoxActivity::class.java)
            intent.putExtra("activityId", activityId)
            // Sends the gift name as currently shown in tv_get_gift_num, which showGiftInfo set.
            // The dialog stays open.
            intent.putExtra("commodityName",findViewById<TextView>(R.id.tv_get_gift_num).text)
            intent.putExtra("type",1)
            mContext.startActivity(intent)
        }
    }

    fun setOnSuccessListener(onItemClickListener: OnGiftReceivedListener) {
        listener = onItemClickListener
    }

    /**
     * A type other than 1, 2 or 3 leaves both activityId and the heading from the previous call.
     */
    fun showGiftInfo(type: Int, giftInfo: SSHitEggTaskBean) {
        //获取对应奖励
        if (type == TYPE_MOUSE_SKILL_GIFT) {

            activityId = 1
            findViewById<TextView>(R.id.tv_get_gift).text = "获取地鼠小能手奖励"
        } else if (type == TYPE_MOUSE_HERO_GIFT) {

            activityId = 2
            findViewById<TextView>(R.id.tv_get_gift).text = "获取地鼠达人奖励"
        } else if (type == TYPE_COLLECT_TASK_GIFT) {

            activityId = 3
            findViewById<TextView>(R.id.tv_get_gift).text = "获取收集任务奖励"
        }

        //展示
        ImageLoader.getInstance().loadPlaceholderImage(mContext, giftInfo.url, 0, findViewById<ImageView>(R.id.iv_gift))
        findViewById<TextView>(R.id.tv_get_gift_num).text = "${giftInfo.giftName}"

        //若为赠送礼物显示“赠送”
        if(giftInfo.giftType == 2){
            findViewById<TextView>(R.id.iv_send).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.iv_send).visibility = View.GONE
        }

        // An empty or null remark hides its line, so an old remark from a previous call is not
        // left showing.
        if (TextUtils.isEmpty(giftInfo.remark)){
            findViewById<TextView>(R.id.tv_volume_gift).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tv_volume_gift).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_volume_gift).text = giftInfo.remark
        }
        giftType = giftInfo.giftType
    }
}
