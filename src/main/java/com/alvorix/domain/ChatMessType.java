/*
 * Defines the integer type codes that tag chat messages by kind: text, image, audio, orders,
 * rooms, families, gifts, cards, greetings and heartbeats. Most kinds come as an inbound and
 * outbound pair. For paired codes from 101 to 330, the inbound value is odd and its outbound
 * partner is the next even number, for example TXT_IN 101 and TXT_OUT 102. Each constant is a
 * compile-time int, so the compiler copies its value into every class that reads it, and a changed
 * value only reaches those callers once they are recompiled.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * Holds only static constants and no instance state, so a serialized instance carries nothing and
 * callers read the values through the class name. Each constant here has a distinct value, which
 * lets callers switch over them without duplicate case labels. A new constant must take a number
 * not already used in this class to keep that true.
 */
public class ChatMessType implements Serializable {
    /**
     * 文本进
     */
    public static final int TXT_IN = 101;
    /**
     * 文本出
     */
    public static final int TXT_OUT = 102;

    /**
     * 图片进
     */
    public static final int IMG_IN = 201;
    /**
     * 图片出
     */
    public static final int IMG_OUT = 202;

    /**
     * 语音消息 进
     */
    public static final int AUDIO_IN = 301;
    /**
     * 语音消息 出
     */
    public static final int AUDIO_OUT = 302;
    /**
     * 接单成功消息
     */
    public static final int ORDER_TXT_IN  = 303;
    /**
     * 接单成功消息
     */
    public static final int ORDER_TXT_OUT = 304;

    /**
     * 房间消息
     * 房间事件类型，0=>'手动清屏',1=>'立即清屏',2=>'开启房间',3=>'关闭房间',4=>'禁言',5=>'取消禁言',6=>'点亮房间',7=>'黑名单',
        8=>'转让房主',9=>'图片消息',10=>'换肤背景',11=>'分享房间';
     */
    public static final int KROOM_TXT_IN  = 305;
    /**
     * Outbound partner of KROOM_TXT_IN 305. The room event numbers 0 to 11 in the comment above
     * that constant are not values of these two constants, which stay fixed at 305 and 306.
     */
    public static final int KROOM_TXT_OUT = 306;

    /***
     * 发单操作偶遇 out
     */
    public static final int ORDER_OPERATE_OUT = 308;

    /**
     * Inbound partner of ORDER_OPERATE_OUT 308, declared after it; declaration order has no effect
     * on either value.
     */
    public static final int ORDER_OPERATE_IN = 307;

    /**
     * Outbound partner of FAMILY_OLD_APPLY_IN 309, declared below it. This pair and the next two
     * list the even outbound code before the odd inbound one.
     */
    public static final int FAMILY_OLD_APPLY_OUT = 310;

    /**
     *  家族申请被拒绝in
     */
    public static final int FAMILY_OLD_APPLY_IN = 309;
    /**
     * 家族申请被操作 out
     */
    public static final int FAMILY_OLD_OPERATE_OUT = 312;
    /**
     * 家族申请被操作 in
     */
    public static final int FAMILY_OLD_OPERATE_IN = 311;
    /**
     * 接单结束
     */
    public static final int ORDER_FINISH_OUT = 314;

    /**
     * 接单结束
     */
    public static final int ORDER_FINISH_IN  = 313;
    /**
     * 分享房间 in
     */
    public static final int SHARE_ROOM_IN = 315;
     /**
     * 分享房间 out
     */
    public static final int SHARE_ROOM_OUT = 316;
    /**
     * 聊天 心跳 in
     */
    public static final int CHAT_HB_IN = 317;
    /**
     * 聊天 心跳 out
     */
    public static final int CHAT_HB_OUT = 318;
    /**
     * 聊天 心跳 域名 in
     */
    public static final int CHAT_HBPASSWORD_IN = 319;
    /**
     * 聊天 心跳 域名 out
     */
    public static final int CHAT_HBPASSWORD_OUT = 320;
    /**
     * 开黑邀请
     */
    public static final int INVITE_H5_PLAY_IN = 321;
    /**
     * 开黑邀请
     */
    public static final int INVITE_H5_PLAY_OUT = 322;
    /**
     * 家族申请退出 in
     */
    public static final int FAMILY_EXIT_OLD_APPLY_IN = 327;
    /**
     * 家族申请退出 out
     */
    public static final int FAMILY_EXIT_OLD_APPLY_OUT = 328;
    /**
     * 家族操作退出申请
     */
    public static final int FAMILY_EXIT_OLD_OPERATE_IN = 329;
    /**
     * 家族操作退出申请
     */
    public static final int FAMILY_EXIT_OLD_OPERATE_OUT = 330;
    /**
     * 好友私聊赠送礼物
     */
    public static final int SEND_GIFT_OUT = 331;
    /**
     * 好友私聊接收礼物
     */
    public static final int RECEIVE_GIFT_IN = 332;

    /**
     * 发送黑名单
     */
    public static final int SEND_BLACK_LIST = 333;
    /**
     * 接收黑名单
     */
    public static final int RECEIVE_BLACK_LIST = 334;
    /**
     * 发送名片
     */
    public static final int SEND_CONTACT_CARD = 335;
    /**
     * 接收名片
     */
    public static final int RECEIVE_CONTACT_CARD = 336;

    /**
     * 接收用户名片
     */
    public static final int RECEIVE_USER_CARD = 337;

    /**
     * 接收用户动态
     */
    public static final int RECEIVE_DYNAMIC = 338;

    /**
     * 接收用户拍一拍
     */
    public static final int RECEIVE_TAKE_A_PAT = 339;

    /**
     * 接收游戏-进入房间通知
     */
    public static final int RECEIVE_GAME_INVITE = 340;

    /**
     * 接收扩展消息
     */
    public static final int RECEINVE_EXPANSION = 341;

    /**
     * 发送扩展消息
     */
    public static final int RECEINVE_EXPANSION_OUT = 342;
    /**
     * 场报通知
     */
    public static final int SINGLE_TIME = 325;

    /**
     * 接收邀请关注回执
     */
    public static final int INVITE_ATTENTION_IN = 41;
    /**
     * 主动发送邀请关注消息
     */
    public static final int INVITE_ATTENTION_OUT = 402;

    /**
     * 接收问候语（动态）
     */
    public static final int GREET_GIF_IN = 43;

    /**
     * 发送问候语（动态）
     */
    public static final int GREET_GIF_OUT = 403;


    /**
     * 接收领证申请提示
     */
    public static final int FAMILY_APPLY_IN =404 ;

    /**
     * 接收操作领取成功或拒绝提示
     */
    public static final int FAMILY_APPLY_OUT =405 ;

    /**
     * 发送操作玩家领取证件提示
     */
    public static final int FAMILY_OPERATE_IN =406 ;

    /**
     * 发送受理玩家领取证件提示
     */
    public static final int FAMILY_OPERATE_OUT =407 ;
    /**
     * 家族外成为其他家族公会长申请id ，管理员告知申请人
     */
    public static final int OUT_FAMILY_APPLY_IN =408 ;

    /**
     * 家族外成为其他家族公会长申请id,接收成功后被申请人告知管理员
     */
    public static final int OUT_FAMILY_APPLY_OUT =409 ;
    /**
     * 家族外操作成为其他家族公会长申请id，管理员告知被申请者
     */
    public static final int OUT_FAMILY_OPERATE_IN =410 ;

    /**
     * 家族外操作成为其他家族公会长申请id,接收成功后被申请者告知管理员
     */
    public static final int OUT_FAMILY_OPERATE_OUT =411 ;
    /**
     * 私聊成为好友申请 out
     */
    public static final int SEND_PRIVATE_MESSAGE_FOLLOW_OUT =412 ;
    /**
     * 私聊成为好友申请 in
     */
    public static final int RECEIVE_PRIVATE_MESSAGE_FOLLOW_IN =413 ;

    /**
     * 发信人已关注你，你回复私聊赠送好友和礼物，发信人收到
     */
    public static final int SEND_PRIVATE_MESSAGE_FOLLOW_EACH_OTHER_SEND_GIFT_OUT =414 ;
    /**
     * 收信人点击送礼，发信收到
     */
    public static final int RECEIVE_PRIVATE_MESSAGE_FOLLOW_EACH_OTHER_SEND_GIFT_IN =415 ;




}
