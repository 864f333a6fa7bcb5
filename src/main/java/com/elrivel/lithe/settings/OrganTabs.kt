package com.elrivel.lithe.settings

import androidx.fragment.app.Fragment
import com.dravitro.tool.flower.FlowerLanguageFragment
import com.dravitro.tool.food.FoodCalendarFragment
import com.dravitro.tool.home.HomeStepFragment
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.R

/** Tool mode's first tab: today's steps. A tab is its page, its title and its icon. */
object FirstTab {
    fun createTab(): Triple<Fragment, String, Int> = Triple(
        HomeStepFragment.newInstance(),
        SuperPowerApplication.getInstance().getString(R.string.lib_home_organ_tab_tool),
        R.drawable.lib_home_step_ic_organ_home
    )
}

/** Tool mode's second tab: the food diary. */
object SecondTab {
    fun createTab(): Triple<Fragment, String, Int> = Triple(
        FoodCalendarFragment.newInstance(),
        SuperPowerApplication.getInstance().getString(R.string.lib_food_organ_tab_tool),
        R.drawable.lib_food_lib_food_ic_organ_food
    )
}

/** Tool mode's third tab: the meanings of flowers. */
object ThirdTab {
    fun createTab(): Triple<Fragment, String, Int> = Triple(
        FlowerLanguageFragment.newInstance(),
        SuperPowerApplication.getInstance().getString(R.string.lib_flower_organ_tab_tool),
        R.drawable.lib_flower_ic_organ_tab
    )
}
