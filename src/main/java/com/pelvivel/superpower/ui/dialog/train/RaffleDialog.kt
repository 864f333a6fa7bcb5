package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.elrivel.lithe.settings.RaffleController
import com.elrivel.lithe.settings.RewardNotifier
import com.pelvivel.superpower.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRaffleBinding

/**
 * The raffle wheel, opened once the user holds enough tickets: it spins at once and stops on the
 * server's draw. A win is credited by the server and opens [CongratulateObtainDialog] with its amount; either way a
 * new round of tickets starts and a tap closes the wheel.
 */
class RaffleDialog : BaseCommonDialog<DialogRaffleBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = RaffleDialog()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRaffleBinding
        get() = DialogRaffleBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        RaffleController.startRunWheel(binding, object : RaffleController.OnFinishCallBack {
            override fun onResult(isWin: Boolean, win: Double, viewWinBg: ImageView) {
                onDrawn(isWin, win)
            }
        })
    }

    private fun onDrawn(isWin: Boolean, win: Double) {
        RaffleController.resetRaffle()
        val context = context ?: return
        if (isWin) {
            Toast.makeText(context, getString(R.string.raffle_won, win), Toast.LENGTH_SHORT).show()
            RewardNotifier.refreshBalance()
            activity?.let {
                CongratulateObtainDialog.newInstance().apply { rewardAmount = win }.show(it.supportFragmentManager, System.currentTimeMillis().toString())
            }
        } else {
            Toast.makeText(context, R.string.raffle_lost, Toast.LENGTH_SHORT).show()
        }
        isCancelable = true
        binding.root.setOnClickListener { dismiss() }
    }
}
