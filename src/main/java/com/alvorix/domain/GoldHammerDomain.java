/*
 * Holds one gold hammer gift event as a serializable bean of seventeen string fields. Each field
 * is read and written through a plain getter and setter pair, with no checks, conversion or
 * derived values. Numeric-looking fields such as counts, prices and the multiplier are kept as
 * text like the rest. Every field starts as null until set, so any parsing or arithmetic belongs
 * to the code that fills or reads the object.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * 
 * 赠送金锤子礼物信息实体类
 */
public class GoldHammerDomain implements Serializable {

	/**
     * 消息和内容
     */
	private String awardList;
	/**
     * 房间ID
     */
	private String crId;
	/**
     * 房间标题
     */
	private String roomTiTle;
	/**
     * 赠送者名字
     */
	private String nickname;
	/**
     * 赠送者头像信息
     */
	private String profilePath;
	/**
     * 金锤子数量
     */
	private String rewardNum;
	/**
     * 金锤子名字
     */
	private String rewardName;
	/**
     * 金锤子图片
     */
	private String rewardUrl;
	/**
     * 金锤子单价
     */
	private String rewardPrice;
	/**
     * 金锤子总价
     */
	private String price;
	/**
	 * 暴击几倍
	 */
	private String num;
	/**
	 * 是否附带礼物
	 */
	private String attach;
	/**
	 * json附带礼物名字
	 */
	private String commodityName;
	
	/**
	 * json附带礼物图片
	 */
	private String commodityUrl;
	
	/**
	 * 礼物类型
	 */
	private String commodityTypeDesc;
	
	/**
	 * 赠送的名字
	 */
	private String sendCommodityName;
	
	/**
	 * 赠送的图片
	 */
	private String sendCommodityUrl;

	/**
	 * Returns the attach value exactly as it was set, with no boolean meaning applied here, so
	 * callers decide which text counts as yes.
	 */
	public String getAttach() {
		return attach;
	}

	public String getAwardList() {
		return awardList;
	}

	public String getCommodityName() {
		return commodityName;
	}

	public String getCommodityTypeDesc() {
		return commodityTypeDesc;
	}

	public String getCommodityUrl() {
		return commodityUrl;
	}

	public String getCrId() {
		return crId;
	}

	public String getNickname() {
		return nickname;
	}

	/**
	 * The crit multiplier comes back as text, so a caller that wants a number must parse it and
	 * handle null or non-numeric values itself.
	 */
	public String getNum() {
		return num;
	}

	/**
	 * The total price is stored on its own, and nothing here computes it from rewardPrice and
	 * rewardNum or checks that the three agree.
	 */
	public String getPrice() {
		return price;
	}

	public String getProfilePath() {
		return profilePath;
	}

	public String getRewardName() {
		return rewardName;
	}

	public String getRewardNum() {
		return rewardNum;
	}

	public String getRewardPrice() {
		return rewardPrice;
	}

	public String getRewardUrl() {
		return rewardUrl;
	}

	/**
	 * The getter and setter names make the bean property roomTiTle, with its odd capital T, and
	 * that is the key that bean-based mappers use.
	 */
	public String getRoomTiTle() {
		return roomTiTle;
	}

	public String getSendCommodityName() {
		return sendCommodityName;
	}

	public String getSendCommodityUrl() {
		return sendCommodityUrl;
	}

	public void setAttach(String attach) {
		this.attach = attach;
	}

	public void setAwardList(String awardList) {
		this.awardList = awardList;
	}

	public void setCommodityName(String commodityName) {
		this.commodityName = commodityName;
	}

	public void setCommodityTypeDesc(String commodityTypeDesc) {
		this.commodityTypeDesc = commodityTypeDesc;
	}

	public void setCommodityUrl(String commodityUrl) {
		this.commodityUrl = commodityUrl;
	}

	public void setCrId(String crId) {
		this.crId = crId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProfilePath(String profilePath) {
		this.profilePath = profilePath;
	}

	public void setRewardName(String rewardName) {
		this.rewardName = rewardName;
	}

	public void setRewardNum(String rewardNum) {
		this.rewardNum = rewardNum;
	}

	public void setRewardPrice(String rewardPrice) {
		this.rewardPrice = rewardPrice;
	}

	public void setRewardUrl(String rewardUrl) {
		this.rewardUrl = rewardUrl;
	}

	public void setRoomTiTle(String roomTiTle) {
		this.roomTiTle = roomTiTle;
	}

	public void setSendCommodityName(String sendCommodityName) {
		this.sendCommodityName = sendCommodityName;
	}

	public void setSendCommodityUrl(String sendCommodityUrl) {
		this.sendCommodityUrl = sendCommodityUrl;
	}
}
