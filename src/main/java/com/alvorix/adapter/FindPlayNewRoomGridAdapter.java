/*
 * Binds a list of chat rooms to RecyclerView cells, where each room cell shows a muted looping
 * video, a still image carousel or a single sized image, chosen by the media the room carries.
 * View type 1 is given only to the row at headerPosition, which gets a separate layout holding two
 * carousels. Taps on a cell's video, carousel or image all resolve the room from the holder's
 * layout position and pass it to OnPlayRoomClickListener. The adapter is also the HolderCreator
 * for the room carousels. Detaching a cell pauses its video and stops its carousel.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.RoomCoverBannerBinder;
import app.banner.TopListBannerBinder;

import com.bumptech.glide.Priority;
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
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import com.zhpan.bannerview.holder.HolderCreator;

/**
 * 玩推荐房间列表适配器
 */
public class FindPlayNewRoomGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HolderCreator<RoomCoverBannerBinder> {

    /**
     * Row that gets view type 1; while it is -1 it matches no adapter position, so every row is a
     * room cell.
     */
    private int headerPosition = -1;//头部的position
    private Context context;
    /**
     * Kept by reference, not copied; counting, binding and click lookup all read this same list.
     */
    private List<ChatRoomInfoDomain> rooms;//列表数据
    private OnPlayRoomClickListener onItemClickListener;//按钮点击事件接口
    private LinearLayout.LayoutParams colHeight;
    /**
     * The adapter owns these two lists and their setters refill them in place.
     */
    private List<BannerDomain> wealthTops = new ArrayList<>();
    private List<BannerDomain> charmTops = new ArrayList<>();

    /**
     * rooms may be null, and getItemCount then reports zero rows.
     */
    public FindPlayNewRoomGridAdapter(Context context, List<ChatRoomInfoDomain> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        if (rooms == null) {
            return 0;
        }
        return rooms.size();
    }

    /**
     * With headerPosition 3, position 3 returns 1 and every other position returns 0;
     * onCreateViewHolder and onBindViewHolder both branch on this value.
     */
    public int getItemViewType(int position) {
        // 根据特定参数判断具体ViewHolder的type
        if (position == headerPosition) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType;
        viewType = getItemViewType(position);
        // Only room cells are bound here; a type 1 row keeps what its holder constructor set.
        if (viewType == 0) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            ChatRoomInfoDomain room = rooms.get(position);
            // A null entry skips all binding for that row.
            if (room != null) {
                // The cover frame is loaded for every room, whichever media branch follows, with
                // no placeholder resource.
                ImageLoader.getInstance().loadPlaceholderImage(context, room.getCoverFrame(), 0, viewHolder.coverFrame);
                // A video URL wins over an image list, which wins over the single room image; each
                // branch sets all three views' visibility because holders are recycled between
                // rows.
                if (!TextUtils.isEmpty(room.getVideo())) {
                    viewHolder.videoView.setVisibility(View.VISIBLE);
                    viewHolder.avatar.setVisibility(View.GONE);
                    viewHolder.bannerView.setVisibility(View.GONE);
                    bindVideo(viewHolder, room);
                } else if (room.getRoomImages() != null && room.getRoomImages().size() > 0) {
                    viewHolder.videoView.setVisibility(View.GONE);
                    viewHolder.avatar.setVisibility(View.GONE);
                    viewHolder.bannerView.setVisibility(View.VISIBLE);
                    bindBanner(viewHolder, room);
                } else {
                    viewHolder.videoView.setVisibility(View.GONE);
                    viewHolder.bannerView.setVisibility(View.GONE);
                    viewHolder.avatar.setVisibility(View.VISIBLE);
                    String imagePathUrl = YYSCOSClient.pullSizeImagePath(context, room.getRoomImage(), 100, 100);
                    // Rows 0 and 1 load with Glide's IMMEDIATE priority, so their requests are
                    // scheduled ahead of the normal-priority loads of later rows.
                    if (position == 0 || position == 1) {
                        ImageLoader.getInstance().loadWithPriority(context, Priority.IMMEDIATE, imagePathUrl, R.drawable.default_head_square_imag, viewHolder.avatar);
                    } else {
                        ImageLoader.getInstance()
                                .loadPlaceholderImage(context, imagePathUrl,
                                        R.drawable.default_head_square_imag,
                                        viewHolder.avatar);
                    }
                }
                viewHolder.nameText.setText(room.getRoomTitle());

                // Reset to visible on each bind, as a recycled holder may come in with any state.
                viewHolder.controlText.setVisibility(View.VISIBLE);
                // A null or empty host nickname shows the no_host_yet string instead.
                if (TextUtils.isEmpty(room.getControlNickName())) {
                    viewHolder.controlText.setText(MyUtils.getStringById(R.string.no_host_yet));
                } else {
                    viewHolder.controlText.setText(room.getControlNickName());
                }
            }

        }
    }

    /**
     * viewHolder here is the room; one BannerDomain is made per URL in getRoomImages, in list
     * order.
     */
    private void bindBanner(ItemViewHolder holder, ChatRoomInfoDomain viewHolder) {
        List<BannerDomain> domains = new ArrayList<>();
        for (String url : viewHolder.getRoomImages()) {
            domains.add(new BannerDomain(url));
        }
        // The whole chain runs again on every bind. The adapter itself goes to setHolderCreator
        // because it implements HolderCreator, whose createViewHolder supplies the binder.
        holder.bannerView.setCanLoop(true).setInterval(3000).disableTouchScroll(true).setAutoPlay(false).setIndicatorVisibility(View.GONE)
                .setScrollDuration(1000).setHolderCreator(this).create(domains);

        // Stopping right after create keeps the rebuilt carousel from cycling, so it shows its
        // first page until something restarts the loop.
        holder.bannerView.stopLoop();
    }

    private void bindVideo(ItemViewHolder holder, ChatRoomInfoDomain viewHolder) {
        // The remote video URL is passed through the proxy cache server, and the player is given
        // the proxy's URL instead.
        String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(viewHolder.getVideo());
        holder.videoView.setUrl(proxyUrl);
        // Playback is muted, does not take audio focus and loops.
        holder.videoView.setEnableAudioFocus(false);
        holder.videoView.setVolume(0f, 0f);
        holder.videoView.setLooping(true);
        holder.videoView.setScreenScaleType(5);

        // A new controller and PrepareView are built on every bind and replace the previous
        // controller on this VideoView.
        StandardVideoController controller = new StandardVideoController(holder.itemView.getContext());
        controller.setVideoPlayer(holder.videoView);
        PrepareView prepareView = new PrepareView(holder.itemView.getContext());
        ImageView imageView = prepareView.findViewById(R.id.thumb);
        ImageLoader.getInstance().loadPlaceholderImage(holder.itemView.getContext(), "http://images.example/pic/DD6A3A4C0A38CD8365CE83B1B217A333.jpg?imageMogr2/thumbnail/300x300/quality/85", R.drawable.default_head_square_imag, imageView);
        controller.addControlComponent(prepareView);
        controller.setEnabled(false);
        holder.videoView.setVideoController(controller);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 gets the room cell; any other value gets the header layout.
        RecyclerView.ViewHolder holder = null;
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_new_play_recommend_roomlist, viewGroup, false);
            holder = new ItemViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_newrecommend_roomlist_room, viewGroup, false);
            holder = new RoomItemViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Header holders fail the instanceof check and are left alone.
        super.onViewDetachedFromWindow(holder);
        // Any exception while pausing or stopping is printed and swallowed, so detaching a cell
        // never throws.
        try {
            if (holder instanceof ItemViewHolder) {
                if (((ItemViewHolder) holder).videoView.isPlaying()) {
                    ((ItemViewHolder) holder).videoView.pause();
                }
                ((ItemViewHolder) holder).bannerView.setAutoPlay(false);
                ((ItemViewHolder) holder).bannerView.stopLoop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void setColHeight(LinearLayout.LayoutParams colHeight) {
        this.colHeight = colHeight;

    }

    @Override
    public RoomCoverBannerBinder createViewHolder() {
        return new RoomCoverBannerBinder(context);
    }

    //每个房间ViewHolder
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ChangeGasStationImageView avatar;
        private TextView nameText;
        private TextView controlText;
        private LinearLayout roomLayout;
        public final VideoView videoView;
        private final ChangeGasStationImageView coverFrame;
        public final BannerViewPager<BannerDomain, RoomCoverBannerBinder> bannerView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            controlText = itemView.findViewById(R.id.tv_control);
            roomLayout = itemView.findViewById(R.id.ll_room);
            bannerView = itemView.findViewById(R.id.banner_view);
            videoView = itemView.findViewById(R.id.item_video);
            coverFrame = itemView.findViewById(R.id.iv_cover_frame);

            // White background with 5dp rounded corners; the stroke width of 0 draws no border.
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(context.getResources().getColor(R.color.white));
            bg.setCornerRadius(DensityUtils.dpToPx(context, 5.0f));
            bg.setStroke(0, context.getResources().getColor(R.color.room_bg));
            roomLayout.setBackground(bg);

            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition can be RecyclerView.NO_POSITION (-1), which the range
                    // check rejects along with positions past the end of the list.
                    int position = getLayoutPosition();
                    if (onItemClickListener != null && position >= 0 && position < rooms.size()) {
                        onItemClickListener.onRoomClick(rooms.get(position), position);
                    }
                }
            });
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    dispatchItemClick(rooms, position);
                }
            });
            // The carousel's own page index is not used; the row's layout position picks the room.
            bannerView.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(int position) {
                    int position2 = getLayoutPosition();
                    dispatchItemClick(rooms, position2);
                }
            });
        }
    }

    /**
     * 分发点击条目事件
     */
    private void dispatchItemClick(List<ChatRoomInfoDomain> rooms, int position) {
        // Does nothing when no listener is set or position is outside 0 to rooms.size() - 1.
        if (onItemClickListener != null && position >= 0 && position < rooms.size()) {
            onItemClickListener.onRoomClick(rooms.get(position), position);
        }
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the argument do not
     * reach the adapter; a null argument throws from addAll.
     */
    public void setWealthTops(List<BannerDomain> wealthTops) {
        this.wealthTops.clear();
        this.wealthTops.addAll(wealthTops);
        notifyItemChanged(headerPosition);
    }

    public void setCharmTops(List<BannerDomain> charmTops) {
        this.charmTops.clear();
        this.charmTops.addAll(charmTops);
        notifyItemChanged(headerPosition);
    }

    /**
     * Holder for the type 1 row; it only looks up its four views.
     */
    public class RoomItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView wealthTypeText;
        private final TextView charmTypeText;
        private final BannerViewPager<BannerDomain, TopListBannerBinder> wealthBanner;
        private final BannerViewPager<BannerDomain, TopListBannerBinder> charmBanner;

        public RoomItemViewHolder(View itemView) {
            super(itemView);
            charmBanner = itemView.findViewById(R.id.charm_top_banner);
            wealthBanner = itemView.findViewById(R.id.wealth_top_banner);
            charmTypeText = itemView.findViewById(R.id.tv_charm_top_type);
            wealthTypeText = itemView.findViewById(R.id.tv_wealth_top_type);
        }
    }


    /**
     * 列表点击，成功后执行方法回调
     */
    public interface OnPlayRoomClickListener {
        /**
         * Receives the tapped room and its layout position at tap time.
         */
        void onRoomClick(ChatRoomInfoDomain room, int position);
    }

    /**
     * 设置列表点击成功事件
     */
    public void setOnItemClickListener(OnPlayRoomClickListener listener) {
        // Replaces any earlier listener; null turns off click dispatch.
        this.onItemClickListener = listener;
    }

}
