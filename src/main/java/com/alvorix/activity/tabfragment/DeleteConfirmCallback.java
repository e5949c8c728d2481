/*
 * Confirmation callback for deleting a work. Confirming calls the fragment's deleteWork with the
 * work id held by the originating DeleteClickListener, and cancelling does nothing.
 */
package com.alvorix.activity.tabfragment;

import com.alvorix.utils.DialogUtils;

class DeleteConfirmCallback implements DialogUtils.ConfirmListener {
    final DeleteClickListener listener;

    DeleteConfirmCallback(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel2() {
    }

    @Override
    public void onConfirm() {
        listener.fragment.deleteWork(listener.domain.getWorkId());
    }
}
