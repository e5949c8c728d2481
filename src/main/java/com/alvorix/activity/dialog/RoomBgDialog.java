/*
 * Bottom-sheet dialog for choosing a chat room's background, either a preset from the server or a
 * custom photo. showForRoom shows the dialog, stores the room id and fetches the room info. That
 * result drives loadRoomBgs, which splits presets into a static grid and an animated grid. A tap
 * on a preset resends the room's settings with the new background id through updateRoomBg. For a
 * custom image, a second small sheet offers camera or album, and the host activity's result
 * listener registered in setupDialog routes camera, picker and crop results through startCrop,
 * onCropResult and uploadImage4. The host context must be a YYSGroupKRoomActivity, since the
 * permissions, pickers and result routing cast to it, and roomInfo is shared by the grids, the
 * custom panel and the update request.
 */
package com.alvorix.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import api.ChatRoomApiImpl;
import app.callback.DataCallback;
import crop.CropHelper;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import app.image.picker.PickerBuilder;

import com.facebook.FacebookSdk;
import com.alvorix.R;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSCropSquareActivity;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.ChatRoomBgDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.GlideImageLoader;
import com.alvorix.utils.HornShape;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.Md5Utils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FullyGridLayoutManager;
import com.alvorix.widget.RoundImageView;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Tab indexes 0 and 1 show the preset grids and tab 2 shows the custom-image panel. The camera,
 * album and cancel buttons live in the separate bgDialog but use the same clickListener as the
 * tabs.
 */
public class RoomBgDialog extends AdaptiveDialog {
    private EasyRecyclerAdapter<ChatRoomBgDomain> staticAdapter;
    private EasyRecyclerAdapter<ChatRoomBgDomain> dynamicAdapter;
    private TextView staticTab, dynamicTab, mineTab;
    private RecyclerView staticRecycler, dynamicRecycler;
    private FrameLayout customBgContainer;
    private RoundImageView roomBgImage;
    private TextView customBgText;
    private String roomId;
    private ChatRoomInfoDomain roomInfo;
    private int tabIndex = 0; // 0: static, 1: dynamic, 2: mine
    /**
     * Holds the URL returned by the image upload, so the Runnable posted in uploadImage4 can pass
     * it to requestRoomTitle.
     */
    private String uploadedBgUrl;
    /**
     * These flip each time a picker opens: openMatisse clears pickWithMatisse and sets
     * pickWithSystem, and openSystemPicker does the reverse. When no picker choice is stored,
     * pickFromAlbum therefore alternates between the two on successive calls.
     */
    private boolean pickWithMatisse = true, pickWithSystem = false;
    /**
     * Crop mode passed to startCrop for album picks. Only 1002 selects the bgCropped.png file
     * name; any other value, including the int default 0, selects cropped.png.
     */
    private int cropMode;
    /**
     * Secondary bottom sheet holding the camera, album and cancel buttons. It is built in
     * setupDialog and rebuilt on demand if it is still null when the custom image is tapped.
     */
    private AdaptiveDialog bgDialog;
    private Button cameraButton, albumButton, cancelButton;

    public RoomBgDialog(Context context) {
        super(context, R.style.dialog_tran);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_room_bg_setting);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthDp(0f);
        setHeightDp(513.5f);
        applyWindowParams();
        // Runs after setContentView so findView can locate the tab, grid and custom-image views in
        // the layout.
        bindViews();
    }

    private void bindViews() {
        staticTab = (TextView) findView(R.id.tv_static);
        dynamicTab = (TextView) findView(R.id.tv_dynamic);
        mineTab = (TextView) findView(R.id.tv_mine);
        roomBgImage = (RoundImageView) findView(R.id.change_room_bg);
        customBgText = (TextView) findView(R.id.changeCustomBg);
        staticRecycler = (RecyclerView) findView(R.id.recycler_static);
        dynamicRecycler = (RecyclerView) findView(R.id.recycler_dynamic);
        customBgContainer = (FrameLayout) findView(R.id.change_room_bg_container);
        staticTab.setOnClickListener(clickListener);
        dynamicTab.setOnClickListener(clickListener);
        mineTab.setOnClickListener(clickListener);
        roomBgImage.setOnClickListener(clickListener);
        // tabIndex is still 0 here, so the dialog opens on the static grid with the other panels
        // hidden. setupDialog runs last so the picker sheet and the result listener exist before
        // the custom image can be tapped.
        updateTabs();
        setupRecyclers();
        setupDialog();
    }

    /**
     * Both grids use three columns and the same item layout and binding; they differ only in which
     * adapter a tap reads its item from. Each adapter starts with no data until loadRoomBgs fills
     * it.
     */
    private void setupRecyclers() {
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(context,3);
        staticRecycler.setLayoutManager(layoutManager);
        staticAdapter = new EasyRecyclerAdapter<ChatRoomBgDomain>(context, null) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_new_room_bg_setting_list;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, final ChatRoomBgDomain item) {
                RoundImageView imageView = (RoundImageView) holder.getImageView(R.id.roomBg);
                ImageLoader.getInstance().loadSizedWithPlaceholder(context,
                        110,150,item.getAndroidCover(), R.drawable.default_head_square_imag,imageView);

                // Outlines the item as the current background when its id, as a string, equals
                // roomInfo.getRoomBg() and no custom background is set. For example, id 12 with
                // roomBg "12" gives a 3dp border, but the same pair with a custom background URL
                // gives none.
                if(roomInfo != null && String.valueOf(item.getId()).equals(roomInfo.getRoomBg())
                        && TextUtils.isEmpty(roomInfo.getCustomBackground())) {
                    imageView.setBorderColor(Color.parseColor("#34EBDD"));
                    imageView.setNewBorderWidth(MyUtils.dipToPx(3));
                } else {
                    imageView.setBorderColor(Color.parseColor("#0034EBDD"));
                    imageView.setNewBorderWidth(MyUtils.dipToPx(0));
                }
                // The four corner shapes are drawn in the same dark translucent colour on every
                // bind, one per corner view.
                holder.getView(R.id.corner1).setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_LEFT, Color.parseColor("#E519191C"))));
                holder.getView(R.id.corner2).setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_RIGHT, Color.parseColor("#E519191C"))));
                holder.getView(R.id.view3).setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.BOTTOM_LEFT, Color.parseColor("#E519191C"))));
                holder.getView(R.id.view4).setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.BOTTOM_RIGHT, Color.parseColor("#E519191C"))));
            }
        };
        staticAdapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sends the tapped preset's numeric id, turned into a string, as the new
                // background value.
                updateRoomBg(staticAdapter.getData().get(position).getId() + "");
            }
        });
        staticRecycler.setAdapter(staticAdapter);
        FullyGridLayoutManager layoutManager1 = new FullyGridLayoutManager(context,3);
        dynamicRecycler.setLayoutManager(layoutManager1);
        dynamicAdapter = new EasyRecyclerAdapter<ChatRoomBgDomain>(context, null) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_new_room_bg_setting_list;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, final ChatRoomBgDomain item) {
                RoundImageView imageView = (RoundImageView) holder.getImageView(R.id.roomBg);
                ImageLoader.getInstance().loadSizedWithPlaceholder(context,
                        110,150,item.getAndroidCover(), R.drawable.default_head_square_imag,imageView);

                // Same highlight rule as the static grid, so the current preset is outlined
                // whichever grid it falls in.
                if(roomInfo != null && String.valueOf(item.getId()).equals(roomInfo.getRoomBg())
                        && TextUtils.isEmpty(roomInfo.getCustomBackground())) {
                    imageView.setBorderColor(Color.parseColor("#34EBDD"));
                    imageView.setNewBorderWidth(MyUtils.dipToPx(3));
                } else {
                    imageView.setBorderColor(Color.parseColor("#0034EBDD"));
                    imageView.setNewBorderWidth(MyUtils.dipToPx(0));
                }
                holder.getView(R.id.corner1).setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_LEFT, Color.parseColor("#E519191C"))));
                holder.getView(R.id.corner2).setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_RIGHT, Color.parseColor("#E519191C"))));
                holder.getView(R.id.view3).setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.BOTTOM_LEFT, Color.parseColor("#E519191C"))));
                holder.getView(R.id.view4).setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.BOTTOM_RIGHT, Color.parseColor("#E519191C"))));
            }
        };
        dynamicAdapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // A tap on an animated preset goes through the same updateRoomBg request as a
                // static one.
                updateRoomBg(dynamicAdapter.getData().get(position).getId() + "");
            }
        });
        dynamicRecycler.setAdapter(dynamicAdapter);
    }

    /**
     * Applies tabIndex to the UI. The chosen tab gets 15sp white text on the selected background,
     * and the other two get 13sp grey text on a transparent background. Exactly one of the two
     * grids or the custom container is visible. Any index other than 0 or 1 is treated as the mine
     * tab.
     */
    private void updateTabs() {
        if (tabIndex == 0) {
            staticTab.setTextSize(15);
            staticTab.setTextColor(Color.parseColor("#FFFFFF"));
            staticTab.setBackgroundResource(R.drawable.bg_edit_room_bg_select_type);

            dynamicTab.setTextSize(13);
            dynamicTab.setTextColor(Color.parseColor("#979797"));
            dynamicTab.setBackgroundResource(R.drawable.trancolor);

            mineTab.setTextSize(13);
            mineTab.setTextColor(Color.parseColor("#979797"));
            mineTab.setBackgroundResource(R.drawable.trancolor);

            dynamicRecycler.setVisibility(View.GONE);
            staticRecycler.setVisibility(View.VISIBLE);
            customBgContainer.setVisibility(View.GONE);
        } else if (tabIndex == 1) {
            dynamicTab.setTextSize(15);
            dynamicTab.setTextColor(Color.parseColor("#FFFFFF"));
            dynamicTab.setBackgroundResource(R.drawable.bg_edit_room_bg_select_type);

            staticTab.setTextSize(13);
            staticTab.setTextColor(Color.parseColor("#979797"));
            staticTab.setBackgroundResource(R.drawable.trancolor);

            mineTab.setTextSize(13);
            mineTab.setTextColor(Color.parseColor("#979797"));
            mineTab.setBackgroundResource(R.drawable.trancolor);

            dynamicRecycler.setVisibility(View.VISIBLE);
            staticRecycler.setVisibility(View.GONE);
            customBgContainer.setVisibility(View.GONE);
        } else {
            mineTab.setTextSize(15);
            mineTab.setTextColor(Color.parseColor("#FFFFFF"));
            mineTab.setBackgroundResource(R.drawable.bg_edit_room_bg_select_type);

            staticTab.setTextSize(13);
            staticTab.setTextColor(Color.parseColor("#979797"));
            staticTab.setBackgroundResource(R.drawable.trancolor);

            dynamicTab.setTextSize(13);
            dynamicTab.setTextColor(Color.parseColor("#979797"));
            dynamicTab.setBackgroundResource(R.drawable.trancolor);

            dynamicRecycler.setVisibility(View.GONE);
            staticRecycler.setVisibility(View.GONE);
            customBgContainer.setVisibility(View.VISIBLE);

            // With no room info yet, or no custom background, the panel shows the add-custom
            // placeholder and hides the caption. Otherwise it shows the caption and loads the
            // custom background URL at 110x150 with a placeholder.
            if(roomInfo == null || TextUtils.isEmpty(roomInfo.getCustomBackground())) {
                customBgText.setVisibility(View.GONE);
                roomBgImage.setImageResource(R.drawable.change_custom_room);
            } else {
                customBgText.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadSizedWithPlaceholder(context,
                        110,150,roomInfo.getCustomBackground(), R.drawable.default_head_square_imag,roomBgImage);
            }
        }
    }

    /**
     * One listener serves the three tabs, the custom image and the three buttons of bgDialog,
     * dispatched by view id. The tab branches only set tabIndex and redraw through updateTabs.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int vid = v.getId();
            if (vid == R.id.tv_static) {
                tabIndex = 0;
                updateTabs();
            } else if (vid == R.id.tv_dynamic) {
                tabIndex = 1;
                updateTabs();
            } else if (vid == R.id.tv_mine) {
                tabIndex = 2;
                updateTabs();
            } else if (vid == R.id.change_room_bg) {
                // bgDialog is normally created in bindViews, so setupDialog only runs here if it
                // is still null.
                if(bgDialog == null) setupDialog();
                bgDialog.show();
            } else if(vid == R.id.btn_user_camera){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {// 6.0才用动态权限
                    List<String> permissions = new ArrayList<>();
                    // From API 33 the camera path asks for READ_MEDIA_IMAGES and CAMERA; below
                    // that it asks for external storage read and write plus CAMERA. The camera
                    // starts only when the callback reports permissionGranted, and otherwise
                    // nothing happens.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions.add("android.permission.READ_MEDIA_IMAGES");
                        permissions.add("android.permission.CAMERA");
                    }else {
                        permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                        permissions.add("android.permission.CAMERA");
                        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                    PermissionX.init((YYSGroupKRoomActivity) context).permissions(permissions).request(new RequestCallback() {
                        @Override
                        public void onResult(boolean permissionGranted, @NonNull List<String> acceptedPermissions, @NonNull List<String> deniedPermissions) {
                            if (permissionGranted) {
                                launchCamera(cropMode);
                            }
                        }
                    });
                } else {
                    launchCamera(cropMode);
                }
            } else if (vid == R.id.btn_user_album) {
                pickFromAlbum();
            } else if (vid == R.id.btn_user_cancel) {
                // Cancel closes only bgDialog; this dialog stays open.
                bgDialog.dismiss();
            }
        }
    };

    /**
     * Builds the secondary picker sheet and wires its buttons to clickListener. It then registers
     * this dialog as the host activity's result listener, which is why the context must be a
     * YYSGroupKRoomActivity.
     */
    private void setupDialog() {
        bgDialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
        bgDialog.setContentView(R.layout.dialog_user_info_head);

        Window window = bgDialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        bgDialog.setGravity2(0);
        bgDialog.setCanceledOnTouchOutside(true);
        bgDialog.setWidthRatio(0.0);
        bgDialog.setHeightDp(137);
        bgDialog.applyWindowParams();

        cameraButton = bgDialog.findViewById(R.id.btn_user_camera);
        albumButton = bgDialog.findViewById(R.id.btn_user_album);
        cancelButton = bgDialog.findViewById(R.id.btn_user_cancel);
        cameraButton.setOnClickListener(clickListener);
        albumButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

        ((YYSGroupKRoomActivity) context).setOnActivityResultListener(new YYSGroupKRoomActivity.ActivityResultCallback() {
            @Override
            public void onActivityResult2(int i, int i1, Intent intent) {
                // Only RESULT_OK results are handled, chosen by request code. 1000039 is the code
                // from launchCamera and crops the captured file with mode 1002. 1000037 is the
                // code used by the system picker and the photo picker and crops the returned URI.
                // 100035 is the code from openMatisse and crops the first selected path. 69 and 96
                // route crop results to onCropResult and handleCropError. Any other code is
                // ignored.
                if (i1 == Activity.RESULT_OK) {
                    if (i == 69) {
                        onCropResult(intent);
                    } else if (i == 96) {
                        handleCropError(intent);
                    } else if (i == 1000039) {
                        startCrop(Uri.fromFile(new File(ResourceUrls.userBackgroundPath)), 1002);
                    } else if (i == 1000037) {
                        // A null intent carries no image URI, so nothing is cropped.
                        if (intent == null) {
                            return;
                        }
                        startCrop(intent.getData(), cropMode);
                        // Stores the picker route, 2 here and 1 after an in-app pick, so that
                        // pickFromAlbum below API 33 reuses it next time.
                        AppConfig.setJalleryVisitMethod(2);
                    } else if(i == 100035) {
                        List<String> mSelectPath = PickerBuilder.obtainPathResult(intent);
                        // maxSelectable(1) limits the in-app picker to one image, so the first
                        // path is the selection.
                        String path = mSelectPath.get(0);
                        startCrop(Uri.fromFile(new File(path)), cropMode);
                        AppConfig.setJalleryVisitMethod(1);
                    }
                }
            }
        });
        // Clears the activity's result listener when this dialog closes, so later results in the
        // host no longer reach the crop and upload steps. The listener is set on this dialog
        // rather than on bgDialog, so closing only the picker sheet keeps the routing active.
        setOnDismissListener(new OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialog) {
                ((YYSGroupKRoomActivity) context).setOnActivityResultListener(null);
            }
        });
    }

    /**
     * Opens the in-app picker for a single image, with no capture and no original-size option, and
     * expects its result under request code 100035. It flips the picker flags so the next unstored
     * choice uses the system picker, then closes bgDialog.
     */
    private void openMatisse() {
        pickWithSystem = true;
        pickWithMatisse = false;
        PickerBuilder.from((YYSGroupKRoomActivity) context)
                .createSelectionBuilder(MimeType.ofImage(), false)
                .countable(false)
                .capture(false)
                .maxSelectable(1)
                .gridExpectedSize(MyUtils.dipToPx(130))
                .captureStrategy(new CaptureStrategy(true, "com.alvorix.fileprovider"))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .originalEnable(false)
                .maxOriginalSize(10)
                .forResult(100035);
        bgDialog.dismiss();
    }

    /**
     * Starts an ACTION_PICK image chooser under request code 1000037 and flips the flags back
     * toward openMatisse. If the package manager is null it falls back to ACTION_GET_CONTENT.
     * Otherwise it starts the chooser only when at least one activity can handle it, and shows a
     * toast if the query throws. bgDialog is dismissed whether or not anything started.
     */
    private void openSystemPicker() {
        pickWithSystem = false;
        pickWithMatisse = true;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        PackageManager packageManager = ((YYSBaseActivity)context).getPackageManager();
        List<ResolveInfo> list = null;
        intent.resolveActivity(packageManager);

        if (packageManager == null) {
            Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            innerIntent.setType("image/*");
            ((YYSBaseActivity)context).startActivityForResult(innerIntent, 1000037);
        } else {
            try {
                list = packageManager.queryIntentActivities(intent, 1);
                if (list.size() > 0) {
                    ((YYSBaseActivity)context).startActivityForResult(intent, 1000037);
                }
            } catch (Exception e) {
                showToastMessage("can not get allow explore");
            }
        }
        bgDialog.dismiss();
    }

    /**
     * The query type is -1 unless the room's showType is "radio_station", which sends 5. An error,
     * or a null or empty reply, leaves both grids as they were.
     */
    private void loadRoomBgs(String showType) {
        int queryType = -1;
        if ("radio_station".equals(showType)) {
            queryType = 5;
        }
        ChatRoomApiImpl.getInstance().requestRoomByUser(queryType, roomId, new DataCallback<List<ChatRoomBgDomain>>() {
            @Override
            public void onError(Exception e) {
            }
            @Override
            public void onSuccess(List<ChatRoomBgDomain> chatRoomBgDomains) {
                if (chatRoomBgDomains != null && chatRoomBgDomains.size() > 0) {
                    List<ChatRoomBgDomain> statics = new ArrayList<>();
                    List<ChatRoomBgDomain> dynamics = new ArrayList<>();
                    for (ChatRoomBgDomain domain : chatRoomBgDomains) {
                        // Covers whose URL ends in webp or gif go to the animated grid, and
                        // anything else goes to the static grid. For example, a.gif and b.webp
                        // become dynamic and c.png static. The check is case-sensitive, so c.GIF
                        // lands in the static grid.
                        if (domain.getAndroidCover().endsWith("webp") || domain.getAndroidCover().endsWith("gif")) {
                            dynamics.add(domain);
                        } else {
                            statics.add(domain);
                        }
                    }
                    staticAdapter.setData(statics);
                    dynamicAdapter.setData(dynamics);
                }
            }
        });
    }

    /**
     * True only on API 33 and above, which is where pickFromAlbum switches to
     * MediaStore.ACTION_PICK_IMAGES.
     */
    private boolean isPhotoPickerAvailable() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks for the media read permission that matches the running API level and picks an image
     * only if the permission is granted. On API 33 and above this method uses the system photo
     * picker. Below that it reads the stored visit method: -1 falls back to the alternating flags,
     * 2 opens the system picker, and any other value opens the in-app picker. Example: on first
     * use with -1 stored, the in-app picker opens and flips the flags, and a returned image then
     * stores 1.
     */
    private void pickFromAlbum() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.READ_MEDIA_IMAGES");
        }else{
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        PermissionX.init((YYSGroupKRoomActivity) context).permissions(permissions).request(new RequestCallback() {
            @Override
            public void onResult(boolean permissionGranted, @NonNull List<String> acceptedPermissions, @NonNull List<String> deniedPermissions) {
                if (permissionGranted) {
                    if (isPhotoPickerAvailable()) {
                        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                        ((YYSGroupKRoomActivity) context).startActivityForResult(intent, 1000037);
                        bgDialog.dismiss();
                    } else {
                        if (AppConfig.getJalleryVisitMethod() == -1) {
                            if (pickWithMatisse) {
                                openMatisse();
                            } else if (pickWithSystem) {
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
     * Launches the camera only if the device reports a camera feature, passing a file URI at
     * ResourceUrls.userBackgroundPath as the output under request code 1000039. The result handler
     * crops that file with mode 1002, so the crop output is named bgCropped.png. bgDialog closes
     * even when no camera is present and nothing starts.
     */
    @SuppressLint("NewApi")
    public void launchCamera(int cm) {
        String filePath = ResourceUrls.userBackgroundPath;
        if(((YYSGroupKRoomActivity)context).getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePath)));
            ((YYSBaseActivity) context).startActivityForResult(intent, 1000039);
        }
        bgDialog.dismiss();
    }

    /**
     * Starts the crop screen from the host activity at a 1.77:1 aspect ratio, writing to a file in
     * the Facebook SDK cache directory. Mode 1002 names that file bgCropped.png, and other modes
     * name it cropped.png.
     */
    private void startCrop(Uri uri, int cropMode) {
        String filename = "cropped.png";
        if (1002 == cropMode) {
            filename = "bgCropped.png";
        }
        CropHelper.of(uri, Uri.fromFile(new File(FacebookSdk.getCacheDir(), filename)))
                .withAspectRatio(1.77f, 1f)// 16:9
                .withActivity(YYSCropSquareActivity.class)
                .start((YYSGroupKRoomActivity) context);
    }

    /**
     * Turns the crop output URI into a file path and uploads it; a null URI shows a failure toast
     * instead.
     */
    private void onCropResult(Intent result) {
        Uri resultUri = CropHelper.getOutput(result);
        if (resultUri != null) {
            String path = MyUtils.getPathFromUri(context, resultUri);
            uploadImage4(path);
        } else {
            Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the crop error's message when one is attached, otherwise a generic failure toast.
     */
    private void handleCropError(Intent result) {
        final Throwable cropError = CropHelper.getError(result);
        if (cropError != null) {
            Toast.makeText(context, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a long progress toast and uploads the file. Each failing callback hides that toast and
     * closes this dialog. On success, a non-empty URL is sent to requestRoomTitle with roomId
     * parsed as a long, so roomId must be numeric or Long.parseLong throws.
     */
    private void uploadImage4(String path) {
        DialogUtils.showToastLong(context, "上传中...");
        YYSCOSClient.getInstance().uploadImage(path, new COSUploadListener() {
            @Override
            public void fileCannotRead() {
                showToastMessage("文件不可用");
                DialogUtils.hideToast();
                dismiss();
            }

            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void upLoadSuccess(String uploadedImageUrl) {
                if (!TextUtils.isEmpty(uploadedImageUrl)) {
                    uploadedBgUrl = uploadedImageUrl;
                    ((YYSGroupKRoomActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ChatRoomApiImpl.getInstance().requestRoomTitle(Long.parseLong(roomId), uploadedBgUrl,new DataCallback<Long>() {
                                @Override
                                public void onError(Exception e) {
                                    dismiss();
                                    showToastMessage("上传服务器失败，请稍后重试");
                                    DialogUtils.hideToast();
                                }

                                @Override
                                public void onSuccess(Long result) {
                                    DialogUtils.hideToast();
                                    // Status codes: 0 shows the generic error string, 1 invalid
                                    // parameters, 2 not a personal room, 3 missing permission, 4
                                    // submitted and awaiting review, and 5 rejected as sensitive.
                                    // Any other value shows an unknown-code toast. Every code ends
                                    // with dismiss.
                                    if (result == 0) {
                                        showToastMessage(getString2(R.string.AbnormalError));
                                    } else if (result == 1L) {
                                        showToastMessage("参数不合法");
                                    } else if (result == 2) {
                                        showToastMessage("非个人房间");
                                    } else if (result == 3) {
                                        showToastMessage("权限不足");
                                    } else if (result == 4L) {
                                        showToastMessage("已提交成功，请耐心等待官方审核结果");
                                        dismiss();
                                    } else if (result == 5L) {
                                        showToastMessage("您的房间背景涉及敏感信息，未能通过审核");
                                    } else {
                                        showToastMessage("未知状态码，请稍后重试");
                                    }
                                    dismiss();
                                }
                            });
                        }
                    });
                } else {
                    showToastMessage("上传图片失败");
                }
                // This runs as soon as the Runnable is posted, before requestRoomTitle answers;
                // the request's callbacks hide the toast again.
                DialogUtils.hideToast();
            }

            @Override
            public void upLoadFailed(String errMsg) {
                showToastMessage("上传图片失败" + errMsg);
                DialogUtils.hideToast();
                dismiss();
            }
        });
    }
    /**
     * Loads the room info for roomId. On success it stores the result in roomInfo before calling
     * loadRoomBgs, so the grids bind with the current background available for highlighting. A
     * null result or an error leaves roomInfo and the grids unchanged.
     */
    private void fetchRoomInfo() {
        ChatRoomApiImpl.getInstance().requestRoomStrCb(roomId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception e) {
                LogUtils.debug("pullChatRoomInfo() onError()");
            }
            @Override
            public void onSuccess(ChatRoomInfoDomain result) {
                if (result == null) {
                    return;
                }
                roomInfo = result;
                loadRoomBgs(roomInfo.getShowType());
            }
        });
    }
    /**
     * Resends the room's current privacy, title, password hash, state, tone quality, free-mic,
     * personal-show and show-type values, with bgUrl as the only new value. For that reason
     * roomInfo must already be loaded by fetchRoomInfo. The password is passed through
     * Md5Utils.md5Middle16 before sending.
     */
    private void updateRoomBg(final String bgUrl) {
        ChatRoomApiImpl.getInstance().requestRoomUpdate(roomId, roomInfo.getIsPrivateRoom(),roomInfo.getRoomTitle(),
                bgUrl,Md5Utils.md5Middle16(roomInfo.getRoomPwd()), roomInfo.getState(),
                roomInfo.getToneQuality()
                , roomInfo.getFreeMicrophone()
                , roomInfo.getPersonalRoomShow(), roomInfo.getShowType(), new DataCallback<Long>() {
                    @Override
                    public void onError(Exception e) {
                        showToastMessage("信息更新失败，稍后重试~");
                    }

                    @Override
                    public void onSuccess(Long result) {
                        // Result 1 is success: it posts a MessageEvent with code 2002 carrying the
                        // free-mic value and closes the dialog. Results 2, -1, -2 and -3 show
                        // their own messages and leave the dialog open. Null and any other value
                        // show the generic failure toast.
                        if (result != null && result == 1) {
                            MessageEvent event = new MessageEvent(2002);
                            event.setEventInt(roomInfo.getFreeMicrophone());
                            EventBus.getDefault().post(event);
                            dismiss();
                        } else if (result != null && result == 2) {
                            showToastMessage(getString2(R.string.NoPermission));
                        } else if (result != null && result == -1) {
                            showToastMessage("房间正在pk中~");
                        } else if (result != null && result == -2) {
                            showToastMessage(getString2(R.string.TheIsSupportedTTheMoment));
                        } else if (result != null && result == -3) {
                            showToastMessage(getString2(R.string.ItCentralizedNotmoment));
                        } else {
                            showToastMessage("信息更新失败，稍后重试~");
                        }
                    }
                });
    }

    /**
     * show() comes first so the first show creates the views. roomId must be set before
     * fetchRoomInfo, because that request sends it.
     */
    public void showForRoom(String roomId) {
        this.show();
        this.roomId = roomId;
        fetchRoomInfo();
    }
}
