package com.alvorix.run;

import android.media.AudioFormat;
import android.media.AudioRecord;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * Stand-ins, under Robolectric, for what a device has and the JVM host lacks (robolectric.properties
 * instruments these classes and lists these shadows):
 * - the app's own native libraries, which are not in the repository (apm-shengaudio-prep,
 *   native_mp3Encoder, mp3decode, Mrc): the classes that load them skip the load, and their native
 *   methods do nothing, but for the MP3 encoder, which passes the recorded samples through as PCM;
 * - the Agora voice engine's native library, which its served jar loads: the engine is built with
 *   its native calls doing nothing, so there is no sound;
 * - the microphone's minimum buffer, which on a device holds whole frames (Robolectric's does not,
 *   so a stereo 16-bit recorder can't be built);
 * - /proc/[pid]/cmdline, where the app reads its process name: the host's process is the app's
 *   main process.
 */
public final class DeviceStandIns {
    private DeviceStandIns() {
    }

    @Implements(className = "com.alvorix.Sheng")
    public static class ProcessName extends ShadowApplication {
        @Implementation
        protected String readProcessName(int pid) {
            return RuntimeEnvironment.getApplication().getPackageName();
        }
    }

    @Implements(className = "cn.ixteren.agora.AudioVideoPreProcessing")
    public static class AudioPreProcessing {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    /** The karaoke recorder's encoder: with no MP3 codec here, it writes the take as raw 16-bit PCM. */
    @Implements(className = "cn.ixteren.record.MP3Encoder")
    public static class Mp3Encoder {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static void procMp3Encode(short[] samples, byte[] out, int[] encodedLength) {
            int count = Math.min(samples.length, out.length / 2);
            for (int i = 0; i < count; i++) { // little-endian, as a WAV file's data holds it
                out[2 * i] = (byte) samples[i];
                out[2 * i + 1] = (byte) (samples[i] >> 8);
            }
            encodedLength[0] = 2 * count;
        }
    }

    @Implements(className = "com.alvorix.service.karaoke.NativeMP3Decoder")
    public static class Mp3Decoder {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(className = "com.alvorix.service.karaoke.NativeMrcParse")
    public static class MrcParse {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(className = "io.agora.rtc.internal.RtcEngineImpl")
    public static class VoiceEngine {
        @Implementation
        protected static void loadNativeLibrary() {
        }

        @Implementation
        protected static boolean initializeNativeLibs() {
            return true;
        }
    }

    @Implements(AudioRecord.class)
    public static class Microphone {
        @Implementation
        protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
            return 4096 * channelCount * (audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2);
        }
    }
}
