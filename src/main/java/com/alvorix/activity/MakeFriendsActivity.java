/*
 * Finds partners by skill category through a radar view and sends the user to a matching screen
 * with a chosen sex filter. onCreate fetches the skill types from SkillApi; the first one becomes
 * selectedSkillTypeId, which drives loadRadarData and loadSkillNotes. Choosing a tab or a grid
 * entry in the popup changes that id and reloads both. Each match button first asks the server
 * whether the user still has a match available. On success it starts RadarMatchingActivity with
 * the current skill type and a sex code (0 female, 1 male, -1 any). Taps on the match buttons go
 * through a shared one-second debouncer.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.adapter.DynamicTabAdapter3;
import com.alvorix.adapter.SkillClassGridAdapter;
import com.alvorix.domain.SkillNoteBean;
import com.alvorix.domain.SkillNoteOrderBean;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.domain.leida.LeiDaDomain;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.FullyGridLayoutManager;
import com.alvorix.widget.leida.LeiDaLayout;

import app.callback.DataCallback;

import api.SkillApi;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：找朋友页面
 */
public class MakeFriendsActivity extends YYSBaseActivity implements View.OnClickListener {
    /**
     * Sex code sent to RadarMatchingActivity: 0 female, 1 male, -1 any; set just before each
     * launch.
     */
    private int sexFilter;
    private Button womenButton, manButton;
    private TextView sisterText, brotherText,anyTextView;
    private LinearLayout sexSelectLayout,tabLayout;
    private ImageView backImage,sexSelectIcon;

    private DynamicTabAdapter3 tabAdapter;
    private RecyclerView tabRecyclerView;
    private SkillClassGridAdapter skillClassAdapter;
    private List<UserSkillTypeDomain> skillTypes = new ArrayList<>();
    private PopupWindow sexPopupWindow;

    private List<SexOption> sexOptions = new ArrayList<>();

    private Button leidaAnyButton;
    private RelativeLayout titleLayout;
    private View stateBarView;
    private LeiDaLayout radarLayout;
    /**
     * Sex filter passed to the radar data request; -1 is the same "any" code that sexOptions uses.
     */
    private int leidaSexFilter = -1;
    /**
     * Skill type id of the current tab; every radar, notes and match request reads it.
     */
    private int selectedSkillTypeId;
    private List<SkillNoteBean> skillNotes = new ArrayList<>();
    private List<SkillNoteBean> cachedSkillNotes = new ArrayList<>();
    private List<SkillNoteBean> recentSkillNotes = new ArrayList<>();
    /**
     * One sex choice: a flag for whether it is selected, a display label and the numeric sex code.
     */
    public class SexOption {
        Boolean sex;
        String mName;
        int sexCode;
        public SexOption(Boolean sex, String mName,int sexCode) {
            this.sex = sex;
            this.mName = mName;
            this.sexCode = sexCode;
        }

        public Boolean getSex() {
            return sex;
        }

        public String getmName() {
            return mName;
        }

        public void setSex(Boolean sex) {
            this.sex = sex;
        }

        public void setmName(String mName) {
            this.mName = mName;
        }
    }
    /**
     * Time-based guard shared by all match buttons, since lastClickTime is static.
     */
    public static class ClickDebouncer {
        private static long lastClickTime = 0;
        
        /**
         * Records every call's time, even a rejected one, so steady tapping keeps being rejected.
         * Example: calls at 0 ms, 500 ms and 1200 ms give allowed, rejected (500 < 1000) and
         * rejected (1200 - 500 = 700).
         */
        public static boolean isClickAllowed() {
            long currentTime = System.currentTimeMillis();
            boolean isAllowed = (currentTime - lastClickTime) >= 1000;
            lastClickTime = currentTime;
            return isAllowed;
        }
    }
    // 女生点击处理方法
    private void startWomenRadarMatch() {
        // With the skill type id -1001 and the user already in a room, no server request is made
        // and only a toast is shown.
        if (RoomEnterHelper.isInRoom() && selectedSkillTypeId == -1001) {
            Toast.makeText(context, "您已有一个连麦进行中", Toast.LENGTH_SHORT).show();
        } else {
            // The server flag decides whether a match may start; a null or false result shows the
            // quota toast instead.
            SkillApi.getInstance().fetchUserFlag(new DataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    if (data != null && data) {
                        // Female code, matching the "女" entry in sexOptions.
                        sexFilter = 0;
                        Intent intent = new Intent(MakeFriendsActivity.this, RadarMatchingActivity.class);
                        intent.putExtra("skillType", selectedSkillTypeId);
                        intent.putExtra("sex", sexFilter);
                        startActivity(intent);
                    } else {
                        showToast("当前匹配次数已用完，每消费1000钻石可获得1次匹配机会");
                    }
                }

                // Failures are ignored, so nothing happens on screen.
                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    // 雷达数据加载方法
    private void loadRadarData(int skillTypeId) {
        // The matching count and the full result are passed to the radar view together.
        SkillApi.getInstance().fetchLeiDa(skillTypeId, leidaSexFilter, new DataCallback<LeiDaDomain>() {
            @Override
            public void onSuccess(LeiDaDomain data) {
                radarLayout.setData(data.getMatchNum(), data);
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    // 不限性别点击处理方法
    private void startAnyRadarMatch() {
        // 不限性别
        if (RoomEnterHelper.isInRoom() && selectedSkillTypeId == -1001) {
            Toast.makeText(context, "您已有一个连麦进行中", Toast.LENGTH_SHORT).show();
        } else {
            SkillApi.getInstance().fetchUserFlag(new DataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    if (data != null && data) {
                        // Any-sex code, the same -1 that the "不限" option uses.
                        sexFilter = -1;
                        Intent intent = new Intent(MakeFriendsActivity.this, RadarMatchingActivity.class);
                        intent.putExtra("skillType", selectedSkillTypeId);
                        intent.putExtra("sex", sexFilter);
                        startActivity(intent);

                    } else {
                        showToast("当前匹配次数已用完，每消费1000钻石可获得1次匹配机会");
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });

        }
    }
    /**
     * Clears the list first, so repeated calls rebuild the same three entries with "不限" (-1)
     * marked as selected.
     */
    private void initSexOptions() {
        sexOptions.clear();
        sexOptions.add(new SexOption(true, "不限", -1));
        sexOptions.add(new SexOption(false, "男",1));
        sexOptions.add(new SexOption(false, "女",0));
    }

    /**
     * Tab clicks keep the adapter's highlighted position, the scroll position and
     * selectedSkillTypeId in step, then reload the data for the new type.
     */
    private void initTabs() {
        // 初始化适配器
        tabAdapter = new DynamicTabAdapter3(context);

        // 设置横向LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        tabRecyclerView.setLayoutManager(layoutManager);
        tabRecyclerView.setAdapter(tabAdapter);

        // 设置默认选中第一个
        tabAdapter.setSelectedPosition(0);

        // 启用高亮显示
        tabAdapter.setHighlightSelected(true);

        // 设置点击事件
        tabAdapter.setOnItemClickListener(new DynamicTabAdapter3.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is read before loading, since both loads below take it as their argument.
                selectedSkillTypeId = tabAdapter.getTabList().get(position).getSkillTypeId();
                // 更新选中位置
                tabAdapter.setSelectedPosition(position);
                tabRecyclerView.smoothScrollToPosition(position);
                // 加载对应分类的数据
                loadRadarData(selectedSkillTypeId);
                loadSkillNotes(selectedSkillTypeId);
            }
        });
    }

    // 初始化控件
    private void initViews() {
        // The status bar view must be found here, before onCreate hands it to ImmersionBar.
        stateBarView=findView(R.id.state_bar);
        backImage = (ImageView) findView(R.id.iv_shuaxin);
        tabRecyclerView = (RecyclerView) findView(R.id.rv_tab);
        sexSelectLayout = (LinearLayout) findView(R.id.ll_sexSelect);
        sexSelectIcon = (ImageView) findView(R.id.im_select);
        titleLayout = (RelativeLayout) findView(R.id.rl_title);
        tabLayout = (LinearLayout) findView(R.id.tab);
        radarLayout = (LeiDaLayout) findView(R.id.radarLayout);
        // The adapter is attached before loadSkillTypes runs, so its callback can call setTabList
        // on a ready adapter.
        initTabs();
        sexSelectLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);


    }
    // 男生点击处理方法
    private void startMenRadarMatch() {
        // 男生
        if (RoomEnterHelper.isInRoom() && selectedSkillTypeId == -1001) {
            Toast.makeText(context, "您已有一个连麦进行中", Toast.LENGTH_SHORT).show();
        } else {
            SkillApi.getInstance().fetchUserFlag(new DataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    if (data != null && data) {
                        // Male code, matching the "男" entry in sexOptions.
                        sexFilter = 1;
                        Intent intent = new Intent(MakeFriendsActivity.this, RadarMatchingActivity.class);
                        intent.putExtra("skillType", selectedSkillTypeId);
                        intent.putExtra("sex", sexFilter);
                        startActivity(intent);
                    } else {
                        showToast("当前匹配次数已用完，每消费1000钻石可获得1次匹配机会");
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * Builds a new popup and adapter on each call, showing the skill type grid below the title
     * bar; picking an entry acts like picking the tab at the same position.
     */
    private void showSexPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwind_make_finds, null, false);
        sexPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sexPopupWindow.setTouchable(true);
        sexPopupWindow.setOutsideTouchable(true);

        sexPopupWindow.setFocusable(true);

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // 显示在标题栏下方
        sexPopupWindow.showAsDropDown(titleLayout);
        // The grid and the tab list are filled from the same fetched list in the same order, so a
        // grid position also indexes the tab list.
        RecyclerView gridRecyclerView = contentView.findViewById(R.id.rv_list);
        View imageView = contentView.findViewById(R.id.img_top);
        // Four columns per row.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(context, 4);
        gridRecyclerView.setLayoutManager(layoutManager);
        // 避免嵌套滑动问题
        gridRecyclerView.setNestedScrollingEnabled(false);
        skillClassAdapter = new SkillClassGridAdapter(context, skillTypes);
        gridRecyclerView.setAdapter(skillClassAdapter);
        // 设置紧凑模式
        skillClassAdapter.setCompactMode(true);
        skillClassAdapter.setOnItemClickListener(new SkillClassGridAdapter.OnSkillItemClickListener() {
            @Override
            public void onItemClick(UserSkillTypeDomain skill, int position) {
                tabAdapter.setSelectedPosition(position);
                tabRecyclerView.smoothScrollToPosition(position);
                // The id comes from the tab list at the grid position, and the radar data is
                // loaded with it.
                selectedSkillTypeId = tabAdapter.getTabList().get(position).getSkillTypeId();
                if (sexPopupWindow.isShowing()) {
                    sexPopupWindow.dismiss();
                }
                // Cleared before the reload so earlier notes are not mixed with the new category.
                skillNotes.clear();
                loadRadarData(selectedSkillTypeId);
                // The notes request uses the tapped entry's own id rather than
                // selectedSkillTypeId.
                loadSkillNotes(skill.getSkillTypeId());
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sexPopupWindow.isShowing()) {
                    sexPopupWindow.dismiss();
                }
            }
        });

        }


    // 加载技能笔记
    private void loadSkillNotes(int skillTypeId) {
        // A non-null response only resets sexOptions; the response's contents are not stored here.
        SkillApi.getInstance().fetchSkillNoteOrder(skillTypeId, new DataCallback<SkillNoteOrderBean>() {
            @Override
            public void onSuccess(SkillNoteOrderBean data) {
                if (data != null) {
                    initSexOptions();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Adds the result to skillTypes (used by the popup grid) and replaces the tab list. Each
     * successful call adds to what skillTypes already holds.
     */
    public void loadSkillTypes() {
        // 调用API获取数据
        SkillApi.getInstance().fetchSkillTypesForAppVersion("alvorixV1.7", new DataCallback<List<UserSkillTypeDomain>>() {
            @Override
            public void onSuccess(List<UserSkillTypeDomain> data) {
                // 处理成功返回的数据
                if (data != null && data.size() > 0) {
                    // An empty or null result changes nothing, so no type is selected and no radar
                    // data is loaded.
                    skillTypes.addAll(data);
                    tabAdapter.setTabList(data);
                    // 默认选中第一个
                    selectedSkillTypeId = tabAdapter.getTabList().get(0).getSkillTypeId();
                    // 加载该分类下的数据
                    loadRadarData(selectedSkillTypeId);
                    loadSkillNotes(selectedSkillTypeId);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // 实现点击事件
    @Override
    public void onClick(View v) {
        // The match controls go through the debouncer and share one timer, so any two match taps
        // less than a second apart start only one match. Opening the popup and going back are not
        // debounced.
        switch (v.getId()) {
            // The radar buttons and the text labels below them start the same three match flows.
            case R.id.leida_women:
                if (ClickDebouncer.isClickAllowed()) {
                    startWomenRadarMatch();
                }
                break;
            case R.id.leida_buxian:
                if (ClickDebouncer.isClickAllowed()) {
                    startAnyRadarMatch();
                }
                break;
            case R.id.leida_man:
                if (ClickDebouncer.isClickAllowed()) {
                    startMenRadarMatch();
                }
                break;
            case R.id.xiaojiejie:
                if (ClickDebouncer.isClickAllowed()) {
                    startWomenRadarMatch();
                }
                break;
            case R.id.xiaogege:
                if (ClickDebouncer.isClickAllowed()) {
                    startMenRadarMatch();
                }
                break;
            case R.id.buxian:
                if (ClickDebouncer.isClickAllowed()) {
                    startAnyRadarMatch();
                }
                break;
            // Despite its name, this control opens the skill type grid popup.
            case R.id.ll_sexSelect:
                showSexPopup();
                break;
            case R.id.iv_shuaxin:
                // 返回
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run after setContentView, because it looks up views in this layout.
        setContentView(R.layout.activity_make_friend_read);
        initViews();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarView(stateBarView)
                .statusBarColor("#171435")
                .init();
        // 1. 初始化布局元素
        womenButton = findViewById(R.id.leida_women);
        // These controls are looked up here rather than in initViews, so they are only usable
        // after this point in onCreate.
        leidaAnyButton = findViewById(R.id.leida_buxian);
        sisterText = findViewById(R.id.xiaojiejie);
        brotherText = findViewById(R.id.xiaogege);
        anyTextView = findViewById((R.id.buxian));
        manButton = findViewById(R.id.leida_man);

        // 2. 设置点击
        womenButton.setOnClickListener(this);
        manButton.setOnClickListener(this);
        sisterText.setOnClickListener(this);
        leidaAnyButton.setOnClickListener(this);
        brotherText.setOnClickListener(this);
        anyTextView.setOnClickListener(this);

        // 3. 请求服务器获取技能类别数据
        loadSkillTypes();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // 当Activity暂停时，也暂停雷达图动画
        if (radarLayout != null) {
            // The null check covers a pause that happens before initViews has assigned the radar
            // view.
            radarLayout.pauseAnimation();
        }
    }

    @Override
    protected void onRestart() {
        // onRestart runs only when returning to a stopped activity, which is when the animation is
        // resumed.
        super.onRestart();
        // 当返回到此Activity时，重新开始雷达图动画
        if (radarLayout != null) {
            radarLayout.resumeAnimation();
        }
    }
}
