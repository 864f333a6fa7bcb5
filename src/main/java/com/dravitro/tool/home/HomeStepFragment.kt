/*
 * Shows today's step and kcal figures against the user's daily targets, and drives the permission
 * flow that step counting needs. Taps on the two target rows either request the step permission or
 * open a `DailyTaskSettingDialog`, and a confirmed value is written to `StepConfig` before the
 * views are redrawn. `StepConfig.permissionStatus` is shared between the permission result handler
 * and `requestActivityRecognition`. It decides whether the system prompt or
 * `SportPermissionRequestDialog` is used. Event bus messages, resume and saves all end in
 * `refreshStepViews`, which reads `StepRepository` and `StepConfig` afresh each time.
 */
package com.dravitro.tool.home

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.dravitro.common.base.BaseCommonDialog
import com.dravitro.common.base.BaseFragment
import com.dravitro.common.base.annotation.BindEventBus
import com.dravitro.common.base.annotation.BindStatusBar
import com.dravitro.tool.home.databinding.LibHomeStepFragmentHomeBinding
import com.elrivel.lithe.settings.AppContext
import com.elrivel.lithe.settings.DateChangeEvent
import com.elrivel.lithe.settings.DebugConfig
import com.elrivel.lithe.settings.FastClickUtils
import com.elrivel.lithe.settings.Guide
import com.elrivel.lithe.settings.Logger
import com.elrivel.lithe.settings.NotificationPermissions
import com.elrivel.lithe.settings.PermissionHelper
import com.elrivel.lithe.settings.StepConfig
import com.elrivel.lithe.settings.StepPermissionGrantedEvent
import com.elrivel.lithe.settings.StepPermissions
import com.elrivel.lithe.settings.StepRepository
import com.elrivel.lithe.settings.StepUpdateEvent
import com.elrivel.lithe.settings.visible
import com.elrivel.lithe.settings.lastClickTime
import com.elrivel.lithe.settings.statusBarForFragment
import org.greenrobot.eventbus.Subscribe
import com.elrivel.lithe.settings.EventBusHelper

@BindStatusBar
@BindEventBus
class HomeStepFragment : BaseFragment() {

    lateinit var binding: LibHomeStepFragmentHomeBinding

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Calling `registerForActivityResult` later, for example in a
     * click handler, would throw.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(result)
        }
    /**
     * Updates `permissionStatus` from the outcome, for example 0 → 1 on a first denial where
     * `shouldQuestPermission` is false, and 1 → 2 on the next one. After that,
     * `requestActivityRecognition` stops launching the system prompt.
     */
    private fun onPermissionResult(result: Map<String, Boolean>?) {
        if (result == null) return
        if (DebugConfig.isDebug()) {
            Logger.tag("WFBH-power")
            Logger.debug("[${Thread.currentThread().name}][${getLogTag()}] $result")
        }
        // Hide tip and check again
        binding.cvPermissionTip.visibility = View.GONE
        // The map passed in is only logged. The decision re-checks the permissions directly, so
        // the same code path applies however the result map was built.
        val stepPermission = StepPermissions.step
        if (PermissionHelper.hasPermissions(context, *stepPermission.permissions)) {
            EventBusHelper.getDefault()
                .post(StepPermissionGrantedEvent())
        } else if (
            !PermissionHelper.shouldQuestPermission(this, stepPermission.permissions)
            && StepConfig.getInstance().permissionStatus != 1
        ) {
            // A status of 2 is left as it is here, so this branch never moves the status back
            // down.
            if (StepConfig.getInstance().permissionStatus == 0) {
                StepConfig.getInstance()
                    .permissionStatus = 1
            }
        } else {
            // Reached when `shouldQuestPermission` is true or the status is already 1.
            StepConfig.getInstance().permissionStatus = 2
        }
        // Runs on every result, granted or not, so the notification request follows the step
        // permission request.
        showPermissionTip()
    }

    @Subscribe
    fun onDateChangeEvent(event: DateChangeEvent) {
        refreshStepViews()
    }

    @Subscribe
    fun onStepUpdateEvent(event: StepUpdateEvent) {
        refreshStepViews()
    }

    companion object {
        fun newInstance() = HomeStepFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LibHomeStepFragmentHomeBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wires click listeners and performs the first refresh, so `binding` must already be
        // inflated by `onCreateView`.
        onLazyLoad()
        // A target dialog restored with the activity (rotation, process death) has lost its
        // listener: it saves through this view again, the kcal one being the one with a unit.
        activity?.supportFragmentManager?.fragments?.filterIsInstance<DailyTaskSettingDialog>()?.forEach { dialog ->
            dialog.stepListener = { value -> saveTaskTarget(dialog.arguments?.containsKey("param_unit") == true, value) }
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun onLazyLoad() {
        val stepSetting = binding.rlStepSetting
        // Ignore repeated clicks within 300 ms
        stepSetting.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - stepSetting.lastClickTime > FastClickUtils.MIN_INTERVAL_MS || stepSetting is Checkable) {
                stepSetting.lastClickTime = currentTime
                // While the permission is missing the click requests it; once granted it sets the
                // daily step target.
                if (!PermissionHelper.hasPermissions(AppContext.get(), *StepPermissions.step.permissions))
                    // Also reached below Android Q, where `requestActivityRecognition` does
                    // nothing, so the tap has no visible effect there.
                    requestActivityRecognition()
                else showTaskSettingDialog(false)
            }
        }

        val kcalSetting = binding.rlKcalSetting
        // Ignore repeated clicks within 300 ms
        kcalSetting.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - kcalSetting.lastClickTime > FastClickUtils.MIN_INTERVAL_MS || kcalSetting is Checkable) {
                kcalSetting.lastClickTime = currentTime
                if (!PermissionHelper.hasPermissions(AppContext.get(), *StepPermissions.step.permissions))
                    requestActivityRecognition()
                else showTaskSettingDialog(true)
            }
        }

        // Posted to the guide view so it runs after layout. This gives `showGuide` a measured
        // height for its offset and radius.
        if (!StepConfig.getInstance().isGuideShown) binding.guideView.post { showGuide() }
        refreshStepViews()
    }

    override fun onResume() {
        super.onResume()
        statusBarForFragment(true)
        // 检查步数权限
        if (PermissionHelper.hasPermissions(AppContext.get(), *StepPermissions.step.permissions)) {
            EventBusHelper.getDefault().post(StepPermissionGrantedEvent())
        }
        refreshStepViews()
    }

    fun requestActivityRecognition() {
        // On older releases the whole method is a no-op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val stepPermission = StepPermissions.step
            // 如果没有动态权限
            if (!PermissionHelper.hasPermissions(AppContext.get(), *stepPermission.permissions)) {
                // A status of 0 or 1 shows the inline tip and the system prompt. A status of 2 or
                // more switches to the app's own dialog instead.
                if (StepConfig.getInstance().permissionStatus < 2) {
                    binding.cvPermissionTip.visible(true)
                    binding.tvPermissionTitle.text = stepPermission.name
                    binding.tvPermissionTip.text = stepPermission.rationale
                    permissionLauncher.launch(stepPermission.permissions)
                } else {
                    val currentActivity = activity
                    if (currentActivity != null) {
                        val dialog: BaseCommonDialog<*> = SportPermissionRequestDialog.newInstance()
                        // The tag is the current time in milliseconds, so repeated shows do not
                        // share a tag.
                        dialog.show(
                            currentActivity.supportFragmentManager,
                            System.currentTimeMillis().toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Lets the user set the daily step target, or the kcal target when [kcal] is true.
     */
    fun showTaskSettingDialog(kcal: Boolean) {
        // Returns quietly when the fragment is detached, so no dialog and no listener are created.
        val currentActivity = activity ?: return
        val config = StepConfig.getInstance()
        val dialog = DailyTaskSettingDialog()
        dialog.arguments = if (kcal) {
            bundleOf(
                "param_title" to getString(R.string.kcal_task_title),
                "param_unit" to getString(R.string.word_unit_kcal),
                "param_task_step" to config.taskKcal
            )
        } else {
            // Only the value is passed for steps, so the dialog falls back to its default title
            // and unit. That missing `param_unit` key is how restored dialogs are told apart in
            // `onViewCreated`.
            bundleOf("param_task_step" to config.taskStep)
        }
        dialog.stepListener = { value -> saveTaskTarget(kcal, value) }
        dialog.show(currentActivity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    /** Keeps the target the dialog confirmed, the kcal one when [kcal] is true, and shows it. */
    private fun saveTaskTarget(kcal: Boolean, value: Long) {
        val config = StepConfig.getInstance()
        // Only one target is written per confirm. The other keeps its stored value.
        if (kcal) config.taskKcal = value else config.taskStep = value
        refreshStepViews()
    }

    /**
     * Does nothing once notifications are allowed. Otherwise the tip is shown before the request,
     * and either answer hides it again.
     */
    fun showPermissionTip() {
        val notificationPermission = NotificationPermissions.notification
        if (!PermissionHelper.hasPermissions(AppContext.get(), *notificationPermission.permissions)) {
            binding.tvPermissionTitle.text = notificationPermission.name
            binding.tvPermissionTip.text = notificationPermission.rationale
            binding.cvPermissionTip.visible(true)
            // Without an activity the tip stays visible, because no request is made that could
            // hide it.
            val currentActivity = activity ?: return
            PermissionHelper.requestPermissions(
                currentActivity,
                *notificationPermission.permissions,
                onGranted = {
                    binding.cvPermissionTip.visible(false)
                },
                onDenied = {
                    binding.cvPermissionTip.visible(false)
                }
            )
        }
    }

    fun showGuide() {
        val currentActivity = activity ?: return
        // 显示用户引导View 的布局id
        val guideContent = layoutInflater.inflate(R.layout.lib_home_step_view_guide_organ_main, null, false)
        // The offset and radius depend on the target's height. For example, a height of 200 px
        // gives a vertical offset of −50 and a radius of 200.
        val guide = Guide.Builder.newInstance(context)
            .setTargetView(binding.guideView)
            .setCustomView(guideContent)
            .setGravity(Guide.Gravity.BOTTOM)
            .setShape(Guide.Shape.RECTANGULAR)
            .setOffset(0, -binding.guideView.height / 4)
            .setRadius(binding.guideView.height)
            .build()
        guide.show(currentActivity.window.decorView as ViewGroup)
        guideContent.findViewById<View>(R.id.next_guide).setOnClickListener { view ->
            onGuideNextClicked(guide, view)
        }
    }

    private fun onGuideNextClicked(guide: Guide, view: View) {
        guide.dismiss()
        // The flag is only set here, so the guide is offered again on each `onLazyLoad` until
        // "next" is tapped.
        StepConfig.getInstance().isGuideShown = true
        binding.guideView.visibility = View.GONE
    }

    /**
     * 刷新步数相关信息
     */
    fun refreshStepViews() {
        // Keeps the anchor view in step with the flag, because `onGuideNextClicked` is not the
        // only path that reaches a refresh.
        binding.guideView.visibility = if (!StepConfig.getInstance().isGuideShown) View.VISIBLE else View.GONE

        // The repository count is scaled and truncated. For example, 1000 becomes 750 and 3
        // becomes 2.
        val currentStep = (StepRepository.getTodayStep() * 0.75).toInt()
        // Derived from the already scaled step count and truncated again. For example, 750 steps
        // gives 750 × 3729.6 / 1000 = 2797.2, shown as 2797.
        val currentKcal = (currentStep * 3729.6000000000004 / 1000).toInt()

        binding.tvStep1.text = "$currentStep"
        binding.tvStep2.text = "$currentStep"
        binding.tvKcal1.text = "$currentKcal"
        binding.tvKcal2.text = "$currentKcal"

        // The targets are shown as stored, with no scaling, unlike the current figures above.
        binding.tvTaskStep.text = "${StepConfig.getInstance().taskStep}步"
        binding.tvTaskKcal.text = "${StepConfig.getInstance().taskKcal}千卡"
    }
}
