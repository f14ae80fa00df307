/*
 * Guards IM group entry: returns true only when the trimmed current live and group ids equal the
 * target; otherwise clears the target's joining marker and logs the skip.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log

/**
 * 校验目标直播与当前页面选中直播一致，决定是否继续进群。
 */
internal fun ActivityMatchLiveDetail.shouldEnterImForTarget(targetLiveId: String, targetGroupId: String): Boolean {
    val currentLiveId = viewModel.liveId.trim()
    val currentGroupId = viewModel.liveGroupId.trim()
    if (currentLiveId == targetLiveId && currentGroupId == targetGroupId) return true
    clearJoiningIMGroupIfMatches(targetLiveId, targetGroupId)
    Log.d(
        "ActivityMatchLiveDetail",
        "startPlayAfterLiveRoomEntry: skip IM enter target=$targetLiveId/$targetGroupId current=$currentLiveId/$currentGroupId"
    )
    return false
}
