/*
 * Keeps the raffle's progress listeners and runs the withdrawal calls to the server. Any code that
 * changes the tickets calls update(), which notifies every registered listener in the order they
 * were added. authorize, checkStatus and withdraw each send one request through
 * RequestDispatcher.call. They turn its typed callback into plain lambdas, which then run on the
 * main thread.
 */
package com.elrivel.lithe.settings

import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.JsonObject

/** The raffle's progress listeners and the Alipay cash-out of its prizes. */
object RaffleTracker {
    const val PATH_STATUS = "/withdraw/status"
    const val PATH_CASH_OUT = "/withdraw/cashOut"
    const val PATH_ALIPAY_AUTH = "/withdraw/alipayAuth"
    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"

    fun interface Listener {
        fun onChange()
    }

    /**
     * Holds listeners in the order they were added; adding the same listener twice notifies it
     * twice, and a single removeListener drops only its first entry.
     */
    private val listeners = mutableListOf<Listener>()

    @JvmStatic
    fun addListener(listener: Listener) {
        listeners += listener
    }

    @JvmStatic
    fun removeListener(listener: Listener) {
        listeners -= listener
    }

    /** The tickets changed: tells every listener. */
    @JvmStatic
    fun update() {
        // Iterates over a copy, so a listener that removes itself in onChange does not modify the
        // list during iteration.
        listeners.toList().forEach { it.onChange() }
    }

    @JvmStatic
    fun isAlipayInstalled(context: Context): Boolean = try {
        // Throws NameNotFoundException when the payment app's package is not installed; flags 0
        // ask for no extra package details.
        context.packageManager.getPackageInfo(ALIPAY_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Asks the server for the Alipay authorisation of withdrawals. */
    @JvmStatic
    fun authorize(onStart: () -> Unit, onSuccess: () -> Unit, onFailure: (Int, String) -> Unit) {
        // Runs synchronously on the caller's thread before the request is queued, while the
        // success and failure lambdas run later on the main thread.
        onStart()
        RequestDispatcher.call(PATH_ALIPAY_AUTH, null, java.lang.Boolean::class.java, object : RequestCallback<Boolean> {
            override fun onSuccess(data: Boolean) = onSuccess()
            // A null server message reaches onFailure as an empty string.
            override fun onFailure(result: RequestResult) = onFailure(result.code, result.message ?: "")
        })
    }

    /** 2: the cash covers a withdrawal, 1: not yet. */
    @JvmStatic
    fun checkStatus(onStatus: (Int) -> Unit, onError: (String) -> Unit) {
        // Gson parses the answer's data into an Integer, which is unboxed for onStatus.
        RequestDispatcher.call(PATH_STATUS, null, Integer::class.java, object : RequestCallback<Int> {
            override fun onSuccess(data: Int) = onStatus(data)
            // Overrides the String failure method, which RequestDispatcher.fail calls for refused
            // and unanswered requests alike.
            override fun onFailure(message: String?) = onError(message ?: "")
        })
    }

    /** Withdraws the largest tier the cash covers; [onSuccess] gets the amount in yuan. */
    @JvmStatic
    fun withdraw(onSuccess: (Double, Boolean) -> Unit, onFailure: (Int, String) -> Unit) {
        RequestDispatcher.call(PATH_CASH_OUT, null, JsonObject::class.java, object : RequestCallback<JsonObject> {
            // The second argument is the data's "success" flag, passed on as the server sent it.
            override fun onSuccess(data: JsonObject) = onSuccess(data.get("amount").asDouble, data.get("success").asBoolean)
            override fun onFailure(result: RequestResult) = onFailure(result.code, result.message ?: "")
        })
    }
}
