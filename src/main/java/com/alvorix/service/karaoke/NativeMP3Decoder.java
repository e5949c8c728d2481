package com.alvorix.service.karaoke;

/**
 * All methods are static and take no handle, so the Java side can address only one audio file at a
 * time.
 */
public class NativeMP3Decoder {

    static {
        // Runs on first use of the class. A missing library fails here with UnsatisfiedLinkError.
        System.loadLibrary("mp3decode");
    }

    /**
     * 初始化音频文件
     */
    public static native int initAudioPlayer(String audioFilePath, int channelNum);

    /**
     * 获取指定长度的音频数据，并存储到传入的short[] data 里
     * @param data 解码数据
     * @param datalen 需要生成数据长度
     * @return 实际获取的数据的长度
     */
    public static native int getAudioBuf(short[] data,int datalen);

    /**
     * 采样率
     * @return 返回音频文件的采样率
     */
    public static native int getAudioSamplerate();

    /**
     * 关闭音频文件
     */
    public static native void closeAudioFile();
}
