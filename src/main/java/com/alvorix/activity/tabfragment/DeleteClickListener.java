/*
 * Handles a tap on the delete row of the more-actions dialog. It closes that dialog, and only when
 * the work's delete flag is at least 1 it asks for confirmation, using a DeleteConfirmCallback
 * that points back to this listener.
 */
package com.alvorix.activity.tabfragment;

import android.view.View;

import com.alvorix.domain.GraphicDomain;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.AdaptiveDialog;

class DeleteClickListener implements View.OnClickListener {
    final FollowDynamicFragment fragment;
    private final AdaptiveDialog dialog;
    final GraphicDomain domain;

    DeleteClickListener(FollowDynamicFragment fragment, AdaptiveDialog dialog, GraphicDomain domain) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.domain = domain;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (domain.getDelFlag() >= 1) {
            DialogUtils.showWorksDelete(fragment.activity, "确定要删除该条作品？", new DeleteConfirmCallback(this));
        }
    }
}
