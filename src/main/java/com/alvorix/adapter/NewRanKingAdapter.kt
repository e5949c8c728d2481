/*
 * Fills each row of a ranking list from RankingListDomain items with a rank marker, an avatar, a
 * nickname, a score, a like count and a follow label. Data arrives only through setNewData, which
 * swaps the whole list and redraws every row. RankingViewHolder looks up its views once, and
 * onBindViewHolder then sets every field again for the item at its position. The current user is
 * read from the Sheng singleton on each bind to decide whether the follow label shows.
 */
package com.alvorix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.domain.RankingListDomain
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.hide
import com.alvorix.utils.show
import com.alvorix.widget.CircleImageView

class NewRanKingAdapter(private val context: Context) :
    RecyclerView.Adapter<NewRanKingAdapter.RankingViewHolder>() {

    interface RankingListener {
    }

    override fun getItemCount(): Int {
        return rankingList.size
    }

    /**
     * Starts empty, so the list shows no rows until setNewData is called.
     */
    private var rankingList: List<RankingListDomain> = ArrayList()

    fun setListener(listener: RankingListener) {
    }

    fun setNewData(newData: List<RankingListDomain>) {
        // Keeps the caller's list itself, not a copy, so later changes to that list appear only
        // after another notify call.
        rankingList = newData
        notifyDataSetChanged()
    }

    companion object {
        fun getListener(adapter: NewRanKingAdapter): RankingListener? {
            return null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val inflate: View = LayoutInflater.from(context).inflate(R.layout.rank_list_item_drawguess, null)
        return RankingViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        val item: RankingListDomain = rankingList[position]
        val ssId = item.ssId
        // Read on every bind. An item whose ssId is null never matches, so its follow label stays
        // visible.
        val ssId2: Long = Sheng.getInstance().currentUser.ssId
        // The follow button is hidden on the current user's own entry
        if (ssId != null && ssId == ssId2) {
            holder.focus.hide()
        } else {
            holder.focus.show()
        }
        // Positions 0 to 2 get a badge image. Later positions get the rank as text, which is
        // position + 1, so position 3 shows 4.
        when (position) {
            0 -> {
                holder.numImg.show()
                holder.numText.hide()
                holder.numImg.setImageResource(R.drawable.ranking_bang1)
            }
            1 -> {
                holder.numImg.show()
                holder.numText.hide()
                holder.numImg.setImageResource(R.drawable.ranking_bang2)
            }
            2 -> {
                holder.numImg.show()
                holder.numText.hide()
                holder.numImg.setImageResource(R.drawable.ranking_bang3)
            }
            3 -> {
                holder.numImg.hide()
                holder.numText.show()
                holder.numText.text = 4.toString()
            }
            4 -> {
                holder.numImg.hide()
                holder.numText.show()
                holder.numText.text = 5.toString()
            }
            5 -> {
                holder.numImg.hide()
                holder.numText.show()
                holder.numText.text = 6.toString()
            }
            else -> {
                // Each branch sets the visibility of both views because holders are reused: a
                // holder last bound at position 1 would otherwise keep its badge when rebound at
                // position 7.
                holder.numImg.hide()
                holder.numText.show()
                holder.numText.text = (position + 1).toString()
            }
        }
        // Passes the default head drawable as the placeholder for the avatar loaded from
        // profilePath.
        ImageLoader.getInstance().loadPlaceholderImage(context, item.profilePath, R.drawable.default_head_square_imag, holder.cIm_head)
        holder.name.text = item.nickName
        // Score and likes show a fixed label joined to the raw number, so a likeNum of 12 ends in
        // "+12".
        holder.score.text = "分数+" + item.integralNum
        holder.zan.text = "赞+" + item.likeNum
        // Both branches set the text, so a recycled holder never keeps the previous item's follow
        // state.
        if (item.follow) {
            holder.focus.text = context.resources.getString(R.string.Concerned)
        } else {
            holder.focus.text = "关注"
        }
    }

    /**
     * Inner, so its click listener can pass the enclosing adapter. Each view is found once per
     * holder rather than on every bind.
     */
    inner class RankingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val numImg = itemView.findViewById<View>(R.id.numImg) as ImageView

        val numText = itemView.findViewById<View>(R.id.numText) as TextView

        val cIm_head = itemView.findViewById<View>(R.id.cIm_head) as CircleImageView

        val name = itemView.findViewById<View>(R.id.name) as TextView

        val score = itemView.findViewById<View>(R.id.score) as TextView

        val zan = itemView.findViewById<View>(R.id.zan) as TextView

        val focus = itemView.findViewById<View>(R.id.focus) as TextView

        init {
            focus.setOnClickListener { getListener(this@NewRanKingAdapter) }
        }
    }
}
