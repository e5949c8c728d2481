package com.alvorix.activity.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import base.BaseDialog
import com.alvorix.R

/**
 * Bottom sheet for editing a signature text. It is prefilled with the given text and shows a live
 * "length/70" counter. Confirm hands the current text to the callback and closes the dialog.
 */
class SignTextDialog(context: Context, private val text: String, private val callback: SignTextCallback) : BaseDialog(context) {
    override fun getLayoutId(): Int = R.layout.user_sign_text

    override fun getAnimStyle(): Int = R.style.AnimBottom

    override fun getInputType(): Int = 0

    override fun getDimAmount(): Float = -1f

    override fun initListeners() {
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When s is null the counter shows "null/70".
                findViewById<TextView>(R.id.tv_num).text = "${s?.length}/70"
            }
        })

        findViewById<TextView>(R.id.bt_confirm).setOnClickListener {
            // Passes the text as typed, empty included, before the dialog is dismissed.
            callback.onConfirm(findViewById<EditText>(R.id.et_content).text.toString())
            dismiss()
        }

        // Set after the watcher is attached, so onTextChanged fires and the counter starts at the
        // prefilled length, e.g. "12/70" for a 12-character text.
        findViewById<EditText>(R.id.et_content).setText(text)
    }

    interface SignTextCallback {
        fun onConfirm(text: String)
    }
}
