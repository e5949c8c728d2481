/*
 * Custom FrameLayout that inflates view_ludo_plus_user into itself and shows one player's avatar,
 * nickname, offline label and countdown ring. Each setter looks up its child view by id on every
 * call rather than keeping a reference. setUser stores the given SSUserInfoBase in userInfoBase
 * and fills in the avatar and name. Passing null clears the field but leaves the last avatar and
 * name on screen.
 */
package com.yt.ahlavoice.widget.ludoplus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alvorix.R
import com.alvorix.utils.ImageLoader
import com.alvorix.widget.CircleImageView
import com.alvorix.widget.ludo.CircleCountDownView
import com.alvorix.widget.ludo.SSUserInfoBase

/**
 * ludo plus 头部游戏用户个人信息区
 */
class LudoPlusUserView : FrameLayout {
    private val TAG = LudoPlusUserView::class.java.canonicalName
    var userInfoBase: SSUserInfoBase? = null

    /**
     * The one- and two-argument constructors pass null attrs and style 0 down to the
     * three-argument one, so the layout is inflated exactly once whichever constructor is used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_ludo_plus_user, this)
    }

    fun setCountDownVisible(visible: Boolean) {
        val countDownView = findViewById<CircleCountDownView>(R.id.countDownView)
        countDownView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun startCountDown() {
        val countDownView = findViewById<CircleCountDownView>(R.id.countDownView)
        // Starting is done only by calling reset() on the ring; any timing comes from
        // CircleCountDownView itself.
        countDownView.reset()
    }

    fun setOffline(offline: Boolean) {
        val offlineTV = findViewById<TextView>(R.id.auto)
        offlineTV.visibility = if (offline) View.VISIBLE else View.GONE
    }

    fun setUser(userInfo: SSUserInfoBase?) {
        userInfoBase = userInfo
        userInfoBase?.let {
            //头像
            val iconCirclr = findViewById<CircleImageView>(R.id.icon)
            ImageLoader.getInstance().loadPlaceholderImage(
                context,
                it.profilePath,
                R.drawable.ludo_plus_player_default_img,
                iconCirclr
            )
            //昵称
            val nameTV = findViewById<TextView>(R.id.userName)
            nameTV.text = it.nickname
        }
    }
}
