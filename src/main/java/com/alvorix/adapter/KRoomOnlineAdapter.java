/*
 * Shows chat room users as rows of item_kroom_online, each with nickname, age on a background
 * chosen by sex, a circular avatar, and optional VIP, charm, vest, muted and new-user badges.
 * Callers pass the list in through setOnLineUsers, which replaces or empties it and redraws the
 * whole list; RecyclerView then calls onCreateViewHolder and onBindViewHolder for each visible
 * position. The down icon's visibility is worked out from listType together with the user's
 * adminType, and is then hidden again on the signed-in account's own row. The Activity used for
 * image loading is taken from the first parent context that is an Activity.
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
import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.im.account.AccountManager;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class KRoomOnlineAdapter extends RecyclerView.Adapter<KRoomOnlineAdapter.ItemViewHolder> {

    /**
     * Null until setOnLineUsers gets a non-empty list, which is kept by reference rather than
     * copied; getItemCount reports 0 while it is null.
     */
    private List<ChatRoomUserInfoDomain> users;
    /**
     * Captured lazily in onCreateViewHolder and passed to ImageLoader and
     * YYSCOSClient.pullSizeImagePath on every bind; it stays null if no parent context is an
     * Activity.
     */
    private Activity activity;
    /**
     * Picks which rule set decides the down icon in onBindViewHolder: 1, 5 and the group 2, 3, 4,
     * 6 each have their own branch, and any other value hides the icon.
     */
    private int listType ;

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first Activity is kept; parents seen later never replace it.
        if (activity == null && parent.getContext() instanceof Activity) {
            activity = (Activity) parent.getContext();
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kroom_online, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KRoomOnlineAdapter.ItemViewHolder holder, int position) {
        // A null entry skips the whole bind, so the holder keeps whatever it showed before.
        final ChatRoomUserInfoDomain user = users.get(position);
        if (user != null) {
            // The adapter position is stored on the row view so code holding only the view can
            // find which user it shows.
            holder.itemView.setTag(position);
            String nickName = user.getNickname();
            // An empty nickname leaves the TextView's existing text in place.
            if (!TextUtils.isEmpty(nickName)) {
                holder.nameView.setText(nickName);
            }

            // In list types 2, 3, 4 and 6 every user gets the down icon except adminType 2, whose
            // icon is hidden straight after being shown.
            if (listType == 2 || listType == 3 || listType == 4 || listType == 6) {//列表 下麦
                holder.downIcon.setVisibility(View.VISIBLE);
                if(user.getAdminType() == 2){//房主不能下麦
                    holder.downIcon.setVisibility(View.GONE);
                }

            } else if (listType == 5) {
                // List type 5 hides the icon for adminType 2, 5 and 6; both inner branches show it
                // for every other value, so adminType 4 and adminType 0 both end up VISIBLE.
                if (user.getAdminType() == 2 || user.getAdminType() == 5 || user.getAdminType() == 6) {
                    holder.downIcon.setVisibility(View.GONE);

                } else {
                    if (user.getAdminType() == 1 || user.getAdminType() == 4) {
                        holder.downIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.downIcon.setVisibility(View.VISIBLE);
                    }
                }

            } else if (listType == 1) {
                // List type 1 is stricter than type 5: adminType 2, 5, 6, 1 and 4 all hide the
                // icon, and only other values such as 0 show it.
                if (user.getAdminType() == 2 || user.getAdminType() == 5
                        || user.getAdminType() == 6) {
                    holder.downIcon.setVisibility(View.GONE);

                } else {
                    if (user.getAdminType() == 1 || user.getAdminType() == 4) {//管理
                        holder.downIcon.setVisibility(View.GONE);

                    } else {
                        holder.downIcon.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                holder.downIcon.setVisibility(View.GONE);
            }

            // This adapter never shows the admin badge; it is hidden on every bind.
            holder.adminIcon.setVisibility(View.GONE);

            // The VIP badge needs both vipIsValid == 1 and vip above 1, so a valid vip of 1 still
            // hides it; 0 is passed as the placeholder argument.
            if (user != null && user.getVipIsValid() == 1 && user.getVip() > 1) {
                holder.vipIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity, user.getVipIcoUrl2(),
                        0, holder.vipIcon);
            } else {
                holder.vipIcon.setVisibility(View.GONE);
            }

            // The charm badge appears whenever a charm icon URL is present and loads that URL into
            // the badge.
            if (!TextUtils.isEmpty(user.getCharmTxtIconUrl())) {
                holder.charmIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity, user.getCharmTxtIconUrl(),
                        0, holder.charmIcon);
            } else {
                holder.charmIcon.setVisibility(View.GONE);
            }

            //马甲
            if (!TextUtils.isEmpty(user.getVestRemark())) {
                // The vest remark string itself is handed to the image loader as the image
                // address.
                holder.vestIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity, user.getVestRemark(),
                        0, holder.vestIcon);
            } else {
                holder.vestIcon.setVisibility(View.GONE);
            }

            // Sex 1 gets bg_nan_img; every other value, including unset ones, gets bg_nv_img.
            if (user.getSex() == 1) {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            } else {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }

            if(user.getMuted() == 1){
                holder.mutedIcon.setVisibility(View.VISIBLE);
            }else{
                holder.mutedIcon.setVisibility(View.GONE);
            }

            //新人图标（用户服务等级)
            if(user.getUserStage()==2) {
                // The new-user badge appears only at userStage 2; isNewChargeUser 1 then picks the
                // recharge drawable instead of the plain new-user one.
                if (user.getIsNewChargeUser() == 1){
                    ImageLoader.getInstance().loadResourceId(activity, R.drawable.img_recharge_new_user_room, holder.newUserIcon);
                }else {
                    ImageLoader.getInstance().loadResourceId(activity, R.drawable.img_new_user_roommsg, holder.newUserIcon);
                }
                holder.newUserIcon.setVisibility(View.VISIBLE);

            }else{
                holder.newUserIcon.setVisibility(View.GONE);
            }

            // Concatenating with "" turns the int age into text; passing the int straight to
            // setText would make Android treat it as a string resource id.
            holder.ageView.setText(user.getAge() + "");
            // The avatar path is sized to 50 by 50 before loading, and default_head_square_imag is
            // the fallback while loading or on failure.
            String avatarPath = YYSCOSClient.pullSizeImagePath(activity, user.getProfilePath(), 50, 50);
            ImageLoader.getInstance().loadCircle(activity, avatarPath,
                    R.drawable.default_head_square_imag, holder.avatarView);

            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // This check runs after all the listType rules so that it wins over them and hides the
            // down icon on the viewer's own row; the null check keeps equals from being called on
            // a null accId.
            if (user.getAccId() != null) {
                if (user.getAccId().equals(AccountManager.getAccount())) {
                    holder.downIcon.setVisibility(View.GONE);
                }
            }
            holder.downIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The gift icon is hidden when the row's ssId matches the current user's from Sheng
            // and shown on every other row.
            if (user.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                holder.giftIcon.setVisibility(View.GONE);
            } else {
                holder.giftIcon.setVisibility(View.VISIBLE);
            }

            holder.giftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });

        }
    }

    /**
     * A non-empty list replaces the held one; a null or empty argument clears the held list
     * instead, and either way the whole list is redrawn.
     */
    public void setOnLineUsers(List<ChatRoomUserInfoDomain> users) {
        if (users != null && users.size() > 0) {
            this.users = users;
        }else{
            // clear() empties the list object held by reference, which is the same object the
            // caller passed in earlier.
            this.users.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
    }

    public void setOnIconClickListener(OnIconClickListener listener) {
    }

    public void setOnItemGiftClickListener(OnItemGiftClickListener listener) {
    }

    public interface OnUserClickListener {
    }

    public interface OnIconClickListener {
    }

    public interface OnItemClickListener {
    }

    public interface OnItemGiftClickListener {
    }

    /**
     * Looks up every child view once per holder so that each bind only sets values on them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;  //头像图片
        private TextView nameView;//nicheng
        private ImageView adminIcon;//fangzhu
        private TextView ageView;//age
        private LinearLayout ageLayout;//bg  color
        private ImageView vipIcon;//vip
        private ImageView charmIcon;//hua xian
        private ImageView authIcon;//renzheng
        private ImageView familyIcon;//家族icon
        private ImageView vestIcon;//马甲
        private ImageView downIcon;//下麦
        private ImageView giftIcon;//gift
        private ImageView mutedIcon;//禁言icon
        private ImageView newUserIcon;//新人标识

        public ItemViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.riv_avatar);
            nameView = view.findViewById(R.id.tv_name);
            adminIcon = view.findViewById(R.id.iv_adim);
            ageView = view.findViewById(R.id.tv_age);
            ageLayout = view.findViewById(R.id.ll_age);
            vipIcon = view.findViewById(R.id.tv_vip);
            charmIcon = view.findViewById(R.id.riv_hx);
            authIcon = view.findViewById(R.id.iv_auth);
            familyIcon = view.findViewById(R.id.iv_family_icom);
            vestIcon = view.findViewById(R.id.iv_majia);
            downIcon = view.findViewById(R.id.tv_down);
            giftIcon = view.findViewById(R.id.riv_gift);
            mutedIcon = view.findViewById(R.id.im_jinyan);
            newUserIcon = view.findViewById(R.id.iv_newPerson);
        }
    }
}
