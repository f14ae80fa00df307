/*
 * Fetches the live detail for one match by id as a MatchTlivePushVo, in the same pattern as the
 * match detail call: log, then rethrow any exception.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.MatchTlivePushVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 足球比赛直播详情API
 * 获取比赛直播详情
 */
@OptIn(kotlin.ExperimentalStdlibApi::class)
suspend fun getFootballMatchLiveDetail(matchId: Long): com.kh.redball.data.MatchTlivePushVo {
    try {
        // The match id goes into the path, so id 1001 requests .../football/match/live/1001.
        val url = MyNetworkV2.BASE_URL + "football/match/live/$matchId"
        val vo: com.kh.redball.data.MatchTlivePushVo? = RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<com.kh.redball.data.MatchTlivePushVo>(typeOf<com.kh.redball.data.MatchTlivePushVo>().javaType))
            .await()
        return vo ?: throw Exception("接口返回数据为空")
    } catch (e: Exception) {
        android.util.Log.e("[MATCH_LIVE_DETAIL_V2]", "获取足球比赛直播详情失败: ${e.message}", e)
        e.printStackTrace()
        throw e
    }
}
