/*
 * Bottom dialog fragment that pages through one ShellFragment for each entry of a string array,
 * with tabs and four position dots. onCreateView reads the crId argument, then initTabs builds the
 * pages so each one gets that id and its own index as type. onStart makes the window transparent,
 * full width, 540dp tall and anchored to the bottom. The page listener shows exactly one dot for
 * positions 0 to 3, and the adapter serves pages and titles from the same list and array.
 */
package com.alvorix.activity.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvorix.R;
import com.alvorix.adapter.EasyRecyclerAdapter.OnItemLongClickListener;
import com.alvorix.activity.tabfragment.ShellFragment;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.BlurLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveShellListDialog extends DialogFragment implements OnItemLongClickListener, View.OnClickListener {
    private BlurLayout blurLayout;
    /**
     * Determines both how many ShellFragment pages exist and their tab titles.
     */
    private String[] tabNames;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ImageView dotImage1;
    private ImageView dotImage2;
    private ImageView dotImage3;
    private ImageView dotImage4;
    private ShellPagerAdapter pagerAdapter;
    /**
     * Passed to every page; it is 0 when the dialog had no arguments.
     */
    private long contributionId;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_tran);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_shell_list_dialog, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read before initTabs so the pages receive the id; Bundle.getLong gives 0 if the key
            // is missing.
            contributionId = bundle.getLong("crId");
        }

        initTabs(view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is used in onStart, once the dialog and its window exist.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The sheet is 540dp tall, converted to pixels, and full width.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 540f));
        window.setGravity(Gravity.BOTTOM);
    }


    private void initTabs(View view) {
        // Uses a different array from the contribution dialog, so the tab count follows this
        // array.
        tabNames = MyUtils.getStringArray2(R.array.tab_names9);

        viewPager = view.findViewById(R.id.vp_contribution);
        blurLayout = view.findViewById(R.id.blur_gift);
        blurLayout.setActivity(getActivity());
        // Prevents duplicate pages if the view is created again for the same fragment.
        fragments.clear();
        for (int i = 0; i < tabNames.length; i++) {
            Fragment fragment = new ShellFragment();
            Bundle bundle = new Bundle();
            // Index as type: the fourth tab gets type 3.
            bundle.putInt("type", i);
            bundle.putLong("crId", contributionId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        tabLayout = view.findViewById(R.id.tabLayout);
        dotImage1 = view.findViewById(R.id.iv_dian1);
        dotImage2 = view.findViewById(R.id.iv_dian2);
        dotImage3 = view.findViewById(R.id.iv_dian3);
        dotImage4 = view.findViewById(R.id.iv_dian4);
        // Pages live in the child fragment manager, tied to this dialog fragment's lifecycle.
        pagerAdapter = new ShellPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Tab labels come from getPageTitle below.
        tabLayout.setupWithViewPager(viewPager);
        // With four tabs the limit is 3, so no page is dropped while swiping.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Each handled position shows one dot and hides the other three; positions above 3
            // change nothing.
            if (position == 0) {
                dotImage1.setVisibility(View.VISIBLE);
                dotImage2.setVisibility(View.INVISIBLE);
                dotImage3.setVisibility(View.INVISIBLE);
                dotImage4.setVisibility(View.INVISIBLE);
            } else if (position == 1) {
                dotImage1.setVisibility(View.INVISIBLE);
                dotImage2.setVisibility(View.VISIBLE);
                dotImage3.setVisibility(View.INVISIBLE);
                dotImage4.setVisibility(View.INVISIBLE);
            } else if (position == 2) {
                dotImage1.setVisibility(View.INVISIBLE);
                dotImage2.setVisibility(View.INVISIBLE);
                dotImage4.setVisibility(View.INVISIBLE);
                dotImage3.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                dotImage1.setVisibility(View.INVISIBLE);
                dotImage2.setVisibility(View.INVISIBLE);
                dotImage3.setVisibility(View.INVISIBLE);
                dotImage4.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * 监听器
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * ViewPager适配器
     */
    class ShellPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ShellPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Leaves the default FragmentPagerAdapter handling, which detaches the page's fragment
            // rather than removing it.
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed by page position; pages were built one per entry, so every position has a
            // title.
            return tabNames[position];
        }

    }

}
