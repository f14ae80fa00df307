/*
 * Fetches the points stages of a season as a suspend call: the GET runs on Dispatchers.IO and the
 * response is parsed into FootballCompetitionSeasonStageVo items. Each stage's id, name and
 * sortNum are logged in list order. Any exception is logged and yields null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballCompetitionSeasonStageVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取赛季积分阶段列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getSeasonPointsStage(
    seasonId: Long
): List<FootballCompetitionSeasonStageVo>? = withContext(Dispatchers.IO) {
    try {
        val list = RxHttp.get(MyNetworkV2.BASE_URL + "football/season/points/stage/" + seasonId)
            .toAwait(BaseRxHttp.wrapResponseParser<List<FootballCompetitionSeasonStageVo>>(typeOf<List<FootballCompetitionSeasonStageVo>>().javaType))
            .await()
        Log.d("[SEASON_POINTS_STAGE_V2]", "获取积分赛季阶段列表成功，数量: ${list?.size ?: 0}")
        // The stages are logged in the order they arrive, because nothing here sorts them by
        // sortNum.
        list?.forEachIndexed { index, vo ->
            Log.d("[SEASON_POINTS_STAGE_V2]", "阶段[$index]: stageId=${vo.stageId}, nameZh=${vo.nameZh}, sortNum=${vo.sortNum}")
        }
        // The list is returned unchanged, so a null from the parser reaches the caller as null.
        list
    } catch (e: Exception) {
        Log.e("[SEASON_POINTS_STAGE_V2]", "获取积分赛季阶段列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
