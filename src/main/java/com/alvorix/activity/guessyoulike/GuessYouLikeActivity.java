/*
 * Shows a pull-to-refresh list of recommended people fetched through SocialApiImpl and lets the
 * user play each person's voice clip, greet them, pat their avatar, or leave through a dislike
 * that enters their room. onCreate builds the views and the one shared MediaPlayer before the
 * first fetch, and loadData hands each result to the adapter through setListData. Row taps come
 * back through the ItemClickCallback methods, which share models, currentModel and loopKey and
 * mark rows with isPlay 2 for playing and 1 for idle. Nearly every action stops the current clip
 * first, and onDestroy releases the player.
 */
package com.alvorix.activity.guessyoulike;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.ipresenter.PrivateMsgPresenter;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.PatMessageUtils;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

import org.greenrobot.eventbus.EventBus;

public class GuessYouLikeActivity extends YYSBaseActivity implements View.OnClickListener, GuessYouLikeAdapter.ItemClickCallback {

    private ImageView backButton;
    private ImageView refreshButton;
    private RecyclerView recyclerView;
    private RelativeLayout emptyLayout;
    private TwinklingRefreshLayout refreshLayout;
    private GuessYouLikeAdapter adapter;
    private List<SSMakingFriendModel> models;

    private int pageSize = 20;
    private int pageIndex = 1;
    private boolean isLoading = false;

    private String loopKey = "";
    /**
     * One player serves every row; it is created in initViews, reset before each new clip and
     * released in onDestroy, after which it must not be used.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_you_like);

        initViews();
        initRefreshLayout();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        markAllPaused();
        if (!Sheng.instance.imEnabled) {
            stopLoopPlayback();
            if (mediaPlayer.isPlaying())
                mediaPlayer.reset();
        } else {
            if (mediaPlayer.isPlaying())
                mediaPlayer.reset();
        }
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            // The row flags are reset, the list is redrawn and the player is stopped.
            markAllPaused();
            mediaPlayer.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Errors from the steps above are caught so super.onPause is always reached.
        super.onPause();
    }

    private void initViews() {
        backButton = findViewById(R.id.back_img);
        backButton.setOnClickListener(this);

        refreshButton = findViewById(R.id.iv_refresh);
        refreshButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.ry_guess_you_like);
        emptyLayout = findViewById(R.id.mRlEmpty);

        refreshLayout = findViewById(R.id.refresh_guess_you_like);
        // Loading more is turned off, so a refresh is the only loading path this screen uses.
        refreshLayout.setEnableLoadmore(false);

        FixLinearLayoutManager linearLayoutManager = new FixLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new GuessYouLikeAdapter(mContext);
        recyclerView.setAdapter(adapter);

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        // Voice, hello, avatar and dislike taps from the rows are routed back to this activity's
        // ItemClickCallback methods.
        adapter.setOnItemClickCallBack(this);

    }

    /**
     * The listener is attached after startRefresh, and loadData(true) is then called directly for
     * the first fetch.
     */
    private void initRefreshLayout() {
        if (refreshLayout != null) {
            refreshLayout.startRefresh();
        }
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The current clip is stopped before reloading, so no audio keeps playing for a
                // row that the new data replaces.
                super.onRefresh(refreshLayout);
                try {
                    if (mediaPlayer.isPlaying())
                        mediaPlayer.reset();
                    if (!Sheng.instance.imEnabled)
                        stopLoopPlayback();
                    loadData(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        loadData(true);
    }


    /**
     * Fetches the whole list in one call with no page arguments. An error or a null or empty
     * result hides the list and shows the empty layout; non-empty data shows the list and replaces
     * its contents. finishRefreshing runs on every path so the refresh indicator always stops.
     */
    private void loadData(boolean isRefresh) {
        SocialApiImpl.getInstance().fetchAllMakingFriends(new DataCallback<List<SSMakingFriendModel>>() {
            @Override
            public void onError(Exception e) {
                finishRefreshing();
                refreshLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List<SSMakingFriendModel> data) {
                if (data != null && data.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    setListData(data, isRefresh);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }

                finishRefreshing();
            }
        });
    }

    private void setListData(List<SSMakingFriendModel> list, boolean newData) {
        // A fresh list is built on each load, so the play flags of earlier entries do not carry
        // over.
        models = new ArrayList<>();
        models.addAll(list);
        adapter.setList(models);
    }

    /**
     * Ends whichever gesture is active, load-more or refresh; a null layout is skipped.
     */
    private void finishRefreshing() {
        if (refreshLayout != null) {
            if (refreshLayout.isLoadingMore()) {
                refreshLayout.finishLoadmore();
            } else {
                refreshLayout.finishRefreshing();
            }
        }
    }

    /**
     * The row last tapped for voice; playCurrentAudio, updatePlayback and setupMediaPlayer all
     * read its room id and audio info.
     */
    private SSMakingFriendModel currentModel;

    @Override
    public void onVoiceClick(SSMakingFriendModel model, int position, GuessYouLikeAdapter.ItemViewHolder holder) {
        if (!Sheng.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, YYKkLoginActivity.class));
            return;
        }

        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(this, getString(R.string.CurrentlyInTheChatRoom),
                    () -> {
                    });
            return;
        }

        try {
            if (model != null) {
                currentModel = model;
                // Room id 42 gives "loop42". The key is used by joinRtcChannel in
                // playCurrentAudio.
                loopKey = String.format("loop%s", model.getCurrentRoomId());
                if (model.getIsPlay() == 1) {
                    // Clearing every flag before setting this row to 2 leaves only the tapped row
                    // shown as playing.
                    for (int k = 0; k < models.size(); k++) {
                        models.get(k).setIsPlay(1);
                    }

                    if (mediaPlayer.isPlaying())
                        mediaPlayer.reset();

                    if (!Sheng.instance.imEnabled)
                        stopLoopPlayback();

                    model.setIsPlay(2);

                    playCurrentAudio();
                } else {
                    model.setIsPlay(1);

                    updatePlayback();
                }

            }
            // Redraws all rows so their play icons match the new flags; this runs even when model
            // is null.
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * models is null before the first successful load, so only the adapter refresh runs then.
     * onPause and onDestroy both call this.
     */
    public void markAllPaused() {
        try {
            if (models != null)
                for (int k = 0; k < models.size(); k++) {
                    models.get(k).setIsPlay(1);
                }

            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSayHello(int position, long currentAid, long currentRid, String currentChatId) {
        try {
            // Any failure here is swallowed without a trace.
            sendHelloIfNew(getContext(), position, currentAid, currentRid, currentChatId);
        } catch (Exception e) {

        }
    }

    @Override
    public void onAvatarClick(ImageView voicImageView, long currentAid, String currentChatId) {
        try {
            // The current clip is stopped before patting so its audio does not overlap the pat.
            if (!Sheng.instance.imEnabled) {
                stopLoopPlayback();
                if (mediaPlayer.isPlaying())
                    mediaPlayer.reset();
            } else {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.reset();
            }

            PatMessageUtils.patUserAndCount(voicImageView, currentAid, currentChatId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDislike(String eventStr, long currentRid) {
        try {
            if (!Sheng.instance.imEnabled) {
                stopLoopPlayback();
                if (mediaPlayer.isPlaying())
                    mediaPlayer.reset();
            } else {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.reset();
            }

            // The event is posted sticky, so a subscriber that registers after this call still
            // receives it. The room id is then passed as a string to resetAndEnterRoom.
            MessageEvent event = new MessageEvent(2091);
            event.setEventInt(3);
            event.setEventStr(eventStr);
            EventBus.getDefault().postSticky(event);

            RoomEnterHelper.resetAndEnterRoom(getContext(), currentRid + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                // Audio is stopped before finish, and finish runs even if stopping throws.
                try {
                    if (mediaPlayer.isPlaying())
                        mediaPlayer.reset();

                    if (!Sheng.instance.imEnabled)
                        stopLoopPlayback();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                break;
            case R.id.iv_refresh:
                // The refresh indicator starts, audio stops and the list jumps to the top; the new
                // data arrives through the refresh listener's loadData.
                try {
                    if (refreshLayout != null) {
                        refreshLayout.startRefresh();
                    }

                    if (!Sheng.instance.imEnabled)
                        stopLoopPlayback();

                    if (mediaPlayer.isPlaying())
                        mediaPlayer.reset();

                    recyclerView.scrollToPosition(0);

                    if (mediaPlayer.isPlaying())
                        mediaPlayer.reset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * adapter.selectedPositions remembers which positions were already greeted, so each position
     * sends a greeting once. Example: tapping hello on position 4 twice sends on the first tap and
     * adds 4, then shows the already-greeted toast on the second. The position is added only after
     * openPrivateMessage returns, so a failed send is not recorded. A null set also leads to the
     * toast.
     */
    private void sendHelloIfNew(Context context, int postion, long currentAid, long currentRid, String currentChatId) {
        try {
            if (adapter.selectedPositions != null && !adapter.selectedPositions.contains(postion)) {
                openPrivateMessage(context, currentAid, currentRid, currentChatId);
                adapter.selectedPositions.add(postion);
            } else {
                Toast.makeText(Sheng.getInstance(), context.getString(R.string.YouAlreadyHello), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A positive room id sends a card call into that room and then a say-hello through
     * PrivateMsgPresenter; otherwise audio is stopped and the private message screen opens. Either
     * way a greet message is sent at the end. Ids are cast to int for the room calls, and the
     * account id is built as "lp" plus the id, so id 1001 gives "lp1001".
     */
    public void openPrivateMessage(Context context, long currentAid, long currentRid, String currentChatId) {
        if (currentRid > 0) { //房间内打招呼
            PublicRoomUtile.getInstance().sendCardCallMsg((int) currentRid, (int) currentAid);
        }

        if (currentRid <= 0) { //非房间打招呼
            if (!Sheng.instance.imEnabled) {
                stopLoopPlayback();
                if (mediaPlayer.isPlaying())
                    mediaPlayer.reset();
            } else {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.reset();
            }
            Intent intent = new Intent(context, YYSSendPrivateMsgActivity.class);
            intent.putExtra("private_msg_ssid", currentAid);
            intent.putExtra("private_msg_accid", "lp" + currentAid);
            intent.putExtra("from_start_card", true);
            // The chat id string is passed as the card's text for the message screen.
            intent.putExtra("from_start_card_text", currentChatId);
            context.startActivity(intent);
        } else {
            PrivateMsgPresenter.sendSayHello(currentAid, "lp" + currentAid, currentChatId);
        }
        PublicRoomUtile.getInstance().sendGreetMsg(currentAid);
    }

    /**
     * Stops what playCurrentAudio started, following the same branches: room id, initDone,
     * imEnabled and whether the row has audio info. The stop path passes 1 to closeMic, while the
     * play path passes 0. With audio info the player is reset unconditionally; without it, only
     * while playing.
     */
    private void updatePlayback() {
        if (currentModel != null) {
            if (currentModel.getCurrentRoomId() > 0) {
                if (Sheng.instance.initDone) {
                    if (!TextUtils.isEmpty(currentModel.getAudioInfo())) {
                        if (Sheng.instance.imEnabled) {
                            if (pageIndex == 1) {
                                audioPreProcessing.closeMic(1);
                            }
                        }
                        mediaPlayer.reset();
                    } else {
                        if (mediaPlayer.isPlaying())
                            mediaPlayer.reset();
                    }
                } else {
                    // Before init is done, imEnabled selects a player reset, and otherwise the
                    // loop playback is stopped.
                    if (Sheng.instance.imEnabled) {
                        mediaPlayer.reset();
                    } else {
                        if (currentModel.getCurrentRoomId() > 0) {
                            stopLoopPlayback();
                        } else {
                            if (mediaPlayer.isPlaying())
                                mediaPlayer.reset();
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(currentModel.getAudioInfo())) {
                    if (Sheng.instance.imEnabled) {
                        if (pageIndex == 1) {
                            audioPreProcessing.closeMic(1);
                        }
                    }
                    mediaPlayer.reset();
                } else {
                    if (mediaPlayer.isPlaying())
                        mediaPlayer.reset();
                }
            }
        }
    }

    /**
     * Picks how to play the current row: with a room id and initDone, or with no room id, the clip
     * in audio info plays through restartPlayback. A row with no audio info then plays nothing.
     * Before init is done, imEnabled still uses restartPlayback; otherwise it joins the RTC
     * channel named by loopKey.
     */
    private void playCurrentAudio() {
        if (currentModel != null) {
            if (currentModel.getCurrentRoomId() > 0) {
                if (Sheng.instance.initDone) {
                    if (!TextUtils.isEmpty(currentModel.getAudioInfo())) {
                        if (Sheng.instance.imEnabled) {
                            audioPreProcessing.micState();
                            if (pageIndex == 1) {
                                audioPreProcessing.closeMic(0);
                            }
                        }
                        restartPlayback();
                    }
                } else {
                    if (Sheng.instance.imEnabled) {
                        if (pageIndex == 1) {
                            audioPreProcessing.closeMic(0);
                        }
                        restartPlayback();
                    } else {
                        joinRtcChannel(loopKey, getServiceId());
                    }
                }

            } else {
                if (!TextUtils.isEmpty(currentModel.getAudioInfo())) {
                    if (Sheng.instance.imEnabled) {
                        audioPreProcessing.micState();
                        if (pageIndex == 1) {
                            audioPreProcessing.closeMic(0);
                        }
                    }
                    restartPlayback();
                }
            }
        }
    }

    /**
     * setDataSource is only accepted on a freshly reset player, which is why restartPlayback
     * resets first. Without audio info no source is set and the listeners are not attached.
     */
    private void setupMediaPlayer() {
        try {
            if (currentModel != null && !TextUtils.isEmpty(currentModel.getAudioInfo())) {
                mediaPlayer.setDataSource(currentModel.getAudioInfo());
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Playback starts only once the asynchronous prepare has finished.
                        mediaPlayer.start();
                    }
                });
                // play the clip again from the start once it has finished
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        restartPlayback();
                    }
                });
                // Looping stays off so the completion listener fires and restartPlayback reloads
                // the source for the next pass.
                mediaPlayer.setLooping(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order reset, then setupMediaPlayer, then prepareAsync follows the MediaPlayer state
     * rules. If no source was set, prepareAsync throws, and the exception is caught and printed,
     * leaving the player idle.
     */
    private void restartPlayback() {
        try {
            mediaPlayer.reset();
            setupMediaPlayer();
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
