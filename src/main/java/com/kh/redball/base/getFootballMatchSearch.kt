/*
 * Searches football matches by a text value and returns a plain list rather than a page. Unlike
 * the list calls, it shows failures to the user as a short toast.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballMatchVo
import com.cyvaro.baselibrary.base.baseString
import com.cyvaro.baselibrary.base.showToastShort
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait

/**
 * 搜索足球比赛接口。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getFootballMatchSearch(searchValue: String): List<FootballMatchVo> {
    return try {
        val request = RxHttp.get(MyNetworkV2.BASE_URL + "football/match/search")
            .add("searchValue", searchValue)
        val responseType = typeOf<List<FootballMatchVo>>().javaType
        request.toAwait(BaseRxHttp.wrapResponseParser<List<FootballMatchVo>>(responseType))
            .await() ?: emptyList()
    } catch (e: Exception) {
        Log.e("[FOOTBALL_MATCH_SEARCH_V2]", "搜索足球比赛失败: ${e.message}", e)
        showToastShort(e.message.baseString())
        // Failures end here as an empty list, so callers see the same result for a failed search
        // and a search with no matches.
        emptyList()
    }
}
