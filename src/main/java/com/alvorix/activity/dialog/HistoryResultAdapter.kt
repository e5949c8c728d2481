/*
 * Renders the history strip: each string item is handed to ImageLoader as the source of a 15 x 15
 * icon with a transparent placeholder, using the dialog's context rather than the adapter's own.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.view.View
import com.alvorix.R
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.utils.ImageLoader

class HistoryResultAdapter(
    list: List<String?>?,
    private val dialog: FoodFerrisWheelGameDialog,
    context: Context?
) : EasyRecyclerAdapter<String>(context, list) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_food_ferris_wheel_game_result
    }

    override fun convert(holder: RecyclerViewHolder?, position: Int, item: String?) {
        if (holder == null) return
        // Only position 0 is selected and shows tv_new; the else branch hides tv_new again on
        // holders recycled from position 0.
        holder.itemView.isSelected = position == 0
        ImageLoader.getInstance().loadSizedImage(
            dialog.mContext,
            15,
            15,
            R.drawable.trancolor,
            holder.getImageView(R.id.img_icon), item
        )
        if (position == 0) {
            holder.getImageView(R.id.tv_new).visibility = View.VISIBLE
        } else {
            holder.getImageView(R.id.tv_new).visibility = View.GONE

        }
    }
}
