/*
 * Loads the scopes available for a season's player leaderboard by GET with the season ID in the
 * path; failures are logged and return null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.SeasonScopeVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 获取篮球赛季球员榜范围 (BasketballSeasonPlayerScopeCall)
 *
 * @param seasonId Long 赛季 ID
 * @return List<SeasonScopeVo>? 赛季范围列表，失败时为 null
 * @see MyNetworkV2
 */
suspend fun basketballSeasonPlayerScopeCall(seasonId: Long): List<SeasonScopeVo>? {
    return try {
        val postUrl = MyNetworkV2.BASE_URL + "basketball/season/player/scope/" + seasonId
        RxHttp.get(postUrl)
            .toAwait(BaseRxHttp.wrapResponseParser<List<SeasonScopeVo>>(typeOf<List<SeasonScopeVo>>().javaType))
            .await()
    } catch (e: java.lang.Exception) {
        // Log.e records the message with the throwable under a fixed tag before the stack trace is
        // also printed to standard error.
        Log.e("[BASKETBALL_SEASON_PLAYER_SCOPE_V2]", "获取球员榜赛季范围失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
