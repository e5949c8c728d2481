package snapshot;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.alvorix.Sheng;

import app.bitmap2.StringCallback2;

import java.util.Locale;

/**
 * Watches for screenshots while a room is in front: between startSnapshot and stopSnapshot, each
 * new image in the media store whose name or path marks it as a screenshot goes to the callback
 * (its path, or its name when the store gives no path), on the main thread.
 */
public class SnapshotHelper {

    private static final String[] SCREENSHOT_WORDS = {"screenshot", "screen_shot", "screencapture", "截屏"};

    private static StringCallback2 callback;
    private static ContentObserver observer;
    /** When watching began, in seconds, as the media store dates images. */
    private static long startSeconds;
    private static String lastReported;

    public static void setSnapShotCallBack(StringCallback2 snapshotCallback) {
        callback = snapshotCallback;
    }

    public static void startSnapshot() {
        if (observer != null) {
            return;
        }
        startSeconds = System.currentTimeMillis() / 1000;
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkNewestImage();
            }
        };
        Sheng.getInstance().getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    /** Stops watching and lets the callback go. */
    public static void stopSnapshot() {
        if (observer != null) {
            Sheng.getInstance().getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
        callback = null;
    }

    private static void checkNewestImage() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor;
        try {
            cursor = Sheng.getInstance().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        } catch (SecurityException e) {
            // Without the storage permission no screenshot can be seen.
            return;
        }
        if (cursor == null) {
            return;
        }
        try {
            if (!cursor.moveToFirst() || cursor.getLong(2) < startSeconds) {
                return;
            }
            String path = cursor.getString(0);
            String name = cursor.getString(1);
            String found = path != null ? path : name;
            if (found == null || found.equals(lastReported) || !isScreenshot(path + "/" + name)) {
                return;
            }
            lastReported = found;
            if (callback != null) {
                callback.onResult(found);
            }
        } finally {
            cursor.close();
        }
    }

    private static boolean isScreenshot(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : SCREENSHOT_WORDS) {
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
