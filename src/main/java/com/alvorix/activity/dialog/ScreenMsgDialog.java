/*
 * Bottom dialog offering three chat-room screen controls and a cancel row: clear the public
 * screen, toggle chat messages and toggle gift messages. The constructor stores the room info and
 * then inflates and sizes the window, and bindViews picks each toggle's label from the room's
 * current switch value and wires the clicks. Every tap first dismisses this dialog. Clearing and
 * switching off go through a DialogUtils confirmation, while switching on is sent at once. All
 * three actions call requestRoomStarCount with the room id as a string, a per-action code and
 * actionType, and report the numeric reply as a toast.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.AdaptiveDialog;

import api.ChatRoomApiImpl;
import app.callback.DataCallback;

public class ScreenMsgDialog extends AdaptiveDialog {

    private TextView tv_clearScreen;
    private TextView tv_cancle;
    private TextView tv_chatMsg;
    private TextView tv_giftMsg;
    /**
     * Room whose id and switch values drive both labels and requests; it is read at bind time and
     * again at click time, so a click uses whatever values it holds then.
     */
    private ChatRoomInfoDomain roomInfoDomain;

    public ScreenMsgDialog(Context context, ChatRoomInfoDomain roomInfoDomain) {
        super(context, R.style.send_gift_dialog);
        this.roomInfoDomain = roomInfoDomain;
        // Setup runs from the constructor, so roomInfoDomain must already be assigned: bindViews
        // reads it immediately.
        setupDialog();
    }

    private void setupDialog() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated without a parent and handed to setContentView before bindViews,
        // since findView can only locate views after the content is set.
        View mview = inflater.inflate(R.layout.dialog_room_screen_msg, null, false);
        setContentView(mview);
        bindViews();
        // Outside touches close the dialog; gravity, width ratio and the 275dp height are set
        // first and applied together by applyWindowParams, which is why it comes last.
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthRatio(0.0);
        setHeightDp(275);
        applyWindowParams();
    }

    private void bindViews() {
        tv_clearScreen = (TextView) findView(R.id.tv_clearScreen);
        tv_chatMsg = (TextView) findView(R.id.tv_chatMsg);
        tv_giftMsg = (TextView) findView(R.id.tv_giftMsg);
        tv_cancle = (TextView) findView(R.id.tv_cancle);

        // A switch value of exactly 2 selects one label, and any other value selects the other
        // label, not only 1.
        if (roomInfoDomain.getChatInfoSwitch() == 2) {
            tv_chatMsg.setText(R.string.open_the_public_screen_chat_message);
        } else {
            tv_chatMsg.setText(R.string.turn_off_chat_messages_on_the_main_screen);
        }
        if (roomInfoDomain.getGiftInfoSwitch() == 2) {
            tv_giftMsg.setText(R.string.open_the_main_screen_gift_message);
        } else {
            tv_giftMsg.setText(R.string.turn_off_the_main_screen_gift_message);
        }
        tv_clearScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog closes before the confirmation opens, so only the confirmation stays
                // on screen; cancelling it sends nothing.
                dismiss();
                String title = getString2(R.string.one_click_clear_screen);
                String content = context.getString(R.string.the_current_message_on_the_public_screen);
                DialogUtils.showMsgDialog(context, title, content, context.getString(R.string.Cancel), context.getString(R.string.Ensure), new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel2() {

                    }

                    @Override
                    public void onConfirm() {
                        // Clearing always sends code 0 with actionType 2, which is the only
                        // actionType that clearScreen's callback reports on.
                        clearScreen(roomInfoDomain.getCrId(), 2);
                    }
                });
            }
        });


        tv_chatMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The switch is read again at click time: a value of 2 sends actionType 1 with no
                // prompt, and anything else asks for confirmation before sending 2.
                if (roomInfoDomain.getChatInfoSwitch() == 2) {
                    switchChatMessage(roomInfoDomain.getCrId(), 1);
                } else {
                    String content = context.getString(R.string.turn_off_public_chat_messages);
                    DialogUtils.showMsgDialogWithWindow(context, content, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {

                        }

                        @Override
                        public void onConfirm() {
                            switchChatMessage(roomInfoDomain.getCrId(), 2);
                        }
                    });
                }

            }
        });
        tv_giftMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (roomInfoDomain.getGiftInfoSwitch() == 2) {
                    switchGiftMessage(roomInfoDomain.getCrId(), 1);
                } else {
                    String content = context.getString(R.string.turn_off_the_main_screen_gift);
                    DialogUtils.showMsgDialogWithWindow(context, content, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {

                        }

                        @Override
                        public void onConfirm() {
                            switchGiftMessage(roomInfoDomain.getCrId(), 2);
                        }
                    });
                }
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Sends the clear request for roomId; when actionType is 2, a reply of 1, 2 or anything else
     * selects one of three toasts, while other actionTypes and errors show nothing.
     */
    public void clearScreen(long roomId, int actionType) {
        ChatRoomApiImpl.getInstance().requestRoomStarCount(String.valueOf(roomId), 0, actionType, new DataCallback<Long>() {
            @Override
            public void onError(Exception ex) {

            }

            @Override
            public void onSuccess(Long value) {
                if (actionType == 2) {
                    // value is a Long, unboxed for each comparison with the int literals.
                    if (value == 1) {
                        showToastMessage(getString2(R.string.new_clear_room_screen_result_1));
                    } else if (value == 2) {
                        showToastMessage(getString2(R.string.currently_not_authorized));
                    } else {
                        showToastMessage(getString2(R.string.new_clear_room_screen_result_3));
                    }
                }
            }
        });
    }

    /**
     * Same request with code 5: actionType 1 maps replies 1, 2 and other to the open toasts, and
     * any other actionType maps them to the close toasts; reply 2 shows the shared not-authorized
     * message in both branches.
     */
    public void switchGiftMessage(long roomId, int actionType) {
        ChatRoomApiImpl.getInstance().requestRoomStarCount(String.valueOf(roomId), 5, actionType, new DataCallback<Long>() {
            @Override
            public void onError(Exception ex) {

            }

            @Override
            public void onSuccess(Long value) {
                if (actionType == 1) {
                    if (value == 1) {
                        showToastMessage(context.getString(R.string.open_screen_gift_message));
                    } else if (value == 2) {
                        showToastMessage(getString2(R.string.currently_not_authorized));
                    } else {
                        showToastMessage(context.getString(R.string.failed_to_open_the_public_screen_gift_message));
                    }
                } else {
                    if (value == 1) {
                        showToastMessage(context.getString(R.string.public_screen_gift_message_turned_off));
                    } else if (value == 2) {
                        showToastMessage(getString2(R.string.currently_not_authorized));
                    } else {
                        showToastMessage(context.getString(R.string.failed_to_close_the_public_screen_gift_message));
                    }
                }
            }
        });
    }

    /**
     * Mirror of switchGiftMessage using code 4 and the chat strings, with the same reply mapping;
     * onError is empty, so a failed request shows no toast.
     */
    public void switchChatMessage(long roomId, int actionType) {
        ChatRoomApiImpl.getInstance().requestRoomStarCount(String.valueOf(roomId), 4, actionType, new DataCallback<Long>() {
            @Override
            public void onError(Exception ex) {

            }

            @Override
            public void onSuccess(Long value) {
                if (actionType == 1) {
                    if (value == 1) {
                        showToastMessage(context.getString(R.string.open_chat_message_on_public_screen));
                    } else if (value == 2) {
                        showToastMessage(getString2(R.string.currently_not_authorized));
                    } else {
                        showToastMessage(context.getString(R.string.failed_to_open_public_screen_chat_message));
                    }
                } else {
                    if (value == 1) {
                        showToastMessage(context.getString(R.string.public_screen_chat_messages_have_been_turned_off));
                    } else if (value == 2) {
                        showToastMessage(getString2(R.string.currently_not_authorized));
                    } else {
                        showToastMessage(context.getString(R.string.failed_to_close_public_screen_chat_messages));
                    }
                }
            }
        });
    }
}
