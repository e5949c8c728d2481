/*
 * Shows a paged, filterable grid of users, three per row, with pull-to-refresh and load-more.
 * Every fetch goes through loadUsers, which passes an offset, the page size and the current filter
 * to AppApiClient and hands the reply to UserListCallback. The callback clears the shared users
 * list when the offset is 0 and appends the page. It then ends whichever gesture is running and
 * toggles the no-data layout. Tapping an avatar opens that user's zone, tapping the room entry
 * enters the user's current room, and choosing a different filter reloads from offset 0.
 */
package com.alvorix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.callback.DataCallback

import api.AppApiClient

import com.alvorix.R
import com.alvorix.adapter.UserOfNewAdapter
import com.alvorix.domain.UserDomain
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout
import com.alvorix.utils.RoomEnterHelper
import com.alvorix.widget.FixGridLayoutManager
import com.alvorix.widget.ScreeningPopup

import app.widget.RefreshListenerAdapter

class YYSUserOfNewSecondActivity : YYSBaseActivity(), View.OnClickListener {
    @JvmField
    var viewCache: MutableMap<Int?, View?> = LinkedHashMap<Int?, View?>()

    private var data: Any? = null

    /**
     * Creates a plain Any placeholder on first read, so getData never returns null; setData
     * replaces it.
     */
    fun getData(): Any {
        if (data == null) {
            data = Any()
        }
        return data!!
    }

    fun setData(data: Any) {
        this.data = data
    }

    // 用户列表
    private val users = ArrayList<UserDomain>()
    /**
     * The adapter is built over the same users list, so the callback only needs to change users
     * and call notifyDataSetChanged.
     */
    private val adapter = UserOfNewAdapter(this, users)
    private var pageSize = 20


    // 筛选类型，默认为-1
    private  var filterType = -1


    private fun initListeners() {
        (findCachedViewById(R.id.iv_back) as ImageView).setOnClickListener(this)

        (findCachedViewById(R.id.iv_choose) as ImageView)!!.setOnClickListener(this)
    }


    private fun initRecyclerView() {
        (findCachedViewById(R.id.mRecyclerView) as RecyclerView).layoutManager =
            FixGridLayoutManager(this.activity, 3)
        (findCachedViewById(R.id.mRecyclerView) as RecyclerView).adapter = this.adapter
        this.adapter.setOnItemClickListener(object : UserOfNewAdapter.OnItemClickListener {
            override fun onAvatarClick(user: UserDomain?, status: Int) {
                val intent: Intent =
                    Intent(this@YYSUserOfNewSecondActivity.activity, YYSUserZoneActivity::class.java)
                intent.putExtra("userzonessid", user!!.getSsId())
                startActivity(intent)
            }

            override fun onRoomClick(user: UserDomain?, status: Int) {
                RoomEnterHelper.resetAndEnterRoom(
                    this@YYSUserOfNewSecondActivity.activity,
                    user!!.currentRoomId.toString()
                )
            }


        })

        (findCachedViewById(R.id.refreshLayout) as TwinklingRefreshLayout)!!
            .setOnRefreshListener(object : RefreshListenerAdapter() {
                // Load-more uses the count of users already held as the offset. For example, with
                // 40 users loaded, the next request starts at 40 and its page is appended.
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    loadUsers(users.size)
                }

                // Refresh asks for offset 0, which makes the callback replace the list instead of
                // appending to it.
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    loadUsers(0)
                }
            })
    }


    private fun loadUsers(index: Int) {
        // 请求用户列表
        val api = AppApiClient.getInstance()
        api.submitUserAction(
            index,
            pageSize,
            filterType,
            UserListCallback(index, this@YYSUserOfNewSecondActivity)
        )
    }

    // 加载用户列表的回调类
     class UserListCallback(
        private val index: Int,
        private val context: YYSUserOfNewSecondActivity
    ) : DataCallback<List<UserDomain>?> {
        /**
         * On failure the list is left unchanged; only the running gesture is ended, and the empty
         * layout appears if nothing was loaded earlier.
         */
        override fun onError(e: Exception) {
            // Ends whichever of load-more or refresh triggered this request, so the matching
            // indicator of the refresh layout stops.
            if ((context.findCachedViewById(R.id.refreshLayout) as TwinklingRefreshLayout).isLoadingMore()) {
                (context.findCachedViewById(R.id.refreshLayout) as TwinklingRefreshLayout).finishLoadmore()
            } else {
                (context.findCachedViewById(R.id.refreshLayout) as TwinklingRefreshLayout).finishRefreshing()
            }

            if (context.users.isNotEmpty()) {
                (context.findCachedViewById(R.id.no_data_layout) as LinearLayout).visibility =
                    View.GONE
            } else {
                (context.findCachedViewById(R.id.no_data_layout) as LinearLayout).visibility =
                    View.VISIBLE
            }
        }

        override fun onSuccess(dataList: List<UserDomain>?) {


            if (dataList != null && dataList.size >= 0) {
                // Offset 0 comes from refresh, onResume or a filter change, so the old rows are
                // dropped before the new page is added.
                if (index == 0) {
                    context.users.clear() // 清空用户列表
                }

                val finalList = dataList
                context.users.addAll(finalList)
                context.adapter.notifyDataSetChanged()

            }

            if ((context.findCachedViewById(R.id.refreshLayout) as TwinklingRefreshLayout).isLoadingMore()) {
                (context.findCachedViewById(R.id.refreshLayout) as TwinklingRefreshLayout).finishLoadmore()
            } else {
                (context
                    .findCachedViewById(R.id.refreshLayout) as TwinklingRefreshLayout).finishRefreshing()
            }

            // The empty state depends on the whole list, not this page: an empty later page keeps
            // the earlier users and keeps the layout hidden.
            if (context.users.size > 0) {
                (context.findCachedViewById(R.id.no_data_layout) as LinearLayout).visibility =
                    View.GONE
            } else {
                (context.findCachedViewById(R.id.no_data_layout) as LinearLayout).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Same lookup cache as the coupon screen: found views are stored, and missing ids are searched
     * again on every call.
     */
    fun findCachedViewById(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache.put(viewId, view)
            }
        }
        return view
    }

    override fun onClick(v: View?) {
        when (v!!.getId()) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_choose ->                 // 显示筛选下拉菜单
                ScreeningPopup(this@YYSUserOfNewSecondActivity.activity) { filter ->
                    // 如果筛选项与当前筛选类型相同，则不执行任何操作
                    if (filterType == filter) {
                        return@ScreeningPopup
                    }
                    // Storing the filter before loading means this request and every later
                    // load-more use it.
                    filterType = filter

                    // 重新加载用户列表
                    loadUsers(0)
                }.showDropDown((findCachedViewById(R.id.iv_choose) as ImageView)!!)
            else -> {}
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_of_new)
        initListeners()
        initRecyclerView()
    }

    /**
     * Reloads the first page on every resume, including the first one after onCreate; nothing else
     * starts the initial load.
     */
    override fun onResume() {
        super.onResume()
        loadUsers(0)
    }
}
