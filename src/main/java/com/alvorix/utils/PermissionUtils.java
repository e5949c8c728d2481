package com.alvorix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks. A check that finds a permission missing asks for it when it is given
 * an Activity and reports false; the caller acts again on a later tap. The overlay (floating
 * window) permission can only be granted in the system settings, so its checks offer to open them.
 */
public class PermissionUtils {

    private static final int REQUEST_CODE = 10086;
    private static final String OVERLAY_TIP = "需要开启显示悬浮窗权限";

    /** True on Xiaomi devices, whose system asks for its own overlay settings page. */
    public static final boolean isMiui = "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);

    public static boolean isMiui() {
        return isMiui;
    }

    public static boolean checkCameraPermissions(Context context) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return checkOrRequest(context, permissions);
    }

    public static boolean checkStoragePermission(Context context) {
        return checkOrRequest(context, storagePermissions());
    }

    public static boolean checkLocationAndStoragePermissions(Activity activity) {
        List<String> permissions = storagePermissions();
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        return checkOrRequest(activity, permissions);
    }

    private static List<String> storagePermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return permissions;
    }

    private static boolean checkOrRequest(Context context, List<String> permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }
        return false;
    }

    /** Whether the app may show floating windows; nothing is shown. */
    public static boolean checkOverlayPermissionQuiet(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * True when floating windows are allowed. Otherwise a dialog explains that the permission is
     * needed, its buttons go to the listener, and false is returned.
     */
    public static boolean checkOverlayPermission(Context context, DialogUtils.ConfirmListener listener) {
        if (checkOverlayPermissionQuiet(context)) {
            return true;
        }
        DialogUtils.showMsgDialogWithWindow(context, OVERLAY_TIP, listener);
        return false;
    }

    /**
     * True when floating windows are allowed. Otherwise a dialog offers the overlay settings page
     * and false is returned.
     */
    public static boolean checkPermission(Context context) {
        return checkOverlayPermission(context, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                openOverlaySettings(context);
            }
        });
    }

    /** As checkPermission; the caller leaves its screen whatever the answer. */
    public static boolean checkOverlayPermissionAndExit(Context context) {
        return checkPermission(context);
    }

    private static void openOverlaySettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
