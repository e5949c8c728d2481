/*
 * Provides recommended-friend rows for a RecyclerView, with a holder that caches the avatar,
 * selection, sex and name views. The shown row count is the friends list size, capped at three.
 */
package com.alvorix.activity.dialog.recommend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R
import com.alvorix.widget.CircleImageView

class RecommendFriendAdapter(private val mContext: Context) : RecyclerView.Adapter<RecommendFriendAdapter.MyViewHolder>() {
    private var friends: MutableList<String> = ArrayList<String>()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_friend, parent, false)
        return MyViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    }
    
    // At most three friends are shown
    override fun getItemCount(): Int {
        // For example, 5 friends give 3 rows, 2 give 2, and an empty list gives none.
        if (friends.size > 3) {
            return 3
        }
        return friends.size
    }
    
    /**
     * Each findViewById runs once per holder at creation, so binding reuses the cached views.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headImage: CircleImageView = itemView.findViewById<CircleImageView>(R.id.headImage)
        val choose: ImageView = itemView.findViewById<ImageView>(R.id.choose)
        val sex: ImageView = itemView.findViewById<ImageView>(R.id.sex)
        val name: TextView = itemView.findViewById<TextView>(R.id.name)
    }
}
