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

import java.util.ArrayList;
import java.util.List;

public class GiftSendDialog extends AdaptiveDialog {

    private final String logTag = this.getClass().getSimpleName();
    List<ChatRoomMicPhoneDomain> micList = new ArrayList<>();
    ChatRoomMessaePresenter messagePresenter;
    private TextView firstRankText;

    String roomId;

    private FrameLayout giftContainer;
    private ChatRoomApi giftService;

    GiftDomain selectedGift;
    private LinearLayout countPanel;
    private TextView countText;
    private ImageView arrowImage;
    private TextView sendButton;
    private int giftCount = 1;

    int selectedIndex = -1;
    long selectedSsId = 0;
    private long lastClickTime = 0;
    boolean allMic = false;   // 是否全麦送出
    private boolean micDown = false;   // 是否麦下发礼物

    Context context;
    WebDialog loadingDialog;

    // ── 内部：发送礼物 ───────────────────────────────────────────────────────────

    private void sendGift(final ChatRoomMicPhoneDomain targetMic,
                          final int stat,
                          final boolean fromBackpack) {

        // Returns without touching the send button when there is no mic list, the list is empty,
        // or no gift is selected.
        if (micList == null || micList.size() == 0 || selectedGift == null) return;

        boolean isMySwitchOn = selectedGift.isSendOneselfSwitchState();
        // Backpack gifts to one's own ssId are refused here unless the gift's send-oneself switch
        // is on. Normal gifts to oneself go on to the server, which answers with code 3.
        if (fromBackpack && targetMic.getSsId() == Sheng.getInstance().getCurrentUser().getSsId() && !isMySwitchOn) {
            ToastUtils2.show2("\u4e0d\u80fd\u7ed9\u81ea\u5df1\u9001\u793c\u54e6~");
            return;
        }
        // Outside all-mic mode, a target other than the one in selectedSsId is refused.
        if (!allMic) {
            if (targetMic.getSsId() != selectedSsId) {
                ToastUtils2.show2("\u8bf7\u91cd\u65b0\u786e\u8ba4\u60a8\u8981\u9001\u7ed9\u793c\u7269\u7684\u4eba~");
                return;
            }
        }

        // Collapses the count picker and resets its arrow before sending.
        if (countPanel.getVisibility() == View.VISIBLE) {
            countPanel.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }

        // The button stays disabled until a callback, or one of the count range checks below,
        // enables it again.
        sendButton.setEnabled(false);

        // 取出发送所需参数
        final long toSsId = targetMic.getSsId();
        final String toName = targetMic.getNickname();
        final String profilePath = targetMic.getProfilePath();

        final String url3 = selectedGift.getUrl3();
        final String url2 = selectedGift.getUrl2();
        final String url1 = selectedGift.getUrl();
        // These values are captured into finals because the callbacks run later, when the fields
        // may have changed. The checksum is rebuilt from these same captured values.
        final int tmpGiftCount = this.giftCount;
        final long giftId = selectedGift.getGiftId();
        final String giftName = selectedGift.getGiftName();
        final int giftPrice = selectedGift.getPrice();
        // Read once, because the same string is sent to the server and later fed into the
        // checksum.
        final String send_time = System.currentTimeMillis() + "";

        // 幸运礼物走特殊通道
        if (isLuckyGift(selectedGift)) {
            sendHitGoldEgg(giftId, giftName, tmpGiftCount, 0, toSsId, toName, 0);
            return;
        }
        if (isLuckGift(selectedGift)) {
            sendLuckGift(targetMic, giftId, roomId, tmpGiftCount);
            return;
        }

        if (!fromBackpack) {
            // 普通送礼
            if (tmpGiftCount <= 0 || tmpGiftCount > 99999) {
                sendButton.setEnabled(true);
                return;
            }
            giftService.sendRoomGift(toSsId, giftId, roomId, tmpGiftCount, stat, send_time, false,
                    new DataCallback<SSGiftAjaxModelDomain>() {
                        @Override
                        public void onError(Exception ex) {
                            sendButton.setEnabled(true);
                            ToastUtils2.show2("\u7f51\u7edc\u6ce2\u52a8\u9001\u793c\u672a\u6210\u529f\uff0c\u4e5f\u672a\u6263\u53d6\u8d39\u7528~");
                        }

                        @Override
                        public void onSuccess(SSGiftAjaxModelDomain domain) {
                            // 一步到位：校验码 + 前提字符串构造
                            String checkSum = domain == null ? "" :
                                    CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(
                                            toSsId, giftId, roomId, tmpGiftCount, stat, send_time, domain.getGiftCode()));

                            // 处理业务状态
                            sendButton.setEnabled(true);
                            // Code 1 means the send went through. Dismissing the dialog and
                            // updating recent contacts happen even if the checksum does not match.
                            // Only the animation, message, combo and balance reload need a match.
                            if (domain != null && domain.getGiftCode() == 1) {
                                final int giftNum = tmpGiftCount;
                                GiftSendDialog.this.dismiss();
                                // Total value of at least 1314 adds the receiver to recent
                                // contacts; for example 146 × 9 = 1314 qualifies. This reads
                                // selectedGift at reply time rather than the captured giftPrice.
                                if (GiftSendDialog.this.selectedGift.getPrice() * tmpGiftCount >= 1314) {
                                    SharedPrefsStore.setRecentlyContactList(String.valueOf(toSsId));
                                }
                                if (checkSum.equals(domain.getGiftMemo())) {
                                    String msg = "X" + giftNum;
                                    // && binds tighter than ||, so the animation plays when url2
                                    // is a non-empty zip, or when url3 is set at all.
                                    if (!TextUtils.isEmpty(url2) && url2.endsWith("zip") || !TextUtils.isEmpty(url3)) {
                                        Sheng.getInstance().getCurrentUser();
                                        messagePresenter.showGiftAnimation(msg, toName, toSsId, giftId, giftName, url1, false, profilePath);
                                    } else {
                                        // A single-target send with a total of at least 9900 also
                                        // gets a banner; for example 99 × 100 = 9900. All-mic
                                        // sends never do.
                                        if (!GiftSendDialog.this.allMic && giftPrice * giftNum >= 9900) {
                                            messagePresenter.showGiftBanner(0, url1, giftNum, toName, false);
                                        }
                                        syncComboButton(GiftSendDialog.this.micList, GiftSendDialog.this.selectedGift);
                                        ChatRoomMsgDomain chatRoomMsgDomain = new ChatRoomMsgDomain();
                                        chatRoomMsgDomain.setGiftNum(giftNum);
                                        chatRoomMsgDomain.setSmallGiftId(giftId);
                                        chatRoomMsgDomain.setMsg(msg);
                                        chatRoomMsgDomain.setToName(toName);
                                        chatRoomMsgDomain.setToSsId(toSsId);
                                        chatRoomMsgDomain.setBigGiftId(-1);
                                        chatRoomMsgDomain.setImgUrl(url2);
                                        chatRoomMsgDomain.setIsAllMic(GiftSendDialog.this.allMic ? 1 : 0);
                                        chatRoomMsgDomain.setAnonymity(false);
                                        chatRoomMsgDomain.setMicDown(micDown);
                                        // mergeCombo may return a different instance, so its
                                        // result replaces the local message.
                                        chatRoomMsgDomain = GiftComboUtils.ComboManager.getInstance().mergeCombo(chatRoomMsgDomain);
                                        messagePresenter.addGiftMessage(chatRoomMsgDomain);

                                    }
                                    // The balance reload is throttled to once per 1500 ms, and the
                                    // reload itself runs 1500 ms later. The last time is kept in
                                    // SharedPrefsStore, so the throttle holds across dialog
                                    // instances.
                                    final long nowTime = System.currentTimeMillis();
                                    long oldTime = SharedPrefsStore.getMyMoneyTime();
                                    if (nowTime - oldTime >= 1500) {
                                        SharedPrefsStore.setMyMoneyTime(nowTime);
                                        sendButton.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadCoinBalance();
                                            }
                                        }, 1500);
                                    }

                                    showGiftSwitchClosedTip();
                                }
                            } else if (domain != null && domain.getGiftCode() == 2) {
                                // The recharge prompt shows at most once per 20 seconds. Within
                                // that window the reply is dropped without a toast. lastClickTime
                                // is written only here and in the backpack path, so both paths
                                // share the window.
                                if (System.currentTimeMillis() - lastClickTime <= 20 * 1000) return;
                                lastClickTime = System.currentTimeMillis();
                                DialogUtils.showMsgDialogWithWindow(context,
                                        context.getString(R.string.SorryYourCreditLow) + getString2(R.string.ze_go_to_recharge_title),
                                        new DialogUtils.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                dismiss();
                                                context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                            }

                                            @Override
                                            public void onCancel2() {

                                            }
                                        });

                            } else if (domain != null && domain.getGiftCode() == 3) {
                                ToastUtils2.show2("\u4e0d\u80fd\u8d60\u9001\u7ed9\u81ea\u5df1");
                            } else if (domain != null && domain.getGiftCode() == 4) {
                                ToastUtils2.show2("\u60a8\u7684\u8d22\u5bcc\u7b49\u7ea7\u6682\u4e0d\u591f\u8981\u6c42\u54e6\uff01");
                            } else if (domain != null && domain.getGiftCode() == 5) {
                                ToastUtils2.show2("\u514d\u8d39\u793c\u7269\u5012\u8ba1\u65f6\u672a\u6ee15\u5206\u949f\u54e6\uff01");
                            } else if (domain != null && domain.getGiftCode() == 6) {
                                ToastUtils2.show2("\u8be5\u793c\u7269\u9650\u65f610\u5206\u949f\u5df2\u7ed3\u675f\uff0c\u65e0\u6cd5\u8d60\u9001\uff01");
                            } else if (domain != null && domain.getGiftCode() == 7) {
                                ToastUtils2.show2("\u8be5\u793c\u7269\u5df2\u8fc7\u671f\uff0c\u65e0\u6cd5\u8d60\u9001\uff01");
                            } else if (domain != null && domain.getGiftCode() == 8) {
                                ToastUtils2.show2("\u8be5\u793c\u7269\u6570\u91cf\u4e0d\u8db3\uff01");
                            } else {
                                // Also reached on a null reply.
                                ToastUtils2.show2("\u7f51\u7edc\u6ce2\u52a8\u9001\u793c\u672a\u6210\u529f\uff0c\u4e5f\u672a\u6263\u53d6\u8d39\u7528");
                            }
                            String tag = logTag;
                            String backCode = "sendGiftCode:" + (domain != null ? domain.getGiftCode() : "null");
                        }
                    });

        } else {
            // 礼物背包送礼
            if (tmpGiftCount <= 0 || tmpGiftCount > 99999) {
                sendButton.setEnabled(true);
                return;
            }
            // Same checks and capture as the normal path, but a different endpoint. The reply
            // codes from 4 upward mean different things here.
            giftService.sendBackpackGift(toSsId, giftId, roomId, tmpGiftCount, stat, send_time, false,
                    new DataCallback<SSGiftAjaxModelDomain>() {
                        @Override
                        public void onError(Exception ex) {
                            sendButton.setEnabled(true);
                            ToastUtils2.show2("\u7f51\u7edc\u6ce2\u52a8\u9001\u793c\u672a\u6210\u529f\uff0c\u4e5f\u672a\u6263\u53d6\u8d39\u7528~");
                        }

                        @Override
                        public void onSuccess(SSGiftAjaxModelDomain domain) {
                            // 一步到位：校验码 + 前提字符串构造
                            String checkSum = domain == null ? "" :
                                    CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(
                                            toSsId, giftId, roomId, tmpGiftCount, stat, send_time, domain.getGiftCode()));

                            sendButton.setEnabled(true);
                            if (domain != null && domain.getGiftCode() == 1) {
                                final int giftNum = tmpGiftCount;
                                GiftSendDialog.this.dismiss();
                                if (GiftSendDialog.this.selectedGift.getPrice() * tmpGiftCount >= 1314) {
                                    SharedPrefsStore.setRecentlyContactList(String.valueOf(toSsId));
                                }
                                // Same checksum gate as the normal path. There is no banner and no
                                // balance reload on this path.
                                if (checkSum.equals(domain.getGiftMemo())) {
                                    String msg = "X" + giftNum;
                                    if (!TextUtils.isEmpty(url2) && url2.endsWith("zip") || !TextUtils.isEmpty(url3)) {
                                        Sheng.getInstance().getCurrentUser();
                                        messagePresenter.showGiftAnimation(msg, toName, toSsId, giftId, giftName, url1, false, profilePath);
                                    } else {
                                        ChatRoomMsgDomain chatRoomMsgDomain = new ChatRoomMsgDomain();
                                        chatRoomMsgDomain.setGiftNum(giftNum);
                                        chatRoomMsgDomain.setSmallGiftId(giftId);
                                        chatRoomMsgDomain.setMsg(msg);
                                        chatRoomMsgDomain.setToName(toName);
                                        chatRoomMsgDomain.setToSsId(toSsId);
                                        chatRoomMsgDomain.setBigGiftId(-1);
                                        chatRoomMsgDomain.setImgUrl(url2);
                                        chatRoomMsgDomain.setIsAllMic(GiftSendDialog.this.allMic ? 1 : 0);
                                        chatRoomMsgDomain.setAnonymity(false);
                                        chatRoomMsgDomain.setMicDown(micDown);
                                        chatRoomMsgDomain = GiftComboUtils.ComboManager.getInstance().mergeCombo(chatRoomMsgDomain);
                                        messagePresenter.addGiftMessage(chatRoomMsgDomain);
                                        // On this path the combo button is synced after the
                                        // message is added; the normal path syncs it before
                                        // building the message.
                                        syncComboButton(micList, selectedGift);
                                    }
                                    showGiftSwitchClosedTip();
                                }
                            } else if (domain != null && domain.getGiftCode() == 2) {
                                if (System.currentTimeMillis() - lastClickTime <= 20 * 1000) return;
                                lastClickTime = System.currentTimeMillis();
                                DialogUtils.showMsgDialogWithWindow(context,
                                        context.getString(R.string.SorryYourCreditLow) + getString2(R.string.ze_go_to_recharge_title),
                                        new DialogUtils.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                dismiss();
                                                context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                            }

                                            @Override
                                            public void onCancel2() {

                                            }
                                        });
                            } else if (domain != null && domain.getGiftCode() == 3) {
                                ToastUtils2.show2("\u4e0d\u80fd\u8d60\u9001\u7ed9\u81ea\u5df1");
                            } else if (domain != null && domain.getGiftCode() == 4) {
                                ToastUtils2.show2("\u4f60\u7684\u793c\u7269\u80cc\u5305\u6ca1\u6709\u8be5\u793c\u7269");
                            } else if (domain != null && domain.getGiftCode() == 5) {
                                ToastUtils2.show2("\u793c\u7269\u80cc\u5305\u7684\u793c\u7269\u6570\u91cf\u4e0d\u8db3");
                            } else if (domain != null && domain.getGiftCode() == 6) {
                                ToastUtils2.show2("\u53c2\u6570\u6821\u9a8c\u5f02\u5e38");
                            } else if (domain != null && domain.getGiftCode() == 7) {
                                ToastUtils2.show2("\u64cd\u4f5c\u9891\u7e41,\u8bf7\u7a0d\u540e\u518d\u8bd5");
                            } else {
                                ToastUtils2.show2("\u7f51\u7edc\u6ce2\u52a8\u9001\u793c\u672a\u6210\u529f\uff0c\u4e5f\u672a\u6263\u53d6\u8d39\u7528");
                            }
                        }
                    });
        }
    }

}
