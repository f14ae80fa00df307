/*
 * Loads the key data for one match under a filter type. The result is never null: a missing body
 * and any request or parse error are logged and thrown to the caller.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.MatchKeyDataVo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballMatchStatsKeyData(
    matchId: Long,
    keyDataFilterType: String
): com.kh.redball.data.MatchKeyDataVo {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/match/stats/keyData")
            .add("matchId", matchId)
            .add("keyDataFilterType", keyDataFilterType)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchKeyDataVo>(typeOf<MatchKeyDataVo>().javaType))
            .await()
            ?: throw Exception("接口返回数据为空")
    } catch (e: Exception) {
        Log.e("[BASKETBALL_KEY_DATA_V2]", "获取篮球比赛关键数据失败: ${e.message}", e)
        e.printStackTrace()
        // This rethrows the caught exception itself, including the empty-data exception raised
        // above.
        throw e
    }
}
