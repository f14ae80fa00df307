/*
 * Posts to the basketball match collect endpoint and suspends until the response is unwrapped into
 * a Boolean, which is returned as is.
 */
package com.kh.redball.base

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun collectBasketballMatch(
    matchId: Long
): Boolean {
    return try {
        val response = RxHttp.postJson("${MyNetworkV2.BASE_URL}basketball/match/collect/$matchId")
            .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
        response
    } catch (e: Exception) {
        android.util.Log.e("[BASKETBALL_MATCH_COLLECT_V2]", "收藏/取消收藏篮球比赛失败: ${e.message}", e)
        // Rethrown after logging, so callers must handle the failure themselves.
        throw e
    }
}
