package com.elrivel.lithe.settings

/** The user's withdrawal standing: the cash that can be withdrawn and what a WeChat withdrawal asks first. */
object UserManager {
    /** Tasks (invitations, videos) a WeChat withdrawal asks for. */
    const val INVITE_TARGET = 3

    class WithdrawConfig(private val inviteTarget: Int) {
        fun getInviteTarget(): Int = inviteTarget
    }

    /** In yuan. */
    @JvmStatic
    fun getWithdrawBalance(): Float = WalletManager.getInstance().cash / 10000f

    @JvmStatic
    fun getWithdrawConfig(): WithdrawConfig = WithdrawConfig(INVITE_TARGET)
}
