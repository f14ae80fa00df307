/*
 * Fetches the player statistic items offered for a season and scope through a suspending GET; any
 * exception is logged and turned into null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.PlayerStatsItemVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getBasketballSeasonPlayerScopeStatsItem(seasonId: Long, scope: Int): List<PlayerStatsItemVo>? {
    return try {
        // Only seasonId and scope are sent, both as query parameters.
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/season/player/scope/statsItem")


            .add("seasonId", seasonId)
            .add("scope", scope)


            .toAwait<List<PlayerStatsItemVo>>()
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_PLAYER_SCOPE_STATS_ITEM_V2]", "获取球员统计项失败: ${e.message}", e)
        e.printStackTrace()
        null // 返回null表示没有数据或接口调用失败
    }
}
