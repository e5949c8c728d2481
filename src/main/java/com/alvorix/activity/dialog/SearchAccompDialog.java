/*
 * Shows a bottom dialog for finding karaoke accompaniments, with a search box above three
 * swipeable pages of songs from separate sources, and hands a chosen song to the supplied callback
 * through each list adapter. The constructor builds the window and calls initViews, which wires
 * the adapters and listeners and then starts a local song server whose address is shown on the
 * third page. Results come back asynchronously through onDataLoaded, keyed by a status code that
 * picks which backing list is replaced and which adapter is notified. A broadcast receiver adds
 * songs uploaded to the song folder into the Wi-Fi store and is registered and unregistered with
 * the dialog's start and stop.
 */
package com.alvorix.activity.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.assets.AssetCopier;
import app.audio.KaraokeRepository;
import app.audio.LocalKaraokeScanner;
import app.callback.DemandedSongCallback;
import app.callback.ListLoadCallback;
import app.callback.LocalSongStore;
import app.callback.DataCallback;
import listener.KaraokeListener;
import app.widget.RefreshListenerAdapter;
import app.karaoke.store.LocalKaraokeStore;
import app.karaoke.store.WifiKaraokeStore;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.ipresenter.KaraokePresenter;
import com.alvorix.adapter.DownloadedSongListAdapter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.LocalKaraokeAdapter;
import com.alvorix.adapter.SelectedSongListAdapter;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.adapter.WifiKaraokeAdapter;
import com.alvorix.domain.KaraokeBean;
import com.alvorix.domain.KaraokeDomain;
import com.alvorix.domain.LocalKaraokeDomain;
import com.alvorix.domain.WifiKaraokeDomain;
import com.alvorix.service.nanohttpd.WebService;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.flycotablayout.SlidingTabLayout;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * 搜索伴奏对话框
 */
public class SearchAccompDialog extends AdaptiveDialog implements ListLoadCallback {

    /**
     * Host activity, used to start the web service and to register and unregister the insert-song
     * receiver; it must be set before initViews runs because startSongServer uses it.
     */
    private Activity activity;
    private DemandedSongCallback callback;

    /**
     * Created once in startSongServer and reused for every register and unregister cycle in
     * onStart and onStop.
     */
    private BroadcastReceiver insertSongReceiver;
    /**
     * Tracks whether insertSongReceiver is currently registered, so onStart does not register it
     * twice and onStop unregisters it only when it is registered.
     */
    private boolean insertReceiverRegistered;
    /**
     * Points at WebService and is passed to startService only when a site-local IP address was
     * found.
     */
    private Intent serviceIntent;

    /**
     * Receives the load requests and reports their results back through the ListLoadCallback
     * methods this dialog implements.
     */
    KaraokePresenter presenter;

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private EditText searchEditText;
    private ImageButton cleanButton;
    private TwinklingRefreshLayout localRefreshLayout, searchRefreshLayout;
    private RecyclerView selectedSongRecycler, localSongRecycler, wifiRecycler, downloadedRecycler;
    private RecyclerView searchResultRecycler;
    private TextView ipAddressText;

    private List<View> pageViews;
    private ViewPageAdapter pageAdapter;
    private SelectedSongListAdapter searchSongAdapter;
    private SelectedSongListAdapter selectedAdapter;
    private LocalKaraokeAdapter localAdapter;
    private WifiKaraokeAdapter wifiAdapter;
    DownloadedSongListAdapter downloadedAdapter;

    private String keyword;
    /**
     * Each list below is handed to its adapter by reference, so the callbacks change these lists
     * in place and then notify the adapter rather than replacing the list object.
     */
    private List<KaraokeDomain> searchResults = new ArrayList<>();
    private List<KaraokeDomain> selectedSongs = new ArrayList<>();
    List<KaraokeBean> downloadedSongs = new ArrayList<>();
    private List<LocalKaraokeDomain> localSongs = new ArrayList<>();
    private List<WifiKaraokeDomain> wifiSongs = new ArrayList<>();

    /**
     * Created in startSongServer and used only from LoadSongsTask on a background thread.
     */
    private AssetCopier songLoader;
    /**
     * Only its cache is cleared, in reloadSongs.
     */
    private LocalSongStore songManager = new LocalKaraokeScanner();

    /**
     * 分页参数
     */
    final int pageSize = 15;

    /**
     * Window settings are applied first, then callback and activity are stored before initViews,
     * because initViews gives callback to every adapter and ends by calling startSongServer, which
     * needs activity.
     */
    public SearchAccompDialog(YYSBaseActivity activity, DemandedSongCallback callback) {
        super(activity, R.style.send_gift_dialog);
        presenter = new KaraokePresenter(this);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setContentView(R.layout.search_accomp_dialog);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthRatio(0.0);
        setHeightDp(342.0F);
        applyWindowParams();
        setOnKeyListener(null);
        this.callback = callback;
        this.activity = activity;
        initViews();
    }

    /**
     * The song folder is created before anything else so that both the server and the receiver
     * have a place to put and find uploaded files.
     */
    private void startSongServer() {
        ensureSongDirectory();

        serviceIntent = new Intent(activity, WebService.class);
        songLoader = new AssetCopier(activity);

        // The receiver is built before the service is started, but it is only registered at the
        // end, by registerInsertReceiver.
        insertSongReceiver = createInsertSongReceiver();
        String ipAddress = getLocalIpAddress();

        // Runs the asset copy off the main thread; it is started whatever the network state turns
        // out to be.
        new LoadSongsTask().execute();

        // With no site-local address the page shows a prompt to check the network and the web
        // service is not started; otherwise it shows the URL on port 8889 and starts the service.
        if (TextUtils.isEmpty(ipAddress)) {
            ipAddressText.setText("请检查网络连接");
        } else {
            ipAddressText.setText("http://" + ipAddress + ":" + 8889 + "/");
            activity.startService(serviceIntent);
        }

        // Registering here also sets insertReceiverRegistered, so the onStart that follows when
        // the dialog is shown skips registering again.
        registerInsertReceiver();
    }

    /**
     * Builds the receiver for "insertsong" broadcasts, whose "songName" extra is a file name
     * inside the song folder; it stores the song in the Wi-Fi store and then reloads that page's
     * list.
     */
    private BroadcastReceiver createInsertSongReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter carries only this action, so this check passes for every broadcast
                // the receiver gets.
                if (intent.getAction().equals("insertsong")) {
                    String fileName = intent.getStringExtra("songName");
                    String songName = fileName;

                    // Drops the last four characters as the extension; for example "track.mp3" has
                    // length 9, so substring(0, 5) gives "track". A name of four characters or
                    // fewer is kept whole.
                    if (songName != null && 4 < songName.length()) {
                        songName = fileName.substring(0, songName.length() - 4);
                    }

                    // Only files ending in ".mp3" or ".MP3" go on; any other name, such as
                    // "track.wav" or "track.Mp3", is ignored before anything is stored.
                    if (!fileName.endsWith(".mp3") && !fileName.endsWith(".MP3")) {
                        return;
                    }

                    // The full path is the song folder constant plus the raw file name, extension
                    // included, while the display name has the extension removed.
                    String filePath = ShareSongDialog3.PC_SONGS_DIR + fileName;

                    WifiKaraokeDomain wifiKaraoke = new WifiKaraokeDomain();

                    wifiKaraoke.setSongName(songName);
                    wifiKaraoke.setKaraokeLocalFilePath(filePath);
                    // The store is updated first so that the full reload that follows already
                    // includes the new song.
                    WifiKaraokeStore.getInstance().update(wifiKaraoke);

                    // The loaded list replaces wifiSongs entirely; on a failed load the current
                    // list stays on screen unchanged.
                    WifiKaraokeStore.getInstance().loadAllAsync(
                            new KaraokeListener() {
                                @Override
                                public void onLoadFailed() {
                                }

                                @Override
                                public void onLoaded(List<WifiKaraokeDomain> data) {
                                    wifiSongs.clear();
                                    wifiSongs.addAll(data);
                                    wifiAdapter.notifyDataSetChanged();
                                }
                            }
                    );
                }
            }
        };
    }

    /**
     * Reads the trimmed search text and asks the presenter for the first page of results; results
     * arrive in onDataLoaded with status 1.
     */
    private void searchSongs() {
        // Searching stops here unless the current user's VIP level is above 5, so users at level 5
        // or below get no results and no prompt.
        if (Sheng.getInstance().getCurrentUser().getVip() <= 5) {
            return;
        }
        String key = searchEditText.getText().toString().trim();
        keyword = key;

        // Text made of spaces only trims to empty and shows the prompt instead of searching.
        if (CommonUtils.isNullOrEmptyText(keyword)) {
            showToastMessage("请输入搜索内容~");
            return;
        }

        // Switching to the first page happens before the request goes out.
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
        // Offset 0 with pageSize 15 asks for the first fifteen results; onDataLoaded then treats
        // them as a fresh list because it is not a load-more.
        presenter.loadSongs(keyword, 0, pageSize);
    }

    /**
     * Finds the views, creates one adapter per list and wires the page, long-press and
     * missing-file listeners, then starts the song server as its last step, so the IP label it
     * writes is already bound.
     */
    private void initViews() {
        tabLayout = findView(R.id.tabLay_search_song);
        viewPager = findView(R.id.vp_search_song);
        TextView searchButton = findViewById(R.id.searchBtn);
        searchEditText = findViewById(R.id.searchKey);
        cleanButton = findView(R.id.ibt_clean);
        searchRefreshLayout = findView(R.id.search_refresh_layout);
        searchResultRecycler = findView(R.id.recycler_view_search);
        searchEditText.addTextChangedListener(new SearchTextWatcher());

        searchResultRecycler.setLayoutManager(new FixLinearLayoutManager(context));

        searchSongAdapter = new SelectedSongListAdapter(context, searchResults);
        searchSongAdapter.setKtvSongCallBack(callback);
        searchSongAdapter.setShowHeadPhoto(true);
        searchResultRecycler.setAdapter(searchSongAdapter);
        // Pull-to-refresh is off for the search list, so only load-more at the bottom fetches
        // further results.
        searchRefreshLayout.setEnableRefresh(false);
        searchRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The offset is the number of results already shown; for example after two pages
                // of 15 the next request asks for 15 results from offset 30.
                presenter.loadSongs(keyword, searchResults.size(), pageSize);
            }
        });

        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
            }
        });

        // Each page reloads its source every time it is selected, so lists refresh when the user
        // switches tabs.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page order matches pageViews: 0 is the downloaded list, 1 the local folder list
                // and 2 the Wi-Fi list.
                if (position == 0) {
                    presenter.loadFavorites();
                } else if (1 == position) {
                    showToastMessage("请将伴奏文件存放至SD卡的sheng/localsongs目录");
                    presenter.loadLocalSongs();
                } else if (2 == position) {
                    presenter.loadWifiSongs();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Four views are inflated, but only the last three are added to the pager; the first holds
        // the recycler that selectedAdapter is bound to.
        View recommendSongView = LayoutInflater.from(context).inflate(R.layout.layout_refresh_recycler_view, null);
        View downloadedSongsView = LayoutInflater.from(context).inflate(R.layout.layout_recycler_view, null);
        View localSongsView = LayoutInflater.from(context).inflate(R.layout.layout_recycler_view_local, null);
        View wifiSongsView = LayoutInflater.from(context).inflate(R.layout.layout_recycler_view_wifi, null);

        selectedSongRecycler = recommendSongView.findViewById(R.id.recycler_view);
        selectedSongRecycler.setLayoutManager(new FixLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        localRefreshLayout = recommendSongView.findViewById(R.id.refresh_layout);

        downloadedRecycler = downloadedSongsView.findViewById(R.id.recycler_view);
        downloadedRecycler.setLayoutManager(new FixLinearLayoutManager(context));

        localSongRecycler = localSongsView.findViewById(R.id.recycler_view_local);
        localSongRecycler.setLayoutManager(new FixLinearLayoutManager(context));

        ipAddressText = wifiSongsView.findViewById(R.id.tv_search_song_wifi);
        wifiRecycler = wifiSongsView.findViewById(R.id.recycler_view_wifi);
        wifiRecycler.setLayoutManager(new FixLinearLayoutManager(context));

        // The order of this list sets the page positions used in onPageSelected and matches the
        // three tab titles given to the tab layout.
        pageViews = new ArrayList<>();
        pageViews.add(downloadedSongsView);
        pageViews.add(localSongsView);
        pageViews.add(wifiSongsView);

        selectedAdapter = new SelectedSongListAdapter(context, selectedSongs);
        selectedAdapter.setKtvSongCallBack(callback);
        selectedAdapter.setShowHeadPhoto(true);

        // 歌曲管理
        downloadedAdapter = new DownloadedSongListAdapter(context, downloadedSongs);
        downloadedAdapter.setKtvSongCallBack(callback);
        downloadedRecycler.setAdapter(downloadedAdapter);

        selectedSongRecycler.setAdapter(selectedAdapter);

        localAdapter = new LocalKaraokeAdapter(context, localSongs);
        localAdapter.setKtvSongCallBack(callback);
        localSongRecycler.setAdapter(localAdapter);

        wifiAdapter = new WifiKaraokeAdapter(context, wifiSongs);
        wifiAdapter.setKtvSongCallBack(callback);
        wifiRecycler.setAdapter(wifiAdapter);

        pageAdapter = new ViewPageAdapter(pageViews);
        viewPager.setAdapter(pageAdapter);

        tabLayout.setViewPager(viewPager, new String[]{"我的伴奏", "本地伴奏", "电脑伴奏"});

        // Refresh and load-more are both turned off for the layout that holds the selected-song
        // list.
        localRefreshLayout.setEnableRefresh(false);
        localRefreshLayout.setEnableLoadmore(false);

        // 长按删除
        downloadedAdapter.setOnItemLongClickListener(new SongLongClickListener());
        // Long press on a local song asks for confirmation, deletes the file, passes the item to
        // the local store and then updates the list.
        localAdapter.setOnItemLongClickListener(new EasyRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final View itemView, final int position) {
                DialogUtils.showMsgDialogWithWindow(context, "是否删除伴奏?", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel2() {
                    }

                    @Override
                    public void onConfirm() {
                        // The item is read from the view's tag, so nothing happens unless the
                        // adapter set a LocalKaraokeDomain tag on that view.
                        if (null != itemView && null != itemView.getTag() && itemView.getTag() instanceof LocalKaraokeDomain) {
                            final LocalKaraokeDomain deletedKaraoke = (LocalKaraokeDomain) itemView.getTag();

                            // Any exception from building or deleting the file is swallowed, so
                            // the store and list steps below still run.
                            try {
                                File f = new File(deletedKaraoke.getKaraokeLocalFilePath());
                                f.delete();
                            } catch (Exception e) {

                            }

                            LocalKaraokeStore.getInstance().insert((LocalKaraokeDomain) itemView.getTag());
                            // The position was captured at long-press time; if it is still in
                            // range and holds the same id, only that row is removed, if it is now
                            // past the end the whole list is reloaded, and if another song sits
                            // there nothing changes.
                            if (position < localSongs.size()) {
                                LocalKaraokeDomain localKaraoke = localSongs.get(position);
                                if (localKaraoke.getId().equals(deletedKaraoke.getId())) {
                                    localSongs.remove(position);
                                    localAdapter.notifyItemRemoved(position);
                                }
                            } else {
                                presenter.loadLocalSongs();
                            }
                        }
                    }
                });
            }
        });

        // Called by the adapter when a local song's file is gone; after confirmation it runs the
        // same delete, store and list steps as a long press, but uses the item the adapter passed
        // instead of a view tag.
        localAdapter.setLocalFileNotExist(new LocalKaraokeAdapter.OnFileMissingListener() {
            @Override
            public void onFileMissing(final LocalKaraokeDomain missingKaraoke, final int position) {
                DialogUtils.showMsgDialogWithWindow(context, "伴奏已不存在，是否删除?", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel2() {
                    }

                    @Override
                    public void onConfirm() {
                        // Uses the item given by the adapter, so no tag or type check is needed
                        // here.
                        LocalKaraokeDomain currentMissingKaraoke = missingKaraoke;

                        try {
                            File f = new File(currentMissingKaraoke.getKaraokeLocalFilePath());
                            f.delete();
                        } catch (Exception e) {

                        }

                        LocalKaraokeStore.getInstance().insert(currentMissingKaraoke);
                        if (position < localSongs.size()) {
                            LocalKaraokeDomain karaoke = localSongs.get(position);
                            if (karaoke.getId().equals(currentMissingKaraoke.getId())) {
                                localSongs.remove(position);
                                localAdapter.notifyItemRemoved(position);
                            }
                        } else {
                            presenter.loadLocalSongs();
                        }
                    }
                });
            }
        });
        // Same confirm, delete and list steps as for local songs, applied to the Wi-Fi list and
        // store, and reloading the Wi-Fi songs when the position is out of range.
        wifiAdapter.setOnItemLongClickListener(new EasyRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final View itemView, final int position) {
                DialogUtils.showMsgDialogWithWindow(context, "是否删除伴奏?", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel2() {
                    }

                    @Override
                    public void onConfirm() {
                        if (null != itemView && null != itemView.getTag() && itemView.getTag() instanceof WifiKaraokeDomain) {
                            final WifiKaraokeDomain deletedKaraoke = (WifiKaraokeDomain) itemView.getTag();

                            try {
                                File f = new File(deletedKaraoke.getKaraokeLocalFilePath());
                                f.delete();
                            } catch (Exception e) {

                            }

                            WifiKaraokeStore.getInstance().insert((WifiKaraokeDomain) itemView.getTag());
                            if (position < wifiSongs.size()) {
                                WifiKaraokeDomain localKaraoke1 = wifiSongs.get(position);
                                if (localKaraoke1.getId().equals(deletedKaraoke.getId())) {
                                    wifiSongs.remove(position);
                                    wifiAdapter.notifyItemRemoved(position);
                                }
                            } else {
                                presenter.loadWifiSongs();
                            }
                        }
                    }
                });
            }
        });
        // Missing-file handling for the Wi-Fi list, using the WifiKaraokeDomain the adapter passes
        // and the same position check as the other delete paths.
        wifiAdapter.setWifiFileNotExist(new WifiKaraokeAdapter.OnFileNotExistListener() {
            @Override
            public void onFileNotExist(final WifiKaraokeDomain missingKaraoke, final int position) {
                DialogUtils.showMsgDialogWithWindow(context, "伴奏已不存在，是否删除?", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel2() {
                    }

                    @Override
                    public void onConfirm() {
                        WifiKaraokeDomain currentMissingKaraoke = missingKaraoke;

                        try {
                            File f = new File(currentMissingKaraoke.getKaraokeLocalFilePath());
                            f.delete();
                        } catch (Exception e) {

                        }

                        WifiKaraokeStore.getInstance().insert(currentMissingKaraoke);
                        if (position < wifiSongs.size()) {
                            WifiKaraokeDomain karaoke = wifiSongs.get(position);
                            if (karaoke.getId().equals(currentMissingKaraoke.getId())) {
                                wifiSongs.remove(position);
                                wifiAdapter.notifyItemRemoved(position);
                            }
                        } else {
                            presenter.loadWifiSongs();
                        }
                    }
                });
            }
        });

        // This must stay last, because startSongServer writes into ipAddressText, which is only
        // found above.
        startSongServer();
    }

    /**
     * Creates the song folder and any missing parent folders; a failed mkdirs is not checked.
     */
    private void ensureSongDirectory() {
        File songsDir = new File(ShareSongDialog3.PC_SONGS_DIR);
        if (!songsDir.exists()) {
            songsDir.mkdirs();
        }
    }

    /**
     * Returns the first site-local address found across all interfaces, in the order the platform
     * lists them, or null when there is none or listing the interfaces fails.
     */
    private String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
                    .hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
                        .hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Only private-range addresses count, so loopback and public addresses are
                    // skipped.
                    if (inetAddress.isSiteLocalAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        // A null result makes startSongServer show the network prompt and not start the service.
        return null;
    }

    @Override
    public void onLoadStart() {

    }

    /**
     * Subscribes insertSongReceiver to the "insertsong" action and records that it is registered;
     * the API branch below decides how other apps are kept from reaching it.
     */
    public void registerInsertReceiver() {
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("insertsong");
        // RECEIVER_NOT_EXPORTED is honoured from API 33; below that the app's own signature
        // permission keeps other apps from delivering "insertsong" here.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(insertSongReceiver, iFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(insertSongReceiver, iFilter, "com.alvorix.andpermission.bridge", null);
        }
        // Set after either branch so that onStop knows to unregister.
        insertReceiverRegistered = true;
    }

    /**
     * Registers again after a stop, since onStop unregisters each time the dialog stops.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!insertReceiverRegistered) {
            registerInsertReceiver();
        }
    }

    /**
     * Unregisters only when registered, so calling stop twice does not unregister twice.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (insertReceiverRegistered) {
            activity.unregisterReceiver(insertSongReceiver);
            insertReceiverRegistered = false;
        }
    }

    /**
     * Reloads recommended songs, favorites and Wi-Fi songs and clears the local scanner's cache;
     * the local page reloads when it is next selected.
     */
    public void reloadSongs() {
        presenter.loadRecommended();
        presenter.loadFavorites();
        songManager.clearCache();
        presenter.loadWifiSongs();
    }

    /**
     * Runs a search on every edit that leaves text in the box; when the box becomes empty it hides
     * the keyboard, the clear button and the search results.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field itself rather than the changed span, so the check covers the whole
            // current text.
            String key = searchEditText.getText().toString();
            if (TextUtils.isEmpty(key)) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                cleanButton.setVisibility(View.INVISIBLE);
                // The result list is hidden but not cleared, so the old results show again when a
                // later search returns data.
                searchRefreshLayout.setVisibility(View.GONE);
            } else {
                cleanButton.setVisibility(View.VISIBLE);
                searchSongs();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onLoadEnd() {

    }

    /**
     * Routes each load result by status: 1 fills the search results, 7 the Wi-Fi list, 4 the
     * selected list, 6 the local list and 5 the downloaded list; any other status is ignored.
     */
    @Override
    public void onDataLoaded(int status, List data, boolean loadMore) {
        switch (status) {
            case 1: {
                if (null != data && data.size() > 0) {
                    searchRefreshLayout.setVisibility(View.VISIBLE);
                    // The size before the change is kept so that exactly the old rows can be
                    // reported as removed.
                    int oldSize =searchResults.size();

                    // A new search (not load-more) clears the previous results first; a load-more
                    // appends to them, for example 15 shown plus 15 loaded gives 30 rows.
                    if (loadMore == false && oldSize > 0) {
                        searchResults.clear();
                        searchSongAdapter.notifyItemRangeRemoved(0, oldSize);
                    }

                    searchResults.addAll(data);
                    // Runs after the append and covers every row, old and new alike.
                    searchSongAdapter.notifyItemRangeChanged(0, searchResults.size());
                }
                searchRefreshLayout.finishLoadmore();
            }
            break;
            case 7: {
                // Outside the search case a null or empty result leaves the current list on
                // screen, so a source that becomes empty keeps showing its old songs.
                if (null != data && data.size() > 0) {
                    wifiSongs.clear();
                    wifiSongs.addAll(data);
                    wifiAdapter.notifyDataSetChanged();
                }
            }
            break;
            case 4: {
                if (null != data && data.size() > 0) {
                    selectedSongs.clear();
                    selectedSongs.addAll(data);
                    selectedAdapter.notifyDataSetChanged();
                }
            }
            break;
            case 6: {
                if (null != data && data.size() > 0) {
                    localSongs.clear();
                    localSongs.addAll(data);
                    localAdapter.notifyDataSetChanged();
                }
            }
            break;
            case 5: {
                if (null != data && data.size() > 0) {
                    downloadedSongs.clear();
                    downloadedSongs.addAll(data);
                    downloadedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Calls copyDsToExternal on the background thread; the String result is always null and
     * nothing runs after it finishes.
     */
    private class LoadSongsTask extends AsyncTask<Integer, Integer, String> {
        @Override
        protected String doInBackground(Integer... integers) {
            songLoader.copyDsToExternal();
            return null;
        }
    }

    /**
     * Long-press handler for the downloaded list: it shows the confirm dialog, and on confirm
     * deletes the song through the repository and updates the list from the async result.
     */
    private class SongLongClickListener implements EasyRecyclerAdapter.OnItemLongClickListener {
        @Override
        public void onItemLongClick(View itemView, int position) {
            DialogUtils.showMsgDialogWithWindow(context, "是否删除伴奏?",
                    new DeleteConfirmListener(itemView, position));
        }

        /**
         * Holds the view and position from the long press, because the delete result arrives later
         * and the list may have changed by then.
         */
        private class DeleteConfirmListener implements DialogUtils.ConfirmListener {
            private View clickedView;
            private int clickedPosition;

            public DeleteConfirmListener(View clickedView, int clickedPosition) {
                this.clickedView = clickedView;
                this.clickedPosition = clickedPosition;
            }

            @Override
            public void onCancel2() {
            }

            @Override
            public void onConfirm() {
                // The tag is cast to KaraokeBean without a type check, so this path expects the
                // downloaded adapter to tag its rows with that type.
                if (null != clickedView && null != clickedView.getTag()) {
                    KaraokeRepository.getInstance().deleteLocalSong(context, ((KaraokeBean) clickedView.getTag()).getId(), new DeleteResultCallback());
                }
            }

            /**
             * Handles the repository's delete result; only a result of exactly 1 counts as
             * success, and any other value does nothing.
             */
            private class DeleteResultCallback implements DataCallback<Long> {
                @Override
                public void onSuccess(Long result) {
                    long v = result.longValue();
                    // A null result would throw here when longValue is read.
                    if (v == 1) {
                        showToastMessage("删除成功");
                        // Removes the row only if the stored position still holds the same id;
                        // otherwise the list is left as it is and only the reload below runs.
                        if (clickedPosition < downloadedSongs.size()) {
                            KaraokeBean karaokebean = downloadedSongs.get(clickedPosition);
                            if (karaokebean.getId().equals(((KaraokeBean) clickedView.getTag()).getId())) {
                                downloadedSongs.remove(clickedPosition);
                                downloadedAdapter.notifyItemRemoved(clickedPosition);
                            }
                        }
                        // Recommended songs are reloaded after every successful delete, whether or
                        // not a row was removed here.
                        presenter.loadRecommended();
                    }
                }

                /**
                 * An error only shows a toast; the list and the file are left untouched.
                 */
                @Override
                public void onError(Exception e) {
                    showToastMessage("删除失败");
                }
            }
        }
    }
}
