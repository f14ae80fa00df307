/*
 * Finishes a live-room entry attempt. It drops the joining marker for the target and records
 * whether the IM group was joined. It starts playback only when the page still shows the target
 * live, the room status is "1" and a play URL exists. On failure it may schedule a retry for rooms
 * with status "0", and it shows a toast only for rooms already live.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.views.live.LiveIMManager
import com.cyvaro.baselibrary.base.showToastShort

/**
 * 进房完成后校验页面状态、更新加入态，并在房间可播时启动播放。
 */
internal fun ActivityMatchLiveDetail.handleLiveRoomEntryResult(
    targetLiveId: String,
    targetGroupId: String,
    entryLiveInfo: LiveRoomInfoV2,
    result: LiveIMManager.IMResult
) {
    // A finished or destroyed activity only releases the joining marker, so no state or player is
    // touched.
    if (isFinishing || isDestroyed) {
        clearJoiningIMGroupIfMatches(targetLiveId, targetGroupId)
        return
    }
    val currentLiveId = viewModel.liveId.trim()
    val currentGroupId = viewModel.liveGroupId.trim()
    // The user may switch lives while entry is in flight; comparing trimmed ids stops a stale
    // result from starting the wrong stream.
    if (currentLiveId != targetLiveId || currentGroupId != targetGroupId) {
        clearJoiningIMGroupIfMatches(targetLiveId, targetGroupId)
        Log.d(
            "ActivityMatchLiveDetail",
            "startPlayAfterLiveRoomEntry: live changed, skip start target=$targetLiveId/$targetGroupId current=$currentLiveId/$currentGroupId"
        )
        return
    }
    clearJoiningIMGroupIfMatches(targetLiveId, targetGroupId)
    // A null status becomes empty, which counts as neither live nor "0".
    val latestStatus = currentLiveInfo?.liveRoomStatus?.trim().orEmpty()
    val isAlreadyLive = latestStatus == "1"
    val playUrl = entryLiveInfo.playUrl?.trim().orEmpty()
    when (result) {
        is LiveIMManager.IMResult.Success -> {
            hasJoinedIMGroup = true
            syncChatAvailabilityFromCurrentLiveInfo()
            if (!isAlreadyLive) {
                Log.d(
                    "ActivityMatchLiveDetail",
                    "startPlayAfterLiveRoomEntry: current status=${latestStatus}, keep pending/default presentation"
                )
                return
            }
            if (playUrl.isEmpty()) {
                Log.d("ActivityMatchLiveDetail", "startPlayAfterLiveRoomEntry: playUrl empty, keep live container only")
                return
            }
            // This check may postpone playback; returning here keeps the joined state already set.
            if (shouldDeferPortraitBannerStartPlay("startPlayAfterLiveRoomEntry")) {
                return
            }
            startPlay(playUrl)
        }

        is LiveIMManager.IMResult.Error -> {
            hasJoinedIMGroup = false
            syncChatAvailabilityFromCurrentLiveInfo()
            Log.e("ActivityMatchLiveDetail", "startPlayAfterLiveRoomEntry: IM进房失败 ${result.message}")
            if (latestStatus == "0") {
                schedulePendingLiveEntryRetryIfNeeded()
            }
            if (isAlreadyLive) {
                showToastShort("进入直播间失败")
            }
        }
    }
}
