/*
 * Shows a fixed list of menu buttons, each with an icon and label taken from a MenuItem. The list
 * is the one given at construction, and the adapter has no method to replace it. A tap on a row
 * reports the row's position and label text to the registered listener.
 */
package com.alvorix.activity.dialog.exit_room

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R
import menu.MenuItem

class TopBtnRvAdapter(private val buttons: MutableList<MenuItem>) : RecyclerView.Adapter<TopBtnRvAdapter.MyViewHolder>() {
    private var listener: OnItemClickListener? = null

    /**
     * The count reads the constructor's list directly, so changes the caller makes to that list
     * need a notify call from outside before they appear.
     */
    override fun getItemCount() = buttons.size


    /**创建Item*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_topbtn_exitrv, parent, false)
        return MyViewHolder(itemView).apply {
            root.setOnClickListener {
                // The position is read when the tap happens rather than captured at creation,
                // because holders are rebound to different rows.
                listener?.onItemClick(adapterPosition, buttons[adapterPosition].text)
            }
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: ConstraintLayout = itemView.findViewById(R.id.root)
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val text: TextView = itemView.findViewById(R.id.text)
    }

    /**绑定Item数据*/
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.icon.setImageResource(buttons[position].iconRes)
        holder.text.text = buttons[position].text
    }

    /**定义点击接口*/
    interface OnItemClickListener {
        fun onItemClick(index: Int, text: String)
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
