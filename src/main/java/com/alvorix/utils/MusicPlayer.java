/*
 * Plays one audio URL at a time through a shared, lazily created MediaPlayer and reports playback
 * to per-URL listeners. play() resets the player, routes the URL through the proxy cache server
 * and prepares it asynchronously. Once it is prepared, playback starts along with a 300 ms poll
 * that pushes positions in seconds to every registered listener. Completion, a new play() over a
 * playing track, and stop() each send onFinished to the listeners. stop() also releases the
 * player, so the next play() builds a fresh one.
 */
package com.alvorix.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.ImageView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import com.alvorix.widget.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 音乐播放器
 *
 *
 */

public class MusicPlayer {

    /**
     * Created by getInstance() on first use; every caller shares the player state below.
     */
    private static MusicPlayer instance;
    /**
     * Null until the first play(), and null again after stop() releases it.
     */
    private MediaPlayer mediaPlayer;
    private ImageView playImg;
    private Disposable progressDisposable;
    private boolean prepared = false;
    /**
     * True from the start of playback until completion or stop().
     */
    private boolean playing = false;
    /**
     * URL being prepared or played. It is cleared to empty on completion, error or stop(), and set
     * to null if play() throws, so isCurrentUrl() then matches nothing.
     */
    private String currentUrl = "";
    /**
     * Milliseconds, recorded in onPrepared. It stays 0 until a track is first prepared and
     * afterwards keeps the last prepared track's length.
     */
    private long duration = 0;
    /**
     * Holds at most one listener per URL key. Every listener receives every tick whatever its key,
     * and currentUrl is passed along so it can tell whether the update concerns its own track.
     */
    private final Map<String, ProgressListener> listeners = new HashMap<>();

    public interface ProgressListener {
        void onProgress(int currentPosition, int totalDuration, String currentUrl);

        void onFinished(String currentUrl, int totalDuration);
    }

    public interface PlaybackCallback {
        void onStarted();

        void onCompleted();
    }

    private MusicPlayer() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists.
     */
    public static MusicPlayer getInstance() {
        if (instance == null) {
            synchronized (MusicPlayer.class) {
                if (instance == null) {
                    instance = new MusicPlayer();
                }
            }
        }
        return instance;
    }

    private void startProgressTimer() {
        // Polls on the io scheduler and delivers on the main thread, so listeners can update
        // views. Positions are whole seconds by integer division, e.g. 95,400 ms becomes 95.
        progressDisposable = Observable.interval(300L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            int currentPosition = mediaPlayer.getCurrentPosition() / 1000;
                            int totalDuration = mediaPlayer.getDuration() / 1000;
                            for (ProgressListener listener : listeners.values()) {
                                listener.onProgress(currentPosition, totalDuration, currentUrl);
                                // When the rounded position reaches the rounded length, e.g. 95 of
                                // 95 s, the track is reported finished and polling stops, possibly
                                // before the player's own completion event.
                                if (totalDuration <= currentPosition) {
                                    listener.onFinished(currentUrl, totalDuration);
                                    stopProgressTimer();
                                }
                            }


                        }
                    }
                }, new Consumer<Throwable>() {
                    // Swallows stream errors; without an error consumer RxJava would hand them to
                    // its global error handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Does nothing when no poll is running; nulling the field lets startProgressTimer() store the
     * next one.
     */
    private void stopProgressTimer() {
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
            progressDisposable = null;
        }
    }

    public ImageView getPlayImg() {
        return playImg;
    }

    /**
     * 播放音频
     *
     * @param url      音频URL
     * @param callback 播放回调
     */
    public void play(String url, final PlaybackCallback callback) {
        // A null or empty URL is ignored and the current track keeps playing.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (mediaPlayer == null) {
            ToastUtil.show2("初始化音频中~");
            // 创建新的MediaPlayer实例
            mediaPlayer = new MediaPlayer();
        } else if (mediaPlayer.isPlaying()) {
            // When switching tracks mid-play, listeners get onFinished for the old track, with its
            // length in seconds, before currentUrl is overwritten.
            stopProgressTimer();
            for (ProgressListener listener : listeners.values()) {
                listener.onFinished(currentUrl, mediaPlayer.getDuration() / 1000);
            }
        }

        currentUrl = url;

        try {
            // stop and reset bring the reused player back to the idle state that setDataSource
            // requires.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Playback reads from the proxy cache URL rather than from the raw URL.
            String str = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(url);
            mediaPlayer.setDataSource(str);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                        playing = true;

                        startProgressTimer();
                    }
                    if (callback != null) {
                        callback.onStarted();
                    }

                    // Kept in milliseconds so stop() can report the length without querying the
                    // player.
                    duration = mediaPlayer.getDuration();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (callback != null) {
                        callback.onCompleted();
                    }
                    // Each listener gets the finished track's length in seconds; clearing
                    // currentUrl afterwards makes isCurrentUrl() false for it.
                    for (ProgressListener value : listeners.values()) {
                        value.onFinished(currentUrl, mediaPlayer.getDuration() / 1000);

                    }
                    stopProgressTimer();
                    playing = false;
                    currentUrl = "";


                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    currentUrl = "";
                    // Returning false marks the error as unhandled, so MediaPlayer then calls the
                    // completion listener above.
                    return false;
                }

            });

            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {

                }
            });

        } catch (Exception e) {

            // A failed setup leaves currentUrl null; the next play() starts again from stop and
            // reset.
            currentUrl = null;
            e.printStackTrace();
            LogUtils.verbose("zhangsan", "initMediaPlayer error--" + e.getMessage());
        }


    }

    public boolean isCurrentUrl(String url) {

        // Null or empty input never matches, and after completion, error or stop() no URL matches.
        if (TextUtils.isEmpty(url))
            return false;
        else
            return url.equals(currentUrl);
    }

    /**
     * Registering under a URL that already has a listener replaces that listener.
     */
    public void addProgressListener(String url, ProgressListener listener) {
        if (listeners.get(url) != null) {
            listeners.remove(url);
            listeners.put(url, listener);
        } else {
            listeners.put(url, listener);
        }
    }

    public void removeProgressListener(String url) {
        if (listeners.get(url) != null) {
            listeners.remove(url);
        }

    }

    /**
     * 释放播放器资源
     */
    public void stop() {
        // Listeners hear onFinished even when nothing is playing, with the last prepared length in
        // seconds.
        for (ProgressListener value : listeners.values()) {
            value.onFinished(currentUrl, (int) (duration / 1000));
        }
        currentUrl = "";

        stopProgressTimer();
        // Releasing frees the native player; nulling it makes the next play() create a new
        // instance.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        playing = false;
        prepared = false;
    }

    public void setPlayImg(ImageView img) {
        playImg = img;
    }

}
