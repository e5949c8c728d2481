package com.alvorix.activity.dialog

import android.content.Context
import android.view.View
import com.alvorix.R
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.utils.ImageLoader

/**
 * The slot game's latest results, newest first: each row shows the winning prize's icon, and the
 * first one is marked new.
 */
class HistoryAdapter(
    list: List<String?>?,
    private val dialog: SlotGameV3Dialog,
    context: Context?
) : EasyRecyclerAdapter<String>(context, list) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_slot_game_result
    }

    override fun convert(holder: RecyclerViewHolder?, position: Int, item: String?) {
        if (holder == null) return
        holder.itemView.isSelected = position == 0
        ImageLoader.getInstance().loadSizedImage(
            dialog.mContext,
            20,
            20,
            R.drawable.trancolor,
            holder.getImageView(R.id.iv_icon), item
        )
        holder.getView(R.id.tv_new).visibility = if (position == 0) View.VISIBLE else View.GONE
    }
}
