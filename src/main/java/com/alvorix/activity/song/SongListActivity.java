/*
 * Lets the current user browse and manage a paged song list for the cached room, loading it 20 at
 * a time from AppApiClient into a SongListAdapter that supports load-more. Adding opens
 * AddMusicDialog directly. Editing, pinning, unpinning and deleting come from a dialog that the
 * adapter's edit click opens, and are routed through songActionListener. Every successful change
 * resets offset to 0 and reloads from the first page, so the list is replaced rather than patched.
 * offset is shared by all these paths and by the load-more callback.
 */
package com.alvorix.activity.song;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.domain.bean.SSMusicModel;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import listener.SongActionListener;

import api.AppApiClient;

import app.music.AddMusicDialog;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class SongListActivity extends YYSBaseActivity {
    private RecyclerView songRecyclerView;
    private SongListAdapter songAdapter;
    private EditText songNameInput;
    private ImageView clearButton;
    private ImageView completeButton;
    private View footView;
    private TextView addMusicButton;
    private TextView titleText;
    private ImageView backButton;
    private TextView completeText;
    /**
     * Server offset of the next page to request. It grows by 20 after each non-empty page, so it
     * is 40 after two pages, and is reset to 0 before any full reload.
     */
    private int offset = 0;

    private SongActionListener songActionListener = new SongActionListener() {
        @Override
        public void onTop(SSMusicModel songModel) {
            // Flag 1 pins the song and flag 0 unpins it, both through setTop.
            setTop(songModel, 1);
        }

        @Override
        public void onEdit(SSMusicModel songModel, int position) {
            // Songs without a music id are not editable. The dialog opens prefilled with the id,
            // name and singer, and only its edit callback triggers a reload.
            if (songModel.getMusicId() != null) {
                AddMusicDialog addMusicDialog = new AddMusicDialog(SongListActivity.this, songModel.getMusicId(),
                        songModel.getMusicName(), songModel.getSingerName());
                addMusicDialog.setListener(new AddMusicDialog.Listener() {
                    @Override
                    public void onMusicAdded(SSMusicModel song) {

                    }

                    @Override
                    public void onMusicEdited() {
                        offset = 0;
                        loadSongList();
                    }
                });
                addMusicDialog.show();
            }
        }

        @Override
        public void onDelete(SSMusicModel songModel) {
            deleteSong(songModel);
        }

        @Override
        public void onUntop(SSMusicModel songModel) {
            setTop(songModel, 0);
        }
    };

    private void onAddMusicClick(View view) {
        // The cap counts only songs already loaded into the adapter, which grows by pages of 20 as
        // the user scrolls.
        if (songAdapter.getData().size() >= 100) {
            ToastUtil.showUnique("最多添加一百条歌曲");
            return;
        }
        AddMusicDialog addMusicDialog = new AddMusicDialog(SongListActivity.this);
        addMusicDialog.setListener(new AddMusicDialog.Listener() {
            @Override
            public void onMusicAdded(SSMusicModel song) {
                offset = 0;
                loadSongList();
            }

            @Override
            public void onMusicEdited() {

            }
        });
        addMusicDialog.show();
    }

    private void setTop(SSMusicModel songModel, int flag) {
        if (songModel == null || songModel.getMusicId() == null) {
            return;
        }
        // A reply of 1 reloads from the first page, and 0 or a network error shows a pin-failed
        // toast. A reply of 2 shows a no-permission toast, and other values do nothing. A failed
        // unpin shows the same pin-failed toast.
        AppApiClient.getInstance().fetchUserRank(songModel.getMusicId(), flag, new DataCallback<Integer>() {

            @Override
            public void onSuccess(Integer integer) {
                if (integer == 1) {
                    offset = 0;
                    loadSongList();
                } else if (integer == 0){
                    ToastUtil.showUnique("置顶失败");
                } else if (integer == 2) {
                    ToastUtil.showUnique("无权限");
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.showUnique("置顶失败");
            }

        });
    }

    private static void onNoopClick(View view) {

    }

    private void loadSongList() {
        // Falls back to room id "0" when the cache holds none.
        String roomId = "0";
        if (!TextUtils.isEmpty(Sheng.getRoomTempCache().getRoomId())) {
            roomId = Sheng.getRoomTempCache().getRoomId();
        }
        AppApiClient.getInstance().loadMusicList(Sheng.getInstance().getCurrentUser().getSsId(), roomId, offset, 20,
                new DataCallback<List<SSMusicModel>>() {
                    @Override
                    public void onSuccess(List<SSMusicModel> songList) {
                        if (songList != null) {
                            if (songList.size() > 0) {
                                // A first page replaces the list and later pages append. A short
                                // page still reports loadMoreComplete, so one more request follows
                                // and its empty reply ends paging. For example, with 25 songs,
                                // offsets 0 and 20 return 20 and 5 items, and offset 40 returns
                                // none.
                                if (offset == 0) {
                                    songAdapter.setList(songList);
                                } else {
                                    songAdapter.addData(songList);
                                }
                                offset += 20;
                                songAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                // An empty first page clears rows left over from before a reload,
                                // for example after the last song is deleted.
                                if (offset == 0) {
                                    songAdapter.setList(new ArrayList<>());
                                }
                                songAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            // A null reply ends paging at any offset, clears the list and restores
                            // the empty view.
                            songAdapter.getLoadMoreModule().loadMoreEnd();
                            songAdapter.setList(new ArrayList<>());
                            songAdapter.setEmptyView(R.layout.add_music_empty_view);
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        // offset is left unchanged, so a retry from the load-more module requests
                        // the same page again.
                        songAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    private void initViews() {
        songRecyclerView = findViewById(R.id.songRecyclerView);
        addMusicButton = findViewById(R.id.addMusic);
        titleText = findViewById(R.id.titleName);
        backButton = findViewById(R.id.back);
        completeText = findViewById(R.id.completeText);

        footView = LayoutInflater.from(this).inflate(R.layout.add_music_foot_layout, null);
        songNameInput = footView.findViewById(R.id.editMusicName);
        // The watcher is attached before clearButton is looked up, which is why it checks
        // clearButton for null.
        songNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    if (clearButton != null) {
                        clearButton.setVisibility(View.GONE);
                    }
                } else {
                    if (clearButton != null) {
                        clearButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clearButton = footView.findViewById(R.id.clearEdit);
        completeButton = footView.findViewById(R.id.complete);

        initRecyclerView();
        bindClickListeners();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onClearClick(View view) {
        songNameInput.setText("");
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this::onBackClick);
        addMusicButton.setOnClickListener(this::onAddMusicClick);
        clearButton.setOnClickListener(this::onClearClick);
        completeButton.setOnClickListener(SongListActivity::onNoopClick);
    }

    private void initRecyclerView() {
        songAdapter = new SongListAdapter(this);
        // The load-more module calls back here when the list nears its end, and loadSongList
        // requests the page at the current offset.
        songAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadSongList();
            }
        });
        songRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        songRecyclerView.setAdapter(songAdapter);
        songAdapter.setListener(new SongListAdapter.OnSongEditListener() {
            @Override
            public void onNameChanged(Long songId, String name) {

            }

            @Override
            public void onEditClick(SSMusicModel songModel, int position) {
                DialogUtils.showEditMusicDialog(SongListActivity.this, songModel, position, songActionListener);
            }
        });
        // The empty view is set before the first load, so it shows until rows arrive.
        songAdapter.setEmptyView(R.layout.add_music_empty_view);
        loadSongList();
    }

    private void deleteSong(SSMusicModel songModel) {
        if(songModel == null || songModel.getMusicId() == null) {
            return;
        }
        // Deletes by music id. The reply codes match setTop: 1 reloads, 0 or an error shows a
        // delete-failed toast, and 2 shows a no-permission toast.
        AppApiClient.getInstance().fetchUserMark(songModel.getMusicId(), new DataCallback<Integer>() {
            @Override
            public void onError(Exception e) {
                ToastUtil.showUnique("删除失败");
            }

            @Override
            public void onSuccess(Integer integer) {
                if (integer == 1) {
                    offset = 0;
                    loadSongList();
                } else if (integer == 0){
                    ToastUtil.showUnique("删除失败");
                } else if (integer == 2) {
                    ToastUtil.showUnique("无权限");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_list);
        // Pairs the white status bar with dark status-bar text and icons so they stay readable.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        initViews();
    }


}
