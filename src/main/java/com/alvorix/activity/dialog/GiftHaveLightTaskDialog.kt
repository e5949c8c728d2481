/*
 * Shows a dialog about one user's honor gift: how far it is toward being lit, who contributed to
 * it, and a rank line. setupViews first fills the header from the passed giftInfo. It then starts
 * loadGiftDetail and loadContributors, whose GiftApi callbacks overwrite the same views with
 * fetched values when they arrive. Contributors are kept in listData, which the adapter reads by
 * position and loadContributors replaces in full before notifying. Either lighting button posts a
 * MessageEvent carrying the user's ssId on EventBus, then closes the dialog.
 */
package com.alvorix.activity.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.DataCallback
import api.GiftApi
import base.BaseDialog
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.adapter.BaseViewHolder
import com.alvorix.adapter.ViewBindingAdapter
import com.alvorix.databinding.GiftContributeItemBinding
import com.alvorix.domain.HonorPavilionGiftDetailDomain
import com.alvorix.domain.HonorPavilionGiftInfoDomain
import com.alvorix.domain.UserDomain
import com.alvorix.domain.UserFollowDomain
import com.alvorix.evenbus.MessageEvent
import com.alvorix.utils.ImageLoader
import com.alvorix.widget.CircleImageView
import org.greenrobot.eventbus.EventBus

/**
 * 勋章礼物已经点亮的任务
 */
@SuppressLint("SetTextI18n")
class GiftHaveLightTaskDialog(
    context: Context,
    private val user: UserDomain,
    private val giftInfo: HonorPavilionGiftInfoDomain
) : BaseDialog(context) {



    override fun getLayoutId(): Int {
        return R.layout.gift_have_light_info_dialog
    }

    override fun getAnimStyle(): Int {
        return R.style.AnimBottom
    }

    override fun getWidthRatio(): Float {
        return ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
    }

    override fun getGravity(): Int {
        return 0
    }

    /**
     * Backing list for the contributor adapter. onBindViewHolder and getItemCount read it
     * directly, so any change to it must be followed by a notify call on contributeAdapter.
     */
    private val listData: ArrayList<UserFollowDomain> = ArrayList()
    /**
     * Assigned in setupViews. The loadContributors success callback calls notifyDataSetChanged on
     * it, so setupViews must run before that callback fires, or the lateinit access throws.
     */
    private lateinit var contributeAdapter: ViewBindingAdapter<GiftContributeItemBinding>


    /**
     * 设置控件相关
     */
    override fun setupViews() {
        contributeAdapter =
            object : ViewBindingAdapter<GiftContributeItemBinding>() {
                @SuppressLint("ResourceAsColor")
                override fun onBindViewHolder(
                    holder: BaseViewHolder<GiftContributeItemBinding>,
                    position: Int
                ) {
                    // Position indexes listData directly, which stays in range because
                    // getItemCount returns listData.size.
                    val userFollowDomain: UserFollowDomain = listData[position]
                    ImageLoader.getInstance().loadSizedHead(
                        mContext,
                        40,
                        holder.binding.userIcon,
                        userFollowDomain.profilePath
                    )
                    // Both rank views are hidden first because holders are recycled. A holder that
                    // showed a medal image at row 0 would otherwise keep it when rebound to a
                    // later row. The when below re-shows exactly one of the two.
                    holder.binding.rankNo.visibility = View.GONE
                    holder.binding.rankNoIv.visibility = View.GONE
                    holder.binding.userName.text = userFollowDomain.nickname
                    holder.binding.userName.setTextColor(mContext.resources.getColor(R.color.white))
                    holder.binding.rankNo.setTextColor(mContext.resources.getColor(R.color.white))
                    // Rows 0, 1 and 2 get the first, second and third medal drawables. Every later
                    // row shows a one-based number as text, so position 3 shows "4".
                    when (position) {
                        0 -> {
                            holder.binding.rankNoIv.visibility = View.VISIBLE
                            holder.binding.rankNoIv.setImageResource(R.drawable.contribute_no_1)
                        }

                        1 -> {
                            holder.binding.rankNoIv.visibility = View.VISIBLE
                            holder.binding.rankNoIv.setImageResource(R.drawable.contribute_no_2)
                        }

                        2 -> {
                            holder.binding.rankNoIv.visibility = View.VISIBLE
                            holder.binding.rankNoIv.setImageResource(R.drawable.contribute_no_3)
                        }

                        else -> {
                            holder.binding.rankNo.visibility = View.VISIBLE
                            holder.binding.rankNo.text = "${position + 1}"
                        }
                    }

                }

                override fun getItemCount(): Int {
                    return listData.size
                }
            }

        findViewById<RecyclerView>(R.id.taskGiftRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = contributeAdapter
        }

        findViewById<TextView>(R.id.lightGiftName).text = giftInfo.giftName
        // lightCount is converted to Float so the ratio is not truncated to 0 by whole-number
        // division. For example, 3 of 10 gives 0.3 * 100 = 30, and 2 of 3 gives 66.66, which toInt
        // truncates to 66.
        findViewById<ProgressBar>(R.id.lightGiftProgress).progress =
            (giftInfo.completedCount / giftInfo.lightCount.toFloat() * 100).toInt()
        findViewById<TextView>(R.id.lightGiftNum).text =
            "${giftInfo.completedCount}/${giftInfo.lightCount}"
        findViewById<TextView>(R.id.lightGiftDesc).text =
            String.format(getString(R.string.light_giftdesc_num), giftInfo.lightCount)
        findViewById<TextView>(R.id.honnerGiftTitle).text =
            String.format(getString(R.string.honner_gift_title), user.nickname)

        //剩余多少礼物到达勋章
        findViewById<TextView>(R.id.myrankDescTv).text =
            String.format(
                getString(R.string.still_wait_gift),
                giftInfo.lightCount - giftInfo.completedCount
            )

        // The head and nickname here come from Sheng's current user, not from the user passed in,
        // so this row shows the viewer while the rest of the dialog describes the passed user's
        // gift.
        ImageLoader.getInstance().loadSizedHead(
            mContext,
            40,
            findViewById<CircleImageView>(R.id.myHead),
            Sheng.getInstance().currentUser.profilePath
        )
        findViewById<TextView>(R.id.myNickname).text = Sheng.getInstance().currentUser.nickname
        // Both requests start after the initial render from giftInfo. Their callbacks replace
        // those values, so the first render holds only until each response arrives.
        loadGiftDetail()
        loadContributors()

        ImageLoader.getInstance().loadWithDefaultPlaceholder(mContext, giftInfo.url, findViewById<ImageView>(R.id.giftIcon))

        //点亮按钮
        findViewById<TextView>(R.id.lightingBtn).setOnClickListener {
            // Posts event code 20013 with the passed user's ssId as its long payload for whatever
            // subscriber handles that code, then dismisses the dialog.
            val bus = MessageEvent(20013)
            bus.setEventLong(user.ssId)//传递点亮勋章的用户ssid
            EventBus.getDefault().post(bus)
            dismiss()
        }
        // Performs the same action as lightingBtn: the same event code, the same ssId payload,
        // then dismiss.
        findViewById<TextView>(R.id.lightingExBtn).setOnClickListener {
            val bus = MessageEvent(20013)
            bus.setEventLong(user.ssId)//传递点亮勋章的用户ssid
            EventBus.getDefault().post(bus)
            dismiss()
        }

        findViewById<ImageView>(R.id.backDialog).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Fetches the current progress for this user and gift. A null result or an error leaves the
     * values that setupViews filled from giftInfo, because onError does nothing.
     */
    private fun loadGiftDetail() {
        GiftApi.getInstance()
            .loadHonorGiftDetail(user.ssId, giftInfo.giftId, object :
                DataCallback<HonorPavilionGiftDetailDomain?> {
                override fun onSuccess(honorPavilionGiftDetailDomain: HonorPavilionGiftDetailDomain?) {
                    honorPavilionGiftDetailDomain?.let {
                        findViewById<TextView>(R.id.lightGiftName).text = honorPavilionGiftDetailDomain.giftName

                        // Once the gift is complete, progress is set to 100 instead of computed,
                        // since 12 of 10 would otherwise give 120. The remaining-count text and
                        // lightingBtn are hidden, but lightingExBtn is left as it was.
                        if(honorPavilionGiftDetailDomain.completedCount>=honorPavilionGiftDetailDomain.lightCount){
                            findViewById<ProgressBar>(R.id.lightGiftProgress).progress =100
                            findViewById<TextView>(R.id.lightGiftNum).text ="${honorPavilionGiftDetailDomain.completedCount}/${honorPavilionGiftDetailDomain.lightCount}"
                            //已获得最高点亮勋章
                            findViewById<TextView>(R.id.myrankDescTv).visibility=View.GONE
                            findViewById<TextView>(R.id.lightingBtn).visibility=View.GONE
                        }else{
                            // Uses the same percentage formula as setupViews, applied to the
                            // fetched counts.
                            findViewById<ProgressBar>(R.id.lightGiftProgress).progress =                  (honorPavilionGiftDetailDomain.getCompletedCount() / honorPavilionGiftDetailDomain.lightCount.toFloat() * 100).toInt()
                            //剩余多少礼物到达勋章
                            findViewById<TextView>(R.id.myrankDescTv).visibility=View.VISIBLE
                            findViewById<TextView>(R.id.lightGiftNum).text ="${honorPavilionGiftDetailDomain.completedCount}/${honorPavilionGiftDetailDomain.lightCount}"
                            // Remaining = lightCount - completedCount, for example 10 - 3 = 7. It
                            // is always positive here, because this branch runs only when
                            // completedCount < lightCount.
                            findViewById<TextView>(R.id.myrankDescTv).text =
                                String.format(
                                    getString(R.string.still_wait_gift),
                                    honorPavilionGiftDetailDomain.lightCount - honorPavilionGiftDetailDomain.completedCount
                                )
                            findViewById<TextView>(R.id.lightingBtn).visibility=View.VISIBLE
                        }

                        findViewById<TextView>(R.id.lightGiftDesc).text =
                            String.format(getString(R.string.light_giftdesc_num), honorPavilionGiftDetailDomain.lightCount)
                    }
                }

                override fun onError(e: Exception) {
                }
            })

    }


    /**
     * 加载贡献榜单
     */
    fun loadContributors() {
        // Fetches the contributor list for this user and gift, toggles between the list and the
        // no-data view, sets the rank text, and refills listData.
        GiftApi.getInstance()
            .loadGiftFollowers(
                user.ssId,
                giftInfo.giftId,
                object : DataCallback<List<UserFollowDomain>?> {
                    override fun onSuccess(userFollowDomains: List<UserFollowDomain>?) {
                        // A null list and an empty list both show the no-data layout and hide the
                        // list and the bottom bar. Any other result shows the list and the bar
                        // again.
                        if (userFollowDomains.isNullOrEmpty()) {
                            //暂无数据
                            findViewById<RelativeLayout>(R.id.noDataRl).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.taskGiftRv).visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.dialogBottomRl).visibility=View.GONE
                        } else {
                            findViewById<RelativeLayout>(R.id.noDataRl).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.taskGiftRv).visibility = View.VISIBLE
                            findViewById<RelativeLayout>(R.id.dialogBottomRl).visibility=View.VISIBLE
                        }

                        // This is a zero-based index found by comparing with the passed user's
                        // ssId. It is null when the list is null, and -1 when no entry matches.
                        val myRank =
                            userFollowDomains?.indexOfFirst {  //从零开始
                                it.ssId == user.ssId
                            }
                        // Null and -1 both show the not-ranked string. Any other index is shown
                        // one-based, so index 0 shows "1".
                        if (myRank==null ||myRank == -1) {
                            //未上榜
                            findViewById<TextView>(R.id.rankNumTv).text =getString(R.string.text_no_up_rank)
                        } else {
                            findViewById<TextView>(R.id.rankNumTv).text = "${myRank + 1}"
                        }
                        // Clearing and then adding replaces the old rows instead of appending to
                        // them. A null result leaves the list empty, which matches the no-data
                        // state set above.
                        listData.clear()
                        if (userFollowDomains != null) {
                            listData.addAll(userFollowDomains)
                        }
                        contributeAdapter.notifyDataSetChanged()
                    }

                    // On failure only the no-data layout is shown. listData, the adapter and
                    // rankNumTv keep whatever they held before.
                    override fun onError(e: Exception) {
                        //暂无数据
                        findViewById<RelativeLayout>(R.id.noDataRl).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.taskGiftRv).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.dialogBottomRl).visibility=View.GONE
                    }
                })
    }
}
