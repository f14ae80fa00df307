/*
 * Fetches the most recent match of a season as FootballMatchVo through a suspend GET on
 * Dispatchers.IO. It writes a log only when something fails: any exception is logged and mapped to
 * null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballMatchVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取赛季最近一场比赛（协程挂起式）
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getSeasonRecentOneMatch(
    seasonId: Long
): FootballMatchVo? = withContext(Dispatchers.IO) {
    try {
        val vo = RxHttp.get(MyNetworkV2.BASE_URL + "football/competition/seasonRecentOneMatch/" + seasonId)
            .toAwait(BaseRxHttp.wrapResponseParser<FootballMatchVo>(typeOf<FootballMatchVo>().javaType))
            .await()
        // The caller cannot tell a null result here from a failed request.
        vo
    } catch (e: Exception) {
        Log.e("[SEASON_RECENT_ONE_MATCH_V2]", "获取赛季最近一场比赛失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
