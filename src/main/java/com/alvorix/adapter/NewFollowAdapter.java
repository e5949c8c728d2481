/*
 * Fills a RecyclerView with feed posts, one item_music_tieba_list row per GraphicDomain in the
 * caller's list. onCreateViewHolder inflates the row, and ItemViewHolder looks up its views once.
 * onBindViewHolder then sets text, images and visibility from the post, picks a media block by
 * work type, and reads voice playback state from the registered OnItemActionListener. Most taps go
 * to that listener with the post and its bound position, while the red-envelope and user-info
 * areas start activities directly. Register the listener with setOnItemClickListener before rows
 * are shown, because a row bound without it gets no playback state.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.alvorix.activity.YYSUserZoneActivity;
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
import com.alvorix.widget.Fuzzy_Background;
import com.alvorix.widget.NineImageLayout1;
import com.alvorix.widget.ReportDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses a single view type, so every position is bound through ItemViewHolder; the cast in
 * onBindViewHolder relies on onCreateViewHolder returning only that type.
 */
public class NewFollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Activity used to inflate rows, load images, build the report dialog and start activities; it
     * is held for the adapter's whole life.
     */
    private Activity context;
    /**
     * Holds the caller's list object itself, since the constructor assigns it without copying, so
     * the caller's changes appear once the adapter is notified; the empty initial list is replaced
     * in the constructor.
     */
    private List<GraphicDomain> graphicDomains = new ArrayList<>();
    /**
     * Read at click time by the forwarding click handlers and at bind time for voice playback
     * state; while it is null, those taps are ignored and voice rows show their stored duration.
     */
    private NewFollowAdapter.OnItemActionListener listener;
    /**
     * Scratch value for the video branch of onBindViewHolder: it holds the chosen frame or video
     * URL and then the resized path, and is overwritten on each video bind, so it carries nothing
     * between calls.
     */
    private String mediaUrl;
    /**
     * Snapshot of the signed-in user taken in the constructor; the distance and skill checks
     * compare against it, while the report-button check looks up the current user again on each
     * bind.
     */
    private UserDomain currentUser;
    /**
     * When true, hides the work tag on every row before any tag-id rule is checked.
     */
    private boolean hideWorkTag;

    /**
     * Captures the current user once, so if the signed-in user changes later, distance and skill
     * decisions still use the earlier user until a new adapter is built.
     */
    public NewFollowAdapter(Activity context, List<GraphicDomain> graphicDomains) {
        this.context = context;
        this.graphicDomains = graphicDomains;
        currentUser = Sheng.getInstance().getCurrentUser();
     }


    /**
     * Builds the report dialog with the post author's ssId, the fixed value 1 and the this_user
     * string, then shows it at once.
     */
    private void showReportDialog(GraphicDomain dynamic, View view) {
        ReportDialog reportDialog = new ReportDialog(context,
                dynamic.getSsId(), 1,
                context.getResources().getString(R.string.this_user),""
        );
        reportDialog.show();
    }


    /**
     * Row count equals the list size, so the list passed to the constructor must not be null.
     */
    @Override
    public int getItemCount() {
        return graphicDomains.size();
    }

    /**
     * Most views are set in both branches of their condition because holders are reused between
     * posts; a view left untouched would keep the previous post's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final GraphicDomain graphic = graphicDomains.get(position);
        // A null entry returns before any view is changed, so the holder keeps whatever the
        // previous binding put in it.
        if (graphic == null) {
            return;
        }
        //资料
        itemViewHolder.nameText.setText(graphic.getNickName());
        // The profile picture is requested at 60x60 through the COS path helper and drawn as a
        // circle, with the square default head as placeholder.
        String profileUrl = YYSCOSClient
                .pullSizeImagePath(context, graphic.getProfilePath(), 60, 60);
        ImageLoader.getInstance()
                .loadCircle(context, profileUrl,
                        R.drawable.default_head_square_imag, itemViewHolder.headImage);

        // For work types 1, 2 and 3 the info line is just pubDesc; any other type, voice included,
        // gets the listen count formatted with the listend_person string in front of pubDesc.
        if (graphic.getWorkType() == 1 || graphic.getWorkType() == 2 || graphic.getWorkType() == 3) {
            itemViewHolder.infoText.setText(graphic.getPubDesc());
        }else {
            itemViewHolder.infoText.setText(String.format(MyUtils.getStringById(R.string.listend_person) ,
                                graphic.getListenNum()) + graphic.getPubDesc());
        }

        // The room text is built from the id and name only when the id is positive; a zero or
        // negative id leaves the text from the previous binding.
        if (graphic.getCurrentRoomId() > 0) {
            itemViewHolder.currentRoomLayout.setVisibility(View.GONE);
            itemViewHolder.currentRoomText
                    .setText("当前正在【ID：" + graphic.getCurrentRoomId() + "】" +
                            "" + graphic.getCurrentRoomName());
        } else {
            itemViewHolder.currentRoomLayout.setVisibility(View.GONE);
        }

        //视频
        if (graphic.getWorkType() == 3) { //视频
            // A video post with no work URL hides all three media blocks rather than showing an
            // empty frame.
            if (!TextUtils.isEmpty(graphic.getWorkUrl())) {
                itemViewHolder.videoLayout.setVisibility(View.VISIBLE);
                itemViewHolder.imageLayout.setVisibility(View.GONE);
                itemViewHolder.imagesLayout.setVisibility(View.GONE);
                // The first-frame image is preferred as the thumbnail; the video URL itself is
                // used only when no frame URL is set.
                if (TextUtils.isEmpty(graphic.getFirstFrameUrl())) {
                    mediaUrl = graphic.getWorkUrl();
                } else {
                    mediaUrl = graphic.getFirstFrameUrl();
                }

                // Orientation 0 requests a 200x150 image and any other value 150x200, so the
                // thumbnail matches a wide or a tall frame.
                if (graphic.getOrientation() == 0) { // 横屏
                    mediaUrl = YYSCOSClient.getInstance()
                            .pullSizeImagePath(context, mediaUrl, 200, 150);
                } else {
                    mediaUrl = YYSCOSClient.getInstance()
                            .pullSizeImagePath(context, mediaUrl, 150, 200);
                }
                // Orientation also picks one of two parallel view sets, horizontal layout, image
                // and tag or the vertical ones; the recommend flag only decides whether the chosen
                // set's tag is visible, and the other set's tag is always hidden.
                if (graphic.getOrientation() == 0) {
                    if (graphic.isRecommendVideoFlag()) { // 横屏推荐视频
                        itemViewHolder.horizontalTagImage.setVisibility(View.VISIBLE);
                        itemViewHolder.tagImage.setVisibility(View.GONE);
                    } else {
                        itemViewHolder.horizontalTagImage.setVisibility(View.GONE);
                        itemViewHolder.tagImage.setVisibility(View.GONE);
                    }
                    itemViewHolder.verticalLayout.setVisibility(View.GONE);
                    itemViewHolder.horizontalLayout.setVisibility(View.VISIBLE);
                    itemViewHolder.horizontalVideoImage.setVisibility(View.VISIBLE);
                    itemViewHolder.videoImage.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, mediaUrl,
                            R.drawable.default_head_square_imag, itemViewHolder.horizontalVideoImage);
                } else {
                    if (graphic.isRecommendVideoFlag()) { // 竖屏推荐视频
                        itemViewHolder.horizontalTagImage.setVisibility(View.GONE);
                        itemViewHolder.tagImage.setVisibility(View.VISIBLE);
                    } else {
                        itemViewHolder.horizontalTagImage.setVisibility(View.GONE);
                        itemViewHolder.tagImage.setVisibility(View.GONE);
                    }
                    itemViewHolder.horizontalLayout.setVisibility(View.GONE);
                    itemViewHolder.verticalLayout.setVisibility(View.VISIBLE);

                    itemViewHolder.horizontalVideoImage.setVisibility(View.GONE);
                    itemViewHolder.videoImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, mediaUrl,
                            R.drawable.default_head_square_imag, itemViewHolder.videoImage);
                }
            } else {
                itemViewHolder.videoLayout.setVisibility(View.GONE);
                itemViewHolder.imageLayout.setVisibility(View.GONE);
                itemViewHolder.imagesLayout.setVisibility(View.GONE);
            }
        }

        //语音
        if (graphic.getWorkType() == 0) {
            // A voice post needs a work URL; without one, all media blocks are hidden.
            if (!TextUtils.isEmpty(graphic.getWorkUrl())) {
                itemViewHolder.imageLayout.setVisibility(View.VISIBLE);
                itemViewHolder.videoLayout.setVisibility(View.GONE);
                itemViewHolder.imagesLayout.setVisibility(View.GONE);

                //发布封面
                String imageUrl = !TextUtils.isEmpty(graphic.getCoverUrl())
                        ? graphic.getCoverUrl() : graphic.getProfilePath();
                // The cover falls back to the author's profile picture when the post has none and
                // is loaded at 80x80; the same resized URL feeds both the cover and the blurred
                // background.
                String coverUrl = YYSCOSClient
                        .pullSizeImagePath(context, imageUrl, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, coverUrl,
                        R.drawable.default_head_square_imag, itemViewHolder.coverImage);
                // Copied to a local so the asynchronous callback below writes into this holder's
                // background view.
                ImageView bgImage = itemViewHolder.publishBgImage;


                // The background is loaded separately as a bitmap; on success it is blurred with
                // radius 10 before display, and on failure the default background resource is
                // shown instead.
                ImageLoader.getInstance().loadBitmapWithTarget(context, coverUrl, R.drawable.img_bg_default,
                        new ImageLoader.BitmapLoadCallback() { // 实现成功或失败的回调
                            @Override
                            public void onBitmapReady(Bitmap bitmap) {
                                // 模糊处理后作为背景
                                Bitmap bitmap2 = Fuzzy_Background.with(context).load(bitmap).radius(10).blur();
                                bgImage.setImageBitmap(bitmap2);
                            }

                            @Override
                            public void onError() {
                                bgImage.setImageResource(R.drawable.img_bg_default);
                            }

                            @Override
                            public void onStart() {
                            }
                        });

                // Playback state comes from the listener, not the post: the row counts as playing
                // when the listener's playing work id equals this post's id and its state is 1,
                // paused when the state is 2, and idle otherwise. Because the state is read only
                // here, a playback change shows after the row is rebound.
                if (listener != null && listener.getPlayingWorkId() == graphic.getWorkId()
                        && listener.getVoiceState() == 1) { //播放中
                    // While playing, the time text comes from the listener and the line image is
                    // set to the animation drawable and started, so it animates only in the row
                    // bound as playing.
                    itemViewHolder.playTimeText.setText(listener.getVoiceText());
                    if (graphic.getSex() == 1) {
                        itemViewHolder.voiceLineImage.setImageResource(R.drawable.voice_animation_nine);
                        itemViewHolder.voicePlayImage.setImageResource(R.drawable.img_publish_voice_stop);
                    } else {
                        itemViewHolder.voiceLineImage.setImageResource(R.drawable.voice_animation_nine);
                        itemViewHolder.voicePlayImage.setImageResource(R.drawable.img_publish_voice_stop);
                    }
                    // The instanceof check guards the cast, since start exists only on
                    // AnimationDrawable.
                    if (itemViewHolder.voiceLineImage.getDrawable() instanceof AnimationDrawable) {
                        ((AnimationDrawable) itemViewHolder.voiceLineImage.getDrawable()).start();
                    }
                    itemViewHolder.voiceLineImage.setVisibility(View.VISIBLE);
                } else if (listener != null && listener.getPlayingWorkId() == graphic.getWorkId()
                        && listener.getVoiceState() == 2) { //暂停
                    // Paused keeps the listener's time text but shows the play icon and hides the
                    // line image.
                    itemViewHolder.playTimeText.setText(listener.getVoiceText());
                    if (graphic.getSex() == 1) {
                        itemViewHolder.voiceLineImage.setImageResource(R.drawable.img_voice_nine_1);
                        itemViewHolder.voicePlayImage.setImageResource(R.drawable.img_publish_voice_play);
                    } else {
                        itemViewHolder.voiceLineImage.setImageResource(R.drawable.img_voice_nine_1);
                        itemViewHolder.voicePlayImage.setImageResource(R.drawable.img_publish_voice_play);
                    }
                    itemViewHolder.voiceLineImage.setVisibility(View.GONE);
                } else {
                    // Idle rows show the post's stored duration, formatted as minutes and seconds
                    // by MyUtils.
                    itemViewHolder.playTimeText.setText(MyUtils.formatMinuteSecond(graphic.getWorkDuration()));
                    if (graphic.getSex() == 1) {
                        itemViewHolder.voiceLineImage.setImageResource(R.drawable.img_voice_nine_1);
                        itemViewHolder.voicePlayImage.setImageResource(R.drawable.img_publish_voice_play);
                    } else {
                        itemViewHolder.voiceLineImage.setImageResource(R.drawable.img_voice_nine_1);
                        itemViewHolder.voicePlayImage.setImageResource(R.drawable.img_publish_voice_play);
                    }
                    itemViewHolder.voiceLineImage.setVisibility(View.GONE);
                }
            } else {
                itemViewHolder.imageLayout.setVisibility(View.GONE);
                itemViewHolder.videoLayout.setVisibility(View.GONE);
                itemViewHolder.imagesLayout.setVisibility(View.GONE);
            }
        }

        //动态
        if (graphic.getWorkType() == 2) {
            // Type 2 shows the photo grid only when the photo list is non-null and non-empty;
            // setImages receives that list as is.
            List<String> dyImages = graphic.getDynamicPhotosUrl();
            if (dyImages != null && !dyImages.isEmpty()) {
                itemViewHolder.imagesLayout.setVisibility(View.VISIBLE);
                itemViewHolder.imageLayout.setVisibility(View.GONE);
                itemViewHolder.videoLayout.setVisibility(View.GONE);
                itemViewHolder.imagesLayout.setImages(dyImages); //多张图片
            } else {
                itemViewHolder.imagesLayout.setVisibility(View.GONE);
                itemViewHolder.imageLayout.setVisibility(View.GONE);
                itemViewHolder.videoLayout.setVisibility(View.GONE);
            }
        }

        //图片
        if (graphic.getWorkType() == 1) { //图片
            // Type 1 hides all three media blocks, so the row shows only text and counters.
            itemViewHolder.imagesLayout.setVisibility(View.GONE);
            itemViewHolder.imageLayout.setVisibility(View.GONE);
            itemViewHolder.videoLayout.setVisibility(View.GONE);
        }

        //性别，年龄
        if (graphic.getSex() == 1) {
            itemViewHolder.ageLayout.setBackgroundResource(R.drawable.bg_round_blue_male);
            itemViewHolder.sexImage.setImageResource(R.drawable.icon_sex_male);
        } else {
            itemViewHolder.ageLayout.setBackgroundResource(R.drawable.bg_round_pink_female);
            itemViewHolder.sexImage.setImageResource(R.drawable.icon_sex_female);
        }
        // Age is joined with an empty string to pass a String, because an int passed to setText
        // would be taken as a string resource id.
        itemViewHolder.ageText.setText(graphic.getAge() + "");

        //VIP
        if (graphic.getVipIsValid() == 1) {
            itemViewHolder.vipImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(context, graphic.getVipIcoUrl2(),
                    0, itemViewHolder.vipImage);
        } else {
            itemViewHolder.vipImage.setVisibility(View.GONE);
        }

        //简介
        if (!TextUtils.isEmpty(graphic.getWorkDes())) {
            itemViewHolder.workDescText.setEmojiText(graphic.getWorkDes());
            itemViewHolder.workDescText.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.workDescText.setEmojiText("TA什么也没说~");
            itemViewHolder.workDescText.setVisibility(View.GONE);
        }
        //更新时间
        if (graphic.getOnlineSate() == 1) {
            itemViewHolder.activeTimeText.setText(MyUtils.getStringById(R.string.state_native));
        } else {
            itemViewHolder.activeTimeText
                    .setText(MyUtils.formatMinutesAgo(graphic.getOnlineMinute())
                            + " " + MyUtils.getStringById(R.string.state_native));
        }

        //距离
        if (graphic.getDistanceSwitch() == 1) { // 开启了距离开关
            double longitude = graphic.getLongitude();
            double latitude = graphic.getLatitude();
            if (0.0 == longitude && 0.0 == latitude) {
                itemViewHolder.distanceLayout.setVisibility(View.GONE);
            } else if (graphic.getSsId() != currentUser.getSsId() && currentUser.getSsId() > 0) {
                float[] results = new float[1];
                // distanceBetween writes the distance in meters from the current user's position
                // to the post's position into results[0].
                Location.distanceBetween(currentUser.getLatitude(), currentUser.getLongitude(), latitude, longitude, results);
                int distance = (int) results[0];
                String distanceText;
                // Below 100 m shows "<100m"; otherwise the truncated meters are divided by 1000,
                // so 2345 m becomes 2.345 and prints as "2.3km". %.1f follows the default locale,
                // so some locales print a comma as the decimal separator.
                if ((int) results[0] < 100) {
                    distanceText = "<100m";
                } else {
                    distanceText = String.format("%.1fkm", distance / 1000f);
                }
                itemViewHolder.distanceText.setText(distanceText);
                itemViewHolder.distanceLayout.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.distanceLayout.setVisibility(View.GONE);
            }
        } else {
            itemViewHolder.distanceLayout.setVisibility(View.GONE);
        }

        // The more button appears for any delFlag of 1 or above and is hidden for 0 or negative
        // values.
        if (graphic.getDelFlag() >= 1) {
            itemViewHolder.moreImage.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.moreImage.setVisibility(View.GONE);
        }

        // Tag rules run in order: hideWorkTag wins, then tag ids 1, 2 and 7 are always hidden,
        // then a positive id with non-empty text is shown as "#" plus the tag, so tag "music" with
        // id 3 gives "#music".
        if (hideWorkTag) {
            itemViewHolder.workTagText.setVisibility(View.GONE);
        } else if (graphic.getWorkTagId() == 1 || graphic.getWorkTagId() == 2 || graphic.getWorkTagId() == 7) {
            itemViewHolder.workTagText.setVisibility(View.GONE);
        }else if (graphic.getWorkTagId() > 0 && !TextUtils.isEmpty(graphic.getWorkTag())) {
            itemViewHolder.workTagText.setVisibility(View.VISIBLE);
            itemViewHolder.workTagText.setText("#" + graphic.getWorkTag());
        } else {
            itemViewHolder.workTagText.setVisibility(View.GONE);
        }

        // 收藏状态
        if (graphic.getCollectionFlag() == 1) {
            itemViewHolder.collectionImage.setImageResource(R.drawable.img_music_tieba_collection_red1);
        } else {
            itemViewHolder.collectionImage.setImageResource(R.drawable.img_music_tieba_collection1);
        }
        // 点赞状态
        if (graphic.getPraiseFlag() == 1) {
            itemViewHolder.zanImage.setImageResource(R.drawable.img_music_tieba_zan_red1);
        } else {
            itemViewHolder.zanImage.setImageResource(R.drawable.img_music_tieba_zan1);
        }
        itemViewHolder.collectionNumText.setText(graphic.getCollectNum() + "");
        itemViewHolder.zanNumText.setText(graphic.getPointNum() + "");
        itemViewHolder.commentNumText.setText(graphic.getCommentNum() + "");
        // The talent badge needs stepFlag 1 and is hidden while SwitchCacheChecker reports
        // enabled.
        if (graphic.getStepFlag() == 1) {
            if (SwitchCacheChecker.isEnabled()) {
                itemViewHolder.talentImage.setVisibility(View.GONE);
            } else {
                itemViewHolder.talentImage.setVisibility(View.VISIBLE);
            }
        } else {
            itemViewHolder.talentImage.setVisibility(View.GONE);
        }
        // 是否显示技能
        if (graphic.getBookFlag() == 1 && graphic.getSsId() != currentUser.getSsId()) {
            itemViewHolder.orderText.setVisibility(View.GONE);
            String price = UserDomainUtil.formatSkillPrice(context, graphic.getPrice(), graphic.getPriceType(), graphic.getPriceTypeNum());
            String skillString = graphic.getSkillTypeName() + "  <font color='#ff3153'>" + price + "</font>";
            itemViewHolder.skillText.setText(Html.fromHtml(skillString));
            itemViewHolder.skillText.setVisibility(View.GONE);
        } else {
            itemViewHolder.orderText.setVisibility(View.GONE);
            itemViewHolder.skillText.setVisibility(View.GONE);
        }

        itemViewHolder.redEnvelopeLayout.setVisibility(View.GONE);

        itemViewHolder.orderText.setVisibility(View.GONE);

        // Any nonzero room id, a negative one included, shows the in-room tag, which is loaded
        // with the same resource as its error image.
        if (graphic.getCurrentRoomId() != 0) {
            itemViewHolder.roomTagImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadResourceWithError(context, R.drawable.in_room_tag_icon2, R.drawable.in_room_tag_icon2, itemViewHolder.roomTagImage);
        } else {
            itemViewHolder.roomTagImage.setVisibility(View.GONE);
        }

        // Authors viewing their own posts get no report button; this compares against a fresh
        // current-user lookup rather than the cached currentUser.
        if (graphic.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
            itemViewHolder.reportImage.setVisibility(View.GONE);
        } else {
            itemViewHolder.reportImage.setVisibility(View.VISIBLE);
        }
        // Click handlers are replaced on each bind so that they capture this post and position;
        // the position is the index at bind time and stays correct only until the list changes
        // without a rebind.
        itemViewHolder.reportImage.setOnClickListener((e) -> {
            showReportDialog(graphic, e);
        });



        // Each forwarding handler reads the listener field when tapped, so a listener registered
        // after binding still receives taps, and taps made before registration are dropped.
        itemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(graphic, position);
                }
            }
        });
        itemViewHolder.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHeadClick(graphic, position);
                }
            }
        });
        itemViewHolder.workTagText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagClick(graphic, position);
                }
            }
        });
        itemViewHolder.moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick(graphic, position);
                }
            }
        });
        itemViewHolder.currentRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRoomClick(graphic, position);
                }
            }
        });
        itemViewHolder.giftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGiftClick(graphic, position);
                }
            }
        });
        // The talent badge reports through onRoomClick, the same callback as the current-room
        // layout, so the receiver cannot tell the two taps apart by callback alone.
        itemViewHolder.talentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRoomClick(graphic, position);
                }
            }
        });
        //收藏
        itemViewHolder.collectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCollectClick(graphic, position);
                }
            }
        });
        itemViewHolder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCommentClick(graphic, position);
                }
            }
        });
        itemViewHolder.zanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onZanClick(graphic, position);
                }
            }
        });
        itemViewHolder.orderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOrderClick(graphic, position);
                }
            }
        });
        // The voice block's tap also passes the holder, so the receiver can reach this row's
        // views.
        itemViewHolder.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCoverClick(graphic, position, itemViewHolder);
                }
            }
        });
        itemViewHolder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onVideoClick(graphic, position);
                }
            }
        });
        itemViewHolder.redEnvelopeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ClickUtils.isFastClick drops repeated taps on the view before another web view
                // is started.
                if (ClickUtils.isFastClick(view)) {
                    return;
                }
                // Opens the web view with the red packet URL and a fixed title, under the
                // weburltag and webtitletag extras.
                Intent intent = new Intent(context, YYSWebViewActivity.class);
                intent.putExtra("weburltag", ResourceUrls.redPacketUrl);
                intent.putExtra("webtitletag", "点单红包说明");
                context.startActivity(intent);
            }
        });
        itemViewHolder.userInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the user-info block opens the author's zone directly, bypassing the
                // listener, with the author's ssId and the isJumoDynamic flag set to true.
                Intent intent1 = new Intent(context, YYSUserZoneActivity.class);
                intent1.putExtra("userzonessid", graphic.getSsId());
                intent1.putExtra("isJumoDynamic", true);
                context.startActivity(intent1);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so that the layout parameters from the XML apply.
        ItemViewHolder itemViewHolder = new ItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_music_tieba_list, parent, false));
        return itemViewHolder;
    }

    /**
     * Looks up every row view once per holder so that binding avoids repeated findViewById calls;
     * its fields are assigned only in the constructor.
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
        public TextView infoText;
        public TextView skillText;
        public ImageView moreImage;
        public EmojiTextView workDescText;

        public RelativeLayout imageLayout;
        public ImageView publishBgImage;
        public ImageView voiceLineImage;
        public ImageView coverImage;
        public ImageView voicePlayImage;
        public TextView playTimeText;

        public ImageView giftImage;
        public ImageView talentImage;
        public TextView orderText;
        public ImageView collectionImage;
        public LinearLayout collectionLayout;
        public TextView collectionNumText;
        public LinearLayout commentLayout;
        public TextView commentNumText;
        public LinearLayout zanLayout;
        public ImageView zanImage;
        public TextView zanNumText;

        public TextView activeTimeText;
        public LinearLayout distanceLayout;
        public TextView distanceText;
        public NineImageLayout1 imagesLayout;

        public TextView workTagText;
        private RelativeLayout videoLayout;
        private ImageView videoImage;
        private ImageView horizontalVideoImage;
        private RelativeLayout horizontalLayout;
        private RelativeLayout verticalLayout;
        private ImageView tagImage;
        private ImageView horizontalTagImage;
        private LinearLayout redEnvelopeLayout;
        private ImageView redEnvelopeImage;
        private final ImageView roomTagImage;
        private final LinearLayout userInfoLayout;
        private ImageView reportImage;

        /**
         * Only the first lookup casts explicitly; the rest rely on findViewById's generic return
         * type, so a field type that differs from the layout fails with a ClassCastException only
         * at runtime.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            headImage = itemView.findViewById(R.id.iv_head);
            nameText = itemView.findViewById(R.id.tv_name);
            ageLayout = itemView.findViewById(R.id.ll_age);
            sexImage = itemView.findViewById(R.id.iv_sex);
            ageText = itemView.findViewById(R.id.tv_age);
            vipImage = itemView.findViewById(R.id.iv_vip);
            currentRoomLayout = itemView.findViewById(R.id.ll_currRoom);
            currentRoomText = itemView.findViewById(R.id.tv_currRoom);
            infoText = itemView.findViewById(R.id.tv_info);
            skillText = itemView.findViewById(R.id.tv_skill);
            moreImage = itemView.findViewById(R.id.iv_more);
            workDescText = itemView.findViewById(R.id.tv_desc);

            imageLayout = itemView.findViewById(R.id.ll_image);
            publishBgImage = itemView.findViewById(R.id.iv_publishBg);
            voiceLineImage = itemView.findViewById(R.id.iv_voice_line);
            coverImage = itemView.findViewById(R.id.iv_cover);
            voicePlayImage = itemView.findViewById(R.id.iv_voicePlay);
            playTimeText = itemView.findViewById(R.id.tv_playTime);

            giftImage = itemView.findViewById(R.id.iv_liwu);
            talentImage = itemView.findViewById(R.id.iv_cairen);
            orderText = itemView.findViewById(R.id.iv_order);
            collectionImage = itemView.findViewById(R.id.iv_collection);
            collectionLayout = itemView.findViewById(R.id.ll_collection);
            collectionNumText = itemView.findViewById(R.id.tv_collectionNum);
            commentLayout = itemView.findViewById(R.id.ll_pinglun);
            commentNumText = itemView.findViewById(R.id.tv_pingNum);
            zanLayout = itemView.findViewById(R.id.ll_zan);
            zanImage = itemView.findViewById(R.id.iv_zan);
            zanNumText = itemView.findViewById(R.id.tv_zanNum);

            activeTimeText = itemView.findViewById(R.id.tv_activeTime);
            distanceLayout = itemView.findViewById(R.id.ll_distance);
            distanceText = itemView.findViewById(R.id.tv_distance);
            imagesLayout = itemView.findViewById(R.id.nineImageLayout);
            workTagText = itemView.findViewById(R.id.tv_workTag);
            videoLayout = (RelativeLayout) itemView.findViewById(R.id.rl_video);
            videoImage = (ImageView) itemView.findViewById(R.id.im_video);
            horizontalVideoImage = (ImageView) itemView.findViewById(R.id.im_video_horizontal);
            horizontalLayout = (RelativeLayout) itemView.findViewById(R.id.rl_horizontal);
            verticalLayout = (RelativeLayout) itemView.findViewById(R.id.rl_vertical);
            tagImage = (ImageView) itemView.findViewById(R.id.im_tag);
            horizontalTagImage = (ImageView) itemView.findViewById(R.id.im_tag_horizontal);
            redEnvelopeLayout = itemView.findViewById(R.id.ll_hb);
            redEnvelopeImage = itemView.findViewById(R.id.im_red_envelopes);
            roomTagImage = itemView.findViewById(R.id.in_room_tag);
            userInfoLayout = itemView.findViewById(R.id.ll_user_info);
            reportImage = itemView.findViewById(R.id.ivReport);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding, and voice rows fall back to
     * the idle display on their next bind.
     */
    public void setOnItemClickListener(NewFollowAdapter.OnItemActionListener listener) {
        this.listener = listener;
    }


    /**
     * Receives row taps and supplies voice playback state; every click callback gets the post and
     * its position at bind time.
     */
    public interface OnItemActionListener {

        void onItemClick(GraphicDomain graphic, int position);

        void onHeadClick(GraphicDomain graphic, int position);

        void onCoverClick(GraphicDomain graphic, int position, ItemViewHolder itemViewHolder);

        void onCollectClick(GraphicDomain graphic, int position);

        void onCommentClick(GraphicDomain graphic, int position);

        void onOrderClick(GraphicDomain graphic, int position);

        void onZanClick(GraphicDomain graphic, int position);

        void onTagClick(GraphicDomain graphic, int position);

        void onMoreClick(GraphicDomain graphic, int position);

        void onRoomClick(GraphicDomain graphic, int position);

        void onGiftClick(GraphicDomain graphic, int position);

        void onVideoClick(GraphicDomain graphic, int position);

        /**
         * Read during binding: 1 marks the playing row and 2 the paused row, both matched through
         * getPlayingWorkId.
         */
        int getVoiceState();

        /**
         * Compared with the post's work id using ==, so it must use the same id values as
         * GraphicDomain.getWorkId.
         */
        long getPlayingWorkId();

        /**
         * Time text shown on the playing or paused row in place of the stored duration.
         */
        String getVoiceText();
    }
}
