/*
 * Renders one prize cell: an icon, a multiplier label, a selection-state image and a bet mask that
 * is shown only when the bet total is positive. setPrizeInfo fills the cell, hides the mask,
 * records prizeId and installs a click handler that passes that id to the listener. setMyBet and
 * setMyBetNew can then update the mask. Child views are fetched through findCachedView, which
 * stores each successful findViewById result by id, so repeated updates do not search the view
 * hierarchy again.
 */
package com.alvorix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alvorix.R
import com.alvorix.domain.SlotPrizeBean
import com.alvorix.utils.ImageLoader

class SlotPrizeV3View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * This stays null until setPrizeInfo receives a non-null bean. Clicks are forwarded only while
     * it is set and positive.
     */
    var prizeId: Long? = null

    var listener: PrizeClickListener? = null

    interface PrizeClickListener {
        fun onPrizeClick(prizeId: Long)
    }


    init {
        View.inflate(context, R.layout.item_slot_prize_view_v3, this)
    }

    /**
     * It is declared after the init block, so it does not exist yet while init runs; moving a
     * findCachedView call into init would fail.
     */
    private val cachedViews = mutableMapOf<Int, View>()

    // 缓存找到的子 View，找不到时不缓存并返回 null
    fun findCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view
    }

    /**
     * The cast needs iv_state to exist as an ImageView; if findCachedView returns null, the cast
     * throws.
     */
    fun setItemSelected(selected: Boolean) {
        (findCachedView(R.id.iv_state) as ImageView).isSelected = selected
    }

    fun setPrizeClickListener(listener: PrizeClickListener?) {
        this.listener = listener
    }
    fun hideBetMask(){
        (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
    }
    /**
     * 有下注时显示遮罩和下注数，否则隐藏遮罩
     */
    fun setMyBet(bean: SlotPrizeBean?) {
        // Trace: a null bean hides the mask; totalBetCoin 500 shows the mask and "500" in tv_bet;
        // 0 or a negative value hides the mask and leaves tv_bet's text as it was. A null
        // totalBetCoin throws at the !!.
        if (bean == null){
            (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
            return
        }else if(bean?.totalBetCoin!! > 0L){
            (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.VISIBLE
            (findCachedView(R.id.tv_bet) as TextView).visibility = View.VISIBLE
            (findCachedView(R.id.tv_bet) as TextView).text = bean?.totalBetCoin.toString()
        }else{
            (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
        }
    }
    /**
     * Branches exactly like setMyBet, step for step.
     */
    fun setMyBetNew(bean: SlotPrizeBean?) {
        if (bean == null){
            (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
            return
        }else if(bean?.totalBetCoin!! > 0L){
            (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.VISIBLE
            (findCachedView(R.id.tv_bet) as TextView).visibility = View.VISIBLE
            (findCachedView(R.id.tv_bet) as TextView).text = bean?.totalBetCoin.toString()
        }else{
            (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
        }
    }
    fun setPrizeInfo(bean: SlotPrizeBean?) {
        // The background is reloaded on every call, even when bean is null.
        ImageLoader.getInstance().loadResource(context, R.drawable.fruit_item_bg,  findCachedView(R.id.iv_bg) as ImageView)

        // With a null bean, prizeId, the icon and the multiplier keep the values an earlier call
        // set.
        bean?.let {
            prizeId = it.id
            ImageLoader.getInstance().loadSizedImage(context, 35, 35, R.drawable.trancolor, findCachedView(R.id.iv_icon) as ImageView, it.icon)
            (findCachedView(R.id.tv_multiple) as TextView).text = "x" + it.multiply
        }

        (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE

        // The handler reads prizeId and listener when clicked, not when installed, so later
        // changes to either take effect. Each call replaces the previous handler.
        setOnClickListener {
            // For example, a null prizeId or a prizeId of 0 sends nothing to the listener.
            if (prizeId != null && prizeId!! > 0) {
                listener?.onPrizeClick(prizeId!!)
            }
        }
    }
}
