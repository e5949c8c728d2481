/*
 * Lets the user switch each of their skills on or off, pick a skill's price, and flip personal
 * switches, in two lists on one screen. initViews builds an adapter over skillList and one over
 * switchList; each loader refills its list with clear and addAll, then notifies the adapter. Every
 * change goes to the server first, and only a confirmed result triggers a reload, so the rows show
 * what the server returns. onResume reloads both lists, and each onError is empty, so a failed
 * call leaves the lists as they were.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.SetOrderPriceDialog;
import com.alvorix.adapter.MyOrderSettingAdapter;
import com.alvorix.adapter.OderSettingAdapter;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.PersonalSwitchInfoDomain;
import com.alvorix.domain.SkillPriceDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import api.AppApiClient;
import api.SwitchServiceImpl;
import api.SkillApi;

import java.util.ArrayList;
import java.util.List;

public class YYSMyOrderSettingActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;

    private RecyclerView skillRecycler;
    private MyOrderSettingAdapter skillAdapter;
    /**
     * Given to MyOrderSettingAdapter when it is built; loadSkillList changes this list in place
     * and then calls notifyDataSetChanged.
     */
    private List<ChatUserSkillModelDomain> skillList = new ArrayList<>();

    private RecyclerView switchRecycler;
    private OderSettingAdapter switchAdapter;
    private List<PersonalSwitchInfoDomain> switchList = new ArrayList<>();
    /**
     * Holds whether the type 5 switch is on (state 1) after the last load, and decides whether
     * type 7 toggles are sent; it is true until a load that contains type 5 arrives.
     */
    private boolean switchEnabled = true;
    
    /**
     * Set in initViews from the current user's ssId, and used for the skill fetch and the user
     * refresh after a switch change.
     */
    private long currentUserId;

    /**
     * Sends the new state for one skill; a reply of 1 counts as success, and then the skill list
     * reloads and the cached current user is refreshed from the server's UserDomain.
     */
    private void setSkillSwitch(final long skillId, final int state) {
        SkillApi.getInstance().updateSkillState(skillId, state, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long data) {
                // The null check comes before the comparison, because comparing a null Long with 1
                // would unbox it and throw; any reply other than 1 changes nothing.
                if (data != null && data == 1) {
                    loadSkillList(true, state);
                    
                    AppApiClient.getInstance().removeUserEntry(currentUserId, new DataCallback<UserDomain>() {
                        @Override
                        public void onError(Exception e) {
                        }

                        @Override
                        public void onSuccess(UserDomain data) {
                            // Merges the returned user data into the user object held by Sheng, so
                            // other screens see the new skill state.
                            UserDomainUtil.updateUserInfo(Sheng.getInstance().getCurrentUser(), data);
                        }
                    });
                }
            }
        });
    }

    /**
     * A reply of 1 shows a toast and reloads the skills; the -1 state argument does not ask for a
     * switch change.
     */
    private void updateSkillPrice(long skillId, double newPrice) {
        SkillApi.getInstance().updateSkillPrice(skillId, newPrice, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Long result) {
                if (result != null && result == 1) {
                    showToast("技能价格修改成功！");
                    loadSkillList(false, -1);
                }
            }
        });
    }

    private void loadSwitchList() {
        SwitchServiceImpl.getInstance().listPersonalSwitches(new DataCallback<List<PersonalSwitchInfoDomain>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<PersonalSwitchInfoDomain> data) {
                // A null or empty reply keeps both the old rows and the old switchEnabled value.
                if (data != null && data.size() > 0) {
                    switchList.clear();
                    switchList.addAll(data);
                    switchAdapter.notifyDataSetChanged();
                    // Every entry is checked, so if several have type 5 the last one decides; for
                    // example state 2 sets switchEnabled to false.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getType() == 5) {
                            switchEnabled = (data.get(i).getState() == 1);
                        }
                    }
                }
            }
        });
    }

    private void loadSkillList(final boolean hasChangeSwitch, int state) {
        // Asks for the skills of currentUserId under the version string "alvorixV1.7"; a null or
        // empty reply leaves the current rows in place.
        SkillApi.getInstance().fetchSsSkillsByVersion("alvorixV1.7", currentUserId, new DataCallback<List<ChatUserSkillModelDomain>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<ChatUserSkillModelDomain> data) {
                if (data != null && data.size() > 0) {
                    skillList.clear();
                    skillList.addAll(data);
                    skillAdapter.notifyDataSetChanged();
                    if (hasChangeSwitch) {
                        for (ChatUserSkillModelDomain skill : skillList) {
                            skill.getSwitchState();
                        }
                    }

                }
            }
        });
    }

    /**
     * State 1 means on and 2 means off in every call here; a true result reloads the switch list
     * so the toggles match the server.
     */
    private void updateSwitch(int state, int type) {
        SwitchServiceImpl.getInstance().getSwitchState(state, type, new DataCallback<Boolean>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    loadSwitchList();
                }
            }
        });
    }

    private void initViews(){
        // Must run before any load, since onCreate calls initViews and the loads only start later
        // in onResume.
        currentUserId = Sheng.getInstance().getCurrentUser().getSsId();

        backButton = findView(R.id.imgView_exit_my_order);

        skillRecycler = findView(R.id.mSkillRecyclerView);

        switchRecycler = findView(R.id.mOderRecyclerView);

        // 点击事件
        backButton.setOnClickListener(this);

        // 设置优化的布局管理器
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        skillRecycler.setLayoutManager(layoutManager);
        skillAdapter = new MyOrderSettingAdapter(this, skillList);

        // 设置点击事件监听器
        skillAdapter.setOnItemClickListener(new MyOrderSettingAdapter.OnItemClickListener() {
            @Override
            public void onToggleClick(ChatUserSkillModelDomain skill, int position) {
                if (skill != null) {
                    // State 1 counts as on, so a click sends 0; any other value sends 1. For
                    // example state 0 leads to setSkillSwitch(id, 1).
                    if (skill.getSwitchState() == 1){
                        // 处理开关切换点击
                        setSkillSwitch(skill.getSkillId(), 0);
                    }else{
                        setSkillSwitch(skill.getSkillId(), 1);
                    }
                }
            }

            @Override
            public void onPriceClick(ChatUserSkillModelDomain skill, int position) {
                // The price dialog opens only when the skill has a non-empty price option list;
                // otherwise the click does nothing.
                if (skill != null && skill.getDropDownListV2() != null && skill.getDropDownListV2().size() > 0) {
                    // 处理价格区域点击
                    SetOrderPriceDialog dialog = new SetOrderPriceDialog(context, skill.getPrice(), skill.getDropDownListV2(), new SetOrderPriceDialog.OnPriceSelectListener() {
                        @Override
                        public void onPriceSelected(SkillPriceDomain skillPrice) {
                            if (skillPrice != null) {
                                // The chosen price goes out as a double for this skill's id; the
                                // rows change only after the server confirms.
                                updateSkillPrice(skill.getSkillId(), Double.valueOf(skillPrice.getSkillPrice()));
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });

        skillRecycler.setAdapter(skillAdapter);

        // 设置优化的布局管理器
        FixLinearLayoutManager switchlayoutManager = new FixLinearLayoutManager(this);
        switchRecycler.setLayoutManager(switchlayoutManager);
        switchAdapter = new OderSettingAdapter(this,switchList, 3);

        // 设置点击监听器
        switchAdapter.setOnItemClickListener(new OderSettingAdapter.ItemClickListener() {
            @Override
            public void onToggle(PersonalSwitchInfoDomain switchModel, int position, boolean isChecked) {
                if (switchModel != null) {
                    // Type 5 acts as the master switch: turning it off also sends off for type 7,
                    // while turning it on sends only type 5.
                    if (switchModel.getType() == 5) {
                        if (isChecked) {
                            updateSwitch(1, switchModel.getType());
                        } else {
                            // The row is marked off (2) in memory before any reply; if both
                            // requests fail, no reload follows and the row stays at 2.
                            switchList.get(position).setState(2);
                            updateSwitch(2, switchModel.getType());
                            // Two separate requests; each one that succeeds reloads the switch
                            // list on its own.
                            updateSwitch(2, 7);
                        }
                    } else if (switchModel.getType() == 7) {
                        // When switchEnabled is false, a type 7 toggle sends nothing and triggers
                        // no reload.
                        if (switchEnabled) {
                            updateSwitch(isChecked ? 1 : 2, switchModel.getType());
                        }
                    } else {
                        // Every other type maps checked to 1 and unchecked to 2.
                        updateSwitch(isChecked ? 1 : 2, switchModel.getType());
                    }

                }
            }
        });

        switchRecycler.setAdapter(switchAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgView_exit_my_order:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_setting);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are fetched again each time the screen returns to the foreground, for example
        // after leaving another screen.
        loadSwitchList();
        loadSkillList(true, -1);
    }
}
