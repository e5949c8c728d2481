package com.alvorix.activity;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alvorix.utils.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that writes the downloaded audio into the cache directory and then schedules
 * playback of val$file after a delay.
 */
class YYSSendPrivateMsgActivity$AudioDownloadCallback implements Callback {
    final String val$cacheDir;
    final long val$durationSeconds;
    final File val$file;
    final YYSSendPrivateMsgActivity this$0;
    final String val$url;

    YYSSendPrivateMsgActivity$AudioDownloadCallback(YYSSendPrivateMsgActivity activity, String cacheDir, String url, File file, long durationSeconds) {
        this.this$0 = activity;
        this.val$cacheDir = cacheDir;
        this.val$url = url;
        this.val$file = file;
        this.val$durationSeconds = durationSeconds;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // The body is copied in 2048-byte chunks, so the whole file is never held in memory at
        // once.
        byte[] buffer = new byte[2048];
        InputStream byteStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            byteStream = response.body().byteStream();
            // The file name comes from the URL hash, so the same URL always maps to the same file
            // and a repeat download overwrites it.
            File file = new File(this.val$cacheDir, Md5Utils.md5Middle16(this.val$url) + ".mp3");
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = byteStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
        } catch (Exception e) {
        } finally {
            // Each stream is closed in its own try, so a failed close of the input still lets the
            // output be closed.
            if (byteStream != null) {
                try {
                    byteStream.close();
                } catch (IOException e) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
            // Playback is scheduled whether or not the download succeeded
            new Handler(Looper.getMainLooper()).postDelayed(new YYSSendPrivateMsgActivity$AudioDownloadCallback$DelayedPlayRunnable(this), 3500);
        }
    }
}
