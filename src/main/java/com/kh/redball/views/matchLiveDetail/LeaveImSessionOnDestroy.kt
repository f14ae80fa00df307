/*
 * On teardown, leaves and resets the live-room IM session under a destroy-tagged call, and only
 * logs the outcome.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomImSessionRepository

/** 页面销毁时离开 IM 群组并重置会话 */
internal suspend fun leaveImSessionOnDestroy() {
    try {
        val result = LiveRoomImSessionRepository.leaveAndReset("ActivityMatchLiveDetail.onDestroy")
        // Only Success and Error are logged; any other result kind passes silently.
        when (result) {
            is LiveIMManager.IMResult.Success -> Log.d("ActivityMatchLiveDetail", "比赛详情成功退出IM群组")
            is LiveIMManager.IMResult.Error -> Log.e("ActivityMatchLiveDetail", "比赛详情退出IM群组失败: ${result.message}")
            else -> {}
        }
    } catch (e: Exception) {
        // Exceptions are logged and not rethrown, so teardown continues.
        Log.e("ActivityMatchLiveDetail", "比赛详情退出IM群组异常: ${e.message}", e)
    }
}
