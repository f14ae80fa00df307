/*
 * Requests the winning-margin data for a match by sending matchId and isSameHomeAway as query
 * parameters, and parses the envelope into a MatchGameBackVo. Any exception is logged with its
 * stack trace and yields null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.MatchGameBackVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取胜分差数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballMatchGameBack(
    matchId: Long,
    isSameHomeAway: Boolean
): MatchGameBackVo? {
    return try {
        // Unlike in the clash-history call, isSameHomeAway is required here and is always sent,
        // whether true or false.
        RxHttp.get(MyNetworkV2.BASE_URL+"basketball/match/data/game/back")
            .add("matchId", matchId)
            .add("isSameHomeAway", isSameHomeAway)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchGameBackVo>(typeOf<MatchGameBackVo>().javaType))
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_MATCH_GAME_BACK_V2]", "获取胜分差数据失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
