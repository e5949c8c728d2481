package com.alvorix.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * Background of a small popup: a white rounded rectangle with a soft grey shadow around it. The
 * shadow needs a software layer on the view that shows it.
 */
public class PopupBackgroundShape extends Shape {

    private final int cornerRadius;
    private final int shadowRadius;
    private final RectF rect = new RectF();

    public PopupBackgroundShape(int cornerRadius, int shadowRadius) {
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(shadowRadius, 0, 0, Color.argb(60, 0, 0, 0));
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }
}
