package com.alvorix.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.WebDialog;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.adapter.GiftPager2Adapter;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.SSLuckyGiftBoxModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;

import callback.ResultCallback;

import app.api.ChatRoomApi;

import api.ChatRoomApiImpl;

import api.AppApiClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftSendDialog extends AdaptiveDialog {

    private static final String USE_LUCKY_BAG_FLAG = "luckyBag";

    ViewPager giftPager;
    private ImageView luckyImageFirst;
    private ImageView luckyImageSecond;
    private ImageView luckyImageThird;
    private TextView luckyCountText;
    private TextView coinText;
    RadioButton allMicRadio;
    private TextView tipText;
    private TextView integralText;
    private LinearLayout giftTabLayout;
    WebDialog loadingDialog;
    GiftDomain selectedGift;
    List<ChatRoomMicPhoneDomain> micList = new ArrayList<>();
    ChatRoomInfo chatRoomInfo;
    private ChatRoomApi giftService;
    private long creditBalance;
    private long integralNum;
    private boolean isSending = false;
    private int giftCount = 1;//选择的礼物数量
    int selectedIndex = -1;
    HashMap<Long, Integer> giftCountMap = new HashMap<>();
    private long lastClickTime = 0L;
    boolean allMic = false;//全麦
    long roomUpdateTime;
    List<View> pageViews = new ArrayList<>();
    Context context;

    final void sendGift() {
        int currentItem = giftPager.getCurrentItem();
        // The chosen gift comes from the adapter stored as the tag of the current pager page. If
        // the current index is out of range, the previously selected gift is kept.
        if (currentItem >= 0 && currentItem < pageViews.size()) {
            GiftPager2Adapter adapter = (GiftPager2Adapter) pageViews.get(currentItem).getTag();
            selectedGift = adapter.getChooseGift();
        }
        if (selectedGift == null) {
            ToastUtils2.show2("请选择打赏礼物~");
            return;
        }
        if (chatRoomInfo == null) {
            ToastUtils2.show2("房间信息获取失败~");
            return;
        }
        // Lucky-bag gifts leave the flow here, before the network check and the mute check.
        if (USE_LUCKY_BAG_FLAG.equals(selectedGift.getGiftFlag())) {
            sendHitGoldEgg(selectedGift.getGiftId(),giftCount,selectedGift.getGiftName());
            return;
        }

        long currentId = Sheng.getInstance().getCurrentUser().getSsId();
        if (!isNetworkConnected(context)) {
            ToastUtils2.show2("当前网络不可用");
            return;
        }
        if (chatRoomInfo == null) {
            ToastUtils2.show2("房间信息异常,请退出重进");
            return;
        }
        // The member lookup only gates on mute. If the lookup fails, onError still runs the full
        // send flow, so a failed lookup never blocks a gift. Only a successful lookup of a muted
        // member stops it.
        fetchRoomMember(chatRoomInfo.getRoomId(), "lp" + currentId, new ResultCallback<ChatRoomMember>() {
            @Override
            public void onError(Exception e) {
                if (allMic) {//全麦
                    int selectMicNum = 0;
                    // An empty giftCountMap means every mic seat is selected. The count then
                    // leaves out the user's own seat when isSelfOnMic() is true, e.g. 5 seats with
                    // self on one gives 4 paid recipients. A non-empty map counts only its keys,
                    // which are seat ssIds.
                    if (giftCountMap.isEmpty()) {//麦位全选
                        boolean isOnMic = isSelfOnMic();
                        if (isOnMic) {
                            selectMicNum = micList.size() - 1;
                        } else {
                            selectMicNum = micList.size();
                        }
                    } else {
                        selectMicNum = giftCountMap.size();
                    }
                    // When isDefaultIndexUnset() is true, the check is against the owned quantity
                    // selectedGift.getAmount(). Otherwise it is against creditBalance. The same
                    // flag is passed on to sendGiftToMic, so the check and the send stay in the
                    // same mode.
                    if (isDefaultIndexUnset()) {
                        // In owned-quantity mode, the "all" option in allMicRadio is refused once
                        // more than one seat is selected.
                        if (selectMicNum > 1 && allMicRadio.isChecked()) {
                            ToastUtils2.show2("全部数量不支持全麦打赏");
                            return;
                        }
                        if (selectedGift.getAmount() < (selectMicNum * giftCount)){
                            ToastUtils2.show2("全麦打赏礼物数量不足");
                            return;
                        }
                    }else {
                        BigDecimal giftPrice = new BigDecimal(selectedGift.getPrice());
                        BigDecimal userCount = new BigDecimal(selectMicNum);
                        // Total cost is price × count × recipients, computed in BigDecimal, e.g.
                        // 520 × 10 × 3 = 15600. longValue() drops any fractional part before
                        // comparing with the balance.
                        BigDecimal sendPrice = giftPrice.multiply(new BigDecimal(giftCount)).multiply(userCount);
                        if (creditBalance < sendPrice.longValue()) {
                            DialogUtils.showMsgDialogWithWindow(context, getString2(R.string.new_no_enough_left_go_to_recharge), new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dismiss();
                                    context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                }

                                @Override
                                public void onCancel2() {

                                }
                            });
                            return;
                        }
                    }
                    for (ChatRoomMicPhoneDomain chatRoomMicPhoneDomain : micList) {
                        // An empty map sends to every seat in micList. Otherwise only seats whose
                        // ssId is a key in giftCountMap get the gift.
                        if (giftCountMap.isEmpty() || giftCountMap.containsKey(chatRoomMicPhoneDomain.getSsId())) {
                            sendGiftToMic(chatRoomMicPhoneDomain, 2,isDefaultIndexUnset());
                        }
                    }
                } else {
                    // selectedIndex of -1 means no recipient is chosen for a single send.
                    if (selectedIndex == -1) {
                        ToastUtils2.show2(getString2(R.string.new_room_bag_gift_one_brush_select_user));
                        return;
                    }
                    if (isDefaultIndexUnset()) {
                        if (selectedGift.getAmount() < giftCount){
                            ToastUtils2.show2("礼物数量不足");
                            return;
                        }
                    }else {
                        // Single-recipient cost is price × count with no recipient factor.
                        if (creditBalance < selectedGift.getPrice() * giftCount) {
                            String msg = context.getString(R.string.SorryYourCreditLow) + "，去充值？";
                            DialogUtils.showMsgDialogWithWindow(context, msg, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dismiss();
                                    context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                }

                                @Override
                                public void onCancel2() {

                                }
                            });
                            return;
                        }
                    }
                    if (micList != null && micList.size() > 0) {
                        // If selectedIndex is past the end of micList, the method returns without
                        // sending or showing any message.
                        if (selectedIndex < micList.size()) {
                            sendGiftToMic(micList.get(selectedIndex), 2,isDefaultIndexUnset());
                        }
                    }
                }
            }

            @Override
            public void onSuccess(ChatRoomMember chatRoomMember) {
                if (chatRoomMember != null && chatRoomMember.isMuted()) {
                    ToastUtils2.show2("您已经被禁言");
                } else {
                    if (allMic) {//全麦
                        int selectMicNum = 0;
                        if (giftCountMap.isEmpty()) {//麦位全选
                            boolean isOnMic = isSelfOnMic();
                            if (isOnMic) {
                                selectMicNum = micList.size() - 1;
                            } else {
                                selectMicNum = micList.size();
                            }
                        } else {
                            selectMicNum = giftCountMap.size();
                        }

                        // Only this path forces giftCount to 1 for "lucky" gifts, and it
                        // overwrites the field, so the count stays 1 for later sends until it is
                        // set again. The onError path skips this reset.
                        if (selectedGift != null && "lucky".equals(selectedGift.getGiftFlag())) {
                            giftCount = 1;
                        }
                        if (isDefaultIndexUnset()) {
                            if (selectMicNum > 1 && allMicRadio.isChecked()) {
                                ToastUtils2.show2("全部数量不支持全麦打赏");
                                return;
                            }
                            if (selectedGift.getAmount() < (selectMicNum * giftCount)){
                                ToastUtils2.show2("全麦打赏礼物数量不足");
                                return;
                            }
                        }else {
                            BigDecimal giftPrice = new BigDecimal(selectedGift.getPrice());
                            BigDecimal userCount = new BigDecimal(selectMicNum);
                            BigDecimal sendPrice = giftPrice.multiply(new BigDecimal(giftCount)).multiply(userCount);
                            if (creditBalance < sendPrice.longValue()) {
                                long currentTime = System.currentTimeMillis();
                                // The recharge prompt appears at most once every 20 seconds, timed
                                // from lastClickTime. Inside that window the send is still
                                // refused, but nothing is shown.
                                if ((currentTime - lastClickTime) > 20 * 1000) {
                                    lastClickTime = System.currentTimeMillis();
                                    DialogUtils.showMsgDialogWithWindow(context, getString2(R.string.new_no_enough_left_go_to_recharge), new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            dismiss();
                                            context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                        }

                                        @Override
                                        public void onCancel2() {

                                        }
                                    });
                                }
                                return;
                            }
                        }
                        for (ChatRoomMicPhoneDomain chatRoomMicPhoneDomain : micList) {
                            if (giftCountMap.isEmpty() || giftCountMap.containsKey(chatRoomMicPhoneDomain.getSsId())) {
                                sendGiftToMic(chatRoomMicPhoneDomain, 2,isDefaultIndexUnset());
                            }
                        }
                    } else {
                        if (selectedIndex == -1) {
                            ToastUtils2.show2(getString2(R.string.new_room_bag_gift_one_brush_select_user));
                            return;
                        }
                        if (isDefaultIndexUnset()) {
                            if (selectedGift.getAmount() < giftCount){
                                ToastUtils2.show2("礼物数量不足");
                                return;
                            }
                        }else {
                            if (creditBalance < selectedGift.getPrice() * giftCount) {
                                String msg = context.getString(R.string.SorryYourCreditLow) + "，去充值？";
                                DialogUtils.showMsgDialogWithWindow(context, msg, new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        dismiss();
                                        context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
                                    }

                                    @Override
                                    public void onCancel2() {

                                    }
                                });
                                return;
                            }
                        }
                        if (micList != null && micList.size() > 0) {
                            if (selectedIndex < micList.size()) {
                                sendGiftToMic(micList.get(selectedIndex), 2,isDefaultIndexUnset());
                            }
                        }
                    }
                }
            }
        });
    }

    private void loadLuckyGiftBox(long giftId) {
        giftService.requestLuckyGiftBox(giftId, new ResultCallback<SSLuckyGiftBoxModel>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(SSLuckyGiftBoxModel ssLuckyGiftBoxModel) {
                // All three slots are hidden first, so a shorter list never leaves stale images
                // visible. An empty list leaves them all hidden. Only the first three entries are
                // ever shown. A failed request keeps whatever was shown before.
                if (ssLuckyGiftBoxModel != null) {
                    //每次都清空
                    luckyImageFirst.setVisibility(View.GONE);
                    luckyImageSecond.setVisibility(View.GONE);
                    luckyImageThird.setVisibility(View.GONE);
                    if (ssLuckyGiftBoxModel.getList().size() == 1) {
                        String image1 = ssLuckyGiftBoxModel.getList().get(0);
                        String image1Url = YYSCOSClient.pullSizeImagePath(context, image1, 19, 19);
                        ImageLoader.getInstance().loadPlaceholderImage(context, image1Url, 0, luckyImageFirst);
                        luckyImageFirst.setVisibility(View.VISIBLE);
                    }
                    if (ssLuckyGiftBoxModel.getList().size() == 2) {
                        String image1 = ssLuckyGiftBoxModel.getList().get(0);
                        String image1Url = YYSCOSClient.pullSizeImagePath(context, image1, 19, 19);
                        ImageLoader.getInstance().loadPlaceholderImage(context, image1Url, 0, luckyImageFirst);
                        luckyImageFirst.setVisibility(View.VISIBLE);
                        String image2 = ssLuckyGiftBoxModel.getList().get(1);
                        String image2Url = YYSCOSClient.pullSizeImagePath(context, image2, 19, 19);
                        ImageLoader.getInstance().loadPlaceholderImage(context, image2Url, 0, luckyImageSecond);
                        luckyImageSecond.setVisibility(View.VISIBLE);
                    }
                    if (ssLuckyGiftBoxModel.getList().size() >= 3) {
                        String image1 = ssLuckyGiftBoxModel.getList().get(0);
                        String image1Url = YYSCOSClient.pullSizeImagePath(context, image1, 19, 19);
                        ImageLoader.getInstance().loadPlaceholderImage(context, image1Url, 0, luckyImageFirst);
                        luckyImageFirst.setVisibility(View.VISIBLE);
                        String image2 = ssLuckyGiftBoxModel.getList().get(1);
                        String image2Url = YYSCOSClient.pullSizeImagePath(context, image2, 19, 19);
                        ImageLoader.getInstance().loadPlaceholderImage(context, image2Url, 0, luckyImageSecond);
                        luckyImageSecond.setVisibility(View.VISIBLE);
                        String image3 = ssLuckyGiftBoxModel.getList().get(2);
                        String image3Url = YYSCOSClient.pullSizeImagePath(context, image3, 19, 19);
                        ImageLoader.getInstance().loadPlaceholderImage(context, image3Url, 0, luckyImageThird);
                        luckyImageThird.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 加载余额
     */
    private void loadCoinBalance() {
        AppApiClient.getInstance().loadMoneyInfo(new ResultCallback<MoneyDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(MoneyDomain moneyDomain) {
                if (moneyDomain != null) {
                    // creditBalance starts at 0 and is only set here, asynchronously. Until this
                    // returns, paid sends are checked against 0 or the last loaded value. A failed
                    // request keeps the old values.
                    creditBalance = moneyDomain.getCoin();
                    integralNum = moneyDomain.getIntegralNum();
                    coinText.setText(""+creditBalance);
                    integralText.setText(""+integralNum);
                }
            }
        });
    }


    /**
     * 初始化dialog
     */
    private void initDialogView() {
        getWindow().setWindowAnimations(R.style.NoAnimBottom);
        // Views are bound and the mic list is set up from the inflated view before it becomes the
        // content view. The window settings are applied after setContentView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_gift5, null, false);
        bindViews(view);
        initMicList();
        setContentView(view);

        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthRatio(0.0);
        setHeightDp(-2.0F);
        applyWindowParams();
    }

    /**
     * 根据字典配置显示提示
     */
    private void loadRedDot() {
        ChatRoomApiImpl.getInstance().requestDictList(16L,2L, new ResultCallback<List<SSDictModel>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<SSDictModel> ssDictModels) {
                try {
                    if (ssDictModels != null && ssDictModels.size() > 0) {
                        // The first dict entry must parse as a long. A parse failure is caught and
                        // leaves the tip and isSending unchanged, as does an empty or null list.
                        long newRoomUpdateTime = Long.parseLong(ssDictModels.get(0).getDictValue());
                        // A value of 1 always hides the tip. Otherwise the tip shows, and
                        // isSending becomes true, only when the local roomUpdateTime is newer than
                        // the server value.
                        if (newRoomUpdateTime == 1) {
                            tipText.setVisibility(View.GONE);
                            isSending = false;
                        } else if (roomUpdateTime > newRoomUpdateTime) {
                            tipText.setVisibility(View.VISIBLE);
                            isSending = true;
                        } else {
                            tipText.setVisibility(View.GONE);
                            isSending = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
