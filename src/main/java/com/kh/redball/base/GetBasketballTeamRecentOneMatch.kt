/*
 * Loads a basketball team's most recent match from the V2 backend on the IO dispatcher. Unlike the
 * other calls here, failures are logged and then passed on to the caller.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballMatchVo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun MyNetworkV2.Companion.getBasketballTeamRecentOneMatch(
    teamId: Long
): BasketballMatchVo = withContext(Dispatchers.IO) {
    try {
        // The team id is a path segment. A null parsed body is turned into an exception, so a call
        // that completes never yields null.
        RxHttp.get(MyNetworkV2.BASE_URL + "basketball/team/recentOneMatch/$teamId")
            .toAwait(BaseRxHttp.wrapResponseParser<BasketballMatchVo>(typeOf<BasketballMatchVo>().javaType))
            .await() ?: throw Exception("接口返回数据为空")
    } catch (e: Exception) {
        Log.e("[BASKETBALL_TEAM_RECENT_ONE_MATCH_V2]", "获取球队最近一场比赛失败: ${e.message}", e)
        e.printStackTrace()
        throw e
    }
}
