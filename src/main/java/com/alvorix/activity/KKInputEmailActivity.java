/*
 * Asks for an email address and forwards it to KKVerificationEmailCodeActivity, together with the
 * page_type_tag this screen was started with. The login screen sends 1 for registration and 2 for
 * a forgotten password. A tips link opens UnsupportedEmailTipsDialog, and the close button ends
 * the screen.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.dialog.UnsupportedEmailTipsDialog;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

public class KKInputEmailActivity extends YYSBaseActivity {
    private TextView emailTipsView, nextButton;
    private ImageView backButton;
    private EditText emailEditText;
    /**
     * Defaults to 1 and is overwritten in initViews by the intent extra; it is passed on
     * unchanged.
     */
    private int pageType = 1;

    private void setListeners() {
        backButton.setOnClickListener(this::onBackClick);
        emailTipsView.setOnClickListener(this::onEmailTipsClick);
        nextButton.setOnClickListener(this::onNextClick);
    }

    private void initViews() {
        // Read before any view is bound; a missing extra keeps the value 1.
        pageType = getIntent().getIntExtra("page_type_tag", 1);

        backButton = (ImageView) findView(R.id.close);
        emailEditText = (EditText) findView(R.id.emailEditText);
        emailTipsView = (TextView) findView(R.id.emailTips);
        nextButton = (TextView) findView(R.id.LoginBtn);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_email_activity);
        initViews();
        setListeners();
        ImmersionBar.with(context).navigationBarColor(R.color.white).statusBarColor(R.color.transparent)
                .statusBarDarkFont(true).init();
        View other = findView(R.id.other);
        other.setVisibility(View.VISIBLE);
        other.getLayoutParams().height = MyUtils.getStatusBarHeight(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void showEmailTips() {
        UnsupportedEmailTipsDialog dialog = new UnsupportedEmailTipsDialog(context);
        dialog.show();
    }

    private void goToVerification() {
        // Only an empty field is rejected; the text is not checked for email format and is
        // forwarded as typed, spaces included, under "email.tag".
        if (CommonUtils.isNullOrEmptyText(emailEditText.getText().toString())) {
            ToastUtil.showUnique(getString(R.string.new_email_login_please_input_your_email));
        } else {

            Intent intent = new Intent(KKInputEmailActivity.this, KKVerificationEmailCodeActivity.class);
            intent.putExtra("email.tag", emailEditText.getText().toString());
            intent.putExtra("page_type_tag", pageType);
            startActivity(intent);
        }
    }

    private void onEmailTipsClick(View v) {
        showEmailTips();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onNextClick(View v) {
        goToVerification();
    }
}
