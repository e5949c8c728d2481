/*
 * Lets the user rename a chat room: showForRoom fills the text box and fetches the room's current
 * settings into roomInfo, and the confirm button checks the text and sends an update that repeats
 * those settings with only the title replaced. roomInfo is shared between the fetch and the
 * submit, so a submit that arrives before a successful fetch shows a wait message and fetches
 * again instead of sending. When the server answers 1, the dialog posts event 2002 on the default
 * EventBus and closes itself.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.Md5Utils;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;
import app.karaoke.store.BadWordStore;
import api.ChatRoomApiImpl;

import org.greenrobot.eventbus.EventBus;

/**
 * 类功能介绍：编辑房间名称
 */

public class EditRoomTitleDialog extends AdaptiveDialog {
    private EditText editRoomTitle;
    private TextView counterText, submitButton;
    private String title;
    private String roomId;
    /**
     * Set only by a successful pullRoomInfo; a null result leaves any earlier value in place.
     */
    private ChatRoomInfoDomain roomInfo;
    private View.OnClickListener submitClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int vid = v.getId();
            if (vid == R.id.comfirm_text_view) {
                submitTitle();
            }
        }
    };

    public EditRoomTitleDialog(Context context) {
        super(context, R.style.dialog_tran);
    }

    /**
     * Asynchronous, so roomInfo is filled later. Errors are only logged, so a failed fetch leaves
     * roomInfo null until a later submit triggers another fetch.
     */
    private void pullRoomInfo() {
        ChatRoomApiImpl.getInstance().requestRoomStrCb(roomId, new DataCallback<ChatRoomInfoDomain>() {

            @Override
            public void onError(Exception e) {
                LogUtils.debug("pullChatRoomInfo() onError()");
            }

            @Override
            public void onSuccess(ChatRoomInfoDomain data) {
                if (data == null) {
                    return;
                }
                roomInfo = data;
            }
        });
    }

    /**
     * Checks run in order. Empty text shows a tip. Text that BadWordStore flags returns with no
     * message from this method. A missing roomInfo shows a wait message and refetches. Only text
     * that passes all three reaches submitRoomEdit.
     */
    private void submitTitle() {
        this.title = editRoomTitle.getText().toString();
        if (TextUtils.isEmpty(this.title)) {
            showToastMessage(getString2(R.string.new_edit_room_title_empty_tips));
            return;
        }

        if (BadWordStore.containsBadWord(this.title)) {
            return;
        }

        if (roomInfo == null) {
            showToastMessage(getString2(R.string.InformationPleaseLater));
            pullRoomInfo();
            return;
        }

        submitRoomEdit(this.title);
    }

    private void initViews() {
        editRoomTitle = (EditText) findView(R.id.room_title_edit_text);
        counterText = (TextView) findView(R.id.counter_text);
        submitButton = (TextView) findView(R.id.comfirm_text_view);
        submitButton.setOnClickListener(submitClickListener);
        editRoomTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length in UTF-16 chars against 20; for example, typing "hello"
                // shows "5/20". The watcher only displays the count.
                counterText.setText((s.toString().length()) + "/20");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void submitRoomEdit(String title){
        // Every setting except the title is copied from roomInfo as fetched. The stored password
        // goes through Md5Utils.md5Middle16 before sending.
        ChatRoomApiImpl.getInstance().requestRoomUpdate(roomId, roomInfo.getIsPrivateRoom(), title,
                roomInfo.getRoomBg(), Md5Utils.md5Middle16(roomInfo.getRoomPwd()),
                roomInfo.getState(), roomInfo.getToneQuality(),
                roomInfo.getFreeMicrophone(),
                roomInfo.getPersonalRoomShow(),
                roomInfo.getShowType(), new DataCallback<Long>() {
                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();

                        showToastMessage(getString2(R.string.SubmissionFailed));
                        DialogUtils.hideToast();
                    }

                    @Override
                    public void onSuccess(Long data) {
                        DialogUtils.hideToast();
                        // 1 is success and 2 is no permission. -1 shows a fixed literal message,
                        // and -2 and -3 each show their own string. Null or any other value falls
                        // through to the generic wait message.
                        if (data != null && data == 1) {
                            showToastMessage(getString2(R.string.EditSucceeded));
                            MessageEvent messageEvent = new MessageEvent(2002);
                            // Carries the free-microphone value from roomInfo as it was fetched.
                            messageEvent.setEventInt(roomInfo.getFreeMicrophone());
                            EventBus.getDefault().post(messageEvent);
                            EditRoomTitleDialog.this.dismiss();
                        } else if(data != null && data == 2) {
                            showToastMessage(getString2(R.string.NoPermission));
                        } else if(data != null && data == -1){
                            showToastMessage("房间正在pk中~");
                        } else if(data != null && data == -2){
                            showToastMessage(getString2(R.string.TheIsSupportedTTheMoment));
                        } else if(data != null && data == -3){
                            showToastMessage(getString2(R.string.ItCentralizedNotmoment));
                        } else {
                            showToastMessage(getString2(R.string.InformationPleaseLater));
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_room_title);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthDp(0);
        setHeightDp(241);
        applyWindowParams();


        initViews();
    }

    public void showForRoom(final String title, String roomId) {
        // Show comes first. editRoomTitle is assigned in initViews, which runs from onCreate, and
        // Dialog runs onCreate on its first show.
        super.show();
        this.title = title;
        this.roomId = roomId;
        editRoomTitle.setText(title);
        // Fetched on every show, so roomInfo follows the roomId just passed in.
        pullRoomInfo();
    }
}
