/*
 * Shows a fixed layout whose only wired action is a back image that closes the screen.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;

import com.alvorix.R;

public class YYSMysteriousActivity extends YYSBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysmysterious);

        findViewById(R.id.imgView_exit_my_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
