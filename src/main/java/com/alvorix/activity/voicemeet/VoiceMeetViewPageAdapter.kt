/*
 * Feeds a pager from a caller-owned, append-only list of VoiceMeetFragment pages.
 */
package com.alvorix.activity.voicemeet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class VoiceMeetViewPageAdapter(fm:FragmentManager,private val fragments: MutableList<VoiceMeetFragment>) : FragmentStatePagerAdapter(fm){

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Appends to the shared list; with the default getItemPosition, existing pages stay put and
     * new ones land at the end.
     */
    fun addFragments(list: List<VoiceMeetFragment>){
        fragments.addAll(list)
        notifyDataSetChanged()
    }
}
