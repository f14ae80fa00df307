/*
 * Ends the current IM session through IMBootstrapManager when needed and logs the result, then
 * unregisters the IM SDK listener.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.im.IMBootstrapManager

/**
 * IM退出登录，之后注销IM SDK监听
 */
suspend fun logoutImV2(reason: String) {
    val result = IMBootstrapManager.logoutCurrentIMSessionIfNeeded(reason)
    if (result.success) {
        Log.d("[IM_V2]", "IM退出成功")
    } else {
        Log.d("[IM_V2]", "IM退出失败: code=${result.errorCode}, message=${result.message}")
    }
    // This runs whether or not logout succeeded.
    MyNetworkV2.unregisterImSdkListener()
}
