/*
 * Shows a list of friends as rows with a name, a 40x40 avatar, an age and gender badge, and either
 * a checkbox or an invite/share button. The adapter holds the caller's list itself rather than a
 * copy. Each row is rebuilt from its UserFollowDomain every time it is bound. setInviteMode and
 * setShareState only store a flag that the next bind reads, so the caller must notify the adapter
 * for visible rows to change. Row taps and button taps go to the single ShareFriendListener given
 * to setOnItemClickListener.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AgeGenderView;

import java.util.ArrayList;
import java.util.List;

public class ShareFriendAdapter extends RecyclerView.Adapter<ShareFriendAdapter.ItemViewHolder>{
    private Activity activity;
    private List<UserFollowDomain> friends;
    /**
     * When true, each row shows a checkbox holding the user's isChecked flag in place of the
     * invite button.
     */
    private boolean inviteMode = false;
    /**
     * A value of 0 selects the invite wording for the button, and any other value selects the
     * share wording.
     */
    private int shareState = 0;
    private ShareFriendListener listener;
    /**
     * The list is stored by reference, so changes the caller makes to it appear after a notify
     * call. A null list makes getItemCount throw.
     */
    public ShareFriendAdapter(Activity context, List<UserFollowDomain> friends){
        new ArrayList<>();
        this.activity = context;
        this.friends = friends;
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view  = LayoutInflater.from(activity).inflate(R.layout.item_share_friend, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    /**
     * Rows already on screen keep their old look until they are bound again.
     */
    public void setInviteMode(boolean inviteMode){
        this.inviteMode = inviteMode;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
            final UserFollowDomain user = friends.get(position);
            // A null entry binds nothing, so a recycled holder keeps the previous user's texts and
            // listeners.
            if (user != null) {
                final String nickname = user.getNickname();
                // The remark comes first, with the nickname in brackets: a remark "Ann" and a
                // nickname "a1" show "Ann(a1)". If both are empty, the text is not set and a
                // recycled holder keeps its old name.
                if(!TextUtils.isEmpty(user.getFollowRemark())){
                    holder.nameView.setText(user.getFollowRemark()+"("+user.getNickname()+")");
                }else if(!TextUtils.isEmpty(nickname)){
                    holder.nameView.setText(nickname);
                }
                String profileUri = user.getProfilePath();
                // Asks YYSCOSClient for a 40 by 40 variant of the profile path before it is handed
                // to the image loader.
                String filenameHead = YYSCOSClient.pullSizeImagePath(activity,profileUri,40,40);
                ImageLoader.getInstance().loadPlaceholderImage(
                        activity,
                        filenameHead,
                        R.drawable.default_head_square_imag,
                        holder.avatar
                );

                int sex = user.getSex();
                holder.ageGenderView.setAgeAndGender(user.getAge(), sex);

                if(inviteMode){
                    holder.inviteButton.setVisibility(View.GONE);
                    holder.checkBox.setVisibility(View.VISIBLE);
                    // No listener is set on the checkbox in this adapter. Row taps reach the
                    // caller through onItemClick.
                    holder.checkBox.setChecked(user.isChecked());
                }else {
                    holder.inviteButton.setVisibility(View.VISIBLE);
                    holder.checkBox.setVisibility(View.GONE);
                    // Users flagged by isYaoQing get the grey, finished-state button, with no
                    // click action.
                    if(user.isYaoQing()){
                        holder.inviteButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_round_gray17));
                        holder.inviteButton.setTextColor(Color.parseColor("#999999"));
                        if (shareState==0){
                            holder.inviteButton.setText("已邀请");
                        }
                        else{
                            holder.inviteButton.setText("已分享");
                        }
                        // A recycled holder may still carry the invite listener of another user
                        holder.inviteButton.setOnClickListener(null);
                    }else {
                        if (shareState==0) {
                            holder.inviteButton.setText("邀请");
                        }
                        else{
                            holder.inviteButton.setText("分享");
                        }
                        holder.inviteButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_round125_green));
                        // A new listener is made on each bind, so it captures the user bound now.
                        // It reads the listener field at click time, so a listener set after
                        // binding still gets the tap.
                        holder.inviteButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    // getLayoutPosition gives the holder's current row, which can
                                    // differ from the position used when it was bound.
                                    listener.onInviteClick(user, holder.getLayoutPosition());
                                }
                            }
                        });
                    }
                }

                // This is set again on every bind, so a recycled row reports its current user
                // rather than an earlier one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemClick(user, holder.getLayoutPosition());
                        }
                    }
                });
            }

    }

    /**
     * Only the button labels read this value, and they change on the next bind.
     */
    public void setShareState(int state){
        shareState = state;
    }

    /**
     * Looks up the child views once per inflated row, so binding does no view searches.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView nameView;
        private LinearLayout ageContainer;
        private AgeGenderView ageGenderView;
        private TextView inviteButton;
        private CheckBox checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avator);
            nameView = itemView.findViewById(R.id.tv_name);
            ageContainer = (LinearLayout) itemView.findViewById(R.id.ll_age);
            ageGenderView = (AgeGenderView) itemView.findViewById(R.id.tv_age);
            inviteButton = itemView.findViewById(R.id.iv_yaoqing);
            checkBox = itemView.findViewById(R.id.cb_card);
        }

    }

    /**
     * This one listener gets both row taps and invite taps. Passing null silences both.
     */
    public void setOnItemClickListener(ShareFriendListener listener){
        this.listener = listener;
    }

    public interface ShareFriendListener{
        public void onItemClick(UserFollowDomain friend, int position);
        public void onInviteClick(UserFollowDomain friend, int position);
    }
}
