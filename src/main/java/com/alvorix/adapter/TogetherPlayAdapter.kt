/*
 * Shows a single-choice list of TogetherPlayBean entries, each with an icon and a name, where only
 * the selected row shows its check mark. selectedPosition starts at 0, so the first entry is
 * checked before any tap. Tapping an icon moves the selection and rebinds the old and new rows,
 * and onBindViewHolder shows or hides each check by comparing positions.
 */
package com.alvorix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R
import com.alvorix.domain.TogetherPlayBean
import com.alvorix.utils.hide
import com.alvorix.utils.show

class TogetherPlayAdapter(private val context: Context?, mList: List<TogetherPlayBean>) :
    RecyclerView.Adapter<TogetherPlayAdapter.MyViewHolder>() {
    private var list: List<TogetherPlayBean>
    /**
     * Readable from outside, but changed only by the icon click handler.
     */
    var selectedPosition: Int = 0
        private set

    init {
        this.list = mList
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeIcon: ImageView
        val typeText: TextView
        val check: ImageView

        init {
            typeIcon = itemView.findViewById<ImageView>(R.id.typeIcon)
            check = itemView.findViewById<ImageView>(R.id.check)
            typeText = itemView.findViewById<TextView>(R.id.typeText)
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val togetherPlayBean = list[position]
        holder.typeText.text = togetherPlayBean.typeName
        holder.typeIcon.setImageResource(togetherPlayBean.iconResource)

        if (selectedPosition == position) {
            holder.check.show()
        } else {
            holder.check.hide()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_together_play, parent, false)
        val holder = MyViewHolder(inflate)
        // Attached once per holder. It reads adapterPosition at tap time, so it follows the holder
        // after it is rebound to another row.
        holder.typeIcon.setOnClickListener {
            val currentPosition = selectedPosition
            selectedPosition = holder.adapterPosition

            // Refreshes both rows so the old one hides its check: moving from 0 to 3 rebinds rows
            // 0 and 3.
            notifyItemChanged(currentPosition)
            notifyItemChanged(selectedPosition)
        }
        return holder
    }
}
