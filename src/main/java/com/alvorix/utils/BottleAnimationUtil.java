/*
 * Puts a one-time bottle animation over the current top activity, and separately offers an
 * endlessly pulsing scale effect for any image view. showReceiveAnimation inflates an overlay into
 * the decor view and passes the decor view, overlay and image view to a BottleReceiveListener.
 * That listener plays the loaded drawable and removes the overlay on failure, or later through
 * BottleAnimationEndListener when the animation ends.
 */
package com.alvorix.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.widget.dokit.DoKitApiKt;

public class BottleAnimationUtil {

    public static void showReceiveAnimation() {
        if (DoKitApiKt.shouldSkipAnimation()){
            return;
        }
        Activity topActivity = Sheng.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        Window window = topActivity.getWindow();
        if (window == null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        // 填充view到window上
        LayoutInflater inflater = LayoutInflater.from(Sheng.getInstance().getTopActivity());
        // attachToRoot is false, so the decor view only supplies layout params; the overlay is
        // added on the next line, before the drawable has loaded.
        View view = inflater.inflate(R.layout.bottle_receive_animation, decorView, false);
        decorView.addView(view);
        ImageView imageView = view.findViewById(R.id.animationImg);

        ImageLoader.getInstance().loadResourceDrawable(Sheng.getInstance().getTopActivity(), R.drawable.receive_bottle_message0, 0, new BottleReceiveListener(decorView,view,imageView));


    }

    /**
     * 执行缩放动画
     */
    public static void startScaleAnimation(ImageView receive_message_img) {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator scaleX = ObjectAnimator.ofFloat(receive_message_img, "scaleX", 1f, 1.5f, 1f);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(receive_message_img, "scaleY", 1f, 1.5f, 1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        // The set's duration overrides both children, so each 1 to 1.5 to 1 pulse takes 2000 ms
        // and, with infinite repeats, never ends on its own.
        animatorSet.setDuration(2000);
        //设置执行速度为速度减
        animatorSet.setInterpolator(new DecelerateInterpolator());
        //同时执行所有的动画
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }


}
