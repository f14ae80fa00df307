/*
 * Runs when IM room entry for a target live and group finishes and decides whether to start
 * playback. It stops early, releasing the join lock, if the page is finishing or destroyed, or if
 * the view model has moved to another live. Otherwise it releases the lock and branches on the IM
 * result. On success it marks the group as joined and plays the entry's URL only when the current
 * status is "1". On failure it marks the group as not joined, may schedule a retry and may show a
 * toast.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import android.util.Log

import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.views.live.LiveIMManager.IMResult
import com.cyvaro.baselibrary.base.showToastShort

import kotlinx.coroutines.CoroutineScope

internal class PlayAfterLiveRoomEntry(
    private val basketball: ActivityMatchLiveDetailBasketball,
    private val targetLiveId: String,
    private val targetGroupId: String,
    private val entryLiveInfo: LiveRoomInfoV2,
    private val result: IMResult
) {
    operator fun invoke(scope: CoroutineScope) {
        // 页面已结束或直播已切换时，释放进房锁并跳过播放。
        if (basketball.isFinishing || basketball.isDestroyed) {
            basketball.clearJoiningIMGroupIfMatches(targetLiveId, targetGroupId)
            return
        }

        val currentLiveId = basketball.viewModel.liveId.trim()
        val currentGroupId = basketball.viewModel.liveGroupId.trim()
        if (currentLiveId != targetLiveId || currentGroupId != targetGroupId) {
            basketball.clearJoiningIMGroupIfMatches(targetLiveId, targetGroupId)
            Log.d(
                "ActivityMatchLiveDetailBB",
                "startPlayAfterLiveRoomEntry: live changed, skip start " +
                    "target=$targetLiveId/$targetGroupId current=$currentLiveId/$currentGroupId"
            )
            return
        }
        // The lock is released here, before the branch, so every path that gets past the checks
        // has already freed it.
        basketball.clearJoiningIMGroupIfMatches(targetLiveId, targetGroupId)
        // The status comes from the activity's current live info, while the URL comes from the
        // entry snapshot. A null status becomes empty and counts as not live.
        val liveRoomStatus = basketball.currentLiveInfo?.liveRoomStatus?.trim().orEmpty()
        val candidatePlayUrl = entryLiveInfo.playUrl?.trim().orEmpty()
        val isCurrentStatusLive = liveRoomStatus == "1"
        when (result) {
            is IMResult.Success -> {
                basketball.hasJoinedIMGroup = true
                // 进房成功后按当前直播资料同步聊天可用状态
                basketball.syncChatAvailabilityFromCurrentLiveInfo()

                if (!isCurrentStatusLive) {
                    Log.d(
                        "ActivityMatchLiveDetailBB",
                        "startPlayAfterLiveRoomEntry: current status=$liveRoomStatus, keep pending/default presentation"
                    )
                    return
                }

                if (candidatePlayUrl.isEmpty()) {
                    Log.d("ActivityMatchLiveDetailBB", "startPlayAfterLiveRoomEntry: playUrl empty, keep live container only")
                    return
                }
                // 竖版 Banner 需要推迟播放时，不在此处开始播放。
                if (basketball.shouldDeferPortraitBannerStartPlay("startPlayAfterLiveRoomEntry")) {
                    return
                }
                basketball.startPlay(candidatePlayUrl)
            }

            is IMResult.Error -> {
                basketball.hasJoinedIMGroup = false
                // 进房失败后按未入群同步聊天可用状态
                basketball.syncChatAvailabilityFromCurrentLiveInfo()
                Log.e("ActivityMatchLiveDetailBB", "startPlayAfterLiveRoomEntry: IM进房失败 ${result.message}")
                // 未开播（0）时安排待开播重试
                if (liveRoomStatus == "0") {
                    basketball.schedulePendingLiveEntryRetryIfNeeded()
                }
                // Status "0" schedules a retry without a toast, only "1" shows the toast, and any
                // other status does neither.
                if (isCurrentStatusLive) {
                    showToastShort("进入直播间失败")
                }
            }
        }
    }
}
