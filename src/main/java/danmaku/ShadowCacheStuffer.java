/*
 * Draws a translucent dark rounded backdrop under each danmaku, shifted down by an offset that
 * grows with screen density. drawStroke is empty, so text gets no outline. measure defers entirely
 * to the base class.
 */
package danmaku;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.alvorix.Sheng;
import com.alvorix.utils.MyUtils;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;

/**
 * 底部带有阴影的弹幕绘制类
 * <p>
 */

public class ShadowCacheStuffer extends SpannedCacheStuffer {
    public final static int SHADOW_PADDING = MyUtils.dipToPx(2.0F);
    final Paint shadowPaint = new Paint();

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        super.measure(danmaku, paint, fromWorkerThread);
    }

    @Override
    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
    }

    @Override
    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
        shadowPaint.setAntiAlias(true);
        // Black at alpha 0x33 out of 0xff.
        shadowPaint.setColor(Color.parseColor("#33000000"));
        final int densityDpi = Sheng.getInstance().getResources().getDisplayMetrics().densityDpi;
        // For example, at 480 dpi the offset is 480 × 0.015 = 7.2 px. The backdrop then starts 7.2
        // px below top, while its bottom stays at top plus paintHeight.
        final float shadowOffset = Sheng.getInstance().getResources().getDisplayMetrics().densityDpi * 0.015f;
        // A radius of half the item height makes both ends of the backdrop semicircles.
        canvas.drawRoundRect(new RectF(left, top + shadowOffset, left + danmaku.paintWidth, top + danmaku.paintHeight), danmaku.paintHeight / 2F, danmaku.paintHeight / 2F, shadowPaint);
    }
}
