/*
 * Stand-in for DanmakuFlameMaster's AlphaValue (master.flame.danmaku.danmaku.model), written for
 * this project: MAX is the alpha of a fully opaque comment.
 */
package master.flame.danmaku.danmaku.model;

public final class AlphaValue {

    public static final int MAX = 255;

    private AlphaValue() {
    }
}
