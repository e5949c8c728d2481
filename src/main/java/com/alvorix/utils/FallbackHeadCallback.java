package com.alvorix.utils;

import android.graphics.Bitmap;

/**
 * Receiver head step after the sender head failed. defaultBitmap stands in for the sender, and
 * also for the receiver when this load fails too, before playSvgaGift runs.
 */
class FallbackHeadCallback implements ImageLoader.ImageLoadCallback {
    final HeadLoadCallback headCallback;

    FallbackHeadCallback(HeadLoadCallback headLoadCallback) {
        this.headCallback = headLoadCallback;
    }

    @Override // com.alvorix.utils.ImageLoader.ImageLoadCallback
    public void onStart() {
    }

    @Override // com.alvorix.utils.ImageLoader.ImageLoadCallback
    public void onSuccess(Bitmap bitmap) {
        HeadLoadCallback headLoadCallback = this.headCallback;
        GiftEffectPlayer.playSvgaGift(headLoadCallback.domain, headLoadCallback.defaultBitmap, bitmap);
    }

    @Override // com.alvorix.utils.ImageLoader.ImageLoadCallback
    public void onError() {
        HeadLoadCallback headLoadCallback = this.headCallback;
        GiftEffectPlayer.playSvgaGift(headLoadCallback.domain, headLoadCallback.defaultBitmap, this.headCallback.defaultBitmap);
    }
}
