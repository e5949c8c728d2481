/*
 * Renders one prize cell of a food ferris wheel game. setPrizeInfo binds a SlotPrizeBean's icon,
 * its multiplier drawn as a row of digit images, and a hot badge. It also clears the bet overlay
 * and the selection. setMyBet, resetBetState, setItemSelected, updateHotIcon and setCoverVisible
 * then each change one layer of the same cell as the game state moves. The prize id saved by
 * setPrizeInfo is what a tap reports to the PrizeClickListener, and child views come from the
 * findCachedView cache.
 */
package com.alvorix.widget

import com.alvorix.R
import com.alvorix.domain.SlotPrizeBean
import com.alvorix.utils.ImageLoader

class FoodFerrisWheelPrizeView @kotlin.jvm.JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.widget.RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * This is public and is also set through setPrizeClickListener; it is read only when the cell
     * is tapped.
     */
    var listener: PrizeClickListener? = null
    /**
     * Stays null until setPrizeInfo receives a non-null prize; a later null prize keeps the
     * previous id.
     */
    var prizeId: Long? = null
    /**
     * Holds only views that were found, keyed by id.
     */
    private val viewCache = mutableMapOf<Int, android.view.View>()
    init {
        val layoutRes = R.layout.item_food_ferris_wheel_prize_view
        android.view.View.inflate(context, layoutRes, this)
    }
    fun setPrizeClickListener(listener: PrizeClickListener?) {
        this.listener = listener
    }
    fun setPrizeInfo(prize: SlotPrizeBean?) {
        // A null prize skips the icon, multiplier, hot badge and id. The reset of the bet mask and
        // selection and the click listener setup below still run.
        prize?.let {
            this.prizeId = it.id
            ImageLoader.getInstance().loadSizedImage(context, 20, 20, R.drawable.trancolor, findCachedView(R.id.iv_icon) as android.widget.ImageView, it.icon)
            // The "x" prefix gets its own image, so a multiply of 25 becomes "x25" and is drawn as
            // three images: x, 2, 5.
            renderMultipleDigits("x" + it.multiply)
            if (it.isHot == 1) {
                (findCachedView(R.id.hot_icon) as android.widget.ImageView).visibility = android.view.View.VISIBLE
                ImageLoader.getInstance().loadResource(context, R.drawable.new_fruit_game_hot_icon, findCachedView(R.id.hot_icon) as android.widget.ImageView)
            } else {
                (findCachedView(R.id.hot_icon) as android.widget.ImageView).visibility = android.view.View.GONE
                // Loading R.drawable.trancolor as well as hiding the view replaces any hot image
                // left from an earlier bind.
                ImageLoader.getInstance().loadResource(context, R.drawable.trancolor, findCachedView(R.id.hot_icon) as android.widget.ImageView)
            }
        }
        (findCachedView(R.id.rl_bet_mask) as android.widget.RelativeLayout).visibility = android.view.View.GONE
        (findCachedView(R.id.iv_state) as com.alvorix.widget.AutoMirroredImageView).setSelected(false)
        // Each bind replaces the click listener; the tap reads prizeId when it happens, not when
        // it is bound.
        setOnClickListener { view -> onPrizeClicked(this, view) }
    }
    private fun renderMultipleDigits(multiplier: String) {
        (findCachedView(R.id.tv_multiple_layout) as android.widget.LinearLayout).removeAllViews()
        // The row is rebuilt from scratch on each call: one 15 by 17 dp ImageView per character.
        val length = multiplier.length
        for (i in 0 until length) {
            val width = com.alvorix.utils.DensityUtils.dpToPx(context, 15.0f)
            val height = com.alvorix.utils.DensityUtils.dpToPx(context, 17.0f)
            val digit = multiplier.substring(i, i + 1)
            val digitImageView = android.widget.ImageView(context)
            val layoutParams = android.widget.LinearLayout.LayoutParams(width, height)
            if (i > 0) {
                // A negative start margin overlaps each glyph with the one before it. For "x25"
                // the images start at 0, 8 and 16 dp, for a total width of 31 dp.
                layoutParams.setMarginStart(com.alvorix.utils.DensityUtils.dpToPx(context, -7.0f))
            }
            digitImageView.setLayoutParams(layoutParams)
            // Characters other than digits and "x" match no branch, so their ImageView is still
            // added but stays empty.
            when (digit) {
                "0" -> ImageLoader.getInstance().loadResource(context, R.drawable.food_ferris_wheel_num_0, digitImageView)
                "1" -> ImageLoader.getInstance().loadResource(context, R.drawable.food_ferris_wheel_num_1, digitImageView)
                "2" -> ImageLoader.getInstance().loadResource(context, R.drawable.food_ferris_wheel_num_2, digitImageView)
                "3" -> ImageLoader.getInstance().loadResource(context, R.drawable.food_ferris_wheel_num_3, digitImageView)
                "4" -> ImageLoader.getInstance().loadResource(context, R.drawable.food_ferris_wheel_num_4, digitImageView)
                "5" -> ImageLoader.getInstance().loadResource(context, R.drawable.food_ferris_wheel_num_5, digitImageView)
                "6" -> ImageLoader.getInstance().loadResource(context, R.drawable.food_ferris_wheel_num_6, digitImageView)
                "7" -> ImageLoader.getInstance().loadResource(context, R.drawable.food_ferris_wheel_num_7, digitImageView)
                "8" -> ImageLoader.getInstance().loadResource(context, R.drawable.food_ferris_wheel_num_8, digitImageView)
                "9" -> ImageLoader.getInstance().loadResource(context, R.drawable.food_ferris_wheel_num_9, digitImageView)
                "x" -> ImageLoader.getInstance().loadResource(context, R.drawable.food_ferris_wheel_num_x, digitImageView)
            }
            (findCachedView(R.id.tv_multiple_layout) as android.widget.LinearLayout).addView(digitImageView)
        }
    }
    /**
     * The overlay and checked state show only when coins are bet and isMyBetting is true. A null
     * prize, or either condition failing, resets both.
     */
    fun setMyBet(prize: SlotPrizeBean?) {
        if (prize == null) {
            (findCachedView(R.id.rl_bet_mask) as android.widget.RelativeLayout).visibility = android.view.View.GONE
            (findCachedView(R.id.iv_state) as com.alvorix.widget.AutoMirroredImageView).setSelected(false)
        } else if (prize.totalBetCoin > 0L && prize.isMyBetting) {
            (findCachedView(R.id.rl_bet_mask) as android.widget.RelativeLayout).visibility = android.view.View.VISIBLE
            (findCachedView(R.id.iv_state) as com.alvorix.widget.AutoMirroredImageView).setSelected(true)
            // Shows the raw total, for example 1500 as "1500", with no formatting.
            setBetText(prize.totalBetCoin.toString())
        } else {
            (findCachedView(R.id.rl_bet_mask) as android.widget.RelativeLayout).visibility = android.view.View.GONE
            (findCachedView(R.id.iv_state) as com.alvorix.widget.AutoMirroredImageView).setSelected(false)
        }
    }
    private fun setBetText(text: String) {
        (findCachedView(R.id.tv_bet_layout) as android.widget.TextView).text = text
    }
    /**
     * Does the same reset as the null branch of setMyBet; the bet text is left as it was.
     */
    fun resetBetState() {
        (findCachedView(R.id.rl_bet_mask) as android.widget.RelativeLayout).visibility = android.view.View.GONE
        (findCachedView(R.id.iv_state) as com.alvorix.widget.AutoMirroredImageView).setSelected(false)
    }
    /**
     * Drives the same iv_state selected flag as setMyBet, so a later setMyBet call overrides it.
     */
    fun setItemSelected(selected: Boolean) {
        (findCachedView(R.id.iv_state) as com.alvorix.widget.AutoMirroredImageView).setSelected(selected)
    }
    fun updateHotIcon(isHot: Int) {
        // Only 1 counts as hot, matching the check in setPrizeInfo.
        if (isHot == 1) {
            (findCachedView(R.id.hot_icon) as android.widget.ImageView).visibility = android.view.View.VISIBLE
            ImageLoader.getInstance().loadResource(getContext(), R.drawable.new_fruit_game_hot_icon, findCachedView(R.id.hot_icon) as android.widget.ImageView)
        } else {
            (findCachedView(R.id.hot_icon) as android.widget.ImageView).visibility = android.view.View.GONE
            ImageLoader.getInstance().loadResource(getContext(), R.drawable.trancolor, findCachedView(R.id.hot_icon) as android.widget.ImageView)
        }
    }
    fun setCoverVisible(visible: Boolean) {
        if (visible) {
            (findCachedView(R.id.iv_zhezhao) as android.widget.ImageView).visibility = android.view.View.VISIBLE
        } else {
            (findCachedView(R.id.iv_zhezhao) as android.widget.ImageView).visibility = android.view.View.GONE
        }
    }
    /**
     * Returns null for an id with no child; only found views are cached, so a miss is searched
     * again.
     */
    fun findCachedView(viewId: Int): android.view.View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
    interface PrizeClickListener {
        fun onPrizeSelected(id: Long)
    }
    companion object {
        private fun onPrizeClicked(prizeView: FoodFerrisWheelPrizeView, view: android.view.View) {
            // Taps are ignored until an id is set and while the id is zero or negative.
            if (prizeView.prizeId != null) {
                prizeView.prizeId?.let {
                    if (it > 0L) {
                        prizeView.listener?.onPrizeSelected(it)
                    }
                }
            }
        }
    }
}
