/*
 * Stand-in for DanmakuFlameMaster's GlobalFlagValues (master.flame.danmaku.danmaku.model), written
 * for this project: counters a renderer compares with the flags kept on each comment.
 */
package master.flame.danmaku.danmaku.model;

public class GlobalFlagValues {

    /** Raised to let every comment report being shown once more. */
    public int firstShownResetFlag;
}
