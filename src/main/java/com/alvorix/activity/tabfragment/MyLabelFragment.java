/*
 * Lets the user pick up to 20 tags from tabbed groups and submit them. loadTags fetches tag
 * details and builds one LabelDetailsFragment per tag inside a ViewPager linked to the TabLayout.
 * Those pages call addTag, and chips in the selected RecyclerView call back onLabelRemove.
 * selectedTags and selectedTagIds are kept as parallel lists, and each change refreshes the
 * visible page and the chip adapter and toggles the activity's skip control. Tapping the next view
 * joins the ids, sends them through SocialApiImpl, and on success asks the host activity to move
 * on.
 */
package com.alvorix.activity.tabfragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.alvorix.activity.UserSelectLabelActivity;
import com.alvorix.adapter.UserLabelSelectedAdapter;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

public class MyLabelFragment extends Fragment implements UserLabelSelectedAdapter.OnLabelRemoveListener, View.OnClickListener {
    /**
     * Each index here matches the same index in selectedTagIds; addTag and onLabelRemove change
     * both lists together to keep them aligned.
     */
    public List<SSTagDetailInfoModel> selectedTags = new ArrayList<>();
    public List<Long> selectedTagIds = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RecyclerView selectedRecyclerView;
    /**
     * The page whose adapter is refreshed after a selection change; loadTags points it at the
     * first page, then onPageSelected follows the visible page.
     */
    private LabelDetailsFragment currentFragment;
    private List<SSTagDetailInfoModel> tagList = new ArrayList<>();
    private List<LabelDetailsFragment> fragments = new ArrayList<>();
    private UserLabelSelectedAdapter selectedAdapter;
    private boolean isLoaded = false;

    /**
     * Titles come from tagList at the same position as the fragment, so this relies on loadTags
     * building exactly one fragment per tag, in tagList order.
     */
    public class Adapter extends FragmentPagerAdapter {

        private List<LabelDetailsFragment> fragmentList = new ArrayList<>();

        public Adapter(FragmentManager fm, List<LabelDetailsFragment> data) {
            super(fm);
            this.fragmentList = data;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            SSTagDetailInfoModel info = tagList.get(position);
            return info.getTagName();
        }

        @Override
        public LabelDetailsFragment getItem(int position) {
            return fragmentList.get(position);
        }

    }

    /**
     * Attaches an empty arguments bundle; nothing in this class reads arguments.
     */
    public static MyLabelFragment newInstance() {
        MyLabelFragment fragment = new MyLabelFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A host that is not UserSelectLabelActivity throws ClassCastException, and a detached
     * fragment gives a null activity and a NullPointerException; both are caught and only printed,
     * so nothing moves on.
     */
    private void finishSelection () {
        try {
            UserSelectLabelActivity activity = (UserSelectLabelActivity) getActivity();
            activity.showWantToFind();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveSelectedTags() {
        if (selectedTags.size() > 0) {
            // comma-separated list of the selected tag ids
            String idsString = "";
            // The empty check decides whether a separator is needed, so tags with ids 3, 8 and 12
            // give "3,8,12".
            for (SSTagDetailInfoModel model : selectedTags) {
                if (TextUtils.isEmpty(idsString)) {
                    idsString = "" + model.getTagId();
                } else {
                    idsString = idsString + "," + model.getTagId();
                }
            }

            // Only a successful response leaves this step; an error shows a save-failed toast and
            // keeps the current selection.
            SocialApiImpl.getInstance().fetchUserStatus("1", idsString, new DataCallback<Integer>() {

                @Override
                public void onError(Exception e) {
                    Toast.makeText(getContext(), getString(R.string.SaveFailed), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Integer profile) {
                    finishSelection();
                }
            });
        }else {
            // With nothing selected, no request is sent and only a toast is shown.
            Toast.makeText(getContext(), "请选择特征标签", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadTags() {
        SocialApiImpl.getInstance().fetchTagDetails(new DataCallback<List<SSTagDetailInfoModel>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<SSTagDetailInfoModel> tags) {
                // A null or empty response leaves any existing tabs and pages untouched.
                if(tags!=null&&tags.size()>0){
                    tagList.clear();
                    tagList.addAll(tags);
                    fragments.clear();
                    // Cleared so the loop below points it at the first new page, which matches the
                    // ViewPager's starting position.
                    currentFragment = null;

                    for(SSTagDetailInfoModel detailInfoModel:tagList){
                        LabelDetailsFragment labelDetailsFragment=LabelDetailsFragment.newInstance(MyLabelFragment.this,detailInfoModel);
                        if(currentFragment==null){
                            currentFragment=labelDetailsFragment;
                        }
                        fragments.add(labelDetailsFragment);
                    }

                    // The adapter is attached only while the fragment has a host activity. It uses
                    // the child fragment manager because the pages are nested in this fragment.
                    if(getActivity()!=null&&getActivity().getSupportFragmentManager()!=null){
                        Adapter adapter = new Adapter(getChildFragmentManager(), fragments);
                        // A limit equal to the page count keeps every page alive, so page state
                        // survives swiping between tabs.
                        viewPager.setOffscreenPageLimit(tags.size());
                        viewPager.setAdapter(adapter);
                    }
                }
            }
        });
    }

    @Override
    public void onLabelRemove(int position) {
        // position is the chip index, and the remove(int) overload removes by index on both lists,
        // including the List<Long>, so they stay aligned.
        selectedTags.remove(position);
        selectedTagIds.remove(position);

        if (currentFragment != null) {
            currentFragment.refreshAdapter();
        }

        selectedAdapter.replaceTags(selectedTags);

        // An empty selection shows the activity's skip control again; addTag hides it.
        if (selectedTagIds.size() <= 0) {
            if (getActivity() instanceof UserSelectLabelActivity) {
                UserSelectLabelActivity activity = (UserSelectLabelActivity) getActivity();
                activity.setSkipVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Called by the tag pages. The skip control is hidden before the duplicate check, so re-adding
     * an existing tag still hides it.
     */
    public void addTag(SSTagDetailInfoModel tag) {
        if (getActivity() instanceof UserSelectLabelActivity) {
            UserSelectLabelActivity activity = (UserSelectLabelActivity) getActivity();
            activity.setSkipVisibility(View.GONE);
        }

        // Duplicate ids are ignored; the id is boxed and compared with equals against the stored
        // Long values.
        if (selectedTagIds.contains(tag.getTagId())) {
            return;
        }else {
            // Caps the selection at 20, so a 21st tag is refused with a toast and both lists stay
            // unchanged.
            if (selectedTags.size() < 20) {
                selectedTags.add(tag);
                selectedTagIds.add(tag.getTagId());

                if (currentFragment != null) {
                    currentFragment.refreshAdapter();
                }

                selectedAdapter.replaceTags(selectedTags);
            }else {
                Toast.makeText(getContext(), "最多只能添加20个标签哦", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the next view is wired to this listener, in onViewCreated.
        if (v.getId() == R.id.tv_next) {
            saveSelectedTags();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_my_label_register, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout =  view.findViewById(R.id.tab_layout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets an inflated custom view with bold, colored text copied
                // from the tab title. Unselecting clears the custom view, so the tab falls back to
                // its default look.
                LinearLayout relativeLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.my_label_item_tab_layout, null);
                TextView tabTextView =  relativeLayout.findViewById(R.id.tab_item_textview);
                tabTextView.setTextColor(getResources().getColor(R.color.textcolor));
                tabTextView.setText(tab.getText());
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //字体样式变化
                tab.setCustomView(relativeLayout);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager = view.findViewById(R.id.view_pager);
        // Tab titles come from the adapter's getPageTitle once loadTags sets the adapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentFragment on the visible page, so selection changes refresh that
                // page's list.
                currentFragment = fragments.get(position);
            }
        });

        // Row direction with wrapping lays out the selected chips left to right, spilling onto new
        // lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);

        selectedRecyclerView = view.findViewById(R.id.recycler_view_selected);
        selectedRecyclerView.setLayoutManager(layoutManager);
        selectedAdapter = new UserLabelSelectedAdapter();
        selectedAdapter.setOnItemClickListener(this);
        selectedRecyclerView.setAdapter(selectedAdapter);

        // Runs after viewPager is found, because the success callback sets its adapter.
        loadTags();

        view.findViewById(R.id.tv_next).setOnClickListener(this);
    }
}
