/*
 * Fetches the top three audience members for a live session by its id inside baseLaunch, then
 * hands a non-null list to updateTopThreeFromIM, the same refresh used for IM pushes.
 */
package com.kh.redball.views.live.model

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.cyvaro.baselibrary.base.baseLaunch

/**
 * 更新Top3观众头像
 */
fun ModelActivityLive.updateTopThreeAudience(liveId: String) {
    baseLaunch {
        try {
            val topThreeList = MyNetworkV2.getLiveTopThreeAudience(liveId)

            topThreeList?.let { audienceList ->
                // 与 IM 推送共用同一刷新逻辑
                Log.d("RB_LIVE", "updateTopThreeAudience: API返回${audienceList.size}条 liveId=${liveId} ids=${audienceList.map { it.userId }}")
                updateTopThreeFromIM(audienceList)
            } ?: run {
                Log.e("[MODEL_ACTIVITY_LIVE]", "获取Top3头像失败: 数据为null")
            }
        } catch (e: Exception) {
            Log.e("[MODEL_ACTIVITY_LIVE]", "获取Top3头像失败: ${e.message}", e)
        }
    }
}
