/*
 * Last step of the remark banner chain. It sets the head, remark and VIP images, makes both badges
 * visible, builds the text and starts playEnterBanner.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;
import android.view.View;

import com.alvorix.R;
import com.alvorix.utils.ImageLoader;

class RideBannerCallback implements ImageLoader.BitmapLoadCallback {
    final VipBadgeCallback vipBadgeCallback;
    final Bitmap remarkBitmap;

    RideBannerCallback(VipBadgeCallback badgeCallback, Bitmap bitmap2) {
        this.vipBadgeCallback = badgeCallback;
        this.remarkBitmap = bitmap2;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        RemarkBadgeCallback q = vipBadgeCallback.remarkCallback;
        // previousBitmap is the head image carried from RemarkBadgeCallback; remarkBitmap is the
        // remark image from VipBadgeCallback.
        q.headView.setImageBitmap(vipBadgeCallback.previousBitmap);
        q.remarkView.setVisibility(View.VISIBLE);
        q.remarkView.setImageBitmap(remarkBitmap);
        q.vipView.setVisibility(View.VISIBLE);
        q.vipView.setImageBitmap(bitmap);
        String infoText = q.domain.getNickName();
        // rideMode true, as set by showMountEntry, gives the mount arrival text; false gives the
        // welcome text.
        if (q.rideMode) {
            infoText = q.domain.getNickName() + q.headView.getContext().getString(R.string.ride) + " 【" + q.domain.getMountsName() + "】座驾驾到";
        } else {
            infoText = q.domain.getNickName() + " 欢迎回家";
        }
        // Both badges visible leaves 110 dp of text room in playEnterBanner.
        q.owner.playEnterBanner(q.vipView, q.remarkView, q.bannerLayout, q.nameView, infoText);
    }

    @Override
    public void onError() {
        // Without the VIP image the banner is not played; the entry ends and the queue advances.
        vipBadgeCallback.remarkCallback.owner.playing = false;
        vipBadgeCallback.remarkCallback.owner.playNext();
    }
}
