/*
 * Exposes static native queries on lyrics held by the Mrc library: line count, per-line start time
 * and text, per-word text and timing, and lookups from a time or a line to a line index.
 */
package com.alvorix.service.karaoke;

public class NativeMrcParse {

    static {
        // Runs on class initialization, so the library is loaded before any native method here can
        // be called.
        System.loadLibrary("Mrc");
    }

    /**
     * 获取总行数
     */
    public static native int getLineCount();

    /**
     * 获取每行开始时间
     */
    public static native int getLineTime(int index);

    /**
     * 获取每行歌词
     */
    public static native String getLineStr(int index);

    /**
     * 获取每行字数
     */
    public static native int getWordNum(int index);

    /**
     * 获取每个字
     */
    public static native String getWordStr(int index,int idy);

    /**
     * 获取每个字的开始时间
     */
    public static native void getWordTime(int index,int idy,int []workdtime);

    /**
     * 通过时间获取当前行
     */
    public static native int getCurLineNumber(int time);

    /**
     * 获取下一行信息
     */
    public static native int getNextLineID(int lineNum);

}
