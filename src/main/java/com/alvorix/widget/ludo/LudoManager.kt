/*
 * Keeps one process-wide LudoManager holding room, session and presenter state that callers set
 * and read. Building the instance also registers a NIM chat-room message observer, so the first
 * access to instance starts forwarding received message batches to the companion handler.
 * updateSession clears session state when the room changes, then stores the new room and session
 * ids.
 */
package com.alvorix.widget.ludo

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.alvorix.activity.ipresenter.GroupKRoomPresenter
import com.alvorix.domain.ChatRoomInfoDomain

class LudoManager private constructor() {

    private var sessionActive = false
    private var sessionMode = 1
    private var sessionId: String = ""
    private var roomId : Long = 0L
    private var active: Boolean = false
    private var retryLimit = 3
    private var presenter : GroupKRoomPresenter? = null
    private var roomInfo : ChatRoomInfoDomain? = null

    companion object {
        /**
         * The synchronized lazy delegate builds a single manager on first access from any thread,
         * so the init block, and with it the observer registration, runs once.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LudoManager()
        }
        private fun onMessagesReceived(chatRoomMessage: List<ChatRoomMessage>?) {
            if (chatRoomMessage != null && chatRoomMessage.isNotEmpty()) {
                for (msg in chatRoomMessage) {
                }
            }
        }
    }

    fun setRoomInfo(roomInfo : ChatRoomInfoDomain?) {
        this.roomInfo = roomInfo
    }
    fun getRoomInfo() : ChatRoomInfoDomain? {
        return this.roomInfo
    }
    fun setPresenter(presenter: GroupKRoomPresenter?){
        this.presenter = presenter
    }
    fun getPresenter() : GroupKRoomPresenter? {
        return this.presenter
    }
    /**
     * A new room id resets active, retryLimit and sessionActive; for example, going from room 5 to
     * 7 resets them, while a repeat call for room 5 only replaces sessionId.
     */
    fun updateSession(radioId : Long, radioSessionId: String){
        if (this.roomId != radioId){ // 发生换房
            this.roomId = 0
            active = false
            this.sessionId = ""
            this.retryLimit = 3
            this.sessionActive = false
        }
        this.roomId = radioId
        this.sessionId = radioSessionId
    }
    fun setMSessionId(sessionId: String) {
        this.sessionId = sessionId
    }
    fun getMSessionId() : String {
        return this.sessionId
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * Declared above init because property initializers and init blocks run in source order, so
     * this observer is assigned before it is registered.
     */
    private val messageObserver: Observer<List<ChatRoomMessage>> =
        Observer<List<ChatRoomMessage>> { chatRoomMessage ->
            LudoManager.onMessagesReceived(chatRoomMessage)
        }
    private fun registerMessageObserver() {
        // The true argument registers the observer rather than removing it.
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(messageObserver, true)
    }
    init {
        registerMessageObserver()
    }

}
