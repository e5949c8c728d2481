/*
 * Fills each row of a recycler list with one HammerDomain record. The record's left and right
 * descriptions go into their text views, and its add date is shown formatted to the minute by
 * MyUtils.
 */
package com.alvorix.activity.dialog

import android.widget.TextView
import com.alvorix.R
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.HammerDomain
import com.alvorix.utils.MyUtils

/**
 * The constructor is protected, so only this class or a subclass can create it; both base
 * constructor arguments are passed as null.
 */
class HammerDetailAdapter protected constructor() : EasyRecyclerAdapter<HammerDomain>(
        null,
        null) {

    /**
     * Every view type uses the same row layout.
     */
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.exchange_detail_item
    }

    override fun convert(holder: RecyclerViewHolder,
                         position: Int,
                         item: HammerDomain) {
        holder.itemView.findViewById<TextView>(R.id.tv_total_shell).text = item.leftDesc
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = MyUtils.formatDateTimeMinute(item.addDate)
        holder.itemView.findViewById<TextView>(R.id.tv_gift_num).text = item.rightDesc
    }
}
