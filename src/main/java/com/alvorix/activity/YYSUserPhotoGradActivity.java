/*
 * Shows a user's photos as a three-column grid paged from ImageApi, and for the signed-in user's
 * own album lets them add photos by camera or gallery and delete them by long press. onCreate
 * reads the user id, decides whether the album is the viewer's own, builds the grid and the
 * add-photo dialog, then loads the first page. photoList is the one list shared by the adapter,
 * the click handlers and the paging code; for an own album its index 0 holds the "addPhoto"
 * sentinel, which is drawn as the add tile. A new photo flows from onActivityResult through
 * uploadPhoto to YYSCOSClient, and the returned key goes to submitPhoto for review, after which
 * the list reloads.
 */
package com.alvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.AppDirectories;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.StatusBarHelper;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.FixGridLayoutManager;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

import permission.Permission;

import api.ImageApi;

/**
 * 用户相册展示界面
 */

public class YYSUserPhotoGradActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private TextView titleView;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView photoRecyclerView;
    private LinearLayout emptyLayout;
    /**
     * Backed directly by photoList, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private EasyRecyclerAdapter<String> photoAdapter;
    private AdaptiveDialog actionDialog;
    /**
     * Side length in pixels of each square grid cell, computed once in setupRecyclerView and
     * applied to every bound item.
     */
    private int itemSize;
    /**
     * Server image keys in display order, plus the "addPhoto" sentinel at index 0 when isOwnAlbum
     * is true.
     */
    private ArrayList<String> photoList = new ArrayList<>();

    private long userId;
    /**
     * Set in initViews: true only when userId is positive and equals the current user's id.
     */
    private boolean isOwnAlbum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userphoto_list);
        // A missing extra yields 0, which initViews always treats as another user's album.
        userId = getIntent().getLongExtra("mainpageyyid", 0);
        // initViews must run before setupRecyclerView, because the grid setup reads isOwnAlbum to
        // insert the sentinel and to bind the add tile.
        initViews();
        setupRecyclerView();
        // The dialog is built here so it exists before the add tile can be clicked.
        showPhotoDialog();
        // Passing true requests offset 0 and replaces the list contents.
        loadPhotos(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupRecyclerView() {
        // Screen width less two 5dp margins, split into three columns; for example if dipToPx(5)
        // returns 15 on a 1080-pixel-wide screen, each cell is (1080 - 30) / 3 = 350 pixels.
        itemSize = (getResources().getDisplayMetrics().widthPixels - MyUtils.dipToPx(5) * 2) / 3;
        FixGridLayoutManager gridLayoutManager = new FixGridLayoutManager(mContext, 3);
        photoRecyclerView.setLayoutManager(gridLayoutManager);
        if (isOwnAlbum) {
            // Added before the first load, so an own album shows the add tile even if the server
            // returns nothing.
            photoList.add(0, "addPhoto");
        }
        photoRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int space = MyUtils.dipToPx(3);
                // 按item所在列设置间距
                if (position % 3 == 0 || position == 0) {
                    outRect.left = 0;
                    outRect.right = space;
                    outRect.bottom = 0;
                    outRect.top = space;
                } else {
                    if ((position + 1) % 3 == 0) {
                        outRect.left = space;
                        outRect.right = 0;
                        outRect.bottom = 0;
                        outRect.top = space;
                    } else {
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.bottom = 0;
                        outRect.top = space;
                    }
                }

            }
        });
        photoAdapter = new EasyRecyclerAdapter<String>(getContext(), photoList) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_user_photo_grid_list;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, String photo) {
                ImageView imageView = holder.getImageView(R.id.photo_img);
                // The cast requires the ImageView's parent in item_user_photo_grid_list to be a
                // LinearLayout; any other parent type throws ClassCastException here.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.height = itemSize;
                layoutParams.width = itemSize;
                imageView.setLayoutParams(layoutParams);
                // Only index 0 of an own album can be the sentinel, so other positions always load
                // a real image.
                if (isOwnAlbum && position == 0 && "addPhoto".equals(photoList.get(0))) {
                    imageView.setImageResource(R.drawable.express_add);
                } else {
                    // Asks for a 120x120 variant of the stored image key before handing the
                    // resulting path to the loader.
                    String uri = YYSCOSClient.getInstance().pullSizeImagePath(YYSUserPhotoGradActivity.this.getContext(), photo, 120, 120);
                    ImageLoader.getInstance().loadPlaceholderImage(context, uri, R.drawable.chat_album, imageView);
                }
            }
        };
        photoRecyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position < photoList.size()) {
                    // Tapping the add tile opens the camera/gallery dialog instead of the viewer.
                    if (isOwnAlbum && position == 0 && "addPhoto".equals(photoList.get(0))) {
                        if (actionDialog != null && !actionDialog.isShowing()) {
                            actionDialog.show();
                        }
                    } else {
                        String uri = photoList.get(position);
                        Intent intent = new Intent(getContext(), YYSImageDetailActivity.class);
                        intent.putExtra("uri", uri);
                        // Works on a copy so removing the sentinel for the viewer leaves photoList
                        // intact.
                        ArrayList<String> imgs = new ArrayList<>();
                        imgs.addAll(photoList);
                        if (isOwnAlbum && "addPhoto".equals(imgs.get(0))) {
                            imgs.remove(0);
                        }
                        intent.putStringArrayListExtra("imgs", imgs);
                        startActivity(intent);
                    }
                }
            }
        });
        // Long-press delete is registered only for the current user's own id; this check omits the
        // positive-id test used in initViews.
        if (userId == Sheng.getInstance().getCurrentUser().getSsId()) {
            photoAdapter.setOnItemLongClickListener(new EasyRecyclerAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, final int position) {
                    // The add tile cannot be deleted.
                    if (position < photoList.size() && !"addPhoto".equals(photoList.get(position))) {
                        DialogUtils.showMsgDialogWithWindow(getContext(), "是否删除该图片？", new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The adapter position counts the sentinel, so it indexes
                                // photoList directly without adjustment.
                                deletePhoto(position);
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                    }
                }
            });
        }
    }

    private void initViews() {
        backButton = (ImageView) findView(R.id.back_button);
        titleView = (TextView) findView(R.id.title_view);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_layout);
        photoRecyclerView = (RecyclerView) findView(R.id.photo_recycler_view);
        emptyLayout = (LinearLayout) findView(R.id.empty_layout);
        backButton.setOnClickListener(this);
        if (userId > 0 && userId == Sheng.getInstance().getCurrentUser().getSsId()) {
            titleView.setText("我的相册");
            isOwnAlbum = true;
        } else {
            titleView.setText("TA的相册");
            isOwnAlbum = false;
        }
        // Pull-down reloads from the start; pulling up past the end appends the next page.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadPhotos(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadPhotos(false);
            }
        });
    }

    private void showPhotoDialog() {
        actionDialog = new AdaptiveDialog(getContext(), R.style.send_gift_dialog);
        actionDialog.setContentView(R.layout.dialog_user_info_head);
        actionDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        actionDialog.setGravity2(0);
        actionDialog.setCanceledOnTouchOutside(true);
        actionDialog.setWidthRatio(0.0);
        actionDialog.setHeightDp(137.0F);
        actionDialog.applyWindowParams();

        // All three buttons come from dialog_user_info_head and share dialogClickListener, which
        // switches on the view id.
        Button btnUserCamera = (Button) actionDialog.findViewById(R.id.btn_user_camera);
        Button btnUserAlbum = (Button) actionDialog.findViewById(R.id.btn_user_album);
        Button btnUserCancel = (Button) actionDialog.findViewById(R.id.btn_user_cancel);

        btnUserCamera.setOnClickListener(dialogClickListener);
        btnUserAlbum.setOnClickListener(dialogClickListener);
        btnUserCancel.setOnClickListener(dialogClickListener);
    }

    private View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_user_camera:
                    // 打开照相机
                    actionDialog.dismiss();
                    // On API 23 and above the camera starts only when checkCameraPermissions
                    // returns true; otherwise this click does nothing further.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (PermissionUtils.checkCameraPermissions(mContext)) {
                            launchCamera();
                        }
                    } else {
                        launchCamera();
                    }
                    break;
                case R.id.btn_user_album:
                    // 相册
                    actionDialog.dismiss();
                    String[] per = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // requestEach emits one Permission per requested name, so this subscriber runs
                    // once for the single storage permission.
                    new RxPermissions(YYSUserPhotoGradActivity.this)
                            .requestEach(per)
                            .subscribe((Permission permission) -> {
                                if (permission.granted){
                                    pickFromGallery();
                                }else if (permission.shouldShowRequestPermissionRationale){
                                    Toast.makeText(mContext,  getString(R.string.ThisFeatureRequiresPermissions), Toast.LENGTH_SHORT).show();
                                }else{
                                    // Reached when the permission is denied and no rationale is to
                                    // be shown, so the user is pointed to the storage setting
                                    // through a dialog.
                                    DialogUtils.showEmptyDialog(YYSUserPhotoGradActivity.this,getString(R.string.ThisFeatureToStorage));
                                }
                            });

                    break;
                case R.id.btn_user_cancel:
                    // 取消
                    if (actionDialog != null && actionDialog.isShowing()) {
                        actionDialog.dismiss();
                    }
                    break;
            }
        }
    };

    private void launchCamera() {
        // The same cache path is rebuilt in onActivityResult for request 10036; the two must stay
        // in step or the upload reads the wrong file.
        File fileTemp = new File(AppDirectories.getInstance().getChatPicCachePath() + "temp.jpg");
        try {
            // fileTemp不存在的时候, 调用createNewFile()方法才返回true
            fileTemp.createNewFile();
            // If createNewFile throws, the camera is not started and only a stack trace is
            // printed.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            // 指定调用相机拍照后照片的储存路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileTemp));
            // 拍照请求码
            startActivityForResult(intent, 10036);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10035 comes from pickFromGallery and 10036 from launchCamera.
        switch (requestCode) {
            // 相册选择
            case 10035:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    try {
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        // The DATA column yields a file-system path, which uploadPhoto needs for
                        // rotation checks and upload.
                        Cursor cursor = MediaStore.Images.Media.query(getContext().getContentResolver(), uri, filePathColumn);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String picturePath = cursor.getString(columnIndex);
                        // Any exception inside this try is swallowed, so a failed lookup ends with
                        // no upload and no message.
                        uploadPhoto(picturePath);
                        cursor.close();
                    } catch (Exception e) {
                    }
                }
                break;
            // 拍照
            case 10036:
                if (resultCode == RESULT_OK) {
                    // The camera wrote its result to the EXTRA_OUTPUT file set in launchCamera, so
                    // the returned intent is not read.
                    File fileTemp = new File(AppDirectories.getInstance().getChatPicCachePath() + "temp.jpg");
                    uploadPhoto(fileTemp.getAbsolutePath());
                }
                break;
            default:
                break;
        }
    }

    // 从相册选择
    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        PackageManager packageManager = mContext.getPackageManager();
        intent.resolveActivity(packageManager);
        if (packageManager == null) {
            Intent intentGC = new Intent(Intent.ACTION_GET_CONTENT);
            intentGC.setType("image/*");
            startActivityForResult(intentGC, 10035);
        } else {
            try {
                // The picker starts only if at least one activity answers ACTION_PICK for images;
                // any exception while querying shows a toast instead.
                if (packageManager.queryIntentActivities(intent, 1).size() > 0) {
                    startActivityForResult(intent, 10035);
                } else {
                    showToast(getString(R.string.YourDeviceDoesManagerTryAgain));
                }
            } catch (Exception e) {
                showToast(getString(R.string.UnableToEnterManager));
            }
        }
    }

    private void uploadPhoto(String path) {
        // 按图片旋转角度纠正方向
        int degree = StatusBarHelper.readImageRotation(path);
        // A rotated copy is written to the cache before upload, so the stored image is
        // already upright. Nothing changes when no rotation is found.
        String uploadPath = path;
        // A degree of 0 uploads the original file untouched.
        if (degree > 0) {
            Bitmap bitmap = StatusBarHelper.loadSampledBitmap(path);
            Bitmap rotate = StatusBarHelper.rotateBitmap(bitmap, degree);
            uploadPath = AppDirectories.getInstance().getChatPicCachePath() + "rotate.jpg";
            StatusBarHelper.saveBitmap(rotate, uploadPath);
        }
        // The upload runs asynchronously; only a non-null key from upLoadSuccess continues the
        // flow.
        YYSCOSClient.getInstance().uploadImage(uploadPath, new COSUploadListener() {
            @Override
            public void onProgress(long complete, long target) {
            }

            @Override
            public void upLoadSuccess(String path) {
                // A null key ends the flow silently with no review submission.
                if (path != null) {
                    submitPhoto(path);
                }
            }

            @Override
            public void fileCannotRead() {
                showToast("文件不可用");
            }

            @Override
            public void upLoadFailed(String error) {

            }
        });
    }

    private void loadPhotos(final boolean isLoadMore) {
        // The flag set to true requests offset 0; otherwise the offset is the count of real
        // photos, skipping the sentinel. Example: an own album holding the sentinel plus 24 photos
        // requests offset 25 - 1 = 24 with page size 24.
        ImageApi.getInstance().getSsImageList(userId, isLoadMore ? 0 : photoList.size() - (isOwnAlbum ? 1 : 0), 24, new DataCallback<List<String>>() {
            @Override
            public void onError(Exception error) {
                // Ends whichever indicator is active: the refresh one if a pull-down is running,
                // otherwise the load-more one.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                if (photoList.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(List<String> paths) {
                // A null or empty page leaves photoList unchanged, even on a refresh from offset
                // 0.
                if (paths != null && paths.size() > 0) {
                    if (isLoadMore) {
                        // A refresh replaces the list, which also removes the sentinel until it is
                        // re-added below.
                        photoList.clear();
                    }
                    photoList.addAll(paths);
                    if (isOwnAlbum) {
                        // Restores the sentinel after a clear; on an append it is already at index
                        // 0, so it is not duplicated.
                        if (!"addPhoto".equals(photoList.get(0))) {
                            photoList.add(0, "addPhoto");
                        }
                    }
                    photoAdapter.notifyDataSetChanged();
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // For an own album the sentinel keeps photoList non-empty, so the empty layout
                // stays hidden.
                if (photoList.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
        }
    }

    public void submitPhoto(String imgKey) {
        ImageApi.getInstance().uploadImageForReview(imgKey, new DataCallback<Long>() {
            @Override
            public void onError(Exception error) {
                showToast("上传失败");
            }

            @Override
            public void onSuccess(Long result) {
                // Only 1 counts as accepted; the list then reloads from offset 0, and any other
                // value shows a failure toast.
                if (result == 1) {
                    showToast("图片已提交成功，请耐心等待官方审核结果");
                    loadPhotos(true);
                } else {
                    showToast("上传图片失败，请稍后重试");
                }
            }
        });
    }

    public void deletePhoto(final int position) {
        // Sends the stored key at this position to ImageApi.uploadImage; the position includes the
        // sentinel slot, so it matches photoList directly.
        ImageApi.getInstance().uploadImage(photoList.get(position), new DataCallback<Long>() {
            @Override
            public void onError(Exception error) {
                showToast("删除异常");
            }

            @Override
            public void onSuccess(Long result) {
                if (result == 1) {
                    // Re-checked because the list may have been reloaded or shortened while the
                    // request was pending.
                    if (position < photoList.size()) {
                        photoList.remove(position);
                        photoAdapter.notifyDataSetChanged();
                        showToast("删除成功");
                    }
                } else if (result == 2) {
                    showToast("登录失效，请重新登录");
                }
            }
        });
    }
}
