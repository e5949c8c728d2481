/*
 * Bottom sheet shown while matching for a draw-and-guess game: a ripple animation runs, and a
 * 12-second countdown starts only if the badge request answers 1. While the sheet is open, an
 * observer on custom notifications parses each message as JSON, and a message whose attach is
 * "DoodleGame" enters the room with that crId and closes the sheet. onStart stretches the sheet to
 * full screen height and locks it in the collapsed state, so dragging cannot move it. onDestroy
 * unregisters the observer and drops the timer reference.
 */
package com.alvorix.activity.tabfragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import app.callback.DataCallback;
import app.callback.MainTabFragmentBinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.MatchRoomIdDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.WaveRippleView;

import api.ChatRoomApiImpl;

public class DrawGuessFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private Dialog dialog;

    private WaveRippleView waveView;

    private MainTabFragmentBinder hostListener;

    private TextView matchText;

    private ImageView closeButton;

    private boolean isMatchPending;

    private UserDomain currentUser;

    private BottomSheetBehavior sheetBehavior;

    /**
     * Total countdown length, ticking once per intervalMillis; with 12000 and 1000 there are about
     * twelve ticks.
     */
    private long timeoutMillis = 12000;

    private long intervalMillis = 1000;

    private CountDownTimer countDownTimer;

    private Observer<CustomNotification> doodleObserver;

    /**
     * Any drag is forced straight back to collapsed; because onStart sets the peek height to the
     * full display height, collapsed already fills the screen, so the user cannot drag the sheet
     * down.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {


        }
    };

    //监听涂鸦游戏通知并进入对应房间
    private void observeDoodleNotification(boolean register) {
        // The observer is created only once, so the unregister call in onDestroy passes the same
        // instance that was registered and the service can remove it.
        if (doodleObserver == null) {
            doodleObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification message) {
                Gson gson = new Gson();
                // The notification content is expected to be JSON matching MatchRoomIdDomain; only
                // an attach value of "DoodleGame" leads to entering a room.
                MatchRoomIdDomain ss = gson.fromJson(message.getContent(), MatchRoomIdDomain.class);
                if (ss.getAttach().equals("DoodleGame")) {
                    // The room id is passed as a string, and the sheet is dismissed right after so
                    // it does not stay over the room being entered.
                    RoomEnterHelper.resetAndEnterRoom(getContext(), String.valueOf(ss.getCrId()));
                    dismiss();
                }
            }
            };
        }
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(doodleObserver, register);
    }


    public void startCountdown() {
        // The countdown runs only when the badge request with argument 1 returns exactly 1; any
        // other value or an error leaves the timer stopped.
        ChatRoomApiImpl.getInstance().requestRoomBadge(1, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer s) {
                // The timer is set to null in onDestroy, so a late response after the sheet is
                // gone starts nothing.
                if (s == 1 && countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            @Override
            public void onError(Exception ex) {


            }
        });
    }

    public void initViews(View view) {
        // Registration happens each time the view is created and is undone in onDestroy.
        observeDoodleNotification(true);//注册单个信息通知观察者

        FragmentActivity at = getActivity();
        if (at instanceof MainTabFragmentBinder) {
            hostListener = (MainTabFragmentBinder) at;
        }

        closeButton = view.findViewById(R.id.img_close);
        isMatchPending = AppConfig.isMyRoomIsCreate();
        currentUser = Sheng.getInstance().getCurrentUser();
        waveView = view.findViewById(R.id.guess_wave_view);
        matchText = view.findViewById(R.id.tv_match);
        // The ripple is started from a global layout callback so it begins once the view has a
        // size; the listener is not removed, so every later layout pass calls startRipple again.
        waveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                waveView.startRipple();
            }
        });
        countDownTimer = new CountDownTimer(timeoutMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = millisUntilFinished + "";
                // Only the final tick has less than 2000 ms left (about 1000), so the status text
                // changes roughly one second before the timer finishes.
                if (millisUntilFinished < 2000) {
                    matchText.setText("正在进入自己的房间...");
                }

            }

            @Override
            public void onFinish() {
                if (currentUser.getMobileExists() == 1 || isMatchPending) {

                } else {
                    if (hostListener != null) {

                    }
                }
            }
        };
        // Must come after the timer is built above, because the callback starts countDownTimer if
        // it is not null.
        startCountdown();
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog already exists at this point in the lifecycle, so its window can take the
        // slow bottom slide animation.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.AnimBottomSlow;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.img_close) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_yysdraw_guess, container, false);

        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        //销毁时弹窗时清空
        super.onDestroy();
        dismiss();
        observeDoodleNotification(false);//关闭通知
        waveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                waveView.stopRipple();
            }
        });
        countDownTimer = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // 设置弹窗高度为屏幕高度
            layoutParams.height = -1;
        }
        //设置弹窗行为与弹出高度
        final View rootView = getView();
        // Posted so it runs after layout, when the root view is attached to the sheet container
        // whose CoordinatorLayout params carry the BottomSheetBehavior.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) rootView.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                sheetBehavior = (BottomSheetBehavior) behavior;
                sheetBehavior.setBottomSheetCallback(sheetCallback);
                //弹出高度
                int peekHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                sheetBehavior.setPeekHeight(peekHeight);
                // Makes the container transparent so the layout's own background shows instead.
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }
}
