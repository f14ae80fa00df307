/*
 * Fetches player transfer data for one match as a MatchPlayerTransferVo. It sends a GET with
 * matchId and limit as query parameters and suspends until RxHttp returns the parsed body. Any
 * exception is logged and turned into a null result.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.MatchPlayerTransferVo
import kotlinx.coroutines.CoroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取比赛球员转会数据（V2）
 */
internal class BasketballMatchPlayerTransferRequest(
    private val matchId: Long,
    private val limit: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): MatchPlayerTransferVo? {
        return try {
            // This is plain concatenation, so BASE_URL must end with a slash for the path to join
            // correctly.
            val url = MyNetworkV2.BASE_URL + "basketball/match/data/player/transfer"

            val response =
                RxHttp.get(url)
                    .add("matchId", matchId)
                    .add("limit", limit)
                    .toAwait(BaseRxHttp.wrapResponseParser<MatchPlayerTransferVo>(typeOf<MatchPlayerTransferVo>().javaType))
                    .await()

            response
        } catch (e: Exception) {
            // Callers cannot tell the failure cause from the null; it is only visible in this log
            // entry.
            Log.e("[BASKETBALL_MATCH_PLAYER_TRANSFER_V2]", "获取比赛球员转会数据失败: ${e.message}", e)
            e.printStackTrace()
            null
        }
    }
}
