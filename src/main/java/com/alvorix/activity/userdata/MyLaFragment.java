/*
 * Lets the user pick up to 20 of their own tags and save them. loadTagList turns the full tag list
 * into one LabelDFragment page per tag, shown in a ViewPager whose tabs take their titles from
 * that list. loadUserTags fills the parallel lists selectedTags and selectedTagIds with the tags
 * already saved, shown as wrapping chips. addTag and onLabelRemove change those lists, then
 * refresh the current page and the chips. saveSelectedTags sends the ids, posts a MessageEvent,
 * and then asks the hosting UserLabelActivity either to finish or to navigate on and finish; the
 * fragment must live in that activity because it casts getActivity() to it.
 */
package com.alvorix.activity.userdata;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.UserLabelSelectedAdapter;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.domain.SSUserTagConfigModel;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.ToastUtil;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens for chip removal from the selected-tags adapter, for view clicks, and for back-key exit
 * requests forwarded by UserLabelActivity.
 */
public class MyLaFragment extends Fragment implements UserLabelSelectedAdapter.OnLabelRemoveListener, View.OnClickListener, UserLabelActivity.OnBackListener {


    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * The page that refreshData is called on after a change. It is set to the first page when
     * pages are built and then follows onPageSelected, so other pages are not refreshed here.
     */
    private LabelDFragment currentFragment;
    /**
     * selectedTags and selectedTagIds are kept in step: index i of each refers to the same tag,
     * because onLabelRemove removes by the same position from both.
     */
    public List<SSTagDetailInfoModel> selectedTags = new ArrayList<>();
    public List<Long> selectedTagIds = new ArrayList<>();
    /**
     * One page per entry of tagList, in the same order; the Adapter holds this same list instance,
     * so positions match across both.
     */
    private List<LabelDFragment> fragments = new ArrayList<>();
    private List<SSTagDetailInfoModel> tagList = new ArrayList<>();
    private TextView topTips;
    private RecyclerView recyclerView;
    private UserLabelSelectedAdapter selectedAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_label, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.tab_layout);
        // The in-page next button is hidden; saving is started from the host activity's button,
        // which calls saveSelectedTags.
        view.findViewById(R.id.tv_next).setVisibility(View.GONE);
        topTips = view.findViewById(R.id.top_tips);
        // Relies on the arguments Bundle that newInstance sets; "type" only picks the hint text
        // shown at the top.
        if (getArguments().getBoolean("type")) {
            topTips.setText(getResources().getString(R.string.Showing_your_friends));
        } else {
            topTips.setText(getResources().getString(R.string.Adding_features));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            public void onTabReselected(TabLayout.Tab tab) {
            }

            // The selected tab gets an inflated custom view with the same text in bold and the
            // text colour; onTabUnselected clears it so that tab falls back to its default look.
            public void onTabSelected(TabLayout.Tab tab) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(
                        getContext()).inflate(R.layout.my_label_item_tab_layout, null);
                TextView tabItemTextview = (TextView) linearLayout.findViewById(R.id.tab_item_textview);
                tabItemTextview.setTextColor(getResources().getColor(R.color.textcolor));
                tabItemTextview.setText(tab.getText());
                tabItemTextview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab.setCustomView(linearLayout);
            }

            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }
        });
        viewPager = view.findViewById(R.id.view_pager);
        // Tabs are rebuilt from the adapter's page titles once loadTagList sets the adapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // fragments is the same list the Adapter serves, so the page position maps
                // directly to its LabelDFragment.
                currentFragment = fragments.get(position);
            }
        });

        // Row direction with wrapping lets the selected-tag chips flow onto as many lines as
        // needed.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView = view.findViewById(R.id.recycler_view_selected);
        recyclerView.setLayoutManager(layoutManager);
        selectedAdapter = new UserLabelSelectedAdapter();
        selectedAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(selectedAdapter);

        ((UserLabelActivity) getActivity()).setBackListener(this);

        // The two requests run independently: one builds the pages, the other fills the selected
        // chips, so the order of their responses does not matter.
        loadTagList();
        loadUserTags();
    }

    /**
     * Errors are ignored, and a null or empty result leaves any earlier pages in place. A
     * non-empty result rebuilds the lists and picks the first page as currentFragment, so
     * refreshData has a target before any swipe happens.
     */
    private void loadTagList() {
        SocialApiImpl.getInstance().fetchTagDetails(new DataCallback<List<SSTagDetailInfoModel>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<SSTagDetailInfoModel> models) {
                if (models != null && models.size() > 0) {
                    tagList.clear();
                    tagList.addAll(models);
                    fragments.clear();
                    currentFragment = null;
                    for (SSTagDetailInfoModel tag :
                            tagList) {
                        LabelDFragment labelDFragment = new LabelDFragment(MyLaFragment.this, tag);
                        if (currentFragment == null) {
                            currentFragment = labelDFragment;
                        }
                        fragments.add(labelDFragment);
                    }
                    // The response can arrive after the fragment has left its activity; in that
                    // case no adapter is set.
                    if (getActivity() != null) {
                        Adapter adapter = new Adapter(getChildFragmentManager(), fragments);
                        // Keeping as many offscreen pages as there are tags keeps every page
                        // alive. For example, with 6 tags the limit is 6, so no page is destroyed
                        // while swiping.
                        viewPager.setOffscreenPageLimit(models.size());
                        viewPager.setAdapter(adapter);
                    }
                }
            }
        });
    }

    /**
     * Adds the saved character tags to the selection lists without clearing them first. It needs a
     * current user from Sheng, and a failure shows a toast.
     */
    private void loadUserTags() {
        SocialApiImpl.getInstance().fetchUserTagConfig(Sheng.getInstance().getCurrentUser().getSsId(),
                new DataCallback<SSUserTagConfigModel>() {
                    @Override
                    public void onError(Exception e) {
                        ToastUtil.showUnique(getResources().getString(R.string.Failed_tab));
                    }

                    @Override
                    public void onSuccess(SSUserTagConfigModel tagConfigModel) {
                        if (tagConfigModel.getCharacterTagList() != null && tagConfigModel.getCharacterTagList().size() > 0) {
                            selectedTags.addAll(tagConfigModel.getCharacterTagList());
                            for (SSTagDetailInfoModel tagInfoModel : tagConfigModel.getCharacterTagList()) {
                                selectedTagIds.add(tagInfoModel.getTagId());
                            }
                            selectedAdapter.replaceTags(selectedTags);
                        }
                    }
                });
    }

    /**
     * List<Long>.remove(int) removes by index here, not by value, which keeps both lists aligned.
     * An out-of-range position throws, is caught and printed, and the chips are left as they were.
     */
    @Override
    public void onLabelRemove(int position) {
        try {
            selectedTags.remove(position);
            selectedTagIds.remove(position);
            if (currentFragment != null) {
                currentFragment.refreshData();
            }
            selectedAdapter.replaceTags(selectedTags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            //保存
            saveSelectedTags(false);
        }
    }

    /**
     * Any failure, such as a missing or different host activity, is printed and ignored, so the
     * screen stays open.
     */
    private void goBackToHost() {
        try {
            ((UserLabelActivity) getActivity()).finishFromFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishWithNavigation() {
        try {
            ((UserLabelActivity) getActivity()).navigateAndFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the host on the back key. Confirming closes the screen without saving, and
     * cancelling does nothing.
     */
    @Override
    public void onExitRequested() {
        DialogUtils.showUserLabDialog(getContext(), getResources().getString(R.string.exit_will_do_you_exit), getResources().getString(R.string.Cancel),
                getResources().getString(R.string.Ensure), new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        goBackToHost();
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
    }

    /**
     * Page titles come from the outer tagList at the same index as the page, so tagList and
     * fragments must have the same length and order; loadTagList builds them together.
     */
    public class Adapter extends FragmentPagerAdapter {

        private List<LabelDFragment> fragments;

        public Adapter(FragmentManager fm, List<LabelDFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tagList.get(position).getTagName();
        }

        @Override
        public LabelDFragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Tags whose id is already selected are ignored. At most 20 are kept: with 19 selected a new
     * tag is added, but at 20 the next one only shows a toast.
     */
    public void addTag(SSTagDetailInfoModel tag) {
        if (!selectedTagIds.contains(tag.getTagId())) {
            if (selectedTags.size() < 20) {
                selectedTags.add(tag);
                selectedTagIds.add(tag.getTagId());
                if (currentFragment != null) {
                    currentFragment.refreshData();
                }
                selectedAdapter.replaceTags(selectedTags);
            } else {
                ToastUtil.showUnique(getResources().getString(R.string.Up_to_20));
            }
        }
    }

    /**
     * Joins the ids in selection order with commas; for example, ids 5, 12 and 40 give "5,12,40".
     * An empty selection shows a toast and sends nothing. With skipWantLabel true the host opens
     * the next screen before finishing; with false it only finishes.
     */
    public void saveSelectedTags(boolean skipWantLabel) {
        if (selectedTags.size() > 0) {
            String tagIdsStr = "";
            for (SSTagDetailInfoModel tag :
                    selectedTags) {
                // An empty string means no id has been written yet, so the first id goes in
                // without a leading comma.
                if (TextUtils.isEmpty(tagIdsStr)) {
                    tagIdsStr = tag.getTagId() + "";
                } else {
                    tagIdsStr += "," + tag.getTagId();
                }
            }
            SocialApiImpl.getInstance().fetchUserStatus("1", tagIdsStr, new DataCallback<Integer>() {
                @Override
                public void onError(Exception e) {
                    ToastUtil.showUnique(getResources().getString(R.string.Save_failed));
                }

                @Override
                public void onSuccess(Integer response) {

                    // The event is posted before the host is closed, so subscribers get it
                    // whatever the navigation does.
                    MessageEvent messageEvent = new MessageEvent(10002);
                    EventBus.getDefault().post(messageEvent);
                    if (skipWantLabel) {
                        finishWithNavigation();
                    } else {
                        goBackToHost();
                    }
                }
            });
        } else {
            ToastUtil.showUnique(getResources().getString(R.string.You_haven_label_yet));
        }
    }

    /**
     * The flag is stored as "type" and read in onViewCreated to choose the top hint.
     */
    public static MyLaFragment newInstance(boolean type) {
        MyLaFragment fragment = new MyLaFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }
}
