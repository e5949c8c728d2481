package com.alvorix.activity.ipresenter;

import android.view.View;

import com.alvorix.activity.dialog.GuardDialog2;

/**
 * The menu dialog is created on the first click and reused afterwards. It keeps the room id it was
 * built with.
 */
class GroupKRoomPresenter$ShowDialogClickListener implements View.OnClickListener {
    final String val$nickName;
    final long val$userId;
    final GroupKRoomPresenter this$0;

    GroupKRoomPresenter$ShowDialogClickListener(GroupKRoomPresenter groupKRoomPresenter, long j, String str) {
        this.this$0 = groupKRoomPresenter;
        this.val$userId = j;
        this.val$nickName = str;
    }

    @Override
    public void onClick(View view) {
        if (this.this$0.menuDialog == null) {
            this.this$0.menuDialog = new GuardDialog2(this.this$0.context, this.this$0.roomId);
        }
        // Any exception from showing the dialog is swallowed, so a failed show leaves the click
        // with no visible effect.
        try {
            this.this$0.menuDialog.showGuardDialog(this.val$userId, this.val$nickName, new GroupKRoomPresenter$ShowDialogClickListener$SubmitResultListener(this));
        } catch (Exception unused) {
        }
    }
}
