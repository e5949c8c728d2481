package com.alvorix.widget.leida;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvorix.databinding.LeiDaLayoutBinding;
import com.alvorix.domain.leida.LeiDaDomain;

import java.util.List;

/**
 * Radar of the match screens (lei_da_layout): a scanning ripple, growing waves, the number of
 * users in the match and up to nine of their avatars, which pulse while the radar runs.
 */
public class LeiDaLayout extends RelativeLayout {

    private final LeiDaLayoutBinding binding;
    private final ImagesLayout[] avatars;

    public LeiDaLayout(Context context) {
        this(context, null);
    }

    public LeiDaLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeiDaLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LeiDaLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        avatars = new ImagesLayout[]{binding.images, binding.images2, binding.images3, binding.images4,
                binding.images5, binding.images6, binding.images7, binding.images8, binding.images9};
        for (ImagesLayout avatar : avatars) {
            avatar.setVisibility(INVISIBLE);
        }
    }

    /** Shows the number of users and the first nine of their avatars. */
    public void setData(String matchNum, LeiDaDomain domain) {
        binding.tvNumber.setText(matchNum);
        List<String> paths = domain.getProfilePathList();
        for (int i = 0; i < avatars.length; i++) {
            if (paths != null && i < paths.size()) {
                avatars[i].setImageUrl(paths.get(i));
                avatars[i].setVisibility(VISIBLE);
            } else {
                avatars[i].setVisibility(INVISIBLE);
            }
        }
    }

    /** Stops whatever runs, so that startAnimation begins afresh. */
    public void initAnimation() {
        pauseAnimation();
    }

    /** Starts the scan, the waves and the avatars' pulse. */
    public void startAnimation() {
        resumeScan();
        resumeWave();
        for (int i = 0; i < avatars.length; i++) {
            avatars[i].startPulse(i * 150L);
        }
    }

    public void pauseAnimation() {
        stopScan();
        stopWave();
        stopUserAnimation();
    }

    public void resumeAnimation() {
        startAnimation();
    }

    public void stopScan() {
        binding.rpvRipple.stopRipple();
    }

    public void resumeScan() {
        binding.rpvRipple.startRipple();
        binding.rpvRipple.invalidate();
    }

    public void stopWave() {
        binding.leidaRipple.stop();
    }

    public void resumeWave() {
        binding.leidaRipple.start();
    }

    public void stopUserAnimation() {
        for (ImagesLayout avatar : avatars) {
            avatar.stopPulse();
        }
    }
}
