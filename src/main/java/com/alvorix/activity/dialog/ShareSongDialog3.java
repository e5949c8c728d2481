/*
 * Lets the user pick songs from a searchable list and mark each one as added by stamping and
 * storing it. The constructor only keeps the activity and listener; onCreate builds the window,
 * data, views and listeners in that order. Both show and pull-to-refresh start a background
 * SongLoader that is given this dialog. Typing filters allSongs into filteredSongs by song name
 * and swaps the adapter's data, and clearing the box restores the full list. A successful add
 * marks the song, redraws the list and notifies OnSongAddedListener.
 */
package com.alvorix.activity.dialog;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.adapter.ShareSongAddAdapter;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import app.widget.RefreshListenerAdapter;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixLinearLayoutManager;

import app.karaoke.store.MusicModelStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 添加歌曲分享
 */
public class ShareSongDialog3 extends AdaptiveDialog implements View.OnClickListener{
    /**
     * Computed once at class load from the external storage root plus a fixed subfolder, and it
     * ends in a separator so that file names can be appended.
     */
    public static final String PC_SONGS_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sheng/pcsongs/";
    private ImageView closeButton;
    ShareSongAddAdapter songAdapter;
    private RecyclerView songRecycler;
    TwinklingRefreshLayout refreshLayout;
    private EditText searchInput;
    private ImageButton cleanButton;
    private List<MusicModelDomain> filteredSongs;
    private String searchKeyword;
    UserDomain currentUser;
    List<MusicModelDomain> allSongs;
    private YYSBaseActivity activity;
    Handler handler;
    private OnSongAddedListener listener;

    public ShareSongDialog3(YYSBaseActivity context,OnSongAddedListener listener) {
        super(context, R.style.send_gift_dialog);
        this.activity = context;
        this.listener = listener;
    }

    private void initData() {
        currentUser = Sheng.getInstance().getCurrentUser();
        // Copy-on-write lists let the UI thread iterate while another thread changes them, without
        // a ConcurrentModificationException.
        allSongs = new CopyOnWriteArrayList<>();
        filteredSongs = new CopyOnWriteArrayList<>();
        songAdapter = new ShareSongAddAdapter(activity, allSongs);
         // Bound to the main looper, so anything posted through it runs on the UI thread.
         handler = new Handler(activity.getMainLooper());
    }

    private void initListeners() {
        songRecycler.setLayoutManager(new FixLinearLayoutManager(activity));
        songRecycler.setAdapter(songAdapter);
        // Only pull-down refresh is used, and each refresh starts a fresh load.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadSongs();
            }
        });
        setupAddListener();
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box, including after the clean button clears it, puts the full list
                // back.
                if (TextUtils.isEmpty(s.toString())) {
                    songAdapter.setRVData(allSongs);
                } else {
                    searchKeyword = s.toString();
                    // Matching is a case-sensitive substring test on the song name: with keyword
                    // "Lo", "Love" matches but "love" does not. When allSongs is empty, the
                    // adapter keeps whatever it showed before.
                    if (allSongs != null && allSongs.size() > 0) {
                        // Cleared first so that results from the previous keyword do not remain.
                        filteredSongs.clear();
                        for (MusicModelDomain song : allSongs) {
                            if (song.getMusicName().contains(searchKeyword)) {
                                filteredSongs.add(song);
                            }
                        }
                        songAdapter.setRVData(filteredSongs);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Looks up the album-art path for an album id by querying that album's row in the external
     * media store, asking only for the album-art column. It returns the first row's value, or null
     * when the query yields no rows or no columns.
     */
    final String queryAlbumArt(long albumId) {
        final String[] _ALBUM_COVER_PROJECTION = new String[]{MediaStore.Audio.Albums.ALBUM_ART};

        String albumCoverUri = null;
        Cursor cursor = activity.getContentResolver().query(Uri.parse("content://media/external/audio/albums/" + Long.toString(albumId)),
                _ALBUM_COVER_PROJECTION, null, null, null);
        if ((cursor.getCount() > 0) && (cursor.getColumnCount() > 0)) {
            // Moves from before the first row onto it so that column 0 can be read.
            cursor.moveToNext();
            albumCoverUri = cursor.getString(0);
        }
        cursor.close();
        return albumCoverUri;
    }

    private void initViews() {
        closeButton = (ImageView) findView(R.id.iv_close);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_share_song_add);
        songRecycler = (RecyclerView) findView(R.id.rv_share_song_add);
        searchInput = (EditText) findView(R.id.et_search);
        cleanButton = (ImageButton) findView(R.id.ibt_clean);
        // Both buttons route to onClick, which tells them apart by view id.
        closeButton.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
    }

    private void setupAddListener() {
        songAdapter.setAddListener(new ShareSongAddAdapter.AddSongListener() {
            @Override
            public void onAddClick(final MusicModelDomain song, final int position, final Button addBtn) {
                if (song == null) {
                    showToastMessage("添加失败");
                } else if (song.isAdded()) {
                    showToastMessage("已经添加了哦~");
                } else {
                    // Disabled before the store write so that a second tap cannot start another
                    // add for the same row.
                    addBtn.setClickable(false);
                    // Stamped before update so the stored row carries the time it was added.
                    song.setTopDate(System.currentTimeMillis());
                    int result = MusicModelStore.getInstance().update(song);
                    // A positive result counts as stored, and only then is the song marked added;
                    // a failed write leaves isAdded false.
                    if (result > 0) {
                        showToastMessage("添加成功");
                        song.setAdded(true);
                        // The whole list is redrawn so that the row can show its added state.
                        songAdapter.notifyDataSetChanged();
                        if (listener != null) {
                            listener.onSongAdded();
                        }
                    } else {
                        showToastMessage("添加失败");
                    }
                }
            }
        });
    }

    private void loadSongs() {

        // Each call starts a new thread for the loader; both refresh and show come here.
        SongLoader task = new SongLoader(ShareSongDialog3.this);
        new Thread(task).start();

    }

    public void onRefreshComplete() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            case R.id.ibt_clean:
                // Setting empty text fires the watcher's empty branch, which restores the full
                // list.
                searchInput.setText("");
                break;

        }
    }

    /**
     * Called after a song has been stored successfully, so the owner can react.
     */
    public interface OnSongAddedListener {
        void onSongAdded();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and initData comes before
        // initListeners because that method attaches songAdapter.
        setContentView(R.layout.dialog_share_song_add);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setGravity2(2);
        setWidthRatio(0.0);
        setHeightDp(-1.0F);
        applyWindowParams();
        initData();
        initViews();
        initListeners();

    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so the views and lists exist before
        // loadSongs uses them.
        super.show();
        loadSongs();
    }
}
