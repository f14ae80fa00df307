/*
 * Fetches the bracket list for a season, logs its size and each entry's id and name, and returns
 * null instead of throwing when the request fails.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.FootballSeasonBracketVo

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getSeasonBracket(seasonId: Long): List<FootballSeasonBracketVo>? {
    return try {
        val result = RxHttp.get("${MyNetworkV2.BASE_URL}football/season/bracket/$seasonId")
            .toAwait<List<FootballSeasonBracketVo>>()
            .await()
        
        // 打印获取到的数据日志
        Log.d("[SEASON_BRACKET_V2]", "获取赛季对阵图列表成功，数量: ${result?.size ?: 0}")
        // Each item is logged before the list is returned, so large lists produce many debug
        // lines.
        result?.forEachIndexed { index, item ->
            Log.d("[SEASON_BRACKET_V2]", "对阵图[$index]: bracketId=${item.bracketId}, nameZh=${item.nameZh}")
        }
        
        result
    } catch (e: Exception) {
        Log.e("[SEASON_BRACKET_V2]", "获取赛季对阵图列表失败: ${e.message}", e)
        e.printStackTrace()
        // A null response is also passed through unchanged, so null alone does not show whether
        // the request failed.
        null
    }
}
