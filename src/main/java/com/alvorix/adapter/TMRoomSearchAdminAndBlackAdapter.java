/*
 * Binds a list of users into rows showing an avatar, name, age and gender, an admin icon, wealth
 * and charm badges and an action button. Tapping the avatar opens that user's zone directly.
 * Tapping the button only reports the user and its current position to an OnItemClickListener, so
 * the effect of the button depends entirely on that listener. The list is given at construction
 * and read on every bind.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TMRoomSearchAdminAndBlackAdapter extends RecyclerView.Adapter<TMRoomSearchAdminAndBlackAdapter.ItemViewHolder> {
    private Activity activity;
    private List<UserDomain> users;
    private int mode;
    private OnItemClickListener itemClickListener;

    /**
     * The given list replaces the empty list created just before and is stored by reference. It
     * must not be null, because getItemCount calls size on it.
     */
    public TMRoomSearchAdminAndBlackAdapter(Activity activity, List<UserDomain> users, int mode) {
        this.users = new ArrayList<>();
        this.activity = activity;
        this.users = users;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder viewHolder, int i) {
        final UserDomain user = users.get(i);
        if (user != null) {
            String path = YYSCOSClient.pullSizeImagePath(activity, user.getProfilePath(), 37, 37);
            ImageLoader.getInstance().loadPlaceholderImage(activity, path, R.drawable.default_head_square_imag, viewHolder.avatarView);
            viewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The avatar tap opens the user's zone by ssId without going through the
                    // listener.
                    MyUtils.openUserZone(activity, user.getSsId());
                }
            });
            String nickName = user.getNickname();
            if (!TextUtils.isEmpty(nickName)) {
                viewHolder.nameText.setText(nickName);
            } else {
                // The name is cleared when empty so that a recycled row does not keep the previous
                // user's name.
                viewHolder.nameText.setText("");
            }

            viewHolder.ageGenderView.setAgeAndGender(user.getAge(), user.getSex());
            if (!TextUtils.isEmpty(user.getVestRemark())) {
                viewHolder.adminIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity, user.getVestRemark(), 0, viewHolder.adminIcon);
            } else {
                viewHolder.adminIcon.setVisibility(View.GONE);
            }
            // A valid VIP shows the wealth badge, falling back to the level-0 drawable when there
            // is no icon URL. Otherwise the badge is hidden.
            if(user.getVipIsValid() == 1) {
                viewHolder.wealthIcon.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(user.getVipIcoUrl2())) {
                    ImageLoader.getInstance().loadPlaceholderImage(activity, user.getVipIcoUrl2(), 0, viewHolder.wealthIcon);
                }else{
                    viewHolder.wealthIcon.setImageResource(R.drawable.img_viplevel_0);
                }
            }else {
                viewHolder.wealthIcon.setVisibility(View.GONE);
            }

            // The charm badge always shows, using the level-0 drawable when no URL is given.
            viewHolder.charmIcon.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(user.getCharmTxtIconUrl())){
                ImageLoader.getInstance().loadPlaceholderImage(activity, user.getCharmTxtIconUrl(), 0, viewHolder.charmIcon);
            }else{
                viewHolder.charmIcon.setImageResource(R.drawable.img_charmlevel_0);
            }

            // Taps are ignored while no listener is set. Otherwise the user and its position at
            // tap time go to the listener.
            viewHolder.setAdminButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(user, viewHolder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_room_search_admin_and_black_list, viewGroup, false);
        return new ItemViewHolder(rootView);
    }

    /**
     * Caches the row's view lookups so rebinding does not search the layout again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarView;
        private ImageView adminIcon;
        private ImageView wealthIcon;
        private ImageView charmIcon;
        private TextView nameText, setAdminButton;
        private AgeGenderView ageGenderView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            ageGenderView = itemView.findViewById(R.id.age_sex_view);
            adminIcon = itemView.findViewById(R.id.majia_iv);
            wealthIcon = itemView.findViewById(R.id.wealth_iv);
            charmIcon = itemView.findViewById(R.id.charm_iv);
            setAdminButton = itemView.findViewById(R.id.tv_setAdmin);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Gets the user on the tapped row and its layout position at the moment of the tap.
         */
        void onItemClick(UserDomain teamDomain, int pos);
    }

}
