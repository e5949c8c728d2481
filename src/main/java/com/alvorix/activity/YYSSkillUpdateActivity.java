/*
 * Lets the user edit an existing skill certification: it takes a skill id from the launch intent,
 * fetches the saved skill and fills the page, then lets the user replace the square and
 * full-screen backgrounds, the video and the voice clip, pick a price, edit the description and
 * submit. Media is captured or picked through other activities, and their results come back
 * through onActivityResult, keyed by request code. The files are uploaded with YYSCOSClient, and
 * each upload callback posts a numbered message to SkillUpdateHandler, which runs the matching
 * view update. The uploaded URLs are kept in fields that submitSkill later sends, and it refuses
 * to submit without a square background and an audio clip.
 */
package com.alvorix.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.SkillPriceAdapter;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.SkillTypeDesDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import app.api.UserSkillApi;

import api.SkillApi;

import app.event.MessageSender;

import crop.CropHelper;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permission.Permission;

/**
 * Acts as the single click listener for the page views and for the buttons inside the three bottom
 * dialogs, and as the price listener of the SkillPriceAdapter built in loadSkillDetail.
 */
public class YYSSkillUpdateActivity extends YYSBaseActivity implements View.OnClickListener, SkillPriceAdapter.OnPriceClickListener {

    //视频最大时长（秒）
    private static final int recordTimeMax = 30;

    /**
     * Holds the activity only through a WeakReference, so queued upload messages do not keep a
     * closed activity alive; messages that arrive after it is collected are dropped.
     */
    private static final class SkillUpdateHandler extends Handler {
        private final WeakReference<YYSSkillUpdateActivity> activityRef;

        public SkillUpdateHandler(YYSSkillUpdateActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            YYSSkillUpdateActivity skillUpdateActivity = activityRef.get();
            if (null == skillUpdateActivity) return;

            // The what codes must match the obtainMessage calls in the upload callbacks: 1, 2 and
            // 3 are square, full-screen and video success, 4 is a video over the length limit, 5
            // is voice success, and 6 to 9 are the failures for square, full-screen, video and
            // audio in that order.
            switch (msg.what) {
                case 1:
                    skillUpdateActivity.onSquareBgUploaded((String) msg.obj);
                    break;
                case 2:
                    skillUpdateActivity.onRectangleBgUploaded((String) msg.obj);
                    break;
                case 3:
                    skillUpdateActivity.onVideoUploaded((Uri) msg.obj);
                    break;
                case 4:
                    skillUpdateActivity.showVideoTooLongTip();
                    break;
                case 5:
                    skillUpdateActivity.onVoiceUploaded();
                    break;
                case 6:
                    skillUpdateActivity.onSquareBgUploadFailed();
                    break;
                case 7:
                    skillUpdateActivity.onRectangleBgUploadFailed();
                    break;
                case 8:
                    skillUpdateActivity.onVideoUploadFailed();
                    break;
                case 9:
                    skillUpdateActivity.onAudioUploadFailed();
                    break;
                default:
                    break;
            }
        }
    }

    //全屏背景
    private ImageView rectangleBgImage;
    private ImageView rectangleAddIcon;
    private TextView rectangleAddText;

    //正方形背景
    private ImageView squareBgImage;
    private ImageView squareAddIcon;
    private TextView squareAddText;

    //视频
    private ImageView videoAddIcon;
    private TextView videoAddText;
    private ImageView videoImage;

    private ImageView backImage;
    private TextView requireText;
    private TextView titleText;

    //提交按钮
    private Button commitButton;

    private LinearLayout authLayout;
    private LinearLayout squareExampleLayout;
    private LinearLayout rectangleExampleLayout;
    private LinearLayout videoExampleLayout;

    private FrameLayout voicePlayLayout;

    private RelativeLayout personLayout;
    private TextView authRightText;
    private TextView authText;

    //技能认证价格
    private TextView priceText;
    private RecyclerView priceRecyclerView;
    private Button priceCancelButton;

    private ImageView voiceImage;
    private ImageView voicePlayIcon;
    private TextView voiceRecordText;

    private Button videoCameraButton;
    private Button videoAlbumButton;
    private Button videoCancelButton;
    private Button cameraButton;
    private Button albumButton;
    private Button cancelButton;

    private TextView voiceLengthText;


    /**
     * These are fixed file names on external storage, so each new photo or video overwrites the
     * previous one; the camera writes to them and onActivityResult reads the same paths back.
     */
    private static final String SQUARE_BG_PATH = Environment.getExternalStorageDirectory() + File.separator + "skillSquareBG.jpeg";
    private static final String RECTANGLE_BG_PATH = Environment.getExternalStorageDirectory() + File.separator + "skillRectangleBG.jpeg";
    private static final String VIDEO_PATH = Environment.getExternalStorageDirectory() + File.separator + "skill.mp4";

    private EditText desEdit;
    private TextView squareBgDesText;
    private TextView rectangleBgDesText;
    private TextView videoDesText;
    private TextView audioDesText;


    private AdaptiveDialog imageDialog;//选择图片
    private AdaptiveDialog videoDialog;
    private AdaptiveDialog priceDialog;//选择价格

    private UserSkillApi skillApi;

    private SkillUpdateHandler handler;

    /**
     * Starts as the intent extra, with -1 meaning missing, and is replaced by the server value in
     * loadSkillDetail; submitSkill refuses to send while it is still -1.
     */
    private int skillTypeId;
    private String skillDes;
    private int skillId;

    //价格
    private long price;

    /**
     * Must be set before imageDialog is shown, because takePhoto and pickImageFromAlbum choose
     * their file path and request code from it; any other value leaves request code 0 and an empty
     * camera path.
     */
    private int imageTarget;//1: 正方形背景, 2: 全屏背景

    private NestedScrollView scrollView;

    private MediaPlayer mediaPlayer;

    /**
     * Shown with a '' suffix and sent to the server cast to int; uploadVoice replaces it only when
     * an upload succeeds.
     */
    private long audioDuration;//音频时长

    /**
     * These stay null until the server data or an upload fills them; whether a value is present
     * decides if a tap opens the preview screen or the picker dialog.
     */
    private String squareBgUrl;
    private String rectangleBgUrl;
    private String videoUrl;
    private String audioUrl;

    private String skillName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_cer_update_two);
        // The extras must be read before refreshPage, and the views found before it, because
        // refreshPage checks skillId and writes to the views.
        readIntentExtras();
        findViews();
        refreshPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player exists only after the first play tap, so it is released only if it was
        // created.
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops sound when the page leaves the screen but keeps the player, so playOrStopVoice can
        // reset and reuse it later.
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
    }

    private void readIntentExtras() {
        // -1 marks a missing extra; refreshPage and loadSkillDetail test for it.
        skillId = getIntent().getIntExtra("skillId", -1);
        skillTypeId = getIntent().getIntExtra("skillTypeId", -1);
        skillName = getIntent().getStringExtra("skillName");

        skillApi = SkillApi.getInstance();
    }

    private void refreshPage() {
        // Without a skill id the page stops here, so the dialogs, the handler and the data load
        // are never created.
        if (-1 == skillId) {
            showToast("状态异常");
            return;
        }

        titleText.setText(TextUtils.isEmpty(skillName) ? "技能认证" : (skillName + "技能认证"));

        // Only skill types 2 and 4 show the auth section. The scroll to the top is posted so that
        // it runs after the newly visible layout has been measured.
        switch (skillTypeId) {
            case 2:
            case 4:
                authLayout.setVisibility(View.VISIBLE);
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, 0);
                    }
                });
                break;
        }

        // The dialogs must exist before loadSkillDetail succeeds, because its callback sets the
        // adapter on priceRecyclerView, which is found inside the price dialog.
        initUserInfoDialog();
        initVideoDialog();
        initPriceDialog();

        // Created before any upload can start, because every upload callback posts through it.
        handler = new SkillUpdateHandler(this);

        //数据恢复
        loadSkillDetail();
    }

    private void loadSkillDetail() {
        if (-1 == skillId) return;

        // The API takes the id as a string, for example 42 becomes "42".
        skillApi.getUserSkill(skillId + "", new DataCallback<ChatUserSkillModelDomain>() {
            @Override
            public void onSuccess(ChatUserSkillModelDomain skillModel) {
                // The server's type id replaces the one from the intent, and loadSkillTypeDes is
                // called only after that, so it fetches hints for the stored type.
                skillTypeId = skillModel.getSkillTypeId();
                loadSkillTypeDes();

                String squareUrl = skillModel.getSkillCover();
                String rectangleUrl = skillModel.getSkillCoverFull();
                String skillVideoUrl = skillModel.getVideoUrl();
                String skillAudioUrl = skillModel.getAudioUrl();
                long audioLength = skillModel.getAudioDuration();

                // Only non-empty media fields are restored. An empty one leaves the placeholder
                // and a null URL, so tapping it opens the picker instead of a preview.
                if (!TextUtils.isEmpty(squareUrl)) {
                    squareBgUrl = squareUrl;

                    squareBgImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ImageLoader.getInstance().loadPlaceholderImage(YYSSkillUpdateActivity.this, squareBgUrl,
                            R.drawable.iv_bg_skill_cer_bg_square, squareBgImage);
                    squareAddIcon.setVisibility(View.GONE);
                    squareAddText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(rectangleUrl)) {
                    rectangleBgUrl = rectangleUrl;

                    rectangleBgImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ImageLoader.getInstance().loadPlaceholderImage(YYSSkillUpdateActivity.this, rectangleBgUrl,
                            R.drawable.iv_bg_skill_cer_bg_square, rectangleBgImage);
                    rectangleAddIcon.setVisibility(View.GONE);
                    rectangleAddText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(skillVideoUrl)) {
                    videoUrl = skillVideoUrl;
                    videoAddText.setText("视频已添加");
                }

                if (!TextUtils.isEmpty(skillAudioUrl)) {
                    audioUrl = skillAudioUrl;
                    audioDuration = audioLength;

                    voiceImage.setBackgroundResource(R.drawable.iv_skill_cer_voice_have_bg);
                    voiceRecordText.setVisibility(View.GONE);
                    voicePlayIcon.setVisibility(View.VISIBLE);

                    // A duration of 12 is displayed as 12''.
                    voiceLengthText.setText(audioDuration + "''");
                    voiceLengthText.setVisibility(View.VISIBLE);
                    voicePlayLayout.setVisibility(View.VISIBLE);
                }

                // The price choices come from the server's drop-down list; tapping one calls
                // onPriceClick.
                List<String> leastPrices = skillModel.getDropDownList();
                SkillPriceAdapter priceAdapter = new SkillPriceAdapter(YYSSkillUpdateActivity.this, leastPrices);
                priceAdapter.setOnPriceClickListener(YYSSkillUpdateActivity.this);
                priceRecyclerView.setAdapter(priceAdapter);

                price = skillModel.getPrice();
                priceText.setText(price + "");

                skillDes = skillModel.getSkillDes();
                desEdit.setText(skillDes);
            }

            @Override
            public void onError(Exception exception) {
                showToast("技能信息加载失败");
                finish();
            }
        });
    }

    private void findViews() {
        backImage = (ImageView) findView(R.id.iv_back_skill_cer);
        titleText = (TextView) findView(R.id.tv_title_skill_cer);
        scrollView = (NestedScrollView) findView(R.id.scroll_view_skill_cer);
        requireText = (TextView) findView(R.id.tv_require_skill_cer);
        authLayout = (LinearLayout) findView(R.id.ll_auth_skill_cer);
        authText = (TextView) findView(R.id.tv_auth_skill_cer);
        authRightText = (TextView) findView(R.id.tv_auth_right_skill_cer);
        personLayout = (RelativeLayout) findView(R.id.rel_layout_skill_cer_person);
        squareExampleLayout = (LinearLayout) findView(R.id.ll_example_img_square_bg_skill_cer);
        squareBgImage = (ImageView) findView(R.id.iv_skill_cer_square_bg);
        squareAddIcon = (ImageView) findView(R.id.iv_skill_cer_square_add);
        squareAddText = (TextView) findView(R.id.tv_skill_cer_square_add);
        rectangleExampleLayout = (LinearLayout) findView(R.id.ll_example_img_rectangle_bg_skill_cer);
        rectangleBgImage = (ImageView) findView(R.id.iv_skill_cer_rectangle_bg);
        rectangleAddIcon = (ImageView) findView(R.id.iv_skill_cer_rectangle_add);
        rectangleAddText = (TextView) findView(R.id.tv_skill_cer_rectangle_add);
        videoExampleLayout = (LinearLayout) findView(R.id.ll_example_img_video_bg_skill_cer);
        videoImage = (ImageView) findView(R.id.iv_skill_cer_video);
        videoAddIcon = (ImageView) findView(R.id.iv_skill_cer_video_add);
        videoAddText = (TextView) findView(R.id.tv_skill_cer_video_add);
        voiceImage = (ImageView) findView(R.id.iv_skill_cer_voice);
        voiceRecordText = (TextView) findView(R.id.tv_skill_cer_voice_record);
        voicePlayLayout = (FrameLayout) findView(R.id.layout_skill_cer_voice_play);
        voicePlayIcon = (ImageView) findView(R.id.iv_skill_cer_voice_play);
        voiceLengthText = (TextView) findView(R.id.iv_skill_cer_voice_length);
        commitButton = (Button) findView(R.id.btn_skill_cer_commit);
        priceText = (TextView) findView(R.id.tv_skill_cer_price);

        desEdit = (EditText) findView(R.id.et_skill_update_des);
        squareBgDesText = (TextView) findView(R.id.tv_des1);
        rectangleBgDesText = (TextView) findView(R.id.tv_des2);
        videoDesText = (TextView) findView(R.id.tv_des3);
        audioDesText = (TextView) findView(R.id.tv_des4);

        // Every listener here and in the dialog setup is this activity, so all taps end up in
        // onClick.
        backImage.setOnClickListener(this);
        authText.setOnClickListener(this);
        authRightText.setOnClickListener(this);
        personLayout.setOnClickListener(this);
        squareExampleLayout.setOnClickListener(this);
        squareBgImage.setOnClickListener(this);
        rectangleExampleLayout.setOnClickListener(this);
        rectangleBgImage.setOnClickListener(this);
        videoExampleLayout.setOnClickListener(this);
        videoImage.setOnClickListener(this);
        voiceImage.setOnClickListener(this);
        voicePlayLayout.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        priceText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The ids include buttons inside imageDialog, videoDialog and priceDialog, whose listeners
        // are set in the init*Dialog methods.
        switch (v.getId()) {
            case R.id.iv_back_skill_cer:
                finish();
                break;
            case R.id.tv_auth_skill_cer:
            case R.id.tv_auth_right_skill_cer:
                // Opens the talent class list with a fixed type id, type name and from marker,
                // whatever skill is being edited.
                Intent intent = new Intent(context, YYSTalentClassListActivity.class);
                intent.putExtra("tag_skill_type_id", 6);
                intent.putExtra("tag_skill_type_name", "声音鉴定");
                intent.putExtra("from", 1001);
                startActivity(intent);
                break;
            case R.id.iv_skill_cer_square_bg:
                chooseSquareBg(false);
                break;
            case R.id.iv_skill_cer_rectangle_bg:
                chooseRectangleBg(false);
                break;
            case R.id.layout_skill_cer_voice_play:
                playOrStopVoice();
                break;
            case R.id.iv_skill_cer_video:
                previewVideo(false);
                break;
            case R.id.iv_skill_cer_voice:
                openVoiceRecorder();
                break;
            case R.id.ll_example_img_square_bg_skill_cer:
                // Only the square example link depends on the skill type: skillTypeId is appended
                // to the base URL, so type 3 adds "3". The other two links are fixed.
                openExamplePage(ResourceUrls.skillSampleIndex1Url + skillTypeId);
                break;
            case R.id.ll_example_img_rectangle_bg_skill_cer:
                openExamplePage(ResourceUrls.skillSampleIndex2Url);
                break;
            case R.id.ll_example_img_video_bg_skill_cer:
                openExamplePage(ResourceUrls.skillSampleIndex3Url);
                break;
            case R.id.btn_user_camera:
                //6.0+ 需要检测权限才能打开相机
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionUtils.checkCameraPermissions(this)) {
                        takePhoto();
                    }
                } else {
                    //在这里打开拍照相机.
                    takePhoto();
                }
                break;
            case R.id.btn_user_album:
                // Storage permission is requested on every tap, and the album opens only from
                // onStoragePermission once it is granted.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onStoragePermission);
                break;
            case R.id.btn_user_cancel:
                imageDialog.dismiss();
                break;
            case R.id.btn_video_camera:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionUtils.checkCameraPermissions(this)) {
                        captureVideo();
                    }
                } else {
                    captureVideo();
                }
                break;
            case R.id.btn_video_album:
                pickVideoFromGallery();
                break;
            case R.id.btn_video_cancel:
                videoDialog.dismiss();
                break;
            case R.id.tv_skill_cer_price:
                priceDialog.show();
                break;
            case R.id.btn_price_cancel:
                priceDialog.dismiss();
                break;
            case R.id.btn_skill_cer_commit:
                submitSkill();
                break;
            default:
                break;
        }
    }

    /**
     * With an existing URL and onlyCheckData false, the current image is previewed with request
     * code 4001. When there is no image, or when the preview returns OK and calls back with true,
     * the picker dialog opens for the square target.
     */
    private void chooseSquareBg(boolean onlyCheckData) {
        if (!TextUtils.isEmpty(squareBgUrl) && !onlyCheckData) {
            Intent intent = new Intent(this, YYSSkillCerShowImageActivity.class);
            intent.putExtra("imagePath", squareBgUrl);
            startActivityForResult(intent, 4001);
        } else {
            imageTarget = 1;
            imageDialog.show();
        }
    }

    /**
     * Same flow as chooseSquareBg, for the full-screen background: preview request code 5001, and
     * imageTarget 2 for the picker.
     */
    private void chooseRectangleBg(boolean onlyCheckData) {
        if (!TextUtils.isEmpty(rectangleBgUrl) && !onlyCheckData) {
            Intent intent = new Intent(this, YYSSkillCerShowImageActivity.class);
            intent.putExtra("imagePath", rectangleBgUrl);
            startActivityForResult(intent, 5001);
        } else {
            imageTarget = 2;
            imageDialog.show();
        }
    }

    /**
     * With an existing video the preview opens with request code 6001; otherwise, or when the
     * preview returns OK, the capture or gallery dialog is shown.
     */
    private void previewVideo(boolean onlyCheckData) {
        if (!TextUtils.isEmpty(videoUrl) && !onlyCheckData) {
            Intent intent = new Intent(this, YYSSkillCerShowVideoActivity.class);
            intent.putExtra("videoPath", videoUrl);
            startActivityForResult(intent, 6001);
        } else {
            videoDialog.show();
        }
    }

    private void playOrStopVoice() {
        // Playback is refused while RoomEnterHelper reports the user in a room; the dialog only
        // informs, since its confirm action does nothing.
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(this, "当前正在聊天室中，需要先关闭聊天室再进行哦~", new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
            return;
        }

        MessageSender.postEvent8006();

        // The player is created lazily and reused for every later tap.
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }

        try {
            // A tap while sound is playing only stops it and restores the play icon; any other tap
            // loads audioUrl again from the start.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                voicePlayIcon.setBackgroundResource(R.drawable.iv_skill_cer_voice_play);
            } else {
                // reset returns the player to its idle state, which setDataSource requires, so the
                // same player can load a new clip after a previous one.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(audioUrl);
                // Preparation is asynchronous, so playback and the pause icon are started in
                // onPrepared, not on this line.
                mediaPlayer.prepareAsync();

                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        player.start();
                        voicePlayIcon.setBackgroundResource(R.drawable.iv_skill_cer_voice_pause);
                    }
                });

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        voicePlayIcon.setBackgroundResource(R.drawable.iv_skill_cer_voice_play);
                    }
                });
            }
        } catch (IOException e) {
            // If the data source cannot be opened, the error is only logged and the icon keeps its
            // play state.
            e.printStackTrace();
        }
    }

    private void openVoiceRecorder() {
        Intent intent = new Intent(this, YYSSkillCerVoiceActivity.class);
        intent.putExtra("skillType", skillTypeId);
        // The recorder's result comes back with request code 3001 and is handled by uploadVoice.
        startActivityForResult(intent, 3001);
    }

    private void openExamplePage(String url) {
        Intent intent = new Intent(this, YYSWebViewActivity.class);
        intent.putExtra("weburltag", url);
        intent.putExtra("websharetag", 0);
        context.startActivity(intent);
    }

    private boolean isMobileBound() {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        // The user counts as bound only when a current user exists and getMobileExists returns 1.
        return null != user && 1 == user.getMobileExists();
    }

    private void submitSkill() {
        if (!isMobileBound()) {
            // Both dialog actions are empty, so the dialog only tells the user, and nothing is
            // submitted.
            DialogUtils.showMsgDialog(this, "申请技能认证", "需要先绑定您的手机号！", "取消", "去绑定", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel2() {

                }
            });
            return;
        }

        // Checks run in this order, and the first one that fails shows its toast and stops: skill
        // type, then square background, then audio. The video and full-screen background may be
        // null.
        if (-1 == skillTypeId) {
            showToast("数据异常");
            return;
        }
        if (TextUtils.isEmpty(squareBgUrl)) {
            showToast("技能背景图片（正方形）是必须设置项");
            return;
        }
        if (TextUtils.isEmpty(audioUrl)) {
            showToast("技能音频是必须设置项");
            return;
        }

        // The description is read from the edit box at submit time, so edits made after loading
        // are sent.
        skillDes = desEdit.getText().toString();
        DialogUtils.showToastLong(this, "技能信息提交中...");
        // The duration is narrowed to int here. The long toast stays up until hideToast in either
        // callback.
        skillApi.updateUserSkill(audioUrl, videoUrl, skillTypeId, rectangleBgUrl, squareBgUrl, (int) audioDuration, price, skillDes, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long status) {
                DialogUtils.hideToast();
                if (null != status) {
                    // Status 1 posts MessageEvent 1063 and closes the page, 0 and 2 show their own
                    // messages, and a null or any other status only hides the progress toast.
                    switch (status.intValue()) {
                        case 0:
                            showToast("提交技能编辑信息失败");
                            break;
                        case 1:
                            showToast("技能编辑信息提交成功");
                            MessageEvent messageEvent = new MessageEvent(1063);
                            EventBus.getDefault().post(messageEvent);

                            YYSSkillUpdateActivity.this.finish();
                            break;
                        case 2:
                            showToast("登录信息失效");
                            break;
                    }
                }
            }

            @Override
            public void onError(Exception exception) {
                DialogUtils.hideToast();
                showToast("技能编辑信息提交失败");
            }
        });
    }


    /**
     * Builds the photo source dialog, reused for both background targets; its camera, album and
     * cancel buttons report to onClick.
     */
    private void initUserInfoDialog() {
        imageDialog = new AdaptiveDialog(this, R.style.dialog_tran);
        imageDialog.setContentView(R.layout.dialog_user_info_head);

        Window dialogWindow = imageDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);

        imageDialog.setGravity2(0);
        imageDialog.setCanceledOnTouchOutside(true);
        imageDialog.setWidthRatio(0.0);
        imageDialog.setHeightDp(137.0F);
        imageDialog.applyWindowParams();

        cameraButton = (Button) imageDialog.findViewById(R.id.btn_user_camera);
        albumButton = (Button) imageDialog.findViewById(R.id.btn_user_album);
        cancelButton = (Button) imageDialog.findViewById(R.id.btn_user_cancel);

        cameraButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Built the same way as the photo dialog; its buttons start video capture, gallery pick or
     * dismiss.
     */
    private void initVideoDialog() {
        videoDialog = new AdaptiveDialog(this, R.style.dialog_tran);
        videoDialog.setContentView(R.layout.dialog_skill_video);

        Window dialogWindow = videoDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);

        videoDialog.setGravity2(0);
        videoDialog.setCanceledOnTouchOutside(true);
        videoDialog.setWidthRatio(0.0);
        videoDialog.setHeightDp(137.0F);
        videoDialog.applyWindowParams();

        videoCameraButton = (Button) videoDialog.findViewById(R.id.btn_video_camera);
        videoAlbumButton = (Button) videoDialog.findViewById(R.id.btn_video_album);
        videoCancelButton = (Button) videoDialog.findViewById(R.id.btn_video_cancel);

        videoCameraButton.setOnClickListener(this);
        videoAlbumButton.setOnClickListener(this);
        videoCancelButton.setOnClickListener(this);
    }

    /**
     * Same dialog setup; the price list's adapter is attached later in loadSkillDetail, once the
     * server's choices are known.
     */
    private void initPriceDialog() {
        priceDialog = new AdaptiveDialog(this, R.style.dialog_tran);
        priceDialog.setContentView(R.layout.dialog_skill_price);

        Window dialogWindow = priceDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);

        priceDialog.setGravity2(0);
        priceDialog.setCanceledOnTouchOutside(true);
        priceDialog.setWidthRatio(0.0);
        priceDialog.setHeightDp(137.0F);
        priceDialog.applyWindowParams();

        priceRecyclerView = (RecyclerView) priceDialog.findViewById(R.id.rv_skill_update_dialog_price);
        priceCancelButton = (Button) priceDialog.findViewById(R.id.btn_price_cancel);
        priceCancelButton.setOnClickListener(this);

        priceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void takePhoto() {
        Intent intent;
        // imageTarget selects the file and request code: 1 gives SQUARE_BG_PATH with 2001, and 2
        // gives RECTANGLE_BG_PATH with 2002.
        int requestCode = 0;
        String cameraTempFile = "";

        switch (imageTarget) {
            case 1:
                cameraTempFile = SQUARE_BG_PATH;
                requestCode = 2001;
                break;
            case 2:
                cameraTempFile = RECTANGLE_BG_PATH;
                requestCode = 2002;
                break;
        }

        // Determine Uri of camera image to  save.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write the full image to that file, which is why
            // onActivityResult rebuilds the Uri from the path instead of reading the result
            // intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraTempFile)));
            startActivityForResult(intent, requestCode);
        }

        imageDialog.dismiss();
    }

    private void pickImageFromAlbum() {
        // Album results use 1001 for the square target and 1002 for the full-screen one, matching
        // the cases in onActivityResult.
        int requestCode = 0;
        switch (imageTarget) {
            case 1:
                requestCode = 1001;
                break;
            case 2:
                requestCode = 1002;
                break;
        }
        // 首先尝试ACTION_PICK
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
        photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        PackageManager packageManager = getPackageManager();
        photoPickerIntent.resolveActivity(packageManager);
        if (null == packageManager) {
            // 再次尝试ACTION_GET_CONTENT
            Intent extraPickIntent = new Intent(Intent.ACTION_GET_CONTENT);
            extraPickIntent.setType("image/*");
            startActivityForResult(extraPickIntent, requestCode);
        } else {
            try {
                // The picker starts only if at least one activity can handle it; a count of zero
                // or a query exception ends with a toast instead.
                int size = packageManager.queryIntentActivities(photoPickerIntent, PackageManager.GET_ACTIVITIES).size();
                if (size > 0) {
                    startActivityForResult(photoPickerIntent, requestCode);
                } else {
                    showToast("您的设备没有安装可识别的文件管理器哦，请安装后再试~");
                }
            } catch (Exception e) {
                showToast("无法进入文件管理器");
            }
        }

        imageDialog.dismiss();
    }

    private void captureVideo() {
        videoDialog.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        Uri outputVideo = Uri.fromFile(new File(VIDEO_PATH));
        // Quality 1 is MediaStore's high quality setting, and the duration limit is given in
        // seconds, as the camera app expects.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, recordTimeMax);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputVideo);
        startActivityForResult(intent, 2003);
    }

    /**
     * 检查视频时长并上传视频到 COS
     *
     * @param uri 视频文件的uri
     */
    private void processVideo(final Uri uri) {
        // The Uri is turned into a file path because MediaMetadataRetriever and the upload client
        // both take a path.
        final String videoPath = MyUtils.getPathFromUri(this, uri);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        // The default of "0" makes a failed metadata read end as the invalid-file toast below. If
        // the metadata call returns null, parseInt throws, and the outer catch ends the method
        // with no message.
        String duration = "0";
        try {
            retriever.setDataSource(videoPath);

            // 时长(毫秒)
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception e) {
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | IOException ignore) {
            }
        }

        try {
            int time = Integer.parseInt(duration);

            if (0 == time) {
                showToast("视频文件无效，请重新选择文件");
                return;
            }

            // The duration is in milliseconds: 25000 uploads, while 31000 posts message 4 for the
            // too-long tip.
            if (recordTimeMax * 1000 >= time) {
                DialogUtils.showToastLong(this, "视频上传中...");
                YYSCOSClient.getInstance().uploadVideo(videoPath, new COSUploadListener() {
                    @Override
                    public void onProgress(long progress, long max) {

                    }

                    @Override
                    public void upLoadSuccess(String url) {
                        // videoUrl is set inside the callback before the message is posted; the
                        // original Uri travels in msg.obj so onVideoUploaded can grab a thumbnail
                        // frame from the local file.
                        videoUrl = url;
                        Message msg = handler.obtainMessage(3);
                        msg.obj = uri;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void upLoadFailed(String reason) {
                        Message msg = handler.obtainMessage(8);
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void fileCannotRead() {
                        Message msg = handler.obtainMessage(8);
                        handler.sendMessage(msg);
                    }
                });
            } else {
                Message msg = handler.obtainMessage(4);
                handler.sendMessage(msg);
            }
        } catch (Exception error) {
        }

    }

    private void pickVideoFromGallery() {
        videoDialog.dismiss();
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The gallery result comes back with request code 1003 and goes through processVideo, the
        // same check used for recorded video.
        startActivityForResult(Intent.createChooser(intent, "选择一个视频"), 1003);
    }

    /**
     * Crop output is always uploaded as the square background, because cropImage is only started
     * for the square target, from codes 2001 and 1001.
     */
    private void handleCropResult(Intent result) {
        Uri output = CropHelper.getOutput(result);
        if (output == null) {
            showToast("无法剪裁选择图片");
            return;
        }

        uploadSquareBg(output);

        if (output == null) {
            Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void cropImage(Uri imageUri) {
        // The crop is fixed at 1:1 and written to one cache file, so each crop replaces the
        // previous one.
        File dest = new File(this.getCacheDir(), "cropped.png");
        Uri destUri = Uri.fromFile(dest);
        CropHelper.of(imageUri, destUri).withAspectRatio(1.0F, 1.0F).withActivity(YYSCropActivity.class).start(this);
    }

    private void showVideoTooLongTip() {
        // The limit shown is recordTimeMax in seconds.
        showToast("视频长度超过限制，请保证视频长度在" + recordTimeMax + "以内");
    }

    /* 上传正方形背景 */
    private void uploadSquareBg(final Uri uri) {
        // The crop output Uri is resolved to a path for the upload client; the result returns
        // through handler messages 1 and 6.
        final String filePath = MyUtils.getPathFromUri(this, uri);

        DialogUtils.showToastLong(this, "背景上传中...");
        YYSCOSClient.getInstance().uploadImage(filePath, new COSUploadListener() {
            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void upLoadSuccess(String url) {
                // The URL is stored before the message is sent, so submitSkill can use it even
                // before the view refresh runs.
                squareBgUrl = url;
                Message msg = handler.obtainMessage(1);
                msg.obj = url;
                handler.sendMessage(msg);
            }

            @Override
            public void upLoadFailed(String reason) {
                Message msg = handler.obtainMessage(6);
                handler.sendMessage(msg);
            }

            @Override
            public void fileCannotRead() {
                Message msg = handler.obtainMessage(6);
                handler.sendMessage(msg);
            }
        });
    }

    /* 上传全屏背景 */
    private void uploadRectangleBg(final Uri uri) {
        // Used for both camera and album results on the full-screen target, with no crop step; the
        // result returns through messages 2 and 7.
        final String filePath = MyUtils.getPathFromUri(this, uri);
        DialogUtils.showToastLong(this, "全屏背景上传中...");

        YYSCOSClient.getInstance().uploadImage(filePath, new COSUploadListener() {
            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void upLoadSuccess(String url) {
                rectangleBgUrl = url;
                Message msg = handler.obtainMessage(2);
                msg.obj = url;
                handler.sendMessage(msg);
            }

            @Override
            public void upLoadFailed(String reason) {
                Message msg = handler.obtainMessage(7);
                handler.sendMessage(msg);
            }

            @Override
            public void fileCannotRead() {
                Message msg = handler.obtainMessage(7);
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent result) {
        // Only successful results are handled, so a cancelled camera, picker or preview changes
        // nothing; super is called in every case.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Results with code 69 carry cropped image output.
                case 69:
                    handleCropResult(result);
                    break;
                case 1003://执行相册中选择视频的操作
                    processVideo(result.getData());
                    break;
                case 2001://执行照相后的裁剪操作
                    cropImage(Uri.fromFile(new File(SQUARE_BG_PATH)));
                    break;
                case 2002://拍照后上传全屏背景
                    uploadRectangleBg(Uri.fromFile(new File(RECTANGLE_BG_PATH)));
                    break;
                case 2003://执行拍视频操作
                    processVideo(Uri.fromFile(new File(VIDEO_PATH)));
                    break;
                case 1001:// 相册选择后裁剪正方形背景
                    cropImage(result.getData());
                    break;
                case 1002:// 相册选择全屏背景
                    uploadRectangleBg(result.getData());
                    break;
                case 3001:
                    uploadVoice(result);
                    break;
                // A preview screen returning OK means the user chose to replace the media, so the
                // chooser opens directly, skipping the preview.
                case 4001:
                    chooseSquareBg(true);
                    break;
                case 5001:
                    chooseRectangleBg(true);
                    break;
                case 6001:
                    previewVideo(true);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, result);
    }

    private void onStoragePermission(Permission permission) throws Exception {
        // A grant opens the album, a plain denial shows a short toast, and a denial with no
        // rationale to show opens a dialog.
        if (permission.granted) {
            pickImageFromAlbum();
        } else if (permission.shouldShowRequestPermissionRationale) {
            Toast.makeText(context, "该功能需要存储权限", Toast.LENGTH_SHORT).show();
        } else {
            DialogUtils.showEmptyDialog(this, "该功能需要使用系统存储权限");
        }
    }

    private void uploadVoice(Intent result) {
        // The recorder returns the file path as "voice" and the length as "voiceLength"; an empty
        // path or a length of 0 or less is rejected before any upload.
        final String voicePath = result.getStringExtra("voice");
        final long voiceLength = result.getLongExtra("voiceLength", 0);
        if (TextUtils.isEmpty(voicePath) || 0 >= voiceLength) {
            showToast("音频出错，请重新录制");
            return;
        }
        DialogUtils.showToastLong(this, "音频上传中...");
        YYSCOSClient.getInstance().uploadAudio(voicePath, new COSUploadListener() {
            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void upLoadSuccess(String url) {
                audioUrl = url;
                // The URL and duration change together only on success, so a failed upload keeps
                // the previous clip playable and submittable.
                audioDuration = voiceLength;

                Message msg = handler.obtainMessage(5);
                handler.sendMessage(msg);
            }

            @Override
            public void upLoadFailed(String reason) {
                Message message = handler.obtainMessage(9);
                handler.sendMessage(message);
            }

            @Override
            public void fileCannotRead() {
            }
        });
    }

    /**
     * Runs on the handler's thread, the main thread that created it in refreshPage, so view
     * updates here are allowed; it also ends the long upload toast.
     */
    public void onSquareBgUploaded(String url) {
        DialogUtils.hideToast();
        showToast("上传成功");

        squareAddIcon.setVisibility(View.GONE);
        squareAddText.setVisibility(View.GONE);

        squareBgImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.getInstance().loadPlaceholderImage(this, url,
                R.drawable.iv_bg_skill_cer_bg_square, squareBgImage);
    }


    public void onSquareBgUploadFailed() {
        DialogUtils.hideToast();
        showToast("上传失败");
    }

    public void onRectangleBgUploaded(String url) {
        DialogUtils.hideToast();
        showToast("上传成功");

        rectangleAddIcon.setVisibility(View.GONE);
        rectangleAddText.setVisibility(View.GONE);

        rectangleBgImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.getInstance().loadPlaceholderImage(this, url,
                R.drawable.iv_bg_skill_cer_bg_square, rectangleBgImage);
    }

    public void onRectangleBgUploadFailed() {
        DialogUtils.hideToast();
        showToast("上传失败");
    }

    /**
     * The thumbnail is a frame read from the local file, not from the uploaded URL, which is why
     * the Uri is passed along in the message.
     */
    public void onVideoUploaded(Uri uri) {
        DialogUtils.hideToast();
        showToast("上传成功");

        String videoPath = MyUtils.getPathFromUri(this, uri);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        // 获取视频帧作为缩略图
        Bitmap bitmap = retriever.getFrameAtTime();

        videoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        videoImage.setImageBitmap(bitmap);

        videoAddIcon.setVisibility(View.GONE);
        videoAddText.setVisibility(View.GONE);
    }


    public void onVideoUploadFailed() {
        DialogUtils.hideToast();
        showToast("上传失败");
    }

    /**
     * Updates the voice views as loadSkillDetail does for saved audio, then stops any running
     * playback so that the next tap loads the new audioUrl.
     */
    private void onVoiceUploaded() {
        DialogUtils.hideToast();
        showToast("音频已更新");

        voiceImage.setBackgroundResource(R.drawable.iv_skill_cer_voice_have_bg);
        voiceRecordText.setVisibility(View.GONE);
        voicePlayIcon.setVisibility(View.VISIBLE);

        voiceLengthText.setText(audioDuration + "''");
        voiceLengthText.setVisibility(View.VISIBLE);
        voicePlayLayout.setVisibility(View.VISIBLE);
        voicePlayIcon.setBackgroundResource(R.drawable.iv_skill_cer_voice_play);

        // stop can throw when the player is in a state that does not allow it, and that is ignored
        // here.
        try {
            if (null != mediaPlayer) {
                mediaPlayer.stop();
            }
        } catch (Exception ignore) {
        }
    }

    private void onAudioUploadFailed() {
        DialogUtils.hideToast();
        showToast("上传失败");
    }

    @Override
    public void onPriceClick(String leastPrice, int apkVersion) {
        try {
            price = Long.valueOf(leastPrice);
            priceDialog.dismiss();
            priceText.setText(price + "");
        } catch (Exception ignored) {
            showToast("价格信息异常");
        }
    }

    /**
     * Fetches the per-type hint texts for the stored skillTypeId. Only non-empty values replace
     * the layout's texts, and a failed fetch leaves all of them as they are.
     */
    private void loadSkillTypeDes() {
        SkillApi.getInstance().fetchSkillTypeDescription(skillTypeId, new DataCallback<SkillTypeDesDomain>() {
            @Override
            public void onSuccess(SkillTypeDesDomain skillTypeDesDomain) {
                if (null != skillTypeDesDomain) {
                    if (!TextUtils.isEmpty(skillTypeDesDomain.getSkillCoverDes())) {
                        squareBgDesText.setText(skillTypeDesDomain.getSkillCoverDes());
                    }

                    if (!TextUtils.isEmpty(skillTypeDesDomain.getSkillCoverFullDes())) {
                        rectangleBgDesText.setText(skillTypeDesDomain.getSkillCoverFullDes());
                    }

                    if (!TextUtils.isEmpty(skillTypeDesDomain.getVideoUrlDes())) {
                        videoDesText.setText(skillTypeDesDomain.getVideoUrlDes());
                    }

                    if (!TextUtils.isEmpty(skillTypeDesDomain.getAudioUrlDes())) {
                        audioDesText.setText(skillTypeDesDomain.getAudioUrlDes());
                    }

                    if (!TextUtils.isEmpty(skillTypeDesDomain.getSkillTypeRequire())) {
                        // The requirement text gets the "资质要求:" prefix, unlike the other hints,
                        // which are shown as received.
                        requireText.setText("资质要求:" + skillTypeDesDomain.getSkillTypeRequire());
                    }
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

}
