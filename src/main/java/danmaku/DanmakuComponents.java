/*
 * Holds the danmaku view, its context and the parser that feeds it, handed back through three
 * getters. Nothing is checked at construction, so callers use isIncomplete first.
 */
package danmaku;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuComponents {

    private IDanmakuView danmakuView;
    //弹幕的上下文环境
    private DanmakuContext danmakuContext;
    //解析器用于解析文件
    private BaseDanmakuParser parser;

    public DanmakuComponents(IDanmakuView danmakuView, DanmakuContext danmakuContext, BaseDanmakuParser parser) {
        this.danmakuView = danmakuView;
        this.danmakuContext = danmakuContext;
        this.parser = parser;
    }

    public DanmakuContext getmDanmakuContext() {
        return danmakuContext;
    }

    public IDanmakuView getmDanmakuView() {
        return danmakuView;
    }

    public BaseDanmakuParser getmParser() {
        return parser;
    }

    /**
     * True when any one of the three parts is null, so a single missing part marks the whole
     * bundle unusable.
     */
    public boolean isIncomplete() {
        return danmakuView == null || danmakuContext == null || parser == null;
    }
}
