package com.alvorix.activity.ipresenter;

import android.view.View;

import app.callback.DataCallback;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.dialog.ReceiveHBDialog;
import com.alvorix.domain.HBDomain;
import com.alvorix.utils.AppConfig;

/**
 * Result of the envelope lookup for one list position. Errors are ignored, so a failed lookup
 * shows nothing.
 */
class GroupKRoomPresenter$OpenEnvelopeCallback implements DataCallback<HBDomain> {
    final long val$jrId;
    final int val$position;
    final GroupKRoomPresenter this$0;
    final View val$view;

    @Override
    public void onError(Exception exception) {
    }

    GroupKRoomPresenter$OpenEnvelopeCallback(GroupKRoomPresenter groupKRoomPresenter, int i, long j, View view) {
        this.this$0 = groupKRoomPresenter;
        this.val$position = i;
        this.val$jrId = j;
        this.val$view = view;
    }

    @Override
    public void onSuccess(HBDomain hBDomain) {
        // The cast requires the presenter's context to be a YYSGroupKRoomActivity. A finishing
        // activity gets no dialog.
        if (!((YYSGroupKRoomActivity) this.this$0.context).isFinishing()) {
            if (hBDomain != null) {
                int receiveState = hBDomain.getReceiveState();
                hBDomain.getState();
                // The size check keeps a stale position from indexing past the list.
                // Already-received items and a receive state of -1 open no dialog.
                if (this.val$position < this.this$0.msgList.size() && !this.this$0.msgList.get(this.val$position).isReceive() && receiveState != -1) {
                    ReceiveHBDialog receiveHBDialog = new ReceiveHBDialog((YYSGroupKRoomActivity) this.this$0.context, this.val$jrId);
                    receiveHBDialog.setInlineResult(true);
                    receiveHBDialog.setStatus(0);
                    receiveHBDialog.setHBRecord(hBDomain);
                    receiveHBDialog.show();
                    // The key is the envelope id as a decimal string. For example, id 57 is stored
                    // under "57".
                    AppConfig.setShengLong(this.val$jrId + "", -2L);
                    receiveHBDialog.setOnItemReceiveClick(new GroupKRoomPresenter$OpenEnvelopeCallback$EnvelopeReceiveListener(this));
                }
            }
        }
    }
}
