/*
 * Fetches the player statistics items for a season, optionally narrowed to one team, and returns
 * null instead of throwing when the request or parsing fails.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.PlayerStatsItemVo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取球员统计项目列表
 *
 * @param seasonId 赛季ID（必填）
 * @param teamId 球队ID（可选）
 * @return 球员统计项目列表，失败返回null
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getPlayerStatsItemList(seasonId: Long, teamId: Long?): List<PlayerStatsItemVo>? {
    try {
        val request = RxHttp.get("${MyNetworkV2.BASE_URL}football/player/stats/item")
            .add("seasonId", seasonId)

        // teamId is added to the same request only when it is non-null, so a null team sends
        // seasonId alone.
        teamId?.let {
            request.add("teamId", it)
        }

        val response = request
            .toAwait(BaseRxHttp.wrapResponseParser<List<PlayerStatsItemVo>>(typeOf<List<PlayerStatsItemVo>>().javaType))
            .await()
        return response
    } catch (e: Exception) {
        Log.e("[PLAYER_STATS_ITEM_V2]", "获取球员统计项列表失败: ${e.message}", e)
        e.printStackTrace()
        // Callers must treat null as a failure.
        return null
    }
}
