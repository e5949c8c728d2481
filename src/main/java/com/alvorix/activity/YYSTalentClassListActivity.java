/*
 * Shows the providers of one skill type, whose id and name come from the launching Intent, in a
 * tabbed ViewPager whose pages each hold a pull-to-refresh list. onCreate builds the views, then
 * wires the listeners, then starts a refresh on each list. For the hot and new lists, the refresh
 * and load-more callbacks call loadHotTalents or loadNewTalents. Each of these moves its own
 * offset, asks SkillApi for one page using the shared sexFilter and pageSize, then replaces or
 * extends its list and ends the pull animation. The gender popup changes sexFilter and reloads
 * from offset zero; item taps open the skill detail screen.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.TalentHotAdapter;
import com.alvorix.adapter.TalentNearbyAdapter;
import com.alvorix.adapter.TalentNewAdapter;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.ScreeningPopup;

import app.callback.DataCallback;

import api.SkillApi;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

/**
 * 达人分类列表页面
 */
public class YYSTalentClassListActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView titleText;
    private TextView rightTextView;
    private TabLayout tabLayout;
    /**
     * Three tab badge dots; every case of MyOnPageChangeListener.onPageSelected sets all three to
     * INVISIBLE.
     */
    private ImageView dot1;
    private ImageView dot2;
    private ImageView dot3;
    private RelativeLayout dot3Layout;
    private ViewPager viewPager;
    private LinearLayout sexSelectLayout;
    private TextView sexSelectText;

    /**
     * Each adapter is built around one of the list fields below, so the loaders change those lists
     * in place and then call notifyDataSetChanged.
     */
    private TalentHotAdapter hotAdapter;
    private TalentNewAdapter newAdapter;
    private TalentNearbyAdapter nearbyAdapter;

    /**
     * Each of the three page groups is found inside its own inflated copy of the same page layout.
     */
    private TwinklingRefreshLayout hotRefreshLayout;
    private RecyclerView hotRecyclerView;
    private LinearLayout hotEmptyView;

    private TwinklingRefreshLayout newRefreshLayout;
    private RecyclerView newRecyclerView;
    private LinearLayout newEmptyView;

    private TwinklingRefreshLayout nearbyRefreshLayout;
    private RecyclerView nearbyRecyclerView;
    private LinearLayout nearbyEmptyView;

//  数据
    private List<ChatUserSkillModelDomain> hotList = new ArrayList<>();
    /**
     * Created once and never reassigned, because the adapters hold these exact list objects.
     */
    private List<ChatUserSkillModelDomain> newList = new ArrayList<>();
    private List<ChatUserSkillModelDomain> nearbyList = new ArrayList<>();

    /**
     * Used both as the page size sent to SkillApi and as the step each offset moves by on
     * load-more.
     */
    private int pageSize = 20;

    /**
     * Offset of the last hot page requested: 0 after a refresh, then 20, 40 and so on after each
     * load-more.
     */
    private int hotOffset = 0;

//  穿过去的技能id
    private int skillTypeId;
    /**
     * Shown as the title and passed on to the certification screen.
     */
    private String skillTypeName;

    /**
     * Set to false on the first onResume and never set back to true.
     */
    private boolean firstResume = true;

    /**
     * The value 1001 hides the top-right action in initViews.
     */
    private int fromSource = 0;

    //    查询性别 1.男 0.女 -1.不限
    private int sexFilter = -1;
    /**
     * newOffset and nearbyOffset follow the same reset-or-advance rule as hotOffset.
     */
    private int newOffset = 0;
    private int nearbyOffset = 0;

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_classlist);

        // initViews must run before setListeners, which uses the refresh layouts and adapters it
        // creates; the listeners are set before startRefresh so that the first refresh reaches
        // them.
        initViews();
        setListeners();

        hotRefreshLayout.startRefresh();
        newRefreshLayout.startRefresh();
        // For the nearby list, the refresh listener only moves nearbyOffset and sends no request.
        nearbyRefreshLayout.startRefresh();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the custom animation replaces the default one for
        // the finishing activity.
        overridePendingTransition(R.anim.pre_enter_x, R.anim.pre_exit_x);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onClick(View v) {
        // initViews registers this activity as the click listener for the back button, the right
        // text and the gender selector.
        switch (v.getId()) {
            case R.id.iv_top_back:
                onBackPressed();
                break;

            case R.id.ll_sexSelect:
                ScreeningPopup popup = new ScreeningPopup(context, new ScreeningPopup.OnSelectListener() {
                    @Override
                    public void onSelected(int gender) {
                        // 1 maps to the man label and 0 to the woman label; any other value, such
                        // as -1, shows the unlimited label.
                        if (gender == 1) {
                            sexSelectText.setText(getString(R.string.man));
                        } else if (gender == 0) {
                            sexSelectText.setText(getString(R.string.woman));
                        } else {
                            sexSelectText.setText(getString(R.string.Unlimited));
                        }
                        // The label is updated before this check, so choosing the current gender
                        // again still sets the text but skips the reload.
                        if (sexFilter == gender) return; // 选了同性别就不刷新
                        sexFilter = gender;
                        // Hot and new lists reload from offset 0 with the new filter; the nearby
                        // list only has its offset reset.
                        loadHotTalents(true);
                        loadNewTalents(true);
                        updateNearbyOffset(true);
                    }
                });
                popup.showDropDown(sexSelectLayout);
                break;

            case R.id.tv_right:
                // Logged-in users go to the certification screen with the skill type id and name;
                // others go to the login screen with no extras.
                if (Sheng.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(this, YYSSkillCerActivity.class);
                    intent.putExtra("skillTypeId", skillTypeId);
                    intent.putExtra("skillName", skillTypeName);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, YYKkLoginActivity.class));
                }
                break;
        }
    }
    // 页面切换时隐藏圆点
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {
            // Indexes outside 0 to 2 leave the dots unchanged.
            switch (i) {
                case 0:
                    dot1.setVisibility(View.INVISIBLE);
                    dot2.setVisibility(View.INVISIBLE);
                    dot3.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    dot1.setVisibility(View.INVISIBLE);
                    dot2.setVisibility(View.INVISIBLE);
                    dot3.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    dot1.setVisibility(View.INVISIBLE);
                    dot2.setVisibility(View.INVISIBLE);
                    dot3.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    //    加载最近
    private void loadNewTalents(boolean isRefresh) {
        // A refresh starts from 0; a load-more moves one page ahead. With pageSize 20, a refresh
        // followed by two load-mores requests offsets 0, 20, 40.
        if (isRefresh) {
            newOffset = 0;
        } else {
            newOffset += pageSize;
        }

        // The third argument is 2 here and 1 in loadHotTalents; apart from the offset and list
        // used, this is the only difference between the two requests.
        SkillApi.getInstance().fetchSkillsByFilter(skillTypeId, sexFilter, 2, newOffset, pageSize, new DataCallback<List<ChatUserSkillModelDomain>>() {
            @Override
            public void onSuccess(List<ChatUserSkillModelDomain> data) {
                // Null data leaves the list as it is. Otherwise a refresh replaces the list and a
                // load-more appends the page.
                if (data != null && data.size() >= 0) {
                    if (isRefresh) {
                        newList.clear();
                    }
                    newList.addAll(data);
                }

                // Runs on every success, even when data was null.
                newAdapter.notifyDataSetChanged();

                // The empty view depends on the whole accumulated list, not on the page just
                // received.
                if (newList.size() > 0) {
                    newEmptyView.setVisibility(View.GONE);
                } else {
                    newEmptyView.setVisibility(View.VISIBLE);
                }
                // isLoadingMore tells which gesture is active, so that the matching finish call
                // ends its animation.
                if (newRefreshLayout.isLoadingMore()) {
                    newRefreshLayout.finishLoadmore();
                } else {
                    newRefreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors show the empty view even over rows already loaded, and newOffset keeps
                // the value it was moved to before the request.
                newEmptyView.setVisibility(View.VISIBLE);

                if (newRefreshLayout.isLoadingMore()) {
                    newRefreshLayout.finishLoadmore();
                } else {
                    newRefreshLayout.finishRefreshing();
                }
            }
        });
    }

//  更新分页
    private void updateNearbyOffset(boolean isRefresh) {
        // Only changes the counter; nothing is fetched or shown here.
        if (isRefresh) {
            nearbyOffset = 0;
        } else {
            nearbyOffset += pageSize;
        }
    }


    private void initViews() {
        // Falls back to skill type id 1 when the extra is missing.
        skillTypeId = getIntent().getIntExtra("tag_skill_type_id", 1);
        skillTypeName = getIntent().getStringExtra("tag_skill_type_name");
        fromSource = getIntent().getIntExtra("from", 0);

        backButton = (ImageView) findViewById(R.id.iv_top_back);
        titleText = (TextView) findViewById(R.id.tv_top_title);
        rightTextView = (TextView) findViewById(R.id.tv_right);
        tabLayout = (TabLayout)findViewById(R.id.tabLayout);
        dot1 = (ImageView) findViewById(R.id.iv_dian1);
        dot2 = (ImageView) findViewById(R.id.iv_dian2);
        dot3 = (ImageView) findViewById(R.id.iv_dian3);
        dot3Layout = (RelativeLayout) findViewById(R.id.rl_talent_classlist_dian3);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        sexSelectLayout = (LinearLayout) findView(R.id.ll_sexSelect);
        sexSelectText = (TextView) findView(R.id.tv_sexSelect);

        backButton.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
        sexSelectLayout.setOnClickListener(this);

        // When the name is null or empty, the title from the layout stays.
        if (!TextUtils.isEmpty(skillTypeName)) {
            titleText.setText(skillTypeName);
        }

        if (1001 == fromSource) {
            rightTextView.setVisibility(View.GONE);
        }

        // The same page layout is inflated three times, so each lookup below must be made on its
        // own root; the shared ids would otherwise all find the same views.
        List<View> pageViews = new ArrayList<>();
        View viewHot = getLayoutInflater().inflate(R.layout.layout_talent_classlist, null);
        View viewNew = getLayoutInflater().inflate(R.layout.layout_talent_classlist, null);
        View viewNearby = getLayoutInflater().inflate(R.layout.layout_talent_classlist, null);

        hotRefreshLayout = (TwinklingRefreshLayout) viewHot.findViewById(R.id.refreshLayout);
        hotRecyclerView = (RecyclerView) viewHot.findViewById(R.id.rv_my_match_dan);
        hotEmptyView = (LinearLayout) viewHot.findViewById(R.id.ll_empty_my_matchdan);

        newRefreshLayout = (TwinklingRefreshLayout) viewNew.findViewById(R.id.refreshLayout);
        newRecyclerView = (RecyclerView) viewNew.findViewById(R.id.rv_my_match_dan);
        newEmptyView = (LinearLayout) viewNew.findViewById(R.id.ll_empty_my_matchdan);

        nearbyRefreshLayout = (TwinklingRefreshLayout) viewNearby.findViewById(R.id.refreshLayout);;
        nearbyRecyclerView = (RecyclerView) viewNearby.findViewById(R.id.rv_my_match_dan);
        nearbyEmptyView = (LinearLayout) viewNearby.findViewById(R.id.ll_empty_my_matchdan);

        // Each RecyclerView gets its own layout manager, because one manager cannot be attached to
        // more than one RecyclerView.
        FixLinearLayoutManager managerHot = new FixLinearLayoutManager(this);
        hotRecyclerView.setLayoutManager(managerHot);

        FixLinearLayoutManager managerNew = new FixLinearLayoutManager(this);
        newRecyclerView.setLayoutManager(managerNew);

        FixLinearLayoutManager managerNearby = new FixLinearLayoutManager(this);
        nearbyRecyclerView.setLayoutManager(managerNearby);

        hotAdapter = new TalentHotAdapter(this, hotList);
        hotRecyclerView.setAdapter(hotAdapter);

        newAdapter = new TalentNewAdapter(this, newList);
        newRecyclerView.setAdapter(newAdapter);

        nearbyAdapter = new TalentNearbyAdapter(this, nearbyList);
        nearbyRecyclerView.setAdapter(nearbyAdapter);

        // Only the hot and new pages are put into pageViews; viewNearby is built and wired but not
        // added to the pager.
        pageViews.add(viewHot);
        pageViews.add(viewNew);

        // Constructing this adapter also shows dot3Layout and runs the location and storage
        // permission check.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(pageViews);
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener()); // 为viewpager添加页面切换事件
        // setupWithViewPager creates the tabs from the adapter's getPageTitle values; tab 0 is
        // then selected explicitly.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).select();

        // White status and navigation bars with dark status-bar icons; keyboardEnable is on so the
        // layout adjusts when the keyboard opens.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).
                fitsSystemWindows(true).keyboardEnable(true).init();
    }

    private void setListeners() {

        // Pull-down reloads from offset 0 and pull-up fetches the next page.
        hotRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadHotTalents(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadHotTalents(false);
            }
        });

        newRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadNewTalents(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadNewTalents(false);
            }
        });

        nearbyRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // pageIndex is the number of full pages held, e.g. 45 items give 45 / 20 = 2; both
                // branches of the remainder test compute the same value.
                int pageIndex = 0;
                if (nearbyList.size() > 0) {
                    if (nearbyList.size() % pageSize != 0) {
                        pageIndex = nearbyList.size() / pageSize;
                    } else {
                        pageIndex = nearbyList.size() / pageSize;
                    }
                }
                // Here refresh advances nearbyOffset by one page and load-more resets it to 0.
                updateNearbyOffset(false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                updateNearbyOffset(true);
            }
        });

        hotAdapter.setOnItemClickListener(new TalentHotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatUserSkillModelDomain data, int position) {
                // The ids are turned into strings with + "" before they are put into the Intent
                // extras.
                Intent intent = new Intent(context, YYSSkillActivity.class);
                intent.putExtra("ssId", data.getSsId() + "");
                intent.putExtra("skillId", data.getSkillId() + "");
                intent.putExtra("mSkillTypeId", data.getSkillTypeId() + "");
                startActivity(intent);
            }

            @Override
            public void onRedEnvelopesClick(ChatUserSkillModelDomain data, int position) {
                // Opens the web view at the red packet URL with a fixed title; this goes through
                // context.startActivity, unlike the item tap.
                Intent intent = new Intent(context, YYSWebViewActivity.class);
                intent.putExtra("weburltag", ResourceUrls.redPacketUrl);
                intent.putExtra("webtitletag", "点单红包说明");
                context.startActivity(intent);
            }
        });

        // The new-list adapter uses different listener interface names, but the handlers do the
        // same as the hot ones.
        newAdapter.setOnItemClickListener(new TalentNewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ChatUserSkillModelDomain data, int position) {
                Intent intent = new Intent(context, YYSSkillActivity.class);
                intent.putExtra("ssId", data.getSsId() + "");
                intent.putExtra("skillId", data.getSkillId() + "");
                intent.putExtra("mSkillTypeId", data.getSkillTypeId() + "");
                startActivity(intent);
            }

            @Override
            public void onEnvelopeClick(ChatUserSkillModelDomain data, int position) {
                Intent intent = new Intent(context, YYSWebViewActivity.class);
                intent.putExtra("weburltag", ResourceUrls.redPacketUrl);
                intent.putExtra("webtitletag", "点单红包说明");
                context.startActivity(intent);
            }
        });

        // The nearby handlers are the same as the hot-list handlers above.
        nearbyAdapter.setOnItemClickListener(new TalentNearbyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatUserSkillModelDomain data, int position) {
                Intent intent = new Intent(context, YYSSkillActivity.class);
                intent.putExtra("ssId", data.getSsId() + "");
                intent.putExtra("skillId", data.getSkillId() + "");
                intent.putExtra("mSkillTypeId", data.getSkillTypeId() + "");
                startActivity(intent);
            }

            @Override
            public void onRedEnvelopesClick(ChatUserSkillModelDomain data, int position) {
                Intent intent = new Intent(context, YYSWebViewActivity.class);
                intent.putExtra("weburltag", ResourceUrls.redPacketUrl);
                intent.putExtra("webtitletag", "点单红包说明");
                context.startActivity(intent);
            }
        });

        hotAdapter.setOnItemVoiceClickListener(new TalentHotAdapter.OnItemVoiceClickListener() {
            @Override
            public void onVoiceClick(ChatUserSkillModelDomain data, int position, ImageView voicePlay) {

            }
        });

        newAdapter.setOnItemVoiceClickListener(new TalentNewAdapter.VoiceClickListener() {
            @Override
            public void onVoiceClick(ChatUserSkillModelDomain data, int position, ImageView voicePlay) {

            }
        });
    }

    /**
     * Works like loadNewTalents, but uses hotOffset, hotList and the type argument 1.
     */
    private void loadHotTalents(boolean isRefresh) {
        if (isRefresh) {
            hotOffset = 0;
        } else {
            hotOffset += pageSize;
        }

        SkillApi.getInstance().fetchSkillsByFilter(skillTypeId, sexFilter, 1, hotOffset, pageSize, new DataCallback<List<ChatUserSkillModelDomain>>() {
            @Override
            public void onSuccess(List<ChatUserSkillModelDomain> data) {
                // Null data keeps the current list; a refresh clears it before the page is added,
                // while a load-more appends.
                if (data != null && data.size() >= 0) {
                    if (isRefresh) {
                        hotList.clear();
                    }
                    hotList.addAll(data);
                }

                // Runs on every success, so the view reflects the list even when nothing was
                // added.
                hotAdapter.notifyDataSetChanged();

                if (hotList.size() > 0) {
                    hotEmptyView.setVisibility(View.GONE);
                } else {
                    hotEmptyView.setVisibility(View.VISIBLE);
                }
                // Ends whichever animation is active, so the refresh layout can start another
                // gesture.
                if (hotRefreshLayout.isLoadingMore()) {
                    hotRefreshLayout.finishLoadmore();
                } else {
                    hotRefreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(Exception e) {
                // Shows the empty view on any error, even if earlier pages are still in hotList.
                hotEmptyView.setVisibility(View.VISIBLE);

                if (hotRefreshLayout.isLoadingMore()) {
                    hotRefreshLayout.finishLoadmore();
                } else {
                    hotRefreshLayout.finishRefreshing();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        }
    }

    private class TabPagerAdapter extends PagerAdapter {
        /**
         * Page views in tab order; instantiateItem and destroyItem index into this list by
         * position.
         */
        public List<View> views;
        /**
         * The tab titles come from this string array, and getCount returns its length.
         */
        private String[] titles = MyUtils.getStringArray2(R.array.tab_names4_nearby);

        public TabPagerAdapter(List<View> views){
            this.views = views;
            // Done in the constructor, so these run once when initViews creates the adapter.
            dot3Layout.setVisibility(View.VISIBLE);
            PermissionUtils.checkLocationAndStoragePermissions(YYSTalentClassListActivity.this);
        }

        // 每个页面的Title
        @Override
        public CharSequence getPageTitle(int position) {
            // position runs from 0 to titles.length - 1, as bounded by getCount.
            return titles[position];
        }

        // 返回页面的个数
        @Override
        public int getCount() {
            return titles.length;
        }

        // 判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key, so a plain reference
            // comparison is enough.
            return arg0 == arg1;
        }

        // 初始化一个页面，container为ViewPager，位置为position
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is added to the ViewPager and also returned as the key object for that
            // position.
            container.addView(views.get(position));
            return views.get(position);
        }

        // 销毁一个页面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view at this position, which is the same view instantiateItem added.
            container.removeView(views.get(position));
        }
    }
}
