/*
 * Records a spoken greeting of 6 to 30 seconds, lets the user replay it, then uploads the file to
 * object storage and submits its URL and length to the server for review. Control starts in
 * onCreate, which requests the microphone permission, binds views and wires a press-and-hold
 * record button whose touch events drive startRecording and stopRecording under a 30-second
 * CountDownTimer. The timer, the recorder callback and the buttons share the fields recording,
 * recordSeconds, recordLength and audioPath, which decide whether a take can be played, reset or
 * submitted. Submission runs from a confirm dialog to uploadAudio, then submitVoiceSign, which
 * posts an event and finishes on success.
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
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.CircleProgressLayout;
import com.alvorix.widget.ToastUtil;

import api.AppApiClient;
import api.SkillApi;
import app.callback.DataCallback;
import app.event.MessageSender;

import h3.KtvRecorder;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class YYSUserSayHelloVoiceActivity extends YYSBaseActivity implements View.OnClickListener {
    private CircleProgressLayout progressLayout;
    private ImageView closeImage;
    private TextView secondsText;
    private Button resetButton;
    private Button completeButton;
    private View noPermissionView;
    private ImageView changeTextImage;
    private Button recordButton;
    /**
     * True only between startRecording and stopRecording or resetRecording; the touch listener and
     * the timer's onFinish read it to decide whether a press or a timeout ends the current take.
     */
    private boolean recording = false;
    private CountDownTimer countDownTimer;
    /**
     * Created only once the microphone permission is granted, so it stays null until then;
     * onDestroy releases it if present.
     */
    private KtvRecorder recorder;
    private MediaPlayer mediaPlayer;
    private List<String> sayHelloTexts;
    private TextView sayHelloTextView;
    private String audioPath;//录音的地址或者本地音源地址
    private long recordSeconds;//录音的时长 当这个大于0的时候才可以提交 重录 这个要置为0
    /**
     * Seconds copied from the recorded take when the upload succeeds and sent to the server as an
     * int; zeroed before submission if no URL was uploaded.
     */
    private long  audioDuration;
    private Random random;
    /**
     * Set only by a successful upload with a non-empty URL; submitVoiceSign sends it.
     */
    private String uploadedAudioUrl;
    /**
     * Reported by the recorder's length callback and cleared at each start; a value of zero or
     * less after a take blocks submission with an error toast.
     */
    private long recordLength;
    /**
     * Asks for the microphone with RxPermissions. If granted, it creates the recorder, hooks its
     * length callback and swaps the blocking overlay for an enabled record button. If denied and a
     * rationale may be shown, only a short toast appears, so the overlay stays and tapping it asks
     * again; any other denial shows a dialog explaining the need.
     */
    private void requestRecordPermission() {
        new RxPermissions(this).requestEach(new String[]{Manifest.permission.RECORD_AUDIO}).subscribe(permission -> {
                if (permission.granted) {
                    recorder = KtvRecorder.newInstance();
                    recorder.setRecordLengthDelegate(new KtvRecorder.RecordLengthListener() {
                        @Override
                        public void onRecordLength(long length) {
                            recordLength = length;
                        }
                    });
                    noPermissionView.setEnabled(false);
                    noPermissionView.setClickable(false);
                    recordButton.setEnabled(true);
                    recordButton.setClickable(true);
                    noPermissionView.setVisibility(View.GONE);
                } else if(permission.shouldShowRequestPermissionRationale){
                    Toast.makeText(mContext, "该功能需要录音权限", Toast.LENGTH_SHORT).show();
                }else{
                    DialogUtils.showEmptyDialog(YYSUserSayHelloVoiceActivity.this,
                            "该功能需要使用系统录音权限");
                }

        });
    }

    /**
     * Must run after bindViews, since resetUi and the listeners use its views; it also starts
     * loading the greeting texts.
     */
    private void setupRecordView() {
        resetUi();
        createTimer();
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Once a take exists and nothing is recording, the event is left unconsumed so the
                // button's click listener handles it as playback; with no take, or mid-recording,
                // touches are consumed and no click fires.
                if (0!=recordSeconds&&!recording ) {
                    return false;
                }
                // Hold to record: pressing starts the take, and releasing or a cancelled gesture
                // stops it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        stopRecording();
                        break;
                }
                return true;
            }
        });
        playAudio();
        loadSayHelloTexts();
    }
    /**
     * Fetches the greeting lines with argument -1; errors are ignored, leaving the prompt text as
     * laid out. On success it shows one at random and keeps the list for the change-text icon.
     */
    private void loadSayHelloTexts() {
        SkillApi.getInstance().fetchSkillTags(-1, new DataCallback<List<String>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<String> strings) {

                if (null != strings) {
                    showRandomText(strings);
                    sayHelloTexts=strings;
                }
            }
        });
    }
    private void createTimer() {

        // Runs 30 seconds, ticking every 100 ms; progress counts down from 1 to 0 while the label
        // counts elapsed whole seconds.
        countDownTimer = new CountDownTimer(30 * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 23,400 ms left gives seconds = 23, label 7'', progress 0.78 and
                // recordSeconds = 7, the value stopRecording compares with its 6-second minimum.
                long seconds = millisUntilFinished / 1000;
                float precent = millisUntilFinished / (30 * 1000f);
                secondsText.setText((30 - seconds) + "''");
                progressLayout.setProgress(precent);
                recordSeconds=30-seconds;
                LogUtils.d("precent = " + precent);
            }

            @Override
            public void onFinish() {
                // Only a take still running at the 30-second limit is stopped here; a release
                // before that has already cancelled the timer.
                if(recording){
                    progressLayout.setProgress(0);
                    stopRecording();
                }
            }
        };
    }

    /**
     * Returns without change on a null or empty list. The change-text icon is shown only when
     * there are at least two lines to switch between; the Random is created lazily and reused, and
     * nextInt(size) yields an index in range.
     */
    private void showRandomText(List<String> texts) {
        if (null == texts || texts.size() <= 0) {
            return;
        }
        if (1 < texts.size()) {
            changeTextImage.setVisibility(View.VISIBLE);
        }
        if(random==null){
            random=new Random();
        }

        int index = random.nextInt(texts.size());
        if (index < texts.size()) {
            String text = texts.get(index);
            sayHelloTextView.setText(text);
        }
    }

    /**
     * Reuses one MediaPlayer: stop and reset return it to the idle state so a new data source can
     * be set, and prepare blocks until the file is ready before start. An IOException while
     * opening the file discards the take through resetRecording.
     */
    private void playAudio() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            resetRecording();
        }
    }

    /**
     * Refused while the user is in a chat room, shown in a one-button dialog. Otherwise it
     * disables reset and complete for the duration, refills the progress ring, and starts the
     * timer and the recorder.
     */
    private void startRecording() {
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showSingleButtonAlter(YYSUserSayHelloVoiceActivity.this, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
            return;
        }
        // Posts the 8006 event before capture begins, as the record-button click path also does.
        MessageSender.postEvent8006();
        recording = true;
        resetButton.setEnabled(false);
        completeButton.setEnabled(false);
        progressLayout.setProgress(1);
        secondsText.setText("0''");
        countDownTimer.start();
        recorder.start4();
        // Cleared so that only a length reported during this take can pass the checks in
        // stopRecording and on the complete button.
        recordLength = 0;
    }
    /**
     * Sends type 2, the uploaded URL and the duration in seconds to the user-check endpoint and
     * maps the returned code to a toast.
     */
    private void submitVoiceSign() {
        if(TextUtils.isEmpty(uploadedAudioUrl)){
             audioDuration=0;
        }
        AppApiClient.getInstance().fetchUserCheck(2, uploadedAudioUrl, (int) audioDuration, new DataCallback<Integer>() {
            @Override
            public void onError(Exception e) {
                showToast("上传音频失败~");
            }

            @Override
            public void onSuccess(Integer integer) {

                if(integer==0){
                    ToastUtil.show2(getString(R.string.SubmissionFailed));
                    return;
                }
                // Code 1 is the only success path: it returns RESULT_OK, broadcasts MessageEvent
                // 2004 on EventBus and closes; 0 and every other code only show a message and
                // leave the screen open for another try.
                if(integer==1){
                    ToastUtil.show2("音频已提交成功，请耐心等待官方审核结果");
                    Intent intent=new Intent();
                    setResult(RESULT_OK,intent);
                    MessageEvent messageEvent=new MessageEvent(2004);
                    EventBus.getDefault().post(messageEvent);
                    finish();
                    return;
                }

                if(integer==2){
                    ToastUtil.show2("设置失败");
                }else if(integer==3){
                    ToastUtil.show2("参数不合法");
                }else if(integer==4){
                    ToastUtil.show2("非达人无法设置打招呼语");
                }else if(integer==5){
                    ToastUtil.show2("招呼语存在违禁语");
                }else if(integer==6){
                    ToastUtil.show2("当前已有语音招呼语在审核中");
                }else if(integer==8){
                    ToastUtil.show2("当前已有语音招呼语,请删除后重新上传");
                }else{
                    ToastUtil.show2("未知状态码");
                }
            }
        });
    }
    /**
     * Rejects an empty path or a non-positive duration before uploading. The duration parameter
     * shadows the field, hence the qualified assignment on success. The loading toast is hidden in
     * each failure callback and in upLoadSuccess, and runOnUiThread makes submission, which shows
     * toasts and may finish the activity, run on the UI thread.
     */
    private void uploadAudio(String audioPath,long  audioDuration) {
        if(TextUtils.isEmpty(audioPath)||0>=audioDuration){
            showToast("音频出错，请重新录制");
            return;
        }
        DialogUtils.showToast(this,"音频上传中...");
        YYSCOSClient.getInstance().uploadAudio(audioPath, new COSUploadListener() {
            @Override
            public void fileCannotRead() {
                showToast("音频文件不可用~");
                DialogUtils.hideToast();
            }

            @Override
            public void onProgress(long l, long l1) {

            }
            @Override
            public void upLoadFailed(String msg) {
                showToast("上传音频失败~"+msg);
                DialogUtils.hideToast();
            }

            @Override
            public void upLoadSuccess(String audioUrl) {
                if(!TextUtils.isEmpty(audioUrl)){
                    uploadedAudioUrl = audioUrl;
                    YYSUserSayHelloVoiceActivity.this.audioDuration=audioDuration;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitVoiceSign();
                        }
                    });


                }else {
                    showToast("上传音频失败~");
                }
                DialogUtils.hideToast();
            }
        });
    }
    /**
     * Ends a take after a release, a cancel or the timer's finish. A take under 6 counted seconds
     * is thrown away with a toast. A longer one enables reset and complete and turns the record
     * button into a play button, unless the recorder reported no length, in which case it is
     * discarded too.
     */
    private void stopRecording() {
        recording = false;
            countDownTimer.cancel();
            // Read even for takes that are then rejected; resetRecording clears it again in that
            // case.
            audioPath = recorder.getMp3FilePath();
            if (6 <= recordSeconds) {
                resetButton.setEnabled(true);
                completeButton.setEnabled(true);
                recordButton.setBackgroundResource(R.drawable.voice_play);
                if(0>=recordLength){
                    showToast("音频错误，请尝试重新录制");
                    resetRecording();
                }

            } else {
                showToast("请保持录音长度在6秒以上");
                resetRecording();
            }
    }

    /**
     * Returns to the no-take state; zeroing recordSeconds is what lets the touch listener start a
     * new take again.
     */
    private void resetRecording() {
        recording=false;
        resetButton.setEnabled(false);
        completeButton.setEnabled(false);
        progressLayout.setProgress(1);
        secondsText.setText("0''");
        recordButton.setBackgroundResource(R.drawable.btn_skill_voice_record);
        recordSeconds = 0;
        audioPath = "";

    }

    /**
     * Relies on onCreate having already found noPermissionView and recordButton; the record button
     * gets a click listener too, reached only when the touch listener declines the event.
     */
    private void bindViews() {
        progressLayout = (CircleProgressLayout) findView(R.id.circle_layout_skill_cer_voice);
        closeImage = (ImageView) findView(R.id.iv_colse_top_center);
        secondsText = (TextView) findView(R.id.tv_skill_cer_voice_second);
        resetButton = (Button) findView(R.id.btn_skill_cer_voice_reset);
        completeButton = (Button) findView(R.id.btn_skill_cer_complete);
        sayHelloTextView = (TextView) findView(R.id.tv_text_voice_record);
        changeTextImage = (ImageView) findView(R.id.iv_change_text_voice_record);
        noPermissionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRecordPermission();
            }
        });
        closeImage.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        changeTextImage.setOnClickListener(this);
    }

    /**
     * Unlike resetRecording, leaves recordSeconds, the recording flag and the record button's
     * background alone.
     */
    private void resetUi() {
        resetButton.setEnabled(false);
        completeButton.setEnabled(false);
        secondsText.setText("0''");
        progressLayout.setProgress(1);
        audioPath = "";
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_change_text_voice_record:
                showRandomText(sayHelloTexts);
                break;
            case R.id.btn_skill_cer_voice_reset:
                resetRecording();
                break;
            case R.id.btn_skill_cer_complete:
                // Checks run in order: first a recorder-reported length, then a counted duration
                // and a file path. Only after both does it ask for confirmation and upload with
                // recordSeconds as the duration.
                if(0>=recordLength){
                    showToast("音频错误，请尝试重新录制");
                    return;
                }
                if (0 >= recordSeconds||TextUtils.isEmpty(audioPath)) {
                    showToast("您还没有录制哦");

                } else {
                    DialogUtils.showMsgDialogWithWindow(mContext, "确认上传本段音频？", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            uploadAudio(audioPath,recordSeconds);
                        }

                        @Override
                        public void onCancel() {

                        }

                    });
                }

                break;
            // Reached only when a take exists and nothing is recording; still refused in a chat
            // room, otherwise replays the take.
            case R.id.btn_skill_cer_voice_record:
                boolean inRoom = RoomEnterHelper.isInRoom();
                if (inRoom) {
                    DialogUtils.showSingleButtonAlter(YYSUserSayHelloVoiceActivity.this, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }
                MessageSender.postEvent8006();
                if (0 <recordSeconds) {
                    playAudio();
                }
                break;
            case R.id.iv_colse_top_center:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_voice_sign_record);
        // Views touched by the permission callback are found before requesting it, and bindViews
        // then setupRecordView run after, since each needs the views found by the step before. The
        // record button starts disabled behind the overlay until the permission is granted.
        noPermissionView = findView(R.id.view_no_permission);
        recordButton = (Button) findView(R.id.btn_skill_cer_voice_record);
        noPermissionView.setEnabled(true);
        noPermissionView.setClickable(true);
        recordButton.setEnabled(false);
        recordButton.setClickable(false);
        requestRecordPermission();
        bindViews();
        setupRecordView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true).init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The recorder exists only if permission was granted, hence the null check.
        if (recorder != null) {
            recorder.release();
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }
}
