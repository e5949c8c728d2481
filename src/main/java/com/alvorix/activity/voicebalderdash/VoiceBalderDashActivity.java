/*
 * Shows a short loading screen for a tag. It displays the image and text passed in the starting
 * Intent, plays one bundled audio clip, and after four seconds opens PlayWorksInfoActivity with
 * the tag id and background URL before finishing. The exit button, the timed navigation and
 * onDestroy all call stopMusic, which releases the player at most once. onDestroy also cancels the
 * pending navigation.
 */
package com.alvorix.activity.voicebalderdash;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.Random;

public class VoiceBalderDashActivity extends YYSBaseActivity {
    private String imageUrl, content, bgUrl;
    private Long tagId;
    private RoundImageView bgImage;
    private TextView contentView, exitButton;
    /**
     * Main-looper handler that holds the delayed navigation, so onDestroy can cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int[] audioResIds = {
            R.raw.balderdash1,
            R.raw.balderdash2,
            R.raw.balderdash3,
            R.raw.balderdash4
    };
    private int audioIndex = 0;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_balderdash_load);
        readIntentExtras();
        scheduleNavigation();
        playBgm();
        ImmersionBar.with(this).init();
    }

    private void scheduleNavigation() {
        // Fires 4000 ms after onCreate unless onDestroy has removed it first, as happens when the
        // user exits early.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToWorks();
            }
        }, 4000);

    }

    private void navigateToWorks() {
        stopMusic();
        Intent intent = new Intent(getContext(), PlayWorksInfoActivity.class);
        intent.putExtra("tag_id", tagId);
        intent.putExtra("tag_bg", bgUrl);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        finish();
    }

    private void playBgm() {
        if (mediaPlayer == null) {
            // With four clips, nextInt(3) yields 0 to 2, and adding 1 picks index 1, 2 or 3.
            mediaPlayer = MediaPlayer.create(getContext(), audioResIds[new Random().nextInt(audioResIds.length - 1) + 1]);
        }
        mediaPlayer.start();
    }

    private void readIntentExtras() {
        imageUrl = getIntent().getStringExtra("tag_url");
        // A missing tag_id becomes 0, and a missing tag_content is shown as the text "null"
        // because of the string concatenation.
        tagId = getIntent().getLongExtra("tag_id", 0);
        content = getIntent().getStringExtra("tag_content");
        bgUrl = getIntent().getStringExtra("tag_bg");
        exitButton = findViewById(R.id.tv_exit);
        bgImage = findViewById(R.id.webpImg);
        contentView = findViewById(R.id.textView13);
        contentView.setText(content + "");
        ImageLoader.getInstance().loadPlaceholderImage(
                mContext,
                imageUrl,
                R.drawable.default_head_square_imag,
                bgImage);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopMusic();
                finish();
            }
        });
    }

    public void stopMusic() {
        // Setting the player to null after release makes repeat calls do nothing, such as the call
        // from onDestroy after the exit button or the navigation has already stopped the music.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopMusic();
        handler.removeCallbacksAndMessages(null);
    }
}
