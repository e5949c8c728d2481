/*
 * Runs as an unbound Android service that can raise itself to the foreground with an ongoing
 * notification, and sends room requests through the ChatRoomApiImpl singleton.
 * buildForegroundNotification prepares the notification, registering its channel first on API 26
 * and up, and promoteToForeground hands it to startForeground. When the server answers 1, both
 * update methods set AppConfig's seat number to -1. All three requests ignore errors.
 */
package com.alvorix.activity.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.utils.AppConfig;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

/**
 * 根据安卓版本 后台策略的不同，启动前台服务
 */
public class GroupRoomService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives bindService callers no interface, so the service can only be used
        // by starting it.
        return null;
    }

    private Notification buildForegroundNotification() {
        ApplicationInfo applicationInfo = getApplicationContext().getApplicationInfo();
        String name = getApplicationContext().getPackageManager().getApplicationLabel(applicationInfo).toString();
        int icon = applicationInfo.icon;
        int icon2 = R.drawable.ic_launcher;
        try {
            // BitmapFactory returns null when the app icon is not a bitmap resource, such as an
            // XML drawable. The app icon replaces the bundled launcher drawable only if it decodes
            // to a non-empty bitmap. Any decoding exception also falls back to the launcher
            // drawable.
            Bitmap decodeResource = BitmapFactory.decodeResource(getApplicationContext().getResources(), icon);
            if (decodeResource != null && decodeResource.getByteCount() != 0) {
                icon2 = icon;
            }
        } catch (Exception unused) {
            icon2 = R.drawable.ic_launcher;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and up a notification must name an existing channel, so the channel is
            // registered here, labelled with the app name, before the builder below refers to the
            // same id.
            NotificationChannel notificationChannel = new NotificationChannel("Channel_004", name, 3);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
        }
        Notification.Builder ticker = new Notification.Builder(this).setContentText("\"UHO\" is Running").setOngoing(true).setPriority(1).setSmallIcon(icon2).setTicker(name);
        ticker.setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= 26) {
            ticker.setChannelId("Channel_004");
        }
        return ticker.build();
    }

    public void queryRoomStatus(int i) {
        ChatRoomApiImpl.getInstance().requestRoomSecret(String.valueOf(i), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long l) {
                if (l == 1) {
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void promoteToForeground() {
        Notification notification = buildForegroundNotification();
        try {
            // API 30 and up use the three-argument overload with a foreground service type mask,
            // and older releases use the two-argument form. Exceptions from either call are caught
            // and dropped, so the caller gets no sign of failure.
            if (Build.VERSION.SDK_INT >= 30) {
                startForeground(1234567180, notification, 130);
            } else {
                startForeground(1234567180, notification);
            }
        } catch (Exception unused) {
        }
    }

    public void updateRoomStatus(int i, int statusTag) {
        // Sends the room id as a string together with the status tag and the current user's login
        // key. A null reply, or any value other than 1, leaves the seat number unchanged.
        ChatRoomApiImpl.getInstance().requestRoomTag(String.valueOf(i), statusTag, Sheng.getInstance().getCurrentUserLoginKey(), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data != null && data == 1) {
                    AppConfig.setSeatNum(-1);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void updateRoomName(int i, String str) {
        ChatRoomApiImpl.getInstance().requestRoomStrStrCb(String.valueOf(i), str, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long l) {
                if (l == 1) {
                    AppConfig.setSeatNum(-1);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
}
