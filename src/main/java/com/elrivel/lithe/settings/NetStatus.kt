/*
 * Classifies the active network by its transport, as reported by ConnectivityManager.
 */
package com.elrivel.lithe.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The kind of network the device is on. */
enum class NetType { UNKNOWN, NONE, WIFI, MOBILE, ETHERNET }

/** Reads the device's current network. */
class NetStatus private constructor() {

    fun currentNetType(): NetType {
        // No connectivity service gives UNKNOWN.
        val manager = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetType.UNKNOWN
        val capabilities = try {
            // No active network, or no capabilities for it, gives NONE; a SecurityException gives
            // UNKNOWN instead of a crash.
            manager.getNetworkCapabilities(manager.activeNetwork) ?: return NetType.NONE
        } catch (e: SecurityException) {
            return NetType.UNKNOWN
        }
        // The order settles a network with several transports: Wi-Fi beats cellular, which beats
        // Ethernet. For example, Wi-Fi plus cellular reads WIFI.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetType.MOBILE
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetType.ETHERNET
            else -> NetType.UNKNOWN
        }
    }

    companion object {
        @JvmStatic
        val instance = NetStatus()
    }
}
