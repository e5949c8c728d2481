/*
 * Shows a vertical, swipeable feed of short videos passed in through the Intent, with one shared
 * VideoView moved into whichever page is selected and played through a cache manager's proxy URL.
 * onCreate builds the views, pager and player, then starts playback at the requested index once
 * the pager has laid out its pages. Page-change callbacks track scroll direction and pause or
 * resume preloading, and each selection hands the player to the new page. Item taps on follow,
 * chat, comment, reward and avatar views go through onItemClick, which opens dialogs or screens
 * and updates the local video list and on-screen counters from async callbacks.
 */
package com.alvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.player.VideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.CommentDialog;
import com.alvorix.activity.ipresenter.ViewPositionListener;
import com.alvorix.adapter.TiktokAdapter;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.player.TikTokController;
import com.alvorix.player.VideoCacheManager;
import com.alvorix.utils.CacheUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.VerticalViewPager;

import app.callback.DataCallback;

import api.GraphicRepository;
import api.SocialApiImpl;
import api.SwitchServiceImpl;

import java.util.ArrayList;
import java.util.List;

public class YYSTrillVideoActivity extends YYSBaseActivity implements ViewPositionListener, View.OnClickListener {

    /**
     * Holds videoList and videoView and reports item taps back through onItemClick.
     */
    private TiktokAdapter adapter;
    private TikTokController controller;
    private VerticalViewPager viewPager;
    public VideoView videoView;
    private FrameLayout container;

    /**
     * Index of the page whose video is playing. It is -1 until initViews reads the Intent, and
     * playVideo updates it only after it finds a matching page.
     */
    private int currentPosition = -1;
    /**
     * True while the drag heads toward an earlier page. It is passed to the preload calls so the
     * cache manager knows the direction.
     */
    private boolean isScrollUp;

    private VideoCacheManager videoManager;
    private List<GraphicDomain> videoList = new ArrayList<>();
    /**
     * Icon from the most recently tapped follow button. The follow and unfollow callbacks flip its
     * selected state when the server answers.
     */
    private ImageView followIcon;
    /**
     * Counter views captured at tap time, so dialog callbacks can rewrite the number shown on that
     * page.
     */
    private TextView rewardNumText;
    private TextView commentNumText;
    private CommentDialog commentDialog;
    private GiftDialog giftDialog;
    private TextView recommendMeText;
    /**
     * Filled from the config switch read in loadAutoPlayConfig. The adapter receives the value it
     * holds when initViewPager runs.
     */
    private boolean autoPlay = true;
    private TextView recommendTitle;
    private ImageView reportButton;
    /**
     * The "flag" Intent extra. A value of 1 shows the recommend title and lets loadRecommendConfig
     * reveal the recommend link.
     */
    private int sourceFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yystrill_video);
        initViews();
        setupWindowInsets();
        initVideoView();
        initViewPager();
        videoManager = VideoCacheManager.getInstance(this);
        // Moves the pager to the start index before any page is laid out. onPageSelected skips
        // that index because it already equals currentPosition.
        viewPager.setCurrentItem(currentPosition);
        // Posted because playVideo searches the pager's child views, and those exist only after
        // the pager has laid out.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                playVideo(currentPosition);
            }
        });
        loadAutoPlayConfig();
        loadRecommendConfig();
    }

    private void initViews() {
        // This empty list is replaced a few lines down by the Intent's "videolist" extra.
        videoList = new ArrayList<>();
        container = (FrameLayout) findView(R.id.fl_container);
        recommendMeText = (TextView) findView(R.id.tv_recommend_me);
        recommendTitle = (TextView) findView(R.id.tv_recommend_title);
        reportButton = (ImageView) findView(R.id.ivReport);
        container.setOnClickListener(this);
        recommendMeText.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        videoList = (List<GraphicDomain>) getIntent().getSerializableExtra("videolist");
        // Defaults to 0 when no position extra was sent.
        currentPosition = Integer.valueOf(getIntent().getIntExtra("position", 0));
        sourceFlag = getIntent().getIntExtra("flag", 0);
        if (sourceFlag == 1) {
            recommendTitle.setVisibility(View.VISIBLE);
        } else {
            recommendTitle.setVisibility(View.GONE);
        }
    }

    // 全面屏沉浸式显示
    protected void setupWindowInsets() {
        // Keeps the left, right and bottom system insets but sets the top inset to 0. Content then
        // draws under the now transparent status bar, matching the immersive comment above.
        View view = getWindow().getDecorView();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
            return defaultInsets.replaceSystemWindowInsets(defaultInsets.getSystemWindowInsetLeft(),
                    0,
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom());
        });

        ViewCompat.requestApplyInsets(view);
        getWindow().setStatusBarColor(ContextCompat.getColor(this,android.R.color.transparent));
    }

    private void initVideoView() {
            // A single player instance shared by all pages. It loops its clip and has the
            // TikTokController attached before any page receives it.
            videoView = new VideoView<>(this);
            videoView.setLooping(true);
            videoView.setScreenScaleType(0);
            controller = new TikTokController(this);
            videoView.setVideoController(controller);
    }

    private void initViewPager() {
        viewPager = (VerticalViewPager) findViewById(R.id.vvp);
        // Keeps up to four pages on each side of the current one alive. playVideo can only start
        // pages that exist as child views.
        viewPager.setOffscreenPageLimit(4);
        adapter = new TiktokAdapter(videoList, videoView, autoPlay, this);
        adapter.setItemViewListener(this);
        viewPager.setAdapter(adapter);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // preload only while the pager is at rest
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    videoManager.resumePreload(currentPosition, isScrollUp);
                } else {
                    videoManager.pausePreload(currentPosition, isScrollUp);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // The position argument is the page at the top of the visible area. With
                // currentPosition 5, dragging toward page 4 reports 4, giving true; dragging
                // toward page 6 reports 5, giving false.
                isScrollUp = position < currentPosition;
             }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Ignores reselection of the page that is already playing, so it does not restart.
                if (position == currentPosition) return;
                playVideo(position);
                // Hides the report button when the selected video belongs to the logged-in user.
                // The size check skips indexes past the list.
                if (position < videoList.size()) {
                    if (videoList.get(position).getSsId() == (Sheng.getInstance().getCurrentUser().getSsId())) {
                        reportButton.setVisibility(View.GONE);
                    } else {
                        reportButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void playVideo(int position) {
        // Walks only the laid-out pages and reads each page's holder from its view tag. If no page
        // matches the position, nothing plays and currentPosition stays as it was.
        int index = viewPager.getChildCount();
        for (int i = 0; i < index; i++) {
            View view = viewPager.getChildAt(i);
            TiktokAdapter.TiktokViewHolder viewHolder = (TiktokAdapter.TiktokViewHolder) view.getTag();
            if (viewHolder.position == position) {
                // Stops the previous clip and detaches the shared player from its old page before
                // it is reused.
                videoView.release();
                MyUtils.removeFromParent(videoView);
                String videoUrl = MyUtils.getFullUrl(videoList.get(position).getWorkUrl());
                // Turns the full work URL into the cache manager's play URL, so playback can use
                // cached or preloaded data.
                String proxyUrl = videoManager.getPlayUrl(videoUrl);
                new StringBuilder().append("position: ").append(position).append("  url: ").append(proxyUrl);
                videoView.setUrl(proxyUrl);
                videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                    @Override
                    public void onPlayStateChanged(int state) {
                    }

                    @Override
                    public void onPlayerStateChanged(int state) {

                    }
                });
                // Registers this page's overlay view with the controller so it follows the player
                // state.
                controller.addControlComponent(viewHolder.tikTokView, true);
                // Index 0 puts the video beneath the page's other child views.
                viewHolder.container.addView(videoView, 0);
                videoView.start();
                // Updated only after start, so onPageSelected and the report button act on the
                // page that really plays.
                currentPosition = position;
                break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        ViewGroup rootView = (ViewGroup) view.getParent();
        switch (view.getId()) {
            case R.id.follow_im:
                followIcon = (ImageView) rootView.findViewById(R.id.follow_im);
                // A relation of 0 means not followed, so the tap follows; any other value
                // unfollows.
                if (videoList.get(position).getRelation() == 0) {
                    followUser(videoList.get(position).getSsId(),position);
                } else {
                    unfollowUser(videoList.get(position).getSsId(), position);
                }
                break;
            case R.id.btn_order_chat:
                // Opens a private chat with the video owner's ssid and account id, or sends the
                // user to login when not logged in.
                if (Sheng.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(getContext(), YYSSendPrivateMsgActivity.class);
                    intent.putExtra("private_msg_ssid", videoList.get(position)
                            .getSsId());
                    intent.putExtra("private_msg_accid", videoList.get(position).getAccId());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, YYKkLoginActivity.class));
                }
                break;
            case R.id.ll_comment:
                commentNumText = (TextView) view.findViewById(R.id.tv_comment_num);
                // A fresh dialog is built for each tap so it is bound to the tapped work's id.
                if (commentDialog != null) {
                    commentDialog = null;
                }
                commentDialog = new CommentDialog(this, videoList.get(position).getWorkId());
                commentDialog.show();
                commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Runs when the dialog closes and re-reads the work's stats, so the
                        // comment counter shows comments added meanwhile.
                        loadVideoStats(videoList.get(position).getWorkId(), 0);
                    }
                });
                break;
            case R.id.ll_reward:
                rewardNumText = (TextView) view.findViewById(R.id.tv_reward_num);
                // One gift dialog is created lazily and reused, and its target and work are reset
                // on each tap.
                if (giftDialog == null) {
                    giftDialog = new GiftDialog(mContext);
                }
                if (Sheng.getInstance().isLoggedIn()) {
                    // Stops a logged-in user from sending a gift to their own video. An owner ssid
                    // of 0 or less never matches.
                    if (videoList.get(position).getSsId()>0 &&
                            videoList.get(position).getSsId() == AppConfig.getLoginUserSsid()) {
                        showToast("不能给自己送礼哦~");
                        return;
                    }
                    giftDialog.setTargetUserId(videoList.get(position).getSsId());
                    giftDialog.setChatInfo(videoList.get(position).getWorkId(), true,null);
                    giftDialog.show();
                    giftDialog.setOnSendGiftListener(new GiftDialog.GiftSentListener() {
                        @Override
                        public void onGiftSent(GiftDomain gift, int count, boolean success) {
                            // Adds one to the list's stored gift count each time the listener
                            // fires, so 7 becomes 8, then writes it to the captured counter.
                            int sendGiftNum = videoList.get(position).getSendGiftNum() + 1;
                            videoList.get(position).setSendGiftNum(sendGiftNum);
                            rewardNumText.setText(""+ sendGiftNum);
                        }
                    });
                } else {
                    startActivity(new Intent(mContext, YYKkLoginActivity.class));
                }
                break;
            case R.id.rd_im_head:
                // The bounds check keeps a stale position from opening a profile for a missing
                // item.
                if (videoList.size() > position) {
                    Intent intent = new Intent(mContext, YYSUserZoneActivity.class);
                    intent.putExtra("userzonessid", videoList.get(position).getSsId());
                    mContext.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches fresh details for the work cpId. Type 0 writes the comment count and any other type
     * writes the gift count. A null result or an error leaves the text unchanged, and the only
     * shown caller passes 0.
     */
    private void loadVideoStats(long cpId, final int type) {
        GraphicRepository.getInstance().loadBoardDetail(cpId, new DataCallback<GraphicDomain>() {
            @Override
            public void onSuccess(GraphicDomain result) {
                if (result == null) {
                    return;
                }
                if (type == 0) {
                    commentNumText.setText(result.getCommentNum()+"");
                } else {
                    rewardNumText.setText(result.getSendGiftNum()+"");
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void unfollowUser(long ssid, final int position) {
        SocialApiImpl.getInstance().fetchUserInfo(ssid, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // A result of 1 means the unfollow succeeded. The list entry goes back to relation
                // 0 and the icon is deselected.
                if (result == 1) {
                    showToast(getString(R.string.CancelFocusSuccess));
                    videoList.get(position).setRelation(0);
                    followIcon.setSelected(false);
                    // After unfollowing, the sticky-top session list is scanned and any P2P
                    // session with id "lp" plus the ssid is removed. The removal's callbacks do
                    // nothing.
                    List<StickTopSessionInfo> stickTopSessionInfoList = NIMClient.getService(MsgService.class).queryStickTopSessionBlock();
                    for (int i = 0; i < stickTopSessionInfoList.size(); i++) {
                        if (stickTopSessionInfoList.get(i).getSessionId().equals("lp" + ssid)) {
                            NIMClient.getService(MsgService.class).removeStickTopSession("lp" + ssid, SessionTypeEnum.P2P, "")
                                    .setCallback(new RequestCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void param) {
                                        }

                                        @Override
                                        public void onFailed(int code) {
                                        }

                                        @Override
                                        public void onException(Throwable exception) {
                                        }
                                    });
                        }
                    }
                } else {
                    // Any non-1 result and any error show the same failure message.
                    showToast("取消" + getString(R.string.FocusFailure));
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("取消" + getString(R.string.FocusFailure));
            }
        });
    }

    public void loadAutoPlayConfig() {
        // The boolean answer for switch 18 becomes autoPlay. An error keeps the default of true.
        SwitchServiceImpl.getInstance().setSwitchEnabled(18, new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                autoPlay = result;
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void loadRecommendConfig() {
        SwitchServiceImpl.getInstance().setSwitchEnabled(19, new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The recommend link shows only when switch 19 is on and the screen was opened
                // with flag 1. Every other case hides it, and an error leaves it as laid out.
                if (result) {
                    if (sourceFlag == 1) {
                        recommendMeText.setVisibility(View.VISIBLE);
                    } else {
                        recommendMeText.setVisibility(View.GONE);
                    }
                } else {
                    recommendMeText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void followUser(long ssid, final int position) {

        SocialApiImpl.getInstance().setUserFlag(ssid, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // A result of 1 marks the item followed and selects the icon. A result of -1 shows
                // the Concerned message, and anything else or an error shows the failure message.
                if (result == 1) {
                    showToast(getString(R.string.FocusSuccess));
                    videoList.get(position).setRelation(1);
                    followIcon.setSelected(true);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend_me:
                Intent intent = new Intent(this, YYSWebViewActivity.class);
                intent.putExtra("weburltag", ResourceUrls.vedioShareUrl);
                intent.putExtra("isVisable",false);
                startActivity(intent);
                break;
            case R.id.ivReport:
                // Reports the owner of the video at currentPosition. The check skips the dialog
                // when that index is past the list's end.
                if (currentPosition < videoList.size()) {
                    GraphicDomain graphicDomain = videoList.get(currentPosition);
                    ReportDialog reportDialog = new ReportDialog(mContext,
                            graphicDomain.getSsId(), 1, mContext.getResources().getString(R.string.this_user), "");
                    reportDialog.show();
                }
                break;
            // Tapping the outer container closes the screen.
            case R.id.fl_container:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and the cache manager, then clears the list and the app cache when
        // the screen is destroyed.
        if (videoView != null) {
            videoView.release();
        }
        videoManager.release();
        videoView = null;
        videoList.clear();
        CacheUtils.clearAllCache(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the event still goes to the superclass afterward.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        if (keyCode == KeyEvent.KEYCODE_HOME && videoView != null) {
            videoView.pause();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the shared player with the activity lifecycle. The null check covers
        // the state after onDestroy has cleared the field.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }
}
