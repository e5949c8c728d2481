/*
 * Binds a list of UserFollowDomain fans into rows of item_hb_fans_list, one row per list entry.
 * onCreateViewHolder inflates the row, and ItemViewHolder looks up its views once.
 * onBindViewHolder fills the avatar, nickname, optional VIP icon, sex, age and aite image for the
 * entry at that position. Taps on the aite image and on the avatar go to two separate
 * OnFansClickListener fields, which can be set at any time because each click reads the field only
 * when it fires.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HBFansListAdapter extends RecyclerView.Adapter<HBFansListAdapter.ItemViewHolder> {
    private Activity activity;
    /**
     * The constructor replaces this with the caller's list, so the adapter reads that same list
     * object; it may be null, which getItemCount reports as zero rows.
     */
    private List<UserFollowDomain> fansList = new ArrayList<>();

    private OnFansClickListener itemClickListener;
    private OnFansClickListener headClickListener;

    public HBFansListAdapter(Activity activity, List<UserFollowDomain> fansList) {
        this.activity = activity;
        this.fansList = fansList;
    }

    @Override
    public int getItemCount() {
        return fansList == null ? 0 : fansList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        final UserFollowDomain user = fansList.get(position);
        // A null entry skips all binding, so that row keeps whatever its recycled holder last
        // showed and gets no new click listeners.
        if (user != null) {

            String imagePath = YYSCOSClient.pullSizeImagePath(activity, user.getProfilePath(), 50, 50);
            ImageLoader.getInstance().loadPlaceholderImage(activity, imagePath, R.drawable.default_head_square_imag, holder.avatarView);

            holder.nameView.setText(user.getNickname());

            String vipIcoUrl2 = user.getVipIcoUrl2();
            // The VIP icon is shown only when the URL is non-empty; hiding it in the else branch
            // stops a recycled row from keeping a previous user's icon.
            if (!TextUtils.isEmpty(vipIcoUrl2)) {
                ImageLoader.getInstance().loadPlaceholderImage(activity, vipIcoUrl2, 0, holder.vipIconView);
                holder.vipIconView.setVisibility(View.VISIBLE);
            } else {
                holder.vipIconView.setVisibility(View.GONE);
            }

            UserDomainUtil.letSexShow(user.getSex(), holder.sexView);
            // Concatenating with an empty string turns the int age into text; passing the int
            // straight to setText would make Android treat it as a string resource id.
            holder.ageView.setText(user.getAge() + "");
            // Both branches set a drawable, so a recycled row never keeps the other aite state
            // from an earlier user.
            if (user.isAite()) {
                holder.aiteView.setImageResource(R.drawable.img_hb_fans_aite_yi);
            } else {
                holder.aiteView.setImageResource(R.drawable.img_hb_fans_aite);
            }
            // Listeners are set again on every bind, so each one captures the current user; the
            // position it reports is holder.getLayoutPosition() read at tap time, which can differ
            // from the position used to bind.
            holder.aiteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(user, holder.getLayoutPosition());
                    }
                }
            });

            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headClickListener != null) {
                        headClickListener.onItemClick(user, holder.getLayoutPosition());
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_hb_fans_list, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;
        private TextView nameView;
        private ImageView vipIconView;
        private ImageView sexView;
        private TextView ageView;
        private ImageView aiteView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.iv_userhead);
            nameView = itemView.findViewById(R.id.tv_name);
            vipIconView = itemView.findViewById(R.id.vip_icon2);
            sexView = itemView.findViewById(R.id.iv_sex);
            ageView = itemView.findViewById(R.id.tv_age);
            aiteView = itemView.findViewById(R.id.iv_aite);

        }
    }

    /**
     * One callback type serves both the aite and avatar taps; it carries only the user and
     * position, so callers tell the two taps apart by registering different instances.
     */
    public interface OnFansClickListener {
        void onItemClick(UserFollowDomain user, int position);
    }

    public void setOnItemClickListener(OnFansClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnHeadClickListener(OnFansClickListener listener) {
        this.headClickListener = listener;
    }
}
