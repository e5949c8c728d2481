/*
 * Runs an AI chat tab. Typed text is packed into a conversation request whose callback is this
 * fragment. Streamed events then fill in the last list item: a header event sets its sid and
 * session, text chunks grow its content, and saveAiReply stores the finished reply. Tapping a
 * reply's voice control either plays its audio or asks AiAudioRepository to generate the audio,
 * then plays and stores it. msgList is shared with the adapter, the session id is kept on aiModel
 * between requests, and a layout listener sizes a spacer view to the keyboard height.
 */
package com.alvorix.activity.tabfragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView.OnEditorActionListener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.audio.AiAudioRepository
import app.callback.AiVoiceApi
import app.callback.DataCallback
import app.karaoke.store.MessageRepository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.adapter.AiMsgAdapter
import com.alvorix.adapter.AiMsgAdapter.CLICK_TYPE
import com.alvorix.adapter.AiMsgAdapter.ClickVoiceItemListener
import com.alvorix.adapter.AiMsgAdapter.PLAY_STATE
import com.alvorix.adapter.AiMsgAdapter.TxtChatViewHolder
import com.alvorix.domain.AiContentDomain
import com.alvorix.domain.AiMsgDomain
import com.alvorix.domain.SSAiChatModel
import com.alvorix.domain.SSAiMsgAudioInfo
import com.alvorix.utils.AiRequestEngine
import com.alvorix.utils.CommonUtils
import com.alvorix.utils.DensityUtils
import com.alvorix.utils.FileLog
import com.alvorix.utils.MusicPlayerEngine
import com.alvorix.utils.MyUtils
import com.alvorix.widget.ToastUtil

import okhttp3.Response

import listener.ListCallback

/**
 * Receives AiRequestEngine results: onEvent gets each streamed piece and saveAiReply is called to
 * store the whole reply.
 */
class AiCustomerFragment : BaseFragment(), AiRequestEngine.AiRequestCallback {
        /**
         * This same list object is handed to the adapter, so items changed here must be followed
         * by notifyItemChanged.
         */
        private val msgList: MutableList<AiContentDomain> = mutableListOf<AiContentDomain>()
    /**
     * Set when a voice fetch starts and cleared in both onSuccess and onError, so only one fetch
     * runs at a time.
     */
    private var isRequesting: Boolean = false
    /**
     * Its id, profile path and model name are stamped on saved replies, and its session id is
     * updated from header events and sent with the next message.
     */
    private var aiModel: SSAiChatModel? = null
    private lateinit var adapter: AiMsgAdapter
    private val musicPlayerEngine: MusicPlayerEngine = MusicPlayerEngine.Companion.getInstance()
    /**
     * Cached so onCreateView inflates the layout only once and reuses it when the view is
     * recreated.
     */
    private var rootView: View? = null
    /**
     * Collects the streamed chunks of the current reply; while it is null the safe-call appends do
     * nothing.
     */
    private var replyBuilder: StringBuilder? = null
    /**
     * Kept so onDestroyView can unregister it.
     */
    private var layoutListener: OnGlobalLayoutListener? = null

    private fun hideKeyboard(view: View) {
        val keyboard =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view only supplies the window token; flag 0 hides the keyboard without extra
        // conditions.
        keyboard.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Called from onViewCreated after the input is bound, and must run before any onEvent or
     * saveAiReply, which use the lateinit adapter.
     */
    private fun initMsgList() {
        requireView().findViewById<RecyclerView>(R.id.msgList).setLayoutManager(LinearLayoutManager(mContext))
        adapter = AiMsgAdapter(activity, msgList)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.msgList)
        recyclerView.setAdapter(adapter)
        adapter.setClickVoiceItemListener(
            object : ClickVoiceItemListener {
                override fun onVoiceItemClick(
                    viewHolder: TxtChatViewHolder?,
                    position: Int,
                    clickType: AiMsgAdapter.CLICK_TYPE
                ) {
                    // The playing row is found before play is called, and that row is then
                    // refreshed with the STOP payload. Example: row 2 is playing and row 5 is
                    // tapped, so play gets row 5 and row 2 is rebound as stopped.
                    if (clickType == CLICK_TYPE.PLAY) {
                        var playingPosition: Int = -1
                        for (i in msgList.indices) {
                            if (msgList[i].isPlaying) {
                                playingPosition = i
                                break
                            }
                        }
                        musicPlayerEngine.play(msgList[position])
                        // Skips the refresh when no row was playing and the index is still -1.
                        if (playingPosition >= 0 && playingPosition < msgList.size) {
                            adapter.notifyItemChanged(playingPosition, PLAY_STATE.STOP.ordinal)
                        }
                    } else //加载语音
                    {
                        // Taps that arrive while a fetch is pending are ignored until a callback
                        // clears the flag.
                        if (isRequesting) return
                        isRequesting = true
                        viewHolder?.voicePlayText?.visibility = View.GONE
                        viewHolder?.loadingView?.visibility = View.VISIBLE
                        viewHolder?.loadingView?.startAnimation()
                        val data: AiContentDomain = msgList[position]
                        fetchVoice(data)
                    }
                }
            })
    }

    /**
     * A nested class, not inner, so it holds no reference to the fragment. It copies the voice
     * path and duration onto the first stored record found and inserts it. A null or empty result
     * saves nothing.
     */
    class AiVoiceResultCallback(info:SSAiMsgAudioInfo?): ListCallback<List<AiMsgDomain>> {
        private var info:SSAiMsgAudioInfo?=info
        override fun onResult(result: List<AiMsgDomain>?) {
            if (result != null && !result.isEmpty()) {
                result[0].audioPath = info?.voicePath
                result[0].duration = info?.duration
                MessageRepository.getInstance().insertAiMessage(result[0])
            }
        }
    }

    /**
     * Looked up on each read; null while the fragment has no view.
     */
    val viewState: View?
        get() = view?.findViewById<View>(R.id.view_state)

    override fun onRawResponse(response: Response) {}

    /**
     * The reply being streamed is always the last adapter item. If the list is empty the index is
     * -1 and get throws. The current user and aiModel must be non-null, or the !! operators throw.
     */
    override fun saveAiReply() {
        //找到最后一条AI答案的实体
        val msg: AiContentDomain = adapter.getMsgList().get(adapter.getItemCount() - 1)
        msg.setMsgTime(System.currentTimeMillis())
        msg.setContent(replyBuilder.toString()) //content内容是replyBuilder拼接成的
        msg.setSsId(Sheng.getInstance().getCurrentUser()!!.getSsId())
        // Cleared here; fetchVoice sets the path once the audio has been generated.
        msg.setAudioPath("")
        msg.setModelId(aiModel!!.getId())
        msg.setRealUser(false)
        msg.setRead(true)
        msg.setAiProfilePath(aiModel!!.getProfilePath())
        msg.setModelName(aiModel!!.getModelName())

        FileLog.instance.logInfo("结束回答问题 getAiChatVoice= " + msg.getSid() + " 回答内容  " + msg.getContent())

        //保存AI的答案
        val aiMsg: AiMsgDomain = AiMsgDomain.clone(msg)
        MessageRepository.getInstance().saveAiMessage(aiMsg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_ai_tab_layout, container, false)
        }

        // A view can have only one parent, so the cached root is detached before it is returned to
        // the new container.
        val parent: ViewGroup? = rootView!!.getParent() as ViewGroup?
        if (parent != null) {
            parent.removeView(rootView)
        }
        return rootView
    }

    override fun onDestroyView() {
        // Removed before super so the listener does not run against a destroyed view.
        layoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onDestroyView()
    }

    /**
     * The type selects the handling: "header" carries sid and sessionId, "errorMsg" carries text
     * to show, and any other type, null included, is a reply text chunk.
     */
    override fun onEvent(type: String?, extra: String?, data: String) {
        if (type != null && "header" == type) {
            val result: JSONObject = JSON.parseObject(data)
            val lastMsg: AiContentDomain = adapter.getMsgList().get(adapter.getItemCount() - 1)
            lastMsg.setSid(result.getString("sid"))
            lastMsg.setSessionId(result.getString("sessionId"))
            // Saving the session id here makes sendMessage include it in the next request.
            aiModel!!.setSessionId(lastMsg.getSessionId())
            FileLog.instance.logInfo("开始回答问题 getAiChatVoice= " + lastMsg.getSid())
        } else if (type != null && "errorMsg" == type) {
            val errorMsg: String = JSON.parseObject(data).getString("errorMsg")
            ToastUtil.show2(errorMsg)
        } else {
            // Chunks without Chinese get a trailing space so words stay apart. Example: "Hello"
            // then "world" gives "Hello world ", while Chinese chunks are joined directly.
            if (!MyUtils.containsChinese(data)) {
                replyBuilder?.append(data + " ")
            } else {
                replyBuilder?.append(data)
            }

            val lastPosition: Int = adapter.getItemCount() - 1
            msgList.get(lastPosition).setContent(replyBuilder.toString())
            // The payload 100 is passed to the adapter's partial bind for this row.
            adapter.notifyItemChanged(lastPosition, 100)
            // Keeps the growing reply in view.
            requireView().findViewById<RecyclerView>(R.id.msgList).smoothScrollToPosition(lastPosition)
        }
    }

    override fun onResume() {
        super.onResume()
        if (getActivity() != null) {
            // Resize mode lets the window shrink when the keyboard opens, which the layout
            // listener below measures. It is set again on each resume.
            getActivity()?.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         // keyboardHeight is totalHeight minus the bottom of the visible frame. Example:
         // totalHeight 2000 and r.bottom 1200 give 800, which is above 300 (15%), so the spacer
         // becomes 800 px tall. With r.bottom 1950 the gap is 50 and the spacer drops to 0.
         requireView().viewTreeObserver.addOnGlobalLayoutListener(
            OnGlobalLayoutListener {
                val r: Rect = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val totalHeight: Int =
                    screenHeight + MyUtils.getStatusBarHeight(mContext) - DensityUtils.dp2px(
                        mContext,
                        57f
                    )
                val keyboardHeight: Int = totalHeight - r.bottom
                var layoutParams: ViewGroup.LayoutParams = requireView().findViewById<View>(R.id.softPanView).getLayoutParams()
                // Gaps at or below 15% of totalHeight are treated as no keyboard.
                if (keyboardHeight > totalHeight * 0.15) {
                    layoutParams.height = keyboardHeight
                } else {
                    layoutParams.height = 0
                }
                // Setting the params again requests a new layout at the new height.
                requireView().findViewById<View>(R.id.softPanView).setLayoutParams(layoutParams)
            }.also { layoutListener = it }
        )

        // The send action set here is the action id that bindInputAction checks for.
        requireView().findViewById<EditText>(R.id.edt_chat_input).setImeOptions(EditorInfo.IME_ACTION_SEND)
        requireView().findViewById<EditText>(R.id.edt_chat_input).setRawInputType(InputType.TYPE_CLASS_TEXT)

        bindInputAction(view)
        initMsgList()
    }

    /**
     * Only the send action is handled. Blank text returns false so the IME does its default
     * handling. Otherwise the text is sent, the field cleared, the keyboard hidden, and true marks
     * the action as consumed.
     */
    private fun bindInputAction(view: View) {
        requireView().findViewById<EditText>(R.id.edt_chat_input).setOnEditorActionListener(
            OnEditorActionListener { v, actionId, event ->
                var isDone: Boolean = false
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (CommonUtils.isNullOrEmptyText(requireView().findViewById<EditText>(R.id.edt_chat_input).getText().toString())) {
                        return@OnEditorActionListener false
                    }
                    sendMessage(requireView().findViewById<EditText>(R.id.edt_chat_input).getText().toString())
                    requireView().findViewById<EditText>(R.id.edt_chat_input).getText().clear()
                    hideKeyboard(v)
                    isDone = true
                }
                isDone
            })
    }

    /**
     * sessionId is added only after a header event has set it, so the first message goes without
     * one. The builder gets a POST with a JSON body and registers this fragment as the callback.
     */
    private fun sendMessage(msg: String) {
        val params: MutableMap<String, Any?> = HashMap<String, Any?>()
        params.put("msg", msg)
        params.put("ssId", Sheng.getInstance().currentUser!!.getSsId())
        params.put("modelId", aiModel!!.getId())
        if (aiModel!!.getSessionId() != null) {
            params.put("sessionId", aiModel!!.getSessionId())
        }
        val builder: AiRequestEngine.Builder = AiRequestEngine.newRequest()
        builder
            .url(AiVoiceApi.CONVERSATION_PATH)
            .method(AiRequestEngine.RequestMothod.POST) //传递Json
            .argumentType(AiRequestEngine.ArgumentType.JSON)
            .params(params)
            .callback(this)
    }

    /**
     * Voice is requested by the item's ssId, sessionId and sid. The callback finds the row by the
     * sid it gets back, attaches the audio, plays it and updates the stored record.
     */
    private fun fetchVoice(data: AiContentDomain) {
        FileLog.instance.logInfo("getAiChatVoice= " + data.getSid() + "  语音转换内容  " + data.getContent())
        AiAudioRepository.getInstance().generateVoice(
            data.getSsId(), data.getSessionId(), data.getSid(),
            object : DataCallback<SSAiMsgAudioInfo?> {
                override fun onSuccess(audioInfo: SSAiMsgAudioInfo?) {
                    isRequesting = false
                    // A non-empty message is shown as a toast, and the row is refreshed without
                    // any audio being set or saved.
                    if (audioInfo != null && CommonUtils.isNotNullOrEmpty(audioInfo.getMessage())) {
                        ToastUtil.show2(audioInfo.getMessage())
                        adapter.notifyItemChanged(msgList.indexOf(data))
                        return
                    }
                    val sId: String? = audioInfo?.getSid()
                    FileLog.instance.logInfo(
                        "结果返回  getAiChatVoice= " + data.getSid() + "  语音地址  " + audioInfo?.getVoicePath()
                    )

                    //根据sid定位具体的REC item,并将音频地址回显上去
                    var position: Int = -1
                    for (i in msgList.indices) {
                        val contentDomain: AiContentDomain = msgList.get(i)
                        if (contentDomain.getSid() == sId) {
                            position = i
                            break
                        }
                    }
                    // If no row has the returned sid, the method logs and returns without playing
                    // or saving.
                    if (position < 0 || position >= msgList.size) {
                        FileLog.instance.logInfo("获取音频失败=" + position)
                        return
                    }

                    //本条已经可以播放了
                    msgList.get(position).setAudioPath(audioInfo?.getVoicePath())
                    msgList.get(position).setDuration(audioInfo?.getDuration())
                    //有某条记录正在播放音频
                    var targetIndex: Int = -1
                    // As in the click path, the playing row is found before play so it can then be
                    // refreshed as stopped.
                    for (i in msgList.indices) {
                        if (msgList.get(i).isPlaying) {
                            targetIndex = i
                            break
                        }
                    }
                    musicPlayerEngine.play(msgList.get(position))
                    if (targetIndex >= 0) {
                        adapter.notifyItemChanged(targetIndex, PLAY_STATE.STOP.ordinal)
                    }

                    //保存语音回答地址
                    MessageRepository.getInstance().loadAiMessages(
                        msgList.get(position).getSid(),
                        AiVoiceResultCallback(audioInfo)
                    )
                }

                override fun onError(e: Exception?) {
                    // Clearing the flag lets the user tap to load again; the row matched by the
                    // item's sid is then refreshed.
                    isRequesting = false
                    var position: Int = -1
                    //根据sid定位具体的AI item
                    var i: Int = 0
                    while (i < msgList.size) {
                        val contentDomain: AiContentDomain = msgList.get(i)
                        if (contentDomain.getSid() == data.getSid()) {
                            position = i
                            break
                        }
                        i++
                    }
                    adapter.notifyItemChanged(position)

                    FileLog.instance.logInfo(
                        "请求语音失败  getAiChatVoice= " + data.getSid() + "  请求内容   " + data.getContent() + " 异常信息  " + e?.message
                    )
                }
            })
    }
}
