/*
 * Binds a list of SSRecommendRoomTagModel entries to cards inflated from
 * item_recommend_new_roomlist. An entry with a positive tag id shows its tag cover at 70x70, its
 * tag name and up to three child profile thumbnails at 30x30. Any other entry shows its raw tag
 * URL as the cover and a fixed prompt text. The image container of every card takes the single
 * LayoutParams object passed to setColHeight. Tapping a cover looks up the entry at the holder's
 * current layout position and hands it to the registered OnItemClickListener.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSRecommendRoomTagModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 为房间展示提供adapter
 *
 */

public class RecommendTagAdapter extends RecyclerView.Adapter<RecommendTagAdapter.ItemViewHolder> {
    /**
     * Used both to inflate rows and as the context for every image request.
     */
    private Context context;
    /**
     * The caller's list is kept by reference, not copied, so later changes to it show once the
     * caller notifies the adapter.
     */
    private List<SSRecommendRoomTagModel> roomTags;
    /**
     * One LayoutParams instance, applied as-is to the image container of every bound row.
     */
    private LinearLayout.LayoutParams colHeight;

    public void setColHeight(LinearLayout.LayoutParams colHeight) {
        this.colHeight = colHeight;
    }

    public RecommendTagAdapter(Context context, List<SSRecommendRoomTagModel> roomTags) {
        this.context = context;
        this.roomTags = roomTags;
    }


    @Override
    public int getItemCount() {
        // Counts null entries too; they get a row that binding leaves untouched.
        return roomTags.size();
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        SSRecommendRoomTagModel roomTag = roomTags.get(position);

        // A null entry skips all binding, so a recycled holder keeps whatever the previous item
        // set on it.
        if (roomTag != null) {

            //设置房间列表图片长宽
            holder.rlRoomImage.setLayoutParams(colHeight);
            // Only ids above zero take the tag layout; zero or a negative id falls through to the
            // fixed-text card.
            if (roomTag.getRoomTagId() > 0) {
                //创建一样大小的图片
                if (roomTag.getChildRoomProfile().size() > 0) {
                    //有图片，添加进去
                    holder.llThreePic.setVisibility(View.VISIBLE);
                    // Each of the size checks 1, 2 and 3 sets all three thumbnail visibilities, so
                    // a recycled holder does not keep extra thumbnails from a longer list.
                    if (roomTag.getChildRoomProfile().size() == 1) {
                        String profilePath = roomTag.getChildRoomProfile().get(0);
                        holder.imgPicOne.setVisibility(View.VISIBLE);
                        holder.imgPicTwo.setVisibility(View.GONE);
                        holder.imgPicThree.setVisibility(View.GONE);
                        // Each profile path is turned into its 30x30 variant by pullSizeImagePath
                        // before loading, and the square default head shows until it arrives.
                        profilePath = YYSCOSClient.pullSizeImagePath(context, profilePath, 30, 30);
                        ImageLoader.getInstance().loadPlaceholderImage(context, profilePath, R.drawable.default_head_square_imag, holder.imgPicOne);

                    }
                    // profilePath is reused to hold the resized second path after the first image
                    // is already requested, so the reassignment does not affect the first
                    // thumbnail.
                    if (roomTag.getChildRoomProfile().size() == 2) {
                        String profilePath = roomTag.getChildRoomProfile().get(0);
                        String profilePath2 = roomTag.getChildRoomProfile().get(1);
                        holder.imgPicOne.setVisibility(View.VISIBLE);
                        holder.imgPicTwo.setVisibility(View.VISIBLE);
                        holder.imgPicThree.setVisibility(View.GONE);
                        profilePath = YYSCOSClient.pullSizeImagePath(context, profilePath, 30, 30);
                        ImageLoader.getInstance().loadPlaceholderImage(context, profilePath, R.drawable.default_head_square_imag, holder.imgPicOne);
                        profilePath = YYSCOSClient.pullSizeImagePath(context, profilePath2, 30, 30);
                        ImageLoader.getInstance().loadPlaceholderImage(context, profilePath, R.drawable.default_head_square_imag, holder.imgPicTwo);
                    }
                    // With three paths, each keeps its own variable, and all three thumbnails
                    // become visible.
                    if (roomTag.getChildRoomProfile().size() == 3) {

                        String profilePath = roomTag.getChildRoomProfile().get(0);
                        String profilePath2 = roomTag.getChildRoomProfile().get(1);
                        String profilePath3 = roomTag.getChildRoomProfile().get(2);
                        holder.imgPicOne.setVisibility(View.VISIBLE);
                        holder.imgPicTwo.setVisibility(View.VISIBLE);
                        holder.imgPicThree.setVisibility(View.VISIBLE);
                        profilePath = YYSCOSClient.pullSizeImagePath(context, profilePath, 30, 30);
                        ImageLoader.getInstance().loadPlaceholderImage(context, profilePath, R.drawable.default_head_square_imag, holder.imgPicOne);
                        profilePath2 = YYSCOSClient.pullSizeImagePath(context, profilePath2, 30, 30);
                        ImageLoader.getInstance().loadPlaceholderImage(context, profilePath2, R.drawable.default_head_square_imag, holder.imgPicTwo);
                        profilePath3 = YYSCOSClient.pullSizeImagePath(context, profilePath3, 30, 30);
                        ImageLoader.getInstance().loadPlaceholderImage(context, profilePath3, R.drawable.default_head_square_imag, holder.imgPicThree);

                    }
                } else {
                    // With no child profiles the whole thumbnail strip is hidden, not just the
                    // individual images.
                    holder.llThreePic.setVisibility(View.GONE);
                }
                //房间版块
                String imagePath = YYSCOSClient.pullSizeImagePath(context, roomTag.getRoomTagUrl(), 70, 70);
                // The tag cover asks for a 70x70 variant, larger than the 30x30 thumbnails, with
                // the same placeholder.
                ImageLoader.getInstance().loadPlaceholderImage(context, imagePath, R.drawable.default_head_square_imag, holder.roomCover);
                holder.tvName.setText(roomTag.getRoomTag());
                // Both branches hide these per-room widgets, because tag cards never show them.
                holder.llRoomPersonNum.setVisibility(View.GONE);
                holder.ivLock.setVisibility(View.GONE);
                holder.rlRest.setVisibility(View.GONE);
                holder.tvCollect.setVisibility(View.GONE);
                holder.ivRoomTag.setVisibility(View.GONE);
                holder.tvControl.setVisibility(View.GONE);

            } else {

                // This branch also hides the thumbnail strip, because the fixed-text card never
                // has child profiles.
                holder.tvCollect.setVisibility(View.GONE);
                holder.rlRest.setVisibility(View.GONE);
                holder.ivRoomTag.setVisibility(View.GONE);
                holder.llRoomPersonNum.setVisibility(View.GONE);
                holder.tvControl.setVisibility(View.GONE);
                holder.llThreePic.setVisibility(View.GONE);

                // Unlike the tag branch, the URL goes to the loader as-is, without a
                // pullSizeImagePath resize.
                ImageLoader.getInstance().loadPlaceholderImage(context, roomTag.getRoomTagUrl(), R.drawable.default_head_square_imag, holder.roomCover);
                // The fixed prompt replaces the tag name for every entry whose id is zero or
                // below.
                holder.tvName.setText("更多精彩房间，一键直达");
            }

        }

    }


    @Override
    public RecommendTagAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent supplies layout params for the row, while attachToRoot false leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_new_roomlist, parent, false);

        return new ItemViewHolder(view);
    }

    /**
     * An inner class, not static, so the click handler can read the adapter's roomTags and
     * onItemClickListener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout llRecommend;
        private ImageView roomCover;
        private TextView tvName;
        private TextView tvOnlineNum;
        private ImageView ivLock;
        private ImageView ivRoomTag;
        private RelativeLayout rlRoomImage;
        private RelativeLayout rlRest;
        private GifImageView givInRoom;
        private TextView tvCollect;
        private LinearLayout llRoomPersonNum;
        private TextView tvControl;
        private LinearLayout llThreePic;
        private ImageView imgPicOne, imgPicTwo, imgPicThree;


        public ItemViewHolder(View itemView) {
            super(itemView);

            llRecommend = itemView.findViewById(R.id.ll_find_recommend);
            roomCover = (ImageView) itemView.findViewById(R.id.avatar);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvOnlineNum = (TextView) itemView.findViewById(R.id.tv_onlineNum);
            ivLock = (ImageView) itemView.findViewById(R.id.iv_lock);
            ivRoomTag = (ImageView) itemView.findViewById(R.id.iv_roomTag);
            rlRoomImage = (RelativeLayout) itemView.findViewById(R.id.rl_roomImge);
            rlRest = (RelativeLayout) itemView.findViewById(R.id.rl_rest);
            givInRoom = (GifImageView) itemView.findViewById(R.id.giv_inRoom);
            tvCollect = (TextView) itemView.findViewById(R.id.tv_collect);
            llRoomPersonNum = (LinearLayout) itemView.findViewById(R.id.ll_room_person_num);
            tvControl = (TextView) itemView.findViewById(R.id.tv_control);
            llThreePic = (LinearLayout) itemView.findViewById(R.id.ll_three_pic);
            imgPicOne = (ImageView) itemView.findViewById(R.id.img_pic_one);
            imgPicTwo = (ImageView) itemView.findViewById(R.id.img_pic_two);
            imgPicThree = (ImageView) itemView.findViewById(R.id.img_pic_three);
            // The cover listener is set once per holder at creation, so the position is read at
            // click time, not fixed at bind time.
            roomCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition can be -1 while layout is changing, and the list may have
                    // shrunk, so the range check below drops such clicks.
                    final int position = getLayoutPosition();

                    // The listener is read at click time, so setting it after rows exist still
                    // takes effect.
                    if (onItemClickListener != null) {
                        if (position >= 0 && position < roomTags.size()) {
                            onItemClickListener.onItemClick(roomTags.get(position), position);
                        }

                    }

                }
            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick(SSRecommendRoomTagModel roomTag, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called; until then cover taps do nothing.
     */
    private RecommendTagAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(RecommendTagAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
