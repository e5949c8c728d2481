/*
 * Shows a dialog-style screen telling the user they were removed from a chat room by the person
 * whose name arrives in the "name" intent extra. The cancel button closes it.
 */
package com.alvorix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bun.miitmdid.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 作用: 从聊天室被请出房间后弹出的提示框,告知用户目前无法进入该房间
 */
public class KickChatRoomDialogActivity extends Activity implements View.OnClickListener {
    private TextView content;
    private String name;//请出房间的人的名字
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.alvorix.R.layout.activity_kick_chat_room_dialog);
        // Read before showKickMessage runs, because that method builds the message from this
        // field; a missing extra leaves it null.
        name=getIntent().getStringExtra("name");
        initViews();
        showKickMessage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume rather than once in onCreate.
        ImmersionBar.with(this).init();
    }

    private void initViews(){
        content=(TextView) findViewById(R.id.content);
        findViewById(com.alvorix.R.id.btnCancle).setOnClickListener(this);
    }

    private void showKickMessage() {
        content.setText("　　你已经被"+name+"请出房间，目前无法进入该房间。");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.alvorix.R.id.btnCancle:
                finish();
                break;
        }
    }
}
