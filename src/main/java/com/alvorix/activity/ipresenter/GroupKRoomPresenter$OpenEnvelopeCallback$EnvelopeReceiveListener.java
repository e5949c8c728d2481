package com.alvorix.activity.ipresenter;

import android.widget.LinearLayout;

import com.alvorix.R;
import com.alvorix.activity.dialog.ReceiveHBDialog;

/**
 * Runs after the user takes an envelope in the receive dialog.
 */
class GroupKRoomPresenter$OpenEnvelopeCallback$EnvelopeReceiveListener implements ReceiveHBDialog.ReceiveListener {
    final GroupKRoomPresenter$OpenEnvelopeCallback this$1;

    GroupKRoomPresenter$OpenEnvelopeCallback$EnvelopeReceiveListener(GroupKRoomPresenter$OpenEnvelopeCallback openEnvelopeCallback) {
        this.this$1 = openEnvelopeCallback;
    }

    @Override
    public void onReceived(long j, String str, long j2) {
        ((LinearLayout) this.this$1.val$view.findViewById(R.id.ll_envelopes)).setBackground(this.this$1.this$0.context.getResources().getDrawable(R.drawable.red_envelopes_has_receive_shape));
        // Only a third argument of 1 or more notifies the message presenter. Zero or negative
        // values still mark the item received below.
        if (j2 >= 1) {
            this.this$1.this$0.messagePresenter.notifyHBReceived(str);
        }
        // Marking the item received makes OpenEnvelopeCallback skip this position on later
        // lookups.
        this.this$1.this$0.msgList.get(this.this$1.val$position).setReceive(true);
        this.this$1.this$0.msgAdapter.notifyDataSetChanged();
    }
}
