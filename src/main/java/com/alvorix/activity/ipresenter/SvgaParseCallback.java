/*
 * Receives the decoded SVGA video and plays it with the entry's data filled in. The avatar
 * replaces the image keyed "avatar", and the title is drawn as the text keyed "title".
 * SvgaFinishCallback is attached before startAnimation so the queue advances when playback ends.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.alvorix.R;
import com.alvorix.Sheng;

class SvgaParseCallback implements SVGAParser.ParseCompletion {
    final SvgaEffectCallback effectCallback;
    final Bitmap avatarBitmap;
    final String titleText;

    SvgaParseCallback(SvgaEffectCallback effectCallback, Bitmap avatar2, String title2) {
        this.effectCallback = effectCallback;
        this.avatarBitmap = avatar2;
        this.titleText = title2;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {

        com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity = new com.opensource.svgaplayer.SVGADynamicEntity();
        dynamicEntity.setDynamicImage(avatarBitmap, "avatar");
        TextPaint textPaint = new TextPaint();
        // The text size comes from the VIP level and ranges from 20 to 24; level "34" gives 24.
        textPaint.setTextSize(effectCallback.owner.getVipLevelIndex(effectCallback.domain));
        textPaint.setColor(Sheng.getInstance().getResources().getColor(R.color.white));
        // On API 23 and later the title is laid out with StaticLayout.Builder at width 50. Older
        // versions pass the raw text and paint instead.
        if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout dynamicStaticLayout = StaticLayout.Builder.obtain(titleText, 0, titleText.length(), textPaint, 50)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build();
            dynamicEntity.setDynamicText(dynamicStaticLayout, "title");
        } else {
            dynamicEntity.setDynamicText(titleText, textPaint, "title");
        }
        com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoItem, dynamicEntity);
        effectCallback.svgaView.setImageDrawable(drawable);
        effectCallback.svgaView.setCallback(new SvgaFinishCallback(this));
        effectCallback.svgaView.startAnimation();
    }

    @Override
    public void onError() {
        // A failed decode clears playing but does not call playNext; the next enqueue restarts the
        // queue.
        effectCallback.owner.playing = false;
    }
}
