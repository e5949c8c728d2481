/*
 * Loads and edits one personal switch, number 12, for the current user: an on/off toggle plus a
 * message text. onCreate styles the status bar, attaches the listeners, then calls loadSettings to
 * fill the toggle and the text from the switch service. Tapping save or the toggle both call
 * saveSettings, which stops on a bad word and otherwise sends the toggle state and text through
 * updateSwitch, then shows the numeric result as a toast. Errors while loading or saving show
 * nothing.
 */
package com.alvorix.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import api.SwitchServiceImpl
import app.callback.DataCallback
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.domain.PersonalSwitchInfoDomain
import app.karaoke.store.BadWordStore

class PatSettingActivity : YYSBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pat_setting)
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.state_view))
            .statusBarDarkFont(true)
            .init()
        initView()
        loadSettings()
    }

    private fun initView() {
        // Each lookup uses ?., so a layout without one of these views skips that listener.
        findViewById<ImageView>(R.id.mIvClear)?.setOnClickListener { onClearClick(it) }
        findViewById<ImageView>(R.id.mIvBack)?.setOnClickListener { onBackClick(it) }
        findViewById<TextView>(R.id.mTvSave)?.setOnClickListener { onSaveClick(it) }
        findViewById<ToggleButton>(R.id.mCheckNiMing)?.setOnClickListener { onToggleClick(it) }
    }

    private fun loadSettings() {
        // Requests switch 12 of the logged-in user; saveSettings sends the same number back.
        SwitchServiceImpl.getInstance().getPersonalSwitch(
            Sheng.getInstance().currentUser.ssId,
            12,
            object : DataCallback<PersonalSwitchInfoDomain> {
                // A state of 1 means on, and any other value leaves the toggle off; a null info
                // leaves both views as the layout defines them.
                override fun onSuccess(info: PersonalSwitchInfoDomain?) {
                    if (info != null) {
                        findViewById<ToggleButton>(R.id.mCheckNiMing)?.let { checkBox ->
                            checkBox.isChecked = info.state == 1
                        }
                        findViewById<EditText>(R.id.mETMsg)?.let { editText ->
                            editText.setText(info.des)
                        }
                    }
                }

                override fun onError(e: Exception) {
                }
            }
        )
    }

    // 点击事件处理方法
    private fun onClearClick(view: View) {
        // Only empties the field; nothing is saved until save or the toggle is tapped.
        findViewById<EditText>(R.id.mETMsg)?.setText("")
    }
    
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSaveClick(view: View) {
        // 调用保存设置的方法
        saveSettings()
    }

    /**
     * The toggle saves at once with whatever message is in the field, so a bad word there stops
     * the toggle change from being sent even though the button already shows the new state.
     */
    private fun onToggleClick(view: View) {
        // 调用保存设置的方法
        saveSettings()
    }


    private fun saveSettings() {
        val editText = findViewById<EditText>(R.id.mETMsg)
        val message = editText?.text.toString()

        // Returns without any toast when the message contains a bad word.
        if (BadWordStore.containsBadWord(message))
            return


        val ifOpen = if (findViewById<ToggleButton>(R.id.mCheckNiMing)?.isChecked == true) 1 else 0
        // Maps the toggle to the type sent to the service: checked gives ifOpen 1 and type 1,
        // unchecked gives ifOpen 0 and type 2.
        val type = if (ifOpen == 0) 2 else 1
        SwitchServiceImpl.getInstance().updateSwitch(
            type,
            12,
            message,
            object : DataCallback<Int> {

                override fun onSuccess(data: Int) {
                    showSaveResult((data as Number).toInt())
                }

                override fun onError(ex : Exception) {

                }

                private fun showSaveResult(result: Int) {
                    // Results 1, 2 and 3 each show their own fixed text, while 4 and any other
                    // code show the SaveFailed string.
                    when (result) {
                        1 -> Toast.makeText(Sheng.getInstance(), "提交成功", Toast.LENGTH_SHORT).show()
                        2 -> Toast.makeText(Sheng.getInstance(), "未知异常", Toast.LENGTH_SHORT).show()
                        3 -> Toast.makeText(Sheng.getInstance(), "文本过长", Toast.LENGTH_SHORT).show()
                        4 -> Toast.makeText(Sheng.getInstance(), this@PatSettingActivity.getString(R.string.SaveFailed), Toast.LENGTH_SHORT).show()
                        else -> Toast.makeText(Sheng.getInstance(), this@PatSettingActivity.getString(R.string.SaveFailed), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }
}
