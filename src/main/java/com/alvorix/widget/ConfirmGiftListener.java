/*
 * Handles the two buttons of the multi-select gift dialog that MuteCheckCallback opens. Cancel
 * makes brushText clickable again. Confirm goes on only when the all-mic option is off and a seat
 * is selected; it then sends the comma-joined gift ids to requestOneKeyGift for that seat and
 * passes the reply to MultiGiftCallback. The giftIds and timestamp held here are read again by
 * that callback to rebuild the checksum, so they must stay the values that were sent.
 */
package com.alvorix.widget;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.utils.DialogUtils;

import api.ChatRoomApiImpl;

class ConfirmGiftListener implements DialogUtils.ConfirmListener {
    final MuteCheckCallback muteCheckCallback;
    final String giftIds;
    final String timestamp;

    ConfirmGiftListener(MuteCheckCallback muteCheckCallback, String giftIds, String timestamp) {
        this.muteCheckCallback = muteCheckCallback;
        this.giftIds = giftIds;
        this.timestamp = timestamp;
    }

    @Override
    public void onCancel2() {
        this.muteCheckCallback.clickListener.giftSendDialog.brushText.setClickable(true);
    }

    @Override
    public void onConfirm() {
        // giftCursor is reset before the request because MultiGiftCallback reads the same field
        // again when it builds the checksum, so both must see 0.
        this.muteCheckCallback.clickListener.giftSendDialog.giftCursor = 0;
        if (this.muteCheckCallback.clickListener.giftSendDialog.allMic) {
            ToastUtil.show2(this.muteCheckCallback.clickListener.giftSendDialog.getString2(R.string.new_room_bag_gift_one_brush_no_muti_select));
        } else if (this.muteCheckCallback.clickListener.giftSendDialog.selectedIndex == -1) {
            ToastUtil.show2(this.muteCheckCallback.clickListener.giftSendDialog.getString2(R.string.new_room_bag_gift_one_brush_select_user));
        } else {
            ChatRoomMicPhoneDomain micinfo = this.muteCheckCallback.clickListener.giftSendDialog.micList.get(this.muteCheckCallback.clickListener.giftSendDialog.selectedIndex);
            // brushText stays disabled while the request is pending, which blocks a second send;
            // MultiGiftCallback turns it back on in both onSuccess and onError.
            this.muteCheckCallback.clickListener.giftSendDialog.brushText.setClickable(false);
            ChatRoomApiImpl.getInstance().requestOneKeyGift(micinfo.getSsId(), this.giftIds, this.muteCheckCallback.clickListener.giftSendDialog.roomId, 2, this.timestamp, this.muteCheckCallback.clickListener.giftSendDialog.giftCursor, new MultiGiftCallback(this, micinfo));
        }
    }
}
