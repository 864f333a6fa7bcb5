package com.elrivel.lithe.settings

// The events the app posts and subscribes to over EventBusHelper.

class AdBoxEvent

class BalanceChangedEvent

class BottomProgressEvent

class CashEvent

class CashUpdateEvent

class DateChangeEvent

class DestroyAccountEvent

/** The user has logged out. */
class ExitLoginEvent

class ExitWithdrawEvent

class HomeFragmentEvent

class InteractionAdEvent

/** Answer of the large-amount withdrawal dialog: go on to the ad for [amount] or not. */
class LargeContinueAdEvent(val isContinue: Boolean, val amount: Int)

/** Result of the WeChat sign-in, with its auth code. */
class WeChatLoginEvent(val isSuccess: Boolean, val code: String)

class WechatAuthEvent(val payload: String?)

class LoginResultEvent(val payload: String?)

class NetChangeEvent

class PriceDialogCloseEvent

class ProgressEvent(val amountCents: Int)

class RandomCashStatusEvent

class RedPacketCloseEvent

class RedPacketOpenEvent

class RedPacketFlyAnimEndEvent

/** The red packet's new expiry time. */
class RedPacketUpdateEvent(val expiryMillis: Long)

class RedPkgUpdateEvent

class RefreshEvent

class RefreshNumberEvent(val count: Long)

class RewardEvent

class SharkGetAnimEvent

class SplashDestroyedEvent

class StepPermissionGrantedEvent

class StepUpdateEvent

class SwitchHomeEvent

class TaskEvent(val type: Int, val countdown: Int)

/** Answer of the tomorrow-withdrawal dialog: go to the ad now or not. */
class TomorrowGoAdEvent(val goToAd: Boolean)

class TomorrowTipsEvent

class UserChangedEvent

class UserRedPkgReduceEvent

class WithdrawalCloseEvent

class WithdrawalResultEvent @JvmOverloads constructor(val isSuccess: Boolean = true, val message: String? = null)
