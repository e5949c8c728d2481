/*
 * Shows the headline broadcasts now on air. loadData fetches them, fills the list adapter and puts
 * the first one in the header card, and pull-to-refresh reruns the same request. The activity is
 * added as a PublicRoomUtile listener in onCreate and removed in onDestroy. Sending goes through
 * sendRoomRequest with this activity as the result callback, and onResult hands the returned
 * string to sendText. Tapping the header or a list item looks up the poster's room, then either
 * enters that room or opens a red packet, or falls back to private chat or the poster's profile.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.tabfragment.SendFriendsOrHeadlinesFragment;
import com.alvorix.adapter.FriendRadioAdapter;
import com.alvorix.domain.SSToutiaoBroadcastMsgInfo;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.RoomEnterHelper;

import app.callback.ChatBaseListener;
import app.callback.DataCallback;
import app.callback.StringResultCallback;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

import org.greenrobot.eventbus.EventBus;

/*
 *好友电台
 *
 */

public class FriendRadioActivity extends YYSBaseActivity implements View.OnClickListener, StringResultCallback, ChatBaseListener, FriendRadioAdapter.RadioItemClickListener {

    private RelativeLayout mRlToutiao;
    private TextView mTvToutiaoContent;
    private TextView mTvNick;
    private ImageView mIvRoomTag;
    private ImageView mIvHead;
    /**
     * The headline shown in the header card. It is set only when a load returns a non-empty list,
     * so it stays null before the first such load and keeps the previous entry if a later load
     * comes back empty.
     */
    private SSToutiaoBroadcastMsgInfo mSSToutiaoBroadcastMsgInfo;
    private TwinklingRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private FriendRadioAdapter mAdapter;

    /**
     * The backing list handed to the adapter. Each successful load clears and refills it in place
     * instead of replacing it.
     */
    private List<SSToutiaoBroadcastMsgInfo> mSSToutiaoBroadcastMsgInfos = new ArrayList<>();
    private TextView mTvRoomNumber;
    private EditText mEditSend;
    private RelativeLayout mRlEmpty;
    private RelativeLayout mRlData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_radio);
        ImmersionBar.with(this).navigationBarColor(R.color.white).keyboardEnable(true).statusBarColor(R.color.ff171435).init();
        initViews();
        loadData();
        PublicRoomUtile.getInstance().addListener(this);
    }

    @Override
    protected void onDestroy() {
        PublicRoomUtile.getInstance().removeListener(this);
        super.onDestroy();
    }

    private void initViews() {
        findViewById(R.id.tv_send).setOnClickListener(this);
        findViewById(R.id.tv_toutiao).setOnClickListener(this);
        findViewById(R.id.iv_close_a).setOnClickListener(this);
        mRlToutiao = findViewById(R.id.rl_toutiao);
        mRlToutiao.setOnClickListener(this);
        mTvToutiaoContent = findViewById(R.id.tv_toutiao_content);
        mTvNick = findViewById(R.id.tv_nick);
        mIvRoomTag = findViewById(R.id.iv_room_tag);
        mIvHead = findViewById(R.id.mIvTouTiaoHead);
        mRlEmpty = findViewById(R.id.rl_empty);
        mRlData = findViewById(R.id.rl_data);
        mEditSend = findViewById(R.id.edit_send);
        mTvRoomNumber = findViewById(R.id.tv_room_number);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FriendRadioAdapter();
        mAdapter.setOnClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        // Only pull-down refresh is enabled. There is no paging, and each refresh reloads the
        // whole list.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                loadData();
            }
        });
        mRefreshLayout.setFloatRefresh(true);
        mRefreshLayout.setTargetView(mRecyclerView);
        // Enter key events are consumed, so pressing Enter does nothing here. Other editor
        // actions, including IME actions that arrive with a null event, return false and fall
        // through.
        mEditSend.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 虚拟键盘的ENTER键回调 = 66
                if (event != null && event.getKeyCode() == 66) {
                    return true;
                }
                return false;
            }
        });
    }

    /** The headlines now on air: the latest on top (rl_toutiao), all of them in the list. */
    private void loadData() {
        ChatRoomApiImpl.getInstance().requestToutiaoBroadcast(new DataCallback<List<SSToutiaoBroadcastMsgInfo>>() {
            @Override
            public void onSuccess(List<SSToutiaoBroadcastMsgInfo> infos) {
                // Refreshing is stopped in both onSuccess and onError, so the refresh indicator is
                // cleared whatever the outcome.
                mRefreshLayout.finishRefreshing();
                mSSToutiaoBroadcastMsgInfos.clear();
                mSSToutiaoBroadcastMsgInfos.addAll(infos);
                mAdapter.setMessages(mSSToutiaoBroadcastMsgInfos);
                // An empty result shows rl_empty and hides both the list area and the header card.
                // A non-empty one does the reverse.
                boolean empty = mSSToutiaoBroadcastMsgInfos.isEmpty();
                mRlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                mRlData.setVisibility(empty ? View.GONE : View.VISIBLE);
                mRlToutiao.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (!empty) {
                    // The first entry fills the header card with its nickname, text and avatar,
                    // with the default square head image as the fallback resource.
                    mSSToutiaoBroadcastMsgInfo = mSSToutiaoBroadcastMsgInfos.get(0);
                    mTvNick.setText(mSSToutiaoBroadcastMsgInfo.getNickname());
                    mTvToutiaoContent.setText(mSSToutiaoBroadcastMsgInfo.getMsg());
                    ImageLoader.getInstance().loadImage(mContext, mSSToutiaoBroadcastMsgInfo.getProfilePath(), R.drawable.default_head_square_imag, mIvHead);
                }
            }

            @Override
            public void onError(Exception e) {
                mRefreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send://发送好友电台消息
                // Sending is blocked only when imEnabled and sdkReady are both false. Either flag
                // alone is enough to go on.
                if (!Sheng.getInstance().imEnabled && !Sheng.getInstance().sdkReady) {
                    Toast.makeText(mContext, getResources().getString(R.string.send_after_ent_room), Toast.LENGTH_SHORT).show();
                    return;
                }
                String content = mEditSend.getText().toString();
                // The text is taken as typed. Whitespace-only input such as " " has length 1, so
                // it passes TextUtils.isEmpty.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(mContext, getResources().getString(R.string.content_cannot_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A false result from isSameAsLastBroadcast stops the send and shows the
                // repeat-content toast.
                if (!PublicRoomUtile.getInstance().isSameAsLastBroadcast(content)) {
                    Toast.makeText(mContext, getResources().getString(R.string.RepeatabilityGreater), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Either branch sends a type-2 request with value 0L and the typed content to the
                // room id in the temporary room cache, with this activity receiving the result.
                if (Sheng.getInstance().getCurrentUser() != null && Sheng.getInstance().getCurrentUser().getVip() >= 4) {
                    PublicRoomUtile.getInstance().sendRoomRequest(Sheng.getRoomTempCache().getRoomId(), 2, 0L, content, this);
                } else {
                    PublicRoomUtile.getInstance().sendRoomRequest(Sheng.getRoomTempCache().getRoomId(), 2, 0L, content, this);
                }
                break;
            case R.id.tv_toutiao:
                // Rapid repeated taps are ignored, so only one compose dialog is queued.
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
                if (!Sheng.getInstance().imEnabled && !Sheng.getInstance().sdkReady) {
                    Toast.makeText(mContext, getResources().getString(R.string.send_after_ent_room), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The input takes focus and the keyboard is hidden, then the dialog is posted
                    // on the input's queue to show 200 ms later.
                    mEditSend.requestFocus();
                    MyUtils.hideSoftInput(this, mEditSend);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    mEditSend.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The compose dialog is created in mode 2 with this activity as its
                            // callback, so its result arrives in onResult.
                            SendFriendsOrHeadlinesFragment fragment = SendFriendsOrHeadlinesFragment.newInstance(2);
                            fragment.setPushToutiaoMsgCallBack(FriendRadioActivity.this);
                            fragment.show(getSupportFragmentManager(), fragment.getTag());
                        }
                    }, 200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_toutiao://点击最上方头条
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
                // The header acts on the headline stored by the last non-empty load.
                handleToutiaoClick(mSSToutiaoBroadcastMsgInfo);
                break;
            case R.id.iv_close_a:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for the room of the poster's ssId and branches on the result. A positive id
     * enters that room unless it is the current cached room. Zero or less means no room: the
     * user's own post gets a toast, an online poster gets private chat, and anyone else gets the
     * profile screen.
     */
    private void handleToutiaoClick(SSToutiaoBroadcastMsgInfo mSSToutiaoBroadcastMsgInfo) {
        ChatRoomApiImpl.getInstance().requestRoomIdCount(mSSToutiaoBroadcastMsgInfo.getSsId(), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long roomId) {
                if (roomId > 0) {
                    try {
                        // The cached room id, parsed as a long, stays 0 when the cache is empty.
                        // Example: with a cache of "1024" and a server roomId of 1024, the
                        // already-in-room toast shows and no join happens. A parse failure skips
                        // this check and goes on to joinRoom.
                        long i = 0;
                        if (!TextUtils.isEmpty(Sheng.getRoomTempCache().getRoomId())) {
                            i = Long.valueOf(Sheng.getRoomTempCache().getRoomId());
                        }
                        // The boxed Long is unboxed here, so the comparison is numeric and not by
                        // reference.
                        if (roomId == i) {
                            showToast(getResources().getString(R.string.you_are_in_room));
                            return;
                        }
                    } catch (Exception ignored) {
                        new StringBuilder().append("FriendRadioActivity: ").append(ignored.getMessage().toString());
                    }
                    joinRoom(mSSToutiaoBroadcastMsgInfo, roomId);
                } else {
                    // The poster's ssId is compared with the logged-in user's own ssId.
                    if (mSSToutiaoBroadcastMsgInfo != null && mSSToutiaoBroadcastMsgInfo.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                        Toast.makeText(mContext, getResources().getString(R.string.you_posted_other_friends), Toast.LENGTH_SHORT).show();
                    } else {
                        // An online state of 1 opens private chat when logged in, and the login
                        // screen otherwise.
                        if (mSSToutiaoBroadcastMsgInfo.getOnlineSate() == 1) {
                            if (Sheng.getInstance().isLoggedIn()) {
                                Intent mIntent = new Intent(getContext(), YYSSendPrivateMsgActivity.class);
                                //私聊UserId
                                mIntent.putExtra("private_msg_ssid", mSSToutiaoBroadcastMsgInfo.getSsId());
                                //私聊用户accid
                                mIntent.putExtra("private_msg_accid", "lp" + mSSToutiaoBroadcastMsgInfo.getSsId());
                                startActivity(mIntent);
                            } else {
                                startActivity(new Intent(mContext, YYKkLoginActivity.class));
                            }
                        } else {
                            Intent intent = new Intent(mContext, YYSUserZoneActivity.class);
                            intent.putExtra("userzonessid", mSSToutiaoBroadcastMsgInfo.getSsId());
                            // An existsSkill value of 1 also asks the profile screen to jump to
                            // the skill list.
                            if (mSSToutiaoBroadcastMsgInfo.getExistsSkill() == 1) {
                                intent.putExtra("jumpSkillList", true);
                            }
                            mContext.startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void onResult(String result) {
        // The string returned by a room request or the compose dialog is sent on as text, with all
        // three flags false and no extra object.
        PublicRoomUtile.getInstance().sendText(this, result, false, false, false, null);
    }

    @Override
    public void onItemClick(SSToutiaoBroadcastMsgInfo mSSToutiaoBroadcastMsgInfo) {
        // An item with a red packet id above 0, or with msgState 1, is handled as a red packet
        // using its room, nickname, packet id, state and micro id. Every other item behaves like a
        // header tap.
        if (mSSToutiaoBroadcastMsgInfo.getHbId() > 0
                || mSSToutiaoBroadcastMsgInfo.getMsgState() == 1) {
            RoomEnterHelper.handleRedPacket(FriendRadioActivity.this, mSSToutiaoBroadcastMsgInfo.getRoomId(), mSSToutiaoBroadcastMsgInfo.getNickname(),
                    mSSToutiaoBroadcastMsgInfo.getHbId(), mSSToutiaoBroadcastMsgInfo.getMsgState(), mSSToutiaoBroadcastMsgInfo.getMicroCtId());
        } else {
            handleToutiaoClick(mSSToutiaoBroadcastMsgInfo);
        }
    }

    private void joinRoom(SSToutiaoBroadcastMsgInfo mSSToutiaoBroadcastMsgInfo, Long roomId) {
        // Event 2091 carries 1 for msgType 1, 2 for any other type, and the poster's nickname. It
        // is posted sticky, so a subscriber that registers after room entry starts still receives
        // it. The room id is then passed as a string, for example 1024L becomes "1024".
        MessageEvent messageEvent = new MessageEvent(2091);
        if (mSSToutiaoBroadcastMsgInfo.getMsgType() == 1) {
            messageEvent.setEventInt(1);
        } else {
            messageEvent.setEventInt(2);
        }
        messageEvent.setEventStr(mSSToutiaoBroadcastMsgInfo.getNickname());
        EventBus.getDefault().postSticky(messageEvent);
        RoomEnterHelper.resetAndEnterRoom(FriendRadioActivity.this, roomId + "");
    }
}
