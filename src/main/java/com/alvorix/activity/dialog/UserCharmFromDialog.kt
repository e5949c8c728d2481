/*
 * Shows a bottom-sheet style dialog ranking who has contributed to a given mic user, together with
 * the current user's own contribution. setupViews fills the header from the logged-in user, builds
 * a RecyclerView adapter over rankList and then calls loadRank. loadRank asks ChatRoomApiImpl for
 * the ranking of the user's crId and ssId; on success it replaces rankList, refreshes the adapter
 * and writes the current user's value into the title. The adapter reads rankList directly, so the
 * list and the adapter must only change together, as loadRank does.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import api.ChatRoomApiImpl
import app.callback.DataCallback
import base.BaseDialog
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.adapter.BaseViewHolder
import com.alvorix.adapter.ViewBindingAdapter
import com.alvorix.databinding.GiftContributeItemBinding
import com.alvorix.domain.ChatRoomExpenseInfoBean
import com.alvorix.domain.ChatRoomExpenseTopNewBean
import com.alvorix.domain.ChatRoomMicPhoneDomain
import com.alvorix.utils.ImageLoader
import com.alvorix.widget.CircleImageView

class UserCharmFromDialog(context: Context, private val user: ChatRoomMicPhoneDomain) : BaseDialog(context) {
    override fun getLayoutId() = R.layout.user_charm_from_layout
    override fun getHeaderOffset() = 0
    override fun getHeightRatio() = -1.0f
    override fun getAnimStyle() = R.style.AnimBottom

    /**
     * Backing data for the adapter; every successful load clears it and refills it from the
     * response.
     */
    private val rankList = arrayListOf<ChatRoomExpenseInfoBean>()
    /**
     * Assigned in setupViews, so a loadRank result arriving before setupViews has run would hit an
     * uninitialized property.
     */
    private lateinit var contributeAdapter: ViewBindingAdapter<GiftContributeItemBinding>

    fun loadRank() {
        ChatRoomApiImpl.getInstance().requestExpenseTop(user.crId, user.ssId, 1, object : DataCallback<ChatRoomExpenseTopNewBean> {
            // A failed request leaves the list and the title as they were.
            override fun onError(e: Exception) {
            }

            override fun onSuccess(bean: ChatRoomExpenseTopNewBean?) {
                // A null response is ignored and the current contents stay on screen.
                bean?.let {
                    rankList.clear()
                    rankList.addAll(it.list)
                    contributeAdapter.notifyDataSetChanged()
                    // The title is the contribute_my_value string followed by currentPrice, with
                    // no separator added.
                    findViewById<TextView>(R.id.myValueTitle).setText(getString(R.string.contribute_my_value) + it.currentPrice)
                }
            }
        })
    }

    override fun setupViews() {
        ImageLoader.getInstance().loadSizedHead(context, 40, findViewById<CircleImageView>(R.id.myHead), Sheng.getInstance().getCurrentUser().profilePath)
        findViewById<TextView>(R.id.myNickname).text = Sheng.getInstance().getCurrentUser().nickname
        // The mic user's nickname is formatted into the user_contribute_rank string.
        findViewById<TextView>(R.id.userCharmTitle).text = String.format(getString(R.string.user_contribute_rank), user.nickname)
        contributeAdapter = object : ViewBindingAdapter<GiftContributeItemBinding>() {
            override fun getItemCount(): Int {
                return rankList.size
            }

            override fun onBindViewHolder(holder: BaseViewHolder<GiftContributeItemBinding>, position: Int) {
                val bean = rankList[position]
                ImageLoader.getInstance().loadSizedHead(context, 40, holder.binding.userIcon, bean.profilePath)
                // Both rank views are hidden first because holders are recycled; the when below
                // then shows exactly one of them.
                holder.binding.rankNo.visibility = View.GONE
                holder.binding.rankNoIv.visibility = View.GONE
                holder.binding.userName.text = bean.nickname
                holder.binding.contributeValueTv.visibility = View.VISIBLE
                holder.binding.contributeValueTv.text = getString(R.string.contribute_my_value) + bean.sumPrice
                holder.binding.userName.setTextColor(Color.parseColor("#303030"))
                holder.binding.rankNo.setTextColor(Color.parseColor("#303030"))
                // Positions 0 to 2 get the medal images; later rows show their 1-based rank as
                // text, so position 3 shows "4".
                when (position) {
                    0 -> {
                        holder.binding.rankNoIv.visibility = View.VISIBLE
                        holder.binding.rankNoIv.setImageResource(R.drawable.contribute_no_1)
                    }
                    1 -> {
                        holder.binding.rankNoIv.visibility = View.VISIBLE
                        holder.binding.rankNoIv.setImageResource(R.drawable.contribute_no_2)
                    }
                    2 -> {
                        holder.binding.rankNoIv.visibility = View.VISIBLE
                        holder.binding.rankNoIv.setImageResource(R.drawable.contribute_no_3)
                    }
                    else -> {
                        holder.binding.rankNo.visibility = View.VISIBLE
                        holder.binding.rankNo.text = (position + 1).toString()
                    }
                }
            }
        }
        val rv = findViewById<RecyclerView>(R.id.userRv)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = contributeAdapter
        // Called last so that contributeAdapter exists before any result comes back.
        loadRank()
    }
}
