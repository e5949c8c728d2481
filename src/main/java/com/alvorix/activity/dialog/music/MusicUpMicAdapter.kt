/*
 * Lists the room's microphones as avatar tiles and highlights one of them as selected. The
 * selection is the shared domain field, matched by microphoneId. appendMics and setChooseDomain
 * change it, and each then redraws every row. If no selection exists, the first row is
 * highlighted. Taps on a row pass that row's mic to the listener.
 */
package com.alvorix.activity.dialog.music

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvorix.R
import com.alvorix.domain.ChatRoomMicPhoneDomain
import com.alvorix.utils.ImageLoader
import com.alvorix.widget.RoundImageView

class MusicUpMicAdapter @JvmOverloads constructor(
    val mContext: Context,
    datas: MutableList<ChatRoomMicPhoneDomain> = ArrayList()
) : BaseQuickAdapter<ChatRoomMicPhoneDomain, BaseViewHolder>(R.layout.item_click_music_mic, datas) {
    
    private var listener: MicClickListener? = null
    
    /**
     * Readable from outside but only set through appendMics or setChooseDomain; may be null.
     */
    var domain: ChatRoomMicPhoneDomain? = null
        private set
    
    override fun convert(helper: BaseViewHolder, item: ChatRoomMicPhoneDomain) {
        setMicImage(helper, item)
        setMicLabel(helper, item)
        handleSelectionState(helper, item)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        
        // Registered once per holder; a tap anywhere on the root layout counts as choosing that
        // mic.
        holder.getView<ConstraintLayout>(R.id.root)
            .setOnClickListener { v -> handleItemClick(holder, v) }
        
        return holder
    }
    
    private fun setMicImage(helper: BaseViewHolder, item: ChatRoomMicPhoneDomain) {
        val path = item.profilePath
        // With a null profilePath no load is started, so the avatar keeps whatever the recycled
        // view last showed.
        if (path != null) {
            val imageView = helper.getView<RoundImageView>(R.id.civ_avater)
            ImageLoader.getInstance().loadWithDefaultPlaceholder(context, path, imageView)
        }
    }
    
    private fun setMicLabel(helper: BaseViewHolder, item: ChatRoomMicPhoneDomain) {
        // microphoneId 0 gets a fixed label; any other id is followed by a suffix, e.g. 3 becomes
        // "3麦".
        if (item.microphoneId == 0) {
            helper.setText(R.id.tv_userTag, "主持")
        } else {
            helper.setText(R.id.tv_userTag, item.microphoneId.toString() + "麦")
        }
    }
    
    // Without a chosen mic the first item is shown as selected
    private fun handleSelectionState(helper: BaseViewHolder, item: ChatRoomMicPhoneDomain) {
        when {
            // Matching is by microphoneId, not identity, so a different object with the same id
            // still selects the row; e.g. domain id 2 highlights the row whose mic id is 2.
            domain != null && domain!!.microphoneId == item.microphoneId -> {
                helper.setBackgroundResource(R.id.im_bg, R.drawable.mic_celect)
                helper.setTextColorRes(R.id.tv_userTag, R.color.white)
            }
            
            domain == null && helper.adapterPosition == 0 -> {
                helper.setBackgroundResource(R.id.im_bg, R.drawable.mic_celect)
                helper.setTextColorRes(R.id.tv_userTag, R.color.white)
            }
            
            else -> {
                helper.setBackgroundResource(R.id.im_bg, R.drawable.mic_uncelect)
                helper.setTextColorRes(R.id.tv_userTag, R.color.ff333333)
            }
        }
    }
    
    
    fun appendMics(mics: List<ChatRoomMicPhoneDomain>, chooseDomain: ChatRoomMicPhoneDomain?) {
        // Appends without clearing, so calling this twice with the same list shows each mic twice.
        data.addAll(mics)
        this.domain = chooseDomain
        // A full refresh is needed because changing the selection can restyle every row, not just
        // the new ones.
        notifyDataSetChanged()
    }
    
    fun setChooseDomain(chooseDomain: ChatRoomMicPhoneDomain?) {
        this.domain = chooseDomain
        // Redraws all rows so the old highlight is cleared and the new one drawn.
        notifyDataSetChanged()
    }
    
    fun setListener(listener: MicClickListener) {
        this.listener = listener
    }
    
    interface MicClickListener {
        fun onMicClick(model: ChatRoomMicPhoneDomain)
    }
    
    private fun handleItemClick(helper: BaseViewHolder, view: View?) {
        val model = data[helper.layoutPosition]
        listener?.onMicClick(model)
    }
}
