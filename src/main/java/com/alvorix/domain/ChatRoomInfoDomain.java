/*
 * Holds the state of one chat room as a single serializable bean: room identity, owner and anchor
 * profile, tags, visuals, switches, game counters and per-user flags. Callers fill it through
 * setters and read it back through getters. No method checks, converts or links values, so every
 * rule about codes and units lies with the code that calls it. Several fields start at non-zero
 * defaults (extTagId 1, cuteNumber 2, roomBubbleSwitch 1, and -1 for the countdowns), and two of
 * the lists start empty, so a fresh instance does not read as all zeros. The SHOW_TYPE_, TAG_ID_
 * and HY_REMARK constants name the values for showType, the tag ids and hyRemark.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室信息实体类
 */
public class ChatRoomInfoDomain implements Serializable {

    /**
     * Java serialization compares this number between the writing class and the reading class,
     * whatever its access modifier. Changing it makes instances serialized with the old number
     * fail to load with InvalidClassException.
     */
    public static final long serialVersionUID = -1359078510585805570L;

    /**
     * hyRemark 的取值
     */
    public static final String HY_REMARK = "hy";

    /**
     * 普通聊天室
     */
    public static final String SHOW_TYPE_COMMON = "common";
    /**
     * 音乐分享聊天室
     */
    public static final String SHOW_TYPE_GOOD_VOICE = "good_voice";
    /**
     * 音乐直播聊天室
     */
    public static final String SHOW_TYPE_LIVE_ROOM = "live_room";
    /**
     * 12人坐麦聊天室
     */
    public static final String SHOW_TYPE_12SIT_ROOM = "fifteen_seat";
    /**
     * 手绘玩法聊天室
     */
    public static final String SHOW_TYPE_HAND_PATTERN = "hand_pattern";

    /**
     * 你说我猜玩法聊天室
     */
    public static final String SHOW_TYPE_PIA_PATTERN = "pia_pattern";

    /**
     * 指定排序玩法聊天室
     */
    public static final String SHOW_TYPE_ASSIGN_ORDER = "assign_order";

    /**
     * PK对战聊天室
     */
    public static final String SHOW_TYPE_PK_PATTERN = "pk_pattern";

    /**
     * 你说我演玩法聊天室
     */
    public static final String SHOW_TYPE_SPEAK_GAME = "speak_game";
    /**
     * 画画
     */
    public static final String SHOW_TYPE_DOODLE_GAME = "doodle_game";

    /**
     * 电台聊天室
     */
    public static final String SHOW_TYPE_RADIO_STATION = "radio_station";

    /**
     * 音乐游戏聊天室
     */
    public static final String SHOW_TYPE_AUDIO_ANIME = "audio_anime";

    /**
     * 音乐标签id
     */
    public static final long TAG_ID_MUSIC = 2;
    /**
     * 娱乐标签id
     */
    public static final long TAG_ID_ENTERTAINMENT = 3;
    /**
     * 送礼标签id
     */
    public static final long TAG_ID_SEND_LIST = 4;

    /**
     * 电台标签id
     */
    public static final long TAG_ID_RADIO = 5;

    /**
     * PIA游戏标签id
     */
    public static final long TAG_ID_PIA = 8;

    /**
     * 好友聚会标签id
     */
    public static final long TAG_ID_FRIEND = 9;

    /**
     * 游戏标签id
     */
    public static final long TAG_ID_GAME = 7;


    /**
     * PK对战标签id
     */
    public static final long TAG_ID_PK = 10;

    /**
     * 世界杯标签id
     */
    public static final long TAG_ID_WORLD_CUP = 11;

    /**
     * Long ids like this one start at 0, and the class treats 0 like any other value, so nothing
     * here marks an id as set or unset.
     */
    private long crId;//用户Id
    private String roomImage;//聊天室背景图
    private long ssId;//账号Id
    /**
     * Default 0; the setter stores any long and does not compare it with crId.
     */
    private long inviteCrId;//可转让房主的用户id
    private String handVipIntroduce;//chatroomActivity跳转到开通vip界面，vip开通界面介绍
    private String houseOwnerNickName;//房主昵称
    /**
     * Starts as an empty ArrayList, so a fresh instance hands out a usable list; setRoomImages can
     * later replace it with another list or with null.
     */
    private List<String> roomImages = new ArrayList<>();//仅接收礼物通知，需要替换成房主皮肤
    private String roomTitle;//根据聊天室Id或者聊天室房主Id查询到的聊天室标题
    private String roomTag;//根据聊天室Id或者聊天室房主Id查询到的聊天室标签
    private String ttRoomTag;//根据聊天室Id或者聊天室房主Id查询到的聊天室标签(ID)
    /**
     * Nothing here keeps this field and roomOfficialTagUrl apart. Each has its own setter, so an
     * instance can hold both, and code that displays a tag has to choose between them.
     */
    private String extTagUrl;//聊天室标签展示的自定义url,与roomOfficialTagUrl互斥
    private String roomOfficialTagUrl;//官方标签
    private String tagDescUrl;//标签配置的新标签卡片url
    /**
     * Starts at 1, the default-tag code, so an instance whose tag id was never set reads as the
     * default tag rather than as custom tag 0.
     */
    private int extTagId = 1;//自定义标签id,表示默认或者自定义标签，与官方标签id互斥,1代表默认，非1表示自定义
    private String roomMedal;//聊天室勋章Id

    private String roomBg;//根据聊天室Id或者聊天室房主Id查询到的聊天室封面背景
    private String roomCover;//聊天室主页封面图
    private String coverFrame;//聊天室主页封面边框
    private String liveTagName;//音乐直播聊天室主播标签
    private String welcomeMsg;//根据聊天室Id或者聊天室房主Id查询到的聊天室欢迎词
    private long userStage;//房主用户对应的等级
    /**
     * Held as a long with default 0; nothing keeps it in step with onlineNum or onlineUsers.
     */
    private long countMember;//真实的成员数量
    private String roomPwd;//聊天室进入密码
    private int roomRight;
    private String video;//根据聊天室Id或者聊天室房主Id查询到的聊天室视频封面
    private String previewUrl;//聊天室主播预览图
    private String dynamicUrl;//聊天室主播预览动态图
    /**
     * Starts at 2, the "neither" code, so a new instance sits in neither the top row (0) nor the
     * bottom row (1) until a caller sets one.
     */
    private int cuteNumber = 2;//萌馆 0:上排,1:下排,2:不是
    private String profilePath;//当前用户头像
    private int vip;//用户会员等级
    private long vipIsValid;//用户VIP是否有效
    /**
     * Starts empty, like roomImages. Serializing an instance walks this list, so each
     * ShoppingCommodityDomain element must itself be Serializable or writeObject throws
     * NotSerializableException.
     */
    private List<ShoppingCommodityDomain> tailCommodityList = new ArrayList<>();//聊天室公告后面的商品信息
    private String countryFlag;//国家国旗图片
    private String soundImageURL;//声音匹配具体的图片
    private String soundImageType;//声音图片的显示类型
    private int controAge;//主播年龄
    /**
     * Left at 0 until set, a value outside the 1 and 2 codes, so before the data arrives readers
     * see neither sex.
     */
    private int controlSex;//主播性别,1=帅哥，2=美女
    private long controlSsId;//主播的ssId
    private String controCity;//主播的城市
    private String controMasterVoice;//主播语音
    private String controlNickName;//主播昵称
    private String controlProfilePath;//主播头像
    private String controlInfo;//主播感言
    private long audioVipId;//听音会拥有的VIP
    private String audioVipName;//听音会VIP等级名称
    /**
     * This switch, the two gift switches below it and the PK match switch all default to 0, which
     * their codes define as off. A new instance therefore shows no gift bar, effects or voice
     * until a 1 is set.
     */
    private int giftInfoSwitch;//底部礼物条开关 (0:关 1:开)
    private int giftEffectsSwitch;//礼物特效开关 (0:关 1:开)
    private int giftVoiceSwitch;//礼物语音开关 (0:关 1:开)
    private int roomPkMatchSwitch;//聊天室-匹配/提交匹配开关 (0:关 1:开)
    /**
     * Default 0 is the hot-room code, so an instance never given a type reads as a hot room, not a
     * personal one.
     */
    private int personOrHotType;//0热聊天室  1个人聊天室
    private int recentVisitFlag;//0 不代表 1代表
    private long expenseSum;//花费的心动值
    /**
     * The accessors are isMyRoom and setMyRoom, so JavaBeans introspection names this property
     * myRoom, not isMyRoom; the same pattern applies to isSingChatRoom.
     */
    private boolean isMyRoom;//是否是我的聊天室
    /**
     * 当前话筒状态 0：开启 1：锁定 2：禁言（单个用户禁言，话筒不出现） -1：麦位关闭时
     */
    private int freeMicrophone;
    /**
     * 公屏消息开关 1：打开 0：关闭
     */
    private int chatInfoSwitch;

    /**
     * 是否打开礼物效果(0:不打开,1:打开)
     */
    private int personalRoomShow = 0;
    /**
     * 聊天室视频网络类型(默认0,WIFI-1,2G-2,3G-3,4G-4 移动网络-5,未知-6)
     */
    private int videoNetType;

    /**
     * 聊天室名称
     */
    private String roomTypeTag;

    /**
     * Compare as HY_REMARK.equals(hyRemark). The field starts null, and this order returns false
     * for null instead of throwing.
     */
    private String hyRemark;
    /**
     * 老版游戏倒计时,服务端返回的是秒,本地要转换成毫秒
     */
    private long handSecondTime = -1;
    /**
     * 老板游戏当前小局号
     */
    private long pkPhase = 1;
    /**
     * 老板游戏倒计时
     */
    private long pkSecondTime = -1;
    // 音乐直播剩余主播开麦时间
    private long anchorOpeningTime = -1;
    // 音乐直播审核版允许听音会转送礼物
    private String vestRemark;
    // 当前的图片轮播背景1，默认2,断点3聊天室背景4
    private String customBackground;
    //底部商品或者广告条
    private String activityRoomInfo;
    //-1为试听状态，系统离开房间或者没有时间时，game_state返回该状态
    private String gameState;
    /**
     * Unlike roomImages and tailCommodityList, this list has no initializer, so getOnlineUsers
     * returns null until setOnlineUsers runs, and callers need a null check.
     */
    private List<String> onlineUsers;//进入房间头部接口返回的usersInfo集合上单用户集合
    /**
     * Held as a long although only 0 and 1 are defined; any other value is stored unchanged.
     */
    private long roomIsCollect;//usersInfo集合上用户是收藏房间(默认值为0, 表示未收藏, 1表示已收藏)
    private long addDate;//进入房间头部接口chatroom_base_info信息(房间创建时间)
    private long editDate;//进入房间头部接口chatroom_base_info信息(房间更新时间)
    /**
     * This field and the TAG_ID_ constants are both primitive long, so a test against one of those
     * constants is a plain ==, which is true, for example, when the id is 10 and the constant is
     * TAG_ID_PK.
     */
    private long roomTagId;//进入房间头部接口chatroom_base_info信息(标签id)
    private long neteaseChatId;//进入房间头部接口chatroom_base_info信息(网易云信聊天室id)
    private long roomCollectNum;//进入房间头部接口room_base_info信息(房间收藏)
    private long clsTimestamp; //主播开播时间
    private long callSurplusSecond; //当前台上剩余时间
    /**
     * 聊天室最大在线人数
     */
    private int onlineNum;
    /**
     * 账号等级role
     */
    private int userRole;
    /**
     * 音乐电台房间类型 0_热门电台, 1_个人电台
     */
    private int type;
    /**
     * 是否为单聊的房间
     */
    private boolean isSingChatRoom = false;
    private String voiceUrl;

    /**
     * Default 0 reads as "not a new user" until a value is set.
     */
    private int isNewChargeUser;//是否是新贵用户 0 不是 1是
    /**
     * Default 0 is the "no live" code, so a new instance shows no upcoming, running or ended live
     * until state 1, 2 or 3 is set.
     */
    private int state;//新直播状态显示 0 暂无直播 1:新直播即将开始 2:新直播已开始 3:新直播已结束
    private int isPrivateRoom; //是否开通私密房
    private long showId;
    /**
     * Compare as SHOW_TYPE_COMMON.equals(showType), or with another SHOW_TYPE_ constant, because
     * the field starts null. The constants are plain strings, so == against a string built at run
     * time may not match.
     */
    private String showType;//房间类型
    /**
     * Starts at 0, while the separate pkPhase counter starts at 1; the two fields are independent,
     * and setting one leaves the other unchanged.
     */
    private long phase;//语聊房进度
    private String roomAffiche;//聊天室公告
    private String roomAfficheTitle;//聊天室公告默认标题
    private String airBubbleUrl;//空气泡泡气泡
    private String airBubbleUrlLeftTop;//空气泡泡气泡（祥云-左上）控制是否展示祥云
    private String airBubbleUrlLeftBottom;//空气泡泡气泡（烟花-左下）控制是否展示烟花
    private String airBubbleUrlLeftBottomBig;//空气泡泡气泡（大烟花-左下）控制是否展示烟花
    private String airBubbleUrlRightTop;//空气泡泡气泡（音符-右上 控制是否展示音符
    private String airBubbleUrlRightBottom;//空气泡泡气泡（彩虹-右下）上一组动画下架
    private String airBubbleUrlRightBottomBig;//空气泡泡气泡（大彩虹-右下）
    /**
     * The class does not derive this color from the bubble urls, so a caller has to set it
     * alongside the urls or in their place.
     */
    private String airBubblesColor;//空气泡泡气泡色值，url为空时根据值取色值

    private int isKickUser;//是否禁言 0 不代表 1代表
    /**
     * Default 0 is the ordinary-user code, so an instance grants no admin status until 1 is set.
     */
    private int adminType;//(0 代表普通用户，1 代表管理员)
    private int blackUser;
    private int childChatRoom;//info中的child_chat_room字段
    private String commodityName;//聊天室商品名字
    private String commodityFunction;
    private int personalRoomMaxNum;//房主购买的 个人房普通用户最大开放礼物轮播人数
    private int flightChessStatus;//飞行棋开关状态
    private String svgaUrl;
    private String svgaKey;
    /**
     * Default 0 is the off code, and roomVoice below also starts at 0, so both players start off
     * in a fresh instance.
     */
    private int roomSound;// 本地麦位顺序切换的播放器的音量(0 关，1无声，2大声, 3:语聊房)
    private int roomVoice;//本地离开房间的播放器的音量(0 关，1无声，2大声)
    private int toRoomVoice;
    private int toRoomSound;

    /**
     * Default 0 matches neither the 1 (on) nor the 2 (off) code, so a state that was never
     * received can be told apart from one explicitly turned off.
     */
    private int roomPkState;//是否是1个人pk(1:开启  2:关闭)
    private int roomPkSwitch;//是否开启pk
    private int existUserMusicRoom;//已开通分享点歌聊天室(0:没开通  1:开通)
    private int screenSwitch;
    /**
     * 火箭车开关
     */
    private int carSwitch;
    /**
     * 音调质量(1:低音质,2:中音质,3:高音质,4:超高音质)
     */
    private int toneQuality;
    /**
     * 视频url-自建视频服务器拉流url
     */
    private String streamPullUrl;
    /**
     * 视频url-自建视频服务器推流url
     */
    private String streamPushUrl;
    /**
     * 本音乐直播 0、 1、 新聊天室 17、 开麦ceo17、 开麦17
     */
    private int rankLevelDesc;

    /**
     * 聊天室地址URL
     */
    private String roomTagUrl;

    /**
     * 聊天室是否展示礼物打赏和热门话题
     * 1： 展示， 0： 不展示
     */
    private int roomBubbleSwitch = 1;


    /**
     * 是否允许送礼物+1
     */
    private int contributeSwitch = 0;

    /**
     * 红包状态1，有红包，2，没红包，3抢完了
     */
    private int hbShowState = 0;


    /**
     * Because this accessor shares the field's name, bean tools see a boolean property
     * singChatRoom, which starts false.
     */
    public boolean isSingChatRoom() {
        return isSingChatRoom;
    }

    public void setSingChatRoom(boolean singChatRoom) {
        isSingChatRoom = singChatRoom;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Default 0 lies outside the 1, 2 and 3 codes, so it stands for a red-packet state that has
     * not been received yet.
     */
    public int getHbShowState() {
        return hbShowState;
    }

    public void setHbShowState(int hbShowState) {
        this.hbShowState = hbShowState;
    }

    /**
     * Starts at 0, so unlike roomBubbleSwitch it stays off on a fresh instance until a 1 is set.
     */
    public int getContributeSwitch() {
        return contributeSwitch;
    }

    public void setContributeSwitch(int contributeSwitch) {
        this.contributeSwitch = contributeSwitch;
    }

    /**
     * Starts at 1, so a fresh instance shows gift rewards and hot topics unless a caller sets 0.
     */
    public int getRoomBubbleSwitch() {
        return roomBubbleSwitch;
    }

    public void setRoomBubbleSwitch(int roomBubbleSwitch) {
        this.roomBubbleSwitch = roomBubbleSwitch;
    }

    public String getRoomTagUrl() {
        return roomTagUrl;
    }

    public void setRoomTagUrl(String roomTagUrl) {
        this.roomTagUrl = roomTagUrl;
    }

    /**
     * Static, so it returns the same constant for every instance and can be called without one.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getRankLevelDesc() {
        return rankLevelDesc;
    }

    public void setRankLevelDesc(int rankLevelDesc) {
        this.rankLevelDesc = rankLevelDesc;
    }

    /**
     * The pull url and the push url are separate fields; setting one leaves the other untouched.
     */
    public String getStreamPullUrl() {
        return streamPullUrl;
    }

    public void setStreamPullUrl(String streamPullUrl) {
        this.streamPullUrl = streamPullUrl;
    }

    public String getStreamPushUrl() {
        return streamPushUrl;
    }

    public void setStreamPushUrl(String streamPushUrl) {
        this.streamPushUrl = streamPushUrl;
    }

    /**
     * Any int is stored. Only 1 to 4 are named codes, and the default 0 is none of them.
     */
    public int getToneQuality() {
        return toneQuality;
    }

    public void setToneQuality(int toneQuality) {
        this.toneQuality = toneQuality;
    }

    public int getCarSwitch() {
        return carSwitch;
    }

    public void setCarSwitch(int carSwitch) {
        this.carSwitch = carSwitch;
    }

    public int getScreenSwitch() {
        return screenSwitch;
    }

    public void setScreenSwitch(int screenSwitch) {
        this.screenSwitch = screenSwitch;
    }

    public int getExistUserMusicRoom() {
        return existUserMusicRoom;
    }

    public void setExistUserMusicRoom(int existUserMusicRoom) {
        this.existUserMusicRoom = existUserMusicRoom;
    }

    public int getRoomPkState() {
        return roomPkState;
    }

    public void setRoomPkState(int roomPkState) {
        this.roomPkState = roomPkState;
    }

    public int getRoomPkSwitch() {
        return roomPkSwitch;
    }

    public void setRoomPkSwitch(int roomPkSwitch) {
        this.roomPkSwitch = roomPkSwitch;
    }

    public int getRoomVoice() {
        return roomVoice;
    }

    public void setRoomVoice(int roomVoice) {
        this.roomVoice = roomVoice;
    }

    public int getRoomSound() {
        return roomSound;
    }

    public void setRoomSound(int roomSound) {
        this.roomSound = roomSound;
    }

    public String getSvgaKey() {
        return svgaKey;
    }

    public void setSvgaKey(String svgaKey) {
        this.svgaKey = svgaKey;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public int getFlightChessStatus() {
        return flightChessStatus;
    }

    public void setFlightChessStatus(int flightChessStatus) {
        this.flightChessStatus = flightChessStatus;
    }

    public int getPersonalRoomMaxNum() {
        return personalRoomMaxNum;
    }

    public void setPersonalRoomMaxNum(int personalRoomMaxNum) {
        this.personalRoomMaxNum = personalRoomMaxNum;
    }

    public String getCommodityFunction() {
        return commodityFunction;
    }

    public void setCommodityFunction(String commodityFunction) {
        this.commodityFunction = commodityFunction;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public int getAdminType() {
        return adminType;
    }

    public void setAdminType(int adminType) {
        this.adminType = adminType;
    }

    public int getIsKickUser() {
        return isKickUser;
    }

    public void setIsKickUser(int isKickUser) {
        this.isKickUser = isKickUser;
    }

    public String getAirBubbleUrl() {
        return airBubbleUrl;
    }

    public void setAirBubbleUrl(String airBubbleUrl) {
        this.airBubbleUrl = airBubbleUrl;
    }

    public String getAirBubbleUrlLeftTop() {
        return airBubbleUrlLeftTop;
    }

    public void setAirBubbleUrlLeftTop(String airBubbleUrlLeftTop) {
        this.airBubbleUrlLeftTop = airBubbleUrlLeftTop;
    }

    public String getAirBubbleUrlLeftBottom() {
        return airBubbleUrlLeftBottom;
    }

    public void setAirBubbleUrlLeftBottom(String airBubbleUrlLeftBottom) {
        this.airBubbleUrlLeftBottom = airBubbleUrlLeftBottom;
    }

    public String getAirBubbleUrlRightTop() {
        return airBubbleUrlRightTop;
    }

    public void setAirBubbleUrlRightTop(String airBubbleUrlRightTop) {
        this.airBubbleUrlRightTop = airBubbleUrlRightTop;
    }

    public String getAirBubbleUrlRightBottom() {
        return airBubbleUrlRightBottom;
    }

    public void setAirBubbleUrlRightBottom(String airBubbleUrlRightBottom) {
        this.airBubbleUrlRightBottom = airBubbleUrlRightBottom;
    }

    public String getAirBubbleUrlLeftBottomBig() {
        return airBubbleUrlLeftBottomBig;
    }

    public void setAirBubbleUrlLeftBottomBig(String airBubbleUrlLeftBottomBig) {
        this.airBubbleUrlLeftBottomBig = airBubbleUrlLeftBottomBig;
    }

    public String getAirBubbleUrlRightBottomBig() {
        return airBubbleUrlRightBottomBig;
    }

    public void setAirBubbleUrlRightBottomBig(String airBubbleUrlRightBottomBig) {
        this.airBubbleUrlRightBottomBig = airBubbleUrlRightBottomBig;
    }

    public String getAirBubblesColor() {
        return airBubblesColor;
    }

    public void setAirBubblesColor(String airBubblesColor) {
        this.airBubblesColor = airBubblesColor;
    }

    public long getPhase() {
        return phase;
    }

    public void setPhase(long phase) {
        this.phase = phase;
    }

    public String getVestRemark() {
        return vestRemark;
    }

    public void setVestRemark(String vestRemark) {
        this.vestRemark = vestRemark;
    }

    public int getIsPrivateRoom() {
        return isPrivateRoom;
    }

    public void setIsPrivateRoom(int isPrivateRoom) {
        this.isPrivateRoom = isPrivateRoom;
    }

    public int getChildChatRoom() {
        return childChatRoom;
    }

    /**
     * The parameter keeps the child_chat_room spelling; its value is stored unchanged in
     * childChatRoom.
     */
    public void setChildChatRoom(int child_chat_room) {
        this.childChatRoom = child_chat_room;
    }

    public long getShowId() {
        return showId;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getRoomAffiche() {
        return roomAffiche;
    }

    public void setRoomAffiche(String roomAffiche) {
        this.roomAffiche = roomAffiche;
    }

    public String getRoomAfficheTitle() {
        return roomAfficheTitle;
    }

    public void setRoomAfficheTitle(String roomAfficheTitle) {
        this.roomAfficheTitle = roomAfficheTitle;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsNewChargeUser() {
        return isNewChargeUser;
    }

    public void setIsNewChargeUser(int isNewChargeUser) {
        this.isNewChargeUser = isNewChargeUser;
    }

    public String getHandVipIntroduce() {
        return handVipIntroduce;
    }

    public void setHandVipIntroduce(String hand_vip_introduce) {
        this.handVipIntroduce = hand_vip_introduce;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    /**
     * Default 0 stays until set; nothing caps this value or compares it with countMember.
     */
    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public long getClsTimestamp() {
        return clsTimestamp;
    }

    public void setClsTimestamp(long clsTimestamp) {
        this.clsTimestamp = clsTimestamp;
    }

    public long getCallSurplusSecond() {
        return callSurplusSecond;
    }

    public void setCallSurplusSecond(long callSurplusSecond) {
        this.callSurplusSecond = callSurplusSecond;
    }

    public String getLiveTagName() {
        return liveTagName;
    }

    public void setLiveTagName(String liveTagName) {
        this.liveTagName = liveTagName;
    }

    public int getCuteNumber() {
        return cuteNumber;
    }

    /**
     * No range check: any int is stored, though only 0, 1 and 2 have meanings.
     */
    public void setCuteNumber(int cuteNumber) {
        this.cuteNumber = cuteNumber;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this instance's
     * roomImages.
     */
    public List<String> getRoomImages() {
        return roomImages;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes by the caller show up
     * here; passing null replaces the empty default with null.
     */
    public void setRoomImages(List<String> roomImages) {
        this.roomImages = roomImages;
    }

    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    /**
     * The field starts at -1, a value no remaining time can take, so readers can tell "never set"
     * from a real 0 left.
     */
    public long getAnchorOpeningTime() {
        return anchorOpeningTime;
    }

    public void setAnchorOpeningTime(long anchorOpeningTime) {
        this.anchorOpeningTime = anchorOpeningTime;
    }

    /**
     * Starts at -1 for the same reason as anchorOpeningTime, and handSecondTime does the same.
     */
    public long getPkSecondTime() {
        return pkSecondTime;
    }

    public void setPkSecondTime(long pkSecondTime) {
        this.pkSecondTime = pkSecondTime;
    }

    public long getPkPhase() {
        return pkPhase;
    }

    /**
     * pkPhase starts at 1, so before any setter runs the round reads as 1; any long is stored,
     * including 0 or a negative value.
     */
    public void setPkPhase(long pkPhase) {
        this.pkPhase = pkPhase;
    }

    public long getHandSecondTime() {
        return handSecondTime;
    }

    /**
     * Stores the value as given. No seconds-to-milliseconds conversion happens in this class, so
     * the unit the caller passes is the unit that is later read.
     */
    public void setHandSecondTime(long handSecondTime) {
        this.handSecondTime = handSecondTime;
    }

    public int getRoomRight() {
        return roomRight;
    }

    public void setRoomRight(int roomRight) {
        this.roomRight = roomRight;
    }

    public int getExtTagId() {
        return extTagId;
    }

    /**
     * Any int is accepted. Setting 1 puts the instance back on the default tag, and by the field's
     * codes any other value marks a custom tag.
     */
    public void setExtTagId(int extTagId) {
        this.extTagId = extTagId;
    }

    public String getExtTagUrl() {
        return extTagUrl;
    }

    public void setExtTagUrl(String extTagUrl) {
        this.extTagUrl = extTagUrl;
    }

    public String getRoomOfficialTagUrl() {
        return roomOfficialTagUrl;
    }

    public void setRoomOfficialTagUrl(String roomOfficialTagUrl) {
        this.roomOfficialTagUrl = roomOfficialTagUrl;
    }

    public List<String> getOnlineUsers() {
        return onlineUsers;
    }

    /**
     * Stores the reference as given. Passing null keeps the getter returning null, and passing an
     * empty list makes it return that list.
     */
    public void setOnlineUsers(List<String> onlineUsers) {
        this.onlineUsers = onlineUsers;
    }

    public long getRoomIsCollect() {
        return roomIsCollect;
    }

    public void setRoomIsCollect(long roomIsCollect) {
        this.roomIsCollect = roomIsCollect;
    }

    public long getEditDate() {
        return editDate;
    }

    public void setEditDate(long editDate) {
        this.editDate = editDate;
    }


    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public long getRoomTagId() {
        return roomTagId;
    }

    public void setRoomTagId(long roomTagId) {
        this.roomTagId = roomTagId;
    }

    public long getNeteaseChatId() {
        return neteaseChatId;
    }

    public void setNeteaseChatId(long neteaseChatId) {
        this.neteaseChatId = neteaseChatId;
    }

    public long getRoomCollectNum() {
        return roomCollectNum;
    }

    public void setRoomCollectNum(long roomCollectNum) {
        this.roomCollectNum = roomCollectNum;
    }

    public String getHouseOwnerNickName() {
        return houseOwnerNickName;
    }

    public void setHouseOwnerNickName(String houseOwnerNickName) {
        this.houseOwnerNickName = houseOwnerNickName;
    }

    public long getAudioVipId() {
        return audioVipId;
    }

    public void setAudioVipId(long audioVipId) {
        this.audioVipId = audioVipId;
    }

    public String getAudioVipName() {
        return audioVipName;
    }

    public void setAudioVipName(String audioVipName) {
        this.audioVipName = audioVipName;
    }

    public int getGiftInfoSwitch() {
        return giftInfoSwitch;
    }

    public void setGiftInfoSwitch(int giftInfoSwitch) {
        this.giftInfoSwitch = giftInfoSwitch;
    }

    public int getGiftEffectsSwitch() {
        return giftEffectsSwitch;
    }

    public void setGiftEffectsSwitch(int giftEffectsSwitch) {
        this.giftEffectsSwitch = giftEffectsSwitch;
    }

    public int getGiftVoiceSwitch() {
        return giftVoiceSwitch;
    }

    public void setGiftVoiceSwitch(int giftVoiceSwitch) {
        this.giftVoiceSwitch = giftVoiceSwitch;
    }

    public int getRoomPkMatchSwitch() {
        return roomPkMatchSwitch;
    }

    public void setRoomPkMatchSwitch(int roomPkMatchSwitch) {
        this.roomPkMatchSwitch = roomPkMatchSwitch;
    }

    public long getExpenseSum() {
        return expenseSum;
    }

    public void setExpenseSum(long expenseSum) {
        this.expenseSum = expenseSum;
    }

    /**
     * Default 0 is the default network code, so a reader seeing 0 cannot tell "default" from
     * "never set".
     */
    public int getVideoNetType() {
        return videoNetType;
    }

    public void setVideoNetType(int videoNetType) {
        this.videoNetType = videoNetType;
    }

    /**
     * Default 0 is the open code, so a fresh instance reports the microphone as open; 1, 2 and the
     * -1 closed-seat state all have to be set explicitly.
     */
    public int getFreeMicrophone() {
        return freeMicrophone;
    }

    public void setFreeMicrophone(int freeMicrophone) {
        this.freeMicrophone = freeMicrophone;
    }

    /**
     * Default 0 is the off code, so public-screen messages read as off until 1 is set.
     */
    public int getChatInfoSwitch() {
        return chatInfoSwitch;
    }

    public void setChatInfoSwitch(int chatInfoSwitch) {
        this.chatInfoSwitch = chatInfoSwitch;
    }

    public boolean isMyRoom() {
        return isMyRoom;
    }

    public void setMyRoom(boolean myRoom) {
        isMyRoom = myRoom;
    }

    /**
     * The field is explicitly initialized to 0, the "do not open" code, so gift effects stay off
     * until 1 is set.
     */
    public int getPersonalRoomShow() {
        return personalRoomShow;
    }

    public void setPersonalRoomShow(int personalRoomShow) {
        this.personalRoomShow = personalRoomShow;
    }

    public String getHyRemark() {
        return hyRemark;
    }

    public void setHyRemark(String hyRemark) {
        this.hyRemark = hyRemark;
    }

    public long getInviteCrId() {
        return inviteCrId;
    }

    public void setInviteCrId(long inviteCrId) {
        this.inviteCrId = inviteCrId;
    }

    public String getTtRoomTag() {
        return ttRoomTag;
    }

    public void setTtRoomTag(String ttRoomTag) {
        this.ttRoomTag = ttRoomTag;
    }

    public String getTagDescUrl() {
        return tagDescUrl;
    }

    public void setTagDescUrl(String tagDescUrl) {
        this.tagDescUrl = tagDescUrl;
    }

    /**
     * Stored as a String, so the -1 trial state arrives as the text "-1"; the check is
     * "-1".equals(gameState), not a numeric comparison.
     */
    public String getGameState() {
        return gameState;
    }

    public void setGameState(String gameState) {
        this.gameState = gameState;
    }

    public String getActivityRoomInfo() {
        return activityRoomInfo;
    }

    public void setActivityRoomInfo(String activityRoomInfo) {
        this.activityRoomInfo = activityRoomInfo;
    }

    public List<ShoppingCommodityDomain> getTailCommodityList() {
        return tailCommodityList;
    }

    /**
     * Like setRoomImages, it keeps the reference rather than a copy, and passing null replaces the
     * empty default.
     */
    public void setTailCommodityList(List<ShoppingCommodityDomain> tailCommodityList) {
        this.tailCommodityList = tailCommodityList;
    }

    /**
     * Held as a String even though its codes are numbers 1 to 4, so comparisons have to use the
     * text form, such as "2".
     */
    public String getCustomBackground() {
        return customBackground;
    }

    public void setCustomBackground(String customBackground) {
        this.customBackground = customBackground;
    }

    public int getBlackUser() {
        return blackUser;
    }

    public void setBlackUser(int blackUser) {
        this.blackUser = blackUser;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public String getRoomBg() {
        return roomBg;
    }

    public void setRoomBg(String roomBg) {
        this.roomBg = roomBg;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * A separate field from showType; setting one changes neither the other nor any SHOW_TYPE_
     * constant.
     */
    public String getRoomTypeTag() {
        return roomTypeTag;
    }

    public void setRoomTypeTag(String roomTypeTag) {
        this.roomTypeTag = roomTypeTag;
    }

    public int getRecentVisitFlag() {
        return recentVisitFlag;
    }

    public void setRecentVisitFlag(int recentVisitFlag) {
        this.recentVisitFlag = recentVisitFlag;
    }

    public int getControAge() {
        return controAge;
    }

    public void setControAge(int controAge) {
        this.controAge = controAge;
    }

    public String getControCity() {
        return controCity;
    }

    public void setControCity(String controCity) {
        this.controCity = controCity;
    }

    public String getControMasterVoice() {
        return controMasterVoice;
    }

    public void setControMasterVoice(String controMasterVoice) {
        this.controMasterVoice = controMasterVoice;
    }

    public String getControlInfo() {
        return controlInfo;
    }

    public void setControlInfo(String controlInfo) {
        this.controlInfo = controlInfo;
    }

    public String getControlNickName() {
        return controlNickName;
    }

    public void setControlNickName(String controlNickName) {
        this.controlNickName = controlNickName;
    }

    public String getControlProfilePath() {
        return controlProfilePath;
    }

    public void setControlProfilePath(String controlProfilePath) {
        this.controlProfilePath = controlProfilePath;
    }

    public int getControlSex() {
        return controlSex;
    }

    public void setControlSex(int controlSex) {
        this.controlSex = controlSex;
    }

    public long getControlSsId() {
        return controlSsId;
    }

    public void setControlSsId(long controlSsId) {
        this.controlSsId = controlSsId;
    }

    public long getCountMember() {
        return countMember;
    }

    public void setCountMember(long countMember) {
        this.countMember = countMember;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getCoverFrame() {
        return coverFrame;
    }

    public void setCoverFrame(String coverFrame) {
        this.coverFrame = coverFrame;
    }

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        // crId and ssId are separate longs, and nothing here ties their values together.
        this.crId = crId;
    }

    public int getPersonOrHotType() {
        return personOrHotType;
    }

    public void setPersonOrHotType(int personOrHotType) {
        this.personOrHotType = personOrHotType;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public void setRoomCover(String roomCover) {
        this.roomCover = roomCover;
    }

    public String getRoomMedal() {
        return roomMedal;
    }

    public void setRoomMedal(String roomMedal) {
        this.roomMedal = roomMedal;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        // Stored and returned unchanged; both null and an empty string are accepted and kept as
        // given.
        this.roomPwd = roomPwd;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getSoundImageType() {
        return soundImageType;
    }

    public void setSoundImageType(String soundImageType) {
        this.soundImageType = soundImageType;
    }

    public String getSoundImageURL() {
        return soundImageURL;
    }

    public void setSoundImageURL(String soundImageURL) {
        this.soundImageURL = soundImageURL;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public int getToRoomSound() {
        return toRoomSound;
    }

    public void setToRoomSound(int toRoomSound) {
        this.toRoomSound = toRoomSound;
    }

    public int getToRoomVoice() {
        return toRoomVoice;
    }

    public void setToRoomVoice(int toRoomVoice) {
        this.toRoomVoice = toRoomVoice;
    }

    public long getUserStage() {
        return userStage;
    }

    public void setUserStage(long userStage) {
        this.userStage = userStage;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        // vip is an int level and vipIsValid is a separate long; nothing here updates one from the
        // other.
        this.vip = vip;
    }

    public long getVipIsValid() {
        return vipIsValid;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public void setWelcomeMsg(String welcomeMsg) {
        // Like every other setter here, it stores the value without trimming or validation.
        this.welcomeMsg = welcomeMsg;
    }

}
