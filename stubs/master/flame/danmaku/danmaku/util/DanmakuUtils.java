/*
 * Stand-in for DanmakuFlameMaster's DanmakuUtils (master.flame.danmaku.danmaku.util), written for
 * this project. fillText sets the comment's text and its lines.
 */
package master.flame.danmaku.danmaku.util;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public final class DanmakuUtils {

    private DanmakuUtils() {
    }

    public static void fillText(BaseDanmaku danmaku, String text) {
        danmaku.text = text;
        danmaku.lines = text != null && text.indexOf('\n') >= 0 ? text.split("\n") : null;
    }
}
