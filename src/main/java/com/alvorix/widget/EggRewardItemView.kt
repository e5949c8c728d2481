/*
 * Shows one reward from a gold-egg hit as a gift image and an "x"-prefixed count. bind fills both
 * from an SSHitGoldEggAwardModelDomain once init has inflated the layout.
 */
package com.alvorix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alvorix.R
import com.alvorix.domain.SSHitGoldEggAwardModelDomain
import com.alvorix.utils.ImageLoader

class EggRewardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val context: Context

    val viewCache:MutableMap<Int,View> = mutableMapOf()
    /**
     * context must be assigned before initView, which inflates the layout with it.
     */
    init {
        this.context = context
        initView()
    }

    fun bind(domain:SSHitGoldEggAwardModelDomain) {
        ImageLoader.getInstance().loadPlaceholderImage(context, domain.giftUrl,0,findCachedView<ImageView>(R.id.giftIcon))
        // A giftNum of 3 shows as "x3".
        findCachedView<TextView>(R.id.giftName)!!.setText("x" + domain.giftNum)
    }

    private fun initView() {
        View.inflate(context, R.layout.egg_reward_item_layout, this)
    }

    /**
     * Found views are cached by id, while misses are looked up again. The cast to T is unchecked.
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
