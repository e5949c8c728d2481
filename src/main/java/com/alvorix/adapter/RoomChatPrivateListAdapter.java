/*
 * Shows recent private conversations for a room, one row per RecentMsgDomain, built on
 * EasyRecyclerAdapter with a single row layout. Each row gets a circular avatar, the nickname, a
 * preview of the last message, that message's relative time and an unread badge. For custom
 * messages the attachment class picks a label such as order, family, room invite, room share or
 * game invite. Other message types show the message content.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.alvorix.R;
import com.alvorix.domain.RecentMsgDomain;
import com.alvorix.domain.SingleTimeAttachment;
import com.alvorix.im.domain.CustomAttachment;
import com.alvorix.im.domain.FamilyExitOldApplyAttachment;
import com.alvorix.im.domain.FamilyExitOldOperateAttachment;
import com.alvorix.im.domain.FamilyOldApplyAttachment;
import com.alvorix.im.domain.FamilyOldOperateAttachment;
import com.alvorix.im.domain.GameInviteAttachment;
import com.alvorix.im.domain.OrderAttachment;
import com.alvorix.im.domain.OrderFinishAttachment;
import com.alvorix.im.domain.OrderOperateAttachment;
import com.alvorix.im.domain.OrderStateMsgAttachment;
import com.alvorix.im.domain.RoomPaiOrderAttachment;
import com.alvorix.im.domain.ShareRoomAttachment;
import com.alvorix.im.domain.SingleChatRoomAttachment;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.EmojiTextView;

import java.util.List;

public class RoomChatPrivateListAdapter extends EasyRecyclerAdapter<RecentMsgDomain> {

    @Override
    public int getItemLayout(int vType) {
        return R.layout.item_room_chat_private;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, RecentMsgDomain domain) {
        ImageView avatarImg = holder.getImageView(R.id.iv_head);
        // The avatar is requested at 50 by 50 and drawn as a circle, with the square default head
        // as placeholder.
        String imag = YYSCOSClient.getInstance().pullSizeImagePath(context, domain.getAvatar(), 50,50);
        ImageLoader.getInstance().loadCircle(context, imag, R.drawable.default_head_square_imag, avatarImg);

        holder.setText2(R.id.tv_name, domain.getNickName());
        // Custom messages carry an attachment instead of readable text, so the preview label is
        // chosen from the attachment's class.
        if (domain.getRecentContact().getMsgType().equals(MsgTypeEnum.custom)) {
            // Attachments of custom messages are expected to be CustomAttachment instances for
            // this cast.
            CustomAttachment customAttachment = (CustomAttachment) domain.getRecentContact().getAttachment();
            // The five order attachment types share one string resource; checks run top to bottom
            // and the first matching group sets the text.
            if (customAttachment != null && (customAttachment instanceof OrderAttachment || customAttachment instanceof OrderOperateAttachment
                || customAttachment instanceof OrderFinishAttachment || customAttachment instanceof OrderStateMsgAttachment || customAttachment instanceof RoomPaiOrderAttachment)) {
                EmojiTextView tvRecentMsg = (EmojiTextView) holder.getView(R.id.tv_recentMsg);
                tvRecentMsg.setEmojiText(context.getString(R.string.OrderMessages));
            } else if (customAttachment != null && (customAttachment instanceof FamilyOldApplyAttachment || customAttachment instanceof FamilyOldOperateAttachment)) {
                EmojiTextView tvRecentMsg = (EmojiTextView) holder.getView(R.id.tv_recentMsg);
                tvRecentMsg.setEmojiText("[家族申请]");
            } else if (customAttachment != null && (customAttachment instanceof FamilyExitOldApplyAttachment || customAttachment instanceof FamilyExitOldOperateAttachment)) {
                EmojiTextView tvRecentMsg = (EmojiTextView) holder.getView(R.id.tv_recentMsg);
                tvRecentMsg.setEmojiText("[退出家族申请]");
            } else if (customAttachment != null && (customAttachment instanceof SingleChatRoomAttachment || customAttachment instanceof SingleTimeAttachment)) {
                EmojiTextView tvRecentMsg = (EmojiTextView) holder.getView(R.id.tv_recentMsg);
                tvRecentMsg.setEmojiText("[房间邀请]");
            } else if (customAttachment != null && (customAttachment instanceof ShareRoomAttachment)) {
                EmojiTextView tvRecentMsg = (EmojiTextView) holder.getView(R.id.tv_recentMsg);
                tvRecentMsg.setEmojiText("[房间分享]");
            } else if (customAttachment != null && (customAttachment instanceof GameInviteAttachment)) {
                EmojiTextView tvRecentMsg = (EmojiTextView) holder.getView(R.id.tv_recentMsg);
                tvRecentMsg.setEmojiText("[游戏邀请]");
            } else {
                EmojiTextView tvRecentMsg = (EmojiTextView) holder.getView(R.id.tv_recentMsg);
                tvRecentMsg.setEmojiText(context.getString(R.string.new_ze_custom_message));
            }

        } else {
            EmojiTextView tvRecentMsg = (EmojiTextView) holder.getView(R.id.tv_recentMsg);
            // Non-custom messages pass their content text straight to setEmojiText.
            tvRecentMsg.setEmojiText(domain.getRecentContact().getContent());
        }
        // The message time is turned into relative text by formatTimeAgo.
        holder.setText2(R.id.timeTextView, MyUtils.formatTimeAgo(domain.getRecentContact().getTime()));
        if (domain.getRecentContact() != null) {
            holder.getTextView(R.id.tv_unread).setText(String.valueOf(domain.getRecentContact().getUnreadCount()));
            // The count is always written but shown only when above zero; e.g. 0 hides the badge
            // and 3 shows "3".
            holder.getTextView(R.id.tv_unread).setVisibility(domain.getRecentContact().getUnreadCount() > 0 ? View.VISIBLE : View.GONE);

        } else {
            holder.getTextView(R.id.tv_unread).setVisibility(View.GONE);
        }
    }

    /**
     * Passes null context and data to the base class; the public constructor below supplies both.
     */
    protected RoomChatPrivateListAdapter() {
        super(null, null);
    }

    public RoomChatPrivateListAdapter(Context context, List<RecentMsgDomain> data) {
        super(context, data);
    }
}
