/*
 * Shows a small notification pinned to the top center of the screen, with an avatar, a title, and
 * either text or an image for content that starts with a marker prefix. It dismisses itself
 * through a Handler countdown of about three seconds, which restarts each time new content
 * arrives. Swiping up drags the window and dismisses it past a 40dp threshold, otherwise the
 * window snaps back. A release with no vertical movement opens the private message screen for the
 * stored ssid. showMessage shows the dialog and fills it, while setMessage only refills a dialog
 * that is already visible.
 */
package com.alvorix.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.alvorix.R;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleImageView;

public class TopNotifyDialog extends Dialog {
    private View rootView;
    private Context context;
    private CircleImageView headImage;
    private TextView titleText;
    private TextView contentText;
    private boolean dragging = false;
    private float touchStartY;
    private long ssid;
    private ImageView expressionImage;

    public TopNotifyDialog(Context context) {
        super(context, R.style.notify_msg_dialog);
        this.context = context;
        // requestWindowFeature must come before setContentView, because the framework throws if
        // content has already been set.
        requestWindowFeature(1);
        setContentView(R.layout.top_dialog_layout);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(-2, -2);
            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);

            // NO_LIMITS lets the window move past the top edge when y goes negative during a
            // swipe. NOT_TOUCH_MODAL passes touches outside the dialog to the windows behind it,
            // and WATCH_OUTSIDE_TOUCH reports those touches to the dialog as outside events.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

            window.setWindowAnimations(R.style.AnimTop_msg);
            setCanceledOnTouchOutside(false);

            WindowManager.LayoutParams params = window.getAttributes();
            params.y = 0;
            window.setAttributes(params);

            rootView = window.findViewById(R.id.rootView);
            headImage = (CircleImageView) window.findViewById(R.id.headIv);
            titleText = (TextView) window.findViewById(R.id.title);
            contentText = (TextView) window.findViewById(com.bun.miitmdid.R.id.content);
            expressionImage = (ImageView) window.findViewById(R.id.expression);
        }

        bindTouch();

        // Drops any pending countdown tick, so dismissTask cannot run after the dialog closes,
        // however it was closed. handler is already set here because field initializers run before
        // the constructor body.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacks(dismissTask);
            }
        });
    }

    private void resetPosition() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.y = 0;
            window.setAttributes(params);
        }
    }

    private void setWindowY(int y) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.y = y;
            window.setAttributes(params);
        }
    }

    /**
     * The 40dp threshold scales with density. At density 3 it is 120px, so a release 150px above
     * the start dismisses, while one 90px above resets y to 0.
     */
    private void handleSwipeRelease(float totalMoveY) {
        int threshold = DensityUtils.dp2px(getContext(), 40);
        if (Math.abs(totalMoveY) > threshold) {
            dismiss();
        } else {
            resetPosition();
        }
    }

    /**
     * Only upward movement drags the window. A downward delta is ignored and leaves the window
     * where it is. Dragging does not pause the countdown.
     */
    private boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getRawY();
                return true;

            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getRawY() - touchStartY;
                if (deltaY < 0) {
                    dragging = true;
                    setWindowY((int) deltaY);
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    handleSwipeRelease(event.getRawY() - touchStartY);
                }
                // A tap means releasing at exactly the starting raw Y, so any vertical movement
                // stops the tap, while horizontal movement still counts as one. The accid extra is
                // the ssid with an lp prefix.
                if (event.getRawY() == touchStartY) {
                    Intent intent = new Intent(getContext(), YYSSendPrivateMsgActivity.class);
                    intent.putExtra("private_msg_ssid", ssid);
                    intent.putExtra("private_msg_accid", "lp" + ssid);
                    ActivityUtils.startActivity(intent);
                }
                // Cleared so that a later gesture with no upward movement is not handled as a
                // swipe.
                dragging = false;
                return true;
        }
        return false;
    }

    private void bindTouch() {
        rootView.setOnTouchListener(this::onTouch);
    }

    /**
     * Remaining ticks for dismissTask. setMessage and showMessage reset it to 3.
     */
    private long countdown = 3; // 倒计时时间 3秒

    // 倒计时任务
    private Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            // Posted once immediately, the task runs with countdown 3, 2 and 1, reposting itself
            // one second later each time. It dismisses on the run that sees 0, about three seconds
            // after the post, and the count then sits at -1 until it is reset.
            if (countdown == 0) {
                // 3秒钟时长完毕关闭当前弹框
                dismiss();
            } else {
                // 倒计时继续
                handler.postDelayed(this, 1000);
            }
            countdown--;
        }
    };

    // 使用 Handler 在主线程中执行任务和更新 UI
    private Handler handler = new Handler(Looper.getMainLooper());

    public void setMessage(String imageUrl, String title, String content, long userId) {
        // Removing the pending tick first keeps a single chain running, so two chains cannot both
        // decrement the shared countdown.
        handler.removeCallbacks(dismissTask);
        this.ssid = userId;
        countdown = 3;

        ImageLoader.getInstance().loadSizedHead(context, 50, headImage, imageUrl);
        titleText.setText(title);
        // content must not be null. replace strips every occurrence of the marker, not only the
        // leading one.
        if (content.startsWith("&DynamicExpression%")) {
            contentText.setVisibility(View.GONE);
            expressionImage.setVisibility(View.VISIBLE);
            String url = content.replace("&DynamicExpression%", "");

            ImageLoader.getInstance().loadWithDefaultPlaceholder(context, url, expressionImage);
        } else {
            contentText.setText(content);
            contentText.setVisibility(View.VISIBLE);
            expressionImage.setVisibility(View.GONE);
        }

        handler.post(dismissTask); // 在主线程中开始倒计时
    }

    /**
     * Changes only the context used for image loading. The tap intent and the swipe threshold
     * still use getContext().
     */
    public void setmContext(Context context) {
        this.context = context;
    }

    public void showMessage(String imageUrl, String title, String displayMessageContent, long privateMessageId) {
        // The dialog is shown before its content is filled, unlike setMessage, which never calls
        // show. The countdown restarts in the same way.
        super.show();
        this.ssid = privateMessageId;

        // 设置倒计时时间
        countdown = 3; // 3秒钟的倒计时
        // 移除之前可能存在的定时任务
        handler.removeCallbacks(dismissTask);
        ImageLoader.getInstance().loadSizedHead(context, 50, headImage, imageUrl);
        if (displayMessageContent.startsWith("&DynamicExpression%")) {
            contentText.setVisibility(View.GONE);
            expressionImage.setVisibility(View.VISIBLE);
            String url = displayMessageContent.replace("&DynamicExpression%", "");

            ImageLoader.getInstance().loadWithDefaultPlaceholder(context, url, expressionImage);
        } else {
            contentText.setText(displayMessageContent);
            contentText.setVisibility(View.VISIBLE);
            expressionImage.setVisibility(View.GONE);
        }
        titleText.setText(title);
        // 开始执行定时任务
        handler.post(dismissTask);
    }
}
