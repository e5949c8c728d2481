/*
 * Carries one red-packet record view: the sender's profile, message and item id, the user's state
 * and coin take, the packet count, and the individual grabs as HBRecordRobDomain rows. Every
 * member is a plain accessor with no validation.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class HBRecordDomain implements Serializable{

    //发红包的人
    private String profilePath;// 头像
    private String nickName;    // 用户昵称
    private String message;     // 红包消息
    private long ssId;          // 发红包者的商品id

    // 红包状态：  0 未抢过该红包   1 已抢过该红包   2 领取下一波红包的时候没在线
    private int state;

    // 抢到的彩钻
    private long receiveCoin;

    // 红包个数
    private int num;

    // 记录
    private List<HBRecordRobDomain> list;

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object. It is null until setList is called.
     */
    public List<HBRecordRobDomain> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * The packet count is kept apart from the list, and nothing here ties num to the list's size.
     */
    public int getNum() {
        return num;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getReceiveCoin() {
        return receiveCoin;
    }

    public long getSsId() {
        return ssId;
    }

    /**
     * Returns the raw code: 0, 1 or 2 per the field comment. A new instance reports 0.
     */
    public int getState() {
        return state;
    }

    public void setList(List<HBRecordRobDomain> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setReceiveCoin(long receiveCoin) {
        this.receiveCoin = receiveCoin;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
