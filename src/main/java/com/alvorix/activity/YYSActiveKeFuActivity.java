/*
 * Shows the activity_kefu_qiyu layout and adds nothing beyond it; onDestroy only defers to the
 * base class.
 */
package com.alvorix.activity;

import android.os.Bundle;

import com.alvorix.R;

public class YYSActiveKeFuActivity extends YYSBaseActivity{
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kefu_qiyu);
	}
	
	@Override 
	protected void onDestroy() {
		super.onDestroy();
	}
}
