/*
 * Inflates a layout holding one text view and lets callers set the displayed id string through
 * setText.
 */
package com.alvorix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.alvorix.R
import kotlinx.android.synthetic.main.good_id_layout.view.*

class GoodIdView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.good_id_layout, this)
    }

    fun setText(id: String){
        good_id_text.text = id
    }
}
