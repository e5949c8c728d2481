/*
 * Centered dialog that shows a family room's cover, title, id and member count above terms text
 * fetched from the server, and hands off to the recruit screen. The confirm button follows the
 * accept checkbox, which is unchecked again on every load and every show, so the user must tick it
 * after each display. Confirming dismisses the dialog and starts YYSFamilyRecruitActivity with the
 * room data as extras.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.activity.YYSFamilyRecruitActivity;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.RoomApiClient;

import java.util.Calendar;

public class JoinFamilyDialog extends AdaptiveDialog {
    private TextView titleText;
    private ImageView coverImage;
    private TextView roomIdText;
    private TextView membersText;
    private CheckBox acceptBox;
    private TextView contentText;
    private ProgressBar progressBar;
    private TextView confirmButton;
    private String chatRoomId;
    private String toUserAccId;
    private String familyName;
    private String roomImage;
    private String roomTitle;
    private long showId;
    private long agencyMembersNum;

    /**
     * Short form: roomImage and roomTitle stay null and showId and agencyMembersNum stay 0, so the
     * header shows "ID:0" and a zero count.
     */
    public JoinFamilyDialog(Context context,String chatRoomId,String toUserAccId,String familyName) {
        super(context, R.style.send_gift_dialog);
        this.chatRoomId = chatRoomId;
        this.toUserAccId = toUserAccId;
        this.familyName = familyName;
        initDialog();
    }

    private void initDialog() {
        setContentView(R.layout.alert_join_family_dialog);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(300.0F);
        setHeightDp(-2.0F);
        applyWindowParams();
        bindViews();
    }

    private void bindViews() {
        acceptBox = (CheckBox) findViewById(R.id.cbx_accept);
        contentText = (TextView) findViewById(R.id.tv_content);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        confirmButton = (TextView) findViewById(R.id.btn_confirm);
        coverImage = (ImageView) findViewById(R.id.roomCover);
        titleText = (TextView) findViewById(R.id.roomTitle);
        roomIdText = (TextView) findViewById(R.id.roomId);
        membersText = (TextView) findViewById(R.id.agencyMembersNum);

        // Enables confirm only while the box is ticked; the setChecked(false) calls elsewhere
        // reach this only when the box was actually checked.
        acceptBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                confirmButton.setEnabled(b);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isShowing()){
                    dismiss();
                }

                Intent intent = new Intent(context, YYSFamilyRecruitActivity.class);
                intent.putExtra("chatroomid",chatRoomId);
                intent.putExtra("toUserAccId",toUserAccId);
                intent.putExtra("familyName",familyName);
                intent.putExtra("roomImage",roomImage);
                intent.putExtra("roomTitle",roomTitle);
                intent.putExtra("showId",showId);
                intent.putExtra("agencyMembersNum",agencyMembersNum);
                context.startActivity(intent);
            }
        });

       // Header values are read once here, so changing the fields later does not refresh the
       // display.
       ImageLoader.getInstance().loadSizedNoPlaceholder(context,60,60,roomImage,coverImage);
        titleText.setText(roomTitle);
        roomIdText.setText("ID:"+ showId);
        membersText.setText(String.valueOf(agencyMembersNum));
        loadContent();
    }

    /**
     * Public so the terms can be reloaded: it shows the spinner, hides the text and clears
     * acceptance while the request keyed by the current time runs.
     */
    public void loadContent(){
        progressBar.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.GONE);
        acceptBox.setChecked(false);
        Long time = Calendar.getInstance().getTimeInMillis();
        RoomApiClient.getInstance().fetchMiscById(time, new DataCallback() {

            @Override
            public void onSuccess(Object data) {
                progressBar.setVisibility(View.GONE);
                contentText.setVisibility(View.VISIBLE);
                acceptBox.setChecked(false);
                // Each & in the response becomes a blank line, so "a&b" shows a and b as separate
                // paragraphs.
                String result = String.valueOf(data).replaceAll("&", "\n\n");
                contentText.setText(result);
            }

            @Override
            public void onError(Exception error) {
                // On failure the text area reappears with whatever it held before, and acceptance
                // stays cleared.
                ToastUtil.show2(getString2(R.string.fail));
                acceptBox.setChecked(false);
                progressBar.setVisibility(View.GONE);
                contentText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void show() {
        // Clears acceptance after every show, which through the checkbox listener disables confirm
        // until the user ticks again.
        super.show();
        acceptBox.setChecked(false);
    }

    /**
     * Fields must be assigned before initDialog, because bindViews reads them once to fill the
     * header; the click handler later sends them as intent extras.
     */
    public JoinFamilyDialog(Context context, String chatRoomId, String toUserAccId, String familyName, String roomImage, String roomTitle, long showId, long agencyMembersNum) {
        super(context, R.style.send_gift_dialog);
        this.chatRoomId = chatRoomId;
        this.toUserAccId = toUserAccId;
        this.familyName = familyName;
        this.roomImage = roomImage;
        this.roomTitle = roomTitle;
        this.showId = showId;
        this.agencyMembersNum = agencyMembersNum;
        initDialog();
    }
}
