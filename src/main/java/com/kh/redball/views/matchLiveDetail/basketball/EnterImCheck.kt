/*
 * Checks that the activity still shows the live and group this entry was built for. On a mismatch
 * it releases the matching join lock, logs the skip and returns false; otherwise it returns true.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import android.util.Log

import kotlinx.coroutines.CoroutineScope

internal class EnterImCheck(
    private val basketball: ActivityMatchLiveDetailBasketball,
    private val targetLiveId: String,
    private val targetGroupId: String
) {
    operator fun invoke(scope: CoroutineScope): Boolean {
        // 直播已切换时释放进房锁，不再进入IM。
        val currentLiveId = basketball.viewModel.liveId.trim()
        val currentGroupId = basketball.viewModel.liveGroupId.trim()
        // Only the current ids are trimmed; the targets are compared exactly as they were passed
        // in.
        if (currentLiveId != targetLiveId || currentGroupId != targetGroupId) {
            basketball.clearJoiningIMGroupIfMatches(targetLiveId, targetGroupId)
            Log.d("ActivityMatchLiveDetailBB",
                "startPlayAfterLiveRoomEntry: skip IM enter target=$targetLiveId/$targetGroupId current=$currentLiveId/$currentGroupId")
            return false
        }
        return true
    }
}
