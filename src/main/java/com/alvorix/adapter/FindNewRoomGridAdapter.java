/*
 * Binds a RecyclerView of chat-room cards, picking one of three row layouts per position: room
 * cards (type 0), a gift-wall pager at position 2 while giftWalls is non-empty (type 2), and, for
 * any other type, a row of two auto-playing charm and wealth leaderboard banners. getItemViewType
 * feeds both onCreateViewHolder and onBindViewHolder, so its position rules must agree with
 * getItemCount, which counts rooms alone. Each room card shows exactly one of a muted looping
 * video, an image banner or a single still or animated image, in that order of preference. Card
 * clicks reach itemClickListener with the room at the holder's current layout position, and
 * onViewDetachedFromWindow pauses video and stops banner loops on cards that leave the window.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.RoomCoverBannerBinder;
import app.banner.TopListBannerBinder;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSWeekRankingActivity;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.SSGiftWallModel;
import com.alvorix.player.PrepareView;
import com.alvorix.player.StandardVideoController;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.widget.ChangeGasStationImageView;
import com.alvorix.widget.PagerTopWidget;
import com.alvorix.widget.RoomFrameViewHolder;
import com.alvorix.widget.RoundImageView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.zhpan.bannerview.holder.HolderCreator;

/**
 * Adapter that is also the HolderCreator for room-card image banners; the setters and listeners
 * below must be set before rows bind, since binding reads them directly.
 */
@Deprecated
public class FindNewRoomGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HolderCreator<RoomCoverBannerBinder> {


    /**
     * Used to inflate rows, load images, read strings and start the ranking or login activity from
     * leaderboard clicks.
     */
    private Context context;
    /**
     * Held by reference: the item count, binding and click lookups all read this list directly, so
     * the caller must notify the adapter after changing it.
     */
    private List<ChatRoomInfoDomain> rooms;
    /**
     * Position that getItemViewType maps to type 1; setWealthTops and setCharmTops also pass it to
     * notifyItemChanged.
     */
    private int roomViewType = -1 ;
    /**
     * Serves both as the gift-wall position checked in getItemViewType and as the type value
     * compared in onCreateViewHolder and onBindViewHolder, so changing it moves the row and
     * changes its type id together.
     */
    private int giftViewType = 2;

    /**
     * Filled in place by setWealthTops; page clicks and page changes on the wealth banner index
     * into it by banner position.
     */
    private List<BannerDomain> wealthTops = new ArrayList<>();
    /**
     * Filled in place by setCharmTops and indexed the same way by the charm banner's listeners.
     */
    private List<BannerDomain> charmTops = new ArrayList<>();
    /**
     * Handed to giftWallAdapter at construction; its size alone decides whether position 2 becomes
     * the gift row.
     */
    private List<SSGiftWallModel> giftWalls = new ArrayList<>();
    /**
     * Created once in the constructor over giftWalls and reused by every gift row bind.
     */
    private TabGiftWallAdapter giftWallAdapter;
    /**
     * Null until set; the gift-wall click handler checks for null before calling it.
     */
    private GiftViewClickListener giftViewClickListener = null;

    /**
     * Set through setColHeight; this one params object is applied to the image area of every bound
     * room card.
     */
    private LinearLayout.LayoutParams colHeightParams;
    /**
     * Called from card image, video and banner clicks; each caller checks it for null first.
     */
    private ItemClickListener itemClickListener;

    /**
     * Builds the gift-wall adapter right away so it exists before any gift row binds.
     */
    public FindNewRoomGridAdapter(Context context,List<ChatRoomInfoDomain> rooms) {
        this.context = context;
        this.rooms = rooms;
        giftWallAdapter = new TabGiftWallAdapter(giftWalls,context);
    }

    public void setColHeight(LinearLayout.LayoutParams colHeightParams){
        this.colHeightParams = colHeightParams;
    }
    public void setOnGiftViewClickListener(GiftViewClickListener giftViewClickListener){
        this.giftViewClickListener = giftViewClickListener;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the clicked room and its layout position in the list.
     */
    public interface ItemClickListener {
        void onItemClick(ChatRoomInfoDomain domain, int pos);
    }

    /**
     * Public handles that each leaderboard bind points at the banners of the holder just bound;
     * both stay null until then.
     */
    public BannerViewPager<BannerDomain, TopListBannerBinder> charmTopBanner;
    public BannerViewPager<BannerDomain, TopListBannerBinder> wealthTopBanner;

    /**
     * The single method is the click callback itself and receives the gift-wall widget view, not a
     * position.
     */
    public interface GiftViewClickListener {
        void setOnGiftViewClickListener(View v);
    }
    @Override
    public int getItemCount() {
        // Only rooms are counted, so the gift row and leaderboard row take list positions rather
        // than adding to them; a null list gives an empty grid.
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first, so a match here wins over the gift-wall rule.
        if(position == roomViewType){
            return 1;
        }

        // Position 2 maps to the gift-wall row only while there are gift walls to show; otherwise
        // rooms.get(2) is bound as a room card.
        if(position == giftViewType && giftWalls.size() > 0){
            return 2;
        }

        return 0;
    }
    /**
     * Supplies the binder for each room card's image banner. bindRoomImages passes this adapter
     * itself to the banner, which is why the adapter implements HolderCreator<RoomCoverBannerBinder>.
     */
    @Override
    public RoomCoverBannerBinder createViewHolder() {
        return new RoomCoverBannerBinder(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder, so it matches
        // the holder only while getItemViewType gives the same answer as when the holder was
        // created.
        int viewType = getItemViewType(position);
        if(viewType == 0){
            FindNewRoomGridAdapter.ItemViewHolder itemHolder = (FindNewRoomGridAdapter.ItemViewHolder) holder;
            // The adapter position is used directly as the list index; while the gift row sits at
            // position 2, the room at index 2 is not drawn.
            ChatRoomInfoDomain chatRoomInfoDomain = rooms.get(position);

            // A null room skips all binding, so a recycled holder keeps whatever the previous room
            // put into it.
            if (chatRoomInfoDomain != null) {
                // The cover frame loads with placeholder 0, the same call used for the official
                // tag below with a real placeholder.
                ImageLoader.getInstance().loadPlaceholderImage(context,chatRoomInfoDomain.getCoverFrame(), 0,itemHolder.coverFrameView);
                ImageLoader.getInstance().loadResourceWithError(context, R.drawable.room_envelopes_icon,R.drawable.default_head_square_imag, itemHolder.redEnvelopeIcon);
                // Only an hbShowState of 0 hides the red-envelope icon; any other value shows it.
                if (chatRoomInfoDomain.getHbShowState() == 0) {
                    itemHolder.redEnvelopeIcon.setVisibility(View.GONE);
                } else {
                    itemHolder.redEnvelopeIcon.setVisibility(View.VISIBLE);
                }
                // Applies the shared column params so every card's image area takes the same size.
                itemHolder.roomImageLayout.setLayoutParams(colHeightParams);

                if (!TextUtils.isEmpty(chatRoomInfoDomain.getRoomOfficialTagUrl())) {
                    itemHolder.officialTagIcon.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadPlaceholderImage(context,chatRoomInfoDomain.getRoomOfficialTagUrl(), R.drawable.default_head_square_imag, itemHolder.officialTagIcon);
                } else {
                    itemHolder.officialTagIcon.setVisibility(View.GONE);
                }

                // The media choice runs in order: a non-empty video URL wins, then a non-empty
                // roomImages list, then the single roomImage; each branch makes exactly one of the
                // three views visible.
                if (!TextUtils.isEmpty(chatRoomInfoDomain.getVideo())) {
                    itemHolder.videoView.setVisibility(View.VISIBLE);
                    itemHolder.roomImageView.setVisibility(View.GONE);
                    itemHolder.bannerViewPager.setVisibility(View.GONE);
                    bindVideo(itemHolder, chatRoomInfoDomain);
                } else if (chatRoomInfoDomain.getRoomImages() != null && chatRoomInfoDomain.getRoomImages().size() > 0) {
                    itemHolder.videoView.setVisibility(View.GONE);
                    itemHolder.roomImageView.setVisibility(View.GONE);
                    itemHolder.bannerViewPager.setVisibility(View.VISIBLE);
                    bindRoomImages(itemHolder, chatRoomInfoDomain);
                } else {
                    itemHolder.videoView.setVisibility(View.GONE);
                    itemHolder.bannerViewPager.setVisibility(View.GONE);
                    itemHolder.roomImageView.setVisibility(View.VISIBLE);
                    // Asks pullSizeImagePath for a 100 by 100 variant of the single room image;
                    // the endsWith check below runs on that result.
                    String roomImage = YYSCOSClient.pullSizeImagePath(context, chatRoomInfoDomain.getRoomImage(), 100, 100);
                    // Both branches of this position check make the same calls, so cards at
                    // positions 0 and 1 load their image the same way as the rest.
                    if(position == 0 || position == 1){
                        // A path ending in webp goes through the drawable callback so an animated
                        // image can be started; any other path goes to the rounded loader with
                        // radius 12.
                        if(roomImage.endsWith("webp")){
                            ImageLoader.getInstance().loadDrawableWithListener(context,roomImage,R.drawable.default_head_square_imag, new ImageLoader.DrawableLoadCallback() {
                                @Override
                                public void onStart() { }
                                @Override
                                public void onDrawableReady(Drawable drawable) {
                                    // A null drawable, or a load error, falls back to the default
                                    // square image.
                                    if (drawable != null) {
                                        try {
                                            // The cast throws when the loaded drawable is not a
                                            // WebpDrawable; that drawable is then shown still. A
                                            // loop count of -1 makes the animation repeat forever.
                                            WebpDrawable webpDrawable = (WebpDrawable) drawable;
                                            webpDrawable.setLoopCount(-1);
                                            itemHolder.roomImageView.setImageDrawable(drawable);
                                            webpDrawable.start();
                                        }catch (Exception e){
                                            itemHolder.roomImageView.setImageDrawable(drawable);
                                            e.printStackTrace();
                                        }


                                    }else {
                                        // Same default used as the load placeholder, so a failed
                                        // or empty load looks like one still loading.
                                        itemHolder.roomImageView.setImageResource(R.drawable.default_head_square_imag);
                                    }

                                }

                                @Override
                                public void onError() {
                                    // Errors show the default image, replacing whatever a recycled
                                    // holder last displayed.
                                    itemHolder.roomImageView.setImageResource(R.drawable.default_head_square_imag);
                                }
                            });

                        }else {
                            ImageLoader.getInstance().loadRoundedWithBorder(context,roomImage, 12,false,false,true,true,itemHolder.roomImageView);
                        }
                    }else {
                        // Same flow as the branch above, without the cast comment.
                        if(roomImage.endsWith("webp")){
                            ImageLoader.getInstance().loadDrawableWithListener(context,roomImage,R.drawable.default_head_square_imag, new ImageLoader.DrawableLoadCallback() {
                                @Override
                                public void onStart() { }
                                @Override
                                public void onDrawableReady(Drawable drawable) {
                                    if (drawable != null) {
                                        try {
                                            // As above, a non-WebP drawable makes the cast throw,
                                            // and the catch shows it still.
                                            WebpDrawable webpDrawable = (WebpDrawable) drawable;
                                            webpDrawable.setLoopCount(-1);
                                            itemHolder.roomImageView.setImageDrawable(drawable);
                                            webpDrawable.start();
                                        }catch (Exception e){
                                            itemHolder.roomImageView.setImageDrawable(drawable);
                                            e.printStackTrace();
                                        }


                                    }else {
                                        itemHolder.roomImageView.setImageResource(R.drawable.default_head_square_imag);
                                    }

                                }

                                @Override
                                public void onError() {
                                    itemHolder.roomImageView.setImageResource(R.drawable.default_head_square_imag);
                                }
                            });

                        }else {
                            ImageLoader.getInstance().loadRoundedWithBorder(context,roomImage, 12,false,false,true,true,itemHolder.roomImageView);
                        }
                    }

                }

                // The host avatar requests a 10 by 10 variant and loads it as a circle with the
                // default image as placeholder.
                String headImage = YYSCOSClient.pullSizeImagePath(context, chatRoomInfoDomain.getControlProfilePath(), 10, 10);
                ImageLoader.getInstance().loadCircle(context,headImage,R.drawable.default_head_square_imag, itemHolder.headImage);
                itemHolder.nameText.setText(chatRoomInfoDomain.getRoomTitle());
                // The online count is joined directly to the localized people string, so a count
                // of 25 shows as 25 followed by that string.
                itemHolder.onlineNumText.setText(chatRoomInfoDomain.getOnlineNum()+context.getString(R.string.people));
                // Only an isPrivateRoom value of 1 shows the lock; any other value hides it.
                if (chatRoomInfoDomain.getIsPrivateRoom() == 1) {
                    itemHolder.lockIcon.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.lockIcon.setVisibility(View.GONE);
                }

                // A state of -1 shows the rest overlay on the card; every other state hides it.
                if (chatRoomInfoDomain.getState() == -1) {
                    itemHolder.restLayout.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.restLayout.setVisibility(View.GONE);
                }

                // Any non-empty show type shows the tag icon from getRoomTagUrl; pk_pattern only
                // swaps the placeholder to the PK tag, and every other value uses the default
                // room-tag placeholder.
                if(!TextUtils.isEmpty(chatRoomInfoDomain.getShowType())){
                    itemHolder.roomTagIcon.setVisibility(View.VISIBLE);
                    if ("pk_pattern".equals(chatRoomInfoDomain.getShowType())) {
                        ImageLoader.getInstance().loadPlaceholderImage(context,chatRoomInfoDomain.getRoomTagUrl(), R.drawable.img_pk_exttag_icon, itemHolder.roomTagIcon);
                    } else {
                        ImageLoader.getInstance().loadPlaceholderImage(context,chatRoomInfoDomain.getRoomTagUrl(), R.drawable.img_roomtag_kg, itemHolder.roomTagIcon);
                    }
                }else{
                    itemHolder.roomTagIcon.setVisibility(View.GONE);
                }

                // Only the live_room show type writes the live tag name; empty and all other show
                // types hide the live tag layout.
                if(TextUtils.isEmpty(chatRoomInfoDomain.getShowType())){
                    itemHolder.liveTagLayout.setVisibility(View.GONE);
                }else if("live_room".equals(chatRoomInfoDomain.getShowType())){
                    if(TextUtils.isEmpty(chatRoomInfoDomain.getShowType())){
                        itemHolder.liveTagLayout.setVisibility(View.VISIBLE);
                    }else{
                        itemHolder.liveTagLayout.setVisibility(View.GONE);
                    }

                    itemHolder.liveTagText.setText(chatRoomInfoDomain.getLiveTagName());
                }else{
                    itemHolder.liveTagLayout.setVisibility(View.GONE);
                }

                // Made visible on every bind, so the host line always shows either the nickname or
                // the no-host text.
                itemHolder.controlNameText.setVisibility(View.VISIBLE);
                // An empty or null nickname falls back to the no-host-yet string.
                if (TextUtils.isEmpty(chatRoomInfoDomain.getControlNickName())) {
                    itemHolder.controlNameText.setText(MyUtils.getStringById(R.string.no_host_yet));
                } else {
                    itemHolder.controlNameText.setText(chatRoomInfoDomain.getControlNickName());
                }

                // The game state is a string; only exactly "1" shows the guess layout, and null,
                // empty or any other value hides it.
                if(!TextUtils.isEmpty(chatRoomInfoDomain.getGameState())) {
                    if ("1".equals(chatRoomInfoDomain.getGameState())){
                        itemHolder.guessLayout.setVisibility(View.VISIBLE);
                    }else{
                        itemHolder.guessLayout.setVisibility(View.GONE);
                    }
                }else{
                    itemHolder.guessLayout.setVisibility(View.GONE);
                }

                // Flight chess status 1 or 2 shows the status icon; 0 and any other value hide it.
                if(chatRoomInfoDomain.getFlightChessStatus() == 2 || chatRoomInfoDomain.getFlightChessStatus() == 1) {
                    itemHolder.ludoStatusIcon.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.ludoStatusIcon.setVisibility(View.GONE);
                }
            }
        }else if(viewType == giftViewType){
            // The holder was created for the same type by onCreateViewHolder, so this cast matches
            // while positions and types stay in step.
            GiftViewHolder giftHolder = (GiftViewHolder) holder;
            // Re-checked here even though getItemViewType only yields this type when gift walls
            // exist.
            if(giftWalls.size() > 0){
                giftHolder.giftWallWidget.setVisibility(View.VISIBLE);
                giftHolder.giftWallWidget.hideDots();
                giftHolder.giftWallWidget.setScrollTouch(false);
                // The shared adapter and the current count are passed on every bind, with dots
                // hidden and the pager's scroll touch turned off.
                giftHolder.giftWallWidget.setPagerAdapter(giftWallAdapter, giftWalls.size());
                // A new listener replaces the old one on every bind; it ignores the tapped index
                // and passes the whole widget to the outer listener.
                giftWallAdapter.setOnClickListener(new TabGiftWallAdapter.OnGiftWallClickListener() {
                    @Override
                    public void onGiftWallClick(int pos) {
                        if(giftViewClickListener != null){
                            giftViewClickListener.setOnGiftViewClickListener(giftHolder.giftWallWidget);
                        }
                    }
                });
            }else{
                giftHolder.giftWallWidget.setVisibility(View.GONE);
            }
        }else {
            // Every type that is not 0 or the gift type lands here, including type 1 from the
            // roomViewType position.
            RoomItemViewHolder roomHolder = (RoomItemViewHolder) holder;
            // Both leaderboard banners are rebuilt on every bind: no looping, auto play every 3000
            // ms, 1000 ms scroll, page style 8, indicators hidden, and page data from charmTops or
            // wealthTops.
            roomHolder.charmTopBanner.setCanLoop(false)
                    .setInterval(3000)
                    .disableTouchScroll(false)
                    .setAutoPlay(true)
                    .setIndicatorVisibility(View.GONE)
                    .setScrollDuration(1000)
                    .setPageStyle(8)
                    .setHolderCreator(new HolderCreator<TopListBannerBinder>() {
                        @Override
                        public TopListBannerBinder createViewHolder() {
                            return new TopListBannerBinder(context);//魅力
                        }
                    })
                    .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                        @Override
                        public void onPageClick(int pos) {
                            // Logged-in users open the ranking screen on tab 1 for charm, while
                            // the wealth banner below uses tab 0; everyone else is sent to the
                            // login screen.
                            if(Sheng.getInstance().isLoggedIn()){
                                Intent weekContributeIntent = new Intent(context, YYSWeekRankingActivity.class);
                                weekContributeIntent.putExtra("select_item_tab", 1);
                                // The child tab is 1 when the page's list type contains the
                                // character 月 and 0 otherwise; an out-of-range page or a null type
                                // is caught, and the activity then starts with no child tab extra.
                                try{
                                    if(charmTops.get(pos).getTopListType().contains("月")){
                                        weekContributeIntent.putExtra("select_item_child_tab", 1);
                                    }else{
                                        weekContributeIntent.putExtra("select_item_child_tab", 0);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                context.startActivity(weekContributeIntent);
                            }else {
                                context.startActivity(new Intent(context,YYKkLoginActivity.class));
                            }

                        }
                    })
                    .setOnPageChangeListener(new OnPageChangeListenerAdapter() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            try {
                                // Posting defers the label update to the view's message queue; the
                                // try covers only the post, and the list lookup runs later inside
                                // the Runnable.
                                roomHolder.charmTopType.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        BannerDomain bannerDomain = charmTops.get(position);
                                        roomHolder.charmTopType.setText(bannerDomain.getTopListType());
                                    }
                                });
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    })
                    .create(charmTops);

            // Same setup as the charm banner, but reading wealthTops and opening ranking tab 0.
            roomHolder.wealthTopBanner.setCanLoop(false)
                    .setInterval(3000)
                    .disableTouchScroll(false)
                    .setAutoPlay(true)
                    .setIndicatorVisibility(View.GONE)
                    .setScrollDuration(1000)
                    .setPageStyle(8)
                    .setHolderCreator(new HolderCreator<TopListBannerBinder>() {
                        @Override
                        public TopListBannerBinder createViewHolder() {
                            return new TopListBannerBinder(context);//财富
                        }
                    })
                    .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                        @Override
                        public void onPageClick(int pos) {
                            if(Sheng.getInstance().isLoggedIn()){
                                Intent weekContributeIntent = new Intent(context, YYSWeekRankingActivity.class);
                                weekContributeIntent.putExtra("select_item_tab", 0);
                                try{
                                    // Same child-tab rule as the charm banner, applied to
                                    // wealthTops.
                                    if(wealthTops.get(pos).getTopListType().contains("月")){
                                        weekContributeIntent.putExtra("select_item_child_tab", 1);
                                    }else{
                                        weekContributeIntent.putExtra("select_item_child_tab", 0);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                context.startActivity(weekContributeIntent);
                            }else {
                                context.startActivity(new Intent(context,YYKkLoginActivity.class));
                            }

                        }
                    })
                    .setOnPageChangeListener(new OnPageChangeListenerAdapter() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            try {
                                // As with the charm label, the lookup runs later on the view's
                                // queue, outside this try.
                                roomHolder.wealthTopType.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        BannerDomain bannerDomain = wealthTops.get(position);
                                        roomHolder.wealthTopType.setText(bannerDomain.getTopListType());
                                    }
                                });
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    })
                    .create(wealthTops);

            // These public fields follow the last leaderboard holder bound, so they change when
            // that row is rebound in a new holder.
            charmTopBanner = roomHolder.charmTopBanner;
            wealthTopBanner = roomHolder.wealthTopBanner;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates a room card and the gift type inflates the gift row; every other type,
        // including 1, inflates the leaderboard row.
        if(viewType == 0){
            View itemView;
            itemView = LayoutInflater.from(context).inflate(R.layout.item_newrecommend_roomlist, parent, false);
            return new ItemViewHolder(itemView);
        }else if(viewType == giftViewType){
            View itemView;
            itemView = LayoutInflater.from(context).inflate(R.layout.item_gift_find_new, parent, false);
            return new GiftViewHolder(itemView);
        }else {
            View itemView;
            itemView = LayoutInflater.from(context).inflate(R.layout.item_newrecommend_roomlist_room, parent, false);
            return new RoomItemViewHolder(itemView);
        }
    }

    /**
     * Pauses only a playing card video and turns off banner auto play and looping; leaderboard and
     * gift rows are left running.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Exceptions from the player or banner are caught and printed, so a detach never throws
        // out of the adapter.
        try {
            if(holder instanceof ItemViewHolder){
                if(((FindNewRoomGridAdapter.ItemViewHolder) holder).videoView.isPlaying()){
                    ((ItemViewHolder) holder).videoView.pause();
                }
                ((ItemViewHolder) holder).bannerViewPager.setAutoPlay(false);
                ((ItemViewHolder) holder).bannerViewPager.stopLoop();
            }
        }catch (Exception e ){
            e.printStackTrace();
        }

    }

    /**
     * Wraps each image URL in a BannerDomain, so a room with three images gives a three-page
     * banner whose pages come from this adapter's createViewHolder.
     */
    private void bindRoomImages(FindNewRoomGridAdapter.ItemViewHolder holder,ChatRoomInfoDomain chatRoomInfoDomain) {
        List<BannerDomain> bannerDomains = new ArrayList<>();
        for (String url : chatRoomInfoDomain.getRoomImages()) {
            bannerDomains.add(new BannerDomain(url));
        }
        // Looping is enabled but auto play is off, and true is passed to disableTouchScroll where
        // the leaderboard banners pass false.
        holder.bannerViewPager.setCanLoop(true)
                .setInterval(3000)
                .disableTouchScroll(true)
                .setAutoPlay(false)
                .setIndicatorVisibility(View.GONE)
                .setScrollDuration(1000)
                .setHolderCreator(this)
                .create(bannerDomains);
        // Stops any loop create may have started, so the card banner stays on its first page until
        // something restarts it.
        holder.bannerViewPager.stopLoop();
    }

    /**
     * Plays the room video through a local caching proxy URL, muted at volume 0 on both channels,
     * without audio focus and looping, with a fresh controller and cover view created on each
     * bind.
     */
    private void bindVideo(FindNewRoomGridAdapter.ItemViewHolder holder,ChatRoomInfoDomain chatRoomInfoDomain) {
        // 设置视频地址和本地缓存的
        String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(chatRoomInfoDomain.getVideo());
        holder.videoView.setUrl(proxyUrl);
        holder.videoView.setEnableAudioFocus(false);
        holder.videoView.setVolume(0,0);
        holder.videoView.setLooping(true);
        // 设置视频比例
        holder.videoView.setScreenScaleType(5); //视频显示模式
        // 添加自定义界面，用 StandardVideoController
        StandardVideoController controller = new StandardVideoController(holder.itemView.getContext());
        // The controller is linked to the player first and attached to it as its controller only
        // as the last step.
        controller.setVideoPlayer(holder.videoView);
        // 添加封面图，用 ImageView
        PrepareView prepareView = new PrepareView(holder.itemView.getContext());
        // The thumb view is looked up inside the PrepareView's own layout.
        ImageView thumb = prepareView.findViewById(R.id.thumb);
        ImageLoader.getInstance().loadPlaceholderImage(holder.itemView.getContext(),"http://img.example/pic/DD6A3A4C0A38CD8365CE83B1B217A333.jpg?imageMogr2/thumbnail/300x300/quality/85", R.drawable.default_head_square_imag, thumb);

        // The cover view is added before the controller is disabled and attached to the player.
        controller.addControlComponent(prepareView);
        controller.setEnabled(false);

        //设置关联
        holder.videoView.setVideoController(controller);
    }

    /**
     * Leaderboard row holder: two banners, each with a label that shows the list type of its
     * current page.
     */
    public class RoomItemViewHolder extends RecyclerView.ViewHolder {
        private final BannerViewPager<BannerDomain, TopListBannerBinder> charmTopBanner;
        private final BannerViewPager<BannerDomain, TopListBannerBinder> wealthTopBanner;
        private final TextView charmTopType;
        private final TextView wealthTopType;

        public RoomItemViewHolder(View view) {
            super(view);
            charmTopBanner = view.findViewById(R.id.charm_top_banner);
            wealthTopBanner = view.findViewById(R.id.wealth_top_banner);
            charmTopType = view.findViewById(R.id.tv_charm_top_type);
            wealthTopType = view.findViewById(R.id.tv_wealth_top_type);
        }
    }

    /**
     * Gift row holder wrapping the paged gift-wall widget.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {
        PagerTopWidget giftWallWidget;
        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            giftWallWidget = itemView.findViewById(R.id.pb_gift_wall);
        }
    }

    /**
     * Room card holder; views are looked up once here, and the click listeners set below read the
     * adapter's rooms and itemClickListener at click time.
     */
    public class ItemViewHolder extends RoomFrameViewHolder {
        public ChangeGasStationImageView roomImageView;
        private TextView nameText;
        private TextView onlineNumText;
        private ImageView lockIcon;
        private ImageView roomTagIcon;
        private RelativeLayout roomImageLayout;
        private ImageView ludoStatusIcon;
        private RelativeLayout restLayout;
        private TextView controlNameText;
        private LinearLayout roomLayout;
        private ImageView officialTagIcon;
        private RoundImageView headImage;
        private TextView liveTagText;
        private RelativeLayout liveTagLayout;
        private final ImageView redEnvelopeIcon;
        private final ChangeGasStationImageView coverFrameView;
        private ConstraintLayout guessLayout;
        private LinearLayout findRecommendLayout;

        /**
         * The click wiring below depends on videoView and bannerViewPager being found first.
         */
        public ItemViewHolder(View view) {
            super(view);

            guessLayout = view.findViewById(R.id.youDrawIGuess);
            findRecommendLayout = view.findViewById(R.id.ll_find_recommend);
            roomImageView = (ChangeGasStationImageView) view.findViewById(R.id.iv_roomimage);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            onlineNumText = (TextView) view.findViewById(R.id.tv_onlineNum);
            lockIcon = (ImageView) view.findViewById(R.id.iv_lock);
            roomTagIcon = (ImageView) view.findViewById(R.id.iv_roomTag);
            roomImageLayout = (RelativeLayout) view.findViewById(R.id.rl_roomImge);
            ludoStatusIcon = (ImageView) view.findViewById(R.id.ludo_status);
            restLayout = (RelativeLayout) view.findViewById(R.id.rl_rest);
            controlNameText = (TextView) view.findViewById(R.id.tv_control);
            roomLayout = (LinearLayout) view.findViewById(R.id.ll_room);
            officialTagIcon = (ImageView) view.findViewById(R.id.im_room_tag);
            headImage = (RoundImageView) view.findViewById(R.id.round_head);
            liveTagText = (TextView) view.findViewById(R.id.im_live_room_tag);
            liveTagLayout = (RelativeLayout) view.findViewById(R.id.ll_live_tag);
            redEnvelopeIcon = view.findViewById(R.id.im_red_envelopes);

            // bannerViewPager and videoView are not declared in this class; they are inherited fields
            // of RoomFrameViewHolder.
            bannerViewPager = (BannerViewPager) view.findViewById(R.id.banner_view);
            videoView = view.findViewById(R.id.item_video);
            coverFrameView = view.findViewById(R.id.iv_cover_frame);

            // The image click repeats the bounds check of dispatchItemClick inline.
            roomImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is read at click time, so the room sent matches the
                    // card's current place in the list, not where it was bound.
                    int itemPosition = getLayoutPosition();
                    if(itemClickListener != null && itemPosition >= 0 && itemPosition < rooms.size()){
                        itemClickListener.onItemClick(rooms.get(itemPosition),itemPosition);
                    }
                }
            });

            // Video and banner-page clicks go through dispatchItemClick with the holder's current
            // position.
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchItemClick(rooms,getLayoutPosition());
                }
            });
            bannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(int pos) {
                    dispatchItemClick(rooms,getLayoutPosition());
                }
            });
        }
    }

    /**
     * The bounds check drops RecyclerView.NO_POSITION (-1) from holders being laid out or removed
     * and any position at or past the list end.
     */
    private void dispatchItemClick(List<ChatRoomInfoDomain> chatRooms, int pos){
        if(itemClickListener != null && pos >= 0 && pos < chatRooms.size()){
            itemClickListener.onItemClick(chatRooms.get(pos),pos);
        }
    }
    /**
     * Copies the new entries into the existing list in place, then asks for the roomViewType
     * position to be rebound so the banner is rebuilt from them.
     */
    public void setWealthTops(List<BannerDomain> list){
        wealthTops.clear();
        wealthTops.addAll(list);
        notifyItemChanged(roomViewType);
    }

    /**
     * Same in-place replace and refresh as setWealthTops, for the charm list.
     */
    public void setCharmTops(List<BannerDomain> list){
        charmTops.clear();
        charmTops.addAll(list);
        notifyItemChanged(roomViewType);
    }

}
