/*
 * Final stage of the no-remark badge: sets the head bitmap, hides the remark view, shows the VIP
 * image, then calls animateBadgeTip with text that names the nickname and mount. If the VIP image
 * fails, the badge still plays with both badge images hidden.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;
import android.view.View;

import com.alvorix.utils.ImageLoader;

class NoRemarkVipBitmapCallback implements ImageLoader.BitmapLoadCallback {
    final NoRemarkBitmapCallback owner;
    final Bitmap headBitmap;

    NoRemarkVipBitmapCallback(NoRemarkBitmapCallback callback, Bitmap bitmap) {
        owner = callback;
        headBitmap = bitmap;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        owner.headView.setImageBitmap(headBitmap);
        // With remark GONE, animateBadgeTip widens the text area by 30dp. A missing VIP image, as
        // in onError, adds another 49dp.
        owner.remarkView.setVisibility(View.GONE);
        owner.vipView.setVisibility(View.VISIBLE);
        owner.vipView.setImageBitmap(bitmap);

        String newEnterRoomTips = owner.domain.getNickName() + " 乘坐【" + owner.domain.getMountsName() + "】座驾驾到";
        owner.enterAnimator.animateBadgeTip(owner.vipView, owner.remarkView, owner.frameLayout, owner.nickNameView, newEnterRoomTips);
    }

    @Override
    public void onError() {
        owner.headView.setImageBitmap(headBitmap);
        owner.vipView.setVisibility(View.GONE);
        owner.remarkView.setVisibility(View.GONE);

        String newEnterRoomTips = owner.domain.getNickName() + " 乘坐【" + owner.domain.getMountsName() + "】座驾驾到";
        owner.enterAnimator.animateBadgeTip(owner.vipView, owner.remarkView, owner.frameLayout, owner.nickNameView, newEnterRoomTips);
    }

    @Override
    public void onStart() {
    }
}
