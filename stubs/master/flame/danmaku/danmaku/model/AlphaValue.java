/*
 * Stand-in for DanmakuFlameMaster's AlphaValue (master.flame.danmaku.danmaku.model), written for
 * this project. l1I1Il1I1l = MAX, the alpha of a fully opaque comment.
 */
package master.flame.danmaku.danmaku.model;

public final class AlphaValue {

    public static final int l1I1Il1I1l = 255;

    private AlphaValue() {
    }
}
