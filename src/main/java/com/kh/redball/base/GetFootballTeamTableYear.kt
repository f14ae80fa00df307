/*
 * Fetches the years listed for a team's standings table by a GET with teamId in the path. The
 * wrapped response is parsed as a list of TeamTableYearVo.
 */
package com.kh.redball.base

import com.kh.redball.data.TeamTableYearVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取球队积分榜年份列表
 * 接口路径: football/team/tableYear/{teamId}
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getFootballTeamTableYear(teamId: Long): List<TeamTableYearVo>? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}football/team/tableYear/$teamId")
            .toAwait(
                BaseRxHttp.wrapResponseParser<List<TeamTableYearVo>>(
                    typeOf<List<TeamTableYearVo>>().javaType
                )
            )
            .await()
    } catch (e: Exception) {
        android.util.Log.e("[TEAM_TABLE_YEAR_V2]", "获取积分榜年份失败: ${e.message}", e)
        // Errors are logged without printing the stack trace and turned into null, so callers see
        // null rather than an exception.
        null
    }
}
