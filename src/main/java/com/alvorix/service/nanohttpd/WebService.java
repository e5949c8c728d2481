package com.alvorix.service.nanohttpd;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alvorix.utils.LogUtils;

import java.io.IOException;

import app.assets.SongInsertBroadcaster;

/**
 * Wi-Fi song transfer: while started, a web server on the local network (port 8889, the address
 * the song dialogs show) serves the upload page and announces each song sent through it.
 */
public class WebService extends Service {

    private SongInsertBroadcaster server;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            server = new SongInsertBroadcaster(this);
        } catch (IOException e) {
            LogUtils.warn("WebService", "web server not started: " + e.getMessage());
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (server != null) {
            server.reset();
            server = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
