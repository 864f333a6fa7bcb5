/*
 * Backs a ViewPager2 with four fragment pages, which FragmentStateAdapter creates on demand
 * through the given FragmentManager and Lifecycle. Each position maps to a fresh fragment from
 * that class's newInstance factory.
 */
package com.pelvivel.superpower.ui.adapter.page

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelvivel.superpower.ui.main.fragment.HomeFragment
import com.pelvivel.superpower.ui.main.fragment.SharkFragment
import com.pelvivel.superpower.ui.main.fragment.UserCenterFragment
import com.pelvivel.superpower.ui.question.ui.GameQuestionFragment

/**
 * 描述：主页tab页面
 */
@SuppressLint("WrongConstant")
class MainPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This count fixes the positions to 0 through 3, so adding a page means raising it and adding
     * a case below.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        // Position 0, and any position outside 1 to 3, falls through to else and gets
        // HomeFragment.
        return when (position) {
            1 -> GameQuestionFragment.newInstance()
            2 -> SharkFragment.newInstance()
            3 -> UserCenterFragment.newInstance()
            else -> HomeFragment.newInstance()
        }
    }

}
