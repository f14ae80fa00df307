/*
 * Leaves the current IM group and resets the session after a business-status exit; any Exception
 * is caught and only logged, so this suspend call returns normally.
 */
package com.kh.redball.views.live

import android.util.Log

/**
 * 业务状态触发退出时离开当前 IM 群组并重置会话，失败仅记录日志。
 *
 * @see [com.kh.redball.views.live.ActivityLiveLandscape.executeHandleBusinessStatusExit]
 */
internal suspend fun com.kh.redball.views.live.ActivityLiveLandscape.businessStatusExitLeave() {
    try {
        LiveRoomImSessionRepository.leaveAndReset("ActivityLiveLandscape.businessStatusExit")
    } catch (e: Exception) {
        Log.e("ActivityLiveLandscape", "leaveCurrentGroup for business status failed: ${e.message}")
    }
}
