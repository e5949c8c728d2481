package com.alvorix.activity.ipresenter;

import com.alvorix.activity.dialog.WholeWheatDialog;

/**
 * Confirmation from the task dialog. It passes the captured tag back to the presenter with the
 * flag set to true.
 */
class GroupKRoomPresenter$CtStateCallback$PermissionGrantedListener implements WholeWheatDialog.CheckPermissionListener {
    final GroupKRoomPresenter$CtStateCallback this$1;

    GroupKRoomPresenter$CtStateCallback$PermissionGrantedListener(GroupKRoomPresenter$CtStateCallback ctStateCallback) {
        this.this$1 = ctStateCallback;
    }

    @Override
    public void onConfirm() {
        this.this$1.this$0.onResultFlag(this.this$1.val$tag, true);
    }
}
