/*
 * Handles the two buttons of the one-brush dialog. Cancel makes brushText clickable again. Confirm
 * stops with a toast when all-mic mode is on or no seat is selected. Otherwise it calls
 * requestOneKeyGiftAlt for the selected seat without gift ids and hands the reply to
 * OneBrushGiftCallback. The timestamp is the one MuteCheckCallback took when it opened the dialog,
 * and the callback uses it again to rebuild the checksum.
 */
package com.alvorix.widget;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.utils.DialogUtils;

import api.ChatRoomApiImpl;

class OneBrushConfirmListener implements DialogUtils.ConfirmListener {
    final MuteCheckCallback muteCheckCallback;
    final String timestamp;

    OneBrushConfirmListener(MuteCheckCallback muteCheckCallback, String timestamp) {
        this.muteCheckCallback = muteCheckCallback;
        this.timestamp = timestamp;
    }

    @Override
    public void onCancel2() {
        this.muteCheckCallback.clickListener.giftSendDialog.brushText.setClickable(true);
    }

    @Override
    public void onConfirm() {
        // This is set to 0 before the request reads it, and OneBrushGiftCallback reads the same
        // field when it builds the checksum.
        this.muteCheckCallback.clickListener.giftSendDialog.giftCursor = 0;
        if (this.muteCheckCallback.clickListener.giftSendDialog.allMic) {
            ToastUtil.show2(this.muteCheckCallback.clickListener.giftSendDialog.getString2(R.string.new_room_bag_gift_one_brush_no_one_brush));
        } else if (this.muteCheckCallback.clickListener.giftSendDialog.selectedIndex == -1) {
            ToastUtil.show2(this.muteCheckCallback.clickListener.giftSendDialog.getString2(R.string.new_room_bag_gift_one_brush_select_user));
        } else {
            ChatRoomMicPhoneDomain micinfo = this.muteCheckCallback.clickListener.giftSendDialog.micList.get(this.muteCheckCallback.clickListener.giftSendDialog.selectedIndex);
            // brushText is disabled so the request cannot be sent twice; OneBrushGiftCallback
            // turns it back on after success or error.
            this.muteCheckCallback.clickListener.giftSendDialog.brushText.setClickable(false);
            ChatRoomApiImpl.getInstance().requestOneKeyGiftAlt(micinfo.getSsId(), this.muteCheckCallback.clickListener.giftSendDialog.roomId, 2, this.timestamp, this.muteCheckCallback.clickListener.giftSendDialog.giftCursor, new OneBrushGiftCallback(this, micinfo));
        }
    }
}
