/*
 * Lays out child views inside a circular progress ring and crops the view's background into a
 * circle. XML attributes set the ring's look through readAttributes and initPaints, onSizeChanged
 * fits the arc rectangle to the padded size, and onDraw draws the track and a sweep of 360 degrees
 * times percent. percent changes directly through setPercent or over time through a linear
 * ValueAnimator built in animatePercent, whose update listener stores each value and invalidates.
 * freeTime tracks remaining animation time: setAnimationDuration sets it, pause subtracts the
 * played time, and reaching the target resets it to zero.
 */
package com.alvorix.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.alvorix.R;
import com.alvorix.utils.LogUtils;

/**
 * 圆形进度条布局
 */
public class CircleProgressLayout2 extends RelativeLayout {

    private float    radius;
    private float    strokeWidth;
    private boolean  antiAliased;
    private int      progressColor;
    private RectF    arcRect;
    private Paint    backgroundPaint;
    private Paint    progressPaint;
    private Point    center;
    private Context  context;
    /**
     * Replaced by a new animator on each animatePercent call, so getAnimator returns only the most
     * recent one.
     */
    private ValueAnimator animator;
    private long         elapsed;
    private float        rotation;
    private float        angleOffset;
    private float        percent;
    private boolean      showTrack;
    private Paint        trackPaint;
    private int          trackColor;
    /**
     * Milliseconds; used when animatePercent receives a negative duration and by animateToZero.
     */
    private long         defaultDuration   = 500;
    /**
     * Set once the background has been cropped, so onDraw does not crop an already circular bitmap
     * again.
     */
    private boolean      backgroundProcessed;
    private boolean      running           = false;
    private long         freeTime;

    private AnimationListener animationListener;

    public ValueAnimator getAnimator() {
        return animator;
    }

    public long getFreeTime() {
        return freeTime;
    }

    public float getPercent() {
        return percent;
    }

    /**
     * With freeTime 3000 after setAnimationDuration(3), pausing at 1200 ms of play leaves 1800;
     * the cancel then ends the animator below a target value, so the listener is not notified.
     */
    public void pause() {
        running = false;
        if (animator != null) {
            freeTime = freeTime - animator.getCurrentPlayTime();
            animator.cancel();
        }
    }

    /**
     * Returns a square bitmap with everything outside the inscribed circle left transparent. An
     * opaque rounded rectangle with corner radius half the side is drawn first, then SRC_IN keeps
     * the source bitmap only where that shape has alpha. For a 300x200 bitmap: roundPx 100, source
     * columns 50 to 250, output 200x200.
     */
    public Bitmap toCircleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float srcLeft;
        float srcTop = 0.0F;
        float srcRight;
        float srcBottom;
        float dstLeft;
        float dstTop;
        float dstRight;
        float dstBottom;
        // Portrait or square bitmaps use their top square, inset by strokeWidth on both source and
        // destination; a 200x300 bitmap with stroke 4 maps (4,4,196,196) into a 200x200 output.
        if (width <= height) {
            // 画原图的上区域的圆形时
            roundPx = width / 2;
            srcLeft = strokeWidth;
            srcTop = strokeWidth;
            srcRight = width - strokeWidth;
            srcBottom = width - strokeWidth;
            dstLeft = strokeWidth;
            dstTop = strokeWidth;
            dstRight = width - strokeWidth;
            dstBottom = width - strokeWidth;
        } else {
            // 画原图的中间区域的圆形时
            roundPx = height / 2;
            srcLeft = (width - height) / 2;
            srcRight = width - srcLeft;
            srcBottom = height;
            dstLeft = 0.0F;
            dstTop = 0.0F;
            dstRight = height;
            dstBottom = height;
            width = height;
        }
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect src = new Rect((int) srcLeft, (int) srcTop, (int) srcRight, (int) srcBottom);
        Rect dst = new Rect((int) dstLeft, (int) dstTop, (int) dstRight, (int) dstBottom);
        RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Only the alpha of this color matters, since SRC_IN takes the color from the drawn
        // bitmap.
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

    public void animateToZero() {
        animatePercent(getPercent(), 0f, defaultDuration);
    }

    /**
     * An animator that has produced a value is rewound first; percent is assigned afterwards, so
     * any update that rewind triggers is overwritten by the value given here.
     */
    public float setPercent(float percent) {
        if ((animator != null) && (animator.getAnimatedValue() != null)) {
            animator.setCurrentPlayTime(0L);
        }
        this.percent = percent;
        elapsed = 0;
        invalidate();
        return this.percent;
    }

    public interface AnimationListener {
        void onAnimationEnd2();
    }

    /**
     * Unlike setPercent, does not invalidate, so the value appears only on the next redraw.
     */
    public void setPercentValue(float percent) {
        this.percent = percent;
    }

    public CircleProgressLayout2(Context context) {
        super(context);
        init(context, null);
    }

    public CircleProgressLayout2(Context context, AttributeSet attribute_set) {
        super(context, attribute_set);
        init(context, attribute_set);
    }

    public CircleProgressLayout2(Context context, AttributeSet attribute_set, int defStyle) {
        super(context, attribute_set, defStyle);
        init(context, attribute_set);
    }

    /**
     * Attributes are read by position in the styleable array, so these indices must follow its
     * declared order. Defaults: anti-aliasing on, black ring and track, 2 px stroke, no track,
     * percent 0, rotation 0, angleOffset 90.
     */
    private void readAttributes(AttributeSet attribute_set) {
        TypedArray arr_tattr = context.obtainStyledAttributes(attribute_set,
                R.styleable.CircleProgressLayout);
        antiAliased = arr_tattr.getBoolean(0, true);
        progressColor = arr_tattr.getColor(1,
                0xff000000);
        strokeWidth = arr_tattr.getDimension(2, 2);
        showTrack = arr_tattr.getBoolean(5, false);
        trackColor = arr_tattr.getColor(3,
                0xff000000);
        percent = arr_tattr.getFloat(8, 0);
        rotation = arr_tattr.getFloat(6, 0);
        angleOffset = arr_tattr.getFloat(7, 90);

        arr_tattr.recycle();
    }

    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.argb(0, 0, 0, 0));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(antiAliased);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);// 笔刷样式
        progressPaint.setColor(progressColor);

        trackPaint = new Paint();
        trackPaint.setAntiAlias(antiAliased);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(trackColor);
    }

    private void init(Context context, AttributeSet attribute_set) {
        // allow onDraw to be called
        setWillNotDraw(false);

        this.context = context;
        this.animator = new ValueAnimator();
        this.center = new Point();
        this.arcRect = new RectF();

        readAttributes(attribute_set);
        initPaints();

    }

    /**
     * A negative duration falls back to defaultDuration. For animateToZero from 0.6 over 500 ms,
     * the linear interpolator gives percent 0.3 at 250 ms.
     */
    private void animatePercent(float beginPercent, final float targetPercent, long duration_ms) {
        long auto_anim_time = (duration_ms < 0) ? defaultDuration : duration_ms;
        animator = ValueAnimator.ofFloat(beginPercent, targetPercent);
        animator.setDuration(auto_anim_time);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Reports completion only when the final value equals the target, so an animation
                // ended by cancel in pause, with a different value, leaves freeTime and the
                // listener untouched.
                if ((animationListener != null) && (animation instanceof ValueAnimator)
                        && ((Float) ((ValueAnimator) animation).getAnimatedValue() == targetPercent)) {
                    freeTime = 0;
                    animationListener.onAnimationEnd2();
                }
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                percent = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                CircleProgressLayout2.this.invalidate();
            }

        });

        animator.start();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        LogUtils.verbose("onSizeChanged() enter");

        // The stroke is cast to int before doubling, so a 2.5 px stroke reserves 4 px.
        int pad_x = (int) strokeWidth << 1;
        int pad_y = (int) strokeWidth << 1;
        int xPadding = getPaddingLeft() + getPaddingRight() + pad_x;
        int yPadding = getPaddingTop() + getPaddingBottom() + pad_y;

        // Example, 200x300 with no padding and stroke 4: radius is min(192, 292)/2 = 96, center
        // (100, 150), arc rect from 2 to 198 horizontally.
        radius = Math.min(width - xPadding, height - yPadding) >> 1;
        center.x = width >> 1;
        center.y = height >> 1;

        float arc_offset = strokeWidth / 2;
        arcRect.left = center.x - radius - arc_offset;
        arcRect.top = center.y - radius - arc_offset;
        arcRect.right = center.x + radius + arc_offset;
        arcRect.bottom = center.y + radius + arc_offset;
    }

    /**
     * Takes seconds: an argument of 3 gives 3000 ms for both defaultDuration and freeTime.
     */
    public void setAnimationDuration(long duration_ms) {
        defaultDuration = 1000L * duration_ms;
        freeTime = defaultDuration;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.animationListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = this.getBackground();
        // The background is converted to a cropped bitmap once and then replaced, so later draws
        // show the circular version.
        if (drawable != null && !backgroundProcessed) {
            try {
                BitmapDrawable bitdraw = (BitmapDrawable) drawable;
                Bitmap bitmap = bitdraw.getBitmap();
                Bitmap output = toCircleBitmap(bitmap);
                this.setBackgroundDrawable(new BitmapDrawable(output));
                backgroundProcessed = true;
            } catch (Exception e) {
                // A non-bitmap background is painted at view size, then cropped the same way.
                Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bitmap);
                // A ColorDrawable fills the whole bitmap with its color; any other drawable is
                // stretched to the view bounds and drawn.
                if (drawable instanceof ColorDrawable) {
                    ColorDrawable colorDrawable = (ColorDrawable) drawable;
                    canvas2.drawColor(colorDrawable.getColor());
                } else {
                    drawable.setBounds(0, 0, getWidth(), getHeight());
                    drawable.draw(canvas2);
                }
                Bitmap output = toCircleBitmap(bitmap);
                this.setBackgroundDrawable(new BitmapDrawable(output));
                backgroundProcessed = true;
            }
        }

        // Rotation is about the ring's center, and save/restore keeps it from affecting anything
        // drawn on this canvas afterwards.
        canvas.save();
        canvas.rotate(rotation, (float) center.x, (float) center.y);
        float angle = 360.0f * percent;
        // The full track is drawn before the progress arc, so the progress arc lies on top of it.
        if (showTrack) {
            canvas.drawArc(arcRect, 0f, 360f, false, trackPaint);
        }
        // The sweep starts at 0 degrees (three o'clock) plus rotation; percent 0.25 sweeps 90
        // degrees clockwise.
        canvas.drawArc(arcRect, 0, angle, false, progressPaint);
        canvas.restore();
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        // Clears the flag so onDraw crops the new background too.
        backgroundProcessed = false;
        super.setBackgroundResource(resid);
    }
}
