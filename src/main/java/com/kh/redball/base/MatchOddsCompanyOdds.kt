/*
 * Fetches one company's paged list of odds changes for a match and odds type. The company goes in
 * the path and the other values in the query. Failures are logged and returned as null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballMatchOddsVo
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取指定公司赔率变化列表（分页）
 * GET /football/match/odds/{companyId}?matchId=xxx&oddsType=xxx&pageNum=xxx&pageSize=xxx
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getMatchOddsCompanyOdds(
    companyId: Long,
    matchId: Long,
    oddsType: String,
    pageNum: Int? = null,
    pageSize: Int? = null
): BasePageResponse<FootballMatchOddsVo>? {
    try {
        val request = RxHttp.get(MyNetworkV2.BASE_URL + "football/match/odds/$companyId")
            .add("matchId", matchId)
            .add("oddsType", oddsType)
        // A null page argument is left out of the query. add changes the request in place, so its
        // result need not be kept. For example, companyId 3, matchId 10, oddsType "x" and pageNum
        // 2 give odds/3?matchId=10&oddsType=x&pageNum=2.
        if (pageNum != null) request.add("pageNum", pageNum)
        if (pageSize != null) request.add("pageSize", pageSize)
        val response = request
            .toAwait(
                BaseRxHttp.wrapResponseParser<BasePageResponse<FootballMatchOddsVo>>(
                    typeOf<BasePageResponse<FootballMatchOddsVo>>().javaType
                )
            )
            .await()
        return response
    } catch (e: Exception) {
        Log.e("[MATCH_ODDS_COMPANY_LIST_V2]", "获取公司指数列表失败: ${e.message}", e)
        e.printStackTrace()
        return null
    }
}
