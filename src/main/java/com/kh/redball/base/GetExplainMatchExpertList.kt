/*
 * Fetches the expert interpretation list for a single match in the same way as the league version,
 * but calls the per-match path and logs under its own tag; any exception yields null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanExplainCompeteExpertVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 获取赛事下的达人解读列表
 *
 * @param matchId 赛事ID
 * @param matchType 比赛类型（可选）
 */
suspend fun getExplainMatchExpertList(
    matchId: Long,
    matchType: String? = null
): List<BeanExplainCompeteExpertVo>? {
    return try {
        val request = RxHttp.get(MyNetworkV2.BASE_URL + "expert/app/explain/$matchId")
        // A blank matchType is skipped entirely rather than sent as an empty parameter.
        if (!matchType.isNullOrBlank()) {
            request.add("matchType", matchType)
        }
        request.toAwait(
            BaseRxHttp.wrapResponseParser<List<BeanExplainCompeteExpertVo>>(javaTypeOf<List<BeanExplainCompeteExpertVo>>())
        ).await()
    } catch (e: Exception) {
        Log.e("[EXPLAIN_MATCH_V2]", "获取达人解读列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
