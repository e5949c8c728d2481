/*
 * Holds the mutable per-room state of one chat room session: identifiers and display strings, mic,
 * audio and game flags, capped message lists, the presenters and observers registered for the
 * room, and an anchor Timer with its task. The constructor runs reset(), which blanks the room
 * fields, clears the three main message lists, cancels any Timer and TimerTask handed in through
 * the setters and writes fixed values into AppConfig; reset() can be called again to reuse an
 * instance. Incoming messages go through addChatMessage, which filters by type, honours the chat
 * and gift switches of the stored ChatRoomInfoDomain and trims the lists to a fixed size.
 * playGraphic ties a graphic to its position in the playlist set by setPlayList and posts an event
 * when that position is valid. Every list getter returns the stored list itself, not a copy, so
 * outside code sees and changes the cached contents directly.
 */
package com.alvorix.im.account;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.Sheng;
import com.alvorix.activity.ipresenter.ChatRoomMessaePresenter;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.activity.ipresenter.SingleChatRoomMesPresenter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.PublicRoomUtile;
import app.event.MessageSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RoomTempCache {
    /**
     * These statics are not final and belong to the class, so any assignment is seen by every
     * instance; reset() does not touch them.
     */
    public static String normalHeaddressUrl = "headdressUrl_Normal";
    public static long unsetLong = -1L;
    public static boolean isFirstEnter = true;

    /**
     * Returned by getMicMode; set through setTabIndex and put back to -1 by reset().
     */
    private int tabIndex;
    private Long tabId;
    private String tagBg;
    private String channelName;

    /**
     * Set only through setHasEnteredRoom and cleared to false by reset().
     */
    private boolean hasEnteredRoom = false;

    private String roomId;
    private String yunxinId;
    private String receiverAccount;
    private String roomName;
    private String seatNum;
    private String roomImage;
    private String bossAccid;
    private String bossAvatar;
    public String bossId;
    private int seatCount;
    private String workDes;
    private boolean isSpeakerMuted = false;
    private String headUrl;
    private MusicModelDomain shareSongCurrentDomain;
    private String gameName;
    private boolean gameDialogShown;
    private boolean isDoodleOn = false;
    private boolean isRecording = false;
    private boolean isMuted = false;
    private String agoraChannelName = "";
    private String currPlayTime;

    private String ttRoomTag;

    private GraphicDomain graphicInfo;
    /**
     * Written by setPlayList and setCacheIndex; reset() leaves it unchanged.
     */
    private int cacheIndex = 0;
    /**
     * Starts at -1 and is updated by playGraphic or setCurrentIndex; reset() does not put it back
     * to -1.
     */
    private int currentIndex = -1;
    private int activeIndex = -1;
    //房间不同类型
    private String roomTypeTag;

    /**
     * resetCounters zeroes lastTime, roomCount, pendingCount, retryCount and onlineCount; only
     * reset() also zeroes nextPollTime and messageTime and clears syncDone, isClosing and
     * isPaused.
     */
    public long nextPollTime;
    public long messageTime;
    public long roomCount;
    public long pendingCount;
    public long lastTime;
    public boolean syncDone;
    public int retryCount;
    public boolean isClosing;
    public boolean isPaused = false;

    private List<ChatRoomMicPhoneDomain> drawPhoneDomainList = new ArrayList<>();
    /**
     * Not cleared by reset(), so entries outlive a room change unless removed by the caller.
     */
    public Map<String, Object> extras = new HashMap<>();
    private int roomStatus = 0;
    public int onlineCount;
    private boolean audioLocked;
    public boolean isMicOn = false;
    public boolean isAutoScroll = true;
    public boolean isSingleChatActive = false;
    /** The gift-messages-off tip is shown once per cache. */
    public boolean giftTipShown;
    /** The room's voice switch (more dialog); when closed, mount sounds stay silent. */
    public boolean voiceClosed;
    public boolean screenClosed;
    /** The room's function switch, read by the mic user dialog for its send-card entry. */
    public boolean sendCardEnabled;
    /** Chronometer base of the single room, 0 until set. */
    public long roomStartTime;
    private int uid;
    /** Share-song playback state, 0 when there is none to restore. */
    private int shareSongState;

    //你画我猜
    private List<ChatRoomMicPhoneDomain> doodleGameUserList = new ArrayList<>();
    private List<ChatRoomMicPhoneDomain> doodleGameUserDrawList = new ArrayList<>();
    private List<ChatRoomMsgDomain> speakerMsgList = new ArrayList<>();
    private String roomDrawId;
    private String h5GameIconUrl;
    private int unreadTotal = 0;

    //列表数据
    private List<ChatRoomMsgDomain> msgLists = new ArrayList<>();//信息列表
    private List<ChatRoomMsgDomain> toutiaoLists = new ArrayList<>();//头条列表
    private List<ChatRoomMsgDomain> giftMsgLists = new ArrayList<>();//礼物列表
    /**
     * Not touched by addChatMessage, clearMsgCaches or reset(); only its getter and setter reach
     * it.
     */
    private List<ChatRoomMsgDomain> touTiaoCache = new ArrayList<>();
    /**
     * Grows through addRoomP2PMsg with no size limit, and reset() leaves it filled.
     */
    private List<IMMessage> roomP2PMsgList = new ArrayList<>();
    private List<GraphicDomain> lists = new ArrayList<>();
    public List<SSYinYiAudioModelDomain> yiyinLists = new ArrayList<>();
    private int pendingSeats = 0;
    /**
     * Read back through getPlayState; starts at 0 and reset() does not change it.
     */
    private int seatLimit = 0;
    /**
     * Stored by setDetailWorkId and returned by getDetailWorkId.
     */
    private long syncTime = 0L;
    //数据对象
    private ChatRoomInfoDomain chatRoomInfoDomain;

    private ChatRoomMessaePresenter.MsgObserve msgReceiver;
    private PublicRoomUtile.MsgObserve publicRoomMsgReceiver;
    /**
     * Filled by setSingleChatRoomMesPres and emptied only by releaseSingleChatPresenters; reset()
     * does not release these presenters.
     */
    private List<SingleChatRoomMesPresenter> singleChatPresenters = new ArrayList<>();
    public GroupKRoomPresenter groupRoomPresenter;

    private ChatRoomMessaePresenter.StatusObserver statusObserver;
    private ChatRoomMessaePresenter.NotifyObserver notifyObserver;
    private ChatRoomMessaePresenter.OnlineObserver onlineObserver;


    private EnterChatRoomResultData yunxinRoomInfo;
    /**
     * reset() cancels the task and then the Timer and drops both references.
     */
    private Timer anchorTimer;
    private TimerTask anchorTimerTask;

    /**
     * Field initializers have already created the lists when reset() runs here, so its clear()
     * calls never meet a null list. Constructing an instance therefore also writes the AppConfig
     * values that reset() sets.
     */
    public RoomTempCache() {
        reset();
    }

    public String getAgoraChannelName() {
        return agoraChannelName;
    }

    public String getBossAccid() {
        return bossAccid;
    }

    public String getBossAvatar() {
        return bossAvatar;
    }

    public String getBossid() {
        return bossId;
    }

    public String getChannelName() {
        return channelName;
    }


    /**
     * Null after reset() until setChatRoomInfoDomain is called; addChatMessage treats a null value
     * as both switches open.
     */
    public ChatRoomInfoDomain getChatRoomInfoDomain() {
        return chatRoomInfoDomain;
    }

    public String getCurrPlayTime() {
        return currPlayTime;
    }

    public List<ChatRoomMicPhoneDomain> getDoodleGameUserDrawList() {
        return doodleGameUserDrawList;
    }

    public List<ChatRoomMicPhoneDomain> getDoodleGameUserList() {
        return doodleGameUserList;
    }

    public String getGameName() {
        return gameName;
    }

    public List<ChatRoomMsgDomain> getGiftMsgLists() {
        return giftMsgLists;
    }

    public GraphicDomain getGraphicInfo() {
        return graphicInfo;
    }

    public String getH5GameIconUrl() {
        return h5GameIconUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }


    public List<GraphicDomain> getLists() {
        return lists;
    }


    /**
     * Returns the live list that addChatMessage appends to and trims, not a snapshot.
     */
    public List<ChatRoomMsgDomain> getMsgLists() {
        return msgLists;
    }


    public ChatRoomMessaePresenter.MsgObserve getMsgReceiver() {
        return msgReceiver;
    }

    public ChatRoomMessaePresenter.NotifyObserver getNotifyObserver() {
        return notifyObserver;
    }

    public ChatRoomMessaePresenter.OnlineObserver getOnlineObserver() {
        return onlineObserver;
    }


    public PublicRoomUtile.MsgObserve getPublicRoomMsgReceiver() {
        return publicRoomMsgReceiver;
    }

    public String getReceiverAccount() {
        return receiverAccount;
    }

    public String getRoomDraw_id() {
        return roomDrawId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getRoomName() {
        return roomName;
    }


    public List<IMMessage> getRoomP2PMsgList() {
        return roomP2PMsgList;
    }

    public String getRoomTypeTag() {
        return roomTypeTag;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public MusicModelDomain getShareSongCurrentDomain() {
        return shareSongCurrentDomain;
    }


    public List<ChatRoomMsgDomain> getSpeakerMsgList() {
        return speakerMsgList;
    }

    public ChatRoomMessaePresenter.StatusObserver getStatusObserver() {
        return statusObserver;
    }

    public Long getTabId() {
        return tabId;
    }

    public String getTagBg() {
        return tagBg;
    }


    public List<ChatRoomMsgDomain> getTouTiaoCache() {
        return touTiaoCache;
    }


    public List<ChatRoomMsgDomain> getToutiaoLists() {
        return toutiaoLists;
    }


    public String getTtRoomTag() {
        return ttRoomTag;
    }

    public String getWorkDes() {
        return workDes;
    }

    public List<SSYinYiAudioModelDomain> getYiyinLists() {
        return yiyinLists;
    }

    public String getYunxinId() {
        return yunxinId;
    }

    public EnterChatRoomResultData getYunxinRoomInfo() {
        return yunxinRoomInfo;
    }

    public Timer getmAnchorTimer() {
        return anchorTimer;
    }

    public TimerTask getmAnchorTimerTask() {
        return anchorTimerTask;
    }

    public int getSeatCount() {
        return seatCount;
    }

    /**
     * playGraphic overwrites this whenever it finds the graphic's workId in lists.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setAudioLocked(boolean isAudioLocked) {
        this.audioLocked = isAudioLocked;
    }

    /**
     * Appends one message to the cached lists. info must be non-null, because its type is read at
     * once.
     */
    public void addChatMessage(ChatRoomMsgDomain info) {
        // Only these sixteen types are cached; any other type returns without touching a list.
        // Among them, a type 0 message with admin type 0 while the chat switch is 2, or a type 8
        // or 30 message while the gift switch is 2, is kept out of msgLists; a message with any
        // other admin type passes even when chat is switched to 2.
        if (info.getMsgType() == 0
                || info.getMsgType() == 3
                || info.getMsgType() == 5
                || info.getMsgType() == 8
                || info.getMsgType() == 15
                || info.getMsgType() == 14
                || info.getMsgType() == 16
                || info.getMsgType() == 18
                || info.getMsgType() == 20
                || info.getMsgType() == 28
                || info.getMsgType() == 30
                || info.getMsgType() == 11
                || info.getMsgType() == 46
                || info.getMsgType() == 43
                || info.getMsgType() == 19
                || info.getMsgType() == 48) {

            //聊天或礼物信息被关闭时，只保留 48 类型的消息
            if ((this.chatRoomInfoDomain != null && this.chatRoomInfoDomain.getChatInfoSwitch() == 2)
                    && (info.getMsgType() == 0 && info.getAdminType() == 0)
                    || (this.chatRoomInfoDomain != null && this.chatRoomInfoDomain.getGiftInfoSwitch() == 2
                    && (info.getMsgType() == 8 || info.getMsgType() == 30))
            ) {
                if (info.getMsgType() == 48) {
                    if (this.msgLists.size() > 150) {
                        this.msgLists.remove(0);
                    }
                    this.msgLists.add(info);
                    if (info.getMsgType() == 48) {
                        this.toutiaoLists.add(info);
                    }
                }
            } else {
                // Removing the head before adding keeps at most 151 entries: at 151 one is dropped
                // and one added, at 150 nothing is dropped and the list reaches 151.
                if (this.msgLists.size() > 150) {
                    this.msgLists.remove(0);
                }
                this.msgLists.add(info);
                // Type 48 is also added to toutiaoLists, which has no size limit here.
                if (info.getMsgType() == 48) {
                    this.toutiaoLists.add(info);
                }
            }

            // This runs outside the switch check, so type 8 and 30 messages still reach
            // giftMsgLists while the gift switch is 2.
            if (info.getMsgType() == 8 || info.getMsgType() == 30) {
                // Same trimming as msgLists with a bound of 75, so this list holds at most 76
                // entries.
                if (this.giftMsgLists.size() > 75) {
                    this.giftMsgLists.remove(0);
                }

                this.giftMsgLists.add(info);
            }
        }
    }


    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setDoodleOn(boolean isDoodle) {
        this.isDoodleOn = isDoodle;
    }


    /**
     * Returns tabIndex, the value stored by setTabIndex; -1 after reset().
     */
    public int getMicMode() {
        return tabIndex;
    }

    /**
     * Puts the room back to its empty state. Identifiers and display strings become empty rather
     * than null, tabId and tabIndex become -1, and chatRoomInfoDomain and yunxinRoomInfo become
     * null. The static fields, currentIndex, seatCount, bossId, the playlists, touTiaoCache,
     * roomP2PMsgList, the doodle and speaker lists, extras, the observers and the single-chat
     * presenters keep their values.
     */
    public void reset() {
        this.tabId = -1L;
        this.tagBg = "";

        this.yunxinRoomInfo = null;


        this.channelName = "";
        this.roomId = "";
        this.yunxinId = "";
        this.receiverAccount = "";
        this.roomName = "";
        this.roomImage = "";
        this.seatNum = "";
        this.bossAvatar = "";
        this.bossAccid = "";
        this.chatRoomInfoDomain = null;
        this.tabIndex = -1;
        this.msgLists.clear();
        this.toutiaoLists.clear();
        this.giftMsgLists.clear();
        this.hasEnteredRoom = false;
        this.isMuted = false;
        this.audioLocked = false;
        this.h5GameIconUrl = "";
        this.gameName = "";
        this.isSpeakerMuted = false;
        this.isDoodleOn = false;
        // A global side effect that runs on every reset, including the one inside the constructor.
        AppConfig.setAppKmusicEffectVolume(0);
        // The task is cancelled before its Timer, and each reference is nulled so a second reset()
        // skips both blocks; exceptions are swallowed so the remaining fields are still reset.
        try {
            if (this.anchorTimerTask != null) {
                this.anchorTimerTask.cancel();
                this.anchorTimerTask = null;
            }
        } catch (Exception e) {

        }

        try {
            if (this.anchorTimer != null) {
                // A cancelled Timer cannot schedule tasks again, so a new one must be created and
                // set after reset(); purge() drops the cancelled tasks from its queue.
                this.anchorTimer.cancel();
                this.anchorTimer.purge();
                this.anchorTimer = null;
            }
        } catch (Exception e) {
        }

        this.nextPollTime = 0L;
        this.messageTime = 0L;
        this.isClosing = false;
        this.isPaused = false;
        this.syncDone = false;
        this.isSingleChatActive = false;
        this.resetCounters();
        AppConfig.setSelectRoomValue(1);
    }


    /**
     * Empties the presenter list from the front, calling removeObservers on each presenter before
     * dropping it, so a presenter added twice is detached twice. If removeObservers throws, that
     * presenter stays at index 0 and those after it stay registered.
     */
    public void releaseSingleChatPresenters() {
        if (this.singleChatPresenters != null && this.singleChatPresenters.size() > 0) {
            while (this.singleChatPresenters.size() > 0) {
                singleChatPresenters.get(0).removeObservers();
                singleChatPresenters.remove(0);
            }
        }
    }

    public boolean isAudioLocked() {
        return this.audioLocked;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public boolean isSpeakerMuted() {
        return this.isSpeakerMuted;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public void setSeatLimit(int seatLimit) {
        this.seatLimit = seatLimit;
    }

    public void setRecording(boolean recording) {
        this.isRecording = recording;
    }


    public void setActiveIndex(int activeIndex) {
        this.activeIndex = activeIndex;
    }

    public void setHasEnteredRoom(boolean has) {
        this.hasEnteredRoom = has;
    }

    public boolean hasEnteredRoom() {
        return hasEnteredRoom;
    }


    /**
     * Clears msgLists and toutiaoLists only; giftMsgLists and every other list keep their entries.
     */
    public void clearMsgCaches() {
        if (this.msgLists.size() > 0) {
            this.msgLists.clear();
        }

        if (this.toutiaoLists.size() > 0) {
            this.toutiaoLists.clear();
        }
    }

    public int getCacheIndex() {
        return cacheIndex;
    }

    public void setCacheIndex(int cacheIndex) {
        this.cacheIndex = cacheIndex;
    }

    /**
     * Copies into the existing lists object, so a reference taken from getLists stays current; a
     * null list throws after the old entries are cleared.
     */
    public void setPlayList(List<GraphicDomain> list, int cache) {
        this.lists.clear();
        this.lists.addAll(list);
        this.cacheIndex = cache;
    }

    /**
     * Does nothing until a ChatRoomInfoDomain has been set.
     */
    public void setRoomCollect(long isCollect) {
        if (this.chatRoomInfoDomain != null) {
            this.chatRoomInfoDomain.setRoomIsCollect(isCollect);
        }
    }


    /**
     * Appends without a size limit or duplicate check; reset() does not clear this list.
     */
    public void addRoomP2PMsg(IMMessage info) {
        if (this.roomP2PMsgList != null) {
            this.roomP2PMsgList.add(info);
        }
    }

    public void setSpeakerMuted(boolean muted) {
        this.isSpeakerMuted = muted;
    }

    /**
     * Leaves nextPollTime and messageTime alone; only reset() zeroes those.
     */
    public void resetCounters() {
        this.lastTime = 0L;
        this.roomCount = 0L;
        this.pendingCount = 0L;
        this.retryCount = 0;
        this.onlineCount = 0;
    }

    public void setMuted(boolean mute) {
        this.isMuted = mute;
    }

    /**
     * Returns seatLimit as stored by setSeatLimit; 0 until set.
     */
    public int getPlayState() {
        return seatLimit;
    }

    /**
     * Makes graphic the current item, copies its description and profile path, sets currentIndex
     * to its position in lists and posts an event when that index is usable.
     */
    public void playGraphic(GraphicDomain graphic, int position, int type) {
        this.graphicInfo = graphic;

        // The loop does not break, so with duplicate workIds the last match wins: for workIds [7,
        // 9, 7] and a graphic with workId 7, currentIndex becomes 2. With no match currentIndex
        // keeps its earlier value.
        for (int i = 0; i < lists.size(); i++) {
            if (graphic.getWorkId() == lists.get(i).getWorkId()) {
                currentIndex = i;
            }
        }

        this.setWorkDes(graphic.getWorkDes());
        this.setHeadUrl(graphic.getProfilePath());
        // The event is posted only when lists is non-empty, currentIndex lies in 0..size-1 and
        // Sheng's imEnabled is false; an index left from an earlier call also passes this range
        // check.
        if (!this.lists.isEmpty() && (this.currentIndex >= 0 && this.currentIndex < this.lists.size()) && !Sheng.getInstance().imEnabled) {
            // Type 1 posts through MessageSender and type 2 posts MessageEvent 8005 on the default
            // EventBus; any other type posts nothing.
            if (type == 1) {
                MessageSender.postEvent8004();
            } else if (type == 2) {
                MessageEvent event = new MessageEvent(8005);
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Stores into syncTime; getDetailWorkId reads the same field.
     */
    public void setDetailWorkId(long time) {
        this.syncTime = time;
    }

    public boolean isDoodleOn() {
        return isDoodleOn;
    }


    public long getDetailWorkId() {
        return this.syncTime;
    }


    public void setAgoraChannelName(String agoraChannelName) {
        this.agoraChannelName = agoraChannelName;
    }

    public void setBossAccid(String bossAccid) {
        this.bossAccid = bossAccid;
    }

    public void setBossAvatar(String bossAvatar) {
        this.bossAvatar = bossAvatar;
    }

    public void setBossid(String bossId) {
        this.bossId = bossId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }


    public void setChatRoomInfoDomain(ChatRoomInfoDomain chatRoomInfoDomain) {
        this.chatRoomInfoDomain = chatRoomInfoDomain;
    }

    public void setCurrPlayTime(String currPlayTime) {
        this.currPlayTime = currPlayTime;
    }

    public void setDoodleGameUserDrawList(List<ChatRoomMicPhoneDomain> doodleGameUserDrawList) {
        this.doodleGameUserDrawList = doodleGameUserDrawList;
    }

    public void setDoodleGameUserList(List<ChatRoomMicPhoneDomain> doodleGameUserList) {
        this.doodleGameUserList = doodleGameUserList;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameDialogShown(boolean shown) {
        this.gameDialogShown = shown;
    }

    /**
     * Returns the flag from setGameDialogShown; reset() does not clear it.
     */
    public boolean isPlayingGame() {
        return gameDialogShown;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getShareSongState() {
        return shareSongState;
    }

    public void setShareSongState(int state) {
        this.shareSongState = state;
    }

    /**
     * Swaps the reference as setMsgLists does, so addChatMessage and reset() then trim and clear
     * the list passed in.
     */
    public void setGiftMsgLists(List<ChatRoomMsgDomain> giftMsgLists) {
        this.giftMsgLists = giftMsgLists;
    }

    public void setGraphicInfo(GraphicDomain graphicInfo) {
        this.graphicInfo = graphicInfo;
    }

    public void setH5GameIconUrl(String h5GameIconUrl) {
        this.h5GameIconUrl = h5GameIconUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIsDrawPhoneDomainList(List<ChatRoomMicPhoneDomain> drawPhoneDomainList) {
        this.drawPhoneDomainList = drawPhoneDomainList;
    }

    /**
     * Unlike setPlayList, this swaps the reference. Lists fetched earlier stop seeing
     * updates, and addChatMessage, clearMsgCaches and reset() then modify the caller's list.
     * Passing null makes those calls throw.
     */
    public void setMsgLists(List<ChatRoomMsgDomain> msgLists) {
        this.msgLists = msgLists;
    }

    public void setMsgReceiver(ChatRoomMessaePresenter.MsgObserve msgReceiver) {
        this.msgReceiver = msgReceiver;
    }

    public void setNotifyObserver(ChatRoomMessaePresenter.NotifyObserver notifyObserver) {
        this.notifyObserver = notifyObserver;
    }

    public void setOnlineObserver(ChatRoomMessaePresenter.OnlineObserver onlineObserver) {
        this.onlineObserver = onlineObserver;
    }

    public void setPublicRoomMsgMsgReceiver(PublicRoomUtile.MsgObserve publicRoomMsgReceiver) {
        this.publicRoomMsgReceiver = publicRoomMsgReceiver;
    }

    public void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public void setRoomDraw_id(String roomDraw_id) {
        this.roomDrawId = roomDraw_id;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomTypeTag(String roomTypeTag) {
        this.roomTypeTag = roomTypeTag;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setShareSongCurrentDomain(MusicModelDomain shareSongCurrentDomain) {
        this.shareSongCurrentDomain = shareSongCurrentDomain;
    }

    /**
     * Appends rather than replaces, so each call registers one more presenter for
     * releaseSingleChatPresenters to detach; the same presenter can be added more than once.
     */
    public void setSingleChatRoomMesPres(SingleChatRoomMesPresenter presenter) {
        this.singleChatPresenters.add(presenter);
    }

    public void setSpeakerMsgList(List<ChatRoomMsgDomain> speakerMsgList) {
        this.speakerMsgList = speakerMsgList;
    }

    public void setStatusObserver(ChatRoomMessaePresenter.StatusObserver statusObserver) {
        this.statusObserver = statusObserver;
    }

    public void setTabId(Long tabId) {
        this.tabId = tabId;
    }

    public void setTagBg(String tagBg) {
        this.tagBg = tagBg;
    }

    public void setTouTiaoCache(List<ChatRoomMsgDomain> touTiaoCache) {
        this.touTiaoCache = touTiaoCache;
    }

    /**
     * Same reference swap: addChatMessage, clearMsgCaches and reset() act on the given list from
     * here on.
     */
    public void setToutiaoLists(List<ChatRoomMsgDomain> toutiaoLists) {
        this.toutiaoLists = toutiaoLists;
    }

    public void setTtRoomTag(String ttRoomTag) {
        this.ttRoomTag = ttRoomTag;
    }

    public void setWorkDes(String workDes) {
        this.workDes = workDes;
    }

    /**
     * Copies into the existing list like setPlayList. A null argument throws after the old
     * entries are already gone.
     */
    public void setYiyinLists(List<SSYinYiAudioModelDomain> list) {
        this.yiyinLists.clear();
        this.yiyinLists.addAll(list);
    }

    public void setYunxinId(String yunxinId) {
        this.yunxinId = yunxinId;
    }


    public void setYunxinRoomInfo(EnterChatRoomResultData result) {
        this.yunxinRoomInfo = result;
    }


    /**
     * reset() cancels and purges the Timer stored here, so the cache takes over stopping it.
     */
    public void setmAnchorTimer(Timer anchorTimer) {
        this.anchorTimer = anchorTimer;
    }

    /**
     * reset() cancels this task before it cancels the Timer.
     */
    public void setmAnchorTimerTask(TimerTask anchorTimerTask) {
        this.anchorTimerTask = anchorTimerTask;
    }

    /**
     * Prints msgLists in full, so the string grows with the cache, up to 151 messages; the other
     * lists and most flags are left out.
     */
    @Override
    public String toString() {
        return "RoomTempCache{" +
                "channelName='" + channelName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", yunxinId='" + yunxinId + '\'' +
                ", chatRoomInfoDomain=" + chatRoomInfoDomain +
                ", receiverAccount='" + receiverAccount + '\'' +
                ", roomName='" + roomName + '\'' +
                ", seatNum='" + seatNum + '\'' +
                ", roomImage='" + roomImage + '\'' +
                ", bossAccid='" + bossAccid + '\'' +
                ", bossAvatar='" + bossAvatar + '\'' +
                ", msgLists='" + msgLists + '\'' +
                '}';
    }
}
