/*
 * Fetches the live rooms linked to one match by category and id, and returns a placeholder
 * response when the awaited result is null. Validation and network failures are both logged and
 * rethrown.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.LiveGameListResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 【getLiveGameList】获取比赛相关直播列表
 * 接口路径: GET /expert/app/live/game-list/{category}/{gameId}
 *
 * @param category 比赛分类
 * @param gameId 比赛ID
 * @return LiveGameListResponse 比赛相关直播列表响应
 * @throws Exception 网络错误
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getLiveGameList(
    category: String,
    gameId: Long
): LiveGameListResponse {
    return try {
        // These checks sit inside try, so an empty category or a gameId of 0 or below is logged by
        // the catch block before the IllegalArgumentException reaches the caller.
        if (category.isEmpty()) throw IllegalArgumentException("比赛类型不能为空")
        if (gameId <= 0) throw IllegalArgumentException("比赛ID无效")

        val url = "${MyNetworkV2.BASE_URL}expert/app/live/game-list/$category/$gameId"
        RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<LiveGameListResponse>(typeOf<LiveGameListResponse>().javaType))
            .await() ?: LiveGameListResponse(0, emptyList(), -1, "接口返回数据为空")
    } catch (e: Exception) {
        Log.e("[LIVE_GAME_LIST]", "获取比赛相关直播列表失败: ${e.message}", e)
        throw e
    }
}
