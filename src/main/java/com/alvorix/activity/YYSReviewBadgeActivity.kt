/*
 * Shows a horizontal gallery of badges of one skill type and a detail panel for the selected
 * badge. From there the viewer can wear or remove the badge, open a link to earn it, read its
 * description, and claim its item reward. The badge passed in the intent picks which list to
 * request and which item to centre on. Gallery selection and list reloads both go through
 * showBadge, which records the badge in currentBadge for the click handlers. The reward and action
 * controls stay visible only when fromSsId matches the current user's ssId.
 */
package com.alvorix.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.BadgeApiImpl
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.knapsack.MyKnapsackActivity
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.GalleryLayoutManager
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.BadgeTypeDomain
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils
import com.alvorix.widget.AdaptiveDialog
import com.alvorix.widget.ToastUtil
import kotlin.math.abs

/**
 * One onClick serves the back button, the action button, the description link, the reward claim
 * button and the text inside the reward-received popup; the reward image uses a touch listener
 * instead.
 */
class YYSReviewBadgeActivity : YYSBaseActivity(), View.OnClickListener {
    /**
     * Taken from the intent, and later replaced by the badge at the gallery position after a
     * successful wear or remove; its skillTypeId picks the list to request and its medalId picks
     * the item to centre on.
     */
    private var skillBadge: BadgeTypeDomain? = null
    private var detailDialog: AdaptiveDialog? = null
    var closeBtndialog: ImageButton? = null
    var detailBadgeTextdialog: TextView? = null
    /**
     * Last badge passed to showBadge; onClick reads it, and it stays null until a badge is shown.
     */
    private var currentBadge: BadgeTypeDomain? = null
    /**
     * Owner of the badges being viewed, defaulting to 0 when the extra is missing; showBadge
     * compares it with the current user's ssId.
     */
    private var fromSsId: Long? = null
    private var rewardPopup: PopupWindow? = null
    private var rewardPopView: View? = null
    private var rewardDescribeText: TextView? = null
    private var rewardReceiveView: View? = null
    private var rewardReceivePopup: PopupWindow? = null
    private var dressText: TextView? = null
    /**
     * Backing list handed to the adapter once; it is refilled in place so the adapter and the
     * position lookups keep reading the same list.
     */
    private val badgeList = ArrayList<BadgeTypeDomain>()
    /**
     * Title text inside the reward-received popup; showBadge refreshes it for each badge so the
     * popup already names the right item when a claim succeeds.
     */
    private var rewardNameText: TextView? = null

    private var badgeAdapter: EasyRecyclerAdapter<BadgeTypeDomain>? = null
    private var galleryManager: GalleryLayoutManager? = null
    /**
     * Listeners are wired before the list and popups exist, so handlers must tolerate null fields
     * until those steps run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_badge)
        initListeners()
        initBadgeList()
        loadSkillBadges()
        initRewardPop()
        initReceivePop()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Does nothing when no badge came in the intent. A null or empty result leaves the current
     * list untouched. Otherwise the list is replaced, and the first item whose medalId equals the
     * remembered badge's is found: if it is the third item, index 2 is used to reattach the
     * gallery and that item is shown. With no match the list changes but the gallery position and
     * detail panel do not.
     */
    private fun loadSkillBadges() {
        val badge = skillBadge
        if (badge != null) {
            BadgeApiImpl.getInstance().requestBadgeList(badge.skillTypeId, object : DataCallback<List<BadgeTypeDomain>?> {
                override fun onSuccess(result: List<BadgeTypeDomain>?) {
                    if (result != null && result.isNotEmpty()) {
                        badgeList.clear()
                        badgeList.addAll(result)
                        badgeAdapter?.notifyDataSetChanged()
                        var index = 0
                        for (info in result) {
                            if (info.medalId == badge.medalId) {
                                val finalIndex = index
                                // Reattaching with the found index recentres the gallery on the
                                // remembered badge after the data changed.
                                galleryManager?.attachToRecyclerView(findViewById<RecyclerView>(R.id.recycler_badge), finalIndex)
                                showBadge(info)
                                break
                            }
                            index++
                        }
                    }
                }

                override fun onError(e: Exception) {}
            })
        }
    }

    private fun initBadgeList() {
        val intent = intent
        val skillBadge = intent.getSerializableExtra("tag_badge_skill_id")
        if (skillBadge != null) {
            this.skillBadge = skillBadge as BadgeTypeDomain
        }
        // Because of the 0 default, fromSsId is never null after this line.
        fromSsId = intent.getLongExtra("tag_badge_info_fromssid", 0)
        badgeAdapter = object : EasyRecyclerAdapter<BadgeTypeDomain>(mActivity, badgeList) {
            override fun getItemLayout(position: Int): Int {
                return R.layout.badge_adapter_item
            }

            override fun convert(holder: RecyclerViewHolder, position: Int, info: BadgeTypeDomain) {
                val badgeBg = holder.getImageView(R.id.badge_bg)
                val badgeInfo = badgeList[position]
                // A null or non-zero acquire shows iconUrl; only acquire exactly 0 shows
                // expireIconUrl. The badge is read from badgeList by position rather than from the
                // info argument.
                if (badgeInfo.acquire == null || badgeInfo.acquire != 0) {
                    ImageLoader.getInstance().loadPlaceholderImage(context, badgeInfo.iconUrl, R.drawable.badge_default_big, badgeBg)
                } else {
                    ImageLoader.getInstance().loadPlaceholderImage(context, badgeInfo.expireIconUrl, R.drawable.badge_default_big, badgeBg)
                }
            }
        }
        val recyclerBadge = findViewById<RecyclerView>(R.id.recycler_badge)
        recyclerBadge.adapter = badgeAdapter
        // Side padding per item is the screen width minus MyUtils.dipToPx(280f), split four ways:
        // if that call returns 840 on a 1080-wide screen, each item gets 60 on its left and 60 on
        // its right.
        val itemSpace = ((screenWidth - MyUtils.dipToPx(280f)) / 4.0).toInt()
        recyclerBadge.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = itemSpace
                outRect.right = itemSpace
            }
        })
        galleryManager = GalleryLayoutManager(0)
        galleryManager!!.attachToRecyclerView(recyclerBadge, 1)
        galleryManager!!.setItemTransformer(ScaleItemTransformer())
        galleryManager!!.setCallbackInFling(false)
        // Selecting an item while scrolling maps its position back into badgeList and redraws the
        // detail panel for it, which also updates currentBadge.
        galleryManager!!.setOnItemSelectedListener { recyclerView, item, position ->
            val badgeInfo = badgeList[position]
            showBadge(badgeInfo)
        }
    }

    /**
     * Fills the name and slogan, then sets the reward claim button from commodityRewardFlag and
     * the action button from detailState. For viewers who are not the owner, both groups of
     * controls are hidden.
     */
    private fun showBadge(badgeInfo: BadgeTypeDomain) {
        currentBadge = badgeInfo
        (findViewById<View>(R.id.badgeName) as TextView).text = badgeInfo.medalName
        (findViewById<View>(R.id.badgeDes) as TextView).text = badgeInfo.medalSlogan
        if (fromSsId != Sheng.getInstance().currentUser.ssId) {
            findViewById<View>(R.id.tv_reward_receive).visibility = View.GONE
            findViewById<View>(R.id.tv_order_describe).visibility = View.GONE
            findViewById<View>(R.id.tv_reward).visibility = View.GONE
            findViewById<View>(R.id.rl_medal_reward).visibility = View.GONE
        } else {
            // Flags -1 and 1 share the same label but use different backgrounds; every other value
            // is treated as already claimed.
            if (badgeInfo.commodityRewardFlag == -1) {
                (findViewById<View>(R.id.tv_reward_receive) as TextView).text = "领取"
                (findViewById<View>(R.id.tv_reward_receive) as TextView).setBackgroundResource(R.drawable.medal_reward_unachieve_shape)
            } else if (badgeInfo.commodityRewardFlag == 1) {
                (findViewById<View>(R.id.tv_reward_receive) as TextView).text = "领取"
                (findViewById<View>(R.id.tv_reward_receive) as TextView).setBackgroundResource(R.drawable.medal_reward_shape)
            } else {
                (findViewById<View>(R.id.tv_reward_receive) as TextView).text = "已领取"
                (findViewById<View>(R.id.tv_reward_receive) as TextView).setBackgroundResource(R.drawable.medal_achieve_shape)
                // Any flag other than -1 or 1 is normalised to 2, the same value receiveReward
                // writes after a successful claim.
                badgeInfo.commodityRewardFlag = 2
            }
        }
        // Both popup texts and the reward image are filled for every badge, owner or not.
        // rewardDescribeText is dereferenced with !!, so initRewardPop must have run before this.
        rewardNameText?.text = "恭喜你获得" + badgeInfo.commodityName
        (findViewById<View>(R.id.tv_order_describe) as TextView).text = badgeInfo.progress
        ImageLoader.getInstance().loadPlaceholderImage(mActivity, badgeInfo.commodityUrl, R.drawable.badge_default_big, findViewById<View>(R.id.im_medal_reward) as ImageView)
        rewardDescribeText!!.text = badgeInfo.commodityName

        (findViewById<View>(R.id.badgeGetBtn) as Button).visibility = View.VISIBLE
        // Each visible case below sets its own label and colours; the earlier line makes the
        // button visible by default, so each case only has to hide what it does not need.
        if (fromSsId != Sheng.getInstance().currentUser.ssId) {
            (findViewById<View>(R.id.badgeGetBtn) as Button).visibility = View.GONE
            (findViewById<View>(R.id.badgeStateText) as TextView).visibility = View.GONE
        } else {
            // States 2, 3 and 4 set the label for the actions onClick performs. States 5 and 6
            // swap the button for the state text. State 7 shows the button, but onClick has no
            // branch for it. A state outside 1 to 7 leaves the button visible with whatever label
            // the previous badge set.
            when (badgeInfo.detailState) {
                1 -> {
                    (findViewById<View>(R.id.badgeGetBtn) as Button).visibility = View.GONE
                    (findViewById<View>(R.id.badgeStateText) as TextView).visibility = View.GONE
                }

                2 -> {
                    (findViewById<View>(R.id.badgeGetBtn) as Button).text = "去获取"
                    (findViewById<View>(R.id.badgeGetBtn) as Button).visibility = View.VISIBLE
                    (findViewById<View>(R.id.badgeStateText) as TextView).visibility = View.GONE
                    (findViewById<View>(R.id.badgeGetBtn) as Button).setBackgroundResource(R.drawable.badge_get_shape)
                    (findViewById<View>(R.id.badgeGetBtn) as Button).setTextColor(Color.parseColor("#e8c88e"))
                }

                3 -> {
                    (findViewById<View>(R.id.badgeGetBtn) as Button).text = "穿戴"
                    (findViewById<View>(R.id.badgeGetBtn) as Button).visibility = View.VISIBLE
                    (findViewById<View>(R.id.badgeStateText) as TextView).visibility = View.GONE
                    (findViewById<View>(R.id.badgeGetBtn) as Button).setBackgroundResource(R.drawable.badge_review_bg)
                    (findViewById<View>(R.id.badgeGetBtn) as Button).setTextColor(Color.parseColor("#181111"))
                }

                4 -> {
                    (findViewById<View>(R.id.badgeGetBtn) as Button).text = "取消穿戴"
                    (findViewById<View>(R.id.badgeGetBtn) as Button).visibility = View.VISIBLE
                    (findViewById<View>(R.id.badgeStateText) as TextView).visibility = View.GONE
                    (findViewById<View>(R.id.badgeGetBtn) as Button).setBackgroundResource(R.drawable.badge_review_bg)
                    (findViewById<View>(R.id.badgeGetBtn) as Button).setTextColor(Color.parseColor("#181111"))
                }

                5 -> {
                    (findViewById<View>(R.id.badgeGetBtn) as Button).text = "未开放"
                    (findViewById<View>(R.id.badgeGetBtn) as Button).visibility = View.GONE
                    (findViewById<View>(R.id.badgeStateText) as TextView).visibility = View.VISIBLE
                }

                6 -> {
                    (findViewById<View>(R.id.badgeGetBtn) as Button).text = "已停止发放"
                    (findViewById<View>(R.id.badgeGetBtn) as Button).visibility = View.GONE
                    (findViewById<View>(R.id.badgeStateText) as TextView).visibility = View.VISIBLE
                }

                7 -> {
                    (findViewById<View>(R.id.badgeGetBtn) as Button).text = "已失效"
                    (findViewById<View>(R.id.badgeGetBtn) as Button).visibility = View.VISIBLE
                    (findViewById<View>(R.id.badgeStateText) as TextView).visibility = View.GONE
                }
            }
        }
    }

    private fun initListeners() {
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.badgeGetBtn).setOnClickListener(this)
        findViewById<View>(R.id.badgeGetMethod).setOnClickListener(this)
        findViewById<View>(R.id.tv_reward_receive).setOnClickListener(this)
        // The reward popup shows only while the reward image is pressed and is dismissed on
        // release.
        findViewById<View>(R.id.im_medal_reward).setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Measuring with zero specs gives the popup a height before it has ever been
                    // laid out; the height sets the vertical offset.
                    rewardPopView?.measure(0, 0)
                    val popupWidth = rewardPopView?.measuredWidth //  获取测量后的宽度

                    val popupHeight = rewardPopView?.measuredHeight //获取测量后的高度
                    val location = IntArray(2) //获取点击者view的在屏幕中的位置
                    findViewById<View>(R.id.im_medal_reward).getLocationOnScreen(location)
                    if (rewardPopup != null) {
                        // The popup goes to the image's right edge plus 50, lowered by a third of
                        // the popup height: with the image at (100, 800), width 120 and popup
                        // height 90, it lands at (270, 830).
                        rewardPopup!!.showAtLocation(findViewById<View>(R.id.im_medal_reward)
                                , Gravity.NO_GRAVITY
                                , location[0] + (findViewById<View>(R.id.im_medal_reward) as ImageView).width + 50
                                , location[1] + popupHeight!! / 3)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (rewardPopup != null) {
                        rewardPopup!!.dismiss()
                    }
                }
            }
            // Returning true consumes the press, so the matching ACTION_UP reaches this listener
            // and closes the popup.
            true
        }
    }

    private fun initRewardPop() {
        val inflater = LayoutInflater.from(this)
        rewardPopView = inflater.inflate(R.layout.reward_pop, null, false)
        rewardPopup = PopupWindow(rewardPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        rewardPopup!!.setBackgroundDrawable(BitmapDrawable())
        // Cached so showBadge can update the popup text without searching the popup's views again.
        rewardDescribeText = rewardPopView?.findViewById<View>(R.id.tv_describe_reward) as TextView
    }

    private fun initReceivePop() {
        val inflater = LayoutInflater.from(this)
        rewardReceiveView = inflater.inflate(R.layout.reward_receive_pop, null)
        rewardReceivePopup = PopupWindow(rewardReceiveView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        rewardReceivePopup!!.contentView = rewardReceiveView
        rewardReceivePopup?.setBackgroundDrawable(BitmapDrawable())
        rewardNameText = rewardReceiveView?.findViewById<View>(R.id.tv_reward_name) as TextView
        dressText = rewardReceiveView?.findViewById<View>(R.id.tv_dress) as TextView
        // A click on this text is routed to onClick under the tv_dress id and opens the knapsack
        // screen.
        dressText!!.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.badgeGetBtn -> {
                // A null currentBadge or an unmatched state falls through without doing anything.
                when (currentBadge?.detailState) {
                    2 -> {
                        // The web page opens only when skillTypeId is 0 or less. The URL and share
                        // extras are added only when jumpUrl starts with "http"; otherwise the web
                        // activity starts without them. A positive skillTypeId does nothing here.
                        if (currentBadge?.skillTypeId!! <= 0) {
                            val it = Intent(mActivity, YYSWebViewActivity::class.java)
                            if (currentBadge?.jumpUrl!!.startsWith("http")) {
                                it.putExtra("weburltag", currentBadge?.jumpUrl)
                                it.putExtra("websharetag", 0)
                            }
                            startActivity(it)
                        }
                    }

                    // State 3 sends action 1 and state 4 sends action 2. The gallery's current
                    // position is passed so the success callback can recentre on the same badge
                    // after reloading.
                    3 -> requestBadgeAction(1, currentBadge?.medalId!!, galleryManager?.currentPosition!!)
                    4 -> requestBadgeAction(2, currentBadge?.medalId!!, galleryManager?.currentPosition!!)
                }
            }

            R.id.badgeGetMethod -> if (currentBadge != null) {
                showBadgeDetail(currentBadge!!)
            }

            R.id.tv_reward_receive -> if (currentBadge != null) {
                // The request uses the selected badge's medalId; the outcome comes back through
                // receiveReward's callback.
                receiveReward(currentBadge?.medalId!!)
            }

            R.id.tv_dress -> {
                val intent = Intent(mActivity, MyKnapsackActivity::class.java)
                mActivity.startActivity(intent)
            }
        }
    }

    /**
     * The dialog is built once on first use and reused; only its text is replaced on later calls.
     */
    private fun showBadgeDetail(info: BadgeTypeDomain) {
        if (detailDialog == null) {
            detailDialog = AdaptiveDialog(context, R.style.send_gift_dialog)
            detailDialog!!.setContentView(R.layout.badge_detail_dialog)
            detailDialog!!.window!!.setWindowAnimations(R.style.AnimBottom)
            detailDialog!!.setGravity2(2)
            detailDialog!!.setCanceledOnTouchOutside(false)
            detailDialog!!.setWidthDp(265f)
            detailDialog!!.setHeightDp(190f)
            detailDialog!!.applyWindowParams()
            detailBadgeTextdialog = detailDialog!!.findViewById<View>(R.id.showGetText) as TextView
            closeBtndialog = detailDialog!!.findViewById<View>(R.id.detail_close) as ImageButton?
            closeBtndialog?.setOnClickListener { detailDialog!!.dismiss() }
        }
        // Literal backslash-n sequences in medalDes are turned into real line breaks before
        // display.
        detailBadgeTextdialog?.text = info.medalDes.replace("\\n", "\n")
        // show is skipped when the dialog is already on screen.
        if (detailDialog != null && !detailDialog!!.isShowing) {
            detailDialog!!.show()
        }
    }

    // action 1 wears the medal, 2 takes it off
    private fun requestBadgeAction(morder: Long, medalId: Long, pcount: Int) {
        BadgeApiImpl.getInstance().requestBadgeCountByType(medalId, morder, object : DataCallback<Long?> {
            override fun onSuccess(result: Long?) {
                // On result 1, the badge at the passed gallery position becomes the one to centre
                // on, and the list is requested again so all states are refreshed. Results 2 to 5
                // show a toast. Null or any other value is ignored.
                if (result == 1L) {
                    skillBadge = badgeList[pcount]
                    loadSkillBadges()
                } else if (result == 2L) {
                    ToastUtil.show2("该勋章已失效")
                } else if (result == 3L) {
                    ToastUtil.show2("你还未获得该勋章，无法领取")
                } else if (result == 4L) {
                    ToastUtil.show2("已佩戴该勋章")
                } else if (result == 5L) {
                    ToastUtil.show2("未佩戴该勋章")
                }
            }

            override fun onError(e: Exception) {}
        })
    }

    /**
     * Result 1 marks the current badge as claimed and redraws it, so the claim button switches to
     * its claimed look. Results 2 to 4 show toasts, and null or other values are ignored.
     */
    private fun receiveReward(medalId: Long) {
        BadgeApiImpl.getInstance().requestBadgeCount(medalId, object : DataCallback<Long?> {
            override fun onSuccess(result: Long?) {
                if (result != null) {
                    if (result == 1L) {
                        ToastUtil.show2("领取成功")
                        currentBadge!!.commodityRewardFlag = 2
                        showBadge(currentBadge!!)
                        // Commodity type "1" only gets a toast; any other type opens the
                        // reward-received popup above the claim button.
                        if ("1" == currentBadge?.commodityType) {
                            ToastUtil.show2("恭喜你获得:" + currentBadge?.commodityName + ",可前往房间礼物里的背包进行查看")
                        } else {
                            rewardReceiveView?.measure(0, 0)
                            val popupWidth = rewardReceiveView?.measuredWidth
                            val popupHeight = rewardReceiveView?.measuredHeight
                            val location = IntArray(2) //获取点击者view的在屏幕中的位置
                            findViewById<View>(R.id.tv_reward_receive).getLocationOnScreen(location)
                            if (rewardReceivePopup != null) {
                                // The popup is centred on half the reward image's width and raised
                                // by its own height plus 30. With the claim button at (400, 1500),
                                // image width 120 and a 200 by 100 popup, it lands at (360, 1370).
                                rewardReceivePopup!!.showAtLocation(findViewById<View>(R.id.tv_reward_receive)
                                        , Gravity.NO_GRAVITY
                                        , location[0] + (findViewById<View>(R.id.im_medal_reward) as ImageView).width / 2 - popupWidth!! / 2  //居中显示
                                        , location[1] - popupHeight!! - 30)
                            }
                        }
                    } else if (result == 2L) {
                        ToastUtil.show2("领取失败")
                    } else if (result == 3L) {
                        ToastUtil.show2("你还未获得该勋章，无法领取")
                    } else if (result == 4L) {
                        ToastUtil.show2("已领取过该勋章奖励")
                    }
                }
            }

            override fun onError(e: Exception) {}
        })
    }

    /**
     * Shrinks each gallery item about its centre as the fraction moves away from zero, giving the
     * selected item the largest size.
     */
    inner class ScaleItemTransformer : GalleryLayoutManager.ItemTransformer {
        override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
            item.pivotX = item.width / 2f
            item.pivotY = item.height / 2f
            // A fraction of 0 gives scale 1.0, plus or minus 0.5 gives 0.9, and plus or minus 1
            // gives 0.8; a larger magnitude keeps shrinking the item linearly.
            val scale = 1 - 0.2f * abs(fraction)
            item.scaleX = scale
            item.scaleY = scale
        }
    }
}
