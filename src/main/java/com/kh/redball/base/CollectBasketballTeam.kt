/*
 * Posts to the basketball team endpoint and suspends until the wrapped response parses into a
 * Boolean, which is returned unchanged.
 */
package com.kh.redball.base

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun collectBasketballTeam(teamId: Long): Boolean {
    return try {
        val response = RxHttp.postJson("${MyNetworkV2.BASE_URL}basketball/team/$teamId")
            .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
        response
    } catch (e: Exception) {
        android.util.Log.e("[BASKETBALL_TEAM_COLLECT_V2]", "收藏/取消收藏篮球球队失败: ${e.message}", e)
        // Logging does not swallow the error; the exception still propagates to the caller.
        throw e
    }
}
