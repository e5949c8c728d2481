/*
 * Builds and shows the app's modal dialogs, and reports the user's choice through the small
 * callback interfaces declared at the end of the class. Two construction styles recur. The first
 * configures an AdaptiveDialog with a style, window animation, content layout, gravity and size,
 * calls applyWindowParams and then show. The second shows a platform AlertDialog from a bare
 * Builder and replaces its window content with a custom layout. Most entry points return early
 * when the context is null or its Activity is finishing, and many cast the Context to Activity for
 * that check, so callers must pass an Activity. The only shared state is currentAlertDialog,
 * written by showMsgDialogWithWindow and closed by dismissDialog.
 */
package com.alvorix.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.YYSStrangerActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.tabfragment.HalfSizeWebViewFragment;
import com.alvorix.adapter.TogetherPlayAdapter;
import com.alvorix.domain.TogetherPlayBean;
import com.alvorix.domain.bean.BottleDialogBean;
import com.alvorix.domain.bean.SSMusicModel;
import com.alvorix.domain.util.MarginItemDecoration;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.RoundWebView;
import com.alvorix.widget.ToastUtil;
import com.alvorix.widget.daypickerview.DayWheelView;
import com.alvorix.widget.daypickerview.MonthWheelView;
import com.alvorix.widget.daypickerview.WheelView;
import com.alvorix.widget.daypickerview.YearWheelView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.dialog.DialogManager;
import app.callback.IndexListener;
import listener.SongActionListener;

public class DialogUtils {
    /**
     * Set by showMsgDialogWithWindow so dismissDialog can close that dialog from anywhere. A later
     * call overwrites it, so only the newest such dialog can be reached this way. Its two buttons
     * reset it to null. Closing by outside touch leaves the reference set, and dismissDialog's
     * isShowing check then skips it.
     */
    private static AlertDialog currentAlertDialog;


    /**
     * Shows a cancelable layout that closes itself two seconds after it appears. A null context
     * returns at once; unlike most methods here, there is no isFinishing check, so any non-null
     * Context is accepted without a cast.
     */
    public static void showBottleClickDialog(Context context) {
        if (context == null) {
            return;
        }
        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.bottle_click_head);
        dialog.setGravity2(2);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();

        // Bound to the main looper, so the delayed dismiss below runs on the UI thread. Each call
        // gets its own Handler, which lets the dismiss listener clear all of its callbacks without
        // touching other dialogs.
        Handler handler = new Handler(Looper.getMainLooper());

        // After 2000 ms the dialog is dismissed. If the user has already closed it, the dismiss
        // listener registered below has removed this runnable before it could run.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 2000);

        // Runs on every dismissal, including the timed one, and drops any pending runnable on this
        // private Handler. This way a dialog closed early by a tap is not dismissed a second time
        // later.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    /**
     * 生日选择器
     */
    public static void showBirthdayPicker(final Activity activity, int year, int month, int day, int maxYear, int minYear, DateSelectListener listener) {
        // Gives up silently when the Activity is null or finishing, so the listener is never
        // called in that case. year, month and day seed both the wheels and the values reported on
        // OK.
        if(activity==null|| activity.isFinishing()){
            return;
        }

        AdaptiveDialog dialog = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_edit_birthday_layout);
        dialog.setGravity2(0);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();


        // One-element arrays let the anonymous listeners below update the selection, because
        // captured locals must be effectively final. They start from the arguments, so pressing OK
        // without scrolling reports year, month and day exactly as passed in.
        final int[] mSelectedYear = {year};
        final int[] mSelectedMonth = {month};
        final int[] mSelectedDay = {day};

        // 各组件引用
        YearWheelView mYearWheelView = dialog.findViewById(R.id.wv_year);
        // The three wheels are looked up after show(), because findViewById on the dialog only
        // finds views once the content view has been inflated into it.
        MonthWheelView mMonthWheelView = dialog.findViewById(R.id.wv_month);
        DayWheelView mDayWheelView = dialog.findViewById(R.id.wv_day);

        // 事件监听
        mYearWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<Integer>() {
            @Override
            public void onItemSelected(WheelView<Integer> picker, Integer item, int position) {
                mDayWheelView.setYear(item);
                mSelectedYear[0] = mDayWheelView.getYear();
                mSelectedMonth[0] = mDayWheelView.getMonth();
                mSelectedDay[0] = mDayWheelView.getSelectedDay();
            }
        });
        // Same pattern as the year wheel: the new month goes into the day wheel, then year, month
        // and selected day are all read back from it, so a month change can also change the stored
        // day.
        mMonthWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<Integer>() {
            @Override
            public void onItemSelected(WheelView<Integer> picker, Integer item, int position) {
                mDayWheelView.setMonth(item);
                mSelectedYear[0] = mDayWheelView.getYear();
                mSelectedMonth[0] = mDayWheelView.getMonth();
                mSelectedDay[0] = mDayWheelView.getSelectedDay();
            }
        });
        // The day wheel already holds year and month from the other two listeners, so this
        // listener only reads the three values back.
        mDayWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<Integer>() {
            @Override
            public void onItemSelected(WheelView<Integer> picker, Integer item, int position) {
                mSelectedYear[0] = mDayWheelView.getYear();
                mSelectedMonth[0] = mDayWheelView.getMonth();
                mSelectedDay[0] = mDayWheelView.getSelectedDay();
            }
        });


        // 属性设置
        mYearWheelView.setIntegerNeedFormat("%d年");
        mMonthWheelView.setIntegerNeedFormat("%d月");
        mDayWheelView.setIntegerNeedFormat("%02d日");

        // The year bounds are applied before the initial selection. minYear and maxYear are passed
        // separately and also as a range, in that order.
        mYearWheelView.setMaxYear(maxYear);
        mYearWheelView.setMinYear(minYear);
        mYearWheelView.setYearRange(minYear, maxYear);
        // Initial positions come from the same arguments that seeded the arrays, so the reported
        // values agree with what is shown until the user scrolls a wheel.
        mYearWheelView.setSelectedYear(year);
        mMonthWheelView.setSelectedMonth(month);
        mDayWheelView.setSelectedDay(day);

        // Cancel only closes the picker. The listener is not called, so callers see no callback at
        // all when the user backs out this way or taps outside.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Dismisses first, then reports the three stored values. With a null listener, OK simply
        // closes the picker.
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelected(mSelectedYear[0], mSelectedMonth[0], mSelectedDay[0]);
                }
            }
        });
    }

    /**
     * Delegates to DialogManager.showLoadDialog with the message and false. A non-null context
     * must be an Activity, because it is cast to call isFinishing; a finishing Activity shows
     * nothing.
     */
    public static void showToast(Context c, String message) {
        if (c != null && !((Activity) c).isFinishing()) {
            DialogManager.showLoadDialog(c, message, false);
        }
    }

    /**
     * Shows a fixed 190 by 73 dp tip with the given text and closes it after 3.5 seconds. No
     * cancel flags are set here, so back-key and outside-touch behaviour are whatever the dialog
     * style and class default to.
     */
    public static void showCharmChangeTip(Context context, CharSequence text) {
        if (context != null && !((Activity) context).isFinishing()) {
            AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.dialog_tran);
            dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
            dialog.setContentView(R.layout.dialog_pk_charm_change);

            dialog.setGravity2(2);
            dialog.setWidthDp(190);
            dialog.setHeightDp(73);
            dialog.applyWindowParams();


            dialog.show();

            // The text is set after show(), when the inflated TextView exists; the same view then
            // carries the delayed close below.
            TextView tv_conetnt = dialog.findViewById(R.id.tv_conetnt);
            tv_conetnt.setText(text);

            // The close is posted on the content view. When it runs it checks first that the
            // Activity is not finishing and then that the dialog is still showing, so a tip the
            // user already closed, or one whose Activity is going away, is left alone.
            tv_conetnt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!((Activity) context).isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                }
            }, 3500);

        }
    }

    /**
     * 性别选择 dialog
     */
    public static void showSexChooseDialog(final Context context, final int lastSex, final IntReceiver receiver) {
        // Returns on a null context, but receiver is called on OK without a null check, so it must
        // be supplied. lastSex preselects one of three buttons using the codes in the comment
        // below.
        if (context == null) {
            return;
        }
        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_sex_choose);
        dialog.setGravity2(0);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();

        // Text colours for the checked and unchecked states. They are parsed once per call and
        // captured by the change listener below.
        final int checkColor = Color.parseColor("#FFFFFF");
        final int unCheckColor = Color.parseColor("#29292A");

        final RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        final RadioButton radio0 = dialog.findViewById(R.id.radio0);
        final RadioButton radio1 = dialog.findViewById(R.id.radio1);
        final RadioButton radio2 = dialog.findViewById(R.id.radio2);
        final Button btnSure = dialog.findViewById(R.id.btn_sure);
        // count is the group's child count. The guard lets any lastSex up to count pass: with
        // three children, lastSex − 1 < 3 admits every value up to 3. Only 1, 0 and -1 then check
        // a button, so any other value leaves all three unchecked.
        int count = radioGroup.getChildCount();

        if (lastSex - 1 < count) {
            // Preselects the button for the previous value and paints only that button with
            // checkColor. Code 0 maps to radio2, 1 to radio0 and -1 to radio1. The other two keep
            // the layout's text colour until the first change.
            if (lastSex == 0) {
                radio2.setChecked(true);
                radio2.setTextColor(checkColor);
            } else if (lastSex == 1) {
                radio0.setChecked(true);
                radio0.setTextColor(checkColor);
            } else if (lastSex == -1) {
                radio1.setChecked(true);
                radio1.setTextColor(checkColor);
            }
        }

        // Seeded with lastSex, so confirming without touching anything returns lastSex unchanged,
        // even a value that had no matching button.
        final int[] chooseSex = {lastSex};

        // 1：男，-1：女，0：保密
        // 设置监听
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio0:// 男
                        chooseSex[0] = 1;
                        radio0.setChecked(true);
                        radio0.setTextColor(checkColor);
                        radio1.setTextColor(unCheckColor);
                        radio2.setTextColor(unCheckColor);
                        break;
                    case R.id.radio1:// 女
                        chooseSex[0] = -1;
                        radio1.setChecked(true);
                        radio0.setTextColor(unCheckColor);
                        radio1.setTextColor(checkColor);
                        radio2.setTextColor(unCheckColor);
                        break;
                    case R.id.radio2:// 保密
                        chooseSex[0] = 0;
                        radio2.setChecked(true);
                        radio0.setTextColor(unCheckColor);
                        radio1.setTextColor(unCheckColor);
                        radio2.setTextColor(checkColor);
                        break;
                }
            }
        });

        // 选择完成
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiver.accept(chooseSex[0]);
                dialog.dismiss();
            }
        });
    }

    /**
     * Same guard and cast as showToast, but delegates to DialogManager.showCancelableLoadDialog
     * with true.
     */
    public static void showToastLong(Context c, String message) {
        if (c != null && !((Activity) c).isFinishing()) {
            DialogManager.showCancelableLoadDialog(c, message, true);
        }
    }


    /**
     * Three-button dialog that cannot be closed by back key or outside touch, so exactly one of
     * onConfirm, onCancel or onOther is reached when listener is non-null. Returns silently when
     * the Activity is null or finishing.
     */
    public static void showLeidaTimeOutDialog(Activity activity, final TripleChoiceListener listener) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        AdaptiveDialog dialog = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_invitation_leida_time_out_layout);
        dialog.setGravity2(2);
        // getDimension yields pixels for the current density. The value handed to setWidthDp comes
        // from converting those pixels with DensityUtils.toDp, so the width follows the dimension
        // resource.
        dialog.setWidthDp(DensityUtils.toDp(activity, activity.getResources().getDimension(R.dimen.dp_266)));
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();


        // Dismisses, then tries to open YYSStrangerActivity. Any exception from startActivity is
        // printed and swallowed, so onConfirm is still called even when the Activity cannot be
        // started.
        dialog.findViewById(R.id.mTvGotoSuPei).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    activity.startActivity(new Intent(activity, YYSStrangerActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        // Closes and calls onCancel; unlike the first button, no Activity is started.
        dialog.findViewById(R.id.mTvLook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // Closes and calls the listener's onOther, the third outcome of TripleChoiceListener.
        dialog.findViewById(R.id.mTvChooseOther).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOther();
                }
            }
        });
    }

    /**
     * Shows a horizontal list of two game entries and reports the adapter's selected position on
     * OK. callback is called without a null check, so it must be supplied. The close icon and the
     * back key dismiss without any callback.
     */
    public static void showTogetherPlayDialog(Context context, IntCallback callback) {
        if (context == null) {
            return;
        }

        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottomSlow);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_together_play);
        dialog.setGravity2(0);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();


        RecyclerView recyclerview = dialog.findViewById(R.id.recyclerview);

        // A LinearLayoutManager switched to HORIZONTAL, so the two entries lie side by side rather
        // than stacked.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Entries are added in this order, and the third constructor argument matches each one's
        // index here, 0 and 1. Adding or reordering entries changes which position OK reports.
        ArrayList<TogetherPlayBean> list = new ArrayList<>();
        list.add(new TogetherPlayBean(R.drawable.you_draw_i_guess, "你画我猜", 0));
        list.add(new TogetherPlayBean(R.drawable.ludo_dialog_ing, "飞行棋", 1));

        TogetherPlayAdapter adapter = new TogetherPlayAdapter(context, list);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new MarginItemDecoration(context, 0, 0, 4, 4));

        TextView dialog_button = dialog.findViewById(R.id.btn_sure);
        ImageView iv_cancel = dialog.findViewById(R.id.iv_close);

        // Logs the selected position, passes it to the callback, then dismisses. The callback runs
        // before the dialog closes.
        dialog_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.verbose("debugTag", "当前一起玩选中position：" + adapter.getSelectedPosition());

                callback.accept(adapter.getSelectedPosition());
                dialog.dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same auto-closing tip pattern as showCharmChangeTip, but with a 190 by 155 dp window and a
     * two-second delay.
     */
    public static void showWorksDeleteSuccess(Context context, CharSequence text) {
        if (context != null && !((Activity) context).isFinishing()) {
            AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
            dialog.getWindow().setWindowAnimations(R.style.AnimCenter);

            dialog.setContentView(R.layout.dialog_works_delete_success);

            dialog.setGravity2(2);
            dialog.setWidthDp(190);
            dialog.setHeightDp(155);
            dialog.applyWindowParams();

            dialog.show();

            TextView tv_conetnt = dialog.findViewById(R.id.tv_conetnt);
            tv_conetnt.setText(text);

            // As in showCharmChangeTip, the delayed close checks the Activity and the dialog's
            // showing state before dismissing, so a tip already closed is not touched again.
            tv_conetnt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!((Activity) context).isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                }
            }, 2000);

        }
    }

    /**
     * Cancelable two-button dialog with a fixed prompt set below. Continue calls onConfirm and the
     * other button calls onCancel, each after dismiss. Closing by back key or outside touch calls
     * neither.
     */
    public static void showMatchingCancelDialog(Activity activity, String message, MatchDialogListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        AdaptiveDialog dialog = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_matcing_cancel_layout);
        dialog.setGravity2(2);
        // Width comes from the dp_294 dimension converted back to dp; the height argument is the
        // same one used by the other wrap-height dialogs here.
        dialog.setWidthDp(DensityUtils.toDp(activity, activity.getResources().getDimension(R.dimen.dp_294)));
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();

        TextView mTv = dialog.findViewById(R.id.mTv);
        mTv.setText("没有遇到心仪的好友？新好友正在语音连麦搜索，再等等看吧...");

        dialog.findViewById(R.id.mTvContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        dialog.findViewById(R.id.mTvLook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Two-card chooser for a 0/1 state. lastState picks the highlighted card and a tap reports the
     * tapped card's code. listener is called without a null check, so it must be supplied.
     */
    public static void showBottleStateDialog(Context context, int lastState, final SexChoiceListener listener) {
        if (context == null) {
            return;
        }
        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.NullAnimationDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_bottle_state);
        dialog.setGravity2(0);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();

        ConstraintLayout leftState = dialog.findViewById(R.id.leftState);
        ImageView leftCheck = dialog.findViewById(R.id.leftCheck);
        ConstraintLayout rightState = dialog.findViewById(R.id.rightState);
        ImageView rightCheck = dialog.findViewById(R.id.rightCheck);

        // Only lastState 0 highlights the left card. Any other value, not just 1, highlights the
        // right card.
        if (lastState == 0) {
            leftState.setBackgroundResource(R.drawable.bottle_state_bg_check);
            leftCheck.setVisibility(View.VISIBLE);
            rightState.setBackgroundResource(R.drawable.bottle_state_bg_uncheck);
            rightCheck.setVisibility(View.GONE);
        } else {
            leftState.setBackgroundResource(R.drawable.bottle_state_bg_uncheck);
            leftCheck.setVisibility(View.GONE);
            rightState.setBackgroundResource(R.drawable.bottle_state_bg_check);
            rightCheck.setVisibility(View.VISIBLE);
        }


        // Calls the listener before dismissing. Tapping the card that is already highlighted still
        // reports its code, so callers should expect repeated values.
        leftState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChoose(0);
                dialog.dismiss();
            }
        });

        rightState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChoose(1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Fixed-size 305 by 232 dp notice that always shows the same badge drawable and the given team
     * name. OK only dismisses, and no result is reported to the caller.
     */
    public static void showJoinFansTeamDialog(Context context, final String teamName) {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }

        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_join_fansteam);
        dialog.setGravity2(2);
        dialog.setWidthDp(305);
        dialog.setHeightDp(232);
        dialog.applyWindowParams();
        dialog.show();

        ImageView iv_team = dialog.findViewById(R.id.iv_team);
        TextView tv_teamName = dialog.findViewById(R.id.tv_teamName);
        Button btnSure = dialog.findViewById(R.id.btn_ok);

        iv_team.setImageResource(R.drawable.fans_level01);

        tv_teamName.setText(teamName);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Asks for confirmation before an action that stops the running auto mode, using a fixed
     * message. Confirm calls the listener and then dismisses; the cancel icon, back key and
     * outside touch only dismiss.
     */
    public static void showAutoHindExitDialog(Activity activity, final SingleActionListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AdaptiveDialog dialog = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_automatic_hind_exit_room_layout);
        dialog.setGravity2(2);
        dialog.setWidthDp(DensityUtils.toDp(activity, activity.getResources().getDimension(R.dimen.dp_240)));
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();

        TextView tv = dialog.findViewById(R.id.tv);
        tv.setText("当前正在自动扭蛋，跳转将自动停止");

        dialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.iv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Closes dialogs through DialogManager.dismissDialogs, the same helper that showToast,
     * showToastLong and showTipToast open theirs with.
     */
    public static void hideToast() {
        DialogManager.dismissDialogs();
    }

    /**
     * Returns the shown dialog, or null when the context is null or finishing. Cancel and OK
     * dismiss and then call the listener. The close icon and the back key dismiss without any
     * callback. listener must be non-null.
     */
    public static AlertDialog showUserLabDialog(Context context, String content, String cancelText, String okText, ConfirmListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            // Builder.show() creates and shows the platform dialog with nothing configured. The
            // AlertDialog's own layout is installed during that first show, so the custom layout
            // is set on the window afterwards, replacing it rather than being replaced by it.
            AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_user_lab_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            // A transparent window background, so only the custom layout's own shape and
            // background are visible instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView img_user_delect = window.findViewById(R.id.img_user_delect);
            TextView message = window.findViewById(R.id.content);
            message.setText(content);
            Button cancel = window.findViewById(R.id.btnCancle);
            cancel.setText(cancelText);
            Button ok = window.findViewById(R.id.btnOk);
            ok.setText(okText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onCancel();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            });

            img_user_delect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
        return null;
    }

    /**
     * 送礼物批量弹窗
     */
    public static void showGiftBrushDialog(Context context, String content, final ConfirmListener listener) {
        // Two-button confirm dialog whose message is parsed as HTML. Buttons dismiss and call
        // onCancel or onConfirm. A back-key cancel also reaches onCancel through the cancel
        // listener below. listener must be non-null.
        if (context != null && !((Activity) context).isFinishing()) {
            {
                AlertDialog dialog = new AlertDialog.Builder(context).show();
                Window window = dialog.getWindow();
                window.setContentView(R.layout.alite_gift_one_brush_dialog);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView message = window.findViewById(R.id.content);
                // Html.fromHtml renders markup in content, so callers can pass tags such as font
                // colours. Plain newlines are collapsed by the HTML parser, so line breaks must be
                // written as br tags.
                message.setText(Html.fromHtml(content));

                TextView cancel = window.findViewById(R.id.btnCancle);
                TextView ok = window.findViewById(R.id.btnOk);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onCancel();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onConfirm();
                    }
                });

                // Only cancel() calls an OnCancelListener, not dismiss(). The button handlers
                // therefore never trigger this listener, and onCancel is not reported twice. A
                // back-key press is the path that reaches it.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                });
            }
        }
    }


    /**
     * Bottom sheet with a report row and a dismiss row. The report row closes the sheet and calls
     * onInput with an empty string, so callers get a signal rather than any text. listener must be
     * non-null.
     */
    public static void showReportDialog(Context context, final TextInputListener listener) {
        if (context == null) {
            return;
        }
        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_jubao);
        dialog.setGravity2(0);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();

        RelativeLayout rl_report = dialog.findViewById(R.id.rl_report);
        TextView tv_dimss = dialog.findViewById(R.id.tv_dimss);

        tv_dimss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        rl_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onInput("");
            }
        });
    }


    /**
     * Returns the shown dialog or null, and shows a title, message and two labelled buttons. No
     * cancel listener is attached, so a back-key press closes it without a callback. listener must
     * be non-null.
     */
    public static AlertDialog showClearContactDialog(Context context, String msgTip, String content, String cancelText
            , String okText, ConfirmListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_clear_contact_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView title = window.findViewById(R.id.tipTxt);
            title.setText(msgTip);
            TextView message = window.findViewById(R.id.content);
            message.setText(content);
            TextView cancel = window.findViewById(R.id.btnCancle);
            cancel.setText(cancelText);
            TextView ok = window.findViewById(R.id.btnOk);
            ok.setText(okText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onCancel();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            });
            return dialog;

        }
        return null;
    }


    /**
     * Shows a one-button notice. When actTime is positive the message argument is ignored, and the
     * text reports an expiry time computed from now.
     */
    public static void showFanGroupExpireDialog(Context context, String message, long actTime) {
        if (context != null && !((Activity) context).isFinishing()) {

            AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
            dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.dialog_one_button);
            dialog.setGravity2(2);
            dialog.setWidthDp(280);
            dialog.setHeightDp(150);
            dialog.applyWindowParams();

            dialog.show();

            TextView tv_content = dialog.findViewById(R.id.tv_content);
            Button btnSure = dialog.findViewById(R.id.btn_ok);

            // actTime is treated as a millisecond offset from the current time. For example,
            // 86,400,000 shows the moment exactly one day after the call, formatted with a
            // year-month-day hour:minute pattern. Zero or negative actTime shows message instead.
            if (actTime > 0) {
                long time = System.currentTimeMillis() + actTime;
                String timeA = MyUtils.formatDateWithPattern(time, "yyyy年MM月dd日 HH:mm");
                tv_content.setText("粉丝团有效期延长至 " + timeA);
            } else {
                tv_content.setText(message);
            }

            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * 送礼物多个弹窗
     */
    public static void showMoreBrushDialog(Context context, String content, final ConfirmListener listener) {
        // Same structure and callbacks as showGiftBrushDialog, with its own layout. The content is
        // parsed as HTML, and a back-key cancel reaches onCancel through the cancel listener.
        if (context != null && !((Activity) context).isFinishing()) {
            {
                AlertDialog dialog = new AlertDialog.Builder(context).show();
                Window window = dialog.getWindow();
                window.setContentView(R.layout.alite_gift_more_brush_dialog);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView message = window.findViewById(R.id.content);
                message.setText(Html.fromHtml(content));

                TextView cancel = window.findViewById(R.id.btnCancle);
                TextView ok = window.findViewById(R.id.btnOk);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onCancel();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onConfirm();
                    }
                });

                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                });
            }
        }
    }

    /**
     * Returns the shown dialog, or null only for a null context; there is no isFinishing check.
     * The close icon maps to onOther, gotoThrow to onCancel and ok to onConfirm. bean and listener
     * must be non-null.
     */
    public static AdaptiveDialog showNoBottleDialog(Context context, BottleDialogBean bean, TripleChoiceListener listener) {
        if (context == null) {
            return null;
        }

        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        // Outside touches are ignored while the back key still works. A back-key close goes
        // through neither button, so none of the listener's methods is called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_no_bottle);
        dialog.setGravity2(2);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();


        TextView title = dialog.findViewById(R.id.title);
        TextView gotoThrow = dialog.findViewById(R.id.gotoThrow);
        TextView ok = dialog.findViewById(R.id.ok);

        ImageView iv_cancel = dialog.findViewById(R.id.iv_close);

        // Title and both button labels come from the bean, so its getters supply all visible text
        // apart from the layout's own.
        title.setText(bean.getTitle());
        gotoThrow.setText(bean.getBtnText0());
        ok.setText(bean.getBtnText1());

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onOther();
            }
        });

        gotoThrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });

        return dialog;


    }


    /**
     * Generic title, message and two-button dialog that returns the shown dialog, or null when the
     * context is null or finishing. No cancel listener is attached, so a back-key close produces
     * no callback.
     */
    public static AlertDialog showMsgDialog(Context context, String msgTip, String content, String cancelText, String okText, ConfirmListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_msg_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView title = window.findViewById(R.id.tipTxt);
            title.setText(msgTip);
            TextView message = window.findViewById(R.id.content);
            message.setText(content);
            TextView cancel = window.findViewById(R.id.btnCancle);
            cancel.setText(cancelText);
            TextView ok = window.findViewById(R.id.btnOk);
            ok.setText(okText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onCancel();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            });
            return dialog;

        }
        return null;
    }

    public static AlertDialog showPasswordDialog(Context context, String title, int keyboardType, PasswordDialogListener listener) {

        // When the given context is unusable, a fallback Activity is taken from Sheng's activity
        // list. With fewer than two entries, the method returns null and shows nothing. A non-null
        // context that is not an Activity fails the cast here.
        if (context == null || ((Activity) context).isFinishing()) {
            List<Activity> activityList = Sheng.getInstance().getActivityList();
            if (activityList.size() < 2) {
                return null;
            } else {
                // Normally the top Activity is used. If the top is YYSGroupKRoomActivity, the one
                // below it is used instead. For example, a list ending in a room screen followed
                // by YYSGroupKRoomActivity picks the room screen.
                Activity lastActivity = activityList.get(activityList.size() - 1);
                context = lastActivity;
                if (lastActivity instanceof YYSGroupKRoomActivity) {
                    context = activityList.get(activityList.size() - 2);
                }
            }
        }


        // create() followed by show() builds the bare dialog. Its window content is replaced
        // afterwards, for the same reason as in showUserLabDialog.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();

        dialog.show();
        Window window = dialog.getWindow();
        // Not cancelable, so back key and outside touch do nothing. Only the cancel button closes
        // the dialog from inside, or the caller through the returned reference.
        dialog.setCancelable(false);


        window.setContentView(R.layout.alite_pwd_dialog);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView msgTitile = window.findViewById(R.id.tipTxt);
        msgTitile.setText(title);

        final EditText input = window.findViewById(R.id.et_roomPwd);

        // keyboardType 1 switches the field to plain text input. Any other value keeps the input
        // type declared in the layout.
        if (keyboardType == 1) {
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        TextView cancel = window.findViewById(R.id.btnCancle);
        TextView ok = window.findViewById(R.id.btnOk);

        // The keyboard is hidden while the field is still attached. Only after that is the
        // listener told, and then the dialog is dismissed.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.hideSoftInput(input.getContext(), input);
                listener.onCancel();
                dialog.dismiss();
            }
        });
        // OK hands over the raw text, which may be empty, without closing. The returned dialog
        // stays up until the caller dismisses it, for example after the password has been checked.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(input.getText().toString());
            }
        });
        // 禁止 EditTxet 横冲直撞
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // The cleared flags let the window take keyboard focus even though the EditText was added
        // after the dialog was built. This mode then asks for the soft keyboard to show whenever
        // the window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    /**
     * One-button message whose button text is the tip argument. Because
     * setCanceledOnTouchOutside(true) also turns cancelable back on, the earlier
     * setCancelable(false) does not hold. Back key and outside touch therefore close it without
     * calling the listener.
     */
    public static void showOneButtonDialog(Context context, String content, String tip, SingleActionListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alter_one_dialog);
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
            TextView contentTxt = (TextView) window.findViewById(R.id.content);
            contentTxt.setText(content);
            Button confirm = (Button) window.findViewById(R.id.dialog_button);
            confirm.setText(tip);
            confirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            });
        }
    }

    /**
     * Two-line message dialog that returns the shown dialog, or null. The buttons dismiss and call
     * onCancel or onConfirm. A back-key cancel also reaches onCancel through the cancel listener,
     * but dismiss() does not, so each close reports once.
     */
    public static AlertDialog showMsg2Dialog(Context context, CharSequence content, CharSequence content2, ConfirmListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_msg2_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView tv_content1 = window.findViewById(R.id.content);
            tv_content1.setText(content);
            TextView tv_content2 = window.findViewById(R.id.tv_msg);
            tv_content2.setText(content2);
            Button cancel = window.findViewById(R.id.btnCancle);
            Button ok = window.findViewById(R.id.btnOk);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onCancel();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    listener.onCancel();
                }
            });
            return dialog;
        }
        return null;
    }

    /**
     * Tip with a close icon and a go button, which calls onConfirm after dismissing. The later
     * setCancelable(false) overrides the earlier true. Closing on outside touch also requires
     * cancelable, so only the two controls close it.
     */
    public static void showSixTimeCatTips(Activity activity, SingleActionListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        AdaptiveDialog dialog = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_six_time_cat_ta_tips_layout);
        dialog.setGravity2(1);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();

        dialog.setCancelable(false);
        dialog.show();

        // Window attributes are changed after show(). A dimAmount of 0.3 dims the screen behind
        // the dialog less than a fully dark backdrop.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount=0.3f;
        dialog.getWindow().setAttributes(layoutParams);

        dialog.findViewById(R.id.iv_close_b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_goto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * Shows a three-second countdown and calls listener.onDismiss when it runs out. The dialog can
     * still be closed with the back key, which stops the countdown through the dismiss listener
     * and never calls onDismiss. listener must be non-null.
     */
    @SuppressLint("SetTextI18n")
    public static void showBottleReceiveCountdown(Context context, final CountdownListener listener) {
        if (context == null) {
            return;
        }
        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.bottle_receive_me);
        dialog.setGravity2(2);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();

        TextView downTime = dialog.findViewById(R.id.downTime);

        // Remaining seconds, held in an array so the runnable can decrement it. The label keeps
        // the layout's initial text until the first tick.
        final int[] count = {3};
        Handler handler = new Handler(Looper.getMainLooper());

        // Tick trace: after 1 s it shows 3s and count becomes 2; after 2 s it shows 2s; after 3 s
        // it shows 1s and count reaches 0. After 4 s the count is at or below 0, so it calls
        // onDismiss, dismisses and clears the Handler.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (count[0] <= 0) {
                    listener.onDismiss();
                    dialog.dismiss();
                    // Redundant with the dismiss listener below, but it also covers a listener
                    // call that posts to this Handler before dismissal.
                    handler.removeCallbacksAndMessages(null);
                } else {
                    downTime.setText(count[0] + "s");
                    count[0] = count[0] - 1;
                    handler.postDelayed(this, 1000);
                }
            }
        };

        // The first tick is delayed by one second; it does not run immediately, which is why the
        // label changes only after that first second.
        handler.postDelayed(runnable,1000);

        // Any dismissal, including a back-key close, removes the pending tick. A closed dialog
        // therefore neither fires onDismiss nor keeps rescheduling itself.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacksAndMessages(null);
            }
        });

    }


    /**
     * Card with a name, description and image. Long-pressing the image tries to save the currently
     * shown bitmap to the gallery. Returns without showing anything when the Activity is null or
     * finishing.
     */
    public static void showRoomContactCard(Activity activity, String name, String image, String des) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AdaptiveDialog dialog = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_room_contact_card);
        dialog.setGravity2(2);
        dialog.setWidthDp(DensityUtils.toDp(activity, activity.getResources().getDimension(R.dimen.dp_240)));
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();

        TextView tv_name = dialog.findViewById(R.id.tv_name);
        ImageView iv_image = dialog.findViewById(R.id.iv_image);
        TextView tv_desc = dialog.findViewById(R.id.tv_desc);

        tv_name.setText(name);
        tv_desc.setText(des);

        // The image argument is replaced by the path from YYSCOSClient.pullSizeImagePath with 130
        // by 130. The loader then shows the placeholder until that image arrives.
        image = YYSCOSClient.pullSizeImagePath(activity, image, 130, 130);
        ImageLoader.getInstance().loadPlaceholderImage(activity, image, R.drawable.trancolor, iv_image);

        iv_image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                try {
                    Drawable drawable = iv_image.getDrawable();
                    // instanceof is already false for null. Only bitmap-backed drawables can be
                    // saved, so any other drawable type, or a missing bitmap, shows the failure
                    // toast instead.
                    if (drawable != null && drawable instanceof BitmapDrawable) {
                        Bitmap b = ((BitmapDrawable) drawable).getBitmap();
                        if (b == null) {
                            // 提示用户保存失败
                            ToastUtil.showUnique(activity.getString(R.string.SaveFailed));
                        } else {
                            // MyUtils.saveBitmapToGallery can throw IOException. The catch below
                            // only prints it, so the success toast is skipped and no failure toast
                            // is shown in that case.
                            MyUtils.saveBitmapToGallery(b, activity);
                            ToastUtil.showUnique("成功保存到sheng文件夹");
                        }
                    } else {
                        // 提示用户保存失败
                        ToastUtil.showUnique(activity.getString(R.string.SaveFailed));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Returning false leaves the long click unconsumed, so any other long-press
                // handling on the view still runs after the save attempt.
                return false;
            }
        });
    }


    /**
     * Toggles the pinned state. A topFlag of exactly 1 calls onUntop; null or any other value
     * calls onTop. The null check comes first because comparing a null Integer with 1 would throw
     * on unboxing.
     */
    private static void handleMusicTop(SSMusicModel model, SongActionListener songActionListener, AdaptiveDialog dialog, View view) {

        if (model.getTopFlag() != null && model.getTopFlag() == 1) {
            songActionListener.onUntop(model);
        } else {
            songActionListener.onTop(model);
        }
        dialog.dismiss();
    }

    /**
     * Passes the model and its list index through to onEdit, then closes the sheet; the index is
     * the one given to showEditMusicDialog.
     */
    private static void handleMusicEdit(SongActionListener songActionListener, SSMusicModel model, int index, AdaptiveDialog dialog, View view) {

        songActionListener.onEdit(model, index);
        dialog.dismiss();
    }





    /**
     * Same two-button plus back-cancel structure as showMsg2Dialog, with a single content text and
     * its own layout; returns nothing to the caller.
     */
    public static void showMealthDialog(Context context, CharSequence content, final ConfirmListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            {
                AlertDialog dialog = new AlertDialog.Builder(context).show();
                Window window = dialog.getWindow();
                window.setContentView(R.layout.alite_mealth_dialog);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView tv = window.findViewById(R.id.content);
                tv.setText(content);

                TextView cancel = window.findViewById(R.id.btnCancle);
                TextView ok = window.findViewById(R.id.btnOk);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onCancel();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onConfirm();
                    }
                });

                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                });
            }
        }
    }

    /**
     * One-button notice whose button label is the text_i_know string. The listener may be null. A
     * back-key close dismisses without calling it.
     */
    public static void showKnowDialog(Context context, String content, final SingleActionListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alter_one_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView contentTxt = (TextView) window.findViewById(R.id.content);
            contentTxt.setText(content);
            Button confirm = (Button) window.findViewById(R.id.dialog_button);
            confirm.setText(context.getString(R.string.text_i_know));
            confirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            });
        }
    }

    /**
     * Editable text dialog with a length counter. OK returns the text with line breaks removed,
     * while cancel only closes. Outside touches are ignored, and a back-key close sends nothing.
     * listener must be non-null.
     */
    public static void showAddFriendDialog(Context context, String content, final TextInputListener listener) {

        if (context == null) {
            return;
        }
        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottomSlow);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.alite_makefirends_dialog);
        dialog.setGravity2(2);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();

        final EditText input = dialog.findViewById(R.id.editText);
        TextView number = dialog.findViewById(R.id.tv_number);
        Button ok = dialog.findViewById(R.id.btnOk);
        Button cancel = dialog.findViewById(R.id.btnCancle);

        // Non-empty content is prefilled and the counter shows its length, so 12 characters
        // display as 12/30. Null or empty content shows the hint instead, and the counter keeps
        // the layout's text until the first edit.
        if (!TextUtils.isEmpty(content)) {
            input.setText(content);
            if (content.length() > 0) {
                number.setText(content.length() + "/30");
            }
        } else {
            input.setHint(MyUtils.getStringById(R.string.wenming_tips));
        }


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the dialog goes away. Without this step, the soft
                // input can stay on screen over the Activity after dismiss.
                MyUtils.hideSoftInput(context, input);

                String contentStr = input.getText().toString();
                if (TextUtils.isEmpty(contentStr)) {
                    dialog.dismiss();
                    listener.onInput(contentStr);
                } else {
                    // Every CR and LF is removed, and the alternation matches a CRLF pair as one
                    // unit. For example, a typed two-line entry "hi" then "there" becomes
                    // "hithere". An empty field skips this step and reports the empty string.
                    String substring = contentStr.replaceAll("(\r\n|\r|\n|\n\r)", "");
                    dialog.dismiss();
                    listener.onInput(substring);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Returning false lets the default long-press handling, such as text selection, go ahead.
        input.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // The counter is recomputed from the whole field on every change, so pasted or deleted
        // runs are counted correctly. Typing a fifth character shows 5/30. The 30 is only part of
        // the label here.
        input.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                int curLength = input.getText().toString().length();
                number.setText(curLength + "/30");
            }
        });
    }

    /**
     * Same layout and mapping as showNoBottleDialog. The isFinishing check applies only when the
     * context is an Activity, so other contexts pass it without a cast. The middle button ends up
     * hidden, leaving the close icon for onOther and ok for onConfirm.
     */
    public static AdaptiveDialog showBottleDialog(Context context, BottleDialogBean bean, TripleChoiceListener listener, int mode) {
        if (context == null) {
            return null;
        }

        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }


        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_no_bottle);
        dialog.setGravity2(2);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();


        TextView title = dialog.findViewById(R.id.title);
        TextView gotoThrow = dialog.findViewById(R.id.gotoThrow);
        TextView ok = dialog.findViewById(R.id.ok);
        ImageView iv_cancel = dialog.findViewById(R.id.iv_close);

        if(mode==1){
            gotoThrow.setVisibility(View.GONE);
        }

        gotoThrow.setVisibility(View.GONE);
        title.setText(bean.getTitle());
        gotoThrow.setText(bean.getBtnText0());
        ok.setText(bean.getBtnText1());

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onOther();
            }
        });

        gotoThrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });

        return dialog;


    }

    public static void showEmptyDialog(Activity activity, String message) {
    }

    /**
     * Same as showMsgDialog, but back key and outside touch are both disabled. The dialog closes
     * only through its buttons, so a non-null listener always gets exactly one callback.
     */
    public static AlertDialog showMsgNonCancelable(Context context, String msgTip, String content, String cancelText, String okText, ConfirmListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_msg_dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView title = window.findViewById(R.id.tipTxt);
            title.setText(msgTip);
            TextView message = window.findViewById(R.id.content);
            message.setText(content);
            TextView cancel = window.findViewById(R.id.btnCancle);
            cancel.setText(cancelText);
            TextView ok = window.findViewById(R.id.btnOk);
            ok.setText(okText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onCancel();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            });
            return dialog;

        }
        return null;
    }


    /**
     * Bottom sheet with two rows and no null or finishing check. introType 1 shows the second row
     * with an icon chosen by type (1 or anything else); other introType values hide that row. The
     * first row calls onCancel and the second onConfirm.
     */
    public static void showBirthIntroDialog(Context context, final int type, int introType, ConfirmCancelListener listener) {
        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_birefintro_duction);
        dialog.setGravity2(0);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();

        LinearLayout ll_jubao = dialog.findViewById(R.id.ll_jubao);
        LinearLayout ll_sc = dialog.findViewById(R.id.ll_sc);
        ImageView img_flag = dialog.findViewById(R.id.img_flag);

        if (introType == 1) {
            ll_sc.setVisibility(View.VISIBLE);
            if (type == 1) {
                img_flag.setImageDrawable(context.getResources().getDrawable(R.drawable.img_play_duction_chouc_z));
            } else {
                img_flag.setImageDrawable(context.getResources().getDrawable(R.drawable.img_play_duction_chouc));
            }
        } else {
            ll_sc.setVisibility(View.GONE);
        }

        ll_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        ll_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
    }


    /**
     * No null or finishing check. gotoChoose only dismisses, while enterMain calls onConfirm and
     * then dismisses. Outside touches are ignored, and a back-key close calls nothing.
     */
    public static void showFeatureDialog(Context context, final SingleActionListener listener) {

        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottomSlow);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_feature);
        dialog.setGravity2(2);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();

        TextView gotoChoose = dialog.findViewById(R.id.gotoChoose);
        TextView enterMain = dialog.findViewById(R.id.enterMain);

        gotoChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        enterMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });
    }

    /**
     * Fixed 210 by 200 dp notice with the given text; its button only dismisses, and nothing is
     * reported to the caller.
     */
    public static void showGuardSuccess(Context context, CharSequence text) {
        if (context != null && !((Activity) context).isFinishing()) {
            AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
            dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
            dialog.setContentView(R.layout.dialog_txt_guard_success);

            dialog.setGravity2(2);
            dialog.setWidthDp(210);
            dialog.setHeightDp(200);
            dialog.applyWindowParams();
            dialog.show();

            TextView tv_conetnt = dialog.findViewById(R.id.tv_conetnt);
            TextView btn_ok = dialog.findViewById(R.id.tv_sure);

            tv_conetnt.setText(text);

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Two-button message whose dialog is also published in currentAlertDialog, so dismissDialog
     * can close it. No cancel listener is set, so outside touch and back key close it silently and
     * leave the field set.
     */
    public static void showMsgDialogWithWindow(Context context, CharSequence content, final ConfirmListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            {
                currentAlertDialog = new AlertDialog.Builder(context).show();
                // A local final alias, so each button closes the dialog it belongs to, even if
                // another call has already replaced currentAlertDialog with a newer one.
                final AlertDialog dialog = currentAlertDialog;
                Window window = currentAlertDialog.getWindow();
                window.setContentView(R.layout.alite_msg_dialog);
                WindowManager.LayoutParams lp = currentAlertDialog.getWindow().getAttributes();
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
                currentAlertDialog.setCanceledOnTouchOutside(true);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView tv = window.findViewById(R.id.content);
                tv.setText(content);

                TextView cancel = window.findViewById(R.id.btnCancle);
                TextView ok = window.findViewById(R.id.btnOk);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onCancel();
                        // The field is reset after the listener returns. A dialog that the
                        // listener itself opens through this method therefore loses its published
                        // reference at this point.
                        currentAlertDialog = null;
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onConfirm();
                        currentAlertDialog = null;
                    }
                });
            }
        }
    }


    /**
     * Same shape as showFeatureDialog, with its own layout: enterMain confirms and then dismisses,
     * gotoChoose only dismisses, and there is no context check.
     */
    public static void showFindWantTo(Context context, final SingleActionListener listener) {
        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottomSlow);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_find_want_to);
        dialog.setGravity2(2);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();


        TextView enterMain = dialog.findViewById(R.id.enterMain);
        TextView gotoChoose = dialog.findViewById(R.id.gotoChoose);


        enterMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });

        gotoChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Reward notice whose text depends on type. Type 1 and type 2 set the content and amount, and
     * any other type keeps the layout's text. Tapping the description dismisses and calls
     * onConfirm, so listener must be non-null.
     */
    public static void showRewardDialog(Context context, int type, final SingleActionListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
            dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.dialog_reward_for);
            dialog.setGravity2(2);
            dialog.setWidthDp(275);
            dialog.setHeightDp(200);
            dialog.applyWindowParams();
            dialog.show();

            TextView tv_conetnt = dialog.findViewById(R.id.tv_conetnt);
            TextView tv_coin = dialog.findViewById(R.id.tv_coin);
            TextView tv_desc = dialog.findViewById(R.id.tv_desc);


            if (type == 1) {
                tv_conetnt.setText("好友注册成功Nova获得");
                tv_coin.setText("100钻石");
            } else if (type == 2) {
                tv_conetnt.setText("好友财富等级达到富豪1获得");
                tv_coin.setText("800钻石");
            }

            // String.format drops an underlined, coloured HTML fragment into the %s slot.
            // Html.fromHtml then renders it, so only that trailing part appears as a link-style
            // word.
            tv_desc.setText(Html.fromHtml(String.format("可在【我的】-【我的钱包】-【我的钻石】-【查看明细】 里 %s", "<u><font color='#ff3153'>查看</font></u>")));

            tv_desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            });
        }
    }


    /**
     * One-button message whose button label comes from the layout. setCancelable(false) is not
     * followed by a touch-outside change here, so back key and outside touch are both ignored.
     * Only the button closes it.
     */
    public static void showSingleButtonAlter(Context context, String message, final SingleActionListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alter_one_dialog);
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCancelable(false);
            TextView contentTxt = (TextView) window.findViewById(R.id.content);
            contentTxt.setText(message);
            Button confirm = (Button) window.findViewById(R.id.dialog_button);
            confirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            });
        }
    }


    /**
     * Same guard and Activity cast as showToast, delegating to DialogManager.showLoadingDialog
     * without a message.
     */
    public static void showTipToast(Context context) {
        if (context != null && !((Activity) context).isFinishing()) {
            DialogManager.showLoadingDialog(context);
        }
    }


    /**
     * Title, message and two-button dialog on the login layout. It returns the dialog or null.
     * Buttons dismiss before calling the listener, and a back-key close sends no callback.
     */
    public static AlertDialog showLoginMsgDialog(Context context, String msgTip, String content, String cancelText, String okText, ConfirmListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_msg_login_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView title = window.findViewById(R.id.tipTxt);
            title.setText(msgTip);
            TextView message = window.findViewById(R.id.content);
            message.setText(content);
            TextView cancel = window.findViewById(R.id.btnCancle);
            cancel.setText(cancelText);
            TextView ok = window.findViewById(R.id.btnOk);
            ok.setText(okText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onCancel();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            });
            return dialog;

        }
        return null;
    }

    /**
     * Exit confirmation on a half-transparent style. Cancel only dismisses; confirm shuts the app
     * down as described below. Outside touches are ignored, while the back key keeps the
     * AlertDialog default and closes it.
     */
    public static void showExitAppDialog(final Activity context) {
        if (context != null && !context.isFinishing()) {

            final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_half_tran).show();
            //点击外面不消失
            dialog.setCanceledOnTouchOutside(false);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // The cleared flags and this soft-input mode match showPasswordDialog, letting the
            // window take keyboard focus once its content is replaced.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialogWindow.setContentView(R.layout.exit_app);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            TextView content = (TextView) dialogWindow.findViewById(R.id.tipContent);
            content.setText(context.getString(R.string.AreYouSureToQuitKiko));
            TextView cancel = (TextView) dialogWindow.findViewById(R.id.tvCancel);
            TextView confirm = (TextView) dialogWindow.findViewById(R.id.tvConfirm);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The events are posted before any Activity is finished or the process is
                    // ended: first code 9006, then code 8001 carrying the seat index. Nothing
                    // posted after System.exit(0) would ever run.
                    MessageEvent censorCloseEvent = new MessageEvent(9006);
                    EventBus.getDefault().post(censorCloseEvent);

                    // The seat number is parsed into an int. A value of "3" gives index 3, while
                    // null, empty or non-numeric text makes parseInt throw; the empty catch then
                    // leaves index at -1.
                    String seatNum = Sheng.getRoomTempCache().getSeatNum();
                    int index = -1;
                    try{
                        index = Integer.parseInt(seatNum);
                    }catch (Exception e){

                    }
                    MessageEvent exitSeatEvent = new MessageEvent(8001);
                    exitSeatEvent.setEventInt(index);
                    EventBus.getDefault().post(exitSeatEvent);

                    dialog.dismiss();
                    // activeCount is reset and every tracked Activity is finished. System.exit(0)
                    // then ends the process, so no code after it on this path runs.
                    Sheng.getInstance().activeCount = 0;
                    Sheng.getInstance().finishAllActivities();
                    System.exit(0);
                }
            });
        }
    }

    /**
     * Single-text two-button dialog on the report layout that returns the dialog or null. Both
     * buttons dismiss and then notify, and a back-key close is silent.
     */
    public static AlertDialog showReportAlert(Context context, String content, String cancelText, String okText, ConfirmListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_report_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView title = window.findViewById(R.id.content);
            title.setText(content);
            Button cancel = window.findViewById(R.id.btnCancle);
            cancel.setText(cancelText);
            Button ok = window.findViewById(R.id.btnOk);
            ok.setText(okText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onCancel();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            });
            return dialog;

        }
        return null;
    }

    /**
     * Two-line notice with one button whose label comes from the layout. listener is called
     * without a null check, so it must be supplied. A back-key close follows the AlertDialog
     * default and calls nothing.
     */
    public static void showAlterTwoDialog(Context context, String content, String message, final SingleActionListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {

            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alter_one2_dialog);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(0));

            TextView contentTxt = (TextView) window.findViewById(R.id.content);
            contentTxt.setText(content);
            TextView msgTxt = (TextView) window.findViewById(R.id.tv_msg);
            msgTxt.setText(message);
            Button confirm = (Button) window.findViewById(R.id.dialog_button);
            confirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();

                    listener.onConfirm();
                }
            });
        }
    }

    /**
     * Closes the dialog last published by showMsgDialogWithWindow, if it is still showing. The
     * field is not cleared here; the dialog's own buttons do that.
     */
    public static void dismissDialog() {
        if (currentAlertDialog != null && currentAlertDialog.isShowing()) {
            currentAlertDialog.dismiss();
        }
    }

    /**
     * Title, message and two-button dialog on the shop layout. It returns the dialog or null, with
     * the same dismiss-then-notify order and silent back key as showMsgDialog.
     */
    public static AlertDialog showShopStoreDialog(Context context, String msgTip, String content, String cancelText, String okText, ConfirmListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_shop_store_msg_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView title = window.findViewById(R.id.tipTxt);
            title.setText(msgTip);
            TextView message = window.findViewById(R.id.content);
            message.setText(content);
            Button cancel = window.findViewById(R.id.btnCancle);
            cancel.setText(cancelText);
            Button ok = window.findViewById(R.id.btnOk);
            ok.setText(okText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onCancel();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            });
            return dialog;

        }
        return null;
    }

    /**
     * Confirms before moving a web page into the callback. OK hides the given dialog instead of
     * dismissing it, so the dialog can be shown again. The callback then receives the url, that
     * dialog and the web view. url must be non-null for the contains check.
     */
    public static void showAutoHindDialog(Activity activity, Dialog dialog, HalfSizeWebViewFragment.DialogHideCallback callback, String url, RoundWebView mWebView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AdaptiveDialog dialog1 = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        dialog1.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.setCancelable(true);
        dialog1.setContentView(R.layout.dialog_automatic_hind_layout);
        dialog1.setGravity2(2);
        dialog1.setWidthDp(DensityUtils.toDp(activity, activity.getResources().getDimension(R.dimen.dp_240)));
        dialog1.setHeightDp(-2);
        dialog1.applyWindowParams();
        dialog1.show();

        // For URLs containing this fixed fragment, the body text is replaced with a string
        // resource. Every other URL keeps the layout's text.
        if (url.contains("/activities/webapp/#/Y3LK/FWqw?roomId=")) {
            TextView textView = dialog1.findViewById(R.id.content);
            textView.setText(MyUtils.getStringById(R.string.new_watering_h5_game_info_2));
        }

        dialog1.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.findViewById(R.id.iv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from hiding the dialog or from the callback is printed and
                // swallowed. The confirmation dialog below is then still dismissed.
                try {
                    dialog.hide();
                    if (callback != null) {
                        callback.onDialogWebShow(url, dialog, mWebView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog1.dismiss();
            }
        });
    }

    /**
     * Full-window terms dialog that cannot be closed by back key or outside touch. Accepting
     * notifies the listener and stores the accepted flag, while declining runs the same shutdown
     * as showExitAppDialog.
     */
    public static void showPrivacyDialog(Activity activity, SingleActionListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        AdaptiveDialog dialog = new AdaptiveDialog(activity, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_privacy_terms);
        dialog.setGravity2(2);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-1);
        dialog.applyWindowParams();
        dialog.show();

        TextView tv_confrim = dialog.findViewById(R.id.tv_confrim);
        TextView tv_cancle = dialog.findViewById(R.id.tv_cancel);
        TextView tv_xieyi = dialog.findViewById(R.id.tv_xieyi);

        // Default character ranges for the two clickable spans within the string resource. They
        // are used as-is unless the branch below recomputes them.
        int startIndex = 8;
        int endIndex = 14;
        int startPolicy = 15;
        int endPolicy = 21;

        String content = activity.getString(R.string.understand_privacy);
        if (Sheng.getInstance().getSdkLogLevel() == 1) {
            startIndex = content.indexOf("User");
            startPolicy = content.indexOf("Privacy");
            endPolicy = startPolicy + "Privacy Policy".length();
            endIndex = startIndex + "User Agreement".length();
        }

        MyUtils.setTwoClickableSpans(tv_xieyi, content, startIndex, endIndex, startPolicy, endPolicy, activity.getResources().getColor(R.color.ff196AFF), new IndexListener() {
            @Override
            public void onIndexChanged(int index) {
                // The span callback passes 1 for the first span and other values for the second.
                // Each opens YYSWebViewActivity with one of two fixed pages under the "weburltag"
                // extra, and the dialog stays open.
                Intent intent = new Intent(activity, YYSWebViewActivity.class);
                // 1：用户协议，其他：隐私政策
                if (index == 1) {
                    intent.putExtra("weburltag", "http://privacy.nova.example/NovaTerms_of_Service.html");
                } else {
                    intent.putExtra("weburltag", "http://privacy.nova.example/NovaPrivacyPolicy.html");
                }
                activity.startActivity(intent);
            }
        });

        // The listener runs first, then the dialog closes and the accepted flag is saved. The flag
        // is written only on this path, so declining leaves it unset.
        tv_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
                AppConfig.setPrivacyTerms(true);
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same shutdown sequence as the exit dialog: two events, parsing the seat index
                // with a -1 fallback, finishing all Activities and ending the process.
                MessageEvent censorCloseEvent = new MessageEvent(9006);
                EventBus.getDefault().post(censorCloseEvent);

                String seatNum = Sheng.getRoomTempCache().getSeatNum();
                int index = -1;
                try{
                    index = Integer.parseInt(seatNum);
                }catch (Exception e){

                }
                MessageEvent exitSeatEvent = new MessageEvent(8001);
                exitSeatEvent.setEventInt(index);
                EventBus.getDefault().post(exitSeatEvent);

                dialog.dismiss();
                Sheng.getInstance().activeCount = 0;
                Sheng.getInstance().finishAllActivities();
                System.exit(0);
            }
        });
    }


    /**
     * Same shape and rules as showLeidaTimeOutDialog, with its own layout. The first button starts
     * YYSStrangerActivity and then calls onConfirm, the second calls onCancel and the third calls
     * onOther.
     */
    public static void showInvitationCaita(Activity activity, final TripleChoiceListener listener) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        AdaptiveDialog dialog = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_invitation_leida_time_out_and_caita_layout);
        dialog.setGravity2(2);
        dialog.setWidthDp(DensityUtils.toDp(activity, activity.getResources().getDimension(R.dimen.dp_266)));
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();


        dialog.findViewById(R.id.tv_yysp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    activity.startActivity(new Intent(activity, YYSStrangerActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        dialog.findViewById(R.id.tv_caita).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        dialog.findViewById(R.id.mTvChooseOther).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOther();
                }
            }
        });
    }

    /**
     * Topic card whose size depends on width, which is a mode flag rather than a measurement. It
     * can be closed by its icon, outside touch or the back key, and none of these reports anything
     * to the caller.
     */
    public static void showRoomTopicDialog(Context context, CharSequence topicStr, CharSequence content, int width) {

        if (context != null && !((Activity) context).isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(true);
            window.setContentView(R.layout.alert_room_topic_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout rl_layout = window.findViewById(R.id.rl_layout);
            TextView topic = window.findViewById(R.id.tv_topic);
            TextView tv_content = window.findViewById(R.id.tv_content);
            ImageView iv_cancel = window.findViewById(R.id.iv_cancel);

            // width 2 gives 350 by 253 dp, and any other value gives 290 by 367 dp. The
            // LinearLayout.LayoutParams type requires rl_layout's parent in the layout to be a
            // LinearLayout.
            if (width == 2) {
                rl_layout.setLayoutParams(new LinearLayout.LayoutParams(MyUtils.dpToPx(context, 350f), MyUtils.dpToPx(context, 253f)));
            } else {
                rl_layout.setLayoutParams(new LinearLayout.LayoutParams(MyUtils.dpToPx(context, 290f), MyUtils.dpToPx(context, 367f)));
            }

            topic.setText(topicStr);
            tv_content.setText(content);

            iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }


    /**
     * Fixed 256 by 200 dp delete confirmation. Delete calls onConfirm and cancel calls onCancel,
     * each after dismiss. listener must be non-null.
     */
    public static void showWorksDelete(Context context, CharSequence title, final ConfirmListener listener) {
        if (context != null && !((Activity) context).isFinishing()) {
            AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
            dialog.getWindow().setWindowAnimations(R.style.AnimCenter);

            dialog.setContentView(R.layout.dialog_works_delete);

            dialog.setGravity2(2);
            dialog.setWidthDp(256);
            dialog.setHeightDp(200);
            dialog.applyWindowParams();
            dialog.show();

            TextView tv_conetnt = dialog.findViewById(R.id.tv_conetnt);
            TextView deleteTv = dialog.findViewById(R.id.tv_delete);
            TextView cancleTv = dialog.findViewById(R.id.tv_cancle);

            tv_conetnt.setText(title);

            cancleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onCancel();
                }
            });
            deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            });
        }
    }

    /**
     * Bottom sheet of edit, pin and delete rows for one song. Each row closes the sheet after
     * notifying songActionListener, which must be non-null.
     */
    public static void showEditMusicDialog(Context context, SSMusicModel model, int index,
                                           SongActionListener songActionListener) {
        if (context == null) {
            return;
        }
        AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog2);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_edit_music);
        dialog.setGravity2(0);
        dialog.setWidthDp(-1);
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        dialog.show();

        ConstraintLayout editMusic = dialog.findViewById(R.id.editMusic);
        ConstraintLayout topMusic = dialog.findViewById(R.id.topMusic);
        ConstraintLayout delMusic = dialog.findViewById(R.id.delMusic);
        ImageView top = dialog.findViewById(R.id.top);
        TextView topText = dialog.findViewById(R.id.topText);

        // The edit and pin rows go through the private helpers above; the delete row calls
        // onDelete inline. Every route passes the same model captured here.
        editMusic.setOnClickListener(v -> handleMusicEdit(songActionListener, model, index, dialog, v));
        topMusic.setOnClickListener(v -> handleMusicTop(model, songActionListener, dialog, v));
        delMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songActionListener.onDelete(model);
                dialog.dismiss();
            }
        });

        // The pin row's icon and label switch to their unpin form only for a topFlag of exactly 1.
        // This matches the test in handleMusicTop, so the label always names the action a tap will
        // take.
        if (model != null && model.getTopFlag() != null && model.getTopFlag() == 1) {
            top.setImageResource(R.drawable.add_music_to_untop);
            topText.setText("取消置顶");
        }

    }


    /**
     * 退出小房间提示
     */
    public static Dialog showQuitSingleRoomDialog(Activity activity, final TripleChoiceListener listener) {
        // Quit prompt that returns the dialog, or null when the Activity is null or finishing. The
        // later setCancelable(false) overrides the touch-outside flag, so only the two buttons
        // close it.
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        AdaptiveDialog dialog = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_quit_single_room_tips_caita_layout);
        dialog.setGravity2(2);
        dialog.setWidthDp(DensityUtils.toDp(activity, activity.getResources().getDimension(R.dimen.dp_266)));
        dialog.setHeightDp(-2);
        dialog.applyWindowParams();
        // Registered before show() and run on every dismissal. Each button tap is therefore
        // followed by onOther as well as the button's own callback.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onOther();
                }
            }
        });
        dialog.show();

        // As in showSixTimeCatTips, the dim is applied after show() and set to 0.3.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount=0.3f;
        dialog.getWindow().setAttributes(layoutParams);

        // Dismisses and then calls onCancel. onOther still follows through the dismiss listener.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        // Dismisses and then calls onConfirm, again followed by onOther from the dismiss listener.
        dialog.findViewById(R.id.tv_caita).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        return dialog;

    }

    /**
     * Listeners written for the dialogs override onCancel2; the dialogs call onCancel, which hands
     * on to it.
     */
    public interface ConfirmListener {
        void onConfirm();

        default void onCancel() {
            onCancel2();
        }

        /**
         * Empty by default, so a listener that overrides neither onCancel nor onCancel2 takes no
         * action when a dialog reports cancel.
         */
        default void onCancel2() {
        }
    }


    /**
     * Used by showBirthIntroDialog, where the first row reports onCancel and the second, optional
     * row reports onConfirm.
     */
    public interface ConfirmCancelListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Used by showMatchingCancelDialog. Neither method is called when that dialog is closed by
     * back key or outside touch.
     */
    public interface MatchDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * onConfirm gets the field's raw text, possibly empty, while the dialog stays open. onCancel
     * comes after the keyboard is hidden and before the dialog is dismissed.
     */
    public interface PasswordDialogListener {
        void onConfirm(String inputText);

        void onCancel();
    }

    /**
     * The single outcome for one-action dialogs. Several callers accept a null listener, but
     * showAlterTwoDialog, showRewardDialog, showFeatureDialog and showFindWantTo call it without a
     * check.
     */
    public interface SingleActionListener {
        void onConfirm();
    }

    /**
     * Three outcomes whose sources differ by dialog: the close icon in the bottle dialogs, the
     * third button in the invitation dialogs, and any dismissal in the quit dialog all reach
     * onOther.
     */
    public interface TripleChoiceListener {
        void onConfirm();

        /** Hands on to onCancel6, which some listeners override instead. */
        default void onCancel() {
            onCancel6();
        }

        /**
         * Empty by default, so onCancel does nothing unless one of the two methods is overridden.
         */
        default void onCancel6() {
        }

        void onOther();
    }

    /**
     * Receives an empty string from showReportDialog and text with line breaks removed from
     * showAddFriendDialog.
     */
    public interface TextInputListener {
        void onInput(String text);
    }

    /**
     * Receives the year, month and day last read back from the day wheel, or the original
     * arguments when nothing was scrolled.
     */
    public interface DateSelectListener {
        void onSelected(int year, int month, int day);
    }

    /**
     * Receives 0 for the left card and 1 for the right card of showBottleStateDialog.
     */
    public interface SexChoiceListener {
        void onChoose(int sex);
    }

    /**
     * Called only when the countdown in showBottleReceiveCountdown reaches zero, never when the
     * user closes that dialog early.
     */
    public interface CountdownListener {
        void onDismiss();
    }
}
