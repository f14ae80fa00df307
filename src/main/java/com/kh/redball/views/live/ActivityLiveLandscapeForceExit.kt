/*
 * Performs the same leave-and-reset for a forced room exit, with its own caller tag; an exception
 * is caught and logged rather than propagated.
 */
package com.kh.redball.views.live

import android.util.Log

/**
 * 直播间强制退出时离开当前 IM 群组并重置会话，失败仅记录日志。
 *
 * @see [com.kh.redball.views.live.ActivityLiveLandscape.executeForceExit]
 */
internal suspend fun com.kh.redball.views.live.ActivityLiveLandscape.forceExitLeave() {
    try {
        LiveRoomImSessionRepository.leaveAndReset("ActivityLiveLandscape.forceExit")
    } catch (e: Exception) {
        Log.e("ActivityLiveLandscape", "leaveCurrentGroup failed: ${e.message}")
    }
}
