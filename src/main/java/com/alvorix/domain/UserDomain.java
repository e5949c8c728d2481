/*
 * Holds one user's profile, account, VIP, decoration and relationship data as a mutable bean that
 * only stores values. An instance is filled either by the long positional constructor or by the
 * no-argument constructor followed by setters. Fields the positional constructor does not take
 * keep their declared initializers, so microphoneId stays -1 and charmNum stays 0.0. Every getter
 * returns its field as is and every setter overwrites it without checks, so any range or coding
 * rule for the int flags rests with the code that fills and reads them.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Cloneable makes Object.clone produce a shallow field-by-field copy instead of
 * throwing CloneNotSupportedException, so a clone would share the three List fields with its
 * source. Implementing Serializable puts every non-static field declared here into the serialized
 * form, since none is marked transient.
 */
public class UserDomain implements Cloneable,Serializable {
    /**
     * Codes for the sex field: SEX_WOMAN at 0 and SEX_MAN at 1 match the 0/1 meaning noted on that
     * field, and SEX_SECRET adds 2 for a hidden value. setSex does not compare against these, so
     * any int, for example 5, is stored unchanged.
     */
    public static final int SEX_MAN = 1;//性别为男
    public static final int SEX_WOMAN = 0;//性别为女
    public static final int SEX_SECRET = 2;//性别为保密
    /**判断是否是内部用户*/
    public static final int IS_MCHANG_USER = 0; //是内部账号
    /**判断是否是内部用户*/
    public static final int NOT_MCHANG_USER = 1; //不是内部账号

    /**
     * Fixed stream version id: a serialized UserDomain reads back only into a class with this same
     * value, otherwise deserialization fails with InvalidClassException. Fields missing from an
     * older stream come back with plain Java defaults, not the initializers below, so daemonId
     * would read as 0 rather than -1.
     */
    private static final long serialVersionUID = 4379372299030062529L;
    /*用户ID*/
    private long ssId;
    /*用户名称(登录时的用户名)*/
    private String username;
    /*昵称*/
    private String nickname;
    /*性别 0:女 1:男*/
    private int sex;
    /*用户的出生日期，转成long类型*/
    private long birthday;
    /* 用户通过登陆接口获取的手机号 */
    private String mobile;
    /* 用户通过获取详情接口获取到的手机号 */
    private String viewMobile;
    /*头像档期那地址*/
    private String profilePath;
    /*背景地址*/
    private String bgPath;
    /**
     * Stored separately from visitNum on the next line; nothing in this class adds one to the
     * other or keeps them in step, so any combined figure must be worked out by the caller.
     */
    private int increVisitNum;               //增加访问次数
    private int visitNum;                    //访问总次数
    private String welcome;                  //欢迎信
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * a later add or remove on either side is seen through this object; the field is null until
     * setMoodUrls is called.
     */
    private List<String> moodUrls;           //首页缩略照
    private String squareTagUrl;             //广场标记
    private String vestRemark;               //马甲号备注
    private String squareTypeDesc;           //新人(_ _)或 分房
    /**
     * The explicit 0 equals the Java default; it matters only in that the full constructor
     * overwrites it with whatever the caller passes.
     */
    private int cuteNumber = 0;              //可爱指数
    /**
     * Uses the same 0/1 coding as mobileExists further down, but the two are independent fields
     * and no setter updates the other, so they can disagree.
     */
    private int newUserMobileEmpty = 0;      //是否认证手机号   0 未认证   1 认证
    private int customState;                 //自定义状态
    /**
     * A plain int flag; the class does not block setSex when this is 1, so any rule about changing
     * sex only once lives with the caller.
     */
    private int modifySexFlag;               //是否已修改过性别 0 未修改  1 已修改

    /**
     * Same reference handling as moodUrls: stored and returned as the caller's list, null until
     * set, and absent from the full constructor.
     */
    private List<String> personBackGrouds;   //个人页面背景小图
    /**
     * The big and small background strings are separate from the list above; nothing here derives
     * one from another.
     */
    private String personBackBig;            //个人页面背景大图
    private String personBackSmall;          //个人页面背景小图

    // 个人中心房间列表
    private long currentRoomId; //正在直播的房间ID
    /**
     * currentRoomId and currentRoomTitle are not constructor parameters, so after either
     * constructor they are 0 and null until their setters run.
     */
    private String currentRoomTitle; //正在直播的房间标题

    //徽章属性
    private List<String> userWearBadgeList;
    /**
     * Independent of officialMark further down; both are plain ints with no link kept between
     * them.
     */
    private int isOfficalUser;                 //是否是官方账号

    //距离开关
    private int distanceSwitch;
     //是否是首页点赞
    private int isHomepageLikes;
    //首页点赞总数
    private long homepageLikesCount;
    //通过接口获取到的用户和当前登录用户的关注状态
    private int followFlag; //0:未关注 1:已关注; 对双向关注用户：0 :单向关注  1:双向关注
    //关注人备注
    private String followRemark;
    /* 关注人备注2*/
    private String followRemark2;
    //通过接口获取到的经纬度，可以算出与对方的距离
    private double longitude;
    /**
     * latitude and longitude are not set by the full constructor and default to 0.0, so a user
     * with no coordinates set reads as the point 0.0, 0.0, which the class cannot tell apart from
     * a real value.
     */
    private double latitude;
    /**
     * Not a constructor parameter; null until setCity is called.
     */
    private String city;
    //收礼星币
    private Long giftNumStarGot;

    /**
     * Read through isChecked() and written through setChecked(), so JavaBeans introspection sees a
     * boolean property named checked, not isChecked. It is false after either constructor.
     */
    private boolean isChecked;//是否选中

    /** CP用户的头像地址*/
    private String cpProfilePath;
    /** CP用户的用户ID*/
    private long  cpSSId;

    /**心动值*/
    private double charmNum;

    /*用户的国家代码*/
    private Integer countryCode = 0;
    /**用户的国家*/
    private String country;
    /**国旗路径*/
    private String countryFlag;

    /*用户简介*/
    private String info;
    /*令牌token*/
    private String token;

    /*用户关注总数*/
    private long followNum;
    /*用户粉丝总数*/
    private long fansNum;
    /*用户账户余额*/
    private double accountBalance;
    /*用户S币余额*/
    private long coin;
    /*总消费*/
    private double consumeTotalNum;
    /*用户Skill数*/
    private long skillNum;
    /*用户Skill数*/
    private long realSkillNum;

    /*用户等级*/
    private int grade;
    /*用户VIP等级*/
    private long vip;
    /*VIP等级名称*/
    private String vipName;
    /*VIP 图标串*/
    private String vipIcoUrl;
    /**
     * A second icon string beside vipIcoUrl; the full constructor takes the two at neighbouring
     * String positions, so swapping them there still compiles.
     */
    private String vipIcoUrl2;

    /*用户的魅力等级的配置标识*/
    private long charmConfigId;
    /*用户的魅力称号*/
    private String charmConfigName;
    /*用户的魅力文字图标*/
    private String charmTxtIconUrl;
    /*用户的魅力图标*/
    private String charmIconUrl;

    /*用户当前与当前系统登陆的登陆KEY*/
    private String loginKey;
    /*账号ID*/
    private String accId;

    /* 年龄 */
    private int age;

    /* 用户信息是否完善 0:否 1:是 */
    private int infoComplete;
    /**
     * Same 0/1 coding as newUserMobileEmpty, held independently.
     */
    private int mobileExists;              //0未认证  1 已认证

    /*VIP到期时间*/
    private long vipIsValid;
    /*用户官方标识*/
    private int officialMark;
    /*用户照片状态*/
    private int userPhotoState;
    /*冻结状态*/
    private int frozen;
    /* 语音简介 音频地址 */
    private String audioInfo;
    /* 语音简介 语音时长 */
    private int audioDuration;
    /* 用户身份认证状态 */
    private int idAuthState = 0;
    /* 用户佩戴的头饰*/
    private String headdressUrl;
    /* 用户VIP升级动画*/
    private String vipEffectSvgaUrl;
    /** 等级*/
    private long userStage;
    /* 用户房间内心气泡地址 */
    private String airBubbleUrl;                //特权气泡图片地址
    /**
     * Held as a String, not an int, so the noted 0/1 states must be compared as text, for example
     * "1".equals(getAirBubblesPast()), rather than with ==.
     */
    private String airBubblesPast;              //是否过期  0：没有过期， 1 : 已过期
    /* 用户房间内心气泡特权颜色款式 */
    private String airBubblesColor;              //气泡颜色
    /** 特权气泡-左上图标 */
    private String airBubbleUrlLeftTop;
    /** 特权气泡-左下图标 */
    private String airBubbleUrlLeftBottom;
    /** 特权气泡-右上图标 */
    private String airBubbleUrlRightTop;
    /** 特权气泡-右下图标 */
    private String airBubbleUrlRightBottom;
    /** 特权气泡闪现大图-左下 */
    private String airBubbleUrlLeftBottomBig;
    /** 特权气泡闪现大图-右下 */
    private String airBubbleUrlRightBottomBig;
    /** VIP弹出背景图片地址 */
    private String vipEffectBgUrl;
    /** VIP气泡左侧外挂图片地址 */
    private String vipEffectLeftUrl;
    /** VIP气泡右侧外挂图片地址 */
    private String vipEffectRightUrl;
    /** VIP预留特效图片地址 */
    private String vipEffectReserveUrl;
    /** 扶贫主id */
    private long daemonId = -1;
    /**
     * Starts at -1 like daemonId; the full constructor replaces both with the passed values.
     */
    private long joinedDaemonRemark = -1;
    /** 被扶贫主指名 */
    private String daemonName;
    /** 被扶贫后的勋章图标地址 */
    private String medalIcoUrl;
    /** 配音语音 */
    private String masterVoice;
    /** 在线状态 */
    private int onlineSate = 1;                        //在线状态，0 隐身在线，1 正常状态，2 freeMicro
    /** 开播可否受限 */
    private int userInterestState = -1;              //开播可否受限 -1默认值  0 允许 1 不允许

    /** 语音麦爆麦配置 */
    private long microphoneId = -1;

    /**
     * Explicit 0 equals the Java default; the full constructor overwrites it.
     */
    private int isJoinFamily = 0;                   //0未加入  1 已加入

    // 战力排行帽子
    private long combatId;
    /**
     * combatId and combatIcoUrl are set together by the full constructor but are separate setters
     * afterwards, so updating one leaves the other as it was.
     */
    private String combatIcoUrl;
    /** 0: 预审核中 1: 预审核通过  2: 预审核不通过*/
    private int infoCheckState;
    /** 0: 预审核中 1: 预审核通过  2: 预审核不通过*/
    private int audioInfoCheckState;
    /**
     * 编辑资料，粉丝列表/关注列表，关注状态时互相关注数量:列表中不展示，只在编辑资料，粉丝列表/关注列表中展示
     */
    private Integer mutualFollowNum =0;

    /**
     * Leaves every field at its declared initializer: daemonId, joinedDaemonRemark, microphoneId
     * and userInterestState at -1, onlineSate at 1, countryCode and mutualFollowNum at a boxed 0,
     * and all other fields at Java defaults (0, 0.0, false or null).
     */
    public UserDomain() {
        super();
    }

    /**
    	 * 全参数构造方法
    	 */
    	public UserDomain(long ssId, String username, String nickname, int sex,
    			long birthday, String mobile, String viewMobile, String profilePath,
    			String bgPath, int grade, String location, String info, String token,
    			long followNum, long fansNum, double accountBalance, long coin,
    			double consumeTotalNum, long skillNum, long realSkillNum, long vip,
    			String vipName, String vipIcoUrl, String vipIcoUrl2, long charmConfigId,
    			String charmConfigName, String charmTxtIconUrl, String charmIconUrl,
    			String loginKey, String accId, int age, int infoComplete,
    			int mobileExists, long vipIsValid, int officialMark,
    			int userPhotoState, int frozen, String audioInfo, int audioDuration,
    			int idAuthState, String headdressUrl, String vipEffectSvgaUrl,
    			long userStage, String airBubbleUrl, String airBubblesPast,
    			String airBubblesColor, String airBubbleUrlLeftTop,
    			String airBubbleUrlLeftBottom, String airBubbleUrlRightTop,
    			String airBubbleUrlRightBottom, String airBubbleUrlLeftBottomBig,
    			String airBubbleUrlRightBottomBig, String vipEffectBgUrl,
    			String vipEffectLeftUrl, String vipEffectRightUrl,
    			String vipEffectReserveUrl, long daemonId, long joinedDaemonRemark,
    			String daemonName, String medalIcoUrl, String masterVoice,
    			int onlineSate, int userInterestState, int cuteNumber, int newUserMobileEmpty,
    			long combatId, String combatIcoUrl, int infoCheckState,
                int audioInfoCheckState, int customState, int modifySexFlag, int isJoinFamily,
                Integer countryCode,String country,String countryFlag,Integer mutualFollowNum) {
    		// Copies each argument into the field of the same name in one pass, with no checks and
    		// no defaults applied. Parameters are positional and many neighbours share a type,
    		// such as the run of String bubble URLs, so a swapped pair still compiles. grade and
    		// location come right after bgPath, unlike the field order. Fields not taken here keep
    		// their initializers: charmNum, followFlag, latitude, longitude, city, cpSSId,
    		// cpProfilePath, cpNickname, vipEnterBgUrl and the list fields stay at defaults, and
    		// microphoneId stays -1.
    		super();
    		this.ssId = ssId;
    		this.username = username;
    		this.nickname = nickname;
    		this.sex = sex;
    		this.birthday = birthday;
    		this.mobile = mobile;
    		this.viewMobile = viewMobile;
    		this.profilePath = profilePath;
    		this.bgPath = bgPath;
    		this.grade = grade;
    		// location is declared at the end of the class; that position makes no difference to
    		// this assignment.
    		this.location = location;
    		this.info = info;
    		this.token = token;
    		this.followNum = followNum;
    		this.fansNum = fansNum;
    		this.accountBalance = accountBalance;
    		this.coin = coin;
    		this.consumeTotalNum = consumeTotalNum;
    		this.skillNum = skillNum;
    		this.realSkillNum = realSkillNum;
    		this.vip = vip;
    		this.vipName = vipName;
    		this.vipIcoUrl = vipIcoUrl;
    		this.vipIcoUrl2 = vipIcoUrl2;
    		this.charmConfigId = charmConfigId;
    		this.charmConfigName = charmConfigName;
    		this.charmTxtIconUrl = charmTxtIconUrl;
    		this.charmIconUrl = charmIconUrl;
    		this.loginKey = loginKey;
    		this.accId = accId;
    		this.age = age;
    		this.infoComplete = infoComplete;
    		this.mobileExists = mobileExists;
    		this.vipIsValid = vipIsValid;
    		this.officialMark = officialMark;
    		this.userPhotoState = userPhotoState;
    		this.frozen = frozen;
    		this.audioInfo = audioInfo;
    		this.audioDuration = audioDuration;
    		this.idAuthState = idAuthState;
    		this.headdressUrl = headdressUrl;
    		this.vipEffectSvgaUrl = vipEffectSvgaUrl;
    		this.userStage = userStage;
    		this.airBubbleUrl = airBubbleUrl;
    		this.airBubblesPast = airBubblesPast;
    		this.airBubblesColor = airBubblesColor;
    		this.airBubbleUrlLeftTop = airBubbleUrlLeftTop;
    		this.airBubbleUrlLeftBottom = airBubbleUrlLeftBottom;
    		this.airBubbleUrlRightTop = airBubbleUrlRightTop;
    		this.airBubbleUrlRightBottom = airBubbleUrlRightBottom;
    		this.airBubbleUrlLeftBottomBig = airBubbleUrlLeftBottomBig;
    		this.airBubbleUrlRightBottomBig = airBubbleUrlRightBottomBig;
    		this.vipEffectBgUrl = vipEffectBgUrl;
    		this.vipEffectLeftUrl = vipEffectLeftUrl;
    		this.vipEffectRightUrl = vipEffectRightUrl;
    		this.vipEffectReserveUrl = vipEffectReserveUrl;
    		// Overwrites the -1 initializer, so a caller that wants this field to keep -1 must
    		// pass -1 explicitly; passing 0 stores 0.
    		this.daemonId = daemonId;
    		this.joinedDaemonRemark = joinedDaemonRemark;
    		this.daemonName = daemonName;
    		this.medalIcoUrl = medalIcoUrl;
    		this.masterVoice = masterVoice;
    		// Replaces the initial 1; the value is stored as passed, even one outside the 0 to 2
    		// range noted on the field.
    		this.onlineSate = onlineSate;
    		// The -1 initial value only survives if -1 is passed here.
    		this.userInterestState = userInterestState;
    		this.cuteNumber = cuteNumber;
    		this.newUserMobileEmpty = newUserMobileEmpty;
    		this.combatId = combatId;
    		this.combatIcoUrl = combatIcoUrl;
    		this.infoCheckState = infoCheckState;
    		this.audioInfoCheckState = audioInfoCheckState;
    		this.customState = customState;
    		this.modifySexFlag = modifySexFlag;
    		this.isJoinFamily = isJoinFamily;
    		// A null argument replaces the boxed 0, and getCountryCode then returns null; unboxing
    		// that into an int throws NullPointerException.
    		this.countryCode = countryCode;
    		this.country = country;
    		this.countryFlag = countryFlag;
    		// Same as countryCode: passing null stores null, and a caller that unboxes the result
    		// of getMutualFollowNum into an int would throw NullPointerException.
    		this.mutualFollowNum = mutualFollowNum;
    	}

    /**
     * All getters come first, then all setters; each one only returns or assigns its single field.
     */
    public String getAccId() {
        return accId;
    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public int getAge() {
        return age;
    }

    public String getAirBubbleUrl() {
        return airBubbleUrl;
    }

    public String getAirBubbleUrlLeftBottom() {
        return airBubbleUrlLeftBottom;
    }

    public String getAirBubbleUrlLeftBottomBig() {
        return airBubbleUrlLeftBottomBig;
    }

    public String getAirBubbleUrlLeftTop() {
        return airBubbleUrlLeftTop;
    }

    public String getAirBubbleUrlRightBottom() {
        return airBubbleUrlRightBottom;
    }

    public String getAirBubbleUrlRightBottomBig() {
        return airBubbleUrlRightBottomBig;
    }

    public String getAirBubbleUrlRightTop() {
        return airBubbleUrlRightTop;
    }

    public String getAirBubblesColor() {
        return airBubblesColor;
    }

    public String getAirBubblesPast() {
        return airBubblesPast;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public String getAudioInfo() {
        return audioInfo;
    }

    public int getAudioInfoCheckState() {
        return audioInfoCheckState;
    }

    public String getBgPath() {
        return bgPath;
    }

    /**
     * Returns the stored long untouched; this class does no date conversion, so the unit is
     * whatever the code that filled it used.
     */
    public long getBirthday() {
        return birthday;
    }

    public long getCharmConfigId() {
        return charmConfigId;
    }

    public String getCharmConfigName() {
        return charmConfigName;
    }

    public String getCharmIconUrl() {
        return charmIconUrl;
    }

    public double getCharmNum() {
        return charmNum;
    }

    public String getCharmTxtIconUrl() {
        return charmTxtIconUrl;
    }

    public String getCity() {
        return city;
    }

    public long getCoin() {
        return coin;
    }

    public String getCombatIcoUrl() {
        return combatIcoUrl;
    }

    public long getCombatId() {
        return combatId;
    }

    public double getConsumeTotalNum() {
        return consumeTotalNum;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns the boxed value, which is 0 after the no-argument constructor but may be null after
     * the full constructor or setCountryCode(null).
     */
    public Integer getCountryCode() {
        return countryCode;
    }
    public String getCountryFlag() {
        return countryFlag;
    }
    /**
     * cpNickname is declared at the end of the class and is not a constructor parameter, so this
     * returns null unless setCpNickname was called.
     */
    public String getCpNickname() {
        return cpNickname;
    }

    public String getCpProfilePath() {
        return cpProfilePath;
    }

    /**
     * Not set by the full constructor; 0 until setCpSSId is called.
     */
    public long getCpSSId() {
        return cpSSId;
    }

    public String getCpVipIcoUrl() {
        return cpVipIcoUrl;
    }

    public long getCurrentRoomId() {
        return currentRoomId;
    }

    public String getCurrentRoomTitle() {
        return currentRoomTitle;
    }

    public int getCustomState() {
        return customState;
    }

    public int getCuteNumber() {
        return cuteNumber;
    }

    /**
     * Returns -1 after the no-argument constructor, or the value passed to the full constructor or
     * setDaemonId.
     */
    public long getDaemonId() {
        return daemonId;
    }

    public String getDaemonName() {
        return daemonName;
    }

    public int getDistanceSwitch() {
        return distanceSwitch;
    }

    public long getFansNum() {
        return fansNum;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public long getFollowNum() {
        return followNum;
    }

    public String getFollowRemark() {
        return followRemark;
    }

    public String getFollowRemark2() {
        return followRemark2;
    }

    public int getFrozen() {
        return frozen;
    }

    /**
     * Boxed Long with no initializer and not a constructor parameter, so this is null until set;
     * unboxing it into a long before then throws NullPointerException.
     */
    public Long getGiftNumStarGot() {
        return giftNumStarGot;
    }

    public int getGrade() {
        return grade;
    }

    public String getHeaddressUrl() {
        return headdressUrl;
    }

    public long getHomepageLikesCount() {
        return homepageLikesCount;
    }

    public int getIdAuthState() {
        return idAuthState;
    }

    public int getIncreVisitNum() {
        return increVisitNum;
    }

    public String getInfo() {
        return info;
    }

    public int getInfoCheckState() {
        return infoCheckState;
    }

    public int getInfoComplete() {
        return infoComplete;
    }

    public int getIsHomepageLikes() {
        return isHomepageLikes;
    }

    public int getIsJoinFamily() {
        return isJoinFamily;
    }

    public int getIsOfficalUser() {
        return isOfficalUser;
    }

    public long getJoinedDaemonRemark() {
        return joinedDaemonRemark;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * location is declared at the end of the class; it is filled by the full constructor or
     * setLocation.
     */
    public String getLocation() {
        return location;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMasterVoice() {
        return masterVoice;
    }

    public String getMedalIcoUrl() {
        return medalIcoUrl;
    }

    /**
     * The full constructor does not touch this field, so it returns -1 unless setMicrophoneId was
     * called.
     */
    public long getMicrophoneId() {
        return microphoneId;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMobileExists() {
        return mobileExists;
    }

    public int getModifySexFlag() {
        return modifySexFlag;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this object's
     * contents.
     */
    public List<String> getMoodUrls() {
        return moodUrls;
    }

    /**
     * May return null when null was passed in, even though the field starts at a boxed 0.
     */
    public Integer getMutualFollowNum() {
        return mutualFollowNum;
    }

    public int getNewUserMobileEmpty() {
        return newUserMobileEmpty;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOfficialMark() {
        return officialMark;
    }

    /**
     * Returns 1 after the no-argument constructor, per the initializer.
     */
    public int getOnlineSate() {
        return onlineSate;
    }

    public String getPersonBackBig() {
        return personBackBig;
    }

    /**
     * Returns the stored list reference itself, null until setPersonBackGrouds is called.
     */
    public List<String> getPersonBackGrouds() {
        return personBackGrouds;
    }

    public String getPersonBackSmall() {
        return personBackSmall;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getRealSkillNum() {
        return realSkillNum;
    }

    public int getSex() {
        return sex;
    }

    public long getSkillNum() {
        return skillNum;
    }

    public String getSquareTagUrl() {
        return squareTagUrl;
    }

    public String getSquareTypeDesc() {
        return squareTypeDesc;
    }

    public long getSsId() {
        return ssId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns -1 after the no-argument constructor; the full constructor replaces it with the
     * passed value.
     */
    public int getUserInterestState() {
        return userInterestState;
    }

    public int getUserPhotoState() {
        return userPhotoState;
    }

    public long getUserStage() {
        return userStage;
    }

    /**
     * Returns the stored list reference itself; it is not set by either constructor, so it is null
     * until setUserWearBadgeList is called.
     */
    public List<String> getUserWearBadgeList() {
        return userWearBadgeList;
    }

    public String getUsername() {
        return username;
    }

    public String getVestRemark() {
        return vestRemark;
    }

    public String getViewMobile() {
        return viewMobile;
    }

    public long getVip() {
        return vip;
    }

    public String getVipEffectBgUrl() {
        return vipEffectBgUrl;
    }

    public String getVipEffectLeftUrl() {
        return vipEffectLeftUrl;
    }

    public String getVipEffectReserveUrl() {
        return vipEffectReserveUrl;
    }

    public String getVipEffectRightUrl() {
        return vipEffectRightUrl;
    }

    public String getVipEffectSvgaUrl() {
        return vipEffectSvgaUrl;
    }

    /**
     * vipEnterBgUrl is declared at the end of the class and appears in neither constructor, so
     * only setVipEnterBgUrl gives it a value.
     */
    public String getVipEnterBgUrl() {
        return vipEnterBgUrl;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    /**
     * Returns the stored long without comparing it to any clock, so whether VIP is currently valid
     * is left to the caller.
     */
    public long getVipIsValid() {
        return vipIsValid;
    }

    public String getVipName() {
        return vipName;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public String getWelcome() {
        return welcome;
    }

    /**
     * Bean-style boolean accessor for the isChecked field; it pairs with setChecked, not
     * setIsChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * First of the setters; each stores its argument without validation or copying.
     */
    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAirBubbleUrl(String airBubbleUrl) {
        this.airBubbleUrl = airBubbleUrl;
    }

    public void setAirBubbleUrlLeftBottom(String airBubbleUrlLeftBottom) {
        this.airBubbleUrlLeftBottom = airBubbleUrlLeftBottom;
    }

    public void setAirBubbleUrlLeftBottomBig(String airBubbleUrlLeftBottomBig) {
        this.airBubbleUrlLeftBottomBig = airBubbleUrlLeftBottomBig;
    }

    public void setAirBubbleUrlLeftTop(String airBubbleUrlLeftTop) {
        this.airBubbleUrlLeftTop = airBubbleUrlLeftTop;
    }

    public void setAirBubbleUrlRightBottom(String airBubbleUrlRightBottom) {
        this.airBubbleUrlRightBottom = airBubbleUrlRightBottom;
    }

    public void setAirBubbleUrlRightBottomBig(String airBubbleUrlRightBottomBig) {
        this.airBubbleUrlRightBottomBig = airBubbleUrlRightBottomBig;
    }

    public void setAirBubbleUrlRightTop(String airBubbleUrlRightTop) {
        this.airBubbleUrlRightTop = airBubbleUrlRightTop;
    }

    public void setAirBubblesColor(String airBubblesColor) {
        this.airBubblesColor = airBubblesColor;
    }

    public void setAirBubblesPast(String airBubblesPast) {
        this.airBubblesPast = airBubblesPast;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setAudioInfo(String audioInfo) {
        this.audioInfo = audioInfo;
    }

    public void setAudioInfoCheckState(int audioInfoCheckState) {
        this.audioInfoCheckState = audioInfoCheckState;
    }

    public void setBgPath(String bgPath) {
        this.bgPath = bgPath;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCharmConfigId(long charmConfigId) {
        this.charmConfigId = charmConfigId;
    }

    public void setCharmConfigName(String charmConfigName) {
        this.charmConfigName = charmConfigName;
    }

    public void setCharmIconUrl(String charmIconUrl) {
        this.charmIconUrl = charmIconUrl;
    }

    public void setCharmNum(double charmNum) {
        this.charmNum = charmNum;
    }

    public void setCharmTxtIconUrl(String charmTxtIconUrl) {
        this.charmTxtIconUrl = charmTxtIconUrl;
    }

    /**
     * The parameter is named checked, and the unqualified isChecked refers to the field because no
     * local of that name shadows it.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setCombatIcoUrl(String combatIcoUrl) {
        this.combatIcoUrl = combatIcoUrl;
    }

    public void setCombatId(long combatId) {
        this.combatId = combatId;
    }

    public void setConsumeTotalNum(double consumeTotalNum) {
        this.consumeTotalNum = consumeTotalNum;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Accepts null and stores it, replacing the boxed 0 default.
     */
    public void setCountryCode(Integer countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    /**
     * The only way to fill cpNickname, since neither constructor takes it.
     */
    public void setCpNickname(String cpNickname) {
        this.cpNickname = cpNickname;
    }

    public void setCpProfilePath(String cpProfilePath) {
        this.cpProfilePath = cpProfilePath;
    }

    /**
     * The only way to fill cpSSId; the CP fields are set one by one, so a caller can leave the id
     * and the profile path out of step.
     */
    public void setCpSSId(long cpSSId) {
        this.cpSSId = cpSSId;
    }

    public void setCpVipIcoUrl(String cpVipIcoUrl) {
        this.cpVipIcoUrl = cpVipIcoUrl;
    }

    public void setCurrentRoomId(long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public void setCurrentRoomTitle(String currentRoomTitle) {
        this.currentRoomTitle = currentRoomTitle;
    }

    public void setCustomState(int customState) {
        this.customState = customState;
    }

    public void setCuteNumber(int cuteNumber) {
        this.cuteNumber = cuteNumber;
    }

    /**
     * Replaces the -1 default; no check ties it to daemonName or joinedDaemonRemark.
     */
    public void setDaemonId(long daemonId) {
        this.daemonId = daemonId;
    }

    public void setDaemonName(String daemonName) {
        this.daemonName = daemonName;
    }

    public void setDistanceSwitch(int distanceSwitch) {
        this.distanceSwitch = distanceSwitch;
    }



    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public void setFollowRemark(String followRemark) {
        this.followRemark = followRemark;
    }

    public void setFollowRemark2(String followRemark2) {
        this.followRemark2 = followRemark2;
    }

    public void setFrozen(int frozen) {
        this.frozen = frozen;
    }

    /**
     * Accepts null, which puts the field back to its unset state.
     */
    public void setGiftNumStarGot(Long giftNumStarGot) {
        this.giftNumStarGot = giftNumStarGot;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHeaddressUrl(String headdressUrl) {
        this.headdressUrl = headdressUrl;
    }

    public void setHomepageLikesCount(long homepageLikesCount) {
        this.homepageLikesCount = homepageLikesCount;
    }

    public void setIdAuthState(int idAuthState) {
        this.idAuthState = idAuthState;
    }

    public void setIncreVisitNum(int increVisitNum) {
        this.increVisitNum = increVisitNum;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfoCheckState(int infoCheckState) {
        this.infoCheckState = infoCheckState;
    }

    public void setInfoComplete(int infoComplete) {
        this.infoComplete = infoComplete;
    }

    public void setIsHomepageLikes(int isHomepageLikes) {
        this.isHomepageLikes = isHomepageLikes;
    }

    public void setIsJoinFamily(int isJoinFamily) {
        this.isJoinFamily = isJoinFamily;
    }

    public void setIsOfficalUser(int isOfficalUser) {
        this.isOfficalUser = isOfficalUser;
    }

    public void setJoinedDaemonRemark(long joinedDaemonRemark) {
        this.joinedDaemonRemark = joinedDaemonRemark;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Sets the field declared at the end of the class; the full constructor also fills it through
     * its location parameter.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMasterVoice(String masterVoice) {
        this.masterVoice = masterVoice;
    }

    public void setMedalIcoUrl(String medalIcoUrl) {
        this.medalIcoUrl = medalIcoUrl;
    }

    /**
     * The only way to move microphoneId off -1, as the full constructor does not take it.
     */
    public void setMicrophoneId(long microphoneId) {
        this.microphoneId = microphoneId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileExists(int mobileExists) {
        this.mobileExists = mobileExists;
    }

    public void setModifySexFlag(int modifySexFlag) {
        this.modifySexFlag = modifySexFlag;
    }

    /**
     * Stores the reference as given; later edits the caller makes to the list show up in this
     * object, and null is accepted.
     */
    public void setMoodUrls(List<String> moodUrls) {
        this.moodUrls = moodUrls;
    }

    /**
     * Accepts null; callers reading it back as an int must handle that case.
     */
    public void setMutualFollowNum(Integer mutualFollowNum) {
        this.mutualFollowNum = mutualFollowNum;
    }

    public void setNewUserMobileEmpty(int newUserMobileEmpty) {
        this.newUserMobileEmpty = newUserMobileEmpty;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOfficialMark(int officialMark) {
        this.officialMark = officialMark;
    }

    /**
     * No range check, so values outside the noted 0 to 2 codes are stored as given.
     */
    public void setOnlineSate(int onlineSate) {
        this.onlineSate = onlineSate;
    }

    public void setPersonBackBig(String personBackBig) {
        this.personBackBig = personBackBig;
    }

    /**
     * Keeps the caller's list reference as is, with no defensive copy.
     */
    public void setPersonBackGrouds(List<String> personBackGrouds) {
        this.personBackGrouds = personBackGrouds;
    }

    public void setPersonBackSmall(String personBackSmall) {
        this.personBackSmall = personBackSmall;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRealSkillNum(long realSkillNum) {
        this.realSkillNum = realSkillNum;
    }

    /**
     * Stores any int; SEX_MAN, SEX_WOMAN and SEX_SECRET are not enforced here.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSkillNum(long skillNum) {
        this.skillNum = skillNum;
    }

    public void setSquareTagUrl(String squareTagUrl) {
        this.squareTagUrl = squareTagUrl;
    }

    public void setSquareTypeDesc(String squareTypeDesc) {
        this.squareTypeDesc = squareTypeDesc;
    }

    /**
     * The id is a plain long and can be changed at any time; nothing in this class treats it as
     * fixed.
     */
    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserInterestState(int userInterestState) {
        this.userInterestState = userInterestState;
    }

    public void setUserPhotoState(int userPhotoState) {
        this.userPhotoState = userPhotoState;
    }

    public void setUserStage(long userStage) {
        this.userStage = userStage;
    }

    /**
     * Keeps the caller's list reference, like the other list setters.
     */
    public void setUserWearBadgeList(List<String> userWearBadgeList) {
        this.userWearBadgeList = userWearBadgeList;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVestRemark(String vestRemark) {
        this.vestRemark = vestRemark;
    }

    public void setViewMobile(String viewMobile) {
        this.viewMobile = viewMobile;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public void setVipEffectBgUrl(String vipEffectBgUrl) {
        this.vipEffectBgUrl = vipEffectBgUrl;
    }

    public void setVipEffectLeftUrl(String vipEffectLeftUrl) {
        this.vipEffectLeftUrl = vipEffectLeftUrl;
    }

    public void setVipEffectReserveUrl(String vipEffectReserveUrl) {
        this.vipEffectReserveUrl = vipEffectReserveUrl;
    }

    public void setVipEffectRightUrl(String vipEffectRightUrl) {
        this.vipEffectRightUrl = vipEffectRightUrl;
    }

    public void setVipEffectSvgaUrl(String vipEffectSvgaUrl) {
        this.vipEffectSvgaUrl = vipEffectSvgaUrl;
    }

    /**
     * Only setter for a field absent from both constructors.
     */
    public void setVipEnterBgUrl(String vipEnterBgUrl) {
        this.vipEnterBgUrl = vipEnterBgUrl;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    /**
     * Stores the long as given; no expiry logic runs here.
     */
    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    /**
     * These four fields sit at the end but work like the ones above. Of them, only location is
     * filled by the full constructor; cpNickname, cpVipIcoUrl and vipEnterBgUrl stay null until
     * their setters run.
     */
    private String cpNickname;
    private String cpVipIcoUrl;
    private String location;
    private String vipEnterBgUrl;

}
