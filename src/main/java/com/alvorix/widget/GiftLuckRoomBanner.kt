/*
 * Plays a pop-in banner announcing a lucky-gift result, hides it again after a fixed delay, and
 * reports through BannerListener. showBanner fills in the text, avatar and rate from the domain,
 * then runs the scale and alpha animators together. The alpha animator's listener makes the view
 * visible when the animation starts and schedules the hide once it ends. A tap on the banner
 * forwards the room id only when that id is positive.
 */
package com.alvorix.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.alvorix.R
import com.alvorix.domain.RoomBannerMsgDomain
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils
import kotlinx.android.synthetic.main.luck_gift_banner_view.view.*

class GiftLuckRoomBanner @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    private val bannerContext = context
    private var callback : BannerListener? = null

    interface BannerListener {
        fun onBannerHidden()
        fun onRoomSelected(roomId: Long)
    }

    init {
        View.inflate(context, R.layout.luck_gift_banner_view, this)
    }

    fun showBanner(domain : RoomBannerMsgDomain){

        val text = MyUtils.getStringById(R.string.luck_gift_banner_desc)
        // The resource string is a format that takes the nickname, rate and coin in that order,
        // and the result is parsed as HTML so any markup in it is rendered.
        val desc = String.format(text, domain.nickName1, domain.rate.toString(), domain.coin.toString())
        val descText = Html.fromHtml(desc)
        bannerDesc.text = descText

        ImageLoader.getInstance().loadDefaultHead(bannerContext, 40, userHead,
            domain.profilePath1)

        rateTv.text = domain.rate.toString()

        // All three animators run for 1000 ms, so the banner grows from half size while fading in
        // from 0.2 alpha at the same time.
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1.0f).setDuration(1000)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1.0f).setDuration(1000)
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1.0f).setDuration(1000)
        alpha.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                this@GiftLuckRoomBanner.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                alpha.removeListener(this)
                // Waits 1500 * 3 = 4500 ms after the fade-in ends before hiding the banner and
                // notifying the callback.
                postDelayed({
                    hideBanner()
                }, 1500 * 3L)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            private fun hideBanner() {
                visibility = View.GONE
                callback?.onBannerHidden()
            }
        })
        scaleX.start()
        scaleY.start()
        alpha.start()

        // This listener is replaced on every showBanner call, so a tap acts on the most recently
        // shown domain, and room ids of zero or below are ignored.
        setOnClickListener {
            if (domain.crId.toInt() > 0) {
                callback?.onRoomSelected(domain.crId.toLong())
            }
        }
    }

    fun setCallBack(callBack: BannerListener) {
        this.callback = callBack
    }

}
