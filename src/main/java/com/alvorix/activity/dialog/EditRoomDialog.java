/*
 * Lets the user switch a chat room between public and private and set a password for a private
 * room. showForRoom shows the dialog, presets the radio buttons from the given type, clears the
 * password field and starts an asynchronous fetch of the room's current settings into roomInfo.
 * submit validates the input, then sends an update that copies every other setting from that
 * fetched roomInfo, so it does nothing useful until the fetch has succeeded. roomType is shared
 * state, written by showForRoom and the radio listener and read by submit.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.Md5Utils;
import com.alvorix.widget.AdaptiveDialog;

import org.greenrobot.eventbus.EventBus;

import api.ChatRoomApiImpl;
import app.callback.DataCallback;

public class EditRoomDialog extends AdaptiveDialog {
    /**
     * 0 means public and 1 means private, matching the two radio buttons.
     */
    private int roomType = 0;
    private String roomId;
    private RadioGroup roomTypeGroup;
    private RadioButton publicRadio, privateRadio;
    private TextView confirmButton;
    private EditText passwordInput;
    private String password;
    /**
     * Stays null until loadRoomInfo succeeds; submit will not send an update while it is null.
     */
    private ChatRoomInfoDomain roomInfo;

    public EditRoomDialog(Context context) {
        super(context, R.style.dialog_tran);
    }

    /**
     * The radio buttons and password field are only assigned in initViews, called from onCreate,
     * so they must exist once super.show() returns.
     */
    public void showForRoom(int type, String roomId) {
        super.show();
        roomType = type;
        this.roomId = roomId;
        // Checking a button also fires the group listener, which sets roomType to the same value.
        if (type == 1) privateRadio.setChecked(true);
        else publicRadio.setChecked(true);

        passwordInput.setText("");
        loadRoomInfo();
    }

    /**
     * A null response is ignored and an error is only logged, so roomInfo keeps whatever it held
     * before.
     */
    private void loadRoomInfo() {
        ChatRoomApiImpl.getInstance().requestRoomStrCb(roomId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain response) {
                if (response == null) return;
                roomInfo = response;
            }

            @Override
            public void onError(final Exception exception) {
                LogUtils.debug("pullChatRoomInfo() onError()");
            }
        });
    }

    private void submit() {
        password = passwordInput.getText().toString();

        // The password is validated only for a private room; a public room skips both checks.
        if (roomType == 1) {
            if (TextUtils.isEmpty(password)) {
                passwordInput.setError(getString2(R.string.EnterRoomPassword));
                return;
            }
            // the room password must have exactly 6 characters
            if (6 != password.length()) {
                showToastMessage(getString2(R.string.TheRoomPasswordDigits));
                return;
            }
        }

        // Reads the field once so the null check and the request below use the same object.
        ChatRoomInfoDomain roomInfo = this.roomInfo;
        if (roomInfo == null) {
            showToastMessage(getString2(R.string.InformationPleaseLater));
            // Starts a fresh fetch; the user has to press submit again once it completes.
            loadRoomInfo();
            return;
        }
        // Title, background, state, tone quality, free-microphone and show settings are sent back
        // as fetched, so only the type and password change; the password is hashed with
        // Md5Utils.md5Middle16 for either room type.
        ChatRoomApiImpl.getInstance().requestRoomUpdate(roomId, roomType, roomInfo.getRoomTitle(), roomInfo.getRoomBg(), Md5Utils.md5Middle16(password), roomInfo.getState(), roomInfo.getToneQuality(),
                roomInfo.getFreeMicrophone(),
                roomInfo.getPersonalRoomShow(),
                roomInfo.getShowType(),
                new DataCallback<Long>() {
                    @Override
                    public void onSuccess(Long response) {
                        DialogUtils.hideToast();
                        // Code 1 is the only success path: it posts MessageEvent 2002 carrying the
                        // room's free-microphone value and closes the dialog. Codes 2, -1, -2 and
                        // -3 each show their own message, and null or any other value falls
                        // through to the generic one, leaving the dialog open so the user can
                        // retry.
                        if (response != null && response == 1) {   //修改成功
                            showToastMessage(getString2(R.string.EditSucceeded));
                            MessageEvent event = new MessageEvent(2002);
                            event.setEventInt(EditRoomDialog.this.roomInfo.getFreeMicrophone());
                            EventBus.getDefault().post(event);
                            dismiss();
                        } else if (response != null && response == 2) {
                            showToastMessage(getString2(R.string.NoPermission));
                        } else if (response != null && response == -1) {
                            showToastMessage("房间正在pk中~");
                        } else if (response != null && response == -2) {
                            showToastMessage(getString2(R.string.TheIsSupportedTTheMoment));
                        } else if (response != null && response == -3) {
                            showToastMessage(getString2(R.string.ItCentralizedNotmoment));
                        } else {   //失败
                            showToastMessage(getString2(R.string.InformationPleaseLater));
                        }

                    }

                    @Override
                    public void onError(Exception exception) {
                        // A failed request also leaves the dialog open.
                        exception.printStackTrace();
                        showToastMessage(getString2(R.string.SubmissionFailed));
                        DialogUtils.hideToast();
                    }
                });
    }

    private void initViews() {
        confirmButton = (TextView) findView(R.id.tv_dialog_submit);
        roomTypeGroup = (RadioGroup) findView(R.id.rg_edit_room);
        publicRadio = (RadioButton) findView(R.id.rb_is_public);
        privateRadio = (RadioButton) findView(R.id.rb_is_private);
        passwordInput = (EditText) findView(R.id.et_password);
        confirmButton.setOnClickListener(clickListener);

        roomTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Only the two known button ids change roomType; any other id leaves it unchanged.
                switch (i) {
                    case R.id.rb_is_public:
                        roomType = 0;
                        break;
                    case R.id.rb_is_private:
                        roomType = 1;
                        break;
                }
            }
        });
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_dialog_submit:
                    submit();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findView looks up ids in it; tapping
        // outside the dialog cancels it.
        setContentView(R.layout.dialog_new_room_private_room);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        // 触摸边界外区域时，关闭弹窗
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthDp(0.0f);
        setHeightDp(241);
        applyWindowParams();
        initViews();
    }
}
