package com.alvorix.run;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * Stand-ins, under Robolectric, for what a device has and the JVM host lacks (robolectric.properties
 * instruments these classes and lists these shadows):
 * - the app's own native libraries, which are not in the repository (apm-shengaudio-prep,
 *   native_mp3Encoder, mp3decode, Mrc): the classes that load them skip the load, and their native
 *   methods do nothing;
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

    @Implements(className = "cn.ixteren.record.MP3Encoder")
    public static class Mp3Encoder {
        @Implementation
        protected static void __staticInitializer__() {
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
}
