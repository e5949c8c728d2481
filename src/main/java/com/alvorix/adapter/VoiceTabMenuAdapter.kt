/*
 * Binds Content tags to RecyclerView cards, each showing a background image, a tag name and an
 * online-count line. setNewList keeps the caller's list itself rather than a copy and refreshes
 * every row, so later edits to that list appear on the next bind.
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
import com.alvorix.domain.Content
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils

class VoiceTabMenuAdapter(private val context: Context) :
    RecyclerView.Adapter<VoiceTabMenuAdapter.MyViewHolder>() {
    private var contentList: MutableList<Content> = mutableListOf()

    override fun getItemCount() = contentList.size

    interface MenuAdapterListener

    /**
     * Looks up the three child views once per holder, so binding does no further view searches.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagName: TextView = itemView.findViewById(R.id.title)
        val onlineNum: TextView = itemView.findViewById(R.id.playNum)
        val bgImg: ImageView = itemView.findViewById(R.id.bgImg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_voice_menu, parent, false)
        val viewHolder = MyViewHolder(view)
        // Clicks on the image do nothing
        viewHolder.bgImg.setOnClickListener { }
        return viewHolder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        ImageLoader.getInstance().loadPlaceholderImage(
            context,
            contentList[position].tagUrl,
            R.drawable.default_head_square_imag,
            holder.bgImg
        )
        holder.tagName.text = contentList[position].tagName
        // The label is the localized string resource, then ": ", then onlineNum; a null onlineNum
        // is rendered as the text "null".
        holder.onlineNum.text = MyUtils.getStringById(R.string.Online) + ": " +contentList[position].onlineNum
    }

    fun setMenuAdapterListener(listener: MenuAdapterListener) {
    }

    fun setNewList(newList: MutableList<Content>) {
        this.contentList = newList
        notifyDataSetChanged()
    }

}
