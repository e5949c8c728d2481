/*
 * Sets up audio capture for MP3 encoding and exposes static native encoder functions from a
 * library loaded at class initialization. createAudioRecord opens a 44100 Hz, 16-bit microphone
 * recorder, trying stereo first and then mono. It records the channel layout it used in the shared
 * static channelConfig, so code reading that field sees the layout of the most recently created
 * recorder.
 */
package cn.ixteren.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class MP3Encoder {

    /**
     * Static and shared by all instances. It stays stereo unless createAudioRecord falls back to
     * mono.
     */
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO;

    static {
        System.loadLibrary("native_mp3Encoder"); //加载native库
    }

    public static native void close();

    public static native void initMp3Encoder(int numChannels, int sampleRate);

    public static native void procMp3Encode(short[] leftData, byte[] mp3Buffer, int[] encodeSize);

    public AudioRecord createAudioRecord() {

        // Try stereo first, fall back to mono if the recorder cannot be initialized
        int minBufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);

        // getMinBufferSize returns a negative error code when the configuration is unsupported, so
        // the recorder is only built with a positive size.
        AudioRecord recorder = minBufferSize > 0 ? new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, minBufferSize) : null;

        // Initialization failure is detected through getState, or a null recorder when stereo has no buffer size.
        if (recorder == null || recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            minBufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                // Null means neither stereo nor mono could be initialized, so callers must check
                // for it before recording.
                return null;
            } else {
                // Mono is recorded here so encoder setup can use the matching channel count.
                channelConfig = AudioFormat.CHANNEL_IN_MONO;
            }
        } else {
            channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        }

        return recorder;
    }
}
