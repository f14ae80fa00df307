/*
 * Fetches goal distribution data for one match on the IO dispatcher. It returns the parsed
 * MatchGoalDistributionVo, or null if any exception is thrown.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.MatchGoalDistributionVo

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取比赛进球分布数据（V2接口）
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MyNetworkV2.Companion.getMatchGoalDistribution(
    matchId: Long,
    sameHomeAway: Boolean
): MatchGoalDistributionVo? = withContext(Dispatchers.IO) {
    try {
        val url = "${MyNetworkV2.BASE_URL}football/match/data/goal/distribution"
        
        // Unlike the hand-built query strings in the clash and half/full-time requests, both
        // parameters go through the builder's add calls, and sameHomeAway is sent even when it is
        // false.
        RxHttp.get(url)
            .add("matchId", matchId)
            .add("sameHomeAway", sameHomeAway)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchGoalDistributionVo>(typeOf<MatchGoalDistributionVo>().javaType))
            .await()
    } catch (e: Exception) {
        Log.e("[MATCH_GOAL_DISTRIBUTION_V2]", "获取比赛进球分布失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
