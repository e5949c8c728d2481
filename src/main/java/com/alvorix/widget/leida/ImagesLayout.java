/*
 * Inflates the avatar layout into itself and loads an avatar by URL. It scales the inner rl
 * container up and down in an endless loop, which can begin after a delay and is cleared to stop.
 */
package com.alvorix.widget.leida;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.alvorix.R;
import com.alvorix.databinding.LeiDaImagesLayoutBinding;
import com.alvorix.utils.ImageLoader;

/**
 * One user on the radar: the avatar of the lei_da_images_layout layout, which gently pulses while
 * the radar runs.
 */
public class ImagesLayout extends RelativeLayout {

    private final LeiDaImagesLayoutBinding binding;

    public ImagesLayout(Context context) {
        this(context, null);
    }

    public ImagesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LeiDaImagesLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows the avatar at this address. */
    public void setImageUrl(String url) {
        // The default square head drawable is passed as the placeholder for the image view.
        ImageLoader.getInstance().loadPlaceholderImage(getContext(), url, R.drawable.default_head_square_imag, binding.image);
    }

    /** Starts pulsing after delay milliseconds. */
    public void startPulse(long delay) {
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(800);
        // A future start time rather than an immediate start delays the pulse by delay ms, so a
        // caller can stagger several avatars.
        pulse.setStartTime(AnimationUtils.currentAnimationTimeMillis() + delay);
        pulse.setRepeatCount(Animation.INFINITE);
        // With endless REVERSE repeats it grows about its centre to 110% over 800 ms and shrinks
        // back over the next 800.
        pulse.setRepeatMode(Animation.REVERSE);
        binding.rl.setAnimation(pulse);
        // setAnimation only attaches the animation; invalidating makes the view draw and so begin
        // it.
        binding.rl.invalidate();
    }

    public void stopPulse() {
        binding.rl.clearAnimation();
    }
}
