/*
 * Shows a two-column grid of users fetched for the fragment's sex value, where each card can enter
 * the user's room, open their profile, open a chat or follow them, and play their voice clip. A
 * downloaded page replaces userList, which the adapter reads directly. A card's play and pause
 * icons follow the shared MusicPlayer's current URL, and playingHolder remembers the last card
 * that was toggled. A progress listener, added in onResume and removed in onPause, finds the card
 * that is playing and updates its duration text. onCreateView reuses one root view, and
 * onViewCreated then runs initView each time, which builds the adapter and starts the first load.
 */
package com.alvorix.activity.tabfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import api.AppApiClient
import api.SocialApiImpl
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.activity.YYSSendPrivateMsgActivity
import com.alvorix.adapter.BaseViewHolder
import com.alvorix.adapter.ViewBindingAdapter
import com.alvorix.databinding.MatchStarOnlineItemBinding
import com.alvorix.domain.SSMakingFriendModel
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout
import com.alvorix.utils.CommonUtils
import com.alvorix.utils.DensityUtils
import com.alvorix.utils.DialogUtils2
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MusicPlayer
import com.alvorix.utils.MyUtils
import com.alvorix.utils.RoomEnterHelper
import com.alvorix.widget.GridSpacingItemDecoration
import com.alvorix.widget.MeetDynamicItemView
import kotlinx.android.synthetic.main.main_tab_fragment_online.*
import app.widget.RefreshListenerAdapter

class TabSoulOnlineFragment : BaseFragment() {
    private var rootView: View? = null
    /**
     * Backing data for the grid, indexed by adapter position; it is replaced only when a load
     * returns a non-empty list, so a failed or empty load keeps the previous users on screen.
     */
    private val userList = ArrayList<SSMakingFriendModel>()
    private lateinit var userAdapter: ViewBindingAdapter<MatchStarOnlineItemBinding>//用户数据适配器
    /**
     * Last URL reported by the progress listener; a different URL is what triggers the search for
     * the matching card's views.
     */
    var curPlayingUrl = ""
    /**
     * Cached views of the card whose audio is playing; both are cleared on every URL change and
     * stay null when that card is not laid out, so progress updates then go nowhere.
     */
    private var durationText: TextView? = null
    private var voiceWave: ImageView? = null
    /**
     * Holder passed to the last successful playVoice toggle, kept so its icons can be reset to the
     * idle state when another clip starts.
     */
    private var playingHolder: BaseViewHolder<MatchStarOnlineItemBinding>? = null

    /**
     * Read lazily from the "param1" argument written by newInstance; falls back to 0 when the
     * fragment has no arguments.
     */
    private val sex: Int by lazy { arguments?.getInt("param1") ?: 0 }

    fun initView() {
        // Leaves three 10dp gaps (left, middle, right) and splits the rest in two, e.g. a 1080px
        // screen at density 3 gives (1080 - 3*30) / 2 = 495px per card.
        val itemWidth = (screenWidth - 3 * DensityUtils.dpToPx(mContext, 10F)) / 2
        soul_userlist.layoutManager = GridLayoutManager(mContext, 2)
        // initView runs on every onViewCreated while the same root view and list are reused, so
        // without this check a new spacing decoration would stack on each view recreation.
        if (soul_userlist.itemDecorationCount == 0) {
            soul_userlist.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    itemWidth,
                    DensityUtils.dpToPx(mContext, 10F),
                    false
                )
            )
        }
        // A new adapter is created on every initView; it has no list of its own and sizes itself
        // from userList.
        userAdapter = object : ViewBindingAdapter<MatchStarOnlineItemBinding>() {
            override fun getItemCount(): Int {
                return userList.size
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder<MatchStarOnlineItemBinding>,
                position: Int
            ) {
                // Forces the card width to the computed column width so both columns match
                // regardless of the item layout.
                holder.binding.totalLayout.layoutParams.width = itemWidth
                val model = userList.get(position)
                // A user currently in a room (positive room id) takes priority over the profile,
                // so tapping the card enters the room instead of opening the user zone.
                holder.binding.totalLayout.setOnClickListener {
                    //同时判断在不在房间
                    if (model.currentRoomId > 0) {
                        RoomEnterHelper.resetAndEnterRoom(mContext, model.currentRoomId.toString())
                    } else {
                        //跳转用户的个人主页
                        MyUtils.openUserZone(mContext, model.ssId)
                    }

                }
                val onRoomState = holder.binding.onRoomState
                // The room badge image is reloaded on each bind; whether it is shown is decided
                // separately by onChatRoom below.
                ImageLoader.getInstance().loadResourceWithError(
                    mContext,
                    R.drawable.soul_onroom_icon,
                    0,
                    onRoomState,
                )
                //设置用户头像
                ImageLoader.getInstance().loadUrlWithPlaceholder(
                    mContext, model.profilePath,
                    R.drawable.head_default_man, holder.binding.userIcon
                )
                //设置在线状态
                if (model.onlineSate == 1) {
                    holder.binding.onLineState.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.onLineState.setVisibility(View.GONE)
                }
                //设置是否在房间
                if (model.onChatRoom == 1) {
                    holder.binding.onRoomState.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.onRoomState.setVisibility(View.GONE)
                }
                //处理用户点击事件
                holder.binding.onRoomState.setOnClickListener {
                    //跳转到房间
                    if (model.currentRoomId > 0) {
                        RoomEnterHelper.resetAndEnterRoom(mContext, model.currentRoomId.toString())
                    }
                }

                holder.binding.userNick.setText(model.nickname)
                // Missing signature and country fall back to fixed placeholder text so recycled
                // cards never keep the previous user's values.
                if (CommonUtils.isNullOrEmptyText(model.info)) {
                    holder.binding.signTv.setText("这家伙很懒，还没留下痕迹")
                } else {
                    holder.binding.signTv.setText(model.info)
                }
                if (CommonUtils.isNullOrEmptyText(model.country)) {
                    holder.binding.countryNameTv.setText("地球")
                } else {
                    holder.binding.countryNameTv.setText(model.country)
                }
                // The VIP badge needs both vipIsValid equal to 1L (a Long comparison) and a
                // non-empty icon URL; it is loaded at a fixed 55x18 size.
                if (model.vipIsValid == 1L && CommonUtils.isNotNullOrEmpty(model.vipIcoUrl2)) {
                    holder.binding.richIV.setVisibility(View.VISIBLE)
                    ImageLoader.getInstance().loadSizedNoPlaceholder(
                        mContext, 55, 18, model.vipIcoUrl2,
                        holder.binding.richIV
                    )
                } else {
                    holder.binding.richIV.setVisibility(View.GONE)
                }
                holder.binding.agv.setAgeAndGender(model.age, model.sex)
                // relation 1 shows the chat icon and makes the button open a private chat; any
                // other value shows the follow icon and triggers followUser, which sets relation
                // to 1 on success so the next bind switches to chat.
                if (model.relation == 1) {
                    holder.binding.releashipState.setImageResource(R.drawable.soul_chat_icon)
                } else {
                    holder.binding.releashipState.setImageResource(R.drawable.soul_focus_icon)
                }
                //处理点击事件
                holder.binding.releashipState.setOnClickListener {
                    if (model.relation == 1) {
                        //跳转聊天窗
                        val intent = Intent(context, YYSSendPrivateMsgActivity::class.java)
                        intent.putExtra("private_msg_ssid", model.ssId)
                        // The account id extra is built by prefixing "lp" to the user's ssId.
                        intent.putExtra("private_msg_accid", "lp" + model.ssId)
                        context?.startActivity(intent)
                    } else {
                        //关注用户
                        followUser(model.ssId, position)
                    }
                }
                //判断是否有音频数据，若有语音播放按钮，没有则显示
                if (CommonUtils.isNotNullOrEmpty(model.audioInfo)) {
                    holder.binding.userVoiceSignRl.setVisibility(View.VISIBLE)
                    holder.binding.noVoiceTips.setVisibility(View.GONE)
                    holder.binding.playSignVoiceWave.setVisibility(View.VISIBLE)
                    holder.binding.signVoiceDuration.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.userVoiceSignRl.setVisibility(View.VISIBLE)
                    holder.binding.noVoiceTips.setVisibility(View.VISIBLE)
                    holder.binding.playSignVoiceWave.setVisibility(View.GONE)
                    holder.binding.signVoiceDuration.setVisibility(View.GONE)
                }
                //播放语音时长数值，直接显示语音时长
                holder.binding.signVoiceDuration.setText("${model.audioDuration}''")
                //判断是否在播放当前录音，若是，则显示暂停按钮
                val music = MusicPlayer.getInstance()
                // Because holders are recycled, the playing state is derived from MusicPlayer's
                // current URL rather than stored per card, so a card scrolled back into view shows
                // pause only if its clip is still the one playing.
                if(music.isCurrentUrl(model.audioInfo)) {
                    holder.binding.playSignVoiceBtn.setImageResource(R.drawable.user_sign_voice_pause)
                    ImageLoader.getInstance().loadResourceWithError(
                        mContext,
                        R.drawable.user_edit_voice_playing,
                        0,
                        holder.binding.playSignVoiceWave
                    )
                } else {
                    holder.binding.playSignVoiceBtn.setImageResource(R.drawable.user_sign_voice_play)
                    holder.binding.playSignVoiceWave.setImageResource(R.drawable.user_edit_voice_playing_static)
                }
                //语音区域点击播放音频
                holder.binding.userVoiceSignRl.setOnClickListener {
                    playVoice(model, holder)
                }
                //设置用户动态列表
                if (model.dynamicList != null && model.dynamicList.size > 0) {
                    holder.binding.dynamicListSv.setVisibility(View.VISIBLE)
                    //设置动态列表数据
                    holder.binding.dynamicListRv.removeAllViews()
                    for (i in 0 until model.dynamicList.size) {
                        val domain = model.dynamicList.get(i)
                        if (domain != null) {
                            val view =
                                MeetDynamicItemView(mContext)
                            view.bind(domain)
                            holder.binding.dynamicListRv.addView(view)
                        }
                    }
                } else {
                    holder.binding.dynamicListSv.setVisibility(View.GONE)
                }


            }
        }
        soul_userlist.adapter = userAdapter
        // Load-more is turned off; a pull refresh simply reloads the whole list with the same sex
        // value.
        refrushTw.setEnableLoadmore(false)
        refrushTw.setOnRefreshListener(object :
            RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                loadUsers(sex)
            }
        })
        //加载用户列表
        loadUsers(sex)
    }


    /**
     * Toggles a card's clip: if its URL is already current, playback stops and the icons reset;
     * otherwise it refuses while the user is in a room, resets the previous card, and starts
     * playback, switching to the pause icon only when onStarted fires.
     */
    fun playVoice(
        domain: SSMakingFriendModel,
        holder: BaseViewHolder<MatchStarOnlineItemBinding>?
    ) {
        val music = MusicPlayer.getInstance()
        //点击播放语音，并修改按钮显示
        if (music.isCurrentUrl(domain.audioInfo)) {
            music.stop()
            holder!!.binding.playSignVoiceBtn.setImageResource(R.drawable.user_sign_voice_play)
            holder.binding.playSignVoiceWave.setImageResource(R.drawable.user_edit_voice_playing_static)
        } else {
            if (RoomEnterHelper.isInRoom()) {
                DialogUtils2.showContentDialog(
                    context,
                    getContext()?.getString(R.string.on_chatroom_tips)
                )
                // Returning here also skips the playingHolder update, so the previously tracked
                // card stays tracked.
                return;
            }
            //全局播放语音，先修改前一个的播放状态
            playingHolder?.let {
                it.binding.playSignVoiceBtn.setImageResource(R.drawable.user_sign_voice_play)
                it.binding.playSignVoiceWave.setImageResource(R.drawable.user_edit_voice_playing_static)
            }
            //开始播放语音，并修改按钮显示
            music.play(domain.audioInfo, object : MusicPlayer.PlaybackCallback {
                override fun onStarted() {
                    holder!!.binding.playSignVoiceBtn.setImageResource(R.drawable.user_sign_voice_pause)
                    ImageLoader.getInstance().loadResourceWithError(
                        mContext,
                        R.drawable.user_edit_voice_playing,
                        0,
                        holder.binding.playSignVoiceWave
                    )
                }

                override fun onCompleted() {
                    holder!!.binding.playSignVoiceBtn.setImageResource(R.drawable.user_sign_voice_play)
                    holder!!.binding.playSignVoiceWave.setImageResource(R.drawable.user_edit_voice_playing_static)
                }
            })
        }
        // Runs after both the stop and the start branches, so the tracked holder is always the
        // last card the user toggled.
        playingHolder = holder
    }

    /**
     * Follows a user through the social API; only a result of exactly 1L counts as success and
     * updates that row, while an error only shows a toast.
     */
    fun followUser(userId: Long, position: Int) {
        SocialApiImpl.getInstance().setUserFlag(userId, object : DataCallback<Long> {
            override fun onError(e: Exception) {
                showToast("关注失败")
            }

            override fun onSuccess(reqState: Long?) {
                //关注成功后，设置关注关系为1，并通知列表修改按钮显示
                if (reqState == 1L) {
                    userList.get(position).relation = 1
                    // A full data-set refresh rebinds every card, which re-reads relation and
                    // swaps the icon and click action.
                    userAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * 加载用户列表
     */
    fun loadUsers(sex:Int) {
        // Fetches the user list for the given sex; on success with at least one user the list is
        // replaced, and in every outcome the refresh indicator is stopped so the pull gesture can
        // be used again.
        AppApiClient.getInstance()
            .loadMakingFriends(sex, object : DataCallback<List<SSMakingFriendModel?>?> {
                override fun onSuccess(models: List<SSMakingFriendModel?>?) {
                    if (models != null && models.size > 0) {
                        userList.clear()
                        // The API type allows null elements, and the list is cast to the non-null
                        // element type as it is copied in.
                        userList.addAll(models as Collection<SSMakingFriendModel>)
                        userAdapter.notifyDataSetChanged()
                    }
                    //停止刷新
                    val layout = refrushTw
                    // Ends whichever indicator is active; since load-more is disabled, this
                    // normally finishes the pull refresh.
                    if (layout.isLoadingMore()) {
                        layout.finishLoadmore()
                    } else {
                        layout.finishRefreshing()
                    }
                }

                override fun onError(e: Exception?) {
                    //停止刷新
                    val layout = refrushTw
                    if (layout.isLoadingMore()) {
                        layout.finishLoadmore()
                    } else {
                        layout.finishRefreshing()
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is inflated once and kept across view recreation, so list state and bound
        // views survive leaving and returning to the tab.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.main_tab_fragment_online, container, false)
        }

        // A view may have only one parent, and Android throws when attaching one that already has
        // a parent, so the cached root is detached from its old container first.
        val parent = rootView!!.getParent() as ViewGroup?
        parent?.removeView(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView depends on the synthetic view references being available, which is only the
        // case once the view exists.
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The listener key is this fragment's hashCode string, the same key used in onResume, so
        // removal matches the registration.
        MusicPlayer.getInstance().removeProgressListener(this.hashCode().toString())
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so progress is tracked only while the fragment is in the
        // foreground.
        MusicPlayer.getInstance().addProgressListener(this.hashCode().toString(),
            object : MusicPlayer.ProgressListener {
                override fun onProgress(
                    progress: Int,
                    total: Int,
                    url: String
                ) {
                    //记录当前播放的音频地址，若发生了改变，则重新定位播放按钮
                    if (curPlayingUrl != url) {
                        // On a new URL the cached views are cleared and userList is searched for a
                        // matching audioInfo; findViewByPosition returns null for cards not laid
                        // out, and if several users share the URL the last match wins.
                        durationText = null
                        voiceWave = null
                        for (i in userList.indices) {
                            val model = userList.get(i)
                            if (CommonUtils.isNotNullOrEmpty(model.audioInfo)) {
                                if (model.audioInfo.equals(url)) {
                                    val layoutManager =
                                        soul_userlist.getLayoutManager()
                                    val childViewAt =
                                        (layoutManager?.findViewByPosition(i))
                                    durationText =
                                        (childViewAt?.findViewById<View?>(R.id.signVoiceDuration) as TextView?)
                                    voiceWave =
                                        (childViewAt?.findViewById<View?>(R.id.playSignVoiceWave) as ImageView?)
                                    ImageLoader.getInstance().loadResourceWithError(
                                        mContext,
                                        R.drawable.user_edit_voice_playing,
                                        0,
                                        voiceWave
                                    )
                                }
                            }
                        }
                        // Storing the URL means the search runs once per clip rather than on every
                        // progress tick.
                        curPlayingUrl = url
                    }
                    //设置时长显示
                    durationText?.setText("$progress''")
                }

                //播放完成之后回调
                override fun onFinished(url: String, duration: Int) {
                    // On completion the wave returns to its static image and the total duration is
                    // shown with an " s" suffix, unlike the '' suffix used during progress and
                    // binding.
                    voiceWave?.setImageResource(R.drawable.user_edit_voice_playing_static)
                    durationText?.setText("$duration s")
                }
            })
    }

    companion object {
        /**
         * Stores sex under "param1", the key the lazy sex property reads back.
         */
        fun newInstance(sex: Int) =
            TabSoulOnlineFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", sex)
                }
            }
    }

}
