/*
 * Holds one entry of a PK result: a user's ssId, sex, profile path, nickname, queue, remark and
 * two fight values, filled through the constructor and adjustable afterwards through setters.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class PKResultDomain implements Serializable {


    /**
     * The only constructor, taking all eight values in field order. Because it is declared, the
     * class has no no-argument constructor, so code that creates beans through one cannot build
     * this class. Java deserialization does not run it, so fields restored from a stream bypass
     * it.
     */
    public PKResultDomain(long ssId,int sex,String proFilePath,String nickname,String queue,long fightNum,long sumFightNum,String remark){
       this.ssId=ssId;
        this.sex=sex;
        this.proFilePath=proFilePath;
        this.nickname=nickname;
        this.queue=queue;
        this.fightNum=fightNum;
        this.sumFightNum=sumFightNum;
        this.remark=remark;

    }

    private long ssId;
    private int  sex;
    /**
     * Spelled proFilePath with a capital F, and its accessors follow that spelling, unlike the
     * profilePath fields in the other classes.
     */
    private String proFilePath;
    private String nickname;
    private String queue;
    private long    fightNum; // 决战值
    private long    sumFightNum;//总决战值
    private String remark;

    public long getFightNum() {
        return fightNum;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProFilePath() {
        return proFilePath;
    }

    public String getQueue() {
        return queue;
    }

    public String getRemark() {
        return remark;
    }

    public int getSex() {
        return sex;
    }

    public long getSsId() {
        return ssId;
    }

    public long getSumFightNum() {
        return sumFightNum;
    }

    public void setFightNum(long fightNum) {
        this.fightNum = fightNum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProFilePath(String proFilePath) {
        this.proFilePath = proFilePath;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setSumFightNum(long sumFightNum) {
        this.sumFightNum = sumFightNum;
    }
}
