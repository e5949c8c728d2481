/*
 * Displays a chat room's id, switching between a decorated display id and the plain room id
 * depending on whether the two differ.
 */
package com.alvorix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.alvorix.R
import com.alvorix.domain.ChatRoomInfoDomain
import kotlinx.android.synthetic.main.good_room_id_view.view.*

class GoodRoomIdView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.good_room_id_view, this)
    }

    fun setText(info : ChatRoomInfoDomain){

        // Each branch sets all four views, so the result is correct when the view is refilled. For
        // example, showId 8888 with crId 1001 shows the decorated group with 8888 and hides
        // id_text, while equal values show only id_text with crId.
        if (info.showId != info.crId) {
            goodFl.visibility = View.VISIBLE
            good_id_text.visibility = View.VISIBLE
            signIcon.visibility = View.VISIBLE

            id_text.visibility = View.GONE
            good_id_text.text = info.showId.toString()
        }else{
            goodFl.visibility = View.GONE
            good_id_text.visibility = View.GONE
            signIcon.visibility = View.GONE

            id_text.visibility = View.VISIBLE
            id_text.text = info.crId.toString()
        }
    }
}
