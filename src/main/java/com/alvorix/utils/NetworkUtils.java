package com.alvorix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The SIM and VPN facts the app reports to the server.
 */
public class NetworkUtils {

    /** Mobile country code of mainland China. */
    private static final String CHINA_MCC = "460";

    /** The SIM's operator name, "" without a SIM. */
    public static String getSimOperatorName(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return "";
        }
        String name = tm.getSimOperatorName();
        return name == null ? "" : name;
    }

    /** True when the SIM was issued in mainland China. */
    public static boolean isChinaSim(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return false;
        }
        String operator = tm.getSimOperator();
        if (!TextUtils.isEmpty(operator)) {
            return operator.startsWith(CHINA_MCC);
        }
        return "cn".equalsIgnoreCase(tm.getSimCountryIso());
    }

    /** True when the active network goes through a VPN. */
    public static boolean isVpnNetworkActive(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /** True when a tunnel interface (tun, ppp, pptp) is up. */
    public static boolean isVpnRouteActive() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = nif.getName();
                if (nif.isUp() && name != null
                        && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    private static TelephonyManager telephony(Context context) {
        if (context == null) {
            return null;
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
