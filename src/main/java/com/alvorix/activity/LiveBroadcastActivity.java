/*
 * Lets a room owner prepare and start a live broadcast. It fetches the room's detail, fills the
 * form from it (cover image, title, fans-notification switch, announcement, family binding) and
 * loads the tags the user can pick from. On the start button it validates the inputs, settles the
 * family-or-personal choice and asks the server to begin the live. onCreate finds the views, wires
 * the listeners, requests the detail and builds the cover-picker dialog; crId, announcement and
 * most of detailDomain hold their defaults until the detail response arrives. A new cover goes
 * from camera or album through a square crop to an upload and a server call, with each step's
 * result routed through onActivityResult request codes.
 */
package com.alvorix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.LiveLabelDialog;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.activity.viewdomain.LiveRoomTagDomain;
import com.alvorix.adapter.LiveLabelAdapter;
import com.alvorix.domain.LiveRoomDetailDomain;
import com.alvorix.domain.SSChatRoomLiveInfo;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;

import api.ChatRoomApiImpl;

import app.callback.DataCallback;

import permission.Permission;

import crop.CropHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for both the form and the cover dialog's buttons. It also
 * receives tag taps from the label adapter through onItemLongClick and tag picks from
 * LiveLabelDialog through onLabelChanged.
 */
public class LiveBroadcastActivity extends YYSBaseActivity implements View.OnClickListener, ViewPositionCallback, LiveLabelDialog.OnLabelChangeListener {

    private UserDomain currentUser;
    private RecyclerView recyclerView;
    private ImageView backView;
    private RelativeLayout headLayout;
    private RoundImageView roundImageView;
    private TextView labelText;
    private EditText titleEdit;
    private TextView startBroadcastBtn;
    private RelativeLayout announcementLayout;
    private TextView announcementText;
    private ImageView notifyChooseView;
    private TextView title0Text;
    private ImageView announcementView;
    private ImageView feedbackView;
    private LinearLayout unbindLayout;
    private ImageView choiceView0;
    private ImageView choiceView1;
    private TextView choiceText1;
    private TextView textView0;
    private TextView title1Text;


    private AdaptiveDialog headDialog;
    private Button cameraBtn;
    private Button albumBtn;
    private Button cancelBtn;

    /**
     * This list is bound to the adapter and holds up to three server tags followed by a trailing
     * "more" entry with id -98. Slot 0 can be replaced by a tag picked from the full list.
     */
    private ArrayList<LiveRoomTagDomain> shownLabels = new ArrayList<>();
    /**
     * Holds every tag returned by the server. Positions reported by the tag dialog index into this
     * list, not into shownLabels.
     */
    private ArrayList<LiveRoomTagDomain> allLabels = new ArrayList<>();

    private FlexboxLayoutManager layoutManager;

    private LiveLabelAdapter labelAdapter;
    private LiveLabelDialog labelDialog;
    /**
     * Starts as a fresh instance and is replaced when requestDetail succeeds. Until then every
     * getter returns whatever a new LiveRoomDetailDomain holds.
     */
    private LiveRoomDetailDomain detailDomain = new LiveRoomDetailDomain();

    /**
     * Index into shownLabels of the checked tag. -1 means nothing has been chosen yet, and
     * loadLabels then falls back to slot 0.
     */
    private int choiceLabelPosition = -1;
    /**
     * Stays empty until the detail carries a cover, or an upload returns code 4 or 6. The start
     * button refuses to proceed while it is empty.
     */
    private String headImgUrl = "";
    /**
     * true selects the family option and false selects personal. initView clears it when the join
     * state is not 1, and the family dialogs in setFamilyState also set it to false.
     */
    private boolean isFamilySelect = true;
    private String joinFamilyTips;
    private String announcement;
    private TextView choiceLabelText;
    private long crId;
    private String title;
    private long labelId;
    /**
     * Filled from the detail's family room id. The start-confirm dialog overwrites it with -1 for
     * the personal choice, which setFamilyId sends to the server and also uses to pick the "bound"
     * text.
     */
    private int familyId;

    /**
     * Caches the layout's views and the current user. It has to run before setListener and before
     * any callback touches these fields.
     */
    private void findView() {
        currentUser = Sheng.getInstance().getCurrentUser();
        recyclerView = findViewById(R.id.rv_live_label);
        backView = findViewById(R.id.iv_back);
        titleEdit = findViewById(R.id.et_live_title);
        notifyChooseView = findViewById(R.id.im_notify_choose);
        roundImageView = findViewById(R.id.im_live_head);
        title0Text = findViewById(R.id.tv_live_title_audit);
        feedbackView = findViewById(R.id.im_feedback);
        announcementView = findViewById(R.id.im_announcement);
        announcementLayout = findViewById(R.id.rl_announcement);
        announcementText = findViewById(R.id.tv_announcement);
        startBroadcastBtn = findViewById(R.id.tv_start_broadcast);
        headLayout = findViewById(R.id.rl_head);
        choiceView0 = findViewById(R.id.family_is_choose);
        choiceView1 = findViewById(R.id.personal_is_choose);
        textView0 = findViewById(R.id.tv_family);
        unbindLayout = findViewById(R.id.ll_family);
        title1Text = findViewById(R.id.tv_family_title);
    }

    /**
     * Shows CropHelper's error message as a long toast when one is present; otherwise it shows a
     * short generic "could not crop, try another image" toast.
     */
    private void handleCROP(Intent result) {
        Throwable err = CropHelper.getError(result);
        if (err != null) {
            Toast.makeText(mContext, err.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mContext, "无法剪切选择图片,换一张图片试试", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Copies the room id, title, tag id, family id and announcement into fields, then sets each
     * view from the detail's state flags.
     */
    private void initView() {
        if (detailDomain != null) {
            crId = detailDomain.getRoomInfo().getCrId();
            title = detailDomain.getRoomInfo().getRoomTitle();
            labelId = detailDomain.getLiveTagId();
            familyId = detailDomain.getFamilyRoomId();
            announcement = detailDomain.getRoomInfo().getRoomAffiche();
            // Icon state 0 hides the review label; any other value shows it with the
            // pending-review text.
            if (detailDomain.getRoomIconState() == 0) {
                title0Text.setVisibility(View.GONE);
            } else {
                title0Text.setVisibility(View.VISIBLE);
                title0Text.setText("审核中");
            }
            // Switch value 1 draws the open icon and any other value the closed one.
            // changeFansState uses the same mapping.
            if (detailDomain.getInformFansSwitch() == 1) {
                notifyChooseView.setBackground(getContext().getResources().getDrawable(R.drawable.noyify_fan_open));
            } else {
                notifyChooseView.setBackground(getContext().getResources().getDrawable(R.drawable.notify_fans_close));
            }
            // A non-empty server cover counts as already uploaded, so headImgUrl is filled and the
            // start check on the cover passes.
            if (!TextUtils.isEmpty(detailDomain.getRoomIconLive())) {
                headImgUrl = detailDomain.getRoomIconLive();
                ImageLoader.getInstance().loadPlaceholderImage(mContext, detailDomain.getRoomIconLive(), R.drawable.live_broad_background, roundImageView);
            }
            if (!TextUtils.isEmpty(title)) {
                titleEdit.setText(title);
            }
            // Join state 1 shows the family's show id and title. Any other state pre-selects the
            // personal option and repaints the two choice icons to match.
            if (detailDomain.getJoinFamilyState() == 1) {
                title1Text.setText("ID:" + detailDomain.getFamilyRoomShowId() + "  " + detailDomain.getFamilyRoomTitle());
            } else {
                isFamilySelect = false;
                choiceView0.setBackground(getResources().getDrawable(R.drawable.join_family_unchoose));
                choiceView1.setBackground(getResources().getDrawable(R.drawable.jion_family_bg));
            }
            // Bind state 0 leaves the family/personal choice open. Any other value hides the
            // choice and shows the bound text, where familyId -1 means a personal host.
            if (detailDomain.getBindFamilyState() == 0) {
                unbindLayout.setVisibility(View.VISIBLE);
                textView0.setVisibility(View.GONE);
            } else {
                unbindLayout.setVisibility(View.GONE);
                textView0.setVisibility(View.VISIBLE);
                if (familyId == -1) {
                    textView0.setText("已绑定个人主播");
                } else {
                    textView0.setText("已绑定" + detailDomain.getFamilyRoomTitle() + "(" + detailDomain.getFamilyRoomShowId() + ")");
                }
            }
        }
    }

    /**
     * Fetches the room detail. loadLabels only starts a request; its callback reads
     * detailDomain.getLiveTagId to pre-check the room's tag, so it depends on the detail being
     * assigned before the tag response arrives. On error nothing happens and the form keeps its
     * initial state.
     */
    private void requestDetail() {
        ChatRoomApiImpl.getInstance().requestRoomDetail(new DataCallback<LiveRoomDetailDomain>() {

            @Override
            public void onSuccess(LiveRoomDetailDomain data) {
                loadLabels();
                detailDomain = data;
                initView();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Form controls only; the dialog's buttons are wired in setupDialog, because the dialog does
     * not exist yet at this point.
     */
    private void setListener() {
        backView.setOnClickListener(this);
        announcementLayout.setOnClickListener(this);
        startBroadcastBtn.setOnClickListener(this);
        notifyChooseView.setOnClickListener(this);
        headLayout.setOnClickListener(this);
        choiceView0.setOnClickListener(this);
        choiceView1.setOnClickListener(this);
    }


    /**
     * Uploads the local file through YYSCOSClient, then passes the returned URL and crId to
     * requestRoomAdminId. The Long result chooses the outcome. The "uploading" toast shown first
     * is hidden on every path, including upload failure and an unreadable file.
     */
    private void uploadFile(final String filePath) {
        DialogUtils.showToastLong(mContext, "上传中...");
        YYSCOSClient.getInstance().uploadImage(filePath, new COSUploadListener() {
            @Override
            public void upLoadSuccess(final String imgUrl) {
                // An empty URL from a successful upload is treated the same as a failed upload.
                if (!TextUtils.isEmpty(imgUrl)) {
                    ChatRoomApiImpl.getInstance().requestRoomAdminId(crId, imgUrl, new DataCallback<Long>() {
                        @Override
                        public void onSuccess(Long data) {
                            DialogUtils.hideToast();
                            // Only codes 4 and 6 adopt the new URL as the cover and reload the
                            // image. Code 4 also shows the pending-review label and a "submitted"
                            // toast, while code 6 hides the label. Every other code only shows a
                            // toast.
                            if (data == 0) {
                                showToast(getString(R.string.AbnormalError));
                            } else if (data == 1) {
                                showToast("参数不合法");
                            } else if (data == 2) {
                                showToast("非个人房间");
                            } else if (data == 3) {
                                showToast("权限不足");
                            } else if (data == 4) {
                                headImgUrl = imgUrl;
                                ImageLoader.getInstance().loadPlaceholderImage(mContext, headImgUrl, R.drawable.live_broad_background, roundImageView);
                                title0Text.setVisibility(View.VISIBLE);
                                title0Text.setText("审核中");
                                showToast("已提交成功，请耐心等待官方审核结果");
                            } else if (data == 5) {
                                showToast("您的房间背景涉及敏感信息，未能通过审核");
                            } else if (data == 6) {
                                headImgUrl = imgUrl;
                                ImageLoader.getInstance().loadPlaceholderImage(mContext, headImgUrl, R.drawable.live_broad_background, roundImageView);
                                title0Text.setVisibility(View.GONE);
                            } else {
                                showToast("未知状态码，请稍后重试");
                            }
                            DialogUtils.hideToast();
                        }

                        @Override
                        public void onError(Exception e) {
                            showToast("上传服务器失败，请稍后重试");
                            DialogUtils.hideToast();
                        }
                    });
                } else {
                    showToast("上传图片失败");
                    DialogUtils.hideToast();
                }
            }

            @Override
            public void upLoadFailed(String errMsg) {
                showToast("上传图片失败" + errMsg);
                DialogUtils.hideToast();
            }

            @Override
            public void fileCannotRead() {
                showToast("文件不可用");
                DialogUtils.hideToast();
            }

            @Override
            public void onProgress(long current, long total) {
            }
        });
    }

    /**
     * Builds an ACTION_PICK intent for images. It starts the picker with request 3001 only when
     * some activity can handle it; onActivityResult then sends the returned URI to crop. The cover
     * dialog is dismissed on every path.
     */
    private void openAlbum() {
        //Open the gallery
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        PackageManager packageManager = getPackageManager();
        intent.resolveActivity(packageManager);
        // The ACTION_GET_CONTENT fallback also uses 3001, so both pickers land in the same album
        // branch of onActivityResult.
        if (packageManager == null) {
            Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            innerIntent.setType("image/*");
            startActivityForResult(innerIntent, 3001);
        } else {
            try {
                //Check if there is a program to match
                if (packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES).size() > 0) {
                    //Open the gallery with request code 3001
                    startActivityForResult(intent, 3001);
                } else {
                    showToast(getString(R.string.YourDeviceDoesManagerTryAgain));
                }
            } catch (Exception e) {
                showToast(getString(R.string.UnableToEnterManager));
            }

        }
        headDialog.dismiss();
    }

    /**
     * Builds the bottom cover-picker dialog, 137dp tall and dismissible by tapping outside. Its
     * three buttons share onClick with the form.
     */
    private void setupDialog() {
        headDialog = new AdaptiveDialog(this, R.style.send_gift_dialog);
        headDialog.setContentView(R.layout.dialog_user_info_head);
        headDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        headDialog.setGravity2(0);
        headDialog.setCanceledOnTouchOutside(true);
        headDialog.setWidthRatio(0.0D);
        headDialog.setHeightDp(137.0F);
        headDialog.applyWindowParams();
        cameraBtn = headDialog.findViewById(R.id.btn_user_camera);
        albumBtn = headDialog.findViewById(R.id.btn_user_album);
        cancelBtn = headDialog.findViewById(R.id.btn_user_cancel);
        cameraBtn.setOnClickListener(this);
        albumBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * Turns the crop output URI into a file path and uploads it. A missing URI stops here with a
     * toast, so nothing is uploaded.
     */
    private void handleCOMPLETE(Intent result) {
        Uri resultUri = CropHelper.getOutput(result);
        String path = null;
        if (resultUri != null) {
            path = MyUtils.getPathFromUri(mContext, resultUri);
            uploadFile(path);
        } else {
            Toast.makeText(mContext, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs once for each permission emission from RxPermissions. If granted it opens the album. If
     * denied and a rationale should be shown, it shows a short toast. If denied with the rationale
     * flag false, which Android reports once the user has chosen not to be asked again, it shows a
     * dialog instead.
     */
    private void handlePERMISSIONRESQUEST(Permission permission) throws Exception {
        if (permission.granted) {
            openAlbum();
        } else {
            if (permission.shouldShowRequestPermissionRationale) {
                Toast.makeText(mContext, getString(R.string.ThisFeatureRequiresPermissions), Toast.LENGTH_SHORT).show();
            } else {
                DialogUtils.showEmptyDialog(this, getString(R.string.ThisFeatureToStorage));
            }
        }
    }

    /**
     * Crops the source to a 1:1 square written to cropped.png in the cache directory, using
     * YYSCropSquareActivity. onActivityResult handles the result as request 69 when the crop
     * finishes or code 96 on error.
     */
    private void crop(Uri uri) {
        File croppedFile = new File(getCacheDir(), "cropped.png");
        CropHelper.of(uri, Uri.fromFile(croppedFile)).withAspectRatio(1f, 1f)
                .withActivity(YYSCropSquareActivity.class)
                .start(this);
    }

    /**
     * Sends the switch value that onClick has already flipped, together with crId. Result 1
     * redraws the icon from the stored switch. Results 2 and 3 store 1, draw the closed icon and
     * toast the reason. On error the locally flipped value stays as it is.
     */
    public void changeFansState(int state) {
        ChatRoomApiImpl.getInstance().requestRoomStarCount(String.valueOf(crId), 9, state, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long s) {
                if (s == 1) {
                    if (detailDomain.getInformFansSwitch() == 1) {
                        notifyChooseView.setBackground(getContext().getResources().getDrawable(R.drawable.noyify_fan_open));
                    } else {
                        notifyChooseView.setBackground(getContext().getResources().getDrawable(R.drawable.notify_fans_close));
                    }
                } else if (s == 2) {
                    detailDomain.setInformFansSwitch(1);
                    notifyChooseView.setBackground(getContext().getResources().getDrawable(R.drawable.notify_fans_close));
                    ToastUtil.show2("操作者不在主持位");
                } else if (s == 3) {
                    detailDomain.setInformFansSwitch(1);
                    notifyChooseView.setBackground(getContext().getResources().getDrawable(R.drawable.notify_fans_close));
                    ToastUtil.show2("今天次数已用完");
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Chooses the joinFamilyTips text from the join state and the current choice. With join state
     * 1 it only repaints the two choice icons.
     */
    public void setFamilyState() {
        if (detailDomain.getJoinFamilyState() == 0 || detailDomain.getJoinFamilyState() == 2) {
            joinFamilyTips = "是否申请加入家族";
        } else if (isFamilySelect) {
            joinFamilyTips = "是否确认加入家族并绑定，确认后将不可修改";
        } else {
            joinFamilyTips = "是否确认选择个人独立主播，确认后将不可修改";
        }
        if (detailDomain.getJoinFamilyState() == 1) {
            if (isFamilySelect) {
                choiceView0.setBackground(getResources().getDrawable(R.drawable.jion_family_bg));
                choiceView1.setBackground(getResources().getDrawable(R.drawable.join_family_unchoose));
            } else {
                choiceView0.setBackground(getResources().getDrawable(R.drawable.join_family_unchoose));
                choiceView1.setBackground(getResources().getDrawable(R.drawable.jion_family_bg));
            }
        }
        // With join state 0 or 2 and family selected, a dialog is shown. Both confirm and cancel
        // switch back to personal, and confirm also opens YYSFamilyActivity. Example: join state 2
        // and the user taps "family", so the dialog appears; after cancel, isFamilySelect is false
        // and the personal icon is selected.
        if (detailDomain.getJoinFamilyState() == 0 || detailDomain.getJoinFamilyState() == 2) {
            if (isFamilySelect) {
                DialogUtils.showMsgDialogWithWindow(this, joinFamilyTips, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        isFamilySelect = false;
                        choiceView0.setBackground(getResources().getDrawable(R.drawable.join_family_unchoose));
                        choiceView1.setBackground(getResources().getDrawable(R.drawable.jion_family_bg));
                        startActivity(new Intent(LiveBroadcastActivity.this, YYSFamilyActivity.class));
                    }

                    @Override
                    public void onCancel2() {
                        isFamilySelect = false;
                        choiceView0.setBackground(getResources().getDrawable(R.drawable.join_family_unchoose));
                        choiceView1.setBackground(getResources().getDrawable(R.drawable.jion_family_bg));
                    }
                });
            }
        }
    }

    /**
     * position indexes allLabels. Position 0, or any position above 2, puts that tag in slot 0 and
     * checks it. Positions 1 and 2 check shownLabels' own entry, which loadLabels filled from the
     * same first three tags. Example: picking position 5 replaces slot 0 with allLabels[5]. Other
     * checks need no clearing here, because onItemLongClick cleared them all before opening the
     * dialog.
     */
    @Override
    public void onLabelChanged(int position) {
        if (position > 2) {
            choiceLabelPosition = 0;
            allLabels.get(position).setCheck(true);
            shownLabels.set(0, allLabels.get(position));
        } else {
            if (position == 0) {
                choiceLabelPosition = 0;
                allLabels.get(position).setCheck(true);
                shownLabels.set(0, allLabels.get(position));
            } else {
                choiceLabelPosition = position;
                shownLabels.get(choiceLabelPosition).setCheck(true);
            }
        }
        labelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // Clears every check first, so at most one entry ends up checked after the branch below.
        for (int i = 0; i < shownLabels.size(); i++) {
            shownLabels.get(i).setCheck(false);
        }
        choiceLabelText = view.findViewById(R.id.tv_live_label);
        // The last entry is the "more" item. It opens the tag dialog, created once and reused,
        // with the previously chosen tag's id preselected. choiceLabelPosition still points at
        // that earlier choice at this moment.
        if (position == shownLabels.size() - 1) {
            if (labelDialog == null) {
                labelDialog = new LiveLabelDialog(this);
                labelDialog.setItemClickListener(this);
            }
            labelDialog.setSelectedTag(shownLabels.get(choiceLabelPosition).getRoomTagId());
            labelDialog.show();
        } else {
            shownLabels.get(position).setCheck(true);
            choiceLabelPosition = position;
            labelAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Requests the tag list and rebuilds both lists. Example: with 5 tags, shownLabels becomes
     * [t0, t1, t2, more]; if the room's tag is t4, slot 0 is replaced by t4 and checked. If no tag
     * matches and nothing was chosen before, slot 0 is checked.
     */
    public void loadLabels() {

        ChatRoomApiImpl.getInstance().requestRoomTags(String.valueOf(System.currentTimeMillis()), 1, new DataCallback<List<LiveRoomTagDomain>>() {

            @Override
            public void onSuccess(List<LiveRoomTagDomain> data) {
                // An empty response returns early, which leaves the previous lists and the adapter
                // untouched.
                if (data.size() == 0) {
                    return;
                }
                allLabels.clear();
                shownLabels.clear();
                LiveRoomTagDomain domain = new LiveRoomTagDomain();
                domain.setRoomTagId(-98L);
                domain.setRoomTag(getString(R.string.more));
                if (data.size() > 0) {
                    allLabels.addAll(data);
                    if (data.size() > 3) {
                        shownLabels.addAll(data.subList(0, 3));
                    } else {
                        shownLabels.addAll(data);
                    }
                    shownLabels.add(domain);
                    // The adapter is created only on the first successful load, so the
                    // notifyDataSetChanged call below always has an adapter.
                    if (labelAdapter == null) {
                        initLabelList();
                    }
                }
                // Compares each tag's id with the room's current tag. A match beyond the first
                // three shown tags takes over slot 0, the same way onLabelChanged does.
                for (int i = 0; i < allLabels.size(); i++) {
                    if (detailDomain.getLiveTagId() == allLabels.get(i).getRoomTagId()) {
                        if (i > 2) {
                            choiceLabelPosition = 0;
                            shownLabels.set(choiceLabelPosition, allLabels.get(i));
                            shownLabels.get(choiceLabelPosition).setCheck(true);
                        } else {
                            choiceLabelPosition = i;
                            shownLabels.get(choiceLabelPosition).setCheck(true);
                        }
                    }
                }
                if (choiceLabelPosition == -1) {
                    choiceLabelPosition = 0;
                    shownLabels.get(choiceLabelPosition).setCheck(true);
                }
                labelAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Sets up the Flexbox-based tag grid. loadLabels and the tag callbacks change shownLabels and
     * then call notifyDataSetChanged on this adapter.
     */
    public void initLabelList() {
        labelAdapter = new LiveLabelAdapter(this, shownLabels);
        labelAdapter.setOnItemclickListener(this);
        layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);//  ROW 主轴为水平方向，起点在左端。
        layoutManager.setFlexWrap(FlexWrap.WRAP);//按正常方向换行
        // justifyContent属性定义了项目在主轴上的对齐方式
        layoutManager.setJustifyContent(JustifyContent.FLEX_START); // 全部左对齐
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(labelAdapter);
    }

    /**
     * Called by doCreateLive when the server reports code 3.
     */
    public void loadLiveRoom() {
        ChatRoomApiImpl.getInstance().requestRoomLiveInfo(crId, new DataCallback<SSChatRoomLiveInfo>() {

            @Override
            public void onSuccess(SSChatRoomLiveInfo data) {
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Only starts the camera when the device reports a camera. The full-size photo is written to
     * ResourceUrls.roomIconPath, and request 3002 later crops from that same path. The dialog is
     * dismissed whether or not the camera opens.
     */
    @SuppressLint("NewApi")
    public void doTakePhoto() {
        // Only when the device has a camera
        String imageFilePath = ResourceUrls.roomIconPath;
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imageFilePath)));
            startActivityForResult(intent, 3002);
        }
        headDialog.dismiss();
    }

    /**
     * Sends the chosen familyId for the room. On result 1 it hides the choice and shows the
     * "bound" text, built the same way as in initView.
     */
    public void setFamilyId() {
        ChatRoomApiImpl.getInstance().requestRoomAdminCheck(crId, familyId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long s) {
                if (s == 1) {
                    unbindLayout.setVisibility(View.GONE);
                    textView0.setVisibility(View.VISIBLE);
                    if (familyId == -1) {
                        textView0.setText("已绑定个人主播");
                    } else {
                        textView0.setText("已绑定" + detailDomain.getFamilyRoomTitle() + "(" + detailDomain.getFamilyRoomShowId() + ")");
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * The last checked entry in shownLabels supplies labelId; if none is checked, labelId keeps
     * the value from the detail. Result 1 enters the room through RoomEnterHelper and finishes
     * this screen, and result 3 also calls loadLiveRoom.
     */
    public void doCreateLive() {
        for (int i = 0; i < shownLabels.size(); i++) {
            if (shownLabels.get(i).isCheck()) {
                labelId = shownLabels.get(i).getRoomTagId();
            }
        }
        ChatRoomApiImpl.getInstance().requestRoomLongStrLong(crId, titleEdit.getText().toString(), labelId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long s) {
                if (s == 0) {
                    ToastUtil.show2(getString(R.string.AbnormalError));
                } else if (s == 1) {
                    RoomEnterHelper.resetAndEnterRoom(mContext, String.valueOf(crId));
                    finish();
                } else if (s == 2) {
                    ToastUtil.show2("该房间不支持直播");
                } else if (s == 3) {
                    ToastUtil.show2("正在直播中");
                    loadLiveRoom();
                } else if (s == 4) {
                    ToastUtil.show2("标题含有违禁词");
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Results that are not OK are told apart by result code. OK results are routed by request
     * code: 69 means the crop finished, 96 a crop error, 3001 an album pick and 3002 a camera
     * shot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String s = resultCode + "";
        if (resultCode != RESULT_OK) {
            // 96: crop error, 1: returned from the announcement page
            if (resultCode == 96) {
                handleCROP(data);
            } else if (resultCode == 1) {
                if (data != null) {
                    // The stored announcement is checked by the start button and is passed back to
                    // the announcement page on the next edit.
                    announcement = data.getExtras().getString(YYSAnnouncementActivity.KEY_ANNOUNCEMENT);
                }
            }
        } else if (requestCode == 69) {
            // crop finished
            handleCOMPLETE(data);
        } else if (requestCode == 96) {
            handleCROP(data);
        } else {
            switch (requestCode) {

                //Album
                case 3001:
                    //Get a path
                    Uri uri = data.getData();
                    //Crop pictures
                    crop(uri);
                    break;

                //Camera
                case 3002:
                    //pull up clipping
                    crop(Uri.fromFile(new File(ResourceUrls.roomIconPath)));
                    break;

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_announcement:
                // Passes the current announcement and the room id as a string. Request code 1
                // matches the page's return, which onActivityResult handles by result code.
                Intent intent = new Intent(this, YYSAnnouncementActivity.class);
                intent.putExtra(YYSAnnouncementActivity.KEY_ANNOUNCEMENT, announcement);
                intent.putExtra(YYSAnnouncementActivity.KEY_CR_ID, String.valueOf(detailDomain.getRoomInfo().getCrId()));
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_start_broadcast:
                // Checks run in this order: cover, non-empty title, title length from 5 to 12
                // inclusive, then announcement. Example: a 4-character title is rejected and a
                // 12-character title passes.
                if (TextUtils.isEmpty(headImgUrl)) {
                    ToastUtil.show2("请上传房间封面");
                    return;
                } else if (TextUtils.isEmpty(titleEdit.getText().toString())) {
                    ToastUtil.show2("请输入房间标题");
                    return;
                } else if (titleEdit.getText().toString().length() < 5 || titleEdit.getText().toString().length() > 12) {
                    ToastUtil.show2("房间标题在5-12字之间");
                    return;
                } else if (TextUtils.isEmpty(announcement)) {
                    ToastUtil.show2("请填写直播公告");
                    return;
                } else {
                    // setFamilyState may only show a dialog without waiting for it. With join
                    // state 0 or 2 and family selected, isFamilySelect is still true at the next
                    // check, so the start stops here.
                    setFamilyState();
                    if ((detailDomain.getJoinFamilyState() == 0 || detailDomain.getJoinFamilyState() == 2) && isFamilySelect) {
                        return;
                    }
                    // When the room is not bound and the join state is 1, the user must confirm
                    // first. Confirm sets familyId from the detail or to -1, then starts
                    // setFamilyId and doCreateLive back to back. Cancel starts neither.
                    if (detailDomain.getBindFamilyState() != 1) {
                        if (detailDomain.getJoinFamilyState() == 1) {
                            DialogUtils.showMsgDialogWithWindow(this, joinFamilyTips, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (isFamilySelect) {
                                        familyId = detailDomain.getFamilyRoomId();
                                    } else {
                                        familyId = -1;
                                    }
                                    setFamilyId();
                                    doCreateLive();
                                }

                                @Override
                                public void onCancel2() {
                                }
                            });
                        } else {
                            doCreateLive();
                        }
                    } else {
                        doCreateLive();
                    }
                }
                break;

            case R.id.im_notify_choose:
                // Flips the switch locally between 1 and 2, with any value other than 1 becoming
                // 1, before sending it to the server.
                if (detailDomain.getInformFansSwitch() == 1) {
                    detailDomain.setInformFansSwitch(2);
                } else {
                    detailDomain.setInformFansSwitch(1);
                }
                changeFansState(detailDomain.getInformFansSwitch());
                break;
            case R.id.rl_head:
                // Shows the dialog only once setupDialog has built it and when it is not already
                // visible.
                if (headDialog != null && !headDialog.isShowing()) {
                    headDialog.show();
                }
                break;
            case R.id.family_is_choose:
                isFamilySelect = true;
                setFamilyState();
                break;
            case R.id.personal_is_choose:
                isFamilySelect = false;
                setFamilyState();
                break;
            case R.id.btn_user_camera:
                // On Android M and later, the photo is taken only when PermissionUtils reports the
                // camera permission as available.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionUtils.checkCameraPermissions(mContext)) {
                        doTakePhoto();
                    }
                } else {
                    doTakePhoto();
                }
                break;
            case R.id.btn_user_album:
                // Asks for storage write access. Each emitted result goes to
                // handlePERMISSIONRESQUEST, which opens the album only when access is granted.
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                new RxPermissions(this).requestEach(permissions).subscribe(permission -> {
                    handlePERMISSIONRESQUEST(permission);
                });
                break;
            case R.id.btn_user_cancel:
                headDialog.dismiss();
                break;
        }
    }

    /**
     * findView must come before setListener and before the detail callback, because both use the
     * cached views. The head tap checks headDialog for null, since setupDialog runs last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_broadcast);
        findView();
        setListener();
        requestDetail();
        setupDialog();
    }

}
