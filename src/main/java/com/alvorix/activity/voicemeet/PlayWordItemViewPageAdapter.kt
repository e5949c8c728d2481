/*
 * Serves a fixed list of fragments to a pager, one page per entry; the list is never changed here,
 * so the page count stays as set at construction.
 */
package com.alvorix.activity.voicemeet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PlayWordItemViewPageAdapter (fm:FragmentManager,private val fragments:List<Fragment>) : FragmentStatePagerAdapter(fm){

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
