/*
 * Measures, formats and clears app cache directories. getFolderSize walks subdirectories
 * recursively on the calling thread and adds up file lengths. formatSize turns such a byte count
 * into a two-decimal string in the largest unit that stays below 1024. clearAllCache and
 * clearExternalCache pass the internal or external cache directory to deleteDir. deleteDir empties
 * that directory on a background thread, so both methods return before any file is removed.
 */
package com.alvorix.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    // 获取文件
    // Context.getExternalFilesDir() --> SDCard/Android/data/你的应用的包名/files/目录，一般放一些长时间保存的数据
    // Context.getExternalCacheDir() -->
    // SDCard/Android/data/你的应用包名/cache/目录，一般存放临时缓存数据
    public static long getFolderSize(File file) throws Exception {
        // The result is the total length of all plain files below file. Directory entries add
        // nothing of their own, and a plain file passed in directly gives 0.
        long size = 0;
        try {
            // listFiles returns null when file is not a readable directory. The loop then throws,
            // the catch below takes the exception, and the running total is returned.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            // Every failure is caught here and the partial sum is returned, so nothing in this
            // body throws out through the declared throws clause.
            e.printStackTrace();
        }
        return size;
    }

    public static void clearAllCache(Context context) {
        // Only the contents of the internal cache directory are deleted; the directory itself is
        // kept.
        deleteDir(context.getCacheDir());
    }

    /**
     * Example: 500 gives "500.0Byte", because the double is concatenated without rounding. 1536
     * gives a kiloByte of 1.5 and "1.50KB". 5,242,880 gives a megaByte of 5.0 and "5.00MB".
     */
    public static String formatSize(double size) {
        // 如果字节数少于1024，则直接以B为单位，否则先除于1024，后3位因太少无意义
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives the shortest decimal form, so HALF_UP rounds the printed
            // value. For example, 1.005 becomes 1.01.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // No unit is larger than TB, so 2048 TB prints as "2048.00TB".
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    public static void clearExternalCache(Context context) {
        // Nothing is cleared unless the storage state is mounted. A null from getExternalCacheDir
        // is ignored inside deleteDir.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     *
     * @param dir 将要删除的文件目录
     */
    private static void deleteDir(File dir) {
        // 耗时操作再开一个子线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                // An exception anywhere in the walk ends this thread quietly, and the remaining
                // entries are left in place.
                try {
                    // A null, missing or non-directory argument does nothing, and a null listing
                    // is skipped.
                    if (dir != null && dir.exists() && dir.isDirectory()) {
                        File[] fileList = dir.listFiles();
                        if (fileList != null) {
                            for (File item : fileList) {
                                if (item.isDirectory()) {
                                    // Each subdirectory goes back through deleteDir, so it is
                                    // emptied on a new thread started from this one.
                                    deleteDir(item);
                                    item.delete();
                                } else if (item.isFile()) {
                                    item.delete();
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }).start();
    }
}
