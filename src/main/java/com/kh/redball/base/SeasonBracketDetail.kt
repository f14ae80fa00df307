/*
 * Fetches the detail of one season bracket as a suspend call: the GET runs on Dispatchers.IO,
 * BaseRxHttp.wrapResponseParser parses the response into FootballSeasonBracketVo, and any
 * exception is logged and mapped to null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballSeasonBracketVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取赛季对阵图详情（协程挂起式）
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getSeasonBracketDetail(
    bracketId: Long
): FootballSeasonBracketVo? = withContext(Dispatchers.IO) {
    try {
        val vo = RxHttp.get(MyNetworkV2.BASE_URL + "football/season/bracket/detail/" + bracketId)
            .toAwait(BaseRxHttp.wrapResponseParser<FootballSeasonBracketVo>(typeOf<FootballSeasonBracketVo>().javaType))
            .await()
        // Safe calls keep this log from failing on a null result, and missing group or team lists
        // are logged as count 0.
        Log.d("[SEASON_BRACKET_DETAIL_V2]", "获取对阵图详情成功: bracketId=${vo?.bracketId}, nameZh=${vo?.nameZh}, groupCount=${vo?.groupList?.size ?: 0}, teamCount=${vo?.teamList?.size ?: 0}")
        vo
    } catch (e: Exception) {
        Log.e("[SEASON_BRACKET_DETAIL_V2]", "获取对阵图详情失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
