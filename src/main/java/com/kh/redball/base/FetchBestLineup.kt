/*
 * Fetches one season best lineup by id as a suspend extension on the MyNetworkV2 companion. The
 * GET runs on the IO dispatcher. It returns null instead of throwing when the request or parsing
 * fails.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.FootballSeasonBestLineupVo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取最佳阵容
 * 使用 RxHttp 协程 API
 * @param bestLineupId 最佳阵容ID
 */
suspend fun MyNetworkV2.Companion.getBestLineup(bestLineupId: Long): FootballSeasonBestLineupVo? =
    withContext(Dispatchers.IO) {
        try {
            // 使用协程方式发送请求
            val result = RxHttp.get("${BASE_URL}football/competition/bestLineup/$bestLineupId")
                .toAwait<FootballSeasonBestLineupVo>()
                .await()
            result
        } catch (e: Exception) {
            Log.e("[BEST_LINEUP_V2]", "获取最佳阵容失败: ${e.message}", e)
            e.printStackTrace()
            // Callers must treat null as a failed fetch.
            null
        }
    }
