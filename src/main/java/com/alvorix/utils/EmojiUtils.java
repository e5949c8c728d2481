/*
 * Handles chat emoji written as tokens of the form [/NN], with NN from 00 to 103. getEmojiMap
 * links each token to a drawable resource id by reflection on R.drawable fields named m000 to
 * m103. convertEmojiToHtml escapes a message and swaps each token for an img tag that names the
 * same drawable. containsEmoji tells whether any token occurs. All three use one scheme: the
 * token's number, padded to three digits after m, is the drawable name.
 */
package com.alvorix.utils;

import com.alvorix.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class EmojiUtils {


    /**
     * Builds a new map on each call. For example, i = 7 looks up field m007 and stores its id
     * under [/07], and i = 42 stores the id of m042 under [/42].
     */
    public static Map<String, Integer> getEmojiMap() {
        Map<String, Integer> emojiMap = new HashMap<>();
        // 104 iterations cover 0 to 103, the same 104 tokens written out as literals in
        // convertEmojiToHtml and containsEmoji.
        for (int i = 0; i < 104; i++) {
            try {
                // The branches differ only in padding. The field name always has three digits
                // after m, while the key keeps two digits for 0 to 9 and the plain number above
                // that.
                if (i >= 0 && i < 10) {
                    Field field = R.drawable.class.getDeclaredField("m00" + i);
                    // The field is static, so get takes a null receiver. It returns a boxed value,
                    // which is turned back into an int through its string form.
                    int resourceId = Integer.parseInt(field.get(null).toString());
                    emojiMap.put("[/0" + i + "]", resourceId);
                } else if (i >= 10 && i < 100) {
                    Field field = R.drawable.class.getDeclaredField("m0" + i);
                    int resourceId = Integer.parseInt(field.get(null).toString());
                    emojiMap.put("[/" + i + "]", resourceId);
                } else {
                    Field field = R.drawable.class.getDeclaredField("m" + i);
                    int resourceId = Integer.parseInt(field.get(null).toString());
                    emojiMap.put("[/" + i + "]", resourceId);
                }
            } catch (Exception e) {
                // The first missing field or any reflection failure stops the loop. The map
                // therefore holds only the unbroken run of ids from m000 upward, and it is empty
                // if m000 is absent.
                break;
            }
        }

        // HashMap iteration order does not follow token order.
        return emojiMap;
    }

    /**
     * A null message throws NullPointerException at the first replaceAll.
     */
    public static String convertEmojiToHtml(String message) {

        String ret = message;

        // Escaping < must come before the img tags are inserted. Otherwise the tags added below
        // would be escaped into plain text. replaceAll takes a regex, but < and the newline are
        // literal characters in one.
        ret = ret.replaceAll("<", "&lt;");
        // Newlines become <br> so that line breaks survive HTML rendering, where a raw newline
        // counts only as whitespace.
        ret = ret.replaceAll("\n", "<br>");

        // Each token is replaced literally with String.replace, and src names the drawable. For
        // example, [/05] becomes <img src="m005"/>.
        ret = ret.replace("[/00]", "<img src=\"m000\"/>");
        ret = ret.replace("[/01]", "<img src=\"m001\"/>");
        ret = ret.replace("[/02]", "<img src=\"m002\"/>");
        ret = ret.replace("[/03]", "<img src=\"m003\"/>");
        ret = ret.replace("[/04]", "<img src=\"m004\"/>");
        ret = ret.replace("[/05]", "<img src=\"m005\"/>");
        ret = ret.replace("[/06]", "<img src=\"m006\"/>");
        ret = ret.replace("[/07]", "<img src=\"m007\"/>");
        ret = ret.replace("[/08]", "<img src=\"m008\"/>");
        ret = ret.replace("[/09]", "<img src=\"m009\"/>");
        // The closing bracket keeps [/10] from matching inside [/100], so the order of these
        // replace calls does not change the result.
        ret = ret.replace("[/10]", "<img src=\"m010\"/>");
        ret = ret.replace("[/11]", "<img src=\"m011\"/>");
        ret = ret.replace("[/12]", "<img src=\"m012\"/>");
        ret = ret.replace("[/13]", "<img src=\"m013\"/>");
        ret = ret.replace("[/14]", "<img src=\"m014\"/>");
        ret = ret.replace("[/15]", "<img src=\"m015\"/>");
        ret = ret.replace("[/16]", "<img src=\"m016\"/>");
        ret = ret.replace("[/17]", "<img src=\"m017\"/>");
        ret = ret.replace("[/18]", "<img src=\"m018\"/>");
        ret = ret.replace("[/19]", "<img src=\"m019\"/>");
        ret = ret.replace("[/20]", "<img src=\"m020\"/>");
        ret = ret.replace("[/21]", "<img src=\"m021\"/>");
        ret = ret.replace("[/22]", "<img src=\"m022\"/>");
        ret = ret.replace("[/23]", "<img src=\"m023\"/>");
        ret = ret.replace("[/24]", "<img src=\"m024\"/>");
        ret = ret.replace("[/25]", "<img src=\"m025\"/>");
        ret = ret.replace("[/26]", "<img src=\"m026\"/>");
        ret = ret.replace("[/27]", "<img src=\"m027\"/>");
        ret = ret.replace("[/28]", "<img src=\"m028\"/>");
        ret = ret.replace("[/29]", "<img src=\"m029\"/>");
        ret = ret.replace("[/30]", "<img src=\"m030\"/>");
        ret = ret.replace("[/31]", "<img src=\"m031\"/>");
        ret = ret.replace("[/32]", "<img src=\"m032\"/>");
        ret = ret.replace("[/33]", "<img src=\"m033\"/>");
        ret = ret.replace("[/34]", "<img src=\"m034\"/>");
        ret = ret.replace("[/35]", "<img src=\"m035\"/>");
        ret = ret.replace("[/36]", "<img src=\"m036\"/>");
        ret = ret.replace("[/37]", "<img src=\"m037\"/>");
        ret = ret.replace("[/38]", "<img src=\"m038\"/>");
        ret = ret.replace("[/39]", "<img src=\"m039\"/>");
        ret = ret.replace("[/40]", "<img src=\"m040\"/>");
        ret = ret.replace("[/41]", "<img src=\"m041\"/>");
        ret = ret.replace("[/42]", "<img src=\"m042\"/>");
        ret = ret.replace("[/43]", "<img src=\"m043\"/>");
        ret = ret.replace("[/44]", "<img src=\"m044\"/>");
        ret = ret.replace("[/45]", "<img src=\"m045\"/>");
        ret = ret.replace("[/46]", "<img src=\"m046\"/>");
        ret = ret.replace("[/47]", "<img src=\"m047\"/>");
        ret = ret.replace("[/48]", "<img src=\"m048\"/>");
        ret = ret.replace("[/49]", "<img src=\"m049\"/>");
        ret = ret.replace("[/50]", "<img src=\"m050\"/>");
        ret = ret.replace("[/51]", "<img src=\"m051\"/>");
        ret = ret.replace("[/52]", "<img src=\"m052\"/>");
        ret = ret.replace("[/53]", "<img src=\"m053\"/>");
        ret = ret.replace("[/54]", "<img src=\"m054\"/>");
        ret = ret.replace("[/55]", "<img src=\"m055\"/>");
        ret = ret.replace("[/56]", "<img src=\"m056\"/>");
        ret = ret.replace("[/57]", "<img src=\"m057\"/>");
        ret = ret.replace("[/58]", "<img src=\"m058\"/>");
        ret = ret.replace("[/59]", "<img src=\"m059\"/>");
        ret = ret.replace("[/60]", "<img src=\"m060\"/>");
        ret = ret.replace("[/61]", "<img src=\"m061\"/>");
        ret = ret.replace("[/62]", "<img src=\"m062\"/>");
        ret = ret.replace("[/63]", "<img src=\"m063\"/>");
        ret = ret.replace("[/64]", "<img src=\"m064\"/>");
        ret = ret.replace("[/65]", "<img src=\"m065\"/>");
        ret = ret.replace("[/66]", "<img src=\"m066\"/>");
        ret = ret.replace("[/67]", "<img src=\"m067\"/>");
        ret = ret.replace("[/68]", "<img src=\"m068\"/>");
        ret = ret.replace("[/69]", "<img src=\"m069\"/>");
        ret = ret.replace("[/70]", "<img src=\"m070\"/>");
        ret = ret.replace("[/71]", "<img src=\"m071\"/>");
        ret = ret.replace("[/72]", "<img src=\"m072\"/>");
        ret = ret.replace("[/73]", "<img src=\"m073\"/>");
        ret = ret.replace("[/74]", "<img src=\"m074\"/>");
        ret = ret.replace("[/75]", "<img src=\"m075\"/>");
        ret = ret.replace("[/76]", "<img src=\"m076\"/>");
        ret = ret.replace("[/77]", "<img src=\"m077\"/>");
        ret = ret.replace("[/78]", "<img src=\"m078\"/>");
        ret = ret.replace("[/79]", "<img src=\"m079\"/>");
        ret = ret.replace("[/80]", "<img src=\"m080\"/>");
        ret = ret.replace("[/81]", "<img src=\"m081\"/>");
        ret = ret.replace("[/82]", "<img src=\"m082\"/>");
        ret = ret.replace("[/83]", "<img src=\"m083\"/>");
        ret = ret.replace("[/84]", "<img src=\"m084\"/>");
        ret = ret.replace("[/85]", "<img src=\"m085\"/>");
        ret = ret.replace("[/86]", "<img src=\"m086\"/>");
        ret = ret.replace("[/87]", "<img src=\"m087\"/>");
        ret = ret.replace("[/88]", "<img src=\"m088\"/>");
        ret = ret.replace("[/89]", "<img src=\"m089\"/>");
        ret = ret.replace("[/90]", "<img src=\"m090\"/>");
        ret = ret.replace("[/91]", "<img src=\"m091\"/>");
        ret = ret.replace("[/92]", "<img src=\"m092\"/>");
        ret = ret.replace("[/93]", "<img src=\"m093\"/>");
        ret = ret.replace("[/94]", "<img src=\"m094\"/>");
        ret = ret.replace("[/95]", "<img src=\"m095\"/>");
        ret = ret.replace("[/96]", "<img src=\"m096\"/>");
        ret = ret.replace("[/97]", "<img src=\"m097\"/>");
        ret = ret.replace("[/98]", "<img src=\"m098\"/>");
        ret = ret.replace("[/99]", "<img src=\"m099\"/>");
        // The three-digit tokens end the list at 103, the same upper bound as the loop in
        // getEmojiMap.
        ret = ret.replace("[/100]", "<img src=\"m100\"/>");
        ret = ret.replace("[/101]", "<img src=\"m101\"/>");
        ret = ret.replace("[/102]", "<img src=\"m102\"/>");
        ret = ret.replace("[/103]", "<img src=\"m103\"/>");

        // Text with no tokens comes back with only < and newlines changed.
        return ret;
    }

    /**
     * Looks for the same 104 tokens that convertEmojiToHtml replaces and stops at the first match.
     * A null content throws at the first contains call.
     */
    public static boolean containsEmoji(String content) {

        // hasEmoji is never set to true. Every match returns directly, so the final return always
        // gives false.
        boolean hasEmoji = false;

        // Matching includes the brackets and the leading zero, so an unpadded [/5] is not found,
        // while [/05] is.
        if (content.contains("[/00]")) {
            return true;
        }
        if (content.contains("[/01]")) {
            return true;
        }
        if (content.contains("[/02]")) {
            return true;
        }
        if (content.contains("[/03]")) {
            return true;
        }
        if (content.contains("[/04]")) {
            return true;
        }
        if (content.contains("[/05]")) {
            return true;
        }
        if (content.contains("[/06]")) {
            return true;
        }
        if (content.contains("[/07]")) {
            return true;
        }
        if (content.contains("[/08]")) {
            return true;
        }
        if (content.contains("[/09]")) {
            return true;
        }
        if (content.contains("[/10]")) {
            return true;
        }
        if (content.contains("[/11]")) {
            return true;
        }
        if (content.contains("[/12]")) {
            return true;
        }
        if (content.contains("[/13]")) {
            return true;
        }
        if (content.contains("[/14]")) {
            return true;
        }
        if (content.contains("[/15]")) {
            return true;
        }
        if (content.contains("[/16]")) {
            return true;
        }
        if (content.contains("[/17]")) {
            return true;
        }
        if (content.contains("[/18]")) {
            return true;
        }
        if (content.contains("[/19]")) {
            return true;
        }
        if (content.contains("[/20]")) {
            return true;
        }
        if (content.contains("[/21]")) {
            return true;
        }
        if (content.contains("[/22]")) {
            return true;
        }
        if (content.contains("[/23]")) {
            return true;
        }
        if (content.contains("[/24]")) {
            return true;
        }
        if (content.contains("[/25]")) {
            return true;
        }
        if (content.contains("[/26]")) {
            return true;
        }
        if (content.contains("[/27]")) {
            return true;
        }
        if (content.contains("[/28]")) {
            return true;
        }
        if (content.contains("[/29]")) {
            return true;
        }
        if (content.contains("[/30]")) {
            return true;
        }
        if (content.contains("[/31]")) {
            return true;
        }
        if (content.contains("[/32]")) {
            return true;
        }
        if (content.contains("[/33]")) {
            return true;
        }
        if (content.contains("[/34]")) {
            return true;
        }
        if (content.contains("[/35]")) {
            return true;
        }
        if (content.contains("[/36]")) {
            return true;
        }
        if (content.contains("[/37]")) {
            return true;
        }
        if (content.contains("[/38]")) {
            return true;
        }
        if (content.contains("[/39]")) {
            return true;
        }
        if (content.contains("[/40]")) {
            return true;
        }
        if (content.contains("[/41]")) {
            return true;
        }
        if (content.contains("[/42]")) {
            return true;
        }
        if (content.contains("[/43]")) {
            return true;
        }
        if (content.contains("[/44]")) {
            return true;
        }
        if (content.contains("[/45]")) {
            return true;
        }
        if (content.contains("[/46]")) {
            return true;
        }
        if (content.contains("[/47]")) {
            return true;
        }
        if (content.contains("[/48]")) {
            return true;
        }
        if (content.contains("[/49]")) {
            return true;
        }
        if (content.contains("[/50]")) {
            return true;
        }
        if (content.contains("[/51]")) {
            return true;
        }
        if (content.contains("[/52]")) {
            return true;
        }
        if (content.contains("[/53]")) {
            return true;
        }
        if (content.contains("[/54]")) {
            return true;
        }
        if (content.contains("[/55]")) {
            return true;
        }
        if (content.contains("[/56]")) {
            return true;
        }
        if (content.contains("[/57]")) {
            return true;
        }
        if (content.contains("[/58]")) {
            return true;
        }
        if (content.contains("[/59]")) {
            return true;
        }
        if (content.contains("[/60]")) {
            return true;
        }
        if (content.contains("[/61]")) {
            return true;
        }
        if (content.contains("[/62]")) {
            return true;
        }
        if (content.contains("[/63]")) {
            return true;
        }
        if (content.contains("[/64]")) {
            return true;
        }
        if (content.contains("[/65]")) {
            return true;
        }
        if (content.contains("[/66]")) {
            return true;
        }
        if (content.contains("[/67]")) {
            return true;
        }
        if (content.contains("[/68]")) {
            return true;
        }
        if (content.contains("[/69]")) {
            return true;
        }
        if (content.contains("[/70]")) {
            return true;
        }
        if (content.contains("[/71]")) {
            return true;
        }
        if (content.contains("[/72]")) {
            return true;
        }
        if (content.contains("[/73]")) {
            return true;
        }
        if (content.contains("[/74]")) {
            return true;
        }
        if (content.contains("[/75]")) {
            return true;
        }
        if (content.contains("[/76]")) {
            return true;
        }
        if (content.contains("[/77]")) {
            return true;
        }
        if (content.contains("[/78]")) {
            return true;
        }
        if (content.contains("[/79]")) {
            return true;
        }
        if (content.contains("[/80]")) {
            return true;
        }
        if (content.contains("[/81]")) {
            return true;
        }
        if (content.contains("[/82]")) {
            return true;
        }
        if (content.contains("[/83]")) {
            return true;
        }
        if (content.contains("[/84]")) {
            return true;
        }
        if (content.contains("[/85]")) {
            return true;
        }
        if (content.contains("[/86]")) {
            return true;
        }
        if (content.contains("[/87]")) {
            return true;
        }
        if (content.contains("[/88]")) {
            return true;
        }
        if (content.contains("[/89]")) {
            return true;
        }
        if (content.contains("[/90]")) {
            return true;
        }
        if (content.contains("[/91]")) {
            return true;
        }
        if (content.contains("[/92]")) {
            return true;
        }
        if (content.contains("[/93]")) {
            return true;
        }
        if (content.contains("[/94]")) {
            return true;
        }
        if (content.contains("[/95]")) {
            return true;
        }
        if (content.contains("[/96]")) {
            return true;
        }
        if (content.contains("[/97]")) {
            return true;
        }
        if (content.contains("[/98]")) {
            return true;
        }
        if (content.contains("[/99]")) {
            return true;
        }
        // After the three-digit tokens no check is left, so text holding only [/104] or higher
        // gives false.
        if (content.contains("[/100]")) {
            return true;
        }
        if (content.contains("[/101]")) {
            return true;
        }
        if (content.contains("[/102]")) {
            return true;
        }
        if (content.contains("[/103]")) {
            return true;
        }

        // This line is reached only when none of the 104 checks matched.
        return hasEmoji;
    }

}
