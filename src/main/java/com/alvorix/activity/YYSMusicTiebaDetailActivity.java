/*
 * Shows one post in detail and lets the viewer react to it. The post body, the users who praised
 * it and a paged comment list are fetched through GraphicRepository, and each callback writes
 * straight into views and into the shared lists behind the two RecyclerView adapters. onCreate
 * must run initViews before setupListViews and initRecorder, because those two use the view and
 * recorder fields that the earlier steps fill; the first network load happens in onResume and
 * repeats on every resume and every pull-to-refresh. Text comments are sent from a reusable
 * dialog, while voice comments are recorded with KtvRecorder and uploaded through YYSCOSClient.
 * Playback state of the post is not owned here: it is read from Sheng.getRoomTempCache() and
 * redrawn when EventBus delivers MessageEvent codes to onMessageEventMainThread, while comment
 * audio plays on a private MediaPlayer.
 */
package com.alvorix.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.GiveLikeZanAdapter;
import com.alvorix.adapter.GraphicCommentAdapter;
import com.alvorix.domain.GraphicCommentDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.GraphicPraiseDomain;
import com.alvorix.domain.GraphicSsIdDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.FullyLinearLayoutManager;
import com.alvorix.widget.Fuzzy_Background;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.RecordingDialog;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.adapters.QuickAdapter;

import app.callback.DataCallback;
import app.callback.NoArgCallback;

import app.karaoke.store.BadWordStore;

import app.event.MessageSender;

import h3.KtvRecorder;

import api.GraphicRepository;
import api.SocialApiImpl;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One click handler serves every tappable control registered in initViews, dispatching on view id
 * in onClick. onComplete is the NoArgCallback entry point and repeats the steps of a successful
 * text comment: reload comments from offset 0, add one to the comment count and post event 2022.
 */
public class YYSMusicTiebaDetailActivity extends YYSBaseActivity implements View.OnClickListener, NoArgCallback {

    private ImageView backIcon, collectionIcon, coverImage, voiceLine, stepIcon, orderIcon, followIcon, reportIcon, shareIcon, moreIcon;
    private TextView nameText, activeTimeText, distanceText, currRoomText, pubDescText, ageText, playTimeText;
    TextView commentCountText;
    private TextView skillNameText, skillNumberText, skillPriceText, wantOrderText, workTagText;
    private EmojiTextView workDescText;
    private ImageButton audioSwitchButton;
    private ImageView headImage, vipIcon, sexIcon, publishBg, voicePlayIcon, zanIcon, giftIcon, skillIcon;
    private LinearLayout currRoomLayout, moreZanLayout, distanceLayout, skillInfoLayout;
    private ImageView verticalVideoCover, horizontalVideoCover;
    private RelativeLayout videoLayout, picLayout;
    private LinearLayout workDetailLayout, workDeleteLayout, imagesLayout, ageLayout;
    private TextView skillText, inputText, voiceSendText;
    private ImageView verticalTagImage, horizontalTag;
    private RelativeLayout horizontalVideoLayout, verticalVideoLayout;
    private NestedScrollView scrollView;
    private TwinklingRefreshLayout refreshLayout;
    private LinearLayout emptyCommentLayout, userInfoLayout;
    private RecyclerView commentList, zanList;
    private GiftDialog giftDialog;
    private LinearLayout redEnvelopeLayout;
    private ImageView redEnvelopeIcon;

    /**
     * Backing list for zanAdapter. loadPraiseList clears and refills it in place, so the adapter
     * keeps the same list instance. Its size is also handed back to the caller in onBackPressed.
     */
    private List<GraphicPraiseDomain> praiseList = new ArrayList<>();
    /**
     * Backing list for commentAdapter. loadComments clears it only when the requested offset is 0
     * and otherwise appends, so its size is what onLoadMore uses to work out the next offset.
     */
    private List<GraphicCommentDomain> commentItems = new ArrayList<>();
    private GiveLikeZanAdapter zanAdapter;
    private GraphicCommentAdapter commentAdapter;

    /**
     * Post id read from the intent extra graphic_work_id, 0 when the extra is missing. Every
     * repository call here is keyed by it, and it is also stored in the room temp cache as the
     * detail work id.
     */
    private long workId;
    /**
     * Number of comments requested per page and number of praise entries requested by
     * loadPraiseList. The load-more offset arithmetic in setupListViews depends on it staying the
     * same while the page is open.
     */
    private int pageSize = 20;
    /**
     * Read by pauseWorkPlayback, progressRunnable and updateProgressText, and stopped and released
     * in onDestroy. Each of these null-checks it except updateProgressText, which is only reached
     * through progressRunnable after that runnable's own check.
     */
    private MediaPlayer workPlayer;
    /**
     * Last video cover URL built in bindWorkDetail for the horizontal or vertical video frame.
     */
    private String coverPath;
    /**
     * Latest post returned by loadWorkDetail, null until the first successful load, which is why
     * nearly every click case returns early on null. bindWorkDetail reads this field as well as
     * its parameter, so the field must be assigned before binding.
     */
    GraphicDomain workDomain;
    String pendingValue;
    long pendingLong;

    private boolean isPaused = false;

    private KtvRecorder audioRecorder;

    /**
     * Main-thread handler that drives the one-second ticks of progressRunnable.
     */
    private Handler handler = new Handler();


    /**
     * 录音框
     */
    private RecordingDialog voiceRecorder;
    /**
     * Set true when start4 is called in startVoiceRecord and false again on finish or cancel.
     */
    private boolean isRecording = false;
    /**
     * Latest length reported by the recorder's length callback; finishVoiceRecord divides it by
     * 1000 and rounds to get the seconds it uploads.
     */
    private long recordDuration;
    /**
     * Path of the last finished recording; cleared when a new take starts and on cancel or on a
     * take that is too short.
     */
    private String voicePath;
    /**
     * Current user's id, read in initViews. It is compared with the post owner to show the delete
     * icon and to hide the distance line.
     */
    private long myUserId;
    /**
     * Created on the first showCommentDialog call and kept; later calls reuse the same dialog.
     */
    private AdaptiveDialog commentDialog;
    /**
     * Re-fetched from the dialog on each showCommentDialog call and read by the send, emoji and
     * nickname-insert handlers.
     */
    private EditText commentInput;
    private List<String> badWords = new ArrayList<>();

    /**
     * Id of the comment or reply whose audio replyPlayer holds; -100 means no clip has been chosen
     * yet. The comment adapter reads it through getPlayingCommentId, and a tap on the same id
     * toggles play instead of loading the clip again.
     */
    private long replyCommentId = -100;
    /**
     * Mirrors whether replyPlayer is playing, for the adapter's isPlaying callback; set on start,
     * pause and completion.
     */
    private boolean isReplyPlaying = false;
    /**
     * Created lazily by playReplyAudio and reused for every clip, then stopped and released in
     * onDestroy.
     */
    private MediaPlayer replyPlayer;
    /**
     * False from reset until onPrepared fires. toggleReplyAudio refuses to start or pause while it
     * is false, so taps during buffering only show a toast.
     */
    private boolean replyPrepared = false;
    /**
     * Set in onPause and not cleared in any code here, so once this page has been paused, any
     * later 8013 event makes it finish.
     */
    private boolean isActivityPaused = false;

    /**
     * Posts used to build a room play list: the graphic_work_list extra when present, otherwise
     * only the loaded post, which loadWorkDetail adds once while the list is still empty.
     */
    private List<GraphicDomain> workList = new ArrayList<>();
    /**
     * Holds exactly the current post, cleared and refilled on each detail load, and is passed
     * whole to the video page with position 0.
     */
    private List<GraphicDomain> videoList = new ArrayList<>();
    private ImageView inRoomTag;
    /**
     * Last playback position read from workPlayer by updateProgressText, in the same unit as
     * getCurrentPosition.
     */
    private int playPosition = 0;

    /**
     * Looks up every view once and points each tappable one at this activity's onClick, so a
     * control added to the layout needs both a lookup here and a case in onClick. It also reads
     * myUserId, which loadWorkDetail and bindWorkDetail later compare with the post owner.
     */
    private void initViews() {

        // A newly built page passes MessageEvent 8013 to EventBus.getDefault().post. When
        // 8013 reaches onMessageEventMainThread, any instance whose isActivityPaused is set calls
        // finish(). This instance has not been paused at this point, so its own flag is still
        // false.
        MessageEvent messageEvent = new MessageEvent(8013);
        EventBus.getDefault().post(messageEvent);

        // This loading toast stays up until loadComments hides it in either of its callbacks.
        DialogUtils.showToastLong(this, getString(R.string.loading_text));
        myUserId = Sheng.getInstance().getCurrentUser().getSsId();
        backIcon = (ImageView) findView(R.id.backIcon);
        collectionIcon = (ImageView) findView(R.id.iv_collection);
        moreIcon = (ImageView) findView(R.id.iv_dot);
        reportIcon = (ImageView) findView(R.id.iv_jubao);
        shareIcon = (ImageView) findView(R.id.iv_share);
        workDetailLayout = (LinearLayout) findView(R.id.ll_work_detail);
        workDeleteLayout = (LinearLayout) findView(R.id.ll_work_delete);

        scrollView = (NestedScrollView) findView(R.id.mScrollView);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refreshLayout);
        commentList = (RecyclerView) findView(R.id.commentRecyclerView);
        emptyCommentLayout = (LinearLayout) findView(R.id.emptyCommentLayout);

        headImage = (ImageView) findView(R.id.iv_head);
        nameText = (TextView) findView(R.id.tv_name);

        ageLayout = (LinearLayout) findView(R.id.ll_age);
        sexIcon = (ImageView) findView(R.id.iv_sex);
        ageText = (TextView) findView(R.id.tv_age);
        vipIcon = (ImageView) findView(R.id.iv_vip);
        currRoomLayout = (LinearLayout) findView(R.id.ll_currRoom);
        currRoomText = (TextView) findView(R.id.tv_currRoom);
        pubDescText = (TextView) findView(R.id.tv_pubDesc);
        workDescText = (EmojiTextView) findView(R.id.tv_desc);
        publishBg = (ImageView) findView(R.id.iv_publishBg);
        coverImage = (ImageView) findView(R.id.iv_cover);
        voiceLine = (ImageView) findView(R.id.iv_voice_line);
        voicePlayIcon = (ImageView) findView(R.id.iv_voice_play);
        playTimeText = (TextView) findView(R.id.tv_playTime);
        zanIcon = (ImageView) findView(R.id.iv_zan);
        zanList = (RecyclerView) findView(R.id.zanRecyclerView);
        moreZanLayout = (LinearLayout) findView(R.id.ll_moreZan);
        commentCountText = (TextView) findView(R.id.tv_pingNum);
        audioSwitchButton = (ImageButton) findView(R.id.ibt_audio);
        inputText = (TextView) findView(R.id.tv_input);
        voiceSendText = (TextView) findView(R.id.tv_voiceSend);
        giftIcon = (ImageView) findView(R.id.iv_liwu);
        stepIcon = (ImageView) findView(R.id.iv_cairen);
        orderIcon = (ImageView) findView(R.id.iv_order);
        followIcon = (ImageView) findView(R.id.iv_guanzhu);
        skillText = (TextView) findView(R.id.tv_skill);
        imagesLayout = (LinearLayout) findView(R.id.nineImageLayout);
        picLayout = (RelativeLayout) findView(R.id.rl_pic);
        workTagText = (TextView) findView(R.id.tv_workTag);
        videoLayout = (RelativeLayout) findView(R.id.rl_video);
        verticalVideoCover = (ImageView) findView(R.id.im_video);
        horizontalVideoCover = (ImageView) findView(R.id.im_video_horizontal);
        horizontalVideoLayout = (RelativeLayout) findViewById(R.id.rl_horizontal);
        verticalVideoLayout = (RelativeLayout) findViewById(R.id.rl_vertical);
        verticalTagImage = (ImageView) findViewById(R.id.im_tag);
        horizontalTag = (ImageView) findViewById(R.id.im_tag_horizontal);
        activeTimeText = (TextView) findViewById(R.id.tv_activeTime);
        distanceLayout = (LinearLayout) findViewById(R.id.ll_distance);
        distanceText = (TextView) findViewById(R.id.tv_distance);
        redEnvelopeLayout = findViewById(R.id.ll_hb);
        redEnvelopeIcon = findViewById(R.id.im_red_envelopes);
        skillInfoLayout = findViewById(R.id.ll_skill_info);
        skillIcon = findViewById(R.id.iv_skill_icon);
        skillNameText = findViewById(R.id.tv_skill_name);
        skillNumberText = findViewById(R.id.tv_skill_number);
        skillPriceText = findViewById(R.id.tv_skill_price);
        wantOrderText = findViewById(R.id.tv_want_order);
        inRoomTag = findViewById(R.id.iv_in_room_tag);
        userInfoLayout = findViewById(R.id.ll_user_info);

        userInfoLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        collectionIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        reportIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        headImage.setOnClickListener(this);
        currRoomLayout.setOnClickListener(this);
        voicePlayIcon.setOnClickListener(this);
        zanIcon.setOnClickListener(this);
        moreZanLayout.setOnClickListener(this);
        audioSwitchButton.setOnClickListener(this);
        inputText.setOnClickListener(this);
        giftIcon.setOnClickListener(this);
        stepIcon.setOnClickListener(this);
        orderIcon.setOnClickListener(this);
        followIcon.setOnClickListener(this);
        workTagText.setOnClickListener(this);
        picLayout.setOnClickListener(this);
        redEnvelopeLayout.setOnClickListener(this);
        skillInfoLayout.setOnClickListener(this);

        // Both dialogs are built once and reused: giftDialog by the gift click, voiceRecorder by
        // the page voice button and by the voice button inside the comment dialog.
        giftDialog = new GiftDialog(this);
        voiceRecorder = new RecordingDialog(this);
    }

    /**
     * Binds the adapters to the shared lists, wires pull-to-refresh and load-more, and installs
     * the adapter click listeners and the page-level voice button. Both lists use
     * FullyLinearLayoutManager with nested scrolling turned off, so they lay out inside the
     * NestedScrollView instead of scrolling on their own.
     */
    private void setupListViews() {
        zanAdapter = new GiveLikeZanAdapter(this, praiseList);
        zanList.setAdapter(zanAdapter);
        FullyLinearLayoutManager ll = new FullyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        zanList.setLayoutManager(ll);
        zanList.setNestedScrollingEnabled(false);

        commentAdapter = new GraphicCommentAdapter(this, commentItems);
        commentList.setAdapter(commentAdapter);
        FullyLinearLayoutManager commentLM = new FullyLinearLayoutManager(this);
        commentList.setLayoutManager(commentLM);
        commentList.setNestedScrollingEnabled(false);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Rounds the loaded count up to whole pages and requests from there. With pageSize
                // 20: 25 items give 25 % 20 = 5, so page 25 / 20 + 1 = 2 and offset 40; 40 items
                // give remainder 0, page 2, offset 40 as well; an empty list gives offset 0, which
                // loadComments treats as a reload that clears before adding.
                int currentPage = 0;
                if (commentItems.size() > 0) {
                    int offset = commentItems.size() % pageSize;
                    if (offset != 0) {
                        currentPage = commentItems.size() / pageSize  + 1;
                    } else {
                        currentPage = commentItems.size() / pageSize;
                    }
                }
                loadComments(currentPage * pageSize);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull refresh reloads all three sources; loadComments(0) replaces the comment
                // list rather than appending to it.
                loadWorkDetail();
                loadPraiseList();
                loadComments(0);
            }
        });


        zanAdapter.setOnItemClickListener(new GiveLikeZanAdapter.OnZanClickListener() {
            @Override
            public void onItemClick(GraphicPraiseDomain praiseDomain, int position) {
                // Opens the profile page of the praising user, passed under the key userzonessid.
                Intent intent = new Intent(activityContext,YYSUserZoneActivity.class);
                intent.putExtra("userzonessid",praiseDomain.getSsId());
                startActivity(intent);
            }
        });

        commentAdapter.setOnItemClickListener(new GraphicCommentAdapter.CommentActionListener() {
            @Override
            public void onReportClick(GraphicCommentDomain commentDomain, int position) {
                // Reports a comment with type 3 and the comment id, unlike the post report, which
                // passes type 1 and the owner id.
                new ReportDialog(activityContext, commentDomain.getCommentId(), 3,commentDomain.getNickName(), "").show();
            }

            @Override
            public void onReplyClick(GraphicCommentDomain commentDomain, int position) {
                // Opens the text dialog aimed at the reply comment id of this row; onCommentClick
                // passes the row's own comment id instead.
                showCommentDialog(null, commentDomain.getReplyCommentId());
            }

            @Override
            public void onReplyVoiceClick(GraphicCommentDomain commentDomain, int position) {
                // While the user is in a chat room, comment audio is blocked and only an
                // acknowledgement dialog with an empty confirm action is shown.
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(activityContext, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }
                MessageSender.postEvent8006();
                // The same id as the chosen clip means replyPlayer already holds this audio, so it
                // is only toggled. Any other id pauses the current clip, stores the new id first
                // so the adapter marks the right row, then loads the new URL, which starts by
                // itself once prepared.
                if (replyCommentId == commentDomain.getReplyCommentId()) {
                    setReplyCommentId(commentDomain.getReplyCommentId());
                    toggleReplyAudio();
                }else {
                    pauseReplyAudio();
                    setReplyCommentId(commentDomain.getReplyCommentId());
                    playReplyAudio(commentDomain.getReplyAudioUrl());
                }
            }

            @Override
            public boolean isPlaying() {
                return isReplyPlaying;
            }

            @Override
            public void onVoiceClick(GraphicCommentDomain commentDomain, int position) {
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(activityContext, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }

                MessageSender.postEvent8006();
                // Same flow as onReplyVoiceClick, but keyed by the comment's own id and its own
                // audio URL instead of the reply id and reply audio.
                if (replyCommentId == commentDomain.getCommentId()) {
                    setReplyCommentId(commentDomain.getCommentId());
                    toggleReplyAudio();
                }else {
                    pauseReplyAudio();
                    setReplyCommentId(commentDomain.getCommentId());
                    playReplyAudio(commentDomain.getAudioUrl());
                }
            }

            @Override
            public long getPlayingCommentId() {
                return replyCommentId;
            }

            @Override
            public void onReplyAvatarClick(GraphicCommentDomain ssId,int position) {
                // Opens the profile of the user being replied to (getReplySsId), while
                // onAvatarClick below opens the commenter's own profile.
                Intent intent = new Intent(activityContext,YYSUserZoneActivity.class);
                intent.putExtra("userzonessid",ssId.getReplySsId());
                startActivity(intent);
            }

            @Override
            public void onAvatarClick(GraphicCommentDomain myssId, int position) {
                Intent intent = new Intent(activityContext,YYSUserZoneActivity.class);
                intent.putExtra("userzonessid",myssId.getSsId());
                startActivity(intent);
            }

            @Override
            public void onCommentClick(GraphicCommentDomain commentDomain, int position) {
                showCommentDialog(null, commentDomain.getCommentId());
            }
        });

        // Press-and-hold voice comment on the page itself. It always returns true, so the view
        // keeps receiving MOVE and UP events for the whole gesture.
        voiceSendText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //暂停作品播放
                pauseWorkPlayback();
                // ACTION_DOWN starts recording, ACTION_MOVE switches between the cancel and record
                // states, and ACTION_UP decides. A negative y means the finger has slid above the
                // button's top edge, which cancels the take on release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startVoiceRecord();
                        voiceRecorder.showRecording();
                        voiceRecorder.showMoveState();
                        voiceSendText.setPressed(true);
                        voiceSendText.setText(getString(R.string.voice_over_talk));
                        voiceSendText.setBackgroundResource(R.drawable.bg_voice_color_select);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (event.getY() < 0) {
                            voiceRecorder.showCancelState();
                            voiceSendText.setText(getString(R.string.voice_over_off));
                            voiceSendText.setBackgroundResource(R.drawable.bg_voice_color_select);
                        } else {
                            voiceRecorder.showMoveState();
                            voiceSendText.setText(getString(R.string.voice_over_talk));
                            voiceSendText.setBackgroundResource(R.drawable.bg_voice_color_select);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (event.getY() < 0) {
                            cancelVoiceRecord();
                        } else {
                            // 0 is passed as the target comment id for a voice comment on the post
                            // itself, the same value tv_input gives to showCommentDialog.
                            finishVoiceRecord(0);
                        }
                        voiceRecorder.dismissRecording();
                        voiceSendText.setPressed(false);
                        voiceSendText.setText(getString(R.string.voice_press_talk));
                        voiceSendText.setBackgroundResource(R.drawable.bg_voice_color);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

    }

    /**
     * 显示举报对话框
     */

    private void showReportDialog(GraphicDomain workDomain) {
        // Nothing to report before a post has loaded. The report names the post owner by getSsId
        // with type 1 and the this_user label.
        if (workDomain == null) {
            return;
        }
        new ReportDialog(activityContext, workDomain.getSsId(), 1,
                activityContext.getResources().getString(R.string.this_user), "").show();
    }

    /**
     * 加载图集
     */
    private void showImagePager(LinearLayout container, List<String> imgs) {
        // Clears first so that rebinding on every resume or refresh does not stack pagers; with a
        // null or empty URL list the container is left empty.
        container.removeAllViews();

        if (imgs == null || imgs.size() <= 0) {
            return;
        }
        // Pager height is fixed at 271.5dp, matching the height ImagePagerAdapter asks the image
        // loader for.
        LinearLayout.LayoutParams vpLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MyUtils.dipToPx(271.5f));

        ViewPager viewPager = new ViewPager(activityContext);
        viewPager.setLayoutParams(vpLayoutParams);
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(activityContext, imgs);
        viewPager.setAdapter(pagerAdapter);
        container.addView(viewPager);

        // Dots are added only for two or more images. For example, 3 URLs give a pager plus a
        // 3-dot RecyclerView 7.5dp below it, while 1 URL gives the pager alone.
        if (imgs.size() != 1) {
            LinearLayout.LayoutParams rvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rvLayoutParams.setMargins(0,MyUtils.dipToPx(7.5f),0,0);

            RecyclerView recyclerView = new RecyclerView(activityContext);
            recyclerView.setLayoutParams(rvLayoutParams);
            container.addView(recyclerView);

            // Single-element array so the adapter and the page listener, both anonymous classes,
            // can share and change the selected index.
            final int[] current = {0};
            recyclerView.setLayoutManager(new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false));
            QuickAdapter<String> rvAdapter = new QuickAdapter<String>(activityContext) {
                @Override
                protected void convert(ViewHolder holder, String o, final int position) {
                    FrameLayout layout = (FrameLayout) holder.getItemView();
                    View view = layout.getChildAt(0);
                    // The selected dot gets the select drawable; convert runs again for every dot
                    // after notifyDataSetChanged in onPageSelected.
                    if (position == current[0]) {
                        view.setBackgroundResource(R.drawable.bg_dynamic_photo_select_point);
                    } else {
                        view.setBackgroundResource(R.drawable.bg_dynamic_photo_no_select_point);
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }

                @Override
                protected Object createItemView() {
                    FrameLayout layout = new FrameLayout(activityContext);
                    View pointView = new View(activityContext);
                    // Each dot is a 5dp square View inside a FrameLayout, and convert reaches it
                    // as child 0 of that layout.
                    FrameLayout.LayoutParams viewLayoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(activityContext,5),DensityUtils.dp2px(activityContext,5));
                    pointView.setLayoutParams(viewLayoutParams);
                    layout.addView(pointView);
                    return layout;
                }

                @Override
                protected Object getItemLayout() {
                    return null;
                }
            };
            int margin = DensityUtils.dp2px(activityContext,5.5f);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int p = parent.getChildAdapterPosition(view);
                    if (p == 0) {
                        outRect.left = 0;
                    }else {
                        outRect.left = margin;
                    }
                }
            });
            recyclerView.setAdapter(rvAdapter);
            rvAdapter.setData(imgs);

            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Only page selection moves the dots; partial scrolls and state changes are
                    // ignored.
                    current[0] = position;
                    rvAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    /**
     * Builds one rounded, centre-cropped image per URL on demand and removes it when the pager
     * discards it. The page view itself is the key object, which isViewFromObject compares by
     * identity.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private List<String> urls;
        private Context context;
        public ImagePagerAdapter(Context context, List<String> urls) {
            this.urls = urls;
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            RoundImageView imageView = new RoundImageView(context,2);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setRadius(DensityUtils.dp2px(context,10));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Requested width is the screen width minus 15dp on each side; at 3x density a 1080px
            // screen gives 1080 - 90 = 990px.
            int width = MyUtils.getScreenWidth(context) - MyUtils.dipToPx(15) * 2;
            ImageLoader.getInstance().loadSizedNoPlaceholder(context,width,MyUtils.dipToPx(271.5f),urls.get(position),imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int po = position;
                    // Checks the list and index again at tap time before reading the URL.
                    if (urls == null || urls.isEmpty()) {
                        return;
                    }

                    if (po < 0 || po >= urls.size()) {
                        return;
                    }

                    String uri = urls.get(po);
                    Intent intent = new Intent(activityContext,YYSImageDetailActivity.class);
                    intent.putExtra("uri",uri);
                    // A fresh copy of all URLs goes along with the tapped one, so the image detail
                    // page receives the whole set.
                    ArrayList<String> imgs=new ArrayList<>();
                    imgs.addAll(urls);
                    intent.putStringArrayListExtra("imgs",imgs);
                    activityContext.startActivity(intent);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * state 1 praises and 0 withdraws, as chosen by the iv_zan click from the current praise flag.
     * Only a positive result updates the icon and flag; the praiser list is then reloaded and 2022
     * posted. Errors change nothing, so the icon stays as it was.
     */
    private void setPraise(final int state) {
        GraphicRepository.getInstance().loadBoardMembers(workId, state, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Long result) {
                if (result != null && result > 0) {
                    if (state == 1) {
                        zanIcon.setImageResource(R.drawable.img_music_tieba_zan_red1);
                        workDomain.setPraiseFlag(1);
                    } else {
                        zanIcon.setImageResource(R.drawable.img_music_tieba_zan1);
                        workDomain.setPraiseFlag(0);
                    }
                    loadPraiseList();
                    MessageEvent messageEvent = new MessageEvent(2022);
                    EventBus.getDefault().post(messageEvent);


                }
            }
        });
    }

    private void loadPraiseList() {
        // Replaces the praiser list with the entries for 0 and pageSize, then ends whichever
        // refresh-layout state is active. On error it still ends the spinner so the layout does
        // not stay in its loading state.
        GraphicRepository.getInstance().loadBoardStatus(workId, 0, pageSize, new DataCallback<List<GraphicPraiseDomain>>() {
            @Override
            public void onError(Exception e) {
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onSuccess(List<GraphicPraiseDomain> result) {
                if (result != null && result.size() >= 0) {
                    praiseList.clear();
                    praiseList.addAll(result);
                    zanAdapter.notifyDataSetChanged();
                }

                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    private void setCollection(final int state) {
        // state 1 collects and -1 removes, as picked by the iv_collection click. A positive result
        // updates the icon and flag and posts 2022, and only collecting shows a toast. Errors are
        // ignored.
        GraphicRepository.getInstance().loadBoardFeed(workId, state, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long result) {
                if (result != null && result > 0) {
                    if (state == 1) {
                        DialogUtils.showWorksDeleteSuccess(activityContext, activityContext.getResources().getString(R.string.collection_success));
                        collectionIcon.setImageResource(R.drawable.img_music_tieba_collection_red);
                        workDomain.setCollectionFlag(1);
                    } else {
                        collectionIcon.setImageResource(R.drawable.img_music_tieba_collection);
                        workDomain.setCollectionFlag(0);
                    }
                    MessageEvent messageEvent = new MessageEvent(2022);
                    EventBus.getDefault().post(messageEvent);

                }
            }
        });
    }

    /**
     * Pauses workPlayer only when it is playing, resets the play icon and the voice line image,
     * and posts 2009; with no post loaded it does nothing. Both voice touch listeners call it on
     * every touch event, and onPause calls it too.
     */
    private void pauseWorkPlayback() {
        if (workDomain == null) {
            return;
        }
        if (workPlayer != null && workPlayer.isPlaying()) {
            workPlayer.pause();
            if (workDomain.getSex() == 1) {
                voicePlayIcon.setImageResource(R.drawable.img_publish_voice_play);
                voiceLine.setImageResource(R.drawable.img_voice_nine_1);
            } else {
                voicePlayIcon.setImageResource(R.drawable.img_publish_voice_play);
                voiceLine.setImageResource(R.drawable.img_voice_nine_1);
            }

            MessageEvent event = new MessageEvent(2009);
            EventBus.getDefault().post(event);
        }
    }

    private void loadWorkDetail() {
        // Fetches the post and, on success, assigns the field before bindWorkDetail, because
        // binding also reads this.workDomain. Failures are dropped, leaving whatever was shown
        // before.
        GraphicRepository.getInstance().loadBoardDetail(workId, new DataCallback<GraphicDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(GraphicDomain result) {
                if (result != null) {
                    workDomain = result;
                    if (workList.isEmpty()) {
                        workList.add(workDomain);
                    }

                    // A work id of -1 in the result switches to the deleted layout and hides the
                    // collect and more icons; any other id shows the normal detail.
                    if (result.getWorkId() == -1) {
                        collectionIcon.setVisibility(View.GONE);
                        moreIcon.setVisibility(View.GONE);
                        workDetailLayout.setVisibility(View.GONE);
                        workDeleteLayout.setVisibility(View.VISIBLE);
                    } else {
                        collectionIcon.setVisibility(View.VISIBLE);
                        moreIcon.setVisibility(View.VISIBLE);
                        workDetailLayout.setVisibility(View.VISIBLE);
                        workDeleteLayout.setVisibility(View.GONE);
                    }

                    bindWorkDetail(result);
                    // videoList always ends up holding only the current post, at index 0.
                    videoList.clear();
                    videoList.add(0,result);
                    // The more icon becomes a delete icon for the owner; onClick makes the same
                    // owner check to choose between delete and report.
                    if (workDomain.getSsId() == myUserId) {
                        moreIcon.setImageResource(R.drawable.img_sraech_delete);
                    }else {
                        moreIcon.setImageResource(R.drawable.img_music_tieba_more);
                    }
                }
            }
        });
    }

    /**
     * Writes one post into every view; callers pass the same object held in the field. It ends by
     * calling recordBrowse, so each bind may send a view record until the post is marked browsed.
     */
    private void bindWorkDetail(GraphicDomain workDomain) {
        if (workDomain == null) {
            return;
        }

        commentCountText.setText(getString(R.string.post_detail_comment_num, this.workDomain.getCommentNum()));
        // Avatar is requested at 60x60 and drawn as a circle, with the square default image while
        // loading or on failure.
        String pullSize = YYSCOSClient.pullSizeImagePath(activityContext, workDomain.getProfilePath(), 60, 60);
        ImageLoader.getInstance().loadCircle(activityContext, pullSize, R.drawable.default_head_square_imag, headImage);
        nameText.setText(workDomain.getNickName());
        activeTimeText.setText(MyUtils.formatMinutesAgo(workDomain.getOnlineMinute()) + " " + getString(R.string.state_native));
        // Distance shows only when the owner allows it, the post has a location other than exactly
        // 0,0, and the viewer is logged in (myUserId above 0) and is not the owner.
        if (workDomain.getDistanceSwitch() == 1) {
            double longitude = workDomain.getLongitude();
            double latitude = workDomain.getLatitude();
            if (0 == longitude && 0 == latitude) {
                distanceLayout.setVisibility(View.GONE);
            } else {
                if (workDomain.getSsId() == myUserId || myUserId <= 0) {
                    distanceLayout.setVisibility(View.GONE);
                } else {
                    float[] r = new float[1];
                    Location.distanceBetween(Sheng.getInstance().getCurrentUser().getLatitude(), Sheng.getInstance().getCurrentUser().getLongitude(), latitude, longitude, r);
                    // Metres are truncated to int. Example: 1530.7m gives 1530, shown as 1.5km;
                    // 99.9m gives 99, shown as <100m.
                    int distance = (int) r[0];
                    String info;
                    if (distance < 100) {
                        info = "<100m";
                    } else {
                        info = String.format("%.1fkm", distance / 1000f);
                    }
                    distanceText.setText(info);
                    distanceLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            distanceLayout.setVisibility(View.GONE);
        }

        // Types 1, 2 and 3 show pubDesc as is; any other type puts the listen count, formatted
        // through listend_person, in front of it.
        if (workDomain.getWorkType() == 1 || workDomain.getWorkType() == 2 || workDomain.getWorkType() == 3) {
            pubDescText.setText(workDomain.getPubDesc());
        } else {
            pubDescText.setText(String.format(getString(R.string.listend_person), workDomain.getListenNum()) + workDomain.getPubDesc());
        }

        if (workDomain.getCurrentRoomId() > 0) {
            currRoomLayout.setVisibility(View.GONE);
            currRoomText.setText("当前正在【ID：" + workDomain.getCurrentRoomId() + "】" + workDomain.getCurrentRoomName());
        }else {
            currRoomLayout.setVisibility(View.GONE);
        }

        // Each type block sets which of the three media containers is visible. An empty work URL
        // for type 0 or 3, no photos for type 2, and type 1 in every case hide all three.
        if (workDomain.getWorkType() == 0) {
            String workUrl = workDomain.getWorkUrl();
            if (!TextUtils.isEmpty(workUrl)) {
                picLayout.setVisibility(View.VISIBLE);
                imagesLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
            } else {
                hideWorkViews();
            }
        }


        //视频
        if (workDomain.getWorkType() == 3) {
            String workUrl = workDomain.getWorkUrl();
            if (!TextUtils.isEmpty(workUrl)) {
                videoLayout.setVisibility(View.VISIBLE);
                picLayout.setVisibility(View.GONE);
                imagesLayout.setVisibility(View.GONE);
                // Orientation 0 uses the horizontal frame and a 200x150 cover, any other value the
                // vertical frame and a 150x200 cover; the recommend tag follows the same choice.
                if (workDomain.getOrientation() == 0) {//横版

                    if (workDomain.isRecommendVideoFlag()) {
                        horizontalTag.setVisibility(View.VISIBLE);
                        verticalTagImage.setVisibility(View.GONE);
                    }else {
                        horizontalTag.setVisibility(View.GONE);
                        verticalTagImage.setVisibility(View.GONE);
                    }

                    verticalVideoLayout.setVisibility(View.GONE);
                    horizontalVideoLayout.setVisibility(View.VISIBLE);
                    horizontalVideoCover.setVisibility(View.VISIBLE);
                    verticalVideoCover.setVisibility(View.GONE);
                    // The cover comes from the first-frame URL when there is one, otherwise from
                    // the work URL itself, resized through pullSizeImagePath.
                    if (TextUtils.isEmpty(workDomain.getFirstFrameUrl())) {
                        coverPath = YYSCOSClient.getInstance().pullSizeImagePath(activityContext, workDomain.getWorkUrl(), 200, 150);
                        ImageLoader.getInstance().loadPlaceholderImage(activityContext, coverPath, R.drawable.default_head_square_imag, horizontalVideoCover);
                    } else {
                        coverPath = YYSCOSClient.getInstance().pullSizeImagePath(activityContext, workDomain.getFirstFrameUrl(), 200, 150);
                        ImageLoader.getInstance().loadPlaceholderImage(activityContext, coverPath, R.drawable.default_head_square_imag, horizontalVideoCover);
                    }
                } else {
                    if (workDomain.isRecommendVideoFlag()) {
                        horizontalTag.setVisibility(View.GONE);
                        verticalTagImage.setVisibility(View.VISIBLE);
                    }else {
                        horizontalTag.setVisibility(View.GONE);
                        verticalTagImage.setVisibility(View.GONE);
                    }
                    horizontalVideoLayout.setVisibility(View.GONE);
                    verticalVideoLayout.setVisibility(View.VISIBLE);
                    horizontalVideoCover.setVisibility(View.GONE);
                    verticalVideoCover.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(workDomain.getFirstFrameUrl())) {
                        coverPath = YYSCOSClient.getInstance().pullSizeImagePath(activityContext, workDomain.getWorkUrl(), 150, 200);
                        ImageLoader.getInstance().loadPlaceholderImage(activityContext, coverPath, R.drawable.default_head_square_imag, verticalVideoCover);
                    } else {
                        coverPath = YYSCOSClient.getInstance().pullSizeImagePath(activityContext, workDomain.getFirstFrameUrl(), 150, 200);
                        ImageLoader.getInstance().loadPlaceholderImage(activityContext, coverPath, R.drawable.default_head_square_imag, verticalVideoCover);
                    }
                }


            } else {
                hideWorkViews();
            }
        }

        if (workDomain.getWorkType() == 1) {
            hideWorkViews();
        }

        // The cover falls back to the owner's avatar when the post has no cover URL.
        String coverUrl = "";
        if (!TextUtils.isEmpty(workDomain.getCoverUrl())) {
            coverUrl = workDomain.getCoverUrl();
        } else {
            coverUrl = workDomain.getProfilePath();
        }
        // This local coverPath hides the field of the same name, so the field keeps the video
        // cover path set above.
        String coverPath = YYSCOSClient.pullSizeImagePath(activityContext, coverUrl, 80, 80);
        ImageLoader.getInstance().loadPlaceholderImage(activityContext, coverPath, R.drawable.default_head_square_imag, coverImage);
        // The same 80x80 image is loaded again as a bitmap and blurred with radius 10 for the
        // header background; on failure the default background is shown.
        ImageLoader.getInstance().loadBitmapWithTarget(activityContext, coverPath, R.drawable.img_bg_default, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                Bitmap blurBitmap = Fuzzy_Background.with(activityContext).bitmap(bitmap).radius(10).blur();
                publishBg.setImageBitmap(blurBitmap);
            }

            @Override
            public void onError() {
                publishBg.setImageResource(R.drawable.img_bg_default);
            }

            @Override
            public void onStart() {

            }
        });

        //图集类型
        if (workDomain.getWorkType() == 2) {
            List<String> dynamicPhotosUrl = workDomain.getDynamicPhotosUrl();
            if (dynamicPhotosUrl == null || dynamicPhotosUrl.isEmpty()) {
                hideWorkViews();
            } else {
                imagesLayout.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
                picLayout.setVisibility(View.GONE);
                showImagePager(imagesLayout, dynamicPhotosUrl);
            }
        }
        // Follow is hidden when relation is 1 and on the viewer's own post; the room check further
        // down may hide it again.
        if (workDomain.getRelation() == 1 || workDomain.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
            followIcon.setVisibility(View.GONE);
        } else {
            followIcon.setVisibility(View.VISIBLE);
        }
        // Both sex branches reset the play icon and hide the voice line; only the age badge
        // background and the sex icon differ.
        if (workDomain.getSex() == 1) {
            ageLayout.setBackgroundResource(R.drawable.bg_round_blue_male);
            sexIcon.setImageResource(R.drawable.icon_sex_male);
            voiceLine.setImageResource(R.drawable.img_voice_nine_1);
            voicePlayIcon.setImageResource(R.drawable.img_publish_voice_play);
            voiceLine.setVisibility(View.GONE);
        } else {
            ageLayout.setBackgroundResource(R.drawable.bg_round_pink_female);
            sexIcon.setImageResource(R.drawable.icon_sex_female);
            voiceLine.setImageResource(R.drawable.img_voice_nine_1);
            voicePlayIcon.setImageResource(R.drawable.img_publish_voice_play);
            voiceLine.setVisibility(View.GONE);
        }
        // Shows the full length here; the room-cache sync below overwrites it with the current
        // time when this post is the one being played.
        playTimeText.setText(MyUtils.formatMinuteSecond(workDomain.getWorkDuration()));
        ageText.setText(workDomain.getAge() + "");
        if (workDomain.getVipIsValid() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(activityContext, workDomain.getVipIcoUrl2(), 0, vipIcon);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(workDomain.getWorkDes())) {
            workDescText.setEmojiText(workDomain.getWorkDes());
            workDescText.setVisibility(View.VISIBLE);
        } else {
            // An empty description gets placeholder text but is hidden.
            workDescText.setEmojiText("没有心情描述哦~");
            workDescText.setVisibility(View.GONE);
        }

        // The tag is shown as '#' plus its name only with a positive tag id and a non-empty name;
        // tapping it opens the tag list in onClick.
        if (this.workDomain.getWorkTagId() > 0 && !TextUtils.isEmpty(this.workDomain.getWorkTag())) {
            workTagText.setVisibility(View.VISIBLE);
            workTagText.setText("#" + this.workDomain.getWorkTag());
        }else {
            workTagText.setVisibility(View.GONE);
        }

        if (workDomain.getCollectionFlag() == 1) {//0:未收藏,1:收藏
            collectionIcon.setImageResource(R.drawable.img_music_tieba_collection_red1);
        } else {
            collectionIcon.setImageResource(R.drawable.img_music_tieba_collection1);
        }

        if (workDomain.getPraiseFlag() == 1) {
            zanIcon.setImageResource(R.drawable.img_music_tieba_zan_red1);
        } else {
            zanIcon.setImageResource(R.drawable.img_music_tieba_zan1);
        }

        if (workDomain.getStepFlag() == 1) {
            stepIcon.setVisibility(View.VISIBLE);
        } else {
            stepIcon.setVisibility(View.GONE);
        }

        // For a bookable post the skill line is built as HTML, the skill type name followed by the
        // formatted price inside a red font tag, and set on skillText.
        if (workDomain.getBookFlag() == 1) {//0不可预约,1可预约
            orderIcon.setVisibility(View.GONE);
            String price = UserDomainUtil.formatSkillPrice(this.activityContext, workDomain.getPrice(), workDomain.getPriceType(),
                    workDomain.getPriceTypeNum());

            String priceHtml = workDomain.getSkillTypeName() + "  <font color='#ff3153'>" + price + "</font>";
            Spanned spanned = Html.fromHtml(priceHtml);
            skillText.setText(spanned);
            skillText.setVisibility(View.GONE);
        } else {
            orderIcon.setVisibility(View.GONE);
            skillText.setVisibility(View.GONE);
        }

        // Reads the shared playback state. If the shared play list is not empty and its current
        // work is this post, state 1 starts the voice-line animation and shows the current time,
        // and state 2 shows the time only.
        List<GraphicDomain> workLists = Sheng.getRoomTempCache().getLists();
        GraphicDomain info = Sheng.getRoomTempCache().getGraphicInfo();
        String currTime = Sheng.getRoomTempCache().getCurrPlayTime();
        int state = Sheng.getRoomTempCache().getPlayState();

        if (!workLists.isEmpty() && info != null) {
            if (info.getWorkId() == this.workDomain.getWorkId()) {
                if (state == 1) {
                    voicePlayIcon.setImageResource(R.drawable.img_publish_voice_stop);
                    voiceLine.setImageResource(R.drawable.voice_animation_nine);
                    // The cast holds because voice_animation_nine was set as the image on the line
                    // before.
                    AnimationDrawable animationDrawable = (AnimationDrawable) voiceLine.getDrawable();
                    animationDrawable.start();
                    playTimeText.setText(currTime);
                    voiceLine.setVisibility(View.VISIBLE);
                }else if (state == 2) {
                    playTimeText.setText(currTime);
                }
            }
        }

        // When the owner is in a room, the in-room tag is shown and follow is hidden.
        if (workDomain.getCurrentRoomId() > 0) {
            inRoomTag.setVisibility(View.VISIBLE);
            followIcon.setVisibility(View.GONE);
            ImageLoader.getInstance().loadResourceWithError(this,R.drawable.in_room_tag_icon2,R.drawable.in_room_tag_icon2,inRoomTag);
        }else {
            inRoomTag.setVisibility(View.GONE);
        }

        recordBrowse();
    }

    /**
     * Sends one view record unless the post is already marked browsed. Only a result of exactly 1
     * marks it and adds one to the local browse count; nothing is bound again, so the new count
     * lives only in the model.
     */
    private void recordBrowse() {
        if (workDomain.getIsBrowse() == 1) {
            return;
        }

        GraphicRepository.getInstance().loadBoardViewers(workId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Long result) {
                if (result != 1) {
                    return;
                }
                workDomain.setIsBrowse(1);
                workDomain.setBrowseNum(workDomain.getBrowseNum() + 1);
            }
        });
    }

    /**
     * Hides all three media containers; each type branch in bindWorkDetail uses it when there is
     * nothing to show.
     */
    public void hideWorkViews() {
        picLayout.setVisibility(View.GONE);
        imagesLayout.setVisibility(View.GONE);
        videoLayout.setVisibility(View.GONE);
    }

    /**
     * Fetches pageSize comments starting at offset. A non-empty result replaces the list when
     * offset is 0 and appends otherwise; a null or empty result leaves the list as it was, so a
     * refresh that returns nothing keeps the old comments. Both callbacks hide the loading toast,
     * end the refresh state and show the empty view only when the list has no items.
     */
    final void loadComments(final int offset) {

        GraphicRepository.getInstance().loadBoardVotes(workId, offset, pageSize, new DataCallback<List<GraphicCommentDomain>>() {
            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }

                if (commentItems.size() > 0) {
                    emptyCommentLayout.setVisibility(View.GONE);
                }else {
                    emptyCommentLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSuccess(List<GraphicCommentDomain> result) {
                DialogUtils.hideToast();
                if (result != null && result.size() > 0) {
                    if (offset == 0) {
                        commentItems.clear();
                    }
                    commentItems.addAll(result);
                    commentAdapter.notifyDataSetChanged();
                }

                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }

                if (commentItems.size() > 0) {
                    emptyCommentLayout.setVisibility(View.GONE);
                }else {
                    emptyCommentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Takes the file path from the recorder, then rounds the reported length to seconds. Example:
     * 2600 gives round(2.6) = 3 and an upload; 400 gives 0, and uploadVoiceComment skips it
     * because the length must be positive. A length of 0 or less shows a toast and clears the
     * state. The parameter hides the field of the same name and is only passed on as the target
     * comment id.
     */
    private void finishVoiceRecord(long replyCommentId) {
        voicePath = audioRecorder.getMp3FilePath();
        isRecording = false;
        if (recordDuration <= 0) {
            showToast("语音太短哦，请重新发送！");
            recordDuration = 0;
            voicePath = "";
            return;
        }
        int effectiveSeconds = Math.round(recordDuration / 1000f);
        uploadVoiceComment(replyCommentId, voicePath, effectiveSeconds);
    }

    /**
     * Calls getMp3FilePath as finishVoiceRecord does but discards the path, then clears the length
     * and path so nothing is uploaded.
     */
    private void cancelVoiceRecord() {
        audioRecorder.getMp3FilePath();
        isRecording = false;
        recordDuration = 0;
        voicePath = "";
    }

    /**
     * Uploads only with a loaded post, a non-empty path and a positive length. PostUploadListener
     * receives this activity, the length in seconds and the target comment id.
     */
    private void uploadVoiceComment(final long cId, final String dataPath, final long durationSecond) {
        if (workDomain == null) {
            return;
        }

        if (!TextUtils.isEmpty(dataPath) && durationSecond > 0) {
            YYSCOSClient.getInstance().uploadAudio(dataPath, new PostUploadListener(this,durationSecond,cId));
        }
    }

    /**
     * Creates the recorder once in onCreate; its length callback keeps recordDuration current, and
     * finishVoiceRecord checks that value on release.
     */
    private void initRecorder() {
        audioRecorder = KtvRecorder.newInstance();
        audioRecorder.setRecordLengthDelegate(new KtvRecorder.RecordLengthListener() {
            @Override
            public void onRecordLength(long time) {
                recordDuration = time;
            }
        });
    }

    /**
     * Hands playback to the shared room cache, returning quietly with no post or without overlay
     * permission. If the cache's last work is this post it plays it again at the cached index with
     * mode 2; otherwise it loads the filtered workList with 4 and plays this post with 1 from its
     * index in workList, or 0 if not found. Example: ids [5, 9, 12] and post 9 give start 1.
     */
    private void playInRoom() {
        GraphicDomain lastWork = Sheng.getRoomTempCache().getGraphicInfo();
        int lastIndex = Sheng.getRoomTempCache().getCurrentIndex();
        if (workDomain == null) {
            return;
        }

        if (!PermissionUtils.checkOverlayPermissionQuiet(activityContext)) {
            return;
        }

        //是同一个作品
        if (lastWork != null && lastWork.getWorkId() == workDomain.getWorkId()) {
            Sheng.getRoomTempCache().playGraphic(lastWork, lastIndex,  2);
            return;
        }

        if (!workList.isEmpty()) {
            Sheng.getRoomTempCache().setPlayList(MyUtils.filterValidWorks(workList), 4);
            int startPosition = 0;
            for (int i = 0; i < workList.size(); i++) {
                if (workList.get(i).getWorkId() == workDomain.getWorkId()) {
                    startPosition = i;
                    break;
                }
            }
            Sheng.getRoomTempCache().playGraphic(workDomain, startPosition, 1);
        }
    }

    /**
     * Blocked with a dialog while in a chat room. Otherwise it clears the previous length and path
     * before start4, so a length left from an earlier take cannot pass the check in
     * finishVoiceRecord.
     */
    private void startVoiceRecord() {
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(activityContext, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
            return;
        }
        MessageSender.postEvent8006();
        recordDuration = 0;
        voicePath = "";
        audioRecorder.start4();
        isRecording = true;
    }

    /**
     * 显示评论对话框
     *
     * @param nickname  昵称
     * @param commentId 评论ID
     */
    public void showCommentDialog(String nickname, final long commentId) {
        // If the dialog is already open and a nickname is given, only '@nickname ' is inserted at
        // the cursor and the dialog is not set up again.
        if (commentDialog != null && commentDialog.isShowing() && !TextUtils.isEmpty(nickname)) {
            int index = commentInput.getSelectionStart();
            Editable editable = commentInput.getText();
            editable.insert(index, "@" + nickname + " ");
            return;
        }

        // The dialog is created once and reused. Every later call finds its views again and
        // replaces every listener, so the listeners capture this call's commentId.
        if (commentDialog == null) {
            commentDialog = new AdaptiveDialog(this, R.style.dialog_tran);
            commentDialog.setContentView(R.layout.layout_room_editmess2);
            commentDialog.setCanceledOnTouchOutside(true);
            commentDialog.setGravity2(0);
            commentDialog.setWidthRatio(0);
            commentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        }

        // Reset to 45dp on each open, the height without the expression panel.
        commentDialog.setHeightDp(45);
        commentDialog.applyWindowParams();
        commentDialog.show();

        commentInput = (EditText) commentDialog.findViewById(R.id.private_msg_content);

        if (!TextUtils.isEmpty(nickname)) {
            int index = commentInput.getSelectionStart();
            Editable editable = commentInput.getText();
            editable.insert(index, "@" + nickname + " ");
        }

        ToggleButton tbRadio = (ToggleButton) commentDialog.findViewById(R.id.tb_radio);
        final ImageButton iBtAudio = (ImageButton) commentDialog.findViewById(R.id.ibt_audio);
        final TextView tvVoiceSend = commentDialog.findViewById(R.id.tv_voiceSend);
        Button expression = commentDialog.findViewById(R.id.expression);
        Button sendButton = commentDialog.findViewById(R.id.send_button);

        // The expression panel writes into commentInput and starts hidden.
        final ExpressionViewLayout expresViewLayout = commentDialog.findViewById(R.id.expresViewLayout);
        expresViewLayout.setInputMes(commentInput);
        expresViewLayout.setVisibility(View.GONE);
        expresViewLayout.setService((long) getServiceId());
        expresViewLayout.initView();

        tbRadio.setVisibility(View.GONE);
        commentInput.setVisibility(View.VISIBLE);
        tvVoiceSend.setVisibility(View.GONE);
        iBtAudio.setBackgroundResource(R.drawable.chat_setmode_voice_btn);
        commentInput.setHint(activityContext.getResources().getString(R.string.text_reply));

        // Tapping the input collapses the dialog back to 45dp and hides the expression panel.
        commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.setHeightDp(45);
                commentDialog.applyWindowParams();
                expresViewLayout.setVisibility(View.GONE);

            }
        });
        expression.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel hides the keyboard and grows the dialog to 252dp; a second tap
                // while the panel is shown does nothing.
                if (!expresViewLayout.isShown()) {
                    MyUtils.hideSoftInput(activityContext, commentInput);
                    commentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    commentDialog.setHeightDp(252);
                    commentDialog.applyWindowParams();
                    expresViewLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        // Switches between the text input and the hold-to-talk button inside the dialog; the
        // button icon shows the mode that a tap would switch to.
        iBtAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentInput.getVisibility() == View.GONE) {
                    commentInput.setVisibility(View.VISIBLE);
                    tvVoiceSend.setVisibility(View.GONE);
                    iBtAudio.setBackgroundResource(R.drawable.chat_setmode_voice_btn);
                } else {
                    commentInput.setVisibility(View.GONE);
                    tvVoiceSend.setVisibility(View.VISIBLE);
                    MyUtils.hideSoftInput(activityContext, iBtAudio);
                    iBtAudio.setBackgroundResource(R.drawable.chat_setmode_keyboard_btn);
                }
            }
        });


        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = commentInput.getText().toString();
                // Whitespace-only text shows say_something. Otherwise a BadWordStore match rejects
                // without a message and a fixed phrase is rejected with a toast, both before any
                // network call.
                if (content.trim().length() > 0) {

                    if (BadWordStore.containsBadWord(content)) {
                        return;
                    }

                    if (content.contains("赠送了")) {
                        showToast("涉及到关键字，不允许发这样的评论!");
                        return;
                    }

                    // The dialog closes and the input clears before the request, so the typed text
                    // is gone even if the request fails.
                    if (commentDialog != null) {
                        commentDialog.dismiss();
                        commentInput.setText("");
                        if (workDomain == null) {
                            return;
                        }
                        // commentId is this call's target comment, 0 when opened from tv_input;
                        // the other values are passed as given, with the post id taken from the
                        // loaded post.
                        GraphicRepository.getInstance().loadBoardEntries(commentId, workDomain.getWorkId(), "", content, 0, 2, new DataCallback<Long>() {
                            @Override
                            public void onError(Exception e) {
                                showToast("评论好像有点问题");
                            }

                            @Override
                            public void onSuccess(Long result) {
                                showToast(getString(R.string.post_detail_comment_successful));
                                // Success reloads comments from offset 0, adds one to the count
                                // locally and posts 2022, the same steps as onComplete.
                                loadComments(0);
                                if (workDomain != null) {
                                    workDomain.setCommentNum(workDomain.getCommentNum() + 1);
                                    commentCountText.setText(getString(R.string.post_detail_comment_num, workDomain.getCommentNum()));
                                }
                                MessageEvent messageEvent = new MessageEvent(2022);
                                EventBus.getDefault().post(messageEvent);
                            }
                        });
                    }
                } else {
                    showToast(getString(R.string.say_something));
                }
            }
        });

        // Same gesture handling as the page voice button, except that release sends with this
        // dialog's commentId and the dialog closes afterwards, even on cancel.
        tvVoiceSend.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MyUtils.hideSoftInput(activityContext, iBtAudio);
                //暂停作品播放
                pauseWorkPlayback();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startVoiceRecord();
                        voiceRecorder.showRecording();
                        voiceRecorder.showMoveState();
                        tvVoiceSend.setPressed(true);
                        tvVoiceSend.setText(getString(R.string.voice_over_talk));
                        tvVoiceSend.setBackgroundResource(R.drawable.bg_voice_color_select);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (event.getY() < 0) {
                            voiceRecorder.showCancelState();
                            tvVoiceSend.setText(getString(R.string.voice_over_off));
                            tvVoiceSend.setBackgroundResource(R.drawable.bg_voice_color_select);
                        } else {
                            voiceRecorder.showMoveState();
                            tvVoiceSend.setText(getString(R.string.voice_over_talk));
                            tvVoiceSend.setBackgroundResource(R.drawable.bg_voice_color_select);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (event.getY() < 0) {
                            cancelVoiceRecord();
                        } else {
                            finishVoiceRecord(commentId);
                        }
                        voiceRecorder.dismissRecording();
                        tvVoiceSend.setPressed(false);
                        tvVoiceSend.setText(getString(R.string.voice_press_talk));
                        tvVoiceSend.setBackgroundResource(R.drawable.bg_voice_color);
                        if (commentDialog != null) {
                            commentDialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    public void setReplyCommentId(long replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    /**
     * Flips replyPlayer between playing and paused, updates isReplyPlaying, redraws the rows and
     * posts 2008 on start or 2009 on pause. Before preparation finishes it only shows a toast.
     */
    private void toggleReplyAudio() {
        if (replyPlayer == null || !replyPrepared) {
            showToast("音频还没准备好噢");
            return;
        }
        if (replyPlayer.isPlaying()) {
            replyPlayer.pause();
            isReplyPlaying = false;
            commentAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new MessageEvent(2009));
        } else {
            replyPlayer.start();
            isReplyPlaying = true;
            commentAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new MessageEvent(2008));
        }
    }

    /**
     * Pauses only a clip that is playing, so it does nothing when called from onPause or before
     * switching clips while no audio plays.
     */
    private void pauseReplyAudio() {
        if (replyPlayer != null && replyPlayer.isPlaying()) {
            replyPlayer.pause();
            isReplyPlaying = false;
            commentAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new MessageEvent(2009));
        }
    }

    /**
     * Reuses one MediaPlayer: stop and reset clear the old clip, the URL is routed through the
     * proxy cache server, and prepareAsync returns at once. onPrepared marks the player ready and
     * calls toggleReplyAudio, which starts it because it is not playing. Any exception is printed
     * and leaves replyPrepared false.
     */
    private void playReplyAudio(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (replyPlayer == null) {
            replyPlayer = new MediaPlayer();
        }

        try {
            replyPlayer.stop();
            replyPlayer.reset();
            replyPrepared = false;
            replyPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer()
                    .getProxyUrl(url);
            replyPlayer.setDataSource(proxyUrl);
            replyPlayer.prepareAsync();
            replyPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    replyPrepared = true;
                    toggleReplyAudio();
                }
            });

            replyPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion clears the flag and redraws so the row shows its play icon again;
                    // the id stays selected, so a later tap on that row toggles rather than
                    // reloading.
                    isReplyPlaying = false;
                    commentAdapter.notifyDataSetChanged();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the time text and reschedules itself every 1000ms on handler while workPlayer
     * plays; once playback stops, the chain ends on its next run.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (workPlayer != null && workPlayer.isPlaying()) {
                updateProgressText(false);
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Splits milliseconds into mm:ss. Example: position 125400 gives 125 s, so 2 minutes and 5
     * seconds, shown as 02:05. isPlayerEnd shows the total length instead of the position.
     */
    private void updateProgressText(boolean isPlayerEnd) {
        int totalDuration = workPlayer.getDuration();
        playPosition = workPlayer.getCurrentPosition();
        // 将毫秒转换为秒
        int currentSeconds = playPosition / 1000;
        int totalSeconds = totalDuration / 1000;
        // 计算分钟
        int currentMinutes = currentSeconds / 60;
        int totalMinutes = totalSeconds / 60;
        // 计算秒
        currentSeconds = currentSeconds - (currentMinutes * 60);
        totalSeconds = totalSeconds - (totalMinutes * 60);
        // 格式化显示
        String currentTimeStr = String.format("%02d:%02d", currentMinutes, currentSeconds);
        String totalTimeStr = String.format("%02d:%02d", totalMinutes, totalSeconds);
        if (isPlayerEnd) {
            playTimeText.setText(totalTimeStr);
        } else {
            playTimeText.setText(currentTimeStr);
        }
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    public void onComplete() {
        loadComments(0);
        if (workDomain != null) {
            workDomain.setCommentNum(workDomain.getCommentNum() + 1);
            commentCountText.setText(getString(R.string.post_detail_comment_num, workDomain.getCommentNum()));
        }
        MessageEvent messageEvent = new MessageEvent(2022);
        EventBus.getDefault().post(messageEvent);
    }

    public void followUser(final long ssId) {
        // Result 1 hides the follow icon and confirms, -1 shows the Concerned message, and any
        // other result or an error shows FocusFailure.
        SocialApiImpl.getInstance().setUserFlag(ssId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result == 1) {
                    followIcon.setVisibility(View.GONE);
                    showToast(getString(R.string.FocusSuccess));
                } else if (result == -1) {
                    showToast(getString(R.string.Concerned));
                } else {
                    showToast(getString(R.string.FocusFailure));
                }
            }

            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.FocusFailure));
            }
        });
    }

    @Override
    public void onBackPressed() {
        try {
            // Returns the praise flag and the praiser count to the caller through the starting
            // intent; nothing is set before the first detail load.
            if (workDomain != null && praiseList != null) {
                Intent intent = getIntent();
                intent.putExtra("praiseFlag", workDomain.getPraiseFlag());
                intent.putExtra("praiseNum", praiseList.size());
                setResult(RESULT_OK, intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_music_tieba_detail);
        workId = getIntent().getLongExtra("graphic_work_id", 0);
        // An optional list of posts is copied into workList for playInRoom; an empty or missing
        // list leaves it empty until loadWorkDetail adds the current post.
        GraphicSsIdDomain workSsIdDomain = (GraphicSsIdDomain) getIntent().getSerializableExtra("graphic_work_list");
        if (workSsIdDomain != null && workSsIdDomain.getRecordList() != null && !workSsIdDomain.getRecordList().isEmpty()) {
            workList.clear();
            workList.addAll(workSsIdDomain.getRecordList());
        }
        // Registers this post as the open detail page in the shared cache; onDestroy clears it
        // only if it still holds this id.
        Sheng.getRoomTempCache().setDetailWorkId(workId);
        badWords = Sheng.getInstance().getBadWordLists();
        // The order matters: setupListViews uses the views found in initViews.
        initViews();
        setupListViews();
        initRecorder();

        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is set before the audio is paused, and it is what lets a later 8013 event
        // finish this page.
        isActivityPaused = true;
        pauseWorkPlayback();
        pauseReplyAudio();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the cached id only if it still matches this page, leaving a value written by any
        // other page in place.
        if (workId > 0 && Sheng.getRoomTempCache().getDetailWorkId() == workId) {
            Sheng.getRoomTempCache().setDetailWorkId(0);
        }
        if (workPlayer != null) {
            workPlayer.stop();
            workPlayer.release();
            workPlayer = null;
        }
        if (audioRecorder != null) {
            audioRecorder.release();
        }

        if (replyPlayer != null) {
            replyPlayer.stop();
            replyPlayer.release();
            replyPlayer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a login the login page opens and nothing loads; the check runs on every resume,
        // not only the first.
        if (!Sheng.getInstance().isLoggedIn()) {
            startActivity(new Intent(activityContext, YYKkLoginActivity.class));
            return;
        }

        loadWorkDetail();
        loadPraiseList();
        loadComments(0);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEventMainThread(MessageEvent event) {
        // Codes are handled by value: 8013 closes a paused page, 8007 and 8009 redraw the play
        // display from the shared cache, 8006 resets it, and 8008 is ignored.
        switch (event.getState()) {
            case 8013:
                if (isActivityPaused) {
                    finish();
                }
                break;
            case 8007:
                if (workDomain == null) {
                    return;
                }

                List<GraphicDomain> workLists = Sheng.getRoomTempCache().getLists();
                GraphicDomain info = Sheng.getRoomTempCache().getGraphicInfo();
                String currTime = Sheng.getRoomTempCache().getCurrPlayTime();
                int state = Sheng.getRoomTempCache().getPlayState();

                //如果列表为空，出来的作品不是当前正在播放的作品
                if (workLists.isEmpty() || info == null || info.getWorkId() != workDomain.getWorkId()) {
                    voiceLine.setVisibility(View.GONE);
                    voicePlayIcon.setImageResource(R.drawable.img_publish_voice_play);
                    voiceLine.setImageResource(R.drawable.img_voice_nine_1);
                    playTimeText.setText(MyUtils.formatMinuteSecond(workDomain.getWorkDuration()));
                    return;
                }

                // State 1 shows the stop icon, the animation and the current time; state 2 shows
                // the paused time; any other state resets to the full duration.
                if (state == 1) {
                    voicePlayIcon.setImageResource(R.drawable.img_publish_voice_stop);
                    voiceLine.setImageResource(R.drawable.voice_animation_nine);
                    AnimationDrawable animationDrawable = (AnimationDrawable) voiceLine.getDrawable();
                    animationDrawable.start();
                    playTimeText.setText(currTime);
                    voiceLine.setVisibility(View.VISIBLE);
                }else if (state == 2) {
                    voiceLine.setVisibility(View.GONE);
                    voicePlayIcon.setImageResource(R.drawable.img_publish_voice_play);
                    voiceLine.setImageResource(R.drawable.img_voice_nine_1);
                    playTimeText.setText(currTime);
                } else {
                    voiceLine.setVisibility(View.GONE);
                    voicePlayIcon.setImageResource(R.drawable.img_publish_voice_play);
                    voiceLine.setImageResource(R.drawable.img_voice_nine_1);
                    playTimeText.setText(MyUtils.formatMinuteSecond(workDomain.getWorkDuration()));
                }
                break;

            case 8009:
                if (workDomain == null) {
                    return;
                }

                List<GraphicDomain> workLists2 = Sheng.getRoomTempCache().getLists();
                GraphicDomain info2 = Sheng.getRoomTempCache().getGraphicInfo();
                String currTime2 = Sheng.getRoomTempCache().getCurrPlayTime();
                //如果列表为空，出来的作品不是当前正在播放的作品
                if (workLists2.isEmpty() || info2 == null || info2.getWorkId() != workDomain.getWorkId()) {
                    return;
                }

                // 8009 only moves the time text, and only for the post that the shared cache is
                // playing.
                playTimeText.setText(currTime2);
                break;

            case 8008:

                break;

            case 8006:
                if (workDomain == null) {
                    return;
                }

                // 8006 resets the play display whichever work the cache holds.
                voicePlayIcon.setImageResource(R.drawable.img_publish_voice_play);
                voiceLine.setImageResource(R.drawable.img_voice_nine_1);

                voiceLine.setVisibility(View.GONE);

                playTimeText.setText(MyUtils.formatMinuteSecond(workDomain.getWorkDuration()));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIcon:
                onBackPressed();
                break;
            case R.id.iv_collection:
                if (workDomain == null) {
                    return;
                }
                // A collected post is uncollected with -1, any other is collected with 1.
                if (workDomain.getCollectionFlag() == 1) {
                    setCollection(-1);
                }else {
                    setCollection(1);
                }
                break;
            case R.id.iv_dot:
                if (workDomain == null) {
                    return;
                }

                // The owner gets a delete confirmation, and the page finishes once the deletion
                // succeeds while an error leaves it open. Anyone else gets the report dialog.
                if (workDomain.getSsId() == myUserId) {
                    DialogUtils.showMsgDialog(activityContext, "提示", "是否确认删除", getString(R.string.sure),
                            getString(R.string.cancel), new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    GraphicRepository.getInstance().loadBoardByCode(workDomain.getWorkId() + "", new DataCallback() {
                                        @Override
                                        public void onError(Exception e) {

                                        }

                                        @Override
                                        public void onSuccess(Object result) {
                                            finish();
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }else {
                    showReportDialog(workDomain);
                }

                break;
            case R.id.iv_jubao:

                if (workDomain == null) {
                    return;
                }
                // Compares with AppConfig.getLoginUserSsid rather than myUserId; a report on
                // oneself is refused with a toast.
                if (workDomain.getSsId() == AppConfig.getLoginUserSsid()) {
                    showToast("不能举报自己哦~");
                    return;
                }
                new ReportDialog(activityContext, workDomain.getSsId(), 1,
                        "该用户", "").show();
                break;
            case R.id.iv_share:

                break;
            case R.id.iv_head:
                if (workDomain == null) {
                    return;
                }

                // When the owner is in a room, the avatar enters that room instead of opening the
                // profile.
                if (workDomain.getCurrentRoomId() > 0) {
                    RoomEnterHelper.resetAndEnterRoom(this,workDomain.getCurrentRoomId()+"");
                }else {
                    Intent userDetailIntent = new Intent(activityContext,YYSUserZoneActivity.class);
                    userDetailIntent.putExtra("userzonessid",workDomain.getSsId());
                    userDetailIntent.putExtra("isJumoDynamic",true);
                    startActivity(userDetailIntent);
                }
                break;
            case R.id.ll_user_info:
                if (workDomain == null) {
                    return;
                }
                Intent userDetailIntent = new Intent(activityContext,YYSUserZoneActivity.class);
                userDetailIntent.putExtra("userzonessid",workDomain.getSsId());
                userDetailIntent.putExtra("isJumoDynamic",true);
                startActivity(userDetailIntent);

                break;
            case R.id.ll_currRoom:
                if (workDomain == null) {
                    return;
                }

                if (workDomain.getCurrentRoomId() > 0) {
                    RoomEnterHelper.resetAndEnterRoom(this,workDomain.getCurrentRoomId()+"");
                }
                break;
            case R.id.rl_pic:
                // Playback is refused while in a chat room; otherwise it goes through the shared
                // room cache.
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(activityContext, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }
                playInRoom();
                break;
            case R.id.rl_video:

                // Opens the video page with the one-item videoList at position 0; this case does
                // not check for a loaded post, so videoList can still be empty.
                Intent intent2 = new Intent(activityContext, YYSTrillVideoActivity.class);
                intent2.putExtra("workId", workId);
                intent2.putExtra("flag", 0);
                intent2.putExtra("videolist",(Serializable) videoList);
                intent2.putExtra("position",0);
                startActivity(intent2);

                break;
            case R.id.iv_zan:
                if (workDomain == null) {
                    return;
                }
                // Praise is toggled from the current flag: a praised post sends 0, any other sends
                // 1.
                if (workDomain.getPraiseFlag() == 1) {
                    setPraise(0);
                } else {
                    setPraise(1);
                }
                break;
            case R.id.ll_moreZan:

                if (workDomain == null) {
                    return;
                }
                Intent intent = new Intent(activityContext, YYSGiveLikeListActivity.class);
                intent.putExtra("graphic_work_id", this.workDomain.getWorkId());
                startActivity(intent);

                break;
            case R.id.ibt_audio:
                // Switches the bottom bar between the text input and hold-to-talk, hiding the
                // keyboard when the voice button appears.
                if (inputText.getVisibility() == View.GONE) {
                    inputText.setVisibility(View.VISIBLE);
                    voiceSendText.setVisibility(View.GONE);
                    audioSwitchButton.setBackgroundResource(R.drawable.chat_setmode_voice_btn);
                } else {
                    inputText.setVisibility(View.GONE);
                    voiceSendText.setVisibility(View.VISIBLE);
                    MyUtils.hideSoftInput(this, inputText);
                    audioSwitchButton.setBackgroundResource(R.drawable.chat_setmode_keyboard_btn);

                }
                break;
            case R.id.tv_input:
                if (Sheng.getInstance().isLoggedIn()) {
                    // 0 aims the comment at the post itself rather than at a comment.
                    showCommentDialog(null, 0);
                } else {
                    Intent intent4 = new Intent(activityContext,YYKkLoginActivity.class);
                    startActivity(intent4);
                }

                break;
            case R.id.iv_liwu:
                if (workDomain == null) {
                    return;
                }
                if (Sheng.getInstance().isLoggedIn()) {
                    // Gifts to oneself are refused; the gift targets the post owner and carries
                    // the post id.
                    if (workDomain.getSsId() > 0 && workDomain.getSsId() == AppConfig.getLoginUserSsid()) {
                        showToast("不能给自己送礼哦~");
                        return;
                    }
                    giftDialog.setTargetUserId(workDomain.getSsId());
                    giftDialog.setChatInfo(workDomain.getWorkId(), true,this);
                    giftDialog.show();
                } else {
                    Intent intent5 = new Intent(activityContext,YYKkLoginActivity.class);
                    startActivity(intent5);
                }


                break;
            case R.id.iv_cairen:
                if (workDomain == null) {
                    return;
                }

                // The step icon enters the owner's room when a room id is set; otherwise the tap
                // does nothing.
                if (workDomain.getCurrentRoomId() > 0) {
                    RoomEnterHelper.resetAndEnterRoom(this,workDomain.getCurrentRoomId()+"");
                }
                break;
            case R.id.iv_order:

                break;
            case R.id.iv_guanzhu:

                if (workDomain == null) {
                    return;
                }

                followUser(workDomain.getSsId());

                break;
            case R.id.tv_workTag:
                if (workDomain == null) {
                    return;
                }
                if (workDomain.getWorkTagId() > 0) {
                    Intent workTagIntent = new Intent(activityContext,YYSDynamicWorkTagListActivity.class);
                    workTagIntent.putExtra("dynamic_work_tag_id",workDomain.getWorkTagId());
                    workTagIntent.putExtra("dynamic_work_tag_name",workDomain.getWorkTag());
                    startActivity(workTagIntent);
                }
                break;
            case R.id.ll_hb:
                // Fast repeat taps are dropped before the web page opens.
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
                Intent webIntent = new Intent(activityContext, YYSWebViewActivity.class);
                webIntent.putExtra("weburltag", ResourceUrls.redPacketUrl);
                webIntent.putExtra("webtitletag", "点单红包说明");
                activityContext.startActivity(webIntent);
                break;
        }
    }
}
