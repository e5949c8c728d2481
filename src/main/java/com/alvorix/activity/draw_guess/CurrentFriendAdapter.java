/*
 * Backs a RecyclerView list of chat-room users. Each row shows an avatar, name, VIP and charm
 * badges, a sex-coloured age tag and an invite button. updateFriends either replaces or extends
 * the single backing list and then redraws, and onBindViewHolder reads that list by position. An
 * invite tap that passes two checks hands the row's position and user to the listener from
 * setOnItemClickListener, so that listener must be set before such a tap.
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
import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CurrentFriendAdapter extends RecyclerView.Adapter<CurrentFriendAdapter.ItemViewHolder> {
    /**
     * Starts empty and is only cleared or appended to, so getItemCount and onBindViewHolder read
     * the same list.
     */
    private List<ChatRoomUserInfoDomain> friends = new ArrayList<>();
    private Context context;
    private CurrentFriendClickListener listener;

    public CurrentFriendAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows rather than an exception.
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
     * Type 0 replaces the contents and any other value appends. For example, 3 users followed by 2
     * more with type 1 gives 5 rows. The full refresh rebinds every visible row.
     */
    public void updateFriends(List<ChatRoomUserInfoDomain> list, int type) {
        if (type == 0) {
            friends.clear();
        }
        friends.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final ChatRoomUserInfoDomain user = friends.get(position);

        // Badges are set to VISIBLE or GONE on every bind because holders are reused, so a
        // recycled row would otherwise keep the last user's badge. The VIP badge needs vipIsValid
        // 1 and vip above 1, so a valid vip of 1 stays hidden.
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
        // An empty profile path falls back to the bundled default head image.
        if(!TextUtils.isEmpty(user.getProfilePath())) {
            ImageLoader.getInstance().loadPlaceholderImage(context, user.getProfilePath(),0,holder.headImage);
        }else {
            ImageLoader.getInstance().loadResourceWithError(context, R.drawable.default_head_square_imag,0, holder.headImage);
        }
        holder.nameText.setText(user.getNickname());

        // Sex 1 gets the blue male styling, and any other value, 0 included, gets the pink female
        // styling.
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
                // The user's own entry, matched by ssId against the current user, and users
                // already in a game only get a toast. Everyone else reaches the listener with the
                // position captured at this bind.
                if(user.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()){
                    ToastUtil.show2("不可邀请自己");
                    return;
                }
                if(user.isInNHWCGame()){
                    ToastUtil.showUnique("此好友正在游戏中");
                    return;
                }
                listener.onItemClick(position,user);
            }
        });
    }

    /**
     * Finds each child view once per inflated row, so binding only sets values.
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
    public interface CurrentFriendClickListener {
        void onItemClick(int position,ChatRoomUserInfoDomain userInfoDomain);
    }

    public void setOnItemClickListener(CurrentFriendClickListener listener) {
        this.listener = listener;
    }
}
