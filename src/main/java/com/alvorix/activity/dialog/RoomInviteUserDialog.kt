/*
 * Shows an invitation card for a user and their chat room, with a button whose label counts down
 * from 6s to 0s once a second until the dialog closes itself. showUser fills the views and starts
 * the countdown on a main-thread handler. Tapping the button enters the room when its crId is
 * positive and closes the dialog in every case. Any dismissal removes the pending tick.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import base.BaseDialog
import com.alvorix.R
import com.alvorix.domain.InviteEnterRoomUserDomain
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.RoomEnterHelper
import com.alvorix.widget.AgeGenderView
import com.alvorix.widget.CircleImageView

class RoomInviteUserDialog(context: Context) : BaseDialog(context) {
    var handle = Handler(Looper.getMainLooper())
    private var countdown = 0
    /**
     * Each tick first shows the current value, then either schedules the next tick one second
     * later or dismisses, and only then decrements. After showUser sets 6, the label reads 6s, 5s
     * and so on down to 0s, and the 0s tick dismisses instead of rescheduling.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            findViewById<TextView>(R.id.enterRoom)
                .setText("${getString(R.string.go_into_chatroom)} ${countdown}s")
            if (countdown == 0) {
                handle.removeCallbacks(this)
                dismiss()
            } else {
                handle.postDelayed(this, 1000)
            }
            countdown--
        }
    }

    private var domain: InviteEnterRoomUserDomain? = null

    fun showUser(domain: InviteEnterRoomUserDomain) {
        super.show()
        this.domain = domain
        domain.apply {
            findViewById<TextView>(R.id.nickNameTv).text = nickname
            findViewById<AgeGenderView>(R.id.ageAv)
                .setAgeAndGender(age, sex)
            findViewById<TextView>(R.id.roomName).text = roomTitle
            ImageLoader.getInstance()
                .loadSizedHead(context, 70, findViewById<CircleImageView>(R.id.leaderIcon), profilePath)

            ImageLoader.getInstance()
                .loadWithDefaultPlaceholder(context, roomTagUrl, findViewById<ImageView>(R.id.roomTag))
        }

        countdown = 6
        findViewById<TextView>(R.id.enterRoom)
            .setText("${getString(R.string.go_into_chatroom)} ${countdown}s")

        handle.post(runnable)
    }

    override fun getLayoutId(): Int {
        return R.layout.room_invite_user_dialog
    }

    override fun initListeners() {
        // Stops the countdown however the dialog closes (timeout, button tap or cancel), so no
        // tick runs after the dialog is dismissed.
        setOnDismissListener {
            handle.removeCallbacks(runnable)
        }
        findViewById<TextView>(R.id.enterRoom).setOnClickListener {
            domain?.let {
                if (it.crId!! > 0) {
                    RoomEnterHelper.resetAndEnterRoom(mContext, it.crId!!.toString())
                }
            }
            dismiss()
        }
    }

    override fun getStyleId(): Int {
        return R.style.AnimCenterScale
    }
}
