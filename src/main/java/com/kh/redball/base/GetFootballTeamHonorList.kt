/*
 * Loads a team's honor list by a GET with the team id in the path, parsing the wrapped response as
 * a list of FootballTeamHonorVo.
 */
package com.kh.redball.base

import com.kh.redball.data.FootballTeamHonorVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取球队荣誉列表
 * 接口路径: football/team/honor/{teamId}
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getFootballTeamHonorList(teamId: Long): List<FootballTeamHonorVo>? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}football/team/honor/$teamId")
            .toAwait(
                BaseRxHttp.wrapResponseParser<List<FootballTeamHonorVo>>(
                    typeOf<List<FootballTeamHonorVo>>().javaType
                )
            )
            .await()
    } catch (e: Exception) {
        android.util.Log.e("[TEAM_HONOR_LIST_V2]", "获取球队荣誉列表失败: ${e.message}", e)
        e.printStackTrace()
        // Here failures are swallowed, unlike the team detail call: any caught exception is
        // logged, printed and turned into null. Callers therefore get null instead of an error.
        null
    }
}
