/*
 * Fetches one team's detail as a FootballTeamVo by a GET with the team id in the path. A null
 * result and any request failure are logged and rethrown, so callers must catch errors.
 */
package com.kh.redball.base

import com.kh.redball.data.FootballTeamVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取球队详情
 * 接口路径: football/team/{teamId}
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getFootballTeamDetail(teamId: Long): FootballTeamVo {
    return try {
        // The team id goes straight into the path, so teamId 42 requests football/team/42 after
        // BASE_URL.
        RxHttp.get("${MyNetworkV2.BASE_URL}football/team/$teamId")
            .toAwait(BaseRxHttp.wrapResponseParser<FootballTeamVo>(typeOf<FootballTeamVo>().javaType))
            .await() ?: throw Exception("接口返回数据为空")
    } catch (e: Exception) {
        android.util.Log.e("[TEAM_DETAIL_V2]", "获取球队详情失败: ${e.message}", e)
        e.printStackTrace()
        // Rethrowing also covers the null-data exception thrown above, which keeps the return type
        // non-null.
        throw e
    }
}
