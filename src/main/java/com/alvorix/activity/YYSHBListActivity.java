/*
 * Shows the red packets returned for today's date string. From a row the user can claim a packet,
 * open the sender's profile, enter the packet's chatroom or copy its token. Every onResume runs
 * loadHbList, which refills the list that the adapter shares. Tapping a row runs receiveHb, which
 * calls RedPacketRemoteImpl.readNotice. Depending on receiveState and state in the reply, it opens
 * YYSHBDetailActivity or a ReceiveHBDialog, updates that row's state, and stores the state in
 * AppConfig under the packet id.
 */
package com.alvorix.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.dialog.ReceiveHBDialog;
import com.alvorix.adapter.HBListAdapter;
import com.alvorix.domain.HBDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import api.RedPacketRemoteImpl;

import java.util.ArrayList;
import java.util.List;

public class YYSHBListActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backButton;

    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;

    private HBListAdapter adapter;

    /**
     * The adapter shares this list, and positions passed to the click listeners index into it.
     */
    private List<HBDomain> hbList = new ArrayList<>();
    private AlertDialog dialog = null;

    private boolean hasLoaded = false;

    /**
     * Holds the token most recently passed to showTokenDialog, not a room number.
     */
    private String chatroomId;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hongbao_list);

        bindViews();
        setupAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up server-side changes after the user returns from the
        // detail screen, a profile or a room.
        loadHbList();
    }

    /**
     * pos comes from the adapter when the row is tapped. The list can be refilled before the reply
     * arrives, which is why each write checks pos against the current size.
     */
    private void receiveHb(long hbId, int pos) {
        RedPacketRemoteImpl.getInstance().readNotice(hbId, new DataCallback<HBDomain>() {
            @Override
            public void onError(Exception ex) {
                showToast("红包领取失败");
            }

            @Override
            public void onSuccess(HBDomain data) {

                if (data != null) {
                    int receiveState = data.getReceiveState();
                    int state = data.getState();
                    // receiveState -1 is checked before state and wins whatever the state is. The
                    // row becomes -4 and the detail screen opens, using the extra key that
                    // YYSHBDetailActivity reads.
                    if (receiveState == -1) {
                        if (pos < hbList.size()) {
                            hbList.get(pos).setState(-4);
                        }

                        Intent intent = new Intent(context, YYSHBDetailActivity.class);
                        intent.putExtra("hb_detail_hbId", hbId);
                        startActivity(intent);
                        adapter.notifyDataSetChanged();

                        // The key is the packet id as decimal text and the value is the state as a
                        // long; for example, packet 42 stores "42" with -4.
                        AppConfig.setShengLong(hbId + "", -4L);
                    } else if (state == -2) {
                        ReceiveHBDialog receiveHBDialog = new ReceiveHBDialog(context, hbId);
                        receiveHBDialog.setHBRecord(data);
                        // The reply can arrive after the user has left, so the dialog is shown
                        // only while the activity is not finishing. The AppConfig write below
                        // happens either way.
                        if (!isFinishing()) {
                            receiveHBDialog.show();
                        }

                        AppConfig.setShengLong(hbId + "", -2L);
                    } else if (state == -1) {
                        if (pos < hbList.size()) {
                            hbList.get(pos).setState(-1);
                        }
                        adapter.notifyDataSetChanged();

                        ReceiveHBDialog receiveHBDialog = new ReceiveHBDialog(context, hbId);
                        receiveHBDialog.setHBWithout(data);
                        if (!isFinishing()) {
                            receiveHBDialog.show();
                        }

                        AppConfig.setShengLong(hbId + "", -1L);
                    } else if (state == -3) {
                        if (pos < hbList.size()) {
                            hbList.get(pos).setState(-3);
                        }
                        adapter.notifyDataSetChanged();

                        ReceiveHBDialog receiveHBDialog = new ReceiveHBDialog(context, hbId);
                        receiveHBDialog.setHBWithout(data);
                        if (!isFinishing()) {
                            receiveHBDialog.show();
                        }

                        AppConfig.setShengLong(hbId + "", -3L);
                    } else {
                        showToast("红包领取失败");
                    }
                } else {
                    showToast("红包领取失败");
                }


            }
        });

    }

    private void setupAdapter() {
        adapter = new HBListAdapter(this, hbList);
        recyclerView.setAdapter(adapter);

        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Refresh is disabled; the list reloads only on resume. Both load callbacks still call
        // finishRefreshing on the layout.
        refreshLayout.setEnableRefresh(false);

        adapter.setOnItemClickListener(new HBListAdapter.OnHbClickListener() {
            @Override
            public void onClick2(HBDomain data, int pos) {
                receiveHb(data.getHbId(), pos);
            }

        });

        adapter.setOnHeadClickListener(new HBListAdapter.OnHbClickListener() {
            @Override
            public void onClick2(HBDomain data, int pos) {

                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                // The sender's ssId is passed under "userzonessid" to the profile screen.
                intent.putExtra("userzonessid", data.getSsId());
                startActivity(intent);
            }
        });
        adapter.setOnHbTokenClickListener(new HBListAdapter.OnHbClickListener() {
            @Override
            public void onClick2(HBDomain o, int position) {
                // Only packets with a positive crId open a room, and the packet's token is passed
                // along with it.
                if (o != null && o.getCrId() > 0) {
                    showTokenDialog(o.getCrId(), o.getHbToken());
                }
            }
        });

        adapter.setOnLongHbTokenClickListener(new HBListAdapter.OnLongHbTokenClickListener() {
            @Override
            public void onLongClick2(HBDomain o, String hbToken, int position) {
                // Uses the older android.text.ClipboardManager; setText replaces whatever the
                // clipboard held.
                ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboardManager.setText(hbToken);
                showToast("复制口令成功~");
            }
        });
    }

    private void bindViews() {
        backButton = (ImageView) findViewByIdSafe(R.id.back);
        refreshLayout = (TwinklingRefreshLayout) findViewByIdSafe(R.id.refresh);
        recyclerView = (RecyclerView) findViewByIdSafe(R.id.list_view);
        emptyView = (LinearLayout) findViewByIdSafe(R.id.llay_empty);

        backButton.setOnClickListener(this);
    }

    private void loadHbList() {
        // The date text from MyUtils.getStringDate is the only parameter of the request.
        RedPacketRemoteImpl.getInstance().sendNotice(MyUtils.getStringDate(), new DataCallback<List<HBDomain>>() {
            @Override
            public void onError(Exception ex) {
                // On error the empty view is shown even if rows from an earlier load are still
                // listed.
                emptyView.setVisibility(View.VISIBLE);

                refreshLayout.finishRefreshing();
            }

            @Override
            public void onSuccess(List<HBDomain> data) {
                // Any non-null result replaces the list, so an empty result clears it and the
                // empty view is then shown.
                if (data != null && data.size() >= 0) {
                    hbList.clear();
                    hbList.addAll(data);
                    adapter.notifyDataSetChanged();
                }

                if (hbList.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }

                // Called in both callbacks even though refresh is disabled.
                refreshLayout.finishRefreshing();
            }
        });
    }


    /**
     * Stores the token in chatroomId, then enters the room through RoomEnterHelper with the room
     * id passed as decimal text.
     */
    public void showTokenDialog(long roomId,String token) {
        this.chatroomId = token;
        RoomEnterHelper.enterRoom(YYSHBListActivity.this, roomId + "", token);
    }
}
