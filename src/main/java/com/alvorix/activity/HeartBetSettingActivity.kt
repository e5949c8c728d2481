/*
 * Edits one saved text value read from and written to AppConfig as the meet-heart word. On create
 * the text field is filled with the stored value. Save rejects empty text with a toast, otherwise
 * stores the text and closes the screen, while the clear icon only empties the field.
 */
package com.alvorix.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.utils.AppConfig
import com.alvorix.widget.ToastUtil

class HeartBetSettingActivity : YYSBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.heart_bet_setting)
        ImmersionBar.with(this).statusBarView(findViewById(R.id.state_view)).statusBarDarkFont(true).init()
        bindClicks()
        setupData()
    }

    private fun setupData() {
        findViewById<EditText>(R.id.mETMsg).setText(AppConfig.getMeetHeartWord())
    }

    private fun bindClicks() {
        findViewById<ImageView>(R.id.mIvClear).setOnClickListener {
            onClearClick(it)
        }

        findViewById<TextView>(R.id.mTvSave).setOnClickListener{
            onSaveClick(it)
        }
    }

    /**
     * Only null or empty text is rejected, so whitespace-only text is saved as is. On rejection
     * the screen stays open with the toast shown.
     */
    private fun onSaveClick(view: View) {
        val text = findViewById<EditText>(R.id.mETMsg).text?.toString()
        if(text.isNullOrEmpty()) {
            ToastUtil.show2(getString(R.string.content_cannot_empty))
            return
        }

        AppConfig.setMeetHeartWord(text)
        finish()
    }

    /**
     * Only the field is emptied; the stored value is unchanged until save succeeds.
     */
    private fun onClearClick(view: View) {
        findViewById<EditText>(R.id.mETMsg).setText("")
    }
}
