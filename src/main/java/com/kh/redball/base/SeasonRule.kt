/*
 * Fetches a season's rule text as a plain String through a suspend GET on Dispatchers.IO, parsed
 * by BaseRxHttp.wrapResponseParser. No log is written on success, and any exception is logged and
 * returned as null.
 */
package com.kh.redball.base

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取赛季规则（协程挂起式）
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getSeasonRule(
    seasonId: Long
): String? = withContext(Dispatchers.IO) {
    try {
        val rule = RxHttp.get(MyNetworkV2.BASE_URL + "football/season/rule/" + seasonId)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .await()
        // The caller gets null both on failure and when no rule is returned.
        rule
    } catch (e: Exception) {
        Log.e("[SEASON_RULE_V2]", "获取赛季规则失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
