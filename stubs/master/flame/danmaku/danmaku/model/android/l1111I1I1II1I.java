/*
 * Stand-in for DanmakuFlameMaster's text cache stuffer (master.flame.danmaku.danmaku.model.android,
 * under the scrambled name the app extends), written for this project: measures a comment's text
 * with its padding; the stroke and background it paints are left to subclasses.
 * Scrambled names: llI1111l1lllI = measure, llIIIll1l1lI = drawStroke, lllllIIl1l1 = drawBackground.
 */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class l1111I1I1II1I extends BaseCacheStuffer {

    @Override
    public void llI1111l1lllI(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        CharSequence text = danmaku.text;
        float width = text == null ? 0 : paint.measureText(text, 0, text.length());
        danmaku.paintWidth = width + 2 * danmaku.padding;
        danmaku.paintHeight = paint.getFontSpacing() + 2 * danmaku.padding;
    }

    /** Paints the outline of one line of text; none here. */
    public void llIIIll1l1lI(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
    }

    /** Paints behind the text; nothing here. */
    public void lllllIIl1l1(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }
}
