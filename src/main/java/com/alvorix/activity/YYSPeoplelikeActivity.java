/*
 * Shows the users returned for the recently contacted ids in a two-column grid, and opens a user's
 * zone screen when an item is tapped. onCreate builds the grid and adapter first. loadFollowUsers
 * then joins the stored recent-contact ids into one comma-separated string, requests the matching
 * users, copies a non-empty result into followList and notifies the adapter. The back button
 * finishes the screen, and ImmersionBar gives it a transparent status bar, with statusBarView
 * passed as its status bar view.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.adapter.ContactRoomPlayNewAdapter;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.FixGridLayoutManager;

import api.ChatRoomApiImpl;

import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class YYSPeoplelikeActivity extends YYSBaseActivity {

    private View statusBarView;
    private ImageView backButton;
    private RecyclerView welfareList;
    private ContactRoomPlayNewAdapter contactAdapter;
    /**
     * Filled only by loadFollowUsers, which clears and refills it in place rather than reassigning
     * it; the same list object is handed to the adapter when the adapter is created.
     */
    private List<UserFollowDomain> followList = new ArrayList<>();

    private void loadFollowUsers(int minWelfareId, int clickId) {
        // Ids are joined with commas and no trailing separator, so ids 12 and 40 give "12,40".
        // With no recent contacts, the request is sent with an empty string.
        String recentList = "";
        for (String id : AppConfig.getRecentlyContactList()) {
            if (TextUtils.isEmpty(recentList)) {
                recentList += id;
            } else recentList = recentList + "," + id;
        }
        ChatRoomApiImpl.getInstance().requestFollowList2(recentList, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> data) {
                // A null or empty result keeps whatever the grid already shows, but the adapter is
                // notified either way.
                if (data != null && data.size() > 0) {
                    followList.clear();
                    followList.addAll(data);
                }
                contactAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.people_like_activiy);
        welfareList = findViewById(R.id.welfare_list);
        statusBarView = findViewById(R.id.SateBarView);
        backButton = findViewById(R.id.back_btn);

        int gridSpanCount = 2;
        FixGridLayoutManager gridLayoutManager = new FixGridLayoutManager(activity, gridSpanCount);
        contactAdapter = new ContactRoomPlayNewAdapter(activity, followList);
        welfareList.setLayoutManager(gridLayoutManager);
        welfareList.setAdapter(contactAdapter);
        // This call comes after contactAdapter is assigned, because the success callback calls
        // notifyDataSetChanged on it.
        loadFollowUsers(-1, 0);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        contactAdapter.setOnItemClickListener(new ContactRoomPlayNewAdapter.PlayNewItemClickListener() {
            @Override
            public void onItemClick(UserFollowDomain followDomain, int type) {
                // Passes the tapped user's SsId under the "userzonessid" extra.
                Intent userZoneIntent = new Intent(YYSPeoplelikeActivity.this.activity, YYSUserZoneActivity.class);
                userZoneIntent.putExtra("userzonessid", followDomain.getSsId());
                YYSPeoplelikeActivity.this.activity.startActivity(userZoneIntent);
            }
        });

        ImmersionBar.with(activity).navigationBarColor(R.color.white)
                .statusBarColor(R.color.transparent)
                .statusBarView(statusBarView)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
