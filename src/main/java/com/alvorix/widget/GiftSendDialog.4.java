package com.alvorix.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.alvorix.R;
import com.alvorix.activity.dialog.WebDialog;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.adapter.GiftPager2Adapter;
import com.alvorix.adapter.GiftTabAdapter2;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.HitGoldEggAjaxModelDomain;
import com.alvorix.domain.SSGiftTypeModel;
import com.alvorix.domain.SSHitGoldBoxLuckConfigDomain;
import com.alvorix.domain.SSHitGoldEggAwardModelDomain;
import com.alvorix.progress.CircleProgressView;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;

import app.callback.DataCallback;

import app.api.ChatRoomApi;

import api.ChatRoomApiImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GiftSendDialog extends AdaptiveDialog {
    Context context;
    String roomId;
    private GiftTabAdapter2 giftTabAdapter;
    private TextView countText;

    private boolean isSending = false;
    /**
     * Holds the type id of the selected tab; -1 means the last page is showing.
     */
    private int selectedTypeId = 4;
    public boolean allGiftsChecked = false;
    GiftDomain selectedGift;

    private Handler handler = new Handler();

    private long lastRequestTime = 0;
    private long boxId = 0L;
    private RelativeLayout eggPanel;
    private RelativeLayout luckLayout;
    private RelativeLayout specialGiftLayout;
    private RelativeLayout cpPanel;
    private LinearLayout countPanel;
    private RelativeLayout backpackLayout;
    TextView brushText;
    private TextView sendButton;
    private TextView infoText;

    CircleProgressView luckProgressView;
    private TextView luckValuePercentTv;
    private ImageView luckGiftIconImg;
    private TextView countdownText;
    private TextView luckBigGiftUserTv;

    private ImageView arrowImage;
    private RelativeLayout allTabLayout;
    private ViewPageAdapter pageAdapter;
    private ChatRoomApi giftService;
    private long creditBalance;

    /**
    * 用户选择的数量
    */
    private int giftCount = 1;

    /**
    * 礼物pagelist
    */
    ViewPager giftPager;

    List<View> pageViews = new ArrayList<>();

    WebDialog loadingDialog;
    /**
    * 礼物类型pagelist
    */
    private List<SSGiftTypeModel> giftTypes = new ArrayList<>();

    private void setupViewPager() {
        pageAdapter = new ViewPageAdapter(pageViews);
        // Keeps up to 10 pages on each side attached, so switching tabs does not rebuild their
        // gift grids.
        giftPager.setOffscreenPageLimit(10);
        giftPager.setAdapter(pageAdapter);

        // 设置ViewPager的页面切换监听器
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages before the last map one-to-one onto giftTypes, so giftTypes must have
                // exactly pageViews.size() - 1 entries.
                if (position >= 0 && position < pageViews.size() - 1) {
                    selectedTypeId = giftTypes.get(position).getGiftTypeId();
                    giftTabAdapter.setSelectedPosition(position);
                    setTitleSelected(false);

                    if (allGiftsChecked) {
                        GiftPager2Adapter adapterView = (GiftPager2Adapter) pageViews.get(position).getTag();
                        allGiftsChecked = false;
                        adapterView.setEditMode(false);
                        adapterView.notifyDataSetChanged();

                        // 最后一页的礼物也取消全选和选中
                        int totalCounts = pageViews.size();
                        GiftPager2Adapter adapter = (GiftPager2Adapter) pageViews.get(totalCounts - 1).getTag();
                        allGiftsChecked = false;
                        adapter.setEditMode(false);
                        adapter.setSelectedGiftId(0L);
                        adapter.notifyDataSetChanged();
                    }

                } else if (position == pageViews.size() - 1) {
                    // The last page has no gift type; -1 marks it, and no tab is highlighted while
                    // the title is.
                    selectedTypeId = -1;
                    giftTabAdapter.setSelectedPosition(-1);
                    setTitleSelected(true);
                    GiftPager2Adapter adapterView = (GiftPager2Adapter) pageViews.get(position).getTag();
                    adapterView.setSelectedGiftId(0L);
                    adapterView.notifyDataSetChanged();

                    if (allGiftsChecked) {
                        allGiftsChecked = false;
                        adapterView.setEditMode(false);
                        adapterView.notifyDataSetChanged();
                    }

                    loadGiftPage(selectedTypeId, position);
                }

                loadGiftPage(selectedTypeId, position);
                giftTabAdapter.notifyDataSetChanged();

                // The selected gift is always read back from the page's adapter, so the panels and
                // the send button follow that page's selection.
                if (position >= 0 && position < pageViews.size()) {
                    GiftPager2Adapter adapter = (GiftPager2Adapter) pageViews.get(position).getTag();
                    selectedGift = adapter.getChooseGift();
                }
                refreshSendButton();
                setAllGiftNumTxt(selectedGift);
                refreshPanels(selectedGift);
                updateSendButton(selectedGift);
                if (isDefaultIndexUnset()) {
                    allTabLayout.setVisibility(View.GONE);
                    eggPanel.setVisibility(View.GONE);
                    backpackLayout.setVisibility(View.GONE);
                    brushText.setVisibility(View.GONE);
                } else {
                    allTabLayout.setVisibility(View.VISIBLE);
                    eggPanel.setVisibility(View.GONE);
                    backpackLayout.setVisibility(View.GONE);
                    brushText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 默认显示第一页
        giftPager.setCurrentItem(0);
    }

    /**
     * The gift must be non-null; refreshPanels checks for that before calling.
     */
    private boolean isCpGift(GiftDomain gift) {
        return !TextUtils.isEmpty(gift.getGiftFlag()) && "cpGift".equals(gift.getGiftFlag());
    }

    private void sendToMics(boolean allMcMicPosValue, boolean isAllMicaSend, boolean isBrush, boolean isLuck, boolean isNobleCharm, List<ChatRoomMicPhoneDomain> mcList, GiftDomain gift) {
        if (allMcMicPosValue) {
            int size = 0;
            // The sender's own mic seat is not counted as a recipient in the stock and cost
            // checks.
            if (isSelfOnMic()) {
                size = mcList.size() - 1;
            } else {
                size = mcList.size();
            }

            if (isAllMicaSend) {
                //全麦打赏
                if (size > 1 && isLuck) {
                    showToastMessage("全部数量不支持全麦打赏");
                    resetComboButton();
                    return;
                }

                // Backpack stock must cover every recipient, e.g. amount 10, size 3, giftCount 4
                // gives 10 - 12 = -2, which is rejected.
                int totalNum = gift.getAmount() - size * giftCount;
                //全麦打赏礼物数量不足
                if (totalNum < 0) {
                    showToastMessage("全麦打赏礼物数量不足");
                    resetComboButton();
                    return;
                }
            } else {
                //计算金额是否满足要求
                BigDecimal price = new BigDecimal(gift.getPrice());
                BigDecimal nSize = new BigDecimal(size);
                // Cost is price * giftCount * recipients, e.g. 50 * 2 * 3 = 300. BigDecimal keeps
                // the product exact before it is compared as a long.
                BigDecimal totalValue = (price.multiply(new BigDecimal(giftCount))).multiply(nSize);

                //余额不足
                if (creditBalance < totalValue.longValue()) {
                    resetComboButton();

                    DialogUtils.showMsgDialogWithWindow(hostContext, getString(R.string.new_no_enough_left_go_to_recharge), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            GiftSendDialog.this.dismiss();
                            context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                        }

                        @Override
                        public void onCancel2() {
                        }
                    });
                    return;
                }
            }

            // Every entry of mcList gets one call, and the full list size is passed through.
            for (ChatRoomMicPhoneDomain mcDomain : mcList) {
                sendGiftToMic(mcDomain, gift, 2, allMcMicPosValue, mcList.size(), isAllMicaSend, isBrush, isNobleCharm);
            }
        } else {
            // 礼物数量不足
            if (isDefaultIndexUnset()) {
                if (gift.getAmount() < giftCount) {
                    ToastUtil.show2("礼物数量不足");
                    return;
                }
            } else {
                // 余额不足
                boolean isFreeGift = "free".equals(gift.getGiftFlag()) && gift.getPrice() == 0;
                if (isFreeGift && giftCount > 1) {
                    ToastUtil.show2("免费礼物数量不足！");
                    return;
                }
                if (creditBalance < (gift.getPrice() * giftCount)) {
                    DialogUtils.showMsgDialogWithWindow(context, context.getString(R.string.SorryYourCreditLow) + "，去充值？", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            GiftSendDialog.this.dismiss();
                            context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                        }

                        @Override
                        public void onCancel2() {
                        }
                    });
                    return;
                }
            }

            // The number of chosen seats is counted first because each sendGift call needs the
            // total.
            int count = 0;
            boolean isHaveChoosedMic = false;
            for (int i = 0; i < mcList.size(); i++) {
                if (mcList.get(i).isChoose()) {
                    count++;
                    isHaveChoosedMic = true;
                }
            }
            //给所有选中的用户逐个打赏
            for (int i = 0; i < mcList.size(); i++) {
                if (mcList.get(i).isChoose()) {
                    sendGift(count, gift, mcList, isAllMicaSend, isBrush, allMcMicPosValue, isNobleCharm);
                }
            }

            // With no chosen seat, nothing is sent and the user is asked to pick one.
            if (!isHaveChoosedMic) {
                showToastMessage(getString(R.string.new_room_bag_gift_one_brush_select_user));
            }
        }
    }

    final void sendHitGoldEgg(long userId, String nickName, int excitingDegree, long roomId, long type, String userNickname, int goldBoxId) {
        // 签名时间（当前时间毫秒），也参与校验
        String signatureTime = String.valueOf(System.currentTimeMillis());

        // The method's roomId parameter shadows the field, so the field (this.roomId) is parsed
        // here and must hold a numeric string or Long.parseLong throws; the parameter is sent as a
        // separate value.
        giftService.requestHitGoldEggAlt(
                userId,
                excitingDegree,
                Long.parseLong(this.roomId),
                roomId,
                type,
                signatureTime,
                goldBoxId,
                new DataCallback<HitGoldEggAjaxModelDomain>() {
                    @Override
                    public void onSuccess(HitGoldEggAjaxModelDomain result) {
                        int status = (int) (result.getCode());
                        switch (status) {
                            case 0:
                                ToastUtil.show2("失败");
                                break;
                            case 1: //成功
                                String checkSum = CheckSumUtils.getCheckSum(
                                        CheckSumUtils.joinWithAmpersand(userId, GiftSendDialog.this.roomId, signatureTime, status));
                                // A code of 1 alone is not trusted; awards are only broadcast when
                                // giftMemo equals the checksum of
                                // userId&roomId&signatureTime&status. Otherwise the user sees a
                                // check failure and nothing is sent.
                                if (checkSum.equals(result.getGiftMemo())) {
                                    // The dialog is dismissed before the award messages go out and
                                    // the lucky box reloads.
                                    dismiss();
                                    for (SSHitGoldEggAwardModelDomain boom : result.getList()) {
                                        sendAwardGiftMessage(boom, nickName, type, userNickname, false);
                                    }
                                    loadLuckyBox(userId);
                                } else {
                                    ToastUtil.show2("送趣味校验失败，请稍后再试");
                                }
                                break;
                            case 2: //余额不足
                                ToastUtil.show2(context.getString(R.string.SorryYourCreditLow));
                                break;
                            case 3: //收礼用户不存在
                                ToastUtil.show2("收礼用户不存在");
                                break;
                            case 4: //趣味暂未开启
                                ToastUtil.show2("趣味暂未开启");
                                break;
                            case 5: //送礼数量超限
                                ToastUtil.show2("送礼数量超限");
                                break;
                            case 6: //趣味时效已过
                                ToastUtil.show2("趣味时效已过");
                                break;
                            case 7: //趣味不能赠送给自己
                                ToastUtil.show2("趣味不能赠送给自己");
                                break;
                            default:
                                ToastUtil.show2("未知状态码");
                                break;
                        }
                        // Re-enabled after every status, including failures, so the send button
                        // never stays locked once a reply arrives.
                        sendButton.setEnabled(true);
                    }

                    @Override
                    public void onError(Exception e) {
                        ToastUtil.show2("服务器开小差啦，请稍后再试~");
                        dismiss();
                        // Also re-enabled on a network error, after dismissing.
                        sendButton.setEnabled(true);
                    }
                });
    }

    private void refreshPanels(GiftDomain gift) {
        if (gift != null) {
            if (!TextUtils.isEmpty(gift.getGiftFlag())) {
                if ("lucky".equals(gift.getGiftFlag())) {
                    luckLayout.setVisibility(View.VISIBLE);
                    setLuckyGiftMode(true);
                } else {
                    luckLayout.setVisibility(View.GONE);
                    setLuckyGiftMode(false);
                }
            } else {
                luckLayout.setVisibility(View.GONE);
                setLuckyGiftMode(false);
            }
            if (isSpecialGift(gift)) {
                specialGiftLayout.setVisibility(View.VISIBLE);
            } else {
                specialGiftLayout.setVisibility(View.GONE);
            }
            if (isCpGift(gift)) {
                cpPanel.setVisibility(View.VISIBLE);
            } else {
                cpPanel.setVisibility(View.GONE);
            }
        } else {
            // A null gift hides the lucky and special panels and leaves lucky mode off.
            luckLayout.setVisibility(View.GONE);
            specialGiftLayout.setVisibility(View.GONE);
            setLuckyGiftMode(false);
        }
        // 切换礼物后数量恢复为1，并收起数量选择
        giftCount = 1;
        countText.setText("" + giftCount);
        if (countPanel.getVisibility() == View.VISIBLE) {
            countPanel.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }
    }

    private void loadLuckyBox(long gID) {
        // The box id is stored and the old config cleared even when the panel is hidden, so stale
        // data is never shown.
        boxId = gID;
        luckProgressView.setTag(null);
        // Config is only requested while the lucky panel is visible.
        if (luckLayout.getVisibility() != View.VISIBLE) return;
        ChatRoomApiImpl.getInstance().requestHitGoldBoxConfig(gID, new DataCallback<List<SSHitGoldBoxLuckConfigDomain>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<SSHitGoldBoxLuckConfigDomain> result) {
                // An empty or null result leaves the progress tag cleared, and the panel is not
                // updated.
                if (result != null && result.size() > 0) {
                    SSHitGoldBoxLuckConfigDomain luckCfg = result.get(0);
                    luckProgressView.setTag(luckCfg);
                    long total = luckCfg.getLuckyValue();
                    long mCur = luckCfg.getMyLuckyValue();
                    // A percentage of the user's luck against the target, e.g. 30 / 120 gives 25.
                    // A total of 0 gives Infinity or NaN, which the int cast turns into
                    // Integer.MAX_VALUE or 0.
                    double progress = ((double) mCur / total) * 100;
                    luckProgressView.setProgressInTime(0, (int) progress, 500L);
                    luckValuePercentTv.setText(mCur + "/" + total);
                    ImageLoader.getInstance().loadPlaceholderImage(context,
                            luckCfg.getGiftUrl(), 0, luckGiftIconImg);

                    // The countdown restarts only when the new end time is more than 2 past the
                    // last one, so repeated refreshes do not reset a running timer.
                    if (luckCfg.getEndTime() - lastRequestTime > 2) {
                        // Passing null removes every pending callback and message on this handler,
                        // including a previous countdown.
                        handler.removeCallbacksAndMessages(null);
                        handler.removeCallbacks(null);
                        lastRequestTime = luckCfg.getEndTime();
                        long min = lastRequestTime / 60;
                        long sec = lastRequestTime % 60;
                        // endTime is split into minutes and seconds, e.g. 125 gives 2 and 5. %2d
                        // pads with a space, not a zero, so it shows " 2: 5".
                        countdownText.setText(String.format("%2d:%2d", min, sec));
                        startCountdown();
                    }

                    // The big-gift label appears once the user's luck reaches the target.
                    if (mCur >= total)
                        luckBigGiftUserTv.setVisibility(View.VISIBLE);
                    else
                        luckBigGiftUserTv.setVisibility(View.GONE);
                }
            }
        });
    }

}
