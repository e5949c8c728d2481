/*
 * Shows an invite-code screen whose OK button checks the entered code locally, then sends it to
 * InvitationApi.validateChannel. Only a true reply closes this screen, opens KKInputEmailActivity
 * with page_type_tag set to 1, and stores the code through Sheng. The back button just finishes
 * the screen, and the companion start() opens it through ActivityLauncher.
 */
package com.uni.pingo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import api.InvitationApi
import app.callback.DataCallback
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.KKInputEmailActivity
import com.alvorix.activity.YYSBaseActivity
import com.alvorix.utils.CommonUtils
import com.alvorix.widget.ToastUtil
import launcher.ActivityLauncher

class ZeInviteCodeActivity : YYSBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.invite_code_activity)
        // White status and navigation bars with dark icons; keyboardEnable(true) has ImmersionBar
        // handle the soft keyboard covering the code field.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init()
        setupListeners()
    }

    private fun setupListeners() {
        findViewById<TextView>(R.id.okBtn).setOnClickListener(this::onOkClick)
        findViewById<RelativeLayout>(R.id.backIV).setOnClickListener(this::onBackClick)
    }

    private fun onOkClick(v: View?) {
        submitInviteCode()
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    fun submitInviteCode() {
        val verifyCode = findViewById<EditText>(R.id.verifyCodeEt).text.toString()
        if (CommonUtils.isNullOrEmptyText(verifyCode)) {
            ToastUtil.showUnique(getString(R.string.content_cannot_empty))
            return
        }
        // Length is counted in chars, so "12345" or "1234567" shows the length toast and no
        // request is sent.
        if (verifyCode.length != 6) {
            ToastUtil.showUnique(getString(R.string.verify_code_length))
            return
        }
        InvitationApi.getInstance().validateChannel(verifyCode, object : DataCallback<Boolean> {
            override fun onSuccess(isSuccess: Boolean?) {
                // Only an exact true moves on; false or null leaves the user on this screen with
                // no message.
                if (isSuccess == true) {
                    finish()
                    val intent = Intent(this@ZeInviteCodeActivity, KKInputEmailActivity::class.java)
                    intent.putExtra("page_type_tag", 1)
                    startActivity(intent)
                    // This still runs after finish() and startActivity(), because those calls only
                    // schedule the screen change and do not stop this method.
                    Sheng.getInstance().setInviteCode(verifyCode)
                }
            }

            override fun onError(exception: Exception) {

            }
        })
    }

    companion object {

        fun start(context: Context) {
            ActivityLauncher.launch(context, ZeInviteCodeActivity::class.java, arrayOf())
        }
    }

}
