/*
 * Draws the view's drawable and a content bitmap, by default default_head_square_imag, into an
 * offscreen layer, then masks that layer with the src_pro_draw bitmap. Both bitmaps are decoded at
 * construction and drawn at their own pixel size from the top-left corner, with no scaling to the
 * view. setImgBitmap swaps the content bitmap and triggers a redraw.
 */
package com.alvorix.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.alvorix.R

class PorterDuffImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private val paint = Paint()
    /**
     * DST_IN keeps the pixels already in the layer only where the mask has alpha, scaled by that
     * alpha.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    private var imgBitmap: Bitmap? = null
    private var maskBitmap: Bitmap? = null

    init {
        imgBitmap = loadDefaultBitmap()
        maskBitmap = loadMaskBitmap()
    }

    private fun loadMaskBitmap(): Bitmap {
        return BitmapFactory.decodeResource(resources, R.drawable.src_pro_draw)
    }

    private fun loadDefaultBitmap(): Bitmap {
        return BitmapFactory.decodeResource(resources, R.drawable.default_head_square_imag)
    }

    override fun onDraw(canvas: Canvas) {
        // The offscreen layer keeps the masking to this view's own pixels, not what lies beneath
        // it.
        val saved = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint, Canvas.ALL_SAVE_FLAG)
        super.onDraw(canvas)
        imgBitmap?.let {
            canvas.drawBitmap(it, 0F, 0F, null)
        }
        paint.xfermode = xfermode
        paint.color = Color.GREEN
        maskBitmap?.let {
            canvas.drawBitmap(it, 0F, 0F, paint)
        }
        // paint is passed to saveLayer on the next draw, so it must not still carry DST_IN by
        // then.
        paint.xfermode = null
        canvas.restoreToCount(saved)
    }

    fun setImgBitmap(imgBitmap: Bitmap) {
        this.imgBitmap = imgBitmap
        invalidate()
    }
}
