/*
 * Holds a serializable user and room summary of ids, age, sex, names and image paths, set and read
 * only through plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * @description 推荐进入房间用户详情
 */
public class InviteEnterRoomUserDomain implements Serializable
{
	/**
	 * age, crId and sex are primitives that start at 0, so an unset value cannot be told apart
	 * from a real 0.
	 */
	private int age;
	private long crId;
	private String nickname;
	private String profilePath;
	private String roomTagUrl;
	private String roomTitle;
	/**
	 * Stored as a bare int; the code here gives no mapping from numbers to meanings.
	 */
	private int sex;

	public int getAge()
	{
		return age;
	}

	public long getCrId()
	{
		return crId;
	}

	public String getNickname()
	{
		return nickname;
	}

	public String getProfilePath()
	{
		return profilePath;
	}

	public String getRoomTagUrl()
	{
		return roomTagUrl;
	}

	public String getRoomTitle()
	{
		return roomTitle;
	}

	public int getSex()
	{
		return sex;
	}

	public void setAge(int age)
	{
		this.age = age;
	}

	public void setCrId(long crId)
	{
		this.crId = crId;
	}

	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	public void setProfilePath(String profilePath)
	{
		this.profilePath = profilePath;
	}

	public void setRoomTagUrl(String roomTagUrl)
	{
		this.roomTagUrl = roomTagUrl;
	}

	public void setRoomTitle(String roomTitle)
	{
		this.roomTitle = roomTitle;
	}

	public void setSex(int sex)
	{
		this.sex = sex;
	}
}
