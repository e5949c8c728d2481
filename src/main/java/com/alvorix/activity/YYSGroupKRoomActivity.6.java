package com.alvorix.activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.RoomControlPanelDialog;
import com.alvorix.activity.dialog.RewardDialog;
import com.alvorix.activity.dialog.ReceiveHBDialog;
import com.alvorix.activity.dialog.ExpressionDialog;
import com.alvorix.activity.dialog.RoomTopicDialog;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.activity.tabfragment.HalfSizeWebViewFragment;
import com.alvorix.domain.HBDomain;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.CustomViewPagerTwo;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.GiftComboButtonView;
import com.alvorix.widget.RippleViewLayout;
import com.alvorix.widget.RoundWebView;

import app.callback.UploadCallback;
import app.callback.DataCallback;
import app.callback.VoidCallback;

import api.RedPacketRemoteImpl;
import api.ChatRoomApiImpl;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.rtc.RtcEventListener;

import app.chatroom.ChatRoomView;

import crop.CropHelper;

public class YYSGroupKRoomActivity extends YYSBaseActivity implements View.OnClickListener, RtcEventListener, ChatRoomView, UploadCallback {
    public RippleViewLayout[] rippleLayouts;
    public ControlRippleLayout controlRippleLayout;
    public CustomViewPagerTwo pager;
    public GroupKRoomPresenter presenter;
    private final String tag = YYSGroupKRoomActivity.class.getSimpleName();

    private DragTopPagerView dragPager;
    private ImageView arrowIcon;
    private GiftComboButtonView comboButtonView;
    private CircleImageView avatarImage2;
    private boolean collected;
    private ImageButton giftButton;
    private RoomControlPanelDialog controlPanelDialog;
    private RewardDialog controlPanelDialog2;
    private ExpressionDialog expressionDialog;
    private boolean micEnabled = true;
    private RelativeLayout bottomLayout;
    private RoomTopicDialog moreDialog;
    private TextView micStatusText, labelTextView;
    private Button actionButton;
    public boolean needRefresh=false;
    private FrameLayout contentContainer;

    private ImageView bottomImage;
    private String lastMessage;
    private String roomId2;
    private RelativeLayout bannerRoot;
    private long roomId;

    private List<ReceiveHBDialog> hbMessageItems = new ArrayList<>();
    private boolean countdownFinished = false;
    private long lastRequestTime=0;
    private ChatRoomInfo roomInfo;
    private CountDownTimer countDownTimer;
    private TextView hintText;
    Handler delayHandler = new Handler(Looper.getMainLooper());


    /** Dismiss all Handler callbacks */
    private void cancelPendingCallbacks() {
        delayHandler.removeCallbacks(delayRunnable);
        // A null token removes every pending callback and message on this handler, so
        // delayRunnable is cleared either way.
        delayHandler.removeCallbacksAndMessages(null);
    }

    /** Handle crop result, show toast on failure */
    private void handleCropResult(Intent result) {
        final Throwable cropError = CropHelper.getError(result);
        // The crop error's own message is preferred, with a generic toast when there is none.
        if (cropError != null) {
            Toast.makeText(context, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /** Check if user has received hongbao record */
    private void queryHbStatus(String hongbaoId) {
        RedPacketRemoteImpl.getInstance().readNotice(roomId, new DataCallback<HBDomain>() {
            @Override
            public void onError(Exception error) {
                loadHongbaos(hongbaoId);
            }

            @Override
            public void onSuccess(HBDomain domain) {
                // When finishing, this also skips loadHongbaos, unlike the error path, which
                // always loads.
                if (isFinishing()) return;
                if (domain != null) {
                    int receiveState = domain.getReceiveState();
                    int stateType = domain.getState();
                    // Only stateType -2 with a receiveState other than -1 adds a record. Only -2
                    // with -1 shows the toast. Other combinations just reload.
                    if (receiveState != -1 && stateType == -2) {
                        addHbRecord(domain, roomId, true);
                    } else if (receiveState == -2 && stateType == -1) {
                        Toast.makeText(context, "手慢了，红包被领完了~", Toast.LENGTH_SHORT).show();
                    }
                }
                loadHongbaos(hongbaoId);
            }
        });
    }


    /** Request joining the microphone seat */
    private void joinMic() {
        // The flag and cache are cleared before the request, so they stay false even if the
        // request never succeeds.
        micEnabled = false;
        Sheng.getRoomTempCache().setMicEnabled(false);
        presenter.requestHorn(new VoidCallback() {
            @Override
            public void onSuccess() {
                // Seats 1 to 8 map to rippleLayouts[index - 1], for example seat 3 to
                // rippleLayouts[2]. Other indices leave the views unchanged.
                if (presenter.getMicIndex() > 0 && presenter.getMicIndex() <= 8) {
                    rippleLayouts[presenter.getMicIndex() - 1].setMicMuit(false);
                }
                micEnabled=false;
                switchTab(1);
            }
        });
    }

    /** Update own mic avatar visual state */
    private void updateOwnMicState(boolean isUp) {
        if (isUp) {
            if (presenter.getMicIndex() > 0 && presenter.getMicIndex() <= 8) {
                rippleLayouts[presenter.getMicIndex() - 1].setMicMuit(true);
                rippleLayouts[presenter.getMicIndex() - 1].setMicLocalMuit(true);
            } else {
                // Index 0 is drawn by controlRippleLayout, using state 2 when up and 3 when down.
                // Negative or out-of-range indices change nothing.
                if (presenter.getMicIndex() == 0) {
                    controlRippleLayout.setMicMuit(2);
                }
            }
        } else {
            if (presenter.getMicIndex() > 0 && presenter.getMicIndex() <= 8) {
                rippleLayouts[presenter.getMicIndex() - 1].setMicMuit(false);
                rippleLayouts[presenter.getMicIndex() - 1].setMicLocalMuit(false);
            } else {
                if (presenter.getMicIndex() == 0) {
                    controlRippleLayout.setMicMuit(3);
                }
            }
        }
    }

    /** Toggle room collect/favorite status */
    private void toggleCollect() {
        if (collected) {
            // Un-collecting needs confirmation; collecting is sent at once.
            DialogUtils.showMsgDialogWithWindow(this, "您确定要取消收藏该房间？", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    ChatRoomApiImpl.getInstance().requestRoomVisitCount(roomId2, new DataCallback<Long>() {
                        @Override
                        public void onError(Exception error) {
                            showToast("取消收藏失败~");
                        }

                        @Override
                        public void onSuccess(Long status) {
                            // Only a status of exactly 1 counts as success. A null status or any
                            // other value shows the failure toast.
                            if (status != null && status == 1L) {
                                showToast("取消收藏成功~");
                                // The cache records 2 after un-collecting and 1 after collecting.
                                // These values are paired with setMicMuted(false) and
                                // setMicMuted(true) respectively.
                                Sheng.getRoomTempCache().setCollectState(2L);
                                setMicMuted(false);
                            } else {
                                showToast("取消收藏失败~");
                            }
                        }
                    });
                }

                @Override
                public void onCancel2() {
                }
            });
        } else {
            ChatRoomApiImpl.getInstance().requestRoomBan(roomId2, new DataCallback<Long>() {
                @Override
                public void onError(Exception error) {
                    showToast("收藏失败~");
                }

                @Override
                public void onSuccess(Long status) {
                    if (status != null && status == 1L) {
                        showToast(context.getResources().getString(R.string.collection_success));
                        Sheng.getRoomTempCache().setCollectState(1L);
                        setMicMuted(true);
                    } else {
                        showToast("收藏失败~");
                    }
                }
            });
        }
    }

    /**
     * Process remaining hongbao dialogs in queue
     */
    private void showNextDialog() {
        // Any exception here is printed and swallowed, which stops the chain until something calls
        // this method again.
        try {
            if (hbMessageItems.size() > 0) {
                // The newest queued dialog is shown first, so dialogs appear in reverse order of
                // queuing. An empty queue does nothing and ends the chain.
                ReceiveHBDialog receiveHBDialog = hbMessageItems.get(hbMessageItems.size() - 1);
                // Each dismiss shows the next queued dialog, so the queue drains one dialog at a
                // time.
                receiveHBDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        showNextDialog();
                    }
                });
                receiveHBDialog.setOnItemReceiveClick((hbId, account, userId) -> presenter.markHbReceived(hbId, account, userId));
                receiveHBDialog.show();
                // Removal happens after show(), so the dismiss listener only ever sees the
                // remaining items.
                hbMessageItems.remove(receiveHBDialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resumeCountDown() {
        resumeRoomSession();
    }

    /** Show a half-screen web dialog */
    private void showHalfWebDialog(String url, float height) {
        // This requires context to be this activity, since it is cast both to AppCompatActivity
        // and to YYSGroupKRoomActivity.
        FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        HalfSizeWebViewFragment newFragment = HalfSizeWebViewFragment.newInstanceWithHeight(url, height);
        newFragment.setActivity((YYSGroupKRoomActivity)context);
        newFragment.setDialogHindCallBack(new HalfSizeWebViewFragment.DialogHideCallback() {
            @Override
            public void onDialogWebShow(String url, Dialog dialog, RoundWebView webView) {

            }

            @Override
            public void onUrlDismissed(String url) {
                
            }
        });
        newFragment.show(fragmentTransaction, newFragment.getTag());
    }

    /** Show the reward dialog if it is not already showing */
    private void showControlPanel() {
        // The dialog is built once and reused. Later calls only reshow it, passing the current
        // countdownFinished value.
        if (controlPanelDialog2 == null) {
            controlPanelDialog2 = new RewardDialog(this, this::createRewardCallback);
            controlPanelDialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) { }
            });
        }
        if (!controlPanelDialog2.isShowing()) {
            controlPanelDialog2.showWithClaim(countdownFinished);
        }
    }

    /** Update bottom layout based on dev build and seat status */
    private void updateBottomLayout() {
        // A dev build always hides the layout. Otherwise it is shown only when downWheatEnabled is
        // set, and it is never hidden here.
        if (Sheng.isDevBuild()) {
            bottomLayout.setVisibility(View.GONE);
        } else if (presenter.downWheatEnabled) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Query the red packet state and queue the matching dialog */
    private void grabRedPacket(String hongbaoId) {
        // An empty id still drains whatever is already queued, as does a failed request.
        if (TextUtils.isEmpty(hongbaoId)) {
            showNextDialog();
            return;
        }
        RedPacketRemoteImpl.getInstance().updateNotice(roomId2, hongbaoId, new DataCallback<HBDomain>() {
            @Override
            public void onError(Exception error) {
                showNextDialog();
            }

            @Override
            public void onSuccess(HBDomain domain) {
                if (domain != null) {
                    // When finishing, this returns before showNextDialog, so queued dialogs stay
                    // unshown. A null domain still drains the queue.
                    if (isFinishing()) return;
                    long id = domain.getHbId();
                    int receiveState = domain.getReceiveState();
                    int stateType = domain.getState();
                    // A receiveState of -1 is checked before stateType, so it wins over every
                    // stateType branch.
                    if (receiveState == -1) {
                        ReceiveHBDialog dialog = new ReceiveHBDialog(context, id);
                        dialog.setHBWithout(domain);
                        try {
                            hbMessageItems.add(dialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The flag is stored under the packet id as a string, for example id 42
                        // under key "42".
                        SharedPrefsStore.setShengLong(id + "", -4L);
                    } else if (stateType == -2) {
                        ReceiveHBDialog dialog = new ReceiveHBDialog(context, id);
                        dialog.setInlineResult(true);
                        dialog.setHBRecord(domain);
                        try {
                            hbMessageItems.add(dialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (stateType == -1 || stateType == -3) {
                        ReceiveHBDialog dialog = new ReceiveHBDialog(context, id);
                        dialog.setHBWithout(domain);
                        try {
                            hbMessageItems.add(dialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                showNextDialog();
            }
        });
    }

    /**
     * Always returns false.
     */
    private boolean checkSeatAvailable(int newSeatCount) {
        return false;
    }


    /** Launch crop activity for picked URI */
    private void startCropActivity(Uri sourceUri) {
        // The fixed file name means each crop overwrites the previous result in the cache
        // directory.
        Uri destUri = Uri.fromFile(new File(getCacheDir(), "cropped.png"));
        // The 1:1 ratio forces a square crop.
        CropHelper.of(sourceUri, destUri)
                .aspectRatio(1.0F, 1.0F)
                .withActivity(YYSCropActivity.class)
                .start(this);
    }

    /** Handle pick image crop result */
    private void handlePickResult(Intent result) {
        Uri resultUri = CropHelper.getResultUri(result);
        // A null URI means no cropped image came back, so nothing is uploaded.
        if (resultUri != null) {
            uploadRoomImage(MyUtils.getPathFromUri(context, resultUri));
        } else {
            Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public GiftComboButtonView getComboButton() {
        return comboButtonView;
    }

    public ExpressionDialog getExpressionDialog() {
        // The dialog is bound to the roomId2 value at first use, and later changes to roomId2 do
        // not reach it.
        if (expressionDialog == null) {
            expressionDialog = new ExpressionDialog(this, roomId2);
        }
        return expressionDialog;
    }

    public ImageButton getGiftIbt() {
        return giftButton;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    @Override
    public View getSecondView() {
        return contentContainer;
    }

}
