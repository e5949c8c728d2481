package com.alvorix.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.io.IOException;

/**
 * Plays short sounds from the raw resources with a SoundPool, and one voice clip at a time from a
 * URL with a MediaPlayer. init must run first, with the application context.
 */
public class SoundPlayer {

    private static Context appContext;
    private static SoundPlayer instance;

    private final SoundPool soundPool;
    /** Sound ids in the pool by raw resource id. */
    private final SparseIntArray loadedSounds = new SparseIntArray();
    private MediaPlayer mediaPlayer;

    private SoundPlayer() {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        // A sound loaded for the first time plays as soon as it is ready.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                if (status == 0) {
                    pool.play(sampleId, 1f, 1f, 1, 0, 1f);
                }
            }
        });
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    /** Plays a sound from res/raw; nothing plays before init. */
    public void playRaw(int resId) {
        int soundId = loadedSounds.get(resId);
        if (soundId != 0) {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        } else if (appContext != null) {
            loadedSounds.put(resId, soundPool.load(appContext, resId, 1));
        }
    }

    /**
     * Prepares the clip at url in place of the one before; the listeners hear the player, and
     * onPrepared starts it. A url that cannot be set goes to onError.
     */
    public void playUrl(String url, MediaPlayer.OnPreparedListener onPrepared,
                        MediaPlayer.OnErrorListener onError, MediaPlayer.OnCompletionListener onCompletion) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.reset();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(onPrepared);
        mediaPlayer.setOnErrorListener(onError);
        mediaPlayer.setOnCompletionListener(onCompletion);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            onError.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    /** Stops the clip playing from a URL, if any. */
    public void stop() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
    }
}
