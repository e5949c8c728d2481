package com.alvorix.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import com.alvorix.R;
import com.alvorix.activity.dialog.WebDialog;
import com.alvorix.activity.ipresenter.ChatRoomMessaePresenter;
import com.alvorix.adapter.GiftPager2Adapter;
import com.alvorix.adapter.GiftTabAdapter2;
import com.alvorix.domain.ActCpInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.domain.SSGiftTypeModel;
import com.alvorix.utils.GiftComboUtils;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.SharedPrefsStore;

import callback.ResultCallback;

import api.ChatRoomApiImpl;
import api.GiftApi;
import java.util.ArrayList;
import java.util.List;

/**
 * Manages gift selection, batch editing, and gift sending for a room microphone.
 */
public class GiftSendDialog extends AdaptiveDialog {
    private CircleImageView avatarImage1; // 头像1
    private CircleImageView avatarImage2; // 头像2
    private TextView cpNickName1Tv; // nick1
    private TextView cpNickName2Tv; // nick2
    private ImageView avatarVipIcon1; // vip 图标1
    private ImageView avatarVipIcon2; // vip 图标2
    TextView brushText;
    private ImageView arrowImage; // 小箭头图标
    private FrameLayout giftContainer;
    private TextView sendButton; // 赠送按钮
    private TextView backpackTv;
    private RelativeLayout sendButtonLayout;
    private RelativeLayout exchangeLayout;
    List<ChatRoomMicPhoneDomain> micList = new ArrayList<>();
    private RelativeLayout allTabLayout; // 所有礼物
    private RelativeLayout eggPanel;
    private RelativeLayout backpackLayout;
    private TextView countText; // 礼物数量文本
    private LinearLayout countPanel; // 礼物数量布局
    private LinearLayout sendLayout;
    long roomUpdateTime;
    private GiftTabAdapter2 giftTabAdapter;
    ViewPager giftPager; // 礼物页面
    ChatRoomMessaePresenter messagePresenter; // 消息发送器
    private int giftCount = 1; // 送礼数量
    private TextView countdownText; // 倒计时
    int selectedIndex = -1;
    private long lastClickTime = 0L;
    boolean allMic = false;
    public boolean allGiftsChecked = false;
    List<GiftDomain> giftList; // 礼物列表
    private List<SSGiftTypeModel> giftTypes = new ArrayList<>();
    private Handler handler = new Handler();
    GiftDomain selectedGift; // 选择的礼物
    WebDialog loadingDialog;
    private long lastRequestTime = 0L; // 倒计时剩余秒数
    private long boxId = 0L;
    private long lastRefreshTime;
    Context context;
    String roomId;


    /**
     * Sends giftNum of the selected gift to one mic seat and, on a verified success, posts the
     * gift message to the room. selectedGift must be set before this is called.
     */
    private void sendGift(ChatRoomMicPhoneDomain micPhoneDomain, final long userId, String chatRoomId, final int giftNum) {
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        final String str = selectedGift.getUrl3();
        final String url = selectedGift.getUrl2();
        final String imgUrl = selectedGift.getUrl();
        final String giftName = selectedGift.getGiftName();

        final long micId = micPhoneDomain.getSsId();
        final String nickName = micPhoneDomain.getNickname();
        final String profile = micPhoneDomain.getProfilePath();
        final int isAllMic = allMic ? 1 : 0;
        GiftApi.getInstance().sendGift(micId, userId, chatRoomId, giftNum, 2, timeStamp,
                new ResultCallback<SSGiftAjaxModelDomain>() {
                    @Override
                    public void onSuccess(SSGiftAjaxModelDomain result) {
                        String gifiSign = "";
                        if (result != null) {
                            // The signature joins micId, userId, the roomId field, giftNum, the
                            // same constant 2 sent in the request, the request timestamp and the
                            // returned gift code. A null result leaves it empty.
                            gifiSign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(
                                    micId, userId, roomId,
                                    giftNum, 2,
                                    timeStamp, result.getGiftCode())
                            );
                        }
                        // This is re-enabled before the result is examined, so every server reply,
                        // failures included, lets the user press send again.
                        sendButton.setEnabled(true);
                        if (result != null && result.getGiftCode() == 1) {
                            int j = giftNum;
                            dismiss();
                            // A success code alone posts nothing. The room message is sent only
                            // when the local signature equals the server's gift memo; otherwise
                            // the dialog just closes.
                            if (gifiSign.equals(result.getGiftMemo())) {
                                String msgText = "X" + j;
                                // Gifts with a zip animation in url2, or any url3, take this path.
                                // bigGiftId carries the sender id, the message shows the static
                                // image, and the combo is merged with null.
                                if ((!TextUtils.isEmpty(url) && url.endsWith("zip")) || !TextUtils.isEmpty(str)) {
                                    dismiss();
                                    ChatRoomMsgDomain msgDomain = new ChatRoomMsgDomain();

                                    msgDomain.setGiftNum(j);
                                    msgDomain.setSmallGiftId(userId);
                                    msgDomain.setMsg(msgText);

                                    msgDomain.setToName(nickName);
                                    msgDomain.setToSsId(micId);

                                    msgDomain.setBigGiftId(userId);
                                    msgDomain.setImgUrl(imgUrl);
                                    msgDomain.setGiftName(giftName);

                                    msgDomain.setToAvator(profile);
                                    msgDomain.setLuckRewardRate(result.getRate());
                                    msgDomain.setGiftLuckReward(result.getGiftLuckReward());
                                    GiftComboUtils.Companion.getInstance().mergeCombo(null);
                                    messagePresenter.sendMessage(msgDomain);
                                } else {
                                    // 普通礼物
                                    ChatRoomMsgDomain msgDomain = new ChatRoomMsgDomain();

                                    msgDomain.setGiftNum(j);
                                    msgDomain.setSmallGiftId(userId);
                                    msgDomain.setMsg(msgText);

                                    msgDomain.setToName(nickName);
                                    msgDomain.setToSsId(micId);

                                    msgDomain.setBigGiftId(-1);
                                    msgDomain.setImgUrl(url);
                                    msgDomain.setIsAllMic(isAllMic);
                                    msgDomain.setGiftName(giftName);
                                    msgDomain.setToAvator(profile);

                                    // 礼物奖励倍率
                                    msgDomain.setGiftLuckReward(result.getGiftLuckReward());
                                    String luckResult = "幸运礼物送礼结果：" + result.getGiftLuckReward() + "倍率：" + result.getRate();
                                    msgDomain.setLuckRewardRate(result.getRate());
                                    msgDomain.setIsLuckMax(result.getIsLuckMax());

                                    // Lucky gifts never join the combo. Only ordinary gifts are
                                    // merged before the combo button is synced.
                                    if (!isLuckGift(selectedGift)) {
                                        GiftComboUtils.Companion.getInstance().mergeCombo(msgDomain);
                                        msgDomain.setIsLuckGift(0);
                                    } else {
                                        msgDomain.setIsLuckGift(1);
                                    }
                                    syncComboButton(micList, selectedGift);
                                    messagePresenter.sendMessage(msgDomain);
                                }
                                long nowTimeInMillis = System.currentTimeMillis();
                                long myMoneyTime = SharedPrefsStore.getMyMoneyTime();
                                // The balance reload runs at most once per 1500 ms. The time is
                                // checked against a value kept in SharedPrefsStore, so the limit
                                // reaches beyond this dialog. The reload itself then waits another
                                // 1500 ms.
                                if (nowTimeInMillis - myMoneyTime >= 1500) {
                                    SharedPrefsStore.setMyMoneyTime(nowTimeInMillis);
                                    sendButton.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadCoinBalance();
                                        }
                                    }, 1500);
                                    return;
                                }
                                return;
                            }
                            dismiss();
                            return;
                        } else if (result != null && result.getGiftCode() == 2) {
                            // The insufficient-funds dialog appears at most once per 20 seconds. A
                            // repeat inside that window returns without dismissing or resetting
                            // the combo.
                            if (System.currentTimeMillis() - lastClickTime <= 20000) {
                                return;
                            }
                            lastClickTime = System.currentTimeMillis();
                            resetComboButton();
                            dismiss();
                            DialogUtils.showMsgDialogWithWindow(mContext, mContext.getString(R.string.not_sufficient_funds), new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dismiss();
                                }

                                @Override
                                public void onCancel2() {
                                }
                            });
                            return;
                        } else if (result != null && result.getGiftCode() == 3) {
                            dismiss();
                            return;
                        } else if (result != null && result.getGiftCode() == 4) {
                            dismiss();
                            return;
                        } else if (result != null && result.getGiftCode() == 11) {
                            dismiss();
                            return;
                        } else {
                            showToastMessage(mContext.getString(R.string.fail));
                            return;
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        dismiss();
                        showToastMessage(mContext.getString(R.string.fail));
                    }
                });
    }


    private void loadCpInfo() {
        ChatRoomApiImpl.getInstance().requestCpInfo(new ResultCallback<ActCpInfoDomain>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(ActCpInfoDomain actCpInfoDomain) {
                // A failed request is ignored. Each side is filled only when its profile path is
                // non-empty, so an empty side keeps its previous content.
                if (actCpInfoDomain != null) {
                    if (CommonUtils.isNotNullOrEmpty(actCpInfoDomain.getProfilePath1())) {
                        ImageLoader.getInstance().loadSizedHead(mContext, 40, avatarImage1, actCpInfoDomain.getProfilePath1());
                        cpNickName1Tv.setText(actCpInfoDomain.getNickname1());
                        ImageLoader.getInstance().loadWithDefaultPlaceholder(mContext, actCpInfoDomain.getVipIcoUrl1(), avatarVipIcon1);
                    }
                    if (CommonUtils.isNotNullOrEmpty(actCpInfoDomain.getProfilePath2())) {
                        ImageLoader.getInstance().loadSizedHead(mContext, 40, avatarImage2, actCpInfoDomain.getProfilePath2());
                        cpNickName2Tv.setText(actCpInfoDomain.getNickname2());
                        ImageLoader.getInstance().loadWithDefaultPlaceholder(mContext, actCpInfoDomain.getVipIcoUrl2(), avatarVipIcon2);
                    }
                }
            }
        });
    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        // Each tick decrements first, then shows minutes and seconds, so 125 becomes 124 and reads
        // "02:04".
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                lastRequestTime = lastRequestTime - 1L;
                long minutes = lastRequestTime / 60L;
                long seconds = lastRequestTime % 60L;
                countdownText.setText(String.format("%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds)));
                // The tick reposts itself before the zero check, so it keeps running past zero and
                // calls loadLuckyBox on every tick while the count is at or below zero. Each call
                // to startCountdown adds another loop, so two calls take two seconds off per
                // second.
                handler.postDelayed(this, 1000L);
                if (lastRequestTime <= 0L) {
                    loadLuckyBox(boxId);
                }
            }
        };
        handler.postDelayed(runnable, 1000L);
    }

    // 选择礼物类型为1的页签
    private void selectGiftTab() {
        int index = 0;
        // The last tab whose type id is 1 wins. With no such tab, index stays 0.
        for (int i = 0; i < giftTypes.size(); i++) {
            if (giftTypes.get(i).getGiftTypeId() == 1) {
                index = i;
            }
        }
        // The panels are reset only when the pager is not already on that tab.
        if (giftTabAdapter.getSelectedPosition() != index) {
            giftPager.setCurrentItem(index);
            allTabLayout.setVisibility(View.VISIBLE);
            eggPanel.setVisibility(View.GONE);
            backpackLayout.setVisibility(View.GONE);
            brushText.setVisibility(View.GONE);
            sendLayout.setClickable(true);
            arrowImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the send button for the gift kind. It always resets the count to 1 and collapses the
     * count panel, even when giftDomain is null.
     */
    private void updateSendButton(GiftDomain giftDomain) {
        if (giftDomain != null) {
            // 根据礼物的类型设置按钮的文本和背景
            if (giftDomain.getFunctionDesc() == 2) {
                sendButton.setText(getString2(R.string.use));
                // 设置不可点击
                sendLayout.setClickable(false);
                //  设置箭头不可见
                arrowImage.setVisibility(View.GONE);
                sendButtonLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bag_gift_use));
                exchangeLayout.setVisibility(View.INVISIBLE);
            } else if (giftDomain.getGiftFlag() != null) {
                // Magic gifts force the count to 1, collapse the count panel, and lock the
                // selector with its arrow hidden.
                if (giftDomain.getGiftFlag().equals("magic")) {
                    giftCount = 1;
                    countText.setText("" + giftCount);
                    if (countPanel.getVisibility() == View.VISIBLE) {
                        countPanel.setVisibility(View.GONE);
                        arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
                    }
                    sendLayout.setClickable(false);
                    arrowImage.setVisibility(View.GONE);
                    exchangeLayout.setVisibility(View.VISIBLE);
                    sendButton.setText(getString2(R.string.giveAway));
                    sendButtonLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_new_room_send_gift_send_button));
                } else {
                    sendLayout.setClickable(true);
                    arrowImage.setVisibility(View.VISIBLE);
                    exchangeLayout.setVisibility(View.VISIBLE);
                    sendButton.setText(getString2(R.string.giveAway));
                    sendButtonLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_new_room_send_gift_send_button));
                }
            } else {
                sendLayout.setClickable(true);
                arrowImage.setVisibility(View.VISIBLE);
                exchangeLayout.setVisibility(View.VISIBLE);
                sendButton.setText(getString2(R.string.giveAway));
                sendButtonLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_new_room_send_gift_send_button));
            }
        }

        giftCount = 1;
        countText.setText("" + giftCount);
        if (countPanel.getVisibility() == View.VISIBLE) {
            countPanel.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }
    }

    // 更新总价
    private void updateTotalPrice(GiftPager2Adapter giftPager2Adapter) {
        // totalGiftCount counts checked entries, not their amounts. total sums price times amount,
        // so prices 10 and 5 with amounts 3 and 2 give 40.
        int totalGiftCount = 0;
        long total = 0;
        for (int i = 0; i < giftList.size(); i++) {
            if (giftList.get(i).isCheck()) {
                totalGiftCount++;
                total += giftList.get(i).getPrice() * giftList.get(i).getAmount();
            }
        }
        // lastRefreshTime receives the total, zero included.
        lastRefreshTime = total;
        // With nothing checked, edit mode ends, allGiftsChecked is cleared and the label falls
        // back to roomUpdateTime.
        if (totalGiftCount == 0) {
            allGiftsChecked = false;
            giftPager2Adapter.setEditMode(false);
            backpackTv.setText(roomUpdateTime + context.getString(R.string.shell));
            refreshSendButton(); // 更新礼物按钮
        } else {
            backpackTv.setText(total + context.getString(R.string.shell));
        }
    }

}
