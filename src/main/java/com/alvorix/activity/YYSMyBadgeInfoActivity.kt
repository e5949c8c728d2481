/*
 * Shows a badge page for the user passed in the intent: a horizontal strip of badges that user
 * currently wears, and a three-column grid of badges. onCreate runs initView, which reads the
 * intent extras and wires both adapters to the activity's two lists. onResume then calls
 * refreshBadgeData, which refills those lists from BadgeApiImpl callbacks and tells the adapters
 * to redraw. Taps on grid items either open review or web pages, or call useBadge. When useBadge
 * gets status 1 it reloads both lists.
 */
package com.alvorix.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.adapter.BadgeListAdapter
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.BadgeTypeDomain
import com.alvorix.domain.BadgeTypeListDomain
import com.alvorix.domain.UserDomain
import com.alvorix.service.cos.YYSCOSClient
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils
import com.alvorix.widget.FixLinearLayoutManager
import com.alvorix.widget.FullyGridLayoutManager
import com.alvorix.widget.ToastUtil
import app.callback.DataCallback
import api.BadgeApiImpl
import java.io.Serializable

/**
 * Both adapters are built once, in initView, over myBadgeList and owendBadgeList. Every later
 * update clears and refills these same list objects and then calls notifyDataSetChanged, so the
 * adapters never need to be replaced.
 */
class YYSMyBadgeInfoActivity : YYSBaseActivity(), View.OnClickListener {
    private var gridLayoutManager: FullyGridLayoutManager? = null
    private var badgeAdapter: BadgeListAdapter? = null
    private var user: UserDomain? = null
    private var recyclerAdapter: EasyRecyclerAdapter<BadgeTypeDomain>? = null
    /**
     * Backs the horizontal wear strip; only loadOwnedBadges writes to it.
     */
    private val myBadgeList = ArrayList<BadgeTypeDomain>()
    /**
     * Backs the grid adapter. Depending on fromPage it holds the viewed user's badges or all badge
     * types.
     */
    private val owendBadgeList = ArrayList<BadgeTypeDomain>()
    /**
     * Read from the "tag_badge_from_page" extra. Only the exact value 0L takes the all-types
     * branch in refreshBadgeData; a missing extra also gives 0L, because that is the default
     * passed to getLongExtra.
     */
    private var fromPage: Long? = 0L

    override fun onClick(view: View?) {
        if (view?.id == R.id.iv_back) {
            finish()
        }
    }

    override fun needImmersiveBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mybadge_info)
        bindClickListeners()
        initView()
        // This runs after initView, so the bar styling is applied once the views and adapters
        // already exist.
        ImmersionBar.with(this).barColor("#ff181111").navigationBarColor(R.color.white).statusBarDarkFont(false)
            .fitsSystemWindows(true).keyboardEnable(true).init()
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made in screens opened from here, such as
        // YYSReviewBadgeActivity.
        refreshBadgeData()
    }

    /**
     * Chooses one of two fills for the grid. When fromPage is null or nonzero, it shows the viewed
     * user's own badges. When fromPage is 0, it shows all badge types plus a count line. Both
     * paths end by reloading the wear strip.
     */
    private fun refreshBadgeData() {
        val page = fromPage
        if (page == null || page != 0L) {
            val DAO= user
            if (DAO != null) {
                // Compares the viewed user with the logged-in user. The owner sees wear_layout;
                // anyone else sees no_wear_layout with the viewed user's name and avatar.
                if (DAO.ssId== Sheng.getInstance().currentUser.ssId) {
                    findViewById<LinearLayout>(R.id.no_wear_layout).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.wear_layout).setVisibility(View.VISIBLE)
                } else {
                    findViewById<LinearLayout>(R.id.no_wear_layout).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.wear_layout).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.userName).setText(DAO.nickname)
                    // Requests a 50x50 version of the profile image through YYSCOSClient; the
                    // square drawable is used as the placeholder.
                    val let =
                        YYSCOSClient.pullSizeImagePath(mContext, DAO.profilePath, 50, 50)
                    ImageLoader.getInstance().loadImage(
                        mContext,
                        let,
                        R.drawable.default_head_square_imag,
                        findViewById(
                            R.id.myHead
                        )
                    )
                }
                // The same user comparison is made again inside the callback. The callback uses
                // the captured DAO, so a later change to the user field does not affect this
                // request.
                BadgeApiImpl.getInstance().requestBadgeListByType(DAO.ssId, 2, object :
                    DataCallback<BadgeTypeListDomain?> {
                    override fun onSuccess(badgeType: BadgeTypeListDomain?) {
                        if (badgeType != null) {
                            // The list is cleared only when a non-null response arrives. A null
                            // result or an error leaves the previous grid contents in place.
                            owendBadgeList.clear()
                            if (DAO.ssId == Sheng.getInstance().currentUser.ssId) {
                                owendBadgeList.addAll(badgeType.list)
                            } else {
                                // For another user, entries whose acquire is exactly 0 are
                                // dropped, while null or any other value is kept. For example,
                                // acquire values [1, 0, null] keep the first and third entries.
                                var i = 0
                                val size = badgeType.list.size
                                while (i < size) {
                                    val acquire = badgeType.list[i].acquire
                                    // acquire.toInt() is compared, so only a value that converts
                                    // to 0 is filtered out.
                                    if (acquire == null || acquire.toInt() != 0) {
                                        owendBadgeList.add(badgeType.list[i])
                                    }
                                    i++
                                }
                            }
                            // The grid adapter holds owendBadgeList itself, so this refresh is
                            // enough for it to show the new contents.
                            badgeAdapter?.notifyDataSetChanged()
                            // Both count labels use medalNum from the response, not the size of
                            // the filtered list, so they can differ from the number of grid cells.
                            findViewById<TextView>(R.id.mybadge_num).setText(
                                "共获得勋章" + badgeType.medalNum + "枚"
                            )
                            findViewById<TextView>(R.id.personBadgeNum).setText("获得勋章" + badgeType.medalNum + "枚")
                        }
                    }

                    override fun onError(exception: Exception?) {}
                })
            }
        } else {
            // Two independent requests go out here. The first replaces the grid with every badge
            // type, the second only sets the count label, and their callbacks may arrive in any
            // order.
            BadgeApiImpl.getInstance().requestBadgeTypesAll(object :
                DataCallback<List<BadgeTypeDomain>?> {
                override fun onSuccess(badgeTypeList: List<BadgeTypeDomain>?) {
                    // An empty or null list keeps the previous grid. A non-empty one replaces it
                    // completely.
                    if (badgeTypeList != null && badgeTypeList.isNotEmpty()) {
                        owendBadgeList.clear()
                        owendBadgeList.addAll(badgeTypeList)
                        badgeAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onError(exception: Exception?) {}
            })
            // This branch needs user set by initView, because user is force-unwrapped here.
            BadgeApiImpl.getInstance().requestBadgeListByType(
                user!!.ssId,
                2,
                object : DataCallback<BadgeTypeListDomain?> {
                    override fun onSuccess(badgeType: BadgeTypeListDomain?) {
                        if (badgeType != null) {
                            findViewById<TextView>(R.id.personBadgeNum).setText(
                                "获得" + badgeType.medalNum + "枚勋章"
                            )
                        }
                    }

                    override fun onError(exception: Exception?) {}
                })
        }
        // Runs on both branches, right after the requests above are started, so the wear strip
        // reloads in parallel with the grid.
        loadOwnedBadges()
    }

    /**
     * Must run before the first onResume: refreshBadgeData and loadOwnedBadges read user, fromPage
     * and both adapters, which are all set here.
     */
    private fun initView() {
        // The viewed user arrives as a Serializable UserDomain under "tag_badge_pagessid".
        user = intent?.getSerializableExtra("tag_badge_pagessid") as UserDomain
        fromPage = intent?.getLongExtra("tag_badge_from_page", 0L)
        // Each item in the wear strip shows only a badge icon, forced to 50dp by 50dp, with
        // badge_default as the placeholder.
        recyclerAdapter =
            object : EasyRecyclerAdapter<BadgeTypeDomain>(mContext, myBadgeList) {
                override fun convert(
                    holder: RecyclerViewHolder,
                    position: Int,
                    item: BadgeTypeDomain
                ) {
                    // Reads from myBadgeList by position, which is the same list the adapter was
                    // built with.
                    val badgeTypeDomain = myBadgeList[position]
                    val imageView = holder.getImageView(R.id.badge_bg)
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = MyUtils.dipToPx(50f)
                    layoutParams.height = MyUtils.dipToPx(50f)
                    ImageLoader.getInstance().loadPlaceholderImage(context, badgeTypeDomain.iconUrl, R.drawable.badge_default, imageView)
                }

                override fun getItemLayout(viewType: Int): Int {
                    return R.layout.badge_adapter_item
                }
            }
        // The strip scrolls horizontally, and each item gets 10dp of space on its right.
        findViewById<RecyclerView>(R.id.rv_owendBadgeList)?.let {rv ->
            rv.adapter = recyclerAdapter
            rv.layoutManager = FixLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = MyUtils.dipToPx(10f)
                }
            })
        }

        // Tapping a worn badge opens YYSReviewBadgeActivity with that badge and the viewed user's
        // ssId, the same extras used by onButtonClick below.
        recyclerAdapter?.setOnItemClickListener(object : EasyRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val intent= Intent(mContext, YYSReviewBadgeActivity::class.java)
                intent.putExtra("tag_badge_skill_id", myBadgeList[position] as Serializable?)
                intent.putExtra("tag_badge_info_fromssid", user?.ssId as Serializable?)
                startActivity(intent)
            }

        })
        val j= fromPage
        // fromPage is passed to the adapter along with an owner flag. The flag is true only when
        // the viewed user's ssId equals the current user's.
        badgeAdapter = BadgeListAdapter(
            j!!, mContext, owendBadgeList,
            user != null && user!!.ssId == Sheng.getInstance().currentUser.ssId,
            object : BadgeListAdapter.BadgeItemClickListener {
                // Dispatches on the badge's state. State 1 opens the review page. State 2 opens a
                // web view, but only when skillTypeId is at most 0. States 3 and 4 call useBadge
                // with operation 1L and 2L. Any other state does nothing.
                override fun onIconClick(position: Int) {
                    val badgeTypeDomain = owendBadgeList[position]
                    if (badgeTypeDomain != null) {
                        val state = badgeTypeDomain.state
                        if (state == 1) {
                            val intent= Intent(mContext, YYSReviewBadgeActivity::class.java)
                            intent.putExtra("tag_badge_skill_id", owendBadgeList[position] as Serializable?)
                            intent.putExtra("tag_badge_info_fromssid", user?.ssId as Serializable?)
                            startActivity(intent)
                        } else if (state == 2) {
                            if (badgeTypeDomain.skillTypeId.toLong() <= 0L) {
                                val intent= Intent(mContext, YYSWebViewActivity::class.java)
                                // The URL extras are added only for jumpUrl values starting with
                                // "http". Otherwise the web view is still started, just without a
                                // URL.
                                if (owendBadgeList[position].jumpUrl.startsWith("http")) {
                                    intent.putExtra("weburltag", owendBadgeList[position].jumpUrl)
                                    intent.putExtra("websharetag", 0)
                                }
                                startActivity(intent)
                            }
                        } else if (state == 3) {
                            useBadge(1L, badgeTypeDomain.medalId.toLong(), position)
                        } else if (state == 4) {
                            useBadge(2L, badgeTypeDomain.medalId.toLong(), position)
                        }
                    }
                }


                override fun onButtonClick(position: Int) {
                    val intent= Intent(mContext, YYSReviewBadgeActivity::class.java)
                    intent.putExtra("tag_badge_skill_id", owendBadgeList[position] as Serializable?)
                    intent.putExtra("tag_badge_info_fromssid", user?.ssId as Serializable?)
                    startActivity(intent)
                }
            })
        // The grid has three columns. Every cell gets itemSpacing on its left and its right, so
        // one row holds six equal gaps.
        gridLayoutManager = FullyGridLayoutManager(mContext, 3)
        // The width left after 270dp is split into six gaps. For example, a 1080px screen where
        // dipToPx(270f) returns 810 gives (1080 - 810) / 6.0 = 45px per side.
        val itemSpacing: Double =
            ((screenWidth - MyUtils.dipToPx(270f)) / 6.0).toDouble()
        findViewById<RecyclerView>(R.id.rv_badge_gridView)?.let {rv ->
            rv.adapter= badgeAdapter
            rv.layoutManager= gridLayoutManager
            // The 25dp bottom offset separates rows. Converting itemSpacing with toInt() drops the
            // fraction, so 45.5 becomes 45.
            rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = itemSpacing.toInt()
                    outRect.left = itemSpacing.toInt()
                    outRect.bottom = MyUtils.dipToPx(25f)
                }
            })
        }

    }

    /**
     * Sends an operation code for the given medalId to requestBadgeCountByType. The reply is a
     * status: 1 reloads both lists, and 2 through 5 each show a fixed toast message. Any other
     * status, a null reply, or an error leaves the screen unchanged.
     */
    private fun useBadge(operation: Long, badgeTypeId: Long, position: Int) {
        BadgeApiImpl.getInstance().requestBadgeCountByType(
            badgeTypeId,
            operation,
            object : DataCallback<Long?> {
                override fun onSuccess(status: Long?) {
                    if (status != null) {
                        val sVaR= status
                        // On status 1, refreshBadgeData itself calls loadOwnedBadges again at its
                        // end, so the wear strip is requested twice.
                        if (sVaR == 1L) {
                            loadOwnedBadges()
                            refreshBadgeData()
                        } else if (sVaR == 2L) {
                            ToastUtil.show2("该勋章已失效")
                        } else if (sVaR == 3L) {
                            ToastUtil.show2("未拥有该勋章")
                        } else if (sVaR == 4L) {
                            ToastUtil.show2("已佩戴该勋章")
                        } else if (sVaR == 5L) {
                            ToastUtil.show2("未佩戴该勋章")
                        }
                    }
                }
                override fun onError(exception: Exception?) {}
            })
    }

    /**
     * Fetches the badges the viewed user currently wears and fills myBadgeList. Nothing happens
     * when user is null.
     */
    private fun loadOwnedBadges() {
        user?.let {
            BadgeApiImpl.getInstance().requestBadgeTypes(it.ssId, object : DataCallback<List<BadgeTypeDomain>?> {
                override fun onSuccess(badgeTypeList: List<BadgeTypeDomain>?) {
                    if (badgeTypeList != null) {
                        val textView = findViewById<TextView>(R.id.wearStateText)
                        // The label states whether anything is worn. It is set before the list is
                        // replaced, on every non-null response.
                        if (badgeTypeList.isEmpty()) {
                            textView.text = "当前穿戴：无"
                        } else {
                            textView.text = "当前穿戴"
                        }
                        // The strip is replaced only on a non-null response, so an error keeps the
                        // old icons visible.
                        myBadgeList.clear()
                        myBadgeList.addAll(badgeTypeList)
                        recyclerAdapter?.notifyDataSetChanged()
                    }
                }
                override fun onError(exception: Exception?) {}
            })
        }
    }
}
