/*
 * Shows an age number beside a gender icon. The layout is inflated into this view at construction
 * so that setAgeAndGender can find its children, and every lookup goes through findCachedView.
 */
package com.alvorix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alvorix.R

class AgeGenderView : LinearLayout {

    /**
     * Maps layout ids to child views already found, filled lazily by findCachedView.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_age_gender, this)
    }

    /**
     * A genderCode of 1 selects both this layout and the gender icon, and any other value clears
     * both, so selector drawables switch state. An age of 25 shows as "25".
     */
    fun setAgeAndGender(age: Int, genderCode: Int) {
        if (genderCode == 1) {
            this.isSelected = true
            findCachedView<ImageView>(R.id.iv_age_gender_view_gender)!!.isSelected = true
        } else {
            this.isSelected = false
            findCachedView<ImageView>(R.id.iv_age_gender_view_gender)!!.isSelected = false
        }
        findCachedView<TextView>(R.id.tv_age_gender_view_age)!!.text = age.toString()
    }

    /**
     * Only views that are found get stored, so a missing id is searched again on every call. The
     * cast is unchecked, so a wrong T fails where the result is used.
     */
    fun <T : View?> findCachedView(resId: Int): T? {
        var cache = viewCache[resId]
        if (cache == null) {
            cache = findViewById(resId)
            if (cache != null) {
                viewCache[resId] = cache
            }
        }
        return cache as T?
    }
}
