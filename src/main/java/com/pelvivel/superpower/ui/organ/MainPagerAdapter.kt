/*
 * Gives ViewPager2 a fixed list of fragments built by the caller, one page per fragment, in list
 * order.
 */
package com.pelvivel.superpower.ui.organ

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(fragmentArray: List<Fragment>, activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = fragmentArray

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the existing instance rather than a new one; position runs from 0 to
        // getItemCount() - 1.
        return fragments[position]
    }
}
