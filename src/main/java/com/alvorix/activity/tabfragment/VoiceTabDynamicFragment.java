/*
 * Keeps a tab strip and a pager in step: tapping a tab turns the pager to the same index, and
 * turning a page marks and scrolls to the matching tab. The tabs and fragments lists are cleared
 * together and only ever grown together, in addTab and in the skill-type callback, so tab i always
 * titles page i. Three fixed pages are added first and shown by showTabs. loadSkillTypes then
 * appends one page per fetched skill type and calls showTabs again to refresh both adapters.
 */
package com.alvorix.activity.tabfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.adapter.CommonFragmentAdapter;
import com.alvorix.adapter.DynamicTabAdapter;
import com.alvorix.domain.UserSkillTypeDomain;

import api.SkillApi;

import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The dynamics page of the second main tab: a tab strip over a pager. The first tabs are the
 * follow feed, the dynamics square and videos; one tab per skill type follows, each showing the
 * works of that type.
 */
public class VoiceTabDynamicFragment extends BaseFragment {

    private RecyclerView tabRecyclerView;
    private ViewPager viewPager;
    private DynamicTabAdapter tabAdapter;
    private CommonFragmentAdapter pagerAdapter;
    /**
     * Same order and length as fragments: the entry at index i names page i.
     */
    private final List<UserSkillTypeDomain> tabs = new ArrayList<>();
    private final List<BaseFragment> fragments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voice_tab_dynamic, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabRecyclerView = findChildView(view, R.id.tab_list);
        viewPager = findChildView(view, R.id.view_pager);

        tabAdapter = new DynamicTabAdapter(activity);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tabRecyclerView.setAdapter(tabAdapter);
        // The clicked position is used directly as a page index, which holds because tabs and
        // pages share one order.
        tabAdapter.setOnItemClickListener(new DynamicTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                viewPager.setCurrentItem(pos);
            }
        });

        // Clearing first matters if onViewCreated runs again on the same instance with a new view;
        // the final lists survive that, and without the clear the fixed tabs would be added a
        // second time.
        tabs.clear();
        fragments.clear();
        pagerAdapter = new CommonFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.setSelectedIndex(position);
                tabRecyclerView.smoothScrollToPosition(position);
            }
        });

        addTab(getString(R.string.follow), new FollowDynamicFragment());
        addTab(getString(R.string.main_tab_name_square), NewestDynamicFragment.newInstance(2, 0));
        // The video page uses the same builder as the fetched skill types, with id 0.
        addTab(getString(R.string.video), newDynamicFragment(0, getString(R.string.video)));
        showTabs();
        loadSkillTypes();
    }

    /**
     * The type travels in the fragment's arguments bundle under the keys skillTypeId and
     * skillTypeName, so the framework restores it if it recreates the fragment.
     */
    private static DynamicFragment newDynamicFragment(int skillTypeId, String skillTypeName) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("skillTypeId", skillTypeId);
        bundle.putString("skillTypeName", skillTypeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A fixed tab is a bare UserSkillTypeDomain with only its name set, so it carries no skill
     * type id of its own.
     */
    private void addTab(String name, BaseFragment fragment) {
        UserSkillTypeDomain tab = new UserSkillTypeDomain();
        tab.setSkillTypeName(name);
        tabs.add(tab);
        fragments.add(fragment);
    }

    /**
     * Re-marking the pager's current page keeps the highlight right after the tab list grows. The
     * offscreen limit equals the page count, so every built page is kept alive; with 3 fixed pages
     * and 4 skill types the limit is 7.
     */
    private void showTabs() {
        tabAdapter.setTabList(tabs);
        tabAdapter.setSelectedIndex(viewPager.getCurrentItem());
        pagerAdapter.notifyDataSetChanged();
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Appends one tab per skill type. A failed request keeps the fixed tabs.
     */
    private void loadSkillTypes() {
        SkillApi.getInstance().fetchSkillTypes(1, new DataCallback<List<UserSkillTypeDomain>>() {
            @Override
            public void onSuccess(List<UserSkillTypeDomain> data) {
                // A response that arrives after the fragment is detached is dropped. A null or
                // empty list leaves only the three fixed tabs.
                if (data == null || data.isEmpty() || !isAdded()) {
                    return;
                }
                // Types are appended in the order received, so the first one becomes page index 3,
                // after the three fixed pages.
                for (UserSkillTypeDomain type : data) {
                    tabs.add(type);
                    fragments.add(newDynamicFragment(type.getSkillTypeId(), type.getSkillTypeName()));
                }
                showTabs();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
}
