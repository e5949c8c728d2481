/*
 * Shows a list of room audio entries, one row per AudioDomain, and fills each row from the entry's
 * nickname, avatar, publish time, theme and cover image. The row's visibility badge and long-press
 * handling depend on userRole: a role of 1 or more shows the badge and consumes long presses, and
 * a lower role hides the badge. Row clicks, badge clicks and share clicks go to empty handlers,
 * and the listener setters near the end take a listener without storing it, so no tap reaches a
 * caller.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.AudioDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.List;

public class RoomAudioListAdapter extends RecyclerView.Adapter<RoomAudioListAdapter.ItemViewHolder> {
    /**
     * Used to inflate rows, to load images and as the context passed to YYSCOSClient when building
     * the sized avatar path.
     */
    private Activity activity;
    private List<AudioDomain> audioDomains;

    /**
     * Compared against 1 in onBindViewHolder; a value of 0 or below hides the visibility badge and
     * skips the long-press handlers.
     */
    private int userRole;//自己的角色

    @Override
    public int getItemCount() {
        // An unset audioDomains counts as an empty list, so no row is created or bound.
        return audioDomains == null ? 0 : audioDomains.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row layout params from the
        // RecyclerView, and RecyclerView attaches the view itself later.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_room_audio_list, parent , false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        AudioDomain audioDomain = audioDomains.get(position);

        // A null entry leaves every view in the holder untouched, so it shows whatever it held
        // before.
        if (audioDomain != null) {
            String name = audioDomain.getNickname();
            // An empty or null nickname skips setText, so the text view keeps its current text.
            if (!TextUtils.isEmpty(name)) {
                holder.nameText.setText(name);
            }
            String profilePath = audioDomain.getProfilePath();

            // The avatar path is requested at 40 by 40 through pullSizeImagePath and loaded with
            // the square default head as placeholder.
            String imgPath = YYSCOSClient.pullSizeImagePath(activity, profilePath, 40, 40);
            ImageLoader.getInstance().loadPlaceholderImage(activity, imgPath, R.drawable.default_head_square_imag, holder.avatarImage);

            // The formatted relative add time has the suffix " 发布" appended.
            holder.timeText.setText(MyUtils.formatRelativeTimeChinese(audioDomain.getAddDate()) + " 发布"); //时间

            if (!TextUtils.isEmpty(audioDomain.getTheme())) {
                holder.descText.setText(audioDomain.getTheme());//说明
            }
            ImageLoader.getInstance().loadPlaceholderImage(activity, audioDomain.getAudioCoverUrl(), R.drawable.default_head_square_imag, holder.coverImage);//封面

            // Example: userRole 1 with visibility 2 shows the admin-only icon, userRole 1 with any
            // other visibility shows the public icon, and userRole 0 hides the icon so it takes no
            // space.
            if (userRole >= 1) {
                holder.visibilityIcon.setVisibility(View.VISIBLE);
                if (audioDomain.getVisibility() == 2) {
                    holder.visibilityIcon.setImageResource(R.drawable.img_roomaudio_admin);//仅管理可见
                } else {
                    holder.visibilityIcon.setImageResource(R.drawable.img_roomaudio_public);//公开
                }
            } else {
                holder.visibilityIcon.setVisibility(View.GONE);
            }

            // These handlers have empty bodies, but setting a click listener still makes each view
            // clickable, so taps on the row, badge and share button are taken and do nothing.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //监听器未保存，无回调
                }
            });

            holder.visibilityIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //监听器未保存，无回调
                }
            });

            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //监听器未保存，无回调
                }
            });

            if (userRole >= 1) {
                // Returning true marks the long press as consumed, so no click follows it; both
                // the inner layout and the root item view get such a handler.
                holder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
            }

        }
    }

    /**
     * Holds the row's views, looked up once per inflated item_room_audio_list row so binding does
     * not search the view tree again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {//自定义ViewHolder
        private ImageView avatarImage, coverImage, visibilityIcon, shareButton; //图标 封面图 显示类型
        private TextView nameText, timeText, descText; //姓名 时间 描述
        private LinearLayout itemLayout;

        public ItemViewHolder(View v) {
            super(v);
            this.avatarImage = v.findViewById(R.id.imageView);
            this.nameText = v.findViewById(R.id.tv_name);
            this.timeText = v.findViewById(R.id.timeTextView);
            this.itemLayout = v.findViewById(R.id.ll_audio_item);
            this.coverImage = v.findViewById(R.id.iv_audioImg);
            this.descText = v.findViewById(R.id.tv_desc);
            this.visibilityIcon = v.findViewById(R.id.iv_visib);
            this.shareButton = v.findViewById(R.id.iv_share);

        }
    }

    //监听器不被保存
    public void setOnItemClickListener(RoomAudioListener onItemClickListener) {
    }
    public void setAdminClickListener(RoomAudioListener adminClickListener) {}
    public void setShareClickListener(RoomAudioListener shareClickListener) {}
    public void setOnItemLongClickListener(RoomAudioListener longClickListener) {
    }

    /**
     * Declares no methods; the setters above accept it only as a parameter type.
     */
    public interface RoomAudioListener {
    }


}
