/*
 * Loads the years available for one team's player tables with a suspending GET; no Exception
 * reaches the caller.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.TeamPlayerTableYearVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取球队球员榜单年份
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getTeamPlayerTableYear(teamId: Long): List<TeamPlayerTableYearVo> {
    return try {
        // typeOf(...).javaType passes the full generic List type to the parser, which is why the
        // ExperimentalStdlibApi opt-in is needed.
        val response = RxHttp.get(MyNetworkV2.BASE_URL + "football/team/playerTableYear/$teamId")
            .toAwait(BaseRxHttp.wrapResponseParser<List<TeamPlayerTableYearVo>>(typeOf<List<TeamPlayerTableYearVo>>().javaType))
            .await()
        response ?: emptyList()
    } catch (e: Exception) {
        // 输出错误并返回空列表兜底，不向上抛出
        Log.e("[FOOTBALL_TEAM_PLAYER_TABLE_YEAR_V2]", "获取球队球员榜年份失败: ${e.message}", e)
        emptyList()
    }
}
