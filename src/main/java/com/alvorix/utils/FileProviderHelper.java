package com.alvorix.utils;

import android.os.Build;

public class FileProviderHelper {

    /** From Android 7 a file:// URI may not leave the app, so files are shared through the FileProvider. */
    public static boolean useFileProvider() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
