/*
 * Carries one event between parts of the program as a mutable, serializable holder. The int state,
 * set in the constructor and changeable with setState, says which of the code constants below the
 * event stands for, so a receiver can switch on getState() and read the payload fields that code
 * needs. The only constructor sets state alone, so every payload field keeps its Java default
 * (null, 0, 0.0 or false) until its setter runs. The untyped obj slot carries any object, while
 * the typed slots carry strings, numbers and ids without casts. No two event codes below share a
 * value, so each can be its own case label in one switch.
 */
package com.alvorix.evenbus;

import java.io.Serializable;

/**
 * Because the class implements Serializable, an event can be written with Java serialization, but
 * only if whatever is stored in obj is itself serializable; otherwise writing it throws
 * NotSerializableException.
 */
public class MessageEvent implements Serializable {


    /**
     * 状态，用来确定执行什么操作
     */
    private int state; //状态
    /**
     * Shared by all instances and separate from the per-instance state field; its value 1 matches
     * none of the event codes declared below.
     */
    public static final int STATETYPE = 1; //状态
    /**
     * 相关内容，用来处理事件主体
     */

    private Object obj;


    /**
     * For example, new MessageEvent(MessageEvent.SHOW_MESSAGE) gives getState() == 3000, while
     * getAccId() still returns null and getEventInt() still returns 0 until they are set.
     */
    public MessageEvent(int state) {
        this.state = state;
    }

    /**
     * 参数集
     */
    private String ssId;
    /**
     * This class ties no field to any event code, so which of these fields are filled is up to the
     * sender; a receiver reading a field that was never set gets null for a String and 0 or false
     * for a primitive.
     */
    private String accId;
    private String nickName;
    private String eventStr;
    private String eventStr2;
    private int endPostion;
    /**
     * Unlike the other fields this one starts with a capital letter, but its accessors are
     * getPrivateNum and setPrivateNum, so that is the property name that bean-style tools see.
     */
    private int PrivateNum;
    private boolean eventBool;
    private short eventShort;
    private int eventInt;
    private float eventFloat;
    private double eventDouble;
    private long eventLong;
    private long hbId;
    private String microCtId;
    private long mackFriendMsgId;


    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getPrivateNum() {
        return PrivateNum;
    }

    public void setPrivateNum(int privateNum) {
        // No this. prefix is needed because the parameter privateNum differs from the field
        // PrivateNum only in case; if the parameter had the field's exact name, this line would
        // assign the parameter to itself and leave the field unchanged.
        PrivateNum = privateNum;
    }

    public int getEndPostion() {
        return endPostion;
    }

    public void setEndPostion(int endPostion) {
        this.endPostion = endPostion;
    }

    public int getState() {
        return state;
    }

    /**
     * Static, so it can be called without an instance; it returns the constant 1 every time, not
     * the state of any particular event.
     */
    public static int getSTATETYPE() {
        return STATETYPE;
    }

    /**
     * Replacing the code lets one event object be reused for another code, but no payload field is
     * cleared, so values set for the earlier code stay readable.
     */
    public void setState(int state) {
        this.state = state;
    }

    public Object getObj() {
        return obj;
    }

    /**
     * The reference is stored as given, without copying, so later changes to that object are
     * visible to whoever holds this event; null is accepted and getObj then returns null.
     */
    public void setObj(Object obj) {
        this.obj = obj;
    }

    public String getSsId() {
        return ssId;
    }

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public boolean isEventBool() {
        return eventBool;
    }

    public void setEventBool(boolean eventBool) {
        this.eventBool = eventBool;
    }

    public short getEventShort() {
        return eventShort;
    }

    public void setEventShort(short eventShort) {
        this.eventShort = eventShort;
    }

    public int getEventInt() {
        return eventInt;
    }

    public void setEventInt(int eventInt) {
        this.eventInt = eventInt;
    }

    public float getEventFloat() {
        return eventFloat;
    }

    public void setEventFloat(float eventFloat) {
        this.eventFloat = eventFloat;
    }

    public double getEventDouble() {
        return eventDouble;
    }

    public void setEventDouble(double eventDouble) {
        this.eventDouble = eventDouble;
    }

    public long getEventLong() {
        return eventLong;
    }

    public void setEventLong(long eventLong) {
        this.eventLong = eventLong;
    }

    public String getEventStr() {
        return eventStr;
    }

    public void setEventStr(String eventStr) {
        this.eventStr = eventStr;
    }

    public String getEventStr2() {
        return eventStr2;
    }

    public void setEventStr2(String eventStr2) {
        this.eventStr2 = eventStr2;
    }

    public long getHbId() {
        return hbId;
    }

    public void setHbId(long hbId) {
        this.hbId = hbId;
    }

    public String getMicroCtId() {
        return microCtId;
    }

    public void setMicroCtId(String microCtId) {
        this.microCtId = microCtId;
    }

    public int getEnterRoomType() {
        return enterRoomType;
    }

    public void setEnterRoomType(int enterRoomType) {
        this.enterRoomType = enterRoomType;
    }

    /**
     * The field is declared after its accessors, which Java allows because a field is in scope
     * throughout the class body; like the other ints it starts at 0.
     */
    private int enterRoomType;


    public long getMackFriendMsgId() {
        return mackFriendMsgId;
    }

    public void setMackFriendMsgId(long mackFriendMsgId) {
        this.mackFriendMsgId = mackFriendMsgId;
    }

    /**
     * These are compile-time constants, so classes that use them copy the value in when they are
     * compiled; changing a value here means those classes must be recompiled too. The codes are
     * plain ints rather than an enum, so the constructor also accepts an int that matches none of
     * them.
     */
    public static final int SHOW_MESSAGE = 3000;
    public static final int STATE_ROOMLIST_MSG = 1003;
    public static final int STATE_ORDER_MUSIC = 1001;
    public static final int STATE_FORGET_PWD = 1002;
    public static final int STATE_BANNER_ORDER = 1004;
    /**
     * This has its own value, distinct from STATE_BANNER_ORDER, so a receiver that reads only
     * getState() can tell the two events apart, and both constants can be case labels in one
     * switch.
     */
    public static final int ORDER_PAY_SUCCESS = 1015;
    /**
     * These five-digit codes sit apart from the four-digit ones even where the digits look alike:
     * UPMIC is 10001 while STATE_ORDER_MUSIC is 1001, and CHANGE_DATA is 10003 while
     * STATE_ROOMLIST_MSG is 1003.
     */
    public static final int UPMIC = 10001;
    public static final int CHANGE_CARD = 10002;
    public static final int CHANGE_DATA = 10003;
    public static final int OPEN_BOTTLE = 10004;
    public static final int USERLOGINGOUT = 1005;
    public static final int HAS_NEW_UNREAD_MSG = 1006;
    public static final int HAS_NEW_SYSTEM_MSG = 1007;
    public static final int NIM_LOGIN_SUCCESS = 1008;
    public static final int CHATROOM_PULL_RESTAT = 1009;
    public static final int REFRESH_PRIVATE_MSG = 1010;
    public static final int REFRESH_PAIORDER_NUM = 1011;
    public static final int REFRESH_GRAPHIC_MSG_NUM = 1012;
    public static final int REFRESH_PRIVATE_AND_ORDERSTATE = 1013;
    public static final int PRIVATE_1V1_ROOM_EXIT = 1014;
    public static final int REFRESH_RAD_PACKAGE_NUM = 1025;
    public static final int REFRESH_QIANGORDER_NUM = 10111;
    /**
     * At 2, PAYOVER sits next to STATETYPE's 1 and far below the other codes, but it still equals
     * none of them.
     */
    public static final int PAYOVER = 2;
    public static final int FASORDERCOMMP = 2003;
    public static final int FASORDERCOMMP_CANCEL = 20034;
    public static final int USERRELOGIN = 2005;//重新登陆状态
    public static final int USERRELOGIN_FORBIDDEN = 2800;//禁止重新登陆状态

//===============================2000-30000 通知消息策划所用

    public static final int CREATE_CHILDROOM = 2006;
    public static final int GROUPROOM_BG_CHANGE = 2002;//群聊房切换背景

    public static final int UPDAEMYUSERINFO = 2004;//重新获取用户信息


    //===========视屏聊天回复自己的内容 开始

    public static final int UPDATE_CHATROOM_IMAGE = 2007;

    // 聊天室音频播放开始
    public static final int STATE_ROOM_PLAY_AUDIO = 2008;

    // 聊天室音频播放停止
    public static final int STATE_ROOM_STOP_AUDIO = 2009;
  //===========视屏聊天回复自己的内容 结束


    public static final int BACK_LOGIN_EMAIL_TYPE = 444444;//邮箱激活自动登录


    public static final int BACK_LOGIN_TYPE = 333333;//手机注册、手机号登陆自动登陆
    public static final int STATE_SYSTEM_MESSAGE_RECEIVE = 2001; //接收系统通知

    public static final int NEW_USER_MOBILE_EMPTY = 2021;  //新人手机号为空提示 2

    public static final int DYNAMIC_NEW_RED = 2023;
    public static final int REFRESH_RECENT = 2020;
    public static final int NEW_RECENTMSG = 2019;
    public static final int SHOW_DIALOG_ROOM = 111111;
    public static final int STATE_ROOM_PAIORDER_REMIND_STATE = 1062; //房间内陪陪是否有订单提醒
    public static final int STATE_ORDER_EVALUATION = 1060; //订单评价界面
    public static final int STATE_ORDER_DETAIL_STATE = 1061; //陪陪订单详情页

    public static final int STATE_SKILL_UPDATE_MSG = 1063; //技能信息有更新

    public static final int EVENT_SLOT_MSG = 2094;  //老虎机
    public static final int SHOW_HOT_PAGERS = 2110;
    public static final int SHOW_HOT_PAGER = 2090;
    public static final int SHOW_DISTRIBUTE_PAGER = 2120;
    public static final int NEW_PRIVATE_MSG = 21301;//收到一条私聊消息
    public static final int STATE_APPLYROOM_BANDPHONE = 1080;//收听房 申请开语音需要先绑定手机号
    /**
     * This has its own value, distinct from STATE_APPLYROOM_BANDPHONE, so a receiver can tell the
     * two apart by state, and one switch can list both.
     */
    public static final int GRAPHIC_WORK_LUZHI_COMPLETE = 1083;
    public static final int STATE_DATING_PIC_SAVE = 1082;//大牌交友 保存新图片的状态回调


    public static final int UPDATE_MSG = 100099;  //测试更新内容
    public static final int EVENT_GREEDY_MSG = 2060;  //贪吃蛇
    public static final int EVENT_BIG_GIFT_MSG = 2061;
    public static final int INVITE_ENTER_ROOM = 2062;  //跟ta坐聊到其他房间

    public static final int EVENT_FOOD_FERRIS_WHEEL_MSG = 2063;  //美食摩天轮

    public static final int GIFT_BEAN_CLICK = 2069;  //金豆点击
    public static final int BAG_GIFT_VALUE = 2068;

    public static final int DATE_CHANGE = 2070;  //服务器时间发生变化！
    public static final int ORDER_AWARD = 2071;  //领取定时陪陪订单奖励

    /**
     * The modifier order final static means the same as static final, so this field is an ordinary
     * constant like its neighbours.
     */
    public final static int FRAME_SHOW = 2030; //评论显示

    public final static int COMMENT_NUM = 2031; //评论数量发生变化

    public static final int PLAYO_NLINE_DATA = 2032; //主页数据刷新

    public static final int SHOW_FIND_FM = 2130; //显示找电台页面

    public final static int FOLLOW_STATE = 2034; //关注状态
    public static final int UNFOLLOW_SUCCESS = 2035;

    public static final int GIFT_NUM = 2033;//礼物数量发生变化
    public static final int SEND_GIFT_SUCCESS = 2036;//送礼物成功

    public static final int STATE_UPDATA_FANSTEAM_NAME = 1081;//更新粉丝团名称

    public static final int SEND_EXIT_ROOM_SUCCESS = 2037;//退出房间

    public static final int SEND_ROOM_CHANGE_SUCCESS = 2038;//切换房间


    public static final int MATCHING_JUBAO = 2039;//视频匹配举报
    public static final int REFRESH_PRIVATE_1V1_MSG = 2040;
    public static final int STATE_EXIT_ROOM = 2041;

    public static final int DYNAMIC_DIETAIL_REFRESH = 2022;

    public static final int DYNAMIC_VIDEO = 2025;  //在大厅设置C6
    public static final int DYNAMIC_VIDEO1 = 2026;  //在房间里播放视频

    public static final int DYNAMIC_VIDEO2 = 2027;  //在大厅播放视频
    public static final int DYNAMIC_VIDEO3 = 2028;

    public static final int IS_VISABLE = 2029;  //播放 暂停视频C6

    public static final int SELECT_AND_SCROLL = 2024;//选中底部导航栏之后滚到顶部
    public static final int SELECT_FM_SCROLL = 2067;

    //开宝箱
    public static final int OPEN_GIFT_FIALOG = 20013;

    /**
     * The 8001 to 8017 group is not listed in numeric order: 8014 down to 8005 here, 8004 to 8001
     * next, and 8015, 8016 and 8017 further down. Each value appears once, and the order of
     * declaration has no effect.
     */
    public static final int STATE_FLOW_WINDOW_VOICE_END = 8014;
    public static final int STATE_GRAPHIC_OLD_FINISH = 8013;
    public static final int STATE_VOICE_CLICK_HEAD = 8012;
    public static final int STATE_FLOW_WINDOW_VOICE_SHOW_BG = 8011;
    public static final int STATE_FLOW_WINDOW_HIDDEN_VOICE = 8010;
    public static final int STATE_UPDATA_VOICE_PALY_TIME = 8009;
    public static final int STATE_UPDATA_VOICE_WORKID = 8008;
    public static final int STATE_UPDATA_VOICE_STATE = 8007;
    public static final int STATE_FLOW_WINDOW_EXIT_VOICE = 8006;
    public static final int STATE_FLOW_WINDOW_UPDATA_VOICE_STATE = 8005;

    public static final int STATE_TYPE_FLOW_WINDOW_SHOW_VOICE = 8004;
    public static final int STATE_TYPE_FLOW_WINDOW_SHOW_GAME = 8003;
    public static final int STATE_TYPE_FLOW_WINDOW_ENTER_ROOM = 8002;
    public static final int STATE_TYPE_FLOW_WINDOW_EXIT_ROOM = 8001;
    //通知弹窗
    public static final int STATE_TYPE_FLOW_WINDOW_UPDATE = 9001;
    /**
     * 9001 to 9012 form one run; 9010 is declared before 9009, which changes nothing because only
     * the values are compared.
     */
    public static final int STATE_TYPE_FLOW_WINDOW_SHOW = 9002;
    public static final int STATE_TYPE_FLOW_WINDOW_DISMISS = 9003;
    public static final int STATE_TYPE_FLOW_WINDOW_CLOSE_SERVICE = 9004;
    public static final int STATIC_TYPE_FLOW_WINDOW_USER_SEAT = 9005;
    public static final int STATIC_TYPE_FLOW_WINDOW_ROOM_STOP = 9006;
    public static final int STATIC_TYPE_FLOW_WINDOW_LEFT_PEOPLR = 9007;
    public static final int STATIC_TYPE_FLOW_WINDOW_CURRENT_ACTIVITY = 9008;
    public static final int STATE_TYPE_FLOW_WINDOW_BOTTOM_DISMISS = 9010;
    public static final int STATE_TYPE_SHOW_HIDE_WINDOW = 9009;
    public static final int STATE_FLOW_WINDOW_SEEK_VOICE = 8016;
    public static final int STATE_FLOW_WINDOW_PAUSE_VOICE = 8017;
    //通知弹窗
    public static final int STATE_TYPE_SHOW_START_CARD_ENTER_ROOM_NOTIFY_WINDOW=9011;
    public static final int STATE_TYPE_HIND_START_CARD_ENTER_ROOM_NOTIFY_WINDOW=9012;
    public static final int TIPS_IS_CAITA_ENTER_ROOM=2091;
    // 老人界面退出
    public static final int STATE_GRAPHIC_OLD_EXIT = 8015;
    //游戏相关支付
    public static final int EVENT_GOOGLE_PAY = 9091;
    public static final int EVENT_FRUIT_DIALOG = 2050;
    public static final int STATE_TYPE_ENTER_ROOM_BY_SAY_HELLO = 2092;
    public static final int ROOM_MAKE_FRIEND_MSG = 20621;
    public static final int CLICK_MACK_FRIENDS_HB_ENTER_ROOM = 2093;
    /**
     * 20620, 20621 and 20622 are adjacent five-digit codes, separate from INVITE_ENTER_ROOM at
     * 2062 despite the shared leading digits.
     */
    public static final int ROOM_GAME_PUSH_MESSAGE = 20620;
    public static final int FRIEND_UP_MCI_MSG = 20622;

    /**
     * 10071 and 10072 are separate from HAS_NEW_UNREAD_MSG (1006) and HAS_NEW_SYSTEM_MSG (1007),
     * so a switch over getState() needs its own labels for them.
     */
    public static final int HAS_NEW_SAYHELLO_MSG = 10071;
    public static final int HAS_NEW_ACCOMPANY_MSG = 10072;
}
