/*
 * Binds a list of posts into feed rows and forwards each tap to one listener supplied by the
 * caller. onCreateViewHolder inflates a row and its ItemViewHolder looks up every child view once.
 * onBindViewHolder then fills the row in a fixed sequence: author header, then a media area chosen
 * by work type (video, voice cover, image grid or none), then badges, distance, counters and click
 * handlers. The OnItemActionListener works in both directions. It receives the clicks, and during
 * binding it is also asked which work is playing and in what state. A change in playback therefore
 * shows only after the caller rebinds the affected rows.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.im.account.SwitchCacheChecker;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.NineImageLayout1;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a caller-owned list of GraphicDomain posts. Layout flags and the listener are read
 * at bind time, so changes reach rows only when they are rebound.
 */
public class MusicTiebaAdapter extends RecyclerView.Adapter<MusicTiebaAdapter.ItemViewHolder> {
    /**
     * Scratch value for the video thumbnail URL; it is overwritten on every bind of a video item,
     * so it carries no state between rows.
     */
    private String mediaUrl;
    private Activity activity;
    private List<GraphicDomain>  dataList;
    /**
     * Logged-in user captured once at construction; distance and booking checks compare each
     * post's author against this snapshot.
     */
    private UserDomain currentUser;
    /**
     * hideWorkTag, when true, suppresses the work tag row on every subsequent bind.
     */
    private boolean recommendMode=false,hideWorkTag=false;
    /**
     * Receives row taps and supplies playback state while binding; it may be null, and every click
     * handler checks it before calling.
     */
    private OnItemActionListener itemListener;


    /**
     * Keeps the given list by reference, not as a copy. Later adds or removes by the caller are
     * seen by getItemCount and onBindViewHolder, but only after a notify call.
     */
    public MusicTiebaAdapter(Activity activity,  List<GraphicDomain> dataList) {
        new ArrayList<>();
        this.activity = activity;
        this.dataList = dataList;
        this.currentUser = Sheng.getInstance().getCurrentUser();
    }

    @Override
    public int getItemCount() {
        // Counts entries straight from the shared list, null entries included; such rows are
        // created but left unfilled by onBindViewHolder.
        return dataList.size() ;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // A null entry skips the whole binding body, including the click handlers.
        final GraphicDomain item = dataList.get(position);
        if (item != null) {
            holder.nameText.setText(item.getNickName());

            // Asks for a 60x60 sized version of the avatar path before loading it as a circle,
            // with the default head image as placeholder.
            String proPath = YYSCOSClient.pullSizeImagePath(activity, item.getProfilePath(), 60, 60);
            ImageLoader.getInstance().loadCircle(activity, proPath, R.drawable.default_head_square_imag, holder.headImage);

            // Work types 1 and 2 show the publish description alone. Every other type prefixes it
            // with the listen count, formatted through the listend_person string resource.
            if(item.getWorkType()==1||item.getWorkType()==2){
                holder.pubDescText.setText(item.getPubDesc());
            }else {
                holder.pubDescText.setText(String.format(MyUtils.getStringById(R.string.listend_person), item.getListenNum()) + item.getPubDesc());
            }

            // The room label text is built with the room id and name, while the layout visibility
            // is set in both branches.
            if(item.getCurrentRoomId() > 0){
                holder.currentRoomLayout.setVisibility(View.GONE);
                holder.currentRoomText.setText("当前正在【ID："+item.getCurrentRoomId()+"】" + item.getCurrentRoomName());
            }else{
                holder.currentRoomLayout.setVisibility(View.GONE);
            }

            // Video branch (work type 3): shows only the video container when a work URL exists,
            // otherwise hides all three media containers.
            if (item.getWorkType()==3) {
                if(!TextUtils.isEmpty(item.getWorkUrl())) {
                    holder.videoLayout.setVisibility(View.VISIBLE);
                    holder.coverLayout.setVisibility(View.GONE);
                    holder.imageGrid.setVisibility(View.GONE);
                    // Prefers the first-frame image as the thumbnail and falls back to the work
                    // URL itself when no first frame is given.
                    if(TextUtils.isEmpty(item.getFirstFrameUrl())){
                        mediaUrl = item.getWorkUrl();
                    }else{
                        mediaUrl = item.getFirstFrameUrl();
                    }
                    // Orientation 0 requests a 200x150 thumbnail; any other value requests
                    // 150x200.
                    if(item.getOrientation() == 0){
                        mediaUrl = YYSCOSClient.getInstance().pullSizeImagePath(activity, mediaUrl, 200, 150);
                    }else{
                        mediaUrl = YYSCOSClient.getInstance().pullSizeImagePath(activity, mediaUrl, 150, 200);
                    }
                    // Orientation 0 shows the horizontal container and image and hides the
                    // vertical ones; other values do the reverse. Only the visible image is
                    // loaded.
                    if(item.getOrientation() == 0){
                        // The matching recommend tag is switched on, and the other one off, only
                        // when the recommend flag is set.
                        if(item.isRecommendVideoFlag()){
                            holder.horizontalTagImage.setVisibility(View.VISIBLE);
                            holder.videoTagImage.setVisibility(View.GONE);
                        }
                        holder.verticalLayout.setVisibility(View.GONE);
                        holder.horizontalLayout.setVisibility(View.VISIBLE);
                        holder.horizontalVideoImage.setVisibility(View.VISIBLE);
                        holder.videoImage.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadPlaceholderImage(activity, mediaUrl, R.drawable.default_head_square_imag, holder.horizontalVideoImage);
                    }else{
                        if(item.isRecommendVideoFlag()){
                            holder.horizontalTagImage.setVisibility(View.GONE);
                            holder.videoTagImage.setVisibility(View.VISIBLE);
                        }
                        holder.horizontalLayout.setVisibility(View.GONE);
                        holder.verticalLayout.setVisibility(View.VISIBLE);
                        holder.horizontalVideoImage.setVisibility(View.GONE);
                        holder.videoImage.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadPlaceholderImage(activity, mediaUrl, R.drawable.default_head_square_imag, holder.videoImage);
                    }
                }else {
                    holder.videoLayout.setVisibility(View.GONE);
                    holder.coverLayout.setVisibility(View.GONE);
                    holder.imageGrid.setVisibility(View.GONE);
                }
            }
            {

              // Captures the listener once so the playback checks below all ask the same object.
              final  OnItemActionListener listener = itemListener;

                // Voice branch (work type 0): shows the cover container when a work URL exists,
                // otherwise hides all three media containers.
                if (item.getWorkType() == 0) {
                    if (!TextUtils.isEmpty(item.getWorkUrl())) {
                        holder.coverLayout.setVisibility(View.VISIBLE);
                        holder.videoLayout.setVisibility(View.GONE);
                        holder.imageGrid.setVisibility(View.GONE);

                        String url;
                        // The cover falls back to the author's avatar when the post has no cover
                        // URL; both are requested at 80x80.
                        if (TextUtils.isEmpty(item.getCoverUrl())) {
                            url = YYSCOSClient.pullSizeImagePath(activity, item.getProfilePath(), 80, 80);
                        } else {
                            url = YYSCOSClient.pullSizeImagePath(activity, item.getCoverUrl(), 80, 80);
                        }
                        ImageLoader.getInstance().loadPlaceholderImage(activity, url, R.drawable.default_head_square_imag, holder.coverImage);

                        // play state 1: playing, 2: paused
                        if (listener != null && listener.getPlayingWorkId() == item.getWorkId()
                                && itemListener.getPlayState() == 1) {
                            holder.playTimeText.setText(listener.getPlayingText());
                            if (item.getSex() == 1) {  //boy
                                holder.voiceLine.setImageResource(R.drawable.voice_animation_nine);
                                holder.playIcon.setImageResource(R.drawable.img_publish_voice_stop);
                            } else {  //girl
                                holder.voiceLine.setImageResource(R.drawable.voice_animation_nine);
                                holder.playIcon.setImageResource(R.drawable.img_publish_voice_stop);
                            }
                            // A drawable set by resource does not animate by itself, so the
                            // animation is started here if the resource is an AnimationDrawable.
                            if(holder.voiceLine.getDrawable() instanceof AnimationDrawable){
                                ((AnimationDrawable)holder.voiceLine.getDrawable()).start();
                            }
                            holder.voiceLine.setVisibility(View.VISIBLE);
                        } else if (listener != null && listener.getPlayingWorkId() == item.getWorkId()
                                && itemListener.getPlayState() == 2) {
                            holder.playTimeText.setText(listener.getPlayingText());
                            if (item.getSex() == 1) {  //boy
                                holder.voiceLine.setImageResource(R.drawable.img_voice_nine_1);
                                holder.playIcon.setImageResource(R.drawable.img_publish_voice_play);
                            } else {  //girl
                                holder.voiceLine.setImageResource(R.drawable.img_voice_nine_1);
                                holder.playIcon.setImageResource(R.drawable.img_publish_voice_play);
                            }
                            holder.voiceLine.setVisibility(View.GONE);
                        } else {
                            // Any other case, including no listener or a different playing work,
                            // shows the full duration through formatMinuteSecond, with the idle
                            // icons.
                            holder.playTimeText.setText(MyUtils.formatMinuteSecond(item.getWorkDuration()));
                            if (item.getSex() == 1) {  //boy
                                holder.voiceLine.setImageResource(R.drawable.img_voice_nine_1);
                                holder.playIcon.setImageResource(R.drawable.img_publish_voice_play);
                            } else {  //girl
                                holder.voiceLine.setImageResource(R.drawable.img_voice_nine_1);
                                holder.playIcon.setImageResource(R.drawable.img_publish_voice_play);
                            }
                            holder.voiceLine.setVisibility(View.GONE);
                        }
                    } else {
                        holder.coverLayout.setVisibility(View.GONE);
                        holder.videoLayout.setVisibility(View.GONE);
                        holder.imageGrid.setVisibility(View.GONE);
                    }
                }
            }{
                // Image branch (work type 2): a null or empty photo list hides all media;
                // otherwise only the grid is shown and handed the URL list.
                if (item.getWorkType() == 2) {
                    List<String> dynamicPhotosUrl = item.getDynamicPhotosUrl();
                    if (dynamicPhotosUrl == null || dynamicPhotosUrl.isEmpty()) {
                        holder.imageGrid.setVisibility(View.GONE);
                        holder.coverLayout.setVisibility(View.GONE);
                        holder.videoLayout.setVisibility(View.GONE);
                    } else {
                        holder.imageGrid.setVisibility(View.VISIBLE);
                        holder.coverLayout.setVisibility(View.GONE);
                        holder.videoLayout.setVisibility(View.GONE);

                        holder.imageGrid.setImages(dynamicPhotosUrl);
                    }
                }
                // Work type 1 is text only, so every media container is hidden.
                if (item.getWorkType() == 1) {
                    holder.imageGrid.setVisibility(View.GONE);
                    holder.coverLayout.setVisibility(View.GONE);
                    holder.videoLayout.setVisibility(View.GONE);
                }
            }{

                // Sex 1 gets the male background and icon; any other value, including unset, falls
                // to the female styling.
                if (dataList.get(position).getSex() == 1) {  //boy
                    holder.ageLayout.setBackgroundResource(R.drawable.bg_round_blue_male);
                    holder.sexIcon.setImageResource(R.drawable.icon_sex_male);
                } else {  //girl
                    holder.ageLayout.setBackgroundResource(R.drawable.bg_round_pink_female);
                    holder.sexIcon.setImageResource(R.drawable.icon_sex_female);
                }
                // Concatenating with an empty string passes a CharSequence. setText(int) would
                // instead treat the age as a string resource id and fail to find it.
                holder.ageText.setText(""+item.getAge());
                // The VIP icon shows only when getVipIsValid is 1 and loads with placeholder
                // resource 0, meaning no placeholder image.
                if(item.getVipIsValid() == 1) {
                    holder.vipIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, item.getVipIcoUrl2(),0,holder.vipIcon);
                }else {
                    holder.vipIcon.setVisibility(View.GONE);
                }

                // An empty description still gets a filler text, but the view is hidden in that
                // case.
                if(!TextUtils.isEmpty(item.getWorkDes())) {
                    holder.descText.setEmojiText(item.getWorkDes());
                    holder.descText.setVisibility(View.VISIBLE);
                }else {
                    holder.descText.setEmojiText("TA什么也没说~");
                    holder.descText.setVisibility(View.GONE);
                }

                // Online state 1 shows only the state_native string; otherwise the minutes since
                // last activity, formatted by formatMinutesAgo, precede it.
                if(item.getOnlineSate() == 1){
                    holder.activeTimeText.setText(MyUtils.getStringById(R.string.state_native));
                } else {
                    holder.activeTimeText.setText(MyUtils.formatMinutesAgo(item.getOnlineMinute()) + " " + MyUtils.getStringById(R.string.state_native));
                }

                // Distance shows only when the author's switch is 1, the author has a location,
                // the author is not the current user and the current user has a positive ssId.
                if (item.getDistanceSwitch() == 1){ //打开距离显示
                    double buLong = item.getLongitude();
                    double buLat = item.getLatitude();
                    // Coordinates of exactly 0.0/0.0 are treated as no location recorded.
                    if(0.0 == buLong && 0.0 == buLat){
                        holder.distanceLayout.setVisibility(View.GONE);
                    }else{
                        if(item.getSsId() != currentUser.getSsId() && currentUser.getSsId() > 0){
                            float[] results = new float[1];
                            // Location.distanceBetween writes the distance in meters into
                            // results[0]; the float is truncated to whole meters.
                            Location.distanceBetween(currentUser.getLatitude(), currentUser.getLongitude(), buLat, buLong, results);
                            int result = (int) results[0];
                            String dis = "";
                            // Under 100 m shows "<100m". Otherwise meters become kilometers with
                            // one decimal in the default locale, e.g. 2340 m gives 2.34 and
                            // displays "2.3km".
                            if (result < 100) {
                                dis = "<100m";
                            } else {
                                dis = String.format("%.1fkm", result / 1000f);
                            }
                            holder.distanceText.setText(dis);
                            holder.distanceLayout.setVisibility(View.VISIBLE);
                        }else{
                            holder.distanceLayout.setVisibility(View.GONE);
                        }
                    }
                }else{
                    holder.distanceLayout.setVisibility(View.GONE);
                }
                // The more button appears for any delete flag of 1 or above.
                if(item.getDelFlag() >= 1){
                    holder.moreButton.setVisibility(View.VISIBLE);
                }else{
                    holder.moreButton.setVisibility(View.GONE);
                }
                // A tag is shown only when tags are not hidden, its id is positive and not 1, 2 or
                // 7, and it has text; e.g. id 5 with "cover" shows "#cover".
                if(!hideWorkTag && item.getWorkTagId() != 1 && item.getWorkTagId() != 2&& item.getWorkTagId() != 7
                        &&item.getWorkTagId() > 0 && !TextUtils.isEmpty(item.getWorkTag())){
                    holder.workTagText.setVisibility(View.VISIBLE);
                    holder.workTagText.setText("#" + item.getWorkTag());
                }else{
                    holder.workTagText.setVisibility(View.GONE);
                }
                // Collect and praise icons switch to their red variants only when the flag is
                // exactly 1.
                if(item.getCollectionFlag() == 1){
                    holder.collectIcon.setImageResource(R.drawable.img_music_tieba_collection_red1);
                } else {
                    holder.collectIcon.setImageResource(R.drawable.img_music_tieba_collection1);
                }
                if (item.getPraiseFlag() == 1) {
                    holder.praiseIcon.setImageResource(R.drawable.img_music_tieba_zan_red1);
                } else {
                    holder.praiseIcon.setImageResource(R.drawable.img_music_tieba_zan1);
                }
                // Counts are concatenated into strings for the same reason as the age:
                // setText(int) would look up a resource id.
                holder.collectCountText.setText("" + item.getCollectNum());
                holder.praiseCountText.setText("" + item.getPointNum());
                holder.commentCountText.setText("" + item.getCommentNum());
                // The talent button needs step flag 1 and also needs SwitchCacheChecker to report
                // disabled.
                if (item.getStepFlag() == 1) {
                    if (SwitchCacheChecker.isEnabled()) {
                        holder.talentButton.setVisibility(View.GONE);
                    } else {
                        holder.talentButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.talentButton.setVisibility(View.GONE);
                }
                // For a bookable skill by another user, builds an HTML string of the skill name
                // and the price in red via a font tag. Html.fromHtml turns it into styled text.
                if (item.getBookFlag() == 1 && item.getSsId() != currentUser.getSsId()) {
                    String price = UserDomainUtil.formatSkillPrice(activity, item.getPrice(), item.getPriceType(), item.getPriceTypeNum());
                    String priceHint = item.getSkillTypeName() + "  " + "<font color='#ff3153'>" + price + "</font>";
                    holder.skillText.setText(Html.fromHtml(priceHint));
                    holder.skillText.setVisibility(View.GONE);
                } else {
                    holder.orderText.setVisibility(View.GONE);
                    holder.skillText.setVisibility(View.GONE);
                }
                // The red envelope row is hidden on every bind, so its click handler below fires
                // only if something else makes it visible.
                holder.redEnvelopeLayout.setVisibility(View.GONE);
                // The room tag uses a non-zero check, so negative room ids also show it, while the
                // room text above requires a positive id.
                if (item.getCurrentRoomId() != 0) {
                    holder.roomTagIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.in_room_tag_icon2,
                            R.drawable.in_room_tag_icon2, holder.roomTagIcon);
                } else {
                    holder.roomTagIcon.setVisibility(View.GONE);
                }

            }{
                // Handlers are replaced on every bind so they capture this row's current item.
                // Each reads itemListener at tap time, so a listener set after binding still
                // receives the tap.
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            // getLayoutPosition is read at tap time rather than using the bound
                            // position, which may be stale after inserts or removals.
                            itemListener.onItemClick(item, holder.getLayoutPosition());
                        }
                    }
                });
                holder.headImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onHeadClick(item, holder.getLayoutPosition());
                        }
                    }
                });
                holder.workTagText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onWorkTagClick(item, holder.getLayoutPosition());
                        }
                    }
                });
                holder.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onMoreClick(item, holder.getLayoutPosition());
                        }
                    }
                });
                holder.currentRoomLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onRoomClick(item, holder.getLayoutPosition());
                        }
                    }
                });
                holder.giftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onGiftClick(item, holder.getLayoutPosition());
                        }
                    }
                });
                // The talent button reports through onRoomClick, the same callback as the room
                // layout.
                holder.talentButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onRoomClick(item, holder.getLayoutPosition());
                        }
                    }
                });
                holder.orderText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onOrderClick(item, holder.getLayoutPosition());
                        }
                    }
                });
                holder.collectLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onCollectClick(item, holder.getLayoutPosition());
                        }
                    }
                });
                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onCommentClick(item, holder.getLayoutPosition());
                        }
                    }
                });
                holder.praiseLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onPraiseClick(item, holder.getLayoutPosition());
                        }
                    }
                });
                // The voice cover container reports onVideoClick and passes the holder, so the
                // listener can reach this row's views, e.g. to update playback visuals directly.
                holder.coverLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onVideoClick(item, holder.getLayoutPosition(), holder);
                        }
                    }
                });
                // The video container reports onPlayClick with only the item and position.
                holder.videoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onPlayClick(item, holder.getLayoutPosition());
                        }
                    }
                });
                holder.redEnvelopeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps in quick succession are dropped by ClickUtils.isFastDoubleClick
                        // before a second web page is opened.
                        if (ClickUtils.isFastDoubleClick(v)) {
                            return;
                        }
                        // Opens the in-app web view with the red-packet URL and title passed
                        // through the weburltag and webtitletag extras.
                        Intent intent = new Intent(activity, YYSWebViewActivity.class);
                        intent.putExtra("weburltag", ResourceUrls.redPacketUrl);
                        intent.putExtra("webtitletag","点单红包说明");
                        activity.startActivity(intent);
                    }
                });

                holder.userInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onUserInfoClick(item, holder.getLayoutPosition());
                        }
                    }
                });
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so the row gets proper layout params, but without attaching,
        // since RecyclerView adds the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_music_tieba_list, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Callbacks carry the item and its layout position at tap time. The last three methods are
     * queried during binding to decide which voice row shows playing or paused visuals.
     */
    public interface OnItemActionListener {
        void onRoomClick(GraphicDomain friend, int position);
        void onHeadClick(GraphicDomain friend, int position);
        void onUserInfoClick(GraphicDomain friend, int position);
        void onGiftClick(GraphicDomain friend, int position);
        void onOrderClick(GraphicDomain friend, int position);
        void onItemClick(GraphicDomain friend, int position);
        void onMoreClick(GraphicDomain friend, int position);
        void onPraiseClick(GraphicDomain item, int position);
        void onWorkTagClick(GraphicDomain item, int position);
        void onCommentClick(GraphicDomain item, int position);
        void onCollectClick(GraphicDomain item, int position);
        void onPlayClick(GraphicDomain item, int position);
        void onVideoClick(GraphicDomain item, int position, ItemViewHolder itemViewHolder);

        /**
         * Compared with each item's work id to find the row being played.
         */
        long getPlayingWorkId();
        /**
         * Progress text shown on the playing or paused row instead of the total duration.
         */
        String getPlayingText();
        /**
         * 1 means playing and 2 means paused; any other value renders every voice row as idle.
         */
        int getPlayState();
    }

    /**
     * Rows bound before this call still route taps to whatever listener is set here, because
     * handlers read the field on each tap.
     */
    public void setOnItemClickListener(OnItemActionListener listener) {
        itemListener = listener;
    }

    /**
     * Holds the row's child views, looked up once per inflated row so binding avoids repeated
     * findViewById calls.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView headImage;
        public TextView nameText;
        public LinearLayout ageLayout;
        public ImageView sexIcon;
        public TextView ageText;
        public ImageView vipIcon;
        public LinearLayout currentRoomLayout;
        public TextView currentRoomText;
        public TextView pubDescText;
        public TextView skillText;
        public ImageView moreButton;
        public EmojiTextView descText;
        public RelativeLayout coverLayout;
        public ImageView publishBg;
        public ImageView voiceLine;
        public ImageView coverImage;
        public ImageView playIcon;
        public TextView playTimeText;
        public ImageView giftButton;
        public ImageView talentButton;
        public  TextView orderText;
        public ImageView collectIcon;
        public LinearLayout collectLayout;
        public TextView collectCountText;
        public LinearLayout commentLayout;
        public TextView commentCountText;
        public LinearLayout praiseLayout;
        public ImageView praiseIcon;
        public TextView praiseCountText;
        public TextView activeTimeText;
        public LinearLayout distanceLayout;
        public TextView distanceText;
        public NineImageLayout1 imageGrid;
        public TextView workTagText;
        private RelativeLayout videoLayout;
        private ImageView videoImage;
        private ImageView horizontalVideoImage;
        private RelativeLayout horizontalLayout;
        private RelativeLayout verticalLayout;
        private ImageView videoTagImage;
        private ImageView horizontalTagImage;


        private final LinearLayout redEnvelopeLayout;
        private final ImageView redEnvelopeIcon;
        private final ImageView roomTagIcon;
        private final LinearLayout userInfoLayout;

        /**
         * Each lookup depends on the id existing in item_music_tieba_list; a missing id leaves the
         * field null and the next bind fails on it.
         */
        public ItemViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_item);
            headImage =(ImageView) view.findViewById(R.id.iv_head);
            nameText =(TextView) view.findViewById(R.id.tv_name);
            ageLayout = (LinearLayout) view.findViewById(R.id.ll_age);
            sexIcon = view.findViewById(R.id.iv_sex);
            ageText =(TextView) view.findViewById(R.id.tv_age);
            vipIcon = (ImageView)view.findViewById(R.id.iv_vip);
            currentRoomLayout = (LinearLayout) view.findViewById(R.id.ll_currRoom);
            currentRoomText = (TextView) view.findViewById(R.id.tv_currRoom);
            pubDescText = (TextView) view.findViewById(R.id.tv_pubDesc);
            skillText = (TextView) view.findViewById(R.id.tv_skill);
            moreButton = (ImageView) view.findViewById(R.id.iv_more);
            descText = (EmojiTextView)view.findViewById(R.id.tv_desc);
            coverLayout = view.findViewById(R.id.rl_voice);
            publishBg = view.findViewById(R.id.iv_publishBg);
            voiceLine = view.findViewById(R.id.iv_voice_line);
            coverImage = view.findViewById(R.id.iv_cover);
            playIcon = view.findViewById(R.id.iv_play);
            playTimeText = view.findViewById(R.id.tv_playTime);
            giftButton = view.findViewById(R.id.iv_liwu);
            talentButton = view.findViewById(R.id.iv_cairen);
            orderText = view.findViewById(R.id.iv_order);
            collectIcon = view.findViewById(R.id.iv_collection);
            collectLayout =(LinearLayout)view.findViewById(R.id.ll_collection);
            collectCountText = view.findViewById(R.id.tv_collectionNum);
            commentLayout = (LinearLayout) view.findViewById(R.id.ll_pinglun);
            commentCountText =(TextView) view.findViewById(R.id.tv_pingNum);
            praiseLayout = (LinearLayout) view.findViewById(R.id.ll_zan);
            praiseIcon = (ImageView) view.findViewById(R.id.iv_zan);
            praiseCountText =(TextView) view.findViewById(R.id.tv_zanNum);
            activeTimeText =(TextView) view.findViewById(R.id.tv_activeTime);
            distanceLayout = (LinearLayout) view.findViewById(R.id.ll_distance);
            distanceText = view.findViewById(R.id.tv_distance);
            imageGrid = view.findViewById(R.id.nineImageLayout);
            workTagText = view.findViewById(R.id.tv_workTag);
            videoLayout = view.findViewById(R.id.rl_video);
            videoImage = view.findViewById(R.id.im_video);
            horizontalVideoImage = view.findViewById(R.id.im_video_horizontal);
            horizontalLayout = view.findViewById(R.id.rl_horizontal);
            verticalLayout = view.findViewById(R.id.rl_vertical);
            videoTagImage = view.findViewById(R.id.im_tag);
            horizontalTagImage = view.findViewById(R.id.im_tag_horizontal);


            redEnvelopeLayout = view.findViewById(R.id.ll_hb);
            redEnvelopeIcon = view.findViewById(R.id.im_red_envelopes);
            roomTagIcon = view.findViewById(R.id.in_room_tag);

            userInfoLayout = (LinearLayout) view.findViewById(R.id.ll_user_info);

        }
    }

    public void setRecommendMode(boolean recommendMode) {
        this.recommendMode = recommendMode;
    }

    /**
     * Takes effect on the next bind; rows already on screen keep their tag until the caller
     * notifies the adapter.
     */
    public void setHideWorkTag(boolean hideWorkTag) {
        this.hideWorkTag = hideWorkTag;
    }

}
