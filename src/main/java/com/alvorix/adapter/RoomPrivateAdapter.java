/*
 * Renders a room's one-to-one chat from a list of IM messages, with incoming messages on the left
 * and the user's own messages on the right. getItemViewType returns 100 for incoming and 101 for
 * outgoing, and onCreateViewHolder inflates the matching layout. onBindViewHolder then fills in
 * the send time, the avatar, a delivery state for own messages and the bubble text. Only plain
 * text is shown as-is, and every other message type is replaced by a fixed notice. setToUserInfo
 * has to be called before any incoming message is bound, because binding one reads the avatar path
 * from toUserInfo.
 */
package com.alvorix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.domain.UserDomain;
import com.alvorix.im.domain.CustomAttachment;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageUrlUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.EmojiTextView;

import java.util.List;
import java.util.Map;

public class RoomPrivateAdapter extends RecyclerView.Adapter<RoomPrivateAdapter.ChatItemViewHolder> {
	
	public interface ChatActionListener {
		
	}

	private Context context;
	private List<IMMessage> messages;
	private LayoutInflater inflater;
	/**
	 * Scratch value that each bind overwrites: the sender's raw profile path, which is then
	 * swapped for a 40x40 sized path.
	 */
	private String avatarPath;
	private UserDomain myUserInfo;// 我
	private UserDomain toUserInfo;// 对方

	/**
	 * Holds one row's views. isSelf and position are refreshed on every bind, so a recycled holder
	 * always reflects its latest message.
	 */
	public class ChatItemViewHolder extends RecyclerView.ViewHolder {
		public boolean isSelf = true;
		public int position;

		private LinearLayout nameLayout;
		private TextView sendTimeView;
		private CircleImageView avatarView;// 头像
		private EmojiTextView contentView;// 内容
		private TextView stateView;// 发送状态

		public ChatItemViewHolder(View view) {
			super(view);
			nameLayout = (LinearLayout) view.findViewById(R.id.ll_name);
			// The name row is hidden once, at creation, and no bind shows it again.
			nameLayout.setVisibility(View.GONE);
			avatarView = (CircleImageView) view.findViewById(R.id.iv_userhead);
			sendTimeView = (TextView) view.findViewById(R.id.tv_sendtime);
			contentView = (EmojiTextView) view.findViewById(R.id.tv_chatcontent);
			stateView = (TextView) view.findViewById(R.id.tv_msg_state);
		}
	}

	public void setChatActionListener(ChatActionListener listener) {

	}

	public void setToUserInfo(UserDomain toUserInfo) {
		this.toUserInfo = toUserInfo;
	}
	
	private boolean isIncoming(IMMessage msg) {
		return msg.getDirect() == MsgDirectionEnum.In;
	}

	@Override
	public int getItemCount() {
		return messages == null ? 0 : messages.size();
	}

	/**
	 * The view type comes from message direction only. Out-of-range positions and a null list fall
	 * back to the default type, which onCreateViewHolder treats like an incoming message.
	 */
	@Override
	public int getItemViewType(int position) {

		if (messages == null) {
			return super.getItemViewType(position);
		} else {
			if (position < 0 || position >= getItemCount()) {
				return super.getItemViewType(position);
			}

			IMMessage message1 = messages.get(position);

			// 101：自己发的消息，100：对方的消息
			if (!isIncoming(message1)) {
				return 101;
			} else {
				return 100;
			}

		}
	}

	public List<IMMessage> getList() {
		return messages;
	}

	@SuppressLint("InflateParams")
	@Override
	public ChatItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Any type other than 100 or 101 gets the left, incoming layout.
		switch (viewType) {
		case 100:
			return new ChatItemViewHolder(inflater.inflate(R.layout.item_room_private_left, null));
		case 101:
			return new ChatItemViewHolder(inflater.inflate(R.layout.item_room_private_right, null));
		default:
			return new ChatItemViewHolder(inflater.inflate(R.layout.item_room_private_left, null));
		}
	}

	@Override
	public void onBindViewHolder(ChatItemViewHolder holder, final int position) {
		// The guard keeps a stale position from reaching messages.get after the list has changed.
		if (position < 0 || position >= getItemCount() || messages == null) {
			return;
		}
		final IMMessage message = messages.get(position);
		final boolean isIncoming = isIncoming(message);
		holder.isSelf = !isIncoming;
		holder.position = position;
		// Starts hidden. It is made visible further down only for outgoing messages, because a
		// recycled holder may still show the previous state.
		holder.stateView.setVisibility(View.GONE);
		// 是否开通VIP
		int vip = 0;
		Map<String, Object> remoteExtension = message.getRemoteExtension();
		if (remoteExtension != null) {
			// The cast unboxes an Object. A missing key fails on null and a non-Integer value
			// fails the cast, and both are caught, leaving vip at 0.
			try {
				vip = (int) remoteExtension.get("vip");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		holder.sendTimeView.setText(MyUtils.formatDateWithPattern(message.getTime(), "MM月dd日 HH:mm"));
		// 发送时间
		if (position == 0) {
			holder.sendTimeView.setVisibility(View.VISIBLE);
		} else if (position < getItemCount()) {
			IMMessage searchMessage = messages.get(position - 1);
			boolean thanMinute = ImageUrlUtils.isWithinOneMinute(message.getTime(), searchMessage.getTime());
			holder.sendTimeView.setVisibility(thanMinute ? View.GONE : View.VISIBLE);
		}

		// 头像
		if (isIncoming) {
			avatarPath = toUserInfo.getProfilePath();
			holder.stateView.setVisibility(View.GONE);
		} else {
			avatarPath = myUserInfo.getProfilePath();
			holder.stateView.setVisibility(View.VISIBLE);
			MsgStatusEnum status = message.getStatus();
			// Own messages only. A failed send shows the failure label, a successful one shows
			// read or unread from isRemoteRead, and every other status shows the unread label.
			switch (status) {
			case fail:
				holder.stateView.setText("发送失败");
				break;
			case success:
				boolean isRead = message.isRemoteRead();
				if (isRead) {
					holder.stateView.setText("已读");
					holder.stateView.setTextColor(Color.parseColor("#999999"));
				} else {
					holder.stateView.setText("未读");
					holder.stateView.setTextColor(Color.parseColor("#60CAAF"));
				}
				break;
			default:
				holder.stateView.setText("未读");
				holder.stateView.setTextColor(Color.parseColor("#60CAAF"));
				break;
			}
		}
		avatarPath = YYSCOSClient.pullSizeImagePath(context, avatarPath, 40, 40);
		ImageLoader.getInstance().loadPlaceholderImage(context, avatarPath, R.drawable.default_head_square_imag,
				holder.avatarView);
		// The click resolves the user from holder.isSelf when the click happens, not when the row
		// is bound, so it follows whatever message the holder now shows.
		holder.avatarView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UserDomain user = holder.isSelf ? myUserInfo : toUserInfo;
				Intent intent = new Intent(context, YYSUserZoneActivity.class);
				intent.putExtra("userzonessid", user.getSsId());
				context.startActivity(intent);

			}
		});

		// 内容
		holder.contentView.setTextColor(Color.parseColor("#303030"));
		// Puts a 10dp gap on the side facing the avatar: left for incoming, right for own. If the
		// layout params are not FrameLayout params, the cast throws and the margins stay as they
		// were.
		try {
			int dipToPx = MyUtils.dipToPx(10);
			FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) holder.contentView.getLayoutParams();
			llp.leftMargin = holder.isSelf ? 0 : dipToPx;
			llp.topMargin = 0;
			llp.rightMargin = holder.isSelf ? dipToPx : 0;
			llp.bottomMargin = 0;
			holder.contentView.setLayoutParams(llp);
		} catch (Exception e1) {
		}
		
		holder.contentView.setBackgroundResource(holder.isSelf ? R.drawable.bg_chat_right : R.drawable.bg_chat_left);
		switch (message.getMsgType()) {
		case text:
			holder.contentView.setEmojiText(message.getContent());
			break;

		case image:
			holder.contentView.setEmojiText("房间私信暂不支持查看图片消息");
			break;
		case audio:
			holder.contentView.setEmojiText("房间私信暂不支持查看语音消息");
			break;
		default:
			// With no attachment, the method returns here, before any content text or the
			// long-click listener is set.
			if (message.getAttachment() == null) {
				return;
			}
			// Custom attachments are grouped by their type code into one notice per category.
			// Unlisted codes get the generic notice.
			CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
			switch (customAttachment.getType()) {
			case 20:
			case 22:
			case 23:
			case 32:	//订单消息
				holder.contentView.setEmojiText("房间私信暂不支持查看订单消息");
				break;
			case 21:	//邀请消息
			case 26:	//邀请消息
			case 30:	//邀请消息
				holder.contentView.setEmojiText("房间私信暂不支持查看邀请消息");
				break;
			case 66:	//关注消息
			case 67:
				holder.contentView.setEmojiText("房间私信暂不支持查看关注消息");
				break;
			case 24:
			case 35:	//家族消息
				holder.contentView.setEmojiText("房间私信暂不支持查看家族消息");
				break;
			case 37:	//礼物
				holder.contentView.setEmojiText("房间私信暂不支持查看礼物消息");
				break;
			default:
				holder.contentView.setEmojiText("房间私信暂不支持查看该消息");
				break;
			}

		}
		// Returning true consumes the long press, so no default long-click handling follows.
		holder.contentView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				
				return true;
			}
		});
	}
}
