/*
 * Prepares the chat tab only if the target still matches the current live and group; a mismatch
 * clears the joining marker and returns false.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.data.LiveRoomInfoV2

/**
 * 先按进房直播信息同步群组 id，目标直播仍为当前直播时预置聊天 tab。
 */
internal fun ActivityMatchLiveDetail.shouldPrepareChatTab(
    entryLiveInfo: LiveRoomInfoV2,
    targetLiveId: String,
    targetGroupId: String
): Boolean {
    // This runs before the comparison, so the group id being checked is the one just synced from
    // the entry info.
    syncLiveGroupIdFromLiveInfo(entryLiveInfo)
    val currentLiveId = viewModel.liveId.trim()
    val currentGroupId = viewModel.liveGroupId.trim()
    if (currentLiveId == targetLiveId && currentGroupId == targetGroupId) {
        prepareChatTabForLiveRoomEntry(targetGroupId)
        return true
    }
    clearJoiningIMGroupIfMatches(targetLiveId, targetGroupId)
    Log.d(
        "ActivityMatchLiveDetail",
        "startPlayAfterLiveRoomEntry: skip prepare chat target=$targetLiveId/$targetGroupId current=$currentLiveId/$currentGroupId"
    )
    return false
}
