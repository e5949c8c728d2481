/*
 * Collects the materials for a skill certification: a square cover that is cropped to 1:1, a
 * rectangular cover, a video of up to 30 seconds, a voice recording and a text introduction, and
 * then submits them through updateUserSkill. Taps open pickers, cameras or preview screens, and
 * their results come back to onActivityResult by request code. Each chosen file is uploaded
 * through YYSCOSClient right away, and the returned path is stored in a URL field. Upload
 * callbacks never touch views; they post messages to SkillCerHandler, which calls the matching
 * show or failure method on the activity. pickType must be set before the photo dialog is used,
 * because it decides which request code and camera file the shared camera and album buttons use.
 */
package com.alvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.SkillTypeDesDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import app.api.UserSkillApi;

import api.SkillApi;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import crop.CropHelper;

import app.event.MessageSender;

import permission.Permission;

public class YYSSkillCerActivity extends YYSBaseActivity implements View.OnClickListener {
    /**
     * Camera output file for the square cover. openCamera passes it as EXTRA_OUTPUT when pickType
     * is 1, and the 2001 result reads the same file back to start the crop, because the captured
     * image is written here rather than returned in the result intent.
     */
    private static final String squareBgPath = Environment.getExternalStorageDirectory() + File.separator + "skillSquareBG.jpeg";   //本地正方形封面路径
    /**
     * Camera output file for the rectangular cover, used with request code 2002. Unlike the square
     * cover, this image is uploaded as is, with no crop step.
     */
    private static final String rectangleBgPath = Environment.getExternalStorageDirectory() + File.separator + "skillRectangleBG.jpeg";  //本地矩形封面路径
    /**
     * Output file for the recorded video. openVideoCamera writes to it, and the 2003 result passes
     * it to processVideo for the duration check and upload.
     */
    private static final String videoPath = Environment.getExternalStorageDirectory() + File.separator + "skill.mp4";  //本地视频文件路径

    private ImageView backImage;   //返回按钮
    private TextView titleText;    //页面标题
    private NestedScrollView scrollView;    //滚动布局

    private TextView requireText;   //该技能项目的要求
    private LinearLayout authLayout;  //认证布局
    private TextView authText;   //点击进行认证
    private TextView authRightText;
    private RelativeLayout personLayout;   //个人信息布局
    private LinearLayout squareExampleLayout;  //正方形示例布局
    private ImageView squareBgImage; //正方形封面文件
    private ImageView squareAddImage; //正方形添加图标
    private TextView squareAddText; //正方形点击上传
    private LinearLayout rectangleExampleLayout; //矩形示例布局
    private ImageView rectangleBgImage; //矩形封面文件
    private ImageView rectangleAddImage; //矩形添加图标
    private TextView rectangleAddText;  //矩形点击上传
    private LinearLayout videoExampleLayout;  //视频示例布局
    private ImageView videoBgImage;  //视频图片
    private ImageView videoAddImage;  //视频添加图标
    private TextView videoAddText;  //视频点击上传
    private ImageView voiceImage; //录入语音
    private TextView voiceRecordText;  //点击录入声音
    private FrameLayout voicePlayLayout; //语音播放
    private ImageView voicePlayImage;  //语音播放按钮
    private TextView voiceLengthText;  //语音时长
    private EditText infoEdit;   //信息简介文本
    private Button commitBtn;  //提交按钮

    private TextView des1Text; //描述1
    private TextView des2Text; //描述2
    private TextView des3Text; //描述3
    private TextView des4Text; //描述4

    private Button photoCameraBtn;  //拍照按钮
    private Button photoAlbumBtn;   //相册按钮
    private Button photoCancelBtn;   //取消按钮
    private Button videoCameraBtn;  //录像按钮
    private Button videoAlbumBtn;   //相册按钮
    private Button videoCancelBtn;   //取消按钮

    private AdaptiveDialog photoDialog;
    private AdaptiveDialog videoDialog;

    private int skillId;  //服务项目ID
    /**
     * Defaults to -1 when the intent lacks the extra, and submitSkill then returns early. The
     * value is also sent to the voice recorder, used to fetch the description texts, appended to
     * the square sample URL, and values 2 and 4 reveal the auth layout.
     */
    private int skillTypeId; //技能添加的类型id
    /**
     * Starts as the intent extra and is replaced by the name from loadSkillDetail. In both cases
     * it is used to build the page title.
     */
    private String skillName;  //技能名称
    /**
     * Set from the recorder result even when the upload is skipped. toggleVoicePlay plays from
     * this local path, not from voiceUrl.
     */
    private String voicePath;  //本地录音文件存储的路径
    /**
     * Assigned only when the voice upload succeeds. onVoiceUploaded shows it, and submitSkill
     * casts it to int.
     */
    private long voiceLength;  //录音的长度
    /**
     * Set in the upload success callback. An empty value means no voice is uploaded yet, and
     * submitSkill returns silently in that case.
     */
    private String voiceUrl;   //上传的语音文件URL地址
    /**
     * Stays null until a rectangle upload succeeds. When it is non-empty, a tap on the rectangle
     * image opens the preview screen instead of the picker dialog.
     */
    private String rectangleImageUrl;  //矩形图片url的地址
    /**
     * Stays null until a square upload succeeds. submitSkill requires it, and chooseSquareImage
     * uses it to decide between preview and picking.
     */
    private String squareImageUrl;  //正方形图片url的地址
    /**
     * Holds the uploaded video path. When it is non-empty, chooseVideo(false) opens the preview
     * screen; submitSkill sends it even if it is null.
     */
    private String uploadedVideoUrl; //上传的视频url的地址
    /**
     * Set only by chooseSquareImage (1) and chooseRectangleImage (2). openCamera and openGallery
     * map it to request codes 2001/1001 or 2002/1002; any other value leaves the code at 0 and the
     * camera path empty.
     */
    private int pickType;   //图片选择类型，(1:正方形封面, 2:矩形封面)
    /**
     * Created lazily on the first play tap and reused afterwards. onStop stops it and onDestroy
     * releases it.
     */
    private MediaPlayer mediaPlayer;

    private UserSkillApi skillService;
    /**
     * Created in setupPage on the main thread. Upload callbacks send their results through it, so
     * the view changes run in handleMessage.
     */
    private SkillCerHandler handler;

    /**
     * What codes 1 to 9 mean; each one has its own case in SkillCerHandler.handleMessage. Upload
     * callbacks pick one and attach either the uploaded path or the local Uri as msg.obj.
     */
    private static final int LOAD_SQUARE_IMAGE = 1;  //正方形图片加载成功
    private static final int LOAD_RECTANGLE_IMAGE = 2; //矩形的图片加载成功
    private static final int LOAD_VIDEO_IMAGE = 3;   //视频图片加载成功
    private static final int VIDEO_TOO_LONG = 4;    //视频过长
    private static final int VOICE_UPLOADED = 5;   //语音上传成功
    private static final int LOADING_DISMISS = 6;  //正方形图片上传失败，关闭加载框
    private static final int RECTANGLE_UPLOAD_FAILED = 7; //矩形封面上传失败
    private static final int VIDEO_UPLOAD_FAILED = 8;  //视频上传失败
    private static final int VOICE_UPLOAD_FAILED = 9;

    /**
     * 打开文件选择器选择视频文件
     */
    private void openVideoPicker() {
        // The dialog is closed before the chooser opens. The picked content Uri returns with
        // request code 1003 and is passed to processVideo.
        videoDialog.dismiss();
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "选择一个视频"), 1003);
    }

    /**
     * Static, and holds the activity only through a WeakReference, so queued upload results do not
     * keep a finished activity alive. The no-argument Handler constructor binds it to the Looper
     * of the thread that creates it, which here is the main thread during onCreate.
     */
    private static final class SkillCerHandler extends Handler {
        private final WeakReference<YYSSkillCerActivity> activityRef;

        public SkillCerHandler(YYSSkillCerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            YYSSkillCerActivity activity = activityRef.get();
            // If the activity has already been collected, the message is dropped and no UI update
            // runs.
            if (activity == null) {
                return;
            }
            //正方形图片加载成功，通过Message传递图片的URL地址
            switch (msg.what) {
                case LOAD_SQUARE_IMAGE: {
                    // For the two cover cases, msg.obj is the uploaded path String; for the video
                    // case it is the local Uri. Each sender must attach the matching type, or
                    // these casts throw.
                    String url = (String) msg.obj;
                    activity.showSquareImage(url);
                    break;
                }
                case LOAD_RECTANGLE_IMAGE: {
                    String url = (String) msg.obj;
                    activity.showRectangleImage(url);
                    break;
                }
                case LOAD_VIDEO_IMAGE: {
                    Uri uri = (Uri) msg.obj;
                    activity.showVideoFrame(uri);
                    break;
                }
                case VIDEO_TOO_LONG: {
                    activity.showVideoTooLong();
                    break;
                }
                case VOICE_UPLOADED: {
                    activity.onVoiceUploaded();
                    break;
                }
                case LOADING_DISMISS: {
                    activity.dismissLoading();
                    break;
                }
                case RECTANGLE_UPLOAD_FAILED: {
                    activity.onRectangleUploadFailed();
                    break;
                }
                case VIDEO_UPLOAD_FAILED: {
                    activity.onVideoUploadFailed();
                    break;
                }
                case VOICE_UPLOAD_FAILED: {
                    activity.onVoiceUploadFailed();
                    break;
                }
            }
        }
    }

    /**
     * 封装打开网页的事件
     */
    private void openWebPage(String url) {
        // YYSWebViewActivity reads the URL from "weburltag", and "websharetag" carries the sharing
        // flag. The start goes through the context field provided by the base class.
        Intent intent = new Intent(this, YYSWebViewActivity.class);
        intent.putExtra("weburltag", url);
        intent.putExtra("websharetag", 0); //分享标注设置为0
        context.startActivity(intent);
    }

    /**
     * 初始选择图片的对话框
     */
    private void initPhotoDialog() {
        // Builds the bottom sheet shared by both cover types: bottom animation, dismissal on
        // outside touch and a height of 137dp. Its three buttons route to onClick, which reads
        // pickType to tell the square flow from the rectangle flow.
        photoDialog = new AdaptiveDialog(this, R.style.send_gift_dialog);
        photoDialog.setContentView(R.layout.dialog_user_info_head);
        photoDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        photoDialog.setGravity2(0);
        photoDialog.setCanceledOnTouchOutside(true);
        photoDialog.setWidthRatio(0.0);
        photoDialog.setHeightDp(137.0f);
        photoDialog.applyWindowParams();

        photoCameraBtn = (Button) photoDialog.findViewById(R.id.btn_user_camera);
        photoAlbumBtn = (Button) photoDialog.findViewById(R.id.btn_user_album);
        photoCancelBtn = (Button) photoDialog.findViewById(R.id.btn_user_cancel);
        photoCameraBtn.setOnClickListener(this);
        photoAlbumBtn.setOnClickListener(this);
        photoCancelBtn.setOnClickListener(this);
    }


    /**
     * 选择视频文件，参数hasVideo为true时直接重新选择
     */
    private void chooseVideo(boolean hasVideo) {
        // A first tap, with the URL still empty, shows the camera or album dialog. Once a video is
        // uploaded, a tap opens the preview with 6001, and a RESULT_OK back from the preview calls
        // this method with true, which skips the preview and shows the dialog so the video can be
        // replaced.
        if (!TextUtils.isEmpty(uploadedVideoUrl) && !hasVideo) {
            Intent intent = new Intent(this, YYSSkillCerShowVideoActivity.class);
            intent.putExtra("videoPath", uploadedVideoUrl);
            startActivityForResult(intent, 6001);
        } else {
            videoDialog.show();
        }
    }

    /**
     * 判断是否已经绑定手机号
     */
    private boolean isMobileBound() {
        // Only a current user whose getMobileExists returns exactly 1 counts as bound. A null user
        // counts as not bound.
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();
        return currentUser != null && 1 == currentUser.getMobileExists();
    }

    /**
     * 上传矩形背景图
     */
    private void uploadRectangleImage(Uri uri) {
        // The Uri is turned into a file path for the uploader, and a long loading toast stays up
        // until a handler case hides it. It is called both for a gallery pick (1002) and for the
        // camera file (2002).
        String imageFilePath = MyUtils.getPathFromUri(this, uri);
        DialogUtils.showToastLong(this, getString(R.string.loading_text));
        YYSCOSClient.getInstance().uploadImage(imageFilePath, new COSUploadListener() {
            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void upLoadSuccess(String cosPath) {
                // The field is written inside the callback before the message is posted, so the
                // URL is kept even if the handler later drops the message.
                rectangleImageUrl = cosPath;
                Message msg = handler.obtainMessage(LOAD_RECTANGLE_IMAGE);
                msg.obj = cosPath;
                handler.sendMessage(msg);
            }

            @Override
            public void upLoadFailed(String reason) {
                // A failed upload and an unreadable file lead to the same failure toast.
                Message msg = handler.obtainMessage(RECTANGLE_UPLOAD_FAILED);
                handler.sendMessage(msg);
            }

            @Override
            public void fileCannotRead() {
                Message msg = handler.obtainMessage(RECTANGLE_UPLOAD_FAILED);
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 选择正方形封面图片
     */
    private void chooseSquareImage(boolean hasImage) {
        // Mirrors chooseRectangleImage but uses 4001 for the preview. Setting pickType to 1 before
        // showing the dialog makes the camera use squareBgPath and 2001, and the album use 1001,
        // and both of those paths go through the crop.
        if (!TextUtils.isEmpty(squareImageUrl) && !hasImage) {
            Intent intent = new Intent(this, YYSSkillCerShowImageActivity.class);
            intent.putExtra("imagePath", squareImageUrl);
            startActivityForResult(intent, 4001);
        } else {
            pickType = 1;
            photoDialog.show();
        }
    }

    /**
     * 处理裁剪结果
     */
    private void handleCropResult(Intent data) {
        // When the crop output Uri is null nothing is uploaded and the square state stays
        // unchanged; otherwise the cropped file is uploaded.
        final Uri resultUri = CropHelper.getOutput(data);
        if (resultUri == null) {
            return;
        }
        uploadSquareImage(resultUri);
    }

    /**
     * 启动声音录制
     */
    private void openVoiceRecorder() {
        // The recorder returns with 3001, carrying the file path in "voice" and the length in
        // "voiceLength", which uploadVoice reads.
        Intent intent = new Intent(this, YYSSkillCerVoiceActivity.class);
        intent.putExtra("skillType", skillTypeId);
        startActivityForResult(intent, 3001);
    }

    /**
     * 打开裁剪界面
     */
    private void startCrop(Uri srcUri) {
        // Every crop writes to the same cropped.png in the app cache, overwriting the last one.
        // The 1:1 ratio keeps the square cover square, and the result comes back to
        // onActivityResult, where case 69 passes it to handleCropResult.
        final Uri dstUri = Uri.fromFile(new File(getCacheDir(), "cropped.png"));
        CropHelper
                .of(srcUri, dstUri)
                .withAspectRatio(1.0f, 1.0f)
                .withActivity(YYSCropActivity.class)
                .start(this);
    }

    /**
     * 显示视频长度溢出总量的提示
     */
    private void showVideoTooLong() {
        // Shown when processVideo measures more than 30000 ms.
        showToast("视频长度超过限制，请保证视频长度在" + 30 + "以内");
    }


    /**
     * 加载技能的详情
     */
    private void loadSkillDetail() {
        // Each description text is replaced only when the server value is non-empty, so the texts
        // from the layout remain otherwise. On error nothing changes and the title built in
        // setupPage from the intent name stays.
        SkillApi.getInstance().fetchSkillTypeDescription(skillTypeId, new DataCallback<SkillTypeDesDomain>() {
            @Override
            public void onSuccess(SkillTypeDesDomain des) {
                if (null != des) {
                    skillName = des.getSkillTypeName();
                    if (!TextUtils.isEmpty(des.getSkillCoverDes())) {
                        des1Text.setText(des.getSkillCoverDes());
                    }
                    if (!TextUtils.isEmpty(des.getSkillCoverFullDes())) {
                        des2Text.setText(des.getSkillCoverFullDes());
                    }
                    if (!TextUtils.isEmpty(des.getVideoUrlDes())) {
                        des3Text.setText(des.getVideoUrlDes());
                    }
                    if (!TextUtils.isEmpty(des.getAudioUrlDes())) {
                        des4Text.setText(des.getAudioUrlDes());
                    }
                    if (!TextUtils.isEmpty(des.getSkillTypeRequire())) {
                        requireText.setText(getString(R.string.zhiliyaoqiu) + des.getSkillTypeRequire());
                    }
                    // For a name "X" the title becomes "X" followed by the jinengrenz string; for
                    // a null or empty name it is only that string.
                    titleText.setText(TextUtils.isEmpty(skillName) ? getString(R.string.jinengrenz) : skillName + getString(R.string.jinengrenz));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 处理选择的视频
     *
     * @param uri 视频文件URL
     */
    private void processVideo(Uri uri) {
        // Reads the duration in milliseconds as a string from the local file path, then either
        // uploads the video or reports that it is too long.
        String path = MyUtils.getPathFromUri(this, uri);

        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        // If setDataSource or extraction throws, the duration stays "0" and the zero check
        // returns. If extraction returns null, parseInt throws and the outer catch ends the method
        // without a message.
        String duration = "0";
        try {
            retr.setDataSource(path);
            duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception e) {
        } finally {
            try {
                retr.release();
            } catch (RuntimeException ex) {
                // Ignore failures while cleaning up.
            } catch (IOException ex) {
                // Ignore failures while cleaning up.
            }
        }
        try {
            // Example: 25000 is at most 30000, so the video is uploaded; 31000 posts
            // VIDEO_TOO_LONG; exactly 30000 is still accepted.
            int mDur = Integer.parseInt(duration);
            //视频长度为0
            if (mDur == 0) {
                return;
            }
            //视频时长不超过30秒
            if (30000 >= mDur) {
                DialogUtils.showToastLong(this, getString(R.string.loading_text));
                YYSCOSClient.getInstance().uploadVideo(path, new COSUploadListener() {
                    @Override
                    public void onProgress(long progress, long max) {

                    }

                    @Override
                    public void upLoadSuccess(String cosPath) {
                        // The message carries the local Uri rather than the uploaded path, so
                        // showVideoFrame can take a preview frame from the file on the device.
                        uploadedVideoUrl = cosPath;
                        Message msg = handler.obtainMessage(LOAD_VIDEO_IMAGE);
                        msg.obj = uri;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void upLoadFailed(String reason) {
                        Message msg = handler.obtainMessage(VIDEO_UPLOAD_FAILED);
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void fileCannotRead() {
                        Message msg = handler.obtainMessage(VIDEO_UPLOAD_FAILED);
                        handler.sendMessage(msg);
                    }
                });
            } else {
                //视频录制超过限制时长，不允许录制
                Message msg = handler.obtainMessage(VIDEO_TOO_LONG);
                handler.sendMessage(msg);
            }
        } catch (Exception err) {
        }
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: readIntentExtras fills skillName and skillTypeId before setupPage
        // reads them, and bindViews must finish before setupPage sets text and visibility on those
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_cer_two);
        readIntentExtras();
        bindViews();
        setupPage();

        //设置沉浸式主题
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 读取界面的Intent变量
     * 设置其它的内部变量
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        skillId = intent.getIntExtra("skillId", -1);
        skillTypeId = intent.getIntExtra("skillTypeId", -1);
        skillName = intent.getStringExtra("skillName");
        // skillService is typed as UserSkillApi but holds the SkillApi singleton. It is used only
        // for the final updateUserSkill call.
        skillService = SkillApi.getInstance();
    }

    /**
     * 绑定各个View
     */
    private void bindViews() {
        // Binds the main layout views through the base class helper. The dialog buttons are bound
        // separately in initPhotoDialog and initVideoDialog, and every listener here routes to
        // this activity's onClick.
        backImage = (ImageView) findView(R.id.iv_back);
        titleText = (TextView) findView(R.id.tv_title);
        scrollView = (NestedScrollView) findView(R.id.scroll_view_skill_cer);
        requireText = (TextView) findView(R.id.tv_require_skill_cer);
        authLayout = (LinearLayout) findView(R.id.ll_auth_skill_cer);
        authText = (TextView) findView(R.id.tv_auth_skill_cer);
        authRightText = (TextView) findView(R.id.tv_auth_right_skill_cer);
        personLayout = (RelativeLayout) findView(R.id.rel_layout_skill_cer_person);
        squareExampleLayout = (LinearLayout) findView(R.id.ll_example_img_square_bg_skill_cer);
        squareBgImage = (ImageView) findView(R.id.iv_skill_cer_square_bg);
        squareAddImage = (ImageView) findView(R.id.iv_skill_cer_square_add);
        squareAddText = (TextView) findView(R.id.tv_skill_cer_square_add);
        rectangleExampleLayout = (LinearLayout) findView(R.id.ll_example_img_rectangle_bg_skill_cer);
        rectangleBgImage = (ImageView) findView(R.id.iv_skill_cer_rectangle_bg);
        rectangleAddImage = (ImageView) findView(R.id.iv_skill_cer_rectangle_add);
        rectangleAddText = (TextView) findView(R.id.tv_skill_cer_rectangle_add);
        videoExampleLayout = (LinearLayout) findView(R.id.ll_example_img_video_bg_skill_cer);
        videoBgImage = (ImageView) findView(R.id.iv_skill_cer_video);
        videoAddImage = (ImageView) findView(R.id.iv_skill_cer_video_add);
        videoAddText = (TextView) findView(R.id.tv_skill_cer_video_add);
        voiceImage = (ImageView) findView(R.id.iv_skill_cer_voice);
        voiceRecordText = (TextView) findView(R.id.tv_skill_cer_voice_record);
        voicePlayLayout = (FrameLayout) findView(R.id.layout_skill_cer_voice_play);
        voicePlayImage = (ImageView) findView(R.id.iv_skill_cer_voice_play);
        voiceLengthText = (TextView) findView(R.id.iv_skill_cer_voice_length);
        infoEdit = (EditText) findView(R.id.et_skill_cer_info);
        commitBtn = (Button) findView(R.id.btn_skill_cer_commit);

        des1Text = (TextView) findView(R.id.tv_des1);
        des2Text = (TextView) findView(R.id.tv_des2);
        des3Text = (TextView) findView(R.id.tv_des3);
        des4Text = (TextView) findView(R.id.tv_des4);


        //绑定点击时间
        backImage.setOnClickListener(this);
        authText.setOnClickListener(this);
        authRightText.setOnClickListener(this);
        personLayout.setOnClickListener(this);
        squareExampleLayout.setOnClickListener(this);
        squareBgImage.setOnClickListener(this);
        rectangleExampleLayout.setOnClickListener(this);
        rectangleBgImage.setOnClickListener(this);
        videoExampleLayout.setOnClickListener(this);
        videoBgImage.setOnClickListener(this);
        voiceImage.setOnClickListener(this);
        voicePlayLayout.setOnClickListener(this);
        commitBtn.setOnClickListener(this);
    }

    /**
     * 配置页面
     */
    private void setupPage() {
        //设置标题
        titleText.setText(TextUtils.isEmpty(skillName) ? getString(R.string.jinengrenz) : skillName + getString(R.string.jinengrenz));

        // Only skill types 2 and 4 show the auth layout. The scroll to the top is posted so it
        // runs after the newly visible layout has been laid out.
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
            default:
                break;
        }
        //初始化图片拍照选择的对话框
        initPhotoDialog();
        //视频拍照选择
        initVideoDialog();
        // The handler must exist before any upload posts to it. Uploads start only from user
        // actions, which come after onCreate returns.
        handler = new SkillCerHandler(this);
        //加载技能的详情
        loadSkillDetail();
    }

    /**
     * 页面点击事件
     */
    @Override
    public void onClick(View view) {
        // A single dispatcher for view ids from the main layout and from both bottom dialogs; the
        // cases for dialog buttons exist only because the dialog init methods register this
        // listener.
        switch (view.getId()) {
            case R.id.iv_back://页面返回事件
                finish();
                break;
            case R.id.ll_example_img_square_bg_skill_cer://打开正方形背景图片
                // Only the square sample link appends skillTypeId to its URL; the rectangle and
                // video links are fixed.
                openWebPage(ResourceUrls.skillSampleIndex1Url + skillTypeId);
                break;
            case R.id.iv_skill_cer_square_bg://选择正方形背景图片
                chooseSquareImage(false);
                break;
            case R.id.ll_example_img_rectangle_bg_skill_cer://打开矩形背景图片
                openWebPage(ResourceUrls.skillSampleIndex2Url);
                break;
            case R.id.iv_skill_cer_rectangle_bg://选择矩形背景图片
                chooseRectangleImage(false);
                break;
            case R.id.ll_example_img_video_bg_skill_cer://打开视频背景图片
                openWebPage(ResourceUrls.skillSampleIndex3Url);
                break;
            case R.id.iv_skill_cer_video://视频背景点击
                chooseVideo(false);
                break;
            case R.id.iv_skill_cer_voice://打开语音录制界面
                openVoiceRecorder();
                break;
            case R.id.layout_skill_cer_voice_play://语音播放的点击事件
                toggleVoicePlay();
                break;
            case R.id.btn_skill_cer_commit://提交按钮
                submitSkill();
                break;
            case R.id.btn_user_camera://启动相机
                // Below API 23, permissions are granted at install time, so the camera opens
                // directly. Otherwise it opens only if PermissionUtils reports the camera
                // permission as granted; if not, this tap does nothing more.
                if (Build.VERSION.SDK_INT < 23) {
                    openCamera();
                } else {
                    boolean granted = PermissionUtils.checkCameraPermissions(this);
                    if (granted) {
                        openCamera();
                    }
                }
                break;
            case R.id.btn_user_album://启动相册
                /**
                 * 添加读写权限
                 */
                String[] PERMISSION = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,  //写外部权限
                };
                // requestEach emits one Permission result for each requested permission, so with a
                // single entry onPermissionResult runs once per tap.
                new RxPermissions(YYSSkillCerActivity.this)
                        .requestEach(PERMISSION)
                        .subscribe(permission -> {
                            onPermissionResult(permission);
                        });
                break;
            case R.id.btn_user_cancel://关闭对话框
                photoDialog.dismiss();
                break;
            case R.id.btn_video_camera://启动视频相机
                if (Build.VERSION.SDK_INT < 23) {
                    openVideoCamera();
                } else {
                    //添加相机权限的提示
                    boolean granted = PermissionUtils.checkCameraPermissions(this);
                    if (granted) {
                        openVideoCamera();
                    }
                }
                break;
            case R.id.btn_video_album://启动视频编辑
                openVideoPicker();
                break;
            case R.id.btn_video_cancel:
                videoDialog.dismiss();
                break;
            case R.id.tv_auth_skill_cer://升级认证
            case R.id.tv_auth_right_skill_cer://升级认证
                // Both auth texts open the talent class list with a fixed type id of 6, the fixed
                // name "声音鉴定" and a "from" value of 1001.
                Intent intent = new Intent(context, YYSTalentClassListActivity.class);
                intent.putExtra("tag_skill_type_id", 6);
                intent.putExtra("tag_skill_type_name", "声音鉴定");
                intent.putExtra("from", 1001);
                startActivity(intent);
                break;
        }
    }

    /**
     * 处理动态权限的相关结果
     * 权限成功，打开图片
     * 权限失败，给出动态权限提示
     */
    private void onPermissionResult(Permission permission) throws Exception {
        // There are three outcomes: granted opens the gallery; denied while a rationale can still
        // be shown gives a short toast; denied with no rationale possible shows a dialog instead.
        if (permission.granted) {
            openGallery();
        } else if (permission.shouldShowRequestPermissionRationale) {
            Toast.makeText(context, "该功能需要存储权限", Toast.LENGTH_SHORT).show();
        } else {
            DialogUtils.showEmptyDialog(this, "该功能需要使用系统存储权限");
        }
    }

    /**
     * 启动相机进行拍照
     */
    private void openCamera() {
        // For example, pickType 2 gives request code 2002 and rectangleBgPath. If the device
        // reports no camera feature, no activity starts, but the dialog is still dismissed below.
        int result = 0;
        String path = "";
        switch (pickType) {
            case 1:
                result = 2001;
                path = squareBgPath;
                break;
            case 2:
                result = 2002;
                path = rectangleBgPath;
                break;
        }
        //要求手机摄像头
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A file Uri is passed as EXTRA_OUTPUT, so onActivityResult reads the image back from
            // this path and not from the returned intent.
            Uri uri = Uri.fromFile(new File(path));
            cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(cameraintent, result);
        }
        photoDialog.dismiss();
    }

    /**
     * 启动视频拍照进行拍照
     */
    private void openVideoCamera() {
        // Quality 1 asks for high quality. The 30-second duration limit matches the 30000 ms check
        // in processVideo; the file is read back from videoPath with result code 2003.
        videoDialog.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        File mediaFile = new File(videoPath);
        Uri uri = Uri.fromFile(mediaFile);
        // 设置视频质量
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        //录制视频最大允许之长 秒为单位
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 2003);
    }

    /**
     * show square background image
     */
    public void showSquareImage(String url) {
        // Closes the loading toast started by uploadSquareImage, hides the add icon and text, and
        // loads the uploaded path with a placeholder drawable.
        DialogUtils.hideToast();
        showToast(getString(R.string.success));
        //隐藏控件
        squareAddImage.setVisibility(View.GONE);
        squareAddText.setVisibility(View.GONE);
        squareBgImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        //显示图片
        ImageLoader.getInstance()
                .loadPlaceholderImage(YYSSkillCerActivity.this,
                        url,
                        R.drawable.default_head_square_imag,
                        squareBgImage);

    }

    /**
     * Used only when the square upload fails or its file cannot be read. It hides the loading
     * toast without showing a failure message.
     */
    public void dismissLoading() {
        DialogUtils.hideToast();
    }

    /**
     * 视频图片加载成功
     */
    public void showVideoFrame(Uri uri) {
        // Reopens the local video file to show its frame. getFrameAtTime with no arguments returns
        // a representative frame at any time position.
        DialogUtils.hideToast();
        showToast(getString(R.string.success));

        String path = MyUtils.getPathFromUri(this, uri);
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);// videoPath 本地视频的路径
        Bitmap bitmap = media.getFrameAtTime();

        videoBgImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The add icon and text are hidden only after the frame is set, so they stay visible if
        // frame extraction throws.
        videoBgImage.setImageBitmap(bitmap);

        //隐藏相关的提示
        videoAddImage.setVisibility(View.GONE);
        videoAddText.setVisibility(View.GONE);
    }

    /**
     * Handles both rectangle upload failure and an unreadable rectangle file. The rectangle URL
     * keeps its previous value.
     */
    public void onRectangleUploadFailed() {
        DialogUtils.hideToast();
        showToast(getString(R.string.failed));
    }

    /**
     * Handles both video upload failure and an unreadable video file. The video URL keeps its
     * previous value.
     */
    public void onVideoUploadFailed() {
        DialogUtils.hideToast();
        showToast(getString(R.string.failed));
    }

    /**
     * Shows the uploaded rectangle cover the same way showSquareImage does, including the same
     * placeholder drawable.
     */
    public void showRectangleImage(String url) {
        DialogUtils.hideToast();
        showToast(getString(R.string.success));
        //隐藏控件
        rectangleAddImage.setVisibility(View.GONE);
        rectangleAddText.setVisibility(View.GONE);
        rectangleBgImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        //显示图片

        ImageLoader.getInstance()
                .loadPlaceholderImage(YYSSkillCerActivity.this,
                        url,
                        R.drawable.default_head_square_imag,
                        rectangleBgImage);
    }

    /**
     * 打开相册选择
     */
    private void openGallery() {
        // pickType 1 gives 1001, which leads to the crop, and pickType 2 gives 1002, which leads
        // to a direct upload. Any other value leaves the code at 0, which onActivityResult does
        // not handle.
        int result = 0;
        switch (pickType) {
            case 1:
                result = 1001;
                break;
            case 2:
                result = 1002;
                break;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        PackageManager packageManager = this.getPackageManager();
        intent.resolveActivity(packageManager);
        // If no PackageManager is available, a generic image content picker starts with the same
        // request code. Otherwise ACTION_PICK starts only when at least one activity can handle
        // it; an empty list or an exception gives a toast instead.
        if (packageManager == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, result);
        } else {
            try {
                List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
                if (list.size() > 0) {
                    startActivityForResult(intent, result);
                } else {
                    showToast("您的设备没有安装可识别的文件管理器哦，请安装后再试~");
                }
            } catch (Exception e) {
                showToast("无法进入文件管理器");
            }
        }
        // The photo dialog is dismissed on every path, including when no picker was started.
        photoDialog.dismiss();
    }

    /**
     * 选择矩形封面图片
     */
    private void chooseRectangleImage(boolean hasImage) {
        // Mirrors chooseSquareImage but with the rectangle URL, preview code 5001 and pickType 2.
        if (!TextUtils.isEmpty(rectangleImageUrl) && !hasImage) {
            Intent intent = new Intent(this, YYSSkillCerShowImageActivity.class);
            intent.putExtra("imagePath", rectangleImageUrl);
            startActivityForResult(intent, 5001);
        } else {
            pickType = 2;
            photoDialog.show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so a cancelled pick, capture or preview leaves all
        // state unchanged. The square path runs 2001 or 1001, then startCrop, then 69, then
        // handleCropResult, then uploadSquareImage, then LOAD_SQUARE_IMAGE; the rectangle path
        // skips the crop.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 69://裁剪操作
                    handleCropResult(data);
                    break;
                case 1001://读取相册回来
                    // For a gallery pick the chosen image comes as the content Uri in the result
                    // data.
                    startCrop(data.getData());
                    break;
                case 1002://读取相册文件回来
                    uploadRectangleImage(data.getData());
                    break;
                case 1003://选择视频回来
                    processVideo(data.getData());
                    break;
                case 2001://读取相机回来
                    // The camera wrote to the fixed square file, so the Uri is rebuilt from that
                    // path instead of read from data.
                    Uri resultUri = Uri.fromFile(new File(squareBgPath));
                    startCrop(resultUri);
                    break;
                case 2002://读取矩形相机回来
                    Uri rectangleUri = Uri.fromFile(new File(rectangleBgPath));
                    uploadRectangleImage(rectangleUri);
                    break;
                case 2003:
                    Uri videoUri = Uri.fromFile(new File(videoPath));
                    processVideo(videoUri);
                    break;
                case 3001: //读取录音机回来
                    uploadVoice(data);
                    break;
                case 4001: //从正方形图片预览界面回来
                    chooseSquareImage(true);
                    break;
                case 5001://从矩形图片预览界面回来
                    chooseRectangleImage(true);
                    break;
                case 6001://从视频预览界面回来
                    chooseVideo(true);
                    break;

            }
        }
        // super is called for every request and result code, including the codes handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传音频文件
     */
    private void uploadVoice(Intent data) {
        // voicePath is updated before the check, so playback uses the newest recording even when
        // the upload is skipped. A null or empty path, or a length of 0 or less, skips the upload
        // silently.
        String fileName = data.getStringExtra("voice");
        voicePath = fileName;
        long length = data.getLongExtra("voiceLength", 0);
        if (!TextUtils.isEmpty(fileName) && 0 < length) {
            DialogUtils.showToastLong(this, getString(R.string.loading_text));
            YYSCOSClient.getInstance().uploadAudio(fileName, new COSUploadListener() {
                @Override
                public void onProgress(long progress, long max) {

                }

                @Override
                public void upLoadSuccess(String cosPath) {
                    voiceUrl = cosPath;
                    // The length is copied into the field only on success, so the displayed length
                    // always belongs to the uploaded voiceUrl.
                    voiceLength = length;
                    Message msg = handler.obtainMessage(VOICE_UPLOADED);
                    handler.sendMessage(msg);
                }

                @Override
                public void upLoadFailed(String reason) {
                    Message msg = handler.obtainMessage(VOICE_UPLOAD_FAILED);
                    handler.sendMessage(msg);
                }

                @Override
                public void fileCannotRead() {
                    Message msg = handler.obtainMessage(VOICE_UPLOAD_FAILED);
                    handler.sendMessage(msg);
                }
            });
        }
    }

    /**
     * 上传完成之后进行的相关处理
     */
    private void onVoiceUploaded() {
        // Switches the voice area to its recorded state, showing a length such as 12 as 12''. Any
        // earlier playback is stopped and the play icon is reset, because voicePath now points to
        // the new file.
        DialogUtils.hideToast();
        showToast("音频已更新");
        voiceImage.setBackgroundResource(R.drawable.iv_skill_cer_voice_have_bg);
        voiceRecordText.setVisibility(View.GONE);
        voiceLengthText.setText(voiceLength + "''");
        voiceLengthText.setVisibility(View.VISIBLE);
        voicePlayImage.setVisibility(View.VISIBLE);
        voicePlayLayout.setVisibility(View.VISIBLE);
        voicePlayImage.setBackgroundResource(R.drawable.iv_skill_cer_voice_play);
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 音频上传失败
     */
    private void onVoiceUploadFailed() {
        DialogUtils.hideToast();
        showToast("上传失败");
    }

    /**
     * 切换语音的播放状态
     */
    private void toggleVoicePlay() {
        // While the user is in a chat room, playback is blocked and only a notice dialog is shown.
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(this, getString(R.string.on_chatroom_tips), new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {
                }

            });
            return;
        }
        // The event is posted before each toggle, whether it starts or stops playback.
        MessageSender.postEvent8006();
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // If the player is playing, it stops and the icon goes back to play. Otherwise it is
            // reset and prepared again from voicePath, so a stopped player can be replayed.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                voicePlayImage.setBackgroundResource(R.drawable.iv_skill_cer_voice_play);
            } else {
                // reset returns the player to the idle state, which setDataSource
                // requires, whether it was new, stopped or completed. Playback starts only in
                // onPrepared because prepareAsync returns before the player is ready.
                mediaPlayer.reset();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                //播放路径
                mediaPlayer.setDataSource(voicePath);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                        voicePlayImage.setBackgroundResource(R.drawable.iv_skill_cer_voice_pause);
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    //播放完成时执行
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        voicePlayImage.setBackgroundResource(R.drawable.iv_skill_cer_voice_play);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置视频的相机对话框
     */
    private void initVideoDialog() {
        // Same bottom sheet settings as initPhotoDialog but with the video layout. Its camera,
        // album and cancel buttons also route to onClick.
        videoDialog = new AdaptiveDialog(this, R.style.send_gift_dialog);
        videoDialog.setContentView(R.layout.dialog_skill_video);
        videoDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        videoDialog.setGravity2(0);
        videoDialog.setCanceledOnTouchOutside(true);
        videoDialog.setWidthRatio(0.0);
        videoDialog.setHeightDp(137.0f);
        videoDialog.applyWindowParams();

        videoCameraBtn = (Button) videoDialog.findViewById(R.id.btn_video_camera);
        videoAlbumBtn = (Button) videoDialog.findViewById(R.id.btn_video_album);
        videoCancelBtn = (Button) videoDialog.findViewById(R.id.btn_video_cancel);

        videoCameraBtn.setOnClickListener(this);
        videoAlbumBtn.setOnClickListener(this);
        videoCancelBtn.setOnClickListener(this);
    }

    /**
     * 上传正方形图片
     */
    private void uploadSquareImage(Uri uri) {
        // Receives the cropped output. An upload failure or an unreadable file only hides the
        // loading toast, and squareImageUrl keeps its previous value.
        String imageFilePath = MyUtils.getPathFromUri(this, uri);
        DialogUtils.showToastLong(this, getString(R.string.loading_text));
        YYSCOSClient.getInstance().uploadImage(imageFilePath, new COSUploadListener() {
            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void upLoadSuccess(String cosPath) {
                squareImageUrl = cosPath;
                Message msg = handler.obtainMessage(LOAD_SQUARE_IMAGE);
                msg.obj = cosPath;
                handler.sendMessage(msg);
            }

            @Override
            public void upLoadFailed(String reason) {
                Message msg = handler.obtainMessage(LOADING_DISMISS);
                handler.sendMessage(msg);
            }

            @Override
            public void fileCannotRead() {
                Message msg = handler.obtainMessage(LOADING_DISMISS);
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 检查当前的输入条件，提交技能认证
     */
    private void submitSkill() {
        //检查手机号是否已经绑定,如果没有显示提示
        if (!isMobileBound()) {
            // The checks run in order: bound mobile, skill type, square cover URL, voice URL.
            // Every early return except this first one exits without telling the user.
            DialogUtils.showMsgDialog(this, getString(R.string.jinengrenz), "需要先绑定您的手机号！",
                    getString(R.string.cancel), "去绑定", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel2() {
                        }
                    });
            return;
        }
        //技能的类型未选择，直接返回
        if (-1 == skillTypeId) {
            return;
        }
        //正方形封面未选择
        if (TextUtils.isEmpty(squareImageUrl)) {
            return;
        }

        //语音文件未上传,直接返回
        if (TextUtils.isEmpty(voiceUrl)) {
            return;
        }
        //提交服务项目的事件
        DialogUtils.showToastLong(this, getString(R.string.loading_text));
        // The rectangle and video URLs are not checked here and may be sent as null. voiceLength
        // is narrowed to int. Only a returned value of 1 counts as success: it shows a toast,
        // posts MessageEvent 1063 on the default EventBus and finishes; any other value only hides
        // the loading toast.
        skillService.updateUserSkill(voiceUrl, uploadedVideoUrl, skillTypeId,
                rectangleImageUrl, squareImageUrl, (int) voiceLength, 0.0, infoEdit.getText().toString(), new DataCallback<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        DialogUtils.hideToast();
                        if (null != data) {
                            if (1 == data.intValue()) {
                                showToast(getString(R.string.success));
                                MessageEvent event = new MessageEvent(1063);
                                EventBus.getDefault().post(event);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        DialogUtils.hideToast();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releases the player if one was ever created; after this it must not be used.
        super.onDestroy();
        if (null != mediaPlayer) {
            mediaPlayer.release();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops playback when the page leaves the screen. The next play tap resets and prepares
        // the player again.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }
}
