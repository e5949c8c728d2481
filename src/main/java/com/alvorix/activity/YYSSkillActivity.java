/*
 * Shows one user's skill detail page. It reads the ids from the launching intent, then requests
 * through SkillApi the skill record, its comments, the song-sheet count and recommendations of the
 * same skill type, and fills the views as each callback returns. The skillDomain field is set by
 * loadSkillDetail and shared by binding, media setup and click handling, so the chat, gift, order,
 * cover-preview and profile actions do nothing or only toast until it arrives. The voice sample
 * plays through one MediaPlayer and the video through a TextureVideoView, and both are refused
 * while the user is inside a chat room. onCreate must call readIntentExtras, bindViews and
 * initData in that order, and onDestroy stops the timer and both players.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.ImagePreviewDialog;
import com.alvorix.adapter.SkillCommentAdapter;
import com.alvorix.adapter.SkillRecommendRoomAdapter;
import com.alvorix.domain.ChatUserSkillComment;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.UserSkillSongSheetDomain;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.FlowLayout;
import com.alvorix.widget.FullyGridLayoutManager;
import com.alvorix.widget.FullyLinearLayoutManager;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.RatingBar;
import com.alvorix.widget.videolistplayer.videolist.widget.ScaleType;
import com.alvorix.widget.videolistplayer.videolist.widget.TextureVideoView;

import app.callback.DataCallback;

import api.SkillApi;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.event.MessageSender;

import app.widget.RefreshListenerAdapter;

import org.apache.commons.lang.text.StrBuilder;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Handles every click from the views wired in bindViews through one onClick that switches on view
 * id, and receives playback events from the video view as its MediaPlayerCallback; those callbacks
 * are empty here or return false.
 */
public class YYSSkillActivity extends YYSBaseActivity implements View.OnClickListener, TextureVideoView.MediaPlayerCallback {

    private ImageView backIcon;
    private ImageView dotIcon;
    private TwinklingRefreshLayout refreshLayout;
    private LinearLayout userInfoLayout;
    private ImageView headImage;
    private TextView nickNameText;
    private ImageView sexIcon;
    private TextView ageText;
    private ImageView authBadge;
    private TextureVideoView videoView;
    private ImageView coverImage;
    private ImageButton playButton;
    private TextView skillNameText;
    private TextView priceText;
    private TextView stateText;
    private TextView orderNumText;
    private RatingBar ratingBar;
    private TextView scoreText;
    private RelativeLayout voiceLayout;
    private ImageView voicePlayImage;
    private TextView audioDurationText;
    private RelativeLayout songLayout;
    private LinearLayout songFlowLayout;
    private TextView songNumText;
    private LinearLayout chatButton;
    private LinearLayout giftButton;
    private TextView orderButton;
    private RelativeLayout playLayout;
    private ImageView voiceAnimIcon;
    private ImageView voicePlayIcon;
    private LinearLayout onlineLayout;
    private TextView masterVoiceText;
    private ImageView redEnvelopeIcon;
    private RelativeLayout moreLayout;
    private View bottomView;

    private RecyclerView commentList;
    private SkillCommentAdapter commentAdapter;
    /**
     * Created in readIntentExtras and handed to commentAdapter, so loadComments adds to this same
     * list and then notifies the adapter instead of replacing the list.
     */
    private List<ChatUserSkillComment> comments;

    private RecyclerView recommendList;
    private SkillRecommendRoomAdapter recommendAdapter;
    private FullyGridLayoutManager recommendLayoutManager;
    /**
     * Backs recommendAdapter and is only ever appended to, so each successful loadRecommendRooms
     * call adds to whatever entries are already shown.
     */
    private List<ChatUserSkillModelDomain> recommendRooms = new ArrayList<ChatUserSkillModelDomain>();
    private List<UserSkillTypeDomain> skillTypes = new ArrayList<UserSkillTypeDomain>();
    private TextView emptyCommentText;

    /**
     * One-minute ticker started by startCountdown; it is kept in a field so onDestroy can cancel
     * it.
     */
    private CountDownTimer countdownTimer;
    private long userId;
    /**
     * Skill record from loadSkillDetail; it stays null until that request succeeds, which is why
     * bindSkillInfo and most click cases check it before use.
     */
    private ChatUserSkillModelDomain skillDomain;
    /**
     * Single player for the voice sample. prepareAudio creates it on first use and reuses it on
     * later calls, and onDestroy releases it.
     */
    private MediaPlayer voicePlayer;
    /**
     * Set to true only by the OnPreparedListener in prepareAudio; toggleVoicePlayback shows a
     * toast instead of starting until it is true, because a MediaPlayer cannot start before
     * preparation completes.
     */
    private boolean audioPrepared;

    // 弱引用持有页面，避免泄漏
    private static class SkillHandler extends Handler {
        private final WeakReference<YYSSkillActivity> activityRef;

        public SkillHandler(YYSSkillActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The page may already have been garbage-collected when a queued message arrives; in
            // that case the message is dropped without touching anything.
            YYSSkillActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.getVoiceMediaPlayer();
            int what = msg.what;
        }
    }

    /**
     * Created first in initData; countdownTask reposts itself through this handler, so the handler
     * must exist before that runnable is first posted.
     */
    private SkillHandler handler;

    private String audioUrl;
    private String ssId;
    private String skillId;
    private String skillTypeId;
    /**
     * Seeded from the skill's audio duration in bindSkillInfo; countdownTask lowers it while the
     * voice plays and shows it in audioDurationText.
     */
    private int audioSecondsLeft = 0;
    private boolean isFromZone;//是否从用户主页跳入
    /**
     * Square cell size computed once in initRecommendList and passed to the recommendation adapter
     * for its covers.
     */
    private LinearLayout.LayoutParams coverLayoutParams;
    /**
     * Built once in initData and reused for every gift tap; the gift case points it at the current
     * skill owner's ssId before each show.
     */
    private GiftDialog giftDialog;

    /**
     * Requests comments for skillId on behalf of userId, with the fixed third argument "2", and
     * adds the results to comments without clearing it, so a repeated call adds a second batch.
     * finishLoading runs on both success and error, so the refresh layout is released either way.
     */
    private void loadComments(String skillId) {
        SkillApi.getInstance().fetchSkillComments(skillId, String.valueOf(userId), "2",new DataCallback<List<ChatUserSkillComment>>() {
                    @Override
                    public void onSuccess(List<ChatUserSkillComment> data) {
                        refreshLayout.finishLoading();
                        // A null or empty result only reveals the empty-comments hint; rows added
                        // by earlier calls stay in the list.
                        if (null != data && data.size() > 0) {
                            emptyCommentText.setVisibility(View.GONE);
                            comments.addAll(data);
                            commentAdapter.notifyDataSetChanged();
                        } else {
                            emptyCommentText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        refreshLayout.finishLoading();
                    }

                });
    }


    /**
     * Turns off both pull-to-refresh and load-more, so the refresh layout works as a plain
     * scrolling container; the listener attached here has an empty body.
     */
    private void setupRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            }
        });
    }


    /**
     * Copies the fields of skillDomain into the views, and as side effects starts audio
     * preparation and video setup. loadSkillDetail calls it from its success callback. When
     * skillDomain is null it returns without changing any view.
     */
    private void bindSkillInfo() {
        if (skillDomain == null) {
            return;
        }
        String coverImageUrl = skillDomain.getSkillCover();
        // Replaces the raw cover path with a 300x300 equal-ratio variant from YYSCOSClient, then
        // loads that variant with rounded corners.
        coverImageUrl = YYSCOSClient.getInstance().pullSizeImagePathEqualRatio(this, skillDomain.getSkillCover(), 300, 300);
        ImageLoader.getInstance().loadRounded(this, coverImageUrl, 0, 10, coverImage);
        //点单红包视图
        ImageLoader.getInstance().loadResourceWithError(context, R.drawable.order_envelopes_icon, R.drawable.default_head_square_imag, redEnvelopeIcon);
        // An hbShowState of 0 hides the red-envelope entry; any other value shows it.
        if (skillDomain.getHbShowState() == 0) {
            redEnvelopeIcon.setVisibility(View.GONE);
        } else {
            redEnvelopeIcon.setVisibility(View.VISIBLE);
        }
        //底部交易操作视图
        if (Sheng.getInstance().isLoggedIn()) {
            //自己的技能不显示底部操作栏
            if (Sheng.getInstance().getCurrentUser().getSsId() == skillDomain.getSsId()) {
                // Only a logged-in viewer looking at someone else's skill sees the bottom bar; the
                // owner and logged-out viewers get it hidden.
                bottomView.setVisibility(View.GONE);
            } else {
                bottomView.setVisibility(View.VISIBLE);
            }
        } else {
            bottomView.setVisibility(View.GONE);
        }
        if (1 == skillDomain.getSkillTypeId()) {
            voiceLayout.setVisibility(View.GONE);
            songFlowLayout.setVisibility(View.GONE);
        } else {
            voiceLayout.setVisibility(View.GONE);
            songFlowLayout.setVisibility(View.GONE);
        }

        //在线状态
        if (skillDomain.getOnlineSate() == 1) {
            // An onlineSate of 1 shows the online indicator; every other value hides it.
            onlineLayout.setVisibility(View.VISIBLE);
        } else {
            onlineLayout.setVisibility(View.GONE);
        }

        //头像
        String headProfilePath = YYSCOSClient.pullSizeImagePath(this.context, skillDomain.getProfilePath(), 40, 40);
        // The head image is loaded from a 40x40 sized path, with icon_mypager as its placeholder.
        ImageLoader.getInstance().loadPlaceholderImage(this, headProfilePath, R.drawable.icon_mypager, headImage);

        nickNameText.setText(skillDomain.getNickname());

        //认证
        if (skillDomain.getIdAuthState() == 1) {
            // An idAuthState of 1 shows the verification badge; other values hide it.
            authBadge.setVisibility(View.VISIBLE);
        } else {
            authBadge.setVisibility(View.GONE);
        }
        //性别
        int sex = skillDomain.getSex();
        // Sex 0 picks the female voice background and the woman icon, and 1 picks the male ones.
        // Any other value falls back to the woman icon and leaves the voice background as it was.
        if (sex == 0) {
            masterVoiceText.setBackgroundResource(R.drawable.img_user_sound_female);
            sexIcon.setImageResource(R.drawable.img_order_woman);
        } else if (1 == sex) {
            masterVoiceText.setBackgroundResource(R.drawable.img_user_sound_male);
            sexIcon.setImageResource(R.drawable.img_order_man);
        } else {
            sexIcon.setImageResource(R.drawable.img_order_woman);
        }

        //声线
        if (!TextUtils.isEmpty(skillDomain.getMasterVoice())) {
            masterVoiceText.setText(skillDomain.getMasterVoice());
            masterVoiceText.setVisibility(View.VISIBLE);
        } else {
            // With no voice label the placeholder text is set, but the view is hidden, so nothing
            // shows.
            masterVoiceText.setText("未鉴定");
            masterVoiceText.setVisibility(View.GONE);
        }
        // The age colour follows the same sex codes: pink #ff409a for 0, blue #1295da for 1, black
        // otherwise.
        if (sex == 0) {
            this.ageText.setTextColor(Color.parseColor("#ff409a"));
        } else if (1 == sex) {
            this.ageText.setTextColor(Color.parseColor("#1295da"));
        } else {
            this.ageText.setTextColor(Color.parseColor("#000000"));
        }
        //年龄
        this.ageText.setText("" + skillDomain.getAge());

        //视频
        String videoUrl = skillDomain.getVideoUrl();

        //技能名称
        skillNameText.setText(skillDomain.getSkillTypeName());

        //价格
        priceText.setText(Html.fromHtml(UserDomainUtil.formatHtmlSkillPrice(context, skillDomain.getPrice(), skillDomain.getPriceType(), skillDomain.getPriceTypeNum())));
        //状态
        int onlineFlag = skillDomain.getOnlineSate();
        // The state text is built as "<online text or last-seen>/<suffix>". The suffix is the
        // un_know string when flag is 2 and empty for any other flag, so in that case the text
        // ends with a bare slash.
        String keyongState = "";
        if (2 == skillDomain.getFlag()) {
            keyongState = getString(R.string.un_know);
        } else {
            keyongState = "";
        }
        if (1 == onlineFlag) {
            stateText.setText(getString(R.string.on_lin) + "/" + keyongState);
            stateText.setTextColor(Color.parseColor("#feb129"));
        } else {
            // An offline user shows the relative time that formatMinutesAgo builds from
            // onlineMinute, in black instead of the amber #feb129 used for online users.
            String timeLasteState = MyUtils.formatMinutesAgo(skillDomain.getOnlineMinute());
            stateText.setText(timeLasteState + "/" + keyongState);
            stateText.setTextColor(Color.parseColor("#000000"));
        }

        //技能标签
        List<String> skillTags = skillDomain.getSkillTags();
        String stringBuilder = "";
        if (null != skillTags && skillTags.size() > 0) {
            boolean flag = true;
            for (String skillTag : skillTags) {
                if (!flag) {
                    stringBuilder += "/";
                }
                stringBuilder += skillTag;
                flag = false;
            }
        }

        //接单数
        orderNumText.setText(formatOrderCount(skillDomain.getOrderNum()));

        //评分
        ratingBar.setStar(skillDomain.getSkillScore());
        // The same score feeds the star bar and, through String.valueOf, the numeric label beside
        // it.
        scoreText.setText(String.valueOf(skillDomain.getSkillScore()));
        List<String> tags = skillDomain.getSkillTags();
        if (tags != null) {
            int size = tags.size();
            for (int i = 0; i < size; i++) {
                String item = tags.get(i);
            }
        }
        //语音
        this.audioUrl = skillDomain.getAudioUrl();
        // The literal string "null" is treated like an empty URL, so prepareAudio runs only when
        // some other, non-empty address is present.
        if (!TextUtils.isEmpty(audioUrl) && !"null".equals(audioUrl)) {
            prepareAudio();
        }
        //语音时长
        audioSecondsLeft = skillDomain.getAudioDuration();
        // The duration is shown with a trailing '' mark, so 15 is shown as 15''. audioSecondsLeft
        // starts from the same value so countdownTask can count it down.
        audioDurationText.setText(skillDomain.getAudioDuration() + "''");
        //歌曲标签
        List<String> songTags = skillDomain.getMusicTags();
        // Rebuilds the song tags from musicTags; addSongTags removes any earlier tags first.
        addSongTags(songTags);
        //视频图片
        coverImage.setVisibility(View.VISIBLE);
        // With a video URL the video view is shown, the play button stays hidden and the cover
        // stays visible while initVideo sets the source. Without one the video view is hidden and
        // only the cover remains.
        if (!TextUtils.isEmpty(videoUrl)) {
            if (null != videoView) {
                videoView.setVisibility(View.VISIBLE);
            }
            playButton.setVisibility(View.GONE);
            coverImage.setVisibility(View.VISIBLE);
            initVideo();
        } else {
            if (null != videoView) {
                videoView.setVisibility(View.GONE);
            }
            playButton.setVisibility(View.GONE);
            coverImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Points voicePlayer at a proxy-cache URL for the skill audio and prepares it asynchronously.
     * stop and reset return a reused player to the idle state, so setDataSource is accepted on a
     * second call. Any exception is printed and swallowed, and audioPrepared keeps its previous
     * value.
     */
    @SuppressWarnings("static-access")
    private void prepareAudio() {
        if (skillDomain == null || TextUtils.isEmpty(skillDomain.getAudioUrl())) {
            voiceLayout.setVisibility(View.INVISIBLE);
        }
        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
        }
        try {
            voicePlayer.stop();
            voicePlayer.reset();
            voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Plays the audio through the local HTTP proxy cache server's URL instead of the raw
            // address.
            String proxyUrl1 = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(skillDomain.getAudioUrl());
            voicePlayer.setDataSource(proxyUrl1);
            voicePlayer.prepareAsync();
            // Both the prepared and the completion listener reset the icon to the play drawable
            // and stop the animation. voiceAnimIcon must hold a GifDrawable, or the cast in either
            // listener throws.
            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // This is the only place that sets the flag toggleVoicePlayback checks before
                    // starting playback.
                    audioPrepared = true;
                    voicePlayIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.skill_voice_play_icon));
                    GifDrawable anim = (GifDrawable) voiceAnimIcon.getDrawable();
                    anim.stop();
                }
            });
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    voicePlayIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.skill_voice_play_icon));
                    GifDrawable anim = (GifDrawable) voiceAnimIcon.getDrawable();
                    anim.stop();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the order-count label as the jiadan string, then the count, then the chi string; a
     * count of 12 appears between those two resource texts.
     */
    private String formatOrderCount(Long count) {
        StrBuilder strBuilder = new StrBuilder();
        strBuilder.append(getString(R.string.jiadan)).append(count).append(getString(R.string.chi));
        return strBuilder.toString();
    }

    /**
     * Recommendations need a skill type id. When the intent did not carry mSkillTypeId,
     * loadSkillTypeId fetches the type first and then calls loadRecommendRooms itself; otherwise
     * recommendations load at once.
     */
    private void ensureSkillTypeLoaded() {
        if (TextUtils.isEmpty(skillTypeId)) {
            loadSkillTypeId();
        } else {
            loadRecommendRooms();
        }
    }

    /**
     * Fetches the song sheets for skillId, passing 0 and Integer.MAX_VALUE as the range arguments,
     * and shows only the size of the returned list. If Long.valueOf cannot parse skillId,
     * including when it is null, it throws before any request and the catch shows a count of 0; an
     * error or an empty response shows 0 too.
     */
    private void loadSongSheetCount() {
        try {
            long targetSsId = Long.valueOf(skillId);
            SkillApi.getInstance().fetchSkillSongSheets(targetSsId, 0, Integer.MAX_VALUE, new DataCallback<List<UserSkillSongSheetDomain>>() {
                        @Override
                        public void onSuccess(List<UserSkillSongSheetDomain> data) {
                            if (null != data && data.size() > 0) {
                                // The sheet count goes inside the parentheses, so three sheets
                                // show (3).
                                songNumText.setText("TA擅长的歌(" + data.size() + ")");
                            } else {
                                songNumText.setText("TA擅长的歌(0)");
                            }
                        }

                        @Override
                        public void onError(Exception error) {
                            songNumText.setText("TA擅长的歌(0)");
                        }
                    });
        } catch (Exception e) {
            songNumText.setText("TA擅长的歌(0)");
        }
    }


    /**
     * Must run before initData. It supplies the skillId, ssId and skillTypeId that every request
     * uses, and creates the comments list that initCommentList hands to the adapter. Missing
     * string extras stay null, and isFromZone defaults to false.
     */
    private void readIntentExtras() {
        Intent it = getIntent();
        this.ssId = it.getStringExtra("ssId");
        this.skillId = it.getStringExtra("skillId");
        this.skillTypeId = it.getStringExtra("mSkillTypeId");
        this.isFromZone = it.getBooleanExtra("isFromZone", false);
        comments = new ArrayList<ChatUserSkillComment>();
    }

    /**
     * A duration of Long.MAX_VALUE means the timer never reaches onFinish in practice, so it works
     * as a repeating one-minute tick that rebinds every comment row. commentAdapter must already
     * exist when the ticks start; initData ensures this by calling initCommentList first.
     */
    private void startCountdown() {
        countdownTimer = new CountDownTimer(Long.MAX_VALUE, 1 * 60 * 1000) {
            public void onTick(long millisUntilFinished) {
                commentAdapter.notifyDataSetChanged();
            }

            public void onFinish() {
            }
        }.start();
    }

    /**
     * The checks run in order. Inside a chat room it only shows a notice dialog. With no prepared
     * player it shows a toast. Any playing video is then paused with its cover and play button
     * restored, so the voice does not start over the video. Finally it pauses or starts the voice
     * and swaps the icon and GIF state to match.
     */
    private void toggleVoicePlayback() {
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(YYSSkillActivity.this, getString(R.string.on_chatroom_tips), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
            return;
        }

        if (voicePlayer == null || !audioPrepared) {
            showToast("音频还没有准备好哦");
            return;
        }

        if (null != videoView && videoView.isVideoPlaying()) {
            videoView.pauseVideo();
            coverImage.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
        }

        if (voicePlayer.isPlaying()) {
            voicePlayer.pause();
            voicePlayIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.skill_voice_play_icon));
            GifDrawable anim = (GifDrawable) voiceAnimIcon.getDrawable();
            anim.stop();
        } else {
            // 开始播放
            voicePlayIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.skill_voice_stop_icon));
            GifDrawable anim = (GifDrawable) voiceAnimIcon.getDrawable();
            anim.start();
            voicePlayer.start();
        }
    }

    // 播放时每秒递减剩余语音时长
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (voicePlayer != null && voicePlayer.isPlaying()) {
                if (--audioSecondsLeft < 0) {
                    audioSecondsLeft = 0;
                }
                audioDurationText.setText(audioSecondsLeft + "");
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * initData passes skillId as the lookup key. Errors are ignored, so a failed request leaves
     * skillDomain null and the detail views unfilled.
     */
    private void loadSkillDetail(String ssId) {
        SkillApi.getInstance().getUserSkill(ssId, new DataCallback<ChatUserSkillModelDomain>() {
            @Override
            public void onError(Exception error) {
            }

            @Override
            public void onSuccess(ChatUserSkillModelDomain data) {
                skillDomain = data;
                bindSkillInfo();
            }
        });
    }

    /**
     * Order matters here. Both adapters are built before startCountdown, whose ticks notify
     * commentAdapter, and before loadComments and the recommendation loaders, whose callbacks
     * notify the adapters. giftDialog exists before the gift button can act.
     */
    private void initData() {
        this.handler = new SkillHandler(this);
        initCommentList();
        initRecommendList();
        startCountdown();
        setupRefresh();
        loadComments(skillId);
        this.giftDialog = new GiftDialog(this);
        ensureSkillTypeLoaded();
        loadSkillDetail(skillId);
    }

    /**
     * Sizes the recommendation covers as squares: the screen width minus one dip10 inset and two
     * column gaps, halved, in a two-column grid. At 1080 px wide, with dip10 at 30 px, that gives
     * (1080 - 30 - 60) / 2 = 495 px. Nested scrolling is turned off so the outer layout does the
     * scrolling.
     */
    private void initRecommendList() {
        int imgWidth = getResources().getDimensionPixelSize(R.dimen.dip10);
        int colGap = getResources().getDimensionPixelSize(R.dimen.dip10);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        imgWidth = (dm.widthPixels - imgWidth - 2 * colGap) / 2;
        coverLayoutParams = new LinearLayout.LayoutParams(imgWidth, imgWidth);
        recommendAdapter = new SkillRecommendRoomAdapter(this, recommendRooms);
        recommendList.setAdapter(recommendAdapter);
        recommendAdapter.setColHeight(coverLayoutParams);
        recommendLayoutManager = new FullyGridLayoutManager(this, 2);
        recommendList.setLayoutManager(recommendLayoutManager);
        recommendList.setNestedScrollingEnabled(false);
        // Tapping a recommendation opens another instance of this page for that skill. It passes
        // the same three extras that readIntentExtras reads, each converted to a string.
        recommendAdapter.setOnItemClickListener(new SkillRecommendRoomAdapter.OnRoomClickListener() {

            @Override
            public void onRoomClick(ChatUserSkillModelDomain room, int position) {
                Intent it = new Intent(context, YYSSkillActivity.class);
                it.putExtra("skillId", new StringBuilder().append(room.getSkillId()).toString());
                it.putExtra("ssId", new StringBuilder().append(room.getSsId()).toString());
                it.putExtra("mSkillTypeId", new StringBuilder().append(room.getSkillTypeId()).toString());
                startActivity(it);
            }
        });
    }

    /**
     * Needs skillDomain with a video URL, because it reads getVideoUrl to build the proxy path.
     * This page is registered as the media callback before the source is set.
     */
    private void initVideo() {
        if (null == videoView) {
            return;
        }
        videoView.setScaleType(ScaleType.FIT_CENTER);
        videoView.setMediaPlayerCallback(YYSSkillActivity.this);
        String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(skillDomain.getVideoUrl());
        videoView.setVideoPath(proxyUrl);
    }

    /**
     * Binds the shared comments list with a linear layout manager, and turns off nested scrolling
     * so the list moves with the page.
     */
    private void initCommentList() {
        commentAdapter = new SkillCommentAdapter(this, comments);
        commentList.setLayoutManager(new FullyLinearLayoutManager(this));
        commentList.setNestedScrollingEnabled(false);
        commentList.setAdapter(commentAdapter);
    }

    /**
     * Acts only while video is playing, bringing back the play button and the cover over the
     * paused frame.
     */
    private void pauseVideo() {
        if (null == videoView) {
            return;
        }
        if (videoView.isVideoPlaying()) {
            videoView.pauseVideo();
            playButton.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the song area with a new FlowLayout that holds one styled TextView per tag. Each
     * tag gets 5 dp margins on the left, top and bottom, plus 5 dp padding, which is 15 px at
     * density 3. sonTags must not be null, or the for-each loop throws.
     */
    private void addSongTags(List<String> sonTags) {
        FlowLayout flowLayout = new FlowLayout(YYSSkillActivity.this);
        songFlowLayout.removeAllViews();
        songFlowLayout.addView(flowLayout);
        // addView without explicit params lets the parent LinearLayout generate
        // LinearLayout.LayoutParams, so this cast holds; a width of -1 is MATCH_PARENT.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flowLayout.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        flowLayout.setLayoutParams(layoutParams);

        for (String club : sonTags) {
            // 创建标签
            TextView textMusic = new TextView(YYSSkillActivity.this);
            textMusic.setBackgroundResource(R.drawable.tv_song_skill);
            textMusic.setText(club);

            // FlowLayoutParams is an inner class, so each instance is created through the
            // flowLayout object.
            FlowLayout.FlowLayoutParams flParams = flowLayout.new FlowLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            flParams.leftMargin = DensityUtils.dpToPx(YYSSkillActivity.this, 5);
            flParams.topMargin = DensityUtils.dpToPx(YYSSkillActivity.this, 5);
            flParams.bottomMargin = DensityUtils.dpToPx(YYSSkillActivity.this, 5);
            textMusic.setPadding(DensityUtils.dpToPx(YYSSkillActivity.this, 5),
                    DensityUtils.dpToPx(YYSSkillActivity.this, 5), DensityUtils.dpToPx(YYSSkillActivity.this, 5),
                    DensityUtils.dpToPx(YYSSkillActivity.this, 5));
            textMusic.setLayoutParams(flParams);
            flowLayout.addChild(textMusic, flParams);
        }
    }

    /**
     * Finds every view and wires the click listeners. The price and order button are shown only
     * when Sheng's notificationsEnabled flag is set at creation time.
     */
    private void bindViews() {
        backIcon = (ImageView) findViewByIdSafe(R.id.iv_back);
        dotIcon = (ImageView) findViewByIdSafe(R.id.iv_dot);
        refreshLayout = (TwinklingRefreshLayout) findViewByIdSafe(R.id.refresh_skill);
        userInfoLayout = (LinearLayout) findViewByIdSafe(R.id.layout_skill_user_info);
        headImage = (ImageView) findViewByIdSafe(R.id.iv_skill_head);
        nickNameText = (TextView) findViewByIdSafe(R.id.tv_skill_nick_name);
        sexIcon = (ImageView) findViewByIdSafe(R.id.iv_skill_sex);
        ageText = (TextView) findViewByIdSafe(R.id.tv_skill_age);
        authBadge = (ImageView) findViewByIdSafe(R.id.iv_renzheng);
        videoView = (TextureVideoView) findViewByIdSafe(R.id.sv_skill_video);
        coverImage = (ImageView) findViewByIdSafe(R.id.iv_skill_cover);
        playButton = (ImageButton) findViewByIdSafe(R.id.ib_skill_play);
        skillNameText = (TextView) findViewByIdSafe(R.id.tv_skill_name);
        priceText = (TextView) findViewByIdSafe(R.id.tv_skill_price);

        if (Sheng.getInstance().notificationsEnabled) {
            priceText.setVisibility(View.VISIBLE);
        }else {
            priceText.setVisibility(View.GONE);
        }

        stateText = (TextView) findViewByIdSafe(R.id.tv_skill_state);
        orderNumText = (TextView) findViewByIdSafe(R.id.tv_skill_order_num);
        ratingBar = (RatingBar) findViewByIdSafe(R.id.rating_skill);
        scoreText = (TextView) findViewByIdSafe(R.id.tv_skill_score);
        voiceLayout = (RelativeLayout) findViewByIdSafe(R.id.layout_skill_voice);
        voicePlayImage = (ImageView) findViewByIdSafe(R.id.iv_skill_voice_play);
        audioDurationText = (TextView) findViewByIdSafe(R.id.tv_skill_voice_duration);
        songLayout = (RelativeLayout) findViewByIdSafe(R.id.layout_skill_song);
        songFlowLayout = (LinearLayout) findViewByIdSafe(R.id.ll_skill_song_flow);
        commentList = (RecyclerView) findViewByIdSafe(R.id.rv_skill_comment);
        songNumText = (TextView) findViewByIdSafe(R.id.tv_skill_song_num);
        chatButton = (LinearLayout) findViewByIdSafe(R.id.bt_liao);
        giftButton = (LinearLayout) findViewByIdSafe(R.id.bt_gift);
        orderButton = (TextView) findViewByIdSafe(R.id.bt_order);

        if (Sheng.getInstance().notificationsEnabled) {
            orderButton.setVisibility(View.VISIBLE);
        }else {
            orderButton.setVisibility(View.GONE);
        }

        bottomView = findViewByIdSafe(R.id.lin_bottomView);
        playLayout = (RelativeLayout) findViewByIdSafe(R.id.play_layout);
        voiceAnimIcon = (ImageView) findViewByIdSafe(R.id.iv_voice_anim);
        voicePlayIcon = (ImageView) findViewByIdSafe(R.id.iv_voice_play);
        onlineLayout = (LinearLayout) findViewByIdSafe(R.id.ll_online);
        masterVoiceText = (TextView) findViewByIdSafe(R.id.tv_masterVoice);
        redEnvelopeIcon = (ImageView) findViewByIdSafe(R.id.im_red_envelopes);
        moreLayout = (RelativeLayout) findViewByIdSafe(R.id.rl_more);
        recommendList = (RecyclerView) findViewByIdSafe(R.id.rv_skill_recommend);
        emptyCommentText = (TextView) findViewByIdSafe(R.id.no_skill_tv);

        // Every listener is this page; onClick tells the views apart by id.
        backIcon.setOnClickListener(this);
        dotIcon.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);
        videoView.setOnClickListener(this);
        songLayout.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        orderButton.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        playLayout.setOnClickListener(this);
        redEnvelopeIcon.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
    }

    /**
     * When the page was opened from a user's profile, finishing goes back to that profile instead
     * of stacking a second one. Otherwise it opens the profile for the owner's ssId. Without
     * skillDomain it only shows a toast.
     */
    private void openUserZone() {
        if (skillDomain != null) {
            if (isFromZone) {
                finish();
            } else {
                Intent it = new Intent(context, YYSUserZoneActivity.class);
                it.putExtra("userzonessid", skillDomain.getSsId());
                startActivity(it);
            }
        } else {
            showToast("用户信息异常，无法查看");
        }
    }

    /**
     * The chat-room check comes first and blocks playback with a notice dialog. A playing video is
     * paused with the play button and cover shown; otherwise the video view is made visible and
     * started, and the play button is hidden.
     */
    private void toggleVideoPlayback() {
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(YYSSkillActivity.this, getString(R.string.on_chatroom_tips), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
            return;
        }

        if (null != videoView) {
            if (videoView.isVideoPlaying()) {
                videoView.pauseVideo();
                playButton.setVisibility(View.VISIBLE);
                coverImage.setVisibility(View.VISIBLE);
            } else {
                videoView.setVisibility(View.VISIBLE);
                videoView.startVideo();
                coverImage.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the current voice player, which is null until prepareAudio first runs.
     */
    public MediaPlayer getVoiceMediaPlayer() {
        return voicePlayer;
    }

    /**
     * Fetches the skill by skillId only to learn its type id, stores it, then loads
     * recommendations. An error leaves skillTypeId unchanged and loads no recommendations.
     */
    public void loadSkillTypeId() {
        SkillApi.getInstance().getUserSkill("" + skillId, new DataCallback<ChatUserSkillModelDomain>() {
            @Override
            public void onError(Exception error) {
            }

            @Override
            public void onSuccess(ChatUserSkillModelDomain data) {
                skillTypeId = String.valueOf(data.getSkillTypeId());
                if (!TextUtils.isEmpty(skillTypeId)) {
                    loadRecommendRooms();
                }
            }
        });
    }

    /**
     * skillTypeId must hold a decimal integer, or Integer.parseInt throws before the request is
     * sent. Entries whose ssId equals this page's ssId are skipped, so the viewed user is not
     * recommended alongside their own skill. The loop stops once recommendRooms holds more than 7
     * entries, which is 8 when the list started empty.
     */
    public void loadRecommendRooms() {
        SkillApi.getInstance().fetchFilteredSkills(Integer.parseInt(skillTypeId),
                -1,
                1,
                0,
                20,
                new DataCallback<List<ChatUserSkillModelDomain>>() {
                    @Override
                    public void onError(Exception error) {
                    }

                    @Override
                    public void onSuccess(List<ChatUserSkillModelDomain> data) {
                        if (null != data && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                ChatUserSkillModelDomain item = data.get(i);
                                if (!String.valueOf(item.getSsId()).equals(ssId)) {
                                    recommendRooms.add(data.get(i));
                                    if (recommendRooms.size() > 7) {
                                        break;
                                    }
                                }
                            }
                            recommendAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Opts into the base class's immersive bar handling; onCreate configures the bar itself
     * through ImmersionBar.
     */
    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    /**
     * Buffering progress from the video view is ignored.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    /**
     * Chat, gift and order all need skillDomain, and send logged-out users to the login page
     * instead of acting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_skill_user_info:
                openUserZone();
                break;
            case R.id.bt_liao:
                //聊天
                if (null == skillDomain) {
                    return;
                }
                if (Sheng.getInstance().isLoggedIn()) {
                    Intent it = new Intent(context, YYSSendPrivateMsgActivity.class);
                    it.putExtra("private_msg_ssid", skillDomain.getSsId());
                    it.putExtra("private_msg_accid", skillDomain.getAccId());
                    startActivity(it);
                } else {
                    startActivity(new Intent(YYSSkillActivity.this, YYKkLoginActivity.class));
                }
                break;
            case R.id.bt_gift:
                //送礼
                if (null == skillDomain) {
                    return;
                }
                if (Sheng.getInstance().isLoggedIn()) {
                    giftDialog.setTargetUserId(skillDomain.getSsId());
                    giftDialog.show();
                } else {
                    startActivity(new Intent(YYSSkillActivity.this, YYKkLoginActivity.class));
                }
                break;
            case R.id.bt_order:
                //下单
                if (null == skillDomain) {
                    return;
                }

                // Switch state is checked before skill state; only a switched-on skill in state 1
                // goes on to the login check and the order page.
                if (skillDomain.getSwitchState() == 0) {
                    showToast("该技能暂被达人关闭了哦！");
                    return;
                }
                if (skillDomain.getState() != 1) {
                    showToast("达人此技能已失效！");
                    return;
                }

                if (Sheng.getInstance().isLoggedIn()) {
                    Intent it2 = new Intent(context, YYSPlaceOrderActivity.class);
                    it2.putExtra("tag_order_user_ssid", skillDomain.getSsId());
                    it2.putExtra("tag_order_skill_type", skillDomain.getSkillTypeId());
                    startActivity(it2);
                } else {
                    startActivity(new Intent(YYSSkillActivity.this, YYKkLoginActivity.class));
                }

                break;
            case R.id.iv_skill_cover:
                //查看视频封面
                if (null != skillDomain && !TextUtils.isEmpty(skillDomain.getSkillCover())) {
                    // The preview gets the full cover path rather than the 300x300 variant shown
                    // inline, and opens with image mode 1.
                    ImagePreviewDialog temDialog = new ImagePreviewDialog(context, skillDomain.getSkillCover(), skillDomain.getNickname(), true, true);
                    temDialog.setImageMode(1);
                    temDialog.show();
                }
                break;
            case R.id.sv_skill_video:
                pauseVideo();
                break;
            case R.id.ib_skill_play:
                // Posts event 8006 before toggling, the same as the voice cases below.
                MessageSender.postEvent8006();
                toggleVideoPlayback();
                break;
            case R.id.rl_more:
                Intent it4 = new Intent(context, YYSSkillCommentActivity.class);
                it4.putExtra("skillId", skillId);
                startActivity(it4);
                break;
            case R.id.layout_skill_voice:
                MessageSender.postEvent8006();
                toggleVoicePlayback();
                break;
            case R.id.play_layout:
                MessageSender.postEvent8006();
                toggleVoicePlayback();
                break;
            case R.id.im_red_envelopes:
                Intent it5 = new Intent(context, YYSWebViewActivity.class);
                // Opens the web view page on ResourceUrls.redPacketUrl with a fixed title.
                it5.putExtra("weburltag", ResourceUrls.redPacketUrl);
                it5.putExtra("webtitletag", "点单红包说明");
                context.startActivity(it5);
                break;
        }
    }

    /**
     * Video completion needs no handling here; voice completion has its own listener, set in
     * prepareAudio.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    /**
     * The layout must be inflated before bindViews looks up views. readIntentExtras must come
     * before initData, which reads the ids and the comments list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill);
        readIntentExtras();
        bindViews();
        initData();

        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    /**
     * Cancels the minute ticker, stops and releases the voice player, and releases the video view.
     * Setting videoView to null makes the null checks elsewhere skip it afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }
        if (null != voicePlayer) {
            voicePlayer.stop();
            voicePlayer.release();
        }
        if (null != videoView) {
            videoView.releaseVideo();
            videoView = null;
        }
    }

    /**
     * Returns false for video errors, as it does for info events below, reporting them as not
     * handled.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    /**
     * Voice audio is paused whenever the page leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The icon and GIF are reset to the same stopped state as a manual pause in
        // toggleVoicePlayback.
        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.pause();
            voicePlayIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.skill_voice_play_icon));
            GifDrawable anim = (GifDrawable) voiceAnimIcon.getDrawable();
            anim.stop();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }

    /**
     * Reloads the song-sheet count each time the page comes to the foreground, so the label shows
     * the server's current count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSongSheetCount();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    }
}
