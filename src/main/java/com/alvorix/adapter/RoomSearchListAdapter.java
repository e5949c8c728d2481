/*
 * Binds room search results: one row per ChatRoomInfoDomain showing the title, the show id, the
 * online count, a 60x60 cover and an invite label. The invite label's text and style depend on
 * getRoomPkState. States 0, 4 and 2, 3 or 5 each get a grey label, and any other value gets the
 * highlighted invite style with a click listener. The grey style is applied first on every bind so
 * that a recycled row never keeps the highlighted look.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * 房间适配器
 */
public class RoomSearchListAdapter extends RecyclerView.Adapter<RoomSearchListAdapter.ItemViewHolder> {

	private Activity activity;
	private List<ChatRoomInfoDomain> rooms;

	@Override
	public int getItemCount() {
		return rooms == null ? 0 : rooms.size();
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(activity).inflate(R.layout.item_room_search_list, parent, false);
		return new ItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ItemViewHolder holder, int position) {
		// A null entry skips the whole bind, so the recycled row keeps its previous content.
		final ChatRoomInfoDomain room = rooms.get(position);
		if (room != null) {
			String roomTitle = room.getRoomTitle();
			// An empty title leaves the name view's existing text unchanged.
			if (!TextUtils.isEmpty(roomTitle)) {
				holder.nameView.setText(roomTitle);
			}
			holder.roomIdView.setText("ID:" + room.getShowId());
			holder.onlineView.setText(activity.getString(R.string.Online) + ":" + room.getOnlineNum());
			String coverImagePath = YYSCOSClient.pullSizeImagePath(activity, room.getRoomImage(), 60, 60);
			ImageLoader.getInstance().loadPlaceholderImage(activity, coverImagePath, R.drawable.default_head_square_imag,
					holder.coverView);
			// Defaults for the non-invitable states. Only the final else branch overrides them.
			holder.inviteView.setTextColor(Color.parseColor("#949494"));
			holder.inviteView.setBackgroundResource(R.drawable.bg_round_pk_invit2);
			// Example: a state of 1 matches none of 0, 4, 2, 3 or 5, so it falls through to the
			// invite branch.
			if (room.getRoomPkState() == 0) {
				holder.inviteView.setText("房间离线");
			}
			else if (room.getRoomPkState() == 4) {
				holder.inviteView.setText("PK中");
			} else if (room.getRoomPkState() == 2
					|| room.getRoomPkState() == 3
					|| room.getRoomPkState() == 5) {
				holder.inviteView.setText("匹配中");
			} else {
				holder.inviteView.setText("邀请");
				holder.inviteView.setTextColor(Color.parseColor("#ffffff"));
				holder.inviteView.setBackgroundResource(R.drawable.bg_round_pk_invit1);
				holder.inviteView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
					}
				});
			}
		}

	}

	public interface OnItemClickListener {

	}

	public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
	}

	/**
	 * Caches the row views looked up from item_room_search_list.
	 */
	public class ItemViewHolder extends RecyclerView.ViewHolder {
		private ImageView coverView;// 图片
		private TextView nameView;// 房间名
		private TextView roomIdView;
		private TextView onlineView;
		private TextView inviteView;// 邀请

		public ItemViewHolder(final View itemView) {
			super(itemView);
			coverView = (ImageView) itemView.findViewById(R.id.iv_avater);
			nameView = (TextView) itemView.findViewById(R.id.tv_name);
			roomIdView = (TextView) itemView.findViewById(R.id.tv_roomId);
			onlineView = (TextView) itemView.findViewById(R.id.tv_online);
			inviteView = (TextView) itemView.findViewById(R.id.tv_invit);
		}
	}
}
