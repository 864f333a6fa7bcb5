/*
 * A non-cancelable reward dialog shown after a question is answered. When its view is created it
 * sends a tracking event, loads a banner into view b, binds the two buttons, starts a spin on view
 * e and plays a sound. Confirm sets AppSettings.enabled to true and calls wrapCounter. It then
 * either hands onCompleteAction to a withdraw-guide dialog or invokes it directly. Close sets the
 * flag to false, calls wrapCounter and passes onCompleteAction and onSkipAction to
 * AdHelper.showDialog. Callers should assign both callbacks before showing the dialog, because the
 * button handlers read them at click time.
 */
package com.pelvivel.superpower.ui.question.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogQuestionAnswerRedPacketBinding
import com.elrivel.lithe.settings.AdHelper
import com.elrivel.lithe.settings.AppSettings
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.RedPacketAnimations
import com.elrivel.lithe.settings.StringLookup
import com.elrivel.lithe.settings.EventTracker

class QuestionAnswerRedPacketDialog : BaseCommonDialog<DialogQuestionAnswerRedPacketBinding>() {

    /**
     * Created in playSound during onViewCreated and released in onDestroyView, so it is null
     * before the view exists.
     */
    var soundPlayer: RaffleHelper? = null

    companion object {
        fun newInstance(): QuestionAnswerRedPacketDialog {
            return QuestionAnswerRedPacketDialog()
        }
    }

    var onCompleteAction: Function0<Unit>? = null
    var onSkipAction: Function0<Unit>? = null
    /**
     * BaseCommonDialog calls this factory to inflate the view binding.
     */
    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, DialogQuestionAnswerRedPacketBinding>
        get() = { inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean -> DialogQuestionAnswerRedPacketBinding.inflate(inflater, container, attachToRoot) }

    /**
     * binding() is force-unwrapped, so this must only run once the view exists; d leads to the
     * close path and c to the confirm path.
     */
    fun bindClickListeners() {
        val binding: DialogQuestionAnswerRedPacketBinding? = binding()
        binding!!.d.setOnClickListener { v: View? -> this.onCloseClick(v) }
        binding.c.setOnClickListener { v: View? -> this.onConfirmClick(binding, v) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check covers a view destroyed before playSound ran.
        if (soundPlayer != null) {
            soundPlayer!!.release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventTracker.track(StringLookup.get(""), StringLookup.get(""), StringLookup.get(""))

        // setCancelable(false) here means the back key and outside touches cannot close the
        // dialog, leaving only the two buttons.
        setupDialog()
        AdHelper.loadBanner(
            activity,
            StringLookup.get(""),
            StringLookup.get(""),
            binding()!!.b
        )
        bindClickListeners()
        // Passing viewLifecycleOwner ties the spin to the dialog's view rather than to the
        // fragment instance.
        RedPacketAnimations.instance.startSpin(binding()!!.e, viewLifecycleOwner)
        playSound()
    }

    fun setupDialog() {
        val dlg = dialog // 防止空指针
        if (dlg != null) {
            dlg.setCancelable(false)
            dlg.setOnCancelListener { dialog1: DialogInterface? ->  // 空实现
            }
        }
    }

    private fun onCloseClick(v: View?) {
        dismissWithAd()
    }

    private fun onConfirmClick(binding: DialogQuestionAnswerRedPacketBinding?, v: View?) {
        EventTracker.track(StringLookup.get(""), StringLookup.get(""), StringLookup.get(""))
        // Both buttons set this flag before wrapCounter, true here and false on close, keeping the
        // same order on each path.
        AppSettings.enabled = true
        RedPacketAnimations.instance.wrapCounter()

        // When this returns true, the guide receives onCompleteAction and this method does not
        // invoke it; when it returns false, the callback runs directly below.
        val showedGuide = RedPacketAnimations.instance.showWithdrawGuideDialog(
            activity,
            onCompleteAction
        )
        // The dialog is dismissed before onCompleteAction runs on the no-guide path.
        dismiss()
        if (showedGuide) {
            StringLookup.get("")
        } else {
            onCompleteAction?.invoke()
        }
    }

    fun dismissWithAd() {
        StringLookup.get("")
        EventTracker.track(StringLookup.get(""), StringLookup.get(""), StringLookup.get(""))
        AppSettings.enabled = false
        RedPacketAnimations.instance.wrapCounter()
        // onCompleteAction is wrapped so the lambda returns Unit; a null callback makes it a
        // no-op, and onSkipAction is passed as given.
        AdHelper.showDialog(
            activity,
            StringLookup.get(""), StringLookup.get(""),
            {
                onCompleteAction?.invoke()
                Unit
            },
            onSkipAction
        )
        dismiss()
    }

    fun playSound() {
        // The player is built with the application instance rather than the dialog's context.
        soundPlayer = RaffleHelper(SuperPowerApplication.getInstance())
        soundPlayer!!.play(R.raw.red_packet_sound)
    }
}
