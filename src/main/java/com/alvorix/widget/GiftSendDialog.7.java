package com.alvorix.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.ipresenter.ChatRoomMessaePresenter;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.SSHitGoldEggAwardModelDomain;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.ResourceUrls;

import callback.ResultCallback;

import java.util.List;

public class GiftSendDialog extends AdaptiveDialog
{
    Context hostContext;
    TextView brushText;
    GiftDomain selectedGift;
    ChatRoomInfo chatRoomInfo;
    boolean allMic = false;
    private int selectedTypeId = 4;
    private int giftCount = 1;
    RadioButton allMicRadio;
    private RadioButton checkedRadio;
    private RadioButton radioNum18;
    private RadioButton radioNum66;
    private RadioButton radioNum999;
    private RadioButton radioDouble;
    private RadioGroup giftPriceGroup;
    private FrameLayout giftContainer;
    private RadioButton radioMore;
    private RadioButton radioLucky;
    private TextView numTxt;
    private ImageView arrowImage;
    private LinearLayout countPanel;
    private LinearLayout sendLayout;
    private TextView tipText;
    private TextView sendButton;
    private TextView countText;
    private FrameLayout allMicLayout;
    private TextView makePointsBtn;
    private RelativeLayout luckLayout;
    private RelativeLayout comboLayout;
    private LinearLayout giftNumBar;
    private RelativeLayout cpGiftTopLayout;
    private TextView luckyBagTipView;
    ChatRoomMessaePresenter messagePresenter;
    private View.OnClickListener clickListener = new RoomGiftDialogClickListener(this);
    
    // Shows or hides the gift count panel; when showing it, checks the radio matching the current count.
    final void toggleGiftPanel() {
        // A lucky gift sent to all mics has no count choice, so the panel stays as it is and the
        // count text is not refreshed.
        if (this.selectedGift != null && "lucky".equals(this.selectedGift.getGiftFlag()) && this.allMic) {
            return;
        }
        this.setAllGiftNumTxt(this.selectedGift);
        if (this.countPanel.isShown()) {
            // 8 is View.GONE; the arrow then points up to show the panel can be opened.
            this.countPanel.setVisibility(8);
            this.arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_up);
        }
        else {
            // Applies only once a type index is set, i.e. selectedTypeId is zero or above.
            if (!this.isDefaultIndexUnset() && this.allMicRadio.isChecked()) {
                this.checkedRadio.setChecked(true);
            }
            // Read again rather than reused from the check above, because checking checkedRadio
            // may have changed this radio's state.
            if (!this.allMicRadio.isChecked()) {
                // Only these counts have a radio; any other count, such as 5, leaves the current
                // check unchanged.
                switch (this.giftCount) {
                    case 1: {
                        this.checkedRadio.setChecked(true);
                        break;
                    }
                    case 18: {
                        this.radioNum18.setChecked(true);
                        break;
                    }
                    case 66: {
                        this.radioNum66.setChecked(true);
                        break;
                    }
                    case 188: {
                        this.radioDouble.setChecked(true);
                        break;
                    }
                    case 999: {
                        this.radioNum999.setChecked(true);
                        break;
                    }
                    case 99: {
                        this.radioMore.setChecked(true);
                        break;
                    }
                    case 30: {
                        this.radioLucky.setChecked(true);
                        break;
                    }
                }
            }
            // 0 is View.VISIBLE.
            this.countPanel.setVisibility(0);
            this.arrowImage.setImageResource(R.drawable.img_send_gift_num_gray_down);
        }
    }
    
    private void bindClickListeners() {
        this.allMicLayout.setOnClickListener(this.clickListener);
        this.makePointsBtn.setOnClickListener(this.clickListener);
        this.numTxt.setOnClickListener(this.clickListener);
        this.sendLayout.setOnClickListener(this.clickListener);
        this.sendButton.setOnClickListener(this.clickListener);
        this.brushText.setOnClickListener(this.clickListener);
        this.tipText.setOnClickListener(this.clickListener);
        this.luckyBagTipView.setOnClickListener(this.clickListener);
        this.giftNumBar.setOnClickListener(this.clickListener);
        this.luckLayout.setOnClickListener(this.clickListener);
        this.comboLayout.setOnClickListener(this.clickListener);
        this.giftContainer.setOnClickListener(this.clickListener);
        // Count changes come through the group's own listener, not the shared click listener.
        this.giftPriceGroup.setOnCheckedChangeListener(new GiftNumCheckListener());
        this.cpGiftTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                YYSWebViewActivity.startWebView(GiftSendDialog.this.context, ResourceUrls.CP_GIFT_PAGE_URL);
            }
        });
    }
    
    /**
     * Checks run in order: gift, room info, network. Only a gift whose getFunctionDesc() is 1 goes
     * on to be sent; any other value returns with no message.
     */
    private void sendGiftToRoom(final List<ChatRoomMicPhoneDomain> micPhoneDomainList, final GiftDomain selectGiftBag, final boolean shouldSendAll, final boolean shouldSendFixedMic, final boolean shouldSendRandomMic, final boolean shouldSendGiftTag, final boolean shouldSendLuckyGiftTag, final Boolean shouldSendPublic) {
        if (selectGiftBag == null) {
            this.showToastMessage("\u8bf7\u9009\u62e9\u6253\u8d4f\u793c\u7269~");
            return;
        }
        if (this.chatRoomInfo == null) {
            this.showToastMessage("\u623f\u95f4\u4fe1\u606f\u83b7\u53d6\u5931\u8d25~");
            return;
        }
        final long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        if (!this.isNetworkConnected(this.hostContext)) {
            this.showToastMessage("\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528");
            return;
        }
        if (selectGiftBag.getFunctionDesc() == 1) {
            if (this.chatRoomInfo != null) {
                final String roomId = this.chatRoomInfo.getRoomId();
                final StringBuilder sb = new StringBuilder();
                // The member account is "lp" followed by the user's ssId, e.g. ssId 1024 gives
                // "lp1024".
                sb.append("lp");
                sb.append(ssId);
                // Muted members may not send; a failed lookup still sends.
                this.fetchRoomMember(roomId, sb.toString(), new ResultCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(final ChatRoomMember result) {
                        if (result != null && result.isMuted()) {
                            ToastUtils2.toast("\u60a8\u5df2\u7ecf\u88ab\u7981\u8a00");
                        }
                        else {
                            GiftSendDialog.this.sendToMics(shouldSendAll, shouldSendFixedMic, shouldSendRandomMic, shouldSendGiftTag, shouldSendLuckyGiftTag, micPhoneDomainList, selectGiftBag);
                        }
                    }
                    
                    @Override
                    public void onError(final Exception ignored) {
                        GiftSendDialog.this.sendToMics(shouldSendAll, shouldSendFixedMic, shouldSendRandomMic, shouldSendGiftTag, shouldSendLuckyGiftTag, micPhoneDomainList, selectGiftBag);
                    }
                });
            }
            else {
                ToastUtils2.toast("\u623f\u95f4\u4fe1\u606f\u5f02\u5e38,\u8bf7\u9000\u51fa\u91cd\u8fdb");
            }
        }
    }
    
    /**
     * selectedTypeId starts at 4, so this is true only after it has been set below zero.
     */
    private boolean isDefaultIndexUnset() {
        return this.selectedTypeId < 0;
    }
    
    private void sendAwardGiftMessage(SSHitGoldEggAwardModelDomain awardModel, String url, long reSsId, String reBbsId, boolean isSend) {
        String url1;
        long userID;
        String ssName;
        String ssLogo;
        String gifUrl;
        // Total value is unit price times count, e.g. 52 × 30 = 1560, which reaches the 1314 mark
        // and records the receiver as a recent contact.
        double priceTotal = awardModel.getGiftPrice() * awardModel.getGiftNum();
        int numTotal = awardModel.getGiftNum();
        if (priceTotal >= 1314.0) {
            AppConfig.setRecentlyContactList(String.valueOf(reSsId));
        }
        // The count label is "X" plus the count, e.g. 30 gives "X30".
        url1 = "X" + numTotal;
        userID = awardModel.getGiftId();
        ssName = awardModel.getGiftName();
        ssLogo = awardModel.getGiftUrl();
        gifUrl = awardModel.getGiftUrl2();
        String zipUrl = awardModel.getGiftUrl3();
        // A gift with a zip animation, either gifUrl ending in "zip" or any non-empty
        // getGiftUrl3(), is sent with its gift id and getGiftUrl() image. Otherwise the id is -1
        // and gifUrl is sent as the image. The last argument is 2 when isSend is true, else 1.
        if ((!TextUtils.isEmpty(gifUrl) && gifUrl.endsWith("zip")) || !TextUtils.isEmpty(zipUrl)) {
            messagePresenter.sendGiftMessage(url1, reBbsId, reSsId, userID, ssName, ssLogo, false, url, isSend ? 2 : 1);
        }
        else {
            messagePresenter.sendGiftMessage(url1, reBbsId, reSsId, -1L, ssName, gifUrl, false, url, isSend ? 2 : 1);
        }
    }
}
