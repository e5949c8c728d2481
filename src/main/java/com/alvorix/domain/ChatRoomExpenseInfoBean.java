/*
 * Carries one entry of a chat room spending list: the user's identity and profile, room and show
 * ids, summed price and gift price, VIP and charm decorations, and a few display flags.
 * ChatRoomExpenseTopNewBean holds a list of these entries. Every accessor only stores or returns a
 * field as given, with no validation, so any range rules for the int codes are left to callers.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ChatRoomExpenseInfoBean implements Serializable{
    /**
     * ANCHOR_TYPE_ALL and ANCHOR_TYPE_ROOM are the two values named for anchorAdapterType. That
     * field starts at 1, which equals ANCHOR_TYPE_ALL.
     */
    public static final int ANCHOR_TYPE_ALL = 1;//全部主播
    public static final int ANCHOR_TYPE_ROOM = 2;//本房间主播

    private long id;
    private String nickname;
    private String profilePath;
    private long ssId;
    private long roomId;
    private long showId;
    private long currentRoomId;
    private long sumPrice;
    /**
     * Set explicitly to 0, the same value a long field gets by default, so an entry whose end time
     * was never set reads 0.
     */
    private long endTime = 0;
    // 区分榜单信息
    private int index = -1;

    private long vip;
    private int age;
    private int sex;
    private String vipIcoUrl;
    private String vipIcoUrl2;
    private long giftPrice;
    private long birthday;
    private String vipName;
    private long vipIsValid;
    private int relation;
    private String roomTitle;

    private long charmConfigId;
    private String charmConfigName;
    private String charmTxtIconUrl;
    private String charmIconUrl;

    // 榜单类型
    private int anchorAdapterType = 1;//1全部主播 2本房间主播
    /**
     * Starts at 0; any other int passed to setIsHide is stored and returned unchanged.
     */
    private int isHide = 0;

    public int getAge() {
        return age;
    }

    public int getAnchorAdapterType() {
        return anchorAdapterType;
    }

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

    public String getCharmTxtIconUrl() {
        return charmTxtIconUrl;
    }

    public long getCurrentRoomId() {
        return currentRoomId;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getGiftPrice() {
        return giftPrice;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns -1 until setIndex is called, because the field starts at -1 rather than 0. This lets
     * callers tell an index that was never assigned from a stored 0.
     */
    public int getIndex() {
        return index;
    }

    public int getIsHide() {
        return isHide;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public int getRelation() {
        return relation;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getSex() {
        return sex;
    }

    public long getShowId() {
        return showId;
    }

    public long getSsId() {
        return ssId;
    }

    /**
     * A long like the other price fields, so totals beyond the int range, such as 3000000000, are
     * held without wrapping.
     */
    public long getSumPrice() {
        return sumPrice;
    }

    public long getVip() {
        return vip;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public long getVipIsValid() {
        return vipIsValid;
    }

    public String getVipName() {
        return vipName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Accepts any int. Nothing limits it to ANCHOR_TYPE_ALL (1) or ANCHOR_TYPE_ROOM (2), so
     * setAnchorAdapterType(3) is stored and later returned as 3.
     */
    public void setAnchorAdapterType(int anchorAdapterType) {
        this.anchorAdapterType = anchorAdapterType;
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

    public void setCharmTxtIconUrl(String charmTxtIconUrl) {
        this.charmTxtIconUrl = charmTxtIconUrl;
    }

    public void setCurrentRoomId(long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGiftPrice(long giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setSumPrice(long sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
