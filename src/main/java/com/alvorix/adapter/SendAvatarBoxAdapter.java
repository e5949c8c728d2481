/*
 * Shows a list of followed users, each with an avatar, a nickname, an age badge coloured by sex
 * and a send button. Tapping send reports the user and the row's current position to the
 * registered OnItemClickListener.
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
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 发送头像
 */
public class SendAvatarBoxAdapter extends RecyclerView.Adapter<SendAvatarBoxAdapter.ItemViewHolder> {
    private Activity activity;
    /**
     * The constructor replaces this empty default with the list it is given, and the adapter reads
     * that list directly, so changes to it show after a notify call.
     */
    private List<UserFollowDomain> userList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private boolean loading = false;

    public SendAvatarBoxAdapter(Activity activity, List<UserFollowDomain> userList) {
        this.activity = activity;
        this.userList = userList;
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder = null;
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_send_avatar_box, parent, false);
        itemViewHolder = new ItemViewHolder(itemView);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final UserFollowDomain user = userList.get(position);
        // A null entry skips binding, and the row keeps whatever it showed before.
        if (user != null) {
            String nickName = user.getNickname();
            // An empty nickname skips setText, so the name view keeps its current text.
            if (!TextUtils.isEmpty(nickName)) {
                holder.nameText.setText(nickName);
            }
            ImageLoader.getInstance().loadPlaceholderImage(activity, user.getProfilePath(),
                    R.drawable.default_head_square_imag, holder.avatarImage);

            //年龄 
            int sex = user.getSex();
            // Sex 1 gets the bg_nan_img badge; any other value gets bg_nv_img.
            if (sex == 1) {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            } else {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }
            // The age is turned into a String first, because setText with a bare int would be read
            // as a string resource id.
            holder.ageText.setText(user.getAge() + "");

            holder.priceSendText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at click time, so it matches the row's current
                        // place even if items moved after binding.
                        onItemClickListener.onItemClick(user, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Looks up the row's views once when an item is inflated, so binding reuses them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarImage;
        private TextView nameText;
        private LinearLayout ageLayout;
        private TextView ageText;
        private TextView priceSendText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatarImage = (ImageView) itemView.findViewById(R.id.img_head);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            ageLayout = (LinearLayout) itemView.findViewById(R.id.ll_age);
            ageText = (TextView) itemView.findViewById(R.id.tv_age);
            priceSendText = (TextView) itemView.findViewById(R.id.tv_avatar_box_price_send);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Implemented by the screen to act when send is tapped for a user.
     */
    public interface OnItemClickListener {
        void onItemClick(UserFollowDomain domain, int position);
    }
}
