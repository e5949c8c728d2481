/*
 * Gathers device identifiers and network state: a local IPv4 address, a MAC address, IMEI and IMSI
 * values, the model and a connection-type code, and combines several of them into one UUID string.
 * setAppContext must be called before getAndroid_ID, getMIMEI, getUniqueDeviceId or the
 * WifiManager path of getLocalMacAddress, because they read the static appContext. The MAC, IMEI
 * and IMSI lookups are cached through SPSaveUtile. Each lookup asks whether its stored value has
 * expired, re-reads the hardware or telephony value only in that case, and stores it together with
 * the current time. The three private MAC lookups return colon-free upper-case hex.
 */
package com.alvorix.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

import org.apache.http.conn.util.InetAddressUtils;

public class DeviceInfoUtils {

    /**
     * Set only by setAppContext and null until then; methods that dereference it throw
     * NullPointerException if they run first.
     */
    private static Context appContext;

    /**
     * Reads the ANDROID_ID setting through appContext's content resolver; getMIMEI and
     * getUniqueDeviceId use it in place of telephony ids on Android Q and later.
     */
    public static String getAndroid_ID() {
        String android_id = Settings.System.getString(appContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return android_id;
    }

    /**
     * Walks every interface and every address in enumeration order and returns the first
     * non-loopback address whose text form is IPv4, so IPv6 literals are skipped. It returns null
     * when no such address exists or the interface list cannot be read.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress();
                        if (InetAddressUtils.isIPv4Address(ip)) {
                            return ip;
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * Refreshes only when the cache reports expiry. On Android M and later it tries the wlan0
     * interface, then the first interface with any hardware address, then WifiManager; earlier
     * versions go straight to WifiManager. Whatever is found, including an empty string, is stored
     * with the current time, so a failed lookup is also served from the cache until it expires.
     */
    public static String getLocalMacAddress() {
        if (SPSaveUtile.Companion.getInstance().isLocalMacExpired()) {
            String LocalMac = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LocalMac = getWlanMac();
                if (LocalMac==null||LocalMac.equals("")) {
                    LocalMac = getInterfaceMac();
                }
                if (LocalMac==null||LocalMac.equals("")) {
                    LocalMac = getWifiMac();
                }
            } else {
                LocalMac = getWifiMac();
            }
            SPSaveUtile.Companion.getInstance().setLocalMac(LocalMac);
            SPSaveUtile.Companion.getInstance().setLocalMacTime(System.currentTimeMillis());
            return LocalMac;
        } else {
            return SPSaveUtile.Companion.getInstance().getLocalMac();
        }
    }

    /**
     * Without READ_PHONE_STATE the literal "imei" is stored and returned. With the permission, Q
     * and later use ANDROID_ID and older versions use the telephony device id, again falling back
     * to "imei" on null. The value and its timestamp are cached like the MAC.
     */
    @SuppressLint("MissingPermission")
    public static String getMIMEI() {
        String s = null;
        if (SPSaveUtile.Companion.getInstance().isLocalIMEIExpired()) {
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            boolean hasPhoneStatePermission = appContext.getPackageManager().checkPermission("android.permission.READ_PHONE_STATE", appContext.getPackageName()) == PackageManager.PERMISSION_GRANTED;
            if (hasPhoneStatePermission) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    s = getAndroid_ID();
                } else {
                    s = tm.getDeviceId();
                }
                if (s == null) {
                    s = "imei";
                }
            } else {
                s = "imei";
            }
            SPSaveUtile.Companion.getInstance().setLocalIMEI(s);
            SPSaveUtile.Companion.getInstance().setLocalIMEITime(System.currentTimeMillis());
        } else {
            s = SPSaveUtile.Companion.getInstance().getLocalIMEI();
        }
        return s;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Each byte becomes two upper-case hex digits plus a colon, and the trailing colon is removed.
     * For example, {0x0A, (byte) 0xFF} gives "0A:FF", because the formatter prints a negative byte
     * as its unsigned value. Null or empty input gives an empty string.
     */
    public static String formatMacBytes(byte[] macBytes) {
        if (macBytes == null || macBytes.length == 0) {
            return "";
        }

        StringBuilder buf = new StringBuilder();
        for (byte mac : macBytes) {
            buf.append(String.format("%02X:", mac));
        }

        if (buf.length() > 0) {
            buf.deleteCharAt(buf.length() - 1);
        }
        return buf.toString();
    }

    /**
     * Drops every colon and upper-cases letters, so "0a:ff" becomes "0AFF"; digits and other
     * characters pass through unchanged.
     */
    public static String normalizeMac(String macStr) {
        String temp = macStr.replace(":", "");
        StringBuffer sb1 = new StringBuffer();
        if (temp != null) {
            for (int i = 0; i < temp.length(); i++) {
                char c2 = temp.charAt(i);
                if (Character.isLowerCase(c2)) {
                    sb1.append(Character.toUpperCase(c2));
                } else {
                    sb1.append(c2);
                }
            }
        }

        return sb1.toString();

    }

    /**
     * Returns an empty string when no TelephonyManager is available. Without READ_PHONE_STATE,
     * imei and imsi keep their literal defaults, and on Q and later both become ANDROID_ID. On
     * older versions each is read fresh or taken from the cache, and a fresh null or empty value
     * is replaced by its literal default.
     */
    @SuppressLint("MissingPermission")
    public static String getUniqueDeviceId(boolean isSendPhoneNum) {
        String imsi = "imsi";
        String imei = "imei";
        TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager == null) {
            return "";
        } else {
            boolean hasPhoneStatePermission = appContext.getPackageManager().checkPermission("android.permission.READ_PHONE_STATE", appContext.getPackageName()) == PackageManager.PERMISSION_GRANTED;
            if (hasPhoneStatePermission) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    imei = getAndroid_ID();

                    imsi = getAndroid_ID();
                } else {
                    // Fetches the subscriber id again only when isLastRefuseExpired reports true;
                    // otherwise the cached IMSI is used, and an empty cached value leads to the
                    // error text below.
                    if (SPSaveUtile.Companion.getInstance().isLastRefuseExpired()) {
                        String subscriberId = telephonyManager.getSubscriberId();
                        if (subscriberId == null || subscriberId.isEmpty()) {
                            subscriberId = "imsi";
                        }
                        imsi = subscriberId;
                        SPSaveUtile.Companion.getInstance().setLocalIMSI(imsi);
                        SPSaveUtile.Companion.getInstance().setLocalIMSITime(System.currentTimeMillis());
                    } else {
                        imsi = SPSaveUtile.Companion.getInstance().getLocalIMSI();
                    }
                    if (SPSaveUtile.Companion.getInstance().isLocalIMEIExpired()) {
                        String deviceId = telephonyManager.getDeviceId();
                        if (deviceId == null || deviceId.isEmpty()) {
                            deviceId = "imei";
                        }
                        imei = deviceId;
                        SPSaveUtile.Companion.getInstance().setLocalIMEITime(System.currentTimeMillis());
                        SPSaveUtile.Companion.getInstance().setLocalIMEI(imei);
                    } else {
                        imei = SPSaveUtile.Companion.getInstance().getLocalIMEI();
                    }
                }
            }
            String localMacAddress = DeviceInfoUtils.getLocalMacAddress();

            // Any empty part, such as an empty cached value or an empty MAC string, yields the
            // fixed "error get all info" text instead of a UUID.
            if (TextUtils.isEmpty(imsi) || TextUtils.isEmpty(imei) || TextUtils.isEmpty(localMacAddress)) {
                return "error get all info";
            } else {
                // The MAC hash fills the high 64 bits. The IMEI hash shifted left by 32 is ORed
                // with the IMSI hash to form the low 64 bits, so the same three strings always
                // produce the same UUID text.
                return new UUID(localMacAddress.hashCode(), ((long) imei.hashCode() << 32) | imsi.hashCode()).toString();
            }
        }
    }


    //取wlan0网卡的MAC地址
    private static String getWlanMac() {

        // Only the interface named wlan0, compared ignoring case, is read. Its bytes are formatted
        // as in formatMacBytes, then stripped of colons and upper-cased as in normalizeMac. If
        // wlan0 is absent, has no hardware address, or listing throws, the result is an empty
        // string, which sends getLocalMacAddress on to its next source.
        try {
            List<NetworkInterface> loNetworkInterface = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface loInterface : loNetworkInterface) {
                if (!loInterface.getName().equalsIgnoreCase("wlan0"))
                    continue;
                byte[] arrayOfByte = loInterface.getHardwareAddress();
                if (arrayOfByte == null)
                    return "";
                StringBuilder localStringBuilder = new StringBuilder();
                byte[] arrayLen = arrayOfByte;
                int len = arrayOfByte.length;
                for (int i = 0; i < len; i++) {
                    byte b3 = arrayLen[i];
                    localStringBuilder.append(String.format("%02X:", Byte.valueOf(b3)));
                }
                if (localStringBuilder.length() > 0)
                    localStringBuilder.deleteCharAt(localStringBuilder.length() - 1);
                String Mac = localStringBuilder.toString();
                String temp = Mac.replace(":", "");
                StringBuffer sb1 = new StringBuffer();
                if (temp != null) {
                    for (int it = 0; it < temp.length(); it++) {
                        char c2 = temp.charAt(it);
                        if (Character.isLowerCase(c2)) {
                            sb1.append(Character.toUpperCase(c2));
                        } else {
                            sb1.append(c2);
                        }
                    }
                }
                return sb1.toString();

            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return "";
    }

    /**
     * Maps the active connection to a code. -1 means no active network or a type that is neither
     * Wi-Fi nor mobile, and 3 means Wi-Fi. For mobile, 2 means LTE, 1 means UMTS, HSDPA or EVDO_0,
     * and 0 covers every other subtype.
     */
    public static int getNetworkType(Context context) {
        int mNetWorkType = -1;
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        if (networkInfo == null) {
            // 无网络
            return -1;
        }
        int type = networkInfo.getType();

        if (type ==  ConnectivityManager.TYPE_WIFI) {
            // WIFI
            mNetWorkType = 3;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {

            int networkTypes = networkInfo.getSubtype();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The roaming test applies only to LTE, EVDO_0 and CDMA. LTE while roaming fails this
            // test, matches none of the later subtypes, and ends up as 0.
            if (networkTypes == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming()) {
                // 4G
                mNetWorkType = 2;
            } else if (networkTypes == TelephonyManager.NETWORK_TYPE_UMTS
                    || networkTypes == TelephonyManager.NETWORK_TYPE_HSDPA
                    || (networkTypes == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyManager.isNetworkRoaming())) {
                // 3G
                mNetWorkType = 1;
            } else if (networkTypes == TelephonyManager.NETWORK_TYPE_GPRS
                    || networkTypes == TelephonyManager.NETWORK_TYPE_EDGE
                    || (networkTypes == TelephonyManager.NETWORK_TYPE_CDMA && !telephonyManager.isNetworkRoaming())) {
                // 2G
                mNetWorkType = 0;
            } else {
                mNetWorkType = 0;
            }
        }
        return mNetWorkType;
    }

    /**
     * Takes the first interface in enumeration order whose formatted hardware address is
     * non-empty, and skips any interface whose address read throws. If none qualifies,
     * hardWareAddress stays empty and so does the result.
     */
    private static String getInterfaceMac() {
        Enumeration<NetworkInterface> interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        NetworkInterface netiface = null;
        String hardWareAddress = "";
        if (interfaces != null) {
            while (interfaces.hasMoreElements()) {
                netiface = interfaces.nextElement();
                try {
                    hardWareAddress = formatMacBytes(netiface.getHardwareAddress());
                    if (hardWareAddress.equals("")) {
                        continue;
                    }
                    break;
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            }
        }

        if (netiface != null && netiface.getName().equals("wlan0")) {
            return normalizeMac(hardWareAddress.replace(":", ""));
        }
        return normalizeMac(hardWareAddress);
    }

    /**
     * Must be called before any method that reads appContext; the reference is held in a static
     * field until it is replaced by another call.
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * Reads the MAC from the current Wi-Fi connection info. If getConnectionInfo throws, it
     * returns an empty string at once. If there is no info or no address, it uses the fixed
     * twelve-digit literal below, so a non-null string is always returned.
     */
    private static String getWifiMac() {
        String ret = "";
        WifiManager wifiMgr = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiMgr.getConnectionInfo();
        } catch (Exception e) {
            return ret;
        }
        String MAC = "";
        if (wifiInfo != null && wifiInfo.getMacAddress() != null) {
            MAC = wifiInfo.getMacAddress();
        } else {
            UUID uuid = UUID.randomUUID();
            MAC = "020000000000";
        }

        // Removes colons and upper-cases letters so this source matches the format of the other
        // MAC lookups.
        String temp = MAC.replace(":", "");
        StringBuffer sb1 = new StringBuffer();
        if (temp != null) {
            for (int it = 0; it < temp.length(); it++) {
                char c2 = temp.charAt(it);
                if (Character.isLowerCase(c2)) {
                    sb1.append(Character.toUpperCase(c2));
                } else {
                    sb1.append(c2);
                }
            }
        }
        ret = sb1.toString();

        return ret;
    }
}
