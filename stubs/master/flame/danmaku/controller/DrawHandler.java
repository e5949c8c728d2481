/*
 * Stand-in for DanmakuFlameMaster's DrawHandler (master.flame.danmaku.controller), written for this
 * project: only its Callback, what a danmaku view reports. The app implements it under three sets
 * of names - the library's (prepared, updateTimer, danmakuShown, drawingFinished), scrambled ones
 * (lllllIIl1l1, l1lIl1IIllI, llI1111l1lllI, lIll1l1I11I11) and on-prefixed ones (onPrepared, ...);
 * an implementation overrides one name of each, and the view calls the library's name, which
 * reaches it.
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
            lllllIIl1l1();
        }

        default void lllllIIl1l1() {
            onPrepared();
        }

        default void onPrepared() {
        }

        /** The timeline moved on. */
        default void updateTimer(DanmakuTimer timer) {
            l1lIl1IIllI(timer);
        }

        default void l1lIl1IIllI(DanmakuTimer timer) {
            onTimerUpdated(timer);
        }

        default void onTimerUpdated(DanmakuTimer timer) {
        }

        /** A comment came on screen. */
        default void danmakuShown(BaseDanmaku danmaku) {
            llI1111l1lllI(danmaku);
        }

        default void llI1111l1lllI(BaseDanmaku danmaku) {
            onDanmakuShown(danmaku);
        }

        default void onDanmakuShown(BaseDanmaku danmaku) {
        }

        /** Every loaded comment has been shown. */
        default void drawingFinished() {
            lIll1l1I11I11();
        }

        default void lIll1l1I11I11() {
            onDrawingFinished();
        }

        default void onDrawingFinished() {
        }
    }
}
