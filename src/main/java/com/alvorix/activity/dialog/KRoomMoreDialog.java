/*
 * Builds and drives the drop-down "more" menu of a chat room. The constructor inflates the layout,
 * binds the rows and sends every row to one shared click listener. showMenu stores the host's
 * RoomMoreListener, shows the dialog and sets rows from the presenter's room info and the
 * AppConfig flags. loadRoomInfo fetches fresh room data, which refreshRoomState uses to show or
 * hide rows by room type, show type and admin type. Each click forwards to the listener, opens an
 * activity or child dialog, or flips a switch held in AppConfig or in Sheng's room temp cache, and
 * then closes the menu.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.TMEditRoomInfoActivity;
import com.alvorix.activity.YYSFamilyExitActivity;
import com.alvorix.activity.YYSInteractionSettingActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.SSResSwitchInfoDomain;
import com.alvorix.domain.SharedInfoDomain;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;

import api.ChatRoomApiImpl;
import api.RoomApiClient;
import app.banner.SwitchBannerBinder;
import app.callback.DataCallback;
import app.api2.ApiConfig;
import com.zhpan.bannerview.holder.HolderCreator;

/**
 * 点击更多弹出框
 *
 */
public class KRoomMoreDialog extends AdaptiveDialog implements HolderCreator<SwitchBannerBinder> {

    /**
     * Context given to the constructor; it starts the activities and builds the child dialogs that
     * the rows open.
     */
    private Context activityContext;
    private GroupKRoomPresenter presenter;
    private SSResSwitchInfoDomain switchInfo;
    /**
     * bindViews and refreshRoomState branch on this value; rows such as editLayout, reportLayout
     * and closeLiveText are looked up only when it is 1, so they stay null otherwise.
     */
    private int roomRole;// 1 主播角色
    private LinearLayout feedbackLayout;// 反馈
    private LinearLayout roomTaskLayout;// 房间任务
    private LinearLayout editLayout;// 编辑我的直播间
    private LinearLayout reportLayout;// 举报
    private LinearLayout shareLayout;// 分享
    private LinearLayout roomMsgLayout;// 房间消息
    private LinearLayout familyLayout;// 家族
    private LinearLayout banzouLayout;// 伴奏
    private LinearLayout welcomeLayout;// 欢迎语
    private LinearLayout liveMusicLayout;// 音乐
    private LinearLayout tireLayout;// 赛马
    private LinearLayout liveAnnouncementLayout;// 公告
    private LinearLayout gameLayout;// 游戏
    private LinearLayout closeVoiceLayout;// 语音开关
    private ImageView audioLevelIcon;// 语音等级icon
    private LinearLayout closeAnimaLayout;// 特效开关
    private ImageView closeAnimaIcon;// 特效开关icon
    private ImageView banzouLevelIcon;// 伴奏等级
    private LinearLayout closeScreenLayout;// 公屏提示
    private ImageView closeScreenIcon;// 公屏提示icon
    private TextView closeScreenText;
    private LinearLayout closeRoomLayout;// 关闭直播或退出房间
    /**
     * Created on the first "join family" click that has a known creator account, then reused for
     * later clicks.
     */
    private JoinFamilyDialog joinFamilyDialog;
    /**
     * Set by showMenu; until then the click handler ignores every row.
     */
    private RoomMoreListener actionListener;
    /**
     * Snapshot of the presenter's room info, taken in showMenu; it decides whether the heartbeat
     * and interaction rows are shown.
     */
    private ChatRoomInfoDomain cachedRoomInfo;
    private LinearLayout closeHeartbeatLayout;// 关闭心动
    private LinearLayout clearHeartbeatLayout;// 清空心动
    private LinearLayout shareMenuLayout;// 分享房间
    private LinearLayout roomBgLayout;// 房间背景
    private LinearLayout pkMatchLayout;// PK匹配模式
    private ImageView pkMatchIcon;// PK匹配模式icon
    private TextView pkMatchText;
    private TextView joinFamilyText;
    private LinearLayout joinFamilyLayout;
    private ImageView familyIcon;
    private TextView closeLiveText;// 关闭直播
    private TextView voiceSwitchText;// 语音开关
    private TextView animSwitchText;// 动画开关
    private TextView heartSwitchText;// 心动值开关
    private View statusBarView;
    private LinearLayout interactionLayout;// 互动
    /**
     * Last room info stored by loadRoomInfo's success callback; the PK match and screen tip rows
     * do nothing while it is null.
     */
    private ChatRoomInfoDomain latestRoomInfo;

    /**
     * Views are bound here, so the rows exist before showMenu or loadRoomInfo touches them.
     */
    public KRoomMoreDialog(Context context, GroupKRoomPresenter presenter) {
        super(context, R.style.dialog_tran);
        this.presenter = presenter;
        this.activityContext = context;
        setupDialog();
    }

    /**
     * setContentView has to run first because bindViews looks the rows up in the inflated layout;
     * gravity and size are set before applyWindowParams is called.
     */
    private void setupDialog() {
        setContentView(R.layout.dialog_kroom_more);
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimTop);    // 设置弹出动画效果
        // Tapping outside the menu closes it.
        setCanceledOnTouchOutside(true);
        setGravity2(Gravity.CENTER_HORIZONTAL);
        setWidthDp(-1);
        setHeightDp(-2);
        applyWindowParams();
        bindViews();
    }

    /**
     * Looks up every row and its icon or label and sets the same clickListener on each, so all
     * clicks go through one switch on the view id.
     */
    private void bindViews() {
        statusBarView = findViewById(R.id.status_bar_view);
        feedbackLayout = (LinearLayout) findView(R.id.llay_feedback);
        roomMsgLayout = (LinearLayout) findView(R.id.ll_roommsg);
        familyLayout = (LinearLayout) findView(R.id.llay_family);
        banzouLayout = (LinearLayout) findView(R.id.llay_banzou);
        welcomeLayout = (LinearLayout) findView(R.id.llay_welcome);
        tireLayout = (LinearLayout) findView(R.id.llay_tire);
        joinFamilyLayout = (LinearLayout) findView(R.id.ll_jiazu);
        joinFamilyText = (TextView) findView(R.id.tv_jiarujiaz);
        familyIcon = (ImageView) findView(R.id.iv_jiazu);
        gameLayout = (LinearLayout) findView(R.id.llay_game);
        closeVoiceLayout = (LinearLayout) findView(R.id.llay_close_voice);
        closeAnimaLayout = (LinearLayout) findView(R.id.llay_close_anima);
        audioLevelIcon = (ImageView) findView(R.id.tv_audio_level);
        closeAnimaIcon = (ImageView) findView(R.id.iv_close_anima);
        pkMatchLayout = (LinearLayout) findView(R.id.llay_pk_match);
        pkMatchIcon = (ImageView) findView(R.id.iv_pk_match);
        pkMatchText = (TextView) findView(R.id.tv_pk_match);
        closeScreenLayout = (LinearLayout) findView(R.id.llay_close_screen);
        closeScreenIcon = (ImageView) findView(R.id.iv_close_screen);
        closeScreenText = (TextView) findView(R.id.tv_close_screen);
        roomBgLayout = (LinearLayout) findView(R.id.ll_room_bg);
        roomTaskLayout = (LinearLayout) findView(R.id.ll_room_task);
        voiceSwitchText = (TextView) findView(R.id.im_switch_voice);
        animSwitchText = (TextView) findView(R.id.im_switch_anim);
        heartSwitchText = (TextView) findView(R.id.im_switch_heart);
        banzouLevelIcon = (ImageView) findView(R.id.im_banzou_level);
        interactionLayout = (LinearLayout) findView(R.id.ll_interaction);
        // Rows for the anchor role are bound and wired only for role 1.
        if (this.roomRole == 1) {// 主播角色
            editLayout = (LinearLayout) findView(R.id.llay_edit);
            reportLayout = (LinearLayout) findView(R.id.llay_report);
            shareLayout = (LinearLayout) findView(R.id.llay_share);
            liveMusicLayout = (LinearLayout) findView(R.id.llay_live_music);
            closeLiveText = (TextView) findView(R.id.tv_close_live);
            liveAnnouncementLayout = (LinearLayout) findView(R.id.llay_live_announcement);
            liveAnnouncementLayout.setOnClickListener(this.clickListener);

            this.editLayout.setOnClickListener(this.clickListener);
            this.reportLayout.setOnClickListener(this.clickListener);
            this.shareLayout.setOnClickListener(this.clickListener);
            this.liveMusicLayout.setOnClickListener(this.clickListener);
        }
        closeHeartbeatLayout = (LinearLayout) findView(R.id.llay_close_heartbeat);
        clearHeartbeatLayout = (LinearLayout) findView(R.id.llay_clear_heartbeat);
        shareMenuLayout = (LinearLayout) findView(R.id.ll_share);
        closeRoomLayout = (LinearLayout) findView(R.id.ll_close_room);
        closeHeartbeatLayout.setOnClickListener(this.clickListener);
        clearHeartbeatLayout.setOnClickListener(this.clickListener);
        shareMenuLayout.setOnClickListener(this.clickListener);
        this.closeRoomLayout.setOnClickListener(this.clickListener);
        this.feedbackLayout.setOnClickListener(this.clickListener);
        this.roomTaskLayout.setOnClickListener(this.clickListener);
        this.roomMsgLayout.setOnClickListener(this.clickListener);
        this.joinFamilyLayout.setOnClickListener(this.clickListener);
        this.familyLayout.setOnClickListener(this.clickListener);
        this.banzouLayout.setOnClickListener(this.clickListener);
        this.welcomeLayout.setOnClickListener(this.clickListener);
        this.tireLayout.setOnClickListener(this.clickListener);
        this.gameLayout.setOnClickListener(this.clickListener);
        this.closeVoiceLayout.setOnClickListener(this.clickListener);
        this.closeAnimaLayout.setOnClickListener(this.clickListener);
        this.pkMatchLayout.setOnClickListener(clickListener);
        this.closeScreenLayout.setOnClickListener(this.clickListener);
        this.roomBgLayout.setOnClickListener(this.clickListener);
        this.interactionLayout.setOnClickListener(clickListener);
        // The join or exit family row stays hidden until loadFamilyStatus's callback chooses
        // whether to show it.
        this.joinFamilyLayout.setVisibility(View.GONE);
        // This runs only once, at construction, so the family row reflects membership at the time
        // the dialog was built.
        loadFamilyStatus();
    }

    /**
     * 加载家族状态
     */
    private void loadFamilyStatus() {
        // The room owner, whose ssId matches the current user's, never gets the join or exit
        // family row.
        if (presenter.getRoomInfo().getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
            return;
        }
        // Rooms of type 0 also skip the membership lookup, so the row stays hidden.
        if (presenter.roomInfo.getType() == 0) {
            return;
        }
        // The current user's id is sent with the room ID parsed as a long; a room ID that is not
        // numeric throws here.
        long toUserId = Sheng.getInstance().getCurrentUser().getSsId();
        RoomApiClient.getInstance().deleteMiscRecord(toUserId, Long.parseLong(presenter.getRoomID()), new DataCallback<Long>() {
            // A failed lookup leaves the family row hidden.
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Long status) {
                // A null, zero or negative status means the user has not joined, so the row offers
                // "join the family"; for example, status 0 shows the join icon and text.
                if (status == null || status <= 0) {
                    //未入家族或房间
                    joinFamilyLayout.setVisibility(View.VISIBLE);
                    joinFamilyText.setText(R.string.join_the_family);
                    familyIcon.setImageResource(R.drawable.function_buttons_room_family_new_icon);
                } else {
                    //已入家族或房间
                    if (status == Long.parseLong(presenter.getRoomID())) {
                        //允许退出家族
                        joinFamilyLayout.setVisibility(View.VISIBLE);
                        familyIcon.setImageResource(R.drawable.admin_exit_family);
                        joinFamilyText.setText(R.string.exit_the_family);
                    } else {
                        //禁止操作 不显示"退出家族"
                        joinFamilyLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 刷新房间情况
     */
    private void refreshRoomState(ChatRoomInfoDomain domain) {
        // Called from loadRoomInfo with fresh or fallback room data; a null domain leaves every
        // row as it is.
        if (domain == null) {
            return;
        }
        domain.getAdminType();
        if (domain.getType() == 0) {
            if (domain.getVip() > 5) {
                banzouLevelIcon.setVisibility(View.GONE);
            } else {
                banzouLevelIcon.setVisibility(View.GONE);
            }
            if (domain.getVip() > 5) {
                audioLevelIcon.setVisibility(View.GONE);
            } else {
                audioLevelIcon.setVisibility(View.GONE);
            }
        }
        // Rooms with show type good_voice hide the horse-race row; every other show type shows it.
        if ("good_voice".equals(domain.getShowType())) {
            tireLayout.setVisibility(View.GONE);
        } else {
            tireLayout.setVisibility(View.VISIBLE);
        }

        // Only admin types 1, 2, 4, 5 and 6 see the welcome message row; for example, types 0 and
        // 3 hide it.
        if (domain.getAdminType() == 1
                || domain.getAdminType() == 2
                || domain.getAdminType() == 4
                || domain.getAdminType() == 5
                || domain.getAdminType() == 6
        ) {
            welcomeLayout.setVisibility(View.VISIBLE);
        } else {
            welcomeLayout.setVisibility(View.GONE);
        }

        if ((domain.getType() == 0 || domain.getType() == 1) && domain.getRoomPkSwitch() == 1 && (domain.getAdminType() != 0)) {
            pkMatchLayout.setVisibility(View.GONE);
            // The PK switch value picks the icon and label: 1 shows manual matching, and any other
            // value shows automatic matching.
            if (domain.getRoomPkMatchSwitch() == 1) {// 手动匹配
                pkMatchIcon.setImageResource(R.drawable.img_pk_manual_match);
                pkMatchText.setText("手动匹配");
            } else {// 自动匹配
                pkMatchIcon.setImageResource(R.drawable.img_pk_auto_match);
                pkMatchText.setText("自动匹配");
            }
        } else {
            pkMatchLayout.setVisibility(View.GONE);
        }

        // This uses the presenter's admin type, not the fetched domain's, so the two can disagree.
        if (presenter.getAdminType() > 0) {
            closeScreenLayout.setVisibility(View.VISIBLE);
        } else {
            closeScreenLayout.setVisibility(View.GONE);
        }

        // The room background row follows presenter.roomInfo's admin type and keeps its earlier
        // visibility when presenter.roomInfo is null.
        if (this.presenter.roomInfo != null) {
            if (this.presenter.roomInfo.getAdminType() > 0) {
                roomBgLayout.setVisibility(View.VISIBLE);
            } else {
                roomBgLayout.setVisibility(View.GONE);
            }
        }
        if (Sheng.getRoomTempCache().screenClosed) {
            roomTaskLayout.setVisibility(View.GONE);
        } else {
            roomTaskLayout.setVisibility(View.GONE);
        }

        // In the anchor role, admin types other than 2 lose the host-only rows and the close
        // button reads "exit room"; admin type 2 keeps them and reads "end live".
        if (this.roomRole == 1) {// 主播角色
            familyLayout.setVisibility(View.GONE);
            if (domain.getAdminType() != 2) {
                liveMusicLayout.setVisibility(View.GONE);
                liveAnnouncementLayout.setVisibility(View.GONE);
                roomBgLayout.setVisibility(View.GONE);
                closeScreenLayout.setVisibility(View.GONE);
                welcomeLayout.setVisibility(View.GONE);
                roomMsgLayout.setVisibility(View.GONE);
                banzouLayout.setVisibility(View.GONE);
                closeLiveText.setText("退出房间");
            } else {
                closeLiveText.setText("结束直播");
            }
        }
        // This runs last, so for admins it shows the room message row again even after the anchor
        // branch above hid it.
        if (presenter.getAdminType() > 0) {
            roomMsgLayout.setVisibility(View.VISIBLE);
        } else {
            roomMsgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shared handler for every row, dispatched by view id. The dismiss() after the switch runs for
     * every handled click, so the menu closes even when a row does nothing, for example PK match
     * before room info has loaded.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Before showMenu sets a listener, every click returns here, including rows that never
            // call the listener, and the menu stays open.
            if (actionListener == null) return;
            switch (v.getId()) {
                case R.id.llay_edit:
                    actionListener.editRoom();
                    break;
                case R.id.llay_report:// 举报
                    actionListener.reportRoom();
                    break;
                // PK 匹配模式
                case R.id.llay_pk_match:
                    // Asks for the opposite mode: a current value of 1 requests 0, and anything
                    // else requests 1. latestRoomInfo is not changed here, so the new mode appears
                    // only after the next loadRoomInfo.
                    if (latestRoomInfo != null) {
                        if (latestRoomInfo.getRoomPkMatchSwitch() == 1) {
                            actionListener.setPkMatch(0);
                        } else {
                            actionListener.setPkMatch(1);
                        }
                    }

                    break;
                case R.id.ll_close_room:
                    // The menu is dismissed before the host closes the room; the dismiss() after
                    // the switch then runs again.
                    dismiss();
                    actionListener.closeRoom();
                    break;
                case R.id.llay_live_music:// 音乐
                    actionListener.openLiveMusic();
                    break;
                case R.id.llay_live_announcement:// 公告
                    actionListener.openAnnouncement();
                    break;
                // 邀请好友
                case R.id.llay_callFriend:
                    actionListener.callFriend();
                    break;
                // 提示开关
                case R.id.llay_close_screen:
                    if (latestRoomInfo != null) {
                        // The screen tip dialog is built from the latest fetched room info, so
                        // nothing opens before loadRoomInfo succeeds.
                        new ScreenMsgDialog(activityContext, latestRoomInfo).show();
                    }
                    break;
                case R.id.ll_roommsg:
                    Intent intent = new Intent(context, TMEditRoomInfoActivity.class);
                    // Passes the presenter's room ID, as a string, to the room info edit screen.
                    intent.putExtra("roomId", presenter.getRoomID());
                    context.startActivity(intent);
                    break;
                // 反馈
                case R.id.llay_feedback:
                    actionListener.openFeedback();
                    break;
                // 直播家族
                case R.id.llay_family:
                    actionListener.openFamily();
                    break;
                // 伴奏
                case R.id.llay_banzou:
                    actionListener.openBanzou();
                    break;
                // 赛马
                case R.id.llay_tire:
                    actionListener.openTire();
                    break;
                // 欢迎语
                case R.id.llay_welcome:
                    new RoomWelcomeDialog(activityContext).showEditor(presenter.roomInfo.getWelcomeMsg(), presenter.getRoomID());
                    break;
                // 家族
                case R.id.ll_jiazu:
                    // Picks join or exit by comparing the row's label with the join string that
                    // loadFamilyStatus set. Changing that label there changes which branch runs
                    // here.
                    if (joinFamilyText.getText().equals(getString2(R.string.join_the_family))) {
                        // 点击加入家族
                        if (joinFamilyDialog == null && presenter.chatRoomInfo != null && !TextUtils.isEmpty(presenter.chatRoomInfo.getCreator())) {
                            joinFamilyDialog = new JoinFamilyDialog(activityContext, presenter.roomId, presenter.chatRoomInfo.getCreator(), presenter.chatRoomInfo.getName(), presenter.roomInfo.getRoomImage(), presenter.roomInfo.getRoomTitle(), presenter.roomInfo.getShowId(), presenter.roomInfo.getCountMember());
                        }
                        if (joinFamilyDialog != null) {
                            joinFamilyDialog.show();
                        }
                    } else {// 点击退出家族
                        // The exit screen gets the same room details the join dialog uses, keyed
                        // by the extras read by YYSFamilyExitActivity.
                        if (presenter.chatRoomInfo != null && !TextUtils.isEmpty(presenter.chatRoomInfo.getCreator())) {
                            intent = new Intent(activityContext, YYSFamilyExitActivity.class);
                            intent.putExtra("chatroomid", presenter.roomId);
                            intent.putExtra("toUserAccId", presenter.chatRoomInfo.getCreator());
                            intent.putExtra("familyName", presenter.chatRoomInfo.getName());
                            intent.putExtra("roomImage", presenter.roomInfo.getRoomImage());
                            intent.putExtra("roomTitle", presenter.roomInfo.getRoomTitle());
                            intent.putExtra("showId", presenter.roomInfo.getShowId());
                            intent.putExtra("agencyMembersNum", presenter.roomInfo.getCountMember());
                            activityContext.startActivity(intent);
                        }
                    }
                    break;
                // 游戏
                case R.id.llay_game:
                    if (switchInfo != null) {
                        // Opens the game URL from switchInfo in the web view with sharing turned
                        // on, and builds the share page address from the h5 domain.
                        Intent intent1 = new Intent(activityContext, YYSWebViewActivity.class);
                        intent1.putExtra("weburltag", switchInfo.getActionUrl());
                        intent1.putExtra("websharetag", 1);
                        intent1.putExtra("webshare_url", ApiConfig.h5Domain + "/h5Share/Gameshare.html");
                        activityContext.startActivity(intent1);
                    }
                    break;
                // 房间任务
                case R.id.ll_room_task:
                    // The task row only closes the menu.
                    dismiss();
                    break;
                // 分享
                case R.id.ll_share:
                    dismiss();
                    // Shares fixed app text with an empty image URL; it does not depend on the
                    // current room.
                    SharedInfoDomain shareInfo = new SharedInfoDomain();
                    shareInfo.setTitle("VoiceApp");
                    shareInfo.setText("VoiceApp-Matches & Voice chat");
                    shareInfo.setImageUrl("");
                    shareInfo.setWebUrl("https://voiceapp.example/");
                    ShareOptionsDialog shareDialog = new ShareOptionsDialog(context, shareInfo);
                    shareDialog.show();
                    break;
                case R.id.ll_room_bg:
                    dismiss();
                    RoomBgDialog dialog = new RoomBgDialog(activityContext);
                    dialog.showForRoom(presenter.getRoomID());
                    break;
                // 清空心动值
                case R.id.llay_clear_heartbeat:
                    // Asks the server to clear heartbeat values for this room. Only a result of
                    // exactly 1 counts as success; any other result, or an error, shows the
                    // failure toast.
                    ChatRoomApiImpl.getInstance().requestRoomBanState(presenter.roomId, 1, -1L, new DataCallback<Long>() {
                        @Override
                        public void onError(Exception e) {
                            showToastMessage("清空失败~");
                        }

                        @Override
                        public void onSuccess(Long res) {
                            if (res == 1) { // 成功
                                showToastMessage("清空成功~");
                            } else {
                                showToastMessage("清空失败~");
                            }
                        }
                    });
                    break;
                // 所有人关闭
                case R.id.llay_close_heartbeat:
                    // Flips the local AppConfig flag first, then asks the server to turn heartbeat
                    // off for everyone (2) when it was on, or on (1) when it was off. The label
                    // changes at once, without waiting for the server's reply.
                    if (AppConfig.isRoomHeartOpen()) {// 开着
                        AppConfig.setRoomHeartOpen(!AppConfig.isRoomHeartOpen());
                        switchHeartbeat(presenter.roomId, 2);
                        heartSwitchText.setSelected(false);
                        heartSwitchText.setText(R.string.new_function_buttons_already_close);
                    } else {// 关着的
                        AppConfig.setRoomHeartOpen(!AppConfig.isRoomHeartOpen());
                        switchHeartbeat(presenter.roomId, 1);
                        heartSwitchText.setSelected(true);
                        heartSwitchText.setText(R.string.new_function_buttons_already_open);
                    }
                    // 刷新列表
                    presenter.loadMicPhones(false, null);
                    break;
                // 语音开关
                case R.id.llay_close_voice:
                    // The voice switch lives only in the room temp cache. It is flipped first, and
                    // the new value then picks the label and the toast.
                    Sheng.getRoomTempCache().voiceClosed = !Sheng.getRoomTempCache().voiceClosed;
                    if (Sheng.getRoomTempCache().voiceClosed) {
                        voiceSwitchText.setSelected(false);
                        voiceSwitchText.setText(R.string.new_function_buttons_already_close);
                        showToastMessage(getString2(R.string.new_room_operate_tips_text_1));
                    } else {
                        voiceSwitchText.setSelected(true);
                        voiceSwitchText.setText(R.string.new_function_buttons_already_open);
                        showToastMessage(getString2(R.string.new_room_operate_tips_text_2));
                    }
                    break;
                // 特效开关
                case R.id.llay_close_anima:
                    // AppConfig stores effects as "closed", so true means effects are off and the
                    // label shows closed.
                    AppConfig.setRoomCloseAnima(!AppConfig.isRoomCloseAnima());
                    if (AppConfig.isRoomCloseAnima()) {
                        animSwitchText.setSelected(false);
                        animSwitchText.setText(R.string.new_function_buttons_already_close);
                        showToastMessage(getString2(R.string.new_room_operate_tips_text_3));
                    } else {
                        animSwitchText.setSelected(true);
                        animSwitchText.setText(R.string.new_function_buttons_already_open);
                        showToastMessage(getString2(R.string.new_room_operate_tips_text_4));
                    }
                    break;
                // 互动
                case R.id.ll_interaction:
                    intent = new Intent(activityContext, YYSInteractionSettingActivity.class);
                    // The interaction settings screen is keyed by the room's crId.
                    intent.putExtra("interaction_crId",presenter.roomInfo.getCrId());
                    activityContext.startActivity(intent);
                    break;
                default:
                    break;
            }
            dismiss();

        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public SwitchBannerBinder createHolder() {
        return new SwitchBannerBinder(activityContext);
    }

    /**
     * Callbacks the host screen implements to handle the rows this dialog does not handle itself;
     * they are set through showMenu.
     */
    public interface RoomMoreListener {
        /**
         * 编辑直播
         */
        void editRoom();

        /**
         * 举报
         */
        void reportRoom();

        /**
         * 伴奏
         */
        void openBanzou();

        /**
         * 开启赛马
         */
        void openTire();

        /**
         * 关闭直播
         */
        void closeRoom();

        /**
         * 在线反馈
         */
        void openFeedback();

        /**
         * 直播音乐
         */
        void openLiveMusic();

        /**
         * 公告
         */
        void openAnnouncement();

        /**
         * 打开家族
         */
        void openFamily();

        /**
         * 邀请好友
         */
        void callFriend();

        /**
         * 切换PK匹配模式
         */
        void setPkMatch(int on);
    }

    /**
     * 检查心动值状态
     */
    public void refreshHeartbeatSwitch() {
        // Reads flag 10 of the room, keyed by crId, and copies it into AppConfig, so the heartbeat
        // click handler then toggles from the server's state. On error the label and the flag keep
        // their previous values.
        if (presenter.getRoomInfo() == null) return;
        ChatRoomApiImpl.getInstance().requestRoomBoolFlag(String.valueOf(presenter.getRoomInfo().getCrId()), 10, new DataCallback<Boolean>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Boolean res) {
                AppConfig.setRoomHeartOpen(res);
                if (AppConfig.isRoomHeartOpen()) {
                    heartSwitchText.setSelected(true);
                    heartSwitchText.setText(R.string.new_function_buttons_already_open);
                } else {
                    heartSwitchText.setSelected(false);
                    heartSwitchText.setText(R.string.new_function_buttons_already_close);
                }
            }
        });
    }

    /**
     * Must be called to make the rows work, because it sets the listener the click handler needs.
     * The show argument decides whether the accompaniment row appears.
     */
    public void showMenu(boolean show, RoomMoreListener listener) {
        this.actionListener = listener;
        // 展示
        this.show();
        // Later checks in this method read this snapshot rather than calling the presenter again.
        cachedRoomInfo = presenter.getRoomInfo();
        if (show) {
            banzouLayout.setVisibility(View.VISIBLE);
        } else {
            banzouLayout.setVisibility(View.GONE);
        }
        // 家族入口控制
        if (presenter.getRoomInfo() != null && presenter.getRoomInfo().getChildChatRoom() == 1) {
            familyLayout.setVisibility(View.VISIBLE);
        } else {
            familyLayout.setVisibility(View.GONE);
        }

        // Syncs the effects label with the stored flag each time the menu opens, because the flag
        // can change elsewhere.
        if (AppConfig.isRoomCloseAnima()) {
            animSwitchText.setSelected(false);
            animSwitchText.setText(R.string.new_function_buttons_already_close);
        } else {
            animSwitchText.setSelected(true);
            animSwitchText.setText(R.string.new_function_buttons_already_open);
        }

        // The heartbeat rows appear only outside the anchor role, for admin type 1 or higher, in
        // rooms whose show type is common or radio_station; for example, an admin in a live_room
        // sees neither row.
        if (this.roomRole != 1 && presenter.getRoomInfo().getAdminType() >= 1 && (cachedRoomInfo != null && ("common".equals(cachedRoomInfo.getShowType()) || "radio_station".equals(cachedRoomInfo.getShowType())))) {
            closeHeartbeatLayout.setVisibility(View.VISIBLE);
            clearHeartbeatLayout.setVisibility(View.VISIBLE);
        } else {
            closeHeartbeatLayout.setVisibility(View.GONE);
            clearHeartbeatLayout.setVisibility(View.GONE);
        }
        if (cachedRoomInfo != null && cachedRoomInfo.getAdminType() == 2 && !"live_room".equals(cachedRoomInfo.getShowType())) {
            interactionLayout.setVisibility(View.GONE);
        } else {
            interactionLayout.setVisibility(View.GONE);
        }
        // The heartbeat label is set only when this request returns, not from local state.
        refreshHeartbeatSwitch();
    }

    /**
     * 切换心动值
     */
    public void switchHeartbeat(String roomId, int type) {
        // 1为所有人开 2为所有人关闭
        ChatRoomApiImpl.getInstance().requestRoomStarCount(roomId, 10, type, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Long res) {
                if (res != 1 && res != 2) {
                    showToastMessage("操作失败~");
                }
            }
        });
    }

    public void onMenuHidden() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Hides the screen tip row until the response arrives and refreshRoomState decides again.
     */
    public void loadRoomInfo(String roomId) {
        closeScreenLayout.setVisibility(View.GONE);
        ChatRoomApiImpl.getInstance().requestRoomStrCb(roomId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception e) {
                // On error the rows are rebuilt from the presenter's room info, but latestRoomInfo
                // is left unchanged, so rows that need it stay inactive.
                refreshRoomState(presenter.getRoomInfo());
            }

            @Override
            public void onSuccess(ChatRoomInfoDomain res) {
                ChatRoomInfoDomain dto = res;
                // A null result falls back to the presenter's room info, which is then stored as
                // the latest.
                if (dto == null) {
                    dto = presenter.getRoomInfo();
                }
                latestRoomInfo = dto;
                refreshRoomState(latestRoomInfo);
            }
        });
    }

    /**
     * Lets the host bring the voice label back in line with the room temp cache after the cache
     * changes outside this dialog.
     */
    public void refreshVoiceSwitch() {
        if (Sheng.getRoomTempCache().voiceClosed) {
            voiceSwitchText.setSelected(false);
            voiceSwitchText.setText(R.string.new_function_buttons_already_close);
        } else {
            voiceSwitchText.setSelected(true);
            voiceSwitchText.setText(R.string.new_function_buttons_already_open);

        }
    }

    /**
     * Lets the host hide the accompaniment row after showMenu has shown it.
     */
    public void hideBanzouLayout() {
        banzouLayout.setVisibility(View.GONE);
    }
}
