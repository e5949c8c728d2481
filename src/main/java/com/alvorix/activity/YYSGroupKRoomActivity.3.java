package com.alvorix.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.FoodFerrisWheelGameDialog;
import com.alvorix.activity.dialog.GreedyGameDialog;
import com.alvorix.activity.dialog.MedalDialog;
import com.alvorix.activity.dialog.RoomGameItemDialog;
import com.alvorix.activity.dialog.KRoomMoreDialog;
import com.alvorix.activity.dialog.exit_room.ExitRoomDialog;
import com.alvorix.activity.dialog.exit_room.FriendPlayAdapter;
import com.alvorix.activity.dialog.exit_room.MoreRoomAdapter;
import com.alvorix.activity.dialog.exit_room.TopBtnRvAdapter;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.activity.tabfragment.HalfSizeWebViewFragment;
import com.alvorix.adapter.FamilyRoomListAdapter;
import com.alvorix.adapter.MengxinListAdapter;
import com.alvorix.domain.ChatRoomGameInfoDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.HBDomain;
import com.alvorix.domain.MakeFriendMsgDomain;
import com.alvorix.domain.SSToutiaoBroadcastMsgInfo;
import com.alvorix.domain.UserCompanionAssistantDomain;
import com.alvorix.domain.bean.SSUserFollow;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.RoundWebView;

import app.callback.DataCallback;
import app.callback.UploadCallback;
import app.chatroom.ChatRoomView;
import app.rtc.RtcEventListener;
import api.AppApiClient;
import api.ChatRoomApiImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import game.GameOpenResult;

public class YYSGroupKRoomActivity extends YYSBaseActivity implements View.OnClickListener, RtcEventListener, ChatRoomView, UploadCallback {

    /**
     * Shared by every instance of this activity, keyed by gift id. It is refilled only when
     * loadGiftMap receives a non-empty list, so an empty result or an error keeps the previous
     * gifts. A repeated id keeps the last gift seen.
     */
    public static Map<Long, GiftDomain> giftDomainMap = new HashMap<>();
    private FrameLayout bannerFrame;
    private RelativeLayout bannerRoot;
    private CircleImageView avatarImage2;
    private TextView nickNameText, hintText, coinText;

    /**
     * Bound to the main looper, so posted runnables may touch views.
     */
    Handler delayHandler = new Handler(Looper.getMainLooper());
    private long lastRequestTime = 0L;
    private PopupWindow popupWindow;
    private RecyclerView giftRecyclerView, listRecyclerView, memberRecyclerView;
    private FamilyRoomListAdapter familyRoomAdapter;
    private DragTopPagerView dragPager;
    private SVGAImageView svgaImageView;
    private List<ChatRoomInfoDomain> roomList = new ArrayList<>();
    private MengxinListAdapter mengxinAdapter;
    private LinearLayout anchorLayout, familyRoomLayout;
    private String roomId2;
    private ImageView arrowIcon, ivRoomCover;
    private KRoomMoreDialog moreDialog;
    private MedalDialog rewardComboView2;
    private ExitRoomDialog exitRoomDialog;
    private TextView labelTextView, countText, countTextView, micStatusText;
    public GroupKRoomPresenter presenter;
    private boolean micEnabled = true;
    private ImageButton backButton;
    public ImageButton micButton;
    public boolean isPaused = false;
    private String lastMessage;

    /**
     * The dialog is built once and reused. The admin type and room tag are read only at that
     * moment. If no room info is cached, nothing is shown and the dialog stays null, so the next
     * call tries again.
     */
    private void showExitRoomDialog() {
        if (exitRoomDialog == null) {
            if (Sheng.getRoomTempCache().getChatRoomInfoDomain() == null) {
                return;
            }
            ChatRoomInfoDomain infoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            exitRoomDialog = new ExitRoomDialog(context, presenter, presenter.getAdminType(), infoDomain.getRoomTagId(), new TopBtnRvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int index, String title) {
                    handleMenuAction(index, title);
                }
            }, new FriendPlayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SSUserFollow userFollowModel) {
                    openFollowTarget(userFollowModel);
                }


            }, new MoreRoomAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ChatRoomInfoDomain roomInfo) {
                    enterRoom(roomInfo);
                }
            });
        }
        exitRoomDialog.show();
    }


    private void loadBroadcastMessages() {
        ChatRoomApiImpl.getInstance().requestToutiaoBroadcast(new DataCallback<List<SSToutiaoBroadcastMsgInfo>>() {
            @Override
            public void onSuccess(List<SSToutiaoBroadcastMsgInfo> ssToutiaoBroadcastMsgInfos) {
                // Only the first broadcast is shown. A null or empty list, or an error, leaves the
                // banner as it was.
                if (ssToutiaoBroadcastMsgInfos != null && ssToutiaoBroadcastMsgInfos.size() > 0) {
                    MakeFriendMsgDomain msg = new MakeFriendMsgDomain();
                    msg.setMsg(ssToutiaoBroadcastMsgInfos.get(0).getMsg());
                    msg.setCoin(ssToutiaoBroadcastMsgInfos.get(0).getMsgPrice());
                    msg.setNickName(ssToutiaoBroadcastMsgInfos.get(0).getNickname());
                    msg.setCrId(ssToutiaoBroadcastMsgInfos.get(0).getRoomId());
                    msg.setProfilePath(ssToutiaoBroadcastMsgInfos.get(0).getProfilePath());
                    msg.setSurplusTime(ssToutiaoBroadcastMsgInfos.get(0).getSurplusTime());
                    showMakeFriendBanner(msg);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * A non-empty link is kept in lastMessage; an empty link counts as a failure. The progress
     * toast is hidden on every outcome, and progress updates are ignored.
     */
    private void uploadRoomImage(String path) {

        DialogUtils.showToastLong(context, "上传中...");
        YYSCOSClient.getInstance().uploadImage(path, new COSUploadListener() {
            @Override
            public void upLoadSuccess(String link) {
                if (!TextUtils.isEmpty(link)) {
                    lastMessage = link;
                } else {
                    showHint("上传图片失败");
                }
                DialogUtils.hideToast();
            }

            @Override
            public void upLoadFailed(String err) {
                showHint("上传图片失败" + err);
                DialogUtils.hideToast();
            }

            @Override
            public void fileCannotRead() {
                showHint("文件不可用");
                DialogUtils.hideToast();
            }

            @Override
            public void onProgress(long complete, long target) {

            }
        });
    }



    private void checkBannerVisibility() {
        ChatRoomApiImpl.getInstance().requestRoomBoolNoArg(new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isEnabled) {
                // The control panel and countdown start only when the server answers true. An
                // error leaves bannerFrame's visibility unchanged.
                if (isEnabled) {
                    showControlPanel();
                    startCountdown();
                    bannerFrame.setVisibility(View.VISIBLE);
                } else {
                    bannerFrame.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }



    /**
     * Both branches set isPaused and the cached mic flag and send "0". Only when micEnabled is
     * false are the button image, notifyMicState and the recorder also switched.
     */
    private void setMicOpen(int status, String roomIds) {

        if (micEnabled) {
            isPaused = true;
            Sheng.getRoomTempCache().setMicEnabled(true);
            presenter.sendRoomRequest("0", status, roomIds);
        } else {
            isPaused = true;
            Sheng.getRoomTempCache().setMicEnabled(true);
            micButton.setBackgroundResource(R.drawable.groom_closemic);
            notifyMicState(0);
            YYSBaseActivity.musicRecorder.pushRecordMusic(0);
            presenter.sendRoomRequest("0", status, roomIds);
        }
    }

    /**
     * Mirror of setMicOpen: both branches send "1", and only the micEnabled-false branch updates
     * the button, notifyMicState and the recorder.
     */
    private void setMicClosed(int status, String roomIds) {
        if (micEnabled) {

            isPaused = false;
            Sheng.getRoomTempCache().setMicEnabled(false);
            presenter.sendRoomRequest("1", status, roomIds);
        } else {

            isPaused = false;
            Sheng.getRoomTempCache().setMicEnabled(false);
            micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
            notifyMicState(1);
            YYSBaseActivity.musicRecorder.pushRecordMusic(1);
            presenter.sendRoomRequest("1", status, roomIds);
        }
    }

    private void showFamilyRoomPopup() {

        View anchorPopup = LayoutInflater.from(this).inflate(R.layout.popu_family_room_list, null, false);
        popupWindow = new PopupWindow(anchorPopup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        anchorPopup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = anchorPopup.getMeasuredWidth();
        int popupHeight = anchorPopup.getMeasuredHeight();
        int[] location = new int[2];
        familyRoomLayout.getLocationOnScreen(location);

        // The popup sits 10 px left of the layout and 10 px below its measured bottom. For
        // example, a layout on screen at (100, 200) that measures 60 px tall gives the popup
        // position (90, 270).
        int xOffset = location[0] - 10;
        int yOffset = location[1];


        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The layout is measured unconstrained, so the offset uses its natural height rather than
        // its laid-out height.
        familyRoomLayout.measure(widthMeasureSpec, heightMeasureSpec);

        int height = familyRoomLayout.getMeasuredHeight();
        int width = familyRoomLayout.getMeasuredWidth();
        yOffset = yOffset + height + 10;

        popupWindow.showAtLocation(familyRoomLayout, Gravity.NO_GRAVITY, xOffset, yOffset);
        LinearLayout home = anchorPopup.findViewById(R.id.ll_home);
        ImageView icon = anchorPopup.findViewById(R.id.iv_room);
        TextView tvTitle = anchorPopup.findViewById(R.id.tv_room_name);
        TextView tvCount = anchorPopup.findViewById(R.id.tv_online_num);
        RecyclerView list = anchorPopup.findViewById(R.id.recycler_room_list);
        familyRoomAdapter = new FamilyRoomListAdapter(this, roomList);
        list.setAdapter(familyRoomAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        // roomId2 must hold a decimal number. Long.parseLong runs before the try block, so a null
        // or non-numeric id throws here and the request is never sent.
        ChatRoomApiImpl.getInstance().requestRoomInfoListByUser(Long.parseLong(roomId2), new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> chatRoomInfoDomains) {
                // Any exception while filling the popup is printed and swallowed, leaving the
                // popup partly filled.
                try {
                    if (chatRoomInfoDomains.size() > 0) {
                        // The header row is visible whenever the result is non-empty, even if no
                        // entry fills it.
                        home.setVisibility(View.VISIBLE);
                    } else {
                        home.setVisibility(View.GONE);
                    }
                    roomList.clear();
                    for (ChatRoomInfoDomain room : chatRoomInfoDomains) {
                        // An entry with childChatRoom 0 fills the header row; every other entry
                        // goes into the list. If several entries have 0, the last one sets the
                        // header and its click target.
                        if (room.getChildChatRoom() == 0) {
                            ImageLoader.getInstance().loadPlaceholderImage(context, room.getRoomImage(),
                                    0, icon);
                            tvTitle.setText(room.getRoomTitle());
                            tvCount.setText(room.getOnlineNum() + "人");
                            home.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    RoomEnterHelper.resetAndEnterRoom(context, String.valueOf(room.getCrId()));
                                }
                            });
                        } else {
                            roomList.add(room);
                        }

                    }
                    familyRoomAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    private void requestRoomInfo() {
        presenter.loadMicPhones(true, null);
    }

    private List<UserCompanionAssistantDomain> companionList = new ArrayList<>();
    private int micCount = 0;

    private void loadCompanionList() {
        AppApiClient.getInstance().loadCompanionAssistants(new DataCallback<List<UserCompanionAssistantDomain>>() {
            @Override
            public void onSuccess(List<UserCompanionAssistantDomain> list) {
                // The list is replaced in place, then the adapter is notified before
                // resetRoomStatus runs.
                companionList.clear();
                companionList.addAll(list);
                mengxinAdapter.notifyDataSetChanged();
                resetRoomStatus();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    private void showRedPacket(HBDomain hb, long rewardId) {

        // The record is added with the flag set to false.
        addHbRecord(hb, rewardId, false);
    }

    private void showMakeFriendBanner(MakeFriendMsgDomain msg) {
        // Clearing every pending post on delayHandler, not only countdownRunnable, means a new
        // banner never leaves an older countdown running alongside its own. Anything else posted
        // to this handler is dropped too.
        delayHandler.removeCallbacks(countdownRunnable);
        delayHandler.removeCallbacksAndMessages(null);
        ImageLoader.getInstance().loadDefaultHead(this, 40, avatarImage2, msg.getProfilePath());
        nickNameText.setText(msg.getNickName());
        hintText.setText(msg.getMsg());
        coinText.setText(msg.getCoin() + "");
        // The room id rides on the banner view so a tap on the banner can find it.
        bannerRoot.setTag(msg.getCrId());
        bannerRoot.setVisibility(View.VISIBLE);
        // The banner's remaining time. The countdown starts from this value instead of from any
        // earlier banner's value.
        lastRequestTime = msg.getSurplusTime(); // 获取剩余时间
        // The first tick runs one second after the banner appears, on the main thread.
        delayHandler.postDelayed(countdownRunnable, 1000); // 开始倒计时


    }

    /**
     * 0 shows listRecyclerView, 1 shows giftRecyclerView and 2 shows memberRecyclerView. The
     * selected label turns white and the others grey. Any other index changes nothing.
     */
    private void switchTab(int index) {

        if (index == 0) {
            giftRecyclerView.setVisibility(View.GONE);
            listRecyclerView.setVisibility(View.VISIBLE);
            memberRecyclerView.setVisibility(View.GONE);
            labelTextView.setTextColor(Color.parseColor("#FFFFFF"));
            countText.setTextColor(Color.parseColor("#6F7581"));
            micStatusText.setTextColor(Color.parseColor("#6F7581"));


        } else if (index == 1) {
            giftRecyclerView.setVisibility(View.VISIBLE);
            listRecyclerView.setVisibility(View.GONE);
            memberRecyclerView.setVisibility(View.GONE);

            labelTextView.setTextColor(Color.parseColor("#6F7581"));
            countText.setTextColor(Color.parseColor("#FFFFFF"));
            micStatusText.setTextColor(Color.parseColor("#6F7581"));


        } else if (index == 2) {
            giftRecyclerView.setVisibility(View.GONE);
            listRecyclerView.setVisibility(View.GONE);
            memberRecyclerView.setVisibility(View.VISIBLE);
            labelTextView.setTextColor(Color.parseColor("#6F7581"));
            countText.setTextColor(Color.parseColor("#6F7581"));
            micStatusText.setTextColor(Color.parseColor("#FFFFFF"));
            // The companion list is fetched again every time tab 2 is selected.
            loadCompanionList();
        }
    }

    /**
     * Always returns null. An unrecognised game type opens nothing. Each call builds a new dialog
     * or fragment.
     */
    private GameOpenResult openGameDialog(ChatRoomGameInfoDomain ctype) {
        if (ctype.getGameType() == RoomGameItemDialog.GameType.SPELLCALL_H5_GAME.getType()) {
            try {
                // context must be this activity, since it is cast to both AppCompatActivity and
                // YYSGroupKRoomActivity. A failure while showing the fragment is only printed.
                FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                HalfSizeWebViewFragment fragment = HalfSizeWebViewFragment.newInstanceWithHeight(ctype.getActionUrl(), ctype.getRitoHeight());
                fragment.setActivity((YYSGroupKRoomActivity) context);
                fragment.setDialogHindCallBack(new HalfSizeWebViewFragment.DialogHideCallback() {
                    @Override
                    public void onUrlDismissed(String msg) {

                    }

                    @Override
                    public void onDialogWebShow(String msg, Dialog dialog, RoundWebView wv) {

                    }
                });
                fragment.show(transaction, fragment.getTag());

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ctype.getGameType() == RoomGameItemDialog.GameType.FRUIT_GAME.getType()) {
            FoodFerrisWheelGameDialog dialog = new FoodFerrisWheelGameDialog(context, true);
            if (!dialog.isShowing()) {
                dialog.show();
            }

        } else if (ctype.getGameType() == RoomGameItemDialog.GameType.GREEDY_GAME.getType()) {
            GreedyGameDialog dialog = new GreedyGameDialog(context, true);
            if (!dialog.isShowing()) {
                dialog.show();
            }

        }
        return null;
    }

    private void loadGiftMap() {
        ChatRoomApiImpl.getInstance().requestRoomGiftList2(new DataCallback<List<GiftDomain>>() {

            @Override
            public void onSuccess(List<GiftDomain> giftDomains2) {
                if (giftDomains2 != null && giftDomains2.size() > 0) {
                    giftDomainMap.clear();
                    for (GiftDomain gift : giftDomains2) {
                        giftDomainMap.put(gift.getGiftId(), gift);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }

        });
    }
}
