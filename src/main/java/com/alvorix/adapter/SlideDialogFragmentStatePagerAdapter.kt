/*
 * Serves a fixed list of PhotoShowFragment pages to a ViewPager: getItem returns the list's own
 * instance at each position, and getCount returns the list's size.
 */
package com.alvorix.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alvorix.activity.tabfragment.PhotoShowFragment

class SlideDialogFragmentStatePagerAdapter(fm: FragmentManager, mFmList: List<PhotoShowFragment>) : FragmentStatePagerAdapter(fm) {

    private val fragments: List<PhotoShowFragment>

    init {
        this.fragments = mFmList
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
