/*
 * Lists badges with an icon, a name and an optional action button whose label and style follow
 * each badge's numeric state. A full bind sets everything. A payload bind also stores a new state
 * and relabels the button. Taps on the button or the icon go to a BadgeItemClickListener with the
 * holder's position at tap time.
 */
package com.alvorix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvorix.R
import com.alvorix.domain.BadgeTypeDomain
import com.alvorix.utils.ImageLoader

class BadgeListAdapter(private val mode: Long,
                       private val context: Context, private val badges: ArrayList<BadgeTypeDomain>,
                       private val showButton: Boolean,
                       var itemClick: BadgeItemClickListener) : RecyclerView.Adapter<BadgeListAdapter.ViewHolder>() {
    private val inflater: LayoutInflater

    /**
     * The inflater is built once from the constructor context and reused for every row.
     */
    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int = badges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.badge_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The default implementation runs the two-argument bind, so a payload update still redraws
        // the whole row before the label is changed below.
        super.onBindViewHolder(holder, position, payloads)

        if (payloads.isNotEmpty()) {
            val badge = badges[position]
            // Writes the payload into the list item, so later full binds use the new state; the
            // first payload must be an Int or null, or the cast throws.
            badge.state = payloads[0] as Int?
            when (badge.state) {
                4 -> {
                    holder.badgeBtn?.text = "取消穿戴"
                }
                3 -> holder.badgeBtn?.text = "穿戴"
                2 -> holder.badgeBtn?.text = "去获取"
                1 -> holder.badgeBtn?.text = "查看"
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val badge = badges[position]
        if (showButton) {
            holder.badgeBtn.visibility = View.VISIBLE
        } else {
            holder.badgeBtn.visibility = View.GONE
        }
        holder.badgeTypeName?.text = badge.medalName
        // Mode 0 always shows iconUrl; any other mode switches to expireIconUrl when state is 5.
        // Example: mode 1 and state 5 load expireIconUrl, and the button gets the same label and
        // badge_get_shape style as state 1.
        if (mode == 0L) {
            ImageLoader.getInstance().loadPlaceholderImage(context, badge.iconUrl, R.drawable.badge_default_big, holder.badgeIcon)
        } else {
            if (badge.state == 5) {
                //过期的用失效图标
                ImageLoader.getInstance().loadPlaceholderImage(context, badge.expireIconUrl, R.drawable.badge_default_big, holder.badgeIcon)
            } else {
                ImageLoader.getInstance().loadPlaceholderImage(context, badge.iconUrl, R.drawable.badge_default_big, holder.badgeIcon)
            }
        }
        // States 3 and 4 share badge_item_btn_shape, while 1, 2 and 5 use badge_get_shape; any
        // other state, including null, leaves the button's text and style as the recycled view
        // last had them.
        when (badge.state) {
            4 -> {
                holder.badgeBtn.text = "取消穿戴"
                holder.badgeBtn.setBackgroundResource(R.drawable.badge_item_btn_shape)
                holder.badgeBtn.setTextColor(Color.parseColor("#181111"))
            }
            3 -> {
                holder.badgeBtn.text = "穿戴"
                holder.badgeBtn.setBackgroundResource(R.drawable.badge_item_btn_shape)
                holder.badgeBtn.setTextColor(Color.parseColor("#181111"))
            }
            2 -> {
                holder.badgeBtn.text = "去获取"
                holder.badgeBtn.setBackgroundResource(R.drawable.badge_get_shape)
                holder.badgeBtn.setTextColor(Color.parseColor("#e8c88e"))
            }
            1, 5 -> {
                holder.badgeBtn.text = "查看"
                holder.badgeBtn.setBackgroundResource(R.drawable.badge_get_shape)
                holder.badgeBtn.setTextColor(Color.parseColor("#e8c88e"))
            }
        }
        // The check rejects -1 and positions past the current count, and the callback gets the
        // current adapterPosition.
        holder.badgeBtn.setOnClickListener {
            if (holder.adapterPosition > -1 && holder.adapterPosition < itemCount) {//有效的position
                itemClick.onButtonClick(holder.adapterPosition)
            }
        }
        holder.badgeIcon.setOnClickListener {
            if (holder.adapterPosition > -1 && holder.adapterPosition < itemCount) {//有效的position
                itemClick.onIconClick(holder.adapterPosition)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val badgeIcon: ImageView = itemView.findViewById<View>(R.id.item_badge_icon) as ImageView
        val badgeTypeName = itemView.findViewById<TextView>(R.id.item_badge_name)
        val badgeBtn = itemView.findViewById<TextView>(R.id.badge_item_btn)
    }

    interface BadgeItemClickListener {
        fun onButtonClick(position: Int)//按钮点击
        fun onIconClick(position: Int)//图标点击
    }
}
