/*
 * Fetches one team's squad with a suspending GET, yielding null on a null result or any failure.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.TeamSquadVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取球队阵容 (使用RxHttp)
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getTeamSquad(teamId: Long): TeamSquadVo? {
    return try {
        val response = RxHttp.get(MyNetworkV2.BASE_URL + "football/team/squad/$teamId")
            .toAwait(BaseRxHttp.wrapResponseParser<TeamSquadVo>(typeOf<TeamSquadVo>().javaType))
            .await()
        response
    } catch (e: Exception) {
        // Failures are logged with a tag and the stack trace is also printed before returning
        // null, so callers only check for null.
        Log.e("[TEAM_SQUAD_V2]", "获取球队阵容失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
