package com.alvorix.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.WebDialog;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.activity.ipresenter.ChatRoomMessaePresenter;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.GiftComboUtils;
import com.alvorix.utils.SharedPrefsStore;

import app.callback.DataCallback;

import app.api.ChatRoomApi;

/**
 * 送礼弹窗
 */
public class GiftSendDialog extends AdaptiveDialog {

    private LinearLayout countPanel;
    private TextView countText;
    private TextView sendButton;
    private ImageView arrowImage;
    private FrameLayout giftContainer;
    TextView brushText;
    String roomId;
    ChatRoomMessaePresenter messagePresenter;
    private ChatRoomApi giftService;
    Context mContext;
    WebDialog loadingDialog;
    private TextView firstRankText;

    /**
     * Starts at 1 and is read when a send begins.
     */
    private int giftCount = 1;
    int selectedIndex = -1;
    private int sendType = 0;
    /**
     * Set when the cooldown toast is shown and cleared once the cooldown has elapsed.
     */
    private boolean coldTimeTipShown = false;

    // ═══════════════════════════════════════════
    // 送礼
    // ═══════════════════════════════════════════

    private void sendGift(final ChatRoomMicPhoneDomain micDomain,
                          final GiftDomain giftDomain,
                          final int clickNum,
                          final boolean isAllMic,
                          final int type,
                          final boolean isGroup,
                          boolean isOneselfOnline,
                          final boolean toAnchor) {
        // This returns before the button is disabled, so nothing needs restoring.
        if (micDomain == null || giftDomain == null) {
            return;
        }
        // 礼物开关校验
        boolean giftSwitchState = giftDomain.isSendOneselfSwitchState();
        // Sending to yourself is refused locally only for group sends whose gift has the
        // send-to-self switch off. The toast appears only for type 1.
        if (isGroup && micDomain.getSsId() == Sheng.getInstance().getCurrentUser().getSsId() && !giftSwitchState) {
            if (type == 1) showToastMessage("不能给自己送礼哦~");
            return;
        }

        // Sending closes the count picker and resets its arrow icon.
        if (countPanel.getVisibility() == View.VISIBLE) {
            countPanel.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }

        // The button stays disabled until a callback or the range check below re-enables it. This
        // blocks a second tap while a request is in flight.
        sendButton.setEnabled(false);
        final long toSsId = micDomain.getSsId();
        final String toName = micDomain.getNickname();
        String headUrl = micDomain.getProfilePath();
        final String gifUrl = giftDomain.getUrl3();
        final String giftZipUrl = giftDomain.getUrl2();
        final String giftPng = giftDomain.getUrl();
        // The count is captured now so that changes to giftCount during the request do not alter
        // the values used in the callback's checksum.
        final int num = giftCount;
        final long giftId = giftDomain.getGiftId();
        final String giftName = giftDomain.getGiftName();
        final int giftPrice = giftDomain.getPrice();
        final String extraFlag = giftDomain.getGiftFlag();
        // This timestamp is sent with the request and reused in the checksum, so it is taken once
        // and shared.
        final String time = String.valueOf(System.currentTimeMillis());

        // 福袋礼物
        if (isLuckGift(giftDomain)) {
            // Luck gifts take their own path and never reach the count check or the requests
            // below.
            sendLuckGift(micDomain, giftId, roomId, num);
            return;
        }

        if (!isGroup) {
            // 普通送礼（group=false）
            if (num <= 0 || num > 99999) {
                sendButton.setEnabled(true);
                return;
            }

            giftService.requestRoomInvite(toSsId, giftId, roomId, num, clickNum, time, toAnchor, new DataCallback<SSGiftAjaxModelDomain>() {
                @Override
                public void onError(Exception e) {
                    sendButton.setEnabled(true);
                    resetComboButton();
                    showToastMessage("网络波动送礼未成功，也未扣取费用~");
                }

                @Override
                public void onSuccess(SSGiftAjaxModelDomain info) {
                    // 本地按请求参数与返回码计算签名，与服务端返回的签名比对
                    String mCheckSum = "";
                    if (info != null) {
                        // The signature covers the request arguments in the order they were sent,
                        // plus the returned code. time and num must be the exact values passed to
                        // the request, or the check never matches.
                        mCheckSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(Long.valueOf(toSsId),
                                Long.valueOf(giftId), roomId, Integer.valueOf(num), Integer.valueOf(clickNum), time,
                                Long.valueOf(info.getGiftCode())));
                    }
                    // The button is re-enabled before the result is examined, so every response
                    // code leaves it usable again.
                    sendButton.setEnabled(true);

                    // Code 1 means the server accepted the gift, but chat messages, the balance
                    // refresh and the switch tip only run when the local checksum equals
                    // getGiftMemo. If info is null, mCheckSum stays empty and this branch is never
                    // reached.
                    if (info != null && info.getGiftCode() == 1L) {
                        // The recipient is recorded as a recent contact when price × num is at
                        // least 1314, for example 20 × 66 = 1320. This runs before the checksum
                        // check.
                        if (giftDomain.getPrice() * num >= 1314) {
                            SharedPrefsStore.setRecentlyContactList(String.valueOf(toSsId));
                        }
                        if (mCheckSum.equals(info.getGiftMemo())) {
                            String msg = "X" + num;
                            if ("magic".equals(extraFlag)) {
                                // A gift counts as animated when url2 ends in "zip" or url3 is
                                // non-empty. Animated gifts are sent with bigGiftId = giftId and
                                // the png. Others use bigGiftId -1 with the zip url.
                                if ((!TextUtils.isEmpty(giftZipUrl) && giftZipUrl.endsWith("zip")) || !TextUtils.isEmpty(gifUrl)) {
                                    messagePresenter.sendMagicGift(num + "", toName, toSsId, giftId, giftName, giftPng, toAnchor);
                                } else {
                                    messagePresenter.sendMagicGift(num + "", toName, toSsId, -1L, giftName, giftZipUrl, toAnchor);
                                    // The big-gift notice goes only to single-target sends whose
                                    // total is at least 9900, for example price 99 × 100. An
                                    // all-mic send never triggers it.
                                    if (!isAllMic && giftPrice * num >= 9900) {
                                        messagePresenter.sendBigGiftNotice(0, giftPng, num, toName, toAnchor);
                                    }
                                }
                            } else {
                                if ((!TextUtils.isEmpty(giftZipUrl) && giftZipUrl.endsWith("zip")) || !TextUtils.isEmpty(gifUrl)) {
                                    ChatRoomMsgDomain msgForGift = new ChatRoomMsgDomain();
                                    msgForGift.setGiftNum(num);
                                    msgForGift.setSmallGiftId(giftId);
                                    msgForGift.setMsg(msg);
                                    msgForGift.setToName(toName);
                                    msgForGift.setToSsId(toSsId);
                                    msgForGift.setBigGiftId(giftId);
                                    msgForGift.setImgUrl(giftPng);
                                    msgForGift.setAnonymity(toAnchor);
                                    messagePresenter.sendMessage(msgForGift);
                                } else {
                                    // 普通礼物：连击合并后发送
                                    ChatRoomMsgDomain rawMsg = new ChatRoomMsgDomain();
                                    rawMsg.setGiftNum(num);
                                    rawMsg.setSmallGiftId(giftId);
                                    rawMsg.setMsg(msg);
                                    rawMsg.setToName(toName);
                                    rawMsg.setToSsId(toSsId);
                                    rawMsg.setBigGiftId(-1L);
                                    rawMsg.setImgUrl(giftZipUrl);
                                    rawMsg.setIsAllMic(isAllMic ? 1 : 0);
                                    rawMsg.setAnonymity(toAnchor);
                                    // Merging happens before the cooldown check, so the combo
                                    // state is updated even when the cooldown returns early.
                                    ChatRoomMsgDomain mergedInfo = GiftComboUtils.Companion.getInstance().mergeCombo(rawMsg);
                                    if (type == 1) {
                                        // 连续送礼次数过多时进入冷却
                                        if (Sheng.getInstance().reconnectCount >= 200) {
                                            long diff = (System.currentTimeMillis() - Sheng.getInstance().lastPointsTime) / 1000L;
                                            if (diff <= 20) {
                                                ToastUtil.showUnique("休息下吧，冷却时间还剩" + (20 - diff) + "秒");
                                                coldTimeTipShown = true;
                                                return;
                                            } else {
                                                // The 20 s window has passed, so both counters and
                                                // the tip flag reset and the next 200 type 1 sends
                                                // are counted afresh.
                                                Sheng.getInstance().totalOnlineMillis = 0L;
                                                Sheng.getInstance().reconnectCount = 0;
                                                coldTimeTipShown = false;
                                            }
                                        }
                                        refreshComboState();
                                    } else {
                                        refreshComboState();
                                    }
                                    messagePresenter.sendMessage(mergedInfo);
                                    if (!isAllMic && giftPrice * num >= 9900) {
                                        messagePresenter.sendBigGiftNotice(0, giftPng, num, toName, toAnchor);
                                    }
                                }
                            }
                            // Balance reload is throttled. The stored time is updated before
                            // posting, so sends less than 1500 ms apart schedule only one
                            // loadCoinBalance, which runs 1500 ms later.
                            long nowMs = System.currentTimeMillis();
                            long getSign = SharedPrefsStore.getMyMoneyTime();
                            if (nowMs - getSign >= 1500) {
                                SharedPrefsStore.setMyMoneyTime(nowMs);
                                sendButton.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadCoinBalance();
                                    }
                                }, 1500);
                            }
                            showGiftSwitchClosedTip();
                        }
                    } else if (info != null && info.getGiftCode() == 2L) {
                        resetComboButton();
                        // Code 2 is insufficient balance. Confirming closes this dialog first and
                        // then opens the recharge screen.
                        DialogUtils.showMsgDialogWithWindow(context, mContext.getString(R.string.SorryYourCreditLow) + getString2(R.string.ze_go_to_recharge_title), new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dismiss();
                                mContext.startActivity(new Intent(mContext, RechargeDiamondsActivity.class));
                            }

                            @Override
                            public void onCancel2() {
                            }
                        });
                    } else if (info != null && info.getGiftCode() == 3L) {
                        // Codes 3, 5 and 6 show a toast but leave the combo button as it is.
                        showToastMessage("不能赠送给自己");
                    } else if (info != null && info.getGiftCode() == 4L) {
                        resetComboButton();
                        showToastMessage("您的财富等级暂不够要求哦！");
                    } else if (info != null && info.getGiftCode() == 5L) {
                        showToastMessage("免费礼物倒计时未满5分钟哦！");
                    } else if (info != null && info.getGiftCode() == 6L) {
                        showToastMessage("该礼物限时10分钟已结束，无法赠送！");
                    } else {
                        resetComboButton();
                        showToastMessage("网络波动送礼未成功，也未扣取费用");
                    }
                }
            });
        } else {
            // group=true
            if (num <= 0 || num > 99999) {
                sendButton.setEnabled(true);
                return;
            }

            // The count that was sent is what the checksum below uses. It is the same value as
            // num.
            final int ajaxNum = num;
            // The group request has its own meanings for codes 4 to 7. Unlike the branch above, it
            // has no magic gift handling and no balance reload.
            giftService.requestRoomEnter(toSsId, giftId, roomId, ajaxNum, clickNum, time, toAnchor, new DataCallback<SSGiftAjaxModelDomain>() {
                @Override
                public void onError(Exception e) {
                    sendButton.setEnabled(true);
                    resetComboButton();
                    showToastMessage("网络波动送礼未成功，也未扣取费用~");
                }

                @Override
                public void onSuccess(SSGiftAjaxModelDomain info) {
                    // 本地按请求参数与返回码计算签名，与服务端返回的签名比对
                    String mCheckSum = "";
                    if (info != null) {
                        mCheckSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(Long.valueOf(toSsId),
                                Long.valueOf(giftId), roomId, Integer.valueOf(ajaxNum), Integer.valueOf(clickNum), time,
                                Long.valueOf(info.getGiftCode())));
                    }

                    sendButton.setEnabled(true);

                    if (info != null && info.getGiftCode() == 1L) {
                        if (giftDomain.getPrice() * num >= 1314) {
                            SharedPrefsStore.setRecentlyContactList(String.valueOf(toSsId));
                        }
                        if (mCheckSum.equals(info.getGiftMemo())) {
                            String msg = "X" + num;
                            if ((!TextUtils.isEmpty(giftZipUrl) && giftZipUrl.endsWith("zip")) || !TextUtils.isEmpty(gifUrl)) {
                                ChatRoomMsgDomain msgForGift = new ChatRoomMsgDomain();
                                msgForGift.setGiftNum(num);
                                msgForGift.setSmallGiftId(giftId);
                                msgForGift.setMsg(msg);
                                msgForGift.setToName(toName);
                                msgForGift.setToSsId(toSsId);
                                msgForGift.setBigGiftId(giftId);
                                msgForGift.setImgUrl(giftPng);
                                msgForGift.setAnonymity(toAnchor);
                                messagePresenter.sendMessage(msgForGift);
                            } else {
                                // 普通礼物：连击合并后发送
                                ChatRoomMsgDomain rawMsg = new ChatRoomMsgDomain();
                                rawMsg.setGiftNum(num);
                                rawMsg.setSmallGiftId(giftId);
                                rawMsg.setMsg(msg);
                                rawMsg.setToName(toName);
                                rawMsg.setToSsId(toSsId);
                                rawMsg.setBigGiftId(-1L);
                                rawMsg.setImgUrl(giftZipUrl);
                                rawMsg.setIsAllMic(isAllMic ? 1 : 0);
                                rawMsg.setAnonymity(toAnchor);
                                ChatRoomMsgDomain mergedInfo = GiftComboUtils.Companion.getInstance().mergeCombo(rawMsg);
                                if (type == 1) {
                                    // 连续送礼次数过多时进入冷却
                                    if (Sheng.getInstance().reconnectCount >= 200) {
                                        long diff = (System.currentTimeMillis() - Sheng.getInstance().lastPointsTime) / 1000L;
                                        if (diff <= 20) {
                                            ToastUtil.showUnique("休息下吧，冷却时间还剩" + (20 - diff) + "秒");
                                            coldTimeTipShown = true;
                                            return;
                                        } else {
                                            Sheng.getInstance().totalOnlineMillis = 0L;
                                            Sheng.getInstance().reconnectCount = 0;
                                            coldTimeTipShown = false;
                                        }
                                    }
                                    refreshComboState();
                                } else {
                                    refreshComboState();
                                }
                                messagePresenter.sendMessage(mergedInfo);
                                if (!isAllMic && giftPrice * num >= 9900) {
                                    messagePresenter.sendBigGiftNotice(0, giftPng, num, toName, toAnchor);
                                }
                            }
                            showGiftSwitchClosedTip();
                        }
                    } else if (info != null && info.getGiftCode() == 2L) {
                        resetComboButton();
                        DialogUtils.showMsgDialogWithWindow(context, mContext.getString(R.string.SorryYourCreditLow) + getString2(R.string.ze_go_to_recharge_title), new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dismiss();
                                mContext.startActivity(new Intent(mContext, RechargeDiamondsActivity.class));
                            }

                            @Override
                            public void onCancel2() {
                            }
                        });
                    } else if (info != null && info.getGiftCode() == 3L) {
                        showToastMessage("不能赠送给自己");
                    } else if (info != null && info.getGiftCode() == 4L) {
                        showToastMessage("你的礼物背包没有该礼物");
                    } else if (info != null && info.getGiftCode() == 5L) {
                        resetComboButton();
                        showToastMessage("礼物背包的礼物数量不足");
                    } else if (info != null && info.getGiftCode() == 6L) {
                        resetComboButton();
                        showToastMessage("参数校验异常");
                    } else if (info != null && info.getGiftCode() == 7L) {
                        resetComboButton();
                        showToastMessage("操作频繁,请稍后再试");
                    } else {
                        resetComboButton();
                        showToastMessage("网络波动送礼未成功，也未扣取费用");
                    }
                }
            });
        }
    }
}
