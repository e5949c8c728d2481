/*
 * Declares what a chat room screen must offer the code driving it: room info and status display,
 * message list updates, input control, gift banners, combo counts and effects, mic state, system
 * and room banners, notices and backgrounds. It also exposes a chat-lock flag plus accessors for a
 * second view and the gift combo button.
 */
package app.chatroom;

import android.graphics.Bitmap;
import android.view.View;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.RoomBannerMsgDomain;
import com.alvorix.widget.GiftComboButtonView;

import java.util.List;

public interface ChatRoomView {

    void setActivityModel(ChatRoomInfoDomain info);

    void setStatus(int status);

    void scrollToBottom();

    void setUnreadCount(int unreadCount);

    /**
     * Takes one live room message, while appendHistory below takes a list of plain IM messages.
     */
    void appendMessage( ChatRoomMessage msg);

    void appendHistory(List<IMMessage> messages);

    void showRoomInfo(ChatRoomInfoDomain domain);

    void setRefreshing(boolean refreshing);

    void updateRoomInfo(ChatRoomInfo roomInfo);

    void clearMessages();

    void dismissDialog();

    void updateMemberState(int ok, boolean purge);

    void showToast(String str);

    void setInputEnabled(boolean ok);

    void clearInput();

    void setComboCount(int i);


    /**
     * Receives the banner model together with an already prepared bitmap.
     */
    void showGiftBanner(GiftBannerBean giftBannerModel, Bitmap bitmap);

    void showComboProgress(int i, int index);

    void playGiftEffect(int giftId, int giftCount, String avatar);

    void setMicState(boolean state, int index);

    void showSystemBanner(RoomBannerMsgDomain btoModel);

    void showPopupBanner(RoomBannerMsgDomain btoModel);

    void showRoomBanner(RoomBannerMsgDomain roomBannerEntity);

    void showNotice(String roomNotice);

    void showRoomBackground(String roomBg);

    boolean isChatLocked();

    View getSecondView();

    GiftComboButtonView getComboButton();

    void showLuckReward();

    void showRedBagTip(String roomId);

    void onMicInvite(int fromCrId, int ssId);
}
