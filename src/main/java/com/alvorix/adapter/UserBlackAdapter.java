/*
 * Shows blocked-friend rows from a list of FriendDomain items: each row gets the nickname, a 50 by
 * 50 avatar, an age badge whose background depends on sex, and a message icon. The adapter keeps
 * the caller's list and the host Activity, which it uses both to inflate rows and to load images.
 * Taps on the avatar and on the message icon go to two separate OnUserActionListener slots set
 * through the two setters. Each slot is read at tap time, so a listener set after binding still
 * receives taps.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.FriendDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单用户列表适配器
 */
public class UserBlackAdapter extends RecyclerView.Adapter<UserBlackAdapter.ItemViewHolder> {


    /**
     * Replaced by the constructor's argument, which may be null; getItemCount treats null as an
     * empty list.
     */
    private List<FriendDomain> friendList = new ArrayList<>();
    /**
     * Called for avatar taps; while null, avatar taps do nothing.
     */
    private OnUserActionListener headClickListener;
    /**
     * Called for taps on the message icon; while null, those taps do nothing.
     */
    private OnUserActionListener itemClickListener;

    public interface OnUserActionListener {
        void onUserClick(FriendDomain domain, int pos);
    }
    private Activity activity;

    /**
     * Stores the given list itself rather than a copy, so the adapter sees later changes to it.
     */
    public UserBlackAdapter(Activity activity, List<FriendDomain> list) {
        this.activity = activity;
        this.friendList = list;
    }
    @Override
    public int getItemCount() {
        return friendList == null ? 0 : friendList.size();
    }

    @Override
    public void onBindViewHolder(final UserBlackAdapter.ItemViewHolder holder, int position) {
        // A null entry skips all binding, so the row keeps whatever the recycled holder showed
        // before.
        final FriendDomain user = friendList.get(position);
        if (null != user) {
            String userName =user.getNickname();
            // An empty or null nickname leaves the name view's text unchanged.
            if(!TextUtils.isEmpty(userName))
            {
                holder.nameView.setText(userName);
            }

            // Builds the URL of a 50 by 50 variant of the profile image; the default square head
            // drawable is passed as the placeholder.
            String url = YYSCOSClient.pullSizeImagePath(activity,user.getProfilePath(),50,50);
            ImageLoader.getInstance().loadPlaceholderImage(activity,url,R.drawable.default_head_square_imag,holder.avatarView);
            // Sex 1 gets bg_nan_img; every other value, including 0, gets bg_nv_img.
            if(user.getSex() == 1){
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            }else{
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }

            // Appending "" turns the int age into text; passing the int directly would call
            // setText(int), which looks up a string resource id.
            holder.ageView.setText(user.getAge()+"");

            holder.msgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, not captured at bind, so a row that
                    // has moved reports its current position.
                    if (itemClickListener != null)
                        itemClickListener.onUserClick(user,holder.getLayoutPosition());
                }
            });

            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headClickListener != null) {
                        headClickListener.onUserClick(user ,holder.getLayoutPosition());
                    }

                }
            });
        }
    }

    @Override
    public UserBlackAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_userblack_list, parent, false);
        final RecyclerView.ViewHolder viewHolder = new ItemViewHolder(view);
        return (ItemViewHolder) viewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatarView;
        private TextView nameView;
        private TextView ageView;
        private LinearLayout ageLayout;
        private ImageView msgView;

        public ItemViewHolder(View view) {
            super(view);
            avatarView = (ImageView)view.findViewById(R.id.iv_head);
            nameView = (TextView)view.findViewById(R.id.tv_name);
            ageLayout = (LinearLayout)view.findViewById(R.id.ll_age);
            ageView = (TextView)view.findViewById(R.id.tv_age);
            msgView = (ImageView)view.findViewById(R.id.iv_msg);
        }
    }

    public void setOnHeadClickListener(final OnUserActionListener listener) {

        headClickListener = listener;

    }

    public void setOnItemClickListener(final OnUserActionListener listener) {

        itemClickListener = listener;

    }
}
