/*
 * Holds the fields of one room or chat message as a mutable, serializable record. Each constructor
 * fills a different subset of fields, and every other field keeps its Java default (0, false or
 * null) until its setter is called. The thirteen-argument constructor covers sender, room,
 * microphone, gift and text data. The seven-argument one covers a recipient, gift name, price and
 * recipient profile path. Getters return the stored references as they are, so a caller that
 * changes the returned list or map changes this object. The nested enum maps each named
 * control-message kind to a fixed integer code.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field therefore changes the identity of the serialized form.
 */
public class MsgTextDomian implements Serializable {
    /**
     * No constructor sets this. It stays null until setAllHbText is called.
     */
    private String allHbText; // 落座（发红包）收到信息---全服红包文字

    private BlindFullAnimDomain blindFullAnimDomain;
    private long cartoonLevel;// 麦位用户身份等级
    /**
     * An int field starts at 0, so by the meaning in the note beside it, a new instance reads as
     * "on mic" until setLocateState assigns another value.
     */
    private int locateState;// 0-麦上 1-麦下
    private int micStateType;
    /**
     * Stays null until set. getOriginalExtension hands back this same map, so any edits made
     * through it show up in this object.
     */
    private Map<String, Object> originalExtension; // 收到消息原始的Map...

    /**
     * Defaults to 0, which by the note beside it means a remaining-time refresh unless setPhase
     * changes it.
     */
    private long phase;// 刷新成长礼物阶别,0代表剩余时间刷新,1代表服务器人为刷新
    /**
     * Null until setPkResultDomainList is called. The getter returns the same list instance.
     */
    private List<PKResultDomain> pkResultDomainList;// 玩法服务接口查询PK状态 PK结果

    private long roomId;// 房间号
    private RoomPkStateBean roomPkStateBean;

    private String nickName2, giftUrl, vipUrl, vestRemark, content; // giftUrl 是发送礼物的url
    private int toSsId, price, giftNum, microphoneId, typeFlag;

    /**
     * Only the seven-argument constructor or setToProfilePath assigns this field.
     */
    private String toProfilePath;// 私信需使用字段
    private String nickname, roomTitle, toNickName, giftName, profileUrl, profilePath;
    private long ssId, crId;

    /**
     * Copies all thirteen arguments into fields of the same names. price, giftName, toSsId,
     * toProfilePath, profileUrl, profilePath and every field set only by setters keep their
     * defaults. Many String parameters sit next to each other (nickName2, toNickName, giftUrl, and
     * vipUrl, vestRemark, content), so passing two of them in the wrong order still compiles and
     * quietly stores the wrong values.
     */
    public MsgTextDomian(long ssId, int microphoneId, String nickname, int typeFlag, long crId, String roomTitle,
                         String nickName2, String toNickName, String giftUrl, int giftNum, String vipUrl, String vestRemark,
                         String content
    ) {
        this.ssId = ssId;
        this.microphoneId = microphoneId;
        this.nickname = nickname;
        this.typeFlag = typeFlag;
        this.crId = crId;
        this.roomTitle = roomTitle;
        this.nickName2 = nickName2;
        this.toNickName = toNickName;
        this.giftUrl = giftUrl;
        this.giftNum = giftNum;
        this.vipUrl = vipUrl;
        this.vestRemark = vestRemark;
        this.content = content;

    }

    public String getAllHbText() {
        return allHbText;
    }

    public BlindFullAnimDomain getBlindFullAnimDomain() {
        return blindFullAnimDomain;
    }

    public long getCartoonLevel() {
        return cartoonLevel;
    }

    public String getContent() {
        return content;
    }

    public long getCrId() {
        return crId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getLocateState() {
        return locateState;
    }

    public int getMicStateType() {
        return micStateType;
    }

    public int getMicrophoneId() {
        return microphoneId;
    }

    public String getNickName2() {
        return nickName2;
    }

    public String getNickname() {
        return nickname;
    }

    public Map<String, Object> getOriginalExtension() {
        return originalExtension;
    }

    public long getPhase() {
        return phase;
    }

    public List<PKResultDomain> getPkResultDomainList() {
        return pkResultDomainList;
    }

    public int getPrice() {
        return price;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public long getRoomId() {
        return roomId;
    }

    public RoomPkStateBean getRoomPkStateBean() {
        return roomPkStateBean;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public long getSsId() {
        return ssId;
    }

    public String getToNickName() {
        return toNickName;
    }

    public String getToProfilePath() {
        return toProfilePath;
    }

    public int getToSsId() {
        return toSsId;
    }

    public int getTypeFlag() {
        return typeFlag;
    }

    public String getVestRemark() {
        return vestRemark;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public void setAllHbText(String allHbText) {
        this.allHbText = allHbText;
    }

    public void setBlindFullAnimDomain(BlindFullAnimDomain blindFullAnimDomain) {
        this.blindFullAnimDomain = blindFullAnimDomain;
    }

    public void setCartoonLevel(long cartoonLevel) {
        this.cartoonLevel = cartoonLevel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setLocateState(int locateState) {
        this.locateState = locateState;
    }

    public void setMicStateType(int micStateType) {
        this.micStateType = micStateType;
    }

    public void setMicrophoneId(int microphoneId) {
        this.microphoneId = microphoneId;
    }

    public void setNickName2(String nickName2) {
        this.nickName2 = nickName2;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOriginalExtension(Map<String, Object> originalExtension) {
        this.originalExtension = originalExtension;
    }

    public void setPhase(long phase) {
        this.phase = phase;
    }

    public void setPkResultDomainList(List<PKResultDomain> pkResultDomainList) {
        this.pkResultDomainList = pkResultDomainList;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomPkStateBean(RoomPkStateBean roomPkStateBean) {
        this.roomPkStateBean = roomPkStateBean;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setToProfilePath(String toProfilePath) {
        this.toProfilePath = toProfilePath;
    }

    public void setToSsId(int toSsId) {
        this.toSsId = toSsId;
    }

    public void setTypeFlag(int typeFlag) {
        this.typeFlag = typeFlag;
    }

    public void setVestRemark(String vestRemark) {
        this.vestRemark = vestRemark;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    /**
     * Each constant carries an explicit integer code. The codes do not follow declaration order
     * and have gaps such as 16, 37 and 43. All listed codes are distinct. No method maps an int
     * back to a constant, so code that matches an incoming typeFlag has to compare it against
     * getValue().
     */
    public enum ControlMsgType {
        UPROOMCONTROL(1),
        DOWNROOMCONTROL(2),
        UPCHANNEL(3),
        DOWNCHANNEL(4),
        CANCEL_DOWNREQUEST(5),
        CANCEL_MUTE_USERVOICE(6),
        MUTE_USERVOICE(7),
        LOCK_MIC(8),
        // 全麦送礼消息
        GIFT_ALL_NO(9),
        CHAT_BROADCAST(10),
        BLIND_STEP_CHANGE(11),//盲盒阶别变更
        PK_CHAT_PHASE(12),

        // 口令中改变靓音数量
        GOOD_VOICE_PHASE(13),
        // 邀请主播转身
        TEACHER_TURN_AROUND(14),
        // 收到打赏，指定派发代金券
        TIRE_CHANGE(15),
        // 粉丝团刷新任务列表
        FANSTEAM_TASK_MSG(17),
        // 座驾开通消息
        OPEN_GUARD_MSG(18),
        // 摇一摇命中金蛋
        HIT_GOLDEN_EEGS(19),
        // 剩余派单次数下发
        SEND_ORDER_NUMS(20),
        // VIP升级
        VIP_UPGRADE(21),
        // 交友大厅推送主播萌币增长
        DATING_SEAT_VIP_UPDATE(22),
        // 交友大厅推送全麦飘屏
        DATING_ALL_BANNER(23),
        ROOM_ADMIN_UPDATA(24),
        // 对战房间结束
        BATTLE_ROOM_FINISH(25),
        OTHER_ROOM_SEND_GIFT(26),
        ACCEPT_OTHER_VOICE(27),
        BATTLE_VICTORY_BANNER(28),
        // 魅力值变化的推送
        PK_CHARM_CHANGE(29),
        PK_OTHEEROOM_CHANGE(30),
        // 下发当前抽奖学习,用于横幅动画展示
        LOTS_STATE_MESSAGE(31),
        // 房间业务推送信息，比如 房间发送口令等
        OPERAT_SYSTEM_MESSAGE(32),
        // 房间开，闭屏的推送
        ROOM_SCREEN_SWITCH(33),
        // 一键抱下麦的推送
        ROOM_CLEAR_MIC_LIST(34),
        // 房间内功能开关性推送
        ROOM_FUNCTION_SWITCH(35),
        // 交友大厅全麦切换等级
        DATING_ALL_BANNER_NEW_LEVEL(36),
        //非多人桌球湾推送
        ROOM_BILLIARDS_MESSAGE(38),
        //多人桌球 在原来类型+1
        ROOM_NEW_BILLIARDS_MESSAGE(39),
        //你来比划我来猜推送
        ROOM_DOODLE_GAME_MESSAGE(40),
        //一键点歌推送
        ROOM_ONE_KEY_ORDER_MESSAGE(41),
        // 你说我猜的推送
        ROOM_SPEAK_GAME_MESSAGE(42),
        //房间形象变更的推送
        ROOM_BG_UPDATE_MESSAGE(115),
        /**
         * Codes 44 onward continue the 40s sequence even though the constant declared just above
         * uses 115.
         */
        CUSTOM_SIT_UPDATE_MESSAGE(44),
        LIVE_ROOM_FINISH_MESSAGE(45),
        CLEAR_HEART_BEAT_NUM(46),
        OPEN_BLINK_BOX_MESSAGE(47),
        DYNAMIC_EXPRESSION_MESSAGE(48),
        GASHAPON_EXPRESSION_MESSAGE(49),
        //红包推送
        RED_ENVELOPES_MESSAGE(50),
        //红包最大值推送
        MAX_MONEY_ENVELOPES_MESSAGE(51),
        //首页头条动效、banner、轮播图、榜单等
        HEADLINES_STAR_MESSAGE(52),
        TAKE_PAT(57),// 摸头

        /**
         * These four mirror UPROOMCONTROL through DOWNCHANNEL with an offset of 57. For example, 1
         * + 57 = 58 and 4 + 57 = 61.
         */
        DOOLEUPROOMCONTROL(58),
        DOOLEDOWNROOMCONTROL(59),
        DOOLEUPCHANNEL(60),
        DOOLEDOWNCHANNEL(61),
        //你画我猜开始、结束时的通知
        ROOM_DOODLE_DRAW_GAME_MESSAGE(62),
        DOWM_ZHICHI(63),
        DOWM_FANGZHU(64),
        CLEARTOUTIAOMSG(65),

        // Ludo Plus 游戏定义
        LUDO_PLUS_ROLL_RESULT(97),
        /**
         * Together with LUDO_PLUS_ROLL_RESULT above, the Ludo Plus constants take every code from
         * 97 through 110 with no gaps.
         */
        LUDO_PLUS_ROLL_NOTICE(98),
        LUDO_PLUS_START(99),
        LUDO_PLUS_MOVE(100),
        LUDO_PLUS_JOIN(101),
        LUDO_PLUS_GAME_OVER(102),
        LUDO_PLUS_GAME_QUIT(103),
        LUDO_PLUS_GAME_GIVE_UP(104),
        LUDO_PLUS_GAME_CREATE(105),
        LUDO_PLUS_GAME_CREATE_WORLD(106),
        LUDO_PLUS_GAME_PROTECTIVE_COVER_AND_UNIVERSAL_DICE(107),
        LUDO_PLUS_GAME_ROCKET_LAUNCH(108),
        LUDO_PLUS_END_DICE(109),
        LUDOPLUS_GAMECLOSED(110),

        SONGORDERINGMESSAGE(111),

        /**
         * Several constants share each line here, and their codes jump between ranges (81, 112,
         * 10010). The codes cannot be inferred from position and must be read one by one.
         */
        SLOT_GAME_WINNER_MSG(81), NEWBLINDBOX(112), USER_BOOKMAKER_START(10010),
        SLOT_STATUS(1017), GREEDY_GAME(1018), FOOD_WHEEL_GAME(1019),
        GREEDY_GAME_NOTIFY(114), GREEDY_GAME_WINNER_MSG(113), INVITE_ENTER_ROOM(10001),
        BIG_GIFT_BANNER_MSG(100001),// 送普通礼物时，如果此礼物为道具全服礼物，则弹全服banner。
        GAME_SPELLCALL_MSG(100012),
        GAME_FRUIT_GAME_MSG(100013), // 水果游戏
        GAME_GREEDY_GAME_MSG(100014),
        GAME_COMMON_GAME_MSG(100015), // 小游戏 后台维护
        FOOD_WHEEL_GAME_MSG(100016),
        GIFT_LUCK_GAME_MSG(100017),
        TOUTIAO_ROOM_MSG(100018), MAKEFRIEND_ROOM_MSG(100019),
        /**
         * The list ends at the semicolon below. A new constant goes after this one, with a comma
         * added here.
         */
        FRIEND_UP_MIC_MSG(100020)
        ;
        /**
         * Assigned only by the constructor, and no setter exists, so each constant's code stays
         * fixed.
         */
        private int value;

        ControlMsgType(int value) {
            this.value = value;
        }

        /**
         * Returns the declared code, not ordinal(). For example, GIFT_ALL_NO has ordinal 8 but
         * value 9, and FANSTEAM_TASK_MSG has ordinal 15 but value 17 because 16 is skipped.
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Leaves every field at its default. Any value comes later through setters.
     */
    public MsgTextDomian() {
        super();
    }

    /**
     * Sets seven fields for a message aimed at a recipient. ssId, crId, nickname, roomTitle,
     * microphoneId and the remaining fields stay 0 or null.
     */
    public MsgTextDomian(int typeFlag, int toSsId, String toNickName, String giftName, int price, int giftNum, String toProfilePath) {
        this.typeFlag = typeFlag;
        this.toSsId = toSsId;
        this.toNickName = toNickName;
        this.giftName = giftName;
        this.price = price;
        this.giftNum = giftNum;
        this.toProfilePath = toProfilePath;
    }
}
