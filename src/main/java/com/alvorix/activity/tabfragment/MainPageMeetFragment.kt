/*
 * Hosts a two-page ViewPager of TabSoulOnlineFragment instances with two custom tab headers, plus
 * two entry buttons that ask the server for a room before moving on. onCreateView inflates the
 * layout once and reuses it each time the view is recreated, while findViewCached remembers
 * findViewById results until onDestroyView clears them. initViews wires the header clicks to set
 * the pager's current item, and the pager's onPageSelected calls updateTabState, so the header
 * styling follows both taps and swipes. requestChatAccount calls ChatRoomApiImpl and, on a nonzero
 * result, either enters a room or opens the private message screen.
 */
package com.alvorix.activity.tabfragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import api.ChatRoomApiImpl
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.activity.YYSSendPrivateMsgActivity
import com.alvorix.utils.RoomEnterHelper

class MainPageMeetFragment : BaseFragment() {
    /**
     * Maps a view id to the view found for it; entries point into the current view tree and are
     * dropped in onDestroyView.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Inflated once and kept across onDestroyView, so the same view tree is returned each time the
     * view is recreated.
     */
    private var rootView: View? = null

    // 获取并缓存View的辅助方法
    private fun <T : View> findViewCached(id: Int): T? {
        // Only hits are stored; a lookup that returns null, because there is no view yet or no
        // such id, is tried again on the next call.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        // The cast is unchecked, so a type argument that does not match the real view fails only
        // where the result is used as that type.
        @Suppress("UNCHECKED_CAST")
        return cached as T?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.main_page_tab_meet_layout, container, false)
        }
        // A View can have only one parent, so the reused root is detached from the container it
        // was last added to before it is handed back.
        val parent = rootView!!.parent as ViewGroup?
        parent?.removeView(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops lookups from returning views of the destroyed view tree; the next
        // lookup resolves again through view.
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

    }

    fun initViews() {
        findViewCached<FrameLayout>(R.id.partyFl)!!.setOnClickListener {
            requestChatAccount(1)
        }
        findViewCached<FrameLayout>(R.id.matchingFl)!!.setOnClickListener {
            requestChatAccount(2)
        }
        findViewCached<FrameLayout>(R.id.tabFl1)!!.setOnClickListener {
            switchToFirstTab()
        }
        findViewCached<FrameLayout>(R.id.tabFl2)!!.setOnClickListener {
            switchToSecondTab()
        }

        // Page 0 is newInstance(2) and page 1 is newInstance(1), in the same order as the headers
        // tabFl1 and tabFl2.
        val fragList: MutableList<androidx.fragment.app.Fragment> = ArrayList()
        fragList.add(TabSoulOnlineFragment.newInstance(2))
        fragList.add(TabSoulOnlineFragment.newInstance(1))
        // childFragmentManager ties the page fragments to this fragment's lifecycle.
        val pageAdapter = MyPageAdapter(childFragmentManager, fragList)
        findViewCached<ViewPager>(R.id.meetPage)!!.adapter = pageAdapter
        
        findViewCached<ViewPager>(R.id.meetPage)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                updateTabState(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // With only two pages, a limit of 2 keeps both pages alive whichever one is showing.
        findViewCached<ViewPager>(R.id.meetPage)!!.offscreenPageLimit = 2
        findViewCached<ViewPager>(R.id.meetPage)!!.currentItem = 0
    }

    private fun switchToFirstTab() {
        findViewCached<ViewPager>(R.id.meetPage)!!.currentItem = 0
    }

    private fun switchToSecondTab() {
        findViewCached<ViewPager>(R.id.meetPage)!!.currentItem = 1
    }

    /**
     * Position 0 shows view1, makes tv_title1 opaque white and makes tv_title2 half-transparent
     * white (alpha 80); position 1 does the reverse; any other position leaves the headers
     * unchanged.
     */
    fun updateTabState(position: Int) {
        when (position) {
            0 -> {
                findViewCached<View>(R.id.view1)!!.visibility = View.VISIBLE
                findViewCached<ImageView>(R.id.view2)!!.visibility = View.INVISIBLE
                findViewCached<TextView>(R.id.tv_title1)!!.setTextColor(Color.parseColor("#ffffff"))
                findViewCached<TextView>(R.id.tv_title2)!!.setTextColor(Color.parseColor("#80ffffff"))
            }
            1 -> {
                findViewCached<View>(R.id.view1)!!.visibility = View.INVISIBLE
                findViewCached<ImageView>(R.id.view2)!!.visibility = View.VISIBLE
                findViewCached<TextView>(R.id.tv_title2)!!.setTextColor(Color.parseColor("#ffffff"))
                findViewCached<TextView>(R.id.tv_title1)!!.setTextColor(Color.parseColor("#80ffffff"))
            }
        }
    }

    /**
     * Serves the fixed fragment list by index; fm must be non-null because of the !! in the
     * superclass call.
     */
    class MyPageAdapter(fm: FragmentManager?, private val fragments: List<androidx.fragment.app.Fragment>) : FragmentPagerAdapter(fm!!){
        override fun getItem(position: Int): androidx.fragment.app.Fragment = fragments[position]
        override fun getCount(): Int = fragments.size
    }

    /**
     * roomType 1 comes from partyFl and 2 comes from matchingFl.
     */
    fun requestChatAccount(roomType: Int) {
        ChatRoomApiImpl.getInstance().requestRoomTypeCheck(roomType, object :
            DataCallback<Long?> {
            override fun onSuccess(data: Long?) {
                // A returned value of 0 ends the call without opening anything.
                if (data?.toInt() == 0) return
                if (roomType == 1) {
                    // For type 1 the returned number, turned into a string, is the id passed to
                    // RoomEnterHelper.
                    RoomEnterHelper.resetAndEnterRoom(mContext, data.toString())
                } else {
                    //聊天室跳私聊
                    if (!isAdded) return
                    // The isAdded check above is needed because startActivity on a fragment that
                    // is no longer attached throws.
                    startActivity(
                        Intent(
                            context,
                            YYSSendPrivateMsgActivity::class.java
                        ).apply {
                            // The same returned number goes in as the ssid extra and, prefixed
                            // with "lp", as the accid extra.
                            putExtra(
                                "private_msg_ssid",
                                data
                            );putExtra("private_msg_accid", "lp$data")
                        })
                }
            }

            // Failures are ignored, so the click then shows no result.
            override fun onError(e: Exception?) {}
        })
    }
}
