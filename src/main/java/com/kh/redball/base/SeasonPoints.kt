/*
 * Loads the points tables of one season stage as a suspend call on Dispatchers.IO. The response is
 * parsed into a list of FootballSeasonTableVo, and one summary line is logged for each table. Any
 * failure in the request or in parsing is logged and returned as null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballSeasonTableVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取赛季阶段积分表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getSeasonPoints(
    stageId: Long
): List<FootballSeasonTableVo>? = withContext(Dispatchers.IO) {
    try {
        // The full generic type from typeOf is passed to the parser, so it knows the list's
        // element type and not just List.
        val list = RxHttp.get(MyNetworkV2.BASE_URL + "football/season/points/" + stageId)
            .toAwait(BaseRxHttp.wrapResponseParser<List<FootballSeasonTableVo>>(typeOf<List<FootballSeasonTableVo>>().javaType))
            .await()
        Log.d("[SEASON_POINTS_V2]", "获取赛季阶段积分成功，数量: ${list?.size ?: 0}")
        list?.forEachIndexed { index, vo ->
            val detailCount = vo.tableDetailList?.size ?: 0
            Log.d("[SEASON_POINTS_V2]", "积分榜[$index]: tableId=${vo.tableId}, tableGroup=${vo.tableGroup}, tableGroupName=${vo.tableGroupName}, detailCount=$detailCount")
        }
        list
    } catch (e: Exception) {
        Log.e("[SEASON_POINTS_V2]", "获取赛季阶段积分失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
