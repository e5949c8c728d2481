/*
 * Stand-in for DanmakuFlameMaster's DanmakuContext (master.flame.danmaku.danmaku.model.android),
 * written for this project: the settings a DanmakuView and its parser share - the factory, the
 * filters, the global flags and the cache stuffer with its proxy. The stand-in view lays out and
 * paints no comments, so the style, speed, margin, line and overlap settings are taken and change
 * nothing.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.Comparator;
import java.util.Map;

import master.flame.danmaku.controller.DanmakuFilters;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.GlobalFlagValues;

public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public final DanmakuFilters mDanmakuFilters = new DanmakuFilters();
    public final GlobalFlagValues mGlobalFlagValues = new GlobalFlagValues();

    private BaseCacheStuffer cacheStuffer;
    private BaseCacheStuffer.Proxy cacheStufferProxy;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** Orders comments by time, then by their index in the loaded list. */
    public Comparator<BaseDanmaku> getBaseComparator() {
        return new Comparator<BaseDanmaku>() {
            @Override
            public int compare(BaseDanmaku a, BaseDanmaku b) {
                int byTime = Long.compare(a.getTime(), b.getTime());
                return byTime != 0 ? byTime : Integer.compare(a.index, b.index);
            }
        };
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer cacheStuffer, BaseCacheStuffer.Proxy proxy) {
        this.cacheStuffer = cacheStuffer;
        this.cacheStufferProxy = proxy;
        return this;
    }

    public BaseCacheStuffer getCacheStuffer() {
        return cacheStuffer;
    }

    public BaseCacheStuffer.Proxy getCacheStufferProxy() {
        return cacheStufferProxy;
    }

    /** Comments are laid out from the top. */
    public boolean isAlignBottom() {
        return false;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean duplicateMergingEnabled) {
        return this;
    }

    public DanmakuContext setDanmakuStyle(int style, float... values) {
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float scrollSpeedFactor) {
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLinesPair) {
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> preventPair) {
        return this;
    }

    public DanmakuContext setDanmakuMargin(int margin) {
        return this;
    }

    public DanmakuContext setMarginTop(int marginTop) {
        return this;
    }

    public DanmakuContext setMaximumVisibleSizeInScreen(int maxSize) {
        return this;
    }

    public DanmakuContext setFrameUpdateRate(int frameUpdateRate) {
        return this;
    }
}
