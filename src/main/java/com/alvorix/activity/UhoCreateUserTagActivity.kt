/*
 * Lets the user type a tag name and submit it. Every edit updates a length counter, and the sure
 * button goes through onSureClick to submitTag, which rejects blank input and otherwise sends the
 * name to the server. The numeric result is mapped to a toast, and the screen closes on success or
 * when the tag limit is reached. Launcher.start opens the screen.
 */
package com.alvorix.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.utils.CommonUtils

import kotlinx.android.synthetic.main.activity_create_user_tag.*

import app.callback.DataCallback

import api.SocialApiImpl

import launcher.ActivityLauncher

class UhoCreateUserTagActivity : YYSBaseActivity() {


    private fun submitTag(){
        val name = tagEt.text.toString()
        // Blank input shows a toast and sends no request.
        if (CommonUtils.isNullOrEmptyText(name)) {
            showToast("请输入标签名称")
            return
        }
        SocialApiImpl.getInstance().fetchUserNumber(name, object : DataCallback<Long?> {
            override fun onSuccess(res: Long?) {

                // Codes: 1 closes after a success toast; -3 keeps the screen open so the name can
                // be changed; -4 closes; null or any other value shows a failure toast and stays.
                if (res!=null&&res.toInt() == 1) {
                    showToast("创建成功")
                    finish()
                } else if (res!=null&&res.toInt() == -3) {
                    showToast("标签已存在")
                } else if (res != null&&res.toInt() == -4){
                    showToast("标签数量超过限制")
                    finish()
                } else  {
                    showToast("创建失败")
                }
            }

            override fun onError(e: Exception) {

            }
        })
    }

    private fun initView() {

        backBtn.setOnClickListener {
            onBackClick(this@UhoCreateUserTagActivity, it)
        }

        sureBtn.setOnClickListener {
            onSureClick(this@UhoCreateUserTagActivity, it)
        }

        tagEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // Shows the current length over 6, e.g. "3/6"; it only displays the count and
                    // does not cap input.
                    charNumTv.text = "${s?.length}/6"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun onSureClick(
        uhoCreateUserTagActivity: UhoCreateUserTagActivity,
        it: View?
    ) {
        // Submits on the passed activity; the clicked view is unused.
        uhoCreateUserTagActivity.submitTag()
    }

    private fun onBackClick(
        uhoCreateUserTagActivity: UhoCreateUserTagActivity,
        it: View?
    ) {
        uhoCreateUserTagActivity.finish()
    }

    companion object Launcher{
        fun start(context: Context) {
            ActivityLauncher.launch(context, UhoCreateUserTagActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_user_tag)

        ImmersionBar.with(this).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).keyboardEnable(true)
            .init()

        // Listeners are attached only after setContentView, since the synthetic view references
        // need the inflated layout.
        initView()
    }
}
