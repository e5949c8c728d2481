/*
 * Edits the signed-in user's profile: avatar, nickname, sex, birthday, intro, country, voice
 * signature, tags and a strip of up to five album photos. bindUserInfo fills the form from the
 * UserDomain in the intent, and edits stay in fields until commit runs saveProfile, which uploads
 * a newly cropped avatar to COS before submitUserInfo sends everything, updates the cached current
 * user and finishes. One bottom dialog serves avatar and album; cropRequestCode (1001 or 1002)
 * decides whether a picked image is cropped and held as the avatar or uploaded at once as an album
 * photo. onResume reloads photos and tags.
 */
package com.alvorix.activity;

import app.karaoke.store.MessageRepository;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.SignTextDialog;
import com.alvorix.adapter.BaseViewHolder;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.ViewBindingAdapter;
import com.alvorix.databinding.LiveLabelItemBinding;
import com.alvorix.domain.AppTagInfoDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.GlideImageLoader;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.ToastUtil;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import app.callback.DataCallback;

import api.AppApiClient;
import api.ImageApi;
import api.SocialApiImpl;

import app.event.MessageSender;
import app.image.picker.PickerBuilder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import crop.CropHelper;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.PermissionX;

/**
 * @desc ：编辑个人资料
 */
public class YYSDisplayUserInfoSecondActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private ImageView headImage;
    private ImageView userPhotoCheckImage;
    private EditText nicknameEdit;
    private RadioGroup sexGroup;
    private RadioButton manRadio;
    private RadioButton womanRadio;
    private LinearLayout birthLayout;
    private LinearLayout introLayout;
    private TextView birthText;
    private TextView constellationText;
    private TextView signText;
    private TextView commitText;
    private TextView recordHintText;
    private LinearLayout voiceLayout;
    private ImageView voicePlayImage;
    private TextView voiceLengthText;
    private ImageButton cleanButton;

    private ImageView nationFlagImage;
    private TextView nationText;
    private RelativeLayout nationLayout;

    private LinearLayout haveTagLayout;
    private LinearLayout noTagLayout;
    private Button cameraButton;
    private Button albumButton;
    private Button cancelButton;

    private UserDomain user;

    /**
     * Bottom sheet with camera, album and cancel buttons; package-private so PhotoClickListener
     * can show it for the add-photo tile as well as the avatar tap.
     */
    AdaptiveDialog photoDialog;

    private DatePickerDialog datePickerDialog;
    private MediaPlayer mediaPlayer;
    /**
     * Cleared at the start of each playAudio and set only by the player's onPrepared callback;
     * playVoice refuses to start playback until it is true.
     */
    private boolean voicePrepared;

    /**
     * Birthday as yyyy-MM-dd text; submitUserInfo sends it and both pickers split it on '-', so it
     * must keep three numeric parts.
     */
    private String birthday;
    private String signValue;
    /**
     * Full nickname as loaded, while the edit box may show it cut to 15 characters; submitUserInfo
     * compares the typed value against it and sends an empty nickname when they match.
     */
    private String savedNickname;
    private String nicknameValue;
    /**
     * Local path of the cropped avatar; uploaded only during saveProfile and only while
     * headChanged is set.
     */
    private String headPath;
    /**
     * Avatar URL sent with the profile; starts as the user's stored path and is replaced by the
     * COS path after a new avatar uploads.
     */
    private String avatarUrl;
    /**
     * Local path of a picked album photo, uploaded by uploadAvatarAndSubmit while needUploadImage
     * is set.
     */
    private String avatarLocalPath;
    /**
     * Set after an avatar crop succeeds; tells saveProfile to upload headPath before submitting
     * the profile.
     */
    private boolean headChanged;
    /**
     * Marks avatarLocalPath as pending upload; uploadAvatarAndSubmit and savePhoto clear it so
     * that one pick is uploaded once.
     */
    private boolean needUploadImage;

    /**
     * Toggle pair consulted only when AppConfig holds -1: openMatisse and openSystemPicker each
     * flip both, so successive album requests alternate between the two pickers, starting with
     * Matisse.
     */
    private boolean systemPickerFirst = false;
    private boolean matisseFirst = true;

    /**
     * Country choice from the country screen (request 2233); countryCode and areaCode go to
     * submitUserDetail, and an empty countryCode means no country is sent.
     */
    private String countryCode = "";
    private String areaCode = "";
    private String cityName = "";
    private String countryFlagUrl = "";

    private String audioInfo;//声音信息路径
    private long audioDuration;//声音时长
    /**
     * 1 for the man button, 0 otherwise; recomputed from the radio buttons in submitUserInfo.
     */
    private int sex = 1;//性别

    /**
     * Backing list for tagAdapter, cleared and refilled on each non-empty loadTags result.
     */
    private List<AppTagInfoDomain> tagDomains = new ArrayList<>();
    private RecyclerView tagList;
    private ViewBindingAdapter<LiveLabelItemBinding> tagAdapter;
    private FlexboxLayoutManager flexLayoutManager;
    private FrameLayout selectTagLayout;

    /**
     * Selects the image flow of the shared photo dialog: 1001 for the avatar (crop, then upload on
     * save) and 1002 for an album photo (upload at once). Set to 1001 on start and on each avatar
     * tap, and to 1002 by PhotoClickListener on the add tile.
     */
    int cropRequestCode;
    /**
     * Photo URLs for the strip plus a trailing "add" tile while fewer than five photos exist;
     * given to PhotoAdapter and refilled in place by loadPhotoList before it notifies the adapter.
     */
    private List<String> photoUrls = new ArrayList<>();
    private RecyclerView photoList;
    private EasyRecyclerAdapter<String> photoAdapter;

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_user_info_second);
        readIntentUser();
        initViews();
        initHeadDialog();
        bindUserInfo();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        loadPhotoList();
        loadTags();
    }

    /**
     * user stays null when the extra is missing; bindUserInfo then leaves the form empty and the
     * avatar tap does nothing. cropRequestCode defaults to the avatar flow.
     */
    private void readIntentUser() {
        user = (UserDomain) getIntent().getSerializableExtra("user_info");
        cropRequestCode = 1001;
    }

    /**
     * Fills each form control from user and seeds avatarUrl, birthday, sex, countryCode and the
     * audio fields, so a save without edits resends the loaded values.
     */
    private void bindUserInfo() {
        if (user == null) {
            return;
        }

        avatarUrl = user.getProfilePath();
        // Requests a 100x100 sized variant of the stored avatar through
        // YYSCOSClient.pullSizeImagePath before loading it with a placeholder.
        String imagePath = YYSCOSClient.pullSizeImagePath(mActivity, user.getProfilePath(), 100, 100);
        ImageLoader.getInstance().loadPlaceholderImage(this, imagePath, R.drawable.default_head_square_imag, headImage);

        // State 1 shows the review badge; the same state makes onClick refuse a new avatar.
        if (1 == user.getUserPhotoState()) {
            userPhotoCheckImage.setVisibility(View.VISIBLE);
        } else {
            userPhotoCheckImage.setVisibility(View.GONE);
        }

        String nickname = user.getNickname();
        // Shows at most 15 characters, so a 20-character nickname shows its first 15; the cursor
        // goes to the end, or to 0 for a null nickname.
        if (!TextUtils.isEmpty(nickname) && nickname.length() > 15) {
            nickname = nickname.substring(0, 15);
        }
        nicknameEdit.setText(nickname);
        nicknameEdit.setSelection(nickname == null ? 0 : nickname.length());
        savedNickname = user.getNickname();

        // The value is passed to new Date, so it is read as epoch milliseconds, then reformatted
        // to the yyyy-MM-dd form the pickers split.
        Date birth = new Date(user.getBirthday());
        birthday = new SimpleDateFormat("yyyy-MM-dd").format(birth);
        birthText.setText(birthday);
        constellationText.setText(CommonUtils.getConstellation(birth));
        setupBirthDate();

        signText.setText(user.getInfo());

        sex = user.getSex();
        if (sex == 1) {
            manRadio.setChecked(true);
        } else {
            womanRadio.setChecked(true);
        }

        // Sex can be changed only when modifySexFlag is 1; any other value disables both buttons.
        if (user.getModifySexFlag() == 1) {
            womanRadio.setEnabled(true);
            manRadio.setEnabled(true);
        } else {
            womanRadio.setEnabled(false);
            manRadio.setEnabled(false);
        }

        if (TextUtils.isEmpty(user.getCountry())) {
            nationText.setText("country");
        } else {
            nationText.setText(user.getCountry());
        }

        if (!TextUtils.isEmpty(user.getCountryFlag())) {
            String flag = YYSCOSClient.pullSizeImagePath(mActivity, user.getCountryFlag(), 24, 15);
            ImageLoader.getInstance().loadPlaceholderImage(this, flag, R.drawable.default_head_square_imag, nationFlagImage);
        }

        // A code of 0 or less leaves countryCode empty, so no country is sent.
        if (user.getCountryCode() > 0) {
            countryCode = String.valueOf(user.getCountryCode());
        }

        voiceLengthText.setText(user.getAudioDuration() + "s");
        audioDuration = user.getAudioDuration();
        audioInfo = user.getAudioInfo();

        // With a recorded voice the play row is shown and playAudio starts preparing the player in
        // the background; otherwise the record prompt replaces the row.
        if (audioDuration > 0) {
            voiceLayout.setVisibility(View.VISIBLE);
            recordHintText.setVisibility(View.GONE);
            playAudio();
        } else {
            voiceLayout.setVisibility(View.GONE);
            recordHintText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the crop output URI from the result Intent. For 1001 it previews the cropped file and
     * records it as the pending avatar, which saveProfile uploads later; for 1002 it queues the
     * file as an album photo and uploads it immediately. Exceptions from path resolution or
     * loading are printed and swallowed.
     */
    private void handleCropResult(Intent data, int type) {
        Uri outputUri = CropHelper.getOutput(data);
        if (outputUri == null) {
            showToast("无法剪切选择图片");
            return;
        }

        try {
            switch (type) {
                case 1001:
                    ImageLoader.getInstance().loadUrlWithPlaceholder(mActivity, outputUri.getPath(),
                            R.drawable.img_bg_default, headImage);
                    headPath = MyUtils.getPathFromUri(mActivity, outputUri);
                    headChanged = true;
                    break;
                case 1002:
                    avatarLocalPath = MyUtils.getPathFromUri(mActivity, outputUri);
                    needUploadImage = true;
                    uploadAvatarAndSubmit();
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 1001 images go through a 1:1 crop into a file in the cache directory, whose result later
     * reaches handleCropResult via onActivityResult; any other type skips cropping, shows the
     * loading toast and uploads the image as an album photo.
     */
    private void handleImageResult(Uri uri, int type) {
        if (type == 1001) {
            String fileName = 1001 != type && 1002 == type ? "bgCropped.png" : "cropped.png";
            CropHelper.of(uri, Uri.fromFile(new File(getCacheDir(), fileName)))
                    .withAspectRatio(1.0F, 1.0F)
                    .withActivity(YYSCropSquareActivity.class)
                    .start(this);
        } else {
            DialogUtils.showToastLong(this, getString(R.string.loading_text));
            avatarLocalPath = MyUtils.getPathFromUri(mActivity, uri);
            needUploadImage = true;
            uploadAvatarAndSubmit();
        }
    }

    /**
     * Builds the shared bottom sheet once; its three buttons route to this activity's onClick, and
     * tapping outside closes it.
     */
    private void initHeadDialog() {
        photoDialog = new AdaptiveDialog(this, R.style.send_gift_dialog);
        photoDialog.setContentView(R.layout.dialog_user_info_head);
        photoDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        photoDialog.setGravity2(0);
        photoDialog.setCanceledOnTouchOutside(true);
        photoDialog.setWidthRatio(0.0);
        photoDialog.setHeightDp(137.0F);
        photoDialog.applyWindowParams();
        cameraButton = photoDialog.findViewById(R.id.btn_user_camera);
        albumButton = photoDialog.findViewById(R.id.btn_user_album);
        cancelButton = photoDialog.findViewById(R.id.btn_user_cancel);
        cameraButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Flips the picker toggles so the next undecided request uses Matisse, then starts a system
     * image pick for request 3001. When a PackageManager exists, the pick starts only if some
     * activity answers the intent, and a failure shows a toast; the dialog is dismissed
     * afterwards.
     */
    private void openSystemPicker() {
        systemPickerFirst = false;
        matisseFirst = true;
        Intent choosePictureIntent = new Intent(Intent.ACTION_PICK, null);
        choosePictureIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        PackageManager packageManager = getPackageManager();
        choosePictureIntent.resolveActivity(packageManager);
        if (packageManager == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 3001);
        } else {
            try {
                if (packageManager.queryIntentActivities(choosePictureIntent, PackageManager.GET_ACTIVITIES).size() > 0) {
                    startActivityForResult(choosePictureIntent, 3001);
                }
            } catch (Exception e) {
                showToast("can not get allow explore");
            }
        }
        photoDialog.dismiss();
    }

    /**
     * Opens the Matisse picker for a single image without capture, with results under request
     * 10035, and flips the toggles so the next undecided request uses the system picker.
     */
    private void openMatisse() {
        systemPickerFirst = true;
        matisseFirst = false;
        PickerBuilder.from(mActivity)
                .createSelectionBuilder(MimeType.ofImage(), false)
                .countable(false)
                .capture(false)
                .maxSelectable(1)
                .gridExpectedSize(MyUtils.dipToPx(130.0F))
                .captureStrategy(new CaptureStrategy(true, "com.alvorix.fileprovider"))
                .restrictOrientation(1)
                .thumbnailScale(0.85F)
                .imageEngine(new GlideImageLoader())
                .originalEnable(false)
                .maxOriginalSize(10)
                .forResult(10035);
        photoDialog.dismiss();
    }

    /**
     * Result 3201 makes onActivityResult call addPhoto2, which refetches the voice signature from
     * the server.
     */
    private void openVoiceRecord() {
        startActivityForResult(new Intent(this, YYSUserVoiceSignRecordActivity.class), 3201);
    }

    /**
     * Tags flow left to right and wrap onto new lines; each label uses its own color string, or
     * #D500FF when none is given.
     */
    private void initTagList() {
        flexLayoutManager = new FlexboxLayoutManager(this);
        flexLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        tagList.setLayoutManager(flexLayoutManager);
        tagAdapter = new ViewBindingAdapter<LiveLabelItemBinding>() {

            @Override
            public int getItemCount() {
                return tagDomains.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder<LiveLabelItemBinding> holder, int position) {
                AppTagInfoDomain appTagInfoDomain = tagDomains.get(position);
                holder.getBinding().tvLiveLabel.setText(appTagInfoDomain.getLabelName());
                if (CommonUtils.isNotNullOrEmpty(appTagInfoDomain.getLabelColor())) {
                    holder.getBinding().tvLiveLabel.setTextColor(Color.parseColor(appTagInfoDomain.getLabelColor()));
                } else {
                    holder.getBinding().tvLiveLabel.setTextColor(Color.parseColor("#D500FF"));
                }

            }
        };
        tagList.setAdapter(tagAdapter);
    }

    /**
     * Fetches tags for the cached current user; an error, a null list or an empty list shows the
     * no-tag prompt instead of the list.
     */
    private void loadTags() {
        SocialApiImpl.getInstance().fetchAppTags(Sheng.getInstance().getCurrentUser().getSsId(),
                new DataCallback<List<AppTagInfoDomain>>() {
            @Override
            public void onError(Exception e) {
                noTagLayout.setVisibility(View.VISIBLE);
                haveTagLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<AppTagInfoDomain> list) {
                if (list != null && list.size() > 0) {
                    haveTagLayout.setVisibility(View.VISIBLE);
                    noTagLayout.setVisibility(View.GONE);
                    tagDomains.clear();
                    tagDomains.addAll(list);
                    tagAdapter.notifyDataSetChanged();
                } else {
                    noTagLayout.setVisibility(View.VISIBLE);
                    haveTagLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends the collected profile; commit was disabled in saveProfile and both callbacks re-enable
     * it. On success the returned values are copied into the cached current user, stored through
     * MessageRepository, announced with MessageEvent 2004, and the screen closes.
     */
    private void submitUserInfo() {

        // A nickname equal to the stored one is sent as an empty string.
        if (nicknameValue != null && savedNickname != null && nicknameValue.equals(savedNickname)) {
            nicknameValue = "";
        }

        if (TextUtils.isEmpty(audioInfo)) {
            audioDuration = 0;
        }

        // Sex is read back from the radio buttons at submit time: man gives 1, anything else 0.
        if (manRadio.isChecked()) {
            sex = 1;
        } else {
            sex = 0;
        }

        AppApiClient.getInstance().submitUserDetail(nicknameValue, avatarUrl, "", sex, birthday, signValue, countryCode, areaCode, new DataCallback<UserDomain>() {
            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
                commitText.setClickable(true);
            }

            @Override
            public void onSuccess(UserDomain userDomain) {
                commitText.setClickable(true);
                DialogUtils.hideToast();
                showToast(getString(R.string.success));
                UserDomain mUser = Sheng.getInstance().getCurrentUser();
                mUser.setProfilePath(userDomain.getProfilePath());
                mUser.setNickname(userDomain.getNickname());
                mUser.setSex(userDomain.getSex());
                mUser.setBirthday(userDomain.getBirthday());
                mUser.setAge(userDomain.getAge());
                mUser.setInfo(userDomain.getInfo());
                mUser.setAudioInfo(userDomain.getAudioInfo());
                mUser.setAudioDuration(userDomain.getAudioDuration());
                mUser.setBgPath(userDomain.getBgPath());
                MessageRepository.getInstance().addUserDomain(mUser);
                MessageEvent event = new MessageEvent(2004);
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }


    /**
     * Rebuilds the strip as the returned URLs plus an "add" tile while fewer than five exist: 3
     * URLs give 4 items ending in add, 5 give 5 with no add, and an empty list or an error gives
     * add alone. Both callbacks also hide a loading toast left by a delete or upload.
     */
    private void loadPhotoList() {
        ImageApi.getInstance().getSsImageList((long) getServiceId(), 0, 5, new DataCallback<List<String>>() {
            @Override
            public void onError(Exception e) {
                LogUtils.debug("devuser", "图片列表：" + "四百");
                DialogUtils.hideToast();
                photoUrls.clear();
                photoUrls.add("add");
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(List<String> o) {
                DialogUtils.hideToast();
                LogUtils.debug("devuser", "图片列表：" + o.toString());
                if (o.size() > 0) {
                    photoUrls.clear();
                    photoUrls.addAll(o);
                    if (o.size() < 5) {
                        photoUrls.add("add");
                    }
                } else {
                    photoUrls.clear();
                    photoUrls.add("add");
                }
                photoAdapter.notifyDataSetChanged();
                // Scrolls back to the first item after each successful refresh.
                photoList.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Called by DeletePhotoConfirmListener with the tapped URL. Shows a loading toast and passes
     * the URL to ImageApi.uploadImage; success reloads the strip, whose callbacks hide the toast,
     * and an error only hides the toast.
     */
    final void deletePhoto(String url) {
        DialogUtils.showToastLong(mActivity, getString(R.string.loading_text));
        ImageApi.getInstance().uploadImage(url, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
            }

            @Override
            public void onSuccess(Long result) {
                loadPhotoList();
            }
        });
    }

    /**
     * Receives the COS path of an uploaded album photo, clears needUploadImage, hands the path to
     * ImageApi.uploadImageOrReject and reloads the strip on success.
     */
    private void savePhoto(String url) {
        needUploadImage = false;
        ImageApi.getInstance().uploadImageOrReject(url, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
            }

            @Override
            public void onSuccess(Long result) {
                loadPhotoList();
            }
        });
    }

    // Reloads the voice signature after recording
    private void addPhoto2() {
        // Without a user there is no id to query, so the voice row keeps its old state.
        if (user == null) {
            return;
        }
        AppApiClient.getInstance().removeUserEntry(user.getSsId(), new DataCallback<UserDomain>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(UserDomain userDomain) {
                // Replaces the local voice fields with the server's values and rebuilds the voice
                // row, restarting preparation through playAudio when a duration exists.
                if (userDomain != null) {
                    audioDuration = userDomain.getAudioDuration();
                    audioInfo = userDomain.getAudioInfo();
                    voiceLengthText.setText(audioDuration + "s");
                    if (audioDuration > 0) {
                        voiceLayout.setVisibility(View.VISIBLE);
                        recordHintText.setVisibility(View.GONE);
                        playAudio();
                    } else {
                        voiceLayout.setVisibility(View.GONE);
                        recordHintText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Submits an empty voice path with zero duration; on success it mirrors the server's audio
     * values into the cached current user and clears local state. Since audioDuration is zeroed
     * just before the check, the row is always hidden and the record prompt shown.
     */
    private void clearVoice() {
        AppApiClient.getInstance().submitUserReport("", 0L, new DataCallback<UserDomain>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(UserDomain userDomain) {
                UserDomain mUser = Sheng.getInstance().getCurrentUser();
                mUser.setAudioInfo(userDomain.getAudioInfo());
                mUser.setAudioDuration(userDomain.getAudioDuration());
                MessageRepository.getInstance().addUserDomain(mUser);
                audioInfo = "";
                audioDuration = 0;
                voiceLengthText.setText(audioDuration + "s");
                if (audioDuration > 0) {
                    voiceLayout.setVisibility(View.VISIBLE);
                    recordHintText.setVisibility(View.GONE);
                    playAudio();
                } else {
                    voiceLayout.setVisibility(View.GONE);
                    recordHintText.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Shows the crop library's error message when the Intent carries one, else a generic failure
     * toast.
     */
    private void showCropError(Intent data) {
        Throwable cropError = CropHelper.getError(data);
        if (cropError != null) {
            Toast.makeText(mActivity, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mActivity, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up every view, routes most clicks to onClick, and gives the intro and country rows
     * their own listeners. The no-tag prompt starts visible until loadTags finds tags.
     */
    private void initViews() {
        noTagLayout = findViewById(R.id.notagLl);
        noTagLayout.setVisibility(View.VISIBLE);
        selectTagLayout = findViewById(R.id.selectTagBtn);
        haveTagLayout = findViewById(R.id.haveTagLl);
        haveTagLayout.setVisibility(View.GONE);
        introLayout = (LinearLayout) findView(R.id.ll_user_intro);
        backButton = (ImageView) findView(R.id.ibBack);
        headImage = (ImageView) findView(R.id.iv_user_photo);
        photoList = (RecyclerView) findView(R.id.photo_list);
        tagList = (RecyclerView) findView(R.id.tagList);
        userPhotoCheckImage = (ImageView) findView(R.id.iv_user_photo_check);
        nicknameEdit = (EditText) findView(R.id.et_user_nick);
        sexGroup = (RadioGroup) findView(R.id.rg_sex_select);
        manRadio = (RadioButton) findView(R.id.rb_man);
        womanRadio = (RadioButton) findView(R.id.rb_woman);
        birthLayout = (LinearLayout) findView(R.id.ll_user_birth);
        birthText = (TextView) findView(R.id.tv_user_birth);
        constellationText = (TextView) findView(R.id.tv_constellatory);
        signText = (TextView) findView(R.id.et_user_sign);
        commitText = (TextView) findView(R.id.btn_user_commit);
        recordHintText = (TextView) findView(R.id.tv_user_info_record);
        voiceLayout = (LinearLayout) findView(R.id.layout_user_info_voice);
        voicePlayImage = (ImageView) findView(R.id.iv_user_info_voice_play);
        voiceLengthText = (TextView) findView(R.id.tv_user_info_voice_length);
        cleanButton = (ImageButton) findView(R.id.ibt_clean);
        nationFlagImage = (ImageView) findView(R.id.img_nation);
        nationText = (TextView) findView(R.id.tv_nation);
        nationLayout = (RelativeLayout) findView(R.id.rl_nation);

        backButton.setOnClickListener(this);
        headImage.setOnClickListener(this);
        birthLayout.setOnClickListener(this);
        commitText.setOnClickListener(this);
        recordHintText.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
        noTagLayout.setOnClickListener(this);
        selectTagLayout.setOnClickListener(this);
        introLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intro dialog is seeded from the stored intro, not the text currently shown,
                // and only writes back to signText, which saveProfile reads.
                new SignTextDialog(mActivity, user == null ? "" : user.getInfo(), new SignTextDialog.SignTextCallback() {
                    @Override
                    public void onConfirm(@NonNull String text) {
                        signText.setText(text);
                    }
                }).show();
            }
        });
        nationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2233 brings the country choice back to onActivityResult.
                CountrySelectActivity.Companion.start(mActivity, 2233);
            }
        });


        // Photos scroll horizontally; the adapter receives photoUrls, which loadPhotoList refills
        // before notifying it.
        photoList.setLayoutManager(new FixLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        photoAdapter = new PhotoAdapter(YYSDisplayUserInfoSecondActivity.this, mActivity, photoUrls);
        photoList.setAdapter(photoAdapter);

        initTagList();
    }

    /**
     * Toggles playback of the prepared voice. It refuses while the user is in a room, when no
     * voice is set, or before playAudio's preparation finishes; otherwise it pauses and shows the
     * static icon, or starts and shows the animated one.
     */
    private void playVoice() {
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(this, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
            return;
        }
        if (0 == audioDuration || TextUtils.isEmpty(audioInfo)) {
            showToast("您还没有设置音频哦");
            return;
        }

        if (mediaPlayer == null || !voicePrepared) {
            showToast(getString(R.string.TheAudioIsYet));
            return;
        }

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            voicePlayImage.setImageResource(R.drawable.new_edit_user_info_voice_tag_static);
        } else {
            mediaPlayer.start();
            ImageLoader.getInstance().loadResourceWithError(this, R.drawable.new_edit_user_info_voice_tag_gif,
                    R.drawable.new_edit_user_info_voice_tag_static, voicePlayImage);
        }
    }

    /**
     * Prepares the voice asynchronously from a caching-proxy URL of the full audio path, creating
     * the player on first use. voicePrepared becomes true in onPrepared, and completion restores
     * the static icon. Any exception, such as a bad source, is printed and leaves voicePrepared
     * false.
     */
    private void playAudio() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            voicePrepared = false;
            mediaPlayer.stop();
            // reset puts a reused player back in the idle state, which setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(MyUtils.getFullUrl(audioInfo));
            mediaPlayer.setDataSource(proxyUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    voicePrepared = true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    voicePlayImage.setImageResource(R.drawable.new_edit_user_info_voice_tag_static);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MediaStore.ACTION_PICK_IMAGES, the system photo picker, exists from API 33.
     */
    private boolean supportsPhotoPicker() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /**
     * Requests the image-read permission for the API level, then chooses a picker: on API 33+ the
     * system photo picker with request 100037; otherwise the method in AppConfig, where
     * onActivityResult writes 1 after a Matisse pick and 2 after a system pick, and -1 falls back
     * to the alternating toggles. A denial does nothing and leaves the dialog open.
     */
    private void requestAlbumPermission() {
        List<String> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        PermissionX.init(this)
                .permissions(list)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            if (supportsPhotoPicker()) {
                                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                                mActivity.startActivityForResult(intent, 100037);
                                photoDialog.dismiss();
                            } else {
                                if (AppConfig.getJalleryVisitMethod() == -1) {
                                    if (matisseFirst) {
                                        openMatisse();
                                    } else if (systemPickerFirst) {
                                        openSystemPicker();
                                    }
                                } else if (AppConfig.getJalleryVisitMethod() == 2) {
                                    openSystemPicker();
                                } else {
                                    openMatisse();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens the birthday picker with years limited to Y-50 through Y-18, where Y is the current
     * year. An empty birthday defaults to Y-18-1-1, and a stored year outside the range is
     * replaced by that default. Months are passed and received 1-based here and zero-padded, so
     * month 3 and day 7 become "03" and "07".
     */
    private void showBirthPicker() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int maxYear = currentYear - 18;
        int minYear = currentYear - 50;
        if (TextUtils.isEmpty(birthday)) {
            birthday = String.format(Locale.CHINA, "%d-%d-%d", maxYear, 1, 1);
        }

        String[] parts = birthday.split("-");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        if (maxYear < year || minYear > year) {
            year = maxYear;
            month = 1;
            day = 1;
        }

        DialogUtils.showBirthdayPicker(this, year, month, day, maxYear, minYear, new DialogUtils.DateSelectListener() {
            @Override
            public void onSelected(int year, int month, int dayOfMonth) {
                String mm = month + "";
                if (mm.length() < 2) {
                    mm = "0" + mm;
                }

                String dd = dayOfMonth + "";
                if (dd.length() < 2) {
                    dd = "0" + dd;
                }
                birthday = year + "-" + mm + "-" + dd;
                birthText.setText(birthday);
                constellationText.setText(CommonUtils.getConstellationByMonthDay(month, dayOfMonth));
            }
        });
    }

    /**
     * Shows the birthday and builds a DatePickerDialog with the same Y-50 to Y-18 year limits.
     * DatePickerDialog months are 0-based, so the parsed month is reduced by one here and
     * increased by one in onDateSet.
     */
    private void setupBirthDate() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int maxYear = currentYear - 18;
        int minYear = currentYear - 50;
        if (TextUtils.isEmpty(birthday)) {
            birthday = String.format(Locale.CHINA, "%d-%d-%d", maxYear, 1, 1);
        }
        birthText.setText(birthday);

        String[] parts = birthday.split("-");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]) - 1;
        int day = Integer.parseInt(parts[2]);
        if (maxYear < year || minYear > year) {
            year = maxYear;
            month = 0;
            day = 1;
        }

        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String mm = (monthOfYear + 1) + "";
                if (mm.length() < 2) {
                    mm = "0" + mm;
                }

                String dd = dayOfMonth + "";
                if (dd.length() < 2) {
                    dd = "0" + dd;
                }
                birthday = year + "-" + mm + "-" + dd;
                birthText.setText(birthday);
                constellationText.setText(CommonUtils.getConstellationByMonthDay(monthOfYear, dayOfMonth));
            }
        }, year, month, day);
        try {
            DatePicker datePicker = datePickerDialog.getDatePicker();
            String maxText = String.format(Locale.CHINA, "%d-%d-%d", maxYear, 12, 31);
            String minText = String.format(Locale.CHINA, "%d-%d-%d", minYear, 1, 1);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            // Limits run from January 1 of Y-50 to December 31 of Y-18; a parse failure is printed
            // and leaves the remaining limit unset.
            datePicker.setMaxDate(formatter.parse(maxText).getTime());
            datePicker.setMinDate(formatter.parse(minText).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for the commit button. Shows a loading toast, stops with an inline error on an empty
     * nickname, turns an empty intro into a single space, and disables commit until a callback
     * re-enables it. A changed avatar is uploaded to COS first and its path becomes avatarUrl;
     * uploadAvatarAndSubmit then continues the save.
     */
    private void saveProfile() {
        DialogUtils.showToastLong(mActivity, getString(R.string.loading_text));

        nicknameValue = nicknameEdit.getText().toString();
        signValue = signText.getText().toString();
        if (TextUtils.isEmpty(nicknameValue)) {
            nicknameEdit.setError("输入昵称~");
            DialogUtils.hideToast();
            return;
        }

        if (TextUtils.isEmpty(signValue)) {
            signValue = " ";
        }

        if (TextUtils.isEmpty(audioInfo)) {
            audioDuration = 0;
        }
        commitText.setClickable(false);
        //修改头像没修改的不用走上传头像的，走下面的喜爱传相册的
        if (headChanged) {
            YYSCOSClient.getInstance().uploadImage(headPath, new COSUploadListener() {
                @Override
                public void fileCannotRead() {
                    commitText.setClickable(true);
                }

                @Override
                public void onProgress(long total, long currentSize) {

                }

                @Override
                public void upLoadFailed(String message) {
                    commitText.setClickable(true);
                    DialogUtils.hideToast();
                }

                @Override
                public void upLoadSuccess(String path) {
                    avatarUrl = path;
                    uploadAvatarAndSubmit();
                }
            });
        } else {
            uploadAvatarAndSubmit();
        }
    }

    /**
     * With a pending album image it uploads avatarLocalPath to COS and passes the resulting path
     * to savePhoto, without submitting the profile; otherwise it calls submitUserInfo.
     * needUploadImage is cleared before the upload, so a second call does not repeat it.
     */
    private void uploadAvatarAndSubmit() {
        if (needUploadImage) {
            needUploadImage = false;
            DialogUtils.showToastLong(mActivity, getString(R.string.loading_text));
            YYSCOSClient.getInstance().uploadImage(avatarLocalPath, new COSUploadListener() {
                @Override
                public void fileCannotRead() {
                    commitText.setClickable(true);
                }

                @Override
                public void onProgress(long total, long currentSize) {

                }

                @Override
                public void upLoadFailed(String message) {
                    commitText.setClickable(true);
                    DialogUtils.hideToast();
                }

                @Override
                public void upLoadSuccess(String path) {
                    savePhoto(path);
                }
            });
        } else {
            submitUserInfo();
        }
    }

    /**
     * 1001 captures to the head path under request 3002, 1002 to the background path under request
     * 3006, and any other type keeps the 1001 values. onActivityResult crops 3002 captures as an
     * avatar and uploads 3006 captures as album photos. Without a camera feature nothing starts,
     * but the dialog still closes.
     */
    @SuppressLint("NewApi")
    public void openCamera(int type) {
        String path = ResourceUrls.headPath;
        int request = 3002;
        switch (type) {
            case 1001:
                path = ResourceUrls.headPath;
                request = 3002;
                break;
            case 1002:
                path = ResourceUrls.userBackgroundPath;
                request = 3006;
                break;

            default:
                break;
        }

        if (this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
            startActivityForResult(intent, request);
        }
        photoDialog.dismiss();
    }

    /**
     * Acts only on results equal to Activity.RESULT_OK (-1). Picker results follow
     * cropRequestCode, while camera results use the type fixed by their request code; codes 69 and
     * 96 are handed to handleCropResult and showCropError.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == -1) {
            switch (requestCode) {
                case 10035:
                    // Only the first selected path is used, matching Matisse's one-image limit;
                    // recording 1 sends later album requests below API 33 straight to Matisse.
                    String filePathStr = PickerBuilder.obtainPathResult(data).get(0);
                    handleImageResult(Uri.fromFile(new File(filePathStr)), cropRequestCode);
                    AppConfig.setJalleryVisitMethod(1);
                    break;
                case 3001:
                    if (data == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    handleImageResult(uri, cropRequestCode);
                    // Recording 2 sends later album requests below API 33 straight to the system
                    // picker.
                    AppConfig.setJalleryVisitMethod(2);
                    break;
                case 3002:
                    handleImageResult(Uri.fromFile(new File(ResourceUrls.headPath)), 1001);
                    break;
                case 69:
                    handleCropResult(data, cropRequestCode);
                    break;
                case 96:
                    showCropError(data);
                    break;
                case 2233:
                    // An empty cityName is taken as no choice, so the label resets to "country"
                    // and countryCode is cleared; the flag is requested as a 24x15 sized image.
                    countryCode = data.getStringExtra("countryCode");
                    cityName = data.getStringExtra("cityName");
                    String flagUrl = data.getStringExtra("flagUrl");
                    areaCode = data.getStringExtra("areaCode");
                    countryFlagUrl = YYSCOSClient.pullSizeImagePath(mActivity, flagUrl, 24, 15);
                    ImageLoader.getInstance().loadPlaceholderImage(YYSDisplayUserInfoSecondActivity.this, countryFlagUrl, R.drawable.default_head_square_imag, nationFlagImage);
                    if (!cityName.isEmpty()) {
                        nationText.setText(cityName);
                    } else {
                        nationText.setText("country");
                        countryCode = "";
                    }
                    break;
                case 100037:
                    if (data == null) {
                        return;
                    }
                    uri = data.getData();
                    handleImageResult(uri, cropRequestCode);
                    break;

                case 3201:
                    addPhoto2();
                    break;

                case 3006:
                    handleImageResult(Uri.fromFile(new File(ResourceUrls.userBackgroundPath)), 1002);
                    break;

                default:
                    break;
            }
        }

        // super runs for every result except the two early returns on missing data.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.ll_user_birth:
                showBirthPicker();
                break;
            case R.id.btn_user_commit:
                // A profile under review (infoCheckState 1) cannot be committed; the toast
                // replaces the save.
                if(user != null && user.getInfoCheckState()==1){
                    ToastUtil.show2("你的资料处于审核中状态，暂不支持修改");
                    break;
                }
                saveProfile();
                break;
            case R.id.tv_user_info_record:
                openVoiceRecord();
                break;
            case R.id.layout_user_info_voice:
                MessageSender.postEvent8006();
                playVoice();
                break;

            case R.id.notagLl:
            case R.id.selectTagBtn:
                //选择标签
                UhoSelectUserTagActivity.Companion.start(mActivity);
                break;
            case R.id.btn_user_camera:
                //request permission
                if (Build.VERSION.SDK_INT >= 23) {
                    List<String> list = new ArrayList<>();
                    if (Build.VERSION.SDK_INT >= 33) {
                        list.add(Manifest.permission.READ_MEDIA_IMAGES);
                        list.add(Manifest.permission.CAMERA);
                    } else {
                        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        list.add(Manifest.permission.CAMERA);
                        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    PermissionX.init(this)
                            .permissions(list)
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                    if (allGranted) {
                                        // cropRequestCode decides whether the capture becomes the
                                        // avatar or an album photo.
                                        openCamera(cropRequestCode);
                                    }
                                }
                            });
                } else {
                    openCamera(cropRequestCode);
                }
                break;
            case R.id.btn_user_album:
                requestAlbumPermission();
                break;

            case R.id.btn_user_cancel:
                photoDialog.dismiss();
                break;

            case R.id.ibt_clean:
                // Without a voice path there is nothing to delete, so a hint is shown and onClick
                // returns.
                if (TextUtils.isEmpty(audioInfo)) {
                    showToast(getString(R.string.new_record_voice_tag_tips));
                    return;
                }

                // 提示用户是否确认删除当前的声音签名
                DialogUtils.showMsgDialogWithWindow(mActivity, "是否确认删除声音签名？", new DialogUtils.ConfirmListener() {

                    @Override
                    public void onCancel2() {

                    }

                    @Override
                    public void onConfirm() {
                        clearVoice();
                    }

                });
                break;

            case R.id.iv_user_photo:
                if (user != null) {
                    // An avatar still under review cannot be replaced; otherwise the dialog opens
                    // in avatar mode (1001).
                    if(1 == user.getUserPhotoState()){
                        showToast("头像还在审核哦~");
                        break;
                    }
                    cropRequestCode = 1001;
                    photoDialog.show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Releases the player so its native resources do not outlive the screen; nulling it keeps
     * later code from using a released player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
