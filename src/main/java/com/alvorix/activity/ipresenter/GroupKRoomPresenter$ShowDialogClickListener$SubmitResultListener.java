package com.alvorix.activity.ipresenter;

import com.alvorix.activity.dialog.GuardDialog2;

/**
 * After a guard is created, closes the menu dialog and opens the user dialog for the returned id.
 */
class GroupKRoomPresenter$ShowDialogClickListener$SubmitResultListener implements GuardDialog2.OnGuardCreateListener {
    final GroupKRoomPresenter$ShowDialogClickListener this$1;

    GroupKRoomPresenter$ShowDialogClickListener$SubmitResultListener(GroupKRoomPresenter$ShowDialogClickListener showDialogClickListener) {
        this.this$1 = showDialogClickListener;
    }

    @Override
    public void onCreateGuard(long j) {
        // A failing dismiss is swallowed, so the user dialog still opens.
        try {
            this.this$1.this$0.menuDialog.dismiss();
        } catch (Exception unused) {
        }
        this.this$1.this$0.showUserDialog(j, this.this$1.val$nickName);
    }
}
