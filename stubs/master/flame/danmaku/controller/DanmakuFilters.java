/*
 * Stand-in for DanmakuFlameMaster's DanmakuFilters (master.flame.danmaku.controller), written for
 * this project: the filters that hide comments before they are drawn. The app registers none, so
 * no comment is filtered.
 */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuFilters {

    public void filter(BaseDanmaku danmaku, int index, int totalSizeInScreen, DanmakuTimer timer,
            boolean fromCachingTask, DanmakuContext config) {
        danmaku.setFiltered(false);
    }

    /** Returns whether the comment is filtered out. */
    public boolean filterSecondary(BaseDanmaku danmaku, int lines, int totalSizeInScreen, DanmakuTimer timer,
            boolean willHit, DanmakuContext config) {
        return false;
    }

    public void clear() {
    }
}
