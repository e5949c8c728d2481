package com.alvorix.utils;

import android.content.Context;

/**
 * Short forms of the message dialogs in DialogUtils: a hint with one button, and a message whose
 * confirm button reports to a callback.
 */
public class DialogUtils2 {

    public interface DialogCallback {
        void onOk();
    }

    /** A hint closed by its one button. */
    public static void showHintDialog(Context context, String content) {
        DialogUtils.showKnowDialog(context, content, null);
    }

    public static void showContentDialog(Context context, String content) {
        showHintDialog(context, content);
    }

    /** Confirm and cancel both close the dialog; only confirm reaches the callback. */
    public static void showContentDialog(Context context, String content, final DialogCallback callback) {
        DialogUtils.showMsgDialogWithWindow(context, content, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onOk();
                }
            }
        });
    }
}
