/*
 * Shows a paged, pull-to-refresh list of chat rooms and takes the user into a room. Tapping a list
 * row hands the room id to RoomEnterHelper. The "my room" button checks login and a bound phone,
 * fetches the user's own room and passes it to enterRoom, which either opens the room screen
 * directly or fetches fresh room info, joins the NetEase IM chat room, loads the mic seats and
 * then starts YYSGroupKRoomActivity. The isReloadData field, set in enterRoom, is read by the
 * later callbacks, and room state moves between steps through Sheng.getRoomTempCache(). A separate
 * pick, crop and upload path runs through onActivityResult.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.ChatRoomListAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import crop.CropHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.widget.RefreshListenerAdapter;

import org.greenrobot.eventbus.EventBus;

public class YYSChatRoomListActivity extends YYSBaseActivity implements View.OnClickListener{

    private ImageView backButton;
    private TextView myRoomButton;

    private RecyclerView recyclerView;
    private ChatRoomListAdapter adapter;
    private TwinklingRefreshLayout refreshLayout;

    /**
     * The adapter is built on this same list instance, so loadRooms changes it in place and then
     * notifies the adapter. Its size is also the start offset for the next page.
     */
    private List<ChatRoomInfoDomain> chatRoomList = new ArrayList<>();
    /**
     * Number of rooms requested per page, for both refresh and load-more.
     */
    private int pageSize = 20;

    /**
     * Read once in initViews. onClick checks the bound-phone flag on this snapshot, not on a
     * freshly fetched user.
     */
    private UserDomain currentUser;
    /**
     * Set only when an upload returns a non-empty path. A failed or empty upload leaves the
     * previous value in place.
     */
    private String uploadedImageUrl;
    /**
     * Set by enterRoom before it fetches or opens a room, then read by the fetchRoomInfo and
     * openRoomActivity callbacks. Those callbacks read it when they run, not when their request
     * started.
     */
    private boolean isReloadData = false;

    /**
     * Shows a long "uploading" toast and uploads the file at the given path. Every outcome except
     * progress hides that toast again.
     */
    private void uploadImage2(String targetDisplay) {
        DialogUtils.showToastLong(mContext, "上传中...");
        YYSCOSClient.getInstance().uploadImage(targetDisplay, new COSUploadListener()
        {
            @Override
            public void onProgress(long progress, long max)
            {
            }
            @Override
            public void fileCannotRead()
            {
                showToast("文件不可用");
                DialogUtils.hideToast();
            }

            @Override
            public void upLoadFailed(String msg)
            {
                showToast("上传图片失败" + msg);
                DialogUtils.hideToast();
            }

            @Override
            public void upLoadSuccess(String resultPath)
            {
                // An empty result path counts as a failure even though the upload callback
                // reported success.
                if(!TextUtils.isEmpty(resultPath)){
                    uploadedImageUrl = resultPath;
                }else{
                    showToast("上传图片失败");
                }
                DialogUtils.hideToast();
            }
        });
    }

    private void startCrop(Uri imageUri) {
        // The crop always writes to the same cache file, so each crop replaces the previous one.
        // The 1:1 ratio forces a square image.
        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped.png"));
        CropHelper.of(imageUri, outputUri)
                .withAspectRatio(1.0f, 1.0f)
                .withActivity(YYSCropActivity.class)
                .start(YYSChatRoomListActivity.this);
    }

    /**
     * Turns the crop output Uri into a file path and uploads it. If there is no output Uri, only a
     * toast is shown.
     */
    private void handleCropResult(Intent result) {
        Uri resultUri = CropHelper.getOutput(result);
        if (resultUri != null) {
            String path = MyUtils.getPathFromUri(mContext, resultUri);
            uploadImage2(path);
        } else {
            Toast.makeText(mContext, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the crop error's message when there is one, otherwise a generic "cannot crop" toast.
     */
    private void handleCropError(Intent result) {
        Throwable cropError = CropHelper.getError(result);
        if (cropError != null) {
            Toast.makeText(mContext, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mContext, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK skip every case below, but super is still called for all
        // results.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 3001 takes the picked image from the returned Intent's data Uri, so data must be
                // non-null here.
                case 3001:
                    Uri imageUri = data.getData();
                    startCrop(imageUri); // Start the crop screen
                    break;
                // 3002 crops the image stored at ResourceUrls.roomCoverPath instead of reading
                // anything from data.
                case 3002:
                    Uri imageUri2 = Uri.fromFile(new File(ResourceUrls.roomCoverPath));
                    startCrop(imageUri2);
                    break;
                // Codes 69 and 96 are the crop screen's success and error results, as handled by
                // the two helpers.
                case 69:
                    // Handle crop result
                    handleCropResult(data);
                    break;
                case 96:
                    // Handle crop errors
                    handleCropError(data);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_chatroom_list);
        initViews();
        setListeners();
        // Runs after setListeners, so the refresh listener is already in place and this first
        // refresh calls loadRooms(0).
        refreshLayout.startRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        currentUser = Sheng.getInstance().getCurrentUser();

        backButton = findView(R.id.iv_back);
        myRoomButton = findView(R.id.tv_myRoom);
        refreshLayout = findView(R.id.refreshLayout);
        recyclerView = findView(R.id.recyclerView);

        backButton.setOnClickListener(this);
        myRoomButton.setOnClickListener(this);

        FixLinearLayoutManager linearLayoutManager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Shares chatRoomList with the adapter, as described on the field.
        adapter = new ChatRoomListAdapter(this, chatRoomList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_myRoom) {
            if (Sheng.getInstance().isLoggedIn()) {
                if(currentUser.getMobileExists() == 1){
                    if(AppConfig.isMyRoomIsCreate()){
                        fetchAndEnterMyRoom();
                    }else{
                        checkAndEnterMyRoom();
                    }
                }else{
                    // With no bound phone, a dialog asks the user to bind one, and no room request
                    // is made.
                    DialogUtils.showMsg2Dialog(mContext,"绑定手机号后才能开通个人房间哦~",
                            "去绑定？", new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }

                                @Override
                                public void onCancel2() {

                                }
                            });
                }
            } else {
                Intent intent = new Intent(mContext, YYKkLoginActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Shows a tip toast and loads the room by id. A blacklisted user (getBlackUser() == 1) gets a
     * toast and stops here. Otherwise the room info and its NetEase chat id are cached and the IM
     * room is joined, with isReloadData passed as isRescue. Errors only hide the toast.
     */
    private void fetchRoomInfo(String cid) {
        DialogUtils.showTipToast(mContext);
        ChatRoomApiImpl.getInstance().requestRoomStrCb(cid, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain roomInfoDomain) {
                if(roomInfoDomain == null) return;
                if(1 == roomInfoDomain.getBlackUser()) {
                    DialogUtils.hideToast();
                    showToast("你已被拉黑");
                }else{
                    roomInfoDomain.setSingChatRoom(false);
                    Sheng.getRoomTempCache().setChatRoomInfoDomain(roomInfoDomain);
                    Sheng.getRoomTempCache().setYunxinId(String.valueOf(roomInfoDomain.getNeteaseChatId()));
                    enterNimChatRoom(String.valueOf(roomInfoDomain.getCrId()), String.valueOf(roomInfoDomain.getNeteaseChatId()), isReloadData, roomInfoDomain);
                }
            }

            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
            }
        });
    }

    /**
     * Needs both the app login and AccountManager login, and sends the user to the login screen
     * otherwise. Example: cached roomId "100" with tapped cid "200" takes the reload branch.
     * Cached "200" with a channel name that does not contain "oneloop" opens the room directly
     * without joining IM again.
     */
    private void enterRoom(ChatRoomInfoDomain roomInfoDomain) {
        if (Sheng.getInstance().isLoggedIn()) {
            if(AccountManager.isLoggedIn()) {
                String cid = String.valueOf(roomInfoDomain.getCrId());
                String channelName = Sheng.getRoomTempCache().getChannelName();
                String roomId = Sheng.getRoomTempCache().getRoomId();
                if(CommonUtils.isNotNullOrEmpty(roomId)){
                    if(channelName.contains("oneloop") || !cid.equals(roomId)){
                        // Before fetching the new room, posts event 9006 and later event 8001
                        // carrying the previously cached seat number.
                        MessageEvent loginEvent = new MessageEvent(9006);
                        EventBus.getDefault().post(loginEvent);
                        this.isReloadData = true;
                        //拉取新房间信息
                        fetchRoomInfo(cid);
                        String seatNum = Sheng.getRoomTempCache().getSeatNum();
                        int seat1;
                        // Integer.parseInt throws on null or non-numeric text, so "3" becomes 3
                        // while null or "" becomes -1.
                        try{
                            seat1 = Integer.parseInt(seatNum);
                        }catch (Exception e){
                            seat1 = -1;
                        }
                        MessageEvent onMicEvent = new MessageEvent(8001);
                        onMicEvent.setEventInt(seat1);
                        EventBus.getDefault().post(onMicEvent);
                    }else{
                        this.isReloadData = false;
                        openRoomActivity(roomInfoDomain, cid);
                    }
                }else{
                    // No current room is cached, so the room is always fetched and joined fresh.
                    this.isReloadData = true;
                    fetchRoomInfo(cid);
                }
            } else {
                Intent intent = new Intent(mContext, YYKkLoginActivity.class);
                startActivity(intent);
            }
        } else { //未登陆
            Intent intent = new Intent(mContext, YYKkLoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Requests the user's own room with no arguments. A null result or an error ends the flow
     * silently.
     */
    private void fetchAndEnterMyRoom() {
        ChatRoomApiImpl.getInstance().requestRoomNoArg2(new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain roomInfoDomain) {
                if (roomInfoDomain != null) {
                    enterRoom(roomInfoDomain);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void setListeners() {

        // Row taps go through RoomEnterHelper.resetAndEnterRoom rather than this class's
        // enterRoom.
        adapter.setOnItemClickListener(new ChatRoomListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatRoomInfoDomain info, int pos) {
                if(info != null){
                    RoomEnterHelper.resetAndEnterRoom(YYSChatRoomListActivity.this, String.valueOf(info.getCrId()));
                }
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(){
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The current list size is the offset, so after 40 loaded rooms the next page
                // starts at 40.
                loadRooms(chatRoomList.size());
            }
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadRooms(0);
            }
        });
    }

    /**
     * With start 0 the list is replaced and fully redrawn. Otherwise the page is appended and only
     * the new range is notified. Example: 20 rooms held and 15 returned gives insertAt 20 and 15
     * rows inserted from position 20. A null or empty page leaves the list unchanged.
     */
    private void loadRooms(int start) {
        ChatRoomApiImpl.getInstance().requestRoomIntPair(start, pageSize,new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> simpleRoomInfoList) {
                if(simpleRoomInfoList!= null && simpleRoomInfoList.size()>0){
                    if(start == 0){
                        chatRoomList.clear();
                    }
                    int insertAt = chatRoomList.size();
                    chatRoomList.addAll(simpleRoomInfoList);
                    if(start == 0){
                        adapter.notifyDataSetChanged();
                    }else{
                        adapter.notifyItemRangeInserted(insertAt, simpleRoomInfoList.size());
                    }
                }
                // The layout's own isLoadingMore state decides which indicator to stop, so one
                // callback serves both refresh and load-more.
                if(refreshLayout.isLoadingMore()){
                    refreshLayout.finishLoadmore();
                }else{
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(Exception e) {
                // Stops the same indicator on failure, so the spinner never stays stuck.
                if(refreshLayout.isLoadingMore()){
                    refreshLayout.finishLoadmore();
                }else{
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    /**
     * Asks the server whether the user's default room already exists. A true answer is saved in
     * AppConfig so later clicks skip this check. Every outcome, including null and errors, ends in
     * fetchAndEnterMyRoom, since enterMyRoom just calls it.
     */
    private void checkAndEnterMyRoom() {
        ChatRoomApiImpl.getInstance().requestRoomDefaultInfo(new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isCreate) {
                if (isCreate != null && isCreate != false) {
                    AppConfig.setMyRoomIsCreate(true);
                    fetchAndEnterMyRoom();
                }else{
                    enterMyRoom();
                }
            }

            @Override
            public void onError(Exception e) {
                enterMyRoom();
            }
        });
    }

    /**
     * Simply delegates to fetchAndEnterMyRoom.
     */
    public void enterMyRoom() {
        fetchAndEnterMyRoom();
    }

    public void enterNimChatRoom(final String cId, final String neteaseChatId, final boolean isRescue, ChatRoomInfoDomain snapshot) {
        // Outside the reload path, an already cached IM room result means nothing is done at all:
        // no join and no room screen.
        if(!isRescue && Sheng.getRoomTempCache().getYunxinRoomInfo()!=null) return;
        EnterChatRoomData data = new EnterChatRoomData(neteaseChatId);
        // Reads the current user again here, rather than the field captured in initViews.
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();

        // The notify extension mixes the current user's profile and VIP fields with values from
        // the room snapshot and is sent with the IM entry request. snapshot must be non-null,
        // because its getters are called directly.
        Map<String, Object> sendMap = new HashMap<>();
        sendMap.put("vipIcoUrl", currentUser.getVipIcoUrl());
        sendMap.put("vipIcoUrl2", currentUser.getVipIcoUrl2());
        sendMap.put("vipIsValid", currentUser.getVipIsValid());
        sendMap.put("profilePath", currentUser.getProfilePath());
        sendMap.put("vestRemark", snapshot.getVestRemark());
        sendMap.put("hyRemark", snapshot.getHyRemark());
        sendMap.put("commodityName", snapshot.getCommodityName());
        sendMap.put("dynamicUrl", snapshot.getDynamicUrl());
        sendMap.put("voiceUrl",snapshot.getVoiceUrl());
        sendMap.put("userStage", snapshot.getUserStage());
        sendMap.put("rankLevelDesc", snapshot.getRankLevelDesc());
        sendMap.put("officialMark", currentUser.getOfficialMark());
        sendMap.put("vip", currentUser.getVip());
        sendMap.put("vipEffectBgUrl", currentUser.getVipEffectBgUrl());
        sendMap.put("vipEffectLeftUrl", currentUser.getVipEffectLeftUrl());
        sendMap.put("vipEffectRightUrl", currentUser.getVipEffectRightUrl());
        sendMap.put("vipEffectReserveUrl", currentUser.getVipEffectReserveUrl());
        sendMap.put("vipEffectSvgaUrl", currentUser.getVipEffectSvgaUrl());
        sendMap.put("isNewChargeUser", snapshot.getIsNewChargeUser());
        sendMap.put("commodityFunction", snapshot.getCommodityFunction());
        data.setNotifyExtension(sendMap);

        NIMClient.getService(ChatRoomService.class).enterChatRoom(data)
                .setCallback(new RequestCallback<EnterChatRoomResultData>(){
                    @Override
                    public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                        // Only the reload path hides the toast here; the fetchRoomInfo toast is
                        // also hidden by openRoomActivity's callback when isReloadData is true.
                        if (isRescue) {
                            DialogUtils.hideToast();
                        }
                        // The IM result is cached before the room opens, which is what the guard
                        // at the top of this method checks on later calls.
                        Sheng.getRoomTempCache().setYunxinRoomInfo(enterChatRoomResultData);
                        openRoomActivity(snapshot, cId);
                    }

                    @Override
                    public void onFailed(int i) {
                        // 13003 shows the blacklist message and 404 a plain failure. Any other
                        // code is appended to the text, so 500 shows "进入房间异常500".
                        if(i == 13003){
                            ToastUtil.show2("你已被房主拉入黑名单，暂时不能进入！");
                        } else if (i == 404) {
                            ToastUtil.show2( "进入房间失败");
                        } else {
                            ToastUtil.show2( "进入房间异常" + i);
                        }
                        DialogUtils.hideToast();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        DialogUtils.hideToast();
                        ToastUtil.show2( "进入房间异常");
                    }
                });
    }

    /**
     * Maps the show type to a room type: "assign_order" gives 2, "radio_station" or "hand_pattern"
     * gives 3, and anything else, including a null snapshot, gives 1.
     */
    public void openRoomActivity(ChatRoomInfoDomain snapshot, String cid) {
        int myRoomType;
        if(snapshot != null && "assign_order".equals(snapshot.getShowType())){
            myRoomType = 2;
        }else if(snapshot !=null && "radio_station".equals(snapshot.getShowType()) || snapshot !=null && "hand_pattern".equals(snapshot.getShowType())) {
            myRoomType = 3;
        }else{
            myRoomType = 1;
        }

        // The room id is cached before the seat request, so a later enterRoom treats this room as
        // the current one even if the request fails.
        Sheng.getRoomTempCache().setRoomId(cid);
        //拉取麦位
        ChatRoomApiImpl.getInstance().requestRoomStrInt2(cid, myRoomType, new DataCallback<List<ChatRoomMicPhoneDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomMicPhoneDomain> chatRoomMicPhoneDomains) {
                // On success, the seat list and the current isReloadData value are passed to the
                // room screen.
                if(isReloadData) {
                    DialogUtils.hideToast();
                }
                Intent intent = new Intent();
                intent.putExtra("is_reload_data", isReloadData);
                intent.putExtra("chatroomid", cid);
                intent.putExtra("onmicdata_list",  (Serializable) chatRoomMicPhoneDomains);
                intent.setClass(mContext, YYSGroupKRoomActivity.class);
                startActivity(intent);
            }

            @Override
            public void onError(Exception e) {
                if(isReloadData) {
                    DialogUtils.hideToast();
                }
                // Even when the seat request fails, the room screen still opens, but with
                // is_reload_data false and no seat list.
                Intent intent = new Intent();
                intent.putExtra("is_reload_data", false);
                intent.putExtra("chatroomid", cid);
                intent.setClass(mContext, YYSGroupKRoomActivity.class);
                startActivity(intent);
            }
        });
    }
}
