/*
 * Shows a two-button dialog built from the collection_cancel_dialog layout: one button only
 * dismisses it, the other calls an optional OnCancelClickListener and then dismisses. All setup
 * runs from init, so layout, window options and click handlers are ready once the instance is
 * built. The handler reads the listener field at click time, so a listener set after construction
 * is still used.
 */
package com.alvorix.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alvorix.R

class CollectionCancelDialog(context: Context) : AdaptiveDialog(context, R.style.send_gift_dialog) {
    var mOnExchangeClickListener: OnCancelClickListener? = null

    init {
        initDialog()
    }
    private fun initDialog(){
        setContentView(R.layout.collection_cancel_dialog)
        window!!.setWindowAnimations(R.style.AnimBottom)
        hookEmpty()
        setCanceledOnTouchOutside(true)
        setGravity2(0)
        setWidthDp(-1f)
        setHeightDp(-2f)
        applyWindowParams()
        // Has to run after setContentView, because the TextViews are looked up in the inflated
        // layout and a missing id would make setOnClickListener throw.
        bindClickListeners()
    }
    private  fun hookEmpty(){

    }
    private fun bindClickListeners() {
        val dialog = this;
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener{
            handleDismissClick(dialog,it)
        }
        findViewById<TextView>(R.id.tv_collection_cancel).setOnClickListener {
            handleCollectionCancelClick(dialog, it)
        }
    }
    private fun handleDismissClick(self:CollectionCancelDialog,view: View) {
        self.dismiss()
    }
    private fun handleCollectionCancelClick(self:CollectionCancelDialog,view: View) {
        // onCancelClick runs before dismiss. If no listener is set, the dialog only closes.
        self.mOnExchangeClickListener?.onCancelClick()
        self.dismiss()
    }
    interface  OnCancelClickListener{
        fun onCancelClick()
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setOnCancelClickListener(onExchangeClickListener: OnCancelClickListener){
        mOnExchangeClickListener = onExchangeClickListener
    }
}
