/*
 * Final step of the plain mount banner chain. It sets the head bitmap, shows the VIP badge when it
 * loaded and hides the remark badge. It then builds the mount text and starts playEnterBanner on
 * the owning queue.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;
import android.view.View;

import com.alvorix.R;
import com.alvorix.utils.ImageLoader;

class MountEnterVipCallback implements ImageLoader.BitmapLoadCallback {
    final MountEnterCallback enterCallback;
    final Bitmap headBitmap;

    MountEnterVipCallback(MountEnterCallback q, Bitmap bitmap2) {
        this.enterCallback = q;
        this.headBitmap = bitmap2;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {

        enterCallback.headView.setImageBitmap(headBitmap);
        // With the VIP badge visible and the remark badge gone, playEnterBanner allows 110 + 30 =
        // 140 dp of text room.
        enterCallback.remarkView.setVisibility(View.GONE);
        enterCallback.vipView.setVisibility(View.VISIBLE);
        enterCallback.vipView.setImageBitmap(bitmap);
        String infoText = enterCallback.domain.getNickName() + enterCallback.headView.getContext().getString(R.string.ride) + " 【" + enterCallback.domain.getMountsName() + "】座驾驾到";
        enterCallback.owner.playEnterBanner(enterCallback.vipView, enterCallback.remarkView, enterCallback.bannerLayout, enterCallback.nameView, infoText);
    }

    @Override
    public void onError() {
        enterCallback.headView.setImageBitmap(headBitmap);
        // A missing VIP image still plays the banner. With both badges gone, the text room grows
        // to 110 + 49 + 30 = 189 dp.
        enterCallback.vipView.setVisibility(View.GONE);
        enterCallback.remarkView.setVisibility(View.GONE);
        String infoText = enterCallback.domain.getNickName() + enterCallback.headView.getContext().getString(R.string.ride) + " 【" + enterCallback.domain.getMountsName() + "】座驾驾到";
        enterCallback.owner.playEnterBanner(enterCallback.vipView, enterCallback.remarkView, enterCallback.bannerLayout, enterCallback.nameView, infoText);

    }
}
