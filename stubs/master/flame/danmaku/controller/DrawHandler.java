/*
 * Stand-in for DanmakuFlameMaster's DrawHandler (master.flame.danmaku.controller), written for this
 * project: only its Callback, what a danmaku view reports. The app implements it under two sets
 * of names - the library's (prepared, updateTimer, danmakuShown, drawingFinished) and on-prefixed
 * ones (onPrepared, ...); an implementation overrides one name of each, and the view calls the
 * library's name, which reaches it.
 */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public final class DrawHandler {

    private DrawHandler() {
    }

    public interface Callback {

        /** The view has its comments and can be started. */
        default void prepared() {
            onPrepared();
        }

        default void onPrepared() {
        }

        /** The timeline moved on. */
        default void updateTimer(DanmakuTimer timer) {
            onTimerUpdated(timer);
        }

        default void onTimerUpdated(DanmakuTimer timer) {
        }

        /** A comment came on screen. */
        default void danmakuShown(BaseDanmaku danmaku) {
            onDanmakuShown(danmaku);
        }

        default void onDanmakuShown(BaseDanmaku danmaku) {
        }

        /** Every loaded comment has been shown. */
        default void drawingFinished() {
            onDrawingFinished();
        }

        default void onDrawingFinished() {
        }
    }
}
