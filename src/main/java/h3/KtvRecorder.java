/*
 * Records microphone audio on a background thread and encodes it to an MP3 file named by the
 * current time under the app's external music/ktv directory. It can also mix in 16-bit stereo PCM
 * read from a WAV backing file. A caller creates an instance with newInstance, may position the
 * backing track with seekPcmFile, and may set the volume and a length listener before calling
 * start4. Calling getMp3FilePath clears the recording flag, which ends the loop, and release frees
 * the AudioRecord. The recording thread shares recording, pcmFile, volume and bufTemp with the
 * caller's thread.
 */
package h3;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Environment;

import cn.ixteren.record.MP3Encoder;

import com.alvorix.Sheng;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.CopyOnWriteArrayList;

public class KtvRecorder {

    /**
     * Polled by RecordTask's loop: start4 sets it and getMp3FilePath clears it.
     */
    private boolean recording = false;

    /**
     * One-element out-parameter: procMp3Encode leaves the encoded byte count here, and the loop
     * then writes that many bytes.
     */
    int[] encodedLength = new int[1];

    private CopyOnWriteArrayList<Short> bufTemp;
    private String musicDir;
    private int bufferSize;
    private String mp3FilePath;
    /**
     * Backing track opened by seekPcmFile and read by RecordTask. The thread closes it and sets it
     * to null when recording ends, so each session needs a fresh seekPcmFile.
     */
    RandomAccessFile pcmFile = null;
    /**
     * Gain applied only to the backing-track samples before mixing, kept in [0, 2] by setVolume.
     */
    private float volume = 0.7f;

    private FileOutputStream mp3OutputStream;

    private MP3Encoder encoder;
    private AudioRecord audioRecord;

    public interface RecordLengthListener {
        void onRecordLength(long mills);
    }

    private RecordLengthListener recordLengthListener;

    private KtvRecorder() {

        bufTemp = new CopyOnWriteArrayList<Short>();
        musicDir = Environment.getExternalStorageDirectory() + "/" + "Android/data/" + Sheng.getInstance().getPackageName() + "/music/ktv/";

        encoder = new MP3Encoder();
        audioRecord = encoder.createAudioRecord();

        // Read size in shorts per loop: 2048 mono samples become 4096 interleaved stereo shorts.
        // Any other channel config leaves bufferSize at 0.
        if (MP3Encoder.channelConfig == AudioFormat.CHANNEL_IN_MONO) {
            this.bufferSize = 2048;
        } else if (MP3Encoder.channelConfig == AudioFormat.CHANNEL_IN_STEREO) {
            this.bufferSize = 4096;
        }

    }

    // 44100 Hz, 16-bit, stereo: 176400 bytes per second
    private long millisToBytes(long mills) {
        // Example: 1500 ms gives 4 * 44100 * 1500 / 1000 = 264600 bytes.
        return 4 * 44100 * mills / 1000;
    }

    private long bytesToMillis(long bytes) {
        // Truncates to whole seconds: 264600 bytes is 1.5 s, which becomes 1 and is returned as
        // 1000 ms.
        int length = (int) (bytes / (float) (4 * 44100));
        return length * 1000;
    }

    /**
     * 构造KtvRecorder对象
     */
    public static KtvRecorder newInstance() {
        return new KtvRecorder();
    }

    public String getAacFilePath() {
        // Builds a fresh name from the current time, so it can differ from the path used by a
        // recording already started.
        return buildFileName();
    }

    public CopyOnWriteArrayList<Short> getBufTemp() {
        return bufTemp;
    }

    /**
     * offset is in milliseconds of backing audio, converted to a byte position after the header.
     */
    public void seekPcmFile(String filePath, long offset) {
        try {
            pcmFile = new RandomAccessFile(filePath, "r");
            // skip the 44-byte WAV header
            long fstart = 44 + millisToBytes(offset);
            pcmFile.seek(fstart);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        if (audioRecord != null) {
            audioRecord.release();
        }
    }

    public void setRecordLengthDelegate(RecordLengthListener recordLengthDelegate) {
        this.recordLengthListener = recordLengthDelegate;
    }

    private String buildFileName() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is written as 00 in the name.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        int sec = c.get(Calendar.SECOND);
        String fileName = String.format("%s%04d_%02d_%02d_%02d_%02d_%02d.mp3", musicDir, year, month, day, hour, min, sec);
        return fileName;
    }

    public String getMp3FilePath() {
        // Side effect: stops the recording loop before returning the path.
        recording = false;
        return mp3FilePath;
    }


    public void setVolume(float volume) {
        // Clamps to [0, 2], so 2.5 becomes 2.0 and -1 becomes 0.
        if (volume < 0) {
            volume = 0;
        } else if (volume > 2.0f) {
            volume = 2.0f;
        }
        this.volume = volume;
    }

    public void start4() {
        // Set before the thread starts so the loop's first check sees true; each call starts
        // another thread.
        recording = true;
        RecordTask recordTask = new RecordTask();
        new Thread(recordTask).start();
    }


    private class RecordTask implements Runnable {
        /**
         * Sized for one stereo block: 4096 shorts in, 8192 bytes of 16-bit backing PCM.
         */
        short[] pcmInput = new short[4096];
        short[] pcmMixed = new short[4096];
        byte[] pcmBytes = new byte[8192];
        byte[] readBytes = new byte[8192];

        public void run() {

            if (audioRecord != null) {
                try {

                    mp3FilePath = buildFileName();

                    File musicPath = new File(musicDir);
                    if (!musicPath.exists()) {
                        musicPath.mkdirs();
                    }

                    File mp3File = new File(mp3FilePath);
                    mp3OutputStream = new FileOutputStream(mp3File);

                    MP3Encoder.initMp3Encoder(44100, 2);

                    audioRecord.startRecording();
                    long totalBytes = 0;
                    while (recording) {

                        int ret = audioRecord.read(pcmInput, 0, bufferSize);
                        // On either error code nothing is encoded and the loop reads again.
                        if (ret == AudioRecord.ERROR_INVALID_OPERATION) {
                        } else if (ret == AudioRecord.ERROR_BAD_VALUE) {
                        } else {
                            // mono input is duplicated into both stereo channels
                            if (bufferSize == 2048) {
                                for (int i = 0; i < 2048; ++i) {
                                    pcmMixed[i * 2] = pcmInput[i];
                                    pcmMixed[i * 2 + 1] = pcmInput[i];
                                }
                            } else {
                                System.arraycopy(pcmInput, 0, pcmMixed, 0, pcmInput.length);
                            }

                            // Stores two left-channel samples per block, one from each half, into
                            // bufTemp for callers of getBufTemp.
                            float volumeVal1 = (float) (pcmMixed[1024]);
                            bufTemp.add((short) volumeVal1);
                            float volumeVal2 = (float) (pcmMixed[3072]);
                            bufTemp.add((short) volumeVal2);

                            if (pcmFile != null) {
                                int readCount = pcmFile.read(readBytes, 0, readBytes.length);
                                if (readCount < 0) {
                                    readCount = 0;
                                }
                                // Zero-fills past a short read; at end of file read returns -1,
                                // which becomes 0, so the whole buffer is silence.
                                Arrays.fill(readBytes, readCount, readBytes.length, (byte) 0);
                                for (int i = 0; i < pcmMixed.length; ++i) {
                                    // Assembles a little-endian 16-bit sample from two bytes.
                                    short sh = (short) ((short) (readBytes[i * 2] & 0xff) | ((short) ((readBytes[i * 2 + 1]) & 0xff) << 8));
                                    float x1 = ((float)sh);
                                    short x2 = pcmMixed[i];
                                    x1 *= volume;
                                    short x1Short = 0;
                                    if (x1 > 32767f) {
                                        x1Short = 32767;
                                    } else if (x1 < -32767f) {
                                        x1Short = -32767;
                                    } else {
                                        x1Short =(short)x1;
                                    }
                                    // Mixes a + b - a*b/32767, with the divisor negated when both
                                    // are negative. Example: 16384 and 16384 give 32768 - 8192 =
                                    // 24576, and -16384 and -16384 give -24576.
                                    if ((x1 < 0) && (x2 < 0)) {
                                        pcmMixed[i] = (short) (x1Short + x2 - x1Short * x2 / (-32767));
                                    } else {
                                        pcmMixed[i] = (short) (x1Short + x2 - x1Short * x2 / (32767));
                                    }
                                }
                            }

                            // Counts shorts, 4096 per block, so it is doubled to bytes below: 8192
                            // bytes is about 46 ms at 176400 bytes per second.
                            totalBytes += pcmMixed.length;
                            if (recordLengthListener != null) {
                                recordLengthListener.onRecordLength(bytesToMillis(totalBytes * 2));
                            }

                            MP3Encoder.procMp3Encode(pcmMixed, pcmBytes, encodedLength);
                            mp3OutputStream.write(pcmBytes, 0, encodedLength[0]);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Runs after the loop ends or fails: clears level samples, closes both
                        // files and stops the recorder, but leaves it for release().
                        bufTemp.clear();
                        if (mp3OutputStream != null)
                            mp3OutputStream.close();
                        if (pcmFile != null) {
                            pcmFile.close();
                            pcmFile = null;
                        }
                        MP3Encoder.close();
                        audioRecord.stop();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

}
