/*
 * Shows a dialog built from dialog_exchange_backpack with two exchange buttons and a cancel
 * button. Each exchange button passes a fixed type code to an optional ExchangeClickListener and
 * then dismisses the dialog, while cancel only dismisses. Setup follows the same init-time order
 * as CollectionCancelDialog, and the listener is read when a button is clicked, so it can be set
 * after construction.
 */
package com.alvorix.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alvorix.R

class ExchangeBackpackDialog(context: Context) : AdaptiveDialog(context, R.style.send_gift_dialog) {
    var mOnExchangeClickListener: ExchangeClickListener? = null
    /**
     * These are the type codes sent to onExchange: the hammer button sends 1 and the key button
     * sends 2. Nothing in this class reassigns them.
     */
    private var hammerType = 1
    private var keyType = 2

    interface ExchangeClickListener{
        fun  onExchange(type : Int)
    }
    init {
        setupWindow()
    }

    private fun setupWindow() {
        setContentView(R.layout.dialog_exchange_backpack)
        
        window!!.setWindowAnimations(R.style.AnimBottom)
        setupEmptyHook()
        setCanceledOnTouchOutside(true)
        setGravity2(0)
        setWidthDp(-1f)
        setHeightDp(-2f)
        applyWindowParams()
        bindClickListeners()
    }

    private fun setupEmptyHook() {}

    private fun bindClickListeners() {
        val dialog = this
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { handleCancelClick(dialog, it) }
        findViewById<TextView>(R.id.tv_exchange_hammer).setOnClickListener { handleHammerClick(dialog, it) }
        findViewById<TextView>(R.id.tv_exchange_key).setOnClickListener { handleKeyClick(dialog, it) }
    }
    private fun handleCancelClick(self: ExchangeBackpackDialog, view: View) {
        self.dismiss()
    }
    private fun handleHammerClick(self: ExchangeBackpackDialog, view: View) {
        // The listener runs before dismiss. With no listener set, the click only closes the
        // dialog.
        self.mOnExchangeClickListener?.onExchange(self.hammerType)
        self.dismiss()
    }
    private fun handleKeyClick(self: ExchangeBackpackDialog, view: View) {
        self.mOnExchangeClickListener?.onExchange(self.keyType)
        self.dismiss()
    }
    fun setOnExchangeClickListener(onExchangeClickListener: ExchangeClickListener){
        this.mOnExchangeClickListener = onExchangeClickListener
    }
}
