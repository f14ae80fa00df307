/*
 * Leaves and resets the live room IM session after a live ends while the ended page stays shown,
 * then logs either the error message or the live id together with the reason.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomImSessionRepository

internal suspend fun handleEndedLiveRoomWithoutLeavingPage(
    reason: String,
    model: ModelActivityLiveCps
) {
    val result = LiveRoomImSessionRepository.leaveAndReset(
        "ModelActivityLiveCps.endedWithoutLeavingPage"
    )
    // Every result that is not Error is logged as a successful leave.
    if (result is LiveIMManager.IMResult.Error) {
        Log.e(
            "ModelActivityLiveCps",
            "直播结束退出IM群失败 reason=$reason msg=${result.message}"
        )
    } else {
        Log.d(
            "ModelActivityLiveCps",
            "直播结束已退出IM群但保留结束页 reason=$reason liveId=${model.liveId}"
        )
    }
}
