/*
 * Refreshes fan-club state after a join or leave. It fetches the expert's fan-group info, derives
 * a joined flag and a level name, and writes them to the observable fields and to the room's
 * authUser. It then notifies bindings and refreshes the button. Any exception is caught and only
 * logged, so fields set before the failure keep their new values.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.LiveRoomInfoV2

/**
 * 刷新粉丝团状态（操作后调用）
 */
internal suspend fun ModelActivityLiveCps.refreshFanClubStatusAfterOperation(
    expertId: String,
    liveInfo: LiveRoomInfoV2?
) {
    try {
        val fanGroupResp = MyNetworkV2.getFanGroupInfo(expertId, 1)
        val fanGroupInfo = fanGroupResp.fanGroupInfo

        // 状态为 "1" 或 "2" 时视为已加入
        val status = fanGroupInfo.memberClubStatus ?: "0"
        val hasJoined = (status == "1" || status == "2")

        // 更新 ObservableField
        hasJoinedFanClub.set(hasJoined)
        fansGroupStatus.set(status)

        // Prefers the currentLevel text and falls back to userLevel as a string (userLevel 3 gives
        // "3"). It is null when not joined, which clears the shown level.
        val levelName = if (hasJoined) {
            fanGroupInfo.currentLevel ?: fanGroupInfo.userLevel?.toString()
        } else null
        fanClubLevelName.set(levelName)

        // 同步更新 authUser
        val authUser = liveInfo?.authUser
        if (authUser != null) {
            authUser.fansGroupStatus = status
            if (hasJoined) {
                authUser.fansGroupLevelName = levelName
                // The level code gets the same text as the level name.
                authUser.fansGroupLevelCode = levelName
            } else {
                // Only leaving clears the icon and color; joining leaves them untouched here.
                authUser.fansGroupLevelName = null
                authUser.fansGroupLevelCode = null
                authUser.fansGroupLevelIcon = null
                authUser.fansGroupLevelColor = null
            }
        }

        // authUser was changed in place, so bindings must be told to re-read beanLive.
        beanLive.notifyChange()

        // 刷新按钮UI
        refreshButtonUI()

        Log.d("ModelActivityLiveCps", "[refreshFanClubStatusAfterOperation] 粉丝团状态刷新完成: status=$status, level=$levelName")

    } catch (e: Exception) {
        Log.e("ModelActivityLiveCps", "[refreshFanClubStatusAfterOperation] 刷新粉丝团状态失败: ${e.message}")
    }
}
