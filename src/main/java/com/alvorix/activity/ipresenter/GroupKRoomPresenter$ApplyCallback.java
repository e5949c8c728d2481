package com.alvorix.activity.ipresenter;

import androidx.fragment.app.FragmentActivity;

import com.alvorix.activity.dialog.GuardianDialog;
import com.alvorix.activity.tabfragment.NewRadioWardApplyFragment;

/**
 * Handles the guardian choice made for one group.
 */
class GroupKRoomPresenter$ApplyCallback implements GuardianDialog.GuardianChoiceListener {
    final long val$groupId;
    final String val$info;
    final GroupKRoomPresenter this$0;

    GroupKRoomPresenter$ApplyCallback(GroupKRoomPresenter groupKRoomPresenter, long j, String str) {
        this.this$0 = groupKRoomPresenter;
        this.val$groupId = j;
        this.val$info = str;
    }

    @Override
    public void onGuardianChosen(int i, boolean z) {
        // A true flag goes straight to a mic request with the chosen index. Otherwise the apply
        // fragment opens with that index.
        if (z) {
            this.this$0.requestMic(i);
            return;
        }
        NewRadioWardApplyFragment newInstance = NewRadioWardApplyFragment.newInstance(i);
        // The callback is registered before show(), so it is already set when the fragment reports
        // that init has finished.
        newInstance.setFragmentInitFinish(new GroupKRoomPresenter$ApplyCallback$FragmentInitListener(this, newInstance));
        // activity2 must be a FragmentActivity, or this cast throws.
        newInstance.show(((FragmentActivity) this.this$0.activity2).getSupportFragmentManager(), newInstance.getTag());
    }
}
