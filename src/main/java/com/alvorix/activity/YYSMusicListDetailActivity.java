/*
 * Shows the song sheet for one user skill, lets the user tick songs and move or delete them, then
 * passes the list on in a way set by orderType. initViews reads the skill and mode from Intent
 * extras; orderType also chooses the bottom bar in updateBottomBar and is handed to the adapter.
 * loadSongs reloads the whole sheet on resume, on pull-to-refresh and after each successful move
 * or delete, so the list always mirrors the server. Confirm posts the songs list on EventBus with
 * code 1001, either at once or after opening the order screen.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.MusicListAdapter;
import com.alvorix.domain.UserSkillSongSheetDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.FullyLinearLayoutManager;

import app.callback.DataCallback;

import api.SkillApi;

import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YYSMusicListDetailActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private LinearLayout addLayout;
    private LinearLayout bottomLayout;
    private TextView countText;
    private Button confirmButton;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MusicListAdapter adapter;
    /**
     * loadSongs clears and refills this same list object rather than replacing it, and
     * confirmAction posts it as is.
     */
    private List<UserSkillSongSheetDomain> songs = new ArrayList<>();
    private int pageSize = 20;
    private int userSkillId;
    private long userSsId;
    private int skillType;
    /**
     * 1 shows a "confirm" button, 2 shows an "order" button, 3 shows only the add row, and any
     * other value shows neither.
     */
    private int orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_musiclist_detail);
        initViews();
        initListeners();
        updateBottomBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSongs(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        // Missing extras fall back to 0, except orderType, which defaults to 1.
        userSsId = getIntent().getLongExtra("tag_order_user_ssid", 0);
        userSkillId = getIntent().getIntExtra("user_skill_id", 0);
        skillType = getIntent().getIntExtra("tag_order_skill_type", 0);
        orderType = getIntent().getIntExtra("type_order_music", 1);

        backButton = (ImageView) findViewByIdSafe(R.id.iv_back);
        addLayout = (LinearLayout) findViewByIdSafe(R.id.ll_add);
        bottomLayout = (LinearLayout) findViewByIdSafe(R.id.ll_bottom);
        countText = (TextView) findViewByIdSafe(R.id.tv_musicNum);
        confirmButton = (Button) findViewByIdSafe(R.id.btn_confirm);
        refreshLayout = (TwinklingRefreshLayout) findViewByIdSafe(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewByIdSafe(R.id.recyclerView);

        backButton.setOnClickListener(this);
        addLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new MusicListAdapter(this, songs, orderType);
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        // Load-more is switched off, and both callbacks reload the full sheet anyway.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadSongs(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadSongs(0);
            }
        });

        adapter.setOnItemClickListener(new MusicListAdapter.OnSongSheetClickListener() {
            @Override
            public void onItemClick(UserSkillSongSheetDomain item, int position) {
                // Toggles the entry at the adapter position, then counts every ticked song. For
                // example, 5 songs with 2 ticked shows "已选 2 首". loadSongs never updates this
                // text, so it can go stale after a reload.
                songs.get(position).setChecked(!songs.get(position).isChecked());
                adapter.notifyDataSetChanged();
                int checkedCount = 0;
                for (UserSkillSongSheetDomain song : songs) {
                    if (song.isChecked()) {
                        checkedCount++;
                    }
                }
                countText.setText("已选 " + checkedCount + " 首");
            }
        });

        adapter.setOnMoveClickListener(new MusicListAdapter.OnSongSheetClickListener() {
            @Override
            public void onItemClick(UserSkillSongSheetDomain item, int position) {
                moveSong(item);
            }
        });

        adapter.setOnCloseClickListener(new MusicListAdapter.OnSongSheetClickListener() {
            @Override
            public void onItemClick(UserSkillSongSheetDomain item, int position) {
                // Deletion only happens on confirm; cancel does nothing.
                DialogUtils.showMsgDialogWithWindow(context, "您确定要删除这首歌曲！", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteSong(item);
                    }

                    @Override
                    public void onCancel2() {
                    }
                });
            }
        });
    }

    private void loadSongs(int offset) {
        // The offset argument is not used. Every call fetches from 0 with an Integer.MAX_VALUE
        // limit and replaces the list, leaving it empty when the result is empty.
        SkillApi.getInstance().fetchSkillSongSheets(userSkillId, 0, Integer.MAX_VALUE, new DataCallback<List<UserSkillSongSheetDomain>>() {
            @Override
            public void onSuccess(List<UserSkillSongSheetDomain> result) {
                songs.clear();
                if (result != null && result.size() > 0) {
                    songs.addAll(result);
                }
                adapter.notifyDataSetChanged();
                // The spinner is stopped on both paths. On error the current list is kept.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
            }
        });
    }

    private void deleteSong(UserSkillSongSheetDomain item) {
        SkillApi.getInstance().removeSkillFromSheet(userSkillId, item.getSheetId(), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // Only a result of 1 gives the toast and reload; any other value leaves the list
                // unchanged and shows nothing.
                if (result == 1) {
                    showToast("删除成功");
                    loadSongs(0);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void moveSong(UserSkillSongSheetDomain item) {
        // On a result of 1 it shows a "moved up" toast and reloads the sheet to pick up the new
        // order.
        SkillApi.getInstance().addSkillToSheet(userSkillId, item.getSheetId(), 1, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result == 1) {
                    showToast("上移成功");
                    loadSongs(0);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void updateBottomBar() {
        // Sets the button label and which of the two bars is visible, following the orderType
        // values.
        if (orderType == 1) {
            confirmButton.setText("确认");
            bottomLayout.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.GONE);
        } else if (orderType == 2) {
            confirmButton.setText("下单");
            bottomLayout.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.GONE);
        } else if (orderType == 3) {
            bottomLayout.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            addLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            onBackPressed();
        } else if (viewId == R.id.ll_add) {
            Intent intent = new Intent(YYSMusicListDetailActivity.this, YYSMusicSearchActivity.class);
            intent.putExtra("user_skill_id", userSkillId);
            startActivity(intent);
        } else if (viewId == R.id.btn_confirm) {
            confirmAction();
        }
    }

    private void confirmAction() {
        // The whole list goes out, ticked and unticked alike, so subscribers must read isChecked
        // to find the selection.
        if (orderType == 1) {
            // Hands the song list to event subscribers
            MessageEvent event = new MessageEvent(1001);
            event.setObj(songs);
            EventBus.getDefault().post(event);
            finish();
        } else if (orderType == 2) {
            Intent intent = new Intent(context, YYSPlaceOrderActivity.class);
            intent.putExtra("tag_order_user_ssid", userSsId);
            intent.putExtra("tag_order_skill_type", skillType);
            startActivity(intent);
            // Opens the order screen with the user and skill type, finishes this screen at once,
            // and posts the 1001 event 800 ms later through the button's handler. Any orderType
            // other than 1 or 2 makes confirm do nothing.
            confirmButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MessageEvent event = new MessageEvent(1001);
                    event.setObj(songs);
                    EventBus.getDefault().post(event);
                }
            }, 800);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default back animation with the app's horizontal transition.
        overridePendingTransition(R.anim.pre_enter_x, R.anim.pre_exit_x);
    }
}
