/*
 * Shows a dialog that the user cannot cancel. It plays an animation and, when the animation ends,
 * opens one of two cash activities and dismisses itself. The string given to newInstance is stored
 * in the fragment arguments and read lazily into argument. It is then forwarded as an Intent extra
 * to whichever activity starts. NewUserStorage decides the target: a positive cash-day count also
 * triggers TaskManager.loadTasks before NewUserCashActivity is chosen.
 */
package com.pelvivel.superpower.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLavLargeRedPacketBinding
import com.pelvivel.superpower.ui.jred.NewUserCashActivity
import com.pelvivel.superpower.ui.jred.NewUserCashSelectActivity
import com.elrivel.lithe.settings.NewUserStorage
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.TaskManager

class LavLargeRedPacketDialog : BaseCommonDialog<DialogLavLargeRedPacketBinding>() {

    /**
     * Reading is deferred until first use in the end callback. A missing bundle or key gives an
     * empty string through orEmpty.
     */
    private val argument by lazy {
        (arguments?.getString(StringDecoder.decode("") ))
            .orEmpty()
    }

    companion object Factory {
        fun newInstance(preference: String) : LavLargeRedPacketDialog {
            return LavLargeRedPacketDialog().apply {
                // The value goes into the arguments bundle so the fragment keeps it if the
                // framework recreates it.
                arguments = bundleOf(
                    StringDecoder.decode("") to preference,
                )
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogLavLargeRedPacketBinding =
        DialogLavLargeRedPacketBinding::inflate

    override fun onCancel(di: DialogInterface) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener(::onCancel)
        // Clearing earlier listeners first means only the listener added below runs when the
        // animation ends.
        binding.b.removeAllAnimatorListeners()
        binding.b.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {

                // For example, 3 days loads tasks and picks NewUserCashActivity, while 0 or fewer
                // picks NewUserCashSelectActivity.
                val c = if (NewUserStorage.getNewUserCashDays() > 0) {
                    TaskManager.instance.loadTasks()
                    NewUserCashActivity::class.java
                } else {
                    NewUserCashSelectActivity::class.java
                }

                // If the fragment has no activity, nothing starts, but the dialog still dismisses.
                activity?.startActivity(Intent(activity, c).also {
                    it.putExtra(StringDecoder.decode("") , argument)
                })

                dismiss()
            }
        })
        binding.b.playAnimation()
    }

}
