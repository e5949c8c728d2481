/*
 * Shows worn badges as a row of icons, using a caller-supplied inflater and context; binding only
 * sizes each icon and loads its image with a default badge placeholder.
 */
package com.alvorix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alvorix.R
import com.alvorix.domain.BadgeTypeDomain
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils

class BadgeWearListAdapter(private val badges: ArrayList<BadgeTypeDomain>, private val inflater: LayoutInflater, private val context: Context) : RecyclerView.Adapter<BadgeWearListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return badges.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val badge = badges[position]
        // Mutates the existing layout params in place, forcing every icon to 40dp square whatever
        // the item layout says; the size is converted with MyUtils.dipToPx.
        val params = holder.badgeIcon.layoutParams
        params.width = MyUtils.dipToPx(40f)
        params.height = MyUtils.dipToPx(40f)
        ImageLoader.getInstance().loadPlaceholderImage(context, badge.iconUrl, R.drawable.badge_default, holder.badgeIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates against the parent without attaching, so RecyclerView adds the view itself.
        val view = inflater.inflate(R.layout.badge_adapter_item, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val badgeIcon: ImageView = itemView.findViewById<View>(R.id.badge_bg) as ImageView
    }
}
