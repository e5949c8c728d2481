/*
 * Measures how alike two strings are with an edit distance that ignores letter case, scaled by the
 * longer length into a similarity between 0 and 1. isSimilar compares that score against 0.8 and
 * returns true when it is not above it.
 */
package com.alvorix.utils;

public class StringSimilarity {


    /**
     * 根据阈值判断是否相似
     *
     * @param str1 字符串1
     * @param str2 字符串2
     * @return 相似度不大于阈值时返回true
     */
    public static boolean isSimilar(String str1, String str2) {
        final double MIN_SIMILAR_VALUE = 0.8;
        // For example, kitten and sitting are 3 edits apart over a longest length of 7, giving 1 -
        // 3/7 ≈ 0.57, so this returns true; identical strings score 1.0 and return false.
        return similarity(str1, str2) > MIN_SIMILAR_VALUE ? false : true;
    }

    /**
     * 相似度比较
     *
     * @param str1 字符串1
     * @param str2 字符串2
     * @return 相似度
     */
    private static float similarity(String str1, String str2) {
        //计算Levenshtein Distance
        int minDistance = levenshteinDistance(str1, str2);
        //计算最长字符串的长度
        int maxLength = Math.max(str1.length(), str2.length());
        //算出差距比
        return 1.0f - (float) minDistance / (float) maxLength;

    }

    /**
     * 字符串相似度比较（忽略大小写差异）
     *
     * @param str1 字符串1
     * @param str2 字符串2
     * @return 编辑距离
     */
    private static int levenshteinDistance(String str1, String str2) {
        //计算两个字符串的长度。
        int len1 = str1.length();
        int len2 = str2.length();
        // An empty string needs as many edits as the other string has characters.
        if (len1 == 0) {
            return len2;
        }
        if (len2 == 0) {
            return len1;
        }
        //建立数组，比字符长度大一个空间
        int[][] dif = new int[len1 + 1][len2 + 1];
        //赋初值
        for (int a = 0; a <= len1; a++) {
            dif[a][0] = a;
        }
        for (int a = 0; a <= len2; a++) {
            dif[0][a] = a;
        }
        //计算两个字符是否一样，计算左上的值
        int temp;
        for (int i = 1; i <= len1; i++) {
            for (int j = 1; j <= len2; j++) {
                // Characters whose codes differ by exactly 32 count as equal, which pairs ASCII
                // upper and lower case such as 'A' (65) and 'a' (97).
                if (str1.charAt(i - 1) == str2.charAt(j - 1)
                        || (str1.charAt(i - 1) + 32) == str2.charAt(j - 1)
                        || (str1.charAt(i - 1) - 32) == str2.charAt(j - 1)) {
                    temp = 0;
                } else {
                    temp = 1;
                }
                //取三个值中最小的
                dif[i][j] = min(dif[i - 1][j - 1] + temp, dif[i][j - 1] + 1,
                        dif[i - 1][j] + 1);
            }
        }
        return dif[len1][len2];
    }

    /**
     * 获得最小值
     */
    private static int min(int a, int b, int c) {
        int min = a;
        if (min > b) {
            min = b;
        }
        if (min > c) {
            min = c;
        }
        return min;
    }
}
