/*
 * Collects a greeting from a text field and passes it to the onConfirm callback supplied by the
 * caller.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import base.BaseDialog
import com.alvorix.R
import com.alvorix.utils.CommonUtils
import com.alvorix.widget.ToastUtil

class SayHelloDialog(context: Context, private var onConfirm: (String) -> Unit) : BaseDialog(context) {
    override fun getLayoutId() = R.layout.edit_sayhello_dialog

    override fun setupListeners() {
        findViewById<TextView>(R.id.commitBtn).setOnClickListener {
            val text = findViewById<EditText>(R.id.sayHelloTv).text.toString()
            // Text that CommonUtils judges empty keeps the dialog open with a toast; only accepted
            // text reaches onConfirm, after which the dialog closes.
            if (CommonUtils.isNullOrEmptyText(text)) {
                ToastUtil.show2(getString(R.string.content_cannot_empty))
                return@setOnClickListener
            }
            onConfirm(text)
            dismiss()
        }
    }
}
