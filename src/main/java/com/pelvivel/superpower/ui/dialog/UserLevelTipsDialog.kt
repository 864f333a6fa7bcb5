/*
 * Shows a level tip dialog that cannot be cancelled and offers two actions. Watching an ad goes
 * through FLAdLoader with an AdCallback that records when the ad shows and closes. Opening a red
 * packet starts a CommonRedPacketLoadingDialog and passes it this dialog's callback. Both actions
 * dismiss this dialog. Building the view also turns off Settings2.autoCleanEnabled and draws the
 * quota number with a vertical gradient once layout is done.
 */
package com.pelvivel.superpower.ui.dialog

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogUserLevelTipBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.elrivel.lithe.settings.RedPacketParams
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.EventTracker

class UserLevelTipsDialog : BaseCommonDialog<DialogUserLevelTipBinding>() {

    /**
     * Passed to the red-packet loading dialog only if it is set before the open button is tapped;
     * while it is null, the loading dialog gets no callback.
     */
    var callback: RedPacketDialogListener? = null

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogUserLevelTipBinding = DialogUserLevelTipBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.trackPage(StringDecoder.decode(""))

        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            // Cancel is disabled; nothing to do here
        }

        // This is set every time the view is created, before and regardless of which button is
        // pressed later.
        Settings2.autoCleanEnabled = false

        binding.watchAdButton.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""))
            // loadAd reads activity, so it runs before dismiss while the dialog is still showing.
            loadAd()
            dismiss()
        }

        binding.openRedPacketButton.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""))
            // If activity is null, no loading dialog appears, but this dialog still dismisses
            // below.
            activity?.let { activity ->
                val dialog = CommonRedPacketLoadingDialog.Factory.create(
                    RedPacketParams.bonus(0),
                    RedPacketParams.source(0),
                    StringDecoder.decode("")
                )
                callback?.let {
                    dialog.setCallback(it)
                }
                // The tag comes from the current time in milliseconds, so repeated shows get
                // different fragment tags.
                dialog.show(activity.supportFragmentManager, "${System.currentTimeMillis()}")
            }
            dismiss()
        }

        // Posting waits until after layout so that quotaText.height is measured; before layout it
        // is 0, which would give the gradient zero height.
        binding.quotaText.post {
            binding.quotaText.text = "${Settings2.quotaLimit}"
            // The gradient runs from y=0 to the view's height, and CLAMP repeats the end colours
            // outside that span.
            binding.quotaText.paint.shader = LinearGradient(0f, 0f, 0f, binding.quotaText.height.toFloat(), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Shader.TileMode.CLAMP)
            binding.quotaHintText.text = "${Settings2.quotaLimit}"
        }

        binding.animationView.playAnimation()
    }

    fun loadAd() {
        FLAdLoader.showAd(activity, StringDecoder.decode(""), AdCallback())
    }

    /**
     * As a nested, non-inner class it holds no reference to the dialog; it only adds tracking on
     * top of the base callback's show and close handling.
     */
    class AdCallback : com.elrivel.lithe.settings.AdCallback() {
        override fun onAdShow() {
            super.onAdShow()
            EventTracker.track(StringDecoder.decode(""))
        }

        override fun onAdClose() {
            super.onAdClose()
            EventTracker.trackPage(StringDecoder.decode(""))
        }
    }
}
