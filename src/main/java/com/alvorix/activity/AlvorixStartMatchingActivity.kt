/*
 * Runs the matchmaking wait screen and, after a successful match, the result screen that hands off
 * to the card activity. onCreate reads the launch extras, starts the looping planet animation and
 * the optional background music. Three seconds later it fetches the user's headdress and then
 * calls requestMatch, which picks one of three match requests from isTag and fromSoulMatch. A
 * result goes to showMatched, which either animates both avatars and the similarity count before
 * opening the card five seconds later, or opens the card at once. An error or null result goes to
 * showMatchFailed, and both openStartCard and showMatchFailed finish this activity.
 */
package com.alvorix.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import anim.SimpleAnimatorListener

import app.callback.DataCallback

import api.AppApiClient
import api.SocialApiImpl

import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.domain.SSMakingFriendModel
import com.alvorix.domain.UserDomain
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.LogUtils
import com.alvorix.utils.MyUtils

import kotlinx.android.synthetic.main.activity_kong_er_start_matching.*

import com.alvorix.utils.DensityUtils

/**
 * 描述：匹配中的页面，或者是匹配成功的页面
 */
class AlvorixStartMatchingActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Created on first access, which is prepareMusic in onCreate. The same player is reset when
     * the match request starts and again in onDestroy.
     */
    private val mMediaPlayer by lazy {
        MediaPlayer()
    }

    //已经匹配成功了不能后退了
    private var matched = false

    //随机按钮还是标签按钮
    private var isTag = false

    //标签的id
    private var tagId = 0L

    //还是我自己的标签匹配
    private var isCustom = false

    //是否是灵魂匹配
    private var fromSoulMatch = false

    /**
     * Sent unchanged to loadMakingFriend in both the tag path and the soul-match path, and not
     * used by the Kiko path.
     */
    private var tagType = 0

    //道具的图片地址
    private var headdressUrl = ""

    /**
     * Stays -1 when the launcher passes no "sex" extra. The soul-match request always sends -1
     * here instead of this value.
     */
    private var sex = -1

    /**
     * Set in three steps: it starts empty, onCreate fills it with the soul_match string, and
     * readIntentExtras replaces it only when a "tag" extra is present. It labels matchState, may
     * become the title, and is passed to the match request, reportUser and the card activity.
     */
    private var tag =""

    /**
     * Stays empty when no "voice" extra is passed, because the !! on the missing string throws and
     * the exception is caught.
     */
    private var voice =""

    /**
     * Holds the planet WebP set by loadWebpInto, so every request callback and showMatched can
     * stop it once a result arrives.
     */
    private var loadingDrawable : WebpDrawable? = null

    /**
     * Once showMatched sets matched, system back presses are swallowed, so the user cannot leave
     * while the result animation and card hand-off are pending.
     */
    override fun onBackPressed() {
        if (!matched) {
            super.onBackPressed()
        }
    }

    /**
     * The only view given this listener is mIvBack, which showMatched hides after a match.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.mIvBack) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kong_er_start_matching)
        // This default must be set before readIntentExtras, so that a missing "tag" extra still
        // leaves readable text. readIntentExtras must then run before initViews, which reads
        // isTag, fromSoulMatch and tag.
        tag =
            resources.getString(R.string.soul_match)
        readIntentExtras()
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarView(findViewById(R.id.mStateView)).init()
        initViews()
        prepareMusic()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetMusic()
    }


    /**
     * Chooses the request from the flags. isTag true calls loadMakingFriend with the launcher's
     * type, id, sex and tag. If isTag and fromSoulMatch are both false, it calls
     * fetchMakingFriendDetail. If isTag is false and fromSoulMatch is true, it calls
     * loadMakingFriend with -1 and "-1" instead of sex and tag. In the tag and soul-match paths, a
     * null model counts as a failure.
     */
    private fun requestMatch() {
        resetMusic() // 开始匹配后停止播放音乐

        if (isTag) {
            // 调用其他标签匹配接口
            LogUtils.verbose("jdoe","走了其他标签的接口")
            AppApiClient.getInstance().loadMakingFriend(
                tagType,
                tagId,
                sex,
                tag,
                object : DataCallback<SSMakingFriendModel> {

                    override fun onError(e: Exception) {
                        loadingDrawable?.stop()
                        showMatchFailed()
                    }

                    override fun onSuccess(model: SSMakingFriendModel?) {
                        if (model != null) {
                            showMatched(model)
                        } else {
                            showMatchFailed()
                        }
                        loadingDrawable?.stop()
                    }
                })

        } else {
            // tagId 1002 gives 2, and any other id, including the default 0, gives 1. Only the
            // Kiko path below uses this value.
            val fetchTagType = if ((1002L == tagId)) 2 else 1
            if (!fromSoulMatch) {
                //调用kiko星球的接口
                LogUtils.verbose("jdoe","走了Kiko星球的接口")

                SocialApiImpl.getInstance().fetchMakingFriendDetail(
                    sex, fetchTagType, voice,
                    object : DataCallback<SSMakingFriendModel> {
                        override fun onError(e: Exception) {
                            loadingDrawable?.stop()
                            showMatchFailed()

                        }

                        override fun onSuccess(t: SSMakingFriendModel) {
                            showMatched(t)
                            loadingDrawable?.stop()
                        }
                    })
            } else {
                //调用灵魂匹配的接口
                LogUtils.verbose("jdoe","22222 = id="+tagId+" tagType="+tagType+" tagName="+tag)
                LogUtils.verbose("jdoe","走了灵魂匹配的接口 tagType="+tagType+" tagId="+tagId)
                AppApiClient.getInstance().loadMakingFriend(
                    tagType,
                    tagId,
                    -1,
                    "-1",
                    object : DataCallback<SSMakingFriendModel> {

                        override fun onError(e: Exception) {
                            loadingDrawable?.stop()
                            showMatchFailed()
                        }

                        override fun onSuccess(model: SSMakingFriendModel?) {
                            if (model != null) {
                                showMatched(model)
                            } else {
                                showMatchFailed()
                            }
                            loadingDrawable?.stop()
                        }
                    })
            }

        }
    }

    /**
     * 匹配成功后展示双方头像、相似度和动画
     */
    private fun showMatched(it: SSMakingFriendModel) {
        // The request can answer after the user has left the screen, so a result for a dead
        // activity is dropped.
        if (isDestroyed || isFinishing) {
            return
        }

        // Reports the matched user's ssId with the current tag and the value 4 before any UI
        // change.
        SocialApiImpl.getInstance().reportUser(
            tag, it.ssId,
            4
        )
        loadingDrawable?.stop()
        //如果是匹配成功了，就不能返回了
        matched = true
        mIvBack?.visibility = View.GONE
        // The animated result screen is shown only for a positive similarity outside tag matching.
        // A similarity of 0, or any tag match, goes straight to the card.
        if (it.similarity > 0 && !isTag) {
            //5秒后打开卡片页面
            h1.postDelayed(
                {
                    if (!isFinishing) {
                        openStartCard(it)
                    }


                },
                (5 * 1000).toLong()
            )
            mRlMatching?.visibility = View.GONE
            mRlMatched?.visibility = View.VISIBLE
            // These views start hidden and are revealed only after the two-second scale and
            // counter animation ends.
            mTvTitle.visibility = View.INVISIBLE
            t1.visibility = View.INVISIBLE
            lo.visibility = View.INVISIBLE
            name1.visibility = View.INVISIBLE
            name2.visibility = View.INVISIBLE

            ImageLoader.getInstance().loadImage(
                this,
                Sheng.instance.currentUser.profilePath,
                R.drawable.default_head_square_imag,
                h1
            )
            ImageLoader.getInstance().loadImage(
                this,
                it.profilePath,
                R.drawable.default_head_square_imag,
                h2
            )
            // The first headdress URL comes from loadUserHeaddress and stays empty if that request
            // failed.
            ImageLoader.getInstance().loadPlaceholderImage(this, headdressUrl, 0, h1_h)
            ImageLoader.getInstance().loadPlaceholderImage(this, it.headdressUrl, 0, h2_h)
            val percent = it.similarity
            // Counts the label up from 0. For example, a similarity of 85 shows "0%" through "85%"
            // over the two seconds.
            val anim = ValueAnimator.ofInt(0, percent)
            anim.duration = 2000L
            anim.addUpdateListener { valueAnimator ->
                t2.text = "${valueAnimator.animatedValue}%"
            }
            anim.addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The gradient width depends on text length, so it is reapplied once the final
                    // text is set. For example, "85%" is one character longer than "0%".
                    applyGradientText(t2)
                }
            })
            // Scales lv1 from nothing up to full size, dips to 0.6 and returns to 1 within the
            // set's 2 s, which gives a bounce.
            val animToX = ObjectAnimator.ofFloat(lv1, "scaleX", 0.0f, 1.0f, 0.6f, 1.0f)
            val animToY = ObjectAnimator.ofFloat(lv1, "scaleY", 0.0f, 1.0f, 0.6f, 1.0f)
            // t1 starts 20 dp above its place and slides down while fading in, over one second
            // after the first set ends.
            val title1ToY = ObjectAnimator.ofFloat(t1, "translationY", -DensityUtils.dp2px(this, 20).toFloat(), 0f)
            val title1Alpha = ObjectAnimator.ofFloat(t1, "alpha", 0f, 1f)
            val set = AnimatorSet()
            set.duration = 2 * 1000L
            set.playTogether(animToX, animToY, anim)
            set.addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    t1.visibility = View.VISIBLE
                    lo.visibility = View.VISIBLE
                    name1.visibility = View.VISIBLE
                    name2.visibility = View.VISIBLE
                    // If the loaded drawable is not a WebpDrawable, the cast throws and is only
                    // printed, and lo keeps its previous image.
                    ImageLoader.getInstance().loadResourceDrawable(this@AlvorixStartMatchingActivity, R.drawable.match_lo, 0, object : ImageLoader.DrawableLoadCallback {
                        override fun onDrawableReady(drawable: Drawable?) {
                            if (drawable != null) {
                                try {
                                    val webpDrawable = drawable as WebpDrawable // 强转为正确的类型
                                    webpDrawable.setLoopCount(Animation.INFINITE)
                                    findViewById<ImageView>(R.id.lo).setImageDrawable(webpDrawable)
                                    webpDrawable.start()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        override fun onStart() {

                        }

                        override fun onError() {

                        }


                    })
                    val set2 = AnimatorSet()
                    set2.duration = 1 * 1000L
                    set2.playTogether(title1ToY, title1Alpha)
                    set2.start()
                }
            })
            set.start()
        } else {
            openStartCard(it)
        }
    }

    /**
     * Starts in the matching state. The title depends on the launch mode: a tag match shows the
     * Matching string, a soul match shows the soul_match string, and otherwise the title shows the
     * tag itself.
     */
    private fun initViews() {
        mRlMatching?.visibility = View.VISIBLE
        mRlMatched?.visibility = View.GONE
        mIvBack?.setOnClickListener(this)
        val ivMatching = mStart
        loadWebpInto(R.drawable.soul_planet_, ivMatching)
        // Both labels get the gradient here, sized to their current text. t2 gets it again when
        // its counter finishes.
        applyGradientText(t1)
        applyGradientText(t2)
        matchState?.text = "#"+tag
        if (isTag) { // 标签匹配文案
            mTvTitle?.text = resources.getString(R.string.Matching)
        } else {
            if (fromSoulMatch) {
                mTvTitle?.text = resources.getString(R.string.soul_match)
            } else {
                mTvTitle?.text = tag
            }
        }
    }

    /**
     * Loads a resource as an animated WebP and keeps it in loadingDrawable. Besides loading the
     * image, it schedules the whole match flow: three seconds after the call, loadUserHeaddress
     * runs and then requestMatch.
     */
    private fun loadWebpInto(resId: Int, imageView: ImageView) {
        ImageLoader.getInstance().loadResourceDrawable(this, resId,0, object : ImageLoader.DrawableLoadCallback {
            override fun onDrawableReady(drawable: Drawable?) {
                if (drawable != null) {
                    try {
                        val webpDrawable = drawable as WebpDrawable // 强转为正确的类型
                        loadingDrawable = webpDrawable
                        // Int.MAX_VALUE loops keep the planet animation running until a result
                        // stops it.
                        webpDrawable.setLoopCount(Int.MAX_VALUE)
                        imageView.setImageDrawable(webpDrawable)
                        webpDrawable.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onStart() {

            }

            override fun onError() {

            }


        })
        // Posted on the view, so it runs on the main thread, and the matching animation shows for
        // at least three seconds before the request is sent.
        imageView.postDelayed({
            loadUserHeaddress()
        },3000)

    }


    /**
     * A match with an ssId of 0 or below shows an error toast instead of the card. Either way this
     * activity finishes, so showMatched's delayed call and its direct call both end here.
     */
    private fun openStartCard(it: SSMakingFriendModel) {
        if (isDestroyed || isFinishing) {
            return
        }
        if (it.ssId > 0) {
            AlvorixStartCardActivity.start(
                this,
                it,
                fromSoulMatch,
                isCustom,
                tag,
            )
        } else {
            MyUtils.showToast(
                this,
                getString(R.string.alvorixErStartMsg)
            )
        }
        finish()
    }


    /**
     * The player is reset first so that a data source can be set, and preparation runs
     * asynchronously. The listener set in setupPlayerSource starts playback once it is ready, and
     * any exception is only printed.
     */
    private fun prepareMusic() {
        try {
            mMediaPlayer.reset()
            setupPlayerSource()
            mMediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 停止播放
    private fun resetMusic() {
        try {
            // Reset returns the player to its idle state, which stops any playback and drops the
            // source. prepareMusic sets a new source again if needed.
            mMediaPlayer.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupPlayerSource() {
        try {
            // With no musicUrl, no source or listener is set, so nothing plays.
            if (!TextUtils.isEmpty(Sheng.instance.musicUrl)) {
                mMediaPlayer.setDataSource(Sheng.instance.musicUrl)
                mMediaPlayer.setOnPreparedListener { mediaPlayer ->
                    // 在音频文件准备好后，开始播放
                    mediaPlayer.start()
                }
                // 是否循环播放
                mMediaPlayer.isLooping = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyGradientText(textView: TextView) {
        // 估算文字的宽度
        val textWidth = (textView.paint.textSize * textView.text.length)
        val linearGradient = LinearGradient(
            0f,
            0f,
            textWidth,
            0f,  // 从左到右渐变
            Color.parseColor("#9175FF"),  // 开始颜色
            Color.parseColor("#EE4FFF"),  // 结束颜色
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = linearGradient
        textView.invalidate()
    }


    /**
     * Each extra is read in its own try, so one failure does not skip the rest. For the two string
     * extras, a missing value makes !! throw, the exception is caught, and the field keeps its
     * earlier value.
     */
    private fun readIntentExtras() {
        try {
            sex = intent.getIntExtra("sex", -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            tag = intent.getStringExtra("tag")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            isTag = intent.getBooleanExtra("isTag", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            isCustom = intent.getBooleanExtra("isCustom", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //获取上个界面传过来的标签类型
        try {
            tagType = intent.getIntExtra("tagType", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //获取上个界面传过来的标签ID，也是根据ID来去调接口
        try {
            tagId = intent.getLongExtra("tagId", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //获取上个界面传过来的音色
        try {
            voice = intent.getStringExtra("voice")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            fromSoulMatch = intent.getBooleanExtra("fromSoulMatch", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the current user's record through removeUserEntry to get its headdressUrl for h1_h.
     * Success and error both go on to requestMatch, so the match goes ahead even when this call
     * fails.
     */
    private fun loadUserHeaddress() {
        AppApiClient.getInstance().removeUserEntry(
            Sheng.instance.currentUser.ssId,
            object : DataCallback<UserDomain> {
                override fun onError(e: Exception?) {
                    requestMatch()
                }

                override fun onSuccess(t: UserDomain) {
                    headdressUrl = t.headdressUrl
                    requestMatch()
                }
            })
    }

    /**
     * 匹配失败
     */
    private fun showMatchFailed() {
        // The toast uses Sheng.instance as its context rather than this activity, which is
        // finished on the next line.
        Toast.makeText(
            Sheng.instance,
            resources.getString(R.string.MatchingFailed),
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }
}
