/*
 * Logs into IM for a live-room auth user through IMBootstrapManager, with no toast and no forced
 * refresh, and reports the outcome through the optional callbacks instead of a return value.
 */
package com.kh.redball.base

import android.content.Context
import android.util.Log
import com.kh.redball.data.LiveRoomAuthUserV2
import com.kh.redball.im.IMBootstrapManager

/**
 * IM登录
 */
suspend fun loginInImV2(
    context: Context,
    authUser: LiveRoomAuthUserV2,
    onSuccess: (() -> Unit)?,
    onError: ((String) -> Unit)?
) {
    try {
        val result = IMBootstrapManager.ensureIMLoginWithAuthUser(
            context = context,
            authUser = authUser,
            showToast = false,
            forceRefresh = false,
            authSource = "live_room_auth_user"
        )
        if (result.success) {
            onSuccess?.invoke()
            return
        }

        // A null message in the result falls back to a generic IM login failure text.
        val errorMsg = result.message ?: "IM登录失败"
        onError?.invoke(errorMsg)
    } catch (e: Exception) {
        // Thrown exceptions become an onError message prefixed with the exception text, so a crash
        // reaches the caller the same way as a rejected login.
        val errorMsg = "IM登录异常: ${e.message}"
        Log.d("[IM_V2]", errorMsg)
        e.printStackTrace()
        onError?.invoke(errorMsg)
    }
}
