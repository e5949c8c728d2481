package chat;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Drifting-bottle replies: once a thrower and a fisher are matched, the bottle text or the chosen
 * comment is sent to the other side as a private text message.
 */
public class BottleReplyApi {

    /**
     * Sends content as a text message to the user ssId, whose chat account is "lp" + ssId.
     */
    public static void sendBottleContent(String ssId, String content) {
        IMMessage message = MessageBuilder.createTextMessage("lp" + ssId, SessionTypeEnum.P2P, content);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }
}
