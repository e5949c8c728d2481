/*
 * Shows one prize tile: an icon, an "X"-prefixed multiplier, an optional hot badge, a selection
 * marker and a mask that shows the total bet coins. setPrizeInfo fills the tile from a
 * SlotPrizeBean, records its id, hides the bet mask and installs the click handler. setMyBet,
 * updateHotIcon and setItemSelected then change single parts. A tap sends the stored id to the
 * PrizeClickListener, so the tile does nothing on tap until setPrizeInfo has run once.
 */
package com.alvorix.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alvorix.R
import com.alvorix.domain.SlotPrizeBean
import com.alvorix.utils.ImageLoader

class GreedyPrizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    interface PrizeClickListener {
        fun onPrizeClick(prizeId: Long)
    }

    var listener: PrizeClickListener? = null
    /**
     * Set only by setPrizeInfo. A null bean there leaves the previous id in place, so the click
     * handler keeps reporting it.
     */
    var prizeId: Long? = null

    init {
        inflate(context, R.layout.item_greedy_prize_view, this)
    }

    private fun setMultipleText(multipleStr: String) {
        // A multiply of 5 shows as "X5".
        findViewById<TextView>(R.id.tv_multiple_layout).text = "X$multipleStr"
    }

    private fun setBetText(text: String) {
        findViewById<TextView>(R.id.tv_bet_layout).text = text
    }

    fun hideBetMask() {
        findViewById<RelativeLayout>(R.id.rl_bet_mask).visibility = GONE
    }

    /**
     * Uses the same flag rule as setPrizeInfo: only 1 shows the hot badge, and any other value
     * hides it and loads trancolor into it.
     */
    fun updateHotIcon(hotFlag: Int){
        if(hotFlag == 1){
            findViewById<ImageView>(R.id.hot_icon).visibility = VISIBLE
            ImageLoader.getInstance().loadResource(context, R.drawable.new_fruit_game_hot_icon, findViewById(R.id.hot_icon))
        }else{
            findViewById<ImageView>(R.id.hot_icon).visibility = GONE
            ImageLoader.getInstance().loadResource(context, R.drawable.trancolor, findViewById(R.id.hot_icon))
        }
    }

    fun setItemSelected(select: Boolean){
        if(select){
            findViewById<ImageView>(R.id.iv_state).visibility = VISIBLE
        }else{
            findViewById<ImageView>(R.id.iv_state).visibility = GONE
        }
    }

    fun setMyBet(prizeBean: SlotPrizeBean?) {
        if(prizeBean == null){
            findViewById<RelativeLayout>(R.id.rl_bet_mask).visibility = GONE
        }else{
            // The mask appears only when the bet total is positive and the bean marks it as this
            // user's bet; for example, totalBetCoin 0 hides it even when isMyBetting is true.
            if(prizeBean.totalBetCoin > 0 && prizeBean.isMyBetting){
                findViewById<RelativeLayout>(R.id.rl_bet_mask).visibility = VISIBLE
                setBetText("${prizeBean.totalBetCoin}")
            }else{
                findViewById<RelativeLayout>(R.id.rl_bet_mask).visibility = GONE
            }
        }
    }

    fun setPrizeClickListener(listener: PrizeClickListener?) {
        this.listener = listener
    }

    /**
     * 更新View
     */
    fun setPrizeInfo(bean: SlotPrizeBean?) {
        bean?.let {
            prizeId = it.id

            ImageLoader.getInstance().loadSizedImage(
                context, 45, 45, R.drawable.trancolor, findViewById(R.id.iv_icon), it.icon
            )

            setMultipleText("${it.multiply}")

            if(it.isHot == 1){
                findViewById<ImageView>(R.id.hot_icon).visibility = VISIBLE
                ImageLoader.getInstance().loadResource(context, R.drawable.new_fruit_game_hot_icon, findViewById(R.id.hot_icon))
            }else{
                findViewById<ImageView>(R.id.hot_icon).visibility = GONE
                ImageLoader.getInstance().loadResource(context, R.drawable.trancolor, findViewById(R.id.hot_icon))
            }
        }
        // This runs even for a null bean, so every call hides the bet mask; call setMyBet after
        // this, not before.
        findViewById<RelativeLayout>(R.id.rl_bet_mask).visibility = GONE

        // The listener field is read at tap time, so setPrizeClickListener works before or after
        // this call; ids of zero or below are not reported.
        setOnClickListener {
            prizeId?.let {
                if (it > 0) {
                    this.listener?.onPrizeClick(it)
                }
            }
        }
    }
}
