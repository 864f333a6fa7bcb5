/*
 * Opens the LRPA activity as a BaseLaunchTask. launch logs the thread and class name, then builds
 * a new-task intent carrying taskName() as an extra and hands it to DepthGate's launcher.
 * canLaunch allows this only when the stored LaunchConfig passes validation, prerequisite and
 * frequency checks.
 */
package com.elrivel.lithe.settings

import android.content.Intent

import com.elrivel.ttt.at.LRPA

class ActivityLaunchTask : BaseLaunchTask() {

    override fun taskName(): String = StringLookup.decode("")

    override fun launch() {
        val tag = ActivityLaunchTask::class.java.simpleName
        Logger.tag(StringLookup.decode(""))
        val threadName = Thread.currentThread().name
        val detail = StringLookup.decode("")
        val message = "$tag${StringLookup.decode("")}$detail"
        Logger.debug("$threadName$message")
        val intent = Intent(context, LRPA::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(StringLookup.decode(""), taskName())
        }
        DepthGate.getInstance(context).launcher().startActivity(context, LRPA::class.java, intent)
    }

    // The task may only run when its stored config passes every launch check.
    override fun canLaunch(): Boolean {
        // The cast throws if the stored entry is missing or is not a LaunchConfig, so canLaunch
        // then fails with an exception instead of returning false.
        val config = ConfigStore.find(StringLookup.decode("")) as LaunchConfig
        return ConfigValidator.validate(config, StringLookup.decode("")) &&
            LaunchConditions.verifyPrerequisites(config) &&
            LaunchConditions.checkFrequency(config)
    }
}
