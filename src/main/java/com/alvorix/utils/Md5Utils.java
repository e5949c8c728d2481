package com.alvorix.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string's UTF-8 bytes as hex. A null string is hashed as "".
 */
public class Md5Utils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** 32 lowercase hex characters. */
    public static String md5HexLower(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            char[] out = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 32 uppercase hex characters. */
    public static String md5ToHex(String str) {
        return md5HexLower(str).toUpperCase();
    }

    /** The middle 16 characters (8 to 24) of the lowercase hex digest. */
    public static String md5Middle16(String str) {
        return md5HexLower(str).substring(8, 24);
    }
}
