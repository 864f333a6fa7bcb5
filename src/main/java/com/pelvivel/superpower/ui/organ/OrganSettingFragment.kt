/*
 * Settings tab page: each row in the layout opens a web page, the about screen or a dialog, or
 * changes a stored preference. onCreateView inflates the binding, and onViewCreated then calls
 * onViewLoaded, which fills in each row and attaches its click handler. The toggle switch and the
 * state label show values read from SettingsPrefs, and their handlers write to SettingsPrefs and
 * the view together so the two agree.
 */
package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganSettingBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.activity.CNDCGJAboutUsActivity
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.SettingDialog
import com.elrivel.lithe.settings.SettingsPrefs
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.ViewUtils
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.statusBarForFragment
@BindStatusBar
class OrganSettingFragment : BaseFragment() {

    /**
     * Set in onCreateView; every other member reads it, so none may run before the view exists.
     */
    private lateinit var binding: ActivityOrganSettingBinding

    companion object {

        fun newInstance() = OrganSettingFragment()
    }

    /**
     * Opens the given address in WebViewActivity with the sc string as the page title.
     */
    private fun onUserAgreementClick(url: String, v: View) {
        WebViewActivity.start(
            context,
            url,
            resources.getString(R.string.sc),
            ""
        )
    }

    private fun onPrivacyPolicyClick(url: String, v: View) {
        WebViewActivity.start(
            context,
            url,
            resources.getString(R.string.bw),
            ""
        )
    }

    private fun onAboutUsClick(v: View) {
        startActivity(Intent(context, CNDCGJAboutUsActivity::class.java))
    }

    private fun onDialogClick(v: View) {
        // context is null once the fragment is detached, and in that case no dialog is shown.
        context?.let { SettingDialog(it).show() }
    }

    private fun onToggleClick(v: View) {
        // Flips the stored value and the switch together; for example, stored true leaves the
        // switch unchecked and stores false.
        val isOpen: Boolean = SettingsPrefs.isToggleEnabled()
        binding.toggleSwitch.isChecked = !isOpen
        SettingsPrefs.setToggleEnabled(!isOpen)
    }

    private fun onResetClick(v: View) {
        // Mode 0 is shown with the m8 label, the same one onViewLoaded picks for mode 0; app
        // services are then started again through initAppServices.
        SettingsPrefs.setMode(0)
        binding.stateText.text = ResourceUtils.getString(R.string.m8)
        SuperPowerApplication.getInstance().initAppServices()
    }

    override fun onViewLoaded() {
        super.onViewLoaded()
        // Builds the agreement address, with a separately decoded value for non-default channels;
        // the click listener captures whichever one was chosen.
        var userAgreement = StringDecoder.decode("")
        if (!SuperPowerApplication.isDefaultChannel()) {
            userAgreement = StringDecoder.decode("")
        }
        binding.userAgreementLayout.setOnClickListener { onUserAgreementClick(userAgreement, it) }

        // Picks the privacy policy address by channel in the same way as the user agreement above.
        var privacyPolicy = StringDecoder.decode("")
        if (!SuperPowerApplication.isDefaultChannel()) {
            privacyPolicy = StringDecoder.decode("")
        }
        binding.privacyPolicyLayout.setOnClickListener { onPrivacyPolicyClick(privacyPolicy, it) }
        binding.aboutUsLayout.setOnClickListener { onAboutUsClick(it) }
        binding.dialogLayout.setOnClickListener { onDialogClick(it) }
        // The switch starts from the stored value, so it matches SettingsPrefs whenever the view
        // is rebuilt.
        binding.toggleSwitch.isChecked = SettingsPrefs.isToggleEnabled()
        binding.toggleLayout.setOnClickListener { onToggleClick(it) }
        // The extra row is hidden every time the view loads.
        ViewUtils.setVisible(binding.extraLayout, false)
        binding.stateText.text =
            if (SettingsPrefs.getMode() == 0) ResourceUtils.getString(R.string.m8) else ResourceUtils.getString(R.string.m3)
        binding.resetLayout.setOnClickListener { onResetClick(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment system adds the returned root to the
        // container.
        binding = ActivityOrganSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarForFragment(true)
        // Runs only after the binding exists, since onViewLoaded reads it.
        onViewLoaded()
    }

    override fun onResume() {
        super.onResume()
        // Applied again on each resume because the pages share the activity's window, and another
        // tab may have changed the status bar.
        statusBarForFragment(true)
    }
}
