/*
 * Loads detailed statistics for one match under a key-data filter type. It either returns a
 * non-null MatchStatsDetailVo or throws after logging.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.MatchStatsDetailVo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballMatchStatsDetail(
    matchId: Long,
    keyDataFilterType: String
): com.kh.redball.data.MatchStatsDetailVo {
    // Turning a null body into an exception sends it through the same log-and-rethrow path as
    // request failures.
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/match/stats/detail")
            .add("matchId", matchId)
            .add("keyDataFilterType", keyDataFilterType)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchStatsDetailVo>(typeOf<MatchStatsDetailVo>().javaType))
            .await()
            ?: throw Exception("接口返回数据为空")
    } catch (e: Exception) {
        Log.e("[BASKETBALL_STATS_DETAIL_V2]", "获取比赛统计详细数据失败: ${e.message}", e)
        e.printStackTrace()
        // Unlike the list fetchers, this rethrows after logging, so callers must catch it.
        throw e
    }
}
