/*
 * Middle stage of the remark badge: keeps the head bitmap, loads the VIP image and passes the
 * remark bitmap on to RemarkVipBitmapLoadCallback. A failed remark load skips the entry by
 * clearing the flag and calling processNext.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;

import com.alvorix.utils.ImageLoader;

class RemarkVipBitmapCallback implements ImageLoader.BitmapLoadCallback {
    final RemarkBitmapCallback owner;
    final Bitmap headBitmap;

    RemarkVipBitmapCallback(RemarkBitmapCallback callback, Bitmap bitmap) {
        owner = callback;
        headBitmap = bitmap;
    }

    @Override
    public void onBitmapReady(final Bitmap remarkBitmap) {
        ImageLoader.getInstance().loadBitmapWithTarget(owner.headView.getContext(), owner.domain.getVipUrl(), 0,
                new RemarkVipBitmapLoadCallback(this, remarkBitmap));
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
