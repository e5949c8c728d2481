/*
 * Lets the user pick a background for a chat room from a server-supplied grid and apply it, or
 * upload a custom image that the server then reviews. onCreate takes the room info from the intent
 * or a temp cache, requests the background list for the room's show type, builds the two-column
 * grid and the picker dialog, and wires the clicks. selectedBgId is shared by grid clicks, list
 * reloads and submitRoomBg. A custom image goes from the camera (request 3002) or the album picker
 * (3005) to startCrop, returns through onActivityResult to handleCropResult, and then goes to
 * uploadRoomBg, which stores the file through YYSCOSClient and sends the resulting URL to the
 * server.
 */
package com.alvorix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import app.image.picker.PickerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import crop.CropHelper;

import listener.BooleanCallback;

/**
 * 房间背景页
 */
public class YYSOneToOneRoomBgActivity extends YYSBaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate from the intent, or from the temp cache when the intent has none. Its crId
     * becomes roomId, its show type picks the list category, and its type decides whether the
     * upload button shows.
     */
    private ChatRoomInfoDomain roomInfo;
    private ImageView backView;
    private TextView tvUse;
    private TextView tvUploadBg;
    private RecyclerView recyclerView;
    /**
     * Backs the adapter and is refilled in place (clear plus addAll), so the adapter keeps the
     * same list reference across reloads.
     */
    private List<ChatRoomBgDomain> bgList = new ArrayList<>();
    private RoomBackGoundAdapter backgroundAdapter;
    /**
     * Square item size computed in initRecyclerView and handed to the adapter.
     */
    private LinearLayout.LayoutParams itemLayoutParams;
    private TextView btnCamera;
    private TextView btnAlbum;
    private TextView btnCancel;
    private AdaptiveDialog pickerDialog;

    /**
     * Background id kept as a string. Item clicks change it, submitRoomBg sends it, and each list
     * load parses it back to an int to highlight the selection.
     */
    private String selectedBgId = "1"; // 默认值

    /**
     * Built in openCamera and read again in onActivityResult for request 3002, so both places
     * rebuild the same file path.
     */
    private String cameraFileName = "";

    /**
     * Read from intent extras. Together with isRoomControl and the room type, it decides whether
     * tvUploadBg is visible.
     */
    private boolean isRoomCreator = false;
    private boolean isRoomControl = false;

    /**
     * Shows a long toast that serves as the progress indicator until one of the callbacks hides
     * it. A non-empty URL from the storage upload is sent to the server with the numeric room id.
     * An empty URL, a failed upload or an unreadable file ends with an error toast instead.
     */
    private void uploadRoomBg(String path) {
        DialogUtils.showToastLong(context, "上传中...");

        YYSCOSClient.getInstance().uploadImage(path, new COSUploadListener() {
            @Override
            public void upLoadSuccess(String str) {
                if (!TextUtils.isEmpty(str)) {
                    // roomId is String.valueOf(crId), so parsing it back gives the same long id.
                    ChatRoomApiImpl.getInstance().requestRoomTitle(Long.parseLong(roomId), str, new DataCallback<Long>() {
                        @Override
                        public void onError(Exception e) {
                            showToast("上传服务器失败，请稍后重试");
                            DialogUtils.hideToast();
                        }

                        @Override
                        public void onSuccess(Long paramT) {
                            DialogUtils.hideToast();
                            // Maps the server status to a message. Only status 4 (submitted and
                            // waiting for review) closes the screen, and any value outside 0 to 5
                            // gets the generic retry message.
                            if (paramT == 0) {
                                showToast(getString(R.string.AbnormalError));
                            } else if (paramT == 1) {
                                showToast("参数不合法");
                            } else if (paramT == 2) {
                                showToast("非个人房间");
                            } else if (paramT == 3) {
                                showToast("权限不足");
                            } else if (paramT == 4) {
                                showToast("已提交成功，请耐心等待官方审核结果");
                                finish();
                            } else if (paramT == 5) {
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

            @Override
            public void upLoadFailed(String error) {
                showToast("上传图片失败" + error);
                DialogUtils.hideToast();
            }

            @Override
            public void fileCannotRead() {
                showToast("文件不可用");
                DialogUtils.hideToast();
            }

            @Override
            public void onProgress(long progress, long max) {

            }
        });
    }

    /**
     * Shows the crop library's own error message when the result carries one, otherwise a generic
     * "try another picture" toast.
     */
    private void handleCropError(Intent result) {
        final Throwable cropError = CropHelper.getError(result);
        if (cropError != null) {
            Toast.makeText(context, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "无法剪切选择图片,换一张图片试试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Converts the cropped output Uri to a file path, because the upload client takes a path
     * rather than a Uri.
     */
    private void handleCropResult(Intent result) {
        Uri uri = CropHelper.getOutput(result);
        if (uri != null) {
            String path = MyUtils.getPathFromUri(context, uri);
            uploadRoomBg(path);
        } else {
            Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void bindClickListeners() {
        backView.setOnClickListener(this);
        tvUse.setOnClickListener(this);
        tvUploadBg.setOnClickListener(this);
    }

    /**
     * Builds the picker dialog once with camera, album and cancel buttons. onClick later only
     * shows it, so the same instance is reused for every upload attempt.
     */
    private void initPickerDialog() {
        pickerDialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
        pickerDialog.setContentView(R.layout.dialog_user_info_head);
        pickerDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        pickerDialog.setGravity2(0);
        pickerDialog.setCanceledOnTouchOutside(true);
        pickerDialog.setWidthRatio(0.0);
        pickerDialog.setHeightDp(-2.0F);
        pickerDialog.applyWindowParams();

        btnCamera = pickerDialog.findViewById(R.id.btn_user_camera);
        btnAlbum = pickerDialog.findViewById(R.id.btn_user_album);
        btnCancel = pickerDialog.findViewById(R.id.btn_user_cancel);

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23 and above the camera opens only if the permission check passes. The
                // dialog is dismissed in every case, even when permission is missing.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionUtils.checkCameraPermissions(context)) {
                        openCamera();
                    }
                } else {
                    openCamera();
                }
                pickerDialog.dismiss();
            }
        });

        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens and the dialog is dismissed only when the storage check passes.
                // Otherwise the dialog stays open.
                if (PermissionUtils.checkStoragePermission(context)) {
                    // Picker for a single JPEG, PNG, BMP or WEBP image with originals disabled.
                    // Its result comes back under request code 3005, the case onActivityResult
                    // hands to startCrop.
                    PickerBuilder.from(YYSOneToOneRoomBgActivity.this)
                            .mimeTypes(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                            .countable(false)
                            .maxSelectable(1)
                            .originalEnable(false)
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dip85))
                            .spanCount(1)
                            .thumbnailScale(0.85f)
                            .theme(R.style.PhotoTheme)
                            .imageEngine(new GlideImageLoader())
                            .setOnCheckedListener(new BooleanCallback() {
                                @Override
                                public void onResult(boolean value) {
                                    // The checked listener opens MatisseActivity directly under
                                    // the same request code 3005, so that result follows the same
                                    // crop path.
                                    Intent intent = new Intent(YYSOneToOneRoomBgActivity.this, MatisseActivity.class);
                                    startActivityForResult(intent, 3005);
                                }
                            })
                            .forResult(3005);
                    pickerDialog.dismiss();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerDialog.dismiss();
            }
        });
    }

    /**
     * Sizes the items for a two-column grid and sets the upload button's visibility, so the views
     * must already be bound when it runs.
     */
    private void initRecyclerView() {

        int space = context.getResources().getDimensionPixelSize(R.dimen.dip5);
        int dip5 = context.getResources().getDimensionPixelSize(R.dimen.dip5);
        DisplayMetrics displaysMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaysMetrics);
        // The screen width minus one gap and two margins, halved. For example, with a width of
        // 1080 px and a dip5 of 15 px, (1080 - 15 - 30) / 2 = 517 px per square card.
        int cardWidth = (displaysMetrics.widthPixels - space - dip5 * 2) / 2;
        itemLayoutParams = new LinearLayout.LayoutParams(cardWidth, cardWidth);

        backgroundAdapter = new RoomBackGoundAdapter(this, bgList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        // 设置 item 的布局参数
        backgroundAdapter.setColHeight(itemLayoutParams);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(backgroundAdapter);

        // A click updates both the stored id string and the adapter highlight. A null item is
        // ignored, so the previous choice stays.
        backgroundAdapter.setOnItemClickListener(new ChatRoomBgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatRoomBgDomain chatRoomBgDomain, int position) {
                if (chatRoomBgDomain != null) {
                    selectedBgId = chatRoomBgDomain.getId() + "";
                    backgroundAdapter.setSelectedId(chatRoomBgDomain.getId());
                }
            }
        });
        // Room types 1 and 2 never show the upload button. Other rooms show it only to the creator
        // or a room controller.
        if (roomInfo.getType() == 1 || roomInfo.getType() == 2) {
            tvUploadBg.setVisibility(View.GONE);
        } else {
            if (isRoomControl || isRoomCreator) {
                tvUploadBg.setVisibility(View.VISIBLE);
            } else {
                tvUploadBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Always writes to the same cache file, cropped.png, so each crop overwrites the previous one.
     * The crop uses a 1 : 1.7 frame and a result size of at most 75 × 130, and the crop screen
     * reports back through onActivityResult.
     */
    private void startCrop(Uri source) {
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped.png"));
        CropHelper.of(source, destination)
                .withAspectRatio(1f, 1.7f)
                .withScale(0.6f)
                .withMaxResultSize(75, 130)
                .withActivity(YYSCropSquareActivity.class)
                .start(this);
    }

    /**
     * Set in onCreate before any request is made, and used by the list load, the submit and the
     * upload.
     */
    private String roomId;

    /**
     * Maps the show-type string to a numeric category, and any unmatched or null type sends -1.
     * For example, "pia_pattern" gives 8 and "live_room" gives 12. Errors are ignored, and a null
     * or empty response keeps the current list. The success callback uses backgroundAdapter, so
     * initRecyclerView must have run by the time the response arrives.
     */
    public void loadBackgroundList(String showType) {
        int st = -1;
        if ("radio_station".equals(showType)) {
            //电台房
            st = 5;
        } else if ("pia_pattern".equals(showType)) {
            //pia房
            st = 8;
        } else if ("hand_pattern".equals(showType)) {
            st = 9;
        } else if ("pk_pattern".equals(showType)) {
            st = 10;
        } else if ("good_voice".equals(showType)) {
            // 好声音
            st = 11;
        } else if ("assign_order".equals(showType)) {
            // 派单房
            st = 4;
        } else if ("live_room".equals(showType)) {// 直播间房间
            st = 12;
        }
        ChatRoomApiImpl.getInstance().requestRoomByUser(st, roomId, new DataCallback<List<ChatRoomBgDomain>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<ChatRoomBgDomain> chatRoomBgDomains) {
                if (chatRoomBgDomains != null && chatRoomBgDomains.size() > 0) {
                    bgList.clear();
                    bgList.addAll(chatRoomBgDomains);
                    backgroundAdapter.notifyDataSetChanged();

                    // The selection is applied again after the refill. A selectedBgId that does
                    // not parse as an int falls back to id 1.
                    int roomBgId;
                    try {
                        roomBgId = Integer.parseInt(selectedBgId);
                    } catch (Exception e) {
                        roomBgId = 1;
                    }
                    backgroundAdapter.setSelectedId(roomBgId);
                }
            }
        });
    }

    /**
     * Sends the chosen id for the room. Status 1 applies it, and statuses 2, -1, -2 and -3 show
     * specific messages. Null or any other value falls through to the generic failure toast.
     */
    public void submitRoomBg() {
        ChatRoomApiImpl.getInstance().requestRoomNotice(roomId, selectedBgId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
                showToast("创建房间失败，稍后重试~");
            }

            @Override
            public void onSuccess(Long state) {
                if (state != null && state == 1) {
                    // Event 2038 carries the new id and is posted before finish, so listeners
                    // elsewhere can update the room background.
                    MessageEvent messageEvent = new MessageEvent(2038);
                    messageEvent.setEventStr(selectedBgId);
                    EventBus.getDefault().post(messageEvent);
                    finish();
                } else if (state != null && state == 2) {
                    showToast(getString(R.string.NoPermission));
                } else if (state != null && state == -1) {
                    showToast("房间正在pk中~");
                } else if (state != null && state == -2) {
                    showToast(getString(R.string.TheIsSupportedTTheMoment));
                } else if (state != null && state == -3) {
                    showToast(getString(R.string.ItCentralizedNotmoment));
                } else {
                    showToast("信息更新失败，稍后重试~");
                }
            }
        });
    }

    /**
     * Does nothing on a device without a camera feature. The timestamp in the file name gives each
     * capture its own file, and the result returns under request code 3002.
     */
    @SuppressLint("NewApi")
    public void openCamera() {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraFileName = "room_background_" + System.currentTimeMillis() + ".jpg";
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(ResourceUrls.externalStorageDir + cameraFileName)));
            context.startActivityForResult(takePictureIntent, 3002);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysone_to_one_room_bg);
        // The "showType" extra carries the whole serialized room info object, not just a show
        // type.
        roomInfo = (ChatRoomInfoDomain) getIntent().getSerializableExtra("showType");
        isRoomCreator = getIntent().getBooleanExtra("isRoomCreator", false);
        isRoomControl = getIntent().getBooleanExtra("isRoomControl", false);
        if (roomInfo == null) {
            roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        }
        // roomInfo must be non-null here, either from the intent or from the cache, because crId
        // and the show type are read right away.
        roomId = String.valueOf(roomInfo.getCrId());
        loadBackgroundList(roomInfo.getShowType());
        recyclerView = findViewById(R.id.recycler_view);

        backView = findViewById(R.id.back);
        tvUse = findViewById(R.id.tv_use);
        tvUploadBg = findViewById(R.id.tv_upload_bg);
        // The views are found first because initRecyclerView sets tvUploadBg's visibility and
        // bindClickListeners attaches listeners to these fields.
        initRecyclerView();
        initPickerDialog();
        bindClickListeners();
    }

    /**
     * Only RESULT_OK results are dispatched by request code, with the exception of result code 96,
     * which is also treated as a crop error. super runs after every branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3005: {
                    // Only the first picked Uri is cropped, which matches the picker's limit of
                    // one selection.
                    if (PickerBuilder.obtainUriResult(result).size() > 0) {
                        startCrop(PickerBuilder.obtainUriResult(result).get(0));
                    }
                    break;
                }

                // 裁剪完成
                case 69: {
                    handleCropResult(result);
                    break;
                }

                case 3002: {
                    // Rebuilds the capture path from cameraFileName, so it relies on openCamera
                    // having set that field for this capture.
                    Uri img = Uri.fromFile(new File(ResourceUrls.externalStorageDir + cameraFileName));
                    if (img != null) {
                        startCrop(img);
                    } else {
                        Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                // 裁剪出错
                case 96: {
                    handleCropError(result);
                    break;
                }
            }
        } else if (resultCode == 96) {
            handleCropError(result);
        }
        super.onActivityResult(requestCode, resultCode, result);
    }

    /**
     * The upload dialog is shown only when it is not already showing, so repeated taps do not
     * stack it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_use:
                submitRoomBg();
                break;
            case R.id.tv_upload_bg:
                if (pickerDialog != null && !pickerDialog.isShowing()) {
                    pickerDialog.show();
                }
                break;
        }
    }
}
