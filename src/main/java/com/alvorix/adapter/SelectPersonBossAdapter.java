/*
 * Shows users as selectable rows, each with an avatar, a name, an optional seat tag, a VIP badge,
 * an age field with a sex-based background, verification and anchor icons, and a check box.
 * Binding reads the users, activity, selectedSsId and mode fields. A null users list counts as
 * empty. Only the row whose ssId equals a positive selectedSsId is ticked, and mode 1 turns on the
 * seat tags. Tapping a row does not change the selection.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class SelectPersonBossAdapter extends RecyclerView.Adapter<SelectPersonBossAdapter.ItemViewHolder> {
    private List<UserDomain> users;
    private Activity activity;
    /**
     * Must be greater than 0 to tick any row; at its default of 0, no row is checked.
     */
    private long selectedSsId;
    /**
     * A value of 1 shows seat tags; any other value hides them on every row.
     */
    private int mode;

    public interface BossSelectListener {
    }


    @Override
    public int getItemCount() {
        // A null list reports zero items, so the RecyclerView renders nothing instead of failing
        // in size().
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final UserDomain user = users.get(position);
        if (null != user) {
            holder.nameText.setText(user.getNickname());
            String avatarUrl = user.getProfilePath();
            String headImgUrl = YYSCOSClient.pullSizeImagePath(activity, avatarUrl, 50, 50);
            ImageLoader.getInstance().loadPlaceholderImage(activity, headImgUrl, R.drawable.default_head_square_imag, holder.avatar);
            if (mode==1){
                //这里判断麦序
                if (user.getMicrophoneId()>=0&&user.getMicrophoneId()<9){
                    if (user.getMicrophoneId() == 0) {
                        holder.userTagText.setText("主持");
                    } else {
                        holder.userTagText.setText("麦序" + user.getMicrophoneId());
                    }
                    holder.userTagText.setVisibility(View.VISIBLE);
                }else {
                    holder.userTagText.setVisibility(View.GONE);
                }
            }else {
                holder.userTagText.setVisibility(View.GONE);
            }

            // Both a valid flag of 1 and a vip level above 1 are needed; a level of 1 hides the
            // badge. The image is loaded with 0 as its placeholder.
            if (user.getVipIsValid() == 1 && user.getVip() > 1) {
                holder.vipIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity, user.getVipIcoUrl2(), 0, holder.vipIcon);
            } else {
                holder.vipIcon.setVisibility(View.GONE);
            }

            // The empty-string prefix makes this a String, so setText does not look up the age as
            // a resource id.
            holder.ageText.setText("" + user.getAge());


            // Sex 1 selects bg_nan_img; every other value selects bg_nv_img.
            if (user.getSex() == 1) {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            } else {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }

            // The verification icon shows only when idAuthState is exactly 1.
            if (user.getIdAuthState() == 1) {
                holder.authIcon.setVisibility(View.VISIBLE);
            } else {
                holder.authIcon.setVisibility(View.GONE);
            }


            // The anchor icon shows for any positive daemonId; 0 and negative ids hide it.
            if (user.getDaemonId() > 0) {
                holder.anchorIcon.setVisibility(View.VISIBLE);
            } else {
                holder.anchorIcon.setVisibility(View.GONE);
            }

            // Setting the tick explicitly in both branches keeps a recycled holder from carrying
            // over the checked state of the row it showed before.
            if (selectedSsId > 0 && selectedSsId == user.getSsId()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }


            // The click handler is empty, so tapping a row leaves the check box and selectedSsId
            // as they are.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to its parent
        // itself.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_select_person_boss, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(rootView);
        return itemViewHolder;
    }

    /**
     * Holds the row's views, looked up once when the row is created and reused on every bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView userTagText;
        private TextView nameText;
        private ImageView vipIcon;

        private LinearLayout ageLayout;
        private TextView ageText;

        private ImageView authIcon;
        private ImageView anchorIcon;

        private CheckBox checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_header);
            userTagText = itemView.findViewById(R.id.tv_userTag);

            nameText = itemView.findViewById(R.id.tv_name);
            vipIcon = itemView.findViewById(R.id.iv_vip);

            ageLayout = itemView.findViewById(R.id.ll_age);
            ageText = itemView.findViewById(R.id.tv_age);
            authIcon = itemView.findViewById(R.id.iv_renzheng);

            anchorIcon = itemView.findViewById(R.id.iv_anchor);
            checkBox = itemView.findViewById(R.id.cb_check);
        }
    }

    public void setOnItemClickListener(BossSelectListener listener) {
    }
}
