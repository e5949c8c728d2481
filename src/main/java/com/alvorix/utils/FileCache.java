package com.alvorix.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Objects kept as files in the app's cache directory, one file per key.
 */
public class FileCache {

    private final File dir;

    private FileCache(File dir) {
        this.dir = dir;
    }

    public static FileCache fromContext(Context context) {
        File dir = new File(context.getCacheDir(), "FileCache");
        dir.mkdirs();
        return new FileCache(dir);
    }

    /** Serializes value under key, replacing what was stored; a failure is printed and dropped. */
    public void putObject(String key, Serializable value) {
        File file = new File(dir, Md5Utils.md5HexLower(key));
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
