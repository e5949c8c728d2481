/*
 * Stand-in for DanmakuFlameMaster's IDrawingCache (master.flame.danmaku.danmaku.model), written for
 * this project: a comment painted ahead of time, ready to be drawn.
 */
package master.flame.danmaku.danmaku.model;

public interface IDrawingCache<T> {

    /** The painted comment, or null once it is let go. */
    T get();
}
