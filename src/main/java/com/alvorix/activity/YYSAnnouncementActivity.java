/*
 * Lets the user edit a room announcement: the room id and current text arrive as intent extras and
 * fill the edit box. The confirm button sends the new text through
 * ChatRoomApiImpl.requestRoomPassword. The activity then finishes at once with result code 1 and
 * the edited text, without waiting for the answer. Text that contains a bad word is neither sent
 * nor returned, and the screen stays open.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.callback.DataCallback;
import app.karaoke.store.BadWordStore;

import api.ChatRoomApiImpl;

import com.alvorix.R;

public class YYSAnnouncementActivity extends YYSBaseActivity implements View.OnClickListener{
	private ImageView backButton,sureButton;
	private EditText announcementEdit;
	private String announcement;
	private String crId;
	/**
	 * Extra names shared with callers; the incoming intent and the returned result both carry the
	 * text under KEY_ANNOUNCEMENT.
	 */
	public static String KEY_ANNOUNCEMENT="announcement";
	public static String KEY_CR_ID="crId";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yysannouncement);
		Intent intent=getIntent();
		crId=intent.getStringExtra(KEY_CR_ID);
		announcement=intent.getStringExtra(KEY_ANNOUNCEMENT);
		initViews();
	}
	private void initViews(){
		// 2131297766 is the back button's id
		backButton=(ImageView)findViewById(2131297766);
		sureButton=(ImageView)findViewById(R.id.im_sure);
		announcementEdit=(EditText)findViewById(R.id.et_announcement);
		announcementEdit.setText(announcement);
		sureButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case 2131297766 :
			finish();
			break;
		case R.id.im_sure :
			saveAnnouncement();
			break;
		}
		
	}
	public void saveAnnouncement(){
		announcement=announcementEdit.getText().toString();
		if(BadWordStore.containsBadWord(announcement)){
			return;
		}
		ChatRoomApiImpl.getInstance().requestRoomPassword(crId, "",announcement,new DataCallback<Long>() {

			@Override
			public void onSuccess(Long result) {
				// A result of 1 shows a success toast and 2 a no-permission toast; 0 and any other
				// value show nothing.
				if(result==0){}
				else if(result==1){
					showToast("修改成功！");
				}else if(result==2){showToast("你又没有权限！");}
			}

			@Override
			public void onError(Exception e) {

			}
		});
		Intent intent= new Intent();
	      intent.putExtra(KEY_ANNOUNCEMENT, announcementEdit.getText().toString());
	      setResult(1, intent);
		finish();
	}
}
