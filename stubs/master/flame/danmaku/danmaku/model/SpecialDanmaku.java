/*
 * Stand-in for DanmakuFlameMaster's SpecialDanmaku (master.flame.danmaku.danmaku.model), written
 * for this project: a comment placed and moved along given points, fading between two alphas.
 */
package master.flame.danmaku.danmaku.model;

public class SpecialDanmaku extends BaseDanmaku {

    /** The move slows down towards its end. */
    public boolean isQuadraticEaseOut;

    public float beginX;
    public float beginY;
    public float endX;
    public float endY;
    public long translationDuration;
    public long translationStartDelay;
    public int beginAlpha;
    public int endAlpha;
    public long alphaDuration;
    /** Points of the move path, each {x, y}, or null for a straight move. */
    public float[][] linePaths;

    public SpecialDanmaku() {
        super(7);
    }
}
