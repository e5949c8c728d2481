/*
 * Overlay view that lists reward items in a flow layout, with a confirm button and an again
 * button. Both buttons only set the view to GONE, so it stays in its parent. setGiftInfo rebuilds
 * the item views on each call and picks a narrower or wider card width from the item count.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.alvorix.R
import com.alvorix.domain.SSHitGoldEggAwardModelDomain
import com.alvorix.utils.DensityUtils
import com.alvorix.widget.EggRewardItemView
import com.alvorix.widget.MyFlowLayout
import kotlinx.android.synthetic.main.dialog_egg_get_normal_gift.view.*

/**
 *
 * 普通奖励物品弹窗
 */
class SmashEggNormalGiftDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mContext: Context = context

    init {
        initViews()
    }



    private fun initViews() {
        // The layout is inflated into this view itself, so the synthetic view references below
        // resolve against it.
        inflate(mContext, R.layout.dialog_egg_get_normal_gift, this)
        confirmBtn.setOnClickListener {
            this.visibility = View.GONE
        }
        againBtn.setOnClickListener {
            this.visibility = View.GONE
        }
    }

    /**
     * 再来一次回调
     */
    interface AgainCallBack


    public fun setAgainCallBack(againCallBack: AgainCallBack){

    }

    fun setGiftInfo(modelDomains: List<SSHitGoldEggAwardModelDomain>) {
        (flowLayout as MyFlowLayout).removeAllViews()
        flowLayout.clearLines()
        modelDomains.forEach {
            val rewardItemView = EggRewardItemView(context)
            rewardItemView.bind(it)
            flowLayout.addView(rewardItemView)
        }

        // 三个及以下使用较窄的宽度
        if (modelDomains.size <= 3) {
            val params = rootViewLL.layoutParams
            params.width = DensityUtils.dp2px(context, 283f)
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
            rootViewLL.layoutParams = params
        } else {
            // Four or more items get 323dp instead of 283dp; for example, 3 items give 283dp and 4
            // give 323dp, with the height always wrapping the content.
            val params = rootViewLL.layoutParams
            params.width = DensityUtils.dp2px(context, 323f)
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
            rootViewLL.layoutParams = params
        }
    }
}
