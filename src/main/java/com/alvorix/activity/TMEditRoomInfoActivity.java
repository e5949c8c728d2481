/*
 * Lets a user view and edit one chat room's settings: cover image, title, announcement, free-mic
 * mode and lock state, plus links to the room's admin and blacklist screens. On each resume,
 * loadRoomInfo fetches the room from ChatRoomApiImpl, keeps it in roomInfo, fills the views and
 * then chains two list requests whose sizes become the admin and blacklist counts. Title,
 * announcement and lock edits go through dialogs whose dismissal triggers a reload, while the
 * free-mic toggle resends every current setting with only the mic mode changed. A new cover flows
 * from the bottom photo dialog through permissions, then the camera or one of three galleries,
 * then onActivityResult, a square crop, an upload, and finally requestRoomPin. Handlers that read
 * roomInfo do nothing until the first load has succeeded.
 */
package com.alvorix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.dialog.EditAnnouncementDialog;
import com.alvorix.activity.dialog.EditRoomTitleDialog;
import com.alvorix.activity.dialog.EditRoomDialog;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.Md5Utils;
import com.alvorix.utils.GlideImageLoader;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import app.image.picker.PickerBuilder;

import crop.CropHelper;

import com.permissionx.guolindev.PermissionX;

import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One onClick serves both the activity's own views and the three buttons inside the photo dialog,
 * dispatching by view id.
 */
public class TMEditRoomInfoActivity extends YYSBaseActivity implements View.OnClickListener {
    private LinearLayout llRoomCover;
    private ImageView ivRoomCover;
    private LinearLayout llRoomTitle;
    private TextView tvRoomTitle;
    private LinearLayout llRoomAnnouncement;
    private TextView tvRoomAnnouncement;
    private LinearLayout llFreeMicMode;
    private ToggleButton freeMicToggle;
    private LinearLayout llRoomLock;
    private TextView tvRoomLock;
    private LinearLayout llRoomAdmin;
    private TextView tvRoomAdmin;
    private LinearLayout llRoomBlack;
    private TextView tvRoomBlack;

    private AdaptiveDialog photoDialog;
    private ImageView ivBack;

    /**
     * Written by the upload success callback and read back inside the runnable posted to the UI
     * thread, so it always holds the most recent uploaded cover URL.
     */
    private String uploadedCoverUrl;
    private Button btnUserCamera, btnUserAlbum, btnUserCancel;

    /**
     * Null until the first successful loadRoomInfo and replaced on every later success;
     * updateRoomSettings copies all of its fields into the update request, so a stale copy would
     * resend stale settings.
     */
    private ChatRoomInfoDomain roomInfo;
    /**
     * Taken from the "roomId" extra; it is sent with every API call and forwarded to the admin and
     * blacklist screen as "chatroomid".
     */
    private String roomId;
    // Without a stored preference, the gallery alternates between the two pickers
    private boolean useSystemPicker = true;
    /**
     * openSystemPicker and openMatisse always set the two flags to opposite values. Trace with a
     * stored method of -1: the flags start true/false, so the first album tap opens Matisse, which
     * flips them to false/true; the next tap then opens the system picker. A completed pick stores
     * 1 or 2 in onActivityResult, so the alternation only continues while picks are cancelled.
     */
    private boolean useMatisseGallery = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_edit_room_info);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();

        // The spacer view is given the status bar's height, so the header sits below the
        // transparent status bar set up just above; the height is changed before the first layout
        // pass, so it takes effect.
        View statusBarView = findView(R.id.status_bar_view);
        statusBarView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = MyUtils.getStatusBarHeight(context);

        // Room data is not loaded here but in onResume, so the first load also happens there.
        roomId = getIntent().getStringExtra("roomId");
        initViews();
        initPhotoDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets changes made in the admin or blacklist screen, and counts
        // changed there, appear when the user comes back.
        loadRoomInfo();
    }

    private void initViews() {
        ivBack = (ImageView) findView(R.id.iv_back);
        llRoomCover = (LinearLayout) findView(R.id.ll_roomCover);
        ivRoomCover = (ImageView) findView(R.id.iv_roomCover);
        llRoomTitle = (LinearLayout) findView(R.id.ll_roomTitle);
        tvRoomTitle = (TextView) findView(R.id.tv_roomTitle);
        llRoomAnnouncement = (LinearLayout) findView(R.id.ll_roomAnnouncement);
        tvRoomAnnouncement = (TextView) findView(R.id.tv_roomAnnouncement);
        llFreeMicMode = (LinearLayout) findView(R.id.ll_roomFreeMicMode);
        freeMicToggle = (ToggleButton) findView(R.id.tb_freeMicMode);
        llRoomLock = (LinearLayout) findView(R.id.ll_roomLock);
        tvRoomLock = (TextView) findView(R.id.tv_roomLock);
        llRoomAdmin = (LinearLayout) findView(R.id.ll_roomAdmin);
        tvRoomAdmin = (TextView) findView(R.id.tv_roomAdmin);
        llRoomBlack = (LinearLayout) findView(R.id.ll_roomBlack);
        tvRoomBlack = (TextView) findView(R.id.tv_roomBlack);

        ivBack.setOnClickListener(this);
        // It is the cover image, not its row layout, that opens the photo dialog.
        ivRoomCover.setOnClickListener(this);
        llRoomTitle.setOnClickListener(this);
        llRoomAnnouncement.setOnClickListener(this);
        // Android flips the toggle's checked state on click; the real state is set from the server
        // by loadRoomInfo after a successful update.
        freeMicToggle.setOnClickListener(this);
        llRoomLock.setOnClickListener(this);
        llRoomAdmin.setOnClickListener(this);
        llRoomBlack.setOnClickListener(this);
    }

    private void initPhotoDialog() {
        // The dialog is built once here and reused for every cover change; each launch path
        // dismisses it.
        photoDialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
        photoDialog.setContentView(R.layout.dialog_user_info_head);
        photoDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        photoDialog.setGravity2(0);
        photoDialog.setCanceledOnTouchOutside(true);
        photoDialog.setWidthRatio(0.0);
        photoDialog.setHeightDp(137.0F);
        photoDialog.applyWindowParams();

        // These buttons belong to the dialog's own layout, so they are found through photoDialog
        // rather than the activity.
        btnUserCamera = photoDialog.findViewById(R.id.btn_user_camera);
        btnUserAlbum = photoDialog.findViewById(R.id.btn_user_album);
        btnUserCancel = photoDialog.findViewById(R.id.btn_user_cancel);

        btnUserCamera.setOnClickListener(this);
        btnUserAlbum.setOnClickListener(this);
        btnUserCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_roomCover:
                // The isShowing check keeps repeated taps from showing the same dialog again.
                if (photoDialog != null && !photoDialog.isShowing()) {
                    photoDialog.show();
                }
                break;
            case R.id.ll_roomTitle:
                // Title, lock, announcement and free-mic actions all need roomInfo and are ignored
                // until the first load has filled it.
                if (roomInfo == null) break;
                EditRoomTitleDialog titleDialog = new EditRoomTitleDialog(context);
                titleDialog.showForRoom(roomInfo.getRoomTitle(), roomId);
                // The reload runs on every dismissal, whether or not the dialog saved anything.
                titleDialog.setOnDismissListener(dialog -> loadRoomInfo());
                break;
            case R.id.ll_roomAdmin:
                Intent adminIntent = new Intent(context, TMRoomAdminAndBlackActivity.class);
                adminIntent.putExtra("chatroomid", roomId);
                // The admin and blacklist rows open the same activity and differ only by type: 1
                // here and 2 for the blacklist.
                adminIntent.putExtra("type", 1);
                startActivity(adminIntent);
                break;
            case R.id.ll_roomBlack:
                Intent blackIntent = new Intent(context, TMRoomAdminAndBlackActivity.class);
                blackIntent.putExtra("chatroomid", roomId);
                blackIntent.putExtra("type", 2);
                startActivity(blackIntent);
                break;
            case R.id.ll_roomLock:
                if (roomInfo == null) break;
                EditRoomDialog roomDialog = new EditRoomDialog(context);
                roomDialog.showForRoom(roomInfo.getIsPrivateRoom(), roomId);
                roomDialog.setOnDismissListener(dialog -> loadRoomInfo());
                break;
            case R.id.ll_roomAnnouncement:
                if (roomInfo == null) break;
                EditAnnouncementDialog announcementDialog = new EditAnnouncementDialog(context);
                announcementDialog.showWithAnnouncement(roomInfo.getRoomAffiche(), roomId);
                announcementDialog.setOnDismissListener(dialog -> loadRoomInfo());
                break;
            case R.id.tb_freeMicMode:
                if (roomInfo == null) break;
                // Sends the opposite of the server's current value: 1 becomes 0, and any other
                // value, such as 0, becomes 1.
                if (roomInfo.getFreeMicrophone() == 1) {
                    updateRoomSettings(0);
                } else {
                    updateRoomSettings(1);
                }
                break;
            case R.id.btn_user_cancel:
                photoDialog.dismiss();
                break;
            case R.id.btn_user_camera:
                // Below API 23 permissions are granted at install time, so the camera opens
                // directly; from API 33 READ_MEDIA_IMAGES replaces the external-storage read and
                // write permissions.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 23) {
                    List<String> permissionList = new ArrayList<>();
                    if (sdkInt >= 33) {
                        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                        permissionList.add(Manifest.permission.CAMERA);
                    } else {
                        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        permissionList.add(Manifest.permission.CAMERA);
                        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    PermissionX.init(this)
                            .permissions(permissionList)
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean z, @NonNull List<String> list, @NonNull List<String> list2) {
                                    // The first argument is true only when every requested
                                    // permission was granted; on denial nothing opens and the
                                    // photo dialog stays visible.
                                    if (z) {
                                        openCamera();
                                    }
                                }
                            });
                } else {
                    openCamera();
                }
                break;
            case R.id.btn_user_album:
                requestAlbumPermission();
                break;
        }
    }

    private void loadRoomInfo() {
        ChatRoomApiImpl.getInstance().requestRoomStrCb(roomId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception e) {
                LogUtils.debug( "pullChatRoomInfo() onError()");
            }

            @Override
            public void onSuccess(ChatRoomInfoDomain result) {
                // A null result leaves the previous roomInfo and all views unchanged.
                if (result == null) return;

                roomInfo = result;
                YYSCOSClient.getInstance().pullSizeImagePath(context, result.getRoomImage(), 60, 60);
                ImageLoader.getInstance().loadPlaceholderImage(context, result.getRoomImage(),
                        R.drawable.default_head_square_imag, ivRoomCover);

                tvRoomTitle.setText(result.getRoomTitle());
                tvRoomAnnouncement.setText(result.getRoomAffiche());

                // The free-mic row is hidden only for rooms of type 1 whose show type is
                // "radio_station"; every other room shows it.
                if (result.getType() == 1 && ("radio_station".equals(result.getShowType()))) {
                    llFreeMicMode.setVisibility(View.GONE);
                } else {
                    llFreeMicMode.setVisibility(View.VISIBLE);
                }

                // 0 unchecks the toggle and any other value checks it; the lock label below
                // follows the same 0 versus non-zero rule.
                if (result.getFreeMicrophone() == 0) {
                    freeMicToggle.setChecked(false);
                } else {
                    freeMicToggle.setChecked(true);
                }

                if (result.getIsPrivateRoom() == 0) {
                    tvRoomLock.setText(R.string.new_edit_room_info_room_public_title);
                } else {
                    tvRoomLock.setText(R.string.new_edit_room_info_room_private_title);
                }

                // The counts are requested only after the room info succeeds, so each refresh
                // sends three requests in total.
                loadAdminCount();
                loadBlackCount();
            }
        });
    }

    private void loadAdminCount() {
        ChatRoomApiImpl.getInstance().requestRoomUserList(roomId, new DataCallback<List<ChatRoomUserInfoDomain>>() {
            @Override
            public void onError(Exception e) {
                LogUtils.debug( "获取房间管理员失败");
            }

            @Override
            public void onSuccess(List<ChatRoomUserInfoDomain> result) {
                if (result != null) {
                    // The list's size is shown as text (e.g. 3 entries becomes "3"); a null list
                    // keeps the previous count.
                    tvRoomAdmin.setText(result.size() + "");
                }
            }
        });
    }

    private void loadBlackCount() {
        // The blacklist count shown is the size of the list returned by requestRoomOnlineUsers.
        ChatRoomApiImpl.getInstance().requestRoomOnlineUsers(roomId, new DataCallback<List<ChatRoomUserInfoDomain>>() {
            @Override
            public void onError(Exception e) {
                LogUtils.debug( "获取房间黑名单失败");
            }

            @Override
            public void onSuccess(List<ChatRoomUserInfoDomain> result) {
                if (result != null) {
                    tvRoomBlack.setText(result.size() + "");
                }
            }
        });
    }

    /**
     * Resends the room's whole configuration from roomInfo, replacing only the free-mic value, and
     * passes the stored password through Md5Utils.md5Middle16. Callers must check that roomInfo is
     * non-null, since it is dereferenced here without a check.
     */
    private void updateRoomSettings(int freeMicMode) {
        ChatRoomApiImpl.getInstance().requestRoomUpdate(roomId, roomInfo.getIsPrivateRoom(),
                roomInfo.getRoomTitle(), roomInfo.getRoomBg(), Md5Utils.md5Middle16(roomInfo.getRoomPwd()),
                roomInfo.getState(), roomInfo.getToneQuality(), freeMicMode,
                roomInfo.getPersonalRoomShow(), roomInfo.getShowType(), new DataCallback<Long>() {
                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.SubmissionFailed));
                        DialogUtils.hideToast();
                    }

                    @Override
                    public void onSuccess(Long result) {
                        DialogUtils.hideToast();
                        // Result 1 is success; 2, -1, -2 and -3 each map to a specific toast, and
                        // null or any other value gets the generic retry message.
                        if (result != null && result == 1) {
                            showToast(getString(R.string.EditSucceeded));
                            MessageEvent messageEvent = new MessageEvent(2002);
                            messageEvent.setEventInt(freeMicMode);
                            // Event 2002 carries the new mic mode (0 or 1) to EventBus subscribers
                            // elsewhere in the app.
                            EventBus.getDefault().post(messageEvent);

                            // Reloading resynchronises the toggle and roomInfo with the server
                            // after the change.
                            loadRoomInfo();
                        } else if (result != null && result == 2) {
                            showToast(getString(R.string.NoPermission));
                        } else if (result != null && result == -1) {
                            showToast("房间正在pk中~");
                        } else if (result != null && result == -2) {
                            showToast(getString(R.string.TheIsSupportedTTheMoment));
                        } else if (result != null && result == -3) {
                            showToast(getString(R.string.ItCentralizedNotmoment));
                        } else {
                            showToast(getString(R.string.InformationPleaseLater));
                        }
                    }
                });
    }

    private boolean supportsPhotoPicker() {
        // The system photo picker (ACTION_PICK_IMAGES) is used only from API 33 in this activity.
        return Build.VERSION.SDK_INT >= 33;
    }

    /**
     * Starts an ACTION_PICK intent for external images with request code 3001. If the package
     * manager is null it falls back to ACTION_GET_CONTENT. Otherwise it launches only when at
     * least one activity matches; when none does, nothing starts, but the dialog is still
     * dismissed.
     */
    private void openSystemPicker() {
        useMatisseGallery = false;
        useSystemPicker = true;

        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        PackageManager pm = getPackageManager();
        intent.resolveActivity(pm);
        if (pm == null) {
            Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
            intent2.setType("image/*");
            startActivityForResult(intent2, 3001);
        } else {
            try {
                List<ResolveInfo> queryIntentActivities = pm.queryIntentActivities(intent, 1);
                if (queryIntentActivities.size() > 0) {
                    startActivityForResult(intent, 3001);
                }
            } catch (Exception e) {
                showToast("can not get allow explore");
            }
        }
        // Dismissal happens on every branch, including the path where no picker was started.
        photoDialog.dismiss();
    }

    /**
     * Requests the single read permission that matches the API level. Once it is granted, the
     * gallery is chosen: from API 33 the system photo picker (code 100037); otherwise, with a
     * stored method of -1, the two galleries alternate, with 2 the system picker opens, and with
     * any other value Matisse opens.
     */
    private void requestAlbumPermission() {
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        PermissionX.init(this)
                .permissions(permissionList)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean z, @NonNull List<String> list, @NonNull List<String> list2) {
                        if (z) {
                            if (supportsPhotoPicker()) {
                                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                                context.startActivityForResult(intent, 100037);
                                photoDialog.dismiss();
                            } else if (com.alvorix.utils.AppConfig.getJalleryVisitMethod() == -1) {
                                if (useSystemPicker) {
                                    openMatisse();
                                } else if (useMatisseGallery) {
                                    openSystemPicker();
                                }
                            } else if (com.alvorix.utils.AppConfig.getJalleryVisitMethod() == 2) {
                                openSystemPicker();
                            } else {
                                openMatisse();
                            }
                        }
                    }
                });
    }

    /**
     * Opens the Matisse-based picker for exactly one image, with no in-picker capture, in a single
     * column without preview; the result arrives under code 10035.
     */
    private void openMatisse() {
        useMatisseGallery = true;
        useSystemPicker = false;

        PickerBuilder.from(context)
                .createSelectionBuilder(MimeType.ofImage(), false)
                .countable(false)
                .capture(false)
                .maxSelectable(1)
                .gridExpectedSize(MyUtils.dipToPx(130.0F))
                .captureStrategy(new CaptureStrategy(true, "com.alvorix.fileprovider"))
                .spanCount(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .showPreview(false)
                .maxOriginalSize(10)
                .forResult(10035);

        photoDialog.dismiss();
    }

    /**
     * Crops to a 1:1 square through YYSCropSquareActivity into cropped.png in the cache directory,
     * which each crop overwrites; the outcome returns to onActivityResult under the crop codes.
     */
    private void startCrop(Uri sourceUri) {
        CropHelper.of(sourceUri, Uri.fromFile(new File(getCacheDir(), "cropped.png")))
                .withAspectRatio(1.0f, 1.0f)
                .withActivity(YYSCropSquareActivity.class)
                .start(this);
    }

    /**
     * The photo is written to the fixed file ResourceUrls.roomCoverPath, which the 3002 branch of
     * onActivityResult reads back. Without a camera feature nothing launches, but the dialog is
     * still dismissed.
     */
    @SuppressLint("NewApi")
    public void openCamera() {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(ResourceUrls.roomCoverPath)));
            context.startActivityForResult(cameraIntent, 3002);
        }
        photoDialog.dismiss();
    }

    private void uploadCover(String path) {
        // The progress toast stays up until one of the callbacks below calls hideToast.
        DialogUtils.showToastLong(context, "上传中...");
        YYSCOSClient.getInstance().uploadImage(path, new COSUploadListener() {
            @Override
            public void fileCannotRead() {
                showToast("文件不可用");
                DialogUtils.hideToast();
            }

            @Override
            public void onProgress(long l, long l1) {}

            @Override
            public void upLoadFailed(String str) {
                showToast("上传图片失败" + str);
                DialogUtils.hideToast();
            }

            @Override
            public void upLoadSuccess(String str) {
                if (!TextUtils.isEmpty(str)) {
                    uploadedCoverUrl = str;
                    // The cover update is posted to the UI thread with runOnUiThread before the
                    // room API is called.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateRoomCover(uploadedCoverUrl);
                        }
                    });
                } else {
                    showToast("上传图片失败");
                }
                DialogUtils.hideToast();
            }
        });
    }

    /**
     * Saves the uploaded URL as the room cover. Result 1 shows the new image right away and posts
     * event 2007; any other result or an error shows the failure toast. roomInfo itself is not
     * reloaded here.
     */
    private void updateRoomCover(String str) {
        ChatRoomApiImpl.getInstance().requestRoomPin(roomId, str, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.FailedToUpdateRoomCover));
            }

            @Override
            public void onSuccess(Long result) {
                if (result != null && result == 1) {
                    showToast(getString(R.string.RoomCoverUpdatedSuccessfully));
                    ImageLoader.getInstance().loadPlaceholderImage(context, str,
                            R.drawable.default_head_square_imag, ivRoomCover);

                    MessageEvent messageEvent = new MessageEvent(2007);
                    EventBus.getDefault().post(messageEvent);
                } else {
                    showToast(getString(R.string.FailedToUpdateRoomCover));
                }
            }
        });
    }

    private void handleCropError(Intent result) {
        // Shows the crop library's error message when one exists, and otherwise a generic message.
        Throwable cropError = CropHelper.getError(result);
        if (cropError != null) {
            Toast.makeText(context, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropResult(Intent result) {
        // The cropped URI is turned into a file path with MyUtils.getPathFromUri because
        // uploadCover takes a path.
        Uri resultUri = CropHelper.getOutput(result);
        if (resultUri != null) {
            uploadCover(MyUtils.getPathFromUri(context, resultUri));
        } else {
            Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; cancelled or failed results skip the switch and go
        // straight to super.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3001:
                    if (data == null) return;
                    startCrop(data.getData());
                    // Storing 2 after a system pick, and 1 after a Matisse pick below, makes later
                    // album taps below API 33 reuse the gallery that last worked; results from the
                    // photo picker (100037) leave the stored method unchanged.
                    com.alvorix.utils.AppConfig.setJalleryVisitMethod(2);
                    break;
                case 3002:
                    startCrop(Uri.fromFile(new File(ResourceUrls.roomCoverPath)));
                    break;
                case 10035:
                    // Matisse is limited to one selection, so only the first path is used.
                    String imagePath = PickerBuilder.obtainPathResult(data).get(0);
                    startCrop(Uri.fromFile(new File(imagePath)));
                    com.alvorix.utils.AppConfig.setJalleryVisitMethod(1);
                    break;
                // crop finished
                case 69:
                    handleCropResult(data);
                    break;
                // crop failed
                case 96:
                    handleCropError(data);
                    break;
                case 100037:
                    if (data == null) return;
                    startCrop(data.getData());
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
