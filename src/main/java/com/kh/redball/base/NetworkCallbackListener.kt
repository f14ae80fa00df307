/*
 * Relays Android connectivity events to every listener in MyNetworkV2.networkStateCallbacks, in
 * list order: onAvailable calls onNetworkAvailable and onLost calls onNetworkLost. A listener that
 * throws is logged and skipped, so the remaining listeners still receive the event.
 */
package com.kh.redball.base

import android.net.ConnectivityManager
import android.net.Network
import android.util.Log

internal class NetworkCallbackListener : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Log.d("[Network]", "网络连接可用")
        for (callback in MyNetworkV2.networkStateCallbacks) {
            try {
                callback.onNetworkAvailable()
            } catch (e: Exception) {
                Log.e("[Network]", "网络可用回调异常: ${e.message}")
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        Log.d("[Network]", "网络连接丢失")
        for (callback in MyNetworkV2.networkStateCallbacks) {
            try {
                callback.onNetworkLost()
            } catch (e: Exception) {
                Log.e("[Network]", "网络丢失回调异常: ${e.message}")
            }
        }
    }
}
