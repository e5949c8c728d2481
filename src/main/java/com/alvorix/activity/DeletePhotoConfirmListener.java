/*
 * Confirm callback for the photo-delete dialog: confirming passes the tapped item's URL to the
 * activity's deletePhoto, reached through the click listener and its adapter.
 */
package com.alvorix.activity;

import com.alvorix.utils.DialogUtils;

class DeletePhotoConfirmListener implements DialogUtils.ConfirmListener {

    final PhotoClickListener clickListener;

    DeletePhotoConfirmListener(PhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm() {
        clickListener.adapter.activity.deletePhoto(clickListener.photoUrl);
    }

    @Override
    public void onCancel2() {

    }
}
