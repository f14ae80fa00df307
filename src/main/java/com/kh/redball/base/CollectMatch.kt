/*
 * Posts to the football match collect endpoint and suspends until the wrapped body parses to a
 * Boolean, which is returned directly.
 */
package com.kh.redball.base

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun collectMatch(
    matchId: Long
): Boolean {
    return try {
        val response = RxHttp.postJson("${MyNetworkV2.BASE_URL}football/match/collect/$matchId")
            .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
        response
    } catch (e: Exception) {
        android.util.Log.e("[MATCH_COLLECT_V2]", "收藏/取消收藏比赛失败: ${e.message}", e)
        // Failures are logged under their own tag, then rethrown unchanged.
        throw e
    }
}
