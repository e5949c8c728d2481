/*
 * Shows a confirmation dialog with the current user's avatar, opened with the bottom animation;
 * the back text closes it. The constructor reads the current user before initLayout, because
 * initViews needs its profile path. initLayout sets the content view and window parameters before
 * initViews looks up the views.
 */
package com.alvorix.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;

public class WebLoginConfirmDialog extends AdaptiveDialog implements View.OnClickListener {

    private Activity activity;
    private UserDomain currentUser;

    private TextView backText;
    private ImageView avatarView;
    private TextView contentText;
    private TextView confirmButton;


    public WebLoginConfirmDialog(Activity context) {
        super(context, R.style.dialog_tran);
        this.activity = context;
        currentUser = Sheng.getInstance().getCurrentUser();
        initLayout();
    }

    private void initViews() {

        backText = (TextView) findViewById(R.id.tv_back);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        contentText = (TextView) findViewById(R.id.tv_content);
        confirmButton = (TextView) findViewById(R.id.tv_button);

        backText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Requests a 100 by 100 version of the profile image, and the default head image is shown
        // in its place while it loads.
        String imagePath = YYSCOSClient.pullSizeImagePath(activity, currentUser.getProfilePath(), 100, 100);
        ImageLoader.getInstance().loadPlaceholderImage(activity, imagePath, R.drawable.default_head_square_imag, avatarView);


    }

    /**
     * 自定义方法，用于初始化自定义Dialog
     */
    protected void initLayout() {
        setContentView(R.layout.dialog_web_login_confirm);
        getWindow().setWindowAnimations(R.style.AnimBottom);

        // Window settings are applied before initViews binds the views and loads the avatar.
        setGravity2(2);
        setWidthRatio(0.0);
        setHeightDp(-1.0F);
        applyWindowParams();
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Only tv_back has a case here, and it dismisses the dialog.
        switch (v.getId()) {
            case R.id.tv_back:
                dismiss();
                break;

        }

    }
}
