/*
 * Shows a list of photo paths as rounded thumbnails, one item_user_photo3 view per path. Each bind
 * asks YYSCOSClient for a path sized 120 by 120 and passes it to ImageLoader with the default
 * placeholder. setNewList replaces the whole list and redraws every row.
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

/**
 * JvmOverloads lets Java callers leave out the list. The list then starts empty and produces no
 * rows until setNewList is called.
 */
class GiftAlbumAdapter @JvmOverloads constructor(
    private val context: Context?,
    private var photoList: List<String> = emptyList()
) : RecyclerView.Adapter<GiftAlbumAdapter.MyViewHolder>() {

    override fun getItemCount() = photoList.size

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_user_photo3, parent, false)
        val holder = MyViewHolder(view)
        holder.img.setOnClickListener {
            this@GiftAlbumAdapter.javaClass
        }
        return holder
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, i: Int) {
        val url = YYSCOSClient.pullSizeImagePath(context, photoList[i], 120, 120)
        ImageLoader.getInstance().loadWithDefaultPlaceholder(context, url, myViewHolder.img)
    }

    fun setNewList(newList: List<String>) {
        this.photoList = newList
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnAlbumClickListener) {
    }


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: RoundImageView = itemView.findViewById(R.id.iv_user_photo3)
    }

    interface OnAlbumClickListener {

    }

}
