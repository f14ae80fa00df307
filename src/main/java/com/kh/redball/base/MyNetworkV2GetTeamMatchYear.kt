/*
 * Loads per-year match statistics for one team with a suspending GET; no Exception reaches the
 * caller.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.TeamMatchYearVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取球队比赛按年份统计 (使用RxHttp)
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getTeamMatchYear(teamId: Long): List<TeamMatchYearVo> {
    return try {
        // teamId goes straight into the path, e.g. 42 requests BASE_URL plus
        // football/team/matchYear/42.
        val response = RxHttp.get(MyNetworkV2.BASE_URL + "football/team/matchYear/$teamId")
            .toAwait(BaseRxHttp.wrapResponseParser<List<TeamMatchYearVo>>(typeOf<List<TeamMatchYearVo>>().javaType))
            .await()
        // Callers get an empty list for no data, a null body or a logged failure alike.
        response ?: emptyList()
    } catch (e: Exception) {
        // 输出错误并返回空列表兜底，不向上抛出
        Log.e("[FOOTBALL_TEAM_MATCH_YEAR_V2]", "获取球队比赛年份失败: ${e.message}", e)
        emptyList()
    }
}
