/*
 * Fetches one season's stage list with a GET that puts the season ID in the path. It logs a
 * summary and each stage round, then returns the parsed object. If any exception is thrown, it
 * logs the failure and returns null.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.CompetitionSeasonStageVo

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取赛季阶段列表请求
 * GET football/season/stage/{seasonId}
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun seasonStageListRequest(seasonId: Long): CompetitionSeasonStageVo? {
    return try {
        val url = "${MyNetworkV2.BASE_URL}football/season/stage/${seasonId}"
        // The full generic type from typeOf is passed to the parser so the body is decoded as
        // CompetitionSeasonStageVo.
        val response = RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<CompetitionSeasonStageVo>(typeOf<CompetitionSeasonStageVo>().javaType))
            .await()
        
        // Safe calls keep this logging from throwing when the response or its list is missing, and
        // a null list is logged as size 0.
        Log.d("[SEASON_STAGE_V2]", "获取赛季阶段列表成功: currentStageId=${response?.currentStageId}, currentRound=${response?.currentRound}, stageRoundListSize=${response?.stageRoundList?.size ?: 0}")
        response?.stageRoundList?.forEachIndexed { index, stageRound ->
            Log.d("[SEASON_STAGE_V2]", "阶段[${index}]: stageId=${stageRound.stageId}, nameZh=${stageRound.nameZh}, matchMode=${stageRound.matchMode}, sortNum=${stageRound.sortNum}")
        }
        
        response
    } catch (e: Exception) {
        Log.e("[SEASON_STAGE_V2]", "获取赛季阶段列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
