/*
 * Shows a swipeable deck of stranger cards, each with a voice clip, a photo and buttons for
 * greeting, entering a room and following or ordering. onCreate builds the handler and list, binds
 * the views and sets up the pager, whose adapter shares strangerList. loadStrangers and
 * filterStrangers fill that list from AppApiClient, leaving out the logged-in user and anyone
 * without audio. showStranger binds one card and starts its clip and photo loads. scrollTime acts
 * as a generation counter, so late audio preparations and image loads for an earlier card are
 * ignored, while playbackHandler polls the MediaPlayer every 100 ms to drive the countdown ring
 * and fade the overlay.
 */
package com.alvorix.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.GenderScreeningDialog;
import com.alvorix.adapter.StrangerAdapter;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.domain.StrangerModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.im.account.SwitchCacheChecker;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.CircleProgressLayout;
import com.alvorix.widget.EveryRoundImageView;
import com.alvorix.widget.Fuzzy_Background;
import com.alvorix.widget.SquareWidthImageView;
import com.alvorix.widget.ToastUtil;
import com.alvorix.widget.jazzy.JazzyViewPager;

import app.callback.ViewLifecycleListener;
import app.callback.DataCallback;

import api.SessionInviteApiImpl;
import api.AppApiClient;
import api.SocialApiImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.event.MessageSender;

public class YYSStrangerActivity extends YYSBaseActivity implements ViewLifecycleListener, View.OnClickListener {
    private StrangerAdapter adapter;
    private List<StrangerModelDomain> strangerList;
    private JazzyViewPager viewPager;
    private ImageView backIcon;
    private ImageView rightIcon;
    private ImageView screeningIcon;
    private TextView soundCardTextView;
    private ImageView helpIcon;
    private LinearLayout enterRoomLayout;
    private ImageView enterRoomIcon;
    private TextView enterRoomTextView;
    private LinearLayout chatLayout;
    private ImageView chatIcon;
    private TextView chatTextView;
    private LinearLayout flowLayout;
    private ImageView flowIcon;
    private TextView flowTextView;
    private ImageView userHeadView;
    private EveryRoundImageView shadowImageView;
    private ImageView heartIcon;
    private CircleProgressLayout voiceProgressLayout;
    /**
     * currentPosition is the page the pager last selected; lastSelectedPosition is the page
     * showStranger last bound, and when the two are equal showStranger returns early.
     */
    private int currentPosition = -1;
    private int lastSelectedPosition = -1;
    /**
     * Stranger bound by the last showStranger; greet, enterRoom and handleFlowClick act on it and
     * return at once while it is null.
     */
    private StrangerModelDomain currentStranger;
    private int pendingCount = 0;
    /**
     * Allows one greeting per displayed card; greet clears it and showStranger sets it back to
     * true.
     */
    private boolean canGreet = true;
    private MediaPlayer mediaPlayer;
    private ExecutorService executor = Executors.newCachedThreadPool();
    private Handler playbackHandler;
    /**
     * Set to 1 by onPrepared once a clip starts and back to 0 on a page change; the handler fades
     * the overlay only while it is 1.
     */
    private int playState = 0;
    /**
     * Counts the 100 ms ticks that faded the overlay; on completion more than one tick is required
     * before the overlay and heart are hidden.
     */
    private int voiceTickCount = 0;
    /**
     * True only after the current clip has prepared for the card that is still shown; the
     * play/pause ring refuses to act until then.
     */
    private boolean voicePrepared;
    /**
     * Incremented by every showStranger that binds a card; callbacks capture its value and compare
     * it later to tell whether their card is still the current one.
     */
    private int scrollTime;
    /**
     * Root view of the first pager page, stored by firstViewCreate; a finished list load shows
     * card 0 in it only once this is set.
     */
    private View rootView;
    private Bitmap currentBitmap;
    private GenderScreeningDialog screeningDialog;
    private SimpleTarget<Bitmap> glideTarget;
    /**
     * -2 means the intent passed no sex; loadStrangers then derives the sex from the logged-in
     * user, and any other value is sent as is.
     */
    private int sexFilter = -2;
    private ImageLoader.BitmapLoadCallback bitmapCallback;

    /**
     * Records the first page's view and binds card 0. If the list is still empty, showStranger
     * does nothing and leaves lastSelectedPosition at -1, so the later load can bind card 0 again.
     */
    @Override
    public void firstViewCreate(View view) {
        this.rootView = view;
        this.currentPosition = 0;
        this.showStranger(0, view);
    }

    @Override
    public void onPageSelected2(int position) {
    }

    /**
     * Like stopVoice and startVoice, this swallows every exception, including the
     * NullPointerException raised while no clip has been played yet and mediaPlayer is still null.
     */
    private void pauseVoice() {
        try {
            this.mediaPlayer.pause();
        }
        catch (Exception e) {
        }
    }

    /**
     * Wraps the text in a peer-to-peer NIM message and sends it with the resend flag off.
     */
    private void sendTextMessage(String targetId, String content) {
        this.sendMessage5(MessageBuilder.createTextMessage(targetId, SessionTypeEnum.P2P, content), false);
    }

    private void enterRoom() {
        if (this.currentStranger == null) {
            return;
        }
        if (!Sheng.getInstance().isLoggedIn()) {
            this.startActivity(new Intent(this, YYKkLoginActivity.class));
            return;
        }
        // A crId of 0 means the stranger is in no room, so this button greets instead;
        // showStranger relabels the button on the same check.
        if (0L == this.currentStranger.getCrId()) {
            this.greet();
            return;
        }
        RoomEnterHelper.resetAndEnterRoom(this, String.valueOf(this.currentStranger.getCrId()));
    }

    private void initViewPager() {
        float scale = 0.76f;
        // The pager spans 76% of the screen width and is 80 dp taller than it is wide; a 1080 px
        // screen gives 820 px (820.8 truncated) wide and 820 px plus 80 dp tall.
        int width = (int)((((float)MyUtils.getScreenWidth(this))) * scale);
        ViewGroup.LayoutParams layoutParams = this.viewPager.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = MyUtils.dipToPx(80.0f) + width;
        this.viewPager.setLayoutParams(layoutParams);
        // Sets the adapter over strangerList and starts the first load.
        this.initAdapter();
        // The dialog reports the chosen tag and sex to filterStrangers and starts from the current
        // sexFilter.
        this.screeningDialog = new GenderScreeningDialog(this.mContext, false, this::filterStrangers, this.sexFilter);
    }

    private void stopVoice() {
        try {
            this.mediaPlayer.stop();
        }
        catch (Exception e) {
        }
    }

    private void startVoice() {
        try {
            this.mediaPlayer.start();
            // Resuming also restarts the 100 ms progress polling, which the handler ends by itself
            // once the player stops playing.
            this.playbackHandler.sendEmptyMessageDelayed(0, 100L);
        }
        catch (Exception e) {
        }
    }

    private void sendMessage5(IMMessage message, boolean resend) {
        // Each outgoing message carries the sender's profile map as its remote extension.
        message.setRemoteExtension(this.buildRemoteExtension());
        // Sending is asynchronous, and neither outcome changes any state of this screen.
        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(new RequestCallback<Void>() {

            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailed(int code) {
                StringBuilder builder = new StringBuilder();
                builder.append("\u79c1\u4fe1\u53d1\u9001\u5931\u8d25 code : ");
                builder.append(code);
            }

            @Override
            public void onException(Throwable exception) {
                StringBuilder builder = new StringBuilder();
                builder.append("\u79c1\u4fe1\u53d1\u9001\u5f02\u5e38");
                builder.append(exception.getLocalizedMessage());
            }
        });
    }

    private void greet() {
        if (this.currentStranger == null) {
            return;
        }
        if (Sheng.getInstance().isLoggedIn()) {
            try {
                // The try covers the send, so an exception while sending skips both clearing
                // canGreet and the success toast.
                if (this.canGreet) {
                    // The session id is the stranger's ssId prefixed with "lp", and the message
                    // text is fixed.
                    this.sendTextMessage("lp" + this.currentStranger.getSsId(), "\u5f88\u559c\u6b22\u4f60\u7684\u58f0\u97f3\uff0c\u4ea4\u4e2a\u670b\u53cb\u5427~");
                    // The count is fetched but not used; both callbacks are empty.
                    SessionInviteApiImpl.getInstance().fetchFriendCount(this.currentStranger.getSsId(), new DataCallback<Long>() {
                        @Override
                        public void onError(Exception e) {
                        }

                        @Override
                        public void onSuccess(Long count) {
                        }
                    });
                    // Blocks further greetings on this card until showStranger binds a new one.
                    this.canGreet = false;
                    this.showToast("\u6253\u62db\u547c\u6210\u529f");
                    return;
                }
                this.showToast("\u77dc\u6301\u70b9~\u60a8\u5df2\u6253\u8fc7\u62db\u547c\uff01");
            }
            catch (Exception e) {
            }

            return;
        }
        // Guests are sent to the login screen instead of greeting.
        this.startActivity(new Intent(this, YYKkLoginActivity.class));
    }

    private void playAudio(String path, int scrollTime) {
        // Cleared first so the play/pause ring is disabled while the new clip prepares.
        this.voicePrepared = false;
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        }
        try {
            // stop then reset brings a reused player back to the idle state, where setDataSource
            // is allowed again.
            this.mediaPlayer.stop();
            this.mediaPlayer.reset();
            // 3 is AudioManager.STREAM_MUSIC.
            this.mediaPlayer.setAudioStreamType(3);
            ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(path);
            this.mediaPlayer.setDataSource(path);
            // Preparation runs in the background; the listeners below decide what happens when it
            // ends.
            this.mediaPlayer.prepareAsync();
            this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // only play if the user has not scrolled to another card meanwhile
                    if (scrollTime == YYSStrangerActivity.this.scrollTime) {
                        // playState 1 lets the handler fade the overlay, and voicePrepared is set
                        // only after start so the ring toggles a running player.
                        YYSStrangerActivity.this.playState = 1;
                        mediaPlayer.start();
                        YYSStrangerActivity.this.voicePrepared = true;
                        YYSStrangerActivity.this.playbackHandler.sendEmptyMessageDelayed(0, 100L);

                    } else {
                        // A stale clip stays prepared but unplayed, and the ring keeps refusing to
                        // toggle it.
                        YYSStrangerActivity.this.voicePrepared = false;
                    }
                }
            });


            this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // More than one tick means the clip played with the overlay fading, so message
                    // 1 hides the overlay and heart; a clip that ends after one tick or none
                    // leaves them.
                    if (YYSStrangerActivity.this.voiceTickCount > 1) {
                        YYSStrangerActivity.this.playbackHandler.sendEmptyMessage(1);
                    }

                    // Polling stops and the ring is set back to full.
                    YYSStrangerActivity.this.playbackHandler.removeMessages(0);
                    YYSStrangerActivity.this.voiceProgressLayout.setProgress(1.0f);

                }
            });
        } catch (IOException e) {
            // Only an IOException from setDataSource is caught here; the user gets an error toast.
            e.printStackTrace();
            YYSStrangerActivity.this.showToast("音频错误");
        }
    }

    private void loadStrangers() {
        // -1 is sent for guests.
        int sex = -1;
        if (Sheng.getInstance().isLoggedIn()) {
            // With no explicit filter, a user whose sex is 1 requests sex 0, and any other user
            // requests sex 1; a user with sex 2, for example, requests 1.
            if (this.sexFilter == -2) {
                sex = 0;
                if (Sheng.getInstance().getCurrentUser().getSex() == 1) {
                }
                else {
                    sex = 1;
                }
            }
            else {
                sex = this.sexFilter;
            }
        }
        // Requests strangers for today's date string with a fixed tag.
        AppApiClient.getInstance().loadStrangers(MyUtils.getStringDate(), "\u63a8\u8350", sex, new DataCallback<List<StrangerModelDomain>>() {

            @Override
            public void onError(Exception e) {
                YYSStrangerActivity.this.showToast("获取陌生人信息失败");
            }

            @Override
            public void onSuccess(List<StrangerModelDomain> data) {
                // A null result keeps the previous list.
                if (data != null) {
                    // Cleared in place because the adapter holds this same list object.
                    YYSStrangerActivity.this.strangerList.clear();
                    for (StrangerModelDomain item : data) {
						// Leaves out the logged-in user's own card and every stranger without
						// audio, so each listed card has a clip.
						if (Sheng.getInstance().getCurrentUser().getSsId() != item.getSsId() && !TextUtils.isEmpty(item.getAudioInfo())) {
							YYSStrangerActivity.this.strangerList.add(item);
						}
                    }

                    if (!YYSStrangerActivity.this.strangerList.isEmpty()
                            && YYSStrangerActivity.this.strangerList.get(0) != null
                            && (YYSStrangerActivity.this.strangerList.get(0).getSsId() > 0)) {
                        // Prefetches profile text for the first card, as onPageSelected does for
                        // later pages.
                        SocialApiImpl.getInstance().fetchProfileText("4",
                                "" + (YYSStrangerActivity.this.strangerList.get(0).getSsId()), null);
                    }

					// If the first page does not exist yet, firstViewCreate binds card 0 once it
					// is created.
					if (YYSStrangerActivity.this.rootView != null) {
						YYSStrangerActivity.this.currentPosition = 0;
						YYSStrangerActivity.this.showStranger(0, YYSStrangerActivity.this.rootView);
					}

                }
            }
        });
    }


    /**
     * Builds the profile map attached to each message: nickname, avatar, badge and charm fields
     * come from the current user, while the vip and family keys get fixed values.
     */
    private Map<String, Object> buildRemoteExtension() {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", user.getNickname());
        map.put("userPrifileUrl", user.getProfilePath());
        map.put("vip", -1);
        map.put("vipIcoUrl", "");
        map.put("vipIcoUrl2", "");
        map.put("vip_valid", 0);
        map.put("familyid", "-1");
        map.put("familyname", "");
        map.put("daemonName", Sheng.getInstance().getCurrentUser().getDaemonName());
        map.put("medalIcoUrl", Sheng.getInstance().getCurrentUser().getMedalIcoUrl());
        UserDomain instance = Sheng.getInstance().getCurrentUser();
        map.put("charmConfigId", instance.getCharmConfigId());
        map.put("charmConfigName", instance.getCharmConfigName());
        map.put("charmTxtIconUrl", instance.getCharmTxtIconUrl());
        map.put("charmIconUrl", instance.getCharmIconUrl());
        return map;
    }

    private void handleFlowClick() {
        if (this.currentStranger == null) {
            return;
        }
        // Guests are sent to the login screen.
        if (!Sheng.getInstance().isLoggedIn()) {

            this.startActivity(new Intent(this, YYKkLoginActivity.class));
            return;
        }
        // voiceSource 1 opens the skill page, 2 and 3 open the user zone or follow, and any other
        // value does nothing.
        if (1 == this.currentStranger.getVoiceSource()) {
            long skillId = this.currentStranger.getSkillId();
            // A skillId of 0 or less shows an error toast instead of opening the page.
            if (0L >= skillId) {
                this.showToast("\u6280\u80fd\u4fe1\u606f\u9519\u8bef\uff0c\u65e0\u6cd5\u67e5\u770b");
                return;
            }
            Intent intent = new Intent(this, YYSSkillActivity.class);
            // The skill id is passed as a string extra.
            intent.putExtra("skillId", "" + skillId);
            this.startActivity(intent);
            return;
        }
        if (2 == this.currentStranger.getVoiceSource() || 3 == this.currentStranger.getVoiceSource()) {
            // A stranger with a skill, whose button showStranger labels for ordering, opens the
            // user zone straight at its skill list; everyone else is followed.
            if (1 == this.currentStranger.getSkillExists()) {
                Intent intent = new Intent(this, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", this.currentStranger.getSsId());
                intent.putExtra("jumpSkillList", true);
                this.startActivity(intent);
                return;
            }
            SocialApiImpl.getInstance().setUserFlag(this.currentStranger.getSsId(), new DataCallback<Long>() {
                @Override
                public void onError(Exception e) {
                    YYSStrangerActivity.this.showToast("关注失败");
                }

                @Override
                public void onSuccess(Long flag) {
                    // The returned flag picks the toast: 1 for success, -1 for already followed,
                    // and any other value for failure.
                    if (flag == 1) {
						YYSStrangerActivity.this.showToast("关注成功");
                    }
                    else if (flag == -1) {
						YYSStrangerActivity.this.showToast("已关注");
                    }
                    else {
						YYSStrangerActivity.this.showToast("关注失败");
                    }
                }
            });
        }
    }

    private void filterStrangers(String tag, int sex) {
        AppApiClient.getInstance().loadStrangers(MyUtils.getStringDate(), tag, sex, new DataCallback<List<StrangerModelDomain>>() {
            @Override
            public void onError(Exception e) {
				YYSStrangerActivity.this.showToast("筛选失败~");
            }


            @Override
            public void onSuccess(List<StrangerModelDomain> data) {
                // A null or empty result leaves the list and the bound card unchanged.
                if (data != null && data.size() > 0) {
                    YYSStrangerActivity.this.strangerList.clear();
                    for (StrangerModelDomain item : data) {
                        if (Sheng.getInstance().getCurrentUser().getSsId() != item.getSsId() && !TextUtils.isEmpty(item.getAudioInfo())) {
                            YYSStrangerActivity.this.strangerList.add(item);
                        }
                    }
                    // The adapter is told here because the pages must redraw with the filtered
                    // data.
                    YYSStrangerActivity.this.adapter.notifyDataSetChanged();
                    YYSStrangerActivity.this.voiceTickCount = 0;
                    if (YYSStrangerActivity.this.rootView == null) {
                        return;
                    }
                    else {
                        // Reset so showStranger is not skipped when the kept position equals the
                        // one bound before the filter.
                        YYSStrangerActivity.this.lastSelectedPosition = -1;
                    }
                    // A nonzero position still inside the new list is kept and rebound in its
                    // existing page view; position 3 with 5 new entries stays on 3, while position
                    // 7 with 5 entries falls back to 0.
                    if (YYSStrangerActivity.this.currentPosition > 0 && YYSStrangerActivity.this.currentPosition < YYSStrangerActivity.this.strangerList.size()) {
                        View itemView = YYSStrangerActivity.this.viewPager.findViewForPosition(YYSStrangerActivity.this.currentPosition);

                        YYSStrangerActivity.this.showStranger(YYSStrangerActivity.this.currentPosition, itemView);
                        YYSStrangerActivity.this.viewPager.setCurrentItem(YYSStrangerActivity.this.currentPosition);
                        return;
                    }
                    YYSStrangerActivity.this.currentPosition = 0;

                    // Position 0 is bound in rootView, the first page's view.
                    YYSStrangerActivity.this.showStranger(0, YYSStrangerActivity.this.rootView);
                    YYSStrangerActivity.this.viewPager.setCurrentItem(0);
                }
            }
        });
    }

    /**
     * Binds one page view to a stranger, then starts its clip and photo loads; it returns early
     * when this position is already bound or the list is empty.
     */
    private void showStranger(int position, View view) {
        if (this.lastSelectedPosition == position) {
            return;
        }
        if (this.strangerList != null && this.strangerList.size() > 0) {
            // The stranger is picked by scrollTime modulo the list size, not by position: with 5
            // strangers and scrollTime 7, the card shows entry 2.
            int rIdx = this.scrollTime % this.strangerList.size();
            this.currentStranger = this.strangerList.get(rIdx);

            try {
                // Reports that this stranger was shown; a failure is only printed.
                SocialApiImpl.getInstance().reportUser("\u97f3\u7f18\u901f\u914d", this.currentStranger.getSsId(), 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.lastSelectedPosition = position;
            // Incremented before timeTemp is captured, so timeTemp holds this binding's
            // generation.
            this.scrollTime = this.scrollTime + 1;
            // All three action buttons are hidden first and shown again below according to the
            // stranger.
            this.enterRoomLayout.setVisibility(View.INVISIBLE);
            this.chatLayout.setVisibility(View.INVISIBLE);
            this.flowLayout.setVisibility(View.INVISIBLE);
            int timeTemp = this.scrollTime;

            Context context = view.getContext();
            final SquareWidthImageView userHeadIV = (SquareWidthImageView) view.findViewById(R.id.iv_stranger_item_user_head);
            this.shadowImageView = view.findViewById(R.id.iv_stranger_item_user_head_shadow);
            // The overlay is reset to a rounded, mostly opaque white layer at full alpha for each
            // new card, and the heart is reset in the same way.
            this.shadowImageView.setRadius(6.0f, 6.0f, 6.0f, 6.0f);
            this.shadowImageView.setAlpha(1.0f);
            this.shadowImageView.setImageDrawable(new ColorDrawable(Color.parseColor("#ccffffff")));
            this.shadowImageView.setVisibility(View.VISIBLE);
            this.heartIcon = (ImageView) view.findViewById(R.id.iv_stranger_item_user_head_heart);
            this.heartIcon.setAlpha(1.0f);
            this.heartIcon.setVisibility(View.VISIBLE);
            TextView nickNameTV = (TextView) view.findViewById(R.id.tv_stranger_item_name);
            // The text fields are hidden while binding and made visible again further down.
            nickNameTV.setVisibility(View.INVISIBLE);
            TextView onlineStateTV = (TextView) view.findViewById(R.id.tv_state);
            onlineStateTV.setVisibility(View.INVISIBLE);
            LinearLayout ageSexLayout = (LinearLayout) view.findViewById(R.id.ll_age);
            ageSexLayout.setVisibility(View.INVISIBLE);
            ImageView ageIV = (ImageView) view.findViewById(R.id.iv_age);
            TextView ageTV = (TextView) view.findViewById(R.id.tv_age);
            TextView sexTV = (TextView) view.findViewById(R.id.tv_sex);
            TextView cosntTV = (TextView) view.findViewById(R.id.tv_stranger_item_const);
            cosntTV.setVisibility(View.INVISIBLE);
            LinearLayout familyIdTV = (LinearLayout) view.findViewById(R.id.ll_zone_family);
            familyIdTV.setVisibility(View.INVISIBLE);
            TextView labelOne = (TextView) view.findViewById(R.id.tv_label_one);
            TextView labelTow = (TextView) view.findViewById(R.id.tv_label_tow);
            TextView labelTri = (TextView) view.findViewById(R.id.tv_label_tri);
            labelOne.setVisibility(View.INVISIBLE);
            labelTow.setVisibility(View.INVISIBLE);
            labelTri.setVisibility(View.INVISIBLE);
            // Tags fill three fixed slots in order; any tags beyond the third are ignored, and a
            // null tag leaves its slot hidden.
            if (this.currentStranger != null) {
                List<SSTagDetailInfoModel> tagList = this.currentStranger.getCharacterTag();
                int i = 0;
                while (true) {
                    if (i >= tagList.size()) {
                        break;
                    }
                    SSTagDetailInfoModel stagDetailInfoModel = tagList.get(i);
                    if (i == 0) {
                        this.bindTag(labelOne, stagDetailInfoModel);
                    }
                    else if (i == 1) {
                        this.bindTag(labelTow, stagDetailInfoModel);
                    }
                    else if (i == 2) {
                        this.bindTag(labelTri, stagDetailInfoModel);
                    }
                    i++;
                }
            }
            TextView roomName = (TextView) view.findViewById(R.id.tv_currRoom);
            CircleProgressLayout cpl = (CircleProgressLayout) view.findViewById(R.id.circle_layout_skill_cer_voice);
            // The ring starts full. The field lets the handler and the completion listener reach
            // this card's ring.
            cpl.setProgress(1.0f);
            this.voiceProgressLayout = cpl;
            ImageView secondIV = (ImageView) view.findViewById(R.id.tv_skill_cer_voice_second);
            nickNameTV.setVisibility(View.VISIBLE);
            onlineStateTV.setVisibility(View.VISIBLE);
            ageSexLayout.setVisibility(View.VISIBLE);
            cosntTV.setVisibility(View.VISIBLE);
            if (this.currentStranger != null && 0 != this.currentStranger.getCrId()) {
                familyIdTV.setVisibility(View.VISIBLE);
            }

            if (this.currentStranger == null) {
                ToastUtil.show2("\u83b7\u53d6\u4fe1\u606f\u5931\u8d25");
                return;
            }
            // A new card allows one more greeting.
            this.canGreet = true;
            nickNameTV.setText(this.currentStranger.getNickname());
            if (this.currentStranger.getOnlineToday() == 1) {
                onlineStateTV.setVisibility(View.VISIBLE);
            } else {
                onlineStateTV.setVisibility(View.INVISIBLE);
            }
            if (this.currentStranger.getSex() == 1) {
                ageSexLayout.setBackgroundResource(R.drawable.bg_stranger_item_sex_man);
                ageIV.setImageResource(R.drawable.iv_stranger_item_sex_man);
                sexTV.setBackgroundResource(R.drawable.img_user_sound_stranger_male);
            } else {
                ageSexLayout.setBackgroundResource(R.drawable.bg_stranger_item_sex_woman);
                ageIV.setImageResource(R.drawable.iv_stranger_item_sex_woman);
                sexTV.setBackgroundResource(R.drawable.img_user_sound_stranger_female);
            }
            if (!TextUtils.isEmpty(this.currentStranger.getMasterVoice())) {
                sexTV.setText(this.currentStranger.getMasterVoice());
                sexTV.setVisibility(View.VISIBLE);
            } else {
                // The text is set even though the view is removed from the layout.
                sexTV.setText("\u672a\u9274\u5b9a");
                sexTV.setVisibility(View.GONE);
            }
            ageTV.setText("" + this.currentStranger.getAge());
            // A missing constellation falls back to a fixed sign text.
            if (TextUtils.isEmpty(this.currentStranger.getConstellation())) {
                cosntTV.setText("摩羯座");
            } else {
                cosntTV.setText(this.currentStranger.getConstellation());
            }

            // Without a room, the room button becomes a greeting button and the chat button is
            // hidden; with a room, both show and the room title is filled in.
            if (0 == this.currentStranger.getCrId()) {
                familyIdTV.setVisibility(View.INVISIBLE);
                this.enterRoomIcon.setImageResource(R.drawable.iv_stranger_chat);
                this.enterRoomTextView.setText("打招呼");
                this.chatLayout.setVisibility(View.INVISIBLE);
                this.enterRoomLayout.setVisibility(View.VISIBLE);

            }
            else {
                roomName.setText(this.currentStranger.getRoomTitle());
                this.enterRoomIcon.setImageResource(R.drawable.iv_stranger_enter_room);
                this.enterRoomTextView.setText("踩TA");
                this.chatLayout.setVisibility(View.VISIBLE);
                this.enterRoomLayout.setVisibility(View.VISIBLE);
            }
            // skillExists 1 labels the third button for ordering and any other value for
            // following; handleFlowClick branches on the same flag.
            if (1 == this.currentStranger.getSkillExists()) {
                this.flowIcon.setImageResource(R.drawable.iv_stranger_order);
                this.flowTextView.setText("下单");
                this.flowLayout.setVisibility(View.VISIBLE);
            }
            else {
                this.flowIcon.setImageResource(R.drawable.iv_stranger_flow);
                this.flowTextView.setText("关注");
                this.flowLayout.setVisibility(View.VISIBLE);
            }
            String audioPath = this.currentStranger.getAudioInfo();
            if (TextUtils.isEmpty(audioPath)) {
                this.stopVoice();
            }
            else if (timeTemp == this.scrollTime) {
                this.playAudio(audioPath, timeTemp);
            }
            // Tapping the ring toggles play and pause once the clip is prepared and swaps the icon
            // to match.
            cpl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(audioPath)) {
                        YYSStrangerActivity.this.showToast("该用户没有音频哦");
                    } else if (YYSStrangerActivity.this.voicePrepared) {
                        if (YYSStrangerActivity.this.mediaPlayer.isPlaying()) {
                            YYSStrangerActivity.this.pauseVoice();
                            secondIV.setImageResource(R.drawable.iv_stranger_item_voice_close);
                        } else {
                            YYSStrangerActivity.this.startVoice();
                            secondIV.setImageResource(R.drawable.iv_stranger_item_voice_open);
                        }

                    } else {
                        YYSStrangerActivity.this.showToast("音频还没有准备好哦~");
                    }
                }
            });
            // Asks for the avatar at 200 by 200.
            String userLogoUrl = YYSCOSClient.pullSizeImagePath(context,
                    this.currentStranger.getProfilePath(), 200, 200);
            this.userHeadView = userHeadIV;
            // Cleared so the touch listener does not see the previous card's bitmap before the new
            // one arrives.
            this.currentBitmap = null;

            this.bitmapCallback = new ImageLoader.BitmapLoadCallback() {


                @Override
                public void onBitmapReady(Bitmap resource) {
                    LogUtils.debug("cass mScrollTime = " + scrollTime + " timeTemp = " + timeTemp);
                    // ignore results that arrive after the user moved to another card
                    if (scrollTime == timeTemp && currentPosition == position) {
                        currentBitmap = resource;
                        // The overlay receives a blurred copy of the photo, so as the handler
                        // fades the overlay with the clip's progress, the sharp photo beneath
                        // shows through.
                        Bitmap rBitmap = Fuzzy_Background.with(getContext())
                                .load(resource)
                                .radius(15)
                                .blur();
                        shadowImageView.setImageBitmap(rBitmap);
                        userHeadIV.setImageBitmap(resource);
                        // Tapping the photo opens the user zone of the stranger bound at tap time.
                        userHeadIV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(YYSStrangerActivity.this,
                                        YYSUserZoneActivity.class);
                                intent.putExtra("userzonessid", currentStranger.getSsId());
                                YYSStrangerActivity.this.startActivity(intent);
                            }
                        });
                    }
                }


                @Override
                public void onStart() {

                }

                @Override
                public void onError() {
                }
            };

            // The Glide target only forwards the bitmap to bitmapCallback, which holds the
            // staleness check.
            this.glideTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    bitmapCallback.onBitmapReady(resource);
                }


            };

            ImageLoader.getInstance().loadBitmapInto(viewPager.getContext(), userLogoUrl,
                    R.drawable.img_bg_default, 6, userHeadIV, glideTarget, bitmapCallback);
        }
    }

    /**
     * Shows a tag in its slot using the tag name; state 1 gets the highlight color and any other
     * state the grey one, while a null tag leaves the slot hidden.
     */
    private void bindTag(TextView tv, SSTagDetailInfoModel tag) {
        if (tag == null) {
            return;
        }
        tv.setVisibility(View.VISIBLE);
        if (tag.getState() == 1) {
            tv.setTextColor(this.getResources().getColor(R.color.F94E6F));
        } else {
            tv.setTextColor(this.getResources().getColor(R.color.ff5C5C5C));
        }
        tv.setText(tag.getTagName());
    }

    /**
     * Also creates strangerList, so it must run before initViewPager hands the list to the
     * adapter. The no-argument Handler is tied to the looper of the calling thread, here the main
     * thread.
     */
    @SuppressLint(value = {"HandlerLeak"})
    private void initHandler() {
        this.strangerList = new ArrayList<>();
        this.playbackHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                // Message 0 is a progress tick, message 1 hides the overlay after completion, and
                // any other message is ignored.
                if (what != 0) {
                    if (what != 1) {
                        return;
                    }
                    YYSStrangerActivity.this.voiceTickCount = 0;
                    YYSStrangerActivity.this.shadowImageView.setVisibility(View.INVISIBLE);
                    YYSStrangerActivity.this.heartIcon.setVisibility(View.INVISIBLE);
                }
                else {
                    try {
                        int currentVoicePosition = YYSStrangerActivity.this.mediaPlayer.getCurrentPosition();
                        int duration = YYSStrangerActivity.this.mediaPlayer.getDuration();
                        // progress is the fraction still to play: at 3000 ms of a 10000 ms clip it
                        // is 0.7, so the ring and the overlay alpha both fall from 1 towards 0.
                        float progress = 1f - (currentVoicePosition * 1f) / YYSStrangerActivity.this.mediaPlayer.getDuration();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("currentVoicePosition");
                        stringBuilder.append(currentVoicePosition);
                        stringBuilder.append("duration ");
                        stringBuilder.append(duration);
                        stringBuilder.append("process");
                        stringBuilder.append(progress);
                        if (progress >= 0f) {
                            YYSStrangerActivity.this.voiceProgressLayout.setProgress(progress);
                        }
                        // The overlay fades only while playState is 1, so ticks after a page
                        // change move the ring but not the overlay.
                        if (progress >= 0f && YYSStrangerActivity.this.playState == 1) {
                            YYSStrangerActivity.this.shadowImageView.animate().alpha(progress).start();
                            YYSStrangerActivity.this.heartIcon.animate().alpha(progress).start();
                            YYSStrangerActivity.this.voiceTickCount = YYSStrangerActivity.this.voiceTickCount + 1;
                        }
                        // Reschedules only while playing; pausing ends the loop, and startVoice
                        // starts it again.
                        if (YYSStrangerActivity.this.voicePrepared && YYSStrangerActivity.this.mediaPlayer.isPlaying()) {
                            YYSStrangerActivity.this.playbackHandler.sendEmptyMessageDelayed(0, 100L);
                        } else {
                            YYSStrangerActivity.this.playbackHandler.removeMessages(0);
                        }
                    }
                    catch (Exception e) {
                    }
                }
            }
        };
    }

    private void initViews() {
        this.backIcon = (ImageView) this.findView(R.id.iv_back);
        this.rightIcon = (ImageView) this.findView(R.id.iv_right);
        this.screeningIcon = (ImageView) this.findView(R.id.iv_screening);
        this.soundCardTextView = (TextView) this.findView(R.id.tv_stranger_soundCard);
        this.helpIcon = (ImageView) this.findView(R.id.iv_title_help);
        this.viewPager = (JazzyViewPager) this.findView(R.id.view_pager_stranger);
        this.enterRoomLayout = (LinearLayout) this.findView(R.id.ll_stranger_enter_room);
        this.enterRoomIcon = (ImageView) this.findView(R.id.iv_stranger_enter_room);
        this.enterRoomTextView = (TextView) this.findView(R.id.tv_stranger_enter_room);
        this.chatLayout = (LinearLayout) this.findView(R.id.ll_stranger_chat);
        this.chatIcon = (ImageView) this.findView(R.id.iv_stranger_chat);
        this.chatTextView = (TextView) this.findView(R.id.tv_stranger_chat);
        this.flowLayout = (LinearLayout) this.findView(R.id.ll_stranger_flow);
        this.flowIcon = (ImageView) this.findView(R.id.iv_stranger_flow);
        this.flowTextView = (TextView) this.findView(R.id.tv_stranger_flow);
        this.backIcon.setOnClickListener(this);
        this.rightIcon.setOnClickListener(this);
        this.enterRoomLayout.setOnClickListener(this);
        this.chatLayout.setOnClickListener(this);
        this.flowLayout.setOnClickListener(this);
        this.screeningIcon.setOnClickListener(this);
        this.soundCardTextView.setOnClickListener(this);
        // The voice-card link is hidden when SwitchCacheChecker is enabled.
        if (SwitchCacheChecker.isEnabled()) {
            this.soundCardTextView.setVisibility(View.INVISIBLE);
        }
        else {
            this.soundCardTextView.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        this.adapter = new StrangerAdapter(this.viewPager, this, this.strangerList);
        this.viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomIn);
        this.viewPager.setAdapter(this.adapter);
        // The negative margin makes neighbouring cards overlap slightly.
        this.viewPager.setPageMargin(-20);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.debug("onPageScrollStateChanged() state = " + state);
                // State 1 (dragging) is ignored; state 0 (idle) binds the selected page, so a card
                // is bound only after a swipe settles.
                if (1 == state) {
                }
                else if (state == 0) {

                    try {
                        View v = YYSStrangerActivity.this.viewPager.findViewForPosition(YYSStrangerActivity.this.currentPosition);


                        // Exceptions while binding are swallowed, for example when the page view
                        // cannot be found.
                        YYSStrangerActivity.this.showStranger(YYSStrangerActivity.this.currentPosition, v);
                    }
                    catch (Exception e) {
                    }

                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any page movement pauses the voice, so a clip never keeps playing under a card
                // being swiped away.
                YYSStrangerActivity.this.pauseVoice();
            }

            @Override
            public void onPageSelected(int position) {
                // Prefetches profile text for a selected stranger with a positive ssId.
                if ((YYSStrangerActivity.this.strangerList.size() > position) && (YYSStrangerActivity.this.strangerList.get(position) != null) && (YYSStrangerActivity.this.strangerList.get(position).getSsId() > 0)) {
                    LogUtils.verbose("debugTag", "mListData.get(position).getSsId():" + YYSStrangerActivity.this.strangerList.get(position).getSsId());
                    SocialApiImpl.getInstance().fetchProfileText("4", "" + (YYSStrangerActivity.this.strangerList.get(position).getSsId()), null);
                }

                YYSStrangerActivity.this.currentPosition = position;
                // Resets playback state so the new card's overlay does not fade until its own clip
                // has started.
                YYSStrangerActivity.this.playState = 0;

                YYSStrangerActivity.this.voiceTickCount = 0;
                LogUtils.debug("onPageSelected() position = " + position);
            }
        });
        this.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touched, MotionEvent event) {
                try {
                    if (2 == event.getAction()) {
                        Bitmap bitmap = YYSStrangerActivity.this.currentBitmap;
                    }
                    else if (1 == event.getAction()) {
                        if (YYSStrangerActivity.this.lastSelectedPosition == YYSStrangerActivity.this.currentPosition) {
                            Bitmap bitmap;

                            bitmap = YYSStrangerActivity.this.currentBitmap;


                        }
                    }
                }
                catch (Exception e) {
                }

                // Returning false lets the pager still handle the touch and swipe.
                return false;
            }
        });
        // The first load starts only after the adapter and listeners are in place.
        this.loadStrangers();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The player is released after the back action, which the back icon also triggers.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right: {
                if (helpIcon.getVisibility() == View.VISIBLE) {
                    helpIcon.setVisibility(View.INVISIBLE);
                } else {
                    helpIcon.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.ll_stranger_chat: {
                // When crId is 0 the chat button is hidden and greeting goes through the room
                // button instead.
                if (0 != this.currentStranger.getCrId()) {
                    this.greet();
                }
                return;
            }
            case R.id.ll_stranger_enter_room: {
                this.enterRoom();
                break;
            }

            case R.id.iv_back: {
                this.onBackPressed();
                break;
            }
            case R.id.iv_screening: {
                // The dialog is normally created in initViewPager and is made again here if it is
                // missing.
                if (this.screeningDialog == null) {
                    this.screeningDialog = new GenderScreeningDialog(this.mContext, false, this::filterStrangers, this.sexFilter);
                }
                if (!this.screeningDialog.isShowing()) {
                    this.screeningDialog.show();
                }
                break;
            }
            case R.id.ll_stranger_flow: {
                this.handleFlowClick();
                break;
            }
            case R.id.tv_stranger_soundCard: {
                // The voice card page needs login and voice authentication; it opens a web page
                // with the username appended, while an unauthenticated logged-in user gets no
                // response.
                if (Sheng.getInstance().isLoggedIn()) {
                    if (UserDomainUtil.isAuthVoice()) {
                        Intent intent = new Intent(this.mContext, YYSWebViewActivity.class);
                        intent.putExtra("weburltag", ResourceUrls.voiceCardUrl + Sheng.getInstance().getCurrentUser().getUsername());
                        intent.putExtra("websharetag", -1001);
                        this.startActivity(intent);
                    }
                } else {
                    this.startActivity(new Intent(this.mContext, YYKkLoginActivity.class));
                    return;
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_stranger);
        // Posts an app event as the screen opens.
        MessageSender.postEvent8006();
        // Defaults to -2, meaning no filter.
        this.sexFilter = this.getIntent().getIntExtra("sex", -2);
        // The order matters: initHandler creates the list, initViews binds the views, and
        // initViewPager builds the adapter and starts loading.
        this.initHandler();
        this.initViews();
        this.initViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and releasing run inside a try, so errors from a player that is missing or
        // already released are swallowed.
        try {
            this.stopVoice();
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
            }
        } catch (Exception e) {
        }

    }
}
