/*
 * Hosts four tab pages in a ViewPager2 with swiping turned off, paired with a bottom navigation
 * menu. tabItems holds a fragment, title and icon for each tab. setupTabs passes the fragments to
 * MainPagerAdapter and adds one menu item per tab, using the tab's index as the item id, so a menu
 * id and a page position are the same number. Tapping a menu item moves the pager, and a page
 * change checks the matching menu item. The page callback is removed in onDestroy.
 */
package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganMainTabBinding
import com.elrivel.lithe.settings.FirstTab
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.SecondTab
import com.elrivel.lithe.settings.ThirdTab
import com.elrivel.lithe.settings.StatusBarHelper
/**
 * 包含底部tab的activity
 */
@BindStatusBar
class OrganMainActivity : BaseActivity() {

    private val binding: ActivityOrganMainTabBinding by lazy { ActivityOrganMainTabBinding.inflate(layoutInflater) }
    /**
     * List order sets both the page position and the menu id; the settings tab is last, so it gets
     * position and id 3.
     */
    private val tabItems: List<Triple<Fragment, String, Int>> by lazy {
        listOf(
            FirstTab.createTab(),
            SecondTab.createTab(),
            ThirdTab.createTab(),
            Triple(
                OrganSettingFragment.newInstance(),
                SuperPowerApplication.getInstance().resources.getString(R.string.iu),
                R.drawable.yb
            )
        )
    }

    /**
     * Keeps the bottom menu in step whenever the current page changes; the isChecked guard skips
     * setting an item that is already checked.
     */
    private val pagerChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // getItem(position) relies on the menu items being added in the same order as the
            // pages.
            val item = binding.bottomNav.menu.getItem(position)
            if (!item.isChecked) {
                item.isChecked = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, false)
        setupTabs()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, which pairs it with the registration in setupTabs.
        binding.viewPager.unregisterOnPageChangeCallback(pagerChangeListener)
        super.onDestroy()
    }

    private fun setupTabs() {
        // With swiping off, pages change only through the bottom menu.
        binding.viewPager.isUserInputEnabled = false
        val fragments = ArrayList<Fragment>(tabItems.size)
        for (pair in tabItems) {
            fragments.add(pair.first)
        }
        // Each item's id is its index, for example 2 for the third tab, which onNavItemSelected
        // then uses as a page number.
        tabItems.forEachIndexed { index, pair ->
            binding.bottomNav.menu.add(Menu.NONE, index, Menu.NONE, pair.second).setIcon(pair.third)
        }
        val adapter = MainPagerAdapter(fragments, this)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pagerChangeListener)
        binding.bottomNav.setOnItemSelectedListener { item ->
            return@setOnItemSelectedListener onNavItemSelected(item)
        }
    }

    private fun onNavItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // The item id doubles as the page index; if that page is already showing, the pager is
        // left alone, and otherwise it jumps with no smooth scroll.
        if (itemId != binding.viewPager.currentItem) {
            binding.viewPager.setCurrentItem(itemId, false)
        }
        // Returning true lets the bottom navigation show the tapped item as selected.
        return true
    }
}
