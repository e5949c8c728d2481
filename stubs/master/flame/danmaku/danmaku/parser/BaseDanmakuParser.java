/*
 * Stand-in for DanmakuFlameMaster's BaseDanmakuParser (master.flame.danmaku.danmaku.parser),
 * written for this project: turns a data source into the comments of a view, once, with the
 * context, display and timer the view hands over. Subclasses override parse; without it the
 * parser yields no comments.
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {

    public DanmakuContext mContext;
    public IDataSource<?> mDataSource;
    public DanmakuTimer mTimer;
    public int mDispWidth;
    public int mDispHeight;
    public float mDispDensity;

    private IDanmakus danmakus;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        mContext = config;
        return this;
    }

    public BaseDanmakuParser setTimer(DanmakuTimer timer) {
        mTimer = timer;
        return this;
    }

    public BaseDanmakuParser setDisplayer(IDisplayer displayer) {
        mDispWidth = displayer.getWidth();
        mDispHeight = displayer.getHeight();
        mDispDensity = displayer.getDensity();
        return this;
    }

    /** The comments, parsed on the first call; the data source is released afterwards. */
    public IDanmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
            if (danmakus == null) {
                danmakus = new Danmakus();
            }
            if (mDataSource != null) {
                mDataSource.release();
                mDataSource = null;
            }
        }
        return danmakus;
    }

    protected IDanmakus parse() {
        return new Danmakus();
    }
}
