/*
 * Shows a reward banner for one chat-room message and then hides it. setGiftMess fills the
 * nickname and reward texts, makes the view visible and calls slideIn. slideIn slides the inner
 * layout in from the left and starts a 3-second timer on the shared handler. When the timer fires,
 * playFinishAnimation runs an exit animation and then resets state. At the end it hides the view,
 * clears isShow and gift, calls the listener and stops any sound that setGiftMess started.
 */
package com.alvorix.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.utils.MyUtils;

public class BoxRewardComboView extends FrameLayout {

    private final Context context;
    /**
     * The no-argument Handler uses the looper of the thread that builds the view, so hideRunnable
     * runs on that thread.
     */
    private final Handler handler = new Handler();
    private GiftDomain gift;
    private boolean isShow = false;
    private MediaPlayer mediaPlayer;
    private ComboFinishListener listener;
    private final FrameLayout rootLayout;
    private final TextView nicknameView;
    private final TextView rewardNumView;

    /**
     * The same Runnable instance is always posted, so removeCallbacks in scheduleHide can find and
     * cancel a pending hide.
     */
    Runnable hideRunnable = new Runnable() {
        public void run() {
            BoxRewardComboView.this.playFinishAnimation();
        }
    };


    public BoxRewardComboView(Context context) {
        this(context, null);
    }

    public BoxRewardComboView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoxRewardComboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        /*inflate layout*/
        inflate(context, R.layout.view_box_reward_combo, this);
        this.rootLayout = findViewById(R.id.rl_root);
        this.nicknameView = findViewById(R.id.tv_nickname);
        this.rewardNumView = findViewById(R.id.tv_reward_num);
    }

    /**
     * Slides the layout from one screen width to the left back to 0 over 300 ms, slowing as it
     * arrives; on a 1080 px screen translationX goes from -1080 to 0. It then restarts the hide
     * timer.
     */
    public void slideIn() {
        ObjectAnimator slideAnimator = createTranslationAnimator(rootLayout, -MyUtils.getScreenWidth(context), 0,
                300, new DecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(slideAnimator);
        animatorSet.start();
        scheduleHide(true);
    }

    /**
     * Animates the whole view, not just rootLayout, and does all its cleanup only in
     * onAnimationEnd, so state stays set while the exit animation plays.
     */
    public void playFinishAnimation() {

        Animation translate = AnimationUtils.loadAnimation(context, R.anim.gift_combo_finish_translate);
        translate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                BoxRewardComboView.this.setVisibility(View.GONE);
                BoxRewardComboView.this.isShow = false;
                BoxRewardComboView.this.gift = null;
                if (listener != null) {
                    listener.onFinished();
                }
                if (mediaPlayer != null) {
                    try {
                        // stop throws IllegalStateException if the player is in an invalid state;
                        // the catch keeps that from breaking the cleanup. The player is not
                        // released here; setGiftMess releases it before it creates a new one.
                        mediaPlayer.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        startAnimation(translate);
    }


    /**
     * Returns the animator without starting it; slideIn plays it through an AnimatorSet.
     */
    public ObjectAnimator createTranslationAnimator(View target, float from, float to, int duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", from, to);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }


    /* The flag is not used; the view always hides after 3 seconds. */
    public void scheduleHide(boolean immediate) {
        // Cancelling before posting means repeated calls push the hide back to 3000 ms after the
        // latest call instead of queuing several hides.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 3000L);
    }

    public boolean isShow() {
        return this.isShow;
    }

    /**
     * A null message returns at once and keeps the previous listener. Otherwise the listener is
     * replaced, so only the last caller is notified when the banner finishes.
     */
    public void setGiftMess(ChatRoomMsgDomain chatRoomMsgDomain, ComboFinishListener listener) {
        if (chatRoomMsgDomain == null) {
            return;
        }

        this.listener = listener;
        this.setVisibility(View.VISIBLE);
        // The reward rate is put into the string resource, and the result is parsed as HTML so
        // markup in the resource is styled.
        this.nicknameView.setText(Html.fromHtml(String.format(MyUtils.getStringById(R.string.lucky_bag_gift_reward_text), chatRoomMsgDomain.getLuckRewardRate())));
        this.rewardNumView.setText(chatRoomMsgDomain.getGiftLuckReward() + "");
        this.slideIn();
        // Sound plays only when the flag equals exactly 1; any old player is released first so at
        // most one player is held.
        if (chatRoomMsgDomain.getIsLuckMax() == 1) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(context, R.raw.lucky_gift_max);
            mediaPlayer.start();
        }
    }

    /**
     * This setter is the only place that sets isShow to true; the class itself only resets it to
     * false at the end of the exit animation.
     */
    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public interface ComboFinishListener {
        void onFinished();
    }
}
