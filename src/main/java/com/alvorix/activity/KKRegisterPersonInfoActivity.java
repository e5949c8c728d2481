/*
 * Collects a new user's profile (nickname, sex, birthday, country, optional invite code and
 * avatar), submits it, then opens the main tab screen. onCreate binds the views and listeners and
 * builds a bottom avatar dialog. The dialog's camera and album buttons request runtime
 * permissions, then launch the camera, the system photo picker, a gallery intent or a
 * Matisse-style picker. onActivityResult sends each picked or captured image through cropImage,
 * and the crop result sets the shown avatar, its local path and needUploadAvatar. The next button
 * uploads that file first when one is pending, then calls submitRegistration, whose response is
 * copied into the current user before navigating.
 */
package com.alvorix.activity;

import app.karaoke.store.MessageRepository;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DeviceInfoUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.GlideImageLoader;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.ToastUtil;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import app.callback.DataCallback;

import api.AppApiClient;

import app.image.picker.PickerBuilder;

import com.permissionx.guolindev.PermissionX;

import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import crop.CropHelper;

/**
 * One onClick handler serves both the page's own views and the avatar dialog's buttons, telling
 * them apart by view id.
 */
public class KKRegisterPersonInfoActivity extends YYSBaseActivity implements View.OnClickListener {

    private CircleImageView userIcon;
    private EditText nickNameEdit;
    private TextView birthdayText;
    private RadioGroup sexGroup;
    private FrameLayout skipLayout;
    private ImageView nationFlag;
    private TextView nationText;
    private RelativeLayout nationLayout;
    private FrameLayout birthdayLayout;
    private ImageView clearButton;

    private EditText codeEditText;
    private TextView nextButton;
    /**
     * Read from the nickname field only when a submission runs, so it may be sent empty.
     */
    private String nickname = "";
    /**
     * Set from the country selection result (request 2233); submitRegistration stops with a toast
     * while it is empty.
     */
    private String countryCode = "";
    private String areaCode = "";
    /**
     * 1 when the man radio button is checked and 0 otherwise, recomputed on every submission.
     */
    private int sex = 0;
    /**
     * Built in initViews as January 1 of the current year minus 18, unpadded (a year N gives
     * "(N-18)-1-1"), and used when no birthday was picked.
     */
    private String defaultBirthday;
    /**
     * Empty until the picker seeds or sets it; picked values are stored as year-MM-dd with zero
     * padding.
     */
    private String birthday;
    private String inviteCode;
    /**
     * Result of the READ_PHONE_STATE check in onCreate, passed to the device id lookup at
     * submission.
     */
    private boolean hasPhoneStatePermission;
    private int phoneStatePermissionRequestCode = 0x01;

    /**
     * Holds the uploaded image URL, or a default relative path chosen by sex at submission when no
     * upload happened.
     */
    private String avatarUrl;
    private String localAvatarPath; // 本地头像路径
    private AdaptiveDialog avatarDialog;
    private Button cameraButton;
    private Button cancelButton;
    private Button albumButton;
    /**
     * Set true after a successful crop and cleared after upload. While true, the sex listener no
     * longer replaces the cropped image with a default head.
     */
    private boolean needUploadAvatar;

    /**
     * Consulted only while AppConfig's gallery method is -1. openMatisse and openSystemPicker flip
     * this pair in opposite directions, so successive album clicks alternate between the two
     * pickers.
     */
    private boolean useMatisse = true;
    private boolean usePickerIntent = false;

    // 初始化视图
    private void initViews() {
        skipLayout = findView(R.id.skipBtn);
        userIcon = findView(R.id.user_icon);
        nickNameEdit = findView(R.id.editNickName);
        birthdayLayout = findView(R.id.editBrithday);
        birthdayText = findView(R.id.brithdayText);
        sexGroup = findView(R.id.rg_sex);
        nationFlag = findView(R.id.img_nation);
        nationText = findView(R.id.tv_nation);
        nationLayout = findView(R.id.rl_nation);

        // Swaps the default head to match the chosen sex, but only while no cropped avatar is
        // pending.
        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (!needUploadAvatar) {
                    if (checkedId == R.id.man_item) {
                        userIcon.setImageResource(R.drawable.head_default_man);
                    } else {
                        userIcon.setImageResource(R.drawable.head_default_woman);
                    }
                }
            }
        });
        // The listener is registered before this check, so the initial selection also shows the
        // matching default head.
        sexGroup.check(R.id.woman_item);
        codeEditText = findView(R.id.codeEt);
        nextButton = findView(R.id.next);
        // 设置默认生日
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int defaultYear = year - 18;
        // No zero padding here, unlike the picker's output; showBirthdayPicker's parseInt handles
        // both forms.
        defaultBirthday = String.format(Locale.CHINA, "%d-%d-%d", defaultYear, 1, 1);

        clearButton = findView(R.id.iv_del);
        nationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 2233 is matched in onActivityResult to read the chosen country.
                CountrySelectActivity.Companion.start(activity, 2233);
            }
        });
    }

    // 设置监听器
    private void setupListeners() {
        birthdayLayout.setOnClickListener(this);
        userIcon.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        skipLayout.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        // The clear button is shown only while the nickname field has text.
        nickNameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Decodes the cropped image to display it and resolves its file path for a later upload. If
     * decoding throws, the exception is only printed and the avatar state stays as it was.
     */
    private void handleCropResult(Intent intent) {
        final Uri resultUri = CropHelper.getOutput(intent);
        if (resultUri != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                userIcon.setImageBitmap(bitmap);
                // This path is what submitAfterUpload hands to the upload client.
                localAvatarPath = MyUtils.getPathFromUri(activity, resultUri);
                needUploadAvatar = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast("无法剪切选择图片");
        }
    }

    /**
     * Shows the crop library's error message if one came back, otherwise a generic failure string.
     */
    private void handlePickError(Intent intent) {
        Throwable cropError = CropHelper.getError(intent);
        if (cropError != null) {
            Toast.makeText(activity, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_SHORT).show();
        }
    }

    // 生日选择器
    private void showBirthdayPicker() {
        // Allowed birth years run from current year minus 50 up to current year minus 18.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int maxYear = currentYear - 18;
        int minYear = currentYear - 50;
        // Seeds the field itself, so the seed persists even if the dialog is dismissed without a
        // choice.
        if (TextUtils.isEmpty(birthday)) {
            birthday = String.format(Locale.CHINA, "%d-%d-%d", maxYear, 1, 1);
        }
        // Splitting on "-" works for both the padded picker output and the unpadded seed, since
        // parseInt reads "03" and "3" alike.
        String[] split = birthday.split("-");
        int defaultYear = Integer.parseInt(split[0]);
        int defaultMonth = Integer.parseInt(split[1]);
        int defaultDay = Integer.parseInt(split[2]);
        // A stored year outside the allowed range resets the initial selection to January 1 of the
        // latest allowed year.
        if (maxYear < defaultYear || minYear > defaultYear) {
            defaultYear = maxYear;
            defaultMonth = 1;
            defaultDay = 1;
        }
        DialogUtils.showBirthdayPicker(activity, defaultYear, defaultMonth, defaultDay, maxYear, minYear, new DialogUtils.DateSelectListener() {
            @Override
            public void onSelected(int year, int month, int day) {
                // Month and day are zero-padded, so month 3 and day 7 become "03" and "07".
                String m = month + "";
                if (m.length() < 2) {
                    m = "0" + m;
                }
                String d = day + "";
                if (d.length() < 2) {
                    d = "0" + d;
                }
                String date = year + "-" + m + "-" + d;
                birthday = date;
                birthdayText.setText(birthday);
                birthdayText.setTextColor(Color.parseColor("#333333"));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editBrithday:
                showBirthdayPicker();
                break;
            case R.id.iv_del:
                nickNameEdit.setText("");
                break;
            case R.id.user_icon:
                // The dialog is built in onCreate through showAvatarDialog; the check avoids
                // showing it twice.
                if (avatarDialog != null && !avatarDialog.isShowing()) {
                    avatarDialog.show();
                }
                break;
            case R.id.next:
                // Next uploads a pending avatar before submitting, while skip below submits at
                // once without uploading.
                submitAfterUpload();
                break;
            case R.id.skipBtn:
                submitRegistration(true);
                break;
            case R.id.btn_user_camera:
                // Below API 23, permissions are granted at install time, so the camera opens
                // directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    List<String> permissionList = new ArrayList<>();
                    // From API 33, READ_MEDIA_IMAGES replaces the external storage permissions for
                    // reading images.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Android 13+
                        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                        permissionList.add(Manifest.permission.CAMERA);
                    } else {
                        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        permissionList.add(Manifest.permission.CAMERA);
                        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    PermissionX.init(this).permissions(permissionList).request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedPermissions,
                                                       @NonNull List<String> deniedPermissions) {
                            // On denial nothing happens and the dialog stays open, since only
                            // openCamera dismisses it on this path.
                            if (allGranted) {
                                openCamera();
                            }
                        }
                    });
                } else {
                    openCamera();
                }
                break;
            case R.id.btn_user_album:
                // Unlike the camera path, the album path dismisses the dialog before the
                // permission request.
                avatarDialog.dismiss();
                List<String> permissionList = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= 33) {
                    // Android 13+
                    permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                PermissionX.init(this).permissions(permissionList).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedPermissions,
                                                   @NonNull List<String> deniedPermissions) {
                        if (allGranted) {
                            // On API 33 and up the system photo picker is used, with request
                            // 100037. Otherwise the stored gallery method decides: -1 alternates
                            // by the flags, 2 means the system gallery, and any other value means
                            // Matisse.
                            if (isMediaPermissionSplit()) {
                                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                                activity.startActivityForResult(intent, 100037);
                            } else {
                                if (AppConfig.getJalleryVisitMethod() == -1) {
                                    if (useMatisse) {
                                        openMatisse();
                                    } else if (usePickerIntent) {
                                        openSystemPicker();
                                    }
                                } else if (AppConfig.getJalleryVisitMethod() == 2) { // 用系统相册
                                    openSystemPicker();
                                } else {
                                    openMatisse();
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.btn_user_cancel:
                avatarDialog.dismiss();
                break;
        }
    }

    @SuppressLint("NewApi")
    public void openCamera() {
        final String photoPath = ResourceUrls.headPath;
        PackageManager packageManager = getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(photoPath);
            Uri imageUri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, 3002);
        }
        avatarDialog.dismiss();
    }

    private void showAvatarDialog() {
        // Built once in onCreate as a bottom dialog whose three buttons share this activity's
        // onClick.
        avatarDialog = new AdaptiveDialog(this, R.style.send_gift_dialog);
        avatarDialog.setContentView(R.layout.dialog_user_info_head);
        avatarDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        avatarDialog.setGravity2(0);
        avatarDialog.setCanceledOnTouchOutside(true);

        avatarDialog.setWidthRatio(0.0);
        avatarDialog.setHeightDp(137f);
        avatarDialog.applyWindowParams();

        cameraButton = (Button) avatarDialog.findViewById(R.id.btn_user_camera);
        albumButton = (Button) avatarDialog.findViewById(R.id.btn_user_album);
        cancelButton = (Button) avatarDialog.findViewById(R.id.btn_user_cancel);

        cameraButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void cropImage(Uri sourceFileUri, int imageType) {
        // Every crop writes to the same cropped.png in the cache directory, overwriting the
        // previous result.
        String destination = "cropped";
        destination = destination + ".png";
        final Uri srcFileUri = sourceFileUri;
        final Uri destFileUri = Uri.fromFile(new File(getCacheDir(), destination));

        // Requests a 1:1 crop in YYSCropSquareActivity; its outcome returns through
        // onActivityResult under codes 69 and 96.
        CropHelper.of(srcFileUri, destFileUri)
                .withAspectRatio((float) 1, (float) 1)
                .withActivity(YYSCropSquareActivity.class)
                .start(this);
    }

    private void openSystemPicker() {
        // Flips the flags so the next album click with method -1 goes to Matisse.
        usePickerIntent = false;
        useMatisse = true;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类
        // 型" 所以这里写"image/
        // *"不加限制
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        PackageManager packageManager = getPackageManager();
        intent.resolveActivity(packageManager);
        if (packageManager == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

            startActivityForResult(intent, 3001);
        } else {
            try {
                // Launches the gallery only when at least one activity can handle the pick intent;
                // a failed query shows a toast instead.
                List<ResolveInfo> info = packageManager.queryIntentActivities(intent, 1);
                if (info.size() > 0) {
                    // 页面将跳转到系统图库
                    startActivityForResult(intent, 3001);
                }
            } catch (Exception e) {
                showToast("can not get allow explore");
            }
        }
    }

    private void openMatisse() {
        // Flips the flags so the next album click with method -1 goes to the system gallery.
        usePickerIntent = true;
        useMatisse = false;
        CaptureStrategy captureStrategy = new CaptureStrategy(true, "com.alvorix.fileprovider");
        // Configures a single-image picker with no capture, counting or preview. Its file paths
        // come back under request code 10035.
        PickerBuilder.from(activity)
                .createSelectionBuilder(MimeType.ofImage(), false)
                .capture(false)
                .countable(false)
                .maxSelectable(1)
                .gridExpectedSize(MyUtils.dipToPx((float) 130))
                .captureStrategy(captureStrategy)
                .spanCount(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .showPreview(false)
                .maxOriginalSize(10)
                .forResult(10035);

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent resultIntent) {
        // Only successful results are handled; cancellations go straight to the super call.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10035:
                    // Uri回调
                    List<String> results = PickerBuilder.obtainPathResult(resultIntent);
                    // maxSelectable(1) in openMatisse means the first path is the chosen image.
                    String uri = results.get(0);
                    cropImage(Uri.fromFile(new File(uri)), 1001);
                    // Recording method 1 makes later album clicks below API 33 go straight to
                    // Matisse.
                    AppConfig.setJalleryVisitMethod(1);
                    break;
                case 3005:
                    cropImage(resultIntent.getData(), 1002);
                    break;
                case 3006:
                    File f = new File(ResourceUrls.userBackgroundPath);
                    Uri imageUri = Uri.fromFile(f);
                    cropImage(imageUri, 1002);
                    break;
                case 69:
                    handleCropResult(resultIntent);
                    break;
                case 96:
                    handlePickError(resultIntent);
                    break;
                case 3002:
                    // 此处intent的data是为null的, 将file转成uri来进一步处理
                    Uri uri1 = Uri.fromFile(new File(ResourceUrls.headPath));
                    cropImage(uri1, 1001);
                    break;
                case 3001:
                    Uri albumUri = resultIntent.getData();
                    cropImage(albumUri, 1001);
                    // Recording method 2 makes later album clicks below API 33 open the system
                    // gallery.
                    AppConfig.setJalleryVisitMethod(2);
                    break;
                case 2233:
                    countryCode = resultIntent.getStringExtra("countryCode");
                    String nation = resultIntent.getStringExtra("cityName");
                    String flagUrl = resultIntent.getStringExtra("flagUrl");
                    areaCode = resultIntent.getStringExtra("areaCode");
                    // An empty country name falls back to the literal label "country".
                    if (CommonUtils.isNullOrEmptyText(nation)) {
                        nationText.setText("country");
                    } else {
                        nationText.setText(nation);
                    }

                    // Loads the flag image with a placeholder resource id of 0.
                    ImageLoader.getInstance().loadPlaceholderImage(this, flagUrl, 0, nationFlag);
                    break;
                case 100037:
                    final Uri imageUri2 = resultIntent.getData();
                    cropImage(imageUri2, 1001);
                    break;
            }
        }

        // The super call also runs for results handled above.
        super.onActivityResult(requestCode, resultCode, resultIntent);
    }

    private boolean isMediaPermissionSplit() {
        // Uses the same API 33 threshold as the permission lists in onClick.
        boolean split = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        return split;
    }

    private void submitAfterUpload() {
        // A pending cropped avatar is uploaded first; only a successful upload leads to
        // registration.
        if (needUploadAvatar) {
            YYSCOSClient.getInstance().uploadImage(localAvatarPath, new COSUploadListener() {
                @Override
                public void fileCannotRead() {
                    // An unreadable file or a failed upload just makes next clickable again, and
                    // no registration request is sent.
                    nextButton.setClickable(true);
                }

                @Override
                public void onProgress(long progress, long max) {
                }

                @Override
                public void upLoadFailed(String param) {
                    nextButton.setClickable(true);
                }

                @Override
                public void upLoadSuccess(String url) {
                    avatarUrl = url;
                    // Clearing the flag means a later retry submits with the stored URL instead of
                    // uploading again.
                    needUploadAvatar = false;
                    submitRegistration(false);
                }
            });
        } else {
            submitRegistration(false);
        }
    }

    private void submitRegistration(boolean cancel) {
        // Checks run in order: country required, sex read, birthday defaulted, then invite code.
        // Only the country failure shows a message.
        if (CommonUtils.isNullOrEmptyText(countryCode)) {
            ToastUtil.showUnique(getString(R.string.please_select_country));
            return;
        }
        int checkId = sexGroup.getCheckedRadioButtonId();
        if (checkId == R.id.man_item) {
            sex = 1;
        } else {
            sex = 0;
        }

        if (TextUtils.isEmpty(birthday)) {
            birthday = defaultBirthday;
        }
        inviteCode = codeEditText.getText().toString();
        // A non-empty invite code must be exactly 6 characters; otherwise the method returns
        // before any request.
        if (!TextUtils.isEmpty(inviteCode) && inviteCode.length() != 6) {
            return;
        }
        if (TextUtils.isEmpty(inviteCode)) {
            inviteCode = "";
        }
        nickname = nickNameEdit.getText().toString();
        // With no uploaded URL, a default head path matching the sex is sent.
        if (CommonUtils.isNullOrEmptyText(avatarUrl)) {
            if (sex == 1) {
                avatarUrl = "/pic/head_default_man.png";
            } else {
                avatarUrl = "/pic/head_default_woman.png";
            }
        }
        AppApiClient.getInstance().submitUserInfo(nickname, avatarUrl, "", sex
                        , birthday, "", countryCode, inviteCode,
                DeviceInfoUtils.getUniqueDeviceId(hasPhoneStatePermission),
                areaCode, new DataCallback<UserDomain>() {
                    @Override
                    public void onError(Exception e) {
                        // A failed request still opens the main tab screen with the new_register
                        // flag.
                        Intent intent = new Intent();
                        intent.setClass(activity, YYSMainTabNewActivity.class);
                        intent.putExtra("new_register", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onSuccess(UserDomain domain) {
                        // The success toast appears only when customState is 0.
                        if (domain.getCustomState() == 0) {
                            showToast(getString(R.string.success));
                        }
                        // Copies the returned profile fields onto the current user, merges them
                        // with UserDomainUtil and stores the result in MessageRepository before
                        // opening the main tab screen.
                        UserDomain userDomain = Sheng.getInstance().getCurrentUser();
                        userDomain.setProfilePath(domain.getProfilePath());
                        userDomain.setNickname(domain.getNickname());
                        userDomain.setSex(domain.getSex());
                        userDomain.setBirthday(domain.getBirthday());
                        userDomain.setInfo(domain.getInfo());
                        userDomain.setInfoComplete(domain.getInfoComplete());

                        UserDomain _userDomain = UserDomainUtil.updateUserInfo(userDomain, domain);
                        MessageRepository.getInstance().addUserDomain(_userDomain);
                        Intent intent = new Intent();
                        intent.setClass(activity, YYSMainTabNewActivity.class);
                        intent.putExtra("new_register", true);
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findView looks up views in it;
        // listeners and the avatar dialog need those views too.
        setContentView(R.layout.user_register_layout);
        initViews();
        setupListeners();
        showAvatarDialog();
        ImmersionBar.with(activity)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
        // Because the status bar is made transparent, this placeholder view is sized to the status
        // bar height to keep content below it.
        View fakeStatusBar = findView(R.id.fake_status_bar);
        fakeStatusBar.setVisibility(View.VISIBLE);
        fakeStatusBar.getLayoutParams().height = MyUtils.getStatusBarHeight(activity);
        // The returned flag is stored for the device id passed at submission.
        hasPhoneStatePermission = checkAndRequestPermission(Manifest.permission.READ_PHONE_STATE,
                phoneStatePermissionRequestCode);
    }
}
