/*
 * Stand-in for DanmakuFlameMaster's BaseCacheStuffer (master.flame.danmaku.danmaku.model.android),
 * written for this project: measures and paints one comment; its Proxy hears when a comment is
 * about to be shown and when it is let go.
 */
package master.flame.danmaku.danmaku.model.android;

import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {

    public abstract static class Proxy {

        /** The comment is about to be shown. */
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        /** The comment is let go; resources it holds can be freed. */
        public abstract void releaseResource(BaseDanmaku danmaku);
    }

    /** Sets the comment's paintWidth and paintHeight for this paint. */
    public abstract void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread);
}
