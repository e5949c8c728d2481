/*
 * Runs a draw-and-guess game screen inside a chat room: one player draws on a shared whiteboard
 * and the others see a hint. onCreateView builds the size and colour tables, binds the views and
 * listeners, then, when the host activity has room info, enters the room, creates or joins the
 * realtime session and observes its channel. Whiteboard bytes from that channel are decoded on a
 * background HandlerThread and handed to RoomSessionManager. Game state arrives from outside
 * through setkRoomPresenter and setDoodleGameStatus. updateGameStatus then switches between a
 * waiting view, a word-choosing view and a drawing view.
 */
package com.alvorix.activity.tabfragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.rts.RTSCallback;
import com.netease.nimlib.sdk.rts.RTSChannelStateObserver;
import com.netease.nimlib.sdk.rts.RTSManager2;
import com.netease.nimlib.sdk.rts.constant.RTSTunnelType;
import com.netease.nimlib.sdk.rts.model.RTSData;
import com.netease.nimlib.sdk.rts.model.RTSTunData;
import com.alvorix.R;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.SSDoodleGameModel;
import com.alvorix.domain.SSTextModel;
import com.alvorix.doodle.ActionTypeEnum;
import com.alvorix.doodle.ChatRoomMemberCache;
import com.alvorix.doodle.DoodleTransactionListener;
import com.alvorix.doodle.DoodleView;
import com.alvorix.utils.LogUtils;
import com.alvorix.doodle.PaintHandlerRegistry;
import com.alvorix.doodle.RoomSessionManager;
import com.alvorix.doodle.TFragment;
import com.alvorix.doodle.Transaction;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;

import action.PathAction;

import api.ChatRoomApiImpl;

import app.callback.DataCallback;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Serves three roles. It is the click listener for undo, the four word slots, the change-words
 * button and the invite box. It is the transaction listener registered with RoomSessionManager,
 * where onTransaction does nothing. It is the DoodleView listener whose onDoodleStateChanged
 * clears or refreshes the board.
 */
public class ChatDoodleFragment extends TFragment implements View.OnClickListener, DoodleTransactionListener, DoodleView.DoodleListener {
    private static final String LOG_TAG = "ChatDoodleFragment";

    private DoodleView doodleView;
    private CardView doodleCard;
    private LinearLayout doodleFunctionLayout;
    private CheckBox paintSizeCheckBox;
    private CheckBox colorCheckBox;
    private CheckBox eraserCheckBox;
    private CheckBox backCheckBox;
    private TextView tipView;

    /**
     * 尺寸布局内部的 radioGroup
     */
    private RadioGroup paintSizeGroup;
    private RadioButton sizeRadio1;
    private RadioButton sizeRadio2;
    private RadioButton sizeRadio3;
    private RadioButton sizeRadio4;
    /**
     * 颜色布局
     */
    private LinearLayout paletteLayout;

    private RoundImageView color1Image;
    private RoundImageView color2Image;
    private RoundImageView color3Image;
    private RoundImageView color4Image;
    private RoundImageView color5Image;
    private RoundImageView color6Image;

    private RoundImageView color11Image;
    private RoundImageView color12Image;
    private RoundImageView color13Image;
    private RoundImageView color14Image;
    private RoundImageView color15Image;
    private RoundImageView color16Image;

    private RoundImageView color21Image;
    private RoundImageView color22Image;
    private RoundImageView color23Image;
    private RoundImageView color24Image;
    private RoundImageView color25Image;
    private RoundImageView color26Image;

    /**
     * Starts as black and is replaced only by colorClickListener. initDoodleView passes
     * Color.BLACK directly rather than this field.
     */
    private int paintColor = Color.BLACK;
    /**
     * The default of 8 equals the rb_size_1 entry in sizeByViewId. The eraser listener and
     * initDoodleView both read the current value, so the eraser width follows the last chosen
     * brush size.
     */
    private int paintSize = 8;
    /**
     * Read by toggleConvene to pick the request target. It is changed only through setConvening,
     * not by a successful request.
     */
    private boolean convening = false;
    /**
     * Stays null until observeRtsChannel runs. onDestroy unregisters the observers only when it is
     * set, so a fragment created without room info unregisters nothing.
     */
    private String channelId;
    /**
     * Key under which RoomSessionManager holds this room's session. It is set in enterRoom and
     * cleared when the disconnect dialog is confirmed.
     */
    private String roomId;
    private ChatRoomInfo roomInfo;
    /**
     * Set only through setkRoomPresenter. refreshDoodleState and refreshChooserState do nothing,
     * or skip their visibility rules, while it is null.
     */
    private GroupKRoomPresenter presenter;

    // View id 与画笔尺寸的映射
    private HashMap<Integer, Integer> sizeByViewId = new HashMap<>();
    // View id 与画笔颜色的映射
    private HashMap<Integer, Integer> colorByViewId = new HashMap<>();
    /**
     * Bound to the looper of the thread started in onActivityCreated. dataObserver drops incoming
     * tunnel data while this is still null.
     */
    private Handler workHandler;
    private boolean selectable = true;

    private RelativeLayout doodleLayout;
    private RelativeLayout homeLayout;
    private CardView prepareCard;
    private TextView ruleView;
    private CheckBox inviteCheckBox;


    private SSDoodleGameModel gameModel;
    //词语布局
    private LinearLayout chooseTextLayout;
    //词语选择布局
    private TextView chooseText1;
    private TextView chooseText2;
    private TextView chooseText3;
    private TextView chooseText4;
    private Button changeTextButton;

    private LinearLayout gridChooseLayout;
    private LinearLayout choosingLayout;
    private TextView chooserNameView;
    private RoundImageView chooserImage;

    /**
     * Pool of candidate words. showRandomWords removes every word it displays, so the pool only
     * shrinks until loadWordChoices refills it.
     */
    private List<SSTextModel> textModels = new ArrayList<>();
    //词语id映射
    private HashMap<String, Long> textIdMap = new HashMap<>();
    private long selectedTextId = 0;
    /**
     * Holds the tapped word, and is later overwritten by refreshDoodleState. For the drawer it
     * takes the real word; for the others it takes the hint text.
     */
    private String currentWord = "";//当前词语

    /**
     * Fetches the rule text asynchronously and leaves the view's existing text in place on error
     * or on an empty result. Only the first dictionary entry is used.
     */
    private void loadRuleText() {
        ChatRoomApiImpl.getInstance().requestDictList(4L, 2L, new DataCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> result) {
                if (result != null && result.size() > 0) {
                    // The stored value carries a literal backslash followed by n. The regex
                    // matches that two-character sequence and turns it into a real line break.
                    String content = result.get(0).getDictValue().replaceAll("\\\\n", "\n");
                    ruleView.setText(content);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Must run after bindViews and initColorMaps, because the listeners dereference the bound
     * views and look up the two maps.
     */
    private void bindListeners() {
        backCheckBox.setOnClickListener(this);
        chooseText1.setOnClickListener(this);
        chooseText2.setOnClickListener(this);
        chooseText3.setOnClickListener(this);
        chooseText4.setOnClickListener(this);
        changeTextButton.setOnClickListener(this);
        inviteCheckBox.setOnClickListener(this);
        // The size and colour boxes are mutually exclusive. Checking one unchecks the other, and
        // that box's own listener then hides its panel.
        paintSizeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    paintSizeGroup.setVisibility(View.VISIBLE);
                    colorCheckBox.setChecked(false);
                } else {
                    paintSizeGroup.setVisibility(View.GONE);
                }
            }
        });

        colorCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    paletteLayout.setVisibility(View.VISIBLE);
                    paintSizeCheckBox.setChecked(false);
                } else {
                    paletteLayout.setVisibility(View.GONE);
                }
            }
        });

        // Unchecking restores the Path type and the current paintSize. The colour is not reapplied
        // here.
        eraserCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    doodleView.setEraseType(paintSize);
                } else {
                    doodleView.setPaintType(ActionTypeEnum.Path.getValue());
                    doodleView.setPaintSize(paintSize);
                }
            }
        });
        paintSizeGroup.setOnCheckedChangeListener(sizeCheckedListener);

        // All 18 swatches share one listener that resolves the colour from the clicked view's id.
        // Every swatch id therefore needs an entry in colorByViewId.
        color1Image.setOnClickListener(colorClickListener);
        color2Image.setOnClickListener(colorClickListener);
        color3Image.setOnClickListener(colorClickListener);
        color4Image.setOnClickListener(colorClickListener);
        color5Image.setOnClickListener(colorClickListener);
        color6Image.setOnClickListener(colorClickListener);

        color11Image.setOnClickListener(colorClickListener);
        color12Image.setOnClickListener(colorClickListener);
        color13Image.setOnClickListener(colorClickListener);
        color14Image.setOnClickListener(colorClickListener);
        color15Image.setOnClickListener(colorClickListener);
        color16Image.setOnClickListener(colorClickListener);

        color21Image.setOnClickListener(colorClickListener);
        color22Image.setOnClickListener(colorClickListener);
        color23Image.setOnClickListener(colorClickListener);
        color24Image.setOnClickListener(colorClickListener);
        color25Image.setOnClickListener(colorClickListener);
        color26Image.setOnClickListener(colorClickListener);

    }

    /**
     * Registers PathAction as the handler for the Path action type before initialising the view in
     * BOTH mode, with this fragment as its listener. It then selects the Path type at the current
     * size.
     */
    private void initDoodleView(String videoId) {
        PaintHandlerRegistry.getInstance().registerHandler(ActionTypeEnum.Path.getValue(), PathAction.class);
        doodleView.init(roomId, videoId, DoodleView.Mode.BOTH, Color.WHITE, Color.BLACK, paintSize, getContext(), this);
        doodleView.setPaintSize(paintSize);
        doodleView.setPaintType(ActionTypeEnum.Path.getValue());
    }

    /**
     * The flag applies only to the member cache. The RoomSessionManager listener for roomId is
     * added on every call, whatever the flag.
     */
    private void registerRoomMemberListener(boolean register) {
        ChatRoomMemberCache.getInstance().register(memberListener, register);
        RoomSessionManager.getInstance().addListener(roomId, this);
    }

    /**
     * Fills the two lookup tables keyed by layout view ids: four brush widths (8, 18, 30, 40) and
     * 18 swatch colours. onCreateView calls it first so that no listener can fire before the
     * tables exist.
     */
    private void initColorMaps() {
        sizeByViewId.put(R.id.rb_size_1, 8);
        sizeByViewId.put(R.id.rb_size_2, 18);
        sizeByViewId.put(R.id.rb_size_3, 30);
        sizeByViewId.put(R.id.rb_size_4, 40);

        colorByViewId.put(R.id.img_color_1, Color.parseColor("#303030"));
        colorByViewId.put(R.id.img_color_2, Color.parseColor("#949494"));
        colorByViewId.put(R.id.img_color_3, Color.parseColor("#D4D4D4"));
        colorByViewId.put(R.id.img_color_4, Color.parseColor("#FE585A"));
        colorByViewId.put(R.id.img_color_5, Color.parseColor("#F7925A"));
        colorByViewId.put(R.id.img_color_6, Color.parseColor("#FAE663"));

        colorByViewId.put(R.id.img_color_11, Color.parseColor("#A0FD67"));
        colorByViewId.put(R.id.img_color_12, Color.parseColor("#7AFFD0"));
        colorByViewId.put(R.id.img_color_13, Color.parseColor("#84E4F8"));
        colorByViewId.put(R.id.img_color_14, Color.parseColor("#649AF2"));
        colorByViewId.put(R.id.img_color_15, Color.parseColor("#595EF8"));
        colorByViewId.put(R.id.img_color_16, Color.parseColor("#9A58FF"));

        colorByViewId.put(R.id.img_color_21, Color.parseColor("#DF5AFC"));
        colorByViewId.put(R.id.img_color_22, Color.parseColor("#FD5CBA"));
        colorByViewId.put(R.id.img_color_23, Color.parseColor("#BFE15C"));
        colorByViewId.put(R.id.img_color_24, Color.parseColor("#F7C360"));
        colorByViewId.put(R.id.img_color_25, Color.parseColor("#F3FD69"));
        colorByViewId.put(R.id.img_color_26, Color.parseColor("#946997"));
    }

    private void createRtsSession() {
        // Uses the room id as the session name. Success goes straight on to joinRtsSession. Every
        // callback returns early once the fragment is no longer attached to an activity.
        RTSManager2.getInstance().createSession(roomInfo.getRoomId(), "test", new RTSCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (getActivity() == null) {
                    return;
                }
                LogUtils.e(LOG_TAG, "多人白板房间已经创建");
                joinRtsSession();
            }

            @Override
            public void onFailed(int code) {
                if (getActivity() == null) {
                    return;
                }
                // Code 417 is treated as the session already existing, so the fragment joins it
                // anyway. Any other failure code leaves the fragment outside the session. The
                // generic failure line below is logged in both cases.
                if (code == 417) {
                    //房间已被预定
                    LogUtils.e(LOG_TAG, "多人白板房间已经被预定");
                    joinRtsSession();
                }
                LogUtils.e(LOG_TAG, "create rts session failed, code:" + code);
            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
    }

    /**
     * Stores the id for onDestroy, then registers or unregisters both the state and the data
     * observer with the same flag. The flag therefore has to match for both when tearing down.
     */
    private void observeRtsChannel(String channelId, boolean register) {
        this.channelId = channelId;
        RTSManager2.getInstance().observeChannelState(channelId, channelObserver, register);
        RTSManager2.getInstance().observeReceiveData(channelId, dataObserver, register);
    }

    /**
     * Does nothing when the presenter has no room id. Long.valueOf throws if that id is not
     * numeric.
     */
    private void chooseWord(long id) {
        if (presenter.roomId == null) {
            return;
        }
        ChatRoomApiImpl.getInstance().requestRoomLongs(Long.valueOf(presenter.roomId), id, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // Any result of 1 or more is silent. Each result below 1 gets its own toast. For
                // example, -4 shows that at least two players are needed, and -7 falls through to
                // the unknown-error toast.
                if (result < 1) {
                    if (result == 0) {
                        ToastUtil.show2("异常错误");
                    } else if (result == -1) {
                        ToastUtil.show2("无权限操作");
                    } else if (result == -2) {
                        ToastUtil.show2("房间类型不匹配");
                    } else if (result == -3) {
                        ToastUtil.show2("当前游戏已开始");
                    } else if (result == -4) {
                        ToastUtil.show2("游戏人数不得少于2人");
                    } else {
                        ToastUtil.show2("未知错误");
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.show2("服务器错误");
            }
        });
    }

    private RTSChannelStateObserver channelObserver = new RTSChannelStateObserver() {
        @Override
        public void onConnectResult(String sessionId, RTSTunnelType tunType, long channelId, int code, String msg) {
            LogUtils.debug(LOG_TAG, "onConnectResult, tunType=" + tunType.toString() + ", channelId=" + channelId + ", code=" + code);
            final List<Transaction> requests = new ArrayList<>(1);
            LogUtils.debug(LOG_TAG, "send sync request");
            RoomSessionManager.getInstance().setSyncing(roomId, false);
            requests.add(new Transaction().makeSyncRequestTransaction());
            RoomSessionManager.getInstance().sendTransactions(roomId, null, requests);
        }

        @Override
        public void onUserJoin(String sessionId, RTSTunnelType tunType, String account) {
            LogUtils.debug(LOG_TAG, "On User Join, account:" + account);
        }

        @Override
        public void onUserLeave(String sessionId, RTSTunnelType tunType, String account, int event) {
            LogUtils.debug(LOG_TAG, "On User Leave, account:" + account);
        }

        @Override
        public void onDisconnectServer(String sessionId, RTSTunnelType tunType) {
            LogUtils.debug(LOG_TAG, "onDisconnectServer, tunType=" + tunType.toString());
            // Only losing the DATA tunnel ends the game. It leaves the session and shows the
            // disconnect dialog; other tunnel types are just logged.
            if (tunType == RTSTunnelType.DATA) {
                RTSManager2.getInstance().leaveSession(sessionId, null);
                onChannelDisconnected();
            }
        }

        @Override
        public void onNetworkStatusChange(String sessionId, RTSTunnelType tunType, int rate) {
            LogUtils.debug(LOG_TAG, "network status:" + rate);
        }

        @Override
        public void onError(String sessionId, RTSTunnelType tunType, int code) {
            LogUtils.debug(LOG_TAG, "onError, tunType=" + tunType.toString() + ", error=" + code);
        }

        @Override
        public void onChannelEstablished(String sessionId, RTSTunnelType tunType) {
            LogUtils.debug(LOG_TAG, "onCallEstablished,tunType=" + tunType.toString());
        }
    };

    private Observer<RTSTunData> dataObserver = new Observer<RTSTunData>() {
        // The decoding is moved off the callback thread onto workHandler's thread, so sendData
        // runs there as well.
        @Override
        public void onEvent(final RTSTunData tunData) {
            if (workHandler != null) {
                workHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.debug(LOG_TAG, "receive data ， thread = " + Thread.currentThread().getName());
                        String dataString;
                        try {
                            // UTF-8 is a charset every Java platform must support, so the catch
                            // branch and its placeholder text are not expected to run.
                            dataString = new String(tunData.getData(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            dataString = "[parse bytes error]";
                        }
                        // Passes the decoded text together with the sender's account, keyed by
                        // this fragment's roomId.
                        RoomSessionManager.getInstance().sendData(roomId, tunData.getAccount(), dataString);
                    }
                });
            }
        }
    };

    /**
     * Uses the activity field inherited from TFragment. It shows nothing if the activity is
     * already finishing. Confirming clears roomId before finishing the activity.
     */
    private void onChannelDisconnected() {
        if (activity.isFinishing()) {
            return;
        }
        DialogUtils.showSingleButtonAlter(activity, "TCP通道断开，自动结束游戏", new DialogUtils.SingleActionListener() {
            @Override
            public void onConfirm() {
                roomId = null;
                activity.finish();
            }
        });
    }

    private void joinRtsSession() {
        LogUtils.debug(LOG_TAG, "rts record is open->" + false);
        LogUtils.debug(LOG_TAG, "room_id->" + roomInfo.getRoomId());
        // The second argument is false, which matches the "record is open->false" log line above.
        // On success the member cache is marked as synced.
        RTSManager2.getInstance().joinSession(roomInfo.getRoomId(), false, new RTSCallback<RTSData>() {

            @Override
            public void onSuccess(RTSData rtsData) {
                LogUtils.debug(LOG_TAG, "rts extra:" + rtsData.getExtra());
                if (getActivity() == null) {
                    return;
                }
                ChatRoomMemberCache.getInstance().setSynced(true);
                LogUtils.debug(LOG_TAG, "加入多人白板房间成功");
            }

            @Override
            public void onFailed(int code) {
                if (getActivity() == null) {
                    return;
                }
                LogUtils.e(LOG_TAG, "join rts session failed, code:" + code);
            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
    }

    com.alvorix.doodle.ChatRoomMemberCache.ChatRoomMemberListener memberListener = new com.alvorix.doodle.ChatRoomMemberCache.ChatRoomMemberListener() {

        // Ignores exits from other rooms. For this room it marks the cache as unsynced and
        // re-applies the drawer or guesser controls.
        @Override
        public void onRoomExited(String roomId) {
            if (!roomId.equals(roomInfo.getRoomId())) {
                return;
            }
            ChatRoomMemberCache.getInstance().setSynced(false);
            refreshDoodleState();
        }

        @Override
        public void onMemberAdded(String roomId, String account) {

        }

        @Override
        public void onMemberRemoved(String roomId, List<String> account) {

        }

        @Override
        public void onMemberLeft(String account) {

        }

        @Override
        public void onMembersUpdated(String roomId, List<String> accounts) {
            // Ignores updates while roomInfo is null or the update is for another room. The
            // refresh runs 50 ms later on the fragment's handler rather than inline.
            if (roomInfo == null || !TextUtils.equals(roomInfo.getRoomId(), roomId)) {
                return;
            }
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshDoodleState();
                }
            }, 50);
        }

        @Override
        public void onMemberRoleChanged(String roomId, String account) {

        }

        @Override
        public void onMemberMuted(String roomId, String account) {

        }

        @Override
        public void onMemberUnmuted(String roomId, String account) {

        }

        @Override
        public void onMemberKicked(String roomId, String account) {

        }

        @Override
        public void onMemberBlacklisted(String roomId, List<String> account) {

        }
    };

    RadioGroup.OnCheckedChangeListener sizeCheckedListener = new RadioGroup.OnCheckedChangeListener() {
        // Closes the size panel through the checkbox listener and applies the width for the
        // selected radio id. The id must be one of the four keys in sizeByViewId, because unboxing
        // a missing entry throws.
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            paintSizeCheckBox.setChecked(false);
            paintSize = sizeByViewId.get(checkedId);
            doodleView.setPaintSize(paintSize);
        }
    };

    View.OnClickListener colorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hides the palette through the colour box's listener, then applies the swatch colour
            // looked up by the view id.
            colorCheckBox.setChecked(false);
            paintColor = colorByViewId.get(v.getId());
            doodleView.setPaintColor(paintColor);
        }
    };


    /**
     * 绑定控件
     */
    private void bindViews() {
        // Requires rootView to be inflated already. onCreateView assigns it just before calling
        // this.
        doodleView = (DoodleView) rootView.findViewById(R.id.doodle_view);
        doodleCard = (CardView) rootView.findViewById(R.id.cv_doodle);
        doodleFunctionLayout = (LinearLayout) rootView.findViewById(R.id.ll_doodle_function);
        paintSizeCheckBox = (CheckBox) rootView.findViewById(R.id.btn_choose_paint_size);
        colorCheckBox = (CheckBox) rootView.findViewById(R.id.btn_choose_color);
        eraserCheckBox = (CheckBox) rootView.findViewById(R.id.btn_eraser);
        backCheckBox = (CheckBox) rootView.findViewById(R.id.btn_back);
        tipView = (TextView) rootView.findViewById(R.id.tv_doodle_tip);

        paintSizeGroup = (RadioGroup) rootView.findViewById(R.id.rg_paint_size);
        sizeRadio1 = (RadioButton) rootView.findViewById(R.id.rb_size_1);
        sizeRadio2 = (RadioButton) rootView.findViewById(R.id.rb_size_2);
        sizeRadio3 = (RadioButton) rootView.findViewById(R.id.rb_size_3);
        sizeRadio4 = (RadioButton) rootView.findViewById(R.id.rb_size_4);

        paletteLayout = (LinearLayout) rootView.findViewById(R.id.palette_layout);
        color1Image = (RoundImageView) rootView.findViewById(R.id.img_color_1);
        color2Image = (RoundImageView) rootView.findViewById(R.id.img_color_2);
        color3Image = (RoundImageView) rootView.findViewById(R.id.img_color_3);
        color4Image = (RoundImageView) rootView.findViewById(R.id.img_color_4);
        color5Image = (RoundImageView) rootView.findViewById(R.id.img_color_5);
        color6Image = (RoundImageView) rootView.findViewById(R.id.img_color_6);

        color11Image = (RoundImageView) rootView.findViewById(R.id.img_color_11);
        color12Image = (RoundImageView) rootView.findViewById(R.id.img_color_12);
        color13Image = (RoundImageView) rootView.findViewById(R.id.img_color_13);
        color14Image = (RoundImageView) rootView.findViewById(R.id.img_color_14);
        color15Image = (RoundImageView) rootView.findViewById(R.id.img_color_15);
        color16Image = (RoundImageView) rootView.findViewById(R.id.img_color_16);

        color21Image = (RoundImageView) rootView.findViewById(R.id.img_color_21);
        color22Image = (RoundImageView) rootView.findViewById(R.id.img_color_22);
        color23Image = (RoundImageView) rootView.findViewById(R.id.img_color_23);
        color24Image = (RoundImageView) rootView.findViewById(R.id.img_color_24);
        color25Image = (RoundImageView) rootView.findViewById(R.id.img_color_25);
        color26Image = (RoundImageView) rootView.findViewById(R.id.img_color_26);
        prepareCard = (CardView) rootView.findViewById(R.id.prepare_layout);
        doodleLayout = (RelativeLayout) rootView.findViewById(R.id.rl_doodle);
        homeLayout = (RelativeLayout) rootView.findViewById(R.id.doodle_home_layout);
        ruleView = (TextView) rootView.findViewById(R.id.tv_rule);
        inviteCheckBox = (CheckBox) rootView.findViewById(R.id.btn_invite);

        chooseTextLayout = (LinearLayout) rootView.findViewById(R.id.ll_choose_text);
        chooseText1 = (TextView) rootView.findViewById(R.id.tv_choose_1);
        chooseText2 = (TextView) rootView.findViewById(R.id.tv_choose_2);
        chooseText3 = (TextView) rootView.findViewById(R.id.tv_choose_3);
        chooseText4 = (TextView) rootView.findViewById(R.id.tv_choose_4);
        changeTextButton = (Button) rootView.findViewById(R.id.btn_change_text);

        gridChooseLayout = (LinearLayout) rootView.findViewById(R.id.ll_grid_choose);
        choosingLayout = (LinearLayout) rootView.findViewById(R.id.ll_choosing);
        chooserNameView = (TextView) rootView.findViewById(R.id.tv_chooser_name);
        chooserImage = (RoundImageView) rootView.findViewById(R.id.img_chooser);
    }


    /**
     * When the presenter forbids choosing, all four slots show a "cannot choose words" label and
     * the pool is left untouched. With an empty pool the slots keep their previous words.
     */
    private void showRandomWords() {
        if (presenter != null && !presenter.downWheatEnabled) {
            chooseText1.setText("无法选词");
            chooseText2.setText("无法选词");
            chooseText3.setText("无法选词");
            chooseText4.setText("无法选词");
            return;
        }
        if (textModels.size() == 0) {
            return;
        }
        //每次选四个词语
        Random random = new Random();
        // Each pass removes the word it shows, so no word repeats until the pool is reloaded. For
        // example, with 6 words the first call fills all four slots and leaves 2, keeping the
        // change button visible. The next call fills only slots 1 and 2, leaves slots 3 and 4 with
        // their old words, and hides the button because the pool is now empty.
        for (int i = 0; i < 4 && textModels.size() > 0; i++) {
            int rand = random.nextInt(textModels.size());
            if (i == 0) {
                chooseText1.setText(textModels.get(rand).getText());
            } else if (i == 1) {
                chooseText2.setText(textModels.get(rand).getText());
            } else if (i == 2) {
                chooseText3.setText(textModels.get(rand).getText());
            } else if (i == 3) {
                chooseText4.setText(textModels.get(rand).getText());
            }
            textModels.remove(rand);
        }
        if (textModels.size() == 0) {
            changeTextButton.setVisibility(View.GONE);
        } else {
            changeTextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 控件点击
     */
    @Override
    public void onClick(View v) {
        if (v == backCheckBox) {
            // Undoes the last stroke on the local board.
            doodleView.undo();
        } else if (v == chooseText1) {
            // The same check as in showRandomWords. It stops a "cannot choose words" label, which
            // has no entry in textIdMap, from reaching the lookup below, where a missing key would
            // throw when unboxed to long.
            if (presenter != null && !presenter.downWheatEnabled) {
                return;
            }
            selectedTextId = textIdMap.get(chooseText1.getText().toString());
            currentWord = chooseText1.getText().toString();
            chooseWord(selectedTextId);
        } else if (v == chooseText2) {
            if (presenter != null && !presenter.downWheatEnabled) {
                return;
            }
            selectedTextId = textIdMap.get(chooseText2.getText().toString());
            currentWord = chooseText2.getText().toString();
            chooseWord(selectedTextId);
        } else if (v == chooseText3) {
            if (presenter != null && !presenter.downWheatEnabled) {
                return;
            }
            selectedTextId = textIdMap.get(chooseText3.getText().toString());
            currentWord = chooseText3.getText().toString();
            chooseWord(selectedTextId);
        } else if (v == chooseText4) {
            if (presenter != null && !presenter.downWheatEnabled) {
                return;
            }
            selectedTextId = textIdMap.get(chooseText4.getText().toString());
            currentWord = chooseText4.getText().toString();
            chooseWord(selectedTextId);
        } else if (v == changeTextButton) {
            // Draws the next up-to-four words from what remains of the pool without reloading it.
            showRandomWords();
        } else if (v == inviteCheckBox) {
            // Sends a start or stop request. The label changes only when setConvening is later
            // called.
            toggleConvene();
        }

    }

    public Bitmap getDoodleBitmap() {
        // Hands out whatever bitmap DoodleView returns for the current drawing.
        return doodleView.getBitmap();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.room_doodle_view_fragment, container, false);
        // The host activity must be a YYSGroupKRoomActivity, because the cast throws otherwise.
        this.roomInfo = ((YYSGroupKRoomActivity) getActivity()).getRoomInfo();
        initColorMaps();
        bindViews();
        loadRuleText();
        bindListeners();
        // Without room info the fragment never joins a session or observes a channel, and
        // channelId stays null.
        if (roomInfo != null) {
            enterRoom(roomInfo.getRoomId(), roomInfo);
            createRtsSession();
            observeRtsChannel(roomInfo.getRoomId(), true);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregisters the channel observers and the member listener only when observeRtsChannel
        // was called.
        if (channelId != null) {
            observeRtsChannel(channelId, false);
            ChatRoomMemberCache.getInstance().register(memberListener, false);
        }
        super.onDestroy();
    }

    public void loadWordChoices(long id) {
        // Parses the presenter's room id, so a non-numeric id throws. It requests the word list
        // for the given sequence id.
        ChatRoomApiImpl.getInstance().requestTextList(Long.parseLong(presenter.roomId), id, 1, new DataCallback<List<SSTextModel>>() {
            @Override
            public void onSuccess(List<SSTextModel> result) {
                // An empty result keeps the old pool and slot labels. A non-empty one replaces the
                // pool, adds every word to textIdMap and deals a fresh set of slots.
                if (result.size() > 0) {
                    textModels.clear();
                    textModels.addAll(result);
                    for (int i = 0; i < textModels.size(); i++) {
                        textIdMap.put(textModels.get(i).getText(), textModels.get(i).getId());
                    }
                    showRandomWords();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void onPause() {
        // Pause and resume switch the session manager's active flag off and on. Resume also
        // resumes the board when the views exist.
        RoomSessionManager.getInstance().setActive(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        RoomSessionManager.getInstance().setActive(true);
        if (doodleView != null) {
            doodleView.resume();
        }
        super.onResume();
    }

    /**
     * 画板状态切换：true 时清空画布并延迟恢复，false 时刷新状态并重置画板
     *
     * @return 始终返回 true
     */
    @Override
    public boolean onDoodleStateChanged(boolean stopped) {
        if (stopped) {
            doodleView.clearCanvas();
            // The canvas is cleared at once, and the board's state is restored 50 ms later with a
            // null argument.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    doodleView.restoreState(null);
                }
            }, 50);
        } else {
            // Re-applies the drawer or guesser controls before resetting the board.
            refreshDoodleState();
            doodleView.reset();
        }

        return true;
    }

    /**
     * 进入房间
     */
    public void enterRoom(String roomId, ChatRoomInfo roomInfo) {
        // The fields are assigned first because both refreshDoodleState and initDoodleView read
        // them.
        this.roomId = roomId;
        this.roomInfo = roomInfo;
        refreshDoodleState();
        initDoodleView(null);
        registerRoomMemberListener(true);
    }

    /**
     * 恢复当前成员画板可操作状态
     */
    public void refreshDoodleState() {
        // Needs both the presenter and a game model, and otherwise returns without touching any
        // view.
        if (presenter == null || gameModel == null) {
            return;
        }
        refreshChooserState();
        // The current user is the drawer when their id equals the model's operation id. The drawer
        // gets the tools, an enabled board and the real word as "描述词".
        if (gameModel.getOperationSsId() == presenter.getCurrentUserId()) {
            doodleFunctionLayout.setVisibility(View.VISIBLE);
            doodleView.setEnableView(true);
            if (gameModel.getDictionText() != null) {
                currentWord = gameModel.getDictionText();
            }
            tipView.setText("描述词:" + currentWord);
        } else {
            doodleFunctionLayout.setVisibility(View.GONE);
            doodleView.setEnableView(false);
            // Guessers see the hint text followed by the real word's length in characters. For
            // example, a two-character word gives "(2个字)". The tip is updated only when the real
            // word is present.
            if (gameModel.getDictionTextDes() != null) {
                currentWord = gameModel.getDictionTextDes();
            }
            if (gameModel.getDictionText() != null) {
                tipView.setText(getString(R.string.tips) + ":" + currentWord + "(" + gameModel.getDictionText().length() + "个字)");
            }
        }

    }

    public void refreshChooserState() {
        // The label shows either "convening · stop" or "convene" from the local flag, whatever the
        // visibility below.
        if (convening) {
            inviteCheckBox.setText("召集中·中止");
        } else {
            inviteCheckBox.setText("召集");
        }
        if (presenter != null) {
            // When isMuted is false the invite box is hidden. Otherwise it is shown only while
            // micPhoneList2 has fewer than six entries, so 5 shows it and 6 hides it.
            if (!presenter.isMuted) {
                inviteCheckBox.setVisibility(View.GONE);
            } else {
                if (presenter.micPhoneList2.size() < 6) {
                    inviteCheckBox.setVisibility(View.VISIBLE);
                } else {
                    inviteCheckBox.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onTransaction(Transaction transaction) {

    }

    /**
     * 发起召集令
     */
    private void toggleConvene() {
        if (presenter == null) {
            ToastUtil.show2("参数错误");
            return;
        }
        // Sends 0 to stop an active convene and 1 to start one.
        int target = convening ? 0 : 1;
        ChatRoomApiImpl.getInstance().requestRoomLevel(Long.valueOf(presenter.roomId), target, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // 1 表示成功
                if (result == 1) {
                } else if (result == 0) {
                    ToastUtil.show2("操作失败");
                } else if (result == 2) {
                    ToastUtil.show2("无权操作");
                } else if (result == 3) {
                    ToastUtil.show2("不可重复设置");
                } else if (result == 4) {
                    ToastUtil.show2("处于”关闭“或”加密“的房间不支持召集");
                } else if (result == 5) {
                    ToastUtil.show2("游戏已开始暂不可设置");
                } else {
                    ToastUtil.show2("未知状态码");
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.show2("异常错误");
            }
        });
    }


    /**
     * 更新召集令状态
     */
    public void setConvening(boolean convening) {
        // The only setter of the flag. It refreshes the invite box label and visibility
        // immediately.
        this.convening = convening;
        refreshChooserState();
    }

    /**
     * Chooses one of three screens from the model. Status 0 is the waiting screen. A non-zero
     * status with dictionStatus 1 is word choosing. Any other non-zero status is drawing. A null
     * model changes nothing.
     */
    public void updateGameStatus() {
        if (gameModel != null) {
            if (gameModel.getStatus() == 0) {
                prepareCard.setVisibility(View.VISIBLE);
                doodleLayout.setVisibility(View.GONE);
                homeLayout.setVisibility(View.VISIBLE);
                chooseTextLayout.setVisibility(View.GONE);
                if (presenter != null) {
                    if (!presenter.isMuted) {
                        inviteCheckBox.setVisibility(View.GONE);
                    } else {
                        // On the waiting screen the convene flag is taken from the model, where
                        // only a convene status of 1 counts as active.
                        setConvening(gameModel.getConveneStatus() == 1);
                    }
                }
            } else {
                if (gameModel.getDictionStatus() == 1) {
                    prepareCard.setVisibility(View.VISIBLE);
                    homeLayout.setVisibility(View.GONE);
                    chooseTextLayout.setVisibility(View.VISIBLE);
                    doodleLayout.setVisibility(View.GONE);
                    // The pool is emptied and then reloaded for the model's sequence, so each
                    // update in the choosing state fetches a fresh word list.
                    textModels.clear();
                    if (textModels.size() == 0) {
                        loadWordChoices(gameModel.getSequence());
                    }

                    // Only the chooser gets the word grid. Everyone else sees the chooser's
                    // nickname and avatar.
                    if (gameModel.getOperationSsId() == presenter.getCurrentUserId()) {
                        gridChooseLayout.setVisibility(View.VISIBLE);
                        choosingLayout.setVisibility(View.GONE);
                    } else {
                        gridChooseLayout.setVisibility(View.GONE);
                        choosingLayout.setVisibility(View.VISIBLE);
                        //显示正在选词昵称和头像
                        chooserNameView.setText(gameModel.getNickname());
                        ImageLoader.getInstance().loadPlaceholderImage(activity, gameModel.getProfilePath(), 0, chooserImage);
                    }
                } else {
                    prepareCard.setVisibility(View.GONE);
                    homeLayout.setVisibility(View.GONE);
                    chooseTextLayout.setVisibility(View.GONE);
                    doodleLayout.setVisibility(View.VISIBLE);
                    if (presenter != null) {
                        // Drawing setup here only runs with a presenter. Unlike
                        // refreshDoodleState, it reads the words straight from the model and
                        // leaves currentWord unchanged.
                        if (gameModel.getOperationSsId() == presenter.getCurrentUserId()) {
                            tipView.setText("描述词:" + gameModel.getDictionText());
                            doodleView.setEnableView(true);
                            doodleFunctionLayout.setVisibility(View.VISIBLE);
                        } else {
                            doodleView.setEnableView(false);
                            tipView.setText(getString(R.string.tips) + ":" + gameModel.getDictionTextDes() + "(" + gameModel.getDictionText().length() + "个字)");
                            doodleFunctionLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides both tool panels, wipes and resets the board, and blanks the tip. The checkbox states
     * are left as they are.
     */
    public void resetDoodle() {
        paintSizeGroup.setVisibility(View.GONE);
        paletteLayout.setVisibility(View.GONE);
        doodleView.clearAll();
        doodleView.reset();
        tipView.setText("");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tunnel data can be handled only from this point on, because dataObserver skips anything
        // that arrives while workHandler is null.
        HandlerThread workThread = new HandlerThread("receive_data_thread");
        workThread.start();
        workHandler = new Handler(workThread.getLooper());
        // Runs after onCreateView has bound the views, so the panels and board it touches already
        // exist.
        resetDoodle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }


    public GroupKRoomPresenter getkRoomPresenter() {
        return presenter;
    }

    /**
     * Only stores the presenter. The screen reflects it on the next setDoodleGameStatus call or
     * member update.
     */
    public void setkRoomPresenter(GroupKRoomPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Entry point for game state pushes: it replaces the model and re-lays out the screen right
     * away.
     */
    public void setDoodleGameStatus(SSDoodleGameModel gameModel) {
        this.gameModel = gameModel;
        updateGameStatus();
    }
}
