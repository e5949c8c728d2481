/*
 * Displays another user's profile card in a dialog, filled from the UserDomain passed in: name,
 * avatar, age, bio, a capped set of badges, a voice intro, talents and album photos. onViewCreated
 * fills the static views and prepares a MediaPlayer when audioDuration is nonzero. It then starts
 * three network loads whose callbacks write back into views, or into chatRoomId. chatRoomId stays
 * 0 until the room lookup succeeds, and sayHello only sends the room card call when it is
 * positive. The player is created in playVoice, toggled by taps and by a one-second delayed post,
 * and paused and released in onDestroyView.
 */
package com.alvorix.activity.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.alvorix.R
import com.alvorix.activity.ipresenter.PrivateMsgPresenter
import com.alvorix.adapter.AlbumRvAdapter
import com.alvorix.adapter.UserLabelDetailAdapter4
import com.alvorix.domain.ChatRoomInfoDomain
import com.alvorix.domain.ChatUserSkillModelDomain
import com.alvorix.domain.UserDomain
import com.alvorix.domain.util.MarginItemDecoration
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.ProxyCacheManager
import com.alvorix.utils.PublicRoomUtile
import com.alvorix.utils.hide
import com.alvorix.utils.show
import app.callback.DataCallback
import api.ChatRoomApiImpl
import api.ImageApi
import api.SkillApi
import kotlinx.android.synthetic.main.dialog_user_info.*

class UserInfoDialog : DialogFragment {
    private val userId: Long
    private val userDomain: UserDomain
    // Set only by loadChatRoomInfo's success callback; 0 means no room is known, so sayHello skips
    // the room message.
    private var chatRoomId: Long = 0
    private val msgPresenter: PrivateMsgPresenter?
    private var hasSaidHello = false
    // Text sent through msgPresenter.sendText when the user says hello.
    private var greeting = "如果不在，也请留意一下我吧，毕竟我是看过你名片卡的人~"
    // Created lazily in playVoice, so it stays null when audioDuration is 0, and every toggle is
    // then a no-op.
    private var voicePlayer: MediaPlayer? = null


    constructor(
        userId: Long,
        userDomain: UserDomain,
        msgPresenter: PrivateMsgPresenter?
    ) {
        this.userId = userId
        this.userDomain = userDomain
        this.msgPresenter = msgPresenter
    }

    // Fragments are recreated through a public no-arg constructor, and this one yields userId 0,
    // an empty UserDomain and no presenter, so the greeting text is never sent.
    constructor() : this(0L, UserDomain(), null)

    // Changes the attributes of the existing dialog window, so it must run after the dialog
    // exists; onViewCreated calls it with the defaults of full width and wrapped height.
    fun setWindowSize(width: Int = WindowManager.LayoutParams.MATCH_PARENT, height: Int = WindowManager.LayoutParams.WRAP_CONTENT) {
        dialog?.window?.attributes?.apply {
            this.width = width
            this.height = height
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_user_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // MediaPlayer.pause throws IllegalStateException outside the started or paused states, so
        // it is guarded before release frees the player.
        try {
            voicePlayer?.pause()
        } catch (e: Exception) {
        }
        voicePlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowSize()
        dialog?.setCanceledOnTouchOutside(false)
        // 语音
        if (userDomain.audioDuration == 0) {
            playVioce?.hide()
        } else {
            playVoice()
            voiceDuration?.text = userDomain.audioDuration.toString() + "“"
        }
        playVioce?.setOnClickListener {
            toggleVoicePlayback()
        }
        // 名字
        nameTv?.text = userDomain.nickname
        // 头像
        headImg?.let {
            context?.let {
                ImageLoader.getInstance().loadWithPlaceholder(it, userDomain.profilePath, R.drawable.default_head_square_imag,
                    headImg
                )
            }
        }
        // 性别
        when(userDomain.sex){
            1 -> {
                userAge?.background = context?.resources?.getDrawable(R.drawable.user_boy)
            }
        }
        if (!TextUtils.isEmpty(userDomain.info)) {
            individuation?.text = userDomain.info
        }

        ageTv?.text = userDomain.age.toString()
        // Caps the badges: vip and charm always show when present, while voice, official and
        // guardian badges show only while fewer than two are counted. Example: vip and charm both
        // present gives 2, so the other three are skipped; vip alone plus masterVoice gives 2, so
        // official and guardian are skipped.
        var labelCount = 0

        // The vip badge needs both the validity flag 1 and a vip level above 1.
        if (userDomain.vipIsValid == 1L && userDomain.vip > 1L) {
            iv_vip?.let {
                context?.let {
                    ImageLoader.getInstance().loadWithDefaultPlaceholder(it, userDomain.vipIcoUrl2, iv_vip)
                }
            }
            iv_vip?.show()
            labelCount++
        }

        if (!TextUtils.isEmpty(userDomain.charmTxtIconUrl)) {
            labelCount++
            iv_charm?.let {
                context?.let {
                    ImageLoader.getInstance().loadWithDefaultPlaceholder(it, userDomain.charmTxtIconUrl, iv_charm)
                }
            }
            iv_charm?.show()
        }

        if (!TextUtils.isEmpty(userDomain.masterVoice) && labelCount < 2) {
            labelCount++
            tv_sound?.text = userDomain.masterVoice
            tv_sound?.show()
        }
        if (userDomain.officialMark == 1 && labelCount < 2) {
            labelCount++
            iv_guanfang?.show()
        }

        if (userDomain.daemonId > 0 && labelCount < 2) {
            iv_anchor_user_zone?.show()
        }

        hello?.setOnClickListener {
            // The flag is set before sayHello, so a second tap only shows the already-greeted
            // toast.
            if (!hasSaidHello) {
                hasSaidHello = true
                sayHello()
                context?.let {
                    android.widget.Toast.makeText(
                        it,
                        "打招呼成功",
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                context?.let {
                    android.widget.Toast.makeText(
                        it,
                        context?.getString(R.string.YouAlreadyHello),
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        cancel?.setOnClickListener {
            dismiss()
        }
        // 加载用户的特长
        loadTalents()
        // 加载用户的相册
        loadAlbum()
        // 加载房间信息
        loadChatRoomInfo()
        // After one second this starts playback if the player exists; exceptions from start, such
        // as when preparation has not finished, are caught inside toggleVoicePlayback.
        if (userDomain.audioDuration >= 0) {
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                toggleVoicePlayback()
            }, 1000)
        }
    }

    // Reuses one player: stop is guarded because it throws on an idle player, and reset returns
    // the player to the idle state that setDataSource requires.
    private fun playVoice() {
        if (voicePlayer == null) {
            voicePlayer = MediaPlayer()
        }
        voicePlayer?.run {
            try {
                try {
                    stop()
                } catch (e: IllegalStateException) {
                }
                reset()
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                // The audio URL is passed through the proxy cache server's getProxyUrl, and its
                // result is used as the source.
                setDataSource(ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(userDomain.audioInfo))
                prepareAsync()
                // Returning false makes MediaPlayer also call the completion listener, so the
                // icons return to stopped after an error too.
                setOnErrorListener { _, _, _ ->
                    ToastUtils.showShort("播放失败")
                    false
                }
                setOnCompletionListener {
                    updatePlayIcons(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Chooses pause or start from isPlaying and swaps the icons to match; with no player nothing
    // happens.
    private fun toggleVoicePlayback() {
        try {
            voicePlayer?.run {
                if (isPlaying) {
                    pause()
                    updatePlayIcons(false)
                } else {
                    try {
                        start()
                    } catch (e: Exception) {
                        // ignore
                    }
                    updatePlayIcons(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updatePlayIcons(isPlaying: Boolean) {
        // Skipped once the fragment is detached, for example when completion fires after
        // dismissal.
        if (context != null) {
            if (isPlaying) {
                playState?.let { ImageLoader.getInstance().loadResourceWithError(context, R.drawable.user_voice_play, R.drawable.user_voice_play, playState) }
                playing?.let { ImageLoader.getInstance().loadResourceWithError(context, R.drawable.user_voice_playing, R.drawable.user_voice_playing, playing) }
            } else {
                playState?.let { ImageLoader.getInstance().loadResourceWithError(context, R.drawable.user_voice_stop, R.drawable.user_voice_stop, playState) }
                playing?.let { ImageLoader.getInstance().loadResourceWithError(context, R.drawable.user_voice_playing_stop, R.drawable.user_voice_playing_stop, playing) }
            }
        }
    }

    private fun sayHello() {
        val ssId = userDomain.ssId
        // The room card call needs a known room id; the greeting is attempted on every call,
        // through the presenter if it is present.
        if (chatRoomId > 0) {
            PublicRoomUtile.getInstance().sendCardCallMsg(chatRoomId.toInt(), ssId.toInt())
        }
        msgPresenter?.sendText(greeting)
    }


    private fun loadChatRoomInfo() {
        // Looks up the target user's room; errors are ignored, which leaves chatRoomId at 0.
        ChatRoomApiImpl.getInstance().requestRoomLeave(userId, object : DataCallback<ChatRoomInfoDomain> {
            override fun onError(e: Exception) {
            }
            override fun onSuccess(domain: ChatRoomInfoDomain?) {
                domain?.let {
                    chatRoomId = it.crId
                }
            }
        })
    }

    private fun loadAlbum() {
        // A failed request or an empty or null list shows the placeholder text instead of the
        // horizontal album.
        ImageApi.getInstance().getSsImageList(userId, 0, 24, object : DataCallback<List<String>> {
            override fun onError(e: Exception) {
                defaultAblumText?.show()
            }

            override fun onSuccess(images: List<String>?) {
                if (images == null || images.isEmpty()) {
                    defaultAblumText?.show()
                    return
                }

                val listData: List<String> = images

                val adapter = AlbumRvAdapter(context, listData)
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                albumRv?.adapter = adapter
                albumRv?.layoutManager = linearLayoutManager
                context?.let { ctx ->
                    albumRv?.addItemDecoration(MarginItemDecoration(ctx, 0, 0, 0, 8))
                }
                // Taps on an album item open the photo viewer at the tapped index.
                adapter.setOnClickListener(PhotoClickListener(listData, this@UserInfoDialog))
            }
        })
    }

    // Holds the dialog so the viewer is shown on its child fragment manager, tying the viewer's
    // lifetime to this dialog.
    class PhotoClickListener(val list: List<String>, private val dialog: UserInfoDialog) : AlbumRvAdapter.OnItemClickListener{

        override fun onItemClick(i: Int) {
            SlidePhotoDialog(list, i).show(dialog.childFragmentManager, "slidePhotoDialog")

        }

    }

    // Does nothing when detached; the adapter is attached before the fetch, so the callback only
    // has to replace its tags.
    private fun loadTalents() {
        if (context != null) {
            val userLabelDetailAdapter4 = UserLabelDetailAdapter4(context)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            talentRv?.adapter = userLabelDetailAdapter4
            talentRv?.layoutManager = linearLayoutManager
            context?.let { ctx ->
                talentRv?.addItemDecoration(MarginItemDecoration(ctx, 0, 0, 0, 8))
            }

            SkillApi.getInstance().fetchSsSkillsByVersion(
                "alvorixV1.7", userId,
                SkillLoadCallback(userLabelDetailAdapter4, this)
            )
        }
    }

    class SkillLoadCallback(
        private val adapter: UserLabelDetailAdapter4,
        private val dialog: UserInfoDialog
    ) : DataCallback<List<ChatUserSkillModelDomain>> {

        /**
         * Shows at most the first four skill names: six skills display the first four, three
         * display all three. The hint is hidden only when at least one skill arrives, so null,
         * empty or failed results leave it visible.
         */
        override fun onSuccess(skills: List<ChatUserSkillModelDomain>?) {
            if (!skills.isNullOrEmpty() && skills.size > 0) {
                val names = skills.map { it.skillTypeName }
                val displayed = mutableListOf<String>()
                // 最多显示 4 个特长
                if (names.size > 4) {
                    var count = 0
                    for (name in names) {
                        if (count == 4) break
                        displayed.add(name)
                        count++
                    }
                } else {
                    displayed.addAll(names)
                }
                adapter.replaceTags(displayed)
                dialog.hintTalent?.hide()

            }
        }


        override fun onError(e: Exception) {
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // A transparent window background replaces the default dialog frame, so only the layout's
        // own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

}
