package danmaku;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * Holds the view, context and parser together; any of them may be null.
 */
public class DanmakuComponents {

    private d6.lIlllIIIll danmakuView;
    //弹幕的上下文环境
    private DanmakuContext danmakuContext;
    //解析器用于解析文件
    private i6.l1I1Il1I1l parser;

    public DanmakuComponents(d6.lIlllIIIll danmakuView, DanmakuContext danmakuContext, i6.l1I1Il1I1l parser) {
        this.danmakuView = danmakuView;
        this.danmakuContext = danmakuContext;
        this.parser = parser;
    }

    public DanmakuContext getmDanmakuContext() {
        return danmakuContext;
    }

    public d6.lIlllIIIll getmDanmakuView() {
        return danmakuView;
    }

    public i6.l1I1Il1I1l getmParser() {
        return parser;
    }

    /**
     * True if any of the three is null; the getters return the fields unchecked.
     */
    public boolean isIncomplete() {
        return danmakuView == null || danmakuContext == null || parser == null;
    }
}
