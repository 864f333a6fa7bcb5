/*
 * Shows the about screen. It fills the app info text from a formatted string resource, wires the
 * back button to close the screen, and opens the user agreement and privacy policy pages in
 * WebViewActivity. Each link's URL is decided once in initViews, with a different decoded value
 * used when the application is not in tool mode.
 */
package com.pelvivel.superpower.ui

import android.os.Bundle
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityAboutUsBinding
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.StatusBarHelper

open class AboutUsActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, before initViews reads
     * any of its views.
     */
    val binding: ActivityAboutUsBinding by lazy { ActivityAboutUsBinding.inflate(layoutInflater) }


    private fun initViews() {
        binding.back.setOnClickListener { finish() }
        binding.appInfo.text = getString(R.string.bk, StringDecoder.decode(""))
        var userAgreementUrl = StringDecoder.decode("")
        // The URL is decided when views are set up; the click listener captures the variable, so
        // later mode changes do not affect it.
        if (!SuperPowerApplication.isToolMode()) {
            userAgreementUrl = StringDecoder.decode("")
        }
        binding.userAgreement.setOnClickListener {
            this.let { it1 ->
                WebViewActivity.start(
                    it1, userAgreementUrl,
                    resources.getString(R.string.sc), ""
                )
            }
        }
        var privacyPolicyUrl = StringDecoder.decode("")
        if (!SuperPowerApplication.isToolMode()) {
            privacyPolicyUrl = StringDecoder.decode("")
        }
        binding.privacyPolicy.setOnClickListener { this.let { it1 ->
            WebViewActivity.start(
                it1, privacyPolicyUrl,
                resources.getString(R.string.bw), ""
            )
        } }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, true)
        initViews()

    }
}
