/*
 * Holds the result of one egg-smashing request: a code, the smash counter, a countdown, a gift
 * memo, funnel values, two probabilities, two funnel flags and the list of award rows. It is a
 * serializable bean. Its list is reachable both as a public field and through getList and setList.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class HitGoldEggAjaxModelDomain implements Serializable{

    private long code;
    /**
     * Named hammerId, but the inline comment gives it as the running total of smashes. Use it as
     * stored.
     */
    private int hammerId;//砸蛋次数（总共）
    private int countDown;
    private String giftMemo;
    private int funnel;
    /**
     * proBase and proFunnel are doubles with no range enforced here.
     */
    private double proBase;
    private double proFunnel;
    private boolean isFirstFunnel;
    private boolean isGotFunnel;
    /**
     * Public as well as exposed through the getter and setter. Direct writes and setList replace
     * the same reference, so both paths always see one list.
     */
    public List<SSHitGoldEggAwardModelDomain> list;


    public long getCode() {
        return code;
    }

    public int getCountDown() {
        return countDown;
    }

    public int getFunnel() {
        return funnel;
    }

    public String getGiftMemo() {
        return giftMemo;
    }

    public int getHammerId() {
        return hammerId;
    }

    public List<SSHitGoldEggAwardModelDomain> getList() {
        return list;
    }

    public double getProBase() {
        return proBase;
    }

    public double getProFunnel() {
        return proFunnel;
    }

    /**
     * Under JavaBeans naming, isFirstFunnel() with setFirstFunnel() forms a property called
     * firstFunnel, not isFirstFunnel. Bean-based mappers use that shorter name.
     */
    public boolean isFirstFunnel() {
        return isFirstFunnel;
    }

    /**
     * Likewise, this pair forms a property called gotFunnel.
     */
    public boolean isGotFunnel() {
        return isGotFunnel;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setFirstFunnel(boolean isFirstFunnel) {
        this.isFirstFunnel = isFirstFunnel;
    }

    public void setFunnel(int funnel) {
        this.funnel = funnel;
    }

    public void setGiftMemo(String giftMemo) {
        this.giftMemo = giftMemo;
    }

    public void setGotFunnel(boolean isGotFunnel) {
        this.isGotFunnel = isGotFunnel;
    }

    public void setHammerId(int hammerId) {
        this.hammerId = hammerId;
    }

    public void setList(List<SSHitGoldEggAwardModelDomain> list) {
        this.list = list;
    }

    public void setProBase(double proBase) {
        this.proBase = proBase;
    }

    public void setProFunnel(double proFunnel) {
        this.proFunnel = proFunnel;
    }

}
