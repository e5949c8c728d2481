/*
 * Pages through a list of BaseFragment instances with FragmentStatePagerAdapter, returning the
 * stored fragment for each index. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged makes the pager drop and recreate its current pages instead of keeping
 * them.
 */
package com.alvorix.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alvorix.activity.tabfragment.BaseFragment;

import java.util.List;

public class CommonFragmentAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> fragments;

    public CommonFragmentAdapter(FragmentManager fragmentManager, List<BaseFragment> fragmentList) {
        super(fragmentManager);
        this.fragments = fragmentList;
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
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
