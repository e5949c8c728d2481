/*
 * Shows a gift-combo banner with the sender name, receiver name, gift icon and a running combo
 * count, then hides it a few seconds after the last update. A caller starts a banner with
 * setGiftMess. That method stores the message and listener, fills the views, and calls showGift,
 * which slides the content in and hands off to showCombo. Later messages are checked with
 * isNextCombo and passed to showCombo. Each call to showCombo updates the count and restarts a
 * single hide timer on the handler. When the hide animation ends, the view becomes invisible, the
 * stored gift is cleared and the finish listener is notified.
 */
package com.alvorix.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.utils.ImageLoader;

public class GiftComboView extends FrameLayout {

    private Context context;
    private LinearLayout giftAnimLayout;
    private TextView senderNameView;
    private TextView receiverNameView;
    private ComboNumView comboNumView;
    private ImageView giftIconView;

    /**
     * currentGift is the message whose combo is on screen. It is compared against incoming
     * messages and cleared when the hide animation finishes.
     */
    private int comboCounter = 0;
    /**
     * Built with no explicit looper, so it belongs to the looper of the thread that constructs the
     * view. hideRunnable runs there.
     */
    private Handler handler = new Handler();


    private boolean isShow = false;
    private ChatRoomMsgDomain currentGift;
    private OnComboFinishListener finishListener;


    public GiftComboView(Context context) {
        this(context, null);
    }

    /**
     * Starts both animators at the same moment. The set is returned so the caller can cancel or
     * listen to it.
     */
    public AnimatorSet playTogether(ObjectAnimator objectAnimator, ObjectAnimator objectAnimator2) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator).with(objectAnimator2);
        animatorSet.start();
        return animatorSet;
    }

    public void showGift(ChatRoomMsgDomain chatRoomMsgDomain) {
        // Both parts slide from one view-width off the left edge to rest. The icon takes 450 ms
        // against 300 ms for the layout, so it arrives after the text. Before layout, getWidth()
        // is 0 and nothing visibly moves.
        playTogether(createTranslateAnimator(giftAnimLayout, -getWidth(), 0, 300, new DecelerateInterpolator()),
                createTranslateAnimator(giftIconView, -getWidth(), 0, 450, new DecelerateInterpolator()));
        showCombo(chatRoomMsgDomain, true);
    }

    public void updateComboNum(ChatRoomMsgDomain chatRoomMsgDomain) {
        comboNumView.setComboNum(chatRoomMsgDomain.getComboNum());
    }


    /**
     * Animates translationX from f to f2 over i milliseconds with the given interpolator.
     */
    public ObjectAnimator createTranslateAnimator(View view, float f, float f2, int i, TimeInterpolator timeInterpolator) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationX", f, f2);
        ofFloat.setInterpolator(timeInterpolator);
        ofFloat.setDuration((long) i);
        return ofFloat;
    }


    /**
     * A message counts as the next step of the shown combo only if it matches on sender, receiver,
     * gift id and image URL and has a strictly higher combo number. For example, with 3 on screen,
     * a matching message with 5 passes and one with 3 does not. After a hide, currentGift is null,
     * so every message fails.
     */
    public boolean isNextCombo(ChatRoomMsgDomain currentGift) {
        return currentGift != null && this.currentGift != null
                && currentGift.getSsId() == this.currentGift.getSsId()
                && currentGift.getToSsId() == this.currentGift.getToSsId()
                && currentGift.getSmallGiftId() == this.currentGift.getSmallGiftId()
                && currentGift.getImgUrl().equals(this.currentGift.getImgUrl())
                && currentGift.getComboNum() > this.currentGift.getComboNum();
    }


    /**
     * Posted and re-posted by showCombo, so it runs 3 seconds after the most recent combo update.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            startHideAnimation();
        }
    };

    public void startHideAnimation() {

        Animation hideAnim = AnimationUtils.loadAnimation(context, R.anim.gift_combo_finish_translate);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing currentGift here makes isNextCombo reject later messages, so the next
                // gift must start a fresh banner through setGiftMess.
                GiftComboView.this.setVisibility(View.INVISIBLE);
                isShow = false;
                currentGift = null;
                if (finishListener != null) {
                    finishListener.onComboFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        startAnimation(hideAnim);
    }


    /**
     * Requires currentGift to be set. A message whose combo number is lower than the stored one is
     * ignored: with 5 stored, 4 returns early while 5 or 6 is accepted. The boolean parameter is
     * not read.
     */
    public void showCombo(ChatRoomMsgDomain chatRoomMsgDomain, boolean z) {
        if (currentGift.getComboNum() > chatRoomMsgDomain.getComboNum()) {
            return;
        }
        currentGift = chatRoomMsgDomain;

        updateComboNum(chatRoomMsgDomain);

        // restart the hide countdown on every combo update
        handler.removeCallbacks(hideRunnable);
        // Removing before posting keeps only one pending hide, so a stream of combos keeps the
        // banner up until 3000 ms pass with no update.
        handler.postDelayed(hideRunnable, 3000);

    }


    /**
     * Reports the flag set through setIsShow. The hide animation sets it back to false.
     */
    public boolean isShowing() {
        return isShow;
    }

    /**
     * Entry point for a new banner. currentGift is set before showGift runs, so showCombo compares
     * the message with itself and always proceeds.
     */
    public void setGiftMess(ChatRoomMsgDomain chatRoomMsgDomain, OnComboFinishListener listener) {

        this.finishListener = listener;
        currentGift = chatRoomMsgDomain;

        setVisibility(View.VISIBLE);

        //用户姓名
        senderNameView.setText(chatRoomMsgDomain.isAnonymity() ? "匿名土豪" : chatRoomMsgDomain.getNickName());
        // Anonymous senders get a fixed label instead of their nickname.
        receiverNameView.setText(chatRoomMsgDomain.getToName());

        //加载礼物图标
        ImageLoader.getInstance().loadSizedImage(context, 45, 45, R.drawable.default_head_square_imag, giftIconView, chatRoomMsgDomain.getImgUrl());


        //显示动画资源
        showGift(chatRoomMsgDomain);
    }


    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }


    public GiftComboView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftComboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.play_live_gift_view, null);

        giftAnimLayout = itemView.findViewById(R.id.rlay_gift_amimator);
        senderNameView = itemView.findViewById(R.id.tv_sender_name);
        receiverNameView = itemView.findViewById(R.id.tv_receive_name);
        comboNumView = itemView.findViewById(R.id.combo_num_view);
        giftIconView = itemView.findViewById(R.id.iv_gift_icon);

        this.addView(itemView);

    }




    public interface OnComboFinishListener {
        void onComboFinished();
    }
}
