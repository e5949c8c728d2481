/*
 * Draws rings that grow from the point (width / 2, centerY). On each frame, drawRipples advances
 * every ripple by speed and drops ripples whose radius exceeds the view height. It adds a new
 * ripple once the newest one passes maxRadius, and keeps requesting frames while animating is
 * true. startRipple and stopRipple only flip that flag and request a redraw. onMeasure sets the
 * width and height the drawing uses, so drawing depends on measurement having run.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alvorix.R;
import com.alvorix.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends View {

    private Context context;
    private boolean animating = true;

    private Paint paint;
    private List<Ripple> ripples;
    private int color;
    private int speed;
    private int maxRadius;
    private boolean fill;
    private boolean fadeOut;
    private int centerY;
    private float viewHeight;
    private float viewWidth;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index within R.styleable.RippleView. The defaults are blue, speed
        // 2, max radius 20 dp, no fill, no fade and centerY 0.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RippleView);

        color = array.getColor(0, Color.BLUE);
        speed = array.getInt(4, 2);
        maxRadius = array.getInt(1, 20);
        fill = array.getBoolean(3, false);
        fadeOut = array.getBoolean(2, false);
        centerY = (int) array.getDimension(5, centerY);

        array.recycle();
        initPaint();
    }

    private void initPaint() {
        context = getContext();
        paint = new Paint();
        paint.setColor(color);
        // The 30 dp stroke is subtracted from each drawn radius, so with a 90 px stroke a ripple
        // of radius 100 is drawn at 10.
        paint.setStrokeWidth(DensityUtils.dip2px(context, 30.0F));
        if (fill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        ripples = new ArrayList<>();
        Ripple ripple = new Ripple(0, 255);
        ripples.add(ripple);

        // Converts maxRadius from dp to px. If dip2px returns 60, then at speed 2 the next ripple
        // starts once the newest reaches 62, after 31 frames.
        maxRadius = DensityUtils.dip2px(context, maxRadius);

        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * One more frame is drawn and advanced, then drawRipples stops requesting redraws.
     */
    public void stopRipple() {
        animating = false;
        invalidate();
    }

    public void startRipple() {
        animating = true;
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRipples(canvas);
    }

    private void drawRipples(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < ripples.size(); i++) {
            Ripple ripple = ripples.get(i);
            paint.setAlpha(ripple.alpha);
            canvas.drawCircle(viewWidth / 2, centerY, (ripple.radius - (paint.getStrokeWidth())), paint);
            int radius = ripple.radius;
            if (radius > viewHeight) {
                ripples.remove(i);
            } else {
                if (fadeOut) {
                    // Alpha falls linearly to 0 at half the view width and applies on the next
                    // frame. With width 200 and radius 40, alpha is 255 - 40 * 2.55 = 153.
                    ripple.alpha = (int) (255 - (radius * (255 / (viewWidth / 2d))));
                }
                ripple.radius += speed;
            }
        }

        // Spawning needs at least one ripple in the list, so once every ripple has been removed,
        // none are added again.
        if (ripples.size() > 0 && ripples.get(ripples.size() - 1).radius > maxRadius)
            ripples.add(new Ripple(0, 255));
        if (animating)
            invalidate();
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only an exact size is used as given. Any other mode gives that side 120 dp.
        if (wMode == MeasureSpec.EXACTLY) {
            viewWidth = wSize;
        } else {
            viewWidth = DensityUtils.dip2px(context, 120.0F);
        }
        if (hMode == MeasureSpec.EXACTLY) {
            viewHeight = hSize;
        } else {
            viewHeight = DensityUtils.dip2px(context, 120.0F);
        }

        setMeasuredDimension((int) (viewWidth), (int) (viewHeight));
    }

    class Ripple {
        //Ripple class to draw
        int radius;
        int alpha;

        Ripple(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }

}
