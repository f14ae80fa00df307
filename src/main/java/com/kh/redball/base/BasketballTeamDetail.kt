/*
 * Fetches one basketball team's detail by id as a suspend call and unwraps the response into
 * BasketballTeamVo. Any failure is logged and then rethrown, so errors reach the caller as
 * exceptions.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballTeamVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballTeamDetail(teamId: Long): BasketballTeamVo {
    try {

        val response = RxHttp.get(MyNetworkV2.BASE_URL + "basketball/team/$teamId")
            .toAwait(BaseRxHttp.wrapResponseParser<BasketballTeamVo>(typeOf<BasketballTeamVo>().javaType)).await()

        // A null parsed body is turned into an exception, so this function never returns null.
        return response ?: throw Exception("接口返回数据为空")
        
    } catch (e: Exception) {
        Log.e("[BASKETBALL_TEAM_DETAIL_V2]", "获取篮球球队详情失败: ${e.message}", e)
        e.printStackTrace()
        throw e
    }
}
