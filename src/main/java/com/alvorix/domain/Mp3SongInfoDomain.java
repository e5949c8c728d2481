/*
 * Reads a song title and artist from the ID3v1 tag at the end of an MP3 file once, in the
 * constructor, and afterwards only holds the results.
 */
package com.alvorix.domain;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;

public class Mp3SongInfoDomain implements Serializable{
    private String songName;//歌名
    private String artist;//歌手
    private boolean valid = false; // 检测文件mp3文件是否损坏，或者读错了文件

    /**
     * 构造方法，解析MP3文件中附加的标签内容，歌名与歌手名
     * @param path 本地文件路径
     */
    public Mp3SongInfoDomain(String path) {
        super();
        File file = new File(path);
        try (RandomAccessFile accessFile = new RandomAccessFile(file, "r")) {
            // A file shorter than 128 bytes makes the seek offset negative, which throws
            // IOException. The catch below then leaves valid false and both names null.
            long len = accessFile.length();
            // 跳到距文件末尾128个字节
            accessFile.seek(len - 128);
            byte[] bytes = new byte[128];
            accessFile.read(bytes);

            String prefix = new String(bytes, 0, 3);
            if (prefix.equalsIgnoreCase("TAG")) {
                // Title and artist sit at fixed offsets 3 and 33, each 30 bytes long. trim also
                // strips the NUL padding, since it removes every character up to U+0020.
                songName = new String(bytes, 3, 30, "GBK").trim();// 歌名
                artist = new String(bytes, 33, 30, "GBK").trim();// 歌手名

                valid = true;
            } else {
                songName = "";
                artist = "";
                valid = true;
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getArtist() {
        return artist;
    }

    public String getSongName() {
        return songName;
    }

    public boolean isValid() {
        return valid;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }


}
