/*
 * Transition screen shown before entering a room. After a 50 ms delay it shows a progress bar,
 * posts event 9006, then posts event 8001 carrying the cached seat number, and requests room info
 * for the crId from the intent. On success it stores the room data in the shared room temp cache,
 * starts YYSGroupKRoomActivity with no transition and finishes. On error only the progress bar is
 * hidden and the screen stays open.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import api.ChatRoomApiImpl;

import app.callback.DataCallback;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.evenbus.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 进入房间前的过渡页面
 */
public class YYSRoomExcessiveActivity extends YYSBaseActivity {

    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kroom_excessive_activity);
        progressBar = (ProgressBar) findViewById(R.id.change_progressbar);
        roomCrId = getIntent().getStringExtra("crId");
        // Posting through the view runs the work 50 ms later on the UI thread.
        findViewById(R.id.view_img).postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.VISIBLE);
                sendRoomEvents();
            }
        },50);
    }

    private void sendRoomEvents(){
        MessageEvent messageEvent = new MessageEvent(9006);
        EventBus.getDefault().post(messageEvent);
        String roomSeatNum = Sheng.getRoomTempCache().getSeatNum();
        // -1 is sent when the cached seat number is null or not an integer.
        int seatNum = -1;
        try {
            seatNum = Integer.parseInt(roomSeatNum);
        }catch (Exception e){}
        messageEvent = new MessageEvent(8001);
        messageEvent.setEventInt(seatNum);
        EventBus.getDefault().post(messageEvent);
        enterRoom();
    }

    private void enterRoom(){
        ChatRoomApiImpl.getInstance().requestRoomStrCb(roomCrId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception e) {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {
                progressBar.setVisibility(View.GONE);
                // The info is marked as not a single chat room before caching. The cache then
                // receives the info, its Netease chat id as the Yunxin id, and the crId.
                chatRoomInfoDomain.setSingChatRoom(false);
                Sheng.getRoomTempCache().setChatRoomInfoDomain(chatRoomInfoDomain);
                Sheng.getRoomTempCache().setYunxinId(String.valueOf(chatRoomInfoDomain.getNeteaseChatId()));
                Sheng.getRoomTempCache().setRoomId(roomCrId);
                Intent intent = new Intent();
                intent.setClass(YYSRoomExcessiveActivity.this, YYSGroupKRoomActivity.class);
                intent.putExtra("is_reload_data", true);
                intent.putExtra("chatroomid", roomCrId);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }

    /**
     * Set from the "crId" intent extra in onCreate. It is used for the room request and passed to
     * the next activity as "chatroomid".
     */
    private String roomCrId;
}
