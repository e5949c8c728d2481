/*
 * Holds a snapshot of a two-sided contest between chat rooms as plain mutable properties, with one
 * getter and setter per field and no other logic. Each unprefixed field for one side (crId,
 * charmNum, list, progressValue, roomImage, roomTitle) has a counterpart prefixed with "to", and a
 * separate invite group carries its own room id, image and title. No method reads or checks
 * another field, so any consistency between the two sides is left to the code that fills the bean.
 * It implements Serializable without declaring a serialVersionUID, so its stream identity is
 * computed from the class shape and changes when fields are added or removed.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class ChatRoomPKInfoBean implements Serializable {

    /**
     * Returns the stored list reference itself rather than a copy, so a caller that modifies it
     * changes this bean's contents; it is null until setList is called.
     */
    public List<ChatRoomExpenseInfoBean> getList() {
        return list;
    }

    /**
     * Stores the given list as is, including null, so later changes made by the caller through its
     * own reference remain visible here.
     */
    public void setList(List<ChatRoomExpenseInfoBean> list) {
        this.list = list;
    }

    /**
     * Reads 0.0 until set; no range is enforced, so values above 1 or below 0 are kept unchanged.
     */
    public double getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(double progressValue) {
        this.progressValue = progressValue;
    }

    /**
     * Primitive fields start at zero and references at null, so a freshly built bean reports 0
     * remaining seconds, state 0 and null titles and images.
     */
    private List<ChatRoomExpenseInfoBean> list;
    private String pkUuId;
    private double progressValue;
    /**
     * Nothing ties this to totalTime; remainSeconds may be set larger than totalTime, and neither
     * value counts down inside this class.
     */
    private int remainSeconds;
    private String roomImage;
    /**
     * Any int is accepted; the class defines no state constants and does no validation.
     */
    private int roomPkState;
    private String roomTitle;
    private long crId;
    private long charmNum;
    /**
     * The invite group has no progress, charm or list fields of its own, unlike the "to" side.
     */
    private long inviteCrId;
    private String inviteRoomImage;
    private String inviteRoomTitle;

    public long getCharmNum() {
        return charmNum;
    }

    public void setCharmNum(long charmNum) {
        this.charmNum = charmNum;
    }

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public long getInviteCrId() {
        return inviteCrId;
    }

    public void setInviteCrId(long inviteCrId) {
        this.inviteCrId = inviteCrId;
    }

    public String getInviteRoomImage() {
        return inviteRoomImage;
    }

    public void setInviteRoomImage(String inviteRoomImage) {
        this.inviteRoomImage = inviteRoomImage;
    }

    public String getInviteRoomTitle() {
        return inviteRoomTitle;
    }

    public void setInviteRoomTitle(String inviteRoomTitle) {
        this.inviteRoomTitle = inviteRoomTitle;
    }

    public String getPkUuId() {
        return pkUuId;
    }

    public void setPkUuId(String pkUuId) {
        this.pkUuId = pkUuId;
    }

    public int getRemainSeconds() {
        return remainSeconds;
    }

    public void setRemainSeconds(int remainSeconds) {
        this.remainSeconds = remainSeconds;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public int getRoomPkState() {
        return roomPkState;
    }

    public void setRoomPkState(int roomPkState) {
        this.roomPkState = roomPkState;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    /**
     * Like charmNum, a long that defaults to 0; neither charm total is summed from the expense
     * lists.
     */
    public long getToCharmNum() {
        return toCharmNum;
    }

    public void setToCharmNum(long toCharmNum) {
        this.toCharmNum = toCharmNum;
    }

    public long getToCrId() {
        return toCrId;
    }

    public void setToCrId(long toCrId) {
        this.toCrId = toCrId;
    }

    /**
     * Returns the same list reference that setToList stored, with the same sharing behaviour as
     * getList.
     */
    public List<ChatRoomExpenseInfoBean> getToList() {
        return toList;
    }

    public void setToList(List<ChatRoomExpenseInfoBean> toList) {
        this.toList = toList;
    }

    public double getToProgressValue() {
        return toProgressValue;
    }

    public void setToProgressValue(double toProgressValue) {
        this.toProgressValue = toProgressValue;
    }

    public String getToRoomImage() {
        return toRoomImage;
    }

    public void setToRoomImage(String toRoomImage) {
        this.toRoomImage = toRoomImage;
    }

    /**
     * The only "to" field without an unprefixed counterpart on the first side.
     */
    public String getToRoomShowType() {
        return toRoomShowType;
    }

    public void setToRoomShowType(String toRoomShowType) {
        this.toRoomShowType = toRoomShowType;
    }

    public String getToRoomTitle() {
        return toRoomTitle;
    }

    public void setToRoomTitle(String toRoomTitle) {
        this.toRoomTitle = toRoomTitle;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Second group of fields, read and written only through the "to" accessors declared above.
     */
    private long toCharmNum;
    private long toCrId;
    private List<ChatRoomExpenseInfoBean> toList;
    private double toProgressValue;
    private String toRoomImage;
    private String toRoomShowType;
    private String toRoomTitle;
    private int totalTime;


}
