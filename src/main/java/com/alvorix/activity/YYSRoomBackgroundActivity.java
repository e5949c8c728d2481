/*
 * Lets a room owner or controller choose a preset room background or upload a custom one. onCreate
 * gets the room info from an intent extra, falling back to the shared room temp cache. It then
 * requests the preset list for the room's show type and builds the grid, the photo source dialog
 * and the click handlers. Tapping a grid item only records selectedBackgroundId, and the use
 * button sends it through createRoom. A custom upload runs camera or picker, then crop, then a COS
 * upload, then a server review request, chained through onActivityResult by request code.
 */
package com.alvorix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ChatRoomApiImpl;

import app.callback.DataCallback;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.ChatRoomBgAdapter;
import com.alvorix.adapter.RoomBackGoundAdapter;
import com.alvorix.domain.ChatRoomBgDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.GlideImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.widget.AdaptiveDialog;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.ui.MatisseActivity;

import crop.CropHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import listener.BooleanCallback;

import org.greenrobot.eventbus.EventBus;

import app.image.picker.PickerBuilder;

/**
 * 房间内背景设置
 */
public class YYSRoomBackgroundActivity extends YYSBaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private RoomBackGoundAdapter adapter;
    private LinearLayout.LayoutParams itemLayoutParams;
    private List<ChatRoomBgDomain> backgroundList = new ArrayList<>();
    /**
     * Kept as a string because it is sent as-is to requestRoomStrStr. It starts at "1" and is
     * parsed back to an int when the list arrives, so it must stay numeric for the grid highlight
     * to match.
     */
    private String selectedBackgroundId = "1"; // 当前选中的背景ID
    private ImageView backButton;
    private TextView useButton;
    private TextView uploadButton;

    private AdaptiveDialog photoDialog;

    private TextView cameraButton, albumButton, cancelButton;

    // Store photo file name for this activity
    private String photoFileName = "";

    /**
     * Built from roomInfo.getCrId() in onCreate and used by every server request in this screen.
     */
    private String roomId;
    private ChatRoomInfoDomain roomInfo;
    /**
     * Both flags come from intent extras that default to false. Either one makes the upload button
     * visible for room types other than 1 and 2.
     */
    private boolean isRoomCreator = false;
    private boolean isRoomControl = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysroom_background);
        // The room info is read from the extra keyed "showType". If that extra is absent, the room
        // temp cache supplies it, and roomInfo must then be non-null or the next line throws.
        roomInfo = (ChatRoomInfoDomain) getIntent().getSerializableExtra("showType");
        isRoomCreator = getIntent().getBooleanExtra("isRoomCreator",false);
        isRoomControl = getIntent().getBooleanExtra("isRoomControl",false);
        if (roomInfo == null) {
            roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        }
        roomId = String.valueOf(roomInfo.getCrId());
        // The show type string decides which preset set is requested; see loadBackgrounds for the
        // mapping.
        loadBackgrounds(roomInfo.getShowType());
        initViews();
        initRecyclerView();
        initPhotoDialog();
        setClickListeners();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        backButton = findViewById(R.id.iv_back);
        useButton = findViewById(R.id.tv_use);
        uploadButton = findViewById(R.id.tv_upload_bg);
    }

    private void initRecyclerView() {
        // Both spacing values read the same dimension. The width subtracts one of them once and
        // the other twice before halving for the two columns.
        int itemHeight = activity.getResources().getDimensionPixelSize(R.dimen.dip5);
        int itemHeightAll = activity.getResources().getDimensionPixelSize(R.dimen.dip5);

        // 计算每个Item的宽度
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: on a 1080 px wide screen with the dimension at 15 px, the width is (1080 - 15 -
        // 30) / 2 = 517. Items are square because the same value is used for the height.
        int itemWidth = (dm.widthPixels - itemHeight - itemHeightAll * 2) / 2;

        // 设置Item参数
        itemLayoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);

        // 创建Adapter并设置
        adapter = new RoomBackGoundAdapter(this, backgroundList);
        final androidx.recyclerview.widget.GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        // 设置Item高度
        adapter.setColHeight(itemLayoutParams);
        // 设置RecyclerView
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 设置Item点击事件
        adapter.setOnItemClickListener(new ChatRoomBgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatRoomBgDomain item, int position) {
                if (item != null) {
                    selectedBackgroundId = item.getId()+"";
                    adapter.setSelectedId(item.getId());
                }
            }
        });

        // 根据房间类型决定是否显示上传按钮
        if (roomInfo.getType() == 1 || roomInfo.getType() == 2) {
            uploadButton.setVisibility(View.GONE);
        } else {
            // 只有房主或管理员才能看到上传按钮
            if (isRoomControl || isRoomCreator) {
                uploadButton.setVisibility(View.VISIBLE);
            } else {
                uploadButton.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shows a long "uploading" toast, uploads the local file to COS, then submits the returned URL
     * to the server for review. Every failure path hides the toast.
     */
    private void uploadImage3(final String path) {
        DialogUtils.showToastLong(activity, "上传中...");
        YYSCOSClient.getInstance().uploadImage(path, new COSUploadListener() {
            @Override
            public void fileCannotRead() {
                showToast("文件不可用");
                DialogUtils.hideToast();
            }
            @Override
            public void onProgress(long progress, long max) {
            }
            @Override
            public void upLoadFailed(String errorStr) {
                showToast("上传图片失败" + errorStr);
                DialogUtils.hideToast();
            }

            @Override
            public void upLoadSuccess(final String picUrl) {
                if (!TextUtils.isEmpty(picUrl)) {
                    // The review request takes the room id parsed as a long plus the uploaded
                    // image URL.
                    ChatRoomApiImpl.getInstance().requestRoomTitle(Long.parseLong(roomId), picUrl, new DataCallback<Long>() {
                        @Override
                        public void onError(Exception e) {
                            showToast("上传服务器失败，请稍后重试");
                            DialogUtils.hideToast();
                        }

                        @Override
                        public void onSuccess(Long result) {
                            DialogUtils.hideToast();
                            // Codes map to messages: 0 general error, 1 invalid parameters, 2 not
                            // a personal room, 3 insufficient permission, 4 submitted and awaiting
                            // review, 5 rejected as sensitive, anything else a generic retry. Only
                            // 4 closes the screen.
                            if (result == 0) {
                                showToast(getString(R.string.AbnormalError));
                            } else if (result == 1) {
                                showToast("参数不合法");
                            } else if (result == 2) {
                                showToast("非个人房间");
                            } else if (result == 3) {
                                showToast("权限不足");
                            } else if (result == 4) {
                                showToast("已提交成功，请耐心等待官方审核结果");
                                finish();
                            } else if (result == 5) {
                                showToast("您的房间背景涉及敏感信息，未能通过审核");
                            } else {
                                showToast("未知状态码，请稍后重试");
                            }
                        }
                    });
                } else {
                    showToast("上传图片失败");
                    DialogUtils.hideToast();
                }
            }
        });
    }

    /**
     * 使用选中的房间背景
     */
    public void createRoom() {
        // Sends the room id and the currently selected preset id to the server.
        ChatRoomApiImpl.getInstance().requestRoomStrStr(roomId, selectedBackgroundId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
                showToast("创建房间失败，稍后重试~");
            }

            @Override
            public void onSuccess(Long result) {
                // Result 1 is success: event 2002 is posted with the room's free-microphone value
                // and the screen closes. 2 means no permission, -1 means the room is in PK, and -2
                // and -3 map to resource messages. Null or any other value shows a generic
                // failure. Each comparison checks null first because result is a boxed Long.
                if (result != null && result == 1) {
                    MessageEvent messageEvent = new MessageEvent(2002);
                    messageEvent.setEventInt(roomInfo.getFreeMicrophone());
                    EventBus.getDefault().post(messageEvent);
                    YYSRoomBackgroundActivity.this.finish();
                } else if (result != null && result == 2) {
                    showToast(getString(R.string.NoPermission));
                } else if (result != null && result == -1) {
                    showToast("房间正在pk中~");
                } else if (result != null && result == -2) {
                    showToast(getString(R.string.TheIsSupportedTTheMoment));
                } else if (result != null && result == -3) {
                    showToast(getString(R.string.ItCentralizedNotmoment));
                } else {
                    showToast("信息更新失败，稍后重试~");
                }
            }
        });
    }

    /**
     * Turns the show type string into the numeric type the server expects, e.g. "pk_pattern"
     * becomes 10 and "assign_order" becomes 4. A null or unmatched string sends -1.
     */
    public void loadBackgrounds(String type) {
        int mType = -1;
        if ("radio_station".equals(type)) {
            mType = 5;
        } else if ("pia_pattern".equals(type)) {
            mType = 8;
        } else if ("hand_pattern".equals(type)) {
            mType = 9;
        } else if ("pk_pattern".equals(type)) {
            mType = 10;
        } else if ("good_voice".equals(type)) {
            mType = 11;
        } else if ("assign_order".equals(type)) {
            mType = 4;
        } else if ("live_room".equals(type)) {
            mType = 12;
        }
        ChatRoomApiImpl.getInstance().requestRoomByUser(mType, roomId, new DataCallback<List<ChatRoomBgDomain>>() {
            // Errors are ignored and the grid keeps whatever it already shows.
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<ChatRoomBgDomain> data) {
                // A null or empty reply keeps the existing list. A non-empty reply replaces the
                // list entirely and then reapplies the current selection.
                if (data != null && data.size() > 0) {
                    backgroundList.clear();
                    backgroundList.addAll(data);
                    adapter.notifyDataSetChanged();
                    int currentSelectedId = 1;
                    try {
                        // Falls back to 1, the same as the field's initial value, when
                        // selectedBackgroundId is not an integer.
                        currentSelectedId = Integer.parseInt(selectedBackgroundId);
                    } catch (Exception e) {
                        // Ignore parsing error
                    }
                    adapter.setSelectedId(currentSelectedId);
                }
            }
        });

    }

    private void setClickListeners() {
        backButton.setOnClickListener(this);
        useButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_use) {
            // 确认使用选中的背景
            createRoom();
        } else if (i == R.id.tv_upload_bg) {
            // 上传自定义背景
            if (photoDialog != null && !photoDialog.isShowing()) {
                photoDialog.show();
            }
        }
    }

    private void initPhotoDialog() {
        // Builds the photo source dialog once. Its window parameters are applied before the
        // camera, album and cancel buttons are looked up from its layout.
        photoDialog = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        photoDialog.setContentView(R.layout.dialog_user_info_head);
        photoDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        photoDialog.setGravity2(0);
        photoDialog.setCanceledOnTouchOutside(true);
        photoDialog.setWidthRatio(0.0);
        photoDialog.setHeightDp(-2.0f);
        photoDialog.applyWindowParams();

        cameraButton = photoDialog.findViewById(R.id.btn_user_camera);
        albumButton = photoDialog.findViewById(R.id.btn_user_album);
        cancelButton = photoDialog.findViewById(R.id.btn_user_cancel);

        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Android 6.0 there are no runtime permissions, so the camera opens
                // directly. On 6.0 and later it opens only if the check passes. The dialog closes
                // either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Android 6.0+
                    if (PermissionUtils.checkCameraPermissions(activity)) {
                        openCamera();
                    }
                } else {
                    openCamera();
                }
                photoDialog.dismiss();
            }
        });

        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage permission nothing happens and the dialog stays open. With it, a
                // single-image picker limited to JPEG, PNG, BMP and WEBP is launched with request
                // code 3005.
                if (PermissionUtils.checkStoragePermission(activity)) {
                    PickerBuilder.from(YYSRoomBackgroundActivity.this)
                            .mimeTypes(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                            .countable(false)
                            .maxSelectable(1)
                            .capture(false)
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dip85))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .theme(R.style.PhotoTheme)
                            .imageEngine(new GlideImageLoader())
                            .setOnCheckedListener(new BooleanCallback() {
                        @Override
                        public void onResult(boolean success) {
                            // The checked callback starts MatisseActivity directly with the same
                            // request code 3005, so its result lands in the same branch of
                            // onActivityResult.
                            Intent intent = new Intent(YYSRoomBackgroundActivity.this, MatisseActivity.class);
                            startActivityForResult(intent, 3005);
                        }
                    })
                            .forResult(3005);
                    photoDialog.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoDialog.dismiss();
            }
        });
    }

    private void startCrop(Uri sourceUri) {
        // The crop output always goes to the same cache file, so each crop overwrites the last
        // one. The crop uses a 1 : 1.7 aspect ratio with the scale and size limits below.
        Uri destinationUri = Uri.fromFile(new File(this.getCacheDir(), "cropped.png"));
        CropHelper.of(sourceUri, destinationUri)
                .withAspectRatio(1f, 1.7f)
                .withScale(0.6f)
                .withMaxResultSize(75, 130)
                .withActivity(YYSCropSquareActivity.class)
                .start(this);
    }

    private void handleCropError(Intent result) {
        // Shows the error carried by the crop result, or a generic message when there is none.
        final Throwable cropError = CropHelper.getError(result);
        if (cropError != null) {
            Toast.makeText(activity, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, "无法剪切选择图片,换一张图片试试", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropResult(Intent result) {
        // The cropped URI is turned into a file path because uploadImage3 passes a path to the COS
        // client.
        final Uri resultUri = CropHelper.getOutput(result);
        if (resultUri != null) {
            String file = MyUtils.getPathFromUri(activity, resultUri);
            uploadImage3(file);
        } else {
            Toast.makeText(activity, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes chain the upload flow: 3002 (camera) and 3005 (picker) both lead to
        // startCrop, 69 carries the crop output and 96 a crop error. A result code of 96 is also
        // sent to the error handler when the result is not RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3002) {
                // Camera result: image saved to externalStorageDir/photoFileName
                File sourceFile = new File(ResourceUrls.externalStorageDir + photoFileName);
                Uri sourceUri = Uri.fromFile(sourceFile);
                if (sourceUri != null) {
                    startCrop(sourceUri);
                } else {
                    Toast.makeText(activity, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 3005) {
                // Only the first picked URI is used, since the picker allows one selection.
                if (PickerBuilder.obtainUriResult(data).size() > 0) {
                    Uri originUri = PickerBuilder.obtainUriResult(data).get(0);
                    startCrop(originUri);
                }
            } else if (requestCode == 69) {
                handleCropResult(data);
            } else if (requestCode == 96) {
                handleCropError(data);
            }
        } else if (resultCode == 96) {
            handleCropError(data);
        }

        // The superclass is called after local handling, so it still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NewApi")
    public void openCamera() {
        // On devices without a camera this returns silently, with no message.
        if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return;
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The timestamped name avoids reusing an earlier capture. It is stored in the field so the
        // 3002 branch can find the file.
        photoFileName = "room_background_" + System.currentTimeMillis() + ".jpg";
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(ResourceUrls.externalStorageDir + photoFileName)));
        activity.startActivityForResult(cameraIntent, 3002);
    }
}
