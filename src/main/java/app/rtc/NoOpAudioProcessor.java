package app.rtc;

/**
 * Ignores every frame and the playout and mute switches. It only keeps the music listener, which nothing here
 * calls.
 */
public class NoOpAudioProcessor extends AudioProcessor {
    @Override
    public void processRecordedFrame(byte[] buffer) {
    }

    @Override
    public void processPlaybackFrame(byte[] buffer) {
    }

    @Override
    public void setPlayoutEnabled(boolean enable) {
    }

    @Override
    public void setMuted(boolean muted) {
    }


    private MusicStateListener musicStateListener;

    @Override
    public void setMusicStateListener(MusicStateListener listener) {
        this.musicStateListener = listener;
    }

    public interface MusicStateListener
    {
        void onMusicProgress(long progress, long length, boolean finished);
    }
}
