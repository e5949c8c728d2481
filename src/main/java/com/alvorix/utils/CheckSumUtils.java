/*
 * Builds a checksum by passing the input through Md5Utils.md5HexLower and Base64-encoding the
 * UTF-8 bytes of that text; also joins values with ampersands.
 */
package com.alvorix.utils;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;

public class CheckSumUtils {

    public static String getCheckSum(String str) {

        String rev = "";
        try {
            String md5Value = Md5Utils.md5HexLower(str);
            final Base64 base64 = new Base64();
            byte[] byteStr = base64.encode(md5Value.getBytes("UTF-8"));
            rev = new String(byteStr);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // rev has not been assigned yet, so an encoding failure makes the method return the
            // initial empty string.
            LogUtils.debug("getCheckSumValue rev = " + rev);
        }
        return rev;
    }

    public static String joinWithAmpersand(Object... params){
        // Null elements are joined as empty strings, e.g. ("a", null, 3) gives "a&&3".
        return StringUtils.join(params, "&");
    }
}
