/*
 * Dims the screen with a translucent black layer that leaves a thin rounded-square outline clear
 * at the top-left corner. Each onDraw rebuilds two bitmaps the size of the display: an opaque
 * black overlay and one holding only a white stroked rounded square. It draws the outline into an
 * offscreen layer, then draws the overlay over it with SRC_OUT at alpha 160. Only the outline
 * pixels end up transparent. The interior of the square stays dimmed, because the outline is drawn
 * as a stroke and not filled.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.alvorix.utils.DensityUtils;

/**
 * @Description:遮罩
 */
public class MaskPierceView extends View {
    /**
     * Held for the dp-to-pixel conversions in createRoundRectBitmap.
     */
    private Context context;
    /**
     * Bitmap and layer size in pixels, taken from the display in the constructor, so it covers the
     * whole screen and not the view's measured size.
     */
    private int width;
    private int height;

    /**
     * 镂空的区域的坐标及大小
     */
    private int pierceX;
    private int pierceY;
    private int pierceRadius;

    /**
     * Sizes taken from the incoming measure specs; the drawing code sizes itself from width and
     * height instead.
     */
    private int measuredWidth;
    private int measuredHeight;

    /**
     * Both bitmaps are replaced with new ones on every onDraw call.
     */
    private Bitmap overlayBitmap;
    private Bitmap roundRectBitmap;

    public MaskPierceView(Context context) {
        this(context, null);
        this.context = context;
    }

    public MaskPierceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Asks the parent to give this view its full width and height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // width still holds its default 0 here, so the size always comes from the display metrics.
        if (width == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            width = dm.widthPixels;
            height = dm.heightPixels;
        }
    }

    /**
     * Returns a transparent bitmap holding only a 3px anti-aliased white outline of a 150dp square
     * with 22dp corner radii, anchored at (0,0).
     */
    private Bitmap createRoundRectBitmap() {
        Bitmap mScanImg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); //新建一个相同大小的Bitmap

        Canvas tmpCanvas = new Canvas(mScanImg); //基于这个Bitmap新建一个Canvas，这样tmpCanvas上的内容也都在这个Bitmap上了。

        Paint mTmpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTmpPaint.setColor(Color.WHITE);
        mTmpPaint.setStrokeWidth(3);
        mTmpPaint.setStyle(Paint.Style.STROKE);

        RectF rect = new RectF(0, 0, DensityUtils.dp2px(context, 150.0F), DensityUtils.dp2px(context, 150.0F));
        tmpCanvas.drawRoundRect(rect, DensityUtils.dp2px(context, 22.0F), DensityUtils.dp2px(context, 22.0F), mTmpPaint);
        return mScanImg;
    }

    /**
     * Returns a bitmap filled with opaque black across the whole width and height.
     */
    private Bitmap createOverlayBitmap() {
        Bitmap mOverlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); //新建一个相同大小的Bitmap

        Canvas tmpCanvas = new Canvas(mOverlay); //基于这个Bitmap新建一个Canvas，这样tmpCanvas上的内容也都在mOverlay上了。

        Paint mTmpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //对整个Bitmap进行着色
        mTmpPaint.setColor(0xFF000000);

        RectF rect = new RectF(0, 0, width, height);
        tmpCanvas.drawRect(rect, mTmpPaint);

        return mOverlay;
    }

    /**
     * Runs the compositing sequence on every draw, including rebuilding both bitmaps.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //设置镂空圈的位置
        setPiercePosition(0, 0, 200);

        overlayBitmap = createOverlayBitmap();
        roundRectBitmap = createRoundRectBitmap();

        Paint mPaint = new Paint();
        mPaint.setFilterBitmap(false);

        //暂存到离屏图层
        canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        // The outline becomes the destination that SRC_OUT tests against.
        canvas.drawBitmap(roundRectBitmap, 0, 0, mPaint);

        // SRC_OUT keeps source pixels only where the destination is transparent and drops the
        // destination. Black therefore survives everywhere except on the outline stroke, which is
        // cleared.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        // Alpha 160 of 255 leaves the overlay about 63% opaque, so content behind it stays faintly
        // visible.
        mPaint.setAlpha(160);

        canvas.drawBitmap(overlayBitmap, 0, 0, mPaint);

        mPaint.setXfermode(null);
        // Restoring composites the offscreen layer onto the view's canvas.
        canvas.restore();
        mPaint.setAlpha(255);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void setPiercePosition(int x, int y, int radius) {
        pierceX = x;
        pierceY = y;
        pierceRadius = radius;
    }
}
