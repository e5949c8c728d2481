/*
 * Shows a bottom dialog that lists a room's games in a four-column grid and passes the tapped game
 * to the caller's callback before closing. initView builds an adapter over the shared gameList and
 * attaches it to the RecyclerView. show() then calls loadGameList, whose success callback replaces
 * gameList's contents and refreshes that adapter. The lateinit adapter must therefore be assigned
 * by initView before a result arrives, or reading it throws.
 */
package com.alvorix.activity.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.DataCallback
import api.ChatRoomApiImpl
import base.BaseDialog
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.adapter.BaseViewHolder
import com.alvorix.adapter.ViewBindingAdapter
import com.alvorix.databinding.RoomGameLitItemBinding
import com.alvorix.domain.ChatRoomGameInfoDomain
import com.alvorix.utils.DensityUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.NetworkUtils
import com.alvorix.widget.GridSpacingItemDecoration

class RoomGameItemDialog(context: Context,crId:String,callBack:(ChatRoomGameInfoDomain)->Unit) :
    BaseDialog(context) {
    private var roomId = crId
    private val gameList = arrayListOf<ChatRoomGameInfoDomain>()
    private var callBack = callBack
    private lateinit var adapter: ViewBindingAdapter<RoomGameLitItemBinding>
    private fun loadGameList() {
        // The second argument is 1 when NetworkUtils.isChinaSim is true. The third is 1 when
        // either VPN check is true, and 0 otherwise. Both are evaluated each time a request is
        // made.
        ChatRoomApiImpl.getInstance().requestGameList(
            roomId,
            if (NetworkUtils.isChinaSim(mContext)) 1 else 0,
            if (NetworkUtils.isVpnNetworkActive(mContext) || NetworkUtils.isVpnRouteActive()) 1 else 0,
            object : DataCallback<List<ChatRoomGameInfoDomain>> {
                // On error nothing changes, so the grid keeps whatever gameList held before.
                override fun onError(e: Exception?) {

                }

                override fun onSuccess(t: List<ChatRoomGameInfoDomain>?) {
                    // A null result leaves the list untouched, while an empty list clears the
                    // grid.
                    t?.let {
                        gameList.clear()
                        gameList.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                }

            })
    }
    enum class GameType(val type: Int) {
        SPELLCALL_H5_GAME(1),FRUIT_GAME(2),GREEDY_GAME(3)
    }
    override fun getWidthRatio(): Float {
        return -1f
    }

    override fun getTopMargin(): Int {
        return 0
    }

    override fun initView() {
        adapter = object : ViewBindingAdapter<RoomGameLitItemBinding>() {
            override fun getItemCount(): Int {
                return gameList.size
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder<RoomGameLitItemBinding>,
                position: Int
            ) {
                val data = gameList[position]
                // Shows gameNameEn when getSdkLogLevel returns 1, and gameName for any other
                // value.
                holder.binding.gameName.text =
                    if (Sheng.getInstance().getSdkLogLevel()==1) data.gameNameEn else data.gameName
                ImageLoader.getInstance().loadWithDefaultPlaceholder(
                    mContext,
                    data.iconUrl,
                    holder.binding.gameIcon
                )
                // The listener captures the item bound at this position. The callback runs first,
                // then the dialog closes.
                holder.binding.root.setOnClickListener {
                    callBack.invoke(data)
                    dismiss()
                }
            }
        }
        val rv = findViewById<RecyclerView>(R.id.gameListRv)
        rv.adapter = adapter
        val gridLayoutManager = GridLayoutManager(rv.context, 4)
        rv.layoutManager = gridLayoutManager
        // Passes the same 4 as the grid's span count, with 60dp and 15dp converted to pixels for
        // the current density.
        rv.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtils.dpToPx(rv.context, 60f),
                DensityUtils.dpToPx(rv.context, 15f),
                false
            )
        )


    }

    override fun getLayoutId(): Int {
        return R.layout.room_game_layout
    }

    override fun getThemeStyle(): Int {
        return R.style.AnimBottom
    }

    /**
     * The list is fetched again on every show, after super.show().
     */
    override fun show() {
        super.show()
        loadGameList()
    }
}
