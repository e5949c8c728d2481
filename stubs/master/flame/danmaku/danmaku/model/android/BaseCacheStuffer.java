/*
 * Stand-in for DanmakuFlameMaster's BaseCacheStuffer (master.flame.danmaku.danmaku.model.android),
 * written for this project: measures and paints one comment; its Proxy hears when a comment is
 * about to be shown and when it is let go. Scrambled names as the app uses them:
 * llI1111l1lllI = measure; Proxy.l1I1Il1I1l = prepareDrawing, Proxy.ll11l1111l11 = releaseResource.
 */
package master.flame.danmaku.danmaku.model.android;

import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {

    public abstract static class Proxy {

        /** The comment is about to be shown. */
        public abstract void l1I1Il1I1l(BaseDanmaku danmaku, boolean fromWorkerThread);

        /** The comment is let go; resources it holds can be freed. */
        public abstract void ll11l1111l11(BaseDanmaku danmaku);
    }

    /** Sets the comment's paintWidth and paintHeight for this paint. */
    public abstract void llI1111l1lllI(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread);
}
