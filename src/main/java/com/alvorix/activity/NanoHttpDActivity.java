/*
 * Sets up a screen for receiving song files from a PC over the local network. On create it makes
 * sure the pcsongs directory exists, copies bundled assets to external storage in a background
 * task, starts WebService and shows an http URL on port 8888 built from the first site-local
 * address. A receiver for the "insertsong" action records the arriving song name and reveals the
 * name and end panels, and the re-upload button deletes that file and hides them again. onDestroy
 * unregisters the receiver and stops the service, undoing what onCreate set up.
 */
package com.alvorix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.service.nanohttpd.WebService;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import app.assets.AssetCopier;

public class NanoHttpDActivity extends YYSBaseActivity {

    private TextView urlText;
    private TextView songNameView;
    private LinearLayout songNameLayout;
    private LinearLayout songEndLayout;
    private Button reupButton;
    private Button ensureButton;
    private TextView classPage;

    private String songName;

    private AssetCopier songScanner;

    private Intent webServiceIntent;

    /**
     * Built once at class load from the external storage root and ends in a slash, so a bare file
     * name can be appended directly, e.g. "a.mp3" gives ".../mchang/pcsongs/a.mp3".
     */
    public static final String pcSongsDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/mchang/pcsongs/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nanohttpd_main);

        // mkdirs also creates missing parent directories; its boolean result is not checked.
        File dir = new File(pcSongsDir);
        if(!dir.exists()) {
            dir.mkdirs();
        }

        urlText = (TextView) findViewById(R.id.urlText);
        songNameView = (TextView) findViewById(R.id.song_name);
        classPage = (TextView) findViewById(R.id.clase_page);
        songNameLayout = (LinearLayout) findViewById(R.id.song_name_layout);
        songEndLayout = (LinearLayout) findViewById(R.id.song_end_layout);
        reupButton = (Button) findViewById(R.id.reup_btn);
        ensureButton = (Button) findViewById(R.id.ensure_btn);
        songScanner = new AssetCopier(this);

        // The copy does file IO, so it runs off the UI thread, and onCreate carries on without
        // waiting for it.
        new SongScanTask().execute();

        // The intent must exist before setServiceRunning, which hands it to startService here and
        // to stopService in onDestroy.
        webServiceIntent = new Intent(this, WebService.class);
        setServiceRunning(true);

        // Paired with unregisterReceiver in onDestroy; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        registerSongReceiver();

        classPage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        reupButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // songName is set only by songReceiver, so this targets the file from the most
                // recent broadcast. Only a bare file name inside pcSongsDir is accepted.
                if (songName != null && songName.contains(File.separator)) {
                    return;
                }
                deleteSong(pcSongsDir + songName);
            }
        });

        ensureButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Inner, not static, so it can reach songScanner; its parameter, progress and result types are
     * unused, and doInBackground returns null.
     */
    public class SongScanTask extends AsyncTask<Integer, Integer, String>{

        @Override
        protected String doInBackground(Integer... integers) {
            songScanner.copyDsToExternal();
            return null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(songReceiver);
        setServiceRunning(false);


    }

    /**
     * An empty path returns at once. Only an existing regular file is deleted and the panels
     * hidden; a missing path or a directory leaves them visible.
     */
    private void deleteSong(String filePath) {
        if(TextUtils.isEmpty(filePath)) {
            return;
        }

        File fileReal = new File(filePath);
        if(fileReal.exists() && !fileReal.isDirectory()) {
            fileReal.delete();
            songNameLayout.setVisibility(View.GONE);
            songEndLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Walks every interface and each of its addresses and returns the first site-local one (10/8,
     * 172.16/12 or 192.168/16) as text, so loopback is skipped. It returns null when none exists
     * or enumeration throws SocketException.
     */
    private String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress.isSiteLocalAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * true starts WebService only when a LAN address is found and otherwise shows a hint to check
     * wifi, leaving the service stopped. false stops it and clears the URL. The 8888 here only
     * builds display text and does not set any port.
     */
    public void setServiceRunning(boolean serviceRunning) {
        if (serviceRunning) {
            String string = getLocalIpAddress();
            if(string == null) {
                urlText.setText("请检查wifi连接");
            }else {
                startService(webServiceIntent);
                urlText.setText("http://" + string + ":" + 8888 + "/");
            }

        } else {
            stopService(webServiceIntent);
            urlText.setText("");
        }
    }

    public void registerSongReceiver() {
        // 为接收器指定action，使之用于接收同action的广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("insertsong");

        // On API 33 and above the not-exported flag limits delivery to the app's own broadcasts.
        // Earlier releases instead require senders to hold the named permission.
        if(Build.VERSION.SDK_INT >= 33) {
            registerReceiver(songReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(songReceiver, filter, "com.alvorix.andpermission.bridge", null);
        }

    }





    // 定义广播接收器
    private BroadcastReceiver songReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits delivery to this action. Each broadcast overwrites
            // songName, and getStringExtra yields null when the extra is absent.
            if (intent.getAction().equals("insertsong")) {
                songName = intent.getStringExtra("songName");
                songNameLayout.setVisibility(View.VISIBLE);
                songEndLayout.setVisibility(View.VISIBLE);
                songNameView.setText(songName);
            }
        }
    };

}
