/*
 * Builds a two-tab dialog for posting a short text, with a price that can be stepped up or down on
 * the second tab. Each show fetches the balance, which becomes the starting totalPrice, and also
 * fetches the step size that the plus and minus buttons use. Send passes crId, a type chosen by
 * whether the price layout is visible, totalPrice and the text to the request, and closes the
 * dialog on success.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import api.ChatRoomApiImpl
import base.BaseDialog
import com.alvorix.R
import com.alvorix.domain.ReturnStateModel
import com.alvorix.widget.ToastUtil
import app.callback.DataCallback

class MakeFriendDialog(context: Context, private val crId: String) : BaseDialog(context) {
    /**
     * Starts at 0 and is replaced by the balance on each show. It is sent with every submission,
     * including those from the first tab.
     */
    var totalPrice = 0
    var balance = 0
    /**
     * Default step used until loadPriceStep replaces it.
     */
    var priceStep = 50
    override fun getLayoutId(): Int {
        return R.layout.make_friend_content_dialog
    }

    override fun setupListeners() {
        findViewById<TextView>(R.id.helpBtn).setOnClickListener {
            if (findViewById<LinearLayout>(R.id.mainPage).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.mainPage).visibility = View.GONE
                findViewById<LinearLayout>(R.id.helpPage).visibility = View.VISIBLE
            }
        }
        findViewById<ImageView>(R.id.helpBack).setOnClickListener {
            if (findViewById<LinearLayout>(R.id.helpPage).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.mainPage).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.helpPage).visibility = View.GONE
            }
        }
        findViewById<LinearLayout>(R.id.jiaoyouOptionTab).setOnClickListener {
            selectTab(1)
        }
        findViewById<LinearLayout>(R.id.toutiaoOptionTab).setOnClickListener {
            selectTab(2)
        }
        findViewById<TextView>(R.id.cancelBtn).setOnClickListener {
            dismiss()
        }

        // The counter shows the current length over 30, so 12 typed characters read 12/30.
        findViewById<EditText>(R.id.content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.contentCount).text = "${s?.length}/30"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Puts the dialog in the first-tab state before any tap.
        selectTab(1)
        findViewById<ImageView>(R.id.subPrice).setOnClickListener {
            // Lowers the price by one priceStep, never below zero, only while it is above zero.
            if (totalPrice > 0) {
                totalPrice = maxOf(0, totalPrice - priceStep)
                findViewById<TextView>(R.id.totalPrice).text = totalPrice.toString()
            }
        }
        findViewById<ImageView>(R.id.addPrice).setOnClickListener {
            // There is no upper bound here. For example, a balance of 120 with step 50 goes up to
            // 170, then down through 120, 70, 20 and 0.
            totalPrice += priceStep
            findViewById<TextView>(R.id.totalPrice).text = totalPrice.toString()
        }
        findViewById<TextView>(R.id.sendBtn).setOnClickListener {
            // The second tab shows the price layout and sends type 1, while the first tab sends
            // type 2.
            if (findViewById<LinearLayout>(R.id.toutiaoPriceLayout).visibility == View.VISIBLE) {
                submitContent(1)
            } else {
                submitContent(2)
            }
        }

    }

    /**
     * Indices other than 1 and 2 change nothing.
     */
    fun selectTab(index: Int) {
        if (index == 1) {
            findViewById<TextView>(R.id.jiaoyouTab).setTextColor(Color.parseColor("#333333"))
            findViewById<View>(R.id.jiaoyouTabLine).visibility = View.VISIBLE
            findViewById<TextView>(R.id.toutiaoTab).setTextColor(Color.parseColor("#949494"))
            findViewById<View>(R.id.toutiaoTabLine).visibility = View.INVISIBLE

            findViewById<LinearLayout>(R.id.toutiaoPriceLayout).visibility = View.GONE
            findViewById<TextView>(R.id.toutiaozhu).visibility = View.VISIBLE
            findViewById<TextView>(R.id.sendBtn).text = getString(R.string.send)
        } else if (index == 2) {
            findViewById<TextView>(R.id.toutiaoTab).setTextColor(Color.parseColor("#333333"))
            findViewById<View>(R.id.toutiaoTabLine).visibility = View.VISIBLE
            findViewById<TextView>(R.id.jiaoyouTab).setTextColor(Color.parseColor("#949494"))
            findViewById<View>(R.id.jiaoyouTabLine).visibility = View.INVISIBLE

            findViewById<LinearLayout>(R.id.toutiaoPriceLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.toutiaozhu).visibility = View.GONE
            findViewById<TextView>(R.id.sendBtn).text = getString(R.string.headline_up)
        }
    }

    fun submitContent(type: Int) {
        // Empty text returns silently, without a request.
        if (findViewById<EditText>(R.id.content).text.toString().isEmpty()) {
            return
        }
        ChatRoomApiImpl.getInstance().requestReturnState(crId, type, totalPrice.toLong(), findViewById<EditText>(R.id.content).text.toString(), object :
            DataCallback<ReturnStateModel> {
            // Any success reply, including null, shows the success toast and closes the dialog;
            // errors leave it open with no message.
            override fun onSuccess(t: ReturnStateModel?) {
                ToastUtil.show2(getString(R.string.success))
                dismiss()
            }

            override fun onError(e: Exception?) {
            }

        })

    }


    override fun show() {
        super.show()
        // Both loads run on every show, so price adjustments from an earlier opening are
        // overwritten by the fresh balance.
        loadBalance()
        loadPriceStep()
    }

    private fun loadBalance() {
        ChatRoomApiImpl.getInstance().requestRoomLongCountAlt(object : DataCallback<Long> {
            override fun onSuccess(t: Long?) {
                findViewById<TextView>(R.id.tv_balance_coin).text = t.toString()
                // A null success value throws here, after the label has already been set to
                // "null". The Long is narrowed with toInt, and totalPrice then starts from this
                // balance.
                balance = t!!.toInt()
                findViewById<TextView>(R.id.totalPrice).text = balance.toString()
                totalPrice = balance

            }

            override fun onError(e: Exception?) {
            }
        })
    }

    private fun loadPriceStep() {
        ChatRoomApiImpl.getInstance().requestRoomLongAlt2(object : DataCallback<Long> {
            override fun onSuccess(t: Long?) {
                // Replaces the step for later taps, with the same !! and toInt narrowing as the
                // balance.
                priceStep = t!!.toInt()
            }

            override fun onError(e: Exception?) {
            }
        })
    }

}
