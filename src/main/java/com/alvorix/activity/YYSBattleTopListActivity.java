/*
 * Lists current PK room pairings and lets the user jump to either room of a pair. onCreate reads
 * the current chat room id from the intent, sets up the list and back button, then fetches the
 * list from ChatRoomApiImpl; onRefresh repeats that fetch. Left and right taps on a row target the
 * row's crId and toCrId rooms. After confirmation the activity enters that room and finishes.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.BattleTopListAdapter;
import com.alvorix.domain.ChatRoomPKInfoBean;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;

public class YYSBattleTopListActivity extends YYSBaseActivity {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private BattleTopListAdapter adapter;
    private List<ChatRoomPKInfoBean> roomList = new ArrayList<>();
    private ImageView backButton;
    /**
     * Id of the room the user came from, 0 when the "chatroomid" extra is absent; taps on a room
     * with this id do nothing.
     */
    private long chatRoomId = 0L;

    private void initViews() {
        recyclerView = findView(R.id.recycler_view);
        emptyView = findView(R.id.text_empty);
        backButton = findView(R.id.iv_back);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // 设置 RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BattleTopListAdapter(this, roomList);
        recyclerView.setAdapter(adapter);
        adapter.setOnLeftClickListener(new BattleTopListAdapter.OnLeftClickListener() {
            @Override
            public void onItemClick(View view, int position, final ChatRoomPKInfoBean roomInfo) {
                // Tapping the current room is ignored, and any other room asks for confirmation
                // before leaving.
                if (roomInfo.getCrId() != chatRoomId) {
                    DialogUtils.showMsgDialogWithWindow(YYSBattleTopListActivity.this, "是否离开当前界面进入此房间", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // A non-positive crId is treated as a closed room: a toast is shown
                            // and the activity stays open.
                            if (roomInfo.getCrId() > 0) {
                                String id = String.valueOf(roomInfo.getCrId());
                                RoomEnterHelper.resetAndEnterRoom(context, id);
                                finish();
                            } else {
                                ToastUtil.show2("房间已关闭");
                            }
                        }

                        @Override
                        public void onCancel2() {
                        }
                    });
                }
            }
        });
        // Mirrors the left listener but targets the opposing room through getToCrId.
        adapter.setOnRightClickListener(new BattleTopListAdapter.OnRightClickListener() {
            @Override
            public void onItemClick(View view, int position, final ChatRoomPKInfoBean roomInfo) {
                if (roomInfo.getToCrId() != chatRoomId) {
                    DialogUtils.showMsgDialogWithWindow(YYSBattleTopListActivity.this, "是否离开当前界面进入此房间", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (roomInfo.getToCrId() > 0) {
                                String id = String.valueOf(roomInfo.getToCrId());
                                RoomEnterHelper.resetAndEnterRoom(context, id);
                                finish();
                            } else {
                                ToastUtil.show2("房间已关闭");
                            }
                        }

                        @Override
                        public void onCancel2() {
                        }
                    });
                }
            }
        });
    }


    // 刷新数据
    private void loadRoomList() {
        // Each successful response replaces the whole list; there is no paging.
        ChatRoomApiImpl.getInstance().requestPkRoomList(new DataCallback<List<ChatRoomPKInfoBean>>() {
            @Override
            public void onSuccess(List<ChatRoomPKInfoBean> list) {
                // 请求成功，更新列表
                if (list != null) {
                    // A null result skips this block and leaves the previous rows and visibility
                    // as they were.
                    roomList.clear();
                    roomList.addAll(list);
                    adapter.notifyDataSetChanged();
                    if (roomList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.show2("请稍后再刷新");
                // On error the list is hidden and the empty view shown, whatever rows an earlier
                // load left in the adapter.
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battle_top_list);
        // 获取 chatRoomId 参数
        chatRoomId = getIntent().getLongExtra("chatroomid", 0);
        initViews();
        loadRoomList();
    }

    /**
     * Takes a View so it can be bound as a click handler; it reloads the full list.
     */
    public void onRefresh(View button) {
        loadRoomList();
    }
}
