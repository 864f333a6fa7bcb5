/*
 * Shows a non-cancelable dialog that, once its view exists, records an event, loads a banner into
 * its ad container, wires two buttons, starts a spin animation, shows a formatted amount and plays
 * a sound. Both buttons end by dismissing the dialog. Skip hands closeCallback and
 * fallbackCallback to AdHelper.showDialog, while redeem first tries
 * RedPacketAnimations.showWithdrawGuideDialog. The two callbacks come from the caller through
 * setters and are read only when a button is tapped. The sound player is created in onViewCreated
 * and released in onDestroyView.
 */
package com.pelvivel.superpower.ui.question.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogQuestionStaticRedPacketBinding
import com.elrivel.lithe.settings.AdHelper
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.RedPacketAnimations
import com.elrivel.lithe.settings.RedPacketParams
import com.elrivel.lithe.settings.StringLookup
import com.elrivel.lithe.settings.EventTracker

class QuestionStaticRedPacketDialog : BaseCommonDialog<DialogQuestionStaticRedPacketBinding>() {

    companion object {
        /**
         * Both factories return a fresh instance with no arguments, so the callbacks live only in
         * plain fields and are not carried over if the system recreates the fragment.
         */
        fun newInstance() = create()
        fun create(): QuestionStaticRedPacketDialog {
            return QuestionStaticRedPacketDialog()
        }
    }

    /**
     * Assigned in playSound and released in onDestroyView.
     */
    private var soundPlayer: RaffleHelper? = null

    /**
     * Runs after the redeem paths and as the first callback of the skip path; null means nothing
     * runs.
     */
    private var closeCallback: (() -> Unit)? = null
    /**
     * Used only by the skip path, where it is passed to AdHelper.showDialog as is, even when null.
     */
    private var fallbackCallback: (() -> Unit)? = null

    override fun bindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> DialogQuestionStaticRedPacketBinding {
        return { inflater, container, attachToRoot ->
            DialogQuestionStaticRedPacketBinding.inflate(inflater, container, attachToRoot)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.track(
            StringLookup.decode(""),
            StringLookup.decode(""),
            StringLookup.decode("")
        )
        configureDialog()

        val activity = getActivity()
        val sid = StringLookup.decode("")
        val tag = StringLookup.decode("")
        // getActivity() may be null here, and it is passed on unchecked.
        AdHelper.loadBanner(activity, sid, tag, binding.adContainer)

        bindClickListeners()

        // Passing the view lifecycle owner ties the spin to the dialog's view rather than to the
        // fragment.
        RedPacketAnimations.startSpin(binding.spinView, getViewLifecycleOwner())

        // The amount fills the format string, and the result is parsed as HTML with flag 0, which
        // is HtmlCompat's legacy mode.
        val cashString = String.format(
            StringLookup.decode(""),
            RedPacketParams.amount()
        )
        binding.amountText.setText(
            HtmlCompat.fromHtml(
                cashString,
                0
            )
        )
        playSound()
    }

    private fun configureDialog() {
        val safeDialog = getDialog()

        if (safeDialog != null) {
            // Without cancelability, the back press and outside taps do not cancel the dialog, so
            // only the two buttons close it.
            safeDialog.setCancelable(false)
        }
        if (safeDialog != null) {
            safeDialog.setOnCancelListener(
                DialogInterface.OnCancelListener { dialogInterface: DialogInterface? ->
                    this.onDialogCancel(
                        dialogInterface
                    )
                })
        }
    }

    private fun bindClickListeners() {
        binding.skipButton.setOnClickListener { view ->
            this.onSkipClicked(view)
        }
        binding.redeemButton.setOnClickListener { view ->
            this.onRedeemClicked(
                binding,
                view
            )
        }
    }

    private fun onSkipClicked(view: View) {
        dismissWithAd()
    }

    /**
     * The binding is passed in from the click listener, and the view argument is not used.
     */
    private fun onRedeemClicked(binding: DialogQuestionStaticRedPacketBinding, view: View) {
        EventTracker.track(
            StringLookup.decode(""),
            StringLookup.decode(""),
            null,
            StringLookup.decode("")
        )

        // When this returns true, closeCallback is handed to the guide dialog and nothing else
        // follows here but the dismiss.
        if (RedPacketAnimations.showWithdrawGuideDialog(
                getActivity(),
                closeCallback
            )
        ) {
            StringLookup.decode("")
        } else {
            val activity = getActivity()
            // With no activity, closeCallback runs at once instead of being routed through
            // AdHelper.showDialog.
            if (activity == null) {
                if (closeCallback != null) {
                    closeCallback!!.invoke()
                }
            } else {
                // The same closeCallback check is passed for both callback slots, so either
                // outcome ends the same way.
                AdHelper.showDialog(
                    activity,
                    null,
                    null,
                    { if (closeCallback != null) closeCallback!!.invoke() },
                    { if (closeCallback != null) closeCallback!!.invoke() })
            }
        }
        // Dismiss is called on every branch, after the follow-up call returns.
        dismiss()
    }

    private fun dismissWithAd() {
        StringLookup.decode("")
        EventTracker.track(
            StringLookup.decode(""),
            StringLookup.decode(""),
            null,
            StringLookup.decode("")
        )
        // The activity may be null here, and unlike the redeem path there is no null branch.
        AdHelper.showDialog(
            getActivity(),
            StringLookup.decode(""),
            StringLookup.decode(""),
            { if (closeCallback != null) closeCallback!!.invoke() },
            fallbackCallback
        )
        dismiss()
    }

    // The dialog is not cancelable, so a cancel does nothing.
    private fun onDialogCancel(dialogInterface: DialogInterface?) {
    }

    private fun playSound() {
        // The application instance is used as the context, not the activity.
        soundPlayer = RaffleHelper(SuperPowerApplication.getInstance())
        if (soundPlayer != null) {
            soundPlayer!!.play(com.elrivel.lithe.settings.R.raw.red_packet_sound)
        }
    }

    /**
     * Set this before a button is tapped, because the value is read at click time.
     */
    fun setCloseCallback(callback: (() -> Unit)?) {
        closeCallback = callback
    }

    fun setFallbackCallback(callback: (() -> Unit)?) {
        fallbackCallback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the creation in playSound, so the player lives only as long as the view.
        if (soundPlayer != null) {
            soundPlayer!!.release()
        }
    }
}
