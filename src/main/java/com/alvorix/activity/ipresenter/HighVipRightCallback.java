/*
 * Second stage of the high-VIP load: builds a one-loop FrameSequenceDrawable from the right-side
 * WebP bytes. It then starts animateMountEnter, with the left drawable as the background and the
 * right one as the icon, together with animateNickBanner for the nickname. The views and entry
 * come from the owning HighVipBitmapCallback. A failed load clears the flag and calls processNext
 * so the next entry can play.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.alvorix.utils.ImageLoader;

import java.io.ByteArrayInputStream;

class HighVipRightCallback implements ImageLoader.DrawableLoadCallback {
    final HighVipBitmapCallback owner;
    final FrameSequenceDrawable leftDrawable;

    HighVipRightCallback(HighVipBitmapCallback callback, FrameSequenceDrawable drawable) {
        owner = callback;
        leftDrawable = drawable;
    }

    @Override
    public void onDrawableReady(Drawable dr) {
        // Uses the same cast and byte copy as the left image; a non-WebP result fails the cast.
        WebpDrawable ddw = (WebpDrawable) dr;
        ByteArrayInputStream bis = new ByteArrayInputStream(ByteBufferUtil.toBytes(ddw.getBuffer()));
        FrameSequenceDrawable rightFSD = new FrameSequenceDrawable(bis);
        rightFSD.setLoopCount(1);
        rightFSD.setLoopBehavior(1);
        rightFSD.setOnFinishedListener(new HighVipRightFrameFinishListener(this));

        owner.enterAnimator.animateMountEnter(owner.bgLayout,
                owner.bgLeftIV, owner.bgRightIV, leftDrawable, rightFSD);
        owner.enterAnimator.animateNickBanner(owner.textLayout, owner.textIV,
                owner.nameTV, owner.domain.getNickName());
    }

    @Override
    public void onError() {
        owner.enterAnimator.isAnimating = false;
        owner.enterAnimator.processNext();
    }

    @Override
    public void onStart() {
    }
}
