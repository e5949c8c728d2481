/*
 * Inflates three circle views. On start each gets an endless set that grows it about its centre to
 * three times its size while fading it out over three seconds, with staggered starts. On stop
 * every circle's animation is cleared.
 */
package com.alvorix.widget.leida;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.alvorix.databinding.LeiDaRippleViewBinding;

/**
 * Radar waves: the three circles of the lei_da_ripple_view layout grow and fade out one after
 * another, over and over, while started.
 */
public class LeiDaRippleView extends RelativeLayout {

    private static final long WAVE_DURATION = 3000;

    private final View[] waves;

    public LeiDaRippleView(Context context) {
        this(context, null);
    }

    public LeiDaRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeiDaRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LeiDaRippleViewBinding binding = LeiDaRippleViewBinding.inflate(LayoutInflater.from(context), this, true);
        waves = new View[]{binding.view1, binding.view2, binding.view3};
    }

    public void start() {
        for (int i = 0; i < waves.length; i++) {
            // Passing true makes both child animations share the set's interpolator.
            AnimationSet wave = new AnimationSet(true);
            ScaleAnimation grow = new ScaleAnimation(1f, 3f, 1f, 3f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            grow.setRepeatCount(Animation.INFINITE);
            AlphaAnimation fade = new AlphaAnimation(1f, 0f);
            fade.setRepeatCount(Animation.INFINITE);
            wave.addAnimation(grow);
            wave.addAnimation(fade);
            // An AnimationSet pushes its duration down to its children, so growing and fading both
            // last three seconds and end together.
            wave.setDuration(WAVE_DURATION);
            // Wave i starts i thirds of the duration later: 0, 1000 and 2000 ms for three waves,
            // so a fresh wave appears every second.
            wave.setStartTime(AnimationUtils.currentAnimationTimeMillis() + i * WAVE_DURATION / waves.length);
            waves[i].setAnimation(wave);
            // Attaching alone does not start drawing; invalidating lets each circle begin its
            // animation.
            waves[i].invalidate();
        }
    }

    public void stop() {
        for (View wave : waves) {
            // Clearing removes the animation, so each circle returns to its normal size and full
            // opacity.
            wave.clearAnimation();
        }
    }
}
