/*
 * Fetches the expert interpretation list for one league as a suspend call over RxHttp and returns
 * null instead of throwing when the request or parsing fails.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanExplainCompeteExpertVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 获取联赛下的达人解读列表
 *
 * @param competitionId 联赛ID
 * @param matchType 比赛类型（可选）
 */
suspend fun getExplainCompeteExpertList(
    competitionId: Long,
    matchType: String? = null
): List<BeanExplainCompeteExpertVo>? {
    return try {
        val request = RxHttp.get(MyNetworkV2.BASE_URL + "expert/app/explain-compete/$competitionId")
        // A null, empty or whitespace-only matchType adds no query parameter, so the request goes
        // out unfiltered.
        if (!matchType.isNullOrBlank()) {
            request.add("matchType", matchType)
        }
        request.toAwait(
            BaseRxHttp.wrapResponseParser<List<BeanExplainCompeteExpertVo>>(javaTypeOf<List<BeanExplainCompeteExpertVo>>())
        ).await()
    } catch (e: Exception) {
        // Failures are logged and swallowed, so callers only ever see null on error.
        Log.e("[EXPLAIN_COMPETE_V2]", "获取达人解读列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
