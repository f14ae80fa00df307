/*
 * Fetches each company's opening and current odds for one match and odds type. Any exception is
 * logged and turned into null, so null means the request or its parsing failed.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.CompanyOddsVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取单场赔率公司初/即盘赔率
 * GET /football/match/odds/company/first_last?matchId=xxx&oddsType=xxx
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getMatchOddsCompanyFirstLast(
    matchId: Long,
    oddsType: String
): List<CompanyOddsVo>? {
    try {
        // typeOf keeps the CompanyOddsVo element type, which a plain List class token would lose,
        // so the parser can build typed elements.
        val response = RxHttp.get(MyNetworkV2.BASE_URL + "football/match/odds/company/first_last")
            .add("matchId", matchId)
            .add("oddsType", oddsType)
            .toAwait(BaseRxHttp.wrapResponseParser<List<CompanyOddsVo>>(typeOf<List<CompanyOddsVo>>().javaType))
            .await()
        return response
    } catch (e: Exception) {
        Log.e("[MATCH_ODDS_COMPANY_V2]", "获取公司初/即盘失败: ${e.message}", e)
        e.printStackTrace()
        return null
    }
}
