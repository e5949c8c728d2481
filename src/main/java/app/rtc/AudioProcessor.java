/*
 * Abstract contract for handling recorded and playback audio frames as byte buffers, plus playout,
 * mute and music-progress listener switches.
 */
package app.rtc;

public abstract class AudioProcessor {

    public abstract void processRecordedFrame(byte[] buffer);

    public abstract void processPlaybackFrame(byte[] buffer);

    public abstract void setPlayoutEnabled(boolean enable);

    public abstract void setMuted(boolean muted);

    public abstract void setMusicStateListener(NoOpAudioProcessor.MusicStateListener stateListener);

}
