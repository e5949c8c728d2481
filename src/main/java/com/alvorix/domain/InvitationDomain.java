/*
 * Holds serializable invitation totals together with a list of InvitationRecordDomain entries. The
 * field initializers below are what a caller sees for any field that has not been set.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class InvitationDomain implements Serializable
{
	private int invitationNum = 0;
	private int receiveNum = 0;
	/**
	 * The non-zero starting values here, 5 and 100, stay in place until setTaskNum or
	 * setRichConsumeNum replaces them.
	 */
	private int taskNum = 5;
	private double civilianConsumeNum = 0;
	private double richConsumeNum = 100;
	/**
	 * Starts null rather than empty, so a caller iterating getList() must check for null first.
	 */
	private List<InvitationRecordDomain> list = null;

	public double getCivilianConsumeNum()
	{
		return civilianConsumeNum;
	}

	public int getInvitationNum()
	{
		return invitationNum;
	}

	public List<InvitationRecordDomain> getList()
	{
		return list;
	}

	public int getReceiveNum()
	{
		return receiveNum;
	}

	public double getRichConsumeNum()
	{
		return richConsumeNum;
	}

	public int getTaskNum()
	{
		return taskNum;
	}

	public void setCivilianConsumeNum(double civilianConsumeNum)
	{
		this.civilianConsumeNum = civilianConsumeNum;
	}

	public void setInvitationNum(int invitationNum)
	{
		this.invitationNum = invitationNum;
	}

	public void setList(List<InvitationRecordDomain> list)
	{
		this.list = list;
	}

	public void setReceiveNum(int receiveNum)
	{
		this.receiveNum = receiveNum;
	}

	public void setRichConsumeNum(double richConsumeNum)
	{
		this.richConsumeNum = richConsumeNum;
	}

	public void setTaskNum(int taskNum)
	{
		this.taskNum = taskNum;
	}
}
