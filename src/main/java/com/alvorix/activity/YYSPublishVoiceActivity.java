/*
 * Lets the user compose and publish a post made of text plus one kind of media: a recorded voice
 * clip with a cover image, up to nine photos, or one short video. updateUiState switches the
 * screen between mode 0 (text only), 1 (voice), 2 (photos) and 3 (video), greying out the other
 * add buttons and giving the tag grid the matching tag list. Media comes back through
 * onActivityResult from pickers, the camera, the crop screen and the recorder screen. Covers and
 * videos upload as soon as they are chosen, and video upload results pass through
 * PublishVoiceHandler; photos upload only when the user taps publish. publishWork reads the shared
 * fields voiceUrl, videoUrl, photoPaths, coverUrl and the tag and skill selections, then submits
 * through uploadImages or publishDynamic to GraphicRepository.submitBoardDraft.
 */
package com.alvorix.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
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
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.diamonds.ContactFriendsActivity;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.adapter.PhotoGridAdapter;
import com.alvorix.adapter.SkillAdapter;
import com.alvorix.adapter.WorkTagGridAdapter;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.GraphicTagDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.FileProviderHelper;
import com.alvorix.utils.FileSizeUtil;
import com.alvorix.utils.GlideImageLoader;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.Fuzzy_Background;
import com.alvorix.widget.ToastUtil;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import app.callback.DataCallback;
import api.AppApiClient;
import api.GraphicRepository;
import app.image.picker.PickerBuilder;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import crop.CropHelper;
import permission.Permission;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the click listener for its own buttons and for the buttons in the avatar and album
 * dialogs, all routed through one switch on view ID. Through ViewPositionCallback it receives the
 * skill grid's item callbacks in onItemLongClick.
 */
public class YYSPublishVoiceActivity extends YYSBaseActivity implements View.OnClickListener, ViewPositionCallback {
    /**
     * Longest video accepted, in seconds. uploadVideo2 allows one extra second (30 * 1000 + 1000 =
     * 31000 ms), captureVideo passes it to the camera as the duration limit, and
     * showVideoTooLongToast prints it.
     */
    private static final int MAX_VIDEO_DURATION_SECONDS = 30;
    /**
     * Message.what codes that uploadVideo2 sends to PublishVoiceHandler. The handler turns them
     * into UI calls on the main thread.
     */
    private static final int VIDEO_TOO_LONG = 4;
    private static final int VIDEO_UPLOAD_FAILED = 8;
    private static final int VIDEO_UPLOAD_SUCCESS = 3;
    private ImageView backButton;
    private LinearLayout locationButton;
    private TextView locationText;
    private TextView publishText;
    private ImageView friendsButton;
    private ImageView backgroundImage;
    private ImageView voiceLineImage;
    private ImageView coverImage;
    private ImageView closeVoiceButton;
    private ImageView playVoiceButton;
    private TextView durationText;
    private TextView reRecordText;
    private TextView replaceCoverText;
    private EditText descriptionEdit;
    private RecyclerView workTagRecycler;
    private RecyclerView skillRecycler;
    private LinearLayout voiceWorksLayout;
    private RecyclerView photoRecycler;
    private ImageView addVoiceButton;
    private ImageView addPhotoButton;
    private ImageView addVideoButton;
    private SkillAdapter skillAdapter;
    private int maxItems = 20;
    private TextView albumButtonText;
    private TextView cameraButtonText;
    private TextView cancelPhotoText;
    private WorkTagGridAdapter workTagAdapter;
    private LinearLayout skillLayout;
    private UserDomain currentUser;
    private RelativeLayout videoLayout;
    private RelativeLayout guideLayout;
    private ImageView guideImage;
    private ImageView videoCover;
    private ImageView deleteVideoButton;
    private ExpressionViewLayout emojiLayout;
    /**
     * Initial backing list of workTagAdapter. updateUiState later swaps in voiceTagList for voice
     * mode or textTagList for the other modes, and publishWork reads the tag ID from whichever of
     * those lists matches the type being published.
     */
    private List<GraphicTagDomain> workTagList = new ArrayList<>();
    private List<GraphicTagDomain> voiceTagList = new ArrayList<>();
    private List<GraphicTagDomain> textTagList = new ArrayList<>();
    /**
     * Remote URL of the recorded voice clip. An empty or null value means no voice is attached. It
     * is set from the launch intent, from the recorder result (request 301) or from the
     * recording-complete bus event.
     */
    private String voiceUrl = "";
    /**
     * Shared by voice and video. For voice it holds the duration supplied with the recording.
     * After checkVideo it holds the video length in milliseconds, which uploadVideo2 checks
     * against the limit. submitBoardDraft receives whichever value is current.
     */
    private long voiceDuration;
    private PublishVoiceHandler uiHandler;
    /**
     * Remote URL of the uploaded video. It stays null until an upload succeeds, and deleting the
     * video resets it to an empty string. A non-empty value makes publishWork choose publishType
     * 3.
     */
    private String videoUrl;
    private final int maxPhotos = 9;
    private AdaptiveDialog avatarDialog;
    private TextView cameraText;
    private TextView albumText;
    private TextView cancelText;
    /**
     * Remote URL of the uploaded cover image. publishWork refuses to publish a voice post while
     * this is empty. Deleting the video clears it.
     */
    private String coverUrl = "";
    /**
     * Read from the launch intent with a default of true. When set, the screen opens straight into
     * video mode with the video-source dialog showing, and deleting the video returns to mode 3
     * instead of mode 0.
     */
    private boolean ashPlacing;
    /**
     * Skill type of the checked skill item; 0 means none is checked. onItemLongClick keeps it in
     * step with the check marks.
     */
    private int skillTypeId = 0;
    /**
     * workTagId and publishType are recomputed on each publishWork call. publishType is 0 for
     * voice, 1 for text only, 2 for photos and 3 for video. uploadDone stops uploadImages from
     * submitting twice once every photo slot has a result.
     */
    long workTagId = 0;
    int publishType = 1;
    boolean uploadDone = false;
    /**
     * A value of 1 (from the launch intent) hides the close-voice and add-media buttons, so the
     * attached voice clip cannot be removed or replaced on this screen.
     */
    private int jumpType = 0;
    /**
     * Set to false before each asynchronous prepare and to true in onPrepared. togglePlayback
     * refuses to play while it is false.
     */
    private boolean playerPrepared = false;
    private MediaPlayer voicePlayer;
    /**
     * Runs progressRunnable once a second while the clip plays, updating the elapsed time label.
     */
    private Handler playHandler = new Handler();
    private List<String> badWordList = new ArrayList<>();
    private List<ChatUserSkillModelDomain> skills = new ArrayList<>();
    /**
     * Index of the last skill item touched, or -1 before any touch. onItemLongClick uses it to
     * uncheck the previous item.
     */
    private int selectedSkill = -1;
    /**
     * friendIds and friendNames hold the ContactFriendsActivity result with the last character
     * dropped. friendIds and friendSummary are sent with every submission.
     */
    private String friendIds = "";
    private String friendNames = "";
    private String friendSummary = "";
    /**
     * Launch extra passed on to the recorder screen. After a successful video publish it picks
     * which extra bus event is posted: "0", "1", "2" or any other value.
     */
    private String fromWitch;
    private AdaptiveDialog addPhotoDialog;
    private AdaptiveDialog albumDialog;
    /**
     * Local photo paths, shared by reference with PhotoGridAdapter. The list may contain the
     * literal entry "addPhoto", which the grid shows as the add cell. That entry counts toward
     * size() but is never uploaded or shown in the image viewer.
     */
    private List<String> photoPaths = new ArrayList<>();
    /**
     * One slot per real photo while uploadImages runs. "-1" marks a slot still waiting, a URL
     * marks success, and an empty string marks a success callback that came with no URL.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    private Button takePhotoButton;
    private Button photoSelectButton;
    private Button cancelButton;
    private FileSizeUtil fileHelper;
    /**
     * Raw width and height strings read from the video metadata in checkVideo. publishWork
     * compares them as integers to choose videoOrientation.
     */
    private String videoWidth, videoHeight;
    private PhotoGridAdapter photoAdapter;
    /**
     * Output file path that captureVideo hands to the camera app. Request 305 reads the recorded
     * video back from this path.
     */
    private String videoCapturePath = "";
    /**
     * 0 when the video is wider than tall, 1 otherwise. Set in publishWork and sent only by
     * publishDynamic.
     */
    private int videoOrientation = 0;
    /**
     * True while a video upload runs. onKeyDown swallows the back key during that time.
     */
    private boolean videoUploading = false;
    /**
     * The two photo pickers switch these flags, so while AppConfig's stored gallery method is -1,
     * the next album request opens the other picker. Opening Matisse sets useSystemPicker; opening
     * the system gallery sets useMatisse.
     */
    private boolean useMatisse = true;
    private boolean useSystemPicker = false;

    /**
     * Binds the layout views and wires their click listeners to onClick. currentUser must be
     * non-null, because its sex value is read here. Finishes by starting a background profile
     * refresh.
     */
    private void initViews() {
        currentUser = Sheng.getInstance().getCurrentUser();
        backButton = (ImageView) findView(R.id.back_btn);
        locationButton = (LinearLayout) findView(R.id.location_btn);
        locationText = (TextView) findView(R.id.tv_location);
        publishText = (TextView) findView(R.id.tv_fabu);
        friendsButton = (ImageView) findView(R.id.img_haoyoulianx);
        backgroundImage = (ImageView) findView(R.id.iv_publishBg);
        voiceLineImage = (ImageView) findView(R.id.iv_voice_line);
        coverImage = (ImageView) findView(R.id.iv_cover);
        playVoiceButton = (ImageView) findView(R.id.iv_play);
        durationText = (TextView) findView(R.id.tv_voicetime);
        reRecordText = (TextView) findView(R.id.iv_again_luzhi);
        replaceCoverText = (TextView) findView(R.id.iv_replace_cover);
        descriptionEdit = (EditText) findView(R.id.dynamic_edit);
        workTagRecycler = (RecyclerView) findView(R.id.rv_work_tags);
        skillRecycler = (RecyclerView) findView(R.id.rv_skill);
        voiceWorksLayout = (LinearLayout) findView(R.id.ll_voice_works);
        photoRecycler = (RecyclerView) findView(R.id.recycler_gallery);
        addVoiceButton = (ImageView) findView(R.id.img_add_voice);
        addPhotoButton = (ImageView) findView(R.id.img_add_photo);
        closeVoiceButton = (ImageView) findView(R.id.iv_voice_close);
        skillLayout = (LinearLayout) findView(R.id.ll_skill);
        videoLayout = (RelativeLayout) findView(R.id.rl_video);
        guideLayout = (RelativeLayout) findView(R.id.rl_guide);
        guideImage = (ImageView) findView(R.id.im_guide);
        videoCover = (ImageView) findView(R.id.im_video);
        deleteVideoButton = (ImageView) findView(R.id.img_delete_video);
        addVideoButton = (ImageView) findView(R.id.img_add_video);
        emojiLayout = (ExpressionViewLayout) findView(R.id.expresViewLayout);
        // The emoji panel inserts into the description field and starts hidden. onAddEmoji and a
        // tap on the field toggle it against the soft keyboard.
        emojiLayout.setInputMes(descriptionEdit);
        emojiLayout.setVisibility(View.GONE);
        emojiLayout.setService(getServiceId());
        emojiLayout.initView();
        addVideoButton.setOnClickListener(this);
        deleteVideoButton.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        publishText.setOnClickListener(this);
        playVoiceButton.setOnClickListener(this);
        locationButton.setOnClickListener(this);
        reRecordText.setOnClickListener(this);
        replaceCoverText.setOnClickListener(this);
        friendsButton.setOnClickListener(this);
        if (currentUser.getSex() == 1) {
            voiceLineImage.setImageResource(R.drawable.img_voice_line_wilte_normal);
        } else {
            voiceLineImage.setImageResource(R.drawable.img_voice_line_wilte_normal);
        }
        // Caps the description at 200 characters while typing. publishWork applies a separate
        // 50-character limit only to video posts.
        descriptionEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The publish button is enabled when the trimmed text is non-empty, or when a
                // voice clip or photo list is present with blank text. updateUiState applies the
                // same rule when the mode changes.
                if (descriptionEdit.getText().toString().trim().length() > 0) {
                    setViewEnabled(publishText, true);
                } else {
                    setViewEnabled(publishText, false);
                    if (!TextUtils.isEmpty(voiceUrl)) {
                        setViewEnabled(publishText, true);
                    }
                    if (photoPaths.size() > 0) {
                        setViewEnabled(publishText, true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tapping the description field closes the emoji panel and brings the keyboard back, so
        // the two never cover the field together.
        descriptionEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emojiLayout.setVisibility(View.GONE);
                MyUtils.showSoftInput2(mActivity, descriptionEdit);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        });
        refreshUserInfo();
    }

    private boolean isAndroid13OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Switches between pause and play on the prepared player and updates the button and waveform
     * images to match. Starting schedules progressRunnable one second later, and it keeps
     * rescheduling itself while the player is playing. A different event code goes on the bus for
     * pause and for start. Before onPrepared has run, the method only shows a "not ready" toast.
     */
    private void togglePlayback() {
        if (voicePlayer != null && playerPrepared) {
            if (voicePlayer.isPlaying()) {
                voicePlayer.pause();
                playVoiceButton.setImageResource(R.drawable.img_publish_voice_play);
                if (currentUser.getSex() == 1) {
                    voiceLineImage.setImageResource(R.drawable.img_voice_line_wilte_normal);
                } else {
                    voiceLineImage.setImageResource(R.drawable.img_voice_line_wilte_normal);
                }
                EventBus.getDefault().post(new MessageEvent(2009));
            } else {
                voicePlayer.start();
                playHandler.postDelayed(progressRunnable, 1000);
                playVoiceButton.setImageResource(R.drawable.img_publish_voice_stop);
                if (currentUser.getSex() == 1) {
                    voiceLineImage.setImageResource(R.drawable.work_fubu_voice_anim_wilte);
                } else {
                    voiceLineImage.setImageResource(R.drawable.work_fubu_voice_anim_wilte);
                }
                ((AnimationDrawable) voiceLineImage.getDrawable()).start();
                EventBus.getDefault().post(new MessageEvent(2008));
            }
        } else {
            showToast("音频还没准备好噢");
        }
    }

    /**
     * Opens the Matisse image picker for as many photos as still fit. The "addPhoto" placeholder
     * is not a real photo, so it is added back. Example: 4 entries including the placeholder give
     * 9 - 4 + 1 = 6 selectable. The chosen paths return under request 10035.
     */
    private void openMatisse() {
        int remaining = maxPhotos - photoPaths.size();
        if (photoPaths.contains("addPhoto")) {
            remaining = remaining + 1;
        }
        useSystemPicker = true;
        useMatisse = false;
        PickerBuilder.from(mActivity)
                .createSelectionBuilder(MimeType.ofImage(), false)
                .countable(false)
                .capture(false)
                .maxSelectable(remaining)
                .gridExpectedSize(MyUtils.dipToPx(130.0F))
                .captureStrategy(new CaptureStrategy(true, "com.alvorix.fileprovider"))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .originalEnable(false)
                .maxOriginalSize(10)
                .forResult(10035);
        addPhotoDialog.dismiss();
    }

    /**
     * Opens the system gallery for one image, with the result returned under request 100036. The
     * picker starts only when at least one activity can handle the intent. Either way the
     * add-photo dialog is dismissed.
     */
    private void pickImageFromGallery() {
        useSystemPicker = false;
        useMatisse = true;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        PackageManager packageManager = getPackageManager();
        intent.resolveActivity(packageManager);
        if (packageManager == null) {
            Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickIntent.setType("image/*");
            startActivityForResult(pickIntent, 100036);
        } else {
            try {
                if (packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES).size() > 0) {
                    startActivityForResult(intent, 100036);
                }
            } catch (Exception e) {
                showToast("can not get allow explore");
            }
        }
        addPhotoDialog.dismiss();
    }

    /**
     * Works out the remaining photo slots the same way as openMatisse and stops with a toast when
     * none are left. Example: nine real photos and no placeholder give 9 - 9 = 0. Then requests
     * read access for the platform level. Android 13 and above uses the system photo-picker action
     * under request 100037. Lower levels follow AppConfig's stored gallery method: 2 means the
     * system gallery, -1 defers to the useMatisse and useSystemPicker flags, and any other value
     * means Matisse.
     */
    private void selectPhotosFromAlbum() {
        int remaining = photoPaths.contains("addPhoto") ? maxPhotos - photoPaths.size() + 1 : maxPhotos - photoPaths.size();
        if (remaining == 0) {
            ToastUtil.show2("最多只能选中9张");
            return;
        }
        List<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsList.add("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissionsList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        PermissionX.init(this).permissions(permissionsList)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            if (isAndroid13OrAbove()) {
                                Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                                mActivity.startActivityForResult(intent, 100037);
                                addPhotoDialog.dismiss();
                            } else if (AppConfig.getJalleryVisitMethod() == -1) {
                                if (useMatisse) {
                                    openMatisse();
                                } else if (useSystemPicker) {
                                    pickImageFromGallery();
                                }
                            } else if (AppConfig.getJalleryVisitMethod() == 2) {
                                pickImageFromGallery();
                            } else {
                                openMatisse();
                            }
                        }
                    }
                });
    }

    /**
     * Uploads every real photo path in parallel and publishes once every slot has a result.
     * uploadedUrls is first filled with one "-1" per real photo, so the list size is fixed before
     * any callback runs. Each upload gets its loop index through the listener constructor, and the
     * position passed back to upLoadSuccess picks the slot to fill.
     */
    private void uploadImages(List<String> imagePaths) {
        DialogUtils.showToastLong(mActivity, "上传中...");
        uploadDone = false;
        uploadedUrls.clear();
        for (int i = 0; i < imagePaths.size(); i++) {
            if (!imagePaths.get(i).equals("addPhoto")) {
                uploadedUrls.add("-1");
            }
        }
        for (int i = 0; i < imagePaths.size(); i++) {
            if (!imagePaths.get(i).equals("addPhoto")) {
                final int index = i;
                YYSCOSClient.getInstance().uploadImageWithTag(imagePaths.get(index), new COSUploadListener(index) {
                    @Override
                    public void onProgress(long progress, long max) {
                    }

                    @Override
                    public void upLoadSuccess(final String url, int position) {
                        super.upLoadSuccess(url, position);
                        if (position > -1) {
                            if (!TextUtils.isEmpty(url)) {
                                // A success without a URL is stored as an empty string rather than
                                // "-1", so the slot no longer counts as pending and the photo set
                                // can still complete.
                                uploadedUrls.set(position, url);
                            } else {
                                uploadedUrls.set(position, "");
                            }
                        }
                        // publish once every image has an upload result
                        if (!uploadedUrls.contains("-1") && !uploadDone) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Joins the slot values with "@@" in slot order. For example,
                                    // ["u1", "u2", "u3"] becomes "u1@@u2@@u3". The result is sent
                                    // as the content argument of submitBoardDraft.
                                    String photoUrls = "";
                                    for (int j = 0; j < uploadedUrls.size(); j++) {
                                        if (photoUrls.equals("")) {
                                            photoUrls = photoUrls + uploadedUrls.get(j);
                                        } else {
                                            photoUrls = photoUrls + "@@" + uploadedUrls.get(j);
                                        }
                                    }
                                    uploadDone = true;
                                    int width = 0;
                                    int height = 0;
                                    // Only a single-photo post carries dimensions. With
                                    // inJustDecodeBounds set, only the image header of the first
                                    // path is read to fill outWidth and outHeight, without loading
                                    // pixels. Multi-photo posts send 0 x 0.
                                    if (uploadedUrls.size() == 1) {
                                        BitmapFactory.Options opts = new BitmapFactory.Options();
                                        opts.inJustDecodeBounds = true;
                                        BitmapFactory.decodeFile(imagePaths.get(0), opts);
                                        width = opts.outWidth;
                                        height = opts.outHeight;
                                    }
                                    if (TextUtils.isEmpty(voiceUrl)) {
                                        voiceUrl = "";
                                    }
                                    // Photo posts send orientation 0. coverUrl and voiceUrl go
                                    // along unchanged, so a voice clip and cover set earlier are
                                    // included.
                                    GraphicRepository.getInstance().submitBoardDraft(descriptionEdit.getText().toString().trim(), voiceUrl, voiceDuration, workTagId, photoUrls, coverUrl, publishType, width, height, skillTypeId, 0, friendIds, friendSummary, new DataCallback<Long>() {
                                        @Override
                                        public void onSuccess(Long result) {
                                            DialogUtils.hideToast();
                                            // A positive ID is success: the screen posts event
                                            // 2022 and finishes. Result codes 0 and -1 through -5
                                            // each have their own toast, and any other value falls
                                            // through to the generic failure toast.
                                            if (result != null && result > 0) {
                                                showToast(getString(R.string.success));
                                                MessageEvent msg = new MessageEvent(2022);
                                                EventBus.getDefault().post(msg);
                                                finish();
                                            } else if (result == 0) {
                                                showToast("异常错误~");
                                            } else if (result == -1) {
                                                showToast("你的动态涉及敏感信息，未能通过审核~");
                                            } else if (result == -2) {
                                                showToast("未绑定手机~");
                                            } else if (result == -3) {
                                                showToast("参数错误~");
                                            } else if (result == -4) {
                                                showToast("没有该技能~");
                                            } else if (result == -5) {
                                                showToast("你的动态涉及敏感信息，未能通过审核~");
                                            } else {
                                                showToast("发布失败~");
                                            }
                                            // Re-enables publishing after every server reply,
                                            // success included, because the click handler disabled
                                            // it before publishWork ran.
                                            setViewEnabled(publishText, true);
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            DialogUtils.hideToast();
                                            setViewEnabled(publishText, true);
                                            showToast("上传失败~");
                                        }
                                    });
                                }
                            });
                        }
                    }

                    @Override
                    public void upLoadSuccess(String url) {
                    }

                    // A failed or unreadable file leaves its slot at "-1", so this batch never
                    // reaches the submit step. The user has to tap publish again, which restarts
                    // every upload.
                    @Override
                    public void upLoadFailed(String msg) {
                        onPhotoUploadFailed();
                    }

                    @Override
                    public void fileCannotRead() {
                        onPhotoUploadFailed();
                    }
                });
            }
        }
    }

    /**
     * Upload callbacks may arrive off the main thread, so the dialog, button and toast updates are
     * posted to the UI thread.
     */
    private void onPhotoUploadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.hideToast();
                setViewEnabled(publishText, true);
                showToast("上传失败~");
            }
        });
    }

    /**
     * Uploads a video that checkVideo has already accepted. voiceDuration holds the video length
     * in milliseconds here. A length of 0 is rejected, and anything above 31000 ms becomes
     * VIDEO_TOO_LONG. Example: 30500 ms passes and 31500 ms does not. Every outcome reaches the UI
     * through uiHandler, and videoUploading is cleared in each callback so the back key works
     * again. Any exception thrown while starting the upload is swallowed.
     */
    private void uploadVideo2(String videoPath) {
        try {
            if (0L == voiceDuration) {
                showToast("视频文件无效，请重新选择文件");
                return;
            }
            if ((MAX_VIDEO_DURATION_SECONDS * 1000 + 1000) >= voiceDuration) {
                videoUploading = true;
                YYSCOSClient.getInstance().uploadVideo(videoPath, new COSUploadListener() {
                    @Override
                    public void onProgress(long progress, long max) {
                    }

                    @Override
                    public void upLoadSuccess(String url) {
                        videoUploading = false;
                        DialogUtils.hideToast();
                        videoUrl = url;
                        Message msg = uiHandler.obtainMessage(VIDEO_UPLOAD_SUCCESS);
                        msg.obj = videoUrl;
                        uiHandler.sendMessage(msg);
                    }

                    @Override
                    public void upLoadFailed(String msg) {
                        videoUploading = false;
                        DialogUtils.hideToast();
                        Message errMsg = uiHandler.obtainMessage(VIDEO_UPLOAD_FAILED);
                        uiHandler.sendMessage(errMsg);
                    }

                    @Override
                    public void fileCannotRead() {
                        videoUploading = false;
                        DialogUtils.hideToast();
                        Message errMsg = uiHandler.obtainMessage(VIDEO_UPLOAD_FAILED);
                        uiHandler.sendMessage(errMsg);
                    }
                });
            } else {
                Message tooLongMsg = uiHandler.obtainMessage(VIDEO_TOO_LONG);
                uiHandler.sendMessage(tooLongMsg);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts the camera app to record one video into a timestamped .mp4 at the root of external
     * storage, returning under request 305. The path is kept in videoCapturePath because the
     * result is read from that file.
     */
    private void captureVideo() {
        albumDialog.dismiss();
        // "mounted" is the value of Environment.MEDIA_MOUNTED, so recording needs writable shared
        // storage.
        if (Environment.getExternalStorageState().equals("mounted")) {
            try {
                String dir = Environment.getExternalStorageDirectory() + "/";
                File parent = new File(dir);
                if (!parent.exists()) {
                    parent.mkdir();
                }
                String fileName = "publishVideo" + System.currentTimeMillis() + ".mp4";
                videoCapturePath = dir + fileName;
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                File out = new File(videoCapturePath);
                Uri outUri = Uri.fromFile(out);
                // From API 24 the output URI can be a FileProvider content URI. The flag value 1
                // is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the camera app access that
                // URI.
                if (Build.VERSION.SDK_INT >= 24) {
                    if (!out.getParentFile().exists()) {
                        out.getParentFile().mkdirs();
                    }
                    if (FileProviderHelper.useFileProvider()) {
                        outUri = FileProvider.getUriForFile(this, "com.alvorix.fileprovider", out);
                    }
                    intent.addFlags(1);
                    intent.setAction("android.media.action.VIDEO_CAPTURE");
                    intent.putExtra("output", outUri);
                }
                // Asks for the high-quality setting and a 30-second cap. The output extra is set
                // again here so pre-24 devices also receive the file URI.
                intent.putExtra("android.intent.extra.videoQuality", 1);
                intent.putExtra("android.intent.extra.durationLimit", MAX_VIDEO_DURATION_SECONDS);
                intent.putExtra("output", outUri);
                startActivityForResult(intent, 305);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "没有找到储存目录", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "没有储存卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks a picked or recorded video before upload. Metadata supplies the length in
     * milliseconds and the frame size. The length must be at least 5000 ms and under 31000 ms. The
     * size check drops the last two characters of FileSizeUtil's formatted size and compares the
     * number left with 30. Only a video that passes all checks has its length saved in
     * voiceDuration and is uploaded. A missing or unparsable metadata value ends in the empty
     * catch with no message.
     */
    public void checkVideo(String path) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (Integer.valueOf(duration) >= 31000) {
                showToast("视频时长最大为30S");
            } else if (Integer.valueOf(duration) < 5000) {
                showToast("视频时长最少为5S");
            } else {
                File file = new File(path);
                String sizeStr = fileHelper.formatSize(fileHelper.getFileSize(file));
                if (Double.valueOf(sizeStr.substring(0, sizeStr.length() - 2)) > 30.0) {
                    showToast("视频大小不能大于30M");
                } else {
                    voiceDuration = Integer.parseInt(duration);
                    checkVideoPath(path);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Submits a voice or video post. videoUrl is sent for type 3 and voiceUrl otherwise, and
     * content carries photo URLs, which are empty here. Video success posts one extra event chosen
     * by fromWitch before the shared 2022 event and finishes. Voice success shows a pending-review
     * message instead. Errors come back as exception messages holding server codes, and three of
     * those codes get their own toast.
     */
    private void publishDynamic(String title, String content, int width, int height) {
        String videoOrVoiceUrl = publishType == 3 ? videoUrl : voiceUrl;
        GraphicRepository.getInstance().submitBoardDraft(title, videoOrVoiceUrl, voiceDuration, workTagId, content, coverUrl, publishType, width, height, skillTypeId, videoOrientation, friendIds, friendSummary, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                DialogUtils.hideToast();
                if (publishType == 3) {
                    if (result != null && result > 0) {
                        showToast("发布成功~");
                        MessageEvent msg = new MessageEvent(2022);
                        MessageEvent itemMsg = new MessageEvent(2025);
                        MessageEvent itemMsg2 = new MessageEvent(2026);
                        MessageEvent itemMsg3 = new MessageEvent(2027);
                        MessageEvent itemMsg4 = new MessageEvent(2028);
                        if (fromWitch.equals("0")) {
                            EventBus.getDefault().post(itemMsg);
                        } else if (fromWitch.equals("1")) {
                            EventBus.getDefault().post(itemMsg2);
                        } else if (fromWitch.equals("2")) {
                            EventBus.getDefault().post(itemMsg3);
                        } else {
                            EventBus.getDefault().post(itemMsg4);
                        }
                        EventBus.getDefault().post(msg);
                        finish();
                    } else if (result == 0) {
                        showToast("异常错误~");
                    } else if (result == -1) {
                        showToast("你的动态涉及敏感信息，未能通过审核~");
                    } else if (result == -2) {
                        showToast("未绑定手机~");
                    } else if (result == -3) {
                        showToast("参数错误~");
                    } else if (result == -4) {
                        showToast("没有该技能");
                    } else if (result == -5) {
                        showToast("你的动态涉及敏感信息，未能通过审核~");
                    } else {
                        showToast("发布失败~");
                    }
                } else {
                    if (result != null && result > 0) {
                        showToast("动态已提交成功，请耐心等待官方审核结果~");
                        MessageEvent msg2 = new MessageEvent(2022);
                        EventBus.getDefault().post(msg2);
                        finish();
                    } else {
                        if (result == 0) {
                            showToast("异常错误~");
                        } else if (result == -1) {
                            showToast("你的动态涉及敏感信息，未能通过审核~");
                        } else if (result == -2) {
                            showToast("未绑定手机~");
                        } else if (result == -3) {
                            showToast("参数错误~");
                        } else if (result == -4) {
                            showToast("没有该技能~");
                        } else if (result == -5) {
                            showToast("你的动态涉及敏感信息，未能通过审核~");
                        } else {
                            showToast("发布失败~");
                        }
                    }
                }
                setViewEnabled(publishText, true);
            }

            @Override
            public void onError(Exception e) {
                setViewEnabled(publishText, true);
                if ("4010000".equals(e.getMessage())) {
                    showToast("登录句柄无效~");
                } else if ("4000002".equals(e.getMessage())) {
                    showToast("账户不存在~");
                } else if ("7400002".equals(e.getMessage())) {
                    showToast("你的动态在审核中，新发布动态请1分钟后尝试！");
                } else {
                    showToast("发布失败~");
                }
            }
        });
    }

    /**
     * Validates the draft and picks the post type, with later checks overriding earlier ones. The
     * type starts at 1 (text), becomes 0 when a voice clip exists, then 2 when photos exist. Video
     * (3) is considered only when there are no photos. Example: voice plus photos publishes as
     * type 2 and sends the voice URL along. The tag ID is read from the list matching the chosen
     * type at the adapter's selected position, or 0 when nothing is selected. Text-only posts are
     * refused with a toast.
     */
    private void publishWork() {
        String description = descriptionEdit.getText().toString();
        // A voice post needs a cover, so publishing stops here and the button is turned back on.
        if (!TextUtils.isEmpty(voiceUrl) && TextUtils.isEmpty(coverUrl)) {
            showToast("请给作品添加一个封面!");
            setViewEnabled(publishText, true);
        } else {
            workTagId = 0;
            publishType = 1;
            if (!TextUtils.isEmpty(description) && textTagList.size() > 0) {
                publishType = 1;
                workTagId = workTagAdapter.getSelectedPosition() > -1 ? textTagList.get(workTagAdapter.getSelectedPosition()).getWorkTagId() : 0;
            }
            if (!TextUtils.isEmpty(voiceUrl)) {
                publishType = 0;
                if (voiceTagList.size() > 0) {
                    workTagId = workTagAdapter.getSelectedPosition() > -1 ? voiceTagList.get(workTagAdapter.getSelectedPosition()).getWorkTagId() : 0;
                }
                if (TextUtils.isEmpty(description)) {
                    // A voice post with an empty description is sent with a default caption.
                    description = "我发布了一段声音，快来感受一下！";
                }
            }
            if (photoPaths.size() > 0) {
                publishType = 2;
                if (textTagList.size() > 0) {
                    workTagId = workTagAdapter.getSelectedPosition() > -1 ? textTagList.get(workTagAdapter.getSelectedPosition()).getWorkTagId() : 0;
                }
            }
            if (photoPaths.size() > 0) {
                uploadImages(photoPaths);
            } else {
                if (TextUtils.isEmpty(voiceUrl)) {
                    voiceUrl = "";
                }
                if (!TextUtils.isEmpty(videoUrl)) {
                    publishType = 3;
                    if (textTagList.size() > 0) {
                        workTagId = workTagAdapter.getSelectedPosition() > -1 ? textTagList.get(workTagAdapter.getSelectedPosition()).getWorkTagId() : 0;
                    }
                }
                if (publishType == 3) {
                    if (TextUtils.isEmpty(videoUrl)) {
                        ToastUtil.show2("视频不能为空");
                        setViewEnabled(publishText, true);
                        return;
                    }
                    // Video descriptions may be at most 50 characters, stricter than the field's
                    // 200. Orientation comes from the metadata strings, so a 1920 x 1080 video
                    // gives 0 (landscape).
                    if (description.length() > 50) {
                        ToastUtil.show2("发布视频时，描述不超过50字符");
                        setViewEnabled(publishText, true);
                        return;
                    } else if (Integer.valueOf(videoWidth) > Integer.valueOf(videoHeight)) {
                        videoOrientation = 0;
                    } else {
                        videoOrientation = 1;
                    }
                    setViewEnabled(publishText, false);
                } else {
                    videoOrientation = 0;
                }
                if (publishType == 1) {
                    ToastUtil.show2("发布动态不能为纯文字哦~");
                } else {
                    publishDynamic(description, "", 0, 0);
                }
            }
        }
    }

    /**
     * Sets both enabled and clickable, so a disabled publish button ignores taps and also draws in
     * its disabled style.
     */
    private void setViewEnabled(View v, boolean b) {
        v.setEnabled(b);
        v.setClickable(b);
    }

    /**
     * Recomputes whether publishing is allowed, using the same rule as the text watcher, then
     * shows the panel for the given mode. Mode 3 hides the video panel and leaves the tag list as
     * it was; onUploadSuccess shows the panel once a video exists.
     */
    private void updateUiState(int iVar) {
        if (descriptionEdit.getText().toString().trim().length() > 0) {
            setViewEnabled(publishText, true);
        } else {
            setViewEnabled(publishText, false);
            if (!TextUtils.isEmpty(voiceUrl)) {
                setViewEnabled(publishText, true);
            }
            if (photoPaths.size() > 0) {
                setViewEnabled(publishText, true);
            }
        }
        switch (iVar) {
            case 0:
                voiceWorksLayout.setVisibility(View.GONE);
                photoRecycler.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                addVoiceButton.setImageResource(R.drawable.add_voice_color);
                addPhotoButton.setImageResource(R.drawable.add_photo_color);
                addVideoButton.setImageResource(R.drawable.add_video_color);
                addVoiceButton.setClickable(true);
                addPhotoButton.setClickable(true);
                addVideoButton.setClickable(true);
                workTagAdapter.setList(textTagList);
                break;
            case 1:
                voiceWorksLayout.setVisibility(View.VISIBLE);
                photoRecycler.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                addVoiceButton.setImageResource(R.drawable.add_voice_color);
                addPhotoButton.setImageResource(R.drawable.add_photo_gray);
                addVideoButton.setImageResource(R.drawable.add_video_gray);
                addVoiceButton.setClickable(true);
                addPhotoButton.setClickable(false);
                addVideoButton.setClickable(false);
                workTagAdapter.setList(voiceTagList);
                break;
            case 2:
                voiceWorksLayout.setVisibility(View.GONE);
                photoRecycler.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
                addVoiceButton.setImageResource(R.drawable.add_voice_gray);
                addPhotoButton.setImageResource(R.drawable.add_photo_color);
                addVideoButton.setImageResource(R.drawable.add_video_gray);
                addVoiceButton.setClickable(false);
                addPhotoButton.setClickable(true);
                addVideoButton.setClickable(false);
                workTagAdapter.setList(textTagList);
                break;
            case 3:
                voiceWorksLayout.setVisibility(View.GONE);
                photoRecycler.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                addVoiceButton.setImageResource(R.drawable.add_voice_gray);
                addPhotoButton.setImageResource(R.drawable.add_photo_gray);
                addVideoButton.setImageResource(R.drawable.add_video_color);
                addVoiceButton.setClickable(false);
                addPhotoButton.setClickable(false);
                addVideoButton.setClickable(true);
                break;
        }
        workTagAdapter.notifyDataSetChanged();
    }

    /**
     * Loads voiceUrl into the single MediaPlayer, creating it on first use. stop and reset clear
     * any earlier clip so the player can take a new data source. The URL goes through the proxy
     * cache server, so replays can be served locally. A loading toast stays up until onPrepared
     * hides it, shows 00:00 progress and allows playback. Does nothing when no voice URL is set.
     */
    private void preparePlayer() {
        if (TextUtils.isEmpty(voiceUrl)) {
            return;
        }
        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
        }
        playerPrepared = false;
        try {
            voicePlayer.stop();
            voicePlayer.reset();
            voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String cacheUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(voiceUrl);
            voicePlayer.setDataSource(cacheUrl);
            voicePlayer.prepareAsync();
            DialogUtils.showToastLong(this, getString(R.string.loading_text));
            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    DialogUtils.hideToast();
                    updateProgressTime(false);
                    playerPrepared = true;
                }
            });
            // When playback ends, the label shows the total length and the play icon returns.
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    updateProgressTime(true);
                    playVoiceButton.setImageResource(R.drawable.img_publish_voice_play);
                    if (currentUser.getSex() == 1) {
                        voiceLineImage.setImageResource(R.drawable.img_voice_line_wilte_normal);
                    } else {
                        voiceLineImage.setImageResource(R.drawable.img_voice_line_wilte_normal);
                    }
                }
            });
            voicePlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false from onError makes MediaPlayer call the completion listener,
                    // which resets the play button and label.
                    return false;
                }
            });
            voicePlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Refreshes the elapsed time label and reschedules itself one second later, but only while the
     * player reports it is playing. Pausing or finishing ends the loop without an explicit
     * removal.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (voicePlayer != null && voicePlayer.isPlaying()) {
                updateProgressTime(false);
                playHandler.postDelayed(this, 1000);
            }
        }
    };
    private int currentPosition = 0;

    /**
     * Formats the elapsed time, or the total length when playback is complete, as mm:ss. A
     * voiceDuration of 10 or more is treated as seconds and multiplied by 1000. Smaller values use
     * the player's own duration. Example: voiceDuration 75 gives 75000 ms, 75 s, 1 minute and 15
     * seconds, "01:15". A position of 62400 ms shows "01:02".
     */
    private void updateProgressTime(boolean complete) {
        int totalDuration;
        if (voiceDuration >= 10) {
            totalDuration = (int) (voiceDuration * 1000);
        } else {
            totalDuration = voicePlayer.getDuration();
        }
        int currentPositionSec = (currentPosition = voicePlayer.getCurrentPosition()) / 1000;
        int totalDurationSec = totalDuration / 1000;
        int currentMinutes = currentPositionSec / 60;
        int totalMinutes = totalDurationSec / 60;
        String currentTimeText = String.format("%02d:%02d", currentMinutes, currentPositionSec - currentMinutes * 60);
        String totalTimeText = String.format("%02d:%02d", totalMinutes, totalDurationSec - totalMinutes * 60);
        if (complete) {
            durationText.setText(totalTimeText);
        } else {
            durationText.setText(currentTimeText);
        }
    }

    /**
     * Keeps at most one skill checked through taps on the skill name. Tapping the checked item
     * again unchecks it and resets skillTypeId to 0. Tapping another item checks it and unchecks
     * the previous one. Example: item 2 is checked and item 4 is tapped, so 4 becomes checked, 2
     * is cleared, and skillTypeId takes item 4's value.
     */
    @Override
    public void onItemLongClick(View view, int position) {
        if (view.getId() == R.id.skill_name) {
            if (skills.get(position).isChecked() && selectedSkill == position) {
                skills.get(position).setChecked(false);
                skillTypeId = 0;
            } else {
                int previous = selectedSkill;
                if (previous != -1 && previous != position) {
                    skills.get(position).setChecked(true);
                    skills.get(selectedSkill).setChecked(false);
                    skillTypeId = skills.get(position).getSkillTypeId();
                } else {
                    skills.get(position).setChecked(true);
                    skillTypeId = skills.get(position).getSkillTypeId();
                }
            }
            selectedSkill = position;
            skillAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the screen's own buttons plus the buttons of avatarDialog (btn_user_*) and
     * albumDialog (tv_*). addPhotoDialog uses the same layout but sets its own listeners, so its
     * buttons never arrive here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cover from the album: each permission result is passed on to
            // onStoragePermissionResult, which opens the gallery once access is granted.
            case R.id.btn_user_album:
                avatarDialog.dismiss();
                String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                new RxPermissions(this).requestEach(perms)
                        .subscribe(YYSPublishVoiceActivity.this::onStoragePermissionResult);
                return;
            case R.id.btn_user_camera:
                // Cover from the camera: on Android 6 and above the camera starts only if
                // PermissionUtils reports the permission as held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionUtils.checkCameraPermissions(mActivity)) {
                        takePhotoWithCamera();
                    }
                    return;
                }
                takePhotoWithCamera();
                return;
            case R.id.btn_user_cancel:
                try {
                    avatarDialog.dismiss();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            // Adding a video when one exists first asks the user to confirm replacing it, then
            // shows the video-source dialog.
            case R.id.img_add_video:
                if (!TextUtils.isEmpty(videoUrl)) {
                    DialogUtils.showMsgDialogWithWindow(this, "此操作会替换当前视频哦", new DialogUtils.ConfirmListener() {

                        @Override
                        public void onConfirm() {
                            if (albumDialog != null && !albumDialog.isShowing()) {
                                albumDialog.show();
                            }
                        }

                        @Override
                        public void onCancel2() {
                        }
                    });
                    return;
                }
                if (albumDialog != null && !albumDialog.isShowing()) {
                    albumDialog.show();
                    return;
                }
                return;
            // Removing the video also clears the cover URL. Launches that began in video mode
            // return to mode 3, and others go back to the text-only mode.
            case R.id.img_delete_video:
                videoLayout.setVisibility(View.GONE);
                videoUrl = "";
                coverUrl = "";
                if (ashPlacing) {
                    updateUiState(3);
                    return;
                }
                updateUiState(0);
                return;
            case R.id.img_haoyoulianx:
                onFriendsClick();
                return;
            // The recorder is started without asking for a result here, so a replacement recording
            // can reach this screen only through onMessageEventMainThread.
            case R.id.iv_again_luzhi:
                Intent intent = new Intent(mActivity, YYSWorkVoiceRecordActivity.class);
                intent.putExtra("is_replace_luzhi", 1);
                intent.putExtra("is_from_witch", fromWitch);
                startActivity(intent);
                return;
            case R.id.iv_play:
                if (TextUtils.isEmpty(voiceUrl)) {
                    return;
                }
                togglePlayback();
                return;
            case R.id.iv_replace_cover:
                if (avatarDialog != null && !avatarDialog.isShowing()) {
                    avatarDialog.show();
                    return;
                }
                return;
            case R.id.location_btn:
                // Asks for both location permissions. Only a denial has a visible effect, clearing
                // the location text.
                String[] locationPerms = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
                new RxPermissions(mActivity).requestEach(locationPerms)
                        .subscribe(YYSPublishVoiceActivity.this::onLocationPermissionResult);
                return;
            case R.id.rl_video:
                Intent intentVideo = new Intent(this, CheckBigVideoActivity.class);
                intentVideo.putExtra("videoPath", videoUrl);
                startActivity(intentVideo);
                return;
            case R.id.back_btn:
                // Leaves at once when nothing has been entered. Otherwise the user must confirm
                // discarding the draft; onBackPressed follows the same rule.
                if (TextUtils.isEmpty(descriptionEdit.getText().toString()) && TextUtils.isEmpty(voiceUrl) && photoPaths.size() <= 0 && TextUtils.isEmpty(videoUrl)) {
                    finish();
                    return;
                }
                DialogUtils.showMsgDialogWithWindow(this, getString(R.string.DiscardCEditing), new DialogUtils.ConfirmListener() {

                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel2() {
                    }
                });
                return;
            case R.id.tv_cancel:
                albumDialog.dismiss();
                return;
            case R.id.tv_fabu:
                // Disables the button before publishWork so repeated taps cannot start a second
                // submission. Each failure path turns it back on.
                setViewEnabled(publishText, false);
                publishWork();
                return;
            case R.id.tv_photo_select:
                pickVideo();
                albumDialog.dismiss();
                return;
            case R.id.tv_take_photo:
                // Recording a video needs the camera plus storage or video-read access for the
                // platform level. The dialog is dismissed right away, while the permission request
                // may still be showing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    List<String> permissionsList = new ArrayList<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionsList.add("android.permission.READ_MEDIA_VIDEO");
                        permissionsList.add("android.permission.CAMERA");
                    } else {
                        permissionsList.add("android.permission.READ_EXTERNAL_STORAGE");
                        permissionsList.add("android.permission.CAMERA");
                        permissionsList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                    PermissionX.init(this).permissions(permissionsList)
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                    if (allGranted) {
                                        captureVideo();
                                    }
                                }
                            });
                } else {
                    captureVideo();
                }
                albumDialog.dismiss();
                return;
            default:
        }
    }

    /**
     * After read access is granted, opens Matisse for one video only. The picked path returns
     * under request 304.
     */
    private void pickVideo() {
        List<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsList.add("android.permission.READ_MEDIA_IMAGES");
            permissionsList.add("android.permission.READ_MEDIA_VIDEO");
        } else {
            permissionsList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        PermissionX.init(this).permissions(permissionsList)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            PickerBuilder.from(YYSPublishVoiceActivity.this)
                                    .createSelectionBuilder(MimeType.ofVideo(), false)
                                    .showSingleMediaType(true)
                                    .countable(false)
                                    .capture(false)
                                    .maxSelectable(1)
                                    .gridExpectedSize(MyUtils.dipToPx(130.0F))
                                    .captureStrategy(new CaptureStrategy(true, "com.alvorix.fileprovider"))
                                    .restrictOrientation(1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideImageLoader())
                                    .originalEnable(false)
                                    .maxOriginalSize(30)
                                    .forResult(304);
                        }
                    }
                });
    }

    public void checkVideoPath(String videoFilePath) {
        uploadVideo2(videoFilePath);
    }

    /**
     * Handles only results where resultCode is -1 (Activity.RESULT_OK). Each request code goes
     * back to the launcher that used it: crop output and crop error, voice recorder, blog photo
     * camera, video picker, video camera, friend picker, cover gallery, cover camera and the three
     * photo pickers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1) {
            switch (requestCode) {
                case 69:
                    handleCropFromIntent(data);
                    break;
                case 96:
                    handleCropResult(data);
                    break;
                case 301:
                    // A new recording replaces the current clip. Tag selection is cleared because
                    // the grid switches to the voice tag list, where the old index would refer to
                    // a different tag.
                    voiceUrl = data.getStringExtra("graphic_work_url");
                    voiceDuration = data.getLongExtra("graphic_work_duration", 0);
                    if (!TextUtils.isEmpty(voiceUrl) && voiceDuration != 0) {
                        preparePlayer();
                        workTagAdapter.clearSelection();
                        updateUiState(1);
                    } else {
                        showToast("语音录制好像有问题哦，请重新录制！");
                    }
                    break;
                case 303: {
                    // The camera wrote to the file named in blogFileName, so the path is rebuilt
                    // from that field rather than taken from the returned intent.
                    Uri croppedUri = Uri.fromFile(new File(ResourceUrls.externalStorageDir + blogFileName));
                    if (croppedUri != null) {
                        String localImagePath = croppedUri.getPath();
                        photoAdapter.addPhoto(localImagePath);
                        photoAdapter.notifyListChanged();
                    } else {
                        Toast.makeText(mActivity, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 304: {
                    List<String> pickerResultPaths = PickerBuilder.obtainPathResult(data);
                    String pickedVideoPath = pickerResultPaths.get(0);
                    checkVideo(pickedVideoPath);
                    break;
                }
                case 305:
                    if (!TextUtils.isEmpty(videoCapturePath)) {
                        String selectedFilePath = String.valueOf(new File(videoCapturePath));
                        checkVideo(selectedFilePath);
                    } else {
                        ToastUtil.show2("未获取到视频文件");
                    }
                    break;
                case 333: {
                    // Both extras lose their last character before being stored. For example,
                    // "7,9," becomes "7,9". The names then replace the description text.
                    String selectedFriendIds = data.getStringExtra("friends");
                    if (!TextUtils.isEmpty(selectedFriendIds) && selectedFriendIds.length() > 0) {
                        friendIds = selectedFriendIds.substring(0, selectedFriendIds.length() - 1);
                    }
                    String extractedNames = data.getStringExtra("stringname");
                    if (!TextUtils.isEmpty(extractedNames) && extractedNames.length() > 0) {
                        friendNames = extractedNames.substring(0, extractedNames.length() - 1);
                    }
                    if (!TextUtils.isEmpty(friendNames)) {
                        descriptionEdit.setText(friendNames);
                    }
                    break;
                }
                // Cover images from the gallery (3001) or the camera file (3002) are cropped
                // square before being uploaded.
                case 3001:
                    cropImage(data.getData());
                    break;
                case 3002:
                    cropImage(Uri.fromFile(new File(ResourceUrls.roomCoverPath)));
                    break;
                case 10035: {
                    List<String> additionalImagePaths = PickerBuilder.obtainPathResult(data);
                    photoAdapter.addPhotos(additionalImagePaths);
                    photoAdapter.notifyListChanged();
                    // Saves which picker delivered photos, 1 for Matisse and 2 for the system
                    // gallery, so later album requests on pre-13 devices open the same one.
                    AppConfig.setJalleryVisitMethod(1);
                    break;
                }
                case 100036: {
                    // A null intent returns before the super call at the end of this method.
                    if (data == null) {
                        return;
                    }
                    String realPath = getRealPathFromUri(mActivity, data.getData());
                    List<String> additionalImagePaths = new ArrayList<>();
                    additionalImagePaths.add(realPath);
                    photoAdapter.addPhotos(additionalImagePaths);
                    photoAdapter.notifyListChanged();
                    AppConfig.setJalleryVisitMethod(2);
                    break;
                }
                // Android 13 photo-picker results resolve to one path, and the stored picker
                // choice is left unchanged.
                case 100037: {
                    if (data == null) {
                        return;
                    }
                    String realPath = getRealPathFromUri(mActivity, data.getData());
                    List<String> additionalImagePaths = new ArrayList<>();
                    additionalImagePaths.add(realPath);
                    photoAdapter.addPhotos(additionalImagePaths);
                    photoAdapter.notifyListChanged();
                    break;
                }
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Crops to a 1:1 ratio into cropped.png in the app cache, using YYSCropActivity. The result
     * returns through the crop request codes handled above.
     */
    private void cropImage(Uri sourceUri) {
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped.png"));
        CropHelper.of(sourceUri, destinationUri)
                .withAspectRatio(1.0f, 1.0f)
                .withActivity(YYSCropActivity.class)
                .start(this);
    }

    /**
     * Turns a picked image URI into a file path. A file URI uses its own path. A content URI is
     * queried for the media DATA column, and the first row's value is returned. Other schemes, or
     * a query that yields no row, return null.
     */
    private String getRealPathFromUri(Context ctx, Uri imageUri) {
        String resolvedPath = null;
        if (imageUri.getScheme().equalsIgnoreCase(ContentResolver.SCHEME_FILE)) {
            resolvedPath = imageUri.getPath();
        } else if (imageUri.getScheme().equalsIgnoreCase(ContentResolver.SCHEME_CONTENT)) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = ctx.getContentResolver().query(imageUri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                resolvedPath = cursor.getString(columnIndex);
                cursor.close();
            }
        }
        if (resolvedPath != null) {
            return new File(resolvedPath).getAbsolutePath();
        }
        return resolvedPath;
    }

    /**
     * Called through PublishVoiceHandler on the main thread when a video upload fails or cannot
     * read its file.
     */
    public void onUploadFailed() {
        DialogUtils.hideToast();
        showToast("上传失败");
    }

    /**
     * Shows the uploaded video: switches to mode 3, allows publishing, and loads a 120 x 120
     * preview built from the video URL into the thumbnail. The voice and photo panels are hidden.
     */
    public void onUploadSuccess(String videoUrl2) {
        updateUiState(3);
        DialogUtils.hideToast();
        showToast("上传成功");
        setViewEnabled(publishText, true);
        videoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String coverPath = YYSCOSClient.pullSizeImagePath(getContext(), videoUrl2, 120, 120);
        ImageLoader.getInstance().loadImage(mActivity, coverPath, R.drawable.chat_album, videoCover);
        videoLayout.setVisibility(View.VISIBLE);
        photoRecycler.setVisibility(View.GONE);
        voiceWorksLayout.setVisibility(View.GONE);
    }

    /**
     * Choosing friends needs a logged-in user; otherwise the login screen opens. The selection
     * returns under request 333.
     */
    public void onFriendsClick() {
        if (Sheng.getInstance().isLoggedIn()) {
            startActivityForResult(new Intent(getContext(), ContactFriendsActivity.class), 333);
        } else {
            startActivity(new Intent(this, YYKkLoginActivity.class));
        }
    }

    /**
     * Timestamped file name chosen by openCameraForBlog and read back when request 303 returns.
     */
    private String blogFileName = "";

    /**
     * Builds the bottom sheet that offers recording or picking a video. Its three buttons are
     * handled in onClick. It must exist before onCreate shows it on ashPlacing launches.
     */
    public void initAlbumDialog() {
        albumDialog = new AdaptiveDialog(this, R.style.send_gift_dialog);
        albumDialog.setContentView(R.layout.album_select_dalog);
        Window dialogWindow = albumDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        albumDialog.setGravity2(0);
        albumDialog.setCanceledOnTouchOutside(true);
        albumDialog.setWidthRatio(-1.0);
        albumDialog.setHeightDp(-2.0F);
        albumDialog.applyWindowParams();
        takePhotoButton = (Button) albumDialog.findViewById(R.id.tv_take_photo);
        photoSelectButton = (Button) albumDialog.findViewById(R.id.tv_photo_select);
        cancelButton = (Button) albumDialog.findViewById(R.id.tv_cancel);
        takePhotoButton.setOnClickListener(this);
        photoSelectButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Toggles between the emoji panel, sized to 200 dp, and the soft keyboard, so only one of them
     * covers the bottom of the screen.
     */
    public void onAddEmoji(View v) {
        if (!emojiLayout.isShown()) {
            MyUtils.hideSoftInput(mActivity, descriptionEdit);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            ViewGroup.LayoutParams params = emojiLayout.getLayoutParams();
            params.height = DensityUtils.dip2px(mActivity, 200.0F);
            emojiLayout.setLayoutParams(params);
            emojiLayout.setVisibility(View.VISIBLE);
        } else {
            emojiLayout.setVisibility(View.GONE);
            MyUtils.showSoftInput2(mActivity, descriptionEdit);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * Starts the recorder for a result (301). When a clip already exists, the replace flag and
     * fromWitch are passed along.
     */
    public void onAddVoice(View v) {
        Intent intent = new Intent(mActivity, YYSWorkVoiceRecordActivity.class);
        if (!TextUtils.isEmpty(voiceUrl)) {
            intent.putExtra("is_replace_luzhi", 1);
            intent.putExtra("is_from_witch", fromWitch);
        }
        startActivityForResult(intent, 301);
    }

    /**
     * Drops the voice clip from the draft and returns to the text-only mode. The player keeps its
     * prepared source, but the play button ignores taps once voiceUrl is empty.
     */
    public void onCloseVoice(View v) {
        voiceUrl = "";
        voiceDuration = 0;
        updateUiState(0);
    }

    public void onAddPhoto(View v) {
        if (addPhotoDialog != null && !addPhotoDialog.isShowing()) {
            addPhotoDialog.show();
        }
    }

    /**
     * Sets up three 3-column grids: skills, work tags and photos. The photo adapter works on
     * photoPaths directly, and its list-change callback switches to photo mode while entries
     * remain and back to text mode when none do.
     */
    private void initAdapters() {
        skillAdapter = new SkillAdapter(this, skills);
        skillAdapter.setOnItemclickListener(this);
        GridLayoutManager skillLayoutManager = new GridLayoutManager(this, 3);
        skillRecycler.setLayoutManager(skillLayoutManager);
        skillRecycler.setAdapter(skillAdapter);
        workTagAdapter = new WorkTagGridAdapter(this, workTagList);
        workTagRecycler.setAdapter(workTagAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        workTagRecycler.setLayoutManager(gridLayoutManager);
        workTagAdapter.setOnItemClickListener(new WorkTagGridAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(GraphicTagDomain tag, int position) {
                workTagAdapter.toggleSelection(position);
            }
        });
        GridLayoutManager photoLayoutManager = new GridLayoutManager(this, 3);
        photoAdapter = new PhotoGridAdapter(this, photoPaths);
        photoRecycler.setLayoutManager(photoLayoutManager);
        photoRecycler.setNestedScrollingEnabled(false);
        photoRecycler.setAdapter(photoAdapter);
        photoAdapter.setOnListChangeListener(new PhotoGridAdapter.OnListChangeListener() {
            @Override
            public void setOnListChangeListener(List<String> photoSet) {
                if (photoSet.size() > 0) {
                    updateUiState(2);
                } else {
                    updateUiState(0);
                }
            }
        });
        photoAdapter.setOnDeletePhotoListener(new PhotoGridAdapter.OnDeletePhotoListener() {
            @Override
            public void onPhotoDelete(View view, int position) {
                photoAdapter.removePhoto(position);
                photoAdapter.notifyListChanged();
            }
        });
        photoAdapter.setOnItemClickListener(new PhotoGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The placeholder cell opens the add-photo dialog. Any other cell opens the local
                // image viewer on that path.
                if (photoPaths.get(position).equals("addPhoto")) {
                    if (addPhotoDialog != null && !addPhotoDialog.isShowing()) {
                        addPhotoDialog.show();
                        return;
                    }
                    return;
                }
                String imageUrl = photoPaths.get(position);
                Intent intent = new Intent(getContext(), YYSImageDetailActivity.class);
                intent.putExtra("local", 1);
                intent.putExtra("uri", imageUrl);
                ArrayList<String> imageUrlList = new ArrayList<>();
                if (photoPaths.size() > 0) {
                    imageUrlList.addAll(photoPaths);
                } else {
                    imageUrlList.addAll(photoPaths);
                }
                // The viewer receives a copy of the paths with the placeholder removed, so it
                // pages through real photos only.
                if (imageUrlList.contains("addPhoto")) {
                    imageUrlList.remove("addPhoto");
                }
                intent.putStringArrayListExtra("imgs", imageUrlList);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same discard rule as the back button in onClick: leave at once when text, voice, photos
        // and video are all empty, otherwise confirm first.
        if (TextUtils.isEmpty(descriptionEdit.getText().toString()) && TextUtils.isEmpty(voiceUrl) && photoPaths.size() <= 0 && TextUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }
        DialogUtils.showMsgDialogWithWindow(this, getString(R.string.DiscardCEditing), new DialogUtils.ConfirmListener() {

            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel2() {
            }
        });
    }

    /**
     * Records a cover photo into ResourceUrls.roomCoverPath. Request 3002 then crops that file and
     * uploads the result as the cover.
     */
    @SuppressLint("NewApi")
    public void takePhotoWithCamera() {
        if (mActivity.getPackageManager().hasSystemFeature("android.hardware.camera")) {
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            File image = new File(ResourceUrls.roomCoverPath);
            cameraIntent.putExtra("output", Uri.fromFile(image));
            mActivity.startActivityForResult(cameraIntent, 3002);
        }
        avatarDialog.dismiss();
    }

    /**
     * Records a post photo into a new timestamped file. Request 303 adds that file to the photo
     * grid without cropping.
     */
    @SuppressLint("NewApi")
    public void openCameraForBlog() {
        if (mActivity.getPackageManager().hasSystemFeature("android.hardware.camera")) {
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            blogFileName = "blog_" + System.currentTimeMillis() + ".jpg";
            File image = new File(ResourceUrls.externalStorageDir + blogFileName);
            cameraIntent.putExtra("output", Uri.fromFile(image));
            mActivity.startActivityForResult(cameraIntent, 303);
        }
    }

    /**
     * Location result handler: a grant does nothing more here, and either kind of denial clears
     * the location label.
     */
    private void onLocationPermissionResult(Permission perms) throws Exception {
        // 检查权限申请结果
        if (perms.granted) {
        } else if (perms.shouldShowRequestPermissionRationale) {
            locationText.setText("");
        } else {
            // 不再提醒
            locationText.setText("");
        }
    }

    /**
     * Opens the gallery for a cover image (request 3001), falling back to ACTION_GET_CONTENT when
     * no package manager is available. A toast tells the user when no gallery app is found or the
     * query throws.
     */
    private void openGallery() {
        Intent i = new Intent(Intent.ACTION_PICK, null);
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        PackageManager pm = mActivity.getPackageManager();
        i.resolveActivity(pm);
        if (pm == null) {
            i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("image/*");
            mActivity.startActivityForResult(i, 3001);
        } else {
            try {
                List activities = pm.queryIntentActivities(i, PackageManager.GET_ACTIVITIES);
                if (activities.size() > 0) {
                    mActivity.startActivityForResult(i, 3001);
                } else {
                    showToast(getString(R.string.YourDeviceDoesManagerTryAgain));
                }
            } catch (Exception e) {
                showToast(getString(R.string.UnableToEnterManager));
            }
        }
        avatarDialog.dismiss();
    }

    /**
     * On grant, opens the gallery for a cover. A plain denial shows a short toast. A permanent
     * denial shows a dialog explaining that storage access is required.
     */
    private void onStoragePermissionResult(Permission perms) throws Exception {
        // 检查权限申请结果
        if (perms.granted) {
            openGallery();
        } else if (perms.shouldShowRequestPermissionRationale) {
            Toast.makeText(mActivity, getString(R.string.ThisFeatureRequiresPermissions), Toast.LENGTH_SHORT).show();
        } else {
            // 不再提醒
            DialogUtils.showEmptyDialog(YYSPublishVoiceActivity.this, getString(R.string.ThisFeatureToStorage));
        }
    }

    /**
     * Builds the cover-source sheet (camera, album, cancel). Its buttons are handled by IDs in
     * onClick.
     */
    private void initAvatarDialog() {
        avatarDialog = new AdaptiveDialog(mActivity, R.style.send_gift_dialog);
        avatarDialog.setContentView(R.layout.dialog_user_info_head);
        Window window = avatarDialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        avatarDialog.setGravity2(0);
        avatarDialog.setCanceledOnTouchOutside(true);
        avatarDialog.setWidthRatio(0.0);
        avatarDialog.setHeightDp(-2.0F);
        avatarDialog.applyWindowParams();
        cameraText = (TextView) avatarDialog.findViewById(R.id.btn_user_camera);
        albumText = (TextView) avatarDialog.findViewById(R.id.btn_user_album);
        cancelText = (TextView) avatarDialog.findViewById(R.id.btn_user_cancel);
        cameraText.setOnClickListener(this);
        albumText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * Builds the add-photo sheet from the same layout as the cover sheet. Its buttons get their
     * own listeners, so the shared IDs do not reach the cover handling in onClick. The camera
     * choice requests access for the platform level first.
     */
    private void initCoverDialog() {
        addPhotoDialog = new AdaptiveDialog(mActivity, R.style.send_gift_dialog);
        addPhotoDialog.setContentView(R.layout.dialog_user_info_head);
        Window window = addPhotoDialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        addPhotoDialog.setGravity2(0);
        addPhotoDialog.setCanceledOnTouchOutside(true);
        addPhotoDialog.setWidthRatio(0.0);
        addPhotoDialog.setHeightDp(-2.0F);
        addPhotoDialog.applyWindowParams();
        cameraButtonText = (TextView) addPhotoDialog.findViewById(R.id.btn_user_camera);
        albumButtonText = (TextView) addPhotoDialog.findViewById(R.id.btn_user_album);
        cancelPhotoText = (TextView) addPhotoDialog.findViewById(R.id.btn_user_cancel);
        cameraButtonText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    List<String> permissionsList = new ArrayList<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionsList.add("android.permission.READ_MEDIA_IMAGES");
                        permissionsList.add("android.permission.CAMERA");
                    } else {
                        permissionsList.add("android.permission.READ_EXTERNAL_STORAGE");
                        permissionsList.add("android.permission.CAMERA");
                        permissionsList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                    PermissionX.init(YYSPublishVoiceActivity.this).permissions(permissionsList)
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                    if (allGranted) {
                                        openCameraForBlog();
                                    }
                                }
                            });
                } else {
                    openCameraForBlog();
                }
                addPhotoDialog.dismiss();
            }
        });
        albumButtonText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectPhotosFromAlbum();
            }
        });
        cancelPhotoText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                addPhotoDialog.dismiss();
            }
        });
    }

    /**
     * Uploads the cropped cover and stores its URL in coverUrl on success. The UI then shows an 80
     * x 80 version as the cover thumbnail and a blurred copy of it as the page background. Any
     * outcome hides the upload toast.
     */
    private void uploadCoverImage(String filePath) {
        DialogUtils.showToastLong(mActivity, "上传中...");
        YYSCOSClient.getInstance().uploadImage(filePath, new COSUploadListener() {
            @Override
            public void onProgress(long progress, long max) {
            }

            @Override
            public void upLoadSuccess(String url) {
                if (!TextUtils.isEmpty(url)) {
                    coverUrl = url;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final String imagePath = YYSCOSClient.pullSizeImagePath(mActivity, coverUrl, 80, 80);
                            ImageLoader.getInstance().loadImage(mActivity, imagePath, R.drawable.default_head_square_imag, coverImage);
                            ImageLoader.getInstance().loadBitmap(mActivity, imagePath, R.drawable.img_bg_default, new ImageLoader.BitmapLoadCallback() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onBitmapReady(Bitmap bitmap) {
                                    // blurred copy of the cover as page background
                                    Bitmap bg6 = Fuzzy_Background.from(mActivity).bitmap(bitmap).radius(10).blur();
                                    backgroundImage.setImageBitmap(bg6);
                                }

                                @Override
                                public void onError() {
                                }
                            });
                        }
                    });
                } else {
                    showToast("上传图片失败");
                }
                DialogUtils.hideToast();
            }

            @Override
            public void upLoadFailed(String msg) {
                showToast("上传图片失败" + msg);
                DialogUtils.hideToast();
            }

            @Override
            public void fileCannotRead() {
                showToast("文件不可用");
                DialogUtils.hideToast();
            }
        });
    }

    /**
     * For a logged-in user, fetches the latest profile, merges it into currentUser, and stores the
     * merged result as the app-wide current user. Errors are ignored.
     */
    private void refreshUserInfo() {
        if (Sheng.getInstance().isLoggedIn()) {
            AppApiClient.getInstance().removeUserEntry(currentUser.getSsId(), new DataCallback<UserDomain>() {
                @Override
                public void onSuccess(UserDomain userDomain) {
                    currentUser = UserDomainUtil.updateUserInfo(currentUser, userDomain);
                    Sheng.getInstance().setCurrentUser(currentUser);
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * Reads the launch extras before building views, because initViews and the mode choice depend
     * on them. Setup order: views, then adapters, then the player, then the three dialogs. The
     * starting mode follows: video mode for ashPlacing, voice mode when a clip URL came in, text
     * mode otherwise. uiHandler is created last; the upload callbacks that use it start only from
     * later user actions.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_publish_voice);
        fileHelper = new FileSizeUtil(this);
        badWordList = Sheng.getInstance().getBadWordLists();
        voiceUrl = getIntent().getStringExtra("graphic_work_url");
        voiceDuration = getIntent().getLongExtra("graphic_work_duration", 0);
        jumpType = getIntent().getIntExtra("graphic_jump_type", 0);
        ashPlacing = getIntent().getBooleanExtra("isAshPlacing", true);
        fromWitch = getIntent().getStringExtra("is_from_witch");
        initViews();
        initAdapters();
        preparePlayer();
        initAvatarDialog();
        initCoverDialog();
        initAlbumDialog();
        if (ashPlacing) {
            albumDialog.show();
            updateUiState(3);
        } else if (!TextUtils.isEmpty(voiceUrl)) {
            updateUiState(1);
            // Launch type 1 hides the close and add buttons, fixing the attached voice clip as the
            // only media.
            if (jumpType == 1) {
                closeVoiceButton.setVisibility(View.GONE);
                addPhotoButton.setVisibility(View.GONE);
                addVoiceButton.setVisibility(View.GONE);
                addVideoButton.setVisibility(View.GONE);
            } else {
                closeVoiceButton.setVisibility(View.VISIBLE);
                addPhotoButton.setVisibility(View.VISIBLE);
                addVoiceButton.setVisibility(View.VISIBLE);
                addVideoButton.setVisibility(View.VISIBLE);
            }
        } else {
            updateUiState(0);
        }
        uiHandler = new PublishVoiceHandler(this);
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    public void onMessageEventMainThread(MessageEvent event) {
        super.onMessageEventMainThread(event);
        // A recording finished elsewhere replaces the current clip and reloads the player. An
        // empty URL only shows a re-record prompt.
        if (event.getState() == MessageEvent.GRAPHIC_WORK_LUZHI_COMPLETE) {
            voiceUrl = event.getEventStr();
            voiceDuration = event.getEventLong();
            if (!TextUtils.isEmpty(voiceUrl)) {
                preparePlayer();
            } else {
                showToast("语音录制好像有问题哦，请重新录制！");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pauses playback when the screen leaves the foreground, resetting the play and waveform
     * images and posting the pause event code, as togglePlayback does.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (currentUser != null && voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.pause();
            playVoiceButton.setImageResource(R.drawable.img_publish_voice_play);
            if (currentUser.getSex() == 1) {
                voiceLineImage.setImageResource(R.drawable.img_voice_line_wilte_normal);
            } else {
                voiceLineImage.setImageResource(R.drawable.img_voice_line_wilte_normal);
            }
            EventBus.getDefault().post(new MessageEvent(2009));
        }
    }

    /**
     * Releases the player and clears the field, so a late callback such as onPause cannot use a
     * released MediaPlayer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
        }
    }

    /**
     * Back is swallowed while a video uploads. Otherwise back goes through the discard check in
     * onBackPressed. The delete key returns false, so the activity does not consume it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && videoUploading) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivers video upload results on the main thread. The WeakReference keeps pending messages
     * from holding the activity, and messages that arrive after the activity has been collected
     * are dropped.
     */
    private final static class PublishVoiceHandler extends Handler {

        private final WeakReference<YYSPublishVoiceActivity> activityRef;

        public PublishVoiceHandler(YYSPublishVoiceActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            YYSPublishVoiceActivity activity = activityRef.get();
            if (null == activity) {
                return;
            }
            switch (msg.what) {
                case VIDEO_TOO_LONG:
                    activity.showVideoTooLongToast();
                    break;
                case VIDEO_UPLOAD_SUCCESS:
                    activity.onUploadSuccess(String.valueOf(msg.obj));
                    break;
                case VIDEO_UPLOAD_FAILED:
                    activity.onUploadFailed();
                    break;
            }
        }
    }

    /**
     * Shows the crop error message when one is attached, or a generic cannot-crop toast otherwise.
     */
    private void handleCropResult(Intent data) {
        Throwable throwable = CropHelper.getError(data);
        if (throwable != null) {
            Toast.makeText(mActivity, throwable.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mActivity, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Converts the cropped image URI to a file path and uploads it as the cover. Without an output
     * URI it only shows a toast.
     */
    private void handleCropFromIntent(Intent data) {
        Uri croppedUri = CropHelper.getOutput(data);
        if (croppedUri != null) {
            String imagePath = MyUtils.getPathFromUri(mActivity, croppedUri);
            uploadCoverImage(imagePath);
        } else {
            Toast.makeText(mActivity, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shown when uploadVideo2 finds the video longer than the limit plus the one-second grace.
     */
    private void showVideoTooLongToast() {
        showToast("视频长度超过限制，请保证视频长度在" + MAX_VIDEO_DURATION_SECONDS + "以内");
    }

}
