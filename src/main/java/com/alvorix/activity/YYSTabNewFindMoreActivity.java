/*
 * Fetches the skill types from ChatRoomApiImpl and shows them in a four-column grid whose taps
 * open a screen chosen by skill type id. onCreate binds the grid and back button, starts the
 * request and sets up the status bar. The adapter and layout manager are created only after a
 * successful, non-empty response, so an error or empty result leaves the grid without an adapter.
 * In the click handler, ids -3 and -2 do nothing, -6 and -7 need a logged-in user, -1 and 10 open
 * fixed screens, and any other id opens the talent class list.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.ItemTabNewFindTabAdapter;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.widget.FullyGridLayoutManager;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;

public class YYSTabNewFindMoreActivity extends YYSBaseActivity {
    private RecyclerView categoryList;
    /**
     * Stays null until the first successful response; the click handler indexes into it.
     */
    private List<UserSkillTypeDomain> skillTypes;
    private ImageView backButton;

    private void loadSkillTypes() {
        // The version string is passed to the request unchanged.
        ChatRoomApiImpl.getInstance().requestSkillTypes("alvorixV1.7", new DataCallback<List<UserSkillTypeDomain>>() {

            @Override
            public void onError(Exception exception) {

            }

            @Override
            public void onSuccess(List<UserSkillTypeDomain> skillTypeList) {
                // A fresh list is made for each successful response, and the grid is then rebuilt
                // over it.
                skillTypes = new ArrayList<>();
                skillTypes.clear();
                // A null or empty response leaves the grid without a layout manager or adapter.
                if (skillTypeList != null && skillTypeList.size() > 0) {
                    skillTypes.addAll(skillTypeList);
                    initGrid();
                }
            }
        });
    }

    private void initGrid() {
        ItemTabNewFindTabAdapter adapter = new ItemTabNewFindTabAdapter(mActivity, skillTypes);
        // Four cells per row.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mActivity, 4);
        categoryList.setLayoutManager(gridLayoutManager);
        categoryList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemTabNewFindTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes skillTypes directly, because the adapter was built over
                // this same list.
                UserSkillTypeDomain skillTypeDomain = skillTypes.get(position);

                // types -3 and -2 open nothing
                if (skillTypeDomain.getSkillTypeId() != -3 && skillTypeDomain.getSkillTypeId() != -2) {
                    // Ids -6 and -7 return silently when no user is logged in, so nothing opens.
                    if (skillTypeDomain.getSkillTypeId() == -6) {
                        if (!Sheng.getInstance().isLoggedIn()) {
                            return;
                        }

                        Intent drawGuessIntent = new Intent(mActivity, YYSDrawGuessActivity.class);
                        startActivity(drawGuessIntent);
                        // Plays a slow entry from the bottom for the new screen; the 0 gives the
                        // current screen no exit animation.
                        mActivity.overridePendingTransition(R.anim.bottom_enter_slow, 0);

                    } else if (skillTypeDomain.getSkillTypeId() == -1) {

                        Intent playIntent = new Intent(mActivity, YYSWatchTogetherActivity.class);
                        startActivity(playIntent);
                    } else if (skillTypeDomain.getSkillTypeId() == -7) {
                        if (!Sheng.getInstance().isLoggedIn()) {
                            return;
                        }

                        Intent talkIntent = new Intent(mActivity, YYSTalkGuessActivity.class);
                        startActivity(talkIntent);
                        mActivity.overridePendingTransition(R.anim.bottom_enter_slow, 0);

                    } else if (skillTypeDomain.getSkillTypeId() == 10) {
                        Intent intent = new Intent(mActivity, YYSTabNewFindMoreActivity.class);
                        startActivity(intent);

                    } else {
                        // Every other id passes its id and name as extras to the talent class
                        // list.
                        Intent intent = new Intent(mActivity, YYSTalentClassListActivity.class);
                        intent.putExtra("tag_skill_type_id", skillTypeDomain.getSkillTypeId());
                        intent.putExtra("tag_skill_type_name", skillTypeDomain.getSkillTypeName());
                        startActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_tab_new_find_more_activiy);
        categoryList = (RecyclerView) findViewById(R.id.welfare_list);
        backButton = (ImageView) findViewById(R.id.ibt_top_left);
        loadSkillTypes();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button behaves like the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        // Only calls super; the skill types are not refetched on resume.
        super.onResume();
    }
}
