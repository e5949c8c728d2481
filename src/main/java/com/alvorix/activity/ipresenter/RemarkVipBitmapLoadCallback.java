/*
 * Last stage of the remark badge: fills the head, remark and VIP views and calls animateBadgeTip.
 * Its views and entry are reached through owner.owner, the RemarkBitmapCallback two stages back. A
 * failed VIP load skips the entry, unlike the no-remark path, which still animates.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;
import android.view.View;

import com.alvorix.utils.ImageLoader;

class RemarkVipBitmapLoadCallback implements ImageLoader.BitmapLoadCallback {
    final RemarkVipBitmapCallback owner;
    final Bitmap remarkBitmap;

    RemarkVipBitmapLoadCallback(RemarkVipBitmapCallback callback, Bitmap bitmap) {
        owner = callback;
        remarkBitmap = bitmap;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        owner.owner.headView.setImageBitmap(owner.headBitmap);
        // Both badges are VISIBLE, so animateBadgeTip keeps the narrowest 110dp text area.
        owner.owner.remarkView.setVisibility(View.VISIBLE);
        owner.owner.remarkView.setImageBitmap(remarkBitmap);

        owner.owner.vipView.setVisibility(View.VISIBLE);
        owner.owner.vipView.setImageBitmap(bitmap);

        String newEnterRoomTips;
        owner.owner.domain.getNickName();
        // hasMount comes from showHyEnter: it is true on the mount path and false on the plain hy
        // path.
        if (owner.owner.hasMount) {
            newEnterRoomTips = owner.owner.domain.getNickName() + " 乘坐【" + owner.owner.domain.getMountsName() + "】座驾驾到";
        } else {
            newEnterRoomTips = owner.owner.domain.getNickName() + " 欢迎回家";
        }

        owner.owner.enterAnimator.animateBadgeTip(owner.owner.vipView, owner.owner.remarkView,
                owner.owner.frameLayout, owner.owner.nickNameView, newEnterRoomTips);
    }

    @Override
    public void onError() {
        owner.owner.enterAnimator.isAnimating = false;
        owner.owner.enterAnimator.processNext();
    }

    @Override
    public void onStart() {
    }
}
