/*
 * Stand-in for DanmakuFlameMaster's DanmakuFactory (master.flame.danmaku.danmaku.model.android),
 * written for this project: makes comments and fills in the motion of special ones.
 */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.SpecialDanmaku;

public class DanmakuFactory {

    /** Type 7 gives a SpecialDanmaku; every other type a plain one. */
    public BaseDanmaku createDanmaku(int type) {
        return type == 7 ? new SpecialDanmaku() : new BaseDanmaku(type);
    }

    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        BaseDanmaku danmaku = createDanmaku(type);
        danmaku.flags = context.mGlobalFlagValues;
        return danmaku;
    }

    /** Start and end point (scaled) and timing of a special comment's move. */
    public void fillTranslationData(BaseDanmaku item, float beginX, float beginY, float endX, float endY,
            long translationDuration, long translationStartDelay, float scaleX, float scaleY) {
        if (item instanceof SpecialDanmaku) {
            SpecialDanmaku special = (SpecialDanmaku) item;
            special.beginX = beginX * scaleX;
            special.beginY = beginY * scaleY;
            special.endX = endX * scaleX;
            special.endY = endY * scaleY;
            special.translationDuration = translationDuration;
            special.translationStartDelay = translationStartDelay;
        }
    }

    /** Alpha of a special comment at its start and end, over duration. */
    public void fillAlphaData(BaseDanmaku item, int beginAlpha, int endAlpha, long duration) {
        if (item instanceof SpecialDanmaku) {
            SpecialDanmaku special = (SpecialDanmaku) item;
            special.beginAlpha = beginAlpha;
            special.endAlpha = endAlpha;
            special.alphaDuration = duration;
        }
    }

    /** The points a special comment moves along, scaled. */
    public void fillLinePathData(BaseDanmaku item, float[][] points, float scaleX, float scaleY) {
        if (item instanceof SpecialDanmaku && points != null) {
            float[][] scaled = new float[points.length][2];
            for (int i = 0; i < points.length; i++) {
                scaled[i][0] = points[i][0] * scaleX;
                scaled[i][1] = points[i][1] * scaleY;
            }
            ((SpecialDanmaku) item).linePaths = scaled;
        }
    }
}
