package com.elrivel.lithe.settings

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.TimeUnit

/**
 * The new-user cash plan: one group of tasks per day for the days the user chose, unlocked day by
 * day from the first opening; watched videos advance a day's tasks, done tasks are claimed into the
 * plan's coin count. Kept as JSON in [NewUserStorage].
 */
object TaskManager {
    private val gson = Gson()
    private val listType = object : TypeToken<List<NewUserCashTaskGroup>>() {}.type
    private val cashList = MutableStateFlow<List<NewUserCashTaskGroup>>(emptyList())
    private val count = MutableStateFlow(0)

    val cashListFlow: StateFlow<List<NewUserCashTaskGroup>> get() = cashList
    val countFlow: StateFlow<Int> get() = count

    @get:JvmName("instanceOf")
    val instance: TaskManager get() = this

    fun getInstance() = this

    /** The first opening of the plan starts its days. */
    fun onCardFlipped() {
        if (NewUserStorage.getFirstOpenNewCashTime() == 0L) {
            NewUserStorage.setFirstOpenNewCashTime(System.currentTimeMillis())
        }
    }

    /** Makes a fresh plan for the chosen number of days: two tasks a day, a third on the last. */
    fun loadTasks() {
        val days = NewUserStorage.getNewUserCashDays()
        val groups = (1..days).map { day ->
            val tasks = mutableListOf(
                NewUserCashTask(target = 3, reward = 100L * day),
                NewUserCashTask(target = 5, reward = 200L * day),
            )
            if (day == days) tasks += NewUserCashTask(target = 10, reward = 500L * day)
            NewUserCashTaskGroup(day, tasks)
        }
        NewUserStorage.setNewUserCashValue(0)
        save(groups)
        updateTasks()
    }

    /** Unlocks the days that have come and publishes the plan and its count. */
    fun updateTasks() {
        val groups = load()
        val start = NewUserStorage.getFirstOpenNewCashTime().takeIf { it > 0 } ?: System.currentTimeMillis()
        val today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - start).toInt() + 1
        groups.filter { it.day <= today }.flatMap { it.list }.filter { it.status == 0 }.forEach { it.status = 1 }
        save(groups)
        cashList.value = groups
        count.value = NewUserStorage.getNewUserCashValue()
    }

    /** True when every task of the day at [position] is done. */
    fun isLastCompleted(position: Int): Boolean =
        load().getOrNull(position)?.list?.all { it.status >= 2 } ?: true

    /** A video was watched for the day at [position]: its running tasks move on. */
    fun advanceTasks(position: Int) {
        val groups = load()
        groups.getOrNull(position)?.list?.filter { it.status == 1 }?.forEach {
            it.progress = (it.progress + 1).coerceAtMost(it.target)
            if (it.progress >= it.target) it.status = 2
        }
        save(groups)
        cashList.value = groups
    }

    fun replaceTask(position: Int, row: Int, task: NewUserCashTask) {
        val groups = load()
        val list = groups.getOrNull(position)?.list?.toMutableList() ?: return
        if (row !in list.indices) return
        list[row] = task
        groups[position].list = list
        save(groups)
        cashList.value = groups
    }

    fun addProgress(coins: Int) {
        NewUserStorage.setNewUserCashValue(NewUserStorage.getNewUserCashValue() + coins)
        count.value = NewUserStorage.getNewUserCashValue()
        observers.forEach { it(count.value) }
    }

    private val observers = mutableListOf<(Int) -> Unit>()

    /** [onProgress] hears the plan's coin count after each claim; [onError] of a plan that cannot be read. */
    fun observe(onProgress: (Int) -> Unit, onError: (String) -> Unit) {
        observers += onProgress
        try {
            load()
        } catch (e: RuntimeException) {
            onError(e.message ?: "")
        }
    }

    private fun load(): List<NewUserCashTaskGroup> =
        NewUserStorage.getNewUserCashJson().takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, listType) } ?: emptyList()

    private fun save(groups: List<NewUserCashTaskGroup>) = NewUserStorage.setNewUserCashJson(gson.toJson(groups))
}
