/*
 * Wraps one streaming AudioTrack for 44.1 kHz stereo 16-bit playback. open() must succeed before
 * play, write, pause or resume do anything, since each checks the initialized flag; release()
 * clears that flag and drops the track, so the object can be opened again. A separate paused flag
 * lets write() put the track back into pause if it is found playing after pause().
 */
package com.alvorix.player;

import android.media.AudioTrack;

//封裝 Android 的 AudioTrack 類別，控制音訊輸出，
// 包括初始化、啟動、寫入音訊資料、暫停恢復與停止。
public class AudioOutput {
    private AudioTrack track;
    private boolean initialized = false;
    private int minBufferSize = 0;
    private boolean paused = false;

//    建立 AudioTrack；已初始化或建立失敗時回傳 false
    private boolean createTrack(int streamType, int sampleRate, int channelConfig, int encoding) {
        // Opening twice fails without replacing the current track; release() must come first.
        if (this.initialized) {
            return false;
        } else {
            this.minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
            // -2 is AudioTrack.ERROR_BAD_VALUE, returned when the rate, channel mask or encoding
            // is not supported.
            if (this.minBufferSize == -2) {
                return false;
            } else {
                String msg= "getMinBufferSize = " + minBufferSize + " bytes !";
                // The track buffer is exactly the minimum size, in stream mode (1);
                // PlaybackController sizes its read buffer from getBufferSize() as well.
                this.track = new AudioTrack(streamType, sampleRate, channelConfig, encoding, this.minBufferSize, 1);
                // State 0 means the track could not be initialized, so the flag stays false.
                if (this.track.getState() == 0) {
                    return false;
                } else {
                    this.initialized = true;
                    this.paused = false;
                    return true;
                }
            }
        }
    }

    public int getBufferSize() {
        return this.minBufferSize;
    }

    public void release() {
        if (!this.initialized) {
        } else {
            this.initialized = false;
            // Only a track in play state 3 is stopped before release; the field is nulled so
            // isPlaying() reports false afterwards.
            if (this.track.getPlayState() == 3) {
                this.track.stop();
            }

            this.track.release();
            this.track = null;
        }
    }

    public boolean open() {
        // Stream 3 is STREAM_MUSIC, mask 12 is stereo output and encoding 2 is 16-bit PCM, which
        // gives the 176400 bytes per second used in PlaybackController.seekTo.
        return this.createTrack(3, 44100, 12, 2);
    }

    public void pause() {
        if (!this.initialized) {
            return;
        }
        this.paused = true;
        this.track.pause();
    }

    public boolean isPlaying() {//檢查目前的播放狀態是不是「正在播放」。
        return this.track != null && this.track.getPlayState() == 3;
    }

    public void play() {
        if (this.initialized) { //表示這個音訊播放器是不是已經被建立並準備好
            AudioTrack audioTrack = this.track;
            if (audioTrack != null && audioTrack.getState() == 1) {
                this.track.play();
            }
        }
    }

    /**
     * Both state queries need an open track, because after release() the track is null.
     */
    public boolean isPaused() {
        return this.track.getPlayState() == 2;
    }

    public boolean isStopped() {
        return this.track.getPlayState() == 1;
    }

    public void resume() {
        if (!this.initialized) {
        } else {
            this.paused = false;
            if (this.track.getPlayState() == 2) {//2 = PAUSED（已經暫停）
                this.track.play();
            }

        }
    }

    /**
     * Returns true whenever the track is open, even if fewer than length bytes were accepted; in
     * stream mode the write blocks until the data is queued.
     */
    public boolean write(byte[] buffer, int start, int length) {
        if (!this.initialized) {
            return false;
        }
        int nbBytesWritten = this.track.write(buffer, start, length);
        if (nbBytesWritten != length) {
            String msg = "Could not write all the samples to the audio device !" + nbBytesWritten;
        }

        // If pause() was requested but the track reports playing, it is paused again after the
        // data is queued, so the paused flag wins over the track state.
        if (this.paused && this.track.getPlayState() == 3) {//3 = PLAYING
            this.track.pause();
        }

        return true;
    }
}
