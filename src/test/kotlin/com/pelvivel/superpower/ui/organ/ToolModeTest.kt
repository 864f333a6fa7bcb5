package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.AppSettings
import com.elrivel.lithe.settings.FoodRecordStore
import com.elrivel.lithe.settings.StepPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvivel.superpower.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

/** Tool mode: today's steps, the food diary, the flower list and the settings, each on its own tab. */
@RunWith(RobolectricTestRunner::class)
class ToolModeTest {
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun select(nav: BottomNavigationView, tab: Int) {
        nav.selectedItemId = tab
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theToolTabsShowStepsFoodFlowersAndTheMode() {
        AdConfigs.setMode(1) // the server sent this user to tool mode
        StepPreferences.getInstance().setLastDate(System.currentTimeMillis())
        StepPreferences.getInstance().setSteps(10_000)
        val activity = Robolectric.buildActivity(OrganMainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        // 10000 counted steps show as 7500, with the default daily target
        assertTrue(texts(root).containsAll(listOf("7500", "6000步")))
        // past midnight the system's date change reaches the step tab, which then shows today's 0
        StepPreferences.getInstance().setLastDate(System.currentTimeMillis() - 24 * 60 * 60 * 1000L)
        activity.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        ShadowLooper.idleMainLooper()
        assertTrue("0" in texts(root) && "7500" !in texts(root))

        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        select(nav, 1)
        assertTrue(texts(root).containsAll(listOf("早餐", "午餐", "晚餐")))
        // Breakfast's edit button opens the editor; a typed food is saved for today
        activity.findViewById<View>(R.id.tv_item_food_edit)!!.performClick()
        ShadowLooper.idleMainLooper()
        val editor = ShadowDialog.getLatestDialog()
        val food = editor.findViewById<EditText>(R.id.et_item_food)!!
        food.requestFocus()
        food.setText("rice")
        editor.findViewById<View>(R.id.iv_open)!!.performClick()
        ShadowLooper.idleMainLooper()
        val saved = FoodRecordStore.getInstance().foodRecord.single()
        assertEquals(LocalDate.now(), saved.date)
        assertEquals("早餐", saved.mealType)
        assertEquals(listOf("rice"), saved.foods)
        // The card is drawn again from the store: its editor shows the saved food
        activity.findViewById<View>(R.id.tv_item_food_edit)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("rice", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_item_food)!!.text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        select(nav, 2)
        assertTrue(texts(root).any { it.startsWith("玫瑰") })

        // the settings tab says tool mode is on; its reset goes back to the reward app
        select(nav, 3)
        assertTrue(texts(root).containsAll(listOf("Tool mode", "On")))
        activity.findViewById<View>(R.id.reset_layout)!!.performClick()
        assertTrue(texts(root).containsAll(listOf("Tool mode", "Off")))
        assertEquals(0, AppSettings.mode)
    }
}
