/*
 * Lists users with skills fetched from the chat room API in a vertical list and routes taps made
 * inside each row. The adapter reports clicks through the ViewPositionCallback method
 * onItemLongClick, with the clicked view and the row position, and that method branches on the
 * view id and on login state. A follow-icon tap on a row whose follow flag is 1 calls setUserFlag;
 * a result of 1 animates the icon and clears the flag. Any other flag opens a private message
 * screen instead. Tapping the row itself enters that row's chat room.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.adapter.PlayOnlineAdapter;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.utils.RoomEnterHelper;

import api.ChatRoomApiImpl;
import api.SocialApiImpl;

import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class YYSPlayOnlineActivity extends YYSBaseActivity implements View.OnClickListener, ViewPositionCallback {

    private ImageView backButton;
    private ImageView followIcon;
    private RecyclerView onlineList;
    private PlayOnlineAdapter onlineAdapter;
    /**
     * Positions reported to onItemLongClick are used directly as indexes into this list.
     */
    private List<ChatUserSkillModelDomain> skillUsers = new ArrayList<>();

    private void bindListeners() {
        backButton.setOnClickListener(this);
    }

    private void initRecyclerView() {
        onlineAdapter = new PlayOnlineAdapter(YYSPlayOnlineActivity.this, skillUsers, 1);
        // Registers this activity so that row clicks arrive in onItemLongClick.
        onlineAdapter.setOnItemClickListener(this);
        onlineList.setLayoutManager(new LinearLayoutManager(YYSPlayOnlineActivity.this));
        onlineList.setAdapter(onlineAdapter);
    }

    private void loadOnlineUsers() {
        ChatRoomApiImpl.getInstance().requestUserSkills(new DataCallback<List<ChatUserSkillModelDomain>>() {
            @Override
            public void onSuccess(List<ChatUserSkillModelDomain> data) {
                // A non-empty result replaces the list; an empty one leaves the current rows, and
                // the adapter is notified either way.
                if (data.size() > 0) {
                    skillUsers.clear();
                    skillUsers.addAll(data);
                }
                onlineAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    @Override
    public void onItemLongClick(View view, int position) {
        switch (view.getId()) {
            case R.id.iv_follow:
                if (Sheng.getInstance().isLoggedIn()) {
                    // Stores the clicked icon so that playFollowAnimation, which runs later from
                    // the setUserFlag callback, animates this row's icon. That method relies on
                    // this assignment having happened first.
                    followIcon = view.findViewById(R.id.iv_follow);
                    if (skillUsers.get(position).getFollowFlag() == 1) {
                        unfollowUser(skillUsers.get(position).getSsId(), position);
                    } else {
                        // Rows whose flag is not 1 open a private message screen that carries both
                        // the SsId and the AccId of the user.
                        Intent intent = new Intent(getContext(), YYSSendPrivateMsgActivity.class);
                        intent.putExtra("private_msg_ssid", skillUsers.get(position).getSsId());
                        intent.putExtra("private_msg_accid", skillUsers.get(position).getAccId());
                        startActivity(intent);
                    }
                } else {
                    // Logged-out users are sent to the login screen instead of acting on the
                    // follow icon.
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
                break;
            case R.id.rl_item:
                // The numeric room id is turned into a string before entering the room, so crId
                // 305 becomes "305".
                String roomId = String.valueOf(skillUsers.get(position).getCrId());
                RoomEnterHelper.resetAndEnterRoom(activity, roomId);
                break;
        }
    }

    public void playFollowAnimation() {
        followIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.online_follow, null));
        // Moves the icon from its place to 80 pixels above it. TranslateAnimation takes fromX,
        // toX, fromY and toY in pixels, and a negative y moves up.
        TranslateAnimation followAnimation = new TranslateAnimation(0, 0, 0, -80F);
        followAnimation.setDuration(1000);
        followIcon.setAnimation(followAnimation);
        followIcon.startAnimation(followAnimation);
        followAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the one-second move, the temporary background is removed and the icon is
                // shown in its selected state.
                followIcon.setBackground(null);
                followIcon.setSelected(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void unfollowUser(long id, final int position) {
        SocialApiImpl.getInstance().setUserFlag(id, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // Only a result of 1 changes anything: the icon animates and the local flag
                // becomes 0, so the next tap on this row opens the private message screen. A
                // result of 0, any other value, or an error leaves the row as it is.
                if (data == 1) {
                    playFollowAnimation();
                    skillUsers.get(position).setFollowFlag(0);
                } else if (data == 0) {

                }
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysplay_online);
        onlineList = findViewById(R.id.rv_online);
        backButton = findViewById(R.id.back_btn);
        initRecyclerView();
        loadOnlineUsers();
        bindListeners();
    }
}
