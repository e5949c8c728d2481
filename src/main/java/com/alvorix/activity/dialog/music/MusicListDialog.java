/*
 * A bottom dialog for picking a singer on the mic and browsing that singer's songs in pages of 20.
 * The constructor copies the mic list and sets the layout. It then builds the mic row before the
 * song list, because song loading reads the mic adapter's chosen entry. Choosing a mic resets the
 * paging offset and loads that singer's songs, and scrolling loads the next page. Tapping a song
 * closes this dialog and opens ClickMusicDialog for it. The shared offset and loadSeq fields tie
 * each applied response to the latest request.
 */
package com.alvorix.activity.dialog.music;

import android.content.Context;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.bean.SSMusicModel;
import com.alvorix.domain.util.MarginItemDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import app.music.ClickMusicDialog;

import api.AppApiClient;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class MusicListDialog extends AdaptiveDialog {

    private RecyclerView micRecycler;
    private MusicUpMicAdapter micAdapter;

    private RecyclerView musicListRecycler;
    private ClickMusicDialogSongListAdapter songAdapter;

    private ChatRoomMicPhoneDomain selectedMic;

    private List<ChatRoomMicPhoneDomain> micList = new ArrayList<>();
    /**
     * Singer id to preselect when no mic is selected. -1, or any value of 0 or less, means none.
     */
    private long pendingSsId = -1;
    /**
     * Offset of the next page. loadSongs advances it by 20 after each non-empty page, and a mic
     * click resets it to 0.
     */
    private int offset = 0;

    /**
     * Increased on every song request, so that only the latest response is applied.
     */
    private int loadSeq = 0;

    /**
     * micPhones is copied into micList with addAll, so later changes to the caller's list do not
     * reach the dialog.
     */
    public MusicListDialog(Context c, List<ChatRoomMicPhoneDomain> micPhones) {
        super(c, R.style.dialog_tran);
        this.micList.addAll(micPhones);
        initWindow12();
        setupPlaceholder();
        bindViews();
    }

    private void setupSongList() {
        songAdapter = new ClickMusicDialogSongListAdapter(context);
        songAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only runs for a chosen mic with a positive id, and it continues from
                // the current offset.
                if (micAdapter.getDomain() != null && micAdapter.getDomain().getSsId() > 0) {
                    loadSongs(micAdapter.getDomain().getSsId());
                }
            }
        });
        songAdapter.setListener(new ClickMusicDialogSongListAdapter.OnSongClickListener() {
            @Override
            public void onSongClick(SSMusicModel model) {
                // Closes this dialog before opening ClickMusicDialog with the song and the mic
                // adapter's current domain.
                MusicListDialog.this.dismiss();
                new ClickMusicDialog(context, model, micAdapter.getDomain()).show();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        musicListRecycler.setLayoutManager(linearLayoutManager);
        musicListRecycler.addItemDecoration(new MarginItemDecoration(context, 0, SizeUtils.dp2px(4), 0, 0));
        musicListRecycler.setAdapter(songAdapter);
        songAdapter.setEmptyView(R.layout.click_music_list_empty_layout);

        // Picks the initial singer in this order: selectedMic, then pendingSsId, then the first
        // mic. For pendingSsId, the first mic is used if it matches the current user, otherwise
        // the matching mic. Nothing loads if the fallback's first mic has no positive id.
        if (selectedMic != null && selectedMic.getSsId() > 0) {
            this.loadSongs(selectedMic.getSsId());
        } else {
            if (pendingSsId > 0) {
                if (pendingSsId == Sheng.getInstance().getCurrentUser().getSsId()) {
                    micAdapter.setChooseDomain(micList.get(0));
                    loadSongs(micList.get(0).getSsId());
                    return;
                }
                for (ChatRoomMicPhoneDomain chatRoomMicPhoneDomain : this.micList) {
                    if (chatRoomMicPhoneDomain.getSsId() == pendingSsId) {
                        this.selectedMic = chatRoomMicPhoneDomain;
                        micAdapter.setChooseDomain(chatRoomMicPhoneDomain);
                        loadSongs(pendingSsId);
                        return;
                    }
                }
            }
            // Fall back to the first mic when nothing else was selected.
            if (this.micList != null && this.micList.size() > 0 && this.micList.get(0).getSsId() > 0) {
                micAdapter.setChooseDomain(micList.get(0));
                loadSongs(micList.get(0).getSsId());
            }
        }
    }

    private void initWindow12() {
        final Window singerDialogWindow = this.getWindow();
        this.setContentView(R.layout.dialog_click_music);
        if (singerDialogWindow != null) {
            singerDialogWindow.setWindowAnimations(R.style.AnimBottom);
        }
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthDp(-1F);
        setHeightDp(-2F);
        applyWindowParams();
    }

    private void setupMicList() {
        micAdapter = new MusicUpMicAdapter(context);
        micAdapter.setListener(new MusicUpMicAdapter.MicClickListener() {
            @Override
            public void onMicClick(ChatRoomMicPhoneDomain domain) {
                // The clicked mic is marked as chosen even when its id is 0 or less, but songs
                // load only for positive ids.
                micAdapter.setChooseDomain(domain);
                LogUtils.verbose("debugTag2", "当前选中麦上用户:" + domain + "");
                LogUtils.verbose("debugTag2", "当前选中麦上用户 ssid:" + domain.getSsId() + "");
                if (domain.getSsId() > 0) {
                    offset = 0;
                    loadSongs(domain.getSsId());
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        micRecycler.setLayoutManager(linearLayoutManager);
        micRecycler.addItemDecoration(new MarginItemDecoration(context, 0, 0, 0, SizeUtils.dp2px(2)));
        micRecycler.setAdapter(micAdapter);
        if (this.micList != null && this.micList.size() > 0) {
            micAdapter.appendMics(this.micList, selectedMic);
        }
    }

    private void setupPlaceholder() {

    }

    private void bindViews() {
        micRecycler = findViewById(R.id.micRv);
        musicListRecycler = findViewById(R.id.musicListRv);

        setupMicList();
        setupSongList();
    }

    private void loadSongs(long ssId) {
        LogUtils.verbose("debugTag2", "offset:" + offset);
        // Each call takes a new sequence number. A response whose number no longer equals loadSeq
        // belongs to an older request, for example one for a previous mic, and is dropped.
        final int requestSeq = ++loadSeq;
        AppApiClient.getInstance().loadMusicList(ssId, Sheng.getRoomTempCache().getRoomId(), offset, 20, new DataCallback<List<SSMusicModel>>() {
            @Override
            public void onSuccess(List<SSMusicModel> result) {
                if (requestSeq != loadSeq) {
                    return;
                }

                if (result != null) {
                    for (SSMusicModel ssMusicModel : result) {
                        // Each song records the singer id of this request, cast to int.
                        ssMusicModel.setSingerSsId((int) ssId);
                    }
                }

                if (result != null) {
                    if (result.size() > 0) {
                        // The first page replaces the list, and later pages go through
                        // addData.
                        if (offset == 0) {
                            songAdapter.setList(result);
                        } else {
                            songAdapter.addData(result);
                        }
                        // Example: 20 songs at offset 0 replace the list and move the offset to
                        // 20. The next load-more appends at 20 and moves it to 40. An empty page
                        // then ends load-more, and it clears the list only when the offset is 0.
                        offset += 20;
                        songAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        if (offset == 0)
                            songAdapter.setList(new ArrayList<>());
                        songAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    // A null result is treated as the end. The list is cleared and the empty
                    // layout is set again, whatever the offset.
                    songAdapter.getLoadMoreModule().loadMoreEnd();
                    songAdapter.setList(new ArrayList<>());
                    songAdapter.setEmptyView(R.layout.click_music_list_empty_layout);
                }
            }

            @Override
            public void onError(Exception e) {
                if (requestSeq != loadSeq) {
                    return;
                }
                // A failed later page ends load-more. A failed first page completes load-more and
                // shows the empty layout without clearing the list.
                if (offset > 0) {
                    songAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    songAdapter.getLoadMoreModule().loadMoreComplete();
                    songAdapter.setEmptyView(R.layout.click_music_list_empty_layout);
                }
            }
        });
    }

}
