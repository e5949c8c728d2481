/*
 * Adapts a list of chat rooms to RecyclerView rows: each room becomes a card showing its cover,
 * country flag, room number, online count, host avatar, title and host name. The adapter also
 * knows two other row kinds, a gift-wall pager and a pair of auto-playing charm and wealth ranking
 * banners, which read the adapter's own charmTops, wealthTops and giftWalls state. Because
 * getItemViewType returns 0 for every position, onCreateViewHolder and onBindViewHolder take the
 * room-card branch for each row. setCharmTops and setWealthTops replace the banner lists in place
 * and ask the row at headerPosition to rebind.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.RoomCoverBannerBinder;
import app.banner.TopListBannerBinder;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSWeekRankingActivity;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.SSGiftWallModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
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
 * Besides adapting rows, the class is a HolderCreator of RoomCoverBannerBinder, so a
 * BannerViewPager can be handed this adapter to build its page binders.
 */
public class FindNewRoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HolderCreator<RoomCoverBannerBinder> {

    /**
     * Used to inflate layouts, resolve strings, load images and start activities from banner
     * clicks.
     */
    private Context context;
    /**
     * The caller's list is kept by reference, not copied, so later changes to it must be followed
     * by RecyclerView notify calls before the next layout pass.
     */
    private List<ChatRoomInfoDomain> roomList;
    /**
     * Public handles to the banners of the most recently bound ranking row, reassigned at the end
     * of each bind of that row.
     */
    public BannerViewPager<BannerDomain, TopListBannerBinder> charmBanner;
    public BannerViewPager<BannerDomain, TopListBannerBinder> wealthBanner;
    /**
     * The adapter owns these two lists and passes them to the banners' create calls; the setters
     * refill them with clear and addAll instead of replacing the objects, so page-click and
     * page-change callbacks, which read the fields when they run, see the current contents.
     */
    private List<BannerDomain> charmTops = new ArrayList<>();
    private List<BannerDomain> wealthTops = new ArrayList<>();
    /**
     * Adapter position that setCharmTops and setWealthTops notify; an int field starts at 0.
     */
    private int headerPosition;
    private TabGiftWallAdapter giftWallAdapter;
    private List<SSGiftWallModel> giftWalls;
    /**
     * Optional; the gift-wall click handler checks it for null before calling it.
     */
    private OnGiftViewClickListener giftViewClickListener;
    /**
     * Read only when binding the row at position 1, where it decides whether insetRoomLayout is
     * shown.
     */
    private boolean recommendVisible;

    public FindNewRoomListAdapter(Context context, List<ChatRoomInfoDomain> roomList) {
        this.context = context;
        this.roomList = roomList;
    }

    /**
     * Every position reports type 0, the room-card type, so each row is inflated as an
     * ItemViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        if(roomList == null) {
            return 0;
        }
        return roomList.size();
    }

    /**
     * Dispatches on the view type, and each branch casts the holder to the class that
     * onCreateViewHolder made for that same type; the two methods must agree, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            ChatRoomInfoDomain info = roomList.get(position);
            // Only the second row touches insetRoomLayout; rows at other positions leave its
            // visibility as it was.
            if (position == 1) {
                if (recommendVisible) {
                    itemViewHolder.insetRoomLayout.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.insetRoomLayout.setVisibility(View.GONE);
                }
            }
            if (info != null) {
                // Cover and flag are both requested at 100 by 100 and drawn with corner radii 6
                // and 4.
                final String countryPath = YYSCOSClient.pullSizeImagePath(context, info.getRoomImage(), 100, 100);
                ImageLoader.getInstance().loadRoundedWithBorder(context, countryPath, 6,false,false,false,false, itemViewHolder.gasStationImage);
                final String countryFlagPath = YYSCOSClient.pullSizeImagePath(context, info.getCountryFlag(), 100, 100);
                ImageLoader.getInstance().loadRoundedWithBorder(context, countryFlagPath, 4,false,false,false,false, itemViewHolder.countryFlagImage);
                // The flag image is loaded first and then hidden when the flag path is null or
                // empty, so a room without a flag takes no space for it.
                if (TextUtils.isEmpty(info.getCountryFlag())) {
                    itemViewHolder.countryFlagImage.setVisibility(View.GONE);
                } else {
                    itemViewHolder.countryFlagImage.setVisibility(View.VISIBLE);
                }
                // The room number is the Room_Number string followed by the id, so id 1234 shows
                // that label and then 1234; an id of 0 or below leaves the text unchanged.
                if (info.getCrId() > 0) {
                    itemViewHolder.roomIdText.setText(context.getString(R.string.Room_Number) + info.getCrId());
                }
                // An online count of 57 is shown as "57" and reveals the online layout; 0 or a
                // negative count hides the whole layout.
                if (info.getOnlineNum() > 0) {
                    itemViewHolder.onlineNumText.setText("" + info.getOnlineNum());
                    itemViewHolder.onlineLayout.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.onlineLayout.setVisibility(View.GONE);
                }
                // The host avatar is requested at only 10 by 10 and falls back to the default
                // square head drawable.
                final String headPath = YYSCOSClient.pullSizeImagePath(context, info.getControlProfilePath(), 10, 10);
                ImageLoader.getInstance().loadCircle(context, headPath, R.drawable.default_head_square_imag, itemViewHolder.headImage);
                itemViewHolder.nameText.setText(info.getRoomTitle());
                itemViewHolder.controlText.setVisibility(View.VISIBLE);
                // An empty or null host nickname shows the no_host_yet string instead of a blank.
                if (TextUtils.isEmpty(info.getControlNickName())) {
                    itemViewHolder.controlText.setText(MyUtils.getStringById(R.string.no_host_yet));
                } else {
                    itemViewHolder.controlText.setText(info.getControlNickName());
                }
            }
        } else if (type == 2) {
            // Shows the gift-wall pager with dots hidden and touch scrolling off, sized to
            // giftWalls, or hides it when that list is empty.
            GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
            if (giftWalls.size() > 0) {
                giftViewHolder.giftWallPager.setVisibility(View.VISIBLE);
                giftViewHolder.giftWallPager.hideDots();
                giftViewHolder.giftWallPager.setScrollTouch(false);
                giftViewHolder.giftWallPager.setPagerAdapter(giftWallAdapter, giftWalls.size());
                // The click listener lives on the shared giftWallAdapter and is replaced at each
                // bind, so it reports the pager of the latest bound gift row; tabIndex is ignored
                // and the pager view itself is passed on.
                giftWallAdapter.setOnClickListener(new TabGiftWallAdapter.OnGiftWallClickListener() {
                    @Override
                    public void onGiftWallClick(int tabIndex) {
                        if (giftViewClickListener != null) {
                            giftViewClickListener.setOnGiftViewClickListener(giftViewHolder.giftWallPager);
                        }
                    }
                });
            } else {
                giftViewHolder.giftWallPager.setVisibility(View.GONE);
            }
        } else {
            // Both banners are set up alike: no looping, 3000 ms between pages, 1000 ms scroll
            // animation, autoplay on, indicator hidden, page style 8, and a fresh
            // TopListBannerBinder per page; create is called last with the adapter's list so the
            // settings apply to its pages.
            RoomItemViewHolder itemViewHolder = (RoomItemViewHolder) holder;
            //魅力排行
            itemViewHolder.charmBanner
                    .setCanLoop(false)
                    .setInterval(3 * 1000)
                    .disableTouchScroll(false)
                    .setAutoPlay(true)
                    .setIndicatorVisibility(View.GONE)
                    .setScrollDuration(1000)
                    .setPageStyle(8)

                    .setHolderCreator(new HolderCreator<TopListBannerBinder>() {
                        @Override
                        public TopListBannerBinder createBinder() {
                            return new TopListBannerBinder(context);
                        }
                    })//创建绑定
                    .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                        @Override
                        public void onPageClick(int position) {
                            // A signed-in user opens the weekly ranking on tab 1 for charm, while
                            // anyone else is sent to the login screen.
                            if (Sheng.getInstance().isLoggedIn()) {
                                Intent intent = new Intent(context, YYSWeekRankingActivity.class);
                                intent.putExtra("select_item_tab", 1);
                                // The child tab is 1 when the clicked entry's topListType contains
                                // the character 月, else 0; if reading the entry throws, for an
                                // index past the list or a null type, the trace is printed and the
                                // activity still starts without a child-tab extra.
                                try {
                                    if (charmTops.get(position).getTopListType().contains("月")) {
                                        intent.putExtra("select_item_child_tab", 1);
                                    } else {
                                        intent.putExtra("select_item_child_tab", 0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                context.startActivity(intent);
                            } else {
                                context.startActivity(new Intent(context, YYKkLoginActivity.class));
                            }
                        }
                    })
                    .setOnPageChangeListener(new OnPageChangeListenerAdapter() {
                        @Override
                        public void onPageSelected(int i) {
                            super.onPageSelected(i);
                            try {
                                // The label change is posted to the text view's queue, so it runs
                                // after this callback returns and reads charmTops at that later
                                // moment.
                                itemViewHolder.charmTypeText.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        BannerDomain domain = charmTops.get(i);
                                        itemViewHolder.charmTypeText.setText(domain.getTopListType());
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .create(charmTops);
            //富豪榜
            itemViewHolder.wealthBanner
                    .setCanLoop(false)
                    .setInterval(3 * 1000)
                    .disableTouchScroll(false)
                    .setAutoPlay(true)
                    .setIndicatorVisibility(View.GONE)
                    .setScrollDuration(1000)
                    .setPageStyle(8)

                    .setHolderCreator(new HolderCreator<TopListBannerBinder>() {
                        @Override
                        public TopListBannerBinder createBinder() {
                            return new TopListBannerBinder(context);
                        }
                    })//创建绑定
                    .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                        @Override
                        public void onPageClick(int position) {
                            // Same flow as the charm banner, but opens the ranking on tab 0 and
                            // reads the entry from wealthTops.
                            if (Sheng.getInstance().isLoggedIn()) {
                                Intent intent = new Intent(context, YYSWeekRankingActivity.class);
                                intent.putExtra("select_item_tab", 0);
                                try {
                                    // As for charm, containing 月 selects child tab 1, and a
                                    // failure still starts the activity with no child-tab extra.
                                    if (wealthTops.get(position).getTopListType().contains("月")) {
                                        intent.putExtra("select_item_child_tab", 1);
                                    } else {
                                        intent.putExtra("select_item_child_tab", 0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                context.startActivity(intent);
                            } else {
                                context.startActivity(new Intent(context, YYKkLoginActivity.class));
                            }
                        }
                    })
                    .setOnPageChangeListener(new OnPageChangeListenerAdapter() {
                        @Override
                        public void onPageSelected(int i) {
                            super.onPageSelected(i);
                            try {
                                // As for charm, the label update is posted and reads wealthTops
                                // when the queued runnable runs.
                                itemViewHolder.wealthTypeText.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        BannerDomain domain = wealthTops.get(i);
                                        itemViewHolder.wealthTypeText.setText(domain.getTopListType());
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .create(wealthTops);

            // Only the last bound ranking row is reachable through these fields; binding another
            // ranking row overwrites them.
            charmBanner = itemViewHolder.charmBanner;
            wealthBanner = itemViewHolder.wealthBanner;
        }
    }

    /**
     * Type 0 inflates the room card, 2 the gift-wall row, and any other value the ranking-banner
     * row; each uses parent for layout params without attaching, as RecyclerView requires.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_list_recommend_roomlist, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gift_find_new, parent, false);
            return new GiftViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_newrecommend_roomlist_room, parent, false);
            return new RoomItemViewHolder(view);
        }
    }

    /**
     * Looks up the room card's views once at creation so each bind only sets values on them.
     */
    public class ItemViewHolder extends RoomFrameViewHolder {

        private TextView nameText;
        private TextView controlText;
        private RoundImageView headImage;
        public ChangeGasStationImageView gasStationImage;
        private RelativeLayout roomLayout;
        private FrameLayout recommendFrame;
        private ImageView countryFlagImage;
        private TextView onlineNumText;
        private TextView roomIdText;
        private LinearLayout insetRoomLayout;
        private LinearLayout onlineLayout;

        public ItemViewHolder(View view) {
            super(view);
            recommendFrame = view.findViewById(R.id.ll_find_recommend);
            gasStationImage = view.findViewById(R.id.img_room);
            nameText = view.findViewById(R.id.tv_name);
            controlText = view.findViewById(R.id.tv_control);
            roomLayout = view.findViewById(R.id.ll_room);
            headImage = view.findViewById(R.id.round_head);
            // bannerViewPager is a field inherited from RoomFrameViewHolder.
            bannerViewPager = view.findViewById(R.id.banner_view);
            countryFlagImage = view.findViewById(R.id.img_countryFlag);
            roomIdText = view.findViewById(R.id.tv_room_id);
            onlineNumText = view.findViewById(R.id.tv_onlinnumber);
            insetRoomLayout = view.findViewById(R.id.ll_inset_room);
            onlineLayout = view.findViewById(R.id.ll_onlin);
            gasStationImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getLayoutPosition();
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getLayoutPosition();
                }
            });
            // Giving this layout a listener makes it clickable, so taps on it are consumed there
            // and do not reach the row's own click listener.
            insetRoomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Copies the given entries into the adapter's own list and rebinds the row at headerPosition,
     * which calls create on the banner again; a null argument throws after the old entries are
     * already cleared.
     */
    public void setWealthTops(List<BannerDomain> wealthTops) {
        this.wealthTops.clear();
        this.wealthTops.addAll(wealthTops);
        notifyItemChanged(headerPosition);
    }

    /**
     * Same contract as setWealthTops, for the charm banner's list.
     */
    public void setCharmTops(List<BannerDomain> charmTops) {
        this.charmTops.clear();
        this.charmTops.addAll(charmTops);
        notifyItemChanged(headerPosition);
    }

    /**
     * Holds the single pager used by the gift-wall row.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {

        PagerTopWidget giftWallPager;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            giftWallPager = itemView.findViewById(R.id.pb_gift_wall);
        }
    }

    public interface OnItemClickListener {
    }

    /**Item click event*/
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    /**
     * Callback for a gift-wall click; the argument is the row's PagerTopWidget.
     */
    public interface OnGiftViewClickListener {
        public void setOnGiftViewClickListener(View view);
    }

    /**
     * Passing null turns the gift-wall callback off, since the click handler checks for null.
     */
    public void setOnGiftViewClickListener(OnGiftViewClickListener giftViewClickListener) {
        this.giftViewClickListener = giftViewClickListener;
    }

    /**
     * Holds both ranking banners and their type labels, found once and kept final for the holder's
     * life.
     */
    public class RoomItemViewHolder extends RecyclerView.ViewHolder {

        private final BannerViewPager<BannerDomain, TopListBannerBinder> charmBanner;
        private final BannerViewPager<BannerDomain, TopListBannerBinder> wealthBanner;
        private final TextView charmTypeText;
        private final TextView wealthTypeText;

        public RoomItemViewHolder(View view) {
            super(view);
            charmBanner = view.findViewById(R.id.charm_top_banner);
            wealthBanner = view.findViewById(R.id.wealth_top_banner);
            charmTypeText = view.findViewById(R.id.tv_charm_top_type);
            wealthTypeText = view.findViewById(R.id.tv_wealth_top_type);
        }
    }

    /**
     * Each call builds a new RoomCoverBannerBinder bound to the adapter's context, so every banner
     * page gets its own binder.
     */
    @Override
    public RoomCoverBannerBinder createBinder() {
        return new RoomCoverBannerBinder(context);
    }
}
