/*
 * Lists followed users as tappable rows. setNewList swaps in the caller's list and redraws every
 * row. Binding loads each avatar at 55 by 55 and sets the nickname, while the room type label,
 * head background and online marker are hidden. A tap on a row hands its SSUserFollow to the
 * registered listener.
 */
package com.alvorix.activity.dialog.exit_room

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R
import com.alvorix.domain.bean.SSUserFollow
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.hide
import com.alvorix.widget.CircleImageView

class FriendPlayAdapter(private val context: Context) : RecyclerView.Adapter<FriendPlayAdapter.MyViewHolder>() {
    private var listener: OnItemClickListener? = null
    private var follows = mutableListOf<SSUserFollow>()

    /**设置数据*/
    fun setNewList(newList: MutableList<SSUserFollow>) {
        // The caller's list object itself becomes the backing list, so later changes the caller
        // makes show up only after another notify.
        follows = newList
        notifyDataSetChanged()
    }

    override fun getItemCount() = follows.size

    /**创建Item*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_friend_exitrv, parent, false)
        return MyViewHolder(itemView).apply {
            root.setOnClickListener {
                // The position is checked at tap time, since a row can be tapped while detached or
                // after the list shrank. A negative index or one past the end is ignored.
                if(listener != null && adapterPosition >= 0 && follows.size > adapterPosition) {
                    listener!!.onItemClick(follows[adapterPosition])
                }
            }
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headBg: ImageView = itemView.findViewById(R.id.headBg)
        val headImg: CircleImageView = itemView.findViewById(R.id.headImg)
        val name: TextView = itemView.findViewById(R.id.name)
        val roomTypeText: TextView = itemView.findViewById(R.id.roomTypeText)
        val root: ConstraintLayout = itemView.findViewById(R.id.root)
        val onLineState: CircleImageView = itemView.findViewById(R.id.onLineState)
    }

    /**绑定Item数据*/
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val user = follows[position]
        // A null field skips its update, so a recycled holder keeps the avatar or name of the user
        // it showed before.
        if (user.profilePath != null) {
            ImageLoader.getInstance().loadSizedNoPlaceholder(context, 55, 55, user.profilePath, holder.headImg)
        }
        if (user.nickname != null) {
            holder.name.text = user.nickname
        }
        // hide() is called on these three views on every bind, whatever the user's data.
        holder.roomTypeText.hide()
        holder.headBg.hide()
        holder.onLineState.hide()
    }

    /**定义点击接口*/
    interface OnItemClickListener {
        fun onItemClick(follow: SSUserFollow)
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
