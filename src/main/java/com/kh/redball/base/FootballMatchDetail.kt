/*
 * Fetches one football match by id and returns it non-null; both request failures and an empty
 * body reach the caller as exceptions after being logged.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballMatchVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 足球比赛详情API
 * 获取比赛详情信息
 */
@OptIn(kotlin.ExperimentalStdlibApi::class)
suspend fun getFootballMatchDetail(matchId: Long): com.kh.redball.data.FootballMatchVo {
    try {
        val url = MyNetworkV2.BASE_URL + "football/match/$matchId"
        val vo: com.kh.redball.data.FootballMatchVo? = RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<com.kh.redball.data.FootballMatchVo>(typeOf<com.kh.redball.data.FootballMatchVo>().javaType))
            .await()
        // An empty result is turned into an exception here, which the catch below logs and then
        // rethrows like any network error.
        return vo ?: throw Exception("接口返回数据为空")
    } catch (e: Exception) {
        android.util.Log.e("[MATCH_DETAIL_V2]", "获取足球比赛详情失败: ${e.message}", e)
        e.printStackTrace()
        throw e
    }
}
