/*
 * Shows a user's photos in a three-column grid of square cells, titled either with a fixed title
 * or with a nickname fetched for the user ID from the intent. onCreate stores the activity
 * reference and then calls initViews, which sizes the cells, configures the list, builds the
 * adapter and fills the shared URL list. The list currently receives 20 copies of one sample URL.
 * Pull-to-refresh is turned off, and its listener only ends the refresh after a delay. Tapping a
 * photo opens the image detail screen with the tapped URL and the whole URL list.
 */
package com.alvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.KRoomPhotoGridAdapter;
import com.alvorix.domain.UserDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.FixGridLayoutManager;

import app.callback.DataCallback;

import api.AppApiClient;

import java.util.ArrayList;

import app.widget.RefreshListenerAdapter;

/**
 * 用户相册页面
 */

public class YYSKRoomPhotoActivity extends YYSBaseActivity implements View.OnClickListener {

    private TextView titleView;
    private ImageView backButton;
    private Activity activity;
    private RecyclerView photoList;
    private LinearLayout.LayoutParams itemLayoutParams;
    private TwinklingRefreshLayout refreshLayout;
    private Long yyId;
    private String headUrl;

    private KRoomPhotoGridAdapter photoAdapter;

    private int pageSize = 24;
    /**
     * Shared with the adapter and also handed whole to the detail screen on each tap.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * The index argument is unused; each call appends another 20 entries and then notifies the
     * adapter, so setupAdapter must have run first.
     */
    private void addSamplePhotos(int index) {
        // 添加示例照片
        for (int i = 0; i < 20; i++) {
            imageUrls.add("https://photos.example/screenshot/cat.jpg");
        }
        photoAdapter.notifyDataSetChanged();
    }

    private void initViews() {
        int margin = getResources().getDimensionPixelSize(R.dimen.dip3);
        // Three equal square cells across the screen width minus two margins, for example a width
        // of 1080 px and a margin of 9 px give (1080 - 18) / 3 = 354 px per side.
        int colItemSize = (displayMetrics.widthPixels - margin * 2) / 3;
        itemLayoutParams = new LinearLayout.LayoutParams(colItemSize, colItemSize);
        yyId = getIntent().getLongExtra("kroomphoto_yyid", 0);
        headUrl = getIntent().getStringExtra("kroomphoto_headurl");
        backButton = (ImageView) findViewById(R.id.back_btn);
        titleView = (TextView) findViewById(R.id.title);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        photoList = (RecyclerView) findViewById(R.id.photoList);

        //禁用下拉刷新
        refreshLayout.setEnableRefresh(false);

        int spanCount = 3; // 每行显示列数
        FixGridLayoutManager layoutManager = new FixGridLayoutManager(activity, spanCount);
        photoList.setLayoutManager(layoutManager);

        // Only an ID equal to 14 gets the fixed title; every other value, including the default 0
        // for a missing extra, requests the nickname.
        if (yyId == null || yyId == 0 || !yyId.equals(14L)) {
            //请求用户接口  取得昵称
            loadUserInfo();
        } else {
            titleView.setText("\u6211\u7684\u76f8\u518c");
        }

        //实例化并设置adapter
        setupAdapter();

        // setupAdapter has already run above, which addSamplePhotos at the end relies on.
        backButton.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout layout) {
                // Only finishes the refresh after 2000 ms without loading anything.
                layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layout.finishRefreshing();
                        // 模拟刷新
                    }
                }, 2000);
            }
        });

        // 加载初始照片
        addSamplePhotos(0);
    }

    private void loadUserInfo() {
        // This call delivers a UserDomain whose nickname builds the title; a null nickname or an
        // error leaves the layout's title unchanged.
        AppApiClient.getInstance().removeUserEntry(yyId, new DataCallback<UserDomain>() {

            @Override
            public void onSuccess(UserDomain result) {
                if (result.getNickname() != null) {
                    titleView.setText(result.getNickname() + "\u7684\u76f8\u518c");
                }
            }

            @Override
            public void onError(java.lang.Exception e) {

            }
        });

    }


    private void setupAdapter() {
        photoAdapter = new KRoomPhotoGridAdapter(this, imageUrls);
        photoList.setAdapter(photoAdapter);
        // 设置每个项的布局参数
        photoAdapter.setColHeight(itemLayoutParams);

        // headUrl is null when the intent lacks the extra.
        photoAdapter.setCurrentPhoto(headUrl);
        // 设置每个项的点击事件
        photoAdapter.setOnItemClickListener(new KRoomPhotoGridAdapter.OnPhotoItemClickListener() {
            @Override
            public void onItemClick(String photoUrl, int currPosition) {
                Intent intent = new Intent(activity, YYSImageDetailActivity.class);
                intent.putExtra("uri", photoUrl);
                // The full URL list goes along as an extra so the detail screen can page through
                // all photos, not just the tapped one.
                intent.putExtra("imgs", imageUrls);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the custom exit animation replaces the default one
        // for this finish.
        overridePendingTransition(R.anim.pre_enter_x, R.anim.pre_exit_x);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kroom_photo);

        // Must be set before initViews, which passes it to the layout manager and to the intents
        // started on photo taps.
        activity = this;

        initViews();
    }
}
