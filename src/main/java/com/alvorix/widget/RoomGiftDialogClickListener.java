/*
 * Routes clicks on the gift-sending dialog's views by view id, reading and writing fields of the
 * GiftSendDialog it was built with. Some branches dismiss the dialog and start web, login or
 * recharge activities. Others toggle panels, pager pages or mic selection, or start sends through
 * the dialog. Mute checks go to MuteCheckCallback and keyboard input to KeyboardInputListener,
 * each built with this listener. Several branches rely on dialog state being set first, such as
 * chatRoomInfo, selectedGift, selectedMic, selectedIndex and micList.
 */
package com.alvorix.widget;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.dialog.WebDialog;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.domain.SSHitGoldBoxLuckConfigDomain;
import com.alvorix.utils.ResourceUrls;

import app.api2.ApiConfig;

class RoomGiftDialogClickListener implements View.OnClickListener {


    final GiftSendDialog giftSendDialog;

    RoomGiftDialogClickListener(GiftSendDialog giftSendDialog) {
        this.giftSendDialog = giftSendDialog;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            // The dialog is dismissed first in either case. Logged-in users get the points web
            // page with sharing turned on and the explanation URL to share; everyone else is sent
            // to the login screen.
            case R.id.btn_makePoints:
                giftSendDialog.dismiss();
                if (Sheng.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(this.giftSendDialog.context, YYSWebViewActivity.class);
                    intent.putExtra("weburltag", ResourceUrls.forPointsUrl);
                    intent.putExtra("websharetag", 1);
                    intent.putExtra("webshare_url", ResourceUrls.integralExplainUrl);
                    giftSendDialog.context.startActivity(intent);
                } else {
                    giftSendDialog.context.startActivity(new Intent(giftSendDialog.context, YYKkLoginActivity.class));
                }
                break;
            case R.id.btn_recharge:
                giftSendDialog.dismiss();
                giftSendDialog.context.startActivity(new Intent(giftSendDialog.context, RechargeDiamondsActivity.class));
                break;
            case R.id.tv_one_brush:
                // Without room info there is no room id for the member lookup, so only a toast is
                // shown and nothing else happens.
                if(giftSendDialog.chatRoomInfo==null){
                    com.alvorix.widget.ToastUtil.show2("房间信息异常,请退出重进");
                    return;
                }
                // selectedPrice is set to 1 before the lookup. The member key is "lp" followed by
                // the current user's ssId, for example "lp12345", and the result goes to
                // MuteCheckCallback.
                giftSendDialog.selectedPrice =1;
                long ssId = Sheng.getInstance().getCurrentUser().getSsId();
                giftSendDialog.fetchRoomMember(giftSendDialog.chatRoomInfo.getRoomId(), "lp" + ssId, new MuteCheckCallback(this));
                break;
            case R.id.im_first_recharge:
                // Unlike rl_first_recharge, this branch also opens the recharge screen before
                // dismissing and showing the first-recharge offer.
                giftSendDialog.context.startActivity(new Intent(giftSendDialog.context, RechargeDiamondsActivity.class));
                giftSendDialog.dismiss();
                giftSendDialog.groupPresenter.showFirstRecharge();
                break;

            case R.id.ll_giftNum:
                giftSendDialog.toggleGiftPanel();
                break;
            case R.id.rl_giftBag:
                // Jumps to the last pager page; when pageViews is empty, lastIndex is -1 and the
                // jump is skipped.
                int lastIndex = giftSendDialog.pageViews.size() - 1;
                if (lastIndex >= 0) {
                    giftSendDialog.giftPager.setCurrentItem(lastIndex);
                }
                break;
            case R.id.rl_first_recharge:
                giftSendDialog.dismiss();
                giftSendDialog.groupPresenter.showFirstRecharge();
                break;
            case R.id.rl_lucky:
                // The web dialogs are each created once and reused on later clicks; both load the
                // same page, and userDialog adds from=package.
                if (giftSendDialog.loadingDialog == null) {
                    giftSendDialog.loadingDialog = new WebDialog(giftSendDialog.context, ApiConfig.baseUrl + "/activities/webapp/#/Q2xp");
                }
                giftSendDialog.loadingDialog.show();
                break;
            case R.id.luckBagRewardLl:
                if (giftSendDialog.userDialog == null) {
                    giftSendDialog.userDialog = new WebDialog(giftSendDialog.context, ApiConfig.baseUrl + "/activities/webapp/#/Q2xp?from=package");
                }
                giftSendDialog.userDialog.show();
                break;
            case R.id.rl_top_three:
                // Opens giftDictValue as a web page when it is present; a null or empty value
                // shows a toast instead.
                if (!TextUtils.isEmpty(giftSendDialog.giftDictValue)) {
                    Intent intent = new Intent(giftSendDialog.context, YYSWebViewActivity.class);
                    intent.putExtra("weburltag", giftSendDialog.giftDictValue);
                    intent.putExtra("isVisable", true);
                    giftSendDialog.context.startActivity(intent);
                } else {
                    com.alvorix.widget.ToastUtil.show2("暂无周星榜");
                }
                break;
            case R.id.rb_11:
                // Opens custom count input. It clears the all-mic radio and sets a hint capping
                // the count at 99 for gifts flagged "lucky" or "luckyBag", and at 99999 otherwise
                // or when no gift is selected. It then shows the keyboard if hidden, empties the
                // text and installs a fresh KeyboardInputListener on every click.
                giftSendDialog.allMicRadio.setChecked(false);
                if (giftSendDialog.selectedGift == null) {
                    giftSendDialog.customNumTv.setHint("输入打赏数量，最多99999");
                } else {
                    if (!"luckyBag".equals(giftSendDialog.selectedGift.getGiftFlag())) {
                        if (!"lucky".equals(giftSendDialog.selectedGift.getGiftFlag())) {
                            giftSendDialog.customNumTv.setHint("输入打赏数量，最多99999");
                        } else {
                            giftSendDialog.customNumTv.setHint("输入打赏数量，最多99");
                        }
                    } else {
                        giftSendDialog.customNumTv.setHint("输入打赏数量，最多99");
                    }
                }
                if (!giftSendDialog.keyboardView.isShowing()) {
                    giftSendDialog.keyboardView.show();
                    giftSendDialog.keyboardLayout.setVisibility(View.VISIBLE);
                }
                giftSendDialog.customNumTv.setText("");
                giftSendDialog.giftNames = giftSendDialog.keyboardView.getDatas();
                giftSendDialog.keyboardView.setOnKeyBoardClickListener(new KeyboardInputListener(this));
                break;
            case R.id.fl_allMic:

                // When all-mic is on and giftCountMap holds more than one entry, setAllMicSelected
                // gets true; otherwise the flag is flipped. For example, allMic true with one
                // entry passes false, and with two entries passes true.
                if (giftSendDialog.allMic && giftSendDialog.giftCountMap.size() > 1) {
                    giftSendDialog.setAllMicSelected(true);
                } else {
                    giftSendDialog.setAllMicSelected(!giftSendDialog.allMic);
                }
                break;
            case R.id.tv_look:
                // selectedMic is dereferenced here, so it must be non-null. Its fields fill the
                // user info, with pendingGiftId as the ssId, and the presenter is then asked for
                // the user dialog.
                giftSendDialog.dismiss();
                MuteUserInfoDomain muteUserInfoDomain = new MuteUserInfoDomain();
                muteUserInfoDomain.setSsId(giftSendDialog.pendingGiftId);
                muteUserInfoDomain.setAccId(giftSendDialog.selectedMic.getAccId());
                muteUserInfoDomain.setAdminType(giftSendDialog.selectedMic.getAdminType());
                muteUserInfoDomain.setVoiceType(giftSendDialog.selectedMic.getVoiceType());
                muteUserInfoDomain.setNickName(giftSendDialog.selectedMic.getNickname());
                giftSendDialog.groupPresenter.showUserInfoDialog(muteUserInfoDomain, giftSendDialog.pendingGiftId, giftSendDialog.selectedMic.getNickname(), "", 0);
                break;
            case R.id.luckBigGiftUser:
                // Nothing happens until the luck progress reaches 100, and only a selected gift
                // flagged "lucky" goes further.
                if(giftSendDialog.luckProgressView.getProgress()<100){
                    return;
                }
                if (giftSendDialog.selectedGift!=null &&"lucky".equals(giftSendDialog.selectedGift.getGiftFlag())) {
                    //幸运礼物
                    if (giftSendDialog.selectedIndex != -1) {
                        // The progress view's tag carries the luck config whose id is sent;
                        // without a tag, a retry toast appears.
                        Object tag = giftSendDialog.luckProgressView.getTag();
                        if (tag != null) {
                            SSHitGoldBoxLuckConfigDomain ssHitGoldBoxLuckConfigDomain = (SSHitGoldBoxLuckConfigDomain) tag;
                            long id = ssHitGoldBoxLuckConfigDomain.getId();
                            // An out-of-range selectedIndex or an empty or null micList sends
                            // nothing. Otherwise a count of 1 goes to the mic user at
                            // selectedIndex, passing their ssId and nickname.
                            if(giftSendDialog.micList!=null && giftSendDialog.micList.size()>0 && giftSendDialog.selectedIndex< giftSendDialog.micList.size()){
                                giftSendDialog.sendHitGoldEgg(giftSendDialog.selectedGift.getGiftId(), giftSendDialog.selectedGift.getGiftName(), 1, id, giftSendDialog.micList.get(giftSendDialog.selectedIndex).getSsId(), giftSendDialog.micList.get(giftSendDialog.selectedIndex).getNickname(), 0);
                            }
                        }else{
                            com.alvorix.widget.ToastUtil.show2("稍后重试");
                        }
                    } else {
                        // selectedIndex -1 means no recipient has been chosen, so a toast asks the
                        // user to pick one.
                        com.alvorix.widget.ToastUtil.show2(giftSendDialog.getString2(R.string.new_room_bag_gift_one_brush_select_user));
                    }
                }
                break;
            case R.id.btn_sendGift:
                giftSendDialog.sendGift();
                break;
            case R.id.im_gift_exchange:
                giftSendDialog.showGiftExchange();
                break;
            default:
                break;
        }
    }

}
