package com.alvorix.activity.ipresenter;

import app.callback.DataCallback;
import com.alvorix.activity.dialog.WholeWheatDialog;
import com.alvorix.domain.SSRoomCtBroadCastInfoModel;
import com.alvorix.widget.ToastUtils2;

/**
 * Handles the state lookup for one tag. Errors are ignored and show nothing.
 */
class GroupKRoomPresenter$CtStateCallback implements DataCallback<SSRoomCtBroadCastInfoModel> {
    final String val$tag;
    final GroupKRoomPresenter this$0;

    @Override
    public void onError(Exception exception) {
    }

    GroupKRoomPresenter$CtStateCallback(GroupKRoomPresenter groupKRoomPresenter, String str) {
        this.this$0 = groupKRoomPresenter;
        this.val$tag = str;
    }

    @Override
    public void onSuccess(SSRoomCtBroadCastInfoModel sSRoomCtBroadCastInfoModel) {
        // A null model or null state makes intValue throw. The catch only logs it, so the user
        // sees nothing.
        try {
            // State 0 opens the dialog, state 1 shows the completed toast, and any other value
            // shows the expired toast.
            if (sSRoomCtBroadCastInfoModel.getCtState().intValue() == 0) {
                WholeWheatDialog wholeWheatDialog = new WholeWheatDialog(this.this$0.activity2, sSRoomCtBroadCastInfoModel, 1);
                wholeWheatDialog.show();
                wholeWheatDialog.setCheckPermissionListener(new GroupKRoomPresenter$CtStateCallback$PermissionGrantedListener(this));
            } else if (sSRoomCtBroadCastInfoModel.getCtState().intValue() == 1) {
                ToastUtils2.show2("已完成");
            } else {
                ToastUtils2.show2("已过期");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
