/*
 * Lets the user pick a song from one of two lists and passes the chosen song's url and name to a
 * KeyValueListener before closing. One list is the store-backed list in colorAdapter; the other
 * holds songs sent from a computer over Wi-Fi, in wifiAdapter. onCreate sets up the window and
 * then runs initData, bindViews and setupListeners, in that order. Each show starts a background
 * refresh through DataRefreshRunnable, which can use the package-private fields. The Wi-Fi side
 * starts WebService and listens for "insertsong" broadcasts that add to localSongs, and the owner
 * undoes both with unregisterWifiShare.
 */
package com.alvorix.activity.dialog;

import app.karaoke.store.MusicModelStore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetCopier;
import app.callback.KeyValueListener;
import app.widget.RefreshListenerAdapter;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.adapter.ColorVoiceMusicAddAdapter;
import com.alvorix.adapter.ShareSongAddAdapter;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.nanohttpd.WebService;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixLinearLayoutManager;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class ShareSongAddDialog extends AdaptiveDialog implements View.OnClickListener
{
    private YYSBaseActivity activity;

    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView songList;
    UserDomain currentUser;
    /**
     * Backing list for colorAdapter, package-private so same-package classes such as
     * DataRefreshRunnable can reach it; the search filter reads it but never changes it.
     */
    List<MusicModelDomain> allColorSongs;
    /**
     * Reused holder for search matches from allColorSongs, cleared and refilled on every non-empty
     * keystroke.
     */
    private List<MusicModelDomain> filteredColorSongs;
    /**
     * Same-package AdapterNotifyRunnable calls notifyDataSetChanged on this adapter through its
     * parent's dialog field.
     */
    ColorVoiceMusicAddAdapter colorAdapter;

    private AdaptiveDialog wifiDialog;
    private TextView addressText;

    private EditText searchEdit;
    private ImageButton cleanButton;
    /**
     * Bound to the activity's main looper, so runnables posted to it run on the UI thread even
     * when posted from the refresh thread.
     */
    Handler mainHandler;
    private String searchKeyword;
    private RadioGroup rankingGroup;
    private RadioButton wealthRadio, wifiRadio;
    private ImageView backButton;

    /**
     * Backing list for wifiAdapter; it starts empty and grows by one entry per "insertsong"
     * broadcast.
     */
    private List<MusicModelDomain> localSongs;
    private List<MusicModelDomain> filteredWifiSongs;
    private ColorVoiceMusicAddAdapter wifiAdapter;

    private BroadcastReceiver insertReceiver;
    private Intent serviceIntent;
    private AssetCopier serverHelper;

    //存放电脑歌曲文件的本地目录
    public static final String pcSongsDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sheng/pcsongs/";

    /**
     * Gets the song url and name through onPair when an add succeeds; while it is null, every add
     * attempt reports failure.
     */
    private KeyValueListener listener;

    public ShareSongAddDialog(YYSBaseActivity activity, KeyValueListener listener)
    {
        super(activity, R.style.send_gift_dialog);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_color_voice_music_add);

        getWindow().setWindowAnimations(R.style.AnimCenter);
        setGravity2(2);
        setWidthRatio(0.0);
        setHeightDp(-1.0F);
        applyWindowParams();

        // initData must run first because setupListeners hands colorAdapter to the RecyclerView
        // and attaches add listeners to both adapters created there; bindViews must come before
        // setupListeners, which uses the bound views.
        initData();
        bindViews();
        setupListeners();
    }

    @Override
    public void show()
    {
        super.show();
        // Runs after super.show so every showing reloads the list, not just the first.
        refreshSongs();
    }

    private void initData()
    {
        currentUser = Sheng.getInstance().getCurrentUser();
        allColorSongs = new ArrayList<>();
        filteredColorSongs = new ArrayList<>();
        colorAdapter = new ColorVoiceMusicAddAdapter(activity, allColorSongs);
        // Created here rather than in a field initializer because the activity is only available
        // after construction.
        mainHandler = new Handler(activity.getMainLooper());

        localSongs = new ArrayList<>();
        filteredWifiSongs = new ArrayList<>();
        wifiAdapter = new ColorVoiceMusicAddAdapter(activity, localSongs);
    }

    /**
     * Builds the Wi-Fi address popup once; the ranking listener reuses this same instance each
     * time the Wi-Fi tab is chosen.
     */
    private AdaptiveDialog createWifiDialog()
    {
        AdaptiveDialog wifiDialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
        wifiDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        wifiDialog.setContentView(R.layout.dialog_color_voice_music_add_wifi);
        wifiDialog.setGravity2(0);
        wifiDialog.setWidthRatio(0.0);
        wifiDialog.setHeightDp(220.0F);
        wifiDialog.applyWindowParams();
        wifiDialog.setCancelable(true);
        return wifiDialog;
    }

    private void bindViews()
    {
        backButton = findView(R.id.back);
        rankingGroup = findView(R.id.rg_ranking);
        wealthRadio = findView(R.id.rb_wealth);
        wifiRadio = findView(R.id.rb_wifi);

        refreshLayout = findView(R.id.refresh_share_song_add);
        songList = findView(R.id.rv_share_song_add);

        wifiDialog = createWifiDialog();
        // The address view is found on the popup, not on this dialog's layout, so initWifiShare
        // can write the server address into it.
        addressText = wifiDialog.findViewById(R.id.tv_share_song_add_wifi);

        searchEdit = findView(R.id.et_search);
        cleanButton = findView(R.id.ibt_clean);

        backButton.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
    }

    private void setupListeners()
    {
        songList.setLayoutManager(new FixLinearLayoutManager(activity));
        songList.setAdapter(colorAdapter);

        // Load-more stays off on both tabs, so the empty onLoadMore below is never needed;
        // pull-to-refresh reloads through refreshSongs.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {}

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout)
            {
                refreshSongs();
            }
        });

        setColorAddListener();

        initWifiShare();

        rankingGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Swapping the RecyclerView's adapter switches tabs without rebuilding either
                // list; the checked tab gets black text and the other white.
                switch (checkedId)
                {
                    case R.id.rb_wealth:
                        songList.setAdapter(colorAdapter);
                        refreshLayout.setEnableLoadmore(false);
                        wealthRadio.setTextColor(Color.parseColor("#000000"));
                        wifiRadio.setTextColor(Color.parseColor("#ffffff"));
                        break;

                    case R.id.rb_wifi:
                        refreshLayout.setEnableLoadmore(false);
                        songList.setAdapter(wifiAdapter);
                        // Choosing the Wi-Fi tab shows the popup with the address to open on the
                        // computer.
                        if (wifiDialog != null)
                            wifiDialog.show();
                        wealthRadio.setTextColor(Color.parseColor("#ffffff"));
                        wifiRadio.setTextColor(Color.parseColor("#000000"));
                        break;
                }
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                // Clearing the text restores each adapter to its full backing list instead of the
                // last filtered list.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    colorAdapter.setRVData(allColorSongs);
                    wifiAdapter.setRVData(localSongs);
                } else {
                    searchKeyword = charSequence.toString();
                    // Matching is a case-sensitive substring test on the music name: with names
                    // "Blue Sky", "Sky High" and "Rain", the keyword "Sky" keeps the first two,
                    // and "sky" keeps none. If a backing list is empty, its adapter is left
                    // showing what it had.
                    if (allColorSongs != null && allColorSongs.size() > 0)
                    {
                        filteredColorSongs.clear();
                        for (MusicModelDomain song : allColorSongs)
                        {
                            if (song.getMusicName().contains(searchKeyword))
                                filteredColorSongs.add(song);
                        }
                        colorAdapter.setRVData(filteredColorSongs);
                    }

                    if (localSongs != null && localSongs.size() > 0)
                    {
                        filteredWifiSongs.clear();
                        for (MusicModelDomain song : localSongs)
                        {
                            if (song.getMusicName().contains(searchKeyword))
                                filteredWifiSongs.add(song);
                        }
                        wifiAdapter.setRVData(filteredWifiSongs);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    /**
     * Handles a tap on a store song's add button; the Wi-Fi list gets the same handling in
     * initWifiShare.
     */
    private void setColorAddListener() {
        colorAdapter.setAddListener(new ShareSongAddAdapter.AddSongListener()
        {
            @Override
            public void onAddClick(MusicModelDomain mdomain, int position, Button add)
            {
                if (mdomain == null) {
                    showToastMessage("添加失败");
                    return;
                }

                if (mdomain.isAdded()) {
                    showToastMessage("已经添加了哦~");
                } else {
                    // The button is disabled before the store update, so it stays unclickable even
                    // when the update reports no rows.
                    add.setClickable(false);
                    if (listener == null) {
                        showToastMessage("添加失败");
                    } else {
                        // Stamping the current time as the top date and then updating the store is
                        // what marks the song as added; a returned row count above zero counts as
                        // success.
                        mdomain.setTopDate(System.currentTimeMillis());
                        int row = MusicModelStore.getInstance().update(mdomain);
                        if (row > 0) {
                            showToastMessage("添加成功");
                            if (listener != null)
                            {
                                listener.onPair(mdomain.getMusicUrl(), mdomain.getMusicName());
                                // A successful add closes the dialog right after handing the song
                                // to the listener.
                                dismiss();
                            }
                        } else {
                            showToastMessage("添加失败");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.back) {
            dismiss();
        } else if (id == R.id.ibt_clean) {
            searchEdit.setText("");
        }
    }

    private void refreshSongs() {
        // Each call starts a new plain thread, so repeated shows or pulls can overlap; results
        // reach the UI through the handler and notify runnables.
        new Thread(new DataRefreshRunnable(this)).start();
    }

    private void initWifiShare() {
        // The directory must exist before any song arrives, because received songs are addressed
        // as pcSongsDir plus their name.
        createSongDir();
        serviceIntent = new Intent(activity, WebService.class);
        serverHelper = new AssetCopier(activity);

        insertReceiver = createInsertReceiver();

        // Asset copying runs off the UI thread in an AsyncTask, and nothing here waits for it to
        // finish.
        new WifiInitTask().execute();

        String ip = getLocalIpAddress();
        if (TextUtils.isEmpty(ip))
            addressText.setText("请检查网络连接");
        else {
            addressText.setText("http://" + ip + ":8889/");
            activity.startService(serviceIntent);
        }

        // The receiver is registered even when no address was found, so unregisterWifiShare is
        // needed in either case.
        registerWifiReceiver();

        wifiAdapter.setAddListener(new ShareSongAddAdapter.AddSongListener()
        {
            @Override
            public void onAddClick(MusicModelDomain mdomain, int position, Button add)
            {
                if (mdomain == null) {
                    showToastMessage("添加失败");
                    return;
                }

                if (mdomain.isAdded()) {
                    showToastMessage("已经添加了哦~");
                } else {
                    // Same sequence as the store list: disable the button, stamp the top date,
                    // update the store, then report to the listener and close.
                    add.setClickable(false);
                    if (listener == null) {
                        showToastMessage("添加失败");
                    } else {
                        mdomain.setTopDate(System.currentTimeMillis());
                        int row = MusicModelStore.getInstance().update(mdomain);
                        if (row > 0) {
                            showToastMessage("添加成功");
                            if (listener != null)
                            {
                                listener.onPair(mdomain.getMusicUrl(), mdomain.getMusicName());
                                dismiss();
                            }
                        } else {
                            showToastMessage("添加失败");
                        }
                    }
                }
            }
        });
    }

    private class WifiInitTask extends AsyncTask<Integer, Integer, String>
    {
        @Override
        protected String doInBackground(Integer... params)
        {
            // Runs on a background thread; it returns null and there is no onPostExecute, so the
            // result is unused.
            serverHelper.copyDsToExternal();
            return null;
        }
    }

    private BroadcastReceiver createInsertReceiver() {
        return new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                String action = intent.getAction();
                // The action is compared to the same string that registerWifiReceiver adds to its
                // filter.
                if (action.equals("insertsong"))
                {
                    String songName = intent.getStringExtra("songName");
                    // The path is built from the shared directory and the broadcast name alone,
                    // for example "a.mp3" gives ".../sheng/pcsongs/a.mp3".
                    String songPath = pcSongsDir + songName;

                    MusicModelDomain mdomain = new MusicModelDomain();
                    mdomain.setSsId(Sheng.getInstance().getCurrentUser().getSsId());
                    mdomain.setMusicName(songName);
                    mdomain.setMusicUrl(songPath);
                    // Adding to localSongs and then notifying updates the Wi-Fi list in place,
                    // because wifiAdapter was created over this same list.
                    localSongs.add(mdomain);
                    wifiAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    private String getLocalIpAddress()
    {
        try {
            for (Enumeration<NetworkInterface> et = NetworkInterface.getNetworkInterfaces(); et.hasMoreElements(); ) {
                NetworkInterface ne = et.nextElement();
                for (Enumeration<InetAddress> eat = ne.getInetAddresses(); eat.hasMoreElements(); ) {
                    InetAddress ia = eat.nextElement();
                    if (ia.isSiteLocalAddress())
                        return ia.getHostAddress().toString();
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    final String getAlbumArt(long album_id)
    {
        String mUriAlbums = "content://media/external/audio/albums";
        String[] projection = new String[]{"album_art"};
        Cursor cur = activity.getContentResolver().query(Uri.parse(mUriAlbums + "/" + Long.toString(album_id)), projection, null, null, null);
        String album_art = null;
        // Only the first row is read; with no rows or columns the method returns null.
        if (cur.getCount() > 0 && cur.getColumnCount() > 0) {
            cur.moveToNext();
            album_art = cur.getString(0);
        }
        cur.close();
        return album_art;
    }

    /**
     * Must be paired with unregisterWifiShare, which removes this same receiver.
     */
    public void registerWifiReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("insertsong");
        // RECEIVER_NOT_EXPORTED is honoured from API 33; below that the app's own signature
        // permission keeps other apps' "insertsong" broadcasts out.
        if (Build.VERSION.SDK_INT >= 33)
            activity.registerReceiver(insertReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else
            activity.registerReceiver(insertReceiver, intentFilter, "com.alvorix.andpermission.bridge", null);
    }

    public void unregisterWifiShare() {
        // Any exception is swallowed, so a call when the receiver was never registered raises
        // nothing. If unregisterReceiver throws, stopService is not reached.
        try {
            activity.unregisterReceiver(insertReceiver);
            activity.stopService(serviceIntent);
        } catch (Exception e) {}
    }

    private void createSongDir()
    {
        // mkdirs also creates any missing parent folders; an existing directory is left as it is.
        File file = new File(pcSongsDir);
        if (!file.exists())
            file.mkdirs();
    }
}
