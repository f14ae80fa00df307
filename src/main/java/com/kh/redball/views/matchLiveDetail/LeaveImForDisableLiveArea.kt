/*
 * Delegates to the IM session repository with a caller tag, ignoring the result and any exception.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.views.live.LiveRoomImSessionRepository

/** 禁用直播区时离开 IM 群组并重置会话 */
internal suspend fun leaveImForDisableLiveArea() {
    try {
        LiveRoomImSessionRepository.leaveAndReset("ActivityMatchLiveDetail.disableLiveArea")
    } catch (e: Exception) {
        // 静默处理，不影响主流程
    }
}
