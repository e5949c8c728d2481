/*
 * A dialog built from the dialog_pay_shell layout with two actions. The close view only dismisses
 * it, while the go-to-pay view dismisses it and then starts RechargeDiamondsActivity. The
 * constructor sets up the window first and binds the views second.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.widget.AdaptiveDialog;

public class PayShellDialog extends AdaptiveDialog {

    private TextView closeView;
    private TextView goToPayView;

    /**
     * setupWindow must run before bindViews because it calls setContentView, and until then
     * findViewById finds no views to attach listeners to.
     */
    public PayShellDialog(Context context) {
        super(context, R.style.send_gift_dialog);
        setupWindow();
        this.bindViews();
    }

    private void bindViews() {
        closeView = findViewById(R.id.closeTv);
        goToPayView = findViewById(R.id.goToPay);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        goToPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the recharge activity is started, so it is
                // already closed when the new screen opens.
                dismiss();
                context.startActivity(new Intent(context, RechargeDiamondsActivity.class));
            }
        });
    }

    private void setupWindow() {
        final Window window = this.getWindow();
        this.setContentView(R.layout.dialog_pay_shell);
        if (window != null) {
            window.setWindowAnimations(R.style.AnimCenter);
        }
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(-1F);
        setHeightDp(-2F);
        applyWindowParams();
    }

}
