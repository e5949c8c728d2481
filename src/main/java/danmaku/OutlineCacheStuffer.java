/*
 * Draws each danmaku over a translucent white pill-shaped background with no text outline. measure
 * adds a 6 dp padding before the base class sizes the item. drawBackground paints a rounded
 * rectangle inset 2 dp top and bottom. drawStroke is overridden with an empty body, which
 * suppresses the outline. The two Paint fields are reused for every item and restyled on each
 * draw.
 */
package danmaku;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.blankj.utilcode.util.SizeUtils;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;

/**
 * 底部带有圆角矩形的弹幕绘制类
 * <p>
 */

public class OutlineCacheStuffer extends SpannedCacheStuffer {
    Paint outlinePaint = new Paint();
    Paint fillPaint = new Paint();

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        // Set before super.measure so that the base measurement, and with it paintWidth and
        // paintHeight, include the padding.
        int padding = SizeUtils.dp2px(6.0F);
        danmaku.padding = padding;
        super.measure(danmaku, paint, fromWorkerThread);
    }

    @Override
    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {

    }

    @Override
    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.TRANSPARENT);
        canvas.drawRect(new RectF(left, top, left + danmaku.paintWidth, top + danmaku.paintHeight), outlinePaint);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xffffffff);
        // Called after setColor, so it replaces the full alpha of 0xffffffff and leaves white at
        // 40 of 255.
        fillPaint.setAlpha(40);
        fillPaint.setAntiAlias(true);
        // Inset 2 dp from the top and bottom of the painted area, with 100 dp corner radii to
        // round both ends.
        canvas.drawRoundRect(new RectF(left, top + SizeUtils.dp2px(2.0F), left + danmaku.paintWidth, top + danmaku.paintHeight - SizeUtils.dp2px(2.0F)), SizeUtils.dp2px(100.0F), SizeUtils.dp2px(100.0F), fillPaint);

        canvas.save();
    }
}
