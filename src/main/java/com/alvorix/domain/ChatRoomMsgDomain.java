/*
 * Holds one chat-room entry as a serializable set of fields. The int constants name the codes kept
 * in msgType and related fields, and the instance carries whatever sender, gift, red-packet, song,
 * game, ranking and decoration values its writer chose to fill. Callers populate it through the
 * setters and read it back through the getters. No setter validates or converts its argument, and
 * none writes any field but its own. Instances share nothing but the constants. Three readers do
 * more than hand back a field: getNickName strips line breaks, getMsgState derives its answer from
 * microCtId, and getAddDate boxes a primitive long.
 */
package com.alvorix.domain;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping any field changes that number, and instances serialized before such a change will no
 * longer deserialize into the new class.
 */
public class ChatRoomMsgDomain implements Serializable {
    /**
     * Each constant holds a distinct int, but the list is not in numeric order. It skips 38, 42
     * and 47 through 52, and 53 is placed after 10003, so scan the whole list for a clash before
     * adding a new code.
     */
    public static final int TYPE_MESSAGE=0;//普通聊天消息
    public static final int TYPE_LOG=1;//日志
    public static final int TYPE_USERJOIN=2;//成员加入房间
    public static final int TYPE_NOTIFICATION=3;//各种通知，比如领主变更等，但是实质上就是日志
    public static final int SUOND_MSG=4;//播放音效
    public static final int TYPE_BOSS_QUIT=5;//老板下麦
    public static final int TYPE_SINGER_QUIT=6;//有同学下麦
    public static final int TYPE_GIFT_NORMAL=7;//送一般礼物
    public static final int TYPE_GIFT_FULL_SCREEN=8;//连送礼物的全屏效果
    public static final int TYPE_CHANGE_KROOMBG=9;//改变潮流房背景
    public static final int TYPE_MESSAGE_ADDIMG=10;//同TYPE_MESSAGE，但显示双反斜杠“\\”后带的图片名的指定图片
    public static final int TYPE_DYNAMIC_EXPRESSION=11;//点击动态表情，发送点击消息通知给所有人
    public static final int TYPE_VIP_UPDATE=12;//vip刷新
    public static final int TYPE_SENDGIFT_ALLMIC=13;//连送礼物特效消息全麦
    public static final int TYPE_DYNAMIC_EXPRESSION_RESULT=14;//动态表情值改变通知
    public static final int TYPE_BROADCAST=15;//礼物喊话（有暗号提示的广播）
    public static final int  TYPE_SEND_HEADDRESS=16;//发送房间头饰
    public static final int  TYPE_STATIC_EXPRESSION=17;//点击静态表情
    public static final int  TYPE_STATIC_EXPRESSION_RESULT=18;//通知收到静态表情
    public static final int TYPE_ROOM_COMMON_HB=19;//普通红包
    public static final int TYPE_ROOM_GAME_INVITE=20;//邀请其他麦加入游戏
    /**
     * The STATUS_GAME_ codes, 21 through 25, continue the same number run as the TYPE_ codes
     * around them, so no TYPE_ constant here reuses those values. Keep it that way if both kinds
     * may ever be compared through one int.
     */
    public static final int STATUS_GAME_INVITE=21;//邀请其他麦加入游戏
    public static final int STATUS_GAME_ACCEPT=22;//接受邀请
    public static final int STATUS_GAME_CANCEL=23;//拒绝邀请
    public static final int STATUS_GAME_NORESPONSE=24;//未响应游戏邀请
    public static final int STATUS_GAME_EXIT=25;//退出游戏
    public static final int TYPE_ROOM_CHANGE_SCREEN=26;//透明模式
    public static final int TYPE_ROOM_VIDEO_SCREEN=27;//视频聊天
    public static final int TYPE_ROOM_LOTS_CHANGE=28;//房间抽签变更
    public static final int TYPE_ALL_MIC_EXPRESSION=29;//全麦表情
    public static final int TYPE_GIFT_MAGIC_FULL_SCREEN=30;//送魔法道具全屏
    public static final int TYPE_USER_SELECT_HEART=31;//选择心连心
    public static final int TYPE_PK_MATCH_SWITCH=32;//pk开关
    public static final int TYPE_SET_MIC_TIMING=33;//是否允许设麦定时
    public static final int TYPE_BILLIARDS_MESSAGE=34;//台球
    public static final int TYPE_DOODLE_MESSAGE=35;//涂鸦消息
    public static final int TYPE_SPEAK_MESSAGE=36;//播放文字
    public static final int TYPE_ONE_BRUSH_GIFT=37;//幸运礼物一锤子买卖
    public static final int TYPE_LIVE_ROOM_RANK=39;//直播间排名
    public static final int TYPE_LIVE_ROOM_HOT_VALUE=40;//幸运礼物传递热度值
    public static final int TYPE_LIVE_ROOM_TOP_THREE=41;//幸运礼物传递排名前三
    public static final int TYPE_INTERACTION_VALUE=43;//总榜互动值信息
    public static final int TYPE_DYNAMICEXPRESSION_VALUE=44;//动态表情值
    public static final int TYPE_BACHGROUND_VALUE=45;//直播间背景
    public static final int ROOM_MAKE_FRIEND=46;//直播间聊天互动
    /**
     * 10003 is the only code here above 53. A store that assumes small codes, such as a byte (at
     * most 127) or an index into a short array, cannot hold it.
     */
    public static final int TYPE_GREEDY_GAME_WINNER=10003;//游戏结果通知消息
    public static final int TYPE_FRUIT_VOICE=53;//游戏语音类型
    /**
     * Reference fields start as null and numeric fields as 0 or false unless an initializer says
     * otherwise. Getters hand back the raw value, so reading, for example, giftName on an entry
     * that never had it set gives null.
     */
    private long hbId;//红包id
    private int giftNum;//礼物数量
    private String giftName;//礼物名字
    private String giftUrl;//礼物图片的URL
    private String giftPrice;//礼物价格
    private String msg;//消息内容
    private String patMsg;//要被拍的消息内容
    /**
     * nickName is the only one of the four nickname fields whose getter removes carriage returns
     * and line feeds. nickNames, nickNameNew and nickNameNew2 come back exactly as they were set.
     */
    private String nickName;//昵称
    private String avator;//用户头像
    private String nickNames;//昵称
    private String nickNameNew;//昵称
    private String nickNameNew2;//昵称
    private String avatarFirst;//用户头像
    private String avatarSecond;//用户头像
    private String avatarThird;//用户头像
    /**
     * time, postDate, giftSendTime and addDate are independent. Setting one never updates another,
     * so a reader must use whichever one the writer filled.
     */
    private long time;//时间毫秒数
    /**
     * Held as a String but read as a number by getMsgState, which turns any text that
     * Long.parseLong rejects, including null, into 0.
     */
    private String microCtId;//麦位上的用户id
    private long ssId;//用户id
    private long ssIdNew;//用户id
    private long ssIdNew2;//用户id
    /**
     * Package-private, so code in com.alvorix.domain can read and write these without going through
     * the accessors.
     */
    long singerSSId=0L;//演唱者
    long listenSSId=0L;//点歌人ID
    int singerMicrophoneId=0;//麦序号
    private long cartoonLevel;//卡通等级
    private int msgType;//消息类型
    private boolean isReceive;//是否处理了红包
    private String sendHbName;//红包名称
    // -1：红包未被ID：hbId领取   0: 红包列表为空没有你自己，领取成功  1：未绑定手机  2：投资小于3000  3：用户不存在  4：红包过期
    private int resultId1;
    /**
     * resultId2 and resultId3 are plain ints with no code table of their own here. Their accessors
     * neither check nor map the values they store.
     */
    private int resultId2;
    private int resultId3;
    private String toProfilePath;//被点歌人头像
    private String toNickName;//被点歌人昵称
    /**
     * Package-private and initialised to the empty string, as are singerName, musicName and the
     * singer fields declared further down. Their getters return "" rather than null until a setter
     * stores something else, and that can include null.
     */
    String listenProfilePath="";//点歌人头像
    String listenNickname="";//点歌人昵称
    private int sex;//男女
    private String wayName;//阵营名称
    private String welcome;//进房欢迎语
    private int toMicIdx;//被操作的麦位序号
    private String toName;//被操作的人员昵称
    private long toSsId;//被操作的人员ID
    private String toAvator;//被操作的人员头像
    private long giftSendTime;//送礼时间
    private String profilePaths;//头像图片地址
    private String profileurl;//头像图片地址
    private int comboNum;//当前连送的数量
    /**
     * The setter stores, and the getter returns, the same Date object rather than a copy. Changing
     * that Date through any other holder also changes what this entry reports.
     */
    private Date postDate;//消息时间
    private int extra;//区分消息类型
    private int lotsState;//房间抽签状态；0-准备中，1-进行中，2-已结束
    private long msgId;//头饰id
    /**
     * The explicit false here and the explicit 0 on isAllMic match Java's defaults. They change
     * nothing at runtime.
     */
    private boolean isMicDown=false;//是否显示一键下麦提示(收到进入房间消息的时候判断)
    private String contents;//广播内容
    private String gameName;//游戏名称
    String singerName="";//演唱的歌曲名称
    String musicName="";//播放的歌曲名称
    private int adminType;//房间管理权限
    private long hbRoomId;//发红包的房间号
    private String savePath;//红包的语音保存地址
    private int gameStatus;//是否是邀请对战游戏
    private long fromCrId;//房间抽签id
    private String mesUUId;//消息id
    private String accId;//用户的IM AccID
    /**
     * Fields that start with a capital letter (AnonymityFailed, RespondNickName, IsRespondSecret)
     * are reached through accessors with different names, such as isAnonymityFailed or
     * isRespondSecret. Search for the accessor names, not the field names, when tracing who reads
     * them.
     */
    private boolean isAnonymity;//是否匿名
    private boolean AnonymityFailed;//匿名是否失败
    private int message_exists;//普通红包文字+语音聊天
    private String envelopesContent;//普通红包语音文本内容
    /**
     * Package-private with no initializer, so it starts false. Code in the same package can read
     * or write it directly, without going through isNeedInsertTwoMsg or setNeedInsertTwoMsg.
     */
    boolean needInsertTwoMsg;
    private String RespondNickName;//回复的昵称
    private boolean IsRespondSecret;//是否接收私聊房间消息
    private int isNewChargeUser;//（新充值用户）是否进入公聊区
    private boolean isDrawGuess;//是否进入你我猜画中
    private long smallGiftId;//小礼物ID
    private long bigGiftId;//大礼物ID
    private long redBagId;//购买云豆红包成功后返回红包ID
    private long giftLuckReward;//幸运礼物倍率
    private int luckRewardRate;//幸运礼物中奖等级
    private long vipId;//发送头像框id
    private String previewUrl;//图片url
    private String staticUrl;//静态图url
    private String expressGifUrl;//gifurl
    private String expressionResult;//占卜结果
    private String expressionName;//表情名称
    private int giftWay;//聊天公告：赠送礼物渠道（1-直播间；2-背包；3-活动）
    private boolean sendState;//标识是不是自己发的消息
    private String vestRemark;//马甲备注
    private String vestRemarkBroadCast;//马甲备注,只显示广播来源用
    private String ranking;//名次
    private String rankingGap;//心动值差距
    private String surplusTime;//剩余时间
    private int days;//点歌天数
    private int userStage;//用户阶段
    private int age;//年龄
    private String danmuOpen;//家族自动开弹幕
    private int isLuckGift;//是否是幸运礼物
    private int enterType;//0欢迎语，1打招呼，2通灵，3VIP(进通灵),4新来的(进魔法)
    private int msgLen;//消息总长度
    private int isAllMic=0;//全麦标示(发消息、通知和红包)
    private String commodityName;//商品名称
    /**
     * The setter keeps the list reference it is given, and the getter returns that same reference.
     * Adding or removing items through either side is seen by both, and a null list stays null.
     */
    private List<ShoppingCommodityDomain> tailCommodityList;
    private int isLuckMax;//是否是最大倍率
    private long vipValid;//vip过期时间
    private int drawLotResultId;
    /**
     * Primitive long behind Long accessors: reads are boxed, and writes are unboxed, so the field
     * itself can never hold null.
     */
    private long addDate;
    private int onlineState;//在线状态
    private String airBubbleUrl;
    private String airBubbleUrlLeftTop;
    private String airBubbleUrlRightTop;
    private String airBubbleUrlLeftBottom;
    private String airBubbleUrlRightBottom;
    private String airBubbleUrlLeftBottomBig;
    private String airBubbleUrlRightBottomBig;
    private String fansMedalUrl;//粉丝徽章
    private String fansMedalText;//粉丝徽章文本
    private String smallIcon;//公会小图标
    private String hotValue;//热度值
    private String smallIcon2;
    private String smallIcon3;
    private String imgUrl;
    private String roomTagNew;//房间标签
    private String charmNum;
    private String charmConfigName;
    private long charmConfigId;
    private String charmIconUrl;//魅力值图标Url
    private String charmTxtIconUrl;//魅力值文本图标Url
    private int guardianId;//等级id
    private String guardianUrl;//左侧
    private String guardianUrl2;//右侧
    private String vipUrl;//主播头像dress
    private String vipUrl2;//麦位dress
    private String drawLotResult;//抽签结果
    private int isNewChargeUserEnter;
    /**
     * Only setMsgState writes this field. getMsgState does not read it and computes its answer
     * from microCtId, so a stored value here has no effect on what getMsgState returns.
     */
    private int msgState;
    private BilliardsMessage billiardsMessage;
    private String airBubblesColor;//气泡颜色
    private String tailLabelUrls;//皮肤尾巴urls
    private String tailLabelWidths;//皮肤尾巴宽
    private String tailLabelHeights;//皮肤尾巴高

    /**
     * Leaves every field at its default or initializer. msgType is then 0, which equals
     * TYPE_MESSAGE, so an instance whose type was never set reads as a plain chat message.
     */
    public ChatRoomMsgDomain(){}

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public long getCartoonLevel() {
        return cartoonLevel;
    }

    public void setCartoonLevel(long cartoonLevel) {
        this.cartoonLevel = cartoonLevel;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGuardianUrl2() {
        return guardianUrl2;
    }

    public void setGuardianUrl2(String guardianUrl2) {
        this.guardianUrl2 = guardianUrl2;
    }

    public BilliardsMessage getBilliardsMessage() {
        return billiardsMessage;
    }

    public void setBilliardsMessage(BilliardsMessage billiardsMessage) {
        this.billiardsMessage = billiardsMessage;
    }

    // 麦位用户id大于0时为1，否则为0
    public int getMsgState() {
        // Returns 1 when microCtId parses as a long greater than 0, and 0 otherwise. For example,
        // "12" gives 1, while "0" and "-5" give 0. "abc", null, " 12" with a space, or a number
        // too large for a long all throw inside the try and end as 0.
        try {
            // Calls getMicroCtId rather than reading the field, so a subclass that overrides that
            // getter also changes this result.
            long temp=Long.parseLong(getMicroCtId());
            if(temp>0){
                return 1;
            }else{
                return 0;
            }
        }catch (Exception e){
            // A parse failure is printed to standard error and then falls through to the return 0
            // below. Nothing is rethrown, so callers never see the exception.
            e.printStackTrace();
        }
        return 0;

    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }

    public String getGuardianUrl() {
        return guardianUrl;
    }

    public void setGuardianUrl(String guardianUrl) {
        this.guardianUrl = guardianUrl;
    }

    public int getIsNewChargeUser() {
        return isNewChargeUser;
    }

    public void setIsNewChargeUser(int isNewChargeUser) {
        this.isNewChargeUser = isNewChargeUser;
    }

    public int getIsNewChargeUserEnter() {
        return isNewChargeUserEnter;
    }

    public void setIsNewChargeUserEnter(int isNewChargeUserEnter) {
        this.isNewChargeUserEnter = isNewChargeUserEnter;
    }

    public String getHotValue() {
        return hotValue;
    }

    public void setHotValue(String hotValue) {
        this.hotValue = hotValue;
    }

    public int getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(int onlineState) {
        this.onlineState = onlineState;
    }

    /**
     * Autoboxes the primitive field, so the returned Long is never null. An addDate that was never
     * set comes back as 0.
     */
    public Long getAddDate() {
        return addDate;
    }

    /**
     * Unboxes its argument into the primitive field, so passing null throws NullPointerException
     * and leaves the old value in place.
     */
    public void setAddDate(Long addDate) {
        this.addDate = addDate;
    }

    public String getFansMedalText() {
        return fansMedalText;
    }

    public void setFansMedalText(String fansMedalText) {
        this.fansMedalText = fansMedalText;
    }

    public String getFansMedalUrl() {
        return fansMedalUrl;
    }

    public void setFansMedalUrl(String fansMedalUrl) {
        this.fansMedalUrl = fansMedalUrl;
    }

    /**
     * Kept as text. Nothing here parses it, so any format the writer used reaches the reader
     * unchanged.
     */
    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    public String getRankingGap() {
        return rankingGap;
    }

    public void setRankingGap(String rankingGap) {
        this.rankingGap = rankingGap;
    }

    /**
     * The setter and getter drop the is prefix that the field carries and are named setDrawGuess
     * and isDrawGuess.
     */
    public void setDrawGuess(boolean drawGuess) {
        isDrawGuess = drawGuess;
    }

    public boolean isDrawGuess() {
        return isDrawGuess;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getExpressionResult() {
        return expressionResult;
    }

    public void setExpressionResult(String expressionResult) {
        this.expressionResult = expressionResult;
    }

    public String getExpressionName() {
        return expressionName;
    }

    public void setExpressionName(String expressionName) {
        this.expressionName = expressionName;
    }

    public String getExpressGifUrl() {
        return expressGifUrl;
    }

    public void setExpressGifUrl(String expressGifUrl) {
        this.expressGifUrl = expressGifUrl;
    }

    /**
     * Held as a String, unlike charmConfigId next to it. Any arithmetic on it needs parsing by the
     * caller.
     */
    public String getCharmNum() {
        return charmNum;
    }

    public void setCharmNum(String charmNum) {
        this.charmNum = charmNum;
    }

    public int getResultId1() {
        return resultId1;
    }

    public void setResultId1(int resultId1) {
        this.resultId1 = resultId1;
    }

    public int getResultId2() {
        return resultId2;
    }

    public void setResultId2(int resultId2) {
        this.resultId2 = resultId2;
    }

    public int getResultId3() {
        return resultId3;
    }

    public void setResultId3(int resultId3) {
        this.resultId3 = resultId3;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public long getVipId() {
        return vipId;
    }

    public void setVipId(long vipId) {
        this.vipId = vipId;
    }

    public long getSmallGiftId() {
        return smallGiftId;
    }

    public void setSmallGiftId(long smallGiftId) {
        this.smallGiftId = smallGiftId;
    }

    public String getRespondNickName() {
        return RespondNickName;
    }

    /**
     * Writes the capitalised field RespondNickName. The parameter's lowercase name is what keeps
     * it from shadowing that field, so no this. is needed.
     */
    public void setRespondNickName(String respondNickName) {
        RespondNickName = respondNickName;
    }

    public boolean isRespondSecret() {
        return IsRespondSecret;
    }

    public void setRespondSecret(boolean respondSecret) {
        IsRespondSecret = respondSecret;
    }

    /**
     * masterVoice is declared just after this accessor pair. Java lets methods use a field
     * declared later in the class body.
     */
    public String getMasterVoice() {
        return masterVoice;
    }

    public void setMasterVoice(String masterVoice) {
        this.masterVoice = masterVoice;
    }

    private String masterVoice;

    public long getGiftSendTime() {
        return giftSendTime;
    }

    public void setGiftSendTime(long giftSendTime) {
        this.giftSendTime = giftSendTime;
    }

    public long getFromCrId() {
        return fromCrId;
    }

    public void setFromCrId(long fromCrId) {
        this.fromCrId = fromCrId;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }


    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToAvator() {
        return toAvator;
    }

    public void setToAvator(String toAvator) {
        this.toAvator = toAvator;
    }

    public long getToSsId() {
        return toSsId;
    }

    public void setToSsId(long toSsId) {
        this.toSsId = toSsId;
    }

    public int getToMicIdx() {
        return toMicIdx;
    }

    public void setToMicIdx(int toMicIdx) {
        this.toMicIdx = toMicIdx;
    }

    public String getListenProfilePath() {
        return listenProfilePath;
    }

    public void setListenProfilePath(String listenProfilePath) {
        this.listenProfilePath = listenProfilePath;
    }

    public String getListenNickname() {
        return listenNickname;
    }

    public void setListenNickname(String listenNickname) {
        this.listenNickname = listenNickname;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    /**
     * The singer fields read here are declared further down with "" or 0 as initial values, so
     * these getters never return null until a setter stores null.
     */
    public String getSingerNickname() {
        return singerNickname;
    }

    public void setSingerNickname(String singerNickname) {
        this.singerNickname = singerNickname;
    }

    public String getSingerProfilePath() {
        return singerProfilePath;
    }

    public void setSingerProfilePath(String singerProfilePath) {
        this.singerProfilePath = singerProfilePath;
    }

    public String getSingerMasterVoice() {
        return singerMasterVoice;
    }

    public void setSingerMasterVoice(String singerMasterVoice) {
        this.singerMasterVoice = singerMasterVoice;
    }

    public int getSingerSex() {
        return singerSex;
    }

    public void setSingerSex(int singerSex) {
        this.singerSex = singerSex;
    }

    public String getMicroCtId() {
        return microCtId;
    }

    public void setMicroCtId(String microCtId) {
        this.microCtId = microCtId;
    }

    /**
     * Pairs with setReceive rather than setIsReceive. It starts false, which, by the field's own
     * comment, means the red packet has not been handled.
     */
    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    String singerNickname="";
    String singerProfilePath="";
    String singerMasterVoice="";
    int singerSex=0;

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public long getHbRoomId() {
        return hbRoomId;
    }

    public void setHbRoomId(long hbRoomId) {
        this.hbRoomId = hbRoomId;
    }

    public int getAdminType() {
        return adminType;
    }

    public void setAdminType(int adminType) {
        this.adminType = adminType;
    }


    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getToProfilePath() {
        return toProfilePath;
    }

    public void setToProfilePath(String toProfilePath) {
        this.toProfilePath = toProfilePath;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public long getSingerSSId() {
        return singerSSId;
    }

    public void setSingerSSId(long singerSSId) {
        this.singerSSId = singerSSId;
    }

    public long getListenSSId() {
        return listenSSId;
    }

    public void setListenSSId(long listenSSId) {
        this.listenSSId = listenSSId;
    }

    public int getSingerMicrophoneId() {
        return singerMicrophoneId;
    }

    public void setSingerMicrophoneId(int singerMicrophoneId) {
        this.singerMicrophoneId = singerMicrophoneId;
    }

    /**
     * Returns the stored IMMessage reference itself, so this entry and whoever set it share the
     * same message object.
     */
    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    /**
     * Because this class is Serializable, the IMMessage held here, billiardsMessage, and
     * tailCommodityList with its elements must be serializable at runtime. If they are not,
     * writing this entry throws NotSerializableException, though a null in any of these fields
     * serializes without trouble.
     */
    private IMMessage message;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getBigGiftId() {
        return bigGiftId;
    }

    public void setBigGiftId(long bigGiftId) {
        this.bigGiftId = bigGiftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * msg is stored and returned unchanged, so its line breaks survive, unlike those in the text
     * returned by getNickName.
     */
    public void setMsg(String msg) {
        this.msg = msg;

    }

    public String getPatMsg() {
        return patMsg;
    }

    public void setPatMsg(String patMsg) {
        this.patMsg = patMsg;
    }

    public String getNickName() {
        // Works on a local copy, so the stored field keeps its line breaks and every call strips
        // them again.
        String nickName=this.nickName;
        if(nickName!=null)
        {
            // The regex \r|\n removes every carriage return and every line feed wherever they
            // occur. For example, "Tom\r\nLee" becomes "TomLee". A null name skips this branch and
            // is returned as null.
            nickName=nickName.replaceAll("\r|\n","");
        }
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getProfilePaths() {
        return profilePaths;
    }

    public void setProfilePaths(String profilePaths) {
        this.profilePaths = profilePaths;
    }

    public String getProfileurl() {
        return profileurl;
    }

    public void setProfileurl(String profileurl) {
        this.profileurl = profileurl;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * ssId, ssIdNew, ssIdNew2, toSsId, singerSSId and listenSSId are separate longs that all start
     * at 0, and nothing here keeps them in step with one another.
     */
    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public long getHbId() {
        return hbId;
    }

    public void setHbId(long hbId) {
        this.hbId = hbId;
    }

    public String getSendHbName() {
        return sendHbName;
    }

    public void setSendHbName(String sendHbName) {
        this.sendHbName = sendHbName;
    }

    public String getWayName() {
        return wayName;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    /**
     * Stored exactly as set. Nothing here adds to it or compares it with giftNum, so the writer
     * decides the running count.
     */
    public int getComboNum() {
        return comboNum;
    }

    public void setComboNum(int comboNum) {
        this.comboNum = comboNum;
    }

    public boolean isSendState() {
        return sendState;
    }

    public void setSendState(boolean sendState) {
        this.sendState = sendState;
    }

    public String getVestRemark() {
        return vestRemark;
    }

    public void setVestRemark(String vestRemark) {
        this.vestRemark = vestRemark;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public Date getPostDate() {
        return postDate;
    }

    public void setPostDate(Date postDate) {
        this.postDate = postDate;
    }

    public int getLotsState() {
        return lotsState;
    }

    public void setLotsState(int lotsState) {
        this.lotsState = lotsState;
    }

    /**
     * msgId is a long and mesUUId is a String. They are independent fields, and setting one never
     * fills the other.
     */
    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    /**
     * Paired with setMicDown. The explicit false at the declaration means a fresh entry never asks
     * for the prompt until a writer sets it.
     */
    public boolean isMicDown() {
        return isMicDown;
    }

    public void setMicDown(boolean micDown) {
        isMicDown = micDown;
    }

    public int getUserStage() {
        return userStage;
    }

    public void setUserStage(int userStage) {
        this.userStage = userStage;
    }

    public String getDanmuOpen() {
        return danmuOpen;
    }

    public void setDanmuOpen(String danmuOpen) {
        this.danmuOpen = danmuOpen;
    }

    public String getDrawLotResult() {
        return drawLotResult;
    }

    public void setDrawLotResult(String drawLotResult) {
        this.drawLotResult = drawLotResult;
    }

    /**
     * Stored as given. Nothing here computes it from msg, so it can differ from msg.length().
     */
    public int getMsgLen() {
        return msgLen;
    }

    public void setMsgLen(int msgLen) {
        this.msgLen = msgLen;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    public int getEnterType() {
        return enterType;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public String getVipUrl2() {
        return vipUrl2;
    }

    public void setVipUrl2(String vipUrl2) {
        this.vipUrl2 = vipUrl2;
    }

    public long getCharmConfigId() {
        return charmConfigId;
    }

    public void setCharmConfigId(long charmConfigId) {
        this.charmConfigId = charmConfigId;
    }

    public int getMessage_exists() {
        return message_exists;
    }

    public void setMessage_exists(int message_exists) {
        this.message_exists = message_exists;
    }

    public String getEnvelopesContent() {
        return envelopesContent;
    }

    public void setEnvelopesContent(String envelopesContent) {
        this.envelopesContent = envelopesContent;
    }

    /**
     * giftLuckReward is a long while luckRewardRate is an int. Copying the first into the second
     * needs an explicit cast, which drops high bits above the int range.
     */
    public long getGiftLuckReward() {
        return giftLuckReward;
    }
    public void setGiftLuckReward(long giftLuckReward) {
        this.giftLuckReward = giftLuckReward;
    }

    public int getGiftWay() {
        return giftWay;
    }

    public void setGiftWay(int giftWay) {
        this.giftWay = giftWay;
    }

    public String getAvatarFirst() {
        return avatarFirst;
    }

    public void setAvatarFirst(String avatarFirst) {
        this.avatarFirst = avatarFirst;
    }

    public String getAvatarSecond() {
        return avatarSecond;
    }

    public void setAvatarSecond(String avatarSecond) {
        this.avatarSecond = avatarSecond;
    }

    public String getAvatarThird() {
        return avatarThird;
    }

    public void setAvatarThird(String avatarThird) {
        this.avatarThird = avatarThird;
    }

    public int getIsLuckGift() {
        return isLuckGift;
    }

    public void setIsLuckGift(int isLuckGift) {
        this.isLuckGift = isLuckGift;
    }

    /**
     * Pairs with setAnonymity. AnonymityFailed is a separate flag, so both can be true at once and
     * the reader must decide which one wins.
     */
    public boolean isAnonymity() {
        return isAnonymity;
    }

    public void setAnonymity(boolean anonymity) {
        isAnonymity = anonymity;
    }

    public String getNickNames() {
        return nickNames;
    }

    public void setNickNames(String nickNames) {
        this.nickNames = nickNames;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public List<ShoppingCommodityDomain> getTailCommodityList() {
        return tailCommodityList;
    }

    /**
     * Same reference sharing as noted at the field: the list passed in is kept as is, not copied.
     */
    public void setTailCommodityList(List<ShoppingCommodityDomain> tailCommodityList) {
        this.tailCommodityList = tailCommodityList;
    }

    public int getIsLuckMax() {
        return isLuckMax;
    }

    public void setIsLuckMax(int isLuckMax) {
        this.isLuckMax = isLuckMax;
    }

    public int getLuckRewardRate() {
        return luckRewardRate;
    }

    public void setLuckRewardRate(int luckRewardRate) {
        this.luckRewardRate = luckRewardRate;
    }

    public long getVipValid() {
        return vipValid;
    }

    public void setVipValid(long vipValid) {
        this.vipValid = vipValid;
    }

    public String getNickNameNew2() {
        return nickNameNew2;
    }

    public void setNickNameNew2(String nickNameNew2) {
        this.nickNameNew2 = nickNameNew2;
    }

    public void setDrawLotResultId(int drawLotResultId) {
        this.drawLotResultId = drawLotResultId;
    }

    public int getDrawLotResultId() {
        return drawLotResultId;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getSmallIcon2() {
        return smallIcon2;
    }

    public void setSmallIcon2(String smallIcon2) {
        this.smallIcon2 = smallIcon2;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getMesUUId() {
        return mesUUId;
    }

    public void setMesUUId(String mesUUId) {
        this.mesUUId = mesUUId;
    }

    public String getNickNameNew() {
        return nickNameNew;
    }

    public void setNickNameNew(String nickNameNew) {
        this.nickNameNew = nickNameNew;
    }

    public String getVestRemarkBroadCast() {
        return vestRemarkBroadCast;
    }

    public void setVestRemarkBroadCast(String vestRemarkBroadCast) {
        this.vestRemarkBroadCast = vestRemarkBroadCast;
    }

    public String getSmallIcon3() {
        return smallIcon3;
    }

    public void setSmallIcon3(String smallIcon3) {
        this.smallIcon3 = smallIcon3;
    }

    /**
     * An int flag rather than a boolean. Any value is accepted, not only 0 and 1, so readers
     * comparing with 1 treat 2 as not set.
     */
    public int getIsAllMic() {
        return isAllMic;
    }

    public void setIsAllMic(int isAllMic) {
        this.isAllMic = isAllMic;
    }

    /**
     * Reads the package-private needInsertTwoMsg, which same-package code may also change
     * directly, bypassing this pair.
     */
    public boolean isNeedInsertTwoMsg() {
        return needInsertTwoMsg;
    }

    public void setNeedInsertTwoMsg(boolean needInsertTwoMsg) {
        this.needInsertTwoMsg = needInsertTwoMsg;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRoomTagNew() {
        return roomTagNew;
    }

    public void setRoomTagNew(String roomTagNew) {
        this.roomTagNew = roomTagNew;
    }


    /**
     * The seven air-bubble URL fields are independent strings. Setting airBubbleUrl does not fill
     * the corner or big variants, so a reader needing one image must check that image's own field.
     */
    public String getAirBubbleUrlLeftBottom() {
        return airBubbleUrlLeftBottom;
    }

    public void setAirBubbleUrlLeftBottom(String airBubbleUrlLeftBottom) {
        this.airBubbleUrlLeftBottom = airBubbleUrlLeftBottom;
    }

    public String getAirBubbleUrlRightBottom() {
        return airBubbleUrlRightBottom;
    }

    public void setAirBubbleUrlRightBottom(String airBubbleUrlRightBottom) {
        this.airBubbleUrlRightBottom = airBubbleUrlRightBottom;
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

    public String getAirBubbleUrlRightTop() {
        return airBubbleUrlRightTop;
    }

    public void setAirBubbleUrlRightTop(String airBubbleUrlRightTop) {
        this.airBubbleUrlRightTop = airBubbleUrlRightTop;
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

    public String getCharmConfigName() {
        return charmConfigName;
    }

    public void setCharmConfigName(String charmConfigName) {
        this.charmConfigName = charmConfigName;
    }

    public String getCharmIconUrl() {
        return charmIconUrl;
    }

    public void setCharmIconUrl(String charmIconUrl) {
        this.charmIconUrl = charmIconUrl;
    }

    public String getCharmTxtIconUrl() {
        return charmTxtIconUrl;
    }

    public void setCharmTxtIconUrl(String charmTxtIconUrl) {
        this.charmTxtIconUrl = charmTxtIconUrl;
    }

    public int getGuardianId() {
        return guardianId;
    }

    public void setGuardianId(int guardianId) {
        this.guardianId = guardianId;
    }

    /**
     * Kept as plain text. No colour parsing happens here, so a malformed value surfaces only where
     * it is used.
     */
    public String getAirBubblesColor() {
        return airBubblesColor;
    }

    public void setAirBubblesColor(String airBubblesColor) {
        this.airBubblesColor = airBubblesColor;
    }

    /**
     * tailLabelUrls, tailLabelWidths and tailLabelHeights are plain strings. Nothing here splits
     * them or checks that they hold the same number of items.
     */
    public String getTailLabelHeights() {
        return tailLabelHeights;
    }

    public void setTailLabelHeights(String tailLabelHeights) {
        this.tailLabelHeights = tailLabelHeights;
    }

    public String getTailLabelUrls() {
        return tailLabelUrls;
    }

    public void setTailLabelUrls(String tailLabelUrls) {
        this.tailLabelUrls = tailLabelUrls;
    }

    public String getTailLabelWidths() {
        return tailLabelWidths;
    }

    public void setTailLabelWidths(String tailLabelWidths) {
        this.tailLabelWidths = tailLabelWidths;
    }

    public long getRedBagId() {
        return redBagId;
    }

    public void setRedBagId(long redBagId) {
        this.redBagId = redBagId;
    }

    /**
     * Reads the capitalised field AnonymityFailed. It starts false and is changed only through
     * setAnonymityFailed.
     */
    public boolean isAnonymityFailed() {
        return AnonymityFailed;
    }

    public void setAnonymityFailed(boolean anonymityFailed) {
        AnonymityFailed = anonymityFailed;
    }

    /**
     * ssIdNew and ssIdNew2 have no link to ssId. Each starts at 0 and changes only through its own
     * setter.
     */
    public long getSsIdNew() {
        return ssIdNew;
    }

    public void setSsIdNew(long ssIdNew) {
        this.ssIdNew = ssIdNew;
    }

    public long getSsIdNew2() {
        return ssIdNew2;
    }

    public void setSsIdNew2(long ssIdNew2) {
        this.ssIdNew2 = ssIdNew2;
    }
}
