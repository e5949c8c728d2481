/*
 * Shows another user's avatar, nickname and age and gender as an invitation, and lets the viewer
 * enter that user's room. showUser displays the dialog and then fills its views, keeping the user
 * for the enter button.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import base.BaseDialog
import com.alvorix.R
import com.alvorix.domain.ChatRoomUserInfoDomain
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.RoomEnterHelper
import com.alvorix.widget.AgeGenderView
import com.alvorix.widget.RoundImageView

class InviteToRoomDialog(context: Context) : BaseDialog(context) {

    private var userInfo: ChatRoomUserInfoDomain? = null

    override fun getLayoutId() = R.layout.invite_to_room_dialog

    fun showUser(chatRoomUserInfoDomain: ChatRoomUserInfoDomain) {
        // userInfo is replaced on each call, so the enter button acts on the most recently shown
        // user.
        super.show()
        userInfo = chatRoomUserInfoDomain
        ImageLoader.getInstance().loadSizedHead(mContext, 100, findViewById<RoundImageView>(R.id.userIcon), chatRoomUserInfoDomain.profilePath)
        findViewById<TextView>(R.id.nickName).text = chatRoomUserInfoDomain.nickname
        findViewById<AgeGenderView>(R.id.sexAv).setAgeAndGender(chatRoomUserInfoDomain.age, chatRoomUserInfoDomain.sex)
    }

    override fun setupListeners() {
        findViewById<Button>(R.id.enterRoom).setOnClickListener {
            // Before any showUser, userInfo is null and tapping does nothing; otherwise crId is
            // passed as a string and the dialog closes.
            userInfo?.let {
                RoomEnterHelper.resetAndEnterRoom(mContext, it.crId.toString())
                dismiss()
            }
        }
        findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
    }
}
