/*
 * Fetches the fan-group info for one expert and copies the result into two places: the observable
 * fields on the live-room model and, if present, the authUser of the room info passed in. A single
 * status string decides both the joined flag and whether the level fields are filled or cleared.
 * After both updates it notifies beanLive and refreshes the buttons, so bound views pick up the
 * new values. Any exception is caught and logged, and fields not yet written keep their earlier
 * values.
 */
package com.kh.redball.views.live.model

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.LiveRoomInfoV2

/** 获取 [MyNetworkV2.getFanGroupInfo] 后更新 Observable 与 [LiveRoomInfoV2.authUser]。 */
internal class ModelActivityLiveRefreshFanClubStatusAfterOperation1(
    private val expertId: String,
    private val live: ModelActivityLive,
    private val liveInfo: LiveRoomInfoV2?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            val response = MyNetworkV2.getFanGroupInfo(expertId, 1)
            val groupInfo = response.fanGroupInfo
            // A null status is treated as "0", which counts as not joined.
            val memberClubStatus = groupInfo.memberClubStatus ?: "0"
            // Only "1" and "2" count as joined, so a status such as "0" or "3" clears the level
            // name below.
            val isJoined = memberClubStatus == "1" || memberClubStatus == "2"
            live.hasJoinedFanClub.set(isJoined)
            live.fansGroupStatus.set(memberClubStatus)
            if (isJoined) {
                // Prefers currentLevel and falls back to userLevel as a string. If both are null,
                // the name is null even though the user has joined.
                live.fanClubLevelName.set(groupInfo.currentLevel ?: groupInfo.userLevel?.toString())
            } else {
                live.fanClubLevelName.set(null)
            }

            // When liveInfo or its authUser is null, only the observable fields on the model are
            // updated.
            val authUser = liveInfo?.authUser
            if (authUser != null) {
                authUser.fansGroupStatus = memberClubStatus
                if (isJoined) {
                    val levelNameOrId = groupInfo.currentLevel ?: groupInfo.userLevel?.toString()
                    authUser.fansGroupLevelName = levelNameOrId
                    authUser.fansGroupLevelCode = levelNameOrId
                } else {
                    // Leaving the club clears all four level fields, including icon and colour,
                    // while joining sets only the name and code.
                    authUser.fansGroupLevelName = null
                    authUser.fansGroupLevelCode = null
                    authUser.fansGroupLevelIcon = null
                    authUser.fansGroupLevelColor = null
                }
            }

            // authUser was changed in place, which does not notify observers by itself, so
            // beanLive is notified explicitly.
            live.beanLive.notifyChange()
            live.refreshButtonUI()

            Log.d("ModelActivityLive", "[refreshFanClubStatusAfterOperation] 粉丝团状态刷新完成: status=$memberClubStatus, level=$memberClubStatus")
        } catch (e: Exception) {
            Log.e("ModelActivityLive", "[refreshFanClubStatusAfterOperation] 刷新粉丝团状态失败: ${e.message}")
        }
    }
}
