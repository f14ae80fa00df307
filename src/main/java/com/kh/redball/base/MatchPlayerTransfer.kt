/*
 * Fetches player transfer data for one match, passing limit through unchecked as a query value.
 * Any exception while requesting or parsing is logged and yields null instead of being thrown.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.MatchPlayerTransferVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取赛事球员转会
 * GET /football/match/data/player/transfer?matchId=xxx&limit=xxx
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getMatchPlayerTransfer(matchId: Long, limit: Int): MatchPlayerTransferVo? {
    try {
        val response = RxHttp.get(MyNetworkV2.BASE_URL + "football/match/data/player/transfer")
            .add("matchId", matchId)
            .add("limit", limit)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchPlayerTransferVo>(typeOf<MatchPlayerTransferVo>().javaType))
            .await()
        return response
    } catch (e: Exception) {
        Log.e("[MATCH_PLAYER_TRANSFER_V2]", "获取比赛球员转会失败: ${e.message}", e)
        e.printStackTrace()
        return null
    }
}
