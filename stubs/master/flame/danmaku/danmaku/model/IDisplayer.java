/*
 * Stand-in for DanmakuFlameMaster's IDisplayer (master.flame.danmaku.danmaku.model), written for
 * this project: the surface comments are shown on, as a parser and a renderer see it.
 */
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {

    int getWidth();

    int getHeight();

    float getDensity();

    /** Sets the comment's paintWidth and paintHeight. */
    void measure(BaseDanmaku danmaku, boolean fromWorkerThread);

    /** Gets the comment ready to be drawn. */
    void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

    /** Shows the comment at its place: 1 when drawn from its drawing cache, 2 when drawn as text. */
    int draw(BaseDanmaku danmaku);

    /** Lets go of what the comment holds for drawing. */
    void recycle(BaseDanmaku danmaku);
}
