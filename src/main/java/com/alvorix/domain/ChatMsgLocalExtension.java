/*
 * Collects the string keys used to store and read extra flags on a chat message. Code that writes
 * an entry and code that reads it must use the same constant to reach the same entry.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * 用于定义本地消息扩展标记
 */
public class ChatMsgLocalExtension implements Serializable {
    /**
     * 该消息已被下单
     */
    public static final String ORDER_STATE = "orderState";

    public static final String OPERATED_ORDER = "operatedOrder";
    // 是否操作订单类型 1=已改阅状态
    public static final String PAIORDER_PAY_STATE = "paiOrder_pay_state";




    // 赠送密友添加密友消息
    public static final String FOLLOW = "follow";


    // 添加密友消息
    //0领取，1拒绝接受
    public static final String USERCARD = "userCard";


    public static final String FAMILY_APPLY_STATE = "familyApplyState";
    /**
     * Holds the same key text as FAMILY_APPLY_STATE, so both constants address one entry: a value
     * stored through either is read back through the other.
     */
    public static final String FAMILY_OLD_APPLY_STATE = "familyApplyState";

    public static final String TICKET_INVALID = "ticketInvalid";
    public static final String GAME_INVALID = "gameEnable";

     // 房间口令邀请
    public static final String ISACCEPT ="isAccept";
    public static final String ISINVITEFOCUS ="isInviteFocus";

    //支付才艺点菜花费金额
    public static final String TALANT_MESSAGE ="talant";

}
