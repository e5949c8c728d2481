/*
 * Lets the user edit a room announcement and submit it to the server. The views are bound only in
 * onCreate, so showWithAnnouncement calls show() first; in the standard Dialog flow that runs
 * onCreate on the first show, before contentInput is filled. Pressing the confirm button runs
 * submitAnnouncement, which reads the text, stops on empty or bad-word content and sends the
 * request. A result code of 1 copies the text into the room activity's room info and closes the
 * dialog.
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
import com.alvorix.Sheng;
import com.alvorix.widget.AdaptiveDialog;

import api.ChatRoomApiImpl;
import app.callback.DataCallback;
import app.karaoke.store.BadWordStore;

public class EditAnnouncementDialog extends AdaptiveDialog {
    private EditText contentInput;
    private TextView countText;
    private TextView confirmButton;
    private String announcement;

    private String roomId;

    public EditAnnouncementDialog(Context context) {
        super(context, R.style.dialog_tran);
    }

    /**
     * Binds views and sets listeners.
     */
    private void initViews() {
        contentInput = (EditText) findView(R.id.et_announcement);
        countText = (TextView) findView(R.id.tv_number);
        confirmButton = (TextView) findView(R.id.btn_ok);
        confirmButton.setOnClickListener(confirmClickListener);

        contentInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also fires when showWithAnnouncement calls setText, so the counter matches the
                // preset text; for example, 12 characters show "12/1000".
                countText.setText(s.toString().length() + "/1000");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Validates and submits the announcement change to the server.
     */
    private void submitAnnouncement() {
        // The field is overwritten with the typed text, so the success callback stores exactly
        // what was sent.
        announcement = contentInput.getText().toString();
        if (TextUtils.isEmpty(announcement)) {
            showToastMessage(getString2(R.string.new_edit_room_announcement_empty_tips));
        } else if (!BadWordStore.containsBadWord(announcement)) {
            // The second argument is an empty string; the server replies with a Long result code,
            // and onError does nothing, so a failed request leaves the dialog open.
            ChatRoomApiImpl.getInstance().requestRoomPassword(roomId, "", announcement, new DataCallback<Long>() {
                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onSuccess(Long data) {
                    // Result codes: 1 is success and 2 shows the no-rights tip; 0 and any other
                    // value do nothing, and the dialog stays open.
                    if (data != 0L) {
                        if (data == 1L) {
                            showToastMessage(getString2(R.string.new_edit_room_announcement_success_tips));
                            // Writes the sent text into the roomInfo held by the room activity's
                            // presenter before the dialog closes.
                            Sheng.getInstance().getRoomGroupActivity().presenter.roomInfo.setRoomAffiche(announcement);
                            dismiss();
                        } else if (data == 2L) {
                            showToastMessage(getString2(R.string.new_edit_room_info_no_rights_tips));
                        }
                    }
                }
            });
        }
    }

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // confirmButton is the only view given this listener in initViews, so this check only
            // guards against reuse.
            if (id == R.id.btn_ok) {
                submitAnnouncement();
            }
        }
    };

    /**
     * Keeps roomId for submitAnnouncement and pre-fills the input; announcement is replaced by the
     * typed text at submit time.
     */
    public void showWithAnnouncement(String announcement, String roomId) {
        super.show();
        this.announcement = announcement;
        this.roomId = roomId;
        contentInput.setText(announcement);
    }

    /**
     * Configures dialog window, gravity, size, and view initialization.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_room_announcement);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(0);

        setWidthDp(0.0F);
        setHeightDp(241.0F);
        applyWindowParams();
        // Must come after setContentView, because it looks up views in that layout.
        initViews();
    }
}
