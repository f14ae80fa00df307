/*
 * Leaves the live room's IM group and resets its session through the repository, logging either
 * success or the returned error message. Any exception thrown during the call is caught and logged
 * with its stack trace, so it does not reach the caller.
 */
package com.kh.redball.views.live.cps

import android.util.Log

import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomImSessionRepository

internal class LeaveImGroupTask {
    suspend operator fun invoke() {
        try {
            when (val result = LiveRoomImSessionRepository.leaveAndReset("ActivityLiveCps.onDestroy")) {
                is LiveIMManager.IMResult.Success -> {
                    Log.d("ActivityLiveCps", "成功退出IM群组")
                }
                is LiveIMManager.IMResult.Error -> {
                    Log.e("ActivityLiveCps", "退出IM群组失败: ${result.message}")
                }
            }
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "退出IM群组异常: ${e.message}")
            e.printStackTrace()
        }
    }
}
