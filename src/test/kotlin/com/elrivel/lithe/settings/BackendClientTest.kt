/*
 * Runs the app's request code against an in-process server provided by the BackendStandIn rule.
 * Each test checks what the callbacks receive, and often the server's own records as well.
 * receiveReward sends one reward request and returns its result once onSuccess has fired. Other
 * tests first change the server's settings (maxUsers, dailyRewards, restrictedChannels, configs,
 * or stop), then read the shared singletons the screens use, such as WalletManager, CheckInStore,
 * AdConfigs, RetryController and CacheStore. Each callback sets a local variable, and a condition
 * on that variable passed to awaitOnMainLooper holds the test until it is set.
 */
package com.elrivel.lithe.settings

import backend.BackendServer
import com.google.gson.JsonObject
import com.pelvivel.superpower.BackendStandIn
import com.pelvivel.superpower.awaitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's client against the stand-in server, through the calls the screens make. */
@RunWith(RobolectricTestRunner::class)
class BackendClientTest {
    @get:Rule
    val backend = BackendStandIn()
    /**
     * A getter, so each use reads the rule's server for the current test.
     */
    private val server get() = backend.server

    /**
     * RequestDispatcher.request gets only a callback, so the reply delivered here is the one typed
     * by the callback, a RewardResult.
     */
    private fun receiveReward(): RewardResult {
        var reward: RewardResult? = null
        RequestDispatcher.request(object : RequestCallback<RewardResult> {
            override fun onSuccess(rewardResult: RewardResult) {
                reward = rewardResult
            }
        })
        awaitOnMainLooper { reward != null }
        return reward!!
    }

    @Test
    fun rewardCreditedByTheServerChangesTheBalanceTheUserCenterShows() {
        // A fresh wallet shows "0.00" before any reward arrives.
        assertEquals("0.00", WalletManager.getInstance().balance)
        val reward = receiveReward()
        assertTrue(reward.cash > 0)
        val cash = server.cashOf(DeviceIds.getDeviceId())
        assertEquals(reward.cash.toLong(), cash)
        assertEquals(cash, WalletManager.getInstance().cash)
        // The balance is cash read with 4 decimals and then floored to 2; for example, cash 12345
        // gives 1.2345 and then "1.23".
        assertEquals(java.math.BigDecimal.valueOf(cash, 4).setScale(2, java.math.RoundingMode.FLOOR).toPlainString(),
            WalletManager.getInstance().balance)
        // One credited reward counts as one red package.
        assertEquals(1, WalletManager.getInstance().redPackageCount)
    }

    @Test
    fun afterOverlappingRequestsTheWalletEndsAsTheServerHoldsIt() {
        var answered = 0
        // Thirty requests are in flight at once; whatever order the answers land in, the wallet
        // must end at the server's final figure.
        repeat(30) {
            RequestDispatcher.request(object : RequestCallback<RewardResult> {
                override fun onSuccess(rewardResult: RewardResult) {
                    answered++
                }
            })
        }
        awaitOnMainLooper { answered == 30 }
        assertEquals(server.cashOf(DeviceIds.getDeviceId()), WalletManager.getInstance().cash)
    }

    @Test
    fun afterALogoutTheNextAccountsWalletIsTakenWhateverItsRevision() {
        val wallet = WalletManager.getInstance()
        // Revision 50 is stored first; the later update carries revision 1, lower than the one
        // held, and after clear() it must still be applied.
        wallet.update(JsonObject().apply { addProperty("revision", 50L); addProperty("cash", 100L) })
        AccountManager.clear() // the logout's part on the device
        wallet.update(JsonObject().apply { addProperty("revision", 1L); addProperty("cash", 7L) }) // the next account's server numbers its own
        assertEquals(7L, wallet.cash)
    }

    @Test
    fun withdrawalRecordsComeBackNewestFirst() {
        receiveReward()
        val accepted = mutableListOf<Boolean>()
        // Each withdrawal is awaited before the next starts, so the server receives them in this
        // order.
        for (task in listOf("w3000", "w10000")) {
            WithdrawRepository.getInstance().withdraw(task, 0, object : RequestCallback<Boolean> {
                override fun onSuccess(data: Boolean) {
                    accepted += data
                }
            })
            // The count expected is 1 after the first task and 2 after the second.
            awaitOnMainLooper { accepted.size == (if (task == "w3000") 1 else 2) }
        }
        assertEquals(listOf(true, true), accepted)
        var records: List<WithdrawRecord>? = null
        RequestDispatcher.request(object : RequestCallback<List<WithdrawRecord>> {
            override fun onSuccess(data: List<WithdrawRecord>) {
                records = data
            }
        })
        awaitOnMainLooper { records != null }
        // The later withdrawal's record comes first.
        assertEquals(listOf(100, 30), records!!.map { it.amount })
        assertEquals("1.30", WalletManager.getInstance().riskBalance)
    }

    @Test
    fun withdrawingMoreThanTheBalanceReachesTheResultPath() {
        // No reward is received first, so the balance is empty and the refusal arrives through
        // onResult rather than onSuccess.
        var refused: RequestResult? = null
        WithdrawRepository.getInstance().withdraw("w3000", 0, object : RequestCallback<Boolean> {
            override fun onSuccess(data: Boolean) {}
            override fun onResult(result: RequestResult?) {
                refused = result
            }
        })
        awaitOnMainLooper { refused != null }
        assertEquals(3, refused!!.code)
    }

    @Test
    fun exceedCheckAnswersBothWays() {
        // With a limit of one user, device-a is admitted (exceed 0) and device-b is over the limit
        // (exceed 1). Adding a restricted channel then sets area to 1 for device-a.
        server.maxUsers = 1
        val service = ApiManager.getInstance().service
        val first = service.queryUserExceed("", "", "device-a").blockingFirst()
        assertEquals(0, first.data.exceed)
        assertEquals(0, first.data.area)
        val second = service.queryUserExceed("", "", "device-b").blockingFirst()
        assertEquals(1, second.data.exceed)
        server.restrictedChannels += "restricted"
        assertEquals(1, service.queryUserExceed("", "restricted", "device-a").blockingFirst().data.area)
    }

    @Test
    fun unansweredRequestReachesTheFailureAndErrorPaths() {
        // With the server stopped, the request gets no answer, so it must reach both onFailure
        // with CODE_NETWORK and onError.
        server.stop()
        var failure: RequestResult? = null
        var error: String? = null
        RequestDispatcher.request(object : RequestCallback<CheckInResponse> {
            override fun onFailure(result: RequestResult) {
                failure = result
            }
            override fun onError(msg: String) {
                error = msg
            }
            override fun onSuccess(result: CheckInResponse) {}
        })
        awaitOnMainLooper { failure != null }
        assertEquals(RequestResult.CODE_NETWORK, failure!!.code)
        assertNotNull(error)
        // The raw service call with no callback shows the same outage as an exception from
        // first(), caught by runCatching.
        val thrown = ApiManager.getInstance().service.queryUserExceed("", "", "device-a").blockingIterable().runCatching { first() }
        assertTrue(thrown.isFailure)
    }

    @Test
    fun refusedRequestReachesTheFailurePathButNotTheErrorPath() {
        // One reward allowed per day: the helper's request uses it, and the next is refused with
        // code 2 through onFailure alone.
        server.dailyRewards = 1
        receiveReward()
        var failure: RequestResult? = null
        var error: String? = null
        RequestDispatcher.request(object : RequestCallback<RewardResult> {
            override fun onSuccess(rewardResult: RewardResult) {}
            override fun onFailure(result: RequestResult) {
                failure = result
            }
            override fun onError(msg: String) {
                error = msg
            }
        })
        awaitOnMainLooper { failure != null }
        assertEquals(2, failure!!.code)
        assertNull(error)
    }

    @Test
    fun verifiedRewardVideosEarnPropsThatTheRaffleExchangesForARedPacket() {
        // The success lambda records true and the failure lambda records false, so one helper
        // reports either outcome.
        fun exchange(): Boolean {
            var exchanged: Boolean? = null
            RaffleController.exchangeReward({ exchanged = true }, { _, _ -> exchanged = false })
            awaitOnMainLooper { exchanged != null }
            return exchanged!!
        }
        // Before any props exist the exchange fails; after PROPS_PER_EXCHANGE verified videos it
        // succeeds once, and the props are used up, so the third attempt fails again.
        assertFalse(exchange())
        repeat(BackendServer.PROPS_PER_EXCHANGE) {
            var verified: RewardData? = null
            RequestDispatcher.request(object : RequestCallback<RewardData> {
                override fun onSuccess(rewardData: RewardData) {
                    verified = rewardData
                }
            })
            awaitOnMainLooper { verified != null }
            assertTrue(verified!!.success)
        }
        assertTrue(exchange())
        assertEquals(1, WalletManager.getInstance().redPackageCount)
        assertFalse(exchange())
    }

    @Test
    fun checkingInOnceADayCreditsTheDayAndCountsTheStreak() {
        var changes = 0
        CheckInRules.setListener { changes++ }
        // checkInInfo is filled in later, so the test waits for it before reading its seven daily
        // amounts.
        awaitOnMainLooper { com.pelvivel.superpower.app.SuperPowerApplication.checkInInfo != null }
        assertEquals(7, com.pelvivel.superpower.app.SuperPowerApplication.checkInInfo!!.amountDailyReal.size)
        // isCheckInEnabled reads false before today's check-in and true after it.
        assertFalse(CheckInRules.isCheckInEnabled)
        var completed = 0
        val callback = object : AdCallback() {
            override fun onComplete() {
                completed++
            }
        }
        CheckInRules.receiveReward(null, callback)
        awaitOnMainLooper { completed == 1 }
        assertTrue(CheckInRules.isCheckInEnabled)
        assertEquals(1, CheckInStore.getInstance().getRecords(AccountManager.userId).size)
        // The first day's amount times 100 is credited to the wallet. The second call on the same
        // day leaves both the record count and the cash as they were.
        assertEquals(BackendServer.CHECK_IN_REAL[0] * 100L, WalletManager.getInstance().cash)
        CheckInRules.receiveReward(null, callback)
        awaitOnMainLooper { completed == 2 }
        assertEquals(1, CheckInStore.getInstance().getRecords(AccountManager.userId).size)
        assertEquals(BackendServer.CHECK_IN_REAL[0] * 100L, WalletManager.getInstance().cash)
        // The listener fired for both calls, including the second one, which credited nothing.
        assertEquals(2, changes)
    }

    @Test
    fun remoteConfigReplacesTheFieldsTheServerSendsAndKeepsTheAppsOwnElsewhere() {
        // Read before the refresh, to show that a scene the server does not send keeps its value.
        val splashBefore = AdConfigs.getConfig(AdScenes.Scene.SPLASH_RISK).finishTime
        // The pushed config holds a field the app does not know; the refresh must still apply
        // finishTime.
        server.configs.add("RED_PKG_RISK", com.google.gson.JsonParser.parseString("{\"finishTime\": 3, \"noSuchField\": 1}"))
        ConfigRequester.refresh()
        awaitOnMainLooper { AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK).finishTime == 3L }
        assertEquals(splashBefore, AdConfigs.getConfig(AdScenes.Scene.SPLASH_RISK).finishTime)
    }

    @Test
    fun questionPagesFromTheServerFeedTheQuizInTurn() {
        // Fetches one question page of size 10 through the generic call and returns its raw JSON,
        // so it can be stored in the cache as text.
        fun page(n: Int): String {
            var json: String? = null
            RequestDispatcher.call("/question/list", mapOf<String, Any>("page" to n, "size" to 10),
                com.google.gson.JsonObject::class.java, object : RequestCallback<com.google.gson.JsonObject> {
                    override fun onSuccess(data: com.google.gson.JsonObject) {
                        json = data.toString()
                    }
                })
            awaitOnMainLooper { json != null }
            return json!!
        }
        val questions = ArrayList(JsonParser.fromJson(page(0), ListPage::class.java).items!!)
        // Trace: calls 1 to 6 on the 10-question page make shouldRefresh true, and caching page 1
        // turns it false. Calls 7 to 10 stay on page 0, and call 11 moves to the cached page,
        // emptying the cache and setting the max index to 1.
        assertEquals("0 + 0 = ?", RetryController.next(questions) {}!!.title)
        repeat(5) { RetryController.next(questions) {} }
        assertTrue(RetryController.shouldRefresh(questions))
        CacheStore.putContent(page(1))
        assertFalse(RetryController.shouldRefresh(questions))
        repeat(4) { RetryController.next(questions) {} }
        assertEquals("10 + 0 = ?", RetryController.next(questions) {}!!.title)
        assertEquals("", CacheStore.getContent())
        assertEquals(1, RetryController.getMaxIndex())
    }
}
