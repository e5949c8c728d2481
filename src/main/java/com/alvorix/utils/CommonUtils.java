/*
 * Small static helpers: string truncation, null or empty checks, apostrophe unescaping, a mapping
 * from an int code to a voice mode number, and zodiac-sign lookup. Both zodiac methods index the
 * R.array.constellation_list resource with the same twelve cut-off days, one taking a 1-based
 * month and one a Date.
 */
package com.alvorix.utils;

import cn.ixteren.agora.AudioVideoPreProcessing;

import com.alvorix.R;

import java.util.Calendar;
import java.util.Date;

public class CommonUtils {
    public static String truncate(String message, int maxLength) {

        // The result can be three characters longer than maxLength, e.g. "abcdefg" with 5 gives
        // "abcde...". A negative maxLength makes substring throw.
        if (message != null && message.length() > maxLength) {
            return message.substring(0, maxLength) + "...";
        }

        return message;
    }

    public static String unescapeApos(String text) {
        return text == null ? "" : text.replace("&apos;", "'");
    }




    /**
     * Code 0 and any unmatched code give mode 0. The codes 5, 1, 2, 3 map to 1–4 and the three
     * AudioVideoPreProcessing constants map to 5–7. Branches are tested in order, so a constant
     * equal to an earlier code takes the earlier branch.
     */
    public static int toVoiceMode(int gender) {
        int mode = 0;
        if (gender != 0) {
            if (gender == 5) {
                mode = 1;
            } else if (gender == 1) {
                mode = 2;
            } else if (gender == 2) {
                mode = 3;
            } else if (gender == 3) {
                mode = 4;
            } else if (gender == AudioVideoPreProcessing.MC_VOICE_CHILD) {
                mode = 5;
            } else if (gender == AudioVideoPreProcessing.MC_VOICE_BOY) {
                mode = 6;
            } else if (gender == AudioVideoPreProcessing.MC_VOICE_GIRL) {
                mode = 7;
            }
        }
        return mode;
    }

    /**
     * 根据月份和日期获取所属星座
     * @param month 月（注意，传入的月份必须是实际的月份）
     * @param day 日
     */
    public static String getConstellationByMonthDay(int month, int day) {
        LogUtils.debug("jdoe","month = " + month + " day = " + day);
        // Entry i is the first day of month i+1 that belongs to sign i; earlier days fall back one
        // sign. Example: March 10 gives index 2, and 10 < 21 makes it 1. January 5 goes to -1 and
        // wraps to index 11.
        int[] constellationEdgeDay = {20,19,21,21,21,22,23,23,23,23,22,22};
        int index = month - 1;
        String[] constellation = MyUtils.getStringArray2(R.array.constellation_list);
        // A month outside 1–12 indexes past the cut-off table, and the catch turns that into "".
        try {
            if (day < constellationEdgeDay[index]) {
                index = index - 1;
            }
            if (index >= 0) {
                return constellation[index];
            }
            return constellation[11];
        } catch (Exception e){
            e.printStackTrace();
            return "";
        }

    }

    public static boolean isNullOrEmptyText(String str) {
        // The literal text "null" in any case, e.g. "NULL", also counts as empty.
        return str == null || str.length() == 0 || str.equalsIgnoreCase("null");
    }

    public static boolean isNotNullOrEmpty(String str) {
        return !isNullOrEmptyText(str);
    }

    public static boolean isEmpty(String str) {
        // Unlike isNullOrEmptyText, the text "null" counts as non-empty here.
        return str == null || str.length() == 0;
    }

    /**
     * 截取用户名，防止太长
     */
    public static String truncateName(String str) {
        // Keeps five characters plus an ellipsis, e.g. "abcdefg" gives "abcde..."; a null argument
        // throws.
        return str.length() > 5 ? str.substring(0,5) + "..." : str;
    }

    /**
     * 根据传入的日期返回星座
     */
    public static String getConstellation(Date birthday) {

        String[] constellation = MyUtils.getStringArray2(R.array.constellation_list);
        int[] constellationEdgeDay = {20,19,21,21,21,22,23,23,23,23,22,22};
        if (birthday == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(birthday);
        // Calendar.MONTH is zero-based, so month is already the table index, unlike the 1-based
        // parameter of getConstellationByMonthDay. The Date is read in the default time zone.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        LogUtils.debug("doe","month = " + month + " day = " + day);
        if (day < constellationEdgeDay[month]){
            month = month - 1;
        }
        if (month >= 0) {
            return constellation[month];
        }
        return constellation[11];
    }

    /**
     * 判断是否显示Svip
     */
    public static boolean isSvipEnabled(long vipId) {
        return false;
    }
}
