/*
 * Edits the user's privacy settings: one local toggle for personalized recommendations and a list
 * of server-side switches. The toggle's value is read from and written to SPSaveUtile. The switch
 * list is fetched for the current user's SsId every time the screen resumes. Tapping a switch
 * sends the opposite state to the server, and once the server answers true, the whole list is
 * reloaded so the rows show the stored values. initViews must run before the first onResume,
 * because it sets currentUserId and the adapter that loadSwitchInfo uses.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.PrivacyMessageAdapter;
import com.alvorix.domain.PersonalSwitchInfoDomain;
import com.alvorix.utils.SPSaveUtile;
import com.alvorix.widget.FixLinearLayoutManager;

import api.SwitchServiceImpl;

import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class YYSPrivacySettingActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private RecyclerView settingList;
    private ToggleButton messageToggle;
    /**
     * Read once in initViews and used as the key for every switch list request.
     */
    private long currentUserId;//当前用户id
    private List<PersonalSwitchInfoDomain> switchList = new ArrayList<>();
    private PrivacyMessageAdapter messageAdapter;
    private int adapterType = 2;

    private void initViews() {
        currentUserId = Sheng.getInstance().getCurrentUser().getSsId();
        backButton = (ImageView) findViewByIdSafe(R.id.back_btn);
        settingList = (RecyclerView) findViewByIdSafe(R.id.rv_list);
        messageToggle = (ToggleButton) findViewByIdSafe(R.id.tb_state_gxh);
        // The saved value is restored before the listener is attached below, so setting it here
        // does not write the value back.
        messageToggle.setChecked(SPSaveUtile.Companion.getInstance().getPersonalizedRecommendation());
        backButton.setOnClickListener(this);
        findViewByIdSafe(R.id.ll_item_msg_gxh).setOnClickListener(this);
        FixLinearLayoutManager linearLayoutManager = new FixLinearLayoutManager(this);
        settingList.setLayoutManager(linearLayoutManager);
        messageAdapter = new PrivacyMessageAdapter(this, switchList, adapterType);
        settingList.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new PrivacyMessageAdapter.PrivacyItemClickListener() {
            @Override
            public void onItemClick(PersonalSwitchInfoDomain domain, int type) {
                if (domain != null) {
                    // Only state 1 maps to 2; any other state, such as 2 or 0, is sent as 1.
                    if (domain.getState() == 1) {
                        updateSwitchState(2, domain.getType());
                    } else {
                        updateSwitchState(1, domain.getType());
                    }
                }
            }
        });
        // Every change is saved, whether it comes from a direct tap on the toggle or from the row
        // click in onClick.
        messageToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    SPSaveUtile.Companion.getInstance().setPersonalizedRecommendation(true);
                } else {
                    SPSaveUtile.Companion.getInstance().setPersonalizedRecommendation(false);
                }
            }
        });
    }

    private void loadSwitchInfo() {
        SwitchServiceImpl.getInstance().getPersonalSwitches(currentUserId, new DataCallback<List<PersonalSwitchInfoDomain>>() {
            @Override
            public void onSuccess(List<PersonalSwitchInfoDomain> domainList) {
                // A null or empty answer keeps the current rows and skips the notify.
                if (domainList != null && domainList.size() > 0) {
                    switchList.clear();
                    switchList.addAll(domainList);
                    messageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    private void updateSwitchState(int state, int type) {
        SwitchServiceImpl.getInstance().getSwitchState(state, type, new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Compares the Boolean's value, so both null and false skip the reload and leave
                // the row showing its old state.
                if (data != null && data == true) {
                    loadSwitchInfo();
                }
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.ll_item_msg_gxh:
                // Tapping the whole row flips the toggle, which in turn fires the checked-change
                // listener that saves the new value.
                if (messageToggle.isChecked()) {
                    messageToggle.setChecked(false);
                } else {
                    messageToggle.setChecked(true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        initViews();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched on first display and again after the
        // user returns from another screen.
        loadSwitchInfo();
    }
}
