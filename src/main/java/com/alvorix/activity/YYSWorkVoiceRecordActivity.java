/*
 * Runs a hold-to-record voice screen: holding the record button starts a 60-second countdown, a
 * turning head image and the recorder, and releasing it stops them. A take of ten seconds or more
 * can then be replayed, reset or uploaded. Recording is enabled only once RECORD_AUDIO is granted,
 * which swaps the blocking no-permission view for the live button. A background track picked in
 * the song dialog arrives through onPair and is played by the PlaybackController, and a take
 * started during playback is handed the music's current position. The fields recordSeconds,
 * recordPath and recordedLength carry state from the timer, the recorder callback and stopRecord
 * into the complete checks and the upload, whose result leaves in one of three ways chosen by the
 * intent extras.
 */
package com.alvorix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nineoldandroids.animation.ObjectAnimator;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.ShareSongAddDialog;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.player.PlaybackController;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.RoomEnterHelper;

import app.callback.DataCallback;
import app.callback.KeyValueListener;
import app.callback.PlaybackListener;
import app.callback.TextActionListener;

import app.audio.WavRecorder;

import api.AudioRemoteApi;

import app.event.MessageSender;

import permission.Permission;

import app.playback.PlaybackCallback;

import h3.KtvRecorder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity hands itself as a listener to WavRecorder and ShareSongAddDialog; onPair and the
 * numbered callbacks below are its side of those two interfaces.
 */
public class YYSWorkVoiceRecordActivity extends YYSBaseActivity implements View.OnClickListener, PlaybackListener, KeyValueListener{

    private ImageView backImage,headImage,refreshImage;
    private TextView secondText,tipText,addBgMusicText;
    private Button recordButton,resetButton,completeButton;
    private LinearLayout resetLayout,completeLayout;
    /**
     * True only from a successful startRecord until stopRecord or resetRecord; the touch listener
     * uses it together with recordSeconds to decide whether a press records or falls through to a
     * click.
     */
    private boolean isRecording = false;
    private CountDownTimer recordTimer;
    /**
     * Whole seconds elapsed in the current take, written by the timer tick; 0 means no take
     * exists, which is what lets a new press start recording.
     */
    private long recordSeconds;
    /**
     * recordPath is the empty string when there is no take, and is set from the recorder's mp3
     * path in stopRecord.
     */
    private String recordPath,fromWhich,uploadUrl;
    private ObjectAnimator rotateAnimator;
    /**
     * Animator play time saved at each stop, so the next take resumes the head rotation from the
     * same angle instead of snapping back to zero.
     */
    private long recordedPlayTime;
    private MediaPlayer mediaPlayer;
    /**
     * Pause flag for replaying the take through mediaPlayer, kept apart from the background music
     * player's own state.
     */
    private boolean isPaused = false;
    private TextActionListener wavRecorder;
    private PlaybackController audioPlayer;
    private LinearLayout emptyBgLayout,tuningLayout;
    /**
     * musicDuration is the picked track's length in ms, 0 until a track is read, and scales seek
     * bar percentages to ms; recordedLength is pushed by the recorder callback and must be above 0
     * for a take to count.
     */
    private long musicDuration=0,recordedLength;
    /**
     * Value returned by audioPlayer.seekTo(musicDuration) in onPair, used as the denominator for
     * the seek bar's secondary progress.
     */
    private long cacheDuration = 0,uploadDuration;
    /**
     * replaceMode comes from the intent and 1 sends the upload result over EventBus; lastProgress
     * holds the last percent drawn so repeated progress callbacks don't redraw the bar.
     */
    private int replaceMode,lastProgress;
    private boolean isGraphicWork;
    private TextView timeText,musicNameText;
    private ImageView playImage,volumeUpImage,volumeDownImage;
    /**
     * Path of the last picked track; picking the same path again is ignored by onPair.
     */
    String currentPath="";
    private SeekBar musicSeekBar,voiceSeekBar;
    private  List<String> tipList;
    private ShareSongAddDialog  bgMusicDialog;
    private  KtvRecorder audioRecorder;
    private  View noPermissionView;
    private MediaMetadataRetriever metadataRetriever;
    /**
     * Track length as "mm:ss", shown after the slash in the time label.
     */
    private String durationText="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_voice_record);
        // The no-permission view and record button are looked up before initHelpers because the
        // permission result handler toggles both of them.
        noPermissionView =  findViewById(R.id.view_no_permission);
        recordButton = findView(R.id.btn_skill_cer_voice_record);
        noPermissionView.setEnabled(true);
        noPermissionView.setClickable(true);
        // The record button stays disabled, with the blocking view taking clicks, until
        // handlePermission sees the permission granted.
        recordButton.setEnabled(false);
        recordButton.setClickable(false);
        // Extras decide where the upload result goes: replace mode 1 posts an event, the
        // graphic-work flag opens the publish screen, and otherwise the result is returned to the
        // caller.
        replaceMode = getIntent().getIntExtra("is_replace_luzhi",0);
        fromWhich = getIntent().getStringExtra("is_from_witch");
        isGraphicWork = getIntent().getBooleanExtra("is_graphic_work_record",false);
        // Views must be found before initListeners, which builds the animator on headImage and
        // loads the avatar into it; playbackListener is a field initializer, so it already exists
        // when initHelpers passes it to the controller.
        initHelpers();
        initViews();
        initListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // audioRecorder exists only if the permission was granted, hence the null check.
        if (audioRecorder!=null){
            audioRecorder.release();
        }

        bgMusicDialog.unregisterWifiShare();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops background playback, the wav helper and any replay; an exception from any step
        // skips the remaining steps and is swallowed, so onStop always completes.
        try {
            audioPlayer.stop();
            wavRecorder.onDone();
            KtvRecorder.newInstance().getMp3FilePath();
            if (mediaPlayer!=null){
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }catch (Exception e){

        }
    }
    private void initHelpers(){

        // The wav helper gets this activity as its listener, and the playback controller reports
        // progress and stop events through playbackListener.
        wavRecorder=new WavRecorder(this);
        audioPlayer=new PlaybackController(playbackListener);
        metadataRetriever=new MediaMetadataRetriever();
        requestPermission();
    }
    /**
     * Initial no-take state: reset and complete controls hidden, timer label zeroed and no file
     * path.
     */
    private void resetViews(){
        resetLayout.setVisibility(View.INVISIBLE);
        completeLayout.setVisibility(View.INVISIBLE);
        secondText.setText("00:00");
        recordPath = "";
    }
    private void initListeners(){
        resetViews();
        initRotateAnimator();
        // hold to record, release to stop
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Once a take exists and nothing is recording, returning false leaves the event to
                // the view's normal handling, so a tap reaches onClick and replays the take
                // instead of recording over it.
                if (0 != recordSeconds && isRecording == false){
                    return false;
                }
                // Down starts and up or cancel stops; returning true consumes the gesture so no
                // click fires while a take is being held.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecord();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        stopRecord();
                        break;
                }
                return true;
            }
        });
        bgMusicDialog=new ShareSongAddDialog(this,this);
        // The avatar is loaded only for a logged-in user, at a 600 by 600 size taken from the
        // cloud image helper.
        if(Sheng.getInstance().isLoggedIn()) {
            String headPath = Sheng.getInstance().getCurrentUser().getProfilePath();
            String headUrl = YYSCOSClient.pullSizeImagePath(this, headPath, 600, 600);
            ImageLoader.getInstance().loadPlaceholderImage(this, headUrl, 0, headImage);
        }
        // Tips load asynchronously; until they arrive the refresh button shows nothing new.
        loadTips();

    }
    private void initViews(){


        backImage= findView(R.id.iv_back);
        headImage =  findView(R.id.iv_head_work_voice_record);
        secondText =  findView(R.id.tv_skill_cer_voice_second);
        emptyBgLayout = findView(R.id.ll_empty_bg_work_voice_record);
        refreshImage = findView(R.id.iv_refresh_work_voice_record);
        tipText = findView(R.id.tv_text_work_voice_record);
        resetLayout = findView(R.id.ll_reset_work_voice_record);
        resetButton = findView(R.id.btn_skill_cer_voice_reset);
        completeLayout = findView(R.id.ll_complete_work_voice_record);
        completeButton = findView(R.id.btn_skill_cer_complete);
        addBgMusicText = findView(R.id.tv_add_bgMusic);
        tuningLayout=findView(R.id.ll_tuning);
        musicNameText=findView(R.id.tv_musicName);
        playImage=findView(R.id.iv_play);
        musicSeekBar=findView(R.id.sb_music);
        timeText=findView(R.id.tv_time_progress);
        volumeUpImage=findView(R.id.iv_jia);
        voiceSeekBar=findView(R.id.sb_voice);
        volumeDownImage=findView(R.id.iv_jian);
        // The music bar scrubs the background track and the voice bar sets the volume level.
        musicSeekBar.setOnSeekBarChangeListener(new MusicSeekListener());
        voiceSeekBar.setOnSeekBarChangeListener(new PlaybackRateListener());


        backImage.setOnClickListener(this);
        refreshImage.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        addBgMusicText.setOnClickListener(this);
        musicNameText.setOnClickListener(this);
        playImage.setOnClickListener(this);
        volumeUpImage.setOnClickListener(this);
        volumeDownImage.setOnClickListener(this);

        noPermissionView.setOnClickListener(this);

    }
     /**
      * On release the bar's percent becomes ms: progress 25 with musicDuration 200000 seeks to
      * 50000 ms, then playback resumes; onProgressChanged stays empty so bar updates made by
      * onProgress never cause a seek.
      */
     protected class MusicSeekListener implements SeekBar.OnSeekBarChangeListener {

         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
             audioPlayer.pause();
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
             int progress=seekBar.getProgress();
             int ms=(int)(progress/100.0f*musicDuration);
             audioPlayer.seekPlayback(ms);
             audioPlayer.resume();
         }
     }
     /**
      * Maps the bar's 0 to 100 range to a level of 0 to 2, so progress 50 gives 1.0 and 100 gives
      * 2.0, applied to both the music player and the recorder; null checks are needed because the
      * recorder exists only after permission.
      */
     protected class PlaybackRateListener implements SeekBar.OnSeekBarChangeListener {

         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
             progress=seekBar.getProgress();
             float value = (progress/100.0f)*2;
             if(audioPlayer!=null) {
                 audioPlayer.setVolume(value);
             }
             if(audioRecorder!=null){
                 audioRecorder.setVolume(value);
             }

         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {

         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
             int progress=seekBar.getProgress();
             float value = (progress/100.0f)*2;
             if(audioPlayer!=null) {
                 audioPlayer.setVolume(value);
             }
             if(audioRecorder!=null){
                 audioRecorder.setVolume(value);
             }
         }
     }


    private void showRandomTip() {
        if (tipList == null || tipList.size() == 0) {
            return;
        }
        // nextInt already returns an index in 0 to size minus 1, so the clamps below leave it
        // unchanged.
        int idx = new Random().nextInt(tipList.size());
        if (idx >= tipList.size()) {
            idx = tipList.size() - 1;
        }
        if (idx < 0) {
            idx = 0;
        }
        String content = "";
        String randomTip = tipList.get(idx);
        if (!TextUtils.isEmpty(randomTip)) {
            // An ampersand in a tip marks a line break, so each one is turned into a newline
            // before display.
            content = randomTip.replaceAll("&", "\n");
        } else {
            // An empty tip is replaced by a fixed fallback text.
            content = "\u6682\u65e0\u63d0\u793a\u6587\u5b57";
        }
        tipText.setText(content);
    }

    private void loadTips() {
        String ts = String.valueOf(System.currentTimeMillis());
        // The current time in ms is passed as a string; errors are ignored, leaving the tip text
        // as it was, and only a non-empty list replaces the cached tips.
        AudioRemoteApi.getInstance().listRoomTags(ts, new DataCallback<List<String>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<String> result) {
                if (result != null && result.size() > 0) {
                    tipList = result;
                    showRandomTip();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {

        String[] permissions = new String[]{
                Manifest.permission.RECORD_AUDIO
        };
        // requestEach emits one Permission result per requested permission, here only
        // RECORD_AUDIO; this runs at start and again each time the no-permission view is tapped.
        new RxPermissions(this)
                .requestEach(permissions)
                .subscribe(permission -> handlePermission(permission));

    }

    /**
     * Granted creates the recorder, registers its length callback and swaps the blocker for the
     * live button; denied with the rationale flag set gives a short toast, and any other denial
     * shows a dialog.
     */
    private void handlePermission(Permission permission) throws Exception {
        if (permission.granted) {
           audioRecorder = KtvRecorder.newInstance();
            audioRecorder.setRecordLengthDelegate(new KtvRecorder.RecordLengthListener() {
                @Override
                public void onRecordLength(long length) {
                    // Length pushed by the recorder; stopRecord and the complete button both treat
                    // 0 or less as a failed take.
                    recordedLength = length;
                }
            });
            noPermissionView.setEnabled(false);
            noPermissionView.setClickable(false);
            recordButton.setEnabled(true);
            recordButton.setClickable(true);
            noPermissionView.setVisibility(View.GONE);
        } else if (permission.shouldShowRequestPermissionRationale) {
            Toast.makeText(context, "\u8be5\u529f\u80fd\u9700\u8981\u5f55\u97f3\u6743\u9650", Toast.LENGTH_SHORT).show();
        } else {
            DialogUtils.showEmptyDialog(this, "\u8be5\u529f\u80fd\u9700\u8981\u4f7f\u7528\u7cfb\u7edf\u5f55\u97f3\u6743\u9650");
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                // Back returns RESULT_CANCELED, so a caller waiting for a result receives no
                // upload.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.iv_refresh_work_voice_record:
                showRandomTip();
                break;
            case R.id.btn_skill_cer_voice_reset:
                resetRecord();
                break;
            // This click is reached only when the touch listener returns false, that is when a
            // take exists and nothing is recording; inside a chat room a dialog is shown and
            // nothing plays.
            case R.id.btn_skill_cer_voice_record:
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(this, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {
                        }
                    });
                    return;
                }
                MessageSender.postEvent8006();

                // MessageSender.postEvent8006 is still sent, but replay runs only when
                // recordSeconds is above 0.
                if (0 < recordSeconds ) {
                    togglePlay();
                }
                break;
            case R.id.btn_skill_cer_complete:
                // Checks run in order: no recorder data, then under ten seconds, then a missing
                // path; for example 12 seconds with recordedLength 4096 and a path set reaches the
                // confirmation dialog, and upload starts only on confirm.
                if (0 >= recordedLength) {
                    showToast("\u97f3\u9891\u9519\u8bef\uff0c\u8bf7\u5c1d\u8bd5\u91cd\u65b0\u5f55\u5236");
                } else if(recordSeconds<10){
                    showToast("\u8bf7\u4fdd\u6301\u5f55\u97f3\u957f\u5ea6\u572810\u79d2\u4ee5\u4e0a");
                }else{
                    if (recordSeconds >=10 && !TextUtils.isEmpty(recordPath)) {

                        DialogUtils.showMsgDialogWithWindow(context, "\u786e\u8ba4\u4e0a\u4f20\u672c\u6bb5\u97f3\u9891\uff1f", new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                uploadRecord(recordPath, recordSeconds);
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                    } else {
                        showToast("\u60a8\u8fd8\u6ca1\u6709\u5f55\u5236\u54e6");
                    }
                }
                break;
            // Toggles the background music preview: playing pauses it, paused resumes it with the
            // icon chosen by whether resume succeeded, and stopped loads and starts it again.
            case R.id.iv_play:
                if (RoomEnterHelper
                        .isInRoom()) {
                    DialogUtils.showKnowDialog(this, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }
                MessageSender.postEvent8006();
                if (audioPlayer.isPlaying()) {
                    audioPlayer.pause();
                    playImage.setImageResource(R.drawable.img_work_voice_play_normal);
                } else {
                    playImage.setImageResource(R.drawable.img_work_voice_play_stop);

                    if (audioPlayer.isPaused()) {
                        if (audioPlayer.resume()) {
                            playImage.setImageResource(R.drawable.img_work_voice_play_stop);
                        } else {
                            playImage.setImageResource(R.drawable.img_work_voice_play_normal);
                        }
                    } else if (audioPlayer.isStopped()) {
                        // Playback uses the file at WavRecorder.getWavPath(), not currentPath
                        // itself; the wav helper was handed currentPath in onPair.
                        audioPlayer.setSource(WavRecorder.getWavPath());
                        audioPlayer.initOutput();
                        audioPlayer.start3();
                        playImage.setImageResource(R.drawable.img_work_voice_play_stop);
                    }
                }
                break;
            case R.id.tv_musicName:
            case R.id.tv_add_bgMusic:
                // Recreated if null, so both the music name and the add button always open a
                // dialog.
                if (bgMusicDialog==null){
                    bgMusicDialog=new ShareSongAddDialog(this,this);
                }
                bgMusicDialog.show();
                break;
            case R.id.view_no_permission:
                requestPermission();
                break;

        }
    }


    /**
     * Discards the take: zeroes recordSeconds so holding records again, releases the replay player
     * and deletes the recorded file; recordedLength is left as is and startRecord zeroes it.
     */
    private void resetRecord(){


        isRecording = false;
        resetLayout.setVisibility(View.INVISIBLE);
        completeLayout.setVisibility(View.INVISIBLE);
        secondText.setText("00:00");
        recordButton.setBackgroundResource(R.drawable.btn_record_work_voice_record);
        recordSeconds = 0;
        if (mediaPlayer!=null){
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }catch (Exception e){

            }
        }

        if (!TextUtils.isEmpty(recordPath)){
            File audioFile = new File(recordPath);
            // Deletion is attempted only for an existing file, and the path is cleared either way.
            if (audioFile != null && audioFile.exists()){
                audioFile.delete();
            }
            recordPath = "";
        }

    }


    private void startRecord(){
        // Inside a chat room a dialog is shown and recording does not start.
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(this, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {
                }
            });
            return;
        }
        MessageSender.postEvent8006();

        UserDomain user = Sheng.getInstance().getCurrentUser();
        // Recording starts only when the current user's ID auth state is 1 or the mobile flag is
        // 1; otherwise the press does nothing here.
        if (user.getIdAuthState() == 1 || user.getMobileExists() == 1){
            isRecording = true;
            resetLayout.setVisibility(View.INVISIBLE);
            completeLayout.setVisibility(View.INVISIBLE);
            secondText.setText("00:00");
            recordTimer.start();
            // start resets the animator, so the saved play time is applied after it to continue
            // the rotation from the last angle.
            if (0 < recordedPlayTime) {
                rotateAnimator.start();
                rotateAnimator.setCurrentPlayTime(recordedPlayTime);
            } else {
                rotateAnimator.start();
            }
            // while background music plays, the recorder starts from the music's current position
            if(audioPlayer!=null){
                if(audioPlayer.isPlaying()){
                    // Progress is held as a float so dividing by 100 keeps the fraction: progress
                    // 40 with musicDuration 180000 gives pos 72000 ms, which is passed with the
                    // wav path to the recorder.
                    float progress=musicSeekBar.getProgress();
                    int pos=(int)((progress/100)*musicDuration);
                    String wavPath=WavRecorder.getWavPath();
                    audioRecorder.seekPcmFile(wavPath, pos);

                }
            }
            audioRecorder.start4();
            // Cleared after start so a previous take's length can't satisfy the checks; the
            // recorder callback sets it again.
            recordedLength = 0;
        }
    }

    private void initRotateAnimator() {

        // keeps the head image turning while recording
        rotateAnimator = ObjectAnimator.ofFloat(headImage, "rotation", 0f, 360f);

        // One full turn every 30 seconds, repeated forever at constant speed, until stopRecord or
        // the timer's finish cancels it.
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setDuration(30 * 1000L);
        rotateAnimator.setInterpolator(new LinearInterpolator());

        // Counts down 60 seconds, ticking every 100 ms; each tick shows elapsed seconds, e.g.
        // 47300 ms left gives 47, so recordSeconds becomes 13 and the label "00:13".
        recordTimer = new CountDownTimer(60*1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                secondText.setText(formatTime(60 - second));
                recordSeconds = 60 -second;
                // The percent left is only logged.
                float percent = millisUntilFinished / (1 * 60 * 1000f);
                LogUtils.debug("precent = " + percent);
            }

            @Override
            public void onFinish() {
                // At the 60-second limit a take still being held is stopped as if released.
                if (isRecording) {
                    stopRecord();
                }
                recordedPlayTime = rotateAnimator.getCurrentPlayTime();
                rotateAnimator.cancel();
            }
        };
    }
    /**
     * Always prints minutes as "00": 7 gives "00:07" and 13 gives "00:" plus 1 plus 3, "00:13"; 60
     * gives "00:60", since the minutes never roll over.
     */
    private String formatTime(long second){

        String res = "";
        long cnt = second / 10;
        if (0 < cnt){
            res += "00:" + cnt + (second % 10);
        }else {
            res = "00:0" + second;
        }
        return res;
    }
    private void stopRecord(){
        isRecording = false;
        recordTimer.cancel();
        // The take's file path comes from the recorder's mp3 path, and the background music is
        // stopped with its icon reset.
        recordPath = audioRecorder.getMp3FilePath();
        if (audioPlayer!=null&&audioPlayer.isPlaying()) {
            audioPlayer.stop();
            playImage.setImageResource(R.drawable.img_work_voice_play_normal);
        }
        recordedPlayTime = rotateAnimator.getCurrentPlayTime();
        rotateAnimator.cancel();
        // Takes under ten seconds are rejected and deleted, so releasing at 7 seconds gives a
        // toast and a reset; longer takes show reset and complete and switch the button to its
        // play look, unless the recorder reported no data.
        if(10<=recordSeconds) {
            resetLayout.setVisibility(View.VISIBLE);
            completeLayout.setVisibility(View.VISIBLE);
            recordButton.setBackgroundResource(R.drawable.voice_play_work_voice_record);

            if (0 >= recordedLength){
                showToast("\u97f3\u9891\u9519\u8bef\uff0c\u8bf7\u5c1d\u8bd5\u91cd\u65b0\u5f55\u5236");
                resetRecord();
            }
        }else{
            showToast("\u8bf7\u4fdd\u6301\u5f55\u97f3\u957f\u5ea6\u572810\u79d2\u4ee5\u4e0a");
            resetRecord();
        }
    }

    private void togglePlay(){
        // The first tap creates, prepares synchronously and starts a player for the take; on
        // completion the player is released and nulled, so the next tap builds a fresh one.
        if (mediaPlayer == null){
            mediaPlayer = new MediaPlayer();
            try {

                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(recordPath);
                mediaPlayer.prepare();
                mediaPlayer.start();
                isPaused = false;
                recordButton.setBackgroundResource(R.drawable.voice_pause_work_voice_record);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        recordButton.setBackgroundResource(R.drawable.voice_play_work_voice_record);
                        isPaused = false;
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // A take that cannot be opened is discarded.
                resetRecord();
            }
        }else {
            try {
                // With a live player, taps alternate between resume and pause; an exception leaves
                // the play look with isPaused true, so the next tap tries start again.
                if (isPaused) {
                    mediaPlayer.start();
                    recordButton.setBackgroundResource(R.drawable.voice_pause_work_voice_record);
                    isPaused = false;
                } else {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        recordButton.setBackgroundResource(R.drawable.voice_play_work_voice_record);
                        isPaused = true;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                recordButton.setBackgroundResource(R.drawable.voice_play_work_voice_record);
                isPaused = true;
            }
        }
    }


    /**
     * Callbacks from the playback controller; UI updates are posted with runOnUiThread so each
     * view change runs on the main thread.
     */
    PlaybackCallback playbackListener=new PlaybackCallback() {


        @Override
        public void onStart() {

        }

        @Override
        public void onPause() {

        }




        @Override
        public void onDuration(long ms) {

        }

        @Override
        public void onProgress(final long ms) {
            YYSWorkVoiceRecordActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Percent of the track played: ms 45000 of musicDuration 180000 gives 25 and
                    // the label "00:45/03:00"; the bar is redrawn only when the percent changes,
                    // without animation on API 24 and later.
                    int process=(int)(100* ((float)ms/musicDuration));
                    String playTime = new SimpleDateFormat("mm:ss").format(new Date(ms));
                    timeText.setText(playTime+"/"+durationText);
                    if(process != lastProgress) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            musicSeekBar.setProgress(process,false);
                        } else {
                            musicSeekBar.setProgress(process);
                        }
                        lastProgress = process;
                    }
                }
            });
        }

        @Override
        public void onStop() {
            YYSWorkVoiceRecordActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playImage.setImageResource(R.drawable.img_work_voice_play_normal);
                }
            });
        }

        @Override
        public void onComplete() {
            YYSWorkVoiceRecordActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playImage.setImageResource(R.drawable.img_work_voice_play_normal);
                }
            });
        }
    };
    @Override
    public void onStart2() {

    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onStop2() {
        // Both the played and the cached progress return to the start.
        musicSeekBar.setProgress(0);
        musicSeekBar.setSecondaryProgress(0);
    }
    @Override
    public void onPair(String path, String mshortName) {
        // Re-picking the current track is ignored; a new one stops the music and discards any
        // take, since a take is tied to its track.
        if(path.equals(currentPath)){
            return;
        }
        currentPath=path;
        if(audioPlayer.isPlaying()){
            audioPlayer.stop();
        }
        resetRecord();
        try {
            // If the duration can't be read or parsed, the previous musicDuration is kept.
            metadataRetriever.setDataSource(currentPath);
            musicDuration = Long.parseLong(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        }catch (Exception e){

        }
        durationText = new SimpleDateFormat("mm:ss").format(new Date(musicDuration));
        timeText.setText("00:00"+"/"+durationText);
        // The controller's return value becomes the denominator for the cached progress below.
        cacheDuration=audioPlayer.seekTo(musicDuration);
        wavRecorder.onText(currentPath);
        emptyBgLayout.setVisibility(View.INVISIBLE);
        tuningLayout.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(mshortName)) {
            // Strips the extension for display, so "song.mp3" shows as "song"; an empty name
            // leaves the previous label.
            if(mshortName.contains(".mp3")||mshortName.contains(".MP3")) {
                musicNameText.setText(mshortName.replace(".mp3", "").replace(".MP3", ""));
            }else{
                musicNameText.setText(mshortName);
            }
        }
    }
    @Override
    public void onProgress2(final int progress) {
        // Cached progress as a percent of cacheDuration: progress 30 of 120 gives 25.
        float percent = progress / ((float) cacheDuration) *100;
        musicSeekBar.setSecondaryProgress((int)percent);

    }

    @Override
    public void onFinish2() {
        // Finishing marks the whole track as cached.
        musicSeekBar.setSecondaryProgress(100);
    }
    private void uploadRecord(final String filePath, final long duration) {
        // Needs a path and a positive duration; the long toast stays up until one of the upload
        // callbacks hides it.
        if ((!TextUtils.isEmpty(filePath)) && 0 < duration) {
            DialogUtils.showToastLong(this, "\u97f3\u9891\u4e0a\u4f20\u4e2d...");
            COSUploadListener listener = new COSUploadListener() {
                @Override
                public void fileCannotRead() {
                    showToast("\u97f3\u9891\u6587\u4ef6\u4e0d\u53ef\u7528~");
                    DialogUtils.hideToast();
                }

                @Override
                public void onProgress(long progress, long max) {

                }

                @Override
                public void upLoadSuccess(final String resultPath) {
                    if (TextUtils.isEmpty(resultPath)) {
                        showToast("\u4e0a\u4f20\u97f3\u9891\u5931\u8d25~");
                    } else {
                        // Stored in fields before the runnable is posted, which then reads them on
                        // the UI thread.
                        uploadUrl = resultPath;
                        uploadDuration = duration;

                        YYSWorkVoiceRecordActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Replace mode 1 posts the URL and duration as an event and
                                // closes; graphic work opens the publish screen with jump type 1;
                                // otherwise the same extras are returned as RESULT_OK.
                                if (replaceMode == 1) {
                                    MessageEvent eventAudio = new MessageEvent(MessageEvent.GRAPHIC_WORK_LUZHI_COMPLETE);
                                    eventAudio.setEventStr(uploadUrl);
                                    eventAudio.setEventLong(uploadDuration);
                                    EventBus.getDefault().post(eventAudio);
                                    YYSWorkVoiceRecordActivity.this.finish();
                                } else if(isGraphicWork){
                                    Intent intent = new Intent(context, YYSPublishVoiceActivity.class);
                                    intent.putExtra("isAshPlacing", false);
                                    intent.putExtra("is_from_witch", fromWhich);
                                    intent.putExtra("graphic_work_url", uploadUrl);
                                    intent.putExtra("graphic_work_duration", uploadDuration);
                                    intent.putExtra("graphic_jump_type", 1);
                                    startActivity(intent);
                                    finish();
                                }else {
                                    Intent intent = new Intent(context, YYSPublishVoiceActivity.class);
                                    intent.putExtra("isAshPlacing", false);
                                    intent.putExtra("is_from_witch", fromWhich);
                                    intent.putExtra("graphic_work_url", uploadUrl);
                                    intent.putExtra("graphic_work_duration", uploadDuration);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }
                        });
                    }
                    DialogUtils.hideToast();
                }

                @Override
                public void upLoadFailed(String msg) {
                    showToast("\u4e0a\u4f20\u97f3\u9891\u5931\u8d25~" + msg);
                    DialogUtils.hideToast();
                }
            };
            // The upload runs through the cloud storage client, and the outcome comes back only
            // through the listener above.
            YYSCOSClient.getInstance().uploadAudio(filePath, listener);
        } else {
            showToast("\u97f3\u9891\u51fa\u9519\uff0c\u8bf7\u91cd\u65b0\u5f55\u5236");
        }
    }
}
