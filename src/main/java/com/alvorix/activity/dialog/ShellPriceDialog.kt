/*
 * Shows a shell price with a close button in a dialog whose layout and text are all set up during
 * construction.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.alvorix.R
import com.alvorix.widget.AdaptiveDialog

class ShellPriceDialog(val mContext: Context, var shellPrice: String) : AdaptiveDialog(mContext, R.style.send_gift_dialog) {
    init {
        setContentView(R.layout.order_envelopes_dialog)
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravity2(2)
        setWidthRatio(-2.0)
        setHeightDp(-2f)
        applyWindowParams()
        initListener()
        initData()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.im_envelopes_close).setOnClickListener {
           dismiss()
        }
    }

    private fun initData() {
        // The label is shellPrice followed by the localized shell word, set once in init, so later
        // changes to the shellPrice property do not show.
        findViewById<TextView>(R.id.tv_shell).text=shellPrice+mContext.getString(R.string.shell)
    }
}
