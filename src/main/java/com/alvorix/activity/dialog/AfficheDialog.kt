/*
 * Shows the room announcement in a centered dialog and substitutes a fixed notice when the text is
 * empty. Ticking its checkbox calls AppConfig.saveRoomAfficheToday.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import base.BaseDialog
import com.alvorix.R
import com.alvorix.utils.CommonUtils
import com.alvorix.utils.AppConfig

class AfficheDialog(context: Context) : BaseDialog(context) {
    override fun getLayoutId(): Int = R.layout.room_affiche_show_dialog

    override fun getAnimStyle(): Int = R.style.AnimCenterScale

    fun showAffiche(content: String) {
        super.show()
        findViewById<TextView>(R.id.content_tv).text = if (CommonUtils.isNullOrEmptyText(content)) "房间暂无公告" else content
        // Unticked on every showing, so the user must tick it again in each showing for the save
        // to run.
        findViewById<CheckBox>(R.id.select_rb).isChecked = false
    }

    override fun initListeners() {
        findViewById<CheckBox>(R.id.select_rb).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Only the checked transition saves; unticking does nothing.
                AppConfig.saveRoomAfficheToday()
            }
        }
    }
}
