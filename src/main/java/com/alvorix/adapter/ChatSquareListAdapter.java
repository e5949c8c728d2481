/*
 * Binds a list of IM SDK messages to RecyclerView rows, picking a left or right layout for each
 * message kind and sender. getItemViewType maps each message to a type code, and
 * onCreateViewHolder inflates the matching layout and holder subclass. onBindViewHolder first
 * fills the parts every row shares: nickname, VIP icon, avatar and time header. A branch on the
 * holder's class then fills the text, image, audio, HB or HBPWD content. Sender details come from
 * the message's remote extension map, except for the current user's own messages, which read the
 * user from Sheng.getInstance(). Taps and long presses go to a ChatActionListener once one has
 * been given to setChatActionListener.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.im.domain.HBAttachment;
import com.alvorix.im.domain.HBPasswordAttachment;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.ImageUrlUtils;
import com.alvorix.utils.StatusBarHelper;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.EmojiTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps the caller's message list by reference rather than a copy, so the caller's later changes
 * to that list show up once RecyclerView is notified.
 */
@SuppressWarnings({"unused","SpellCheckingInspection"})
public class ChatSquareListAdapter extends RecyclerView.Adapter<ChatSquareListAdapter.ChatItemViewHolder> {


    // Built once in the constructor and used by onCreateViewHolder to inflate every row layout.
    private LayoutInflater inflater;

    private Context context;

    // Read again from Sheng.getInstance() at the start of every bind, so the own-message fields
    // always use the user that is current at that moment.
    private UserDomain currentUser;

    // May be null; getItemCount then reports 0, and getItemViewType and onBindViewHolder check
    // every position against it.
    private List<IMMessage> messages;

    // Null until setChatActionListener is called; every use checks for null, so without a listener
    // taps and long presses do nothing and audio rows show the idle icon.
    private ChatActionListener chatActionListener;

    // 事件监听部分
    private View.OnClickListener imageClickListener;
    private View.OnClickListener audioClickListener; // 播放记录

    public ChatSquareListAdapter(Context context, List<IMMessage> messages) {
        this.context = context;
        this.messages = messages;
        inflater = LayoutInflater.from(context);
    }

    // True only when the SDK marks the message as inbound and its sender is not "lp" followed by
    // the current user's ssId. For ssId 123, a message from "lp123" counts as sent even if marked
    // In, so it gets the right-hand layout.
    private boolean isIncoming(IMMessage message) {
        boolean b = ("lp" + Sheng.getInstance().getCurrentUser().getSsId()).equals(message.getFromAccount());
        return message.getDirect() == MsgDirectionEnum.In && !b;
    }

    public interface OnNickNameLongClickListener {}

    // Forwards a long press on a text bubble; the holder comes from the view's tag, which
    // onBindViewHolder sets on msgContent before attaching this listener.
    private class TextLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            ChatTxtViewHolder chatHolder = (ChatTxtViewHolder) v.getTag();
            if (chatActionListener != null) {
                // Passes the position stored at bind time, the bubble's emoji text and true for
                // bNeedToClipboard.
                chatActionListener.onTextLongClick(chatHolder.privateMessageIndex, chatHolder.msgContent.getEmojiText(), true);
            }
            // Returning true consumes the press, so no click follows it.
            return true;
        }
    }

    // Returns the listener set through setChatActionListener, or null.
    public ChatActionListener getChatActionListener() {
        return chatActionListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        return messages == null ? 0 : messages.size();
    }

    // Each message kind has a received code and a sent code; getItemViewType returns them and
    // onCreateViewHolder switches on them, so a new kind needs a case in both.
    public static final int TYPE_TXT_RECEIVED = 101; // 文本 接收
    public static final int TYPE_TXT_SEND = 102; // 文本 发送

    public static final int TYPE_IMG_RECEIVED = 201; // 图片 接收
    public static final int TYPE_IMG_SEND = 202; // 图片 发送

    public static final int TYPE_AUDIO_RECEIVED = 301; // 语音 接收
    public static final int TYPE_AUDIO_SEND = 302; // 语音 发送

    // The HB and HBPWD codes are returned only for custom messages whose attachment is an
    // HBAttachment or an HBPasswordAttachment.
    public static final int TYPE_HB_RECEIVED = 317; // 红包
    public static final int TYPE_HB_SEND = 318; // 红包
    public static final int TYPE_HBPWD_RECEIVED = 319; // 口令红包红包
    public static final int TYPE_HBPWD_SEND = 320; // 口令红包红包

    // A null list, an out-of-range position, any other message kind, and a custom message with
    // another attachment class all fall through to RecyclerView's default type 0.
    // onCreateViewHolder then sends that type to its default layout.
    @Override
    public int getItemViewType(int position) {
        if (messages == null || position < 0 || position >= messages.size()) {
            return super.getItemViewType(position);
        }
        IMMessage message = messages.get(position);
        switch (message.getMsgType()) {
            case text:
                return isIncoming(message) ? TYPE_TXT_RECEIVED : TYPE_TXT_SEND;
            case audio:
                return isIncoming(message) ? TYPE_AUDIO_RECEIVED : TYPE_AUDIO_SEND;
            case image:
                return isIncoming(message) ? TYPE_IMG_RECEIVED : TYPE_IMG_SEND;
            case custom:
                // Direction is tested first, then the attachment class; a custom message matching
                // neither class leaves the switch and reaches the default return.
                MsgAttachment attachment = message.getAttachment();
                if (isIncoming(message)) {
                    if (attachment instanceof HBAttachment) {
                        return TYPE_HB_RECEIVED;
                    } else if (attachment instanceof HBPasswordAttachment) {
                        return TYPE_HBPWD_RECEIVED;
                    }
                } else {
                    if (attachment instanceof HBAttachment) {
                        return TYPE_HB_SEND;
                    } else if (attachment instanceof HBPasswordAttachment) {
                        return TYPE_HBPWD_SEND;
                    }
                }
        }
        return super.getItemViewType(position);
    }

    // Returns the same list instance the adapter binds from.
    public List<IMMessage>getList(){
        return messages;
    }

    // Each type code picks its own layout and a holder subclass for its kind. Any other code,
    // including the default 0, gets the normal layout inside a ChatTxtViewHolder, whose content
    // onBindViewHolder fills only for text messages.
    @NonNull
    @Override
    public ChatSquareListAdapter.ChatItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatItemViewHolder result;
        switch (viewType) {
            case TYPE_TXT_RECEIVED:
                result = new ChatTxtViewHolder(inflater.inflate(R.layout.item_chatsquare_txt_left, parent, false));
                break;
            case TYPE_TXT_SEND:
                result = new ChatTxtViewHolder(inflater.inflate(R.layout.item_chatsquare_txt_right, parent, false));
                break;
            case TYPE_IMG_RECEIVED:
                result = new ChatImageViewHolder(inflater.inflate(R.layout.item_chatsquare_img_left, parent, false));
                break;
            case TYPE_IMG_SEND:
                result = new ChatImageViewHolder(inflater.inflate(R.layout.item_chatsquare_img_right, parent, false));
                break;
            case TYPE_AUDIO_RECEIVED:
                result = new ChatAudioViewHolder(inflater.inflate(R.layout.item_chatsquare_audio_left, parent, false));
                break;
            case TYPE_AUDIO_SEND:
                result = new ChatAudioViewHolder(inflater.inflate(R.layout.item_chatsquare_audio_right, parent, false));
                break;
            case TYPE_HB_RECEIVED:
                result=new ChatHBViewHolder(inflater.inflate(R.layout.item_chatsquare_hb_left,parent,false));
                break;
            case TYPE_HB_SEND:
                result=new ChatHBViewHolder(inflater.inflate(R.layout.item_chatsquare_hb_right,parent,false));
                break;
            case TYPE_HBPWD_RECEIVED:
                result=new ChatHBPWDViewHolder(inflater.inflate(R.layout.item_chatsquare_hb_pwd_left,parent,false));
                break;
            case TYPE_HBPWD_SEND:
                result=new ChatHBPWDViewHolder(inflater.inflate(R.layout.item_chatsquare_hb_pwd_right,parent,false));
                break;
            default:
                result = new ChatTxtViewHolder(inflater.inflate(R.layout.item_chatsquare_normal, parent, false));
                break;
        }
        return result;
    }

    // Fills one row in a fixed order: sender details, send status, nickname and VIP icon, avatar,
    // time header, then content by holder class. Listeners are attached again on every bind
    // because holders are reused for other positions.
    @Override
    public void onBindViewHolder(@NonNull ChatSquareListAdapter.ChatItemViewHolder holder, int i) {
        currentUser = Sheng.getInstance().getCurrentUser();
        IMMessage message = null;
        // A null list or an index outside the list leaves message null, and the bind returns
        // without touching the recycled views.
        if(messages != null && i >= 0 && messages.size() > 0 && i < messages.size()){
            message = messages.get(i);
        }
        if (message == null) {
            return;
        }

        // isFromMe decides below whether nickname, avatar and VIP fields come from currentUser or
        // from extras.
        if (isIncoming(message)) {
            holder.isFromMe = false;
        } else {
            holder.isFromMe = true;
        }

        // Defaults apply when extras are missing: 0 for numbers and null for strings. vip_valid 0
        // hides the VIP icon, and airBubblesPast 0 keeps the plain text background.
        int ssId = 0;
        String profileUrl = null;
        long vip = 0;
        String vipIcoUrl = null;
        String vipIcoUrl2 = null;
        long vip_valid = 0;
        String nickName = null;
        int airBubblesPast = 0;// 为1时使用气泡
        String airBubbleUrl = null;// 空气泡图源地址
        String airBubblesColor = null;// 空气泡字体颜色
        String airBubbleUrlLeftTop = null;
        String airBubbleUrlLeftBottom = null;
        String airBubbleUrlRightTop = null;
        String airBubbleUrlRightBottom = null;
        String airBubbleUrlLeftBottomBig = null;
        String airBubbleUrlRightBottomBig = null;


        // May be null, in which case every default above is kept.
        Map<String, Object> extras = message.getRemoteExtension();
        if (extras != null) {
            // Keys are read in order inside one try. A missing numeric key unboxes null into a
            // primitive and throws, as does a value that is not an Integer. The catch below then
            // skips every key after it; for example, a map without "vip" also leaves the icon and
            // bubble fields null.
            try {
                nickName = (String) extras.get("nickName");
                ssId = (Integer) extras.get("ssId");
                profileUrl = (String) extras.get("userPrifileUrl");
                vip = (Integer) extras.get("vip");
                vipIcoUrl = (String) extras.get("vipIcoUrl");
                vipIcoUrl2 = (String) extras.get("vipIcoUrl2");
                vip_valid = (Integer) extras.get("vip_valid");
                airBubblesPast = (Integer) extras.get("airBubblesPast");
                airBubbleUrl = (String) extras.get("airBubbleUrl");
                airBubblesColor = (String) extras.get("airBubblesColor");
                // 以下字段读取失败时忽略
                try {
                    airBubbleUrlLeftTop = (String) extras.get("airBubbleUrlLeftTop");
                } catch (Exception ignored) {
                }
                try {
                    airBubbleUrlLeftBottom = (String) extras.get("airBubbleUrlLeftBottom");
                } catch (Exception ignored) {
                }
                try {
                    airBubbleUrlRightTop = (String) extras.get("airBubbleUrlRightTop");
                } catch (Exception ignored) {
                }
                try {
                    airBubbleUrlRightBottom = (String) extras.get("airBubbleUrlRightBottom");
                } catch (Exception ignored) {
                }
                try {
                    airBubbleUrlLeftBottomBig = (String) extras.get("airBubbleUrlLeftBottomBig");
                } catch (Exception ignored) {
                }
                try {
                    airBubbleUrlRightBottomBig = (String) extras.get("airBubbleUrlRightBottomBig");
                } catch (Exception ignored) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //profilePath
        String profilePath = holder.isFromMe ? currentUser.getProfilePath() : (profileUrl == null ? "" : profileUrl);

        //vipIcoUrl2
        if (holder.isFromMe) {
            // Own messages take the VIP icon and its validity from the current user and ignore the
            // extras.
            vipIcoUrl2 = currentUser.getVipIcoUrl2();
            vip_valid = currentUser.getVipIsValid();
        } else {
            // For other senders with only vipIcoUrl, the second icon is derived by replacing
            // "nn.png" with "zz.png", so ".../v5nn.png" becomes ".../v5zz.png". A URL without that
            // text is used unchanged.
            if (null == vipIcoUrl2 && null != vipIcoUrl) {
                vipIcoUrl2 = vipIcoUrl.replace("nn.png", "zz.png");
            } else {
                // Null becomes "" so the isEmpty check below hides the icon.
                vipIcoUrl2 = vipIcoUrl2 == null ? "" : vipIcoUrl2;
            }
        }

        // 昵称
        nickName = holder.isFromMe ? currentUser.getNickname() : (nickName == null ? "" : nickName);


        // 发送状态（成功、失败、发送中）
        holder.sendProgress.setVisibility(View.GONE);
        holder.reSendButton.setVisibility(View.GONE);
        MsgStatusEnum statusEnum = message.getStatus();
        switch (statusEnum) {
            case sending:
                holder.sendProgress.setVisibility(View.GONE);
                holder.reSendButton.setVisibility(View.GONE);
                break;
            case success:
                holder.sendProgress.setVisibility(View.GONE);
                holder.reSendButton.setVisibility(View.GONE);
                break;
            case fail:
                holder.sendProgress.setVisibility(View.GONE);
                holder.reSendButton.setVisibility(View.GONE);
                // Only failed messages store their adapter position as the resend button's tag.
                holder.reSendButton.setTag(i);
                break;
            default:
                holder.sendProgress.setVisibility(View.GONE);
                break;
        }

        // 昵称
        holder.mTvName.setText(nickName);
        // The name colour comes from the vip value read from extras, for own messages too, since
        // vip is never taken from currentUser.
        holder.mTvName.setTextColor(UserDomainUtil.getTxtColorToVipId(vip));
        final String tem = nickName;// 长按的昵称
        // Returning false leaves the long press unconsumed.
        holder.mTvName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        // VIP图标
        if (vip_valid == 1 && !TextUtils.isEmpty(vipIcoUrl2)) {
            ImageLoader.getInstance().loadPlaceholderImage(context, vipIcoUrl2, 0, holder.mIvVip);
            holder.mIvVip.setVisibility(View.VISIBLE);
        } else {
            holder.mIvVip.setVisibility(View.GONE);
        }
        holder.mIvVip.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        // 头像长按
        holder.headPhoto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });


        // 头像
        String airPath = YYSCOSClient.pullSizeImagePath(context, profilePath, 50, 50);
        ImageLoader.getInstance().loadPlaceholderImage(context, airPath,
                R.drawable.default_head_square_imag, holder.headPhoto);

        // 没有ssId时从对方的accid里解析得到
        long tempSsId = ssId > 0 ? ssId : parseAccountId(message.getFromAccount());
        holder.headPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 这里没有可调用的presenter
                throw new NullPointerException();
            }
        });

        // TextLongClickListener reports this value as the position, so it is set again on every
        // bind of a reused holder.
        holder.privateMessageIndex = i;

        //audio explain
        if (!holder.isFromMe && message.getMsgType() == MsgTypeEnum.audio) {
            if (message.getAttachStatus() == AttachStatusEnum.transferred && !TextUtils.isEmpty(((AudioAttachment) message.getAttachment()).getPath())) {
                holder.sendProgress.setVisibility(View.GONE);
            } else {
                holder.sendProgress.setVisibility(View.VISIBLE);
            }
        }

        // Storing the message in the holder and the holder as the itemView tag lets a handler that
        // receives only a view recover both.
        holder.domain = message;
        holder.itemView.setTag(holder);

        // 时间
        holder.msgTime.setText(MyUtils.formatDateWithPattern(message.getTime(), "MM月dd日 HH:mm"));
        // The first row always shows its time. A later row hides it when isWithinOneMinute returns
        // true for its time and the previous message's time, so a run of close messages shares one
        // header.
        if (i == 0) {
            holder.msgTime.setVisibility(View.VISIBLE);
        } else if (i < messages.size()) {
            IMMessage lastMessage = messages.get(i - 1);
            if (ImageUrlUtils.isWithinOneMinute(message.getTime(), lastMessage.getTime())) {
                holder.msgTime.setVisibility(View.GONE);
            } else {
                holder.msgTime.setVisibility(View.VISIBLE);
            }
        }

        // 这才开始是消息内容
        if (holder instanceof ChatTxtViewHolder) {
            ChatTxtViewHolder chatHolder = (ChatTxtViewHolder) holder;
            chatHolder.position = i;
            if (message.getMsgType() == MsgTypeEnum.text) {
                // Clearing the background first keeps a reused view from showing the previous
                // row's bubble while the bubble image loads in the callback.
                chatHolder.msgContent.setBackgroundResource(0);
                // The custom bubble needs airBubblesPast exactly 1 and a non-empty airBubbleUrl;
                // otherwise the plain branch sets the default colour, margins and background.
                if (airBubblesPast == 1 && !TextUtils.isEmpty(airBubbleUrl)) {
                    Drawable dt = chatHolder.msgContent.getBackground();
                    // The bubble image arrives as a file through onFileReady, which decodes it and
                    // installs it as the background.
                    ImageLoader.getInstance().loadFileWithDrawable(context, airBubbleUrl, dt, new ImageLoader.FileLoadCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFileReady(File file) {
                            Bitmap bitmap = null;
                            if (file != null) {
                                try {
                                    Rect outRect = new Rect();
                                    // With inDensity 640 and inTargetDensity equal to the screen
                                    // densityDpi, the decoded bitmap is scaled by densityDpi/640,
                                    // which is 0.75 on a 480 dpi screen, before it becomes a
                                    // NinePatchDrawable.
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                    options.inPurgeable = true;
                                    options.inInputShareable = true;
                                    options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                                    options.inDensity = 640;
                                    FileInputStream is = new FileInputStream(file);
                                    // If the file cannot be opened, bitmap stays null and is still
                                    // handed to toNinePatchDrawable.
                                    bitmap = BitmapFactory.decodeStream(is, outRect, options);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                            NinePatchDrawable ND = StatusBarHelper.toNinePatchDrawable(bitmap);
                            int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
                            LogUtils.debug("ChatSquareListAdapter", "onBindViewHolder() densityDpi = " + densityDpi);
                            chatHolder.msgContent.setBackgroundDrawable(ND);
                            // Padding grows with density: at 480 dpi dx is 60 and dy is 30 pixels;
                            // at 320 dpi they are 40 and 20.
                            int dx = (int) (densityDpi * 0.125f);
                            int dy = (int) (densityDpi * 0.0625f);
                            chatHolder.msgContent.setPadding(dx, dy, dx, dy);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                    if (!TextUtils.isEmpty(airBubblesColor)) {
                        try {
                            // The code adds the '#', so "FF3366" becomes "#FF3366"; any value
                            // Color.parseColor rejects falls back to #303030.
                            chatHolder.msgContent.setTextColor(Color.parseColor(String.format(Locale.CHINA, "#%s", airBubblesColor)));
                        } catch (Exception e) {
                            chatHolder.msgContent.setTextColor(Color.parseColor("#303030"));
                        }
                    }
                    try {
                        // Bubble rows get a 10 dp margin on all four sides. The cast needs
                        // msgContent's parent to be a FrameLayout, and any exception leaves the
                        // margins unchanged.
                        int padding = MyUtils.dipToPx(10.0f);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) chatHolder.msgContent.getLayoutParams();
                        layoutParams.leftMargin = padding;
                        layoutParams.topMargin = padding;
                        layoutParams.rightMargin = padding;
                        layoutParams.bottomMargin = padding;
                        chatHolder.msgContent.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }
                } else {
                    chatHolder.msgContent.setTextColor(Color.parseColor("#303030"));
                    try {
                        int padding = MyUtils.dipToPx(10.0f);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) chatHolder.msgContent.getLayoutParams();
                        // Plain rows get a 10 dp margin only on the left for received messages or
                        // only on the right for sent ones, with top and bottom reset to 0.
                        layoutParams.leftMargin = !holder.isFromMe ? padding : 0;
                        layoutParams.topMargin = 0;
                        layoutParams.rightMargin = holder.isFromMe ? padding : 0;
                        layoutParams.bottomMargin = 0;
                        chatHolder.msgContent.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }
                    // The background side comes from comparing the ssId in extras with the current
                    // user's ssId, not from isFromMe. With no ssId in extras it stays 0, so the
                    // left background is used unless the current ssId is also 0.
                    chatHolder.msgContent.setBackgroundResource(ssId == Sheng.getInstance().getCurrentUser().getSsId() ? R.drawable.bg_chat_right : R.drawable.bg_chat_left);
                }
                chatHolder.textLayout.setVisibility(View.VISIBLE);
                chatHolder.msgContent.setEmojiText(message.getContent());
                chatHolder.normalImage.setVisibility(View.GONE);
                chatHolder.msgContent.setVisibility(View.VISIBLE);
                // TextLongClickListener reads this tag to find the holder; a new listener is
                // attached on each bind.
                chatHolder.msgContent.setTag(holder);
                chatHolder.msgContent.setOnLongClickListener(new TextLongClickListener());
            }
        } else if (holder instanceof ChatImageViewHolder) {
            ChatImageViewHolder imgHolder = (ChatImageViewHolder) holder;
            imgHolder.imageLayout.setVisibility(View.VISIBLE);
            // The cast relies on getItemViewType giving image codes only to image messages.
            ImageAttachment attachment = (ImageAttachment) message.getAttachment();
            final String url = attachment.getUrl();
            ImageLoader.getInstance().loadPlaceholderImage(context, url, R.drawable.default_head_square_imag, imgHolder.image);
            imgHolder.imageLayout.setTag(holder);
            imgHolder.imageLayout.setOnClickListener(imageClickListener);
        } else if (holder instanceof ChatAudioViewHolder) {
            final ChatAudioViewHolder audioHolder = (ChatAudioViewHolder) holder;
            // play voice
            if (chatActionListener != null && chatActionListener.getCurPlayMsgId().equals(message.getUuid())) {
                if (audioHolder.isFromMe) {
                    audioHolder.voiceImage.setImageResource(R.drawable.chat_to_voice_ani);
                } else {
                    audioHolder.voiceImage.setImageResource(R.drawable.chat_from_voice_ani);
                }
                // The cast requires the chat_*_voice_ani resources to load as AnimationDrawable;
                // start() runs the frame loop.
                AnimationDrawable animationDrawable = (AnimationDrawable) audioHolder.voiceImage.getDrawable();
                animationDrawable.start();
            } else {
                if (audioHolder.isFromMe) {
                    audioHolder.voiceImage.setImageResource(R.drawable.my_luying_up);
                } else {
                    audioHolder.voiceImage.setImageResource(R.drawable.ta_yuying_up);
                }
            }
            audioHolder.voiceLayout.setVisibility(View.VISIBLE);
            AudioAttachment attachment = (AudioAttachment) message.getAttachment();
            long duration = attachment.getDuration();
            // Duration is in milliseconds and shown as whole seconds followed by two quote marks,
            // so 12500 becomes "12''".
            audioHolder.voiceLen.setText((duration / 1000) + "''");
            // Blank text widens the voice bubble by step: a long run of spaces above 30 s, a
            // shorter run above 10 s, none otherwise. For example, 12500 ms takes the middle case.
            if (duration > 30 * 1000) {
                audioHolder.voiceText.setText("              ");
            } else if (duration > 10 * 1000) {
                audioHolder.voiceText.setText("      ");
            } else {
                audioHolder.voiceText.setText("");
            }
            audioHolder.voiceLayout.setTag(holder);
            audioHolder.voiceLayout.setOnClickListener(audioClickListener);
        } else if (holder instanceof ChatHBViewHolder) {
            ChatHBViewHolder hbViewHolder = (ChatHBViewHolder) holder;
            final HBAttachment attachment = (HBAttachment) message.getAttachment();
            // With no attachment the bind stops here, leaving the HB views as the last bind set
            // them.
            if (attachment == null) {
                return;
            }
            // The row state is read from AppConfig.getShengLong, keyed by the HB id as a string.
            // States -1, -3 and -4 show the mask with their own labels; -2 and every other value
            // show the -2 label with the mask hidden.
            long stateCode = AppConfig.getShengLong(attachment.getHbId() + "");
            hbViewHolder.mIvMask.setVisibility(View.GONE);

            if (stateCode == -2) {
                hbViewHolder.mTvHbState.setText("点击领取红包");
            } else if (stateCode == -1) {
                hbViewHolder.mTvHbState.setText("红包已被领完");
                hbViewHolder.mIvMask.setVisibility(View.VISIBLE);
            } else if (stateCode == -3) {
                hbViewHolder.mTvHbState.setText("红包已过期");
                hbViewHolder.mIvMask.setVisibility(View.VISIBLE);
            } else if (stateCode == -4) {
                hbViewHolder.mTvHbState.setText("已领取该红包");
                hbViewHolder.mIvMask.setVisibility(View.VISIBLE);
            } else {
                hbViewHolder.mTvHbState.setText("点击领取红包");
            }
            hbViewHolder.mTvBlessing.setText(attachment.getBlessing());
            hbViewHolder.mFraHongbao.setTag(holder);
            hbViewHolder.mFraHongbao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatActionListener != null) {
                        // The listener gets the holder bound in this call and the HB id of this
                        // attachment.
                        chatActionListener.onHongbaoClick(holder, attachment.getHbId());
                    }
                }
            });
        } else if (holder instanceof ChatHBPWDViewHolder) {
            ChatHBPWDViewHolder hbpwdViewHolder = (ChatHBPWDViewHolder) holder;
            final HBPasswordAttachment attachment = (HBPasswordAttachment) message.getAttachment();
            if (attachment == null) {
                return;
            }
            // The room id and extension come first, then the password between "###" and "####";
            // room 88, extension "hi" and password "abc" end in "88】hi ###abc####".
            String content = "【我的口令红包，房间ID:" + attachment.getRoomId() + "】" + attachment.getExtension() + " ###" + attachment.getHbPassword() + "####";
            hbpwdViewHolder.mTvHbPassword.setText(content);
            long state = AppConfig.getShengLong(attachment.getHbId() + "");
            // Password rows show the mask only for state -4.
            if (state == -4) {
                hbpwdViewHolder.mIvMask.setVisibility(View.VISIBLE);
            } else {
                hbpwdViewHolder.mIvMask.setVisibility(View.GONE);
            }
            hbpwdViewHolder.mFraHbPwd.setTag(holder);
            hbpwdViewHolder.mFraHbPwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatActionListener != null) {
                        // A click passes the room id and password separately, while a long press
                        // passes the whole composed text.
                        chatActionListener.onHbPasswordClick(holder, attachment.getRoomId(), attachment.getHbPassword());
                    }
                }
            });
            hbpwdViewHolder.mFraHbPwd.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatActionListener != null) {
                        chatActionListener.onHbPasswordLongClick(holder, content);
                    }
                    return true;
                }
            });
        }
    }

    // Removes every "lp" from the account and parses the rest as a long, so "lp456" gives 456. A
    // null account, or text that is still not a number after removal, gives -1.
    public long parseAccountId(String accountId) {
        long accId = -1;
        if (accountId == null) {
            return accId;
        }
        String tem;
        try {
            tem = accountId.replace("lp", "");
            accId = Long.parseLong(tem);
        } catch (Exception e) {
        }
        return accId;
    }

    // Replaces any earlier listener. Rows already bound read this field when clicked, so they use
    // the new listener without being bound again.
    public void setChatActionListener(ChatActionListener chatActionListener) {
        this.chatActionListener = chatActionListener;
    }

    public void setOnNickNameLongClickListener(OnNickNameLongClickListener listener) {}

    // Base holder for every row type; it looks up the views all row layouts share.
    public static class ChatItemViewHolder extends RecyclerView.ViewHolder implements Serializable {


        /**
         * Overwritten on every bind from isIncoming, so the default matters only before the first
         * bind.
         */
        public boolean isFromMe = true;
        public ImageView headPhoto;
        public TextView msgTime;
        public ImageView mIvVip; // 会员图标
        public TextView mTvName; // 显示昵称
        public ProgressBar sendProgress;

        public Button reSendButton;
        public int privateMessageIndex;        // 当前holder所在集合的位置

        /**
         * The message most recently bound to this holder.
         */
        public IMMessage domain;

        public ChatItemViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an id a layout lacks, and onBindViewHolder uses all
            // six views without checks, so every row layout, the normal one included, needs these
            // ids.
            headPhoto = (ImageView) itemView.findViewById(R.id.iv_userhead);
            msgTime = (TextView) itemView.findViewById(R.id.tv_sendtime);
            mIvVip = (ImageView) itemView.findViewById(R.id.iv_vip);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            sendProgress = (ProgressBar) itemView.findViewById(R.id.send_progress);
            reSendButton = (Button) itemView.findViewById(R.id.reset_send);
        }
    }

    // 文本聊天
    public class ChatTxtViewHolder extends ChatItemViewHolder {

        // 行内容
        public LinearLayout textLayout;
        public EmojiTextView msgContent;
        public ImageView normalImage;
        /**
         * Set on each text bind to the same adapter position as privateMessageIndex.
         */
        public int position;
        private LinearLayout contentlayout;

        public ChatTxtViewHolder(View itemView) {
            super(itemView);
            textLayout = (LinearLayout) itemView.findViewById(R.id.text_layout);
            msgContent = (EmojiTextView) itemView.findViewById(R.id.tv_chatcontent);
            normalImage = (ImageView) itemView.findViewById(R.id.normalimage);
            contentlayout = (LinearLayout) itemView.findViewById(R.id.contentlayout);
        }
    }

    // 图片聊天
    public class ChatImageViewHolder extends ChatItemViewHolder {

        // 行内容
        public LinearLayout imageLayout;
        public ImageView image;

        public ChatImageViewHolder(View itemView) {
            super(itemView);
            imageLayout = (LinearLayout) itemView.findViewById(R.id.image_layout);
            // This id is looked up through another package's R class, unlike every other lookup
            // here.
            image = (ImageView) itemView.findViewById(com.bun.miitmdid.R.id.image);
        }
    }

    // 语音聊天
    public class ChatAudioViewHolder extends ChatItemViewHolder {

        // 行内容
        public LinearLayout voiceLayout;
        /**
         * voiceText holds the blank filler that sets the bubble width; voiceLen holds the seconds
         * label.
         */
        public TextView voiceText, voiceLen;
        public ImageView voiceImage;

        public ChatAudioViewHolder(View itemView) {
            super(itemView);
            voiceLayout = (LinearLayout) itemView.findViewById(R.id.voice_layout);
            voiceText = (TextView) itemView.findViewById(R.id.chat_voice_text);
            voiceLen = (TextView) itemView.findViewById(R.id.chat_voice_len);
            voiceImage = (ImageView) itemView.findViewById(R.id.chat_voice_image);
        }
    }

    public class ChatHBViewHolder extends ChatItemViewHolder {

        public View mFraHongbao;
        public TextView mTvHbState;
        public TextView mTvBlessing;
        /**
         * Shown over the HB row for states -1, -3 and -4 and hidden otherwise.
         */
        private ImageView mIvMask;

        public ChatHBViewHolder(View itemView) {
            super(itemView);
            mFraHongbao = itemView.findViewById(R.id.fra_hongbao);
            mTvBlessing = (TextView) itemView.findViewById(R.id.tv_blessing);
            mTvHbState = (TextView) itemView.findViewById(R.id.tv_hb_state);
            mIvMask = (ImageView) itemView.findViewById(R.id.iv_mask);
        }
    }

    public class ChatHBPWDViewHolder extends ChatItemViewHolder {

        public View mFraHbPwd;
        public TextView mTvHbPassword;
        /**
         * Shown over the password row only for state -4.
         */
        private ImageView mIvMask;

        public ChatHBPWDViewHolder(View itemView) {
            super(itemView);
            mFraHbPwd = itemView.findViewById(R.id.fra_hbPassword);
            mTvHbPassword = (TextView) itemView.findViewById(R.id.tv_hbPassword);
            mIvMask = (ImageView) itemView.findViewById(R.id.iv_mask);
        }
    }


    // Row callbacks; the adapter calls each one only after checking that a listener is set.
    public interface ChatActionListener {
        /**
         * Called from TextLongClickListener, which always passes true for bNeedToClipboard.
         */
        void onTextLongClick(int position, CharSequence emojiCs, boolean bNeedToClipboard);

        /**
         * hbText is the full composed text shown in the password row.
         */
        void onHbPasswordLongClick(ChatItemViewHolder chatHolder, String hbText);

        /**
         * Receives the attachment's room id and password on a plain click.
         */
        void onHbPasswordClick(ChatItemViewHolder chatHolder, long roomId, String password);

        /**
         * Receives the HB id of the tapped row.
         */
        void onHongbaoClick(ChatItemViewHolder chatHolder, long hbId);

        // 取得当前播放语音的id
        String getCurPlayMsgId();
    }


}
