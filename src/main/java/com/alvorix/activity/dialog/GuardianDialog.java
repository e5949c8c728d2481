/*
 * Bottom sheet that lets the user pick one of three guard tiers in a chat room, or renew one, and
 * reports the choice to a GuardianChoiceListener. showForRoom displays the sheet and then starts
 * two server requests: loadRenewStatus fills the remaining-time labels and loadCoupons fills the
 * coupon counts. Both responses write to the same coupon views, so whichever arrives last decides
 * them. Each remaining-time label's visibility later becomes the extend flag passed to the
 * listener, so the tap handlers depend on loadRenewStatus having run.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.UserGuardModelDomain;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.util.List;

public class GuardianDialog extends AdaptiveDialog {

    private LinearLayout goldLayout, silverLayout, copperLayout;
    private TextView day1Text, day2Text, day3Text, cancelText;
    private TextView goldCountText, silverCountText, copperCountText;
    private RelativeLayout silverVolumeLayout, goldChooseLayout, copperChooseLayout, renewLayout;
    private TextView renewText;

    /**
     * May be null; every tap handler checks it, and the sheet is still dismissed without
     * reporting.
     */
    private GuardianChoiceListener listener;

    public GuardianDialog(Context context, GuardianChoiceListener listener) {
        super(context, R.style.send_gift_dialog);
        this.listener = listener;
        initDialog();
    }

    private void initViews(){
        goldLayout = (LinearLayout) findView(R.id.rl_tong);
        silverLayout = (LinearLayout) findView(R.id.rl_yin);
        copperLayout = (LinearLayout) findView(R.id.rl_jin);
        day1Text = (TextView) findView(R.id.tv_day01);
        day2Text = (TextView) findView(R.id.tv_day02);
        day3Text = (TextView) findView(R.id.tv_day03);
        cancelText = (TextView) findView(R.id.tv_cancle);
        goldCountText = (TextView) findView(R.id.tv_gold_choose);
        silverCountText = (TextView) findView(R.id.tv_sliver_choose);
        copperCountText = (TextView) findView(R.id.tv_copper_choose);
        silverVolumeLayout = (RelativeLayout) findView(R.id.rl_sliver_volume);
        goldChooseLayout = (RelativeLayout) findView(R.id.rl_gold_choose);
        copperChooseLayout = (RelativeLayout) findView(R.id.rl_copper_choose);
        renewLayout = (RelativeLayout) findView(R.id.rl_xufei);
        renewText = (TextView) findView(R.id.tv_xufei);

        // Each tier tap dismisses first, then reports a fixed guard type plus whether that type's
        // remaining-time label is showing. This layout pairs type 3 with day1Text, the same label
        // loadRenewStatus fills for type 3.
        goldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null){
                    listener.onGuardianChosen(3, day1Text.getVisibility() == View.VISIBLE);
                }
            }
        });

        // Type 2 pairs with day2Text, which loadRenewStatus fills for type 2.
        silverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null){
                    listener.onGuardianChosen(2, day2Text.getVisibility() == View.VISIBLE);
                }
            }
        });

        // Type 1 pairs with day3Text, which loadRenewStatus fills for type 1.
        copperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null){
                    listener.onGuardianChosen(1, day3Text.getVisibility() == View.VISIBLE);
                }
            }
        });

        // Renewing always reports type 3 with extend false, whatever the labels show.
        renewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null){
                    listener.onGuardianChosen(3, false);
                }
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initDialog() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        // The views are looked up right after the layout is set, since findView needs it in place.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_room_guardian_mic, null, false);
        setContentView(rootView);
        initViews();
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthRatio(0.0);
        setHeightDp(258.5f);
        applyWindowParams();
    }

    /**
     * Fetches the room's guard list and shows each type's coupon count, hiding that type's badge
     * when the count is 0. An empty roomId or a joinUid of 0 or less aborts with a toast and sends
     * no request.
     */
    private void loadCoupons(String roomId, long joinUid) {
        if (TextUtils.isEmpty(roomId) || joinUid <= 0) {
            showToastMessage("信息异常，请尝试重新进入");
            return;
        }

        ChatRoomApiImpl.getInstance().requestGuardList(roomId, joinUid, new DataCallback<List<UserGuardModelDomain>>() {
            @Override
            public void onSuccess(List<UserGuardModelDomain> result) {
                // A null or empty result changes nothing, so the badges keep their previous state;
                // types other than 1, 2 and 3 are skipped.
                if (result != null && result.size() > 0) {
                    for (UserGuardModelDomain object : result) {
                        // Type 1 drives goldChooseLayout, type 2 silverVolumeLayout and type 3
                        // copperChooseLayout; loadRenewStatus repeats this same mapping.
                        if (object.getType() == 1) {
                            if (object.getCouponNum() == 0) {
                                goldChooseLayout.setVisibility(View.GONE);
                            } else {
                                goldCountText.setText(object.getCouponNum() + "");
                                goldChooseLayout.setVisibility(View.VISIBLE);
                            }
                        } else if (object.getType() == 2) {
                            if (object.getCouponNum() == 0) {
                                silverVolumeLayout.setVisibility(View.GONE);
                            } else {
                                silverCountText.setText(object.getCouponNum() + "");
                                silverVolumeLayout.setVisibility(View.VISIBLE);
                            }
                        } else if (object.getType() == 3) {
                            if (object.getCouponNum() == 0) {
                                copperChooseLayout.setVisibility(View.GONE);
                            } else {
                                copperCountText.setText(object.getCouponNum() + "");
                                copperChooseLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * The sheet is shown before the requests start, so it first appears with all remaining-time
     * labels hidden and the badges as the layout or an earlier call left them.
     */
    public void showForRoom(String roomId, long joinUid) {
        super.show();
        loadRenewStatus(roomId, joinUid);
        loadCoupons(roomId, joinUid);
    }

    /**
     * Hides all three remaining-time labels first, so a tier with no time left in the new response
     * shows none, then fetches the user's guards in the room. Unlike loadCoupons, it does not
     * check roomId or joinUid before the request.
     */
    public void loadRenewStatus(String roomId, long joinUid) {
        day1Text.setVisibility(View.GONE);
        day2Text.setVisibility(View.GONE);
        day3Text.setVisibility(View.GONE);

        ChatRoomApiImpl.getInstance().requestGuardListByUser(roomId, joinUid, new DataCallback<List<UserGuardModelDomain>>() {
            @Override
            public void onSuccess(List<UserGuardModelDomain> result) {
                if (result != null && result.size() > 0) {
                    for (UserGuardModelDomain object : result) {
                        if (object.getType() == 1) {
                            // Any type with time left switches renewText to the renew-now text,
                            // and that type's label shows the formatted time.
                            if (object.getRemainTime() > 0){
                                day3Text.setVisibility(View.VISIBLE);
                                renewText.setText("立即续费");
                                day3Text.setText(formatRemainTime(object.getRemainTime()));
                            }else {
                                day3Text.setVisibility(View.GONE);
                            }

                            if (object.getCouponNum() == 0) {
                                goldChooseLayout.setVisibility(View.GONE);
                            } else {
                                goldCountText.setText(object.getCouponNum() + "");
                                goldChooseLayout.setVisibility(View.VISIBLE);
                            }
                        } else if (object.getType() == 2) {
                            if (object.getRemainTime() > 0){
                                day2Text.setVisibility(View.VISIBLE);
                                renewText.setText("立即续费");
                                day2Text.setText(formatRemainTime(object.getRemainTime()));
                            }else {
                                day2Text.setVisibility(View.GONE);
                            }

                            if (object.getCouponNum() == 0) {
                                silverVolumeLayout.setVisibility(View.GONE);
                            } else {
                                silverCountText.setText(object.getCouponNum() + "");
                                silverVolumeLayout.setVisibility(View.VISIBLE);
                            }
                        } else if (object.getType() == 3) {
                            // Type 3 fills day1Text, the label the goldLayout tap reads for its
                            // extend flag.
                            if (object.getRemainTime() > 0){
                                day1Text.setVisibility(View.VISIBLE);
                                renewText.setText("立即续费");
                                day1Text.setText(formatRemainTime(object.getRemainTime()));
                            }else {
                                day1Text.setVisibility(View.GONE);
                            }

                            if (object.getCouponNum() == 0) {
                                copperChooseLayout.setVisibility(View.GONE);
                            } else {
                                copperCountText.setText(object.getCouponNum() + "");
                                copperChooseLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Picks the largest unit that fits, using whole-number division: 90000 gives 1 day, 7200 gives
     * 2 hours and 150 gives 2 minutes. Anything under 60, including 0 or negatives, gives the
     * about-to-expire text. The calls in this class pass only values above 0.
     */
    public String formatRemainTime(long remainTime){
        if (remainTime >= 86400){
            return getContext().getString(R.string.surplus) + remainTime / 86400 + context.getString(R.string.day);
        }else if (remainTime >= 3600){
            return getContext().getString(R.string.surplus) + remainTime / 3600 + "小时";
        }else if (remainTime >= 60){
            return getContext().getString(R.string.surplus) + remainTime / 60 + context.getString(R.string.minute);
        }else {
            return "即将过期";
        }
    }

    /**
     * guardType is 1, 2 or 3 from the tap handlers; extend is true only when a tier tap finds that
     * type's remaining-time label visible.
     */
    public interface GuardianChoiceListener{
        void onGuardianChosen(int guardType, boolean extend);
    }
}
