/*
 * Shows one voice work on a detail page: the author's avatar and the cover, the listener count, a
 * webp ring animation, up to three visitor avatars, and a play button with a time label and a seek
 * bar. Playback goes through Sheng.getRoomTempCache(). Play clicks and the page becoming visible
 * build a playlist from the host PlayWorksInfoActivity's models and call playGraphic. Progress and
 * state come back as EventBus MessageEvents, handled on the main thread. The fragment listens only
 * between onResume and onPause, and onResume re-reads the cache to set the play button. playState
 * and the host's matchedIndex together decide which playGraphic mode is used and whether the
 * playlist is rebuilt first.
 */
package com.alvorix.activity.voicebalderdash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.tabfragment.BaseFragment;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.SSUserVisitorsModel;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.RoundImageView;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音一作品详情
 */
public class PlayWorksInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * True while the profile avatar, its box and the ring animation are shown; false while the
     * cover image replaces them. Only taps on fl_click flip it.
     */
    private boolean                  isToggled                           = true;
    private SSYinYiAudioModelDomain  audioModel;

    //播放状态
    private int                      playState                           = 0;
    /**
     * Comes from the three-argument constructor, or is filled in by onAttach when the constructor
     * left it null.
     */
    private Activity                 hostActivity;

    private RoundImageView toUserAvatar;
    private CircleImageView           image2Avatar;
    private CircleImageView           image1Avatar;
    protected TextView               curTimeText;
    private ImageButton              playButton;
    private RelativeLayout headLayout;
    private ImageView homeCircleImage;
    private RoundImageView userAvatar;
    private TextView                 numberText;
    private CircleImageView           image3Avatar;
    private LinearLayout             seeLayout;
    private TextView                 caitaText;
    private ImageView avatarBoxImage;
    /**
     * Index of this work in the host's list. It is passed to playGraphic and compared with the
     * host's matchedIndex. It stays -1 for a fragment made with the no-argument constructor.
     */
    private int                      position                            = -1;

    /**
     * Opens the people list for this work with tag.type 1 and is bound to the listener count text.
     * openTogetherList opens the same screen with tag.type 0 from the see layout.
     */
    private void openListenersList(View v) {
        Intent intent = new Intent(activity, PeopleWhoTogetherActvitiy.class);
        intent.putExtra("tag.audio.id", audioModel.getId());
        intent.putExtra("tag.type", 1);
        activity.startActivity(intent);
    }

    private void openTogetherList(View v) {
        Intent intent = new Intent(activity, PeopleWhoTogetherActvitiy.class);
        intent.putExtra("tag.audio.id", audioModel.getId());
        intent.putExtra("tag.type", 0);
        activity.startActivity(intent);
    }

    /**
     * Binds every view, sends clicks to onClick, fills the views from audioModel through
     * loadUserInfo, and links the seek bar to the player through events. It runs from
     * onCreateView, so the views exist before onResume or any event handler uses them.
     */
    private void initViews(View mainView) {
        seeLayout = mainView.findViewById(R.id.ll_see);
        userAvatar = mainView.findViewById(R.id.civ_user_avatar);
        curTimeText = mainView.findViewById(R.id.tv_cur_time);
        toUserAvatar = mainView.findViewById(R.id.civ_user_avatar_to);
        playButton = mainView.findViewById(R.id.iv_play_work_info);
        numberText = mainView.findViewById(R.id.tv_number_tg);
        headLayout = mainView.findViewById(R.id.rl_head);
        homeCircleImage = mainView.findViewById(R.id.img_home_circle);
        avatarBoxImage = mainView.findViewById(R.id.iv_avatar_box_box);
        progressSeekBar = mainView.findViewById(R.id.sb_progress);
        image1Avatar = mainView.findViewById(R.id.image1);
        image2Avatar = mainView.findViewById(R.id.image2);
        image3Avatar = mainView.findViewById(R.id.image3);
        caitaText = mainView.findViewById(R.id.tv_caita);
        playButton.setOnClickListener(this);
        caitaText.setOnClickListener(this);
        findChildView(mainView, R.id.fl_click).setOnClickListener(this);
        // Needs audioModel already set; with the no-argument constructor it reads an empty model.
        loadUserInfo();

        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Posts event 8017 when a drag starts, before the seek target is sent on release.
                MessageEvent messageEvent = new MessageEvent(8017);
                EventBus.getDefault().post(messageEvent);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is read as a percent and the duration as seconds, the same units the
                // 8009 handler uses. Example: progress 50 of a 200 s work gives 50*200/100 = 100,
                // and 100*1000 = 100000 ms. The int cast comes before the multiply by 1000, so any
                // fraction of a second is dropped.
                int progress = seekBar.getProgress();

                //歌曲总时长
                long audioDuration = audioModel.getAudioDuration();
                // 进度百分比换算成播放位置（毫秒）
                int pos = (int) (progress * audioDuration / 100) * 1000;
                // Event 8016 carries the target position in milliseconds in its int field.
                MessageEvent messageEvent = new MessageEvent(8016);
                messageEvent.setEventInt(pos);
                EventBus.getDefault().post(messageEvent);
            }
        });
    }

    private void loadUserInfo() {
        // The profile picture goes to userAvatar and the cover to toUserAvatar; the fl_click
        // toggle switches between the two.
        ImageLoader.getInstance().loadImage(getContext(), audioModel.getProfilePath(), 0, userAvatar);
        ImageLoader.getInstance().loadUrlWithPlaceholder(getContext(), audioModel.getCoverUrl(), 0, toUserAvatar);
        numberText.setText(String.format(getString(R.string.listend_person),audioModel.getListenNum()));
        numberText.setOnClickListener(v -> {
            openListenersList(v);
        });
        seeLayout.setOnClickListener(v -> {
            openTogetherList(v);
        });
        // Loads the ring drawable asynchronously. If loading fails the view stays empty, because
        // onError does nothing.
        ImageLoader.getInstance()
                .loadResourceDrawable(getContext(), R.drawable.bg_home_circle_to, 0, new ImageLoader.DrawableLoadCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onDrawableReady(Drawable drawable) {
                        if (drawable != null) {
                            // The cast succeeds only for a webp-decoded drawable. Anything else
                            // throws ClassCastException, which is caught and printed, and
                            // homeCircleImage is left unset. A loop count of -1 makes the
                            // animation repeat without end.
                            try {
                                // 如果使用 Glide 加载webp图片，就可以直接强转为 com.bumptech.glide.integration.webp.decoder.WebpDrawable
                                WebpDrawable webpDrawable = (WebpDrawable) drawable;
                                // 设置 webp 循环次数
                                webpDrawable.setLoopCount(-1);
                                // 显示 webp 图片
                                homeCircleImage.setImageDrawable(webpDrawable);
                                // 开始动画
                                webpDrawable.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    }

                    @Override
                    public void onError() {

                    }
                });

        // The caita button shows only when the model has a positive current room id, and its click
        // enters that room.
        if (audioModel.getCurrentRoomId() > 0) {
            caitaText.setVisibility(View.VISIBLE);
        } else {
            caitaText.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the field itself, so callers share the same model instance.
     */
    public SSYinYiAudioModelDomain getUserDomain() {
        return audioModel;
    }

    /**
     * Formats whole seconds as minutes and seconds, each padded to two digits: 125 gives 02:05.
     * Minutes are never turned into hours, so 6000 gives 100:00.
     */
    public String formatTime(int seconds) {
        int minutes = seconds / 60;
        int secs = seconds % 60;
        return String.format("%02d:%02d", minutes, secs);
    }

    /**
     * Works in two steps. The first call, keyed by the work id, must return exactly 1; otherwise
     * no visitors are requested and the avatars stay as they were. The second call loads the
     * visitor list, of which at most the first three entries are shown. Errors in either call are
     * ignored.
     */
    public void loadVisitors() {
        SocialApiImpl.getInstance().fetchUserCoins(audioModel.getId(), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                if (aLong == 1) {
                    SocialApiImpl.getInstance()
                            .fetchVisitors(0, audioModel.getId(), 0, 20, new DataCallback<List<SSUserVisitorsModel>>() {
                                @Override
                                public void onSuccess(List<SSUserVisitorsModel> response) {
                                    if (response != null && response.size() > 0) {

                                        if (response.size() > 0) {
                                            // All three views are first reset to the default head,
                                            // so an image from an earlier load does not stay where
                                            // the new entry has no profile path.
                                            image3Avatar.setImageDrawable(getResources().getDrawable(R.drawable.default_head_square_imag));
                                            image2Avatar.setImageDrawable(getResources().getDrawable(R.drawable.default_head_square_imag));
                                            image1Avatar.setImageDrawable(getResources().getDrawable(R.drawable.default_head_square_imag));
                                            // Entry 0 goes to image3Avatar, entry 1 to
                                            // image2Avatar and entry 2 to image1Avatar. Each
                                            // larger size check repeats the earlier loads and
                                            // widens visibility. With two entries, image3 and
                                            // image2 show and image1 is hidden.
                                            if (response.size() >= 1) {
                                                if (!TextUtils.isEmpty(response.get(0).getProfilepath())) {
                                                    ImageLoader.getInstance()
                                                            .loadImage(getContext(), response.get(0).getProfilepath(), R.drawable.default_head_square_imag, image3Avatar);
                                                }

                                                image3Avatar.setVisibility(View.VISIBLE);
                                                image2Avatar.setVisibility(View.GONE);
                                                image1Avatar.setVisibility(View.GONE);
                                            }
                                            if (response.size() >= 2) {
                                                if (!TextUtils.isEmpty(response.get(0).getProfilepath())) {
                                                    ImageLoader.getInstance()
                                                            .loadImage(getContext(), response.get(0).getProfilepath(), R.drawable.default_head_square_imag, image3Avatar);
                                                }
                                                if (!TextUtils.isEmpty(response.get(1).getProfilepath())) {
                                                    ImageLoader.getInstance()
                                                            .loadImage(getContext(), response.get(1).getProfilepath(), R.drawable.default_head_square_imag, image2Avatar);
                                                }

                                                image3Avatar.setVisibility(View.VISIBLE);
                                                image2Avatar.setVisibility(View.VISIBLE);
                                                image1Avatar.setVisibility(View.GONE);

                                            }
                                            if (response.size() >= 3) {
                                                if (!TextUtils.isEmpty(response.get(0).getProfilepath())) {
                                                    ImageLoader.getInstance()
                                                            .loadImage(getContext(), response.get(0).getProfilepath(), R.drawable.default_head_square_imag, image3Avatar);
                                                }
                                                if (!TextUtils.isEmpty(response.get(1).getProfilepath())) {
                                                    ImageLoader.getInstance()
                                                            .loadImage(getContext(), response.get(1).getProfilepath(), R.drawable.default_head_square_imag, image2Avatar);
                                                }
                                                if (!TextUtils.isEmpty(response.get(2).getProfilepath())) {
                                                    ImageLoader.getInstance()
                                                            .loadImage(getContext(), response.get(2).getProfilepath(), R.drawable.default_head_square_imag, image1Avatar);
                                                }

                                                image3Avatar.setVisibility(View.VISIBLE);
                                                image2Avatar.setVisibility(View.VISIBLE);
                                                image1Avatar.setVisibility(View.VISIBLE);

                                            }
                                        } else {
                                            image3Avatar.setVisibility(View.GONE);
                                            image1Avatar.setVisibility(View.GONE);
                                            image2Avatar.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // A null or empty list hides all three avatars.
                                        image3Avatar.setVisibility(View.GONE);
                                        image1Avatar.setVisibility(View.GONE);
                                        image2Avatar.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onError(Exception exception) {

                                }
                            });
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_click:
                if (isToggled == true) {
                    avatarBoxImage.setVisibility(View.GONE);
                    homeCircleImage.setVisibility(View.GONE);
                    toUserAvatar.setVisibility(View.VISIBLE);
                    userAvatar.setVisibility(View.GONE);
                    isToggled = false;
                } else {
                    avatarBoxImage.setVisibility(View.VISIBLE);
                    homeCircleImage.setVisibility(View.VISIBLE);
                    toUserAvatar.setVisibility(View.GONE);
                    userAvatar.setVisibility(View.VISIBLE);
                    isToggled = true;
                }
                break;
            // The mode comes from playState. State 1 calls playGraphic with mode 2 on the existing
            // playlist. State 2 first rebuilds the playlist from every model of the host, then
            // uses mode 2. Any other state rebuilds the playlist and uses mode 1. Event 8007 sets
            // playState; events 8006 and 8008 reset it to 0.
            case R.id.iv_play_work_info:
                GraphicDomain domain = MyUtils.toGraphicDomain(audioModel);

                if (playState == 1) {
                    Sheng.getRoomTempCache()
                            .playGraphic(domain, position, 2);
                } else if (playState == 2) {
                    // hostActivity must be a PlayWorksInfoActivity here and in setUserVisibleHint.
                    // It is set by the three-argument constructor, or from the attached activity.
                    List<SSYinYiAudioModelDomain> audioDomains = ((PlayWorksInfoActivity) hostActivity).getTotleMakingFriendModels();
                    List<GraphicDomain> graphicDomains     = new ArrayList<>();
                    for (SSYinYiAudioModelDomain graphicDomain : audioDomains) {
                        graphicDomains.add(MyUtils.toGraphicDomain(graphicDomain));
                    }

                    // Converted models pass through filterValidWorks before becoming the playlist,
                    // and every setPlayList call in this file passes 8 with them.
                    Sheng.getRoomTempCache()
                            .setPlayList(MyUtils.filterValidWorks(graphicDomains), 8);

                    Sheng.getRoomTempCache()
                            .playGraphic(domain, position, 2);
                } else {

                    List<SSYinYiAudioModelDomain> audioDomains = ((PlayWorksInfoActivity) hostActivity).getTotleMakingFriendModels();
                    List<GraphicDomain> graphicDomains     = new ArrayList<>();
                    for (SSYinYiAudioModelDomain graphicDomain : audioDomains) {
                        graphicDomains.add(MyUtils.toGraphicDomain(graphicDomain));
                    }

                    Sheng.getRoomTempCache()
                            .setPlayList(MyUtils.filterValidWorks(graphicDomains), 8);
                    Sheng.getRoomTempCache()
                            .playGraphic(domain, position, 1);
                }
                break;
            case R.id.tv_caita:
                // Posts sticky event 2091, with int 3 and the author's nickname, before entering
                // the room. Because it is sticky, subscribers that register later still receive
                // it.
                MessageEvent messageEvent5 = new MessageEvent(2091);
                messageEvent5.setEventInt(3);
                messageEvent5.setEventStr(audioModel.getNickName());
                EventBus.getDefault().postSticky(messageEvent5);

                // The room id is passed as its decimal string.
                RoomEnterHelper.resetAndEnterRoom(getContext(), audioModel.getCurrentRoomId() + "");

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates without attaching, since the fragment's container adds the returned view
        // itself.
        View mainView = inflater.inflate(R.layout.play_works_info_fragment, container, false);
        initViews(mainView);
        return mainView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * RequiresApi 24 because the 8009 branch uses the two-argument setProgress, which animates and
     * exists only from API 24. The method runs on the main thread, so it can touch views directly.
     * It receives events only while registered, from onResume to onPause.
     */
    @RequiresApi(api = 24)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event) {
        switch (event.getState()) {
            case 8006:

                // Event 8006 acts only when the work returned by getGraphicInfo is this one. It
                // puts the button back to the start icon and playState back to 0.
                if (Sheng.getRoomTempCache().getGraphicInfo().getWorkId() == audioModel.getId()) {

                    playState = 0;
                    //歌曲总时长
                    long audioDuration = audioModel.getAudioDuration();
                    playButton.setBackgroundResource(R.drawable.img_play_work_start);
                    curTimeText.setText("00/" + formatTime((int) audioDuration));
                }
                break;
            case 8007:

                if (Sheng.getRoomTempCache().getGraphicInfo().getWorkId() == audioModel.getId()) {
                    // Event 8007 copies the player state from the event, and only state 1 shows
                    // the stop icon.
                    playState = event.getEventInt();

                    if (playState == 1) {
                        playButton.setBackgroundResource(R.drawable.img_play_work_stop);
                    } else {
                        playButton.setBackgroundResource(R.drawable.img_play_work_start);
                    }
                }
                break;
            case 8008:
                // Event 8008 carries a work id in its long field. Every page whose work differs
                // resets to idle and shows the full duration on both sides of the slash.
                long id = event.getEventLong();
                if (id != audioModel.getId()) {
                    playState = 0;
                    playButton.setBackgroundResource(R.drawable.img_play_work_start);
                    long audioDuration = audioModel.getAudioDuration();
                    curTimeText.setText(
                            formatTime((int) audioDuration) + "/" + formatTime((int) audioDuration));
                }

                break;
            case 8009:

                if (Sheng.getRoomTempCache().getGraphicInfo().getWorkId() == audioModel.getId()) {
                    // The position arrives in milliseconds. Dividing by duration*10 turns it into
                    // a percent of a duration given in seconds: 100000 ms of a 200 s work gives
                    // 100000/2000 = 50. This undoes the seek conversion in initViews.
                    int pos = event.getEventInt();
                    //歌曲总时长
                    long audioDuration = audioModel.getAudioDuration();
                    curTimeText.setText(formatTime(pos / 1000) + "/" + formatTime((int) audioDuration));

                    float curPostion = (float) pos / (float) (audioDuration * 10);
                    // This local position hides the field of the same name, and the field is not
                    // changed.
                    int   position   = (int) curPostion;
                    LogUtils.debug("devlog", "position" + position);
                    progressSeekBar.setProgress(position, true);
                }
                break;
        }

    }

    /**
     * Declared apart from the other views but bound in initViews like them; its progress is a
     * percent of the work's duration.
     */
    protected SeekBar progressSeekBar;

    @Override
    public void onPause() {
        super.onPause();

        // Events posted while the page is paused are not received, and onResume re-reads the cache
        // to catch up.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //歌曲总时长
        long audioDuration = audioModel.getAudioDuration();
        // Sets the time label before the cache check, so the label is set even when nothing is
        // playing.
        curTimeText.setText("00/" + formatTime((int) audioDuration));

        GraphicDomain domain      = Sheng.getRoomTempCache().getGraphicInfo();
        GraphicDomain s_domain = MyUtils.toGraphicDomain(audioModel);

        // With no work in the cache, the button keeps whatever icon it had.
        if (domain == null) {
            return;
        }

        // Only the stop icon is set here; for another work or another state the icon is left as it
        // was.
        if (domain.getWorkId() == audioModel.getId() && Sheng.getRoomTempCache()
                .getPlayState() == 1) {
            playButton.setBackgroundResource(R.drawable.img_play_work_stop);
        }
    }

    /**
     * A fragment created with no arguments gets an empty model, keeps position -1 and takes its
     * host activity when attached.
     */
    public PlayWorksInfoFragment() {
        audioModel = new SSYinYiAudioModelDomain();
    }

    /**
     * Supplies the work to show, its index in the host's list, and the host activity that onClick
     * and setUserVisibleHint cast.
     */
    public PlayWorksInfoFragment(SSYinYiAudioModelDomain audioModel, int position, Activity hostActivity) {
        this.audioModel = audioModel;
        this.position = position;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host passed to the constructor is kept; the attached activity is used only when none
        // was given.
        if (hostActivity == null) {
            hostActivity = getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Acts only when the page becomes visible; hiding it does nothing. When the host's
     * matchedIndex is below 0, the host's whole list becomes the playlist and this work plays with
     * mode 1. Otherwise only the page whose position equals matchedIndex starts playback. Other
     * pages play nothing but still load visitors.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        GraphicDomain s_domain = MyUtils.toGraphicDomain(audioModel);

        if (isVisibleToUser) {

            if (s_domain != null && ((PlayWorksInfoActivity) hostActivity).matchedIndex < 0) {
                List<SSYinYiAudioModelDomain> audioDomains = ((PlayWorksInfoActivity) hostActivity).getTotleMakingFriendModels();
                List<GraphicDomain> graphicDomains     = new ArrayList<>();
                for (SSYinYiAudioModelDomain graphicDomain : audioDomains) {
                    graphicDomains.add(MyUtils.toGraphicDomain(graphicDomain));
                }

                Sheng.getRoomTempCache().setPlayList(MyUtils.filterValidWorks(graphicDomains), 8);

                Sheng.getRoomTempCache()
                        .playGraphic(s_domain, position, 1);

            } else {
                if (position == ((PlayWorksInfoActivity) hostActivity).matchedIndex) {

                    GraphicDomain domain = Sheng.getRoomTempCache().getGraphicInfo();
                    // If the cache already holds this work, the page takes it over instead of
                    // restarting it. playState becomes 1, and matchedIndex is cleared to -1 so
                    // later visible pages take the first branch. Only a cache play state of 2
                    // calls playGraphic with mode 2. The return skips loadVisitors.
                    if (domain != null && domain.getWorkId() == audioModel.getId()) {
                        //正在播放当前id
                        playState = 1;
                        ((PlayWorksInfoActivity) hostActivity).matchedIndex = -1;
                        if (Sheng.getRoomTempCache()
                                .getPlayState() == 2) {
                            Sheng.getRoomTempCache()
                                    .playGraphic(s_domain, position, 2);
                        }
                        return;
                    }
                    // When the cache holds another work, the matched page rebuilds the playlist
                    // and starts its own work with mode 1.
                    List<SSYinYiAudioModelDomain> audioDomains = ((PlayWorksInfoActivity) hostActivity).getTotleMakingFriendModels();
                    List<GraphicDomain> graphicDomains     = new ArrayList<>();
                    for (SSYinYiAudioModelDomain graphicDomain : audioDomains) {
                        graphicDomains.add(MyUtils.toGraphicDomain(graphicDomain));
                    }

                    Sheng.getRoomTempCache().setPlayList(MyUtils.filterValidWorks(graphicDomains), 8);

                    Sheng.getRoomTempCache()
                            .playGraphic(s_domain, position, 1);

                }
            }
            // Runs for every visible page except the early return above, so visitors are fetched
            // again each time the page is shown.
            loadVisitors();
        }
    }

}
