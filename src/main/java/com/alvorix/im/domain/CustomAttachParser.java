/*
 * Turns the JSON text of an incoming custom message into the matching CustomAttachment subclass,
 * and builds the same envelope when sending. Incoming text has the form {"type": n, "data":
 * {...}}; parse picks a subclass from n, creates it empty, then lets fromJson fill its fields from
 * data. packData is the sending half, called from CustomAttachment.toJson, so each number in the
 * switch must match the type its subclass passes to super for a message to round-trip.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.alvorix.domain.SingleTimeAttachment;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Returns null for an unknown type or for any exception, which is caught and dropped below.
     * For example, {"type":38,"data":{"ssId":7}} yields a BlackListAttachment with ssId 7, while
     * {"type":99} yields null.
     */
    @Override
    public MsgAttachment parse(String s) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(s);
            // getInteger gives null when the key is missing, and unboxing that into int throws, so
            // a message without a type also ends as null.
            int type = object.getInteger(KEY_TYPE);
            // May be null when the data key is absent; fromJson then skips parsing, and the new
            // attachment keeps its default field values.
            JSONObject data = object.getJSONObject(KEY_DATA);
            // Each case only picks the class; construction leaves the fields empty, and all
            // filling happens in fromJson after the switch. Similar names sit under different
            // numbers, for example 24 builds FamilyOldApplyAttachment while 62 builds
            // FamilyApplyAttachment, so a code must be matched to the exact class.
            switch (type) {
                case 60:
                    attachment = new ExpansionAttachment();
                    break;

                case 6:
                    attachment = new SpeakInfoAttachment();
                    break;

                case 2:
                    attachment = new ConnectedAttachment();
                    break;

                case 3:
                    attachment = new DisConnectedAttachment();
                    break;

                case 51:
                    attachment = new RiddlesAttachment();
                    break;

                case 30:
                    attachment = new GameInviteAttachment();
                    break;

                case 31:
                    attachment = new GameExitAttachment();
                    break;

                case 28:
                    attachment = new HBAttachment();
                    break;

                case 29:
                    attachment = new HBPasswordAttachment();
                    break;

                case 32:
                    attachment = new RoomPaiOrderAttachment();
                    break;

                case 20:
                    attachment = new OrderAttachment();
                    break;

                case 22:
                    attachment = new OrderOperateAttachment();
                    break;

                case 23:
                    attachment = new OrderFinishAttachment();
                    break;

                case 34:
                    attachment = new OrderStateMsgAttachment();
                    break;

                case 26:
                    attachment = new ShareRoomAttachment();
                    break;

                case 27:
                    attachment = new TicketInvalidAttachment();
                    break;

                case 24:
                    attachment = new FamilyOldApplyAttachment();
                    break;

                case 25:
                    attachment = new FamilyOldOperateAttachment();
                    break;

                case 62:
                    attachment = new FamilyApplyAttachment();
                    break;

                case 63:
                    attachment = new FamilyOperateAttachment();
                    break;

                case 35:
                    attachment = new FamilyExitOldApplyAttachment();
                    break;

                case 36:
                    attachment = new FamilyExitOldOperateAttachment();
                    break;

                case 37:
                    attachment = new GiftAttachment();
                    break;

                case 33:
                    attachment = new SingleTimeAttachment();
                    break;

                case 21:
                    attachment = new SingleChatRoomAttachment();
                    break;

                case 47:
                    attachment = new TouTiaoAttachment();
                    break;

                case 54:
                    attachment = new DynamicAttachment();
                    break;

                case 48:
                    attachment = new MakeFriendAttachment();
                    break;

                case 53:
                    attachment = new UserCardAttachment();
                    break;

                case 49:
                    attachment = new StartCardSayHelloAttachment();
                    break;

                case 64:
                    attachment = new OutFamilyApplyAttachment();
                    break;

                case 65:
                    attachment = new OutFamilyOperateAttachment();
                    break;

                case 55:
                    attachment = new TakeAPatMsgAttachment();
                    break;

                case 40:
                    attachment = new ContactCardAttachment();
                    break;

                case 41:
                    attachment = new PrivateLetterAttachment();
                    break;

                case 42:
                    attachment = new PrivateLetterInvalidAttachment();
                    break;

                case 43:
                    attachment = new GifExpressionAttachment();
                    break;

                case 38:
                    attachment = new BlackListAttachment();
                    break;
                case 59:
                    attachment = new GameInviteAttachment2();
                    break;

                case 66: //关注
                    attachment = new PrivateMessageFollowAttachment();
                    break;

                case 67:
                    attachment = new PrivateMessageFollowEachOtherSendGiftAttachment();
                    break;
                // An unlisted type leaves attachment null, and that null is returned as is.
                default:
                    break;
            }

            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception ignore) {
        }

        return attachment;
    }

    /**
     * Builds the outgoing envelope. When data is null the data key is left out entirely, so
     * packData(3, null) gives {"type":3}, which parse answers with an attachment left at its
     * defaults.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_TYPE, type);
        if (data != null) {
            jsonObject.put(KEY_DATA, data);
        }

        return jsonObject.toJSONString();
    }
}
