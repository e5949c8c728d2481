/*
 * Reports whether an integer danmaku type code is 4, 5 or 6.
 */
package app.danmaku.types;

public final class DanmakuTypes {
    public static boolean isFixedType(int type) {
        return type == 4 || type == 5 || type == 6;
    }
}
