/*
 * Shows a matching screen and, depending on the "tagRoomType" extra, asks the server for a room of
 * one of three kinds. When a room comes back, it enters it through RoomEnterHelper and finishes.
 * The entry is held back on the main-thread handler until at least five seconds have passed since
 * onCreate. When no room is found, startRoomFlow falls back to the user's last room (checkVerified
 * comes first if AppConfig has not recorded a created room). enterRoom then compares the result
 * with the cached current room and either opens it directly or refetches it by id before opening.
 * onDestroy clears the handler so no delayed entry runs after the screen is gone.
 */
package com.alvorix.activity.doodle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.FlightChessChatApi;
import api.ChatRoomApiImpl;

import org.greenrobot.eventbus.EventBus;

public class DoodleLoadActivity extends YYSBaseActivity {
    private ImageView backButton;
    private ImageView webpImage;
    /**
     * Sent as "is_reload_data". It is true whenever the target room differs from the cached room
     * or nothing is cached.
     */
    private boolean reloadData = false;
    /**
     * Read from the intent in onCreate. It selects the animation, title, matching request and the
     * enterKey put in openRoomActivity.
     */
    private int roomType = 0;
    /**
     * Bound to the main looper so delayed room entries run on the UI thread. The pending entries
     * are removed in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Fetches the user's last room. A non-null result goes to enterRoom; an error only hides the
     * progress toast.
     */
    private void loadLastRoom() {
        ChatRoomApiImpl.getInstance().requestRoomNoArg2(new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {
                if (chatRoomInfoDomain != null) {
                    String uid = String.valueOf(Sheng.getInstance().getCurrentUser().getSsId());
                    enterRoom(chatRoomInfoDomain);
                }
            }

            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
            }
        });
    }

    /**
     * A true result records in AppConfig that the room exists before loading it. A false, null or
     * failed check also ends in loadLastRoom via retryLoad, so both paths load the last room.
     */
    private void checkVerified() {
        ChatRoomApiImpl.getInstance().requestRoomDefaultInfo(new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (null == result || !result) {
                    retryLoad();
                } else {
                    AppConfig.setMyRoomIsCreate(true);
                    loadLastRoom();
                }
            }

            @Override
            public void onError(Exception e) {
                retryLoad();
            }
        });
    }

    /**
     * Shows a progress toast, fetches the room by id, and marks it as not a single chat. It stores
     * the room and its NetEase chat id in the shared room cache before opening it.
     */
    private void enterRoomById(String tmpCrId) {
        DialogUtils.showTipToast(context);
        ChatRoomApiImpl.getInstance().requestRoomStrCb(tmpCrId, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain room) {
                if (null == room) {
                    return;
                }
                room.setSingChatRoom(false);
                Sheng.getRoomTempCache().setChatRoomInfoDomain(room);
                Sheng.getRoomTempCache().setYunxinId(String.valueOf(room.getNeteaseChatId()));
                openRoom(String.valueOf(room.getCrId()), String.valueOf(room.getNeteaseChatId()), room);
            }

            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
            }
        });
    }

    /**
     * Only runs for a logged-in user whose mobileExists is 1; otherwise nothing happens and the
     * screen stays open.
     */
    private void startRoomFlow() {
        if (Sheng.getInstance().isLoggedIn() && Sheng.getInstance().getCurrentUser().getMobileExists() == 1) {
            if (AppConfig.isMyRoomIsCreate()) {
                loadLastRoom();
            } else {
                checkVerified();
            }
        }
    }

    /**
     * Used for room type 0 only, which is why the enter key is set to 1 before entering.
     */
    private void finishWithRoom(ChatRoomInfoDomain room) {
        RoomEnterHelper.setEnterKey(1);
        RoomEnterHelper.resetAndEnterRoom(context, String.valueOf(room.getCrId()));
        finish();
    }

    /**
     * Requires both the app login and the IM account login; otherwise it opens the login screen
     * and finishes. Next it compares the room with the cached roomId. If they match and the cached
     * channel name does not contain "oneloop", the room opens without a reload. If they differ or
     * the channel name contains it, events 9006 and 8001 are posted first and the room is
     * refetched by id. With no cached room it refetches directly.
     */
    private void enterRoom(ChatRoomInfoDomain chatRoomInfoDomain) {
        if (Sheng.getInstance().isLoggedIn() && AccountManager.isLoggedIn()) {
            String tmpCrId = String.valueOf(chatRoomInfoDomain.getCrId());
            String channelName = Sheng.getRoomTempCache().getChannelName();
            String roomId = Sheng.getRoomTempCache().getRoomId();
            if (CommonUtils.isNotNullOrEmpty(roomId)) {
                if (channelName.contains("oneloop") || !tmpCrId.equals(roomId)) {
                    reloadData = true;
                    MessageEvent event = new MessageEvent(9006);
                    EventBus.getDefault().post(event);
                    String seatNum = Sheng.getRoomTempCache().getSeatNum();
                    int clickedPosition = -1;
                    // A seat number that is not numeric leaves clickedPosition at -1, which is
                    // still posted with event 8001.
                    try {
                        clickedPosition = Integer.parseInt(seatNum);
                    } catch (Exception e) {

                    }

                    MessageEvent messageEvent = new MessageEvent(8001);
                    messageEvent.setEventInt(clickedPosition);
                    EventBus.getDefault().post(messageEvent);
                    enterRoomById(tmpCrId);
                } else {
                    reloadData = false;
                    openRoomActivity(chatRoomInfoDomain, tmpCrId);
                }

            } else {
                reloadData = true;
                enterRoomById(tmpCrId);
            }
        } else {
            Intent login = new Intent(context, YYKkLoginActivity.class);
            context.startActivity(login);
            finish();
        }
    }


    /**
     * 开启房间
     */
    public void openRoomActivity(ChatRoomInfoDomain chatRoomInfoDomain, String tmpCrId) {
        DialogUtils.hideToast();
        // Records this room as the current one, so a later enterRoom call for the same id takes
        // the direct path.
        Sheng.getRoomTempCache().setRoomId(tmpCrId);
        Intent intent = new Intent();
        intent.putExtra("is_reload_data", reloadData);
        intent.putExtra("chatroomid", tmpCrId);
        intent.setClass(context, YYSGroupKRoomActivity.class);

        // Type 0 sends enterKey 1 and type 1 sends 2. Any other type sends no enterKey.
        if (roomType == 0) {
            intent.putExtra("enterKey", 1);
        } else if (roomType == 1) {
            intent.putExtra("enterKey", 2);
        }
        context.startActivity(intent);
        finish();
    }

    /**
     * 开启房间
     */
    public void openRoom(String criId, String yunXinROomId, ChatRoomInfoDomain chatRoomInfoDomain) {
        openRoomActivity(chatRoomInfoDomain, criId);
    }

    /**
     * Retrying simply reloads the last room without checking again.
     */
    public void retryLoad() {
        loadLastRoom();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doodle_load);
        ImmersionBar.with(this)
                .init();

        backButton = findViewById(R.id.backImg);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webpImage = findViewById(R.id.webpImg);

        // Defaults to 0. A value other than 0, 1 or 2 loads no animation, sets no title and sends
        // no request, so the screen only waits for the back button.
        roomType = getIntent().getIntExtra("tagRoomType", 0);
        if (roomType == 0) {
            ImageLoader.getInstance().loadResourceId(this, R.drawable.doodle_load_activity_webp, webpImage);
        } else if (roomType == 1) {
            ImageLoader.getInstance().loadResourceId(this, R.drawable.doodle_load_activity_webp2, webpImage);
        } else if (roomType == 2) {
            ImageLoader.getInstance().loadResourceId(this, R.drawable.doodle_load_activity_webp, webpImage);
        }

        // The start time is kept so each callback can wait out the rest of minDuration. For
        // example, a reply after 1200 ms is delayed 3800 ms, and a reply after 6000 ms enters at
        // once.
        Long startTime = System.currentTimeMillis();

        Long minDuration = 5000L;

        if (roomType == 0) {
            TextView title = findViewById(R.id.textView13);
            title.setText(getString(R.string.YouDrawAndGuessRoom));
            ChatRoomApiImpl.getInstance().requestRoomInfoById(1, new DataCallback<ChatRoomInfoDomain>() {
                @Override
                public void onSuccess(ChatRoomInfoDomain room) {
                    // A crId above 0 counts as a match; anything else falls back to startRoomFlow.
                    if (room.getCrId() > 0) {
                        Long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed < minDuration) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finishWithRoom(room);
                                }
                            }, minDuration - elapsed);
                        } else {
                            finishWithRoom(room);
                        }
                    } else {
                        startRoomFlow();
                    }
                }

                @Override
                public void onError(Exception e) {
                    ToastUtil.showUnique("匹配失败");
                }
            });
        } else if (roomType == 1) {
            TextView title = findViewById(R.id.textView13);
            title.setText(getString(R.string.FlyingChessRoom));
            // Flying chess entries go through resetAndEnterRoom without setting an enter key,
            // unlike type 0.
            FlightChessChatApi.getInstance().joinRoom(new DataCallback<ChatRoomInfoDomain>() {
                @Override
                public void onSuccess(ChatRoomInfoDomain room) {
                    if (room.getCrId() > 0) {
                        Long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed < minDuration) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    RoomEnterHelper.resetAndEnterRoom(context, String.valueOf(room.getCrId()));
                                    finish();
                                }
                            }, minDuration - elapsed);
                        } else {
                            RoomEnterHelper.resetAndEnterRoom(context, String.valueOf(room.getCrId()));
                            finish();
                        }

                    } else {
                        startRoomFlow();
                    }
                }

                @Override
                public void onError(Exception e) {
                    ToastUtil.showUnique(getString(R.string.MatchingFailed));
                }
            });
        } else if (roomType == 2) {
            TextView title = findViewById(R.id.textView13);
            title.setText(getString(R.string.NORMALS));

            // The Long returned here is used directly as the room id. Any value above 0 is entered
            // after setShuiguoType(3).
            ChatRoomApiImpl.getInstance().requestRoomCountByType(1, new DataCallback<Long>() {
                @Override
                public void onSuccess(Long room) {
                    if (room > 0) {
                        Long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed < minDuration) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    RoomEnterHelper.setShuiguoType(3);
                                    RoomEnterHelper.resetAndEnterRoom(context, String.valueOf(room));
                                    finish();
                                }
                            }, minDuration - elapsed);
                        } else {
                            RoomEnterHelper.setShuiguoType(3);
                            RoomEnterHelper.resetAndEnterRoom(context, String.valueOf(room));
                            finish();
                        }
                    } else {
                        startRoomFlow();
                    }
                }

                @Override
                public void onError(Exception e) {
                    ToastUtil.showUnique(getString(R.string.MatchingFailed));
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending delayed entry, so finish and room entry cannot run
        // after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
