/*
 * Shows followed users as rows with a name, a 40x40 head image, a gender-coloured age badge and a
 * message icon. The Activity passed in inflates rows and feeds image loading. The list passed in
 * is read on every count and bind. Two OnFriendItemClickListener callbacks can be registered: one
 * fires from the message icon and the other from the head image, each with the row's user and its
 * current layout position.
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
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MessageFriendAdapter extends RecyclerView.Adapter<MessageFriendAdapter.ItemViewHolder> {

    private Activity activity;

    /**
     * Replaced by the constructor argument, so the adapter reads the caller's own list rather than
     * a copy; changes to that list appear after the caller notifies the adapter.
     */
    private List<UserFollowDomain> userList = new ArrayList<>();

    private OnFriendItemClickListener onItemClickListener;
    private OnFriendItemClickListener headClickListener;

    public MessageFriendAdapter(Activity activity, List<UserFollowDomain> userList) {
        this.activity = activity;
        this.userList = userList;
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null entry is skipped, so no text, image or click handler is set for that row.
        final UserFollowDomain user = userList.get(position);
        if (user != null) {
            String nickname = user.getNickname();
            // A follow remark takes priority and keeps the nickname in brackets: remark "Ann" with
            // nickname "Annie" shows "Ann(Annie)". Without a remark, the nickname alone is shown
            // if it is not empty.
            if (!TextUtils.isEmpty(user.getFollowRemark())) {
                holder.nameText.setText(user.getFollowRemark() + "(" + user.getNickname() + ")");
            } else {
                if (!TextUtils.isEmpty(nickname)) {
                    holder.nameText.setText(nickname);
                }
            }
            // The profile path is turned into a 40x40 size variant before loading, with the
            // default square head drawable as the placeholder.
            String imagePath = YYSCOSClient.pullSizeImagePath(activity, user.getProfilePath(), 40, 40);
            ImageLoader.getInstance().loadPlaceholderImage(activity,
                    imagePath, R.drawable.default_head_square_imag, holder.headImage);
            // Sex value 1 selects bg_nan_img; every other value, including 0, selects bg_nv_img.
            if (user.getSex() == 1) {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            } else {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }
            // Appending "" turns the int age into a String, so setText shows the number instead of
            // treating it as a string resource id.
            holder.ageText.setText(user.getAge() + "");

            // The listener field is read when the click happens, not when the row is bound, so a
            // listener set after binding still receives clicks. getLayoutPosition reports where
            // the row sits now, not where it was bound.
            holder.msgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(user, holder.getLayoutPosition());
                    }
                }
            });
            holder.headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headClickListener != null) {
                        headClickListener.onItemClick(user, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_message_friend, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView headImage, msgIcon;
        private TextView nameText, ageText;
        private LinearLayout ageLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.iv_head);
            nameText = itemView.findViewById(R.id.tv_name);
            ageLayout = itemView.findViewById(R.id.ll_age);
            ageText = itemView.findViewById(R.id.tv_age);
            msgIcon = itemView.findViewById(R.id.iv_msg);
        }
    }

    public void setOnHeadClickListener(OnFriendItemClickListener listener) {
        headClickListener = listener;
    }

    public void setOnItemClickListener(OnFriendItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnFriendItemClickListener {
        void onItemClick(UserFollowDomain userFollow, int position);
    }
}
