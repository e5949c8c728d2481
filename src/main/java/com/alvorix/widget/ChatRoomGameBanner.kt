/*
 * Shows a one-off banner announcing a game result in a chat room. bind fills the background,
 * description, icons and price from a RoomBannerMsgDomain, then plays a one-second
 * grow-and-fade-in entry. After the entry ends, the banner stays for 4.5 seconds, hides itself and
 * calls onFinish. Tapping it calls onDelay with the room id when that id is positive, and both
 * calls are skipped if setCallBack was never called.
 */
package com.alvorix.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alvorix.R
import com.alvorix.domain.MsgTextDomian
import com.alvorix.domain.RoomBannerMsgDomain
import com.alvorix.utils.CommonUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils

class ChatRoomGameBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * onFinish fires after the banner hides itself, and onDelay receives the room id of a tapped
     * banner.
     */
    interface BannerCallback{
        fun onFinish()
        fun onDelay(roomId:Long)
    }

    private var callBack: BannerCallback? = null

    /**
     * Holds the constructor's context for the image loads in bind.
     */
    private val context: Context = context

    val viewCache:MutableMap<Int,View> = mutableMapOf()

    init {
        View.inflate(context, R.layout.widget_chat_room_game_banner, this)
    }

    fun setCallBack(callBack: BannerCallback) {
        this.callBack = callBack
    }

    fun bind(domain: RoomBannerMsgDomain) {

        // Only the spell-call type gets its own background; the fruit type and any other flag
        // share the fruit image.
        if (domain.typeFlag == MsgTextDomian.ControlMsgType.GAME_SPELLCALL_MSG.value) {
            findCachedView<ImageView>(R.id.bannerBg)!!.setImageResource(R.drawable.magic_game_banner_icon)
        }else if (domain.typeFlag == MsgTextDomian.ControlMsgType.GAME_FRUIT_GAME_MSG.value){
            findCachedView<ImageView>(R.id.bannerBg)!!.setImageResource(R.drawable.fruit_game_banner_icon)
        }else{
            findCachedView<ImageView>(R.id.bannerBg)!!.setImageResource(R.drawable.fruit_game_banner_icon)
        }

        // With no gift name, the no-name string is formatted with an empty second argument and the
        // end symbol is hidden. Otherwise both names fill the template and the symbol is shown.
        if(CommonUtils.isNullOrEmptyText(domain.giftName)) {
            var tempStr = MyUtils.getStringById(R.string.room_game_banner_des_no_name)
            tempStr = String.format(tempStr, domain.gameName, "")
            findCachedView<TextView>(R.id.desc)!!.text = tempStr
            findCachedView<TextView>(R.id.endSymbol)!!.visibility = View.GONE
        }else{
            var tempStr = MyUtils.getStringById(R.string.room_game_banner_des)
            tempStr = String.format(tempStr, domain.gameName, domain.giftName)
            findCachedView<TextView>(R.id.desc)!!.text = tempStr
            findCachedView<TextView>(R.id.endSymbol)!!.visibility = View.VISIBLE
        }
        ImageLoader.getInstance().loadWithDefaultPlaceholder(context, domain.gameIcon, findCachedView<ImageView>(R.id.gameIcon))

        ImageLoader.getInstance().loadDefaultHead(context, 40, findCachedView<CircleImageView>(R.id.userIcon), domain.profilePath1)
        findCachedView<TextView>(R.id.valueTv)!!.text = "${domain.giftPrice}"

        //进场动画
        val animator3 = ObjectAnimator.ofFloat(this@ChatRoomGameBanner, "scaleX", 0.5f, 1.0f)
        animator3.duration = 1000

        val animator4 = ObjectAnimator.ofFloat(this@ChatRoomGameBanner, "scaleY", 0.5f, 1.0f)
        animator4.duration = 1000

        val animator2 = ObjectAnimator.ofFloat(this@ChatRoomGameBanner, "alpha", 0.2f, 1.0f)
        animator2.duration = 1000
        animator2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The listener detaches itself, then posts the hide 4500 ms after the entry ends,
                // so the banner is on screen for about 5.5 seconds in all.
                animator2.removeListener(this)
                //游戏人中奖时消失时间为4.5秒
                postDelayed({
                    visibility = View.GONE
                    callBack?.onFinish()
            }, 4500)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

        })

        animator3.start()
        animator4.start()
        animator2.start()


        // Each bind replaces the previous click listener, so a tap always uses the latest domain.
        setOnClickListener {
            if (domain.crId.toInt() > 0){
                callBack?.onDelay(domain.crId.toInt().toLong())
            }
        }
    }

    /**
     * Found views are cached by id, while misses are searched again on each call. The cast to T is
     * unchecked.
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
