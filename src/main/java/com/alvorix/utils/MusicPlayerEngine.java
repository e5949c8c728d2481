package com.alvorix.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.alvorix.domain.AiContentDomain;

import java.io.IOException;

/**
 * Plays the voice of one AI chat message at a time. The message playing is marked playing
 * (AiContentDomain.isPlaying) from the moment it is asked for until it ends or is stopped.
 * Reached as MusicPlayerEngine.Companion.getInstance().
 */
public class MusicPlayerEngine {

    public static final Shared Companion = new Shared();

    /** Hands out the one engine. */
    public static final class Shared {

        private MusicPlayerEngine instance;

        private Shared() {
        }

        public synchronized MusicPlayerEngine getInstance() {
            if (instance == null) {
                instance = new MusicPlayerEngine();
            }
            return instance;
        }
    }

    private MediaPlayer mediaPlayer;
    private AiContentDomain current;

    private MusicPlayerEngine() {
    }

    /** Plays the message's voice (its audioPath) in place of the one playing. */
    public void play(final AiContentDomain message) {
        stop();
        current = message;
        message.setPlaying(true);
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish(player);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                finish(player);
                return true;
            }
        });
        try {
            player.setDataSource(message.getAudioPath());
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            finish(player);
        }
    }

    /** Stops the voice playing now, if any. */
    public void stop() {
        if (mediaPlayer != null) {
            finish(mediaPlayer);
        }
    }

    private void finish(MediaPlayer player) {
        if (mediaPlayer == player) {
            mediaPlayer = null;
            if (current != null) {
                current.setPlaying(false);
                current = null;
            }
        }
        player.release();
    }
}
