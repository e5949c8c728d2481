/*
 * Renders a list of chat rooms as cards whose cover area shows exactly one of three forms: a muted
 * looping video when the room has a video URL, an image carousel when it has a non-empty image
 * list, or otherwise a single rounded cover image. Each card also shows a frame, a red-envelope
 * icon, the host avatar and name, the online count, and lock, rest and tag indicators. The context
 * is captured from the parent in onCreateViewHolder, and both the ItemViewHolder constructor and
 * createViewBinder depend on that having happened first. The adapter serves as the carousel's
 * HolderCreator, supplying a RoomCoverBannerBinder per page. When a card leaves the window its
 * video is paused and its carousel stopped.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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

import app.banner.RoomCoverBannerBinder;
import com.zhpan.bannerview.holder.HolderCreator;

import com.dueeeke.videoplayer.player.VideoView;
import com.alvorix.R;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.player.PrepareView;
import com.alvorix.player.StandardVideoController;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.widget.ChangeGasStationImageView;
import com.alvorix.widget.RoomFrameViewHolder;
import com.alvorix.widget.RoundImageView;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLoveCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HolderCreator<RoomCoverBannerBinder> {
    /**
     * A null list is treated as empty by getItemCount.
     */
    private List<ChatRoomInfoDomain> rooms;
    /**
     * Assigned from the parent in onCreateViewHolder; holders, banner binders and image loads all
     * read it afterwards.
     */
    private Context context;


    /**
     * 返回数据的个数
     */
    @Override
    public int getItemCount() {
        if (this.rooms == null) {
            return 0;
        } else {
            return this.rooms.size();
        }
    }

    /**
     * Called by the carousel because bindBanner registers this adapter with setHolderCreator; each
     * call builds a new binder with the adapter's context.
     */
    @Override
    public RoomCoverBannerBinder createViewBinder() {
        //创建banner的 ViewBinder
        return new RoomCoverBannerBinder(context);
    }

    /**
     * 绑定每个item View
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // getItemViewType is not overridden in this class, so the base value 0 applies and every
        // row is bound as a room card.
        if (getItemViewType(position) == 0) {
            //房间列表item
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            ChatRoomInfoDomain room = rooms.get(position);
            // A null entry skips all binding, so a recycled card keeps whatever the previous room
            // set on it.
            if (room != null) {

                //封面框
                ImageLoader.getInstance().loadPlaceholderImage(context, room.getCoverFrame(),
                        0,itemHolder.coverFrame);


                //房间红包封面
                ImageLoader.getInstance().loadResourceWithError(context, R.drawable.room_envelopes_icon,
                        R.drawable.default_head_square_imag,itemHolder.envelopeIcon);
                // Only a state of 0 hides the envelope icon; any other value shows it.
                if (room.getHbShowState() == 0)
                    itemHolder.envelopeIcon.setVisibility(View.GONE);
                else
                    itemHolder.envelopeIcon.setVisibility(View.VISIBLE);

                //房间标签
                if (!TextUtils.isEmpty(room.getRoomOfficialTagUrl())) {
                    itemHolder.roomTagIcon.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, room.getRoomOfficialTagUrl(),
                            R.drawable.default_head_square_imag,itemHolder.roomTagIcon);
                } else {
                    itemHolder.roomTagIcon.setVisibility(View.GONE);
                }

                //-------- 封面类型--------
                if(!TextUtils.isEmpty(room.getVideo()))
                { //视频
                    // Video takes priority: a room with both a video URL and three images shows
                    // only the video. Each branch sets all three cover views' visibility because
                    // recycled cards may still show another form.
                    itemHolder.videoView.setVisibility(View.VISIBLE);
                    itemHolder.roomCover.setVisibility(View.GONE);
                    itemHolder.bannerViewPager.setVisibility(View.GONE);
                    bindVideoPlayer(itemHolder, room);
                } else if (room.getRoomImages() != null && room.getRoomImages().size() > 0) {
                    //图片轮播
                    itemHolder.videoView.setVisibility(View.GONE);
                    itemHolder.roomCover.setVisibility(View.GONE);
                    // Reached only when there is no video and the image list is non-null with at
                    // least one entry.
                    itemHolder.bannerViewPager.setVisibility(View.VISIBLE);
                    bindBanner(itemHolder, room);
                } else {
                    //单图封面
                    itemHolder.videoView.setVisibility(View.GONE);
                    itemHolder.bannerViewPager.setVisibility(View.GONE);
                    itemHolder.roomCover.setVisibility(View.VISIBLE);

                    // Requests a 100x100 variant of the single cover and loads it with a corner
                    // radius of 6.
                    String roomCoverpath = YYSCOSClient.pullSizeImagePath(context, room.getRoomImage(), 100, 100);
                    ImageLoader.getInstance().loadRoundedWithBorder(context, roomCoverpath, 6, false, false, false, false,itemHolder.roomCover);
                }

                // The host avatar is requested as a 10x10 variant and drawn as a circle.
                String coverpath = YYSCOSClient.pullSizeImagePath(context, room.getControlProfilePath(), 10, 10);
                ImageLoader.getInstance().loadCircle(context, coverpath, R.drawable.default_head_square_imag,itemHolder.headImage);

                itemHolder.nameText.setText(room.getRoomTitle());
                // Concatenating with an empty string turns the count into text before display.
                itemHolder.onlineText.setText("" + room.getOnlineNum());
                //是不是私密房间
                if (room.getIsPrivateRoom() == 1) {
                    itemHolder.lockIcon.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.lockIcon.setVisibility(View.GONE);
                }
                //是不是休息中
                if (room.getState() == -1) {
                    // A state of -1 shows the resting overlay over the card.
                    itemHolder.restLayout.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.restLayout.setVisibility(View.GONE);
                }
                //房间标签
                if (!TextUtils.isEmpty(room.getShowType())) {
                    // The tag icon shows for any non-empty showType; pk_pattern gets the PK
                    // placeholder and every other value the generic one.
                    itemHolder.tagIcon.setVisibility(View.VISIBLE);
                    // pk对战的标签
                    if ("pk_pattern".equals(room.getShowType())) {
                        ImageLoader.getInstance().loadPlaceholderImage(context, room.getRoomTagUrl(), R.drawable.img_pk_exttag_icon,itemHolder.tagIcon);
                    } else {
                        ImageLoader.getInstance().loadPlaceholderImage(context, room.getRoomTagUrl(), R.drawable.img_roomtag_kg,itemHolder.tagIcon);
                    }
                } else {
                    itemHolder.tagIcon.setVisibility(View.GONE);
                }

                //是不是直播房间
                if (!TextUtils.isEmpty(room.getShowType())) {
                    if ("live_room".equals(room.getShowType())) {
                        if (!TextUtils.isEmpty(room.getShowType())) {
                            itemHolder.liveTagLayout.setVisibility(View.GONE);
                        } else {
                            itemHolder.liveTagLayout.setVisibility(View.GONE);
                        }
                        itemHolder.liveTagText.setText(room.getLiveTagName());

                    } else {
                        itemHolder.liveTagLayout.setVisibility(View.GONE);
                    }
                } else {
                    itemHolder.liveTagLayout.setVisibility(View.GONE);
                }

                //房间是否有控麦（主播）
                itemHolder.controlText.setVisibility(View.VISIBLE);
                // An empty or null host nickname falls back to the no_host_yet string resource.
                if (TextUtils.isEmpty(room.getControlNickName())) {
                    itemHolder.controlText.setText(MyUtils.getStringById(R.string.no_host_yet));
                } else {
                    itemHolder.controlText.setText(room.getControlNickName());
                }


            }
        }
    }

    /**
     * 创建每个item View
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because the holder constructor below reads the adapter's context for
        // colours and dimensions.
        context = parent.getContext();
        // Passing the parent with attachToRoot false applies the RecyclerView's layout params
        // without attaching, leaving attachment to the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tab_love_collection_roomlist, parent, false);
        return new TabLoveCollectionAdapter.ItemViewHolder(itemView);
    }


    /**
     * View脱离窗口时
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Failures while pausing or stopping are printed rather than thrown, so a detach never
        // crashes the list.
        try {
            if (holder instanceof ItemViewHolder) {
                // Pauses only a playing video and turns off carousel auto-play, so off-screen
                // cards do no playback work.
                if (((ItemViewHolder) holder).videoView.isPlaying()) {
                    ((ItemViewHolder) holder).videoView.pause();
                }
                ((ItemViewHolder) holder).bannerViewPager.setAutoPlay(false);
                ((ItemViewHolder) holder).bannerViewPager.stopLoop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only configures the player and does not start playback. The video URL is routed through the
     * HttpProxyCacheServer, which returns a local proxy address that caches the stream as it
     * plays.
     */
    private void bindVideoPlayer(ItemViewHolder item, ChatRoomInfoDomain room) {
        //通过HttpProxyCacheServer获取视频的代理地址
        String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer()
                .getProxyUrl(room.getVideo());
        item.videoView.setUrl(proxyUrl);
        item.videoView.setEnableAudioFocus(false); //不需要音频焦点
        // Zero volume on both channels together with disabled audio focus keeps the looping
        // preview silent and leaves other audio untouched.
        item.videoView.setVolume(0f, 0f);
        item.videoView.setLooping(true);
        item.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);

        // A new controller and prepare view are built on every bind, replacing whatever controller
        // the recycled video view had.
        StandardVideoController controller = new StandardVideoController(item.itemView.getContext());
        controller.setVideoPlayer(item.videoView);

        PrepareView prepareView = new PrepareView(item.itemView.getContext());
        ImageView thumb = prepareView.findViewById(R.id.thumb);
        // The thumbnail shown before playback is a fixed image URL rather than anything from the
        // room, with the default square image as placeholder.
        ImageLoader.getInstance().loadPlaceholderImage(item.itemView.getContext(), "http://cdn.example/pic/DD6A3A4C0A38CD8365CE83B1B217A333.jpg?imageMogr2/thumbnail/300x300/quality/85", R.drawable.default_head_square_imag, thumb);
        controller.addControlComponent(prepareView);
        controller.setEnabled(false);
        item.videoView.setVideoController(controller);
    }

    /**
     * Wraps each image string in a BannerDomain, so a room with three images yields a three-page
     * carousel. Looping is on with a 3000 ms interval and 1000 ms scroll, touch scrolling is
     * disabled, auto-play is off and the indicator is hidden.
     */
    private void bindBanner(ItemViewHolder item, ChatRoomInfoDomain room) {
        List<BannerDomain> data = new ArrayList<>();
        for (String image : room.getRoomImages()) {
            data.add(new BannerDomain(image));
        }
        // 轮播图逻辑-房间轮播
        item.bannerViewPager.setCanLoop(true)
                .setInterval(3000)
                .disableTouchScroll(true)
                .setAutoPlay(false)
                .setIndicatorVisibility(View.GONE)
                .setScrollDuration(1000)
                .setHolderCreator(this)
                .create(data);
        // Stopping right after create keeps the new carousel still, matching the auto-play
        // setting.
        item.bannerViewPager.stopLoop();
    }

    /**
     * view-item
     */
    public class ItemViewHolder extends RoomFrameViewHolder {
        private LinearLayout recommendLayout;
        private RoundImageView headImage;
        /**
         * Public, unlike the other views, so the cover image view can be reached from outside the
         * holder.
         */
        public ChangeGasStationImageView roomCover;
        private TextView nameText;
        private TextView onlineText;
        private ImageView lockIcon;
        private ImageView tagIcon;
        private RelativeLayout imageLayout;
        private RelativeLayout restLayout;
        private TextView controlText;
        private LinearLayout roomLayout;
        private ImageView roomTagIcon;
        private TextView liveTagText;
        private RelativeLayout liveTagLayout;
        private final ImageView envelopeIcon;
        private final ChangeGasStationImageView coverFrame;


        //View里面元素
        public ItemViewHolder(View itemView) {
            // bannerViewPager and videoView, assigned below, are not declared in this class and so
            // come from RoomFrameViewHolder.
            super(itemView);
            recommendLayout = itemView.findViewById(R.id.ll_find_recommend);
            roomCover = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_name);
            onlineText = itemView.findViewById(R.id.tv_onlineNum);
            lockIcon = itemView.findViewById(R.id.iv_lock);
            tagIcon = itemView.findViewById(R.id.iv_roomTag);
            imageLayout = itemView.findViewById(R.id.rl_roomImge);
            restLayout = itemView.findViewById(R.id.rl_rest);
            controlText = itemView.findViewById(R.id.tv_control);
            roomLayout = itemView.findViewById(R.id.ll_room);
            roomTagIcon = itemView.findViewById(R.id.im_room_tag);
            headImage = itemView.findViewById(R.id.round_head);
            liveTagText = itemView.findViewById(R.id.im_live_room_tag);
            liveTagLayout = itemView.findViewById(R.id.ll_live_tag);
            envelopeIcon = itemView.findViewById(R.id.im_red_envelopes);
            bannerViewPager = itemView.findViewById(R.id.banner_view);
            videoView = itemView.findViewById(R.id.item_video);
            coverFrame = itemView.findViewById(R.id.iv_cover_frame);
            //添加圆角
            GradientDrawable shape = new GradientDrawable();
            // Builds a white background with 5 dp rounded corners and a zero-width stroke for the
            // room layout, using the adapter context set in onCreateViewHolder.
            shape.setColor(context.getResources().getColor(R.color.white));
            shape.setCornerRadius(DensityUtils.dp2px(context, 5.0F));// 边框的弧度
            shape.setStroke(0, context.getResources().getColor(R.color.room_bg));
            roomLayout.setBackground(shape);
            // The cover, video and carousel all report the same room by the holder's current
            // layout position; the carousel's page index is not passed on.
            roomCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(rooms, getLayoutPosition());
                }
            });
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(rooms, getLayoutPosition());
                }
            });
            bannerViewPager.setOnPageClickListener
                    (new BannerViewPager.OnPageClickListener() {
                        @Override
                        public void onPageClick(int position) {
                            onItemClicked(rooms, getLayoutPosition());
                        }
                    });

        }
    }

    private void onItemClicked(List<ChatRoomInfoDomain> data, int position) {
    }

    public interface OnItemClickListener {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }
}
