/*
 * A bottom-sheet dialog that offers a room mic user three choices: leave the mic, renew a guard,
 * or cancel. showGuard picks one of two panels depending on whether the room changed since the
 * last call. For levels 2 to 5 it then asks the server for the user's guards, and loadGuards
 * overrides that panel choice when the reply arrives. A guard whose type matches the level is kept
 * in selectedGuard, and its remaining time is shown. Both taps dismiss the dialog and then report
 * to the GuardActionListener; a renewal is reported only when a guard was matched.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.UserGuardModelDomain;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;
import api.ChatRoomApiImpl;

import java.util.List;

public class GuardDialog extends AdaptiveDialog {

    private RelativeLayout renewalLayout;
    private TextView dayText, downMicText, cancelText;
    private View topView;

    private GuardActionListener listener;

    /**
     * Room id passed to the previous showGuard call. It stays 0 until the first call, so the first
     * call always shows the renewal row.
     */
    private long guardRoomId;
    /**
     * Only a successful match in loadGuards assigns this, and showGuard clears it, so a match from an
     * earlier call does not carry over.
     */
    private UserGuardModelDomain selectedGuard;

    /**
     * Both callbacks fire after the dialog has already been dismissed.
     */
    public interface GuardActionListener {
        void onDownMic();
        void onRenew(UserGuardModelDomain guard);
    }

    public GuardDialog(Context context, GuardActionListener listener) {
        super(context, R.style.send_gift_dialog);
        this.listener = listener;
        setupWindow();
    }

    private void setupWindow() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_room_down_mic, null, false));
        bindViews();
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthRatio(0);
        setHeightDp(145F);
        applyWindowParams();
    }

    /**
     * Must run after setContentView in setupWindow, because each lookup searches the inflated
     * layout.
     */
    private void bindViews() {
        topView = findView(R.id.v_top);
        downMicText = (TextView) findView(R.id.tv_downMic);
        renewalLayout = (RelativeLayout) findView(R.id.rl_renewal);
        dayText = (TextView) findView(R.id.tv_day);
        cancelText = (TextView) findView(R.id.tv_cancle);

        downMicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onDownMic();
            }
        });

        renewalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A tap before loadGuards has found a match, or for a level outside 2 to 5, only
                // closes the dialog.
                if (listener != null && selectedGuard != null) {
                    listener.onRenew(selectedGuard);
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

    public void showGuard(String userKey, long roomId, int level) {
        super.show();

        // Example: previous room 10 and now room 12 shows topView and hides renewal; room 10
        // again, or a first call, shows renewal instead.
        if (guardRoomId > 0 && guardRoomId != roomId) {
            topView.setVisibility(View.VISIBLE);
            renewalLayout.setVisibility(View.GONE);
        } else {
            topView.setVisibility(View.GONE);
            renewalLayout.setVisibility(View.VISIBLE);
        }
        guardRoomId = roomId;
        selectedGuard = null;

        // Only levels 2 to 5 have a guard type to look up. Other levels hide the remaining-time
        // text and keep the panel chosen above.
        if (level >= 2 && level <= 5) {
            dayText.setVisibility(View.VISIBLE);
            loadGuards(userKey, roomId, level);
        } else {
            dayText.setVisibility(View.GONE);
        }
    }

    /**
     * Levels map to guard types as 2 to 1, 3 to 2, and 4 or 5 to 3; the first matching entry wins
     * and ends the loop. Each non-matching entry switches to topView, so a list with no match ends
     * hidden while a later match switches back. Because the reply arrives after showGuard returns,
     * it overrides the panel chosen there.
     */
    public void loadGuards(String userKey, long roomId, int level) {
        ChatRoomApiImpl.getInstance().requestGuardListByUser(userKey, roomId, new DataCallback<List<UserGuardModelDomain>>() {
            @Override
            public void onSuccess(List<UserGuardModelDomain> data) {
                if (data != null && data.size() > 0) {
                    for (UserGuardModelDomain guard : data) {
                        if (level == 2 && guard.getType() == 1) {
                            selectedGuard = guard;
                            dayText.setText(formatRemainTime(guard.getRemainTime()));
                            topView.setVisibility(View.GONE);
                            renewalLayout.setVisibility(View.VISIBLE);
                            break;
                        } else if (level == 3 && guard.getType() == 2) {
                            selectedGuard = guard;
                            dayText.setText(formatRemainTime(guard.getRemainTime()));
                            topView.setVisibility(View.GONE);
                            renewalLayout.setVisibility(View.VISIBLE);
                            break;
                        } else if ((level == 4 || level == 5) && guard.getType() == 3) {
                            selectedGuard = guard;
                            dayText.setText(formatRemainTime(guard.getRemainTime()));
                            topView.setVisibility(View.GONE);
                            renewalLayout.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            topView.setVisibility(View.VISIBLE);
                            renewalLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A null or empty list, like a failed request, leaves nothing to renew, so the
                    // renewal row is hidden.
                    topView.setVisibility(View.VISIBLE);
                    renewalLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception ex) {
                topView.setVisibility(View.VISIBLE);
                renewalLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * remainTime is compared with 86400, 3600 and 60, so it is read as seconds and shown in the
     * largest whole unit with integer division. For example, 90000 gives 1 day, 7200 gives 2 hours
     * and 150 gives 2 minutes. Anything under 60 gives the fixed near-expiry text.
     */
    public String formatRemainTime(long remainTime){
        String result = "";
        if (remainTime >= (1 * 24 * 60 * 60)) {
            result = getContext().getString(R.string.surplus)
                    + String.valueOf(remainTime / (24 * 60 * 60)) + context.getString(R.string.day);
        } else if (remainTime >= (1 * 60 * 60)) {
            result = getContext().getString(R.string.surplus)
                    + String.valueOf(remainTime / (60 * 60)) + "小时";
        } else if (remainTime >= (1 * 60)) {
            result = getContext().getString(R.string.surplus)
                    + String.valueOf(remainTime / 60) + context.getString(R.string.minute);
        } else {
            result = "即将过期";
        }
        return result;
    }

}
