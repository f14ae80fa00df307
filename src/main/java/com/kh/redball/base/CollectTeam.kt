/*
 * Posts to the football team collect endpoint and returns the parsed Boolean body; any Exception
 * is logged and rethrown.
 */
package com.kh.redball.base

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun collectTeam(teamId: Long): Boolean {
    return try {
        val response = RxHttp.postJson("${MyNetworkV2.BASE_URL}football/team/collect/$teamId")
            .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
        // The Boolean is returned without interpretation, so callers decide what false means.
        response
    } catch (e: Exception) {
        android.util.Log.e("[FOOTBALL_TEAM_COLLECT_V2]", "收藏/取消收藏球队失败: ${e.message}", e)
        throw e
    }
}
