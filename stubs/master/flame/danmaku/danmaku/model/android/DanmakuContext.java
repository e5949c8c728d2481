/*
 * Stand-in for DanmakuFlameMaster's DanmakuContext (master.flame.danmaku.danmaku.model.android),
 * written for this project: the settings a DanmakuView and its parser share - the factory, the
 * filters, the global flags and the cache stuffer with its proxy. The stand-in view lays out and
 * paints no comments, so the style, speed, margin, line and overlap settings are taken and change
 * nothing.
 * Scrambled names as the app calls them: static l1I1Il1I1l() = create; ll11I1lIll1 =
 * mDanmakuFactory, lllIIIl111lI = mDanmakuFilters, lI1lII1I111lI = mGlobalFlagValues;
 * l1IIIl1IIlIII = setCacheStuffer; lIll1l1I11I11() = isAlignBottom; lI11l1l1lIl =
 * setDuplicateMergingEnabled, lll1I1l1 = setDanmakuStyle, lIl11lllIll = setScrollSpeedFactor,
 * l1l1l1lIllII = setMaximumLines, llIIIll1l1lI = preventOverlapping, lI11IlI1llIl1 =
 * setDanmakuMargin, l11lIIlllIll1 = setMarginTop, ll1I1II11 = setMaximumVisibleSizeInScreen,
 * llIl1l11lIIIl = setFrameUpdateRate.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.Comparator;
import java.util.Map;

import master.flame.danmaku.controller.DanmakuFilters;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.GlobalFlagValues;

public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public final DanmakuFactory ll11I1lIll1 = mDanmakuFactory;
    public final DanmakuFilters lllIIIl111lI = new DanmakuFilters();
    public final GlobalFlagValues lI1lII1I111lI = new GlobalFlagValues();

    private BaseCacheStuffer cacheStuffer;
    private BaseCacheStuffer.Proxy cacheStufferProxy;

    public static DanmakuContext l1I1Il1I1l() {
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

    public DanmakuContext l1IIIl1IIlIII(BaseCacheStuffer cacheStuffer, BaseCacheStuffer.Proxy proxy) {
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
    public boolean lIll1l1I11I11() {
        return false;
    }

    public DanmakuContext lI11l1l1lIl(boolean duplicateMergingEnabled) {
        return this;
    }

    public DanmakuContext lll1I1l1(int style, float... values) {
        return this;
    }

    public DanmakuContext lIl11lllIll(float scrollSpeedFactor) {
        return this;
    }

    public DanmakuContext l1l1l1lIllII(Map<Integer, Integer> maxLinesPair) {
        return this;
    }

    public DanmakuContext llIIIll1l1lI(Map<Integer, Boolean> preventPair) {
        return this;
    }

    public DanmakuContext lI11IlI1llIl1(int margin) {
        return this;
    }

    public DanmakuContext l11lIIlllIll1(int marginTop) {
        return this;
    }

    public DanmakuContext ll1I1II11(int maxSize) {
        return this;
    }

    public DanmakuContext llIl1l11lIIIl(int frameUpdateRate) {
        return this;
    }
}
