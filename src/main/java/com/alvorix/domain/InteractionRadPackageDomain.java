/*
 * Carries a serializable reply made of a count kept as text and a list of item beans whose values
 * are all Strings, so nothing here parses numbers or dates and callers must convert the text
 * themselves. Each getter hands back the stored reference and each setter stores its argument as
 * given, with no copy, check or default. The item type is an inner, non-static class, so every
 * item is tied to an enclosing instance of the outer class.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure, and adding, removing or retyping a field changes it.
 */
public class InteractionRadPackageDomain implements Serializable{
	private String notReceiveNum;
	/**
	 * Null until setHbList is called; the caller's list object itself is kept, so later changes to
	 * that list show through getHbList.
	 */
	private List<SSHBBean> hbList;
	
	public List<SSHBBean> getHbList() {
		return hbList;
	}
	public String getNotReceiveNum() {
		return notReceiveNum;
	}
	public void setHbList(List<SSHBBean> hbList) {
		this.hbList = hbList;
	}
	
	public void setNotReceiveNum(String notReceiveNum) {
		this.notReceiveNum = notReceiveNum;
	}
	/**
	 * Because it is non-static, creating one needs an outer instance (outer.new SSHBBean()). Each
	 * item also keeps a hidden link to that outer object, which is written out along with the item
	 * when the item is serialized.
	 */
	public class SSHBBean implements Serializable{
		private String addTime;
		private String crId;
		private String hbId;
		private String hbToken;
		private String message;
		private String nickName;
		private String num;
		private String profilePath;
		/**
		 * Kept as text, like num and totalCoin, so comparing or adding coin amounts needs parsing
		 * first, and a null or non-numeric value reaches the caller unchanged.
		 */
		private String receiveCoin;
		private String receiveState;
		private String showId;
		private String source;
		private String ssId;
		private String state;
		private String totalCoin;
		private String vip;
		private String vipIcoUrl;//贵族的图片
		private String vipIcoUrl2;//贵族的图片
		private String vipIsValid;
		private String vipName;
		
		public String getAddTime() {
			return addTime;
		}
		public String getCrId() {
			return crId;
		}
		public String getHbId() {
			return hbId;
		}
		public String getHbToken() {
			return hbToken;
		}
		public String getMessage() {
			return message;
		}
		public String getNickName() {
			return nickName;
		}
		public String getNum() {
			return num;
		}
		public String getProfilePath() {
			return profilePath;
		}
		public String getReceiveCoin() {
			return receiveCoin;
		}
		public String getReceiveState() {
			return receiveState;
		}
		public String getShowId() {
			return showId;
		}
		public String getSource() {
			return source;
		}
		public String getSsId() {
			return ssId;
		}
		public String getState() {
			return state;
		}
		public String getTotalCoin() {
			return totalCoin;
		}
		public String getVip() {
			return vip;
		}
		public String getVipIcoUrl() {
			return vipIcoUrl;
		}
		public String getVipIcoUrl2() {
			return vipIcoUrl2;
		}
		public String getVipIsValid() {
			return vipIsValid;
		}
		public String getVipName() {
			return vipName;
		}
		
		public void setAddTime(String addTime) {
			this.addTime = addTime;
		}
		public void setCrId(String crId) {
			this.crId = crId;
		}
		public void setHbId(String hbId) {
			this.hbId = hbId;
		}
		public void setHbToken(String hbToken) {
			this.hbToken = hbToken;
		}
		public void setMessage(String message) {
			this.message = message;
		}
		public void setNickName(String nickName) {
			this.nickName = nickName;
		}
		public void setNum(String num) {
			this.num = num;
		}
		public void setProfilePath(String profilePath) {
			this.profilePath = profilePath;
		}
		public void setReceiveCoin(String receiveCoin) {
			this.receiveCoin = receiveCoin;
		}
		public void setReceiveState(String receiveState) {
			this.receiveState = receiveState;
		}
		public void setShowId(String showId) {
			this.showId = showId;
		}
		public void setSource(String source) {
			this.source = source;
		}
		public void setSsId(String ssId) {
			this.ssId = ssId;
		}
		public void setState(String state) {
			this.state = state;
		}
		public void setTotalCoin(String totalCoin) {
			this.totalCoin = totalCoin;
		}
		public void setVip(String vip) {
			this.vip = vip;
		}
		public void setVipIcoUrl(String vipIcoUrl) {
			this.vipIcoUrl = vipIcoUrl;
		}
		public void setVipIcoUrl2(String vipIcoUrl2) {
			this.vipIcoUrl2 = vipIcoUrl2;
		}
		public void setVipIsValid(String vipIsValid) {
			this.vipIsValid = vipIsValid;
		}
		public void setVipName(String vipName) {
			this.vipName = vipName;
		}
	}
}
