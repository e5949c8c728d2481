/*
 * Serializable holder for one live-room tag: its id, text and image URL, plus a mutable checked
 * flag.
 */
package com.alvorix.activity.viewdomain;

import java.io.Serializable;

public class LiveRoomTagDomain implements Serializable
{
    private long roomTagId;
    private String roomTag;
    private String roomTagUrl;

    /**
     * Selection state changed through setCheck; it starts false as a field default.
     */
    private boolean isCheck;

    public String getRoomTag()
    {
        return roomTag;
    }

    public long getRoomTagId()
    {
        return roomTagId;
    }

    public String getRoomTagUrl()
    {
        return roomTagUrl;
    }

    public boolean isCheck()
    {
        return isCheck;
    }

    public void setCheck(boolean check)
    {
        isCheck = check;
    }

    public void setRoomTag(String roomTag)
    {
        this.roomTag = roomTag;
    }

    public void setRoomTagId(long roomTagId)
    {
        this.roomTagId = roomTagId;
    }

    public void setRoomTagUrl(String roomTagUrl)
    {
        this.roomTagUrl = roomTagUrl;
    }
}
