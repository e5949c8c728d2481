/*
 * Receives the current user's chat-room member record. A null record counts as not muted. If the
 * user is not muted and the network is available, it opens one of two confirm dialogs: a
 * multi-select dialog carrying the checked gift ids from the list stored under key -1, or a
 * one-brush dialog. Each dialog gets a listener that holds this object and a timestamp taken now;
 * that timestamp is later sent with the request and used in its checksum. A muted user sees a
 * toast instead.
 */
package com.alvorix.widget;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.alvorix.R;
import com.alvorix.utils.DialogUtils;

import app.callback.DataCallback;

class MuteCheckCallback implements DataCallback<ChatRoomMember> {
    final RoomGiftDialogClickListener clickListener;

    MuteCheckCallback(RoomGiftDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onSuccess(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null || !chatRoomMember.isMuted()) {
            if (!this.clickListener.giftSendDialog.isNetworkConnected(this.clickListener.giftSendDialog.dialogContext)) {
                ToastUtil.show2("当前网络不可用");
                return;
            }
            if (this.clickListener.giftSendDialog.allGiftsChecked) {
                // giftList is replaced with the list stored under key -1 before it is scanned, so
                // later dialog code sees that list too.
                this.clickListener.giftSendDialog.giftList = this.clickListener.giftSendDialog.giftsByType.get(-1);
                String ids = "";
                // Each checked gift adds its id and a comma; for example, checked ids 7 and 9 give
                // "7,9,", which becomes "7,9" after trimming below.
                for (int i = 0; i < this.clickListener.giftSendDialog.giftList.size(); i++) {
                    if (this.clickListener.giftSendDialog.giftList.get(i).isCheck()) {
                        ids = ids + this.clickListener.giftSendDialog.giftList.get(i).getGiftId() + ",";
                    }
                }
                String timestamp = String.valueOf(System.currentTimeMillis());
                // When no gift is checked, ids is empty and no dialog opens. Otherwise ids ends in
                // an id followed by a comma, so its length is at least 2.
                if (ids.length() <= 1) {
                    return;
                }
                // drop the trailing comma
                String fIds = ids.substring(0, ids.length() - 1);
                DialogUtils.showMoreBrushDialog(this.clickListener.giftSendDialog.dialogContext, this.clickListener.giftSendDialog.getString2(R.string.new_room_bag_gift_one_brush_muti_select_info), new ConfirmGiftListener(this, fIds, timestamp));
            } else {
                String timestamp = String.valueOf(System.currentTimeMillis());
                DialogUtils.showGiftBrushDialog(this.clickListener.giftSendDialog.dialogContext, this.clickListener.giftSendDialog.getString2(R.string.new_room_bag_gift_one_brush_info), new OneBrushConfirmListener(this, timestamp));
            }
        } else {
            ToastUtil.show2("您已经被禁言");
        }
    }
}
