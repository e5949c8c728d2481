/*
 * Shows the user's skills in two four-column grids: one for states 1, 2 and 4, and one for states
 * -1, 0 and 3. The "skillType" intent extra chooses the service call that loads the list, and
 * whether a hint toast or the help button appears. Each onResume reloads, and showSkills sorts the
 * result by state. A tap opens the update screen or the certification screen, or shows a toast,
 * depending on the skill's state.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.MySkillAdapter;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.widget.FullyGridLayoutManager;

import app.callback.DataCallback;

import app.api.UserSkillApi;

import api.SkillApi;

import java.util.ArrayList;
import java.util.List;

public class YYSMySkillActivity extends YYSBaseActivity implements View.OnClickListener, MySkillAdapter.OnSkillClickListener {


    private ImageView backButton;
    private ImageView helpButton;
    private RelativeLayout certLayout;
    private TextView emptyText;

    /**
     * Holds the SkillApi singleton, used through the UserSkillApi type.
     */
    private UserSkillApi skillService;
    private UserDomain currentUser;

    private RecyclerView qualifiedRecycler;
    private MySkillAdapter qualifiedAdapter;
    private List<UserSkillTypeDomain> qualifiedList;
    
    private RecyclerView unqualifiedRecycler;
    private MySkillAdapter unqualifiedAdapter;
    private List<UserSkillTypeDomain> unqualifiedList;

    /**
     * Read from the "skillType" extra, 1 when absent. A value of 2 loads through
     * listUserSkillTypes and shows the hint toast; any other value loads through deleteUserSkill
     * and hides the help button.
     */
    private int skillType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_skill);
        // initData must come first, because setupLists hands its lists to the adapters and uses
        // views found in initViews.
        initData();
        initViews();
        setupLists();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload on each resume lets state changes made on the update or certification screens
        // appear on return.
        if (2 == skillType) {
            loadCertifiedSkills();
        } else {
            loadAllSkills();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgView_exit_my_order:
                finish();
                break;
            case R.id.imgView_my_skill_help:
                // Only reachable when skillType is 2, because setupLists hides the help button
                // otherwise.
                openWebView("https://help.example/guifan/talentIntroduction.html");
                break;

            default:
                break;
        }
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }


    private void initData() {
        currentUser = Sheng.getInstance().getCurrentUser();
        qualifiedList = new ArrayList<>();
        unqualifiedList = new ArrayList<>();
        skillService = SkillApi.getInstance();
        skillType = getIntent().getIntExtra("skillType", 1);
    }

    private void initViews() {
        backButton = findView(R.id.imgView_exit_my_order);
        helpButton = findView(R.id.imgView_my_skill_help);
        certLayout = findView(R.id.rel_layout_my_skill_cer);
        emptyText = findView(R.id.tv_my_skill_empty);
        qualifiedRecycler = findView(R.id.mySkillRecyclerView);
        unqualifiedRecycler = findView(R.id.mySkillRecyclerView2);

        backButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        certLayout.setOnClickListener(this);
    }

    private void initQualifiedList() {
        // Four columns, with nested scrolling turned off, as for the other grid.
        qualifiedRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4));
        qualifiedAdapter = new MySkillAdapter(this, qualifiedList);
        qualifiedAdapter.setOnMySkillItemClickListener(this);
        qualifiedRecycler.setNestedScrollingEnabled(false);
        qualifiedRecycler.setAdapter(qualifiedAdapter);
    }

    private void initUnqualifiedList() {
        unqualifiedRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4));
        unqualifiedAdapter = new MySkillAdapter(this, unqualifiedList);
        unqualifiedAdapter.setOnMySkillItemClickListener(this);
        unqualifiedRecycler.setNestedScrollingEnabled(false);
        unqualifiedRecycler.setAdapter(unqualifiedAdapter);
    }


    private void setupLists() {
        initUnqualifiedList();
        initQualifiedList();
        if (2 == skillType) {
            showToast("通过任意一个技能即可");
        } else {
            helpButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSkillClick(UserSkillTypeDomain skill, int position) {
        if (skill == null) {
            return;
        }
        Intent intent;
        // States 0 and 1 open the update screen, -1 opens certification, and both get the same
        // three extras; 3 shows a toast, and 2, 4 or any other value does nothing.
        switch (skill.getSkillState()) {
            case 0:
            case 1:
                intent = new Intent(YYSMySkillActivity.this, YYSSkillUpdateActivity.class);
                intent.putExtra("skillId", skill.getSkillId());
                intent.putExtra("skillTypeId", skill.getSkillTypeId());
                intent.putExtra("skillName", skill.getSkillTypeName());
                startActivity(intent);
                break;
            case -1:
                intent = new Intent(YYSMySkillActivity.this, YYSSkillCerActivity.class);
                intent.putExtra("skillId", skill.getSkillId());
                intent.putExtra("skillTypeId", skill.getSkillTypeId());
                intent.putExtra("skillName", skill.getSkillTypeName());
                startActivity(intent);
                break;

            case 3:
                // 已禁用技能
                showToast("技能已禁用");
                break;
            default:
                break;
        }
    }

    private void openWebView(String url) {
        Intent intent = new Intent(this, YYSWebViewActivity.class);
        // The URL goes in "weburltag", and "websharetag" is 0.
        intent.putExtra("weburltag", url);
        intent.putExtra("websharetag", 0);
        context.startActivity(intent);
    }

    private void loadAllSkills() {
        // Uses deleteUserSkill with the version string and sends the returned list to showSkills.
        skillService.deleteUserSkill("alvorixV1.7", new DataCallback<List<UserSkillTypeDomain>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<UserSkillTypeDomain> skillList) {
                showSkills(skillList);
            }
        });
    }

    private void loadCertifiedSkills() {
        skillService.listUserSkillTypes("alvorixV1.7", new DataCallback<List<UserSkillTypeDomain>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<UserSkillTypeDomain> skillList) {
                showSkills(skillList);
            }
        });
    }

    /**
     * 展示技能列表
     */
    private void showSkills(List<UserSkillTypeDomain> skillList) {
        // Both lists are emptied before being filled again, so items from an earlier load do not
        // stay in the data.
        qualifiedList.clear();
        unqualifiedList.clear();

        if (skillList != null && skillList.size() > 0) {
            emptyText.setVisibility(View.GONE);
            qualifiedRecycler.setVisibility(View.VISIBLE);

            for (UserSkillTypeDomain skill : skillList) {
                // Example: states 1, 2 and 4 go to the qualified grid; -1, 0 and 3 go to the
                // other; an unlisted value such as 5 is dropped.
                switch (skill.getSkillState()) {
                    case -1:
                        unqualifiedList.add(skill);
                        break;
                    case 0:
                        unqualifiedList.add(skill);
                        break;
                    case 1:
                        qualifiedList.add(skill);
                        break;
                    case 2:
                        qualifiedList.add(skill);
                        break;
                    case 3:
                        unqualifiedList.add(skill);
                        break;
                    case 4:
                        qualifiedList.add(skill);
                        break;
                    default:
                        break;
                }
            }

            // When no skill qualifies, the empty text replaces only the qualified grid; the
            // unqualified grid keeps its visibility.
            if (qualifiedList.size() <= 0) {
                emptyText.setVisibility(View.VISIBLE);
                qualifiedRecycler.setVisibility(View.GONE);
            }

            qualifiedAdapter.notifyDataSetChanged();
            unqualifiedAdapter.notifyDataSetChanged();
        } else {
            // A null or empty reply shows the empty text and hides the qualified grid; the
            // adapters are only notified in the branch above.
            emptyText.setVisibility(View.VISIBLE);
            qualifiedRecycler.setVisibility(View.GONE);
        }

    }
}
