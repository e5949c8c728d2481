/*
 * Shows chat-room messages in a RecyclerView as chat bubbles, with other users' messages in a left
 * layout and the current user's in a right layout. getItemViewType sorts each message with
 * isOthersMessage, onCreateViewHolder inflates the matching layout into a ChatItemViewHolder, and
 * onBindViewHolder fills in name, VIP badge, avatar, time and content. Sender details come from
 * the message's remote extension for other users and from currentUserDomain for the current user.
 * Only text messages show their own content; every other kind shows a fixed notice instead.
 */
package com.alvorix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.im.domain.CustomAttachment;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageUrlUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.EmojiTextView;

import java.util.List;
import java.util.Map;

public class RoomSquareAdapter extends RecyclerView.Adapter<RoomSquareAdapter.ChatItemViewHolder> {

    private Context context;
    /**
     * Source of nickname, avatar path, VIP flag and VIP icon whenever the bound message belongs to
     * the current user.
     */
    private UserDomain currentUserDomain;
    /**
     * Messages in display order; a null list makes the adapter empty, and each row compares its
     * time with the row before it.
     */
    private List<ChatRoomMessage> messages;
    private LayoutInflater inflater;

    /**
     * A message counts as another user's only if it is incoming and its sender account differs
     * from "lp" followed by the current user's ssId.
     */
    private boolean isOthersMessage(IMMessage message) {
        boolean isOthers=true;
        try {
            // If reading the current user throws, isOthers stays true, so the direction alone
            // decides.
            isOthers = !("lp" + Sheng.getInstance().getCurrentUser().getSsId()).equals(message.getFromAccount());
        } catch (Exception e) {

        }
        return message.getDirect() == MsgDirectionEnum.In && isOthers;
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions or a null list fall through to the default view type, which
        // onCreateViewHolder maps to the left layout.
        if (position >= 0 && position < getItemCount()) {
            if (messages != null) {
                ChatRoomMessage message = messages.get(position);
                boolean isOthersMessage = isOthersMessage(message);
                // 100 selects the left layout for other users' messages, 101 the right layout for
                // the current user's.
                if (isOthersMessage) {
                    //LeftViewHolder
                    return 100;
                } else {
                    //RightViewHolder
                    return 101;
                }
            }

        }
        return super.getItemViewType(position);
    }

    /**
     * Turns a sender account into an ssId, for example "lp12345" gives 12345; a null account or
     * text that is not a number after the strip gives -1.
     */
    public long parseSsId(String account) {
        long ssId = -1;
        if(account==null)
        {
            return -1;
        }
        try {
            // replace removes every "lp" in the string, not just a leading one.
            ssId = Long.parseLong(account.replace("lp", ""));

        } catch (Exception e) {
        }
        return ssId;
    }

    /**
     * Inflating with a null parent means no parent supplies layout params for the row root, which
     * the lint suppression accepts.
     */
    @SuppressLint("InflateParams")
    @Override
    public ChatItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatItemViewHolder holder = null;
        View view;
        switch (viewType) {
            case 100:
                view = inflater.inflate(R.layout.item_room_private_left, null);
                holder = new ChatItemViewHolder(view);
                break;

            case 101:
                view = inflater.inflate(R.layout.item_room_private_right, null);
                holder = new ChatItemViewHolder(view);
                break;

            // Unknown view types reuse the left layout, so a holder is always returned.
            default:
                view = inflater.inflate(R.layout.item_room_private_left, null);
                holder = new ChatItemViewHolder(view);
                break;
        }
        return holder;
    }


    /**
     * Fills one row; every step runs inside a try, so an exception partway through leaves the row
     * only partly updated.
     */
    @Override
    public void onBindViewHolder(final RoomSquareAdapter.ChatItemViewHolder holder, final int position) {

        if (position >= 0 && position < getItemCount()) {
            if (messages != null) {
                try {
                    final ChatRoomMessage message = messages.get(position);
                    holder.isSelf = !isOthersMessage(message);
                    // Sender nickname and head
                    final String nickName;
                    final String userHead;
                    int tmpSsId = 0;
                    String tmpNickName = null;
                    String tmpUserHead = null;
                    String vipIcoUrl = null;
                    String vipIcoUrl2 = null;
                    long vipIsValid = 0L;
                    int vipId = 0;
                    holder.position=position;
                    // Other users' name, avatar, ssId and VIP data travel in the message's remote
                    // extension map.
                    Map<String, Object> remoteExtension = message.getRemoteExtension();

                    if (remoteExtension != null) {
                        try {
                            tmpNickName = (String) remoteExtension.get("nickName");
                            // The casts run in order and share one catch: a missing ssId or vip
                            // entry throws on unboxing, and every key after it keeps its default.
                            tmpSsId = (Integer) remoteExtension.get("ssId");
                            tmpUserHead = (String) remoteExtension.get("userPrifileUrl");
                            vipId = (Integer) remoteExtension.get("vip");
                            vipIcoUrl = (String) remoteExtension.get("vipIcoUrl");
                            vipIcoUrl2 = (String) remoteExtension.get("vipIcoUrl2");
                            vipIsValid = (int) remoteExtension.get("vip_valid");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // For the current user's own messages the local profile wins over the
                    // extension, though vipId, and with it the name colour, still comes from the
                    // extension.
                    if (holder.isSelf) {
                        nickName = currentUserDomain.getNickname();
                        userHead = currentUserDomain.getProfilePath();
                        vipIsValid = currentUserDomain.getVipIsValid();
                    } else {
                        nickName = tmpNickName == null ? "" : tmpNickName;
                        userHead = tmpUserHead == null ? "" : tmpUserHead;
                    }
                    if (holder.isSelf) {
                        vipIcoUrl2 = currentUserDomain.getVipIcoUrl2();
                    } else {
                        // Without a second icon, one is made from the first by swapping "nn.png"
                        // for "zz.png", e.g. ".../v3nn.png" becomes ".../v3zz.png".
                        if (vipIcoUrl2 == null && vipIcoUrl != null) {
                            vipIcoUrl2 = vipIcoUrl.replace("nn.png", "zz.png");
                        } else if (vipIcoUrl2 == null) {
                            vipIcoUrl2 = "";
                        }
                    }
                    // The badge shows only when the VIP flag is exactly 1 and an icon URL is
                    // present; otherwise it is hidden, so a recycled row never keeps an old badge.
                    if (vipIsValid == 1 && !TextUtils.isEmpty(vipIcoUrl2)) {
                        //vip显示
                        ImageLoader.getInstance().loadPlaceholderImage(context, vipIcoUrl2, 0, holder.vipIcon);
                        holder.vipIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.vipIcon.setVisibility(View.GONE);
                    }
                    holder.nameView.setText(nickName);
                    holder.nameView.setTextColor(UserDomainUtil.getTxtColorToVipId(vipId));
                    // The avatar path is passed through YYSCOSClient with a 40 by 40 size before
                    // loading, with a default head image as placeholder.
                    String realHeadPath = YYSCOSClient.getInstance().pullSizeImagePath(context, userHead, 40, 40);
                    ImageLoader.getInstance().loadPlaceholderImage(context, realHeadPath, R.drawable.default_head_square_imag, holder.avatarView);
                    // A positive ssId from the extension is used; otherwise it is parsed from the
                    // sender account, e.g. ssId 0 with account "lp77" gives 77.
                    final long userSsId = tmpSsId > 0 ? tmpSsId : parseSsId(message.getFromAccount());
                    holder.avatarView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, YYSUserZoneActivity.class);
                            intent.putExtra("userzonessid", userSsId);
                            context.startActivity(intent);
                        }
                    });
                    // Time
                    String showTime = MyUtils.formatDateWithPattern(message.getTime(), "MM月dd日 HH:mm");
                    holder.timeView.setText(showTime);
                    // The first row always shows its time; later rows hide it when
                    // ImageUrlUtils.isWithinOneMinute reports this and the previous message's
                    // times as within a minute.
                    if (position == 0) {
                        holder.timeView.setVisibility(View.VISIBLE);
                    } else {
                        if (position < messages.size()) {
                            if (ImageUrlUtils.isWithinOneMinute(message.getTime(), messages.get(position - 1).getTime())) {
                                holder.timeView.setVisibility(View.GONE);
                            } else {
                                holder.timeView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    holder.contentView.setTextColor(Color.parseColor("#303030"));
                    // Bubble margin sits on the avatar side: 10dp on the left for other users and
                    // on the right for the current user. If the params are not FrameLayout params,
                    // the cast fails and the margins stay as they were.
                    try {
                        int margin = MyUtils.dipToPx(10.0F);
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.contentView.getLayoutParams();
                        params.leftMargin = holder.isSelf ? 0 : margin;
                        params.topMargin = 0;
                        params.rightMargin = holder.isSelf ? margin : 0;
                        params.bottomMargin = 0;
                        holder.contentView.setLayoutParams(params);
                    } catch (Exception e) {
                    }
                    // Background, colour and line limit are set on every bind because recycled
                    // holders keep whatever the previous message set.
                    holder.contentView.setBackgroundResource(holder.isSelf ? R.drawable.bg_chat_right : R.drawable.bg_chat_left);
                    // Long text is cut off after five lines.
                    holder.contentView.setMaxLines(5);
                    // Only text shows the message's own content; image and audio show fixed
                    // notices, and every other type is read from its attachment.
                    switch (message.getMsgType()) {
                        case text:
                            holder.contentView.setEmojiText(message.getContent());
                            break;
                        case image:
                            holder.contentView.setEmojiText("房间公聊暂不支持查看图片消息");
                            break;
                        case audio:
                            holder.contentView.setEmojiText("房间公聊暂不支持查看语音消息");
                            break;
                        default:
                            MsgAttachment attachment = message.getAttachment();
                            if (attachment == null) {
                                // With no attachment the bind ends here, before the long-click
                                // listener below is set.
                                return;
                            }

                            // The attachment is cast to CustomAttachment; types 26 and 30 share
                            // one notice, 28 and 29 another, and any other type gets a general
                            // notice.
                            switch (((CustomAttachment) attachment).getType()) {
                                case 26:
                                case 30:
                                    holder.contentView.setEmojiText("房间公聊暂不支持查看邀请消息");
                                    break;
                                case 28:
                                case 29:
                                    holder.contentView.setEmojiText("房间公聊暂不支持查看红包消息");
                                    break;
                                default:
                                    holder.contentView.setEmojiText("房间公聊暂不支持查看该消息");
                            }
                            break;
                    }
                    // Returning true consumes the long press, so it goes no further.
                    holder.contentView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return true;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public interface ChatActionListener {
    }

    public void setChatActionListener(ChatActionListener listener) {
    }

    /**
     * 文本消息ViewHolder
     */
    public class ChatItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Adapter position recorded at the last bind.
         */
        public int position;
        /**
         * True when the bound message is the current user's; drives margins, background and where
         * the name and avatar data come from.
         */
        public boolean isSelf = true;
        private ImageView vipIcon;
        private TextView nameView;
        private CircleImageView avatarView;
        private TextView timeView;
        private EmojiTextView contentView;
        private TextView stateView;



        public ChatItemViewHolder(View itemView) {
            super(itemView);
            vipIcon = (ImageView) itemView.findViewById(R.id.iv_vip);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            avatarView = (CircleImageView) itemView.findViewById(R.id.iv_userhead);
            timeView = (TextView) itemView.findViewById(R.id.tv_sendtime);
            contentView = (EmojiTextView) itemView.findViewById(R.id.tv_chatcontent);
            stateView = (TextView) itemView.findViewById(R.id.tv_msg_state);
            // The state label exists in both layouts but is always hidden here.
            stateView.setVisibility(View.GONE);

        }


    }
}
