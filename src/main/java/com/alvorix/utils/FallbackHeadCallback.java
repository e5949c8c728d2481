/*
 * Finishes the avatar chain when the sender avatar failed: the placeholder held by the parent
 * HeadLoadCallback stands in for the sender, and the loaded receiver image fills the receive slot
 * of GiftEffectPlayer.playSvgaGift.
 */
package com.alvorix.utils;

import android.graphics.Bitmap;

class FallbackHeadCallback implements ImageLoader.BitmapLoadCallback {
    final HeadLoadCallback headCallback;

    FallbackHeadCallback(HeadLoadCallback headLoadCallback) {
        this.headCallback = headLoadCallback;
    }

    @Override // com.alvorix.utils.ImageLoader.BitmapLoadCallback
    public void onStart() {
    }

    @Override // com.alvorix.utils.ImageLoader.BitmapLoadCallback
    public void onBitmapReady(Bitmap bitmap) {
        HeadLoadCallback headLoadCallback = this.headCallback;
        GiftEffectPlayer.playSvgaGift(headLoadCallback.domain, headLoadCallback.defaultBitmap, bitmap);
    }

    @Override // com.alvorix.utils.ImageLoader.BitmapLoadCallback
    public void onError() {
        HeadLoadCallback headLoadCallback = this.headCallback;
        // Both avatar loads failed here, so one placeholder bitmap fills both slots.
        GiftEffectPlayer.playSvgaGift(headLoadCallback.domain, headLoadCallback.defaultBitmap, this.headCallback.defaultBitmap);
    }
}
