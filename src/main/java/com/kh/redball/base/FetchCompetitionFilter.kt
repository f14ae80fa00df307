/*
 * Fetches the competition filter list for a filter type, with the type placed in the URL path, on
 * the IO dispatcher. Any exception is logged and turned into null.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.FilterCompetitionVo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取赛事筛选列表
 * 使用 RxHttp 协程 API
 * @param type 筛选类型
 */
suspend fun MyNetworkV2.Companion.getCompetitionFilter(type: Int): List<FilterCompetitionVo>? =
    withContext(Dispatchers.IO) {
        try {
            val result = RxHttp.get("${BASE_URL}football/competition/filter/$type")
                .toAwait<List<FilterCompetitionVo>>()
                .await()
            result
        } catch (e: Exception) {
            Log.e("[COMPETITION_FILTER_V2]", "获取赛事筛选列表失败: ${e.message}", e)
            e.printStackTrace()
            // Null here means failure, which callers can tell apart from an empty list.
            null
        }
    }
