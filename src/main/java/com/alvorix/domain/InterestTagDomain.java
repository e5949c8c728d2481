/*
 * Holds one serializable tag record of an icon URL, a name, a room tag id and a sign value, read
 * and written only through plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class InterestTagDomain implements Serializable
{
	private String interestIconUrl;
	private String interestName;
	private int roomTagId;
	/**
	 * Starts at 0, but because it is a boxed Integer, setSign(null) is accepted and unboxing
	 * getSign() would then throw.
	 */
	private Integer sign = 0;

	public String getInterestIconUrl()
	{
		return interestIconUrl;
	}

	public String getInterestName()
	{
		return interestName;
	}

	public int getRoomTagId()
	{
		return roomTagId;
	}

	public Integer getSign()
	{
		return sign;
	}

	public void setInterestIconUrl(String interestIconUrl)
	{
		this.interestIconUrl = interestIconUrl;
	}

	public void setInterestName(String interestName)
	{
		this.interestName = interestName;
	}

	public void setRoomTagId(int roomTagId)
	{
		this.roomTagId = roomTagId;
	}

	public void setSign(Integer sign)
	{
		this.sign = sign;
	}
}
