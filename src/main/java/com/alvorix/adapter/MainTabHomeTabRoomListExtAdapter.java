/*
 * Feeds a RecyclerView home-tab list with three row kinds, chosen per item of a shared room list:
 * a header row holding an auto-playing banner and three rank strips, a card for the user's own
 * room, and ordinary room rows. The header ignores its own room-list entry and draws instead on
 * four side lists that the set methods fill; each set call replaces a list's contents and redraws
 * every row. Row clicks go through getLayoutPosition to the caller's item listener. Banner page
 * clicks go to onBannerClick, which picks a screen or an event from the banner's action type. The
 * adapter also acts as the banner's holder creator.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.ApiConfig;
import app.banner.TabHomeBannerBinder;

import com.alvorix.R;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.YYSWeekRankingActivity;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.RemenTopListBean;
import com.alvorix.domain.SSGiftWallModel;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.RoomFrameViewHolder;
import com.alvorix.widget.RoundImageView;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.zhpan.bannerview.holder.HolderCreator;

public class MainTabHomeTabRoomListExtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HolderCreator<TabHomeBannerBinder> {

    private Context context;
    /**
     * Banner pages for the header. The same list object is passed to the banner's create(), and
     * onBannerClick reads it by page index.
     */
    private List<BannerDomain> imageList = new ArrayList<>();
    /**
     * Only the first entry's top list is read, filling up to three avatars in the send strip.
     */
    private List<BannerDomain> wealthTops = new ArrayList<>();
    /**
     * Only the first entry is read; its two profile paths fill the two gift wall avatars.
     */
    private List<SSGiftWallModel> giftWallList = new ArrayList<>();
    /**
     * Only the first entry's top list is read, filling up to three avatars in the receive strip.
     */
    private List<BannerDomain> charmTops = new ArrayList<>();
    /**
     * Set on every header bind to that row's banner, whether it is visible or hidden; it stays
     * null until a header has been bound.
     */
    public BannerViewPager<BannerDomain, TabHomeBannerBinder> bannerPager;
    /**
     * Held by reference, not copied, so changes the caller makes show up after a notify call.
     * Positions in it are adapter positions, the header entry included.
     */
    private List<ChatRoomInfoDomain> roomList;
    /**
     * Start margin of the send strip and end margin of the receive strip, in pixels, fixed once in
     * the constructor.
     */
    private int itemMargin = 0;

    public MainTabHomeTabRoomListExtAdapter(Context context, List<ChatRoomInfoDomain> roomList) {
        this.context = context;
        this.roomList = roomList;
        // The side margin comes from the space left after three 115dp columns: if more than 20dp
        // remains, the margin is a fixed 10dp, otherwise a quarter of what remains. With dpToPx
        // scaling by 3, a 1080px screen leaves 1080 - 3*345 = 45px, which is under 60px, so the
        // margin is 45 / 4 = 11px by integer division. A 1440px screen leaves 405px and gets 30px.
        int itemWidth = DensityUtils.dpToPx(context, 115);
        int availWidth = MyUtils.getScreenWidth(context) - itemWidth * 3;
        int totalScv = DensityUtils.dpToPx(context, 10) * 2;
        if (availWidth - totalScv > 0) {
            itemMargin = DensityUtils.dpToPx(context, 10);
        } else {
            itemMargin = availWidth / 4;
        }
    }

    public void setShowHeader(boolean show) {
    }

    /**
     * Both listeners may stay null. Each click handler checks before calling, so clicks are
     * dropped until a listener is set.
     */
    private MainTabHomeTabRoomListAdapter.OnItemClickListener itemClickListener;
    private MainTabHomeTabRoomListAdapter.OnGiftViewClickListener giftClickListener = null;

    /**
     * The header banner calls this for each page, because the header bind passes this adapter to
     * setHolderCreator. Each call builds a new binder on the adapter's context.
     */
    @Override
    public TabHomeBannerBinder createBinder() {
        return new TabHomeBannerBinder(context);
    }

    /**
     * Holder for the header row, view type 1: the banner and three rank strips. The click handlers
     * are fixed once here, since none of them depends on row data.
     */
    public class RoomItemViewHolder extends RecyclerView.ViewHolder {

        private final BannerViewPager<BannerDomain, TabHomeBannerBinder> topBanner;
        private LinearLayout sendGiftRankLayout;
        private ImageView sendGiftRankUser1;
        private ImageView sendGiftRankUser2;
        private ImageView sendGiftRankUser3;
        private LinearLayout giftWallRankLayout;
        private ImageView giftWallRankUser1;
        private ImageView giftWallRankUser2;
        private LinearLayout receiveGiftRankLayout;
        private ImageView receiveGiftRankUser1;
        private ImageView receiveGiftRankUser2;
        private ImageView receiveGiftRankUser3;

        public RoomItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Forces the header to full screen width, replacing whatever layout params the
            // inflater set.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(MyUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT));
            topBanner = itemView.findViewById(R.id.images_top_banner);
            sendGiftRankLayout = (LinearLayout) itemView.findViewById(R.id.sendGiftRankLayout);
            sendGiftRankUser1 = (ImageView) itemView.findViewById(R.id.sendGiftRankUser1);
            sendGiftRankUser2 = (ImageView) itemView.findViewById(R.id.sendGiftRankUser2);
            sendGiftRankUser3 = (ImageView) itemView.findViewById(R.id.sendGiftRankUser3);
            giftWallRankLayout = (LinearLayout) itemView.findViewById(R.id.giftWallRankLayout);
            giftWallRankUser1 = (ImageView) itemView.findViewById(R.id.giftWallRankUser1);
            giftWallRankUser2 = (ImageView) itemView.findViewById(R.id.giftWallRankUser2);
            receiveGiftRankLayout = (LinearLayout) itemView.findViewById(R.id.receiveGiftRankLayout);
            receiveGiftRankUser1 = (ImageView) itemView.findViewById(R.id.receiveGiftRankUser1);
            receiveGiftRankUser2 = (ImageView) itemView.findViewById(R.id.receiveGiftRankUser2);
            receiveGiftRankUser3 = (ImageView) itemView.findViewById(R.id.receiveGiftRankUser3);

            // The send and receive strips open the same ranking screen and differ only in the tab
            // index extra: 0 here, 1 for receive.
            sendGiftRankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, YYSWeekRankingActivity.class);
                    intent.putExtra("select_item_tab", 0);
                    context.startActivity(intent);
                }
            });

            // The gift wall strip opens nothing itself; it hands the clicked view to the gift
            // listener, if one is set.
            giftWallRankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (giftClickListener != null) {
                        giftClickListener.setOnGiftViewClickListener(v);
                    }
                }
            });

            receiveGiftRankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, YYSWeekRankingActivity.class);
                    intent.putExtra("select_item_tab", 1);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Holder for ordinary room rows, view type 0.
     */
    public class ItemViewHolder extends RoomFrameViewHolder {

        private RoundImageView headImage;
        private ImageView onlineIcon;
        private TextView onlineCount;
        private ImageView roomTagIcon;
        private LinearLayout userList;
        private TextView nameText;
        private RoundImageView controlAvatar;
        private TextView controlNameText;
        private LinearLayout rootView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = (RoundImageView) itemView.findViewById(R.id.roomlistitem_head);
            onlineIcon = (ImageView) itemView.findViewById(R.id.tv_onlinicon);
            onlineCount = (TextView) itemView.findViewById(R.id.tv_onlinnumber);
            roomTagIcon = (ImageView) itemView.findViewById(R.id.img_roomtag);
            userList = (LinearLayout) itemView.findViewById(R.id.user_list);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            controlAvatar = (RoundImageView) itemView.findViewById(R.id.round_head);
            controlNameText = (TextView) itemView.findViewById(R.id.tv_control);
            rootView = (LinearLayout) itemView.findViewById(R.id.rootView);
            headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time rather than captured at bind, so
                    // it follows moves. It is range-checked because it is NO_POSITION (-1) while a
                    // layout is pending, and because it can run past a list the caller has just
                    // shrunk.
                    int pos = getLayoutPosition();

                    if (itemClickListener != null && pos >= 0 && pos < roomList.size()) {
                        itemClickListener.onItemClick(roomList.get(pos), pos);
                    }
                }
            });
            // The whole row and the cover image report the same click, so either one reaches
            // onItemClick with the same room and position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getLayoutPosition();

                    if (itemClickListener != null && pos >= 0 && pos < roomList.size()) {
                        itemClickListener.onItemClick(roomList.get(pos), pos);
                    }
                }
            });
        }
    }

    public class EmptyItemViewHolder extends RecyclerView.ViewHolder {

        protected EmptyItemViewHolder() {
            super(null);
        }
    }

    /**
     * 我的房间
     */
    public class ItemMyRoomViewHolder extends RoomFrameViewHolder {
        /**
         * Spacer views. In the room branch of the bind, the first left one is shown and the other
         * three are hidden.
         */
        private View topView;
        private View leftView1;
        private View leftView2;
        private View rightView1;
        private View rightView2;
        private RoundImageView headImage;
        private ImageView onlineIcon;
        private TextView onlineCount;
        private ImageView roomTagIcon;
        private LinearLayout userList;
        private TextView nameText;
        private RoundImageView controlAvatar;
        private TextView controlNameText;
        private ImageView createRoomIcon;
        private LinearLayout myRoomLayout;

        /**
         * Holder for view type 3 rows, the user's own room. It shows either the room card or, for
         * the entry with crId -3, only the create icon. Its click wiring matches ItemViewHolder,
         * so the create entry also reaches onItemClick with its list entry.
         */
        public ItemMyRoomViewHolder(@NonNull View itemView) {
            super(itemView);
            topView = itemView.findViewById(R.id.top_view);
            leftView1 = itemView.findViewById(R.id.left_view1);
            leftView2 = itemView.findViewById(R.id.left_view2);
            rightView1 = itemView.findViewById(R.id.right_view1);
            rightView2 = itemView.findViewById(R.id.right_view2);
            headImage = (RoundImageView) itemView.findViewById(R.id.roomlistitem_head);
            onlineIcon = (ImageView) itemView.findViewById(R.id.tv_onlinicon);
            onlineCount = (TextView) itemView.findViewById(R.id.tv_onlinnumber);
            roomTagIcon = (ImageView) itemView.findViewById(R.id.img_roomtag);
            userList = (LinearLayout) itemView.findViewById(R.id.user_list);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            controlAvatar = (RoundImageView) itemView.findViewById(R.id.round_head);
            controlNameText = (TextView) itemView.findViewById(R.id.tv_control);
            myRoomLayout = (LinearLayout) itemView.findViewById(R.id.my_room_layout);
            createRoomIcon = (ImageView) itemView.findViewById(R.id.create_my_room);

            headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getLayoutPosition();

                    if (itemClickListener != null && pos >= 0 && pos < roomList.size()) {
                        itemClickListener.onItemClick(roomList.get(pos), pos);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getLayoutPosition();

                    if (itemClickListener != null && pos >= 0 && pos < roomList.size()) {
                        itemClickListener.onItemClick(roomList.get(pos), pos);
                    }
                }
            });
        }
    }

    /**
     * Chooses the layout by the type from getItemViewType: 1 gives the header, 3 the own-room
     * card, and anything else the ordinary room row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_tab_home_tab_banner_rank_info, parent, false);
            return new RoomItemViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_main_tab_home_tab_my_room_list, parent, false);
            return new ItemMyRoomViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_main_tab_home_tab_room_ext_list, parent, false);
            return new ItemViewHolder(view);
        }
    }

    /**
     * Dispatches on the same type as onCreateViewHolder, so each cast below matches the holder
     * made for that type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            RoomItemViewHolder headViewHolder = (RoomItemViewHolder) holder;
            // With no banner pages, the banner is hidden rather than created on an empty list.
            if (imageList.size() > 0) {
                headViewHolder.topBanner.setVisibility(View.VISIBLE);
                // The banner is rebuilt on each header bind, and each set method's
                // notifyDataSetChanged leads to such a bind, so new pages from setImageLists take
                // effect here. Pages loop every 3000 ms with a 1000 ms scroll, and touch scrolling
                // is disabled.
                headViewHolder.topBanner.setCanLoop(true)
                        .setInterval(3000)
                        .setIndicatorMargin(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(4.5f))
                        .setIndicatorSliderGap(com.blankj.utilcode.util.SizeUtils.dp2px(3.4f))
                        .setIndicatorSliderColor(Color.parseColor("#7FFFFFFF"), Color.parseColor("#FFFFFF"))
                        .setIndicatorSliderRadius(com.blankj.utilcode.util.SizeUtils.dp2px(1.75f))
                        .setIndicatorSliderWidth(com.blankj.utilcode.util.SizeUtils.dp2px(3.5f))
                        .setIndicatorHeight(com.blankj.utilcode.util.SizeUtils.dp2px(3.5f))
                        .disableTouchScroll(true)
                        .setAutoPlay(true)
                        .setIndicatorVisibility(View.VISIBLE)
                        .setScrollDuration(1000)
                        .setPageStyle(0)
                        .setHolderCreator(this)
                        .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                            @Override
                            public void onPageClick(int position1) {
                                // The page index goes to onBannerClick, which reads imageList at
                                // that index.
                                onBannerClick(position1);
                            }
                        }).create(imageList);
            } else {
                headViewHolder.topBanner.setVisibility(View.GONE);
            }
            // Recorded even when the banner is hidden, so bannerPager always names the banner of
            // the last bound header.
            bannerPager = headViewHolder.topBanner;

            // Each avatar loads only if the first entry's top list is long enough. With two
            // entries, slots 1 and 2 fill and slot 3 keeps whatever it showed before. The first
            // slot loads at size 27, the others at 22.
            if (wealthTops.size() > 0) {
                if (wealthTops.get(0).getTopList().size() >= 1) {
                    ImageLoader.getInstance().loadSizedHead(context, 27, headViewHolder.sendGiftRankUser1, wealthTops.get(0).getTopList().get(0).getProfilePath());
                }

                if (wealthTops.get(0).getTopList().size() >= 2) {
                    ImageLoader.getInstance().loadSizedHead(context, 22, headViewHolder.sendGiftRankUser2, wealthTops.get(0).getTopList().get(1).getProfilePath());
                }

                if (wealthTops.get(0).getTopList().size() >= 3) {
                    ImageLoader.getInstance().loadSizedHead(context, 22, headViewHolder.sendGiftRankUser3, wealthTops.get(0).getTopList().get(2).getProfilePath());
                }
            }
            // Both avatars come from the two profile paths of the first gift wall entry, each at
            // size 27.
            if (giftWallList.size() > 0){
                ImageLoader.getInstance().loadSizedHead(context, 27, headViewHolder.giftWallRankUser1, giftWallList.get(0).getSsIdProfilePath());
                ImageLoader.getInstance().loadSizedHead(context, 27, headViewHolder.giftWallRankUser2, giftWallList.get(0).getToSsIdProfilePath());
            }
            // Same rule as the send strip, applied to the first charm entry.
            if (charmTops.size() > 0){
                if (charmTops.get(0).getTopList().size() >= 1) {
                    ImageLoader.getInstance().loadSizedHead(context, 27, headViewHolder.receiveGiftRankUser1, charmTops.get(0).getTopList().get(0).getProfilePath());
                }

                if (charmTops.get(0).getTopList().size() >= 2) {
                    ImageLoader.getInstance().loadSizedHead(context, 22, headViewHolder.receiveGiftRankUser2, charmTops.get(0).getTopList().get(1).getProfilePath());
                }

                if (charmTops.get(0).getTopList().size() >= 3) {
                    ImageLoader.getInstance().loadSizedHead(context, 22, headViewHolder.receiveGiftRankUser3, charmTops.get(0).getTopList().get(2).getProfilePath());
                }
            }

            // Margins are applied on every bind, and only to the outer edges: the start of the
            // left strip and the end of the right one. The casts need the strips' parent layout to
            // supply MarginLayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) headViewHolder.sendGiftRankLayout.getLayoutParams();
            layoutParams.setMarginStart(itemMargin);
            headViewHolder.sendGiftRankLayout.setLayoutParams(layoutParams);

            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) headViewHolder.receiveGiftRankLayout.getLayoutParams();
            layoutParams2.setMarginEnd(itemMargin);
            headViewHolder.receiveGiftRankLayout.setLayoutParams(layoutParams2);
        } else if (itemViewType == 3) {
            ItemMyRoomViewHolder viewHolder = (ItemMyRoomViewHolder) holder;
            // crId -3 marks the create entry: the room card is hidden and only the create icon
            // shows.
            ChatRoomInfoDomain domain = roomList.get(position);
            if (domain.getCrId() == -3L) {
                viewHolder.topView.setVisibility(View.VISIBLE);
                viewHolder.myRoomLayout.setVisibility(View.GONE);
                viewHolder.createRoomIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.topView.setVisibility(View.VISIBLE);
                viewHolder.myRoomLayout.setVisibility(View.VISIBLE);
                viewHolder.createRoomIcon.setVisibility(View.GONE);

                viewHolder.leftView1.setVisibility(View.VISIBLE);
                viewHolder.rightView1.setVisibility(View.GONE);
                viewHolder.leftView2.setVisibility(View.GONE);
                viewHolder.rightView2.setVisibility(View.GONE);

                // The room image path goes through pullSizeImagePath with the pixel size of dp_120
                // as both width and height. The result is loaded with the square default image as
                // placeholder.
                int picWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_120);
                String cosurl = YYSCOSClient.getInstance().pullSizeImagePath(context, domain.getRoomImage(), picWidth, picWidth);
                ImageLoader.getInstance().loadPlaceholderImage(context, cosurl, R.drawable.default_head_square_imag, viewHolder.headImage);
                ImageLoader.getInstance().loadWithDefaultPlaceholder(context, domain.getRoomTagUrl(), viewHolder.roomTagIcon);
                ImageLoader.getInstance().loadResource(context, R.drawable.new_dynamic_in_room_icon, viewHolder.onlineIcon);
                // Concatenating with an empty string turns the count into text; setText with a
                // bare int would be read as a resource id.
                viewHolder.onlineCount.setText(domain.getOnlineNum() + "");
                viewHolder.nameText.setText(domain.getRoomTitle());

                // With no host avatar path, the default square image is set directly, so a
                // recycled row does not keep the previous room's host avatar.
                if (CommonUtils.isNullOrEmptyText(domain.getControlProfilePath())) {
                    viewHolder.controlAvatar.setImageResource(R.drawable.default_head_square_imag);
                } else {
                    ImageLoader.getInstance().loadSizedNoPlaceholder(context, 15, 15, domain.getControlProfilePath(), viewHolder.controlAvatar);
                }

                // An empty or null host nickname shows the no-host string instead.
                if (TextUtils.isEmpty(domain.getControlNickName())) {
                    viewHolder.controlNameText.setText(context.getString(R.string.no_host_yet));
                } else {
                    viewHolder.controlNameText.setText(domain.getControlNickName());
                }

                List<String> users = domain.getOnlineUsers();
                // A null or empty online list hides the avatar row.
                if (users != null && users.size() > 0) {
                    viewHolder.userList.setVisibility(View.VISIBLE);
                    // Cleared first because rows are recycled; without this, avatars from the
                    // previous room would stay and new ones would be appended after them.
                    viewHolder.userList.removeAllViews();
                    // At most five avatars are drawn: a list of eight gives subList(0, 5), a view
                    // of the first five.
                    List<String> subItems = users.size() > 5 ? users.subList(0, 5) : users;
                    for (String user : subItems) {
                        // Avatars are 15dp squares with a -5.5dp start margin, so each overlaps
                        // the one before it. The 7.5dp radius is half the size, which makes them
                        // round.
                        RoundImageView userAvatar = new RoundImageView(context, 2);
                        int avatarSize = DensityUtils.dpToPx(context, 15);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(avatarSize, avatarSize);
                        layoutParams.setMarginStart(DensityUtils.dpToPx(context, -5.5f));
                        userAvatar.setLayoutParams(layoutParams);
                        userAvatar.setRadius(DensityUtils.dpToPx(context, 7.5f));
                        userAvatar.setBorderColor(Color.parseColor("#FFFFFF"));
                        userAvatar.setNewBorderWidth(DensityUtils.dpToPx(context, 0.5f));
                        ImageLoader.getInstance().loadSizedNoPlaceholder(context, 15, 15, user, userAvatar);
                        viewHolder.userList.addView(userAvatar);
                    }
                    // Above five users, a 15dp label is added with a -15dp start margin, which
                    // places it exactly over the last avatar. Its text is the full list size, so
                    // eight users show 8.
                    if (users.size() > 5) {
                        TextView otherNum = new TextView(context);
                        int viewSize = DensityUtils.dpToPx(context, 15);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewSize, viewSize);
                        layoutParams.setMarginStart(DensityUtils.dpToPx(context, -15));
                        otherNum.setLayoutParams(layoutParams);
                        DensityUtils.dpToPx(context, 7.5f);
                        otherNum.setText(users.size() + "");
                        otherNum.setTextColor(Color.parseColor("#FFFFFF"));
                        otherNum.setTextSize(8);
                        otherNum.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
                        otherNum.setGravity(Gravity.CENTER);
                        viewHolder.userList.addView(otherNum);
                    }
                } else {
                    viewHolder.userList.setVisibility(View.GONE);
                }
            }
        } else {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Backgrounds alternate by adapter position, which also counts the header and own-room
            // entries: position 0 gets bg_1, 1 gets bg_2, 2 gets bg_1.
            if (position % 2 == 1) {
                viewHolder.rootView.setBackgroundResource(R.drawable.room_list_item_bg_2);
            } else {
                viewHolder.rootView.setBackgroundResource(R.drawable.room_list_item_bg_1);
            }
            ChatRoomInfoDomain domain = roomList.get(position);
            // For a null entry, the recycled row keeps its old content, apart from the background
            // just set.
            if (domain != null) {
                // Here 80 is passed straight as width and height with no dp conversion, unlike the
                // dp_120 size in the own-room bind.
                int picWidth = 80;
                String cosurl = YYSCOSClient.getInstance().pullSizeImagePath(context, domain.getRoomImage(), picWidth, picWidth);
                ImageLoader.getInstance().loadPlaceholderImage(context, cosurl, R.drawable.default_head_square_imag, viewHolder.headImage);
                ImageLoader.getInstance().loadWithDefaultPlaceholder(context, domain.getRoomTagUrl(), viewHolder.roomTagIcon);
                ImageLoader.getInstance().loadResource(context, R.drawable.new_dynamic_in_room_icon, viewHolder.onlineIcon);
                viewHolder.onlineCount.setText(domain.getOnlineNum() + "");
                viewHolder.nameText.setText(domain.getRoomTitle());

                if (CommonUtils.isNullOrEmptyText(domain.getControlProfilePath())) {
                    viewHolder.controlAvatar.setImageResource(R.drawable.default_head_square_imag);
                } else {
                    ImageLoader.getInstance().loadSizedNoPlaceholder(context, 15, 15, domain.getControlProfilePath(), viewHolder.controlAvatar);
                }

                if (TextUtils.isEmpty(domain.getControlNickName())) {
                    viewHolder.controlNameText.setText(context.getString(R.string.no_host_yet));
                } else {
                    viewHolder.controlNameText.setText(domain.getControlNickName());
                }

                List<String> users = domain.getOnlineUsers();
                if (users != null && users.size() > 0) {
                    viewHolder.userList.setVisibility(View.VISIBLE);
                    viewHolder.userList.removeAllViews();
                    // Same five-avatar cap as the own-room card, but no count label is added
                    // beyond five.
                    List<String> subItems = users.size() > 5 ? users.subList(0, 5) : users;
                    for (String user : subItems) {
                        CircleImageView userAvatar = new CircleImageView(context);
                        int avatarSize = DensityUtils.dpToPx(context, 15);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(avatarSize, avatarSize);
                        // Circle avatars are spaced 3dp apart rather than overlapped, and loaded
                        // through loadSizedHead at size 20.
                        layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 3));
                        userAvatar.setLayoutParams(layoutParams);
                        userAvatar.setBorderColor(Color.parseColor("#FFFFFF"));
                        userAvatar.setBorderWidth(DensityUtils.dpToPx(context, 0.5f));
                        ImageLoader.getInstance().loadSizedHead(context, 20, userAvatar, user);
                        viewHolder.userList.addView(userAvatar);
                    }
                } else {
                    viewHolder.userList.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A null room list counts as empty, so getItemViewType and the binds, which index roomList,
     * are never reached in that case.
     */
    @Override
    public int getItemCount() {
        return roomList == null ? 0 : roomList.size();
    }

    /**
     * The type comes from the entry itself: crId -1 marks the header, isMyRoom the own-room card,
     * and anything else an ordinary row. The crId test runs first, so a header entry stays a
     * header even if isMyRoom is true.
     */
    @Override
    public int getItemViewType(int position) {
        if (roomList.get(position).getCrId() == -1) {
            return 1;
        } else if (roomList.get(position).isMyRoom()) {
            return 3;
        } else {
            return 0;
        }
    }

    /**
     * Maps a banner's action type to a navigation step. Cases that cannot act on bad data return
     * quietly instead of reporting it.
     */
    private void onBannerClick(int position) {
        // The position comes from the banner's page click and indexes the same imageList given to
        // create().
        BannerDomain item = imageList.get(position);
        int type = item.getActionType();
        // This one Intent serves cases 101, 106 and 107; the other cases build their own or start
        // nothing.
        Intent intent = new Intent();
        switch (type) {
            case -1: // none
                break;

            case 101: // web view
                String weburl = item.getActionUrl();
                // An empty URL drops the click before any screen opens.
                if (TextUtils.isEmpty(weburl)) {
                    return;
                }
                intent.setClass(context, YYSWebViewActivity.class);
                intent.putExtra("weburltag", weburl);
                intent.putExtra("websharetag", 1);
                // Only when the description equals this literal is a share URL built from
                // ApiConfig.BASE_URL; other pages are sent without one.
                if ("我的游戏".equals(item.getDes())) {
                    intent.putExtra("webshare_url", ApiConfig.BASE_URL + "/h5Share/Gameshare.html");
                }
                intent.putExtra("webshare_imgurl", item.getImgUrl2());
                context.startActivity(intent);
                break;

            case 102: // 打开个人信息页面
                long userSSID;
                // The action URL must parse as a long user id. A value such as an empty string or
                // 12a throws, and the click is dropped.
                try {
                    userSSID = Long.parseLong(item.getActionUrl());
                } catch (NumberFormatException e) {
                    return;
                }
                Intent intentUser = new Intent(context, YYSUserZoneActivity.class);
                intentUser.putExtra("userzonessid", userSSID);
                context.startActivity(intentUser);
                break;
            case 104: // 打开房间
                // Room entry takes the action URL as given; if the helper throws
                // NumberFormatException, the click is dropped.
                try {
                    RoomEnterHelper.resetAndEnterRoom(context, item.getActionUrl());
                } catch (NumberFormatException e) {
                    return;
                }
                break;
            case 105:
                // Opens no screen; it posts a MessageEvent with code 1004 on the default EventBus,
                // for whichever subscriber handles it.
                MessageEvent event = new MessageEvent(1004);
                EventBus.getDefault().post(event);
                break;
            case 106:
                // Cases 106 and 107 open the same recharge screen and differ only in the
                // tag_wallet_type extra, 0 or 1.
                intent.setClass(context, RechargeDiamondsActivity.class);
                intent.putExtra("tag_wallet_type", 0);
                context.startActivity(intent);
                break;
            case 107:
                intent.setClass(context, RechargeDiamondsActivity.class);
                intent.putExtra("tag_wallet_type", 1);
                context.startActivity(intent);
                break;
            // Any unlisted type shows a toast. The cast needs the adapter's context to be a
            // YYSBaseActivity; otherwise it throws ClassCastException.
            default:
                ((YYSBaseActivity) context).showToast("当前版本暂不支持，请升级APP版本！");
                break;
        }
    }

    /**
     * Listener for clicks on ordinary and own-room rows; the header row has no room click.
     */
    public void setOnItemClickListener(MainTabHomeTabRoomListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Listener for taps on the header's gift wall strip; it receives the tapped view.
     */
    public void setOnGiftViewClickListener(MainTabHomeTabRoomListAdapter.OnGiftViewClickListener giftClickListener) {
        this.giftClickListener = giftClickListener;
    }

    /**
     * Each set method copies the given items into the adapter's own list, so later changes to the
     * argument do not reach the adapter, and a null argument throws in addAll.
     * notifyDataSetChanged then rebinds every row, not just the header that reads the list.
     */
    public void setImageLists(List<BannerDomain> images) {
        imageList.clear();
        imageList.addAll(images);
        notifyDataSetChanged();
    }
    
    /**
     * Since every row is rebound, each call here also rebuilds the header banner.
     */
    public void setWealthTops(List<BannerDomain> wealthTops) {
        this.wealthTops.clear();
        this.wealthTops.addAll(wealthTops);
        notifyDataSetChanged();
    }

    public void setGiftWallList(List<SSGiftWallModel> giftWallList) {
        this.giftWallList.clear();
        this.giftWallList.addAll(giftWallList);
        notifyDataSetChanged();
    }

    /**
     * Same copy-and-rebind rule as setImageLists.
     */
    public void setCharmTops(List<BannerDomain> charmTops) {
        this.charmTops.clear();
        this.charmTops.addAll(charmTops);
        notifyDataSetChanged();
    }
}
