package com.elrivel.lithe.settings

/** The raffle's calls to the server: draw a prize (in yuan), exchange props for a red packet. */
object RaffleApi {
    const val PATH_RESULT = "/raffle/result"
    const val PATH_EXCHANGE = "/raffle/exchange"

    @JvmStatic
    fun requestRaffleResult(callback: RequestCallback<Double>) {
        RequestDispatcher.call(PATH_RESULT, null, java.lang.Double::class.java, callback)
    }

    @JvmStatic
    fun requestPropExchange(callback: RequestCallback<Boolean>) {
        RequestDispatcher.call(PATH_EXCHANGE, null, java.lang.Boolean::class.java, callback)
    }
}
