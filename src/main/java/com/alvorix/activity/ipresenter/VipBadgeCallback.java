/*
 * Middle step of the remark banner chain. It keeps the head bitmap from RemarkBadgeCallback,
 * receives the remark bitmap and requests the VIP image, passing both on to RideBannerCallback.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;

import com.alvorix.utils.ImageLoader;

class VipBadgeCallback implements ImageLoader.BitmapLoadCallback {
    final RemarkBadgeCallback remarkCallback;
    final Bitmap previousBitmap;

    VipBadgeCallback(RemarkBadgeCallback remarkBadgeCallback, Bitmap bitmap) {
        this.remarkCallback = remarkBadgeCallback;
        this.previousBitmap = bitmap;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ImageLoader.getInstance().loadBitmapWithTarget(remarkCallback.headView.getContext(), remarkCallback.domain.getVipUrl(), 0, new RideBannerCallback(this, bitmap));
    }

    @Override
    public void onError() {
        // A failed remark load ends the entry and moves the queue on.
        remarkCallback.owner.playing = false;
        remarkCallback.owner.playNext();
    }
}
