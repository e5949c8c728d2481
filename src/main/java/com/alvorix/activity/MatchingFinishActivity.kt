/*
 * Shows a list of matched users passed in the intent on a curved RecyclerView, above a ViewPager
 * whose swipe offsets drive that RecyclerView's scroll and highlight. onCreate first builds the
 * list, pager and count text from the intent, then places a rapid order unless skillType is -1001
 * or -1003. While the activity lives, NIM custom notifications are parsed as new users and
 * appended if their ssId is new. The back key, back icon and cancel button all open one
 * confirmation dialog, which may cancel the placed order before closing. skillList,
 * currentPosition and pageIdle are shared by the pager listener, the report click and the
 * notification handler.
 */
package com.alvorix.activity

import android.graphics.Path
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.alvorix.R
import com.alvorix.activity.tabfragment.BaseFragment
import com.alvorix.activity.tabfragment.RadarLastFragment
import com.alvorix.adapter.CommonFragmentAdapter
import com.alvorix.adapter.MatchingFinishAdapter
import com.alvorix.domain.ChatUserSkillModelDomain
import com.alvorix.evenbus.MessageEvent
import com.alvorix.utils.DensityUtils
import com.alvorix.utils.DialogUtils
import com.alvorix.utils.MyUtils
import com.alvorix.widget.CustomViewPager
import com.alvorix.banner.ZoomOutPageTransformer

import app.callback.DataCallback

import api.OrderApi

import java.util.ArrayList
import java.util.Random

import org.greenrobot.eventbus.EventBus

class MatchingFinishActivity : YYSBaseActivity() {

    /**
     * getOrPut stores the first non-null findViewById result for an id; a null result is not kept,
     * so the lookup is retried on the next call.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    private fun findViewCached(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }
    /**
     * Replaced by the intent's list in loadIntentData; onNotification appends to it and then
     * notifies the adapter and pager.
     */
    private var skillList = arrayListOf<ChatUserSkillModelDomain>()
    /**
     * Defaults to 0 when the extra is missing; -1001 and -1003 skip placeOrder.
     */
    private var skillType: Int = 1
    private var startTime: String? = null
    /**
     * Stays -1 unless the intent carries "mSex"; only placeOrder reads it.
     */
    private var sex = -1

    /**
     * Set as soon as the request is sent, whatever its outcome; the confirm handler clears it, so
     * cancelOrder runs at most once.
     */
    private var orderPlaced = false
    /**
     * Index into skillList used by the report click; updated only in onPageSelected.
     */
    private var currentPosition = 0
    /**
     * False while the pager is between pages, which makes the report click do nothing.
     */
    private var pageIdle = true
    var random: Random? = Random()

    // Items are laid out along a shallow arc across the screen width
    private val pathLayout by lazy {
        val path = Path()
        // Example: the curve runs from (0, 20dp) to (screenWidth, 20dp) with its control point at
        // (screenWidth/2, 150dp); at t=0.5 y = 0.25·20 + 0.5·150 + 0.25·20 = 85dp, so the middle
        // sits 65dp lower than the ends.
        val startY = DensityUtils.dpToPx(this@MatchingFinishActivity,20f)
        val dist = DensityUtils.dpToPx(this@MatchingFinishActivity,150f)
        val screenWidth = windowManager.defaultDisplay.width
        path.moveTo(0f, startY.toFloat())
        path.quadTo(screenWidth / 2f, dist.toFloat(), screenWidth.toFloat(),
            startY.toFloat()
        )
        // Items are spaced 82dp along the path, the same step used to convert pager offsets in
        // onPageScrolled.
        MatchingFinishActivityPathLayoutManager(path, DensityUtils.dpToPxFloat(this@MatchingFinishActivity,82f))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_matching_finish)
        ImmersionBar.with(this)
            .statusBarColor(R.color.ff1C1C46)
            .statusBarDarkFont(false)
            .statusBarView(findViewCached(R.id.mSateBarView))
            .init()

        skillType = intent.getIntExtra("mSkillType", 0)
        initClickListeners()
        // Must run after setContentView, since it looks up the recycler, pager and number views.
        loadIntentData()
        sex = intent.getIntExtra("mSex",sex)
        // Computed before placeOrder, which sends it as the order's start time.
        startTime = MyUtils.formatDateAfter15Min("yyyy-MM-dd HH:mm:ss")
        if(skillType != -1001&&skillType != -1003){
            placeOrder()
        }

        // Registered with the same observer instance that onDestroy unregisters.
        observeNotification(true)
    }

    private fun initClickListeners() {
        findViewCached(R.id.mIvBack)?.setOnClickListener { _ -> showCancelDialog()}
        // Posts event 2039 with the ssId of the user at currentPosition; an empty list or an
        // out-of-range index throws and is only printed.
        findViewCached(R.id.mViewJuBao)?.setOnClickListener { _ ->
            if (!pageIdle) return@setOnClickListener
            try {
                val skill = skillList[currentPosition]
                val evenBus = MessageEvent(2039)
                evenBus.eventLong = skill.ssId
                EventBus.getDefault().post(evenBus)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        findViewCached(R.id.mTvCancel)?.setOnClickListener { _ -> showCancelDialog() }
    }
    /**
     * Kept in a field so registration and unregistration pass the identical reference.
     */
    private val notificationObserver = Observer<CustomNotification> { onNotification(it) }

    private fun observeNotification(observe: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(notificationObserver, observe)
    }
    /**
     * Notification content is read as JSON; any parse or view error is swallowed, leaving the list
     * unchanged.
     */
    private fun onNotification(notification: CustomNotification) {
        try {
            val skill = Gson().fromJson(notification.getContent(), ChatUserSkillModelDomain::class.java)
            if (skill != null) {
                    var isYouYao = false
                    // Linear scan: a user whose ssId is already listed is dropped.
                    for (domain1 in skillList) {
                        if (domain1.ssId == skill.ssId){
                            isYouYao = true
                            break
                        }
                    }
                    if (isYouYao) return

                    skillList.add(skill)
                    adapter?.notifyDataSetChanged()
                    refreshFragments()
                    // Reselects the remembered page after the pager's adapter was notified.
                    findViewCached(R.id.mViewPager)?.let{
                        (it as CustomViewPager).setCurrentItem(currentPosition)
                    }
                    setNumberText(skillList.size)
            }

        } catch (e: Exception) {
        }
    }
    private fun initViewPager() {

        findViewCached(R.id.mViewPager)?.let {
            (it as CustomViewPager).setPageTransformer(true, ZoomOutPageTransformer())
        }
        // Equal 25dp side padding narrows each page inside the pager.
        findViewCached(R.id.mViewPager)?.let {
            (it as CustomViewPager).setPadding(
                DensityUtils.dpToPx(this,25f),
                0,
                DensityUtils.dpToPx(this,25f),
                0)
        }
       findViewCached(R.id.mViewPager)?.let {
           (it as CustomViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
               override fun onPageScrollStateChanged(arg0: Int) {
               }

               override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
                   // An offset of exactly 0 means the pager rests on page arg0, so the path snaps
                   // to that item.
                   if (arg1 == 0f) {
                       pageIdle = true
                       pathLayout.scrollToItem(arg0)
                   } else {
                       pageIdle = false
                       // Example: halfway from page 2 (arg1 = 0.5) scrolls the path to item 2 plus
                       // 41dp in pixels, so one full page swipe moves exactly one 82dp path step.
                       pathLayout.scrollToItemWithOffset(arg0, (DensityUtils.dpToPx(this@MatchingFinishActivity,82f) * arg1).toInt())

                   }
               }

               override fun onPageSelected(position: Int) {
                   currentPosition = position
                   pathLayout.scrollToItem(position)

                   // findViewByPosition returns null for items not laid out, so only visible items
                   // lose their highlight before the selected one gets it.
                   for (index in 0 until skillList.size) {
                       try {
                           if (pathLayout.findViewByPosition(index)?.findViewById<View>(R.id.view_bg)!=null){
                               pathLayout.findViewByPosition(index)?.findViewById<View>(R.id.view_bg)!!.alpha = 0f
                           }
                       } catch (e: Exception) {
                           e.printStackTrace()
                       }
                   }
                   try {
                       pathLayout.findViewByPosition(position)?.findViewById<View>(R.id.view_bg)?.alpha = 1f
                   } catch (e: Exception) {
                       e.printStackTrace()
                   }
               }
           })
       }

        // nextInt(40) yields 0..39, so with 5 users the fragment gets 5..44; 20 is used only if
        // random is null.
        fragments.add(RadarLastFragment.newInstance(skillList.size+(random?.nextInt(40)?:20)))
        fragmentAdapter = CommonFragmentAdapter(supportFragmentManager, fragments)
        findViewCached(R.id.mViewPager)?.let {
            (it as CustomViewPager).setAdapter(fragmentAdapter)
        }

    }


    private val fragments = ArrayList<BaseFragment>()
    private var fragmentAdapter: CommonFragmentAdapter? = null
    /**
     * The list keeps a single radar fragment; each refresh draws a new random offset, so the shown
     * number can change even for one new user.
     */
    private fun refreshFragments() {
        fragments.clear()
        fragments.add(RadarLastFragment.newInstance(skillList.size+(random?.nextInt(40)?:20)))
        fragmentAdapter?.notifyDataSetChanged()
    }
    /**
     * Example: 12 gives "12" in the first colour over [0, 2) and the suffix in the second colour
     * over [2, end), both at 14dp.
     */
    private fun setNumberText(number: Int) {
        val text = number.toString() + ""
        val style = SpannableStringBuilder(text)

        style.setSpan(ForegroundColorSpan(resources.getColor(R.color.ff00F0FE)), 0, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(AbsoluteSizeSpan(14, true), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        style.append("位用户正在等你选择")
        style.setSpan(ForegroundColorSpan(resources.getColor(R.color.ff837FC5)), text.length, style.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(AbsoluteSizeSpan(14, true), text.length, style.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val textView = findViewCached(R.id.mTvNumber) as TextView
        textView.text = style
    }
    private fun loadIntentData() {
        try {
            // A missing extra or wrong type throws here; the catch then skips building the
            // recycler, pager and count text, and skillList stays empty.
            skillList = intent.getSerializableExtra("list") as ArrayList<ChatUserSkillModelDomain>
            initRecycler()
            initViewPager()
            setNumberText(skillList.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private var adapter: MatchingFinishAdapter? = null
    private fun initRecycler() {
        pathLayout.setOrientation(0)
        pathLayout.setItemScaleRatio(
            .3f,
            0f,
            .55f,
            0.25f,
            1.2f,
            0.5f,
            0.55f,
            0.75f,
            0.3f,
            1f
        )
        pathLayout.setAutoSelect(true)
        pathLayout.setItemDirectionFixed(true)
        pathLayout.setScrollMode(1)
        pathLayout.setCacheCount(5)

        // Posted so it runs after the layout pass, when the view for item 0 exists and can take
        // the highlight.
        findViewCached(R.id.mRecycler)?.post { scrollToFirst() }
        findViewCached(R.id.mRecycler)?.let {
            (it as RecyclerView).setLayoutManager(this.pathLayout)
        }

        // Created after the layout manager is attached, using skillList as loaded from the intent.
        adapter = MatchingFinishAdapter(this, skillList)
        findViewCached(R.id.mRecycler)?.let {
            (it as RecyclerView).setAdapter(adapter)
        }
    }

    /**
     * The flag is set before the call returns; failure only shows a toast, and the returned order
     * id is ignored.
     */
    private fun placeOrder() {
        orderPlaced = true
        OrderApi.getInstance().createRapidOrder(
            skillType, 1L, startTime,
            null, 0L, sex, object : DataCallback<Long?> {
                override fun onError(e: Exception) {
                    showToast("下单异常")
                }

                override fun onSuccess(orderId: Long?) {}
            })
    }
    private fun scrollToFirst() {
        findViewCached(R.id.mRecycler)?.let{
            (it as RecyclerView).smoothScrollToPosition(0)
        }
        try {
            pathLayout.findViewByPosition(0)?.findViewById<View>(R.id.view_bg)?.alpha = 1f
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Dismissing the dialog keeps the activity open; confirming finishes it right away, even while
     * a cancel request is still running.
     */
    private fun showCancelDialog() {
        DialogUtils.showMatchingCancelDialog(this,"",
            object : DialogUtils.MatchDialogListener {
                override fun onCancel() {}
                override fun onConfirm() {
                    if (orderPlaced) {
                        orderPlaced = false
                        cancelOrder()
                    }
                    finish()
                }
            }
        )
    }

    /**
     * Only a count of 1 posts event 20034 and finishes; 0 and 2 show different toasts, while other
     * values, null and errors just hide the progress toast.
     */
    private fun cancelOrder() {
        DialogUtils.showToast(this, "闪单正在取消...")
        OrderApi.getInstance().getOrderCount(object : DataCallback<Long?> {
            override fun onSuccess(count: Long?) {
                DialogUtils.hideToast()
                if (count == 0L) {
                    showToast("鉴定失败，请尝试重新鉴定")
                } else if (count == 1L) {
                    showToast("闪单已取消")
                    val evenBus = MessageEvent(20034)
                    EventBus.getDefault().post(evenBus)
                    finish()
                }else if(count == 2L) {
                    showToast("请重新登陆")
                }
            }
            override fun onError(e: Exception) {
                DialogUtils.hideToast()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        observeNotification(false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // super is not called for the back key, so leaving happens only through the dialog's
            // confirm.
            showCancelDialog()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
