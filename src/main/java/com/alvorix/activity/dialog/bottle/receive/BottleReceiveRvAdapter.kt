/*
 * Shows received text entries in a RecyclerView. Callers append ReceiveBean items with addItem or
 * addAll, and each append notifies its inserted range. Only the first 15 items are ever counted
 * for display. A tap on a row's text passes that row's bean to the listener.
 */
package com.alvorix.activity.dialog.bottle.receive

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R

class BottleReceiveRvAdapter(private val context: Context?) : RecyclerView.Adapter<BottleReceiveRvAdapter.MyViewHolder>() {
    private var listener: OnItemClickListener? = null
    private val items: MutableList<ReceiveBean> = mutableListOf()

    fun addItem(bean: ReceiveBean) {
        items.add(bean)
        notifyItemInserted(items.size - 1)
    }

    fun addAll(text: MutableList<ReceiveBean>) {
        items.addAll(text)
        // The range starts where the old list ended. With 4 items and 3 appended, the list holds 7
        // and positions 4 to 6 are reported.
        notifyItemRangeInserted(items.size - text.size, text.size)
    }

    /** 最多显示15条 */
    override fun getItemCount(): Int {
        // With 20 items this returns 15, so items at index 15 and above stay stored but are never
        // bound.
        return if (items.size > 15) 15 else items.size
    }

    /**创建Item */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_bottle_reveice_text, parent, false)
        return MyViewHolder(itemView).apply {
            // The position is read when the tap happens, because the holder is reused for other
            // rows after creation.
            text.setOnClickListener {
                listener?.onItemClick(items[adapterPosition])
            }
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.text)
    }

    /**绑定Item数据*/
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.text.text = items[position].text
    }


    /**定义点击接口*/
    interface OnItemClickListener {
        fun onItemClick(bean: ReceiveBean)
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

}
