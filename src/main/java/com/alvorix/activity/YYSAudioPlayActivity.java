/*
 * Plays one audio item passed in through the launching intent and shows its cover, theme,
 * visibility and playback progress. onCreate reads the item and the caller's admin role, binds the
 * views, then refreshView fills them and calls preparePlayer, which loads the stream
 * asynchronously through the proxy cache. Once the player reports prepared, the play button
 * toggles playback, and a handler runnable refreshes the time labels and seek bar once a second
 * while audio plays. Users with an admin role of 1 or more can switch the item between two
 * visibility values with a remote call. Playback start and stop are broadcast on the default
 * EventBus as message codes 2008 and 2009.
 */
package com.alvorix.activity;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.AudioDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.Fuzzy_Background;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import api.AudioRemoteApi;

import java.io.IOException;

import app.bitmap2.BitmapDecoder;

import org.greenrobot.eventbus.EventBus;

public class YYSAudioPlayActivity extends YYSBaseActivity implements View.OnClickListener {
    private AudioDomain audioDomain;
    private ImageView backButton, shareButton, visibilityIcon, blurBackground;
    private CircleImageView headImage;
    private TextView noticeText, currentTimeText, totalTimeText, bufferText;
    private ImageButton playButton;
    private SeekBar progressBar;
    private MediaPlayer mediaPlayer;
    /**
     * Set only in onPrepared; until then togglePlayPause refuses to start, so a failed or pending
     * prepare leaves playback disabled.
     */
    private boolean prepared = false;
    /**
     * Cleared on the first tap of the play button, whether or not that tap actually started
     * playback.
     */
    private boolean firstPlay = true;
    /**
     * Position seen on the previous progress tick, compared with the current one to detect a
     * stalled, buffering stream.
     */
    private int lastPosition = 0;
    /**
     * Role from the intent, 0 when absent; 1 or more reveals the visibility icon and allows its
     * dialog.
     */
    private int adminRole;
    private Handler handler = new Handler();
    /**
     * Reposts itself every second only while the player is playing, so pausing, completion or the
     * player being nulled in onDestroy ends the loop on its next run; togglePlayPause restarts it.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                updateProgress(false);
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Converts player milliseconds into mm:ss labels and a 0 to 100 seek bar value; isEnd makes
     * the current label show the total so a finished track reads full.
     */
    private void updateProgress(boolean isEnd) {
        int total = mediaPlayer.getDuration(); // ms
        int current = mediaPlayer.getCurrentPosition(); // ms
        // Position did not move while playing: still buffering
        if (lastPosition == current && current > 0) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                bufferText.setVisibility(View.VISIBLE);
            }
        } else {
            bufferText.setVisibility(View.GONE);
        }
        lastPosition = current;
        // Example: current 90500 ms and total 300000 ms give 90 s and 300 s, so the labels read
        // 01:30 and 05:00.
        int currentSec = current / 1000, totalSec = total / 1000;
        int currentMin = currentSec / 60, totalMin = totalSec / 60;
        String currentStr = String.format("%02d:%02d", currentMin, currentSec - currentMin * 60);
        String totalStr = String.format("%02d:%02d", totalMin, totalSec - totalMin * 60);
        totalTimeText.setText(totalStr);
        if (isEnd) {
            currentTimeText.setText(totalStr);
        } else {
            currentTimeText.setText(currentStr);
        }
        // Progress is computed from whole seconds, so in the example 90 / 300 * 100 gives 30.
        int progress = (int) ((float) currentSec / totalSec * 100.0);
        progressBar.setProgress(progress);
    }

    private void refreshView() {
        if (audioDomain == null) return;
        // Visibility 2 shows the admin icon; every other value shows the public icon, matching
        // updateVisibility.
        if (audioDomain.getVisibility() == 2) {
            visibilityIcon.setImageResource(R.drawable.img_roomaudio_admin);
        } else {
            visibilityIcon.setImageResource(R.drawable.img_roomaudio_public);
        }
        if (!TextUtils.isEmpty(audioDomain.getTheme())) {
            noticeText.setText(audioDomain.getTheme());
        }
        ImageLoader.getInstance().loadPlaceholderImage(YYSAudioPlayActivity.this,
                audioDomain.getAudioCoverUrl(), R.drawable.default_head_square_imag, headImage);
        // The same cover is loaded again as a bitmap, scaled to the screen size fields and blurred
        // with radius 15 to fill the background; load errors leave the background unchanged.
        ImageLoader.getInstance().loadBitmapWithTarget(YYSAudioPlayActivity.this,
                audioDomain.getAudioCoverUrl(), R.drawable.trancolor, new ImageLoader.BitmapLoadCallback() {
                    @Override
                    public void onBitmapReady(Bitmap resource) {
                        final Bitmap oldBitmap = BitmapDecoder.scaleBitmap(resource, screenWidth, screenHeight);
                        Bitmap mBlurBitmap = Fuzzy_Background.with(YYSAudioPlayActivity.this).bitmap(oldBitmap)
                                .radius(15).blur();
                        blurBackground.setImageBitmap(mBlurBitmap);
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onStart() {
                    }
                });
        // Only callers with role 1 or more see the icon; INVISIBLE keeps its layout space.
        if (1 <= adminRole) {
            visibilityIcon.setVisibility(View.VISIBLE);
        } else {
            visibilityIcon.setVisibility(View.INVISIBLE);
        }

        // Player setup runs last, after all views are filled.
        preparePlayer();
    }

    /**
     * Reuses one MediaPlayer and prepares it asynchronously; returns without creating a player
     * when there is no item or its audio URL is empty.
     */
    private void preparePlayer() {
        if (audioDomain == null || TextUtils.isEmpty(audioDomain.getAudioUrl())) return;
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
        try {
            // Stop and reset return a reused player to the idle state so a new data source can be
            // set.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The raw audio URL is handed to the proxy cache server and the address it returns is
            // what the player opens.
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(audioDomain.getAudioUrl());
            mediaPlayer.setDataSource(proxyUrl);
            mediaPlayer.prepareAsync();
            // A long loading toast stays up until onPrepared hides it.
            DialogUtils.showToastLong(this, getString(R.string.loading_text));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    DialogUtils.hideToast();
                    updateProgress(false);
                    prepared = true;
                }
            });
            // On completion the labels are pinned to the total and the button shows the paused
            // image; the progress loop ends by itself because the player is no longer playing.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    updateProgress(true);
                    playButton.setImageResource(R.drawable.audio_pause);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // Returning false means the platform then calls the completion listener, so an
                    // error ends in the same UI state as a finished track.
                    return false;
                }
            });
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
                }
            });
        } catch (IOException e) {
            // Failures are only printed, so prepared stays false and the play button keeps showing
            // the not-ready toast.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds every view used elsewhere, so it must run before refreshView or any click can arrive.
     */
    private void initViews() {
        backButton = (ImageView) findView(R.id.btn_back);
        shareButton = (ImageView) findView(R.id.btn_share);
        visibilityIcon = (ImageView) findView(R.id.iv_visib);
        noticeText = (TextView) findView(R.id.tv_audio_notic);
        blurBackground = (ImageView) findView(R.id.img_bigBlur);
        headImage = (CircleImageView) findView(R.id.img_head);
        playButton = (ImageButton) findView(R.id.ibt_play);
        currentTimeText = (TextView) findView(R.id.tv_cur_time);
        progressBar = (SeekBar) findView(R.id.sb_progress);
        totalTimeText = (TextView) findView(R.id.tv_total_time);
        bufferText = (TextView) findView(R.id.tv_buffer);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        visibilityIcon.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeking happens only when the finger lifts, not while dragging.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer != null) {
                    int progress = seekBar.getProgress();
                    int total = mediaPlayer.getDuration();
                    // Maps the 0 to 100 bar back to milliseconds, for example progress 30 of a
                    // 300000 ms track seeks to 90000 ms.
                    int target = (int) ((float) (total * progress) / 100.0);
                    mediaPlayer.seekTo(target);
                    // The button image follows the playing state after the seek.
                    if (mediaPlayer.isPlaying()) {
                        playButton.setImageResource(R.drawable.audio_play);
                    } else {
                        playButton.setImageResource(R.drawable.audio_pause);
                    }
                }
            }
        });
    }

    /**
     * Sends the chosen visibility for this item's room id and updates the icon only when the
     * server answers with code 1; any other code or an error shows the failure toast.
     */
    private void updateVisibility(long sessId, int visibility) {
        AudioRemoteApi.getInstance().sendRoomMessage(sessId, String.valueOf(audioDomain.getCrId()), visibility, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long code) {
                if (code != null && code == 1) {
                    showToast("设置成功");
                    if (visibility == 2) {
                        visibilityIcon.setImageResource(R.drawable.img_roomaudio_admin);
                    } else {
                        visibilityIcon.setImageResource(R.drawable.img_roomaudio_public);
                    }
                } else {
                    showToast("设置失败");
                }
            }

            @Override
            public void onError(Exception error) {
                showToast("设置失败");
            }
        });
    }

    /**
     * Bottom dialog offering the two visibility values; each choice dismisses the dialog before
     * the remote call starts.
     */
    private void showVisibilityDialog(final long sessId) {
        final AdaptiveDialog dialog = new AdaptiveDialog(this, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.setContentView(R.layout.handle_audio_visib_dialog);
        dialog.setGravity2(0);
        dialog.setWidthRatio(0.0);
        dialog.setHeightDp(140.0F);
        dialog.applyWindowParams();
        dialog.show();
        TextView toAdminView = (TextView) dialog.findViewById(R.id.tv_toAdmin);
        TextView publicView = (TextView) dialog.findViewById(R.id.tv_public);
        TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancle);
        toAdminView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // This option sends visibility 2.
                updateVisibility(sessId, 2);
            }
        });
        publicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // This option sends visibility 1.
                updateVisibility(sessId, 1);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void shareAudio(AudioDomain audioDomain) {
    }

    /**
     * Ignores taps until the player exists and is prepared; otherwise flips between pause and
     * start, updates the button image and posts 2009 on pause or 2008 on start.
     */
    private void togglePlayPause() {
        if (mediaPlayer == null || !prepared) {
            showToast("音频还没准备好喔");
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.audio_pause);
            EventBus.getDefault().post(new MessageEvent(2009));
        } else {
            mediaPlayer.start();
            // Restarts the once-a-second progress loop that stopped when playback paused or ended.
            handler.postDelayed(progressRunnable, 1000);
            playButton.setImageResource(R.drawable.audio_play);
            EventBus.getDefault().post(new MessageEvent(2008));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                if (audioDomain == null) {
                    break;
                }
                shareAudio(audioDomain);
                break;
            case R.id.ibt_play:
                togglePlayPause();
                // The first tap of the play button also posts 2008, even when the toggle above
                // returned early.
                if (firstPlay) {
                    firstPlay = false;
                    EventBus.getDefault().post(new MessageEvent(2008));
                }
                break;
            case R.id.iv_visib:
                if (audioDomain == null) {
                    break;
                }
                // The dialog opens only for role 1 or more, matching the icon's visibility set in
                // refreshView.
                if (adminRole >= 1) {
                    showVisibilityDialog(audioDomain.getAudioId());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_play);
        // The item may be absent; refreshView and the click handlers check it for null.
        audioDomain = (AudioDomain) getIntent().getSerializableExtra("domainaudio");
        adminRole = getIntent().getIntExtra("adminRole", 0);
        initViews();
        // Must follow initViews because it writes into the bound views and starts player
        // preparation.
        refreshView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released and nulled so any pending progress runnable finds it null and
        // stops.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Posted on every destroy, even when nothing was played.
        EventBus.getDefault().post(new MessageEvent(2009));
    }
}
