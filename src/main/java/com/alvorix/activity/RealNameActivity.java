/*
 * Shows the real-name verification screen and routes clicks on its back icon and check label to
 * onClick, where only the back icon acts, closing the screen.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;

/**
 * 实名认证
 * */
public class RealNameActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvRealNameCheck;   //实名认证
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        tvRealNameCheck = findViewById(R.id.tv_real_name_check);
        ivBack = findViewById(R.id.iv_back);

        // Both views share this activity's onClick.
        tvRealNameCheck.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
