package com.alvorix.activity.ipresenter;

import com.alvorix.activity.tabfragment.NewRadioWardApplyFragment;

/**
 * Deferred setup. The fragment gets the room id, message presenter, group id and info only after
 * it reports that its init has finished.
 */
class GroupKRoomPresenter$ApplyCallback$FragmentInitListener implements NewRadioWardApplyFragment.InitFinishCallback {
    final NewRadioWardApplyFragment val$mApplyGuardianFragment;
    final GroupKRoomPresenter$ApplyCallback this$1;

    GroupKRoomPresenter$ApplyCallback$FragmentInitListener(GroupKRoomPresenter$ApplyCallback applyCallback, NewRadioWardApplyFragment newRadioWardApplyFragment) {
        this.this$1 = applyCallback;
        this.val$mApplyGuardianFragment = newRadioWardApplyFragment;
    }

    @Override
    public void onInitFinished() {
        this.val$mApplyGuardianFragment.setup(this.this$1.this$0.roomId, this.this$1.this$0.messagePresenter, this.this$1.val$groupId, this.this$1.val$info);
    }
}
