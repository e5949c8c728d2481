/*
 * Previews one image, named by a storage key, in a gesture-capable image view. The constructor
 * sets the layout and window parameters and binds the views right away, so the image starts
 * loading during construction with the fields set just before. Tapping the image or the back
 * button closes the dialog.
 */
package com.alvorix.activity.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.gesture.GestureImageView;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;

public class ImagePreviewDialog extends AdaptiveDialog implements View.OnClickListener {

    private ImageButton backButton;

    private TextView nameText;

    private GestureImageView imageView;

    private Activity activity;

    private String imageKey;

    private String title;

    /**
     * Read only inside bindViews: 1 selects the equal-ratio sized path and any other value selects
     * the plain sized path.
     */
    private int imageMode = 0;

    private boolean fitWidth;

    private boolean autoRotate;

    /**
     * Fields are assigned before initWindow11 because bindViews reads fitWidth, autoRotate, title
     * and imageKey while the constructor is still running.
     */
    public ImagePreviewDialog(Activity activity, String imageKey, String title, boolean fitWidth, boolean autoRotate) {
        super(activity, R.style.dialog_tran);
        this.activity = activity;
        this.imageKey = imageKey;
        this.title = title;
        this.fitWidth = fitWidth;
        this.autoRotate = autoRotate;
        initWindow11();
    }

    private void bindViews() {
        backButton = findViewById(R.id.ibt_back);
        nameText = findViewById(R.id.tv_name);
        imageView = findViewById(R.id.gestureImageView);

        backButton.setOnClickListener(this);
        imageView.setOnClickListener(this);

        // Each flag explicitly enables or disables its behavior, so the view never keeps a setting
        // from its XML defaults.
        if (fitWidth) {
            imageView.enableFitWidth();
        } else {
            imageView.disableFitWidth();
        }

        if (autoRotate) {
            imageView.enableAutoRotate();
        } else {
            imageView.disableAutoRotate();
        }
        // 设置标题
        if (!TextUtils.isEmpty(title)) {
            nameText.setText(title);
        }

        // Both branches request a 360 by 360 variant of imageKey and show the same square
        // placeholder while it loads; only the path builder differs.
        String imagePath;

        if (imageMode == 1) {
            imagePath = YYSCOSClient.pullSizeImagePathEqualRatio(
                    context, imageKey, 360, 360);
            ImageLoader.getInstance().loadPlaceholderImage(activity, imagePath,
                    R.drawable.default_head_square_imag, imageView);
        } else {
            imagePath = YYSCOSClient.pullSizeImagePath(context, imageKey,
                    360, 360);
            ImageLoader.getInstance().loadPlaceholderImage(activity, imagePath,
                    R.drawable.default_head_square_imag, imageView);
        }

    }

    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }

    protected void initWindow11() {
        // The layout must be set before bindViews, because findViewById only finds views once the
        // content view exists.
        setContentView(R.layout.dialog_show_max_image);
        // 动画
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setGravity2(2);
        setWidthRatio(0.0);
        setHeightDp(-1.0f);
        applyWindowParams();
        bindViews();
    }

    @Override
    public void onClick(View v) {
        // The back button and the image both dismiss the dialog; clicks with any other id are
        // ignored.
        switch (v.getId()) {
            case R.id.ibt_back:
                dismiss();
                break;
            case R.id.gestureImageView:
                dismiss();
                break;
            default:
                break;
        }
    }
}
