/*
 * Binds a list of GraphicDomain posts into a RecyclerView, one row per post. onCreateViewHolder
 * inflates a single row layout, ItemViewHolder looks up its child views once, and onBindViewHolder
 * fills them from the post's fields. The work type decides which media block is shown: a video
 * cover, an audio card with a blurred backdrop, a swipeable photo pager, or none. An optional
 * header view adds one row to the count, and getDataPosition removes that offset before indexing
 * the list. Photo posts build their ViewPager and indicator dots on every bind, and tapping a
 * photo opens the detail screen and then calls markWorkBrowsed.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.Html;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSImageDetailActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.im.account.SwitchCacheChecker;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.Fuzzy_Background;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.adapters.QuickAdapter;
import com.alvorix.widget.ReportDialog;

import app.callback.DataCallback;
import api.GraphicRepository;

import java.util.ArrayList;
import java.util.List;

public class BestNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, held by reference rather than copied. getItemCount and onBindViewHolder read
     * it directly, so changes the caller makes to it appear after the caller notifies the adapter.
     */
    private List<GraphicDomain> domains;
    /**
     * Captured once in the constructor. It is compared against each post's ssId when deciding the
     * order and skill row; the report icon check re-reads the current user on every bind instead.
     */
    private UserDomain currentUser;
    private Activity activity;
    /**
     * When true, the work tag text is hidden for every row, whatever the post's tag id.
     */
    private boolean hideWorkTag;
    /**
     * Scratch value overwritten on each video bind. It only ever holds the cover URL of the last
     * video row bound.
     */
    private String currentCoverUrl;
    /**
     * When non-null, the item count grows by one and data positions shift down by one.
     */
    private View headerView;

    public BestNewAdapter(Activity activity, List<GraphicDomain> domains) {
        this.activity = activity;
        this.domains = domains;
        this.currentUser = Sheng.getInstance().getCurrentUser();
    }

    public interface OnItemClickListener {

    }

    /**
     * Skips the request when getIsBrowse() is 1. Otherwise it calls loadBoardViewers with the work
     * id and ignores both the result and any error. The flag is not changed here, so each call for
     * an unbrowsed post sends another request.
     */
    private void markWorkBrowsed(GraphicDomain domain) {
        if (domain.getIsBrowse() == 1) {
            return;
        }
        GraphicRepository.getInstance().loadBoardViewers(domain.getWorkId(), new DataCallback<Long>() {
            @Override public void onSuccess(Long result) {}
            @Override public void onError(Exception e) {}
        });
    }

    /**
     * Rebuilds the photo area from scratch on every bind. Clearing first matters because recycled
     * holders still contain the pager and dots of an earlier post. A null or empty URL list leaves
     * the container empty. The pager height is fixed at 271.5 dp, the same height
     * ImagePagerAdapter requests for each image.
     */
    private void bindPhotos(LinearLayout container, List<String> urls, GraphicDomain domain) {
        container.removeAllViews();
        if (urls == null || urls.size() <= 0) {
            return;
        }
        LinearLayout.LayoutParams pagerParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, MyUtils.dipToPx(271.5f));
        ViewPager pager = new ViewPager(activity);
        pager.setLayoutParams(pagerParams);
        pager.setAdapter(new ImagePagerAdapter(activity, urls, domain));
        container.addView(pager);

        // A single photo needs no indicator, so only the pager is added.
        if (urls.size() == 1) {
            return;
        }

        ViewGroup.MarginLayoutParams viewParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        viewParams.setMargins(0, MyUtils.dipToPx(7.5f), 0, 0);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutParams(viewParams);
        container.addView(recyclerView);

        // index of the selected page, shared with the indicator adapter
        final int[] currentIndex = {0};
        // Lays the dots out in one horizontal, non-reversed row under the pager.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        // Draws one dot per URL. A dot gets the selected drawable only when its position equals
        // currentIndex[0]. For example, with three URLs and page 1 showing, dot 1 is selected and
        // dots 0 and 2 are not.
        QuickAdapter<String> photoAdapter = new QuickAdapter<String>(activity) {
            @Override
            protected void convert(QuickAdapter<String>.ViewHolder holder, String item, int position) {
                FrameLayout indicatorLayout = (FrameLayout) holder.getItemView();
                // The dot is read as child 0 of its frame, so createItemView must keep the dot as
                // the frame's first child.
                View dot = indicatorLayout.getChildAt(0);
                if (position == currentIndex[0]) {
                    dot.setBackgroundResource(R.drawable.bg_dynamic_photo_select_point);
                } else {
                    dot.setBackgroundResource(R.drawable.bg_dynamic_photo_no_select_point);
                }

                dot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }

            @Override
            protected Object getItemLayout() {
                return null;
            }

            @Override
            protected Object createItemView() {
                // Each dot is a 5 dp square View wrapped in a FrameLayout. The wrapper is what
                // convert receives as the item view.
                FrameLayout frameLayout = new FrameLayout(activity);
                View view = new View(activity);
                view.setLayoutParams(new FrameLayout.LayoutParams(DensityUtils.dpToPx(activity, 5.0f), DensityUtils.dpToPx(activity, 5.0f)));
                frameLayout.addView(view);
                return frameLayout;
            }
        };
        // Every dot except the first gets a 5.5 dp left offset, so the row has no leading gap. For
        // three dots the left offsets are 0, 5.5 dp and 5.5 dp.
        final int spacing = DensityUtils.dpToPx(activity, 5.5f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = 0;
                } else {
                    outRect.left = spacing;
                }
            }
        });
        recyclerView.setAdapter(photoAdapter);
        // The URL list is handed to the dot adapter after it is attached, giving one dot per
        // photo.
        photoAdapter.setData(urls);
        // Selecting a page stores its index in the shared array and redraws every dot, so exactly
        // one dot shows as selected.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
            @Override
            public void onPageSelected(int i) {
                currentIndex[0] = i;
                photoAdapter.notifyDataSetChanged();
            }
        });
    } // bindPhotos

    /**
     * Caches every child view of the row layout so binding does no lookups. Each id must exist in
     * the inflated layout; otherwise the field is null and the bind that uses it throws.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView headImage;
        public TextView nameText;
        public LinearLayout ageLayout;
        public ImageView sexImage;
        public TextView ageText;
        public ImageView vipImage;
        public LinearLayout currentRoomLayout;
        public TextView currentRoomText;
        public TextView publishDescText;
        public TextView skillText;
        public ImageView moreImage;
        public EmojiTextView descText;
        public RelativeLayout audioLayout;
        public ImageView publishBgImage;
        public ImageView voiceLineImage;
        public ImageView coverImage;
        public ImageView playIcon;
        public TextView playTimeText;
        public ImageView giftImage;
        public ImageView talentImage;
        public TextView orderText;
        public ImageView collectionImage;
        public LinearLayout collectionLayout;
        public TextView collectionNumText;
        public LinearLayout commentLayout;
        public TextView commentNumText;
        public LinearLayout praiseLayout;
        public ImageView praiseImage;
        public TextView praiseNumText;
        public TextView workTagText;
        private RelativeLayout videoLayout;
        private ImageView videoImage;
        private ImageView videoHorizontalImage;
        private RelativeLayout horizontalLayout;
        private RelativeLayout verticalLayout;
        private ImageView tagImage;
        private ImageView tagHorizontalImage;
        private final TextView topItemText;
        private final LinearLayout redEnvelopeLayout;
        private final ImageView redEnvelopeImage;
        private final ImageView roomTagImage;
        private final LinearLayout userInfoLayout;
        private ImageView reportImage;
        public LinearLayout photoLayout;
        public LinearLayout shareLayout;
        public TextView viewNumText;
        public TextView recentCommentText;

        public ItemViewHolder(View view) {
            super(view);

            itemLayout = view.findViewById(R.id.ll_item);
            headImage = view.findViewById(R.id.iv_head);
            nameText = view.findViewById(R.id.tv_name);
            ageLayout = view.findViewById(R.id.ll_age);
            sexImage = view.findViewById(R.id.iv_sex);
            ageText = view.findViewById(R.id.tv_age);
            vipImage = view.findViewById(2131298298);
            currentRoomLayout = view.findViewById(R.id.ll_currRoom);
            currentRoomText = view.findViewById(R.id.tv_currRoom);
            publishDescText = view.findViewById(2131301437);
            skillText = view.findViewById(R.id.tv_skill);
            moreImage = view.findViewById(R.id.iv_more);
            descText = view.findViewById(R.id.tv_desc);
            audioLayout = view.findViewById(2131299838);
            publishBgImage = view.findViewById(R.id.iv_publishBg);
            voiceLineImage = view.findViewById(R.id.iv_voice_line);
            coverImage = view.findViewById(R.id.iv_cover);
            playIcon = view.findViewById(2131298100);
            playTimeText = view.findViewById(R.id.tv_playTime);
            giftImage = view.findViewById(R.id.iv_liwu);
            talentImage = view.findViewById(R.id.iv_cairen);
            orderText = view.findViewById(R.id.iv_order);
            collectionImage = view.findViewById(R.id.iv_collection);
            collectionLayout = view.findViewById(R.id.ll_collection);
            collectionNumText = view.findViewById(R.id.tv_collectionNum);
            commentLayout = view.findViewById(R.id.ll_pinglun);
            commentNumText = view.findViewById(R.id.tv_pingNum);
            praiseLayout = view.findViewById(R.id.ll_zan);
            praiseImage = view.findViewById(R.id.iv_zan);
            praiseNumText = view.findViewById(R.id.tv_zanNum);
            workTagText = view.findViewById(R.id.tv_workTag);
            videoLayout = view.findViewById(R.id.rl_video);
            videoImage = view.findViewById(R.id.im_video);
            videoHorizontalImage = view.findViewById(R.id.im_video_horizontal);
            horizontalLayout = view.findViewById(R.id.rl_horizontal);
            verticalLayout = view.findViewById(R.id.rl_vertical);
            tagImage = view.findViewById(R.id.im_tag);
            tagHorizontalImage = view.findViewById(R.id.im_tag_horizontal);
            topItemText = view.findViewById(R.id.tv_top_item);
            redEnvelopeLayout = view.findViewById(R.id.ll_hb);
            redEnvelopeImage = view.findViewById(R.id.im_red_envelopes);
            roomTagImage = view.findViewById(R.id.in_room_tag);
            userInfoLayout = view.findViewById(R.id.ll_user_info);
            reportImage = view.findViewById(R.id.ivReport);
            photoLayout = view.findViewById(R.id.fl_photo);
            shareLayout = view.findViewById(R.id.ll_share);
            viewNumText = view.findViewById(R.id.tv_viewNum);
            recentCommentText = view.findViewById(R.id.tv_ping_recent);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header when a header view is set.
        return headerView == null ? domains.size() : domains.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so onCreateViewHolder always builds an
        // ItemViewHolder.
        return 1;
    }

    /**
     * Converts the holder's layout position into a list index. With a header set, layout position
     * 3 maps to domains index 2; without one, the two are equal.
     */
    public int getDataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return headerView != null ? position - 1 : position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The list index is taken from the holder through getDataPosition, not from the position
        // argument.
        int listPosition = getDataPosition(holder);
        ItemViewHolder userHolder = (ItemViewHolder) holder;
        final GraphicDomain domain = domains.get(listPosition);
        // A null entry returns before any view is touched.
        if (domain == null) {
            return;
        }

        userHolder.nameText.setText(domain.getNickName());
        // The avatar is requested at 45 by 45 and loaded as a circle, with the default head
        // drawable as placeholder.
        String headWebUrl = YYSCOSClient.pullSizeImagePath(activity, domain.getProfilePath(), 45, 45);
        ImageLoader.getInstance().loadCircle(activity, headWebUrl,R.drawable.default_head_square_imag, userHolder.headImage);
        // Work types 1, 2 and 3 show the publish description alone. Any other type prefixes it
        // with the listen count formatted into the listend_person string.
        if (domain.getWorkType() == 1 || domain.getWorkType() == 2 || domain.getWorkType() == 3) {
            userHolder.publishDescText.setText(domain.getPubDesc());
        } else {
            userHolder.publishDescText.setText(String.format(MyUtils.getStringById(R.string.listend_person), domain.getListenNum())
                    + domain.getPubDesc());
        }
        // The room text is filled only for a positive room id, but the room layout ends up hidden
        // in both branches.
        if (domain.getCurrentRoomId() > 0) {
            userHolder.currentRoomLayout.setVisibility(View.GONE);
            userHolder.currentRoomText.setText("当前正在【ID：" + domain.getCurrentRoomId() + "】" + domain.getCurrentRoomName());
        } else {
            userHolder.currentRoomLayout.setVisibility(View.GONE);
        }
        // Video posts need a non-empty work URL. The cover comes from the first frame, falling
        // back to the work URL, and is requested at the screen width in dp minus 30 by 271. For
        // example, a width that converts to 360 dp gives a 330 by 271 request. Orientation 0 uses
        // the horizontal containers and any other value the vertical ones. The recommend tag is
        // shown only on the container matching the orientation.
        if (domain.getWorkType() == 3) {
            if (!TextUtils.isEmpty(domain.getWorkUrl())) {
                userHolder.videoLayout.setVisibility(View.VISIBLE);
                userHolder.audioLayout.setVisibility(View.GONE);
                userHolder.photoLayout.setVisibility(View.GONE);
                if (TextUtils.isEmpty(domain.getFirstFrameUrl())){
                    currentCoverUrl = domain.getWorkUrl();
                }else {
                    currentCoverUrl = domain.getFirstFrameUrl();
                }
                if (domain.getOrientation() == 0) {
                    currentCoverUrl = YYSCOSClient.getInstance().pullSizeImagePath(activity, currentCoverUrl,
                            MyUtils.pxToDp(MyUtils.getScreenWidth(activity)) - 30, 271);
                } else {
                    currentCoverUrl = YYSCOSClient.getInstance().pullSizeImagePath(activity, currentCoverUrl,
                            MyUtils.pxToDp(MyUtils.getScreenWidth(activity)) - 30, 271);
                }
                if (domain.getOrientation() == 0) {
                    if (domain.isRecommendVideoFlag()){
                        userHolder.tagHorizontalImage.setVisibility(View.VISIBLE);
                        userHolder.tagImage.setVisibility(View.GONE);
                    }else {
                        userHolder.tagHorizontalImage.setVisibility(View.GONE);
                        userHolder.tagImage.setVisibility(View.GONE);
                    }
                    userHolder.verticalLayout.setVisibility(View.GONE);
                    userHolder.horizontalLayout.setVisibility(View.VISIBLE);
                    userHolder.videoHorizontalImage.setVisibility(View.VISIBLE);
                    userHolder.videoImage.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, currentCoverUrl,R.drawable.default_head_square_imag, userHolder.videoHorizontalImage);
                } else {
                    if (domain.isRecommendVideoFlag()){
                        userHolder.tagHorizontalImage.setVisibility(View.GONE);
                        userHolder.tagImage.setVisibility(View.VISIBLE);
                    }else {
                        userHolder.tagHorizontalImage.setVisibility(View.GONE);
                        userHolder.tagImage.setVisibility(View.GONE);
                    }
                    userHolder.horizontalLayout.setVisibility(View.GONE);
                    userHolder.verticalLayout.setVisibility(View.VISIBLE);
                    userHolder.videoHorizontalImage.setVisibility(View.GONE);
                    userHolder.videoImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, currentCoverUrl,R.drawable.default_head_square_imag, userHolder.videoImage);
                }
            } else {
                // A video post without a URL hides all three media blocks, so a recycled holder
                // does not keep an earlier post's media.
                userHolder.videoLayout.setVisibility(View.GONE);
                userHolder.audioLayout.setVisibility(View.GONE);
                userHolder.photoLayout.setVisibility(View.GONE);
            }
        }
        // Audio posts use the cover URL, falling back to the profile path, sized to 80 by 80. The
        // same URL is loaded twice: once into the cover image, and once as a bitmap for the
        // background.
        if (domain.getWorkType() == 0) {
            if (!TextUtils.isEmpty(domain.getWorkUrl())) {
                userHolder.audioLayout.setVisibility(View.VISIBLE);
                userHolder.videoLayout.setVisibility(View.GONE);
                userHolder.photoLayout.setVisibility(View.GONE);
                String audioCoverUrl = domain.getCoverUrl();
                if (TextUtils.isEmpty(audioCoverUrl)) {
                    audioCoverUrl = domain.getProfilePath();
                }
                audioCoverUrl = YYSCOSClient.pullSizeImagePath(activity, audioCoverUrl, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(activity, audioCoverUrl,R.drawable.default_head_square_imag, userHolder.coverImage);
                // Copied into a final local so the bitmap callback below can reach the background
                // view.
                final ImageView publishBg = userHolder.publishBgImage;
                ImageLoader.getInstance().loadBitmapWithTarget(activity, audioCoverUrl, R.drawable.img_bg_default, new ImageLoader.BitmapLoadCallback() {
                    @Override
                    public void onStart() {}
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        // The loaded bitmap is passed through Fuzzy_Background with radius 10
                        // before being set as the background. A load error sets img_bg_default
                        // instead.
                        Bitmap blurBitmap = Fuzzy_Background.from(activity)
                            .bitmap(bitmap)
                            .radius(10)
                            .blur();
                        publishBg.setImageBitmap(blurBitmap);
                    }
                    @Override
                    public void onError() {
                        publishBg.setImageResource(R.drawable.img_bg_default);
                    }
                });
                // The duration is formatted by formatMinuteSecond. Both sex branches set the same
                // drawables, and the voice line is then hidden.
                userHolder.playTimeText.setText(MyUtils.formatMinuteSecond(domain.getWorkDuration()));
                if (domain.getSex() == 1) {
                    userHolder.voiceLineImage.setImageResource(R.drawable.img_voice_nine_1);
                    userHolder.playIcon.setImageResource(R.drawable.img_publish_voice_play);
                } else {
                    userHolder.voiceLineImage.setImageResource(R.drawable.img_voice_nine_1);
                    userHolder.playIcon.setImageResource(R.drawable.img_publish_voice_play);
                }
                userHolder.voiceLineImage.setVisibility(View.GONE);
            } else {
                userHolder.audioLayout.setVisibility(View.GONE);
                userHolder.videoLayout.setVisibility(View.GONE);
                userHolder.photoLayout.setVisibility(View.GONE);
            }
        }
        // Photo posts show the pager only when the URL list is non-empty. Otherwise all media
        // blocks are hidden.
        if (domain.getWorkType() == 2) {
            List<String> photoUrls = domain.getDynamicPhotosUrl();
            if (photoUrls != null && !photoUrls.isEmpty()) {
                userHolder.photoLayout.setVisibility(View.VISIBLE);
                userHolder.audioLayout.setVisibility(View.GONE);
                userHolder.videoLayout.setVisibility(View.GONE);
                bindPhotos(userHolder.photoLayout, photoUrls, domain);
            } else {
                userHolder.photoLayout.setVisibility(View.GONE);
                userHolder.audioLayout.setVisibility(View.GONE);
                userHolder.videoLayout.setVisibility(View.GONE);
            }
        }
        // Type 1 has no media, so all three blocks are hidden. Types outside 0 to 3 match none of
        // these blocks and keep whatever media visibility the holder already had.
        if (domain.getWorkType() == 1) {
            userHolder.photoLayout.setVisibility(View.GONE);
            userHolder.audioLayout.setVisibility(View.GONE);
            userHolder.videoLayout.setVisibility(View.GONE);
        }
        // Only sex value 1 gets the male styling. Every other value, including 0, gets the female
        // styling.
        if (domain.getSex() == 1) {
            userHolder.ageLayout.setBackgroundResource(R.drawable.bg_round_blue_male);
            userHolder.sexImage.setImageResource(R.drawable.icon_sex_male);
        } else {
            userHolder.ageLayout.setBackgroundResource(R.drawable.bg_round_pink_female);
            userHolder.sexImage.setImageResource(R.drawable.icon_sex_female);
        }
        // Appending an empty string makes the age a String, so setText never treats it as a
        // resource id.
        userHolder.ageText.setText(domain.getAge() + "");
        // The VIP icon shows only when getVipIsValid() is 1, and it is loaded with no placeholder
        // (0).
        if (domain.getVipIsValid() == 1) {
            userHolder.vipImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(activity, domain.getVipIcoUrl2(), 0, userHolder.vipImage);
        } else {
            userHolder.vipImage.setVisibility(View.GONE);
        }
        // An empty description still sets the fallback text, but the view is hidden, so that text
        // is never seen.
        if (!TextUtils.isEmpty(domain.getWorkDes())) {
            userHolder.descText.setEmojiText(domain.getWorkDes());
            userHolder.descText.setVisibility(View.VISIBLE);
        } else {
            userHolder.descText.setEmojiText("TA什么也没说~");
            userHolder.descText.setVisibility(View.GONE);
        }
        // The more icon shows for any delFlag of 1 or above.
        if (domain.getDelFlag() >= 1) {
            userHolder.moreImage.setVisibility(View.VISIBLE);
        } else {
            userHolder.moreImage.setVisibility(View.GONE);
        }
        // The tag is hidden when hideWorkTag is set or the tag id is 1, 2 or 7. It is shown with a
        // leading '#' only for a positive id with non-empty text. For example, id 5 with tag "x"
        // shows "#x", while id 0 or empty text hides it.
        if (hideWorkTag
            || domain.getWorkTagId() == 1
            || domain.getWorkTagId() == 2
            || domain.getWorkTagId() == 7) {
            userHolder.workTagText.setVisibility(View.GONE);
        } else if (domain.getWorkTagId() > 0 && !TextUtils.isEmpty(domain.getWorkTag())) {
            userHolder.workTagText.setVisibility(View.VISIBLE);
            userHolder.workTagText.setText("#" + domain.getWorkTag());
        } else {
            userHolder.workTagText.setVisibility(View.GONE);
        }

        // Flag value 1 selects the red collection icon; any other value selects the plain one.
        if (domain.getCollectionFlag() == 1) {
            userHolder.collectionImage.setImageResource(R.drawable.img_music_tieba_collection_red1);
        } else {
            userHolder.collectionImage.setImageResource(R.drawable.img_music_tieba_collection1);
        }

        // Flag value 1 selects the clicked praise icon; any other value selects the unclicked one.
        if (domain.getPraiseFlag() == 1) {
            userHolder.praiseImage.setImageResource(R.drawable.main_tab_dynamic_tab_click_praise_icon);
        } else {
            userHolder.praiseImage.setImageResource(R.drawable.main_tab_dynamic_tab_no_click_praise_icon);
        }

        userHolder.collectionNumText.setText(domain.getCollectNum() + "");
        // Counts are turned into strings and formatted into their title resources. The collection
        // count is shown as a bare number.
        userHolder.praiseNumText.setText(String.format(MyUtils.getStringById(R.string.main_tab_dynamic_tab_dynamic_click_praise_number_title), domain.getPointNum() + ""));
        userHolder.viewNumText.setText(String.format(MyUtils.getStringById(R.string.main_tab_dynamic_tab_dynamic_view_number_title), domain.getBrowseNum() + ""));

        // Shows the most recent comment as "name: content". A null or empty name or content
        // becomes an empty string. The row is hidden only when both are empty, so content "hi"
        // with no name shows ": hi". Content that starts with the fixed gift prefix has that word
        // swapped for post_comment_send. replace swaps every occurrence of the word, not only the
        // leading one.
        if (domain.getSsGraphicCommentModel() != null) {
            String commentName = domain.getSsGraphicCommentModel().getNickName();
            String commentContent = domain.getSsGraphicCommentModel().getContent();
            if (CommonUtils.isNullOrEmptyText(commentName)) {
                commentName = "";
            }
            if (CommonUtils.isNullOrEmptyText(commentContent)) {
                commentContent = "";
            }
            if (commentContent.startsWith("赠送了 ")) {
                commentContent = commentContent.replace("赠送了", activity.getString(R.string.post_comment_send));
            }
            if (CommonUtils.isNullOrEmptyText(commentName) && CommonUtils.isNullOrEmptyText(commentContent)) {
                userHolder.recentCommentText.setVisibility(View.GONE);
            } else {
                userHolder.recentCommentText.setVisibility(View.VISIBLE);
                userHolder.recentCommentText.setText(commentName + ": " + commentContent);
            }
        } else {
            userHolder.recentCommentText.setVisibility(View.GONE);
        }

        userHolder.commentNumText.setText(String.format(MyUtils.getStringById(R.string.main_tab_dynamic_tab_dynamic_comment_number_title), domain.getCommentNum() + ""));
        // The talent icon shows only when stepFlag is 1 and SwitchCacheChecker.isEnabled() returns
        // false.
        if (domain.getStepFlag() == 1) {
            if (SwitchCacheChecker.isEnabled()) {
                userHolder.talentImage.setVisibility(View.GONE);
            } else {
                userHolder.talentImage.setVisibility(View.VISIBLE);
            }
        } else {
            userHolder.talentImage.setVisibility(View.GONE);
        }
        // For bookable posts by other users, the skill line is built as HTML with the price in a
        // colored font tag. The order and skill views are hidden in every branch, however.
        if (domain.getBookFlag() == 1 && domain.getSsId() != currentUser.getSsId()) {
            userHolder.orderText.setVisibility(View.GONE);
            String skillNameContent = UserDomainUtil.formatSkillPrice(activity,
                    domain.getPrice(), domain.getPriceType(), domain.getPriceTypeNum());
            skillNameContent = domain.getSkillTypeName() + "  <font color='#ff3153'>" + skillNameContent + "</font>";
            userHolder.skillText.setText(Html.fromHtml(skillNameContent));
            userHolder.skillText.setVisibility(View.GONE);
        } else {
            userHolder.orderText.setVisibility(View.GONE);
            userHolder.skillText.setVisibility(View.GONE);
        }

        // A non-zero top state shows the top label. The red envelope layout is hidden either way.
        if (domain.getTopState() == 0) {
            userHolder.topItemText.setVisibility(View.GONE);
            userHolder.redEnvelopeLayout.setVisibility(View.GONE);
        } else {
            userHolder.orderText.setVisibility(View.GONE);
            userHolder.redEnvelopeLayout.setVisibility(View.GONE);
            userHolder.topItemText.setVisibility(View.VISIBLE);
        }

        // The room tag uses a non-zero test, unlike the positive test above, so a negative room id
        // also shows it. The same drawable serves as both the image and its error fallback.
        if (domain.getCurrentRoomId() != 0) {
            userHolder.roomTagImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.main_tab_dynamic_tab_room_online_icon,R.drawable.main_tab_dynamic_tab_room_online_icon , userHolder.roomTagImage);
        } else {
            userHolder.roomTagImage.setVisibility(View.GONE);
        }

        // Hides the report icon on the current user's own posts. The current user is re-read here
        // on each bind.
        if (domain.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
            userHolder.reportImage.setVisibility(View.GONE);
        } else {
            userHolder.reportImage.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind. setOnClickListener replaces the previous one, so
        // each closure refers to the post currently bound to this holder.
        userHolder.reportImage.setOnClickListener(view -> showUserDialog(domain, view));

        userHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.workTagText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.currentRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.roomTagImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.giftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.talentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.orderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.collectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        userHolder.redEnvelopeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick returns true for a repeated tap, which is ignored so that a double
                // tap opens only one page.
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
                // Opens the web screen with the red packet URL and a fixed title, passed under the
                // weburltag and webtitletag extras.
                Intent intent = new Intent(activity, YYSWebViewActivity.class);
                intent.putExtra("weburltag", ResourceUrls.redPacketUrl);
                intent.putExtra("webtitletag", "点单红包说明");
                activity.startActivity(intent);
            }
        });

        userHolder.userInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the author's zone, passing the author's ssId and a true isJumoDynamic
                // flag.
                Intent intent = new Intent(activity, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", domain.getSsId());
                intent.putExtra("isJumoDynamic", true);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Supplies one rounded, center-cropped image page per URL. The page view itself is the key
     * object returned from instantiateItem. That is why isViewFromObject compares by identity and
     * destroyItem removes the same view.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private List<String> imageUrls;
        private Context context;
        private GraphicDomain domain;

        public ImagePagerAdapter(Context context, List<String> imageUrls, GraphicDomain domain) {
            this.imageUrls = imageUrls;
            this.context = context;
            this.domain = domain;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The constructor argument 2 and the 10 dp radius set how the image view rounds its
            // corners.
            RoundImageView imageView = new RoundImageView(context, 2);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            imageView.setRadius(DensityUtils.dpToPx(context, 10.0f));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The image load size is the screen width minus two 15 margins wide by the pager's
            // 271.5 height, and no placeholder is shown.
            int imageWidth = MyUtils.getScreenWidthDp(context) - MyUtils.dipToPx(15.0f) * 2;
            ImageLoader.getInstance().loadSizedNoPlaceholder(context, imageWidth,
                    MyUtils.dipToPx(271.5f), imageUrls.get(position), imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-checks the captured position against the list before reading it. The
                    // click can fire long after the page was created.
                    if (imageUrls != null && !imageUrls.isEmpty() && position >= 0
                            && position < imageUrls.size()) {
                        String currentImageUrl = imageUrls.get(position);
                        Intent photoIntent = new Intent(activity, YYSImageDetailActivity.class);
                        photoIntent.putExtra("uri", currentImageUrl);

                        // The URLs are copied into an ArrayList, which putStringArrayListExtra
                        // requires. The tapped URL goes under "uri" and the full list under
                        // "imgs".
                        ArrayList<String> photoUrls = new ArrayList<>();
                        photoUrls.addAll(imageUrls);
                        photoIntent.putStringArrayListExtra("imgs",photoUrls);
                        activity.startActivity(photoIntent);
                        // Runs only after the detail screen has been started.
                        markWorkBrowsed(domain);
                    }
                }
            });

            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added to the container.
            container.removeView((View) object);
        }

    }

    /**
     * Opens a ReportDialog for the post's author with the type argument 1, the this_user label and
     * an empty final argument. The view parameter is not read.
     */
    private void showUserDialog(GraphicDomain domain, View view) {
        ReportDialog userDialog = new ReportDialog(
                activity, domain.getSsId(), 1, activity.getResources().getString(R.string.this_user),"");
        userDialog.show();
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Changing the header shifts the item count and every data position, but no notify call is
     * made here.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView attaches the row
        // itself and the parent's layout params still apply.
        return new ItemViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_music_tirba_list_new, parent, false));
    }

}
