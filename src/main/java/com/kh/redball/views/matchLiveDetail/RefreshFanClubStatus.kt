/*
 * Re-fetches fan-group info for an expert, writes membership status and level onto the cached
 * author, then redraws the top bar on the main thread; any failure is only logged.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 操作后重新查询粉丝团状态，写入 authUser 并刷新顶部栏
 */
internal suspend fun refreshFanClubStatus(detail: ActivityMatchLiveDetail, expertId: String) {
    try {
        val res = MyNetworkV2.getFanGroupInfo(expertId, 1)
        val clubInfo = res.fanGroupInfo
        // A missing status counts as "0", which clears both level fields below.
        val status = clubInfo.memberClubStatus ?: "0"

        // 更新 authUser 的粉丝团状态
        val authUser = detail.currentLiveInfo?.authUser
        if (authUser != null) {
            authUser.fansGroupStatus = status
            // Statuses "1" and "2" keep a level: currentLevel wins, else userLevel as text, e.g.
            // null and 3 give "3" for both fields.
            if (status == "1" || status == "2") {
                val levelStr = clubInfo.currentLevel ?: clubInfo.userLevel?.toString()
                authUser.fansGroupLevelName = levelStr
                authUser.fansGroupLevelCode = levelStr
            } else {
                authUser.fansGroupLevelName = null
                authUser.fansGroupLevelCode = null
            }
        }

        // 刷新按钮显示
        withContext(Dispatchers.Main) {
            detail.refreshMatchDetailTopBar()
        }
        Log.d("ActivityMatchLiveDetail", "[refreshFanClubStatus] 刷新完成: status=$status")
    } catch (e: Exception) {
        Log.e("ActivityMatchLiveDetail", "[refreshFanClubStatus] 刷新失败: ${e.message}")
    }
}
