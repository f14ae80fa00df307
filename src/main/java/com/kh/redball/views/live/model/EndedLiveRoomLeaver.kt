/*
 * Leaves the IM group and resets the session through LiveRoomImSessionRepository, then logs the
 * outcome along with the stored reason.
 */
package com.kh.redball.views.live.model

import android.util.Log
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomImSessionRepository

/**
 * handleEndedLiveRoomWithoutLeavingPage 中退出 IM 群并重置会话。
 */
internal class EndedLiveRoomLeaver(
    private val reason: String,
    private val live: ModelActivityLive
) {
    suspend fun run() {
        // Only the Error variant counts as failure; any other result is logged as success together
        // with the live's liveId, and the end page stays open.
        when (val result =
            LiveRoomImSessionRepository.leaveAndReset("ModelActivityLive.endedWithoutLeavingPage")) {
            is LiveIMManager.IMResult.Error ->
                Log.e("ModelActivityLive", "直播结束退出IM群失败 reason=$reason msg=${result.message}")

            else ->
                Log.d(
                    "ModelActivityLive",
                    "直播结束已退出IM群但保留结束页 reason=$reason liveId=${live.liveId}"
                )
        }
    }
}
