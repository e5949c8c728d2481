/*
 * Binds each queued bank challenger to an item_slot_bookmaker_list row, loading the head at size
 * 25 and numbering places from the adapter position.
 */
package com.alvorix.activity.dialog

import android.content.Context
import com.alvorix.R
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.SlotChallengerBean
import com.alvorix.utils.ImageLoader

/**
 * The players waiting to keep the slot game's bank, in queue order: head, nickname and place.
 */
class BookmakerListAdapter(context: Context, list: List<SlotChallengerBean>) :
    EasyRecyclerAdapter<SlotChallengerBean>(context, list) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_slot_bookmaker_list
    }

    override fun convert(holder: RecyclerViewHolder?, position: Int, item: SlotChallengerBean?) {
        // A null holder or item leaves the row as it was inflated.
        if (holder == null || item == null) return
        ImageLoader.getInstance().loadSizedHead(holder.itemView.context, 25, holder.getImageView(R.id.iv_avatar), item.profilePath)
        holder.getTextView(R.id.tv_nick).text = item.nickname
        // Places are one-based: the row at position 0 reads 1.
        holder.getTextView(R.id.tv_sort).text = (position + 1).toString()
    }
}
