/*
 * Stand-in for DanmakuFlameMaster's DanmakuUtils (master.flame.danmaku.danmaku.util), written for
 * this project. l1lIl1IIllI(BaseDanmaku, String) = fillText: sets the comment's text and its lines.
 */
package master.flame.danmaku.danmaku.util;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public final class DanmakuUtils {

    private DanmakuUtils() {
    }

    public static void l1lIl1IIllI(BaseDanmaku danmaku, String text) {
        danmaku.text = text;
        danmaku.lIll1l1I11I11_3 = text;
        danmaku.lines = text != null && text.indexOf('\n') >= 0 ? text.split("\n") : null;
    }
}
