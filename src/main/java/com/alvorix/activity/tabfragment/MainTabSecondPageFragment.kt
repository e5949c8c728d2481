/*
 * Hosts a two-page ViewPager with a MainPageMeetFragment first and a VoiceTabDynamicFragment
 * second, plus two header tabs and a publish button. onCreateView inflates the layout once and
 * reuses it. onViewCreated then wires the pager, the tabs and the button through initViewPager.
 * Page swipes and tab clicks both lead to updateTabStyle, which enlarges the active title and
 * shows the publish button only on the second page. Every view lookup goes through findCachedView,
 * whose cache is emptied in onDestroyView.
 */
package com.alvorix.activity.tabfragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.YYKkLoginActivity
import com.alvorix.activity.YYSPublishVoiceActivity

/**
 * 主菜单第二个标签页，包含见面和动态两个子页面
 */

class MainTabSecondPageFragment : BaseFragment() {
    /**
     * Kept across view destruction so that a recreated view hierarchy reuses the same inflated
     * layout instead of inflating it again.
     */
    private var rootView: View? = null
    lateinit var mBarView: View
    private lateinit var meetFragment: MainPageMeetFragment // 见面
    private lateinit var mdynamicFragment: VoiceTabDynamicFragment // 动态
    
    /**
     * Serves a fixed list of already-built fragments by index, and getItem hands back those same
     * instances.
     */
    class MyPagerAdapter(fm: FragmentManager, val fragments: List<Fragment>) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    private fun initViewPager() {
        mBarView = findCachedView<View>(R.id.statusBarView)!!
        mdynamicFragment = VoiceTabDynamicFragment()
        meetFragment = MainPageMeetFragment()
        val fragmentList = listOf(meetFragment, mdynamicFragment)


        // The child fragment manager is used because the page fragments are nested inside this
        // fragment.
        findCachedView<ViewPager>(R.id.viewPager)!!.adapter = MyPagerAdapter(childFragmentManager, fragmentList)
        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs doesn't
        // destroy and rebuild the other page.
        findCachedView<ViewPager>(R.id.viewPager)!!.offscreenPageLimit = 2 // 设置预加载的页面数量

        findCachedView<ViewPager>(R.id.viewPager)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                updateTabStyle(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        findCachedView<ViewPager>(R.id.viewPager)!!.setCurrentItem(0)
        // Sets the initial title sizes and hides the publish button directly, without waiting for
        // a page-change callback.
        updateTabStyle(0)

        // Tab clicks style the header first and then move the pager; if the page actually changes,
        // onPageSelected applies the same style again.
        findCachedView<RelativeLayout>(R.id.tab1)!!.setOnClickListener {
            updateTabStyle(0)
            findCachedView<ViewPager>(R.id.viewPager)!!.setCurrentItem(0)
        }

        findCachedView<RelativeLayout>(R.id.tab2)!!.setOnClickListener {
            updateTabStyle(1)
            findCachedView<ViewPager>(R.id.viewPager)!!.setCurrentItem(1)
        }

        findCachedView<ImageView>(R.id.iv_send_dynamic_2)!!.setOnClickListener {
            // Logged-in users open the publish screen with isAshPlacing false and is_from_witch
            // "1"; anyone not logged in is sent to the login screen.
            if(Sheng.getInstance().isLoggedIn){
                if (Sheng.getInstance().currentUser.idAuthState == 1) {
                    val intent = Intent(mContext, YYSPublishVoiceActivity::class.java)
                    intent.putExtra("isAshPlacing", false)
                    intent.putExtra("is_from_witch", "1")
                    startActivity(intent)
                } else {
                    val intent = Intent(mContext, YYSPublishVoiceActivity::class.java)
                    intent.putExtra("isAshPlacing", false)
                    intent.putExtra("is_from_witch", "1")
                    startActivity(intent)
                }
            }else{
                startActivity(Intent(mContext, YYKkLoginActivity::class.java))
            }
        }
    }

    private fun initData() {
    }

    /**
     * Positions other than 0 and 1 change nothing. For example, position 1 gives title1 14sp,
     * title2 18sp and a visible publish button.
     */
    fun updateTabStyle(position: Int) {
        when(position){
            0 -> {
                findCachedView<TextView>(R.id.tv_title1)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                findCachedView<TextView>(R.id.tv_title2)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                findCachedView<ImageView>(R.id.iv_send_dynamic_2)!!.visibility = View.GONE
            }
            1 -> {
                findCachedView<TextView>(R.id.tv_title1)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                findCachedView<ImageView>(R.id.iv_send_dynamic_2)!!.visibility = View.VISIBLE
                findCachedView<TextView>(R.id.tv_title2)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 检查rootView是否已经初始化
        if (rootView == null) {
            // Inflated only on the first call; later calls detach this same view from its old
            // parent and return it.
            rootView = inflater.inflate(R.layout.main_tab_first_page, container, false)
        }
        // 从父视图中移除当前视图，以便重新添加
        (rootView!!.parent as ViewGroup?)?.removeView(rootView)
        return rootView
    }

    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Only non-null lookups are cached, so an id that isn't found is searched again on each call.
     * Before the view exists, getView() is null and the result is null. The cast is unchecked, so
     * asking for the wrong view type fails where the result is used.
     */
    fun <T : View> findCachedView(id: Int): T? {
        // 使用缓存机制优化重复的 findViewById 调用
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id)
            view?.let { viewCache[id] = it }
        }
        return view as T?
    }
    fun clearViewCache() {
        viewCache.clear()
    }
    /**
     * Clearing after super means the next view lifecycle starts with an empty cache and resolves
     * every id again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 清除缓存的视图引用
        clearViewCache()
    }
    /**
     * initViewPager runs here rather than in onCreateView because findCachedView needs getView()
     * to return the created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        initData()
    }

}
