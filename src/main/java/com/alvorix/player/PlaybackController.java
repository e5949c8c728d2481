/*
 * Streams audio bytes from a G3RawData source to an AudioOutput on a worker thread. The worker
 * scales each 16-bit sample by a volume factor and reports start, progress, pause, stop and
 * completion to a PlaybackCallback. The expected order is setSource, initOutput, seekTo with the
 * end position in milliseconds, then start3. The worker reads the output's buffer size first, so
 * initOutput must come before start3. The playing and paused flags, the byte counter and the
 * output reference are shared between the caller's thread and the worker, and stop() from either
 * side ends the loop and releases the output.
 */
package com.alvorix.player;

import app.playback.PlaybackCallback;

import java.io.IOException;

public class PlaybackController {
    private AudioOutput audioOutput;
    private G3RawData source;
    /**
     * Byte count at which playback ends, set by seekTo; progress divides by it, so it must be
     * nonzero while the worker runs.
     */
    private long targetBytes = 0;
    private int bytesPlayed = 0;
    private long progress = 0;
    private PlaybackCallback listener;//播放器狀態監聽器
    private boolean paused = false; // 是否暫停
    private float volume = 0.7F;//    播放音量（音量倍率）
    private boolean playing = false; // 是否正在播放
    private long positionMs;

    public PlaybackController(PlaybackCallback listener) {
        this.source = new G3RawData();
        this.listener = listener;
    }

    //計算 byteOffset = 來源對應該時間的偏移量 + 44 位元組標頭
    private void computeByteOffset(long startPositionMs) {
        // Example: a source offset of 176,400 bytes becomes 176,444, narrowed to int.
        this.bytesPlayed = (int) (this.source.byteOffsetOf(startPositionMs) + 44L);
    }

    /**
     * Example: 10,000 ms gives 176400 × 10000 / 1000 = 1,764,000 bytes. The multiplication is done
     * in long before the division, so no milliseconds are lost.
     */
    public long seekTo(long position) {
        // 44100 Hz * 2 聲道 * 2 位元組 = 每秒 176400 位元組
        targetBytes = 176400L * position / 1000L;
        positionMs = position;
        PlaybackCallback localStateListener = listener;
        if (localStateListener != null) {
            // The given position is reported as the duration, and positionMs also becomes the
            // scale for progress in the worker.
            localStateListener.onDuration(position);
        }
        return targetBytes;
    }

    public boolean resume() {
        AudioOutput output = audioOutput;
        if (output != null) {
            output.resume();
            // The paused flag is cleared only when an output exists; otherwise the worker keeps
            // sleeping.
            paused = false;
            return true;
        } else {
            return false;
        }
    }

    public void setSource(String url) {
        try {
            source.open(url);
        } catch (IOException e) {
            // A failed open is only printed and is not reported to the caller or the listener.
            e.printStackTrace();
        }
    }

    public boolean isStopped() {
        AudioOutput output = audioOutput;
        if (output != null) {
            return output.isStopped();
        }
        // A missing output counts as stopped, while isPaused and isPlaying report false in that
        // case.
        return true;
    }

    public boolean isPaused() {
        AudioOutput audioOutput = this.audioOutput;
        if (audioOutput != null) {
            return audioOutput.isPaused();
        }
        return false;
    }
    public void start3() {
        paused = false;
        playing = true;
        // Each call starts a new worker; playing is set first so that the loop's first check
        // passes.
        Thread playbackThread = new Thread(new PlaybackThread());
        playbackThread.start(); }

    public void setVolume(float volume) {
        // Clamps to 0..2, so 2.5 becomes 2.0 and -0.3 becomes 0.0; values above 1 amplify and
        // depend on the clipping in the worker.
        if (volume < 0.0) {
            this.volume = 0.0F;
        } else if (volume > 2.0) {
            this.volume = 2.0F;
        } else {
            this.volume = volume;
        }
    }

    public boolean isPlaying() {
        AudioOutput audioOutput = this.audioOutput;
        if (audioOutput != null) {
            return audioOutput.isPlaying();
        }
        return false;
    }

    private class PlaybackThread implements Runnable {
        @Override
        public void run() {
            int bufferSize = audioOutput.getBufferSize();
            byte[] buffer = new byte[bufferSize];
            if (listener != null) {
                listener.onStart();
            }
            // The byte count restarts from zero on every start.
            bytesPlayed = 0;
            if (audioOutput != null) {
                audioOutput.play();
            }

            while (playing) {
                if (paused) {
                    try {
                        // While paused, the loop polls every 23 ms without reading, so the source
                        // position does not advance.
                        Thread.sleep(23L);
                        continue;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        continue;
                    }
                }

                int read = source.read(buffer, 0, bufferSize);
                // The whole buffer is scaled even when read returned fewer bytes, but only the
                // first read bytes are written.
                int halfSize = bufferSize / 2;

                // 以 16 位元小端序樣本套用音量並限制範圍
                for (int i = 0; i < halfSize; ++i) {
                    int index = 2 * i;
                    // Example: the little-endian pair 0x10, 0x27 decodes to 10000; the (short)
                    // cast keeps the sign, and at volume 0.7 the result 7000 is written back as
                    // 0x58, 0x1B.
                    int value = (buffer[index] & 0xFF) | ((buffer[index + 1] & 0xFF) << 8);
                    long volumeAdjusted = (long) ((short) value * volume);

                    // At volume 2.0 a sample of 20000 gives 40000, which is clipped to 32767; the
                    // lower bound is -32767, so -32768 is never produced.
                    volumeAdjusted = volumeAdjusted > 32767L ? 32767L : volumeAdjusted;
                    volumeAdjusted = volumeAdjusted < -32767L ? -32767L : volumeAdjusted;

                    int clamped = (int) volumeAdjusted;
                    buffer[index] = (byte) (clamped & 0xFF);
                    buffer[index + 1] = (byte) (clamped >> 8);
                }

                AudioOutput output = audioOutput;
                // End of data, or an output already nulled by stop(), completes the run, releases
                // the output and closes the source.
                if (read <= 0 || output == null) {
                    if (listener != null) {
                        listener.onComplete();
                    }
                    stop();
                    source.close();
                    break;
                }

                output.write(buffer, 0, read);
                bytesPlayed += read;
                // Converts bytes to milliseconds: with positionMs 10000 and targetBytes 1,764,000,
                // 882,000 bytes give 5000 ms.
                progress = (long) bytesPlayed * positionMs / targetBytes;

                // Reaching targetBytes ends playback through onComplete and stop(), without
                // closing the source.
                if (bytesPlayed < targetBytes) {
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                } else {
                    if (listener != null) {
                        listener.onComplete();
                    }
                    stop();
                    break;
                }
            }
        }
    }

    public void pause() {
        AudioOutput audioOutput = this.audioOutput;
        if (audioOutput != null) {
            audioOutput.pause();
            PlaybackCallback localStateListener = this.listener;
            if (localStateListener != null) {
                localStateListener.onPause();
            }
        }
        // The flag is set even without an output, and it is what makes the worker sleep; onPause
        // fires only when an output exists.
        this.paused = true;
    }

    public void stop() {
        progress = 0;
        paused = true;
        bytesPlayed = 0;
        // Clearing playing ends the worker loop at its next check. onStop fires only if an output
        // existed, and audioOutput is null afterwards, so initOutput() is needed before another
        // start3.
        playing = false;

        AudioOutput audioOutput = this.audioOutput;
        if (audioOutput != null) {
            audioOutput.release();
            PlaybackCallback localStateListener = this.listener;
            if (localStateListener != null) {
                localStateListener.onStop();
            }
            this.audioOutput = null;
        }
    }

    public void seekPlayback(long timeMs) {
        // Moves the source first, then sets the byte counter to the matching offset.
        source.seek(timeMs);
        computeByteOffset(timeMs);
    }

    public boolean initOutput() {
        audioOutput = new AudioOutput();
        // Returns false when the track cannot be created; audioOutput then still holds the
        // unopened instance.
        return audioOutput.open();
    }
}
