/*
 * Shows photo paths as rounded thumbnails, turning each into a sized image URL at bind time, and
 * reports taps by adapter position.
 */
package com.alvorix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvorix.R
import com.alvorix.service.cos.YYSCOSClient
import com.alvorix.utils.ImageLoader
import com.alvorix.widget.RoundImageView

class AlbumRvAdapter(private val context: Context?, private var photoList: List<String>) : RecyclerView.Adapter<AlbumRvAdapter.MyViewHolder>() {

    /**
     * Starts with an empty list until setPhotoList supplies one.
     */
    constructor(context: Context?) : this(context, ArrayList<String>())

    private var onClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = photoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_photo2, parent, false)
        val holder = MyViewHolder(view)
        // Set once per holder; the listener and adapterPosition are read at tap time, so a
        // listener set later or a moved row still reports correctly.
        holder.img.setOnClickListener { onClickListener?.onItemClick(holder.adapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Asks YYSCOSClient.pullSizeImagePath for a 120 by 120 variant of the stored path, then
        // loads it with the default placeholder.
        val url = YYSCOSClient.pullSizeImagePath(context, photoList[position], 120, 120)
        ImageLoader.getInstance()
            .loadWithDefaultPlaceholder(context, url, holder.img)
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        this.onClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: RoundImageView = itemView.findViewById<View>(R.id.iv_user_photo) as RoundImageView
    }

    fun setPhotoList(newList: List<String>) {
        // Keeps the caller's list reference rather than a copy and redraws every row.
        photoList = newList
        notifyDataSetChanged()
    }
}
