/*
 * Displays a user's profile sections: recent posts, medals, a gift wall and interest tags, all for
 * the user id passed in as the fragment argument. onCreateView reads that id, then bindViews finds
 * every view, hides the three list sections and builds one adapter per list, and loadUserInfo
 * starts a profile request. Each onResume sends four independent requests, and each callback shows
 * its section only when non-empty data arrives. The field ssId, the adapters and tagList are
 * shared between setup, callbacks and click handling, so bindViews must run before any load.
 * Editing tags or opening the badge page only happens when ssId matches the logged-in user.
 */
package com.alvorix.activity.tabfragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.PPBadgeMainActivity;
import com.alvorix.activity.UhoSelectUserTagActivity;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSMusicTiebaDetailActivity;
import com.alvorix.activity.YYSNewMainPageUserDynamicActivity;
import com.alvorix.activity.YYSNormalGiftActivity;
import com.alvorix.activity.dialog.BadgeDialog;
import com.alvorix.adapter.BaseViewHolder;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.adapter.ViewBindingAdapter;
import com.alvorix.databinding.LiveLabelItemBinding;
import com.alvorix.domain.AppTagInfoDomain;
import com.alvorix.domain.BadgeBean;
import com.alvorix.domain.GiftWallInfo;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.GraphicSsIdDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.FullyGridLayoutManager;
import com.alvorix.widget.LinearLayoutOutRecycle;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.AppApiClient;
import api.BadgeRemoteImpl;
import api.GraphicRepository;
import api.SocialApiImpl;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * One onClick implementation serves every clickable view registered in bindViews and dispatches on
 * the view id.
 */
public class UserDataFragment extends BaseFragment implements View.OnClickListener {
    private LinearLayout noTagLayout;
    private FrameLayout selectTagButton;
    private LinearLayout haveTagLayout;
    private TextView buyCarText,myGarageText,giveCarText,noCarText;
    private RecyclerView garageRecyclerView,badgeRecyclerView;
    private TextView toBadgePageText;
    private TextView badgeNumDesc;
    public LinearLayoutOutRecycle badgeListLayout;
    private RecyclerView tagRecyclerView;

    private EasyRecyclerAdapter<BadgeBean> badgeAdapter;

    private ViewBindingAdapter<LiveLabelItemBinding> tagAdapter;

    //用户动态
    private LinearLayout userDynamicLayout,userDynamicInfoLayout,userMedalLayout,userMedalInfoLayout,userGiftLayout,userGiftInfoLayout;
    /**
     * Id of the user whose profile is shown, read from the "key" argument. Comparing it with the
     * current user's id decides whether tag and medal entries act.
     */
    private long ssId;
    private RecyclerView userDynamicRecyclerView,medalRecyclerView,giftRecyclerView;
    private EasyRecyclerAdapter<GraphicDomain> dynamicAdapter;
    private NestedScrollView scrollView;

    private LinearLayout badgeTitleLayout;

    private LinearLayout badgeLayout;

    private UserDomain userDomain;

    private FlexboxLayoutManager flexboxLayoutManager;

    /**
     * Backing list for tagAdapter, which reads it directly through size() and get(). loadTags
     * therefore clears and refills this same instance and then calls notifyDataSetChanged instead
     * of replacing the reference.
     */
    private List<AppTagInfoDomain> tagList = new ArrayList<>();

    private EasyRecyclerAdapter<GiftWallInfo> giftAdapter;

    /**
     * Stores ssId under "key" and flag under "flag"; only "key" is read back in onCreateView.
     * Passing a null Long throws a NullPointerException when it is unboxed for putLong.
     */
    public static UserDataFragment newInstance(Long ssId, String flag) {
        UserDataFragment fragment = new UserDataFragment();
        Bundle b = new Bundle();
        b.putLong("key", ssId);
        b.putString("flag", flag);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Builds a horizontal medal strip whose adapter starts with no data until loadBadges supplies
     * a list. Tapping a medal opens a BadgeDialog for that entry.
     */
    private void initMedalList(){
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,  false);
        medalRecyclerView.setLayoutManager(manager);
        (badgeAdapter=new EasyRecyclerAdapter<BadgeBean>(activity,null) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_new_main_page_medal_list;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, BadgeBean badgeLevelBean) {
                ImageView iconImage = holder.getImageView(R.id.iv_medal_icon);
                ImageLoader.getInstance().loadPlaceholderImage(context, badgeLevelBean.getIconUrl(),R.drawable.default_head_square_imag,iconImage);
            }
        }).setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current data, so the dialog shows exactly the
                // tapped badge from the latest loadBadges result.
                new BadgeDialog(activity).showBadge(badgeAdapter.getData().get(position));
            }
        });
        medalRecyclerView.setAdapter(badgeAdapter);
        // Gap between medals so that four 80dp icons plus 12.5dp and 14dp side margins fill the
        // screen with three equal gaps. Example on a 1080px screen at density 3, taking the
        // margins as 38px and 42px and an icon as 240px: (1080-38-42-960)/3 = 40/3 = 13px, because
        // integer division drops the remainder.
        int itemWidth = (MyUtils.getScreenWidth(activity)-DensityUtils.dpToPx(activity,12.5f)- DensityUtils.dpToPx(activity,14f)-DensityUtils.dpToPx(activity,80f)*4)/3;

        medalRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets no left offset, so the computed gap only falls between
                // medals and the three gaps match the formula above.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                } else {
                    outRect.left = itemWidth;
                }
            }
        });
    }
    /**
     * Requests the user's posts with the arguments 0 and 5. A non-empty record list shows the
     * section and fills dynamicAdapter; null or empty data hides it. Errors are ignored, so the
     * section keeps whatever visibility it had, which is hidden on first load.
     */
    private void loadDynamics(){
        GraphicRepository.getInstance().loadBoardComments(ssId, 0, 5, new DataCallback<GraphicSsIdDomain>() {
            @Override
            public void onSuccess(GraphicSsIdDomain data) {
                if(data!=null&&data.getRecordList()!=null&&data.getRecordList().size()>0){
                    userDynamicLayout.setVisibility(View.VISIBLE);
                    dynamicAdapter.setData(data.getRecordList());
                }else{
                    userDynamicLayout.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Finds every view, sets the first-load visibility and then creates the adapters. The tag
     * prompt starts visible and the tag list hidden, and the post, medal and gift sections stay
     * hidden until their loads return data.
     */
    private void bindViews(View fragmentView) {
        tagRecyclerView = (RecyclerView) findChildView(fragmentView,R.id.tagList);
        noTagLayout = (LinearLayout) findChildView(fragmentView,R.id.notagLl);
        noTagLayout.setVisibility(View.VISIBLE);
        selectTagButton = (FrameLayout) findChildView(fragmentView,R.id.selectTagBtn);
        haveTagLayout = (LinearLayout) findChildView(fragmentView,R.id.haveTagLl);
        haveTagLayout.setVisibility(View.GONE);
        buyCarText = (TextView) findChildView(fragmentView,R.id.tv_buy_car);
        myGarageText = (TextView) findChildView(fragmentView,R.id.tv_my_garage);
        giveCarText = (TextView) findChildView(fragmentView,R.id.tv_give_car);
        garageRecyclerView = (RecyclerView) findChildView(fragmentView,R.id.rv_my_garage);
        noCarText = (TextView) findChildView(fragmentView,R.id.tv_no_car);
        badgeTitleLayout = (LinearLayout) findChildView(fragmentView,R.id.ll_mybadge_title);
        badgeRecyclerView = (RecyclerView) findChildView(fragmentView,R.id.rv_my_badge);
        badgeLayout = (LinearLayout) findChildView(fragmentView,R.id.badgeLayout);
        badgeNumDesc = (TextView) findChildView(fragmentView,R.id.badgenum_desc);
        badgeListLayout = (LinearLayoutOutRecycle) findChildView(fragmentView,R.id.badgeListLayout);
        toBadgePageText = (TextView) findChildView(fragmentView,R.id.toBadgePageText);
        scrollView = (NestedScrollView) findChildView(fragmentView,R.id.scroll_view);


        userDynamicLayout = (LinearLayout) findChildView(fragmentView,R.id.user_dynamic_layout);
        userDynamicInfoLayout = (LinearLayout) findChildView(fragmentView,R.id.user_dynamic_info_layout);
        userDynamicRecyclerView = (RecyclerView) findChildView(fragmentView,R.id.user_dynamic_list_recycler_view);
        userMedalLayout = (LinearLayout) findChildView(fragmentView,R.id.user_medal_layout);
        userMedalInfoLayout = (LinearLayout) findChildView(fragmentView,R.id.user_medal_info_layout);
        medalRecyclerView = (RecyclerView) findChildView(fragmentView,R.id.user_medal_list_recycler_view);
        userGiftLayout = (LinearLayout) findChildView(fragmentView,R.id.user_gift_layout);
        userGiftInfoLayout = (LinearLayout) findChildView(fragmentView,R.id.user_gift_info_layout);
        giftRecyclerView = (RecyclerView) findChildView(fragmentView,R.id.user_gift_list_recycler_view);

        badgeListLayout.setOnClickListener(this);
        buyCarText.setOnClickListener(this);
        giveCarText.setOnClickListener(this);
        userDynamicInfoLayout.setOnClickListener(this);
        userMedalInfoLayout.setOnClickListener(this);
        userGiftInfoLayout.setOnClickListener(this);

        // These sections are revealed only by the load callbacks in onResume, so an empty profile
        // never shows empty frames.
        userDynamicLayout.setVisibility(View.GONE);
        userMedalLayout.setVisibility(View.GONE);
        userGiftLayout.setVisibility(View.GONE);


        noTagLayout.setOnClickListener(this);
        selectTagButton.setOnClickListener(this);

        // The adapters must exist before onResume's loads call setData or notifyDataSetChanged on
        // them; each init also needs the views found above.
        initDynamicList();
        initMedalList();
        initGiftList();
        initTagList();

    }


    /**
     * Tags flow left to right in rows that wrap onto new lines, so chips of varying width pack
     * without a fixed column count.
     */
    private void initTagList() {
        // 设置LayoutManager
        flexboxLayoutManager = new FlexboxLayoutManager(activity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        tagRecyclerView.setLayoutManager(flexboxLayoutManager);

        // 设置Adapter
        tagAdapter = new ViewBindingAdapter<LiveLabelItemBinding>() {
            @Override
            public int getItemCount() {
                return tagList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder<LiveLabelItemBinding> holder, int position) {
                AppTagInfoDomain domain = tagList.get(position);
                holder.getBinding().tvLiveLabel.setText(domain.getLabelName()); // 显示标签名称
                // A server-supplied colour string is parsed as given; Color.parseColor throws
                // IllegalArgumentException for an unrecognised format. An empty or missing colour
                // falls back to the fixed purple below.
                if (CommonUtils.isNotNullOrEmpty(domain.getLabelColor())) {  // 设置文字颜色
                    holder.getBinding().tvLiveLabel.setTextColor(Color.parseColor(domain.getLabelColor()));
                } else {
                    holder.getBinding().tvLiveLabel.setTextColor(Color.parseColor("#D500FF"));
                }
            }
        };

        tagRecyclerView.setAdapter(tagAdapter);
    }



    /**
     * Fetches the user's badges into the medal strip. The section is shown only for a non-empty
     * list; null or empty hides it, and errors leave it unchanged.
     */
    private void loadBadges(){
        BadgeRemoteImpl.getInstance().fetchUserBadges(ssId, new DataCallback<List<BadgeBean>>(){
            @Override
            public void onSuccess(List<BadgeBean> badgeList) {
                if(badgeList!=null&&badgeList.size()>0){
                    userMedalLayout.setVisibility(View.VISIBLE);
                    badgeAdapter.setData(badgeList);
                }else{
                    userMedalLayout.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Builds the horizontal post-thumbnail strip. Each cell shows a cover image plus a small badge
     * icon that marks video or photo posts.
     */
    private void initDynamicList(){
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,  false);
        userDynamicRecyclerView.setLayoutManager(manager);
        (dynamicAdapter=new EasyRecyclerAdapter<GraphicDomain>(activity,null) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_new_main_page_dynamic_list;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, GraphicDomain graphicDomain) {
                ImageView dynamicImage = holder.getImageView(R.id.dynamic_image);
                ImageView sigImage = holder.getImageView(R.id.dynamic_sig_image);
                // Work type 3 is rendered with the video badge and type 2 with the photo badge;
                // any other type gets the photo badge and the default cover. For video, the
                // first-frame URL is preferred and the work URL is the fallback. Each remote URL
                // goes through pullSizeImagePath with 85 by 85 before loading.
                if(graphicDomain.getWorkType()==3){
                    sigImage.setImageResource(R.drawable.new_main_page_dynamic_video);
                    if(!TextUtils.isEmpty(graphicDomain.getWorkUrl())){
                        if(!TextUtils.isEmpty(graphicDomain.getFirstFrameUrl())){
                            String url = YYSCOSClient.pullSizeImagePath(context, graphicDomain.getFirstFrameUrl(), 85, 85);
                            ImageLoader.getInstance().loadPlaceholderImage(context, url, R.drawable.default_head_square_imag, dynamicImage);
                        }else if(!TextUtils.isEmpty(graphicDomain.getWorkUrl())){
                            String url = YYSCOSClient.pullSizeImagePath(context, graphicDomain.getWorkUrl(), 85, 85);
                            ImageLoader.getInstance().loadPlaceholderImage(context, url, R.drawable.default_head_square_imag, dynamicImage);
                        }else{
                            dynamicImage.setImageResource(R.drawable.default_head_square_imag);
                        }
                    }else{
                        dynamicImage.setImageResource(R.drawable.default_head_square_imag);
                    }
                }else if(graphicDomain.getWorkType()==2){
                    sigImage.setImageResource(R.drawable.new_main_page_dynamic_photo);
                    // Only the first photo of a multi-photo post is used as the thumbnail; a null
                    // or empty photo list shows the default cover.
                    List<String> dynamicPhotosUrl = graphicDomain.getDynamicPhotosUrl();
                    if(dynamicPhotosUrl!=null&&!dynamicPhotosUrl.isEmpty()){
                        String url = YYSCOSClient.pullSizeImagePath(context, dynamicPhotosUrl.get(0), 85, 85);
                        ImageLoader.getInstance().loadPlaceholderImage(context, url, R.drawable.default_head_square_imag, dynamicImage);
                    }else{
                        dynamicImage.setImageResource(R.drawable.default_head_square_imag);
                    }
                }else{
                    sigImage.setImageResource(R.drawable.new_main_page_dynamic_photo);
                    dynamicImage.setImageResource(R.drawable.default_head_square_imag);
                }
            }
        }).setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GraphicDomain graphicDomain = dynamicAdapter.getData().get(position);
                // Logged-in users open the detail screen with the tapped work id and the whole
                // current list wrapped in a GraphicSsIdDomain, so the detail screen receives all
                // loaded posts. Logged-out users are sent to the login screen instead.
                if(Sheng.getInstance().isLoggedIn()){
                    Intent intent = new Intent(activity, YYSMusicTiebaDetailActivity.class);
                    LogUtils.v("debugTag","graphicDomain.getWorkId():"+graphicDomain.getWorkId());
                    intent.putExtra("graphic_work_id", graphicDomain.getWorkId());
                    GraphicSsIdDomain graphicList = new GraphicSsIdDomain();
                    graphicList.setRecordList(dynamicAdapter.getData());
                    intent.putExtra("graphic_work_list", graphicList);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }
        });
        userDynamicRecyclerView.setAdapter(dynamicAdapter);
        DensityUtils.dpToPx(activity,0f);
        // Both branches set a zero left offset, so every post thumbnail sits flush against the
        // previous one.
        userDynamicRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                } else {
                    outRect.left = 0;
                }
            }
        });
    }

    /**
     * Lays gifts out in a four-column grid, so the 52 argument used in loadGifts fills up to 13
     * rows when it is the returned count. Taps on a gift are consumed with no action.
     */
    private void initGiftList(){
        FullyGridLayoutManager manager = new FullyGridLayoutManager(activity,4);
        giftRecyclerView.setLayoutManager(manager);
        (giftAdapter=new EasyRecyclerAdapter<GiftWallInfo>(activity,null) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_new_main_page_gift_list;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, GiftWallInfo giftWallInfo) {
                ImageView giftImage = holder.getImageView(R.id.iv_giftPhoto);
                TextView giftNumText = holder.getTextView(R.id.tv_giftNum);
                ImageLoader.getInstance().loadPlaceholderImage(context, giftWallInfo.getUrl(),R.drawable.default_head_square_imag,giftImage);
                // Shows the received count with an "X" prefix, for example an amount of 12
                // displays as "X12".
                giftNumText.setText("X"+giftWallInfo.getAmount());
            }
        }).setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        giftRecyclerView.setAdapter(giftAdapter);
    }

    /**
     * Fetches the user's tags. A non-empty result swaps in the tag list and hides the prompt. An
     * empty result hides the list and shows the "select tags" prompt only when viewing one's own
     * profile, so other users' empty profiles show neither. On error the prompt is shown and the
     * list hidden, whoever owns the profile.
     */
    private void loadTags(){
        SocialApiImpl.getInstance().fetchAppTags(ssId, new DataCallback<List<AppTagInfoDomain>>() {
            @Override
            public void onSuccess(List<AppTagInfoDomain> data) {
                if (data != null && data.size() > 0){
                    haveTagLayout.setVisibility(View.VISIBLE);
                    noTagLayout.setVisibility(View.GONE);
                    tagList.clear();
                    tagList.addAll(data);
                    tagAdapter.notifyDataSetChanged();
                }else{
                    if(ssId==Sheng.getInstance().getCurrentUser().getSsId()){
                        noTagLayout.setVisibility(View.VISIBLE);
                    }else{
                        noTagLayout.setVisibility(View.GONE);
                    }
                    haveTagLayout.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(Exception e) {
                noTagLayout.setVisibility(View.VISIBLE);
                haveTagLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the gift wall with the arguments 0 and 52. The gift section is shown only for a
     * non-empty list and hidden for null or empty, while errors leave it as it was.
     */
    private void loadGifts(){
        AppApiClient.getInstance().submitUserRating(ssId, 0, 52, new DataCallback<List<GiftWallInfo>>() {
            @Override
            public void onSuccess(List<GiftWallInfo> data) {
                if(data!=null&&data.size()>0){
                    userGiftLayout.setVisibility(View.VISIBLE);
                    giftAdapter.setData(data);
                }else{
                    userGiftLayout.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void onVisible() {

    }

    /**
     * Fetches the profile into userDomain. A null result keeps the previous value. Only timeout
     * and connection failures show a retry toast; other errors are silent.
     */
    public void loadUserInfo(){
        AppApiClient.getInstance().removeUserEntry(ssId, new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain data) {
                if (data != null){
                    userDomain = data;
                }
            }

            @Override
            public void onError(Exception e) {
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // The toast is posted to the main looper, so it is shown on the UI thread
                    // whichever thread runs this callback.
                    new Handler(Looper.getMainLooper()).post(() -> showRetryToast());
                }

            }
            private void showRetryToast() {
                ToastUtil.showUnique(getResources().getString(R.string.networkConditionAgain));
            }
        });
    }

    /**
     * Post and gift entries open their full pages for any profile, passing ssId under the "ssId"
     * extra. The tag prompt and the medal entry do nothing unless ssId equals the logged-in user's
     * id.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // The tag button and the empty-tag prompt share one action, opening tag selection for
            // one's own profile.
            case R.id.selectTagBtn:
            case R.id.notagLl:
                if(Sheng.getInstance().getCurrentUser().getSsId()== ssId){
                    UhoSelectUserTagActivity.Companion.start(activity);
                }
                break;
            case R.id.user_dynamic_info_layout:
                intent = new Intent(activity,YYSNewMainPageUserDynamicActivity.class);
                intent.putExtra("ssId",ssId);
                startActivity(intent);
                break;
            case R.id.user_medal_info_layout:
                if(Sheng.getInstance().getCurrentUser().getSsId()==ssId){
                    PPBadgeMainActivity.Companion.start(activity,ssId);
                }
                break;
            case R.id.user_gift_info_layout:
                intent = new Intent(activity,YYSNormalGiftActivity.class);
                intent.putExtra("ssId",ssId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container, because the fragment
        // framework attaches the returned view itself.
        View fragmentView = inflater.inflate(R.layout.fragment_user_data, container, false);
        if (getArguments() != null) {
            // Without arguments ssId stays 0, and getLong also returns 0 when "key" is absent, so
            // every request then runs for id 0.
            ssId = getArguments().getLong("key");
        }
        // bindViews must come before loadUserInfo and before onResume's loads, since their
        // callbacks touch the views and adapters it creates.
        bindViews(fragmentView);
        loadUserInfo();
        return fragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // All four sections are requested again on every resume, so returning from tag selection,
        // the badge page or any other screen refreshes them. The requests are independent, and
        // each callback updates only its own section, so the order in which they complete does not
        // matter.
        super.onResume();
        loadDynamics();
        loadBadges();
        loadGifts();
        loadTags();
    }
}
