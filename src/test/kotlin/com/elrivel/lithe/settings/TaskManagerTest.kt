/*
 * Follows TaskManager through a three-day new-user plan: load the plan, advance today's tasks,
 * then claim one. The results are read back from cashListFlow and countFlow.
 */
package com.elrivel.lithe.settings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The new-user cash plan as NewUserCashAdapter drives it. */
@RunWith(RobolectricTestRunner::class)
class TaskManagerTest {
    @Test
    fun watchedVideosAdvanceTodaysTasksAndClaimsAddTheirCoins() {
        // Three cash days give plan entries for days 1 to 3.
        NewUserStorage.setNewUserCashDays(3)
        TaskManager.onCardFlipped()
        TaskManager.instance.loadTasks()
        val plan = TaskManager.cashListFlow.value
        assertEquals(listOf(1, 2, 3), plan.map { it.day })
        assertEquals(listOf(1, 1), plan[0].list.map { it.status })
        assertEquals(listOf(0, 0, 0), plan[2].list.map { it.status })

        // Three advances on day 0 bring both of today's tasks to progress 3. Only the first
        // reaches status 2, and the last is not yet completed.
        repeat(3) { TaskManager.advanceTasks(0) }
        val today = TaskManager.cashListFlow.value[0].list
        assertEquals(listOf(2, 1), today.map { it.status })
        assertEquals(listOf(3, 3), today.map { it.progress })
        assertFalse(TaskManager.isLastCompleted(0))

        // A claim copies the task with status 3, puts it back in place and adds its reward, so
        // countFlow equals that reward.
        val done = today[0].copy(status = 3)
        TaskManager.run {
            replaceTask(0, 0, done)
            addProgress(done.reward.toInt())
        }
        assertEquals(3, TaskManager.cashListFlow.value[0].list[0].status)
        assertEquals(done.reward.toInt(), TaskManager.countFlow.value)
    }
}
