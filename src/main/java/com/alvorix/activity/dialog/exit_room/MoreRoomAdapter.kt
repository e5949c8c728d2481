/*
 * Lists chat rooms as tappable cards. setNewList replaces the list and redraws all rows. Binding
 * asks for a cover image URL sized 115 dp square and loads it with a default square placeholder.
 * It then loads the room tag and a fixed online icon, and fills in the online count and the title.
 * Tapping a card passes its ChatRoomInfoDomain to the listener.
 */
package com.alvorix.activity.dialog.exit_room

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R
import com.alvorix.domain.ChatRoomInfoDomain
import com.alvorix.service.cos.YYSCOSClient
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils
import com.alvorix.widget.RoundImageView

class MoreRoomAdapter(private val context: Context) : RecyclerView.Adapter<MoreRoomAdapter.MyViewHolder>() {
    private var listener: OnItemClickListener? = null
    private var rooms = mutableListOf<ChatRoomInfoDomain>()

    /**设置数据*/
    fun setNewList(newList: MutableList<ChatRoomInfoDomain>) {
        // The caller's list object becomes the backing list, and notifyDataSetChanged rebinds
        // every visible row because no difference is worked out.
        rooms = newList
        notifyDataSetChanged()
    }

    override fun getItemCount() = rooms.size


    /**创建Item*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_more_room_exitrv, parent, false)
        return MyViewHolder(itemView).apply {
            root.setOnClickListener {
                // NO_POSITION and indexes past the end are both skipped, so a tap during a layout
                // change or after the list shrank does nothing.
                if(listener != null && adapterPosition != RecyclerView.NO_POSITION && rooms.size > adapterPosition) {
                    listener!!.onItemClick(rooms[adapterPosition])
                }
            }
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: LinearLayout = itemView.findViewById(R.id.root)
        val mIvIcon: RoundImageView = itemView.findViewById(R.id.iv_icon)
        val mTvOnlinIcon: ImageView = itemView.findViewById(R.id.tv_onlinicon)
        val tv_onlinnumber: TextView = itemView.findViewById(R.id.tv_onlinnumber)
        val img_roomtag: ImageView = itemView.findViewById(R.id.img_roomtag)
        val mTvName: TextView= itemView.findViewById(R.id.tv_name)
    }

    /**绑定Item数据*/
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val chatRoomInfo = rooms[position]
        // The same 115 dp value is converted to pixels for both width and height, so a square
        // image is requested at the screen's density.
        val newURL: String = YYSCOSClient.pullSizeImagePath(context, chatRoomInfo.roomImage, MyUtils.dipToPx(115f), MyUtils.dipToPx(115f))
        ImageLoader.getInstance().loadPlaceholderImage(context, newURL, (R.drawable.default_head_square_imag), holder.mIvIcon)
        ImageLoader.getInstance().loadObject(context, chatRoomInfo.roomTagUrl, holder.img_roomtag)
        ImageLoader.getInstance().loadResource(context, R.drawable.new_dynamic_in_room_icon, holder.mTvOnlinIcon)
        val online = chatRoomInfo.onlineNum
        // Joining the count to an empty string turns it into text. Passing an Int straight to
        // setText would be read as a string resource id.
        holder.tv_onlinnumber.text = ("" + online)
        holder.mTvName.text = chatRoomInfo.roomTitle
    }

    /**定义点击接口*/
    interface OnItemClickListener {
        fun onItemClick(domain: ChatRoomInfoDomain)
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
