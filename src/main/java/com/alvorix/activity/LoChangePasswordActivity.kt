/*
 * Lets the signed-in user set or change a password, with the mode taken from the change_type extra
 * that start() puts on the intent. onCreate sets the layout and window bars, then updateTitle
 * picks the title and hides the old-password field when the mode is 1, and initViews wires the
 * buttons and shows the current user's name and avatar. Pressing OK runs submitPassword, which
 * checks the fields in order and then calls setPassword for mode 1 or fetchUserPair for any other
 * mode. The screen closes only when the server returns 1.
 */
package com.alvorix.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.utils.CommonUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.widget.CircleImageView
import app.callback.DataCallback
import api.AppApiClient
import launcher.ActivityLauncher

/**
 * 修改密碼
 */
class LoChangePasswordActivity: YYSBaseActivity() {

    /**
     * Read once, on first use. A missing extra gives 0, which takes the change branches in
     * updateTitle and submitPassword, but only the value 2 makes the old password required.
     */
    private val changeType: Int by lazy { intent.getIntExtra("change_type", 0) }

    private fun submitPassword() {

        val newP = findViewById<EditText>(R.id.newPpasswordTv).text.toString()
        val newAgain = findViewById<EditText>(R.id.newPasswordAgainTv).text.toString()
        val oldPassword = findViewById<EditText>(R.id.oldPpasswordTv).text.toString()

        // The checks run in this order and each one returns early, so only the first failing check
        // shows a toast.
        if (CommonUtils.isNullOrEmptyText(newP) || CommonUtils.isNullOrEmptyText(newAgain)){
            showToast("请输入新密碼")
            return
        }

        if (CommonUtils.isNullOrEmptyText(oldPassword) && changeType == 2){
            showToast("请输入旧密码")
            return
        }

        if (newP != newAgain) {
            showToast("两次密码不一致")
            return
        }

        // The new password needs at least one letter and one digit, and 7 to 15 characters made
        // only of letters and digits. For example, abc1234 passes, 1234567 fails because it has no
        // letter, and abc123 fails because it is 6 long.
        if (!Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{7,15}\$").matches(newP)) {
            showToast("密码需由字母數字組成長度大於6小於16位")
            return
        }

        if (changeType == 1){
            AppApiClient.getInstance().setPassword(newP, object : DataCallback<Int> {
                override fun onError(e: Exception) {
                    showToast("设置失敗")
                }

                override fun onSuccess(result: Int?) {
                    if (result != null && result == 1) {
                        showToast("设置成功")
                        finish()
                    }
                }

            })
        }else {
            // The old password is sent along with the new one. A result of 1 closes the screen and
            // -1 is shown as a wrong old password.
            AppApiClient.getInstance().fetchUserPair(oldPassword, newP, object : DataCallback<Int> {
                override fun onError(e: Exception) {
                    showToast("设置失敗")
                }

                override fun onSuccess(result: Int?) {
                    if (result != null && result == 1) {
                        showToast("设置成功")
                        finish()
                    }else if (result != null && result == -1){
                        showToast("原密码错误")
                    }
                }

            })
        }
    }

    private fun updateTitle() {
        if (changeType == 1) {
            findViewById<TextView>(R.id.activityTitle).text = getString(R.string.SetPassWord)
            // Mode 1 has no old password to enter, so the field is removed from the layout instead
            // of only being hidden.
            findViewById<EditText>(R.id.oldPpasswordTv).visibility = View.GONE
        }else {
            findViewById<TextView>(R.id.activityTitle).text = getString(R.string.change_password)
            findViewById<EditText>(R.id.oldPpasswordTv).visibility = View.VISIBLE
        }
    }

    private fun initViews() {

        findViewById<TextView>(R.id.okBtn).setOnClickListener {
            submitPassword()
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.username).text = "用戶名${Sheng.getInstance().currentUser.username}"

        ImageLoader.getInstance().loadGifOrImage(mContext, 55, Sheng.getInstance().currentUser.profilePath, 0, findViewById<CircleImageView>(R.id.userHead))
    }

    companion object {
        /**
         * The extra key here must match the one that changeType reads.
         */
        fun start(mContext: Context, changeType: Int) {
            ActivityLauncher.launch(
                mContext,
                LoChangePasswordActivity::class.java,
                arrayOf(
                    Pair(
                        "change_type",
                        changeType
                    )
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.modify_user_password)
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).keyboardEnable(true).init()
        updateTitle()
        initViews()
    }
}
