package app.playback;

/**
 * State of a PlaybackController. Calls may come from the playback thread.
 */
public interface PlaybackCallback {
    /** The length of the track in milliseconds, set by seekTo. */
    void onDuration(long durationMs);

    void onStart();

    void onProgress(long positionMs);

    void onPause();

    void onStop();

    void onComplete();
}
