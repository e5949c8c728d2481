/*
 * Shows songs as a numbered list in which a row can switch into an inline rename editor. convert
 * sets each row's visibility from three shared fields: editMode shows the edit icon, editPosition
 * swaps the info layout for the editor, and nowEditString pre-fills the editor. Click handlers are
 * attached once per view holder in onCreateViewHolder and report to the OnSongEditListener, which
 * must be set first or the clicks do nothing.
 */
package com.alvorix.activity.song

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvorix.R
import com.alvorix.domain.bean.SSMusicModel
import com.alvorix.utils.LogUtils
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.module.LoadMoreModule

class SongListAdapter @JvmOverloads constructor(val mContext: Context, list: MutableList<SSMusicModel>? = null) : BaseQuickAdapter<SSMusicModel, BaseViewHolder>(R.layout.item_song_list, list), LoadMoreModule, UpFetchModule {

    /**
     * Every call goes through a safe call, so clicks are dropped while this is null.
     */
    private var listener: OnSongEditListener? = null
    /**
     * Starts true, so the edit icon shows on every row; nothing here changes it.
     */
    private var editMode = true
    /**
     * Adapter position of the row showing the editor; -1 matches no row, so no editor is shown.
     */
    private var editPosition = -1
    /**
     * An empty or null value is not written into the editor, so the EditText keeps what it already
     * holds.
     */
    private var nowEditString: String? = ""

    override fun convert(holder: BaseViewHolder, item: SSMusicModel) {
        item.musicName?.let {
            if (item.singerName != null) {
                // Position 0 with title A and singer B gives "1  《A》——B"; a null musicName sets no
                // label at all.
                val type = "  《$it》——${item.singerName}"
                holder.setText(R.id.musicName, ((holder.adapterPosition + 1).toString()) + type)
            } else {
                val type = "  《$it》"
                holder.setText(R.id.musicName, ((holder.adapterPosition + 1).toString()) + type)
            }
        }
        if (!TextUtils.isEmpty(nowEditString)) {
            holder.setText(R.id.editMusicName, nowEditString)
        }
        // Only a topFlag equal to 1 shows the top marker; null or any other value hides it.
        if (item.topFlag != null) {
            val topFlag = item.topFlag
            if (topFlag != null && topFlag == 1) {
                holder.setGone(R.id.musicTop, false)
            } else {
                holder.setGone(R.id.musicTop, true)
            }
        } else {
            holder.setGone(R.id.musicTop, true)
        }
        if (editMode) {
            holder.setGone(R.id.editImageView, false)
        } else {
            holder.setGone(R.id.editImageView, true)
        }
        // The reverse branch also runs for every other row, so a recycled holder never keeps an
        // editor open.
        if (editPosition == holder.adapterPosition) {
            holder.setGone(R.id.layoutInfo, true)
            holder.setGone(R.id.editLayout, false)
        } else {
            holder.setGone(R.id.layoutInfo, false)
            holder.setGone(R.id.editLayout, true)
        }
    }

    /**
     * Listeners read layoutPosition at click time, so they act on whatever row the holder shows at
     * that moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, i)
        try {
            val editImageView = baseViewHolder.getView<ImageView>(R.id.editImageView)
            val editMusicName = baseViewHolder.getView<EditText>(R.id.editMusicName)
            val clearEdit = baseViewHolder.getView<ImageView>(R.id.clearEdit)
            val complete = baseViewHolder.getView<ImageView>(R.id.complete)
            editImageView.setOnClickListener { v ->
                listener?.onEditClick(data[baseViewHolder.layoutPosition], baseViewHolder.layoutPosition)
            }
            // Resets the pending text and asks the adapter to rebind the row at editPosition.
            clearEdit.setOnClickListener { v ->
                nowEditString = ""
                notifyItemChanged(editPosition)
            }
            complete.setOnClickListener { v ->
                val s = editMusicName.text.toString()
                LogUtils.verbose("debugTag2", "当前编辑后的文本:$s")
                // A rename is reported only for non-empty text that fails the StringUtils.isSpace check
                // and differs from the current name; otherwise the edit just closes.
                if (!TextUtils.isEmpty(s) && !StringUtils.isSpace(s)
                        && !TextUtils.equals(s, data[baseViewHolder.layoutPosition].musicName)) {
                    listener?.onNameChanged(data[baseViewHolder.layoutPosition].musicId, s)
                }
                // Closes the editor on this holder directly, then resets the shared state so later
                // binds show no editor and no pending text.
                baseViewHolder.setGone(R.id.layoutInfo, false)
                baseViewHolder.setGone(R.id.editLayout, true)
                nowEditString = ""
                editPosition = -1
            }
        } catch (e: Exception) {
            // layouts without the edit views get no listeners
        }
        return baseViewHolder
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(listener: OnSongEditListener) {
        this.listener = listener
    }

    /**
     * onEditClick gets the tapped model and its layout position; onNameChanged gets the song's id,
     * which may be null, and the new name.
     */
    interface OnSongEditListener {
        fun onEditClick(model: SSMusicModel, position: Int)
        fun onNameChanged(musicId: Long?, name: String)
    }

    /**
     * Takes effect the next time a row is bound.
     */
    fun setNowEditString(nowEditString: String?) {
        this.nowEditString = nowEditString
    }

}
