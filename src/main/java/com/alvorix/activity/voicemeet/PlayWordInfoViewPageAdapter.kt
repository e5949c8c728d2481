/*
 * Backs a pager with a caller-owned list of PlayWorksInfoFragment pages, one per entry, and swaps
 * the whole set when new data arrives.
 */
package com.alvorix.activity.voicemeet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.alvorix.activity.voicebalderdash.PlayWorksInfoFragment

class PlayWordInfoViewPageAdapter (fm: FragmentManager, private val fragments: MutableList<PlayWorksInfoFragment>) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }


    //返回POSITION_NONE，刷新时重建所有页面
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /**
     * Clears and refills the constructor's list in place, so the caller's list changes too.
     */
    fun setFragments(list: List<PlayWorksInfoFragment>) {
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }
}
