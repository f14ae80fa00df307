/*
 * Fetches player statistics for a season and stats item via HTTP GET, optionally filtered by team;
 * any exception is logged and turned into null.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.PlayerStatsVo

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

 suspend fun MyNetworkV2.Companion.getPlayerStatsList(seasonId: Long, statsItemId: String, teamId: Long?): List<PlayerStatsVo>? {
     return try {
         val response = RxHttp.get(MyNetworkV2.BASE_URL + "football/player/stats")
             .add("seasonId", seasonId)
             .add("statsItemId", statsItemId)
             .apply {
                 // teamId is sent only when non-null, so a null team queries all teams.
                 if (teamId != null) add("teamId", teamId)
             }
             .toAwait<List<PlayerStatsVo>>()
             .await()
         
         response
     } catch (e: Exception) {
         Log.e("[PLAYER_STATS_V2]", "获取球员统计列表失败: ${e.message}", e)
         e.printStackTrace()
         null
     }
 }
