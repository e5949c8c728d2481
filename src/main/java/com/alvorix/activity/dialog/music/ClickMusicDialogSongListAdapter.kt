/*
 * Shows a numbered list of songs, where each row has a click button that reports its song to a
 * listener set through setListener. Rows are drawn in convert, which first writes the number,
 * title and singer, then shows or hides the button for the current user. The button's click
 * handler is wired once per view holder in onCreateViewHolder. At click time it looks up the song
 * by the row's current position.
 */
package com.alvorix.activity.dialog.music

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.domain.bean.SSMusicModel
import com.chad.library.adapter.base.module.LoadMoreModule

class ClickMusicDialogSongListAdapter @JvmOverloads constructor(
    val mContext: Context,
    data: MutableList<SSMusicModel>? = null
) : BaseQuickAdapter<SSMusicModel, BaseViewHolder>(R.layout.item_song_list_click, data), LoadMoreModule {
    
    /**
     * Stays null until setListener is called; until then, button taps are silently ignored through
     * the safe call.
     */
    private var listener: OnSongClickListener? = null
    
    override fun convert(helper: BaseViewHolder, item: SSMusicModel) {
        getMusicName(helper, item)
        handleVisibility(helper, item)
    }
    
    /**
     * Wiring the handler here rather than in convert attaches it once per holder. Any exception
     * while finding or wiring the button is swallowed, so the holder is still returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        try {
            holder.getView<TextView>(R.id.clickMusic).setOnClickListener { v ->
                handleClickMusic(holder, v)
            }
        } catch (_: Exception) {
        }
        return holder
    }
    
    private fun getMusicName(helper: BaseViewHolder, music: SSMusicModel) {
        val name = music.musicName
        if (name != null) {
            if (music.singerName != null) {
                // The number is the 1-based row position; for row 0, name A and singer B the text
                // becomes "1  《A》——B". If the name is null, no text is set.
                helper.setText(R.id.musicName, (helper.adapterPosition + 1).toString() + "  《" + name + "》——" + music.singerName)
            } else {
                helper.setText(R.id.musicName, (helper.adapterPosition + 1).toString() + "  《" + name + "》")
            }
        }
    }
    
    // The click button is hidden for songs sung by the current user
    private fun handleVisibility(helper: BaseViewHolder, item: SSMusicModel) {
        // currentUser is force-unwrapped, so this throws when no user is set; its ssId is
        // converted with toInt before comparing.
        val isMine = item.singerSsId == Sheng.getInstance().currentUser!!.ssId.toInt()
        
        // Both branches set visibility explicitly because recycled views keep whatever state the
        // previous item left.
        if (isMine) {
            helper.getView<TextView>(R.id.clickMusic).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.clickMusic).visibility = View.VISIBLE
        }
    }
    
    fun setListener(listener: OnSongClickListener) {
        this.listener = listener
    }
    
    private fun handleClickMusic(helper: BaseViewHolder, view: View?) {
        // layoutPosition is read at tap time, so the song matches the row as currently laid out.
        val model = data[helper.layoutPosition]
        listener?.onSongClick(model)
    }
    
    interface OnSongClickListener {
        fun onSongClick(model: SSMusicModel)
    }
}
