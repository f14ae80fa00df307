/*
 * Posts to the football competition collect endpoint and returns a success flag with an optional
 * error message; caught exceptions become a false result instead of propagating.
 */
package com.kh.redball.base

import java.text.ParseException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun collectCompetition(
    competitionId: Long
): Pair<Boolean, String?> {
    return try {
        val response = RxHttp.postJson("${MyNetworkV2.BASE_URL}football/competition/collect/$competitionId")
            .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
        // A false body maps to a fixed fallback message rather than null.
        if (response) {
            Pair(true, null)
        } else {
            Pair(false, "操作失败，请稍后重试")
        }
    } catch (e: Exception) {
        android.util.Log.e("[FOOTBALL_COMPETITION_COLLECT_V2]", "收藏/取消收藏赛事失败: ${e.message}", e)
        // A ParseException passes its message through even if null; other exceptions use the fixed
        // fallback text when their message is null.
        val errorMessage = when (e) {
            is ParseException -> e.message
            else -> e.message ?: "操作失败，请稍后重试"
        }
        Pair(false, errorMessage)
    }
}
