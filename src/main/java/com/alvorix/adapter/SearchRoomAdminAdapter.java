/*
 * Lists users found by a search, each row showing avatar, nickname, a sex-coloured age badge and
 * one action icon. The icon's image depends on the role passed to the constructor. Role is read as
 * each ViewHolder is constructed, and only the constructor sets it, so all rows of one adapter
 * show the same icon. Tapping that icon passes the row's UserDomain and its current layout
 * position to the registered OnUserClickListener.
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
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索房间适配器
 */
public class SearchRoomAdminAdapter extends RecyclerView.Adapter<SearchRoomAdminAdapter.ItemViewHolder> {
    //上下文
    private Activity activity;
    //存放数据的数组
    private List<UserDomain> users = new ArrayList<>();
    //角色
    private int role = 0;

    /**
     * Keeps the caller's list reference in place of the empty default, so the caller's list is
     * what is counted and bound.
     */
    public SearchRoomAdminAdapter(Activity activity, List<UserDomain> users, int role) {
        this.activity = activity;
        this.users = users;
        this.role = role;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_search_roomadmin_list,
                parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // A null entry binds nothing and leaves the holder as it is.
        final UserDomain user = users.get(position);
        if(user != null) {
            String nickname = user.getNickname();
            if (!TextUtils.isEmpty(nickname)) {
                holder.nameText.setText(nickname);
            }
            String profilePath = user.getProfilePath();
            // Requests a 40 by 40 variant of the profile image, with the square default head as
            // placeholder.
            String avatarPath = YYSCOSClient.pullSizeImagePath(activity, profilePath, 40, 40);
            ImageLoader.getInstance().loadPlaceholderImage(activity, avatarPath,
                    R.drawable.default_head_square_imag, holder.avatarImage);
            // Sex 1 picks the male background; any other value picks the female one.
            if(user.getSex() == 1){
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            }else{
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }
            // The years since the birthday are joined with an empty string, because setText with
            // an int would be read as a resource id.
            holder.ageText.setText(MyUtils.getYearsSince(user.getBirthday()) + "");

            // A new listener is attached on each bind. It reads clickListener at tap time, so a
            // listener registered after binding still receives clicks. It reports the holder's
            // layout position at the moment of the tap, not the position bound here.
            holder.adminImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != clickListener) {
                        clickListener.onItemClick(user, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Null until setOnItemClickListener is called; taps on the action icon are ignored while it is
     * null.
     */
    private OnUserClickListener clickListener;

    public void setOnItemClickListener(OnUserClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface OnUserClickListener{
        void onItemClick(UserDomain user, int layoutPosition);
    }

    //ViewHolder，用于适配
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarImage;
        private TextView nameText;
        private TextView ageText;
        private LinearLayout ageLayout;
        private ImageView adminImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatarImage = (ImageView) itemView.findViewById(R.id.iv_geticon);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            ageText = (TextView) itemView.findViewById(R.id.tv_age);
            ageLayout = (LinearLayout) itemView.findViewById(R.id.ll_age);
            adminImage = (ImageView) itemView.findViewById(R.id.iv_setAdmin);

            //role 1管理  ，2黑 ，3维
            if(1 == role){
                adminImage.setImageResource(R.drawable.icon_kroom_setting_admin);
            }else if(2 == role){
                adminImage.setImageResource(R.drawable.icon_kroom_setting_defriend);
            }else if(3 == role){
                adminImage.setImageResource(R.drawable.icon_kroom_setting_helper);
            }
        }
    }

}
