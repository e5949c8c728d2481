/*
 * Stand-in for DanmakuFlameMaster's BaseCacheStuffer under the scrambled name the app also uses
 * (master.flame.danmaku.danmaku.model.android.ll11l1111l11), written for this project; its nested
 * l1I1Il1I1l is BaseCacheStuffer.Proxy.
 */
package master.flame.danmaku.danmaku.model.android;

public abstract class ll11l1111l11 extends BaseCacheStuffer {

    public abstract static class l1I1Il1I1l extends Proxy {
    }
}
