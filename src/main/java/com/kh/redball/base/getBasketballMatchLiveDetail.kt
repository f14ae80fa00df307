/*
 * Fetches the live push detail of one basketball match; unlike the null-returning fetchers beside
 * it, this one propagates failures to its caller.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballMatchLivePushVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取篮球比赛直播详情推送数据
 * @param matchId 比赛ID
 * @return 比赛直播详情
 */
suspend fun getBasketballMatchLiveDetail(matchId: Long): BasketballMatchLivePushVo {
    return try {
        val url = "${MyNetworkV2.BASE_URL}basketball/match/live/$matchId"
        RxHttp.get(url)
            .toAwait<BasketballMatchLivePushVo>()
            .await() ?: throw Exception("接口返回数据为空")
    } catch (e: Exception) {
        Log.e("[BASKETBALL_MATCH_LIVE_V2]", "获取篮球比赛直播详情失败: ${e.message}", e)
        e.printStackTrace()
        // The exception is rethrown after logging, so callers must catch both network errors and
        // the empty-data exception.
        throw e
    }
}
