/*
 * Feeds a home-tab RecyclerView with three kinds of row drawn from one list of ChatRoomInfoDomain:
 * a header row with an auto-looping banner and three ranking cards, a "my room" row, and ordinary
 * room tiles. getItemViewType picks the kind from each entry's crId and isMyRoom flag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder from the
 * shared lists. The banner, gift-wall and ranking lists feed only the header; each set... method
 * replaces one of them wholesale and then calls notifyDataSetChanged. The room list is kept by
 * reference from the constructor. Room clicks go to OnItemClickListener, banner page clicks go
 * through onBannerClick, and ranking cards start activities or call OnGiftViewClickListener.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api2.ApiConfig;
import app.banner.TabHomeBannerBinder;

import com.blankj.utilcode.util.SizeUtils;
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
import com.alvorix.widget.RoomFrameViewHolder;
import com.alvorix.widget.RoundImageView;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.zhpan.bannerview.holder.HolderCreator;

public class MainTabHomeTabRoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HolderCreator<TabHomeBannerBinder> {

    /**
     * Points at the pager of the header row bound most recently. It is reassigned on every header
     * bind, even when the pager is hidden, and stays null until a header row has been bound.
     */
    public  BannerViewPager<BannerDomain, TabHomeBannerBinder> bannerViewPager;
    private List<BannerDomain> imageLists = new ArrayList<>(); // 顶部轮播图数据
    /**
     * Only the first record is read, for the sender and receiver avatars on the gift-wall card.
     */
    private List<SSGiftWallModel> giftWallList = new ArrayList<>();
    /**
     * Only element 0 is read; its getTopList supplies up to three avatars.
     */
    private List<BannerDomain> wealthTops = new ArrayList<>(); // 财富榜单的需要展示的前三名用户头像的路径
    private List<BannerDomain> charmTops = new ArrayList<>(); // 魅力榜单的需要展示的前三名用户头像的路径
    /**
     * Pixel inset put on the outer edges of the two side ranking cards. It is set once in the
     * constructor from the screen width.
     */
    private int itemMargin = 0;
    private OnItemClickListener onItemClickListener;
    private OnGiftViewClickListener onGiftViewClickListener = null;
    /**
     * Kept by reference, not copied, so whoever changes this list must notify the adapter.
     * getItemCount treats null as an empty list.
     */
    private List<ChatRoomInfoDomain> roomList;
    private Context context;

    /**
     * itemMargin is 10dp when three 115dp columns still leave more than 20dp spare; otherwise it
     * is a quarter of the spare width. Example: on a 1080px screen where 115dp is 345px and 10dp
     * is 30px, spaceWidth is 1080 - 1035 = 45, and 45 - 60 is not positive, so itemMargin is 45 /
     * 4 = 11 by integer division. If 115dp is 230px and 10dp is 20px, spaceWidth is 390, and the
     * margin is 20px.
     */
    public MainTabHomeTabRoomListAdapter(Context context, List<ChatRoomInfoDomain> roomList1) {
        this.context = context;
        this.roomList = roomList1;
        int screenWidth = MyUtils.getScreenWidth(context);
        int spaceWidth = screenWidth - DensityUtils.dpToPx(context,115) * 3;
        if (spaceWidth - DensityUtils.dpToPx(context,10)*2 > 0){
            itemMargin = DensityUtils.dpToPx(context,10);
        }else {
            itemMargin = spaceWidth/4;
        }
    }

    /**
     * A null room list yields zero rows, so onBindViewHolder and getItemViewType are never reached
     * with it.
     */
    @Override
    public int getItemCount() {
        return roomList == null ? 0 : roomList.size();
    }

    // 1：顶部轮播和榜单，3：我的房间，0：普通房间
    @Override
    public int getItemViewType(int position) {
        // crId -1 is tested before isMyRoom, so a header entry is never shown as a my-room row.
        // Every entry that is neither the header nor flagged as the user's room becomes an
        // ordinary tile (type 0).
        if (roomList.get(position).getCrId() == -1){
            return 1;
        }else if(roomList.get(position).isMyRoom()){
            return 3;
        }else {
            return 0;
        }
    }

    public void setEmptyStateVisible(boolean display){
    }

    /**
     * Types 1 and 3 get their own layouts. Any other value falls through to the ordinary tile,
     * which covers the third value getItemViewType returns.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 1){
            itemView = LayoutInflater.from(context).inflate(R.layout.item_main_tab_home_tab_banner_rank_info, parent, false);
            return  new RoomItemViewHolder(itemView);
        }else if(viewType == 3){
            itemView = LayoutInflater.from(context).inflate(R.layout.item_new_main_tab_home_tab_my_room_list, parent, false);
            return  new ItemMyRoomViewHolder(itemView);
        }
        itemView = LayoutInflater.from(context).
                inflate(R.layout.item_new_main_tab_home_tab_room_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is derived again from the position, so each cast below matches the holder that
        // onCreateViewHolder built for that same type.
        int viewType = getItemViewType(position);
        if (viewType == 1){
            RoomItemViewHolder itemViewHolder = (RoomItemViewHolder) holder;
            // The banner is configured and rebuilt with create(imageLists) on every bind of the
            // header. Any set... call, through notifyDataSetChanged, therefore restarts it with
            // the current pages. Passing this adapter as the holder creator makes createViewHolder
            // build each page. An empty list only hides the pager.
            if (imageLists.size()>0) {
                itemViewHolder.bannerPager.setVisibility(View.VISIBLE);
                itemViewHolder.bannerPager
                        .setCanLoop(true)
                        .setInterval(3000)
                        .setIndicatorMargin(0, 0, 0,SizeUtils.dp2px(4.5f))
                        .setIndicatorSliderGap(SizeUtils.dp2px(3.4f))
                        .setIndicatorSliderColor(Color.parseColor("#7FFFFFFF"), Color.parseColor("#FFFFFF"))
                        .setIndicatorSliderRadius(SizeUtils.dp2px(1.75f))
                        .setIndicatorSliderWidth(SizeUtils.dp2px(3.5f))
                        .setIndicatorHeight(SizeUtils.dp2px(3.5f))
                        .disableTouchScroll(true)
                        .setAutoPlay(true)
                        .setIndicatorVisibility(View.VISIBLE)
                        .setScrollDuration(1000)
                        .setPageStyle(0)
                        .setHolderCreator(MainTabHomeTabRoomListAdapter.this)
                        .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                            @Override
                            public void onPageClick(int position) {
                                onBannerClick(position);
                            }
                        })
                        .create(imageLists);
            }else {
                itemViewHolder.bannerPager.setVisibility(View.GONE);
            }
            // Lets outside code reach the live pager after binding.
            bannerViewPager = itemViewHolder.bannerPager;
            // Each avatar slot is filled only when the top list is long enough. With two entries,
            // slots 1 and 2 load and slot 3 is not touched. The first avatar is requested with 27
            // and the other two with 22.
            if (wealthTops.size()>0){
                if (wealthTops.get(0).getTopList().size()>=1){
                    ImageLoader.getInstance().loadDefaultHead(context,27, itemViewHolder.sendGiftRankUser1,wealthTops.get(0).getTopList().get(0).getProfilePath());
                }
                if (wealthTops.get(0).getTopList().size()>=2){
                    ImageLoader.getInstance().loadDefaultHead(context,22, itemViewHolder.sendGiftRankUser2,wealthTops.get(0).getTopList().get(1).getProfilePath());
                }
                if (wealthTops.get(0).getTopList().size()>=3){
                    ImageLoader.getInstance().loadDefaultHead(context,22, itemViewHolder.sendGiftRankUser3,wealthTops.get(0).getTopList().get(2).getProfilePath());
                }
            }
            // The gift-wall card shows one pair from its first record: the sending user's avatar
            // and the receiving user's avatar, both requested with 27.
            if (giftWallList.size()>0){
                ImageLoader.getInstance().loadDefaultHead(context,27, itemViewHolder.giftWallRankUser1,giftWallList.get(0).getSsIdProfilePath());
                ImageLoader.getInstance().loadDefaultHead(context,27, itemViewHolder.giftWallRankUser2,giftWallList.get(0).getToSsIdProfilePath());
            }
            // Same length checks and sizes as the wealth card, applied to the charm ranking's
            // receive-gift avatars.
            if (charmTops.size()>0){
                if (charmTops.get(0).getTopList().size()>=1){
                    ImageLoader.getInstance().loadDefaultHead(context,27, itemViewHolder.receiveGiftRankUser1,charmTops.get(0).getTopList().get(0).getProfilePath());
                }
                if (charmTops.get(0).getTopList().size()>=2){
                    ImageLoader.getInstance().loadDefaultHead(context,22, itemViewHolder.receiveGiftRankUser2,charmTops.get(0).getTopList().get(1).getProfilePath());
                }
                if (charmTops.get(0).getTopList().size()>=3){
                    ImageLoader.getInstance().loadDefaultHead(context,22, itemViewHolder.receiveGiftRankUser3,charmTops.get(0).getTopList().get(2).getProfilePath());
                }
            }
            // The start margin on the left card and the end margin on the right card inset the row
            // by itemMargin at both screen edges. setLayoutParams is called again so the changed
            // margins take effect.
            ViewGroup.MarginLayoutParams sendRankLayParams = (ViewGroup.MarginLayoutParams)itemViewHolder.sendGiftRankLayout.getLayoutParams();
            sendRankLayParams.setMarginStart(itemMargin);
            itemViewHolder.sendGiftRankLayout.setLayoutParams(sendRankLayParams);
            ViewGroup.MarginLayoutParams receiveRankLayParams = (ViewGroup.MarginLayoutParams)itemViewHolder.receiveGiftRankLayout.getLayoutParams();
            receiveRankLayParams.setMarginEnd(itemMargin);
            itemViewHolder.receiveGiftRankLayout.setLayoutParams(receiveRankLayParams);
        }else if (viewType == 3){
            ItemMyRoomViewHolder itemViewHolder = (ItemMyRoomViewHolder) holder;
            ChatRoomInfoDomain item = roomList.get(position);
            // crId -3 marks a placeholder entry. Only the create-room icon is shown and the room
            // details are hidden; this branch changes visibility and nothing else.
            if (item.getCrId() == -3){
                itemViewHolder.topView.setVisibility(View.VISIBLE);
                itemViewHolder.myRoomLayout.setVisibility(View.GONE);
                itemViewHolder.createRoomIcon.setVisibility(View.VISIBLE);
            }else{
                itemViewHolder.topView.setVisibility(View.VISIBLE);
                itemViewHolder.myRoomLayout.setVisibility(View.VISIBLE);
                itemViewHolder.createRoomIcon.setVisibility(View.GONE);
                // Only leftView1 is shown among the spacers here, whereas ordinary tiles alternate
                // between spacer pairs by position.
                itemViewHolder.leftView1.setVisibility(View.VISIBLE);
                itemViewHolder.rightView1.setVisibility(View.GONE);
                itemViewHolder.leftView2.setVisibility(View.GONE);
                itemViewHolder.rightView2.setVisibility(View.GONE);

                // The cover is requested as a square of the dp_120 dimension in pixels, through
                // pullSizeImagePath, and shows the square default head while it loads.
                int coverPictureWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_120);
                //设置房间封面的尺寸
                String path = YYSCOSClient.getInstance().pullSizeImagePath(context,item.getRoomImage(),coverPictureWidth,coverPictureWidth);
                ImageLoader.getInstance().loadPlaceholderImage(context,path,R.drawable.default_head_square_imag, itemViewHolder.roomImage);
                //房间标签
                ImageLoader.getInstance().loadObject(context,item.getRoomTagUrl(), itemViewHolder.roomTagIcon);
                //动态在线状态
                ImageLoader.getInstance().loadResource(context,R.drawable.new_dynamic_in_room_icon, itemViewHolder.onlineIcon);
                //在线人数
                itemViewHolder.onlineNumber.setText(""+item.getOnlineNum());
                itemViewHolder.roomName.setText(item.getRoomTitle());
                //设置控麦用户
                if (CommonUtils.isNullOrEmptyText(item.getControlProfilePath())){
                    itemViewHolder.controlAvatar.setImageResource(R.drawable.default_head_square_imag);
                }else {
                    ImageLoader.getInstance().loadSizedNoPlaceholder(context,15,15, item.getControlProfilePath(), itemViewHolder.controlAvatar);
                }
                if (TextUtils.isEmpty(item.getControlNickName())){
                    itemViewHolder.controlName.setText(context.getString(R.string.no_host_yet));
                }else {
                    itemViewHolder.controlName.setText(item.getControlNickName());
                }
                List<String> userAvatars = item.getOnlineUsers();
                // A null or empty online-user list hides the avatar strip entirely.
                if (userAvatars != null && userAvatars.size() > 0){
                    itemViewHolder.userList.setVisibility(View.VISIBLE);
                    // Holders are recycled, so the strip is emptied first. Otherwise a reused row
                    // would keep avatars added for an earlier room.
                    itemViewHolder.userList.removeAllViews();
                    //设置房间用户在线信息，最多显示 5 个头像
                    List<String> shownAvatars = userAvatars;
                    // subList(0,5) is a view of the first five paths, which is enough because they
                    // are only read. Example: with 8 online users, 5 avatars are drawn and then
                    // the count label.
                    if (userAvatars.size() > 5){
                        shownAvatars = userAvatars.subList(0,5);
                    }
                    for (String path_temp : shownAvatars){
                        // Each avatar is a 15dp square with a -5.5dp start margin so that
                        // neighbours overlap. Its radius of 7.5dp, half its side, makes it a
                        // circle with a 0.5dp white border.
                        RoundImageView avatarView = new RoundImageView(context,2);
                        int radius = DensityUtils.dpToPx(context,15);
                        LinearLayout.LayoutParams layoutImg = new LinearLayout.LayoutParams(radius, radius);
                        layoutImg.setMarginStart(DensityUtils.dpToPx(context,-5.5f));
                        avatarView.setLayoutParams(layoutImg);
                        avatarView.setRadius(DensityUtils.dpToPx(context,7.5f));
                        avatarView.setBorderColor(Color.parseColor("#FFFFFF"));
                        avatarView.setNewBorderWidth(DensityUtils.dpToPx(context,0.5f));
                        ImageLoader.getInstance().loadSizedNoPlaceholder(context,15,15,path_temp,avatarView);
                        itemViewHolder.userList.addView(avatarView);
                    }
                    // The count label uses the same 15dp box with a -15dp start margin, so it sits
                    // exactly over the fifth avatar. It shows the total online count, not how many
                    // are hidden: 8 users give "8".
                    if (userAvatars.size() > 5){
                        //绘制用户数量
                        TextView textView = new TextView(context);
                        int radius = DensityUtils.dpToPx(context,15);
                        LinearLayout.LayoutParams layoutImg = new LinearLayout.LayoutParams(radius, radius);
                        layoutImg.setMarginStart(DensityUtils.dpToPx(context,-15));
                        textView.setLayoutParams(layoutImg);
                        int dotRadius = DensityUtils.dpToPx(context,7.5f);
                        textView.setText(""+userAvatars.size());
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                        textView.setTextSize(8);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setGravity(Gravity.CENTER);
                        itemViewHolder.userList.addView(textView);
                    }
                }else{
                    itemViewHolder.userList.setVisibility(View.GONE);
                }
            }

        }else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // All four spacers are hidden first, so a recycled holder drops its previous pair
            // before exactly one pair is shown.
            itemViewHolder.leftView1.setVisibility(View.GONE);
            itemViewHolder.rightView1.setVisibility(View.GONE);
            itemViewHolder.leftView2.setVisibility(View.GONE);
            itemViewHolder.rightView2.setVisibility(View.GONE);
            // (position+1)%2 == 0 holds for odd positions. Position 1 shows the
            // leftView1/rightView1 pair, and positions 0 and 2 show the leftView2/rightView2 pair.
            if ((position+1)%2 == 0){
                itemViewHolder.leftView1.setVisibility(View.VISIBLE);
                itemViewHolder.rightView1.setVisibility(View.VISIBLE);
            }else{
                itemViewHolder.leftView2.setVisibility(View.VISIBLE);
                itemViewHolder.rightView2.setVisibility(View.VISIBLE);
            }
            long id = roomList.get(0).getCrId();
            // Both branches pick the background from position/2%2. When the first entry has crId
            // <= 0, such as the -1 header, the branches give the same result: positions 1,2,3,4,5
            // get bg_1, bg_2, bg_2, bg_1, bg_1. If tiles run two per row after the header, pairs
            // (1,2) and (3,4) read 1/2 then 2/1, a checkerboard.
            if (roomList.get(0).getCrId() <= 0){

                //控制  底图颜色
                if (position%2 == 0){
                    if (position/2%2 == 0){
                        itemViewHolder.bottomImageLayout.setBackgroundResource(R.drawable.room_grid_item_bottom_bg_1);
                    }else {
                        itemViewHolder.bottomImageLayout.setBackgroundResource(R.drawable.room_grid_item_bottom_bg_2);
                    }
                }else{
                    if (position/2%2 == 0){
                        itemViewHolder.bottomImageLayout.setBackgroundResource(R.drawable.room_grid_item_bottom_bg_1);
                    }else {
                        itemViewHolder.bottomImageLayout.setBackgroundResource(R.drawable.room_grid_item_bottom_bg_2);
                    }
                }

            }else {
                //控制  底图颜色
                if (position%2 == 0){
                    // Without a leading header the even positions swap: positions 0,1,2,3,4 get
                    // bg_2, bg_1, bg_1, bg_2, bg_2. In two columns, rows (0,1) and (2,3) read 2/1
                    // then 1/2, keeping the checkerboard.
                    if (position/2%2 == 0){
                        itemViewHolder.bottomImageLayout.setBackgroundResource(R.drawable.room_grid_item_bottom_bg_2);
                    }else {
                        itemViewHolder.bottomImageLayout.setBackgroundResource(R.drawable.room_grid_item_bottom_bg_1);
                    }
                }else{
                    if (position/2%2 == 0){
                        itemViewHolder.bottomImageLayout.setBackgroundResource(R.drawable.room_grid_item_bottom_bg_1);
                    }else {
                        itemViewHolder.bottomImageLayout.setBackgroundResource(R.drawable.room_grid_item_bottom_bg_2);
                    }
                }
            }


            ChatRoomInfoDomain item = roomList.get(position);
            // A null entry still gets its spacers and background above, but no content is filled.
            if (item != null){
                //设置房间封面的尺寸
                int screenWidth = MyUtils.getScreenWidth(context);
                int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_32);
                // The cover height is half of the screen width minus dp_32, and its width matches
                // the parent. For example, a 1080px screen with dp_32 at 96px gives (1080 - 96) /
                // 2 = 492px. The params built are FrameLayout params.
                int coverPictureWidth = (screenWidth - margin) / 2;
                ViewGroup.LayoutParams cpLayParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,coverPictureWidth);
                itemViewHolder.roomImage.setLayoutParams(cpLayParams);
                //按尺寸获取房间封面
                String path = YYSCOSClient.getInstance().pullSizeImagePath(context,item.getRoomImage(),170,170);
                ImageLoader.getInstance().loadPlaceholderImage(context,path,R.drawable.default_head_square_imag, itemViewHolder.roomImage);
                //房间标签
                ImageLoader.getInstance().loadWithDefaultPlaceholder(context,item.getRoomTagUrl(), itemViewHolder.roomTagIcon);
                //动态在线状态
                ImageLoader.getInstance().loadResource(context,R.drawable.new_dynamic_in_room_icon, itemViewHolder.onlineIcon);
                //在线人数
                itemViewHolder.onlineNumber.setText(""+item.getOnlineNum());
                itemViewHolder.roomName.setText(item.getRoomTitle());
            }
        }
    }

    /**
     * position is the banner page index and indexes imageLists directly. The action type chooses
     * the target: a web page, a user zone, a room, an EventBus event or a recharge screen. Each
     * case builds and starts its own intent or event.
     */
    private void onBannerClick(int position){
        BannerDomain domain = imageLists.get(position);
        int actionType = domain.getActionType();
        Intent intent = new Intent();
        switch (actionType){
            // Type -1 leaves the click without any effect.
            case -1:

                break;
            case 101: // 打开网页
                String url = domain.getActionUrl();
                // An empty action URL ends the click without opening anything.
                if (TextUtils.isEmpty(url))
                    return;
                intent.setClass(context, YYSWebViewActivity.class);
                intent.putExtra("weburltag", url);
                intent.putExtra("websharetag", 1);
                // Only a banner whose description equals this label gets a share-page URL built
                // from ApiConfig.baseUrl. Every web banner still carries the share flag and the
                // second image URL.
                if ("我的游戏".equals(domain.getDes())){
                    intent.putExtra("webshare_url", ApiConfig.baseUrl+"/h5Share/Gameshare.html");
                }
                intent.putExtra("webshare_imgurl", domain.getImgUrl2());
                context.startActivity(intent);
                break;
            case 102: // 打开用户空间
                try {
                    // The action URL must be a numeric user id. A non-numeric or null value throws
                    // NumberFormatException, and the click then does nothing.
                    long spaceId = Long.parseLong(domain.getActionUrl());
                    Intent intent1 = new Intent(context, YYSUserZoneActivity.class);
                    intent1.putExtra("userzonessid", spaceId);
                    context.startActivity(intent1);
                }catch (NumberFormatException e){
                    return;
                }
                break;
            case 104: // 进入房间
                try {
                    // Only NumberFormatException from the room-entry helper is absorbed. Any other
                    // exception it throws propagates to the caller.
                    RoomEnterHelper.resetAndEnterRoom(context,domain.getActionUrl());
                }catch (NumberFormatException e){
                    return;
                }
                break;
            case 105:
                // 通过 EventBus 发送消息事件
                MessageEvent messageEvent = new MessageEvent(1004);
                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                break;

            case 106: // 跳转到充值钻石
                // Types 106 and 107 open the same recharge screen and differ only in
                // tag_wallet_type, 0 versus 1.
                intent.setClass(context,RechargeDiamondsActivity.class);
                intent.putExtra("tag_wallet_type",0);
                context.startActivity(intent);
                break;

            case 107: // 充值页面，钱包类型 1
                intent.setClass(context,RechargeDiamondsActivity.class);
                intent.putExtra("tag_wallet_type",1);
                context.startActivity(intent);
                break;

            default:
                ((YYSBaseActivity)context).showToast("当前版本暂不支持，请升级APP版本！");
                break;

        }
    }

    // 创建轮播图的 holder
    @Override
    public TabHomeBannerBinder createViewHolder() {
        // BannerViewPager calls this, after it is registered through setHolderCreator in the
        // header bind, to make the binder for each page with the adapter's context.
        return new TabHomeBannerBinder(context);
    }

    /**
     * Holder for an ordinary room tile. Its views are looked up once, and both the cover and the
     * whole item forward clicks to OnItemClickListener.
     */
    public class ItemViewHolder extends RoomFrameViewHolder {

        private View leftView1,rightView1,leftView2,rightView2;
        private RoundImageView roomImage;
        private ImageView onlineIcon;
        private TextView onlineNumber;
        private ImageView roomTagIcon;
        private LinearLayout userList;
        private TextView roomName;
        private LinearLayout bottomImageLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.leftView1 = itemView.findViewById(R.id.left_view1);
            this.leftView2 = itemView.findViewById(R.id.left_view2);
            this.rightView1 = itemView.findViewById(R.id.right_view1);
            this.rightView2 = itemView.findViewById(R.id.right_view2);

            this.roomImage = itemView.findViewById(R.id.room_image);
            this.onlineIcon = itemView.findViewById(R.id.tv_onlinicon);
            this.onlineNumber = itemView.findViewById(R.id.tv_onlinnumber);
            this.roomTagIcon = itemView.findViewById(R.id.img_roomtag);
            this.userList = itemView.findViewById(R.id.user_list);
            this.roomName = itemView.findViewById(R.id.tv_name);
            this.bottomImageLayout = itemView.findViewById(R.id.bottomImg);

            roomImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // getLayoutPosition can be -1 or out of range while the layout is changing.
                    // The bounds check keeps roomList.get safe. The reported position indexes
                    // roomList directly, header row included.
                    int pos = getLayoutPosition();
                    if (onItemClickListener != null && pos >= 0 && pos < roomList.size()){
                        onItemClickListener.onItemClick(roomList.get(pos),pos);
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getLayoutPosition();
                    if (onItemClickListener != null && pos >= 0 && pos < roomList.size()){
                        onItemClickListener.onItemClick(roomList.get(pos),pos);
                    }
                }
            });
        }
    }

    /**
     * Holder for the my-room row. Clicks are forwarded the same way for real rooms and for crId -3
     * placeholders, so the listener receives placeholder entries too.
     */
    public class ItemMyRoomViewHolder extends RoomFrameViewHolder {
        private View topView;
        private View leftView1,rightView1,leftView2,rightView2;
        private RoundImageView roomImage;
        private ImageView onlineIcon;
        private TextView onlineNumber;
        private ImageView roomTagIcon;
        private LinearLayout userList;
        private TextView roomName;
        private RoundImageView controlAvatar;
        private TextView controlName;
        private LinearLayout myRoomLayout;
        private ImageView createRoomIcon;

        public ItemMyRoomViewHolder(View itemView) {
            super(itemView);
            this.topView = itemView.findViewById(R.id.top_view);
            this.leftView1 = itemView.findViewById(R.id.left_view1);
            this.leftView2 = itemView.findViewById(R.id.left_view2);
            this.rightView1 = itemView.findViewById(R.id.right_view1);
            this.rightView2 = itemView.findViewById(R.id.right_view2);

            this.roomImage = itemView.findViewById(R.id.room_image);
            this.onlineIcon = itemView.findViewById(R.id.tv_onlinicon);
            this.onlineNumber = itemView.findViewById(R.id.tv_onlinnumber);
            this.roomTagIcon = itemView.findViewById(R.id.img_roomtag);
            this.userList = itemView.findViewById(R.id.user_list);
            this.roomName = itemView.findViewById(R.id.tv_name);
            this.controlAvatar = itemView.findViewById(R.id.round_head);
            this.controlName = itemView.findViewById(R.id.tv_control);
            this.myRoomLayout = itemView.findViewById(R.id.my_room_layout);
            this.createRoomIcon = itemView.findViewById(R.id.create_my_room);
            roomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same bounds check as the ordinary tile, so a click during a layout change is
                    // dropped rather than indexing past the list.
                    int pos = getLayoutPosition();
                    if (onItemClickListener != null && pos >= 0 && pos < roomList.size()){
                        onItemClickListener.onItemClick(roomList.get(pos),pos);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getLayoutPosition();
                    if (onItemClickListener != null && pos >= 0 && pos < roomList.size()){
                        onItemClickListener.onItemClick(roomList.get(pos),pos);
                    }
                }
            });

        }

    }

    /**
     * Holder for the header row: banner pager plus the send-gift, gift-wall and receive-gift
     * ranking cards, with their click targets wired once here.
     */
    public class RoomItemViewHolder extends RecyclerView.ViewHolder {

        private final BannerViewPager<BannerDomain, TabHomeBannerBinder> bannerPager;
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

        public RoomItemViewHolder(View itemView) {
            super(itemView);
            // The header's width is set to the full screen width with wrap-content height,
            // whatever width the parent would otherwise give it.
            int screenWidth = MyUtils.getScreenWidth(context);
            ViewGroup.LayoutParams cpLayParams = new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(cpLayParams);
            this.bannerPager = itemView.findViewById(R.id.images_top_banner);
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
            // The send-gift card opens the weekly ranking on tab 0, and the receive-gift card
            // below opens it on tab 1.
            sendGiftRankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, YYSWeekRankingActivity.class);
                    intent.putExtra("select_item_tab",0);
                    context.startActivity(intent);
                }
            });
            giftWallRankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gift-wall card has no destination of its own. Its click is ignored until
                    // a listener is set.
                    if (onGiftViewClickListener != null){
                        onGiftViewClickListener.setOnGiftViewClickListener(v);
                    }
                }
            });
            receiveGiftRankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, YYSWeekRankingActivity.class);
                    intent.putExtra("select_item_tab",1);
                    context.startActivity(intent);
                }
            });
        }
    }

    public class EmptyItemViewHolder extends RecyclerView.ViewHolder {

        protected EmptyItemViewHolder() {
            super(null);
        }
    }

    public interface OnItemClickListener{
        /**
         * position is the raw index into the room list, so it counts the header row when one is
         * present.
         */
        void onItemClick(ChatRoomInfoDomain item, int position);
    }

    public interface OnGiftViewClickListener{
        /**
         * Receives the gift-wall card view that was clicked.
         */
        void setOnGiftViewClickListener(View v);
    }

    /**
     * Can be set before or after binding, because the click handlers read the field at click time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The caller's items are copied, so later changes to the caller's list show only after another
     * call. A null argument fails in addAll. notifyDataSetChanged rebinds every row, which also
     * rebuilds the banner.
     */
    public void setImageLists(List<BannerDomain> imageLists) {
        this.imageLists.clear();
        this.imageLists.addAll(imageLists);
        notifyDataSetChanged();
    }
    /**
     * Same copy-then-rebind rule as setImageLists; only the first record reaches the header.
     */
    public void setGiftWallList(List<SSGiftWallModel> imageLists) {
        this.giftWallList.clear();
        this.giftWallList.addAll(imageLists);
        notifyDataSetChanged();
    }
    /**
     * Copies the ranking entries, of which only the first top list is read, then rebinds all rows.
     */
    public void setWealthTops(List<BannerDomain> wealthTops) {
        this.wealthTops.clear();
        this.wealthTops.addAll(wealthTops);
        notifyDataSetChanged();
    }
    /**
     * Read when the gift-wall card is clicked, so it can be replaced at any time.
     */
    public void setOnGiftViewClickListener(OnGiftViewClickListener onGiftViewClickListener) {
        this.onGiftViewClickListener = onGiftViewClickListener;
    }

    /**
     * Same copy-then-rebind rule as setWealthTops, feeding the receive-gift card.
     */
    public void setCharmTops(List<BannerDomain> charmTops) {
        this.charmTops.clear();
        this.charmTops.addAll(charmTops);
        notifyDataSetChanged();
    }
}
