/*
 * Decodes the first audio track of a file with MediaExtractor and MediaCodec, resamples each
 * decoded buffer to 44100 Hz stereo and appends it after a 44-byte header. That header is
 * rewritten with the real size at the end. onText starts a worker and records it in task, and
 * onDone clears task. The worker checks task on each loop pass, and each report checks it again on
 * the main thread, so a replaced or stopped conversion halts at its next pass and its queued
 * reports are dropped. All conversions share one output path.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import com.alvorix.Sheng;
import com.alvorix.player.WaveHeader;

import app.callback.PlaybackListener;
import app.callback.TextActionListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Turns a song file into the WAV file at getWavPath (44100 Hz, stereo, 16-bit PCM, the format the
 * PCM player and the karaoke recorder read), decoding it on a thread of its own. The listener hears,
 * on the main thread: onStop2 when a conversion begins, onProgress2 with the PCM bytes written so
 * far, onStart2 and then onFinish2 when the file is complete, onPause2 when it fails.
 */
public class WavRecorder implements TextActionListener {

    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = 2;
    /**
     * Each dequeue waits at most 10 ms, so a pass holds at most two such waits between
     * cancellation checks.
     */
    private static final long TIMEOUT_US = 10000;

    private final PlaybackListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The conversion running now; a conversion whose thread is no longer this one stops. */
    private volatile Thread task;

    public WavRecorder(PlaybackListener listener) {
        this.listener = listener;
    }

    public static String getWavPath() {
        return new File(Sheng.getInstance().getCacheDir(), "convert.wav").getAbsolutePath();
    }

    /**
     * Converts the song at path into the WAV file, after stopping a conversion still running.
     */
    @Override
    public void onText(final String path) {
        // Clearing task first makes the running worker fail its next isCurrent check. The new
        // thread is stored before start, so its own first check already sees itself as current.
        onDone();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                convert(path);
            }
        });
        task = thread;
        thread.start();
    }

    /**
     * Stops the conversion running now, if any; it reports nothing more.
     */
    @Override
    public void onDone() {
        task = null;
    }

    private boolean isCurrent() {
        // Identity comparison: a worker stays current only while task still points at its own
        // Thread, so a newer onText or onDone cancels it.
        return task == Thread.currentThread();
    }

    private void convert(String path) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStop2();
            }
        });
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        RandomAccessFile out = null;
        try {
            extractor.setDataSource(path);
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
                MediaFormat trackFormat = extractor.getTrackFormat(i);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = trackFormat;
                }
            }
            if (format == null) {
                throw new IOException("no audio track in " + path);
            }
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            Resampler resampler = new Resampler(format.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                    format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));

            out = new RandomAccessFile(getWavPath(), "rw");
            // Truncating drops an earlier conversion's data, and the zero-size header reserves
            // bytes 0 to 43 so PCM starts at offset 44.
            out.setLength(0);
            writeHeader(out, 0);
            long written = 0;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone) {
                if (!isCurrent()) {
                    return;
                }
                if (!inputDone) {
                    int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(inIndex), 0);
                        // A negative size means the extractor has no more samples. An empty buffer
                        // flagged END_OF_STREAM tells the decoder to flush, and its last output
                        // then carries the same flag, which ends the loop.
                        if (size < 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                // The decoder's real output rate or channel count can differ from the container's;
                // the new Resampler also restarts interpolation from the next frame.
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat outFormat = codec.getOutputFormat();
                    resampler = new Resampler(outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                            outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
                } else if (outIndex >= 0) {
                    ByteBuffer pcm = codec.getOutputBuffer(outIndex);
                    // Only offset to offset+size holds valid bytes. Little-endian order is set
                    // before asShortBuffer because the view takes its order when created.
                    pcm.position(info.offset);
                    pcm.limit(info.offset + info.size);
                    byte[] converted = resampler.process(pcm.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer());
                    codec.releaseOutputBuffer(outIndex, false);
                    out.write(converted);
                    written += converted.length;
                    // Progress counts resampled output bytes: at 176,400 bytes per second, one
                    // minute of audio reports 10,584,000.
                    final int progress = (int) written;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress2(progress);
                        }
                    });
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
            // The sizes are written only after the last buffer. A cancelled run returns earlier
            // and leaves them at zero.
            writeHeader(out, written);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart2();
                    listener.onFinish2();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            post(new Runnable() {
                @Override
                public void run() {
                    // Any failure, including a file with no audio track, ends in onPause2; a
                    // cancelled run returns without reporting anything.
                    listener.onPause2();
                }
            });
        } finally {
            extractor.release();
            if (codec != null) {
                try {
                    codec.stop();
                } catch (IllegalStateException ignored) {
                    // Not started: there is nothing to stop.
                }
                codec.release();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Reports to the listener on the main thread, unless the conversion has been stopped. */
    private void post(final Runnable report) {
        // The worker thread is captured here and compared on the main thread at delivery, so a
        // report queued just before onDone or a newer onText never runs.
        final Thread self = Thread.currentThread();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (task == self) {
                    report.run();
                }
            }
        });
    }

    /** Writes the 44-byte header at the start of the file for dataSize bytes of PCM. */
    private static void writeHeader(RandomAccessFile out, long dataSize) throws IOException {
        WaveHeader header = new WaveHeader();
        header.numChannels = CHANNELS;
        header.sampleRate = SAMPLE_RATE;
        header.bitsPerSample = 16;
        header.blockAlign = (short) (CHANNELS * 2);
        // For stereo 16-bit, blockAlign is 2 channels × 2 bytes = 4, and byteRate is 44100 × 4 =
        // 176,400 bytes per second.
        header.byteRate = SAMPLE_RATE * header.blockAlign;
        header.subchunk2Size = (int) dataSize;
        // The 36 counts the header bytes after the first 8; 1,000,000 PCM bytes give a chunkSize
        // of 1,000,036.
        header.chunkSize = 36 + header.subchunk2Size;

        ByteBuffer bytes = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        bytes.put(header.chunkId.getBytes("US-ASCII")).putInt(header.chunkSize)
                .put(header.format.getBytes("US-ASCII"))
                .put(header.subchunk1Id.getBytes("US-ASCII")).putInt(header.subchunk1Size)
                .putShort(header.audioFormat).putShort(header.numChannels).putInt(header.sampleRate)
                .putInt(header.byteRate).putShort(header.blockAlign).putShort(header.bitsPerSample)
                .put(header.subchunk2Id.getBytes("US-ASCII")).putInt(header.subchunk2Size);
        long end = out.getFilePointer();
        out.seek(0);
        out.write(bytes.array());
        // The pointer returns to where writing left off, never below 44, so the first call leaves
        // it just after the header and later PCM is appended rather than overwriting it.
        out.seek(Math.max(end, 44));
    }

    /**
     * Turns decoded 16-bit frames of any rate and channel count into 44100 Hz stereo, each output
     * frame taken between the two source frames around it.
     */
    private static final class Resampler {
        private final int channels;
        /** Source frames per output frame. */
        private final double step;
        /** Where the next output frame lies between previous and the next source frame. */
        private double position;
        private short previousLeft;
        private short previousRight;
        private boolean started;

        Resampler(int sampleRate, int channels) {
            this.channels = Math.max(1, channels);
            // A channel count of zero or less is treated as mono. The step is the number of source
            // frames used per output frame: 48000 Hz gives about 1.088, and 22050 Hz gives 0.5.
            this.step = sampleRate / (double) SAMPLE_RATE;
        }

        byte[] process(ShortBuffer samples) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    (int) (samples.remaining() / channels / step + 2) * 4);
            while (samples.remaining() >= channels) {
                short left = samples.get();
                short right = channels > 1 ? samples.get() : left;
                for (int extra = 2; extra < channels; extra++) {
                    samples.get();
                }
                // The very first frame only primes the previous values, because interpolation
                // needs two frames.
                if (!started) {
                    previousLeft = left;
                    previousRight = right;
                    started = true;
                    continue;
                }
                // Emits every output frame whose position lies before this source frame. With step
                // 0.5, positions 0 and 0.5 give two frames, then the position reaches 1.0.
                while (position < 1.0) {
                    writeSample(out, previousLeft + (left - previousLeft) * position);
                    writeSample(out, previousRight + (right - previousRight) * position);
                    position += step;
                }
                // Moving one source frame forward shifts the position back by one. position, the
                // previous samples and started persist across calls, so interpolation carries over
                // buffer boundaries.
                position -= 1.0;
                previousLeft = left;
                previousRight = right;
            }
            return out.toByteArray();
        }

        private static void writeSample(ByteArrayOutputStream out, double value) {
            // The interpolated value lies between two 16-bit samples, so it fits without clipping;
            // it is written low byte first.
            int sample = (int) Math.round(value);
            out.write(sample & 0xff);
            out.write((sample >> 8) & 0xff);
        }
    }
}
