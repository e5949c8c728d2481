/*
 * Carries the data for one share action: an int share type, title, text, image path and URL, music
 * URL, web URL, and anchor and room details, each behind a plain getter and setter. The static URL
 * constants are built once, at class initialisation, by prefixing ApiConfig.BASE_URL to a page
 * path. Callers pick a constant and append or format the ids the share needs.
 */
package com.alvorix.domain;

import java.io.Serializable;

import app.api2.ApiConfig;

public class SharedInfoDomain implements Serializable {
    /**
     * The type codes run from 0 to 4 but not in declaration order: SELFLIVE is 1 and OTHERLIVE is
     * 2. setSharedType stores any int without a range check.
     */
    public static final int SHARED_WEB_TYPE=0;
    public static final int SHARED_OTHERLIVE_TYPE=2;
    public static final int SHARED_SELFLIVE_TYPE=1;
    public static final int SHARED_SONG_TYPE=3;
    public static final int SHARED_MV_TYPE=4;
    /**
     * Ends in an open query key, so the id is appended directly: a room id of 42 gives BASE_URL +
     * "/h5Share/roomShare.html?roomId=42". The two room URLs below follow the same pattern.
     */
    public static final String SHARED_WEB_URL_ROOM = ApiConfig.BASE_URL+"/h5Share/roomShare.html?roomId=";
    public static final String SHARED_WEB_URL_ROOM2= ApiConfig.BASE_URL+"/h5Share/mutiRoomShare.html?roomId=";//多人直播分享地址
    public static final String SHARED_WEB_URL_ROOM3= ApiConfig.BASE_URL+"/KRChatRoom/room.html?crId=";//聊天室分享地址
    public static final String SHARED_WEB_URL_ACTIVITY_AUDIO = ApiConfig.BASE_URL+"/h5Share/zuopinfs.html?worksID=";//作品分享
    /**
     * Unlike its neighbours, this URL has two %s slots, filled in order with the work id and then
     * the login key by a format call such as String.format.
     */
    public static final String SHARED_WEB_URL_GRAPHIC = ApiConfig.BASE_URL+"/hshsQQ/index.html?workId=%s&loginKey=%s";
    /**
     * Has no query string at all, unlike the other share URLs.
     */
    public static final String SHARED_WEB_URL_VIDEO = ApiConfig.BASE_URL+"/h5Share/sendvideo.html";//视频分享
    public static final String SHARED_WEB_URL_INVITE = ApiConfig.BASE_URL+"/h5Share/inviteShare.html?loginKey=";//邀请好友
    /**
     * Both welfare links leave onlineTime empty and end with loginKey=, so a value appended as-is
     * becomes the loginKey parameter.
     */
    public static final String SMSRT_EAR_WEB_URL_VIDEO = ApiConfig.BASE_URL + "/h5Share/welfare/newEarWelfare.html?onlineTime=&loginKey=";
    public static final String NEW_PEOPLE_WEB_URL_VIDEO = ApiConfig.BASE_URL + "/h5Share/welfare/newWelfare.html?onlineTime=&loginKey=";//新人福利

    private int sharedType;
    private String title;
    private String text;
    private String imagePath;
    private String imageUrl;
    private String musicUrl;//音乐分享专用
    private String webUrl;
    private String anchorId;
    private String roomName;//房间名
    private long crId;//房间id

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }
    private String anchorName;

    public int getSharedType() {
        return sharedType;
    }

    public void setSharedType(int sharedType) {
        this.sharedType = sharedType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }
}
