/*
 * Shows another user's profile card before a greeting is sent. The companion launcher either opens
 * this card or goes straight to the private-message screen. The card fills its views from the
 * serialized user in the intent, then fetches tags and follow state asynchronously and binds them
 * in their callbacks. onResume and onPause switch between the user's room channel and a looping
 * voice clip, depending on the room id and the flags on Sheng.instance. The greeting, room and
 * follow buttons act through SocialApiImpl, with helloSent and canSayHello guarding against
 * repeats.
 */
package com.alvorix.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.ipresenter.PrivateMsgPresenter
import com.alvorix.domain.SSMakingFriendModel
import com.alvorix.domain.SSTagDetailInfoModel
import com.alvorix.domain.SSUserTagConfigModel
import com.alvorix.domain.util.UserDomainUtil
import com.alvorix.evenbus.MessageEvent
import com.alvorix.utils.ClickUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.LogUtils
import com.alvorix.utils.PatMessageUtils
import com.alvorix.utils.PublicRoomUtile
import com.alvorix.utils.RoomEnterHelper
import com.alvorix.utils.SPSaveUtile
import com.alvorix.widget.Fuzzy_Background

import api.SocialApiImpl

import app.callback.DataCallback

import kotlinx.android.synthetic.main.activity_kong_er_start_card.*

import org.greenrobot.eventbus.EventBus

class AlvorixStartCardActivity : YYSBaseActivity(), View.OnClickListener {

    /**
     * Read lazily from the "user" extra; the cast throws if that extra is missing or of another
     * type, so every launch must supply it, as start() does.
     */
    private val userDomain by lazy { intent.getSerializableExtra("user") as SSMakingFriendModel }

    /**
     * setupViews routes every touch on mIvHead here. A double tap sends a pat through
     * PatMessageUtils and then re-reads SPSaveUtile to decide whether the pat indicator stays
     * visible.
     */
    private val gestureDetector by lazy {
        GestureDetector(Sheng.getInstance(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // 双击
                try {
                    if (userDomain != null) {
                        PatMessageUtils.patUserAndCount(
                            mIvHead,
                            userDomain.ssId,
                            userDomain.nickname
                        )
                        if (SPSaveUtile.instance.canClickPaiYiPai()) {
                            mIvPaiPai?.visibility = View.VISIBLE
                        } else {
                            mIvPaiPai?.visibility = View.INVISIBLE
                        }
                    }
                } catch (e:Exception) {
                    e.printStackTrace()
                }

                return super.onDoubleTap(e)
            }
        })
    }

    /**
     * When true, back opens the main tab activity before finishing, and the flag is forwarded to
     * the private-message screen.
     */
    private var isCustom: Boolean = false

    /**
     * Report types for sendGreeting: the room button sends typeHello and the greeting button sends
     * typeThree, the same value start() passes directly.
     */
    private val typeHello: Int = 1
    private val typeTwo: Int = 2
    private val typeThree: Int = 3


    /**
     * Set by the first sendGreeting call, so each card instance sends at most one report,
     * whichever button triggered it.
     */
    private var helloSent: Boolean = false
    private var pendingAudio: Boolean = false
    /**
     * One player is reused for every playback; it is reset before each new source and again in
     * onDestroy.
     */
    private val mediaPlayer by lazy { MediaPlayer() }
    /**
     * Built in setupStartCardUser as "loop" plus the room id, so room 42 gives "loop42". Until
     * then it is empty, and sendGreetingIfReady does nothing.
     */
    private var loopKey: String = ""

    private var canSayHello: Boolean = true

    /**
     * Mic state saved in onResume; onPause calls closeMic(1) only when it was 1, pairing with the
     * closeMic(0) done on resume.
     */
    private var micState: Int = 1

    /**
     * 打招呼内容
     */
    private var greetText = "我在声音卡片上找到了你，好喜欢你的声音！！"

    /**
     * Extras are read before any view work. A missing "tag_name" throws at the !! inside the try,
     * so tagName keeps its empty default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kong_er_start_card)
        isCustom = intent.getBooleanExtra("isCustom", false)
        try {
            tagName = intent.getStringExtra("tag_name")!!
            LogUtils.verbose("jdoe", "tagName2 = $tagName")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarView(mStateView)
            .init()
        // Listeners are bound first; setupStartCardUser may then make mTvCai visible and
        // clickable.
        setupViews()
        setupStartCardUser()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            mediaPlayer.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors onResume's branch choice. In the room case it restores audio mode 1 if mode 0 was
     * requested, then enters the cached room's channel, or stops loop playback when IM is off. In
     * the clip case it reopens the mic and stops the player.
     */
    override fun onPause() {
        super.onPause()
        if (userDomain != null) {
            val loopId = userDomain.currentRoomId
            // The room branch needs a positive room id and initDone false at this moment;
            // everything else counts as the voice-clip case.
            if (loopId > 0 && !Sheng.instance.initDone) {
                if (Sheng.instance.imEnabled) {
                    if (pendingAudio) {
                        requestAudioMode(1)
                    }
                    enterRoom(Sheng.getRoomTempCache().agoraChannelName)
                } else {
                    stopLoopPlayback()
                }
            } else {
                if (!TextUtils.isEmpty(userDomain.audioInfo)) {
                    if (Sheng.instance.imEnabled) {
                        if (micState == 1) {
                            YYSBaseActivity.audioPreProcessing.closeMic(1)
                        }
                    }
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.reset()
                    }
                }
            }

        }
    }

    /**
     * In the room case with IM on, the loop room is entered after a delay; with IM off, the RTC
     * channel named by loopKey is joined. In the clip case the mic state is saved, the mic is
     * closed with 0 if it was on, and the clip starts; without a clip the audio icon is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (userDomain != null) {
            val loopId = userDomain.currentRoomId
            if (loopId > 0 && !Sheng.instance.initDone) {
                if (Sheng.instance.imEnabled) {

                    sendGreetingIfReady()

                } else {
                    joinRtcChannel(loopKey, getServiceId())
                }
            } else {
                if (!TextUtils.isEmpty(userDomain.audioInfo)) {
                    if (Sheng.instance.imEnabled) {
                        micState = YYSBaseActivity.audioPreProcessing.micState()
                        if (micState == 1) {
                            YYSBaseActivity.audioPreProcessing.closeMic(0)
                        }
                    }
                    startAudioPlayback()
                } else {
                    mIvAudio?.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Requires IM on and a non-empty loopKey. requestAudioMode(0) is sent only if initDone is true
     * when read here; the delayed room entry is queued either way.
     */
    private fun sendGreetingIfReady() {
        if (Sheng.instance.imEnabled && !TextUtils.isEmpty(loopKey)) {
            val initDone = Sheng.instance.initDone
            if (initDone) {
                // pendingAudio records that requestAudioMode(0) was sent, so onPause sends the
                // matching requestAudioMode(1) before entering the cached room.
                pendingAudio = initDone
                requestAudioMode(0)
            }
            // 延迟 500 毫秒后进入房间
            mTvSayHello?.postDelayed({
                enterRoom(loopKey)
            }, 500)
        }
    }

    /**
     * 填充卡片用户数据
     */
    private fun setupStartCardUser() {
        if (userDomain != null) {
            LogUtils.verbose("jdoe", "userDomain = $userDomain")
            // The profile image is loaded twice: once as a bitmap that is blurred at radius 1 for
            // the background, and once straight into the avatar.
            ImageLoader.getInstance()
                .loadBitmapWithTarget(this, userDomain.profilePath, R.drawable.trancolor,
                    object : ImageLoader.BitmapLoadCallback {
                        override fun onStart() {

                        }

                        override fun onBitmapReady(bitmap: Bitmap) {
                            val fuzzy_bitmap =
                                Fuzzy_Background.with(this@AlvorixStartCardActivity).load(bitmap)
                                    .radius(1).blur()
                            mIvbg?.setImageBitmap(fuzzy_bitmap)
                        }

                        override fun onError() {

                        }
                    })

            ImageLoader.getInstance().loadImage(
                this, userDomain.profilePath,
                0, mIvHead
            )
            mTvNick?.text = userDomain.nickname
            mTvAge?.text = userDomain.age.toString()
            // Only 1 selects the first badge; every other value, including 0, gets the second.
            if (userDomain.sex == 1) {
                mTvAge.setBackgroundResource(R.drawable.enter_room_say_hello_man)
            } else {
                mTvAge.setBackgroundResource(R.drawable.enter_room_say_hello_woman)
            }
            loopKey = String.format("loop%s", userDomain.currentRoomId)
            val id = userDomain.currentRoomId
            // The room button appears only for a positive room id. openPrivateMessage later checks
            // this visibility to choose between sending directly and opening the chat screen.
            if (id > 0) {
                mTvCai?.visibility = View.VISIBLE
                mTvCai?.isClickable = true
            }
            // Both requests are asynchronous, so tags and the follow button update after this
            // method returns.
            loadTags()
            loadFlowState(userDomain.ssId)

            // The audio icon shows when the user is in a room or has a voice clip, matching the
            // cases onResume handles.
            if (userDomain.currentRoomId > 0 || !TextUtils.isEmpty(userDomain.audioInfo)) {
                // 显示音频
                mIvAudio?.visibility = View.VISIBLE
                ImageLoader.getInstance().loadResourceWithError(this,
                    R.drawable.start_card_audio_icon,
                    0,
                    mIvAudio
                )
            } else {
                mIvAudio?.visibility = View.INVISIBLE
            }

            // Replaces the default greeting only when the user supplies a non-empty one.
            if (!userDomain.greetText.isNullOrEmpty()) {
                greetText = userDomain.greetText
            }

            // The skill block shows only for a positive skillId, with the price text built by
            // UserDomainUtil from priceType and priceTypeNum. mTvOrder is hidden in both branches.
            if (userDomain.skillId != null && userDomain.skillId.toLong() > 0) {
                mTvPraiseRate?.text =
                    getString(R.string.FavorableRate) + userDomain.skillScoreRatio + "%"
                mTvSkillNumber?.text =
                    getString(R.string.Service) + userDomain.orderNum + getString(R.string.Order)
                mTvOrder?.visibility = View.GONE

                if (!TextUtils.isEmpty(userDomain.skillTypeIcoUrl2)) {
                    ImageLoader.getInstance().loadImage(
                        this,
                        userDomain.skillTypeIcoUrl2,
                        R.drawable.default_head_square_imag,
                        mIvSkill
                    )
                }


                mTvSkillPriceNumber?.text = userDomain.price.toString()
                val prices: String = UserDomainUtil.formatSkillPrices(
                    mActivity, userDomain.priceType.toInt(),
                    userDomain.priceTypeNum.toLong()
                )
                mTvSkillPrice?.text = prices
            } else {
                mLlSkill?.visibility = View.GONE
                mTvOrder?.visibility = View.GONE
            }

        }

    }

    /**
     * A state of exactly 0 gets the second style with dark text; null or any other value gets the
     * first style with white text. The view is made visible only here, so a tag slot without data
     * keeps its layout visibility.
     */
    private fun bindTag(textView: TextView, detailInfoModel: SSTagDetailInfoModel) {
        if (detailInfoModel.state == null || detailInfoModel.state != 0) {
            textView?.setBackgroundResource(R.drawable.alvorix_start_card_tag_identical)
            textView?.setTextColor(resources.getColor(R.color.white))

        } else {
            textView?.setBackgroundResource(R.drawable.alvorix_start_card_tag_no_identical)
            textView?.setTextColor(resources.getColor(R.color.ff343434))

        }
        textView?.text = detailInfoModel.tagName
        textView?.visibility = View.VISIBLE
    }

    /**
     * Sent with every report from sendGreeting; it stays empty if the extra was missing.
     */
    private var tagName : String = ""

    /**
     * Only state 0 shows the follow button. States 1 and 2, any other value, and errors all hide
     * it.
     */
    private fun loadFlowState(userId: Long) {
        SocialApiImpl.getInstance()
            .getFollowState(userId, object : DataCallback<Long> {
                override fun onSuccess(data: Long) {
                    val i = data
                    if (i == 1L || i == 2L) {
                        mIvFlow?.visibility = View.GONE
                    } else if (i == 0L) {
                        // 未关注
                        mIvFlow?.visibility = View.VISIBLE
                    } else {
                        mIvFlow?.visibility = View.GONE
                    }
                }

                override fun onError(e: Exception) {
                    mIvFlow?.visibility = View.GONE
                }
            })
    }

    /**
     * A null result or a null list leaves the tag views untouched. Items fill mTvTag1 to mTvTag3
     * in order, so with five tags only the first three appear. Errors are ignored.
     */
    private fun loadTags() {
        SocialApiImpl.getInstance()
            .fetchUserTagConfig(userDomain?.ssId!!, object : DataCallback<SSUserTagConfigModel> {
                override fun onSuccess(data: SSUserTagConfigModel?) {
                    if (data == null || data.characterTagList == null) {
                        return
                    }
                    var i = 0
                    for (item in data!!.characterTagList) {
                        when (i) {
                            0 -> bindTag(textView = mTvTag1, detailInfoModel = item)
                            1 -> bindTag(textView = mTvTag2, detailInfoModel = item)
                            2 -> bindTag(textView = mTvTag3, detailInfoModel = item)
                        }
                        i++
                    }

                }

                override fun onError(e: Exception) {
                }
            })

    }

    /**
     * 绑定所有的点击事件
     */
    private fun setupViews() {
        mTvSayHello?.setOnClickListener(this)
        mIvBack?.setOnClickListener(this)
        mTvCai?.setOnClickListener(this)
        mIvFlow?.setOnClickListener(this)
        mTvOrder?.setOnClickListener(this)
        // Returning true consumes every touch on the avatar, so only the gesture detector reacts
        // to it.
        mIvHead?.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
        if (SPSaveUtile.instance.canClickPaiYiPai()) {
            mIvPaiPai?.visibility = View.VISIBLE
        } else {
            mIvPaiPai?.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 点击了打招呼
            R.id.mTvSayHello -> {
                // canSayHello allows one greeting per card; later taps only show a toast. The
                // report is sent before openPrivateMessage, which may finish the activity.
                if (canSayHello) {
                    canSayHello = false
                    sendGreeting(typeThree)
                    // 提交打招呼的事件
                    openPrivateMessage()
                } else {
                    Toast.makeText(this, getString(R.string.YouAlreadyHello), Toast.LENGTH_SHORT)
                        .show()
                }

            }

            // 点击了返回
            R.id.mIvBack -> {
                // Fast repeated taps are ignored, so the main tab is not started twice.
                if (!ClickUtils.isFastClick(v)) {
                    if (isCustom) {
                        startActivity(Intent(this, YYSMainTabNewActivity::class.java))
                        finish()
                    } else {
                        finish()
                    }
                }


            }
            R.id.mTvCai -> {
                // Reports typeHello and posts the event as sticky, so a subscriber that registers
                // later, such as the room screen, still receives it. The room is then entered.
                sendGreeting(typeHello)
                val event = MessageEvent(2091)
                event.setEventInt(3)
                event.setEventStr(userDomain.nickname)
                EventBus.getDefault().postSticky(event)
                // 跳转到房间
                RoomEnterHelper.resetAndEnterRoom(this, this.userDomain.currentRoomId.toString())
            }

            //点击了关注逻辑
            R.id.mIvFlow -> {
                focusUser(userDomain!!.ssId)
            }
        }
    }

    /**
     * Resets the player, sets the source, then prepares asynchronously. The prepared listener
     * starts playback and the completion listener calls this method again, so the clip replays
     * until onPause or onDestroy resets the player.
     */
    private fun startAudioPlayback() {

        try {
            mediaPlayer.reset()
            prepareMediaSource()
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 准备播放的资源
     */
    private fun prepareMediaSource() {
        try {

            // With no clip no source is set, and the following prepareAsync throws;
            // startAudioPlayback catches that.
            if (!TextUtils.isEmpty(userDomain.audioInfo)) {
                mediaPlayer.setDataSource(userDomain.audioInfo)
                mediaPlayer.setOnPreparedListener { it.start() }
                mediaPlayer.setOnCompletionListener { startAudioPlayback() }
                mediaPlayer.isLooping = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打招呼被点击回调
     */
    private fun sendGreeting(type: Int) {
        // The first call sets the flag and reports; any later call returns here without reporting.
        if (!helloSent) {
            helloSent = true
        } else {
            return
        }
        SocialApiImpl.getInstance().reportUser(tagName,userDomain.ssId, type)
    }

    /**
     * 关注
     */
    fun focusUser(id : Long) {
        // The result is read as a number: 1 means followed and hides the button, -1 shows the
        // already-followed message, and any other value or error shows failure.
        SocialApiImpl.getInstance().setUserFlag(id, object : DataCallback<Any> {
            override fun onSuccess(data: Any) {
                val state = (data as Number).toLong()
                if (state == 1L) {
                    showToast(getString(R.string.FocusSuccess))
                    mIvFlow?.visibility = View.GONE
                } else if (state == -1L) {
                    showToast(getString(R.string.Concerned))
                } else {
                    showToast(getString(R.string.FocusFailure))
                }
            }

            override fun onError(e: Exception) {
                showToast(getString(R.string.FocusFailure))
            }
        })
    }


    /**
     * 跳转打招呼发送消息页面
     */
    private fun openPrivateMessage() {
        val ssId = userDomain.ssId
        // The chat account id is "lp" plus the user id, so 1001 gives "lp1001"; sendPrivateMessage
        // builds it the same way.
        val accId = "lp" + ssId
        PublicRoomUtile.getInstance().sendGreetMsg(ssId)
        if (userDomain.currentRoomId > 0) {
            // A card-call message is sent only when the user is in a room, with both ids narrowed
            // to Int.
            PublicRoomUtile.getInstance().sendCardCallMsg(userDomain.currentRoomId.toInt(), ssId.toInt())
        }
        // When the room button is visible, the greeting is sent in place and the card stays open;
        // otherwise the chat screen opens and the card finishes.
        if (mTvCai != null && mTvCai!!.visibility == View.VISIBLE) {
            // 直接发送打招呼消息，不跳转到私聊发送界面
            PrivateMsgPresenter.sendSayHello(ssId, accId, greetText)
            return
        }
        // 跳转到私聊界面
        val intent = Intent(this, YYSSendPrivateMsgActivity::class.java)
        intent.putExtra("private_msg_ssid", ssId)
        intent.putExtra("private_msg_accid", accId)
        intent.putExtra("from_start_card", true)
        intent.putExtra("from_start_card_text", greetText)
        intent.putExtra("isCustom", isCustom)
        startActivity(intent)
        finish()
    }


    companion object {

        /**
         * 跳转开场卡片
         */
        fun start(
            context: Context,
            user: SSMakingFriendModel,
            sayHelloDirectly: Boolean,
            isCustom: Boolean,
            tagName: String
        ) {

            try {

                // In direct mode no card is shown: the chat screen opens and a type 3 report is
                // sent here, since no card instance exists to send it.
                if (sayHelloDirectly) {
                    // 直接跳转到打招呼的私聊界面
                    sendPrivateMessage(context, user)
                    // 提交打招呼的事件
                    SocialApiImpl.getInstance().reportUser(tagName,user.ssId, 3)

                } else {
                    // && binds tighter than ||, so the card opens when there is a positive room id
                    // with initDone false, or when there is a voice clip. For example, room 5 with
                    // initDone true and no clip goes to the chat screen.
                    if (user.currentRoomId > 0 && !Sheng.instance.initDone || !TextUtils.isEmpty(
                            user.audioInfo
                        )
                    ) {
                        // 去到开场卡片页面
                        val intent = Intent(context, AlvorixStartCardActivity::class.java)
                        intent.putExtra("user", user)
                        intent.putExtra("isCustom", isCustom)
                        intent.putExtra("tag_name", tagName)
                        context.startActivity(intent)
                    } else {
                        // 直接跳转到打招呼的私聊界面
                        sendPrivateMessage(context, user)

                    }
                }
                LogUtils.verbose("jdoe","tagName = $tagName")

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * 打开私聊发送页面，打招呼
         */
        private fun sendPrivateMessage(context: Context, user: SSMakingFriendModel) {
            // Same extras as openPrivateMessage, but isCustom is not passed and the text is
            // user.greetText as given, with no default greeting applied.
            val ssId = user.ssId
            LogUtils.verbose("jdoe", "ssid = $ssId")
            val accId = "lp" + ssId
            val intent = Intent(context, YYSSendPrivateMsgActivity::class.java)
            intent.putExtra("private_msg_ssid", ssId)
            intent.putExtra("private_msg_accid", accId)
            intent.putExtra("from_start_card", true)
            intent.putExtra("from_start_card_text", user.greetText)
            context.startActivity(intent)
        }

    }
}
