/*
 * Shows a pop-in banner for a MakeFriendMsgDomain message. showDomain fills in the avatar and
 * nickname, then runs three one-second animations together that grow the view from half size and
 * fade it in. It hides the banner 4.5 seconds after the fade ends. The BannerCallback is read when
 * the banner hides and when it is tapped, so it only needs to be set before those moments. Child
 * views come from findCachedView, which keeps findViewById results in viewCache.
 */
package com.alvorix.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.widget.TextView
import com.alvorix.R
import com.alvorix.domain.MakeFriendMsgDomain
import com.alvorix.utils.ImageLoader

class FocusMsgBannerView @kotlin.jvm.JvmOverloads constructor(
    private val context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.widget.RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Maps view ids to views already found, so repeated lookups skip the tree search.
     */
    private val viewCache = mutableMapOf<Int, android.view.View>()

    /**
     * While null, both the dismissal and tap events are dropped.
     */
    private var callback: BannerCallback? = null

    init {
        // Inflating in init means the child ids exist before any findCachedView call.
        inflateView()
    }

    private fun inflateView() {
        val layoutRes = R.layout.focus_msg_banner_view
        android.view.View.inflate(context, layoutRes, this)
    }

    fun setCallBack(callBack: BannerCallback) {
        this.callback = callBack
    }

    fun showDomain(domain: MakeFriendMsgDomain) {
        // Load avatar
        ImageLoader.getInstance().loadSizedImage(
            context, 34, 34,
            R.drawable.head_default_man, 
            findCachedView(R.id.userIcon) as CircleImageView, 
            domain.profilePath
        )
        
        // Set nickname
        (findCachedView(R.id.nicknameTv) as TextView).setText(domain.nickName)

        // Scale animation X
        val animatorX = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1.0f)
        animatorX.setDuration(1000L)

        // Scale animation Y
        val animatorY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1.0f)
        animatorY.setDuration(1000L)

        // Alpha animation
        val animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1.0f)
        animatorAlpha.setDuration(1000L)
        animatorAlpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Visibility is set when the fade starts, so a banner left GONE by an earlier hide
                // shows again.
                setVisibility(android.view.View.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself when the fade ends, so each showDomain call
                // schedules exactly one hide.
                animatorAlpha.removeListener(this)
                // The hide waits 4500 ms after the 1000 ms fade ends, so the banner disappears
                // about 5.5 s after showDomain starts it.
                postDelayed(Runnable { hideBanner(this@FocusMsgBannerView) }, 4500L)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            private fun hideBanner(banner: FocusMsgBannerView) {
                // GONE also frees the banner's layout space before the callback is told.
                banner.setVisibility(android.view.View.GONE)
                banner.callback?.onBannerDismissed()
            }
        })

        // Scale and fade run together because all three start back to back with equal durations;
        // only the alpha animator's end drives the hide.
        animatorX.start()
        animatorY.start()
        animatorAlpha.start()

        // The listener captures this domain, so a tap reports the message from the latest
        // showDomain call.
        setOnClickListener { thisView -> onBannerClicked(domain, this, thisView) }
    }

    /**
     * Returns null when no child has the id; misses are not cached, so they are searched again
     * next time.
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

    interface BannerCallback {
        fun onBannerDismissed()
        fun onMessageClicked(messageId: Long)
    }

    companion object {
        private fun onBannerClicked(domain: MakeFriendMsgDomain, banner: FocusMsgBannerView, view: android.view.View) {
            // A crId of zero or below counts as no message, so the tap is ignored.
            if (domain.crId > 0L) {
                banner.callback?.onMessageClicked(domain.crId)
            }
        }
    }
}
