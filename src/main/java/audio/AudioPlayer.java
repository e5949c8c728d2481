package audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice clip at a time from a file path or URL; playing another stops the one before.
 * The callback of a clip hears its start, its end when it plays through (onComplete), and its
 * stop, whether it played through, failed or was stopped (onStop).
 */
public class AudioPlayer {

    public interface PlayCallback {
        void onStart();

        default void onComplete() {
        }

        default void onStop() {
        }
    }

    private static AudioPlayer instance;

    private MediaPlayer mediaPlayer;
    private PlayCallback callback;

    private AudioPlayer() {
    }

    public static synchronized AudioPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void play(String path, final PlayCallback playCallback) {
        stop();
        callback = playCallback;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                playCallback.onStart();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish(player);
                playCallback.onComplete();
                playCallback.onStop();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                finish(player);
                playCallback.onStop();
                return true;
            }
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            finish(player);
            playCallback.onStop();
        }
    }

    /** Stops the clip playing now, if any; its callback hears onStop. */
    public void stop() {
        MediaPlayer player = mediaPlayer;
        PlayCallback stopped = callback;
        if (player != null) {
            finish(player);
            if (stopped != null) {
                stopped.onStop();
            }
        }
    }

    private void finish(MediaPlayer player) {
        if (mediaPlayer == player) {
            mediaPlayer = null;
            callback = null;
        }
        player.release();
    }
}
