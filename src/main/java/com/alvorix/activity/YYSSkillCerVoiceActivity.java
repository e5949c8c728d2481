/*
 * Records a spoken sample of at least 6 counted seconds and at most 30, while showing a random
 * prompt text fetched for the skill type passed in the Intent, then returns the file path and its
 * length in seconds. The record button starts disabled until the RECORD_AUDIO permission is
 * granted, and granting it also creates the KtvRecorder. Holding the button records, driven by a
 * 30-second CountDownTimer that updates recordSeconds and the circular progress, and releasing it
 * stops the take. Once a valid take exists, the same button plays or pauses it through a
 * MediaPlayer. Reset clears everything so the button records again.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alvorix.R;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.CircleProgressLayout;

import app.callback.DataCallback;

import h3.KtvRecorder;

import api.SkillApi;

import app.event.MessageSender;

import java.io.IOException;
import java.util.List;
import java.util.Random;

public class YYSSkillCerVoiceActivity extends YYSBaseActivity implements View.OnClickListener {

    private CircleProgressLayout    progressLayout;
    private TextView                secondsText;
    private ImageView               backButton;
    private Button                  resetButton;
    private Button                  recordButton;
    private View                    noPermissionView;
    private Button                  completeButton;
    private TextView                sampleText;
    private ImageView               changeTextButton;

    private boolean                 recording = false;
    private KtvRecorder             voiceRecorder;
    private long                    recordSeconds;//录音时间
    private CountDownTimer          countDownTimer;
    private String                  voicePath;//录音路径
    private long                    recordLengthMs;
    private List<String>            textList;
    private int                     skillType;
    private Random                  random;
    private MediaPlayer             mediaPlayer;
    private boolean                 paused = false;//暂停

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_cer_voice);
        // noPermissionView and recordButton are found here, before readIntentData, because the
        // permission callback started there may touch both before initViews runs.
        this.noPermissionView = this.findView(R.id.view_no_permission);
        this.recordButton = this.findView(R.id.btn_skill_cer_voice_record);
        this.noPermissionView.setEnabled(true);
        this.noPermissionView.setClickable(true);
        // A disabled view does not pass touches to its OnTouchListener, so recording cannot start
        // before a granted permission has created voiceRecorder.
        this.recordButton.setEnabled(false);
        this.recordButton.setClickable(false);
        this.readIntentData();
        this.initViews();
        this.initEvents();
    }

    //初始化操作
    private void initEvents() {
        // resetState needs the views bound by initViews, and the timer must exist before the touch
        // listener can call startRecording.
        this.resetState();
        this.createCountDownTimer();
        recordButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Once a take exists (recordSeconds non-zero) and none is in progress, the touch
                // is left unconsumed so the normal click reaches onClick for playback; otherwise
                // touches are consumed and no click fires.
                if (0 != recordSeconds && !recording) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();//开始录音
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        stopRecording();//停止录音
                        break;
                }
                return true;
            }

        });
        loadRandomText();//加载随机文字
    }

    //读取跳转传来的数据
    private void readIntentData() {
        Intent intent = this.getIntent();
        // When the extra is missing, -1 is what gets passed on to fetchSkillTags.
        this.skillType = intent.getIntExtra("skillType", -1);
        YYSSkillCerVoiceActivity.this.requestRecordPermission();
    }

    //获取录音权限
    private void requestRecordPermission() {
        // requestEach emits a Permission result; the three branches handle granted, denied with a
        // rationale to show, and denied without one.
        new RxPermissions(this).requestEach(new String[]{"android.permission.RECORD_AUDIO"})
                .subscribe(permission -> {
            if (permission.granted) {
                YYSSkillCerVoiceActivity.this.voiceRecorder = KtvRecorder.newInstance();
                YYSSkillCerVoiceActivity.this.voiceRecorder.setRecordLengthDelegate(new KtvRecorder.RecordLengthListener() {
                    @Override
                    public void onRecordLength(long recordMs) {
                        // The recorder's reported length in milliseconds is checked later to
                        // reject takes that produced no audio.
                        YYSSkillCerVoiceActivity.this.recordLengthMs = recordMs;
                    }
                });
                YYSSkillCerVoiceActivity.this.noPermissionView.setEnabled(false);
                YYSSkillCerVoiceActivity.this.noPermissionView.setClickable(false);
                YYSSkillCerVoiceActivity.this.recordButton.setEnabled(true);
                YYSSkillCerVoiceActivity.this.recordButton.setClickable(true);
                YYSSkillCerVoiceActivity.this.noPermissionView.setVisibility(View.GONE);
            } else if (permission.shouldShowRequestPermissionRationale) {
                Toast.makeText(context, "该功能需要录音权限", Toast.LENGTH_SHORT).show();
            } else {
                DialogUtils.showEmptyDialog(YYSSkillCerVoiceActivity.this, "该功能需要使用系统录音权限");
            }
        });
    }

    //初始化控件
    private void initViews() {
        this.progressLayout = findView(R.id.circle_layout_skill_cer_voice);
        this.backButton = findView(R.id.backBtn);
        this.secondsText = findView(R.id.tv_skill_cer_voice_second);
        this.resetButton = findView(R.id.btn_skill_cer_voice_reset);
        this.completeButton = findView(R.id.btn_skill_cer_complete);
        this.sampleText = findView(R.id.tv_text_voice_record);
        this.changeTextButton = findView(R.id.iv_change_text_voice_record);
        this.noPermissionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YYSSkillCerVoiceActivity.this.requestRecordPermission();
            }
        });
        this.backButton.setOnClickListener(this);
        this.resetButton.setOnClickListener(this);
        this.recordButton.setOnClickListener(this);
        this.completeButton.setOnClickListener(this);
        this.changeTextButton.setOnClickListener(this);
    }

    /**
     * Unlike resetRecord, this leaves the record button drawable, recordSeconds and the player
     * alone; it only sets the idle display.
     */
    private void resetState() {
        this.resetButton.setEnabled(false);
        this.completeButton.setEnabled(false);
        this.secondsText.setText("0''");
        // Progress 1.0 is a full ring, which the timer drains toward 0 as recording time passes.
        this.progressLayout.setProgress(1.0F);
        this.voicePath = "";
    }

    //开始录音
    private void startRecording() {
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(YYSSkillCerVoiceActivity.this, "当前正在聊天室中，需要先关闭聊天室再进行哦~", new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
            return;
        }
        MessageSender.postEvent8006();
        recording = true;
        resetButton.setEnabled(false);
        completeButton.setEnabled(false);
        progressLayout.setProgress(1.0F);
        secondsText.setText("0''");
        countDownTimer.start();
        // recordLengthMs is cleared after starting, so a length left from an earlier take cannot
        // pass the checks in stopRecording or on complete.
        voiceRecorder.start4();
        recordLengthMs = 0l;
    }

    //加载随机文字
    private void loadRandomText() {
        // Errors are ignored, leaving the prompt as laid out and textList null, so the change
        // button then does nothing.
        SkillApi.getInstance().fetchSkillTags(skillType, new DataCallback<List<String>>() {

            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void onSuccess(List<String> texts) {
                if (null != texts) {
                    YYSSkillCerVoiceActivity.this.textList = texts;
                    showRandomText(texts);
                }
            }

        });
    }

    //随机文字
    private void showRandomText(List<String> texts) {
        if (null != texts && 0 < texts.size()) {
            // The change button only appears when there is more than one text to choose from.
            if (1 < texts.size()) {
                this.changeTextButton.setVisibility(View.VISIBLE);
            }
            if (null == this.random) {
               this. random = new Random();
            }
            // nextInt(size) yields 0 to size-1 (for three texts: 0, 1 or 2), so the bounds check
            // below always passes.
            int index = this.random.nextInt(texts.size());
            if (index < texts.size()) {
                String text = texts.get(index);
                this.sampleText.setText(text);
            }
        }
    }

    //停止录音
    private void stopRecording() {
        this.recording = false;
        this.countDownTimer.cancel();
        // The path is taken even for a take that is then rejected; resetRecord clears it again.
        this.voicePath = voiceRecorder.getMp3FilePath();
        // recordSeconds is 30 minus the whole seconds remaining, so it rounds elapsed time up. For
        // example, 5.1 s elapsed leaves 24,900 ms, which gives 6 and passes, while 4.9 s gives 5
        // and is rejected.
        if (6 <= this.recordSeconds) {
            this.resetButton.setEnabled(true);
            this.completeButton.setEnabled(true);
            this.recordButton.setBackgroundResource(R.drawable.voice_play);
            // A take that is long enough but has no length reported by the recorder is also
            // discarded.
            if (0 >= this.recordLengthMs) {
                showToast("音频错误，请尝试重新录制");
                this.resetRecord();
            }
        } else {
            showToast("请保持录音长度在6秒以上");
            this.resetRecord();
        }
    }

    //重置录音
    private void resetRecord() {
        this.recording = false;
        this.resetButton.setEnabled(false);
        this.completeButton.setEnabled(false);
        this.progressLayout.setProgress(1.0F);
        this.secondsText.setText("0''");
        this.recordButton.setBackgroundResource(R.drawable.btn_skill_voice_record);
        // Zeroing recordSeconds returns the touch listener to recording mode for the record
        // button.
        this.recordSeconds = 0l;
        this.voicePath = "";
        if (null != this.mediaPlayer) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        this.paused = false;
    }

    private void playOrPauseVoice() {
        // With no player, a new one is created and prepared synchronously from voicePath, so
        // playback starts from the beginning.
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(voicePath);
                mediaPlayer.prepare();
                mediaPlayer.start();
                paused = false;
                recordButton.setBackgroundResource(R.drawable.iv_skill_cer_voice_pause);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        recordButton.setBackgroundResource(R.drawable.voice_play);
                        paused = false;
                        // Releasing and nulling the player on completion makes the next tap
                        // rebuild it and replay from the start.
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // A file that cannot be opened discards the whole take.
                YYSSkillCerVoiceActivity.this.resetRecord();
            }
        } else {
            // An existing player toggles: if paused it resumes, if playing it pauses, and in any
            // other state it is left as it is.
            if (paused) {
                mediaPlayer.start();
                recordButton.setBackgroundResource(R.drawable.iv_skill_cer_voice_pause);
                paused = false;
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                recordButton.setBackgroundResource(R.drawable.voice_play);
                paused = true;
            }
        }
    }

    //点击事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn://点击了返回
                setResult(0);
                finish();
                break;
            case R.id.btn_skill_cer_complete://点击了完成
                // Finishing needs a non-zero recorder length, a positive recordSeconds and a
                // non-empty path. The -1 below equals RESULT_OK, and voiceLength is in whole
                // seconds.
                if (0 >= recordLengthMs) {
                    showToast("音频错误，请尝试重新录制");
                    return;
                }
                if (0 < this.recordSeconds && !TextUtils.isEmpty(this.voicePath)) {//有录音时长和录音地址时返回录音
                    Intent intent = new Intent();
                    intent.putExtra("voice", this.voicePath);
                    intent.putExtra("voiceLength", this.recordSeconds);
                    setResult(-1, intent);
                    finish();
                } else {
                    showToast("您还没有录制哦");
                }
                break;
            case R.id.btn_skill_cer_voice_record://点击了录音
                // Per the touch listener, this click arrives only after a take exists; playback is
                // blocked while a chat room is open.
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(YYSSkillCerVoiceActivity.this, "当前正在聊天室中，需要先关闭聊天室再进行哦~", new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }
                MessageSender.postEvent8006();
                if (0 < this.recordSeconds) {
                    this.playOrPauseVoice();//播放
                }
                break;
            case R.id.btn_skill_cer_voice_reset://点击了重置
                this.resetRecord();//重置录音
                break;
            case R.id.iv_change_text_voice_record://点击了换一个
                this.showRandomText(this.textList);//随机文字
                break;
            default:
                break;
        }
    }

    private void createCountDownTimer() {
        // Runs for 30 s and ticks every 100 ms. For example, 24,300 ms left gives currentSeconds
        // 24, a label of 6'', recordSeconds 6 and progress 0.81.
        this.countDownTimer = new CountDownTimer(30 * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                long currentSeconds = millisUntilFinished / 1000;
                secondsText.setText((30 - currentSeconds) + "''");
                progressLayout.setProgress(millisUntilFinished / (30 * 1000.f));
                recordSeconds = 30 - currentSeconds;
            }

            @Override
            public void onFinish() {
                // Reaching 30 seconds while still holding stops the take automatically, which caps
                // its length.
                if (recording) {
                    progressLayout.setProgress(0.f);
                    stopRecording();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // voiceRecorder exists only after permission was granted, and mediaPlayer only while a
        // playback is loaded, so both are null-checked.
        if (null != this.voiceRecorder) {
            this.voiceRecorder.release();
        }
        if (null != this.mediaPlayer) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
        }
    }

}
