package com.alvorix.activity.ipresenter;

import com.alvorix.R;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.ReportDialog;

/**
 * Confirm handler of the report alert. It reads the message and flag captured by the enclosing
 * click listener.
 */
class GroupKRoomPresenter$ReportClickListener$ReportConfirmListener implements DialogUtils.ConfirmListener {
    final GroupKRoomPresenter$ReportClickListener this$1;

    @Override
    public void onCancel2() {
    }

    GroupKRoomPresenter$ReportClickListener$ReportConfirmListener(GroupKRoomPresenter$ReportClickListener reportClickListener) {
        this.this$1 = reportClickListener;
    }

    @Override
    public void onConfirm() {
        // The edit dialog is closed before the report dialog opens, so both are never on screen
        // together.
        this.this$1.this$0.editDialog.dismiss();
        String string = this.this$1.this$0.context.getString(R.string.mystery_man);
        // Without the flag the reported user is shown under a placeholder name
        if (this.this$1.val$anonymous) {
            string = this.this$1.val$domain.getNickName();
        } else {
            string = this.this$1.this$0.context.getString(R.string.mystery_man);
        }
        // The report carries the message's ssId and text, and always passes 4 as the third
        // argument.
        new ReportDialog(this.this$1.this$0.context, this.this$1.val$domain.getSsId(), 4, string, this.this$1.val$domain.getMsg()).show();
    }
}
