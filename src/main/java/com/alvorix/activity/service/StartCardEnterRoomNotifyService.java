/*
 * Shows a slide-down "enter room" card in a system overlay window when a MessageEvent with state
 * 9011 arrives on the default EventBus, filled with the event's room id, name and avatar, and
 * hides it on state 9012. showWindow attaches a freshly inflated card, then playSlideAnimation
 * slides it in, holds it and slides it out. The isShowing flag keeps a second 9011 event from
 * stacking another card while one is up. The service registers with the bus in onCreate, then
 * unregisters and detaches the card in onDestroy.
 */
package com.alvorix.activity.service;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.ImageLoader;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class StartCardEnterRoomNotifyService extends GroupRoomService {
    private WindowManager windowManager;
    private long roomId;
    private ImageView avatarImage;
    private TextView nameText;
    private TextView enterButton;
    /**
     * Stays true from the moment a 9011 event is accepted until this card's animation ends, a 9012
     * event arrives, or showWindow fails. Tapping enter hides the card but leaves this set until
     * the animation finishes.
     */
    private boolean isShowing = false;
    private View cardView;

    private void playSlideAnimation() {
        // 从顶部滑出 (负数值)
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(cardView, "translationY", -DensityUtils.dp2px(getApplicationContext(), 58), 0);
        slideIn.setDuration(250);
        // 从顶部滑回去（回到隐藏位置）
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(cardView, "translationY", 0, -DensityUtils.dp2px(getApplicationContext(), 58));
        slideOut.setDuration(250);
        // The delay counts from the end of the 250ms slide-in, so the card rests for 5000ms and
        // the whole run lasts about 5.5s.
        slideOut.setStartDelay(5000);

        // Captures this card so that an earlier animation, still running on a replaced card, hides
        // only its own view and cannot clear isShowing for the newer card.
        final View animatedView = cardView;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(slideIn).before(slideOut);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animatedView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animatedView.setVisibility(View.GONE);
                if (animatedView == cardView) {
                    isShowing = false;
                }
            }
        });
        animatorSet.start();
    }

    public void showWindow() {
        try {
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

            // --- 1. UI 初始化 ---
            if (cardView != null) {
                try {
                    // Detaches the previous card before inflating a new one, so views do not pile
                    // up in the window manager. Errors such as an already removed view are
                    // ignored.
                    windowManager.removeView(cardView);
                } catch (Exception ignored) {
                }
            }
            cardView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_flow_window4, null);

            // --- 2. 窗口参数配置 ---
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();

            // API 26 and up accept only TYPE_APPLICATION_OVERLAY for app overlays, and API 23 to
            // 25 use TYPE_PHONE. Earlier releases use TYPE_PHONE on MIUI and TYPE_TOAST elsewhere.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                params.type = PermissionUtils.isMiui() ? WindowManager.LayoutParams.TYPE_PHONE : WindowManager.LayoutParams.TYPE_TOAST;
            }

            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL; // 顶部居中
            params.format = PixelFormat.RGBA_8888;

            // 核心：不拦截触摸事件
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

            params.width = DensityUtils.dp2px(getApplicationContext(), 346);
            params.height = DensityUtils.dp2px(getApplicationContext(), 58);
            params.x = -1;
            params.y = -2;

            // --- 3. 加载窗口并启动动画 ---
            windowManager.addView(cardView, params);
            avatarImage = cardView.findViewById(R.id.flow_win_user_head4);
            nameText = cardView.findViewById(R.id.flow_win_dynamic_text4);
            enterButton = cardView.findViewById(R.id.card_enter_room_flow_win5);
            // Hides the card at once and enters the room in the current resumed activity. roomId
            // is read at tap time, so it is the id from the latest accepted event.
            enterButton.setOnClickListener(v -> {
                cardView.setVisibility(View.GONE);
                RoomEnterHelper.resetAndEnterRoom(Sheng.getInstance().resumedActivity, "" + roomId);
            });

            // --- 4. 启动入场动画 ---
            playSlideAnimation();

        } catch (Exception e) {
            // Any failure, such as addView being refused, clears isShowing. The event handler then
            // stops before filling views that may be unset or stale.
            e.printStackTrace();
            isShowing = false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets onMoonEvent receive posts. onDestroy undoes it before detaching the
        // card, so no event can reopen the card during teardown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        try {
            if (windowManager != null && cardView != null) {
                windowManager.removeView(cardView);
            }
        } catch (Exception e) {
            LogUtils.debug("exist", "destory");
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        int state = messageEvent.getState();
        switch (state) {
            case 9011:
                // isShowing is set before showWindow so that nested events are ignored. It is
                // checked again afterwards because showWindow clears it on failure.
                if (isShowing) return;
                isShowing = true;
                showWindow();
                if (!isShowing) return;
                roomId = messageEvent.getEventLong();
                final String enterRoomName = messageEvent.getEventStr();
                final String enterRoomAvatar = messageEvent.getEventStr2();
                ImageLoader.getInstance().loadImage(Sheng.getInstance(), enterRoomAvatar, R.drawable.default_head_square_imag, avatarImage);
                nameText.setText(enterRoomName);
                break;
            case 9012:
                // Only hides the card. The view stays attached until the next 9011 event replaces
                // it or onDestroy removes it.
                if (cardView != null) {
                    cardView.setVisibility(View.GONE);
                }
                isShowing = false;
                break;
            default:
                break;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
