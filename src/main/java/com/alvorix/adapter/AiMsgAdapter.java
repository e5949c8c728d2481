/*
 * Shows a chat between the user and an AI model in a RecyclerView, with a separate layout for text
 * and gift messages on each side. getItemViewType turns each message's type and its isMe flag into
 * a MsgDirection ordinal, and onCreateViewHolder maps that ordinal back to one of four layouts.
 * The full bind fills the timestamp, avatar and nickname, then either the text with an optional
 * voice area or a gift parsed from the message's ext JSON. The payload bind changes only the play
 * icon or the message text of a row that is already bound. A tap on a voice area stops the shared
 * MusicPlayerEngine or passes a PLAY or LOAD request to ClickVoiceItemListener, and aiChatModel
 * must be set before the model's text messages are bound.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.AiContentDomain;
import com.alvorix.domain.AiGiftMsgDomain;
import com.alvorix.domain.SSAiChatModel;
import com.alvorix.tkrefreshlayout.footer.LoadingView;
import com.alvorix.utils.MusicPlayerEngine;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.ImageUrlUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleImageView;

import java.util.List;

public class AiMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Numeric message types as returned by AiContentDomain.getMsgType(); getItemViewType compares
     * against these values, not against the ordinals.
     */
    private enum MsgType {
        /**
         * 消息类型 0文本 1礼物
         */
        TXT_MSG(0),
        GIFT_MSG(1);

        private final int value;
        MsgType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The ordinals 0 to 3 of these constants are the view types: getItemViewType returns them and
     * onCreateViewHolder compares against them, so both depend on the same constant order.
     */
    private enum MsgDirection {
        TXT_MSG_LEFT,
        TXT_MSG_RIGHT,
        GIFT_MSG_LEFT,
        GIFT_MSG_RIGHT
    }
    /**
     * Passed to ClickVoiceItemListener: PLAY when the tapped message already has an audio path,
     * LOAD when it has none.
     */
    public enum CLICK_TYPE {
        PLAY,
        LOAD
    }

    /**
     * The ordinals serve as Integer payloads for partial binds, PLAY being 0 and STOP being 1, so
     * any caller sending these payloads depends on this order.
     */
    public enum PLAY_STATE {
        PLAY,
        STOP
    }

    /**
     * Called from a voice-area tap with the bound holder, the position read from the view's tag,
     * and whether to play or load.
     */
    public interface ClickVoiceItemListener {
        void onVoiceItemClick(TxtChatViewHolder holder, int pos, CLICK_TYPE type);
    }



    private LayoutInflater inflater;
    /**
     * The caller's list object is kept as is and getMsgList returns that same object, so changes
     * made through either reference reach the adapter once it is notified.
     */
    private List<AiContentDomain> msgList;
    private Context context;
    /**
     * Read while binding text rows, for the voice-clone flag and for the id opened on an avatar
     * tap; it is null until setAiChatModel is called.
     */
    private SSAiChatModel aiChatModel;

    private ClickVoiceItemListener clickVoiceItemListener;

    public void setClickVoiceItemListener(ClickVoiceItemListener clickVoiceItemListener) {
        this.clickVoiceItemListener = clickVoiceItemListener;
    }

    /**
     * 文本消息
     */
    public static class TxtChatViewHolder extends RecyclerView.ViewHolder {
        public TextView sendTimeText;
        public TextView msgText;
        public FrameLayout voiceLayout;
        public TextView voicePlayText;
        /**
         * Binding hides this view and stops its animation first if it was visible.
         */
        public LoadingView loadingView;

        /**
         * These two views are looked up from the layout, but binding always sets them to GONE.
         */
        public TextView sceneMessageText;
        public TextView openingMessageText;
        private TextView nicknameText;
        private CircleImageView avatarImage;

        public TxtChatViewHolder(View itemView) {
            super(itemView);
            sendTimeText = itemView.findViewById(R.id.tv_sendtime);
            msgText = itemView.findViewById(R.id.tv_msg);
            voiceLayout = itemView.findViewById(R.id.flVoice);
            voicePlayText = itemView.findViewById(R.id.voicePlay);
            loadingView = itemView.findViewById(R.id.loading);

            sceneMessageText = itemView.findViewById(R.id.tv_sceneMessage);
            openingMessageText = itemView.findViewById(R.id.tv_openingMessage);
            nicknameText = itemView.findViewById(R.id.nickname);
            avatarImage = itemView.findViewById(R.id.avatar);

        }
    }

    /**
     * 礼物消息
     */
    public static class GiftChatViewHolder extends RecyclerView.ViewHolder {
        public TextView sendTimeText;
        public TextView sendUserNickText;
        public ImageView giftImage;
        public TextView giftNumText;

        public TextView sceneMessageText;
        public TextView openingMessageText;
        private TextView nicknameText;
        private CircleImageView avatarImage;

        public GiftChatViewHolder(View itemView) {
            super(itemView);
            sendTimeText = itemView.findViewById(R.id.tv_sendtime);
            sendUserNickText = itemView.findViewById(R.id.tv_send_user_nick);
            giftImage = itemView.findViewById(R.id.iv_send_gift);
            giftNumText = itemView.findViewById(R.id.tv_gift_num);

            sceneMessageText = itemView.findViewById(R.id.tv_sceneMessage);
            openingMessageText = itemView.findViewById(R.id.tv_openingMessage);
            nicknameText = itemView.findViewById(R.id.nickname);
            avatarImage = itemView.findViewById(R.id.avatar);

        }
    }

    /**
     * An Activity is required so that its LayoutInflater can be used for every row.
     */
    public AiMsgAdapter(Activity context, List<AiContentDomain> messages) {
        this.context = context;
        msgList = messages;
        inflater = context.getLayoutInflater();
    }

    /**
     * 复制弹窗
     */
    private void showCopyPopup(View view, final String msg) {
        // Builds a small borderless dialog holding a copy button, places it above the long-pressed
        // view, and copies msg when the button is tapped.
        final Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.room_message_click_show_c);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog is shown before the position fields are changed; the new x and y take effect
        // through setAttributes below.
        dialog.show();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // A transparent background and zero dim leave only the copy button visible over the chat.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0);


        // The popup is centred over the view and raised 42dp above it, minus the status bar
        // height. Example at density 1: view at x=100 with width 200 and popup width 63 gives x =
        // 100 + 100 - 31 = 169, since 63/2 is 31 in integer division.
        int[] origin = new int[2];
        view.getLocationOnScreen(origin);
        int textViewWidth = view.getWidth();
        int yOff = MyUtils.dpToPx(context, 42);
        int popupWidth = MyUtils.dpToPx(context, 63);
        params.x = origin[0] + textViewWidth / 2 - popupWidth / 2;
        params.y = origin[1] - yOff - MyUtils.getStatusBarHeight(context);
        dialog.getWindow().setAttributes(params);
        // A touch outside the popup closes it without copying.
        dialog.setCanceledOnTouchOutside(true);
        TextView copy = (TextView) window.findViewById(R.id.copy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the text is placed on the clipboard as a
                // plain-text clip.
                dialog.dismiss();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                // Creates a new text clip to put on the clipboard
                ClipData clip = ClipData.newPlainText("code", msg);

                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);
            }
        });

    }

    public SSAiChatModel getAiChatModel() {
        return aiChatModel;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return msgList == null ? 0 : msgList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Any type of 0 or below counts as text and 1 counts as a gift; any other value returns
        // -1. Example: a gift sent by the user (type 1, isMe true) yields GIFT_MSG_RIGHT, ordinal
        // 3.
        if (msgList.get(position).getMsgType() <= MsgType.TXT_MSG.getValue()) {
            // text msg
            if (msgList.get(position).isMe()) {
                return MsgDirection.TXT_MSG_RIGHT.ordinal();
            } else {
                return MsgDirection.TXT_MSG_LEFT.ordinal();
            }
        } else if (msgList.get(position).getMsgType() == MsgType.GIFT_MSG.getValue()) {
            // gift msg
            if (msgList.get(position).isMe()) {
                return MsgDirection.GIFT_MSG_RIGHT.ordinal();
            } else {
                return MsgDirection.GIFT_MSG_LEFT.ordinal();
            }
        }

        return -1;
    }

    public List<AiContentDomain> getMsgList() {
        return msgList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both holder kinds read the same message at this position; the holder's class decides
        // which views get filled.
        AiContentDomain chatModel = msgList.get(position);
        if (holder instanceof TxtChatViewHolder) {
            TxtChatViewHolder viewHolder = ((TxtChatViewHolder) holder);
            // The first row always shows its time. A later row hides it when its time is within
            // one minute of the previous message's time, so a quick run of messages shows one
            // label: 10:00, 10:00:30 and 10:02 show only the first and the third.
            viewHolder.sendTimeText.setText(MyUtils.formatDateWithPattern(chatModel.getMsgTime(), "MM-dd HH:mm"));
            if (position == 0) {
                viewHolder.sendTimeText.setVisibility(View.VISIBLE);
            } else if (position < msgList.size()) {
                if (ImageUrlUtils.isWithinOneMinute(chatModel.getMsgTime(), msgList.get(position -1 ).getMsgTime())) {
                    viewHolder.sendTimeText.setVisibility(View.GONE);
                } else {
                    viewHolder.sendTimeText.setVisibility(View.VISIBLE);
                }
            }
            // Every optional view is reset here because holders are reused for rows in other
            // states, and the steps below then show only what this message needs.
            viewHolder.voiceLayout.setVisibility(View.GONE);
            viewHolder.loadingView.setVisibility(View.GONE);
            viewHolder.voicePlayText.setVisibility(View.VISIBLE);
            viewHolder.openingMessageText.setVisibility(View.GONE);
            viewHolder.sceneMessageText.setVisibility(View.GONE);
            viewHolder.msgText.setVisibility(View.VISIBLE);
            viewHolder.msgText.setText(chatModel.getContent());
            // The voice area appears only on the model's messages and only when the voice-clone
            // flag is nonzero. Its label depends on whether an audio path is present, and the
            // duration check below may replace it.
            if (!chatModel.isMe() && aiChatModel.getIsVoiceClone() != 0) {
                viewHolder.voiceLayout.setVisibility(View.VISIBLE);
                if (CommonUtils.isNotNullOrEmpty(chatModel.getAudioPath())) {
                    viewHolder.voicePlayText.setText("12 ''");
                } else {
                    viewHolder.voicePlayText.setText("''");
                }
            } else {
                viewHolder.voiceLayout.setVisibility(View.GONE);

            }

            if (chatModel.isMe()) {
                ImageLoader.getInstance().loadDefaultHead(context, 35, viewHolder.avatarImage, Sheng.getInstance().getCurrentUser().getProfilePath());
                viewHolder.nicknameText.setText(Sheng.getInstance().getCurrentUser().getNickname());
            } else {
                ImageLoader.getInstance().loadDefaultHead(context, 35, viewHolder.avatarImage, chatModel.getAiProfilePath());
                viewHolder.nicknameText.setText(chatModel.getModelName());
            }
           // A playing message shows the ai_voice_play icon and any other message shows
           // ai_voice_pause; the payload bind sets the same icons for PLAY and STOP.
           if (chatModel.isPlaying()) {
               if (viewHolder.loadingView.getVisibility() == View.VISIBLE) {
                   viewHolder.loadingView.stopAnimation();
               }
               viewHolder.loadingView.setVisibility(View.GONE);
               viewHolder.voicePlayText.setVisibility(View.VISIBLE);
               viewHolder.voicePlayText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ai_voice_play), null, null, null);
          }else {
               viewHolder.loadingView.setVisibility(View.GONE);
               viewHolder.voicePlayText.setVisibility(View.VISIBLE);
               viewHolder.voicePlayText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ai_voice_pause), null, null, null);
           }
            // With an audio path the label becomes the duration followed by two quote marks, for
            // example 8 gives 8''.
            if (CommonUtils.isNotNullOrEmpty(chatModel.getAudioPath())) {
                viewHolder.voicePlayText.setText(chatModel.getDuration()+"''");
            }

            // 长按事件弹出复制弹窗
            viewHolder.msgText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    TextView tv = (TextView) v;
                    String msgText = tv.getText().toString();
                    showCopyPopup(v, msgText);
                    return true;
                }
            });
            // The position saved in the tag is what the click reads back, and that value is
            // checked against the list size before use.
            viewHolder.voiceLayout.setTag(position);
            // The click listener is attached only when the flag equals exactly 1, whereas the area
            // is shown for any nonzero flag.
            if (!chatModel.isMe() && aiChatModel.getIsVoiceClone() == 1) {
                viewHolder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag();
                        if (pos >= 0 && pos < msgList.size()) {
                            AiContentDomain aiContentDomain = msgList.get(pos);
                            // Tapping a message that is already playing stops the shared player
                            // directly; otherwise the listener is asked to PLAY when audio exists
                            // or to LOAD it first.
                            if (aiContentDomain.isPlaying()) {
                                MusicPlayerEngine.Companion.getInstance().stop();
                            } else {
                                if (CommonUtils.isNotNullOrEmpty(aiContentDomain.getAudioPath())) {
                                    if (clickVoiceItemListener != null) {
                                        clickVoiceItemListener.onVoiceItemClick(viewHolder, pos, CLICK_TYPE.PLAY);
                                    }
                                } else {
                                    if (clickVoiceItemListener != null) {
                                        clickVoiceItemListener.onVoiceItemClick(viewHolder, pos, CLICK_TYPE.LOAD);
                                    }
                                }
                            }

                        }
                    }
                });
            }
            // Tapping the model's avatar opens the zone for the chat model's ssId, not an id taken
            // from the message.
            if (!chatModel.isMe()) {
                viewHolder.avatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyUtils.openUserZone(context, aiChatModel.getSsId());
                    }
                });
            }
        } else if (holder instanceof GiftChatViewHolder) {
            GiftChatViewHolder viewHolder = ((GiftChatViewHolder) holder);
            // The time label follows the same one-minute rule as text rows, comparing against the
            // previous message whatever its type.
            viewHolder.sendTimeText.setText(MyUtils.formatDateWithPattern(chatModel.getMsgTime(), "MM-dd HH:mm"));
            if (position == 0) {
                viewHolder.sendTimeText.setVisibility(View.VISIBLE);
            } else if (position < msgList.size()) {
                if (ImageUrlUtils.isWithinOneMinute(chatModel.getMsgTime(), msgList.get(position -1 ).getMsgTime())) {
                    viewHolder.sendTimeText.setVisibility(View.GONE);
                } else {
                    viewHolder.sendTimeText.setVisibility(View.VISIBLE);
                }
            }

            if (chatModel.isMe()) {
                ImageLoader.getInstance().loadDefaultHead(context, 35, viewHolder.avatarImage, Sheng.getInstance().getCurrentUser().getProfilePath());
                viewHolder.nicknameText.setText(Sheng.getInstance().getCurrentUser().getNickname());
            } else {
                ImageLoader.getInstance().loadDefaultHead(context, 35, viewHolder.avatarImage, chatModel.getAiProfilePath());
                viewHolder.nicknameText.setText(chatModel.getModelName());
            }
            viewHolder.sceneMessageText.setVisibility(View.GONE);
            viewHolder.openingMessageText.setVisibility(View.GONE);
            // The gift count, image and recipient nickname all come from the ext JSON, for example
            // a count of 3 shows as x3. Any exception from parsing or binding is caught, so bad
            // JSON does not stop the list from binding.
            if (CommonUtils.isNotNullOrEmpty(chatModel.getExt())) {
                try {
                    AiGiftMsgDomain aiGiftMsgDomain = AiGiftMsgDomain.jsonToModel(chatModel.getExt());
                    viewHolder.giftNumText.setText("x" + aiGiftMsgDomain.getGiftNum());
                    ImageLoader.getInstance().loadPlaceholderImage(
                            context,
                            aiGiftMsgDomain.getGiftUrl(),
                            0,
                            viewHolder.giftImage
                    );
                    viewHolder.sendUserNickText.setText(aiGiftMsgDomain.getToNickName());
                } catch (Exception e) {
                    e.getMessage();

                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Own messages (the RIGHT types) use the right-hand layouts and the model's messages use
        // the left-hand ones; the text and gift layouts share the view ids that the holders look
        // up.
        if (viewType == MsgDirection.TXT_MSG_RIGHT.ordinal()) {
            return new TxtChatViewHolder(inflater.inflate(R.layout.ai_msg_item_right, parent, false));
        } else if (viewType == MsgDirection.TXT_MSG_LEFT.ordinal()) {
            return new TxtChatViewHolder(inflater.inflate(R.layout.ai_msg_item_left, parent, false));
        } else if (viewType == MsgDirection.GIFT_MSG_RIGHT.ordinal()) {
            return new GiftChatViewHolder(inflater.inflate(R.layout.ai_gift_item_right, parent, false));
        } else if (viewType == MsgDirection.GIFT_MSG_LEFT.ordinal()) {
            return new GiftChatViewHolder(inflater.inflate(R.layout.ai_gift_item_left, parent, false));
        }

        return null;
    }

    /**
     * Must be called before any of the model's text messages are bound, because that bind reads
     * this object's fields.
     */
    public void setAiChatModel(SSAiChatModel aiChatModel) {
        this.aiChatModel = aiChatModel;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation runs the two-argument bind, so the payload branches below adjust
        // a holder that has already been fully bound.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }else {
            if (holder instanceof TxtChatViewHolder) {
                TxtChatViewHolder viewHolder = ((TxtChatViewHolder) holder);
                // Only the first payload is examined, and only Integer payloads on text holders
                // are handled: PLAY and STOP swap the voice icon and hide the loading view.
                Object payload = payloads.get(0);
                if (payload instanceof Integer) {
                    Integer payloadInt = (Integer) payload;
                    if (payloadInt == PLAY_STATE.PLAY.ordinal()) {
                        if (viewHolder.loadingView.getVisibility() == View.VISIBLE) {
                            viewHolder.loadingView.stopAnimation();
                        }
                        viewHolder.loadingView.setVisibility(View.GONE);
                        viewHolder.voicePlayText.setVisibility(View.VISIBLE);
                        viewHolder.voicePlayText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ai_voice_play), null, null, null);
                    } else if (payloadInt == PLAY_STATE.STOP.ordinal()) {
                        viewHolder.loadingView.setVisibility(View.GONE);
                        viewHolder.voicePlayText.setVisibility(View.VISIBLE);
                        viewHolder.voicePlayText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ai_voice_pause), null, null, null);
                    }
                    // A payload of 100 resets the message text from the current list entry and
                    // leaves the time, avatar and voice views untouched.
                    if (payloadInt == 100) {
                        String msg = msgList.get(position).getContent();
                        viewHolder.msgText.setText(msg);
                    }
                }
            }

        }

    }
}
