/*
 * Shows followed users in a RecyclerView, using the same row layout and badge, avatar and age-tag
 * rules as the chat-room list. updateFriends fills the single backing list, either replacing or
 * extending it, and then redraws, and onBindViewHolder reads that list by position. Tapping invite
 * skips users already in a game and otherwise passes the position and user to the listener from
 * setOnItemClickListener, which must be set before such a tap. Unlike the chat-room list, there is
 * no check that refuses the current user's own entry.
 */
package com.alvorix.activity.draw_guess;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomFriendAdapter extends RecyclerView.Adapter<RoomFriendAdapter.ItemViewHolder> {
    /**
     * Starts empty and is only cleared or appended to, so the count and the binding see the same
     * data.
     */
    private List<UserFollowDomain> friends = new ArrayList<>();
    private Context context;
    private RoomFriendClickListener listener;

    public RoomFriendAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows.
        if (friends == null) {
            return 0;
        }
        return friends.size();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context)
                .inflate(R.layout.item_current_friend, parent, false);
        return new ItemViewHolder(layoutView);
    }


    /**
     * Type 0 clears before adding, and any other value appends. For example, 4 users then 1 more
     * with type 2 gives 5 rows. notifyDataSetChanged then rebinds all visible rows.
     */
    public void updateFriends(List<UserFollowDomain> list, int type) {
        if (type == 0) {
            friends.clear();
        }
        friends.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final UserFollowDomain user = friends.get(position);

        // Visibility is set in both branches because recycled holders keep the previous user's
        // state. The VIP badge needs vipIsValid 1 and vip greater than 1.
        if(user.getVipIsValid() == 1 && user.getVip() > 1) {
            holder.vipIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(context,user.getVipIcoUrl2(),0,holder.vipIcon);
        }else{
            holder.vipIcon.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(user.getCharmTxtIconUrl())){
            holder.charmIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(context,user.getCharmTxtIconUrl(),0,holder.charmIcon);
        }else{
            holder.charmIcon.setVisibility(View.GONE);
        }
        // An empty profile path shows the bundled default head image.
        if(!TextUtils.isEmpty(user.getProfilePath())) {
            ImageLoader.getInstance().loadPlaceholderImage(context, user.getProfilePath(),0,holder.headImage);
        }else {
            ImageLoader.getInstance().loadResourceWithError(context, R.drawable.default_head_square_imag,0, holder.headImage);
        }
        holder.nameText.setText(user.getNickname());

        // Only sex 1 uses the male styling, and every other value falls to the female styling.
        if(user.getSex() == 1){
            holder.ageLayout.setBackgroundResource(R.drawable.bg_round_blue_male);
            holder.sexIcon.setImageResource(R.drawable.icon_sex_male);
        }else {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_round_pink_female);
            holder.sexIcon.setImageResource(R.drawable.icon_sex_female);
        }
        holder.ageText.setText(""+user.getAge());
        holder.inviteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user already in a game triggers a unique toast and never reaches the listener.
                if(user.isInNHWCGame()){
                    ToastUtil.showUnique("此好友正在游戏中");
                    return;
                }

                // The position is the one captured when this row was bound.
                listener.onItemClick(position,user);
            }
        });
    }

    /**
     * Caches the row's child views once, at inflation.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private com.alvorix.widget.RoundImageView headImage;
        private TextView nameText,ageText,inviteText;
        private LinearLayout ageLayout;
        private ImageView sexIcon,vipIcon,charmIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            headImage = (RoundImageView) itemView.findViewById(R.id.iv_head);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            vipIcon = (ImageView) itemView.findViewById(R.id.iv_vip);
            ageLayout = (LinearLayout) itemView.findViewById(R.id.ll_age);
            sexIcon = (ImageView) itemView.findViewById(R.id.iv_sex);
            inviteText = (TextView) itemView.findViewById(R.id.tv_yaoqing);
            charmIcon = (ImageView) itemView.findViewById(R.id.iv_charm);
            ageText = (TextView) itemView.findViewById(R.id.tv_age);
        }
    }
    public interface RoomFriendClickListener {
        void onItemClick(int position,UserFollowDomain userInfoDomain);
    }

    public void setOnItemClickListener(RoomFriendClickListener listener) {
        this.listener = listener;
    }
}
