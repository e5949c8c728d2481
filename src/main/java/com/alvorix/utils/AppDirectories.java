/*
 * Works out the app's storage directories under the external storage root once, when the class is
 * first loaded, and hands the resulting paths out through a lazily created singleton. The static
 * initializer fills three static path fields and creates their folders. If storage is not mounted,
 * every path is an empty string, so callers of the getters must handle that case. Three static
 * helpers wrap plain java.io.File checks for deleting, creating and testing a single path.
 */
package com.alvorix.utils;

import android.os.Environment;

import com.alvorix.Sheng;

import java.io.File;

public class AppDirectories {

    private static String karaokeDirPath, wavDirPath, chatPicCachePath;

    public static AppDirectories instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * constructing an instance.
     */
    public static AppDirectories getInstance() {
        if (instance == null) {
            synchronized (AppDirectories.class) {
                if (instance == null) {
                    instance = new AppDirectories();
                }
            }
        }
        return instance;
    }

    private AppDirectories() {

    }

    static {
        // Runs once per class load, before getInstance can return anything. The results of mkdir
        // and mkdirs are not checked, so a path can be handed out even if creating its folder
        // failed.
        boolean externalStorageMounted = isExternalStorageMounted();
        if (externalStorageMounted) {
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            String packageName = Sheng.getInstance().getPackageName();
            String hiddenFileMusic = filePath + "/.sheng/";
            String visibleFileMusic = filePath + "/sheng/";
            karaokeDirPath = filePath + "/Android/data/" + packageName + "/music/ktv/";
            wavDirPath = filePath + "/Android/data/" + packageName + "/music/wav/";
            chatPicCachePath = hiddenFileMusic + "cache/chat/pic/";
            // Both top-level folders sit directly under the storage root, so a single-level mkdir
            // is enough for them; the nested paths below need mkdirs to create their missing
            // parents.
            File mediaDirFile = new File(hiddenFileMusic);
            if (!mediaDirFile.exists()) {
                mediaDirFile.mkdir();
            }
            File mediaDirFileSdk = new File(visibleFileMusic);
            if (!mediaDirFileSdk.exists()) {
                mediaDirFileSdk.mkdir();
            }
            File musicDirFile = new File(karaokeDirPath);
            if (!musicDirFile.exists()) {
                musicDirFile.mkdirs();
            }
            File wavDirFile = new File(wavDirPath);
            if (!wavDirFile.exists()) {
                wavDirFile.mkdirs();
            }
            File chatPicFile = new File(chatPicCachePath);
            if (!chatPicFile.exists()) {
                chatPicFile.mkdirs();
            }
        } else {
            karaokeDirPath = "";
            wavDirPath = "";
            chatPicCachePath = "";
        }
    }

    private static boolean isExternalStorageMounted() {         //判断是否有SD卡
        boolean result = false;
        String status = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(status)) {                         //判断SD卡是否安装正常
            result = true;
        }

        return result;
    }


    /**
     * File.delete removes a directory only when it is empty, and the boolean result is discarded,
     * so a failed delete is silent.
     */
    public static void deleteFile( String path ) {
        File file = new File( path );
        if( file.exists() ) {
            file.delete();
        }
    }

    public static void createDirectory( String path ){
        File file = new File( path );
        if( !file.exists() ) {
            file.mkdirs();
        }
    }

    public static boolean fileExists( String path ){
        File file = new File( path );
        if( file.exists() ){
            return true;
        }
        return false;
    }

    /**
     * These instance getters return static fields, so every caller sees the same values, and each
     * value is an empty string when storage was unmounted at class load.
     */
    public String getChatPicCachePath() {
        return chatPicCachePath;
    }

    public String getDecordWavPath() {
        return wavDirPath;
    }

    public String getKaraokDirPath() {
        return karaokeDirPath;
    }


}
