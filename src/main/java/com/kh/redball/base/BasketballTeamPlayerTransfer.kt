/*
 * Fetches one page of a team's player transfers and adds the optional transferType and inOrOut
 * filters only when they are given. Failures never escape this function. A null body or any
 * exception becomes a BasePageResponse built from 0, an empty list, -1, an error message and true,
 * so callers must inspect that object rather than catch exceptions.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballPlayerTransferVo
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballTeamPlayerTransfer(
    teamId: Long,
    pageSize: Int,
    pageNum: Int,
    transferType: Int? = null,
    inOrOut: Int? = null
): BasePageResponse<BasketballPlayerTransferVo> {
    return try {
        val response = RxHttp.get(MyNetworkV2.BASE_URL + "basketball/team/player/transfer")
            .add("teamId", teamId)
            .add("pageSize", pageSize)
            .add("pageNum", pageNum)
            .apply { transferType?.let { add("transferType", it) } }
            .apply { inOrOut?.let { add("inOrOut", it) } }
            .toAwait(
                BaseRxHttp.wrapResponseParser<BasePageResponse<BasketballPlayerTransferVo>>(
                    typeOf<BasePageResponse<BasketballPlayerTransferVo>>().javaType
                )
            ).await()

        response ?: BasePageResponse<BasketballPlayerTransferVo>(
            0,
            emptyList(),
            -1,
            "网络请求失败: 响应为null",
            true
        ).also {
            Log.e("[BASKETBALL_TEAM_PLAYER_TRANSFER_V2]", "响应为null")
        }
    } catch (e: Exception) {
        Log.e("[BASKETBALL_TEAM_PLAYER_TRANSFER_V2]", "获取转会列表失败: ${e.message}", e)
        BasePageResponse<BasketballPlayerTransferVo>(
            0,
            emptyList(),
            -1,
            "网络请求失败: ${e.message}",
            true
        )
    }
}
