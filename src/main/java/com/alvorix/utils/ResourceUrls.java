/*
 * Holds static constants: two flags read from ConfigurationHolder, file paths under external
 * storage and the app cache directory, and web page URLs made by appending fixed paths to
 * ApiConfig.baseUrl. Each value is computed once when the class is first loaded. So baseUrl, the
 * configuration and the Sheng instance must be ready before first access, and later changes to
 * them are not seen here. URLs ending in a query key such as loginKey= expect callers to append
 * the value, and roomWebAppUrl carries a %s for String.format before that.
 */
package com.alvorix.utils;

import android.os.Environment;

import com.alvorix.Sheng;

import app.api2.ApiConfig;

import app.config.ConfigurationHolder;

import java.io.File;

public class ResourceUrls {
    /**
     * Missing keys fall back to false and to the empty string.
     */
    public static final boolean externalTest = ConfigurationHolder.getConfiguration().getBoolean("external.test", false);
    public static final String externalTestVersion = ConfigurationHolder.getConfiguration().getString("external.test.version", "");

    public static final String flightChessUrl = ApiConfig.baseUrl + "/activities/static/flightchess.html";

    /****
     * 房间封面路径
     */
    public static final String roomCoverPath = Environment.getExternalStorageDirectory() + File.separator + "roomcover.jpeg";

    /****
     * 房间图标路径
     */
    public static final String roomIconPath = Environment.getExternalStorageDirectory() + File.separator + "roomicon.jpeg";

    /****
     * 私信会话头像路径
     */
    public static final String privateMessageIconPath = Environment.getExternalStorageDirectory() + File.separator + "privatemessageicon.jpeg";

    /****
     * 存储到sd卡上的路径
     */
    public static final String externalStorageDir = Environment.getExternalStorageDirectory() + File.separator;
    /****
     * 头像路径
     */
    public static final String headPath = Environment.getExternalStorageDirectory() + File.separator + "head.jpeg";

    /**
     * Concatenation uses the File's string form, so these paths sit directly in the external
     * storage root under fixed names.
     */
    public static final String userBackgroundPath = Environment.getExternalStorageDirectory() + File.separator + "userBG.jpeg";

    /****
     * 约会规则帮助文档
     */
    public static final String datingRulesUrl = ApiConfig.baseUrl + "/h5Share/datingRules.html";

    /****
     * 魅力值排行榜帮助文档
     */
    public static final String glamourRatingUrl = ApiConfig.baseUrl + "/h5Share/GlamourRating" +
            ".html?loginKey=";


    /****
     * 游戏规则说明
     */
    public static final String gameExplainUrl = ApiConfig.baseUrl + "//h5Share/GameExplain.html";

    /****
     * 主播排行榜页面url
     */
    public static final String anchorListUrl = ApiConfig.baseUrl + "/h5Share/anchorlist.html";

    /****扭蛋页面url*/
    public static final String capsuleToyUrl = ApiConfig.baseUrl + "/activities/webapp/#/games/capsuleToyUho?loginKey=";


    /**
     * The split literal joins to index1.html?skillTypeId=, and callers append the id.
     */
    public static final String skillSampleIndex1Url = ApiConfig.baseUrl + "/skillSample/index1" +
            ".html?skillTypeId=";

    /**
     * This page and the two below take no query parameters.
     */
    public static final String skillSampleIndex2Url = ApiConfig.baseUrl + "/skillSample/index2.html";

    public static final String skillSampleIndex3Url = ApiConfig.baseUrl + "/skillSample/index3.html";

    public static final String skillSampleIndex4Url = ApiConfig.baseUrl + "/skillSample/index4.html";


    //房间H5活动
    public static final String roomWebAppUrl = ApiConfig.baseUrl + "/activities/webapp/#/Y3LK/FWqw?roomId=%s&loginKey=";

    //达人认证
    public static final String skillApplyUrl = ApiConfig.baseUrl + "/activities/webapp/#/skillApply?loginKey=";

    //硬核声卡
    public static final String voiceCardUrl = ApiConfig.baseUrl + "/web/KRvoicecardKR/index" +
            ".html?username=";




    //广告
    public static final String advertCacheDir = Sheng.getInstance().getCacheDir() + "/advert/";


    /**
     * These are plain pages except wealthClassUrl, which expects a login key appended.
     */
    public static final String forPointsUrl = ApiConfig.baseUrl + "/h5Share/forPoints.html";
    public static final String forPoints3Url = ApiConfig.baseUrl + "/h5Share/forPoints3.html";
    public static final String integralExplainUrl = ApiConfig.baseUrl + "/h5Share/integralExplain.html";
    public static final String wealthClassUrl = ApiConfig.baseUrl + "/h5Share/WealthClass.html?loginKey=";
    public static final String commonerUrl = ApiConfig.baseUrl + "/h5Share/commoner.html";

    // 粉丝团帮助文档
    public static final String fansGroupUrl = ApiConfig.baseUrl + "/h5Share/fansgroup.html";

    /**礼物墙帮助文档*/
    public static final String giftWallNoteUrl = ApiConfig.baseUrl + "/h5Share/giftWallNote.html";

    /****
     * PK规则帮助文档
     */
    public static final String pkRulesUrl = ApiConfig.baseUrl + "/h5Share/pkRules.html";

    //视频分享
    public static final String vedioShareUrl = ApiConfig.baseUrl + "/h5Share/vedioshare.html";

    /**
     * Unlike most pages here, this one lives under /activities rather than /h5Share.
     */
    public static final String redPacketUrl = ApiConfig.baseUrl + "/activities/KRredPacket/index.html";

    /**
     * 新版福利页
     */
    public static final String newWelfareUrl = ApiConfig.baseUrl + "/h5Share/welfare/newWelfare.html?loginKey=";
    /**
     * Ends with loginKey=, so the login key is appended by the caller.
     */
    public static final String shareHtmlUrl = ApiConfig.baseUrl + "/h5Share/.html?loginKey=";

    /**
     * In these hash-route URLs the route and its loginKey= query both sit after "#". The page's
     * script reads them in the browser, and they are not sent to the server.
     */
    public static final String webAppPage12Url = ApiConfig.baseUrl + "/activities/webapp/#/12ss?loginKey=";
    public static final String webAppPage6x26Url = ApiConfig.baseUrl + "/activities/webapp/#/6x26?loginKey=";
    public static final String webAppPageIGncUrl = ApiConfig.baseUrl + "/activities/webapp/#/iGnc?loginKey=";

    /**
     * Ends with a bare "?", so callers append the whole query string.
     */
    public static final String personalLevelHelpUrl = ApiConfig.baseUrl + "/activities/webapp/#/personalLevel/help" +
            "?";
}
