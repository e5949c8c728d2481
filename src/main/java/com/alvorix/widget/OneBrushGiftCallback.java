/*
 * Handles the server reply to the one-brush request made by OneBrushConfirmListener. On giftCode 1
 * it closes the dialog and may save the receiver as a recent contact. If the checksum matches the
 * returned memo, it sends a chat gift message for each returned gift and may show a broadcast.
 * Codes 0 and 2 to 8 each map to a toast. Every reply, and also onError, ends with brushText
 * clickable again. Dialog fields are reached through oneBrushConfirmListener, then
 * muteCheckCallback, then clickListener, then giftSendDialog.
 */
package com.alvorix.widget;

import android.text.TextUtils;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.OneKeyGiftDomain;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.AppConfig;

import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

class OneBrushGiftCallback implements DataCallback<OneKeyGiftDomain> {
    final OneBrushConfirmListener oneBrushConfirmListener;
    /**
     * The seat chosen at confirm time; the receiver's ssId and nickname for the messages come from
     * it.
     */
    final ChatRoomMicPhoneDomain micPhone;

    OneBrushGiftCallback(OneBrushConfirmListener oneBrushConfirmListener, ChatRoomMicPhoneDomain micPhone) {
        this.oneBrushConfirmListener = oneBrushConfirmListener;
        this.micPhone = micPhone;
    }

    @Override
    public void onError(Exception e) {
        this.oneBrushConfirmListener.muteCheckCallback.clickListener.giftSendDialog.brushText.setClickable(true);
    }

    @Override
    public void onSuccess(OneKeyGiftDomain oneKeyGiftDomain) {
        if (oneKeyGiftDomain.getGiftCode() == 0) {
            ToastUtil.show2("一键送礼失败");
        } else if (oneKeyGiftDomain.getGiftCode() == 1) {
            // Unlike the multi-gift checksum, this one has no gift ids: receiver ssId, roomId, 2,
            // timestamp and giftCursor, in the same order as the requestOneKeyGiftAlt arguments,
            // followed by the returned code. Any change to that order or those values breaks the
            // match.
            String checkSumString = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(
                    this.micPhone.getSsId(),
                    this.oneBrushConfirmListener.muteCheckCallback.clickListener.giftSendDialog.roomId,
                    2,
                    this.oneBrushConfirmListener.timestamp,
                    this.oneBrushConfirmListener.muteCheckCallback.clickListener.giftSendDialog.giftCursor,
                    oneKeyGiftDomain.getGiftCode()));
            // The dialog closes on code 1 before the checksum is compared, so it closes even if no
            // messages are shown.
            this.oneBrushConfirmListener.muteCheckCallback.clickListener.giftSendDialog.dismiss();
            // The receiver is stored as a recent contact only when roomUpdateTime is 1314 or more.
            if (this.oneBrushConfirmListener.muteCheckCallback.clickListener.giftSendDialog.roomUpdateTime >= 1314) {
                AppConfig.setRecentlyContactList(String.valueOf(this.micPhone.getSsId()));
            }
            // gift messages are only shown when the server memo matches the local checksum
            if (checkSumString.equals(oneKeyGiftDomain.getGiftMemo())) {
                List<GiftDomain> giftDomainList = new ArrayList<>();
                giftDomainList.addAll(oneKeyGiftDomain.getGiftInfoList());
                for (int i = 0; i < giftDomainList.size(); i++) {
                    GiftDomain giftDomainsent = giftDomainList.get(i);
                    // The amount is shown with an "X" prefix; for example, amount 3 gives "X3".
                    String customNumGift = "X" + giftDomainsent.getAmount();
                    // If url2 ends in "zip" or url3 is non-empty, the message uses the real giftId
                    // and url. Otherwise it uses giftId -1 and url2, and only that path checks for
                    // a broadcast. Both paths pass selectedPrice from the dialog.
                    if ((!TextUtils.isEmpty(giftDomainsent.getUrl2()) && giftDomainsent.getUrl2().endsWith("zip"))
                            || !TextUtils.isEmpty(giftDomainsent.getUrl3())) {
                        this.oneBrushConfirmListener.muteCheckCallback.clickListener.giftSendDialog.messagePresenter.sendGiftMessage(customNumGift,
                                this.micPhone.getNickname(), this.micPhone.getSsId(), giftDomainsent.getGiftId(),
                                giftDomainsent.getGiftName(), giftDomainsent.getUrl(), false,
                                this.oneBrushConfirmListener.muteCheckCallback.clickListener.giftSendDialog.selectedPrice);
                    } else {
                        this.oneBrushConfirmListener.muteCheckCallback.clickListener.giftSendDialog.messagePresenter.sendGiftMessage(customNumGift,
                                this.micPhone.getNickname(), this.micPhone.getSsId(), -1L, giftDomainsent.getGiftName(),
                                giftDomainsent.getUrl2(), false, this.oneBrushConfirmListener.muteCheckCallback.clickListener.giftSendDialog.selectedPrice);
                        // Example: price 50 times amount 200 gives 10000, which is above 9900 and
                        // shows a broadcast; price 99 times amount 100 equals 9900 and shows none.
                        if (giftDomainsent.getPrice() * giftDomainsent.getAmount() > 9900) {
                            this.oneBrushConfirmListener.muteCheckCallback.clickListener.giftSendDialog.messagePresenter.showGiftBroadcast(0,
                                    giftDomainsent.getUrl(), giftDomainsent.getAmount(), this.micPhone.getNickname(), false);
                        }
                    }
                }
            }
        } else if (oneKeyGiftDomain.getGiftCode() == 2) {
            ToastUtil.show2("未登录");
        } else if (oneKeyGiftDomain.getGiftCode() == 3) {
            ToastUtil.show2("不能给自己送礼");
        } else if (oneKeyGiftDomain.getGiftCode() == 4) {
            ToastUtil.show2("礼物背包没有礼物");
        } else if (oneKeyGiftDomain.getGiftCode() == 5) {
            ToastUtil.show2(this.oneBrushConfirmListener.muteCheckCallback.clickListener.giftSendDialog.getContext().getString(R.string.FrequentOperations));
        } else if (oneKeyGiftDomain.getGiftCode() == 6) {
            ToastUtil.show2("相关参数异常");
        } else if (oneKeyGiftDomain.getGiftCode() == 7) {
            ToastUtil.show2("未找到收礼用户");
        } else if (oneKeyGiftDomain.getGiftCode() == 8) {
            ToastUtil.show2("该功能已关闭");
        }
        // This line runs for every code, including unlisted ones, which ends the pending state
        // that OneBrushConfirmListener began by disabling the button.
        this.oneBrushConfirmListener.muteCheckCallback.clickListener.giftSendDialog.brushText.setClickable(true);
    }
}
