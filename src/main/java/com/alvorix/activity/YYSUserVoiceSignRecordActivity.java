/*
 * Records a spoken voice signature of 6 to 30 seconds while the user holds a button, lets them
 * play it back or reset it, then uploads the file and submits its URL and length to the server.
 * Recording permission is requested first, and only a grant creates the recorder and enables the
 * record button. A 30-second countdown timer drives the seconds label, the circular progress and
 * recordSeconds, while the recorder's length callback fills recordLength. stopRecording checks
 * both values before the reset and complete buttons unlock. On completion the file goes to the
 * upload client, whose success callback calls submitSign, and the returned status decides the
 * message shown and whether the screen finishes with RESULT_OK.
 */
package com.alvorix.activity;

import android.Manifest;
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

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alvorix.R;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.widget.CircleProgressLayout;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import h3.KtvRecorder;

import api.AppApiClient;
import api.SkillApi;

import app.event.MessageSender;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class YYSUserVoiceSignRecordActivity extends YYSBaseActivity implements
        View.OnClickListener {

    /**
     * 进度条布局
     */
    private CircleProgressLayout progressLayout;
    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;
    /**
     * 关闭
     */
    private ImageView closeButton;

    /**
     * Shows elapsed seconds as a count followed by two apostrophes, for example 7''.
     */
    private TextView secondsText;
    /**
     * 重置
     */
    private Button resetButton;
    /**
     * 完成
     */
    private Button completeButton;
    /**
     * 录音按钮
     */
    private Button recordButton;
    /**
     * 是否在录音
     */
    private boolean isRecording = false;
    private MediaPlayer mediaPlayer;
    private KtvRecorder audioRecorder;

    /**
     * Length reported by the recorder's length listener. stopRecording and the complete button
     * treat zero or less as a broken take.
     */
    private long recordLength;
    /**
     * 录音秒数
     */
    private long recordSeconds;
    /**
     * Path of the last MP3 read from the recorder. It is an empty string whenever no valid take
     * exists.
     */
    private String audioFilePath;
    private View noPermissionView;

    /**
     * Prompt sentences fetched from the server. The field stays null until the fetch succeeds with
     * a non-null list.
     */
    private List<String> sentences;
    private TextView sentenceText;
    private ImageView changeTextView;
    /**
     * Set only by a successful upload and read by submitSign, which sends them together.
     */
    private long uploadedDuration;
    private String uploadedAudioUrl;

    private Random random;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_voice_sign_record);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // The overlay and the record button are looked up before the permission request, because
        // its callback may touch both of them.
        noPermissionView = findView(R.id.view_no_permission);
        recordButton = (Button) findView(R.id.btn_skill_cer_voice_record);

        noPermissionView.setEnabled(true);
        noPermissionView.setClickable(true);

        // The button stays disabled until permission is granted. A disabled view does not deliver
        // events to its touch listener, so startRecording cannot run before the recorder exists.
        recordButton.setEnabled(false);
        recordButton.setClickable(false);

        requestRecordPermission();
        // bindViews must run before initRecorder, because resetUi writes to the buttons, label and
        // progress layout that bindViews looks up.
        bindViews();

        initRecorder();
    }

    /**
     * 动态获取录音权限
     */
    private void requestRecordPermission() {
        // Each permission result is handled on its own. A grant unlocks recording, a denial that
        // can still be explained shows a toast, and a permanent denial shows a dialog.
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        final YYSUserVoiceSignRecordActivity that = this;

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(permissions).subscribe(permission -> {
            if (permission.granted) {
                // The recorder is created only here, so it is null until permission is granted.
                // onDestroy checks for that null.
                audioRecorder = KtvRecorder.newInstance();
                audioRecorder.setRecordLengthDelegate(new KtvRecorder.RecordLengthListener() {
                    @Override
                    public void onRecordLength(long length) {
                        // Each report overwrites the current value. Whatever the last report was
                        // when recording stops decides whether the take is valid.
                        recordLength = length;
                    }
                });

                noPermissionView.setEnabled(false);
                noPermissionView.setClickable(false);

                recordButton.setEnabled(true);
                recordButton.setClickable(true);

                // The overlay is hidden only after a grant. While it is visible, tapping it runs
                // the permission request again.
                noPermissionView.setVisibility(View.GONE);

            } else if (permission.shouldShowRequestPermissionRationale) {
                Toast.makeText(context, "该功能需要录音权限", Toast.LENGTH_SHORT).show();
            } else {
                DialogUtils.showEmptyDialog(that, "该功能需要使用系统录音权限");
            }
        });
    }

    /**
     * 初始化录音
     */
    private void initRecorder() {
        resetUi();
        createTimer();
        /*
         * 按下录音按钮，开始录音 松开则停止录音
         */
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch drives recording only when no take is kept or one is in progress. After a
                // valid take recordSeconds is at least 6, so the listener returns false and a tap
                // reaches onClick, which plays the take instead. A reset sets recordSeconds back
                // to 0, which re-enables recording by touch.
                if (0L == recordSeconds || isRecording) {
                    switch (event.getAction()) {
                        // 手指按下
                        case MotionEvent.ACTION_DOWN:
                            startRecording();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            // A cancelled gesture stops recording the same way as lifting the
                            // finger, so a take never keeps running after the touch ends.
                            stopRecording();
                            break;
                        default:
                    }
                    return true;
                }
                return false;
            }
        });

        // 播放录制的片段事件
        playRecordedAudio();

        loadSentences();
    }

    private void loadSentences() {
        // Errors are ignored and a null list is skipped, so the sentence text keeps its layout
        // content and the change icon stays as the layout sets it.
        SkillApi.getInstance().fetchSkillTags(-1, new DataCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                if (data != null) {
                    sentences = data;
                    showRandomSentence(data);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * 录音倒计时设置
     */
    private void createTimer() {
        // Counts down 30 seconds and ticks every 100 ms. For example, at 23500 ms remaining the
        // seconds value is 23, the label shows 7'', recordSeconds becomes 7 and the progress is
        // about 0.78.
        countDownTimer = new CountDownTimer(30 * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 到秒数
                long seconds = millisUntilFinished / 1000;
                // 进度条渐变
                float precent = millisUntilFinished / (30 * 1000f);

                secondsText.setText((30 - seconds) + "''");

                progressLayout.setProgress(precent);

                // recordSeconds changes only on ticks, so it counts whole elapsed seconds. It
                // reaches 6 once the remaining time drops below 25000 ms.
                recordSeconds = (30 - seconds);
                LogUtils.debug("precent = " + precent);
            }

            @Override
            public void onFinish() {
                // When the full 30 seconds run out while the user is still holding the button,
                // recording stops automatically and the progress ring empties.
                if (isRecording) {
                    progressLayout.setProgress(0f);
                    stopRecording();
                }
            }
        };
    }

    /**
     * 随机显示一句话
     */
    private void showRandomSentence(List<String> sentences) {
        if (null != sentences && 0 < sentences.size()) {
            // The change icon becomes visible only when there is more than one sentence to choose
            // from. With an empty or null list, nothing changes.
            if (1 < (sentences.size())) {
                changeTextView.setVisibility(View.VISIBLE);
            }

            if (null == random) {
                random = new Random();
            }
            int index = random.nextInt(sentences.size());
            if (index < sentences.size()) {
                String sentence = sentences.get(index);
                sentenceText.setText(sentence);
            }
        }
    }

    /**
     * 播放录制的片段
     */
    private void playRecordedAudio() {
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // A playback already in progress is stopped and the player is reset, so each tap
            // restarts the take from the beginning.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(audioFilePath);
            mediaPlayer.prepare();
            // 开始播放音频数据
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            resetRecording();
        }
    }

    /**
     * 开始录制
     */
    private void startRecording() {
        // Recording is refused while the user is in a chat room. A dialog is shown and no state
        // changes.
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(this, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {
                }
            });
            return;
        }

        MessageSender.postEvent8006();
        
        isRecording = true;
        resetButton.setEnabled(false);
        completeButton.setEnabled(false);
        // 确认进度条进度重置
        progressLayout.setProgress(1f);
        secondsText.setText("0''");
        countDownTimer.start();
        // 开始录音
        audioRecorder.start4();

        // Cleared so that a length from an earlier take does not carry over into this one.
        recordLength = 0;
    }

    /**
     * 停止录音
     */
    private void stopRecording() {
        isRecording = false;
        countDownTimer.cancel();
        // The file path is read even for a take that is too short, but resetRecording then clears
        // it again.
        audioFilePath = audioRecorder.getMp3FilePath();
        // A take is kept only if it lasted at least 6 seconds and the recorder reported a positive
        // length. Either failure shows a toast and resets the take. When it is kept, the record
        // button switches to its play background.
        if (6 <= recordSeconds) {
            resetButton.setEnabled(true);
            completeButton.setEnabled(true);
            recordButton.setBackgroundResource(R.drawable.voice_play);
            // 录音长度异常时提示并重置
            if (0 >= recordLength) {
                showToast("音频错误，请尝试重新录制");
                resetRecording();
            }
        } else {
            showToast("请保持录音长度在6秒以上");
            resetRecording();
        }
    }


    /**
     * Returns the screen to the state before any take and zeroes recordSeconds, which hands the
     * record button back to the touch listener. recordLength is left alone; startRecording clears
     * it.
     */
    private void resetRecording() {
        isRecording = false;
        resetButton.setEnabled(false);
        completeButton.setEnabled(false);
        // 确认进度条进度重置
        progressLayout.setProgress(1f);
        secondsText.setText("0''");
        recordButton.setBackgroundResource(R.drawable.btn_skill_voice_record);
        recordSeconds = 0;
        audioFilePath = "";
    }

    /**
     * 绑定控件事件
     */
    private void bindViews() {
        progressLayout = (CircleProgressLayout) findView(R.id.circle_layout_skill_cer_voice);
        closeButton = (ImageView) findView(R.id.iv_close_user_voice_sign_record);
        secondsText = (TextView) findView(R.id.tv_skill_cer_voice_second);

        resetButton = (Button) findView(R.id.btn_skill_cer_voice_reset);
        completeButton = (Button) findView(R.id.btn_skill_cer_complete);

        sentenceText = (TextView) findView(R.id.tv_text_voice_record);
        changeTextView = (ImageView) findView(R.id.iv_change_text_voice_record);

        noPermissionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRecordPermission();
            }
        });

        closeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);

        changeTextView.setOnClickListener(this);
    }

    /*
     * 重置录音界面
     */
    private void resetUi() {
        resetButton.setEnabled(false);
        completeButton.setEnabled(false);
        secondsText.setText("0''");
        progressLayout.setProgress(1f);
        audioFilePath = "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_user_voice_sign_record:
                setResult(RESULT_CANCELED);
                finish();
                break;
            // Reached only when the touch listener declined the event, which means a kept take
            // exists. The take plays only if recordSeconds is positive.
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

                if (0 < recordSeconds) {
                    playRecordedAudio();
                }
                break;
            case R.id.btn_skill_cer_voice_reset:
                resetRecording();
                break;
            case R.id.btn_skill_cer_complete:
                // The checks run in order: recorder length, then elapsed seconds and file path,
                // and only then the confirmation dialog, whose confirm action starts the upload.
                if (0 >= recordLength) {
                    showToast("音频错误，请尝试重新录制");
                    return;
                }

                if (0 >= recordSeconds || TextUtils.isEmpty(audioFilePath)) {
                    showToast("您还没有录制哦");
                    break;
                }

                DialogUtils.showMsgDialogWithWindow(context
                        , "确认上传本段音频？"
                        , new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                uploadAudio3(audioFilePath, recordSeconds);
                            }

                            @Override
                            public void onCancel2() {
                            }
                        });
                break;

            case R.id.iv_change_text_voice_record:
                // Picks a random sentence again, so the same one may appear twice in a row.
                showRandomSentence(sentences);
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recorder is null if permission was never granted, hence the check before release.
        if (null != audioRecorder) {
            audioRecorder.release();
        }

        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    private void uploadAudio3(final String voicePath, final long duration) {
        // Rejects an empty path or a non-positive duration before any upload is attempted.
        if (TextUtils.isEmpty(voicePath) || 0 >= duration) {
            showToast("音频出错，请重新录制");
            return;
        }

        DialogUtils.showToastLong(this, "音频上传中...");
        final COSUploadListener uploadListener = new COSUploadListener() {
            @Override
            public void upLoadSuccess(final String audioUrl) {
                // The URL and duration are stored in fields and then read by submitSign, which
                // runs on the UI thread because it updates the screen. An empty URL counts as a
                // failed upload.
                if (!TextUtils.isEmpty(audioUrl)) {
                    uploadedAudioUrl = audioUrl;
                    uploadedDuration = duration;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitSign();
                        }
                    });
                } else {
                    showToast("上传音频失败~");
                }
                DialogUtils.hideToast();
            }

            @Override
            public void upLoadFailed(String message) {
                showToast("上传音频失败~" + message);
                DialogUtils.hideToast();
            }

            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void fileCannotRead() {
                showToast("音频文件不可用~");
                DialogUtils.hideToast();
            }
        };

        YYSCOSClient.getInstance().uploadAudio(voicePath, uploadListener);
    }

    private void submitSign() {
        if (TextUtils.isEmpty(uploadedAudioUrl)) {
            uploadedDuration = 0;
        }

        // The server status decides the outcome. 0 means failed, 1 means submitted and awaiting
        // review, 2 means a signature is already under review, 3 means no change is allowed within
        // 7 days, 4 means the duration does not meet the rules, and 5 means a parameter error. Any
        // other value shows nothing.
        AppApiClient.getInstance().submitUserRemark(uploadedAudioUrl, uploadedDuration, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long status) {
                if (status == 0L) {
                    ToastUtil.show2(getString(R.string.SubmissionFailed));
                } else if (status == 1L) {
                    ToastUtil.show2("音频已提交成功，请耐心等待官方审核结果");

                    Intent intent = new Intent();
                    // Only status 1 finishes the screen with RESULT_OK and posts the event with
                    // code 2004. Every other status leaves the user on the screen.
                    setResult(RESULT_OK, intent);

                    MessageEvent messageEvent = new MessageEvent(2004);
                    EventBus.getDefault().post(messageEvent);

                    finish();
                } else if (status == 2L) {
                    ToastUtil.show2("当前已有声音签名在审核中");
                } else if (status == 3L) {
                    ToastUtil.show2("7天内不支持再次修改");
                } else if (status == 4L) {
                    ToastUtil.show2("签名时长不满足条件");
                } else if (status == 5L) {
                    ToastUtil.show2("参数异常");
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("上传音频失败~");
            }
        });
    }

}
