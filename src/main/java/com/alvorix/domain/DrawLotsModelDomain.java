/*
 * Serializable result of a lot drawing: a memo, a reply id, the drawn result text and id, and
 * three numbered groups of icon, url and result id, each set and read on its own. Every accessor
 * just stores or returns its field, so nothing ties the three groups together or checks that a url
 * matches its icon.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class DrawLotsModelDomain implements Serializable{

    private String drawLotMemo;
    /**
     * id is a long while drawLotResultId and the three resultId fields are int, so values above
     * Integer.MAX_VALUE fit only in id.
     */
    private long id;//抽签回复id
    private String drawLotResult;
    private int drawLotResultId;
    /**
     * The first icon and url carry no suffix while their result id is resultId1; the second and
     * third groups use suffix 2 and 3 on all three fields.
     */
    private String smallIcon;
    private String smallIcon2;
    private String smallIcon3;
    private String url;
    private String url2;
    private String url3;
    private int resultId1=0;//不用抽的id 为0，否则前端轮询抽到抽签礼物  点拆礼物红点
    /**
     * resultId2 and resultId3 share resultId1's default of 0, so a fresh object has all three at 0
     * until set.
     */
    private int resultId2=0;
    private int resultId3=0;

    public String getDrawLotMemo() {
        return drawLotMemo;
    }

    public String getDrawLotResult() {
        return drawLotResult;
    }

    public int getDrawLotResultId() {
        return drawLotResultId;
    }

    public long getId() {
        return id;
    }

    public int getResultId1() {
        return resultId1;
    }

    public int getResultId2() {
        return resultId2;
    }

    public int getResultId3() {
        return resultId3;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public String getSmallIcon2() {
        return smallIcon2;
    }

    public String getSmallIcon3() {
        return smallIcon3;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl2() {
        return url2;
    }

    public String getUrl3() {
        return url3;
    }

    public void setDrawLotMemo(String drawLotMemo) {
        this.drawLotMemo = drawLotMemo;
    }

    public void setDrawLotResult(String drawLotResult) {
        this.drawLotResult = drawLotResult;
    }

    public void setDrawLotResultId(int drawLotResultId) {
        this.drawLotResultId = drawLotResultId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setResultId1(int resultId1) {
        this.resultId1 = resultId1;
    }

    public void setResultId2(int resultId2) {
        this.resultId2 = resultId2;
    }

    public void setResultId3(int resultId3) {
        this.resultId3 = resultId3;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setSmallIcon2(String smallIcon2) {
        this.smallIcon2 = smallIcon2;
    }

    public void setSmallIcon3(String smallIcon3) {
        this.smallIcon3 = smallIcon3;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
    }
}
