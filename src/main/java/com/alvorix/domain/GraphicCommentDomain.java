/*
 * Carries one comment on a work together with a flattened copy of the commenting user's profile,
 * VIP and audio data. When the comment is a reply, it also carries the same data for the
 * replied-to comment and its author. The reply fields mirror the commenter fields for id, content,
 * work name, profile, VIP and audio. addDate, editDate, flag and workId have no reply counterpart.
 * Access is through plain getters and setters with no validation. Numeric fields are primitives,
 * so unset ids, dates, flags and durations read as 0 rather than null, while unset strings read as
 * null.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * 成就评论信息的实体类
 */
public class GraphicCommentDomain implements Serializable {

	//评论ID
	private long commentId;
	
	//评论内容
	private String content;
	
	//评论时间
	private long addDate;
	
	//更新时间，点赞或取消点赞时间
	private long editDate;
	
	//是否点赞 【1:点赞 0:没有点赞】
	private int flag;

	//评论用户ID
	private long ssId;
	
	//作品ID
	private long workId;
	
	//评论人的归属用户发表的作品名称（宝贝名称或者话题名称）
	private String pubDesc;
	
	
	//留言用户昵称
	private String nickName;
	
	//留言用户性别
	private int sex;
	
	//留言用户年龄
	private int age;
	
	//留言用户头像
	private String profilePath;
	
	//留言用户VIP信息
	private long vip;
	
	//留言用户VIP名称
	private String vipName;
	
	//留言用户VIP缩略图
	private String vipIcoUrl;
	
	//留言用户VIP原图
	private String vipIcoUrl2;
	
	//留言用户VIP是否过期，1:未过期；否则已过期；
	private long vipIsValid;
	
	
	//语音时长
	private long audioDuration;
	
	//语音URL
	private String audioUrl;
	
	
	//被回复评论ID
	private long replyCommentId;
	
	//被回复评论内容
	private String replyContent;
	
	//被回复用户ID
	private long replySsId;
	
	//被回复作品名称
	private String replyPubDesc;
	
	//被回复用户昵称
	private String replyNickName;
	
	//被回复用户性别
	private int replySex;
	
	//被回复用户年龄
	private int replyAge;
	
	//被回复用户头像缩略图
	private String replyProfilePath;
	
	//被回复的用户VIP信息
	private long replyVip;
	
	//VIP名称
	private String replyVipName;
	
	//VIP缩略图
	private String replyVipIcoUrl;

	//VIP原图
	private String replyVipIcoUrl2;
	
	//VIP是否过期，1:未过期；否则已过期；
	private long replyVipIsValid;
	
	
	//回复的语音时长
	private long replyAudioDuration;
	
	//回复语音URL
	private String replyAudioUrl;

	/**
	 * Both timestamps are raw longs: the class applies no unit or conversion, and an unset date
	 * reads as 0.
	 */
	public long getAddDate() {
		return addDate;
	}

	public int getAge() {
		return age;
	}

	/**
	 * audioDuration is a raw long with no unit applied here, and it reads as 0 when no duration
	 * has been set.
	 */
	public long getAudioDuration() {
		return audioDuration;
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public long getCommentId() {
		return commentId;
	}

	public String getContent() {
		return content;
	}

	public long getEditDate() {
		return editDate;
	}

	/**
	 * flag is returned exactly as stored, since the 1/0 convention is not enforced and any int
	 * passed to setFlag comes back unchanged.
	 */
	public int getFlag() {
		return flag;
	}

	public String getNickName() {
		return nickName;
	}

	public String getProfilePath() {
		return profilePath;
	}

	public String getPubDesc() {
		return pubDesc;
	}

	public int getReplyAge() {
		return replyAge;
	}

	public long getReplyAudioDuration() {
		return replyAudioDuration;
	}

	public String getReplyAudioUrl() {
		return replyAudioUrl;
	}

	/**
	 * There is no separate reply marker: if replyCommentId is never set it reads as 0, and the
	 * other reply fields stay at 0 or null.
	 */
	public long getReplyCommentId() {
		return replyCommentId;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public String getReplyNickName() {
		return replyNickName;
	}

	public String getReplyProfilePath() {
		return replyProfilePath;
	}

	public String getReplyPubDesc() {
		return replyPubDesc;
	}

	public int getReplySex() {
		return replySex;
	}

	public long getReplySsId() {
		return replySsId;
	}

	public long getReplyVip() {
		return replyVip;
	}

	public String getReplyVipIcoUrl() {
		return replyVipIcoUrl;
	}

	public String getReplyVipIcoUrl2() {
		return replyVipIcoUrl2;
	}

	/**
	 * The reply side keeps its own VIP fields, so the replied-to user's VIP state is set and read
	 * independently of the commenter's.
	 */
	public long getReplyVipIsValid() {
		return replyVipIsValid;
	}

	public String getReplyVipName() {
		return replyVipName;
	}

	public int getSex() {
		return sex;
	}

	public long getSsId() {
		return ssId;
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

	/**
	 * An unset vipIsValid reads as 0, which under the 1-means-valid convention counts as expired
	 * rather than unknown.
	 */
	public long getVipIsValid() {
		return vipIsValid;
	}

	public String getVipName() {
		return vipName;
	}

	public long getWorkId() {
		return workId;
	}

	public void setAddDate(long addDate) {
		this.addDate = addDate;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setAudioDuration(long audioDuration) {
		this.audioDuration = audioDuration;
	}

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	public void setCommentId(long commentId) {
		this.commentId = commentId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setEditDate(long editDate) {
		this.editDate = editDate;
	}

	/**
	 * setFlag accepts any int, and nothing limits it to 1 or 0 or updates editDate along with it.
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setProfilePath(String profilePath) {
		this.profilePath = profilePath;
	}

	public void setPubDesc(String pubDesc) {
		this.pubDesc = pubDesc;
	}

	public void setReplyAge(int replyAge) {
		this.replyAge = replyAge;
	}

	public void setReplyAudioDuration(long replyAudioDuration) {
		this.replyAudioDuration = replyAudioDuration;
	}

	public void setReplyAudioUrl(String replyAudioUrl) {
		this.replyAudioUrl = replyAudioUrl;
	}

	public void setReplyCommentId(long replyCommentId) {
		this.replyCommentId = replyCommentId;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public void setReplyNickName(String replyNickName) {
		this.replyNickName = replyNickName;
	}

	public void setReplyProfilePath(String replyProfilePath) {
		this.replyProfilePath = replyProfilePath;
	}

	public void setReplyPubDesc(String replyPubDesc) {
		this.replyPubDesc = replyPubDesc;
	}

	public void setReplySex(int replySex) {
		this.replySex = replySex;
	}

	public void setReplySsId(long replySsId) {
		this.replySsId = replySsId;
	}

	/**
	 * VIP levels are raw longs whose names and icon URLs are set through separate setters, so
	 * nothing keeps replyVip and replyVipName in step.
	 */
	public void setReplyVip(long replyVip) {
		this.replyVip = replyVip;
	}

	public void setReplyVipIcoUrl(String replyVipIcoUrl) {
		this.replyVipIcoUrl = replyVipIcoUrl;
	}

	public void setReplyVipIcoUrl2(String replyVipIcoUrl2) {
		this.replyVipIcoUrl2 = replyVipIcoUrl2;
	}

	public void setReplyVipIsValid(long replyVipIsValid) {
		this.replyVipIsValid = replyVipIsValid;
	}

	public void setReplyVipName(String replyVipName) {
		this.replyVipName = replyVipName;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	/**
	 * ssId and replySsId are independent longs, and nothing here relates them or requires either
	 * to be nonzero.
	 */
	public void setSsId(long ssId) {
		this.ssId = ssId;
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

	public void setWorkId(long workId) {
		this.workId = workId;
	}

	
}
