package com.alvorix.player;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads the PCM of a WAV file (44100 Hz, stereo, 16-bit, a 44-byte header) for PlaybackController:
 * open places the reader at the first sample, seek at a time in the audio.
 */
public class G3RawData {

    private static final int HEADER_SIZE = 44;
    /** 44100 Hz * 2 channels * 2 bytes. */
    private static final long BYTES_PER_SECOND = 176400L;

    private RandomAccessFile file;

    public void open(String path) throws IOException {
        close();
        file = new RandomAccessFile(path, "r");
        file.seek(HEADER_SIZE);
    }

    /** The offset of the frame at timeMs from the first sample, in bytes. */
    public long byteOffsetOf(long timeMs) {
        long offset = BYTES_PER_SECOND * timeMs / 1000L;
        return offset - offset % 4;
    }

    public void seek(long timeMs) {
        if (file == null) {
            return;
        }
        try {
            file.seek(HEADER_SIZE + byteOffsetOf(timeMs));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Reads up to length bytes; -1 at the end of the audio or when nothing is open. */
    public int read(byte[] buffer, int offset, int length) {
        if (file == null) {
            return -1;
        }
        try {
            return file.read(buffer, offset, length);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void close() {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            file = null;
        }
    }
}
