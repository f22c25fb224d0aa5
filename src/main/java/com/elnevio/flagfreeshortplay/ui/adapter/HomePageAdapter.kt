/*
 * Serves a fixed list of fragments to a ViewPager. The page count is the size of the list, and
 * each page is the fragment at that index.
 */
package com.elnevio.flagfreeshortplay.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomePageAdapter(fragmentManager: FragmentManager, private val fragmentList: List<Fragment>) :
    FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
}
