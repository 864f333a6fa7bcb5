/*
 * Binds day groups of cash tasks to a RecyclerView, with one card per day that holds two or three
 * task rows. setItems replaces the shared items list and redraws every card. onBindViewHolder
 * reads the group at a position and passes each task, along with that row's views, to bindRow.
 * bindRow sets the row's look from the task status and attaches a tap handler. Depending on the
 * status, a tap shows a toast, plays an interstitial and then calls TaskManager.advanceTasks, or
 * marks the task 3 and reports it through TaskManager.replaceTask and addProgress, with the
 * adapter position passed as TaskManager's position.
 */
package com.pelvivel.superpower.ui.jred

import com.elrivel.lithe.settings.AdCallback
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.databinding.ItemCashBinding
import com.lucky.video.base.BaseViewHolderWithBinding
import com.elrivel.lithe.settings.NewUserCashTask
import com.elrivel.lithe.settings.NewUserCashTaskGroup
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.StringLookup
import com.elrivel.lithe.settings.TaskManager
import com.elrivel.lithe.settings.gone
import com.elrivel.lithe.settings.showAdInterstitial
import com.elrivel.lithe.settings.visible
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.ToastUtils

class NewUserCashAdapter : RecyclerView.Adapter<BaseViewHolderWithBinding<ItemCashBinding>>() {
    /**
     * Backing list for onBindViewHolder and getItemCount; it is public, so any change made outside
     * setItems needs its own notify call to keep the list in step.
     */
    @JvmField
    val items: MutableList<NewUserCashTaskGroup> = mutableListOf()

    override fun onBindViewHolder(holder: BaseViewHolderWithBinding<ItemCashBinding>, position: Int) {
        val group = items[position]
        val viewBinding = holder.getViewBinding()
        viewBinding.dayTv.text = "${group.day}"
        // The fl drawable appears to the right of the day only when the day's first task has
        // status 0; an empty task list gives no drawable.
        viewBinding.dayTv.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (group.list.firstOrNull()?.status == 0) R.drawable.fl else 0, 0
        )
        val list = group.list
        // A group with fewer than two tasks binds no rows at all; a third task is needed before
        // thirdRowGroup is shown.
        if (list.size >= 2) {
            list[0].let { task ->
                bindRow(position, task, viewBinding.itemIv1, viewBinding.itemTv1, viewBinding.progress1, viewBinding.progressTv1, viewBinding.itemBtn1, viewBinding.awardTv1, viewBinding.completeTip1)
            }
            list[1].let { task ->
                bindRow(position, task, viewBinding.itemIv2, viewBinding.itemTv2, viewBinding.progress2, viewBinding.progressTv2, viewBinding.itemBtn2, viewBinding.awardTv2, viewBinding.completeTip2)
            }
            if (list.size >= 3) {
                viewBinding.thirdRowGroup.visible()
                list[2].let { task ->
                    bindRow(position, task, viewBinding.itemIv3, viewBinding.itemTv3, viewBinding.progress3, viewBinding.progressTv3, viewBinding.itemBtn3, viewBinding.awardTv3, viewBinding.completeTip3)
                }
            } else {
                // Hiding it here matters because a recycled holder may still show a third row from
                // an earlier day with three tasks.
                viewBinding.thirdRowGroup.gone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderWithBinding<ItemCashBinding> {
        val itemBinding = ItemCashBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each row's button carries its row index within the day as its tag.
        return BaseViewHolderWithBinding(itemBinding) {
            // bindRow reads these tags back with an Int cast for replaceTask, so they must stay
            // Ints that match the list indexes.
            it.itemBtn1.tag = 0
            it.itemBtn2.tag = 1
            it.itemBtn3.tag = 2
        }
    }

    fun bindRow(
        position: Int,
        task: NewUserCashTask,
        itemIv: ImageView,
        itemTv: TextView,
        progress: ProgressBar,
        progressTv: TextView,
        itemBtn: TextView,
        awardTv: TextView,
        completeTip: View
    ) {
        // Only status 3 shows the complete tip; any status outside 0 to 3 leaves these views as a
        // recycled holder last set them.
        when (task.status) {
            0 -> {
                itemIv.setImageResource(R.drawable.fa)
                itemBtn.setBackgroundResource(R.drawable.m_)
                itemBtn.setText(R.string.s9)
                completeTip.gone()
            }
            1 -> {
                itemIv.setImageResource(R.drawable.fa)
                itemBtn.setBackgroundResource(R.drawable.m9)
                itemBtn.setText(R.string.oo)
                completeTip.gone()
            }
            2 -> {
                itemIv.setImageResource(R.drawable.fr)
                itemBtn.setBackgroundResource(R.drawable.m3)
                itemBtn.setText(R.string.q)
                completeTip.gone()
            }
            3 -> {
                itemIv.setImageResource(R.drawable.fr)
                itemBtn.setBackgroundResource(R.drawable.m_)
                itemBtn.setText(R.string.j)
                completeTip.visible()
            }
        }
        // An empty title falls back to the target number followed by a decoded suffix.
        itemTv.text = task.title.ifEmpty { "${task.target}" + StringLookup.decode("") }
        // Percent of target; for example, progress 3 and target 5 give 3 * 100f / 5 = 60f, shown
        // as 60.
        progress.progress = (task.progress * 100f / task.target).toInt()
        progressTv.text = "${task.progress}/${task.target}"
        awardTv.text = "+${task.reward}"
        // The listener reads task.status at tap time, not bind time, so a later change to the same
        // task object changes what the tap does.
        itemBtn.setOnClickListener {
            when (task.status) {
                0 -> ToastUtils.show(itemBtn.context, R.string.iz)
                // When isLastCompleted is true for this position, only a toast appears; otherwise
                // the tasks advance only after the ad closes, not when it fails to show.
                1 -> if (TaskManager.isLastCompleted(position)) {
                    ToastUtils.show(itemBtn.context, R.string.ia)
                } else {
                    val activity = SuperPowerApplication.topActivity.get()
                    // With no top activity the tap does nothing.
                    if (activity != null) {
                        showAdInterstitial(activity, StringLookup.decode(""), object : AdCallback() {
                            override fun onAdShowFailed() {
                                ToastUtils.show(activity, R.string.ia)
                            }

                            override fun onFilterShowFailed() {
                                ToastUtils.show(activity, ResourceUtils.getString(R.string.si))
                            }

                            override fun onAdClose() {
                                super.onAdClose()
                                TaskManager.advanceTasks(position)
                            }
                        }, false, 0L)
                    }
                }
                2 -> {
                    // The task is set to 3 before it is passed on, so replaceTask receives the
                    // updated object, and addProgress gets the reward converted with toInt.
                    task.status = 3
                    TaskManager.run {
                        replaceTask(position, itemBtn.tag as Int, task)
                        addProgress(task.reward.toInt())
                    }
                }
            }
        }
    }

    /**
     * Copies the given list into items, so later changes to the caller's list don't reach the
     * adapter, then redraws every card.
     */
    fun setItems(list: List<NewUserCashTaskGroup>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
