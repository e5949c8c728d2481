/*
 * Carries the data for one work item together with its author's profile, counts, flags, location,
 * price and media fields, as a mutable bean that extends SelectTypeDomain. Each setter stores its
 * argument as given and each getter returns the stored value. There are no checks or cross-field
 * rules; the only conversion is the unboxing in one setOrientation overload, so a value is only as
 * valid as whatever filled it. Besides the inherited SelectTypeDomain state, it keeps a second
 * SelectTypeDomain, a list of UserSkillTypeDomain and one GraphicCommentDomain as separate fields.
 * toString is the only method that reads many fields at once.
 */
package com.alvorix.domain;

import java.util.List;

/**
 * UI数据据实体模型
 */
public class GraphicDomain extends SelectTypeDomain {

    /**
     * Like every primitive field here without an initializer, this starts at 0. A caller therefore
     * cannot tell an id that was never set from one that really is 0.
     */
    private long workId;
    /**
     * String fields without an initializer start as null and stay null until their setter runs.
     * toString prints such a null inside quotes, as workDes='null'.
     */
    private String workDes;
    private String workUrl;
    private long workTagId;
    private String workTag;
    private long workDuration;
    private long skillId;
    private long addDate;
    private long ssId;
    private String nickName;
    private String profilePath;
    private int sex;
    private int age;
    private long vip;
    private String vipName;
    private String vipIcoUrl;
    private String vipIcoUrl2;
    private long vipIsValid;
    private long currentRoomId;
    private String currentRoomName;
    private int bookFlag;
    private int stepFlag;
    private int giftFlag;
    private int listenNum;
    private int pointNum;
    private int commentNum;
    private int sendGiftNum;
    private String pubDesc; //个人描述
    private int praiseFlag;
    private int collectionFlag;
    private int delFlag;
    private long collectNum;
    /**
     * Both coordinates default to 0.0, so an object whose setters were never called reads as the
     * point 0.0, 0.0 rather than as missing.
     */
    private double longitude;
    private double latitude;
    private int distanceSwitch;
    /**
     * Unlike the other int fields, this starts at 1, so getOnlineSate returns 1 for an object
     * whose setOnlineSate was never called. toString then prints onlineSate=1.
     */
    private int onlineSate = 1; //默认在线
    /**
     * Starts at 10080 rather than 0, so an object built without setOnlineMinute reports 10080 from
     * getOnlineMinute and in toString.
     */
    private long onlineMinute = 10080;
    private String coverUrl; //视频首帧图片s
    private String skillTypeName; //服务分类名称
    private int priceType;
    private long priceTypeNum;
    private long price;
    private String masterVoice;
    /**
     * Null until setDynamicPhotosUrl runs. The setter keeps the caller's list object itself, so
     * later adds or removes on that list show through getDynamicPhotosUrl and toString.
     */
    private List<String> dynamicPhotosUrl;
    private int workType;
    private int relation;
    private int onePictureWidth;
    private int onePictureHeight;
    private int dynamicReadState;
    /**
     * Kept as a primitive int even though getOrientation returns Integer and one setter takes
     * Integer, so the stored value is 0 by default and can never hold null.
     */
    private int orientation;
    private int topState;
    private String shortVideoUrl;
    private int hbShowState = 0; //默认0，不显示和赠送的未处理的红包关联
    private String firstFrameUrl;
    private String username;
    private String country; //地区
    /**
     * The initializer false matches the boolean default. The getter uses the is prefix,
     * isRecommendVideoFlag, rather than get.
     */
    private boolean recommendVideoFlag = false;
    private long videoRecommendId;
    private String gifUrl;
    private int skillTypeId;
    private long orderNum;
    private String greetText;
    private double skillScore;
    private String accId;
    private String bitmap;
    private int isBrowse;
    private long browseNum;
    /**
     * Null until setSkillModels runs; the list object passed in is stored as is. It is not part of
     * toString output.
     */
    private List<UserSkillTypeDomain> skillModels; //服务分类列表数据
    /**
     * This is a separate SelectTypeDomain object held alongside the one this class extends.
     * Writing it through setSelectTypeDomain does not touch the inherited fields, and changing the
     * inherited fields does not touch it.
     */
    private SelectTypeDomain selectTypeDomain;
    private GraphicCommentDomain ssGraphicCommentModel; //服务主页的最新评论数据（有可能为空）

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }


    /**
     * Auto-unboxes the argument into the int field. Passing null throws NullPointerException
     * during unboxing, before the assignment, so orientation keeps its old value. A call with an
     * Integer variable binds to this overload; a call with an int binds to the one below.
     */
    public void setOrientation(Integer integer) {
        orientation = integer;
    }

    /**
     * Chosen at compile time for int arguments, as in setOrientation(2). An Integer argument picks
     * the overload above instead.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Returns the stored list reference itself, so changes made through the result alter this
     * object's list. May be null.
     */
    public List<String> getDynamicPhotosUrl() {
        return dynamicPhotosUrl;
    }

    /**
     * Stores the reference without copying; null is accepted and makes the getter return null.
     */
    public void setDynamicPhotosUrl(List<String> dynamicPhotosUrl) {
        this.dynamicPhotosUrl = dynamicPhotosUrl;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public String getWorkDes() {
        return workDes;
    }

    public void setWorkDes(String workDes) {
        this.workDes = workDes;
    }

    public String getWorkUrl() {
        return workUrl;
    }

    public void setWorkUrl(String workUrl) {
        this.workUrl = workUrl;
    }

    public long getWorkTagId() {
        return workTagId;
    }

    public void setWorkTagId(long workTagId) {
        this.workTagId = workTagId;
    }

    public String getWorkTag() {
        return workTag;
    }

    public void setWorkTag(String workTag) {
        this.workTag = workTag;
    }

    public long getWorkDuration() {
        return workDuration;
    }

    public void setWorkDuration(long workDuration) {
        this.workDuration = workDuration;
    }

    public long getSkillId() {
        return skillId;
    }

    public void setSkillId(long skillId) {
        this.skillId = skillId;
    }

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getVip() {
        return vip;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public long getVipIsValid() {
        return vipIsValid;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public long getCurrentRoomId() {
        return currentRoomId;
    }

    public void setCurrentRoomId(long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public String getCurrentRoomName() {
        return currentRoomName;
    }

    public void setCurrentRoomName(String currentRoomName) {
        this.currentRoomName = currentRoomName;
    }

    public int getBookFlag() {
        return bookFlag;
    }

    public void setBookFlag(int bookFlag) {
        this.bookFlag = bookFlag;
    }

    public int getStepFlag() {
        return stepFlag;
    }

    public void setStepFlag(int stepFlag) {
        this.stepFlag = stepFlag;
    }

    public int getGiftFlag() {
        return giftFlag;
    }

    public void setGiftFlag(int giftFlag) {
        this.giftFlag = giftFlag;
    }

    public int getListenNum() {
        return listenNum;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

    public int getPointNum() {
        return pointNum;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getSendGiftNum() {
        return sendGiftNum;
    }

    public void setSendGiftNum(int sendGiftNum) {
        this.sendGiftNum = sendGiftNum;
    }

    public String getPubDesc() {
        return pubDesc;
    }

    public void setPubDesc(String pubDesc) {
        this.pubDesc = pubDesc;
    }

    public int getPraiseFlag() {
        return praiseFlag;
    }

    public void setPraiseFlag(int praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    public int getCollectionFlag() {
        return collectionFlag;
    }

    public void setCollectionFlag(int collectionFlag) {
        this.collectionFlag = collectionFlag;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public long getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(long collectNum) {
        this.collectNum = collectNum;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getDistanceSwitch() {
        return distanceSwitch;
    }

    public void setDistanceSwitch(int distanceSwitch) {
        this.distanceSwitch = distanceSwitch;
    }

    /**
     * Returns 1 until setOnlineSate is called, because of the field's initializer.
     */
    public int getOnlineSate() {
        return onlineSate;
    }

    public void setOnlineSate(int onlineSate) {
        this.onlineSate = onlineSate;
    }

    public long getOnlineMinute() {
        return onlineMinute;
    }

    /**
     * Accepts any long, including 0 or negative values, and replaces the initial 10080.
     */
    public void setOnlineMinute(long onlineMinute) {
        this.onlineMinute = onlineMinute;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSkillTypeName() {
        return skillTypeName;
    }

    public void setSkillTypeName(String skillTypeName) {
        this.skillTypeName = skillTypeName;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public long getPriceTypeNum() {
        return priceTypeNum;
    }

    public void setPriceTypeNum(long priceTypeNum) {
        this.priceTypeNum = priceTypeNum;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getMasterVoice() {
        return masterVoice;
    }

    public void setMasterVoice(String masterVoice) {
        this.masterVoice = masterVoice;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getOnePictureWidth() {
        return onePictureWidth;
    }

    public void setOnePictureWidth(int onePictureWidth) {
        this.onePictureWidth = onePictureWidth;
    }

    public int getOnePictureHeight() {
        return onePictureHeight;
    }

    public void setOnePictureHeight(int onePictureHeight) {
        this.onePictureHeight = onePictureHeight;
    }

    public int getDynamicReadState() {
        return dynamicReadState;
    }

    public void setDynamicReadState(int dynamicReadState) {
        this.dynamicReadState = dynamicReadState;
    }

    /**
     * Boxes the int field on return, so the result is never null. When neither setter has run, the
     * result is 0.
     */
    public Integer getOrientation() {
        return orientation;
    }

    public int getTopState() {
        return topState;
    }

    public void setTopState(int topState) {
        this.topState = topState;
    }


    public String getShortVideoUrl() {
        return shortVideoUrl;
    }

    public void setShortVideoUrl(String shortVideoUrl) {
        this.shortVideoUrl = shortVideoUrl;
    }

    public int getHbShowState() {
        return hbShowState;
    }

    public void setHbShowState(int hbShowState) {
        this.hbShowState = hbShowState;
    }


    public String getFirstFrameUrl() {
        return firstFrameUrl;
    }

    public void setFirstFrameUrl(String firstFrameUrl) {
        this.firstFrameUrl = firstFrameUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    /**
     * Returns false until setRecommendVideoFlag(true) is called.
     */
    public boolean isRecommendVideoFlag() {
        return recommendVideoFlag;
    }

    public void setRecommendVideoFlag(boolean recommendVideoFlag) {
        this.recommendVideoFlag = recommendVideoFlag;
    }

    public long getVideoRecommendId() {
        return videoRecommendId;
    }

    public void setVideoRecommendId(long videoRecommendId) {
        this.videoRecommendId = videoRecommendId;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public int getSkillTypeId() {
        return skillTypeId;
    }

    public void setSkillTypeId(int skillTypeId) {
        this.skillTypeId = skillTypeId;
    }

    public long getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public SelectTypeDomain getSelectTypeDomain() {
        return selectTypeDomain;
    }

    /**
     * Replaces only this field. The SelectTypeDomain state inherited by this object is unaffected.
     */
    public void setSelectTypeDomain(SelectTypeDomain selectTypeDomain) {
        this.selectTypeDomain = selectTypeDomain;
    }

    public String getGreetText() {
        return greetText;
    }

    public void setGreetText(String greetText) {
        this.greetText = greetText;
    }

    public double getSkillScore() {
        return skillScore;
    }

    public void setSkillScore(double skillScore) {
        this.skillScore = skillScore;
    }

    /**
     * Returns the stored list or null; no copy is made.
     */
    public List<UserSkillTypeDomain> getSkillModels() {
        return skillModels;
    }

    public void setSkillModels(List<UserSkillTypeDomain> skillModels) {
        this.skillModels = skillModels;
    }

    /**
     * May return null; the field has no initializer and toString does not print it.
     */
    public GraphicCommentDomain getSsGraphicCommentModel() {
        return ssGraphicCommentModel;
    }

    public void setSsGraphicCommentModel(GraphicCommentDomain ssGraphicCommentModel) {
        this.ssGraphicCommentModel = ssGraphicCommentModel;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public int getIsBrowse() {
        return isBrowse;
    }

    public void setIsBrowse(int isBrowse) {
        this.isBrowse = isBrowse;
    }

    public long getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(long browseNum) {
        this.browseNum = browseNum;
    }

    /**
     * Builds one line of the form GraphicDomain{workId=5, workDes='text', ...}. String fields
     * appear in single quotes and numbers bare. Doubles print through Java's default formatting,
     * so a longitude of 0 shows as longitude=0.0, and the photo list prints as its own toString,
     * for example [a, b] or null.
     */
    @Override
    public String toString() {
        // Only the fields named in this expression appear. country, greetText, isBrowse,
        // browseNum, skillModels, selectTypeDomain, ssGraphicCommentModel and the inherited
        // SelectTypeDomain state are not printed, so a field added to the class shows up here only
        // if a line is added for it.
        return "GraphicDomain{" +
                "workId=" + workId +
                ", workDes='" + workDes + '\'' +
                ", workUrl='" + workUrl + '\'' +
                ", workTagId=" + workTagId +
                ", workTag='" + workTag + '\'' +
                ", workDuration=" + workDuration +
                ", skillId=" + skillId +
                ", addDate=" + addDate +
                ", ssId=" + ssId +
                ", nickName='" + nickName + '\'' +
                ", profilePath='" + profilePath + '\'' +
                ", sex=" + sex +
                ", age=" + age +
                ", vip=" + vip +
                ", vipName='" + vipName + '\'' +
                ", vipIcoUrl='" + vipIcoUrl + '\'' +
                ", vipIcoUrl2='" + vipIcoUrl2 + '\'' +
                ", vipIsValid=" + vipIsValid +
                ", currentRoomId=" + currentRoomId +
                ", currentRoomName='" + currentRoomName + '\'' +
                ", bookFlag=" + bookFlag +
                ", stepFlag=" + stepFlag +
                ", giftFlag=" + giftFlag +
                ", listenNum=" + listenNum +
                ", pointNum=" + pointNum +
                ", commentNum=" + commentNum +
                ", sendGiftNum=" + sendGiftNum +
                ", pubDesc='" + pubDesc + '\'' +
                ", praiseFlag=" + praiseFlag +
                ", collectionFlag=" + collectionFlag +
                ", delFlag=" + delFlag +
                ", collectNum=" + collectNum +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", distanceSwitch=" + distanceSwitch +
                ", onlineSate=" + onlineSate +
                ", onlineMinute=" + onlineMinute +
                ", coverUrl='" + coverUrl + '\'' +
                ", skillTypeName='" + skillTypeName + '\'' +
                ", priceType=" + priceType +
                ", priceTypeNum=" + priceTypeNum +
                ", price=" + price +
                ", masterVoice='" + masterVoice + '\'' +
                ", dynamicPhotosUrl=" + dynamicPhotosUrl +
                ", workType=" + workType +
                ", relation=" + relation +
                ", onePictureWidth=" + onePictureWidth +
                ", onePictureHeight=" + onePictureHeight +
                ", dynamicReadState=" + dynamicReadState +
                ", orientation=" + orientation +
                ", topState=" + topState +
                ", shortVideoUrl='" + shortVideoUrl + '\'' +
                ", hbShowState=" + hbShowState +
                ", firstFrameUrl='" + firstFrameUrl + '\'' +
                ", username='" + username + '\'' +
                ", recommendVideoFlag=" + recommendVideoFlag +
                ", videoRecommendId=" + videoRecommendId +
                ", gifUrl='" + gifUrl + '\'' +
                ", skillTypeId=" + skillTypeId +
                ", orderNum=" + orderNum +
                ", skillScore=" + skillScore +
                ", accId='" + accId + '\'' +
                ", bitmap='" + bitmap + '\'' +
                '}';
    }
}
