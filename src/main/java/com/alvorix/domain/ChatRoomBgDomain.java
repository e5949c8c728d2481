/*
 * Carries one chat room background record: an id plus image addresses for Android and iOS, with
 * the iOS covers and radio station URLs kept as separate 1x, 2x and 3x variants. Every getter
 * returns its field unchanged and every setter overwrites it without checks. An address that was
 * never set therefore reads as null, and no variant falls back to another.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ChatRoomBgDomain implements Serializable {
    private String androidCover;
    /**
     * 直播间背景图片
     */
    private String androidCoverFull;
    /**
     * 直播间背景图片地址
     */
    private String androidRadioStationUrl;
    /**
     * Starts at 1 rather than the int default of 0, so a record created with new and never given
     * an id still returns 1 from getId.
     */
    private int id=1;
    private String ios1xCoverFull;
    private String ios2xCoverFull;
    private String ios3xCoverFull;
    private String iosCover;
    /**
     * The three iOS radio station URLs are independent fields. A caller choosing one by scale must
     * handle a missing entry itself: if only the 2x address was set, getIosRadioStation3xUrl
     * returns null.
     */
    private String iosRadioStation1xUrl;
    private String iosRadioStation2xUrl;
    private String iosRadioStation3xUrl;

    public String getAndroidCover() {
        return androidCover;
    }

    public String getAndroidCoverFull() {
        return androidCoverFull;
    }

    public String getAndroidRadioStationUrl() {
        return androidRadioStationUrl;
    }

    public int getId() {
        return id;
    }

    public String getIos1xCoverFull() {
        return ios1xCoverFull;
    }

    public String getIos2xCoverFull() {
        return ios2xCoverFull;
    }

    public String getIos3xCoverFull() {
        return ios3xCoverFull;
    }

    public String getIosCover() {
        return iosCover;
    }

    public String getIosRadioStation1xUrl() {
        return iosRadioStation1xUrl;
    }

    public String getIosRadioStation2xUrl() {
        return iosRadioStation2xUrl;
    }

    public String getIosRadioStation3xUrl() {
        return iosRadioStation3xUrl;
    }

    public void setAndroidCover(String androidCover) {
        this.androidCover = androidCover;
    }

    public void setAndroidCoverFull(String androidCoverFull) {
        this.androidCoverFull = androidCoverFull;
    }

    public void setAndroidRadioStationUrl(String androidRadioStationUrl) {
        this.androidRadioStationUrl = androidRadioStationUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIos1xCoverFull(String ios1xCoverFull) {
        this.ios1xCoverFull = ios1xCoverFull;
    }

    public void setIos2xCoverFull(String ios2xCoverFull) {
        this.ios2xCoverFull = ios2xCoverFull;
    }

    public void setIos3xCoverFull(String ios3xCoverFull) {
        this.ios3xCoverFull = ios3xCoverFull;
    }

    public void setIosCover(String iosCover) {
        this.iosCover = iosCover;
    }

    public void setIosRadioStation1xUrl(String iosRadioStation1xUrl) {
        this.iosRadioStation1xUrl = iosRadioStation1xUrl;
    }

    public void setIosRadioStation2xUrl(String iosRadioStation2xUrl) {
        this.iosRadioStation2xUrl = iosRadioStation2xUrl;
    }

    public void setIosRadioStation3xUrl(String iosRadioStation3xUrl) {
        this.iosRadioStation3xUrl = iosRadioStation3xUrl;
    }
}
