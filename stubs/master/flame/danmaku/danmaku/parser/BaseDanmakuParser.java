/*
 * Stand-in for DanmakuFlameMaster's BaseDanmakuParser (master.flame.danmaku.danmaku.parser),
 * written for this project: turns a data source into the comments of a view, once, with the
 * context, display and timer the view hands over. Subclasses override parse, or its scrambled
 * twin lIll1l1I11I11; without either the parser yields no comments.
 * Scrambled names as the app uses them: l1lI11IIlIl = mContext, l1I1Il1I1l_4 = mDataSource,
 * ll11l1111l11 = mTimer, lIll1l1I11I11_3 / llI1111l1lllI_3 = mDispWidth / mDispHeight,
 * l1lIl1IIllI = mDispDensity, lllllIIl1l1(IDisplayer) = setDisplayer.
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {

    public DanmakuContext l1lI11IIlIl;
    public IDataSource<?> l1I1Il1I1l_4;
    public DanmakuTimer ll11l1111l11;
    public int lIll1l1I11I11_3;
    public int llI1111l1lllI_3;
    public float l1lIl1IIllI;

    private IDanmakus danmakus;

    public BaseDanmakuParser load(IDataSource<?> source) {
        l1I1Il1I1l_4 = source;
        return this;
    }

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        l1lI11IIlIl = config;
        return this;
    }

    public BaseDanmakuParser setTimer(DanmakuTimer timer) {
        ll11l1111l11 = timer;
        return this;
    }

    public BaseDanmakuParser lllllIIl1l1(IDisplayer displayer) {
        lIll1l1I11I11_3 = displayer.getWidth();
        llI1111l1lllI_3 = displayer.getHeight();
        l1lIl1IIllI = displayer.getDensity();
        return this;
    }

    /** The comments, parsed on the first call; the data source is released afterwards. */
    public IDanmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
            if (danmakus == null) {
                danmakus = new Danmakus();
            }
            if (l1I1Il1I1l_4 != null) {
                l1I1Il1I1l_4.release();
                l1I1Il1I1l_4 = null;
            }
        }
        return danmakus;
    }

    protected IDanmakus parse() {
        return lIll1l1I11I11();
    }

    public IDanmakus lIll1l1I11I11() {
        return new Danmakus();
    }
}
