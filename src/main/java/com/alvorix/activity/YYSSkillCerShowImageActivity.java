/*
 * Shows one image whose path comes from the "imagePath" extra, with a default square head drawable
 * given to the loader. Tapping the back icon finishes with result 0, the platform's
 * RESULT_CANCELED. Tapping the surrounding layout finishes with -1, RESULT_OK.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvorix.R;
import com.alvorix.utils.ImageLoader;

public class YYSSkillCerShowImageActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private ImageView certImage;
    private LinearLayout closeLayout;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_cer_show_image);
        // The extras are read before loadCertImage, and the views are bound before it too, since
        // it needs both imagePath and certImage.
        readIntentExtras();
        bindViews();
        loadCertImage();
    }

    private void loadCertImage() {
        ImageLoader.getInstance().loadPlaceholderImage(this,imagePath, R.drawable.default_head_square_imag, certImage);
    }

    private void finishWithResult() {
        // -1 is RESULT_OK, which separates this exit from the back icon's 0.
        setResult(-1);
        finish();
    }

    private void bindViews() {
        backButton = this.findView(R.id.iv_back);
        certImage = this.findView(R.id.iv_skill_cer_show);
        closeLayout = this.findView(R.id.layout_skill_cer_show);
        backButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
    }

    private void readIntentExtras() {
        imagePath = getIntent().getStringExtra("imagePath");
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                setResult(0);
                finish();
                break;
            case R.id.layout_skill_cer_show:
                finishWithResult();
                break;
        }
    }
}
