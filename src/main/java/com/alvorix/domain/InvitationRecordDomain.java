/*
 * Describes one invitation entry as a serializable bean of numbers, flags and display strings,
 * gathered in a list by InvitationDomain. Setters store values as given, and no field is checked
 * against or derived from another.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class InvitationRecordDomain implements Serializable
{
	/**
	 * Held as a double, so sums of fractional amounts can carry binary rounding error; for
	 * example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double consumeTotalNum;
	private String invitationCode;
	private String nickname;
	private String profilePath;
	/**
	 * A plain long; nothing here fixes its unit or epoch, and a record that was never set reports
	 * 0.
	 */
	private long regDate;
	/**
	 * Both int flags default to 0, and the meaning of each value comes from the code that fills
	 * them.
	 */
	private int regRewardFlag;
	private long ssId;
	private String username;
	private String vipIcoUrl;
	private String vipIcoUrl2;
	/**
	 * A long here, whereas SSHBBean in InteractionRadPackageDomain keeps vipIsValid as a String,
	 * so values cannot move between the two without conversion.
	 */
	private long vipIsValid;
	private int vipRewardFlag;

	public double getConsumeTotalNum()
	{
		return consumeTotalNum;
	}

	public String getInvitationCode()
	{
		return invitationCode;
	}

	public String getNickname()
	{
		return nickname;
	}

	public String getProfilePath()
	{
		return profilePath;
	}

	public long getRegDate()
	{
		return regDate;
	}

	public int getRegRewardFlag()
	{
		return regRewardFlag;
	}

	public long getSsId()
	{
		return ssId;
	}

	public String getUsername()
	{
		return username;
	}

	public String getVipIcoUrl()
	{
		return vipIcoUrl;
	}

	public String getVipIcoUrl2()
	{
		return vipIcoUrl2;
	}

	public long getVipIsValid()
	{
		return vipIsValid;
	}

	public int getVipRewardFlag()
	{
		return vipRewardFlag;
	}

	public void setConsumeTotalNum(double consumeTotalNum)
	{
		this.consumeTotalNum = consumeTotalNum;
	}

	public void setInvitationCode(String invitationCode)
	{
		this.invitationCode = invitationCode;
	}

	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	public void setProfilePath(String profilePath)
	{
		this.profilePath = profilePath;
	}

	public void setRegDate(long regDate)
	{
		this.regDate = regDate;
	}

	public void setRegRewardFlag(int regRewardFlag)
	{
		this.regRewardFlag = regRewardFlag;
	}

	public void setSsId(long ssId)
	{
		this.ssId = ssId;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public void setVipIcoUrl(String vipIcoUrl)
	{
		this.vipIcoUrl = vipIcoUrl;
	}

	public void setVipIcoUrl2(String vipIcoUrl2)
	{
		this.vipIcoUrl2 = vipIcoUrl2;
	}

	public void setVipIsValid(long vipIsValid)
	{
		this.vipIsValid = vipIsValid;
	}

	public void setVipRewardFlag(int vipRewardFlag)
	{
		this.vipRewardFlag = vipRewardFlag;
	}
}
