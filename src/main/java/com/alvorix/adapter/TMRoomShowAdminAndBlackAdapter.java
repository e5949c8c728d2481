/*
 * Binds a list of chat-room users to rows that show an avatar, a name, age and gender, an optional
 * vest icon, wealth and charm badges, and a set-admin button. onCreateViewHolder inflates one row
 * layout, and ItemViewHolder looks up its child views once. onBindViewHolder fills those views
 * from the list entry at the given position. Tapping the avatar opens that user's zone. Tapping
 * the set-admin text passes the user and the row's current position to whatever listener is
 * registered at that moment.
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
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TMRoomShowAdminAndBlackAdapter extends RecyclerView.Adapter<TMRoomShowAdminAndBlackAdapter.ItemViewHolder> {

    private Activity activity;
    private List<ChatRoomUserInfoDomain> userList = new ArrayList<>();
    private int type;

    public TMRoomShowAdminAndBlackAdapter(Activity activity, List<ChatRoomUserInfoDomain> userList, int type) {
        this.activity = activity;
        this.userList = userList;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // The constructor stores the caller's list in place of the default empty one, so a null
        // list passed in makes this throw.
        return this.userList.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final ChatRoomUserInfoDomain user = this.userList.get(position);
        // A null entry returns at once, so the row keeps the views and listeners from whatever it
        // last bound.
        if (user == null) {
            return;
        }
        // Asks for a 37x37 variant of the profile path and passes the default square head drawable
        // as the placeholder.
        String url = YYSCOSClient.pullSizeImagePath(activity, user.getProfilePath(), 37, 37);
        ImageLoader.getInstance().loadPlaceholderImage(activity,url, R.drawable.default_head_square_imag
                , holder.avatarView);
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.openUserZone(activity, user.getSsId());
            }
        });
        String nickname = user.getNickname();
        // An empty or null nickname is set to "" explicitly, so a recycled row does not keep the
        // previous user's name.
        if (!TextUtils.isEmpty(nickname)) {
            holder.nameView.setText(nickname);
        } else {
            holder.nameView.setText("");
        }
        holder.ageGenderView.setAgeAndGender(user.getAge(), user.getSex());
        //马甲图标
        if (!TextUtils.isEmpty(user.getVestRemark())) {
            holder.vestIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(activity, user.getVestRemark(), 0, holder.vestIcon);
        } else {
            holder.vestIcon.setVisibility(View.GONE);
        }
        //财富等级
        if (user.getVipIsValid() == 1L) {
            holder.wealthIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(user.getVipIcoUrl2())) {
                ImageLoader.getInstance().loadPlaceholderImage(activity, user.getVipIcoUrl2(), 0, holder.wealthIcon);
            } else {
                holder.wealthIcon.setImageResource(R.drawable.img_viplevel_0);
            }
        } else {
            holder.wealthIcon.setVisibility(View.GONE);
        }
        //魅力等级
        holder.charmIcon.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(user.getCharmTxtIconUrl())) {
            ImageLoader.getInstance().loadPlaceholderImage(activity, user.getCharmTxtIconUrl(), 0, holder.charmIcon);
        } else {
            holder.charmIcon.setImageResource(R.drawable.img_charmlevel_0);
        }
        // The position is read with getLayoutPosition at click time, not captured at bind time, so
        // it still matches the row after items move. adminListener is also read at click time, so
        // a listener set after binding still receives clicks.
        holder.setAdminView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adminListener != null) {
                    adminListener.onSetAdminClick(user, holder.getLayoutPosition());
                }
            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_room_show_admin_and_black_list, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarView;
        private TextView nameView;
        private AgeGenderView ageGenderView;
        private ImageView vestIcon;
        private ImageView wealthIcon;
        private ImageView charmIcon;
        private TextView setAdminView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.img_head);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            ageGenderView = (AgeGenderView) itemView.findViewById(R.id.age_sex_view);
            vestIcon = (ImageView) itemView.findViewById(R.id.majia_iv);
            wealthIcon = (ImageView) itemView.findViewById(R.id.wealth_iv);
            charmIcon = (ImageView) itemView.findViewById(R.id.charm_iv);
            setAdminView = (TextView) itemView.findViewById(R.id.tv_setAdmin);
        }
    }

    private OnAdminClickListener adminListener;

    public interface OnAdminClickListener {
        void onSetAdminClick(ChatRoomUserInfoDomain user, int position);
    }

    /**
     * Only the set-admin view calls this listener. Passing null turns those callbacks off.
     */
    public void setOnItemClickListener(OnAdminClickListener listener) {
        this.adminListener = listener;
    }
}
