/*
 * Pages over a fixed fragment list supplied by the caller, returning the instance at each index
 * and taking the count from the list size.
 */
package com.alvorix.activity.tabfragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MainTabHomeFragmentStatePagerAdapter(
    fm: FragmentManager,
    private val mFmList: List<Fragment>
) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return mFmList[position]
    }

    override fun getCount(): Int {
        return mFmList.size
    }


}
