/*
 * Copies the group id from the entry live info into the activity. It then checks that the view
 * model still holds the target live and group before preparing the chat tab for that group. On a
 * mismatch it releases the matching join lock, logs the skip and returns false. A true result
 * means the chat tab was prepared.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import android.util.Log

import com.kh.redball.data.LiveRoomInfoV2

import kotlinx.coroutines.CoroutineScope

internal class PrepareChatTabCheck(
    private val basketball: ActivityMatchLiveDetailBasketball,
    private val entryLiveInfo: LiveRoomInfoV2,
    private val targetLiveId: String,
    private val targetGroupId: String
) {
    operator fun invoke(scope: CoroutineScope): Boolean {
        basketball.syncLiveGroupIdFromLiveInfo(entryLiveInfo)
        // 同步群ID后直播已切换时释放进房锁，不再准备聊天页。
        val postSyncLiveId = basketball.viewModel.liveId.trim()
        val postSyncGroupId = basketball.viewModel.liveGroupId.trim()
        if (postSyncLiveId != targetLiveId || postSyncGroupId != targetGroupId) {
            basketball.clearJoiningIMGroupIfMatches(targetLiveId, targetGroupId)
            Log.d("ActivityMatchLiveDetailBB",
                "startPlayAfterLiveRoomEntry: skip prepare chat target=$targetLiveId/$targetGroupId current=$postSyncLiveId/$postSyncGroupId")
            return false
        }
        basketball.prepareChatTabForLiveRoomEntry(targetGroupId)
        return true
    }
}
