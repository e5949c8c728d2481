package com.alvorix.activity.ipresenter;

import android.view.View;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.utils.DialogUtils;

/**
 * Click handler for reporting one chat message. The message and the anonymous flag are fixed when
 * the listener is built.
 */
class GroupKRoomPresenter$ReportClickListener implements View.OnClickListener {
    final boolean val$anonymous;
    final ChatRoomMsgDomain val$domain;
    final GroupKRoomPresenter this$0;

    GroupKRoomPresenter$ReportClickListener(GroupKRoomPresenter groupKRoomPresenter, ChatRoomMsgDomain chatRoomMsgDomain, boolean z) {
        this.this$0 = groupKRoomPresenter;
        this.val$domain = chatRoomMsgDomain;
        this.val$anonymous = z;
    }

    @Override
    public void onClick(View view) {
        // With a null message the click does nothing, so no alert opens when there is nothing to
        // report.
        if (this.val$domain != null) {
            DialogUtils.showReportAlert(this.this$0.activity2, this.this$0.context.getString(R.string.whether_to_report_the_user_s_remarks), this.this$0.context.getString(R.string.Cancel), this.this$0.context.getString(R.string.Ensure), new GroupKRoomPresenter$ReportClickListener$ReportConfirmListener(this));
        }
    }
}
