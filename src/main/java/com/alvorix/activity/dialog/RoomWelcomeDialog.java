/*
 * Edits a room's welcome message in a bottom dialog and sends it to the server. showEditor shows
 * the dialog first, so onCreate has bound the views, then stores the room id and fills the editor.
 * The confirm button runs submit, which checks the text and posts it through ChatRoomApiImpl, then
 * shows a toast for the result code.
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
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import app.karaoke.store.BadWordStore;

import api.ChatRoomApiImpl;

public class RoomWelcomeDialog extends AdaptiveDialog {
    /**
     * Set by showEditor and sent with every submit, so showEditor has to run before the confirm
     * button can be used.
     */
    private String roomId;

    private String welcomeText;

    private EditText welcomeEdit;

    private TextView countText;

    private TextView confirmButton;

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int vid = v.getId();
            switch (vid) {
                case R.id.btn_confirm:
                    submit();
                    break;
                default:
                    break;
            }
        }
    };

    public RoomWelcomeDialog(Context context) {
        super(context, R.style.dialog_tran);
    }

    private void bindViews() {
        welcomeEdit = (EditText) findView(R.id.edit_welcome);
        countText = (TextView) findView(R.id.text_count);
        confirmButton = (TextView) findView(R.id.btn_confirm);

        confirmButton.setOnClickListener(clickListener);
        welcomeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Shows the live length against 500; typing "hello" gives "5/500". The counter
                // only displays the figure.
                countText.setText(s.toString().length() + "/" + 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void submit() {
        // Replaces the text passed to showEditor with the editor's current, untrimmed content, so
        // a message of only spaces counts as non-empty.
        welcomeText = welcomeEdit.getText().toString();
        if (TextUtils.isEmpty(welcomeText)) {
            //欢迎词不能为空
            showToastMessage(getString2(R.string.new_edit_room_welcome_empty_tips));
            return;
        } else if (BadWordStore.containsBadWord(welcomeText)) {
            return;
        }

        ChatRoomApiImpl.getInstance().requestRoomAnnounce(roomId, welcomeText,
                new DataCallback<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        // Result codes: 0 shows a failure toast, 1 shows a success toast and
                        // closes the dialog, 3 shows a no-rights toast. Any other value leaves the
                        // dialog unchanged.
                        if (data == 0) {
                            showToastMessage(getString2(R.string.setup_failed));
                        } else if (data == 1) {
                            showToastMessage(getString2(R.string.set_successfully));
                            dismiss();
                        } else if (data == 3) {
                            // 没有设置权限
                            showToastMessage(getString2(R.string.new_edit_room_info_no_rights_tips));
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });

    }

    public void showEditor(String welcome, String rid){
        // The dialog is shown before setText because onCreate binds welcomeEdit on the first show.
        super.show();
        welcomeText = welcome;
        roomId = rid;
        welcomeEdit.setText(welcome);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_room_welcome);

        getWindow().setWindowAnimations(R.style.AnimBottom);
        // Tapping outside cancels the dialog; the sheet has a fixed height of 241 dp.
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthDp(0.0F);
        setHeightDp(241.0f);
        applyWindowParams();
        bindViews();
    }
}
