/*
 * Logs the user into IM for a live room and reports the outcome through optional callbacks rather
 * than a return value. It stops early if the network is unavailable or the room has no auth user.
 * Otherwise it delegates to IMBootstrapManager and records success or failure in
 * MBaseApplication.liveHasInit.
 */
package com.kh.redball.base

import android.content.Context
import android.util.Log
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.im.IMBootstrapManager

// 初始化IM V2
suspend fun getImAppId(
    liveRoomInfo: LiveRoomInfoV2,
    context: Context,
    onSuccess: (() -> Unit)? = null,
    onError: ((String) -> Unit)? = null
) {
    try {
        // 立即检查网络状态
        if (!MyNetworkV2.isNetworkAvailable()) {
            Log.d("[IM_V2]", "IM初始化失败: 网络连接不可用，请检查网络设置")
            onError?.invoke("网络连接不可用，请检查网络设置")
            return
        }

        // The auth user is read into a local so that the null check below lets it be passed as
        // non-null.
        val authUser = liveRoomInfo.authUser
        if (authUser == null) {
            Log.d("[IM_V2]", "IM初始化失败: IM授权信息为空，无法初始化")
            onError?.invoke("IM授权信息为空，无法初始化")
            return
        }
        val result = IMBootstrapManager.ensureIMLoginWithAuthUser(
            context,
            authUser,
            false,
            false,
            "live_room_auth_user"
        )
        if (result.success) {
            // The flag is set before onSuccess runs, so the callback already sees it as true. The
            // two early returns above leave it unchanged.
            MBaseApplication.liveHasInit = true
            onSuccess?.invoke()
        } else {
            MBaseApplication.liveHasInit = false
            onError?.invoke(result.message ?: "IM登录失败")
        }
    } catch (e: Exception) {
        val errorMsg = "IM初始化异常: ${e.message}"
        Log.d("[IM_V2]", errorMsg)
        e.printStackTrace()
        // A thrown exception also clears the flag, matching the failure branch.
        MBaseApplication.liveHasInit = false
        onError?.invoke(errorMsg)
    }
}
