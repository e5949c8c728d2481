/*
 * Shows the ludo game rooms in a three-column grid with pull-to-refresh and load-more paging, and
 * opens a room when a tile is tapped. loadRooms asks for 20 rooms starting from the current page
 * value. On success it either replaces the shared chatRoomInfos list (when page is 0) or appends
 * to it, then notifies the adapter and advances page. The adapter binds its tiles straight from
 * that same list, so the list and the adapter are updated together in one callback. initViews
 * builds the adapter and the listeners and triggers the first load.
 */
package com.alvorix.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.SSChatRoomInfo
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.RoomEnterHelper
import com.alvorix.widget.RoundImageView
import app.callback.DataCallback
import api.FlightChessChatApi
import app.widget.RefreshListenerAdapter

/**
 * 飛行棋遊戲房間列表
 */
class LudoCenterActivity : YYSBaseActivity() {
    companion object {

    }

    /**
     * Holds the number of rooms loaded so far, not a page index. It starts at 0, grows by the size
     * of each result, and is passed as the first argument of listChatRooms.
     */
    var page = 0

    val chatRoomInfos = arrayListOf<SSChatRoomInfo>()

    fun loadRooms() {
        FlightChessChatApi.getInstance().listChatRooms(page, 20, object : DataCallback<List<SSChatRoomInfo>> {
            override fun onError(e: Exception) {
                // Which refresh-layout method runs depends on what isLoadingMore() reports.
                if (!findViewById<TwinklingRefreshLayout>(R.id.refresh).isLoadingMore()) {
                    findViewById<TwinklingRefreshLayout>(R.id.refresh).finishRefreshing()
                } else {
                    findViewById<TwinklingRefreshLayout>(R.id.refresh).finishLoadmore()
                }
            }

            override fun onSuccess(result: List<SSChatRoomInfo>?) {
                if (result != null) {
                    // A page value of 0 means a refresh, so the old rooms are dropped before the
                    // new ones are added. This keeps a repeated refresh from duplicating tiles.
                    if (page == 0) {
                        chatRoomInfos.clear()
                        findViewById<TwinklingRefreshLayout>(R.id.refresh).finishRefreshing()
                    } else {
                        findViewById<TwinklingRefreshLayout>(R.id.refresh).finishLoadmore()
                    }

                    chatRoomInfos.addAll(result)

                    mAdapter.notifyDataSetChanged()

                    // For example, a first call that returns 20 rooms sets page to 20, so the next
                    // load-more asks from 20. An empty result leaves page unchanged, so the next
                    // load-more repeats the same request.
                    page += result.size
                }
            }

        })
    }

    lateinit var mAdapter: EasyRecyclerAdapter<SSChatRoomInfo>

    private fun initViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        mAdapter = object : EasyRecyclerAdapter<SSChatRoomInfo>(this, chatRoomInfos) {
            @SuppressLint("CheckResult")
            override fun convert(holder: RecyclerViewHolder?, pos: Int, sSChatRoomInfo: SSChatRoomInfo?) {

                val iv_online_room_flag = holder?.getImageView(R.id.iv_online_room_flag)
                // The cast requires roomImg in item_ludo_room to be a RoundImageView.
                val roomImg = holder?.getView(R.id.roomImg) as RoundImageView

                ImageLoader.getInstance().loadResourceWithError(
                    context,
                    R.drawable.room_is_online_webp, 0, iv_online_room_flag
                )
                ImageLoader.getInstance().loadPlaceholderImage(
                    context,
                    sSChatRoomInfo?.roomImage, 0, roomImg
                )

                // Status 2 shows as playing. Status 1, any other value and a null room all show as
                // waiting.
                holder?.getTextView(R.id.status)?.text = when(sSChatRoomInfo?.flightChessStatus) {
                    1L -> "等待中.."
                    2L -> "游戏中.."
                    else -> "等待中.."
                }

                holder?.getTextView(R.id.roomName)?.text = sSChatRoomInfo?.roomTitle

                holder?.getTextView(R.id.onlineNum)?.text = sSChatRoomInfo?.onlineNum.toString()
            }

            override fun getItemLayout(type: Int): Int {
                return R.layout.item_ludo_room
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        mAdapter.setOnItemClickListener(object : EasyRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes chatRoomInfos directly, which is the same list the adapter
                // was built on.
                val data = chatRoomInfos.get(position)
                // Tapping a room whose id is 0 or below does nothing.
                if (data.crId.toLong() > 0) {
                    // 进入房间
                    RoomEnterHelper.resetAndEnterRoom(this@LudoCenterActivity, data.crId.toString())
                }
            }

        })

        findViewById<TwinklingRefreshLayout>(R.id.refresh).setOnRefreshListener(object : RefreshListenerAdapter() {

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                loadRooms()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting the offset makes the next success clear the list. onLoadMore keeps the
                // current offset and appends instead.
                page = 0
                loadRooms()
            }

        })

        // The first load runs with page still at 0, so on success it clears the list and ends the
        // refreshing state.
        loadRooms()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ludo_center)

        initViews()
    }
}
