/*
 * On activity destroy, leaves the IM group and resets the session. It logs success, the error
 * message, or any thrown exception, and never rethrows.
 */
package com.kh.redball.views.live

import android.util.Log

internal suspend fun ActivityLive.leaveImGroupOnDestroy() {
    try {
        when (val res = LiveRoomImSessionRepository.leaveAndReset("ActivityLive.onDestroy")) {
            is LiveIMManager.IMResult.Success -> {
                Log.d("ActivityLive", "成功退出IM群组")
            }

            is LiveIMManager.IMResult.Error -> {
                Log.e("ActivityLive", "退出IM群组失败: ${res.message}")
            }
        }
    } catch (e: Exception) {
        Log.e("ActivityLive", "退出IM群组异常: ${e.message}")
        e.printStackTrace()
    }
}
