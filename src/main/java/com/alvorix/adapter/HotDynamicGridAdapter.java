/*
 * Binds a list of GraphicDomain posts into RecyclerView grid cards. Each card shows either a
 * muted, looping video preview or a cover image, followed by voice, description, like, author,
 * skill and price rows. onCreateViewHolder inflates the card, and ItemViewHolder looks up its
 * views once and paints the rounded white background and two corner shapes. onBindViewHolder
 * resets the media views, chooses a branch by work type, sizes the cover container and fills the
 * remaining rows. The adapter fields coverHeight and coverPath are overwritten on every bind, and
 * onViewDetachedFromWindow pauses any video whose card leaves the window.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.alvorix.R;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.player.PrepareView;
import com.alvorix.player.StandardVideoController;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.HornShape;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.widget.ChangeGasStationImageView;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class HotDynamicGridAdapter extends RecyclerView.Adapter<HotDynamicGridAdapter.ItemViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports zero items.
     */
    private List<GraphicDomain> items;
    /**
     * Set only through setColHeight; binding sizes covers through each holder's own params
     * instead.
     */
    private LinearLayout.LayoutParams coverLayoutParams;
    /**
     * Cover height in dp from the most recent bind; it is shared across all holders and recomputed
     * for each item before use.
     */
    int coverHeight;
    /**
     * Cover image path from the most recent image bind; it is written and read within the same
     * bind call.
     */
    private String coverPath;

    public HotDynamicGridAdapter(Context context, List<GraphicDomain> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Builds the price label as the number followed by the shell string, then a unit suffix chosen
     * by priceType; priceTypeNum is used only for type 2. For price 30, type 2 and num 15 the
     * result is "30" + shell + "/15" + minute. A priceType outside 0 to 3 matches no case and gets
     * no suffix.
     */
    public static String formatPrice(Context mContext, long price, int priceType, long priceTypeNum) {
        String p = price + mContext.getString(R.string.shell);
        switch (priceType) {
            case 0:
                p += ("/" + mContext.getString(R.string.first));
                break;
            case 1:
                p += ("/" + mContext.getString(R.string.second));
                break;
            case 2:
                p += ("/" + priceTypeNum + mContext.getString(R.string.minute));
                break;
            case 3:
                p += ("/" + "局");
                break;
        }
        return p;
    }


    /**
     * Finds the card's views once per inflated view, so binding never searches the view tree
     * again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RelativeLayout rootLayout;
        private final LinearLayout contentLayout;
        private final LinearLayout coverLayout;
        private final ChangeGasStationImageView coverImage;
        private final TextView voiceText;
        private final ImageView voicePlayIcon;
        private final TextView listenNumText;
        private final ImageView voiceLineImage;
        private final EmojiTextView contentText;
        private final TextView gameText;
        private final TextView costText;
        private final RoundImageView headImage;
        private final TextView nickNameText;
        private final ImageView fabulousIcon;
        private final TextView fabulousNumText;
        private final LinearLayout inRoomTagLayout;
        private final ImageView inRoomTagIcon;
        private final ImageView videoIcon;
        public RelativeLayout playLayout;
        public VideoView videoView;
        private final ImageView redEnvelopeIcon;
        /**
         * Taken from coverLayout in the constructor, changed in place during binding, then
         * reapplied so the new height takes effect.
         */
        private LinearLayout.LayoutParams coverLayoutParams;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rootRL);
            contentLayout = itemView.findViewById(R.id.root_ll);
            coverLayout = itemView.findViewById(R.id.ll_cover);
            coverImage = itemView.findViewById(R.id.iv_cover);
            voiceText = itemView.findViewById(R.id.tv_voice);
            voicePlayIcon = itemView.findViewById(R.id.im_play);
            listenNumText = itemView.findViewById(R.id.tv_listenNum);
            voiceLineImage = itemView.findViewById(R.id.iv_voice_line);
            contentText = itemView.findViewById(R.id.contentTV);
            gameText = itemView.findViewById(R.id.gameTV);
            costText = itemView.findViewById(R.id.costTV);
            headImage = itemView.findViewById(R.id.headCIV);
            nickNameText = itemView.findViewById(R.id.nickNameTV);
            fabulousIcon = itemView.findViewById(R.id.im_fabulous);
            fabulousNumText = itemView.findViewById(R.id.tv_fabulous_num);
            videoIcon = itemView.findViewById(R.id.im_video);

            playLayout = itemView.findViewById(R.id.rl_play);
            videoView = itemView.findViewById(R.id.item_video);

            redEnvelopeIcon = itemView.findViewById(R.id.im_red_envelopes);

            View leftHornView = itemView.findViewById(R.id.leftHornView);
            View rightHornView = itemView.findViewById(R.id.rightHornView);

            inRoomTagLayout = itemView.findViewById(R.id.ll_in_room_tag);
            inRoomTagIcon = itemView.findViewById(R.id.iv_in_room_tag);

            // The cast requires coverLayout's parent to be a LinearLayout; any other parent type
            // throws ClassCastException here.
            coverLayoutParams = (LinearLayout.LayoutParams) coverLayout.getLayoutParams();

            // Builds the white rounded background in code, with 5dp corners converted to pixels
            // and a 1px white stroke.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(context.getResources().getColor(R.color.white));
            shape.setCornerRadius(DensityUtils.dpToPx(context, 5.0F));
            shape.setStroke(1, context.getResources().getColor(R.color.white));
            contentLayout.setBackground(shape);

            // Both horn views get a HornShape in the same fixed color, one anchored top left and
            // the other top right.
            leftHornView.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_LEFT, Color.parseColor("#F5F7F8"))));
            rightHornView.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_RIGHT, Color.parseColor("#F5F7F8"))));
        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            if (holder.videoView.isPlaying()) {
                holder.videoView.pause();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The position is kept as the view's tag so it can be read back from the view later.
        holder.itemView.setTag(position);

        // Hides both media views first so a recycled holder shows neither until a branch reopens
        // the right one. A work type other than 0, 2 or 3 leaves both hidden.
        holder.coverImage.setVisibility(View.GONE);
        holder.videoView.setVisibility(View.GONE);

        GraphicDomain item = items.get(position);

        if (item.getWorkType() == 3) {
            try {
                // Releases whatever the recycled player still held before a new URL and controller
                // are attached.
                holder.videoView.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            holder.coverImage.setVisibility(View.GONE);
            holder.videoView.setVisibility(View.VISIBLE);
            holder.videoIcon.setVisibility(View.VISIBLE);
            holder.playLayout.setVisibility(View.GONE);
            String videoUrl;
            // Prefers the short video URL and falls back to the work URL when the short one is
            // null or empty.
            if (!TextUtils.isEmpty(item.getShortVideoUrl())) {
                videoUrl = item.getShortVideoUrl();
            } else {
                videoUrl = item.getWorkUrl();
            }
            // Type 3 cards use a fixed 195dp cover height, converted to pixels.
            coverHeight = 195;
            holder.coverLayoutParams.height = DensityUtils.dpToPx(context, coverHeight);
            // The URL is passed through the shared proxy cache server, and the returned URL is
            // what the player receives.
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(videoUrl);
            holder.videoView.setUrl(proxyUrl);
            // Keeps the preview silent: audio focus is not requested, both volumes are zero, and
            // the clip loops.
            holder.videoView.setEnableAudioFocus(false);
            holder.videoView.setVolume(0, 0);
            holder.videoView.setLooping(true);

            holder.videoView.setScreenScaleType(5);
            // A new controller and prepare view are created on every bind of a type 3 item.
            StandardVideoController controller = new StandardVideoController(holder.itemView.getContext());

            controller.setVideoPlayer(holder.videoView);
            PrepareView prepareView = new PrepareView(holder.itemView.getContext());

            ImageView thumb = prepareView.findViewById(R.id.thumb);
            // The thumbnail uses the first-frame URL when present and otherwise the video URL
            // itself, with the default square image as placeholder.
            if (TextUtils.isEmpty(item.getFirstFrameUrl())) {
                ImageLoader.getInstance().loadPlaceholderImage(holder.itemView.getContext(), videoUrl, R.drawable.default_head_square_imag, thumb);
            } else {
                ImageLoader.getInstance().loadPlaceholderImage(holder.itemView.getContext(), item.getFirstFrameUrl(), R.drawable.default_head_square_imag, thumb);
            }

            controller.addControlComponent(prepareView);
            controller.setEnabled(false);
            holder.videoView.setVideoController(controller);

        } else if (item.getWorkType() == 0) {
            holder.coverImage.setVisibility(View.VISIBLE);
            holder.videoView.setVisibility(View.GONE);
            holder.playLayout.setVisibility(View.VISIBLE);
            holder.videoIcon.setVisibility(View.GONE);
            // Type 0 cards use a fixed 105dp cover and pass 175 and that height to
            // YYSCOSClient.pullSizeImagePath to get the image path.
            coverHeight = 105;
            holder.coverLayoutParams.height = DensityUtils.dpToPx(context, coverHeight);
            coverPath = YYSCOSClient.pullSizeImagePath(context, item.getCoverUrl(), 175, coverHeight);
            ImageLoader.getInstance().loadPlaceholderImage(context, coverPath,
                    R.drawable.default_head_square_imag, holder.coverImage);

            // The player is released because this card shows a still image instead of video.
            try {
                holder.videoView.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (item.getWorkType() == 2) {
            holder.coverImage.setVisibility(View.VISIBLE);
            holder.videoView.setVisibility(View.GONE);
            holder.videoIcon.setVisibility(View.GONE);
            holder.playLayout.setVisibility(View.GONE);
            // Scales the height for a width of 170 with integer math, keeping the aspect ratio,
            // and caps it at 230. For 400 high by 300 wide this gives 68000 / 300 = 226; 600 by
            // 300 gives 340, which is capped to 230. Without a positive height it falls back to
            // 200.
            if (item.getOnePictureHeight() > 0) {
                coverHeight = item.getOnePictureHeight() * 170 / item.getOnePictureWidth();
                if (coverHeight > 230) coverHeight = 230;
            } else {
                coverHeight = 200;
            }
            holder.coverLayoutParams.height = DensityUtils.dpToPx(context, coverHeight);
            // Only the first photo URL becomes the cover, so the photo list must be non-null and
            // non-empty for type 2 items.
            coverPath = YYSCOSClient.pullSizeImagePath(context, item.getDynamicPhotosUrl().get(0), 175, coverHeight);
            ImageLoader.getInstance().loadPlaceholderImage(context, coverPath,
                    R.drawable.default_head_square_imag, holder.coverImage);
            try {
                holder.videoView.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // A non-zero current room id shows the in-room tag, loaded with the same drawable as its
        // error image.
        if (item.getCurrentRoomId() != 0) {
            holder.inRoomTagLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadResourceWithError(context, R.drawable.in_room_icon,
                    R.drawable.in_room_icon, holder.inRoomTagIcon);
        } else {
            holder.inRoomTagLayout.setVisibility(View.GONE);
        }

        // Reapplies the changed params so the cover container lays out with the height chosen
        // above. If no branch ran, the height from the holder's previous bind stays.
        holder.coverLayout.setLayoutParams(holder.coverLayoutParams);

        // The red envelope icon shows for any HbShowState other than zero.
        if (item.getHbShowState() == 0) {
            holder.redEnvelopeIcon.setVisibility(View.GONE);
        } else {
            holder.redEnvelopeIcon.setVisibility(View.VISIBLE);
        }

        // An empty master voice hides the voice label, which still receives the NotIdentified
        // string.
        if (!TextUtils.isEmpty(item.getMasterVoice())) {
            holder.voiceText.setText(item.getMasterVoice());
            holder.voiceText.setVisibility(View.VISIBLE);
        } else {
            holder.voiceText.setText(context.getString(R.string.NotIdentified));
            holder.voiceText.setVisibility(View.GONE);
        }

        // Sex 1 gets the male background; every other value gets the female one.
        if (item.getSex() == 1) {
            holder.voiceText.setBackgroundResource(R.drawable.img_user_sound_male);
        } else {
            holder.voiceText.setBackgroundResource(R.drawable.img_user_sound_female);
        }

        if (item.getSex() == 1) {
            holder.voiceLineImage.setImageResource(R.drawable.img_voice_line_wilte_normal2);
            holder.voicePlayIcon.setImageResource(R.drawable.img_publish_voice_play2);
        } else {
            holder.voiceLineImage.setImageResource(R.drawable.img_voice_line_wilte_normal2);
            holder.voicePlayIcon.setImageResource(R.drawable.img_publish_voice_play2);
        }
        holder.voiceLineImage.setVisibility(View.VISIBLE);

        // Counts are turned into text by string concatenation, so the label shows the plain
        // decimal number.
        holder.listenNumText.setText(item.getListenNum() + "");

        // An empty description falls back to a fixed placeholder text.
        if (!TextUtils.isEmpty(item.getWorkDes())) {
            holder.contentText.setEmojiText(item.getWorkDes());
        } else {
            holder.contentText.setEmojiText("TA什么也没说~");
        }

        // A praise flag of 1 shows the red icon; any other value shows the plain one.
        if (item.getPraiseFlag() == 1) {
            holder.fabulousIcon.setImageResource(R.drawable.img_music_tieba_collection_red);
        } else {
            holder.fabulousIcon.setImageResource(R.drawable.img_music_tieba_collection);
        }

        holder.fabulousNumText.setText(item.getPointNum() + "");
        // The avatar path is requested at 20 by 20 and drawn as a circle, with the default square
        // image as placeholder.
        String headPath = YYSCOSClient.pullSizeImagePath(context, item.getProfilePath(), 20, 20);
        ImageLoader.getInstance().loadCircle(context, headPath,
                R.drawable.default_head_square_imag, holder.headImage);

        holder.nickNameText.setText(item.getNickName());
        holder.gameText.setText(item.getSkillTypeName());
        holder.costText.setText(formatPrice(context, item.getPrice(),
                item.getPriceType(), item.getPriceTypeNum()));

        // Each listener below first passes the view to ClickUtils.isFastClick and returns when it
        // reports a fast click.
        holder.playLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
            }
        });

        holder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
            }
        });

        holder.fabulousIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
            }
        });

        holder.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
            }
        });

        holder.redEnvelopeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_man_child, parent, false);
        return new ItemViewHolder(view);
    }

    public void setColHeight(LinearLayout.LayoutParams coverLayoutParams) {
        this.coverLayoutParams = coverLayoutParams;
    }

    public void setOnItemClickListener(GridItemClickListener itemListener) {

    }

    public interface GridItemClickListener {

    }
}
