/*
 * Draws the image as a circle or a rounded rectangle with an optional stroked border, or leaves
 * drawing to ImageView when the shape type is 0 or the drawable is neither a BitmapDrawable nor a
 * ColorDrawable. The constructor reads the type, border color, border width and radius from styled
 * attributes. onDraw turns the current drawable into a bitmap and wraps it in a cached
 * BitmapShader scaled to the shape's inner area, then strokes the border and fills the shape with
 * that shader. The setters change the fields onDraw reads, and only setBorderColor and setTypte
 * request a redraw themselves.
 */
package com.alvorix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

import com.alvorix.R;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {
    private int borderColor;
    private int borderWidth;
    private int radius;
    private Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF borderRect = new RectF();
    private RectF imageRect = new RectF();
    private Matrix shaderMatrix = new Matrix();
    /**
     * Cached shader and the bitmap it was built from; onDraw rebuilds the shader only when the
     * drawable's bitmap is not equal to this one.
     */
    private BitmapShader shader;
    private Bitmap bitmap;
    /**
     * Shape selector read in onDraw: 0 hands drawing to ImageView, 1 draws a circle and 2 a
     * rounded rectangle.
     */
    private int type;


    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index: 3 is the type, 0 the border color, 1 the border width and
        // 2 the radius; unset ones give type 0, a transparent color and zero sizes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        type = a.getInt(3, 0);
        borderColor = a.getColor(0, Color.TRANSPARENT);
        borderWidth = a.getDimensionPixelSize(1, dpToPx(0));
        radius = a.getDimensionPixelSize(2, dpToPx(0));
        a.recycle();
    }

    /**
     * Sets only the shape type; border color, width and radius keep their field defaults of 0, so
     * there is no border and no corner rounding.
     */
    public RoundImageView(Context context, int type) {
        super(context);
        this.type = type;
    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 dp at density 2.625
        // gives 7.875 + 0.5, which truncates to 8.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Returns the drawable's own bitmap, a new bitmap of the drawable's bounds filled with its
     * solid color, or null for any other drawable type, which makes onDraw fall back to ImageView.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            Rect rect = drawable.getBounds();
            int width = rect.right - rect.left;
            int height = rect.bottom - rect.top;
            int color = ((ColorDrawable) drawable).getColor();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
            return bitmap;
        } else {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Bitmap bitmapSrc = drawableToBitmap(drawable);
        if (bitmapSrc == null || type == 0) {
            super.onDraw(canvas);
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The circle uses the smaller side for both dimensions, while the rounded rectangle spans
        // the whole view.
        int size = Math.min(width, height);
        float roundWidth = (type == 1 ? size : width);
        float roundHeight = (type == 1 ? size : height);
        // A stroke is centred on its path, so the border path is inset by half the width, and the
        // image area loses a full border width on each side, two per axis.
        float borderOffset = borderWidth / 2f;
        float imageMargin = borderWidth * 2;
        // A ColorDrawable yields a new bitmap on every draw, so its shader is rebuilt each time; a
        // BitmapDrawable keeps the same bitmap and reuses the cached shader.
        if (shader == null || !bitmapSrc.equals(bitmap)) {
            bitmap = bitmapSrc;
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
        if (shader != null) {
            // Stretches the bitmap independently on each axis to fill the inner area exactly,
            // without keeping its aspect ratio; e.g. a 200×100 view of type 1 with a 4 px border
            // scales the bitmap to 92×92.
            shaderMatrix.setScale((roundWidth - imageMargin) / bitmapSrc.getWidth(), (roundHeight - imageMargin) / bitmapSrc.getHeight());
            shader.setLocalMatrix(shaderMatrix);
        }
        bitmapPaint.setShader(shader);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderWidth > 0 ? borderColor : Color.TRANSPARENT);
        if (type == 1) {
            float radius = size / 2f;
            // The circle sits in the top-left square of side size. With size 100 and border 4, the
            // border circle has radius 48, so its stroke spans 46 to 50; after the shift by the
            // border width, the image circle centred at 46,46 with radius 46 lands at 50,50 in
            // view coordinates, just inside the stroke.
            canvas.drawCircle(radius, radius, radius - borderOffset, borderPaint);
            canvas.translate(borderWidth, borderWidth);
            canvas.drawCircle(radius - borderWidth, radius - borderWidth, radius - borderWidth, bitmapPaint);
        } else if (type == 2) {
            borderRect.set(borderOffset, borderOffset, roundWidth - borderOffset, roundHeight - borderOffset);
            imageRect.set(0, 0, roundWidth - imageMargin, roundHeight - imageMargin);
            // Corner radii shrink by the same insets and are clamped at zero; radius 10 with
            // border 4 gives 8 for the border and 6 for the image.
            float borderRadius = radius - borderOffset > 0 ? radius - borderOffset : 0;
            float imageRadius = radius - borderWidth > 0 ? radius - borderWidth : 0;
            canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint);
            // The translate moves imageRect, which starts at 0,0, one border width in from the
            // edges, and moves the shader's origin along with it.
            canvas.translate(borderWidth, borderWidth);
            canvas.drawRoundRect(imageRect, imageRadius, imageRadius, bitmapPaint);
        }
    }

    /**
     * Stores color and width without invalidating, so they show on the next draw;
     * setNewBorderWidth and setRadius behave the same way.
     */
    public void setBorder(int color, int width) {
        this.borderColor = color;
        this.borderWidth = width;
    }

    public void setBorderColor(@ColorInt int color) {
        // Returns early when the color is unchanged, skipping a redundant redraw.
        if (color == borderColor) return;
        borderColor = color;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setNewBorderWidth(int width) {
        this.borderWidth = width;
    }

    public void setRadius(int cornerRadius) {
        this.radius = cornerRadius;
    }

    public void setTypte(int type) {
        this.type = type;
        invalidate();
    }

}
