/*
 * Shows a small dialog that fetches gashapon details, writes the reward text and free count into
 * it, and then, after a tap or a 3-second timer, enters the fetched room and closes. The timer
 * runnable and the button handler do the same work. Both rely on rewardId having been set by the
 * fetch callback first.
 */
package com.alvorix.activity

import android.content.Context
import android.widget.Button
import android.widget.TextView
import api.SocialApiImpl
import app.callback.DataCallback
import base.BaseDialog
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.domain.GashaponDomain
import com.alvorix.utils.RoomEnterHelper

class GashaponSlotDialog : BaseDialog {

    /**
     * Stays 0 until a fetch succeeds; while it is not above 0, both the button and the timer only
     * dismiss without entering a room.
     */
    private var rewardId: Long = 0

    private var autoGo: Runnable? = null

    constructor(context: Context) : super(context)

    override fun getLayoutId(): Int {
        return R.layout.niudan_slot_dialog
    }

    override fun initViews() {
        findViewById<Button>(R.id.goBtn).setOnClickListener {
            // Cancels the pending auto-go runnable on the button's handler so it cannot fire a
            // second time after a manual tap.
            it.removeCallbacks(autoGo)
            if (rewardId > 0) {
                Sheng.getInstance().isImKicked = true
                RoomEnterHelper.resetAndEnterRoom(mContext, rewardId.toString())
            }
            dismiss()
        }
        autoGo = Runnable {
            if (rewardId > 0) {
                Sheng.getInstance().isImKicked = true
                RoomEnterHelper.resetAndEnterRoom(mContext, rewardId.toString())
            }
            dismiss()
        }
        findViewById<Button>(R.id.goBtn).postDelayed(autoGo, 3000)
        loadGashapon()
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    fun loadGashapon() {
        SocialApiImpl.getInstance().fetchGashapon(object : DataCallback<GashaponDomain> {
            override fun onSuccess(domain: GashaponDomain?) {
                domain?.let {
                    findViewById<TextView>(R.id.rewardContentTv).text = "最高可获得${it.coin}钻石"
                    findViewById<TextView>(R.id.freeCountTv).text = it.count.toString()
                    rewardId = it.crId
                }
            }

            override fun onError(e: Exception?) {}
        })
    }
}
