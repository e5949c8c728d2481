/*
 * Handles a tap on a photo-strip item: the "add" tile sets the activity's cropRequestCode to 1002
 * and opens its shared photo dialog, so a picked image becomes an album photo; any other item
 * opens a confirm dialog whose DeletePhotoConfirmListener deletes that URL.
 */
package com.alvorix.activity;

import android.view.View;

import com.alvorix.R;
import com.alvorix.utils.DialogUtils;

class PhotoClickListener implements View.OnClickListener {

    final PhotoAdapter adapter;
    final String photoUrl;

    PhotoClickListener(PhotoAdapter adapter, String photoUrl) {
        this.adapter = adapter;
        this.photoUrl = photoUrl;
    }

    @Override
    public void onClick(View v) {
        if ("add".equals(photoUrl)) {
            adapter.activity.cropRequestCode = 1002;
            adapter.activity.photoDialog.show();
        } else {
            DialogUtils.showShopStoreDialog(adapter.activity, adapter.activity.getString(R.string.tips),
                    adapter.activity.getString(R.string.layout_title_delete) + "?", adapter.activity.getString(R.string.cancel),
                    adapter.activity.getString(R.string.sure), new DeletePhotoConfirmListener(this));
        }
    }

}
