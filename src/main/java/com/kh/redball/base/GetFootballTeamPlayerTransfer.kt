/*
 * Requests one page of a team's player transfers, sending teamId, pageSize and pageNum as query
 * parameters and inOrOut only when it is given. Exceptions do not reach the caller. A null parse
 * result or any caught Exception becomes a fallback BasePageResponse built from 0, an empty list,
 * -1, an error message and true.
 */
package com.kh.redball.base

import com.kh.redball.data.FootballPlayerTransferVo
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取球队转会信息列表
 * 接口路径: football/team/player/transfer
 * 
 * @param teamId 球队id（必选）
 * @param pageSize 每页数量（必选）
 * @param pageNum 页码（必选）
 * @param inOrOut 在队状态（可选），为null时不传
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getFootballTeamPlayerTransfer(
    teamId: Long,
    pageSize: Int,
    pageNum: Int,
    inOrOut: Int? = null
): BasePageResponse<FootballPlayerTransferVo> {
    return try {
        val request = RxHttp.get("${MyNetworkV2.BASE_URL}football/team/player/transfer")
            .add("teamId", teamId)
            .add("pageSize", pageSize)
            .add("pageNum", pageNum)
            .apply {
                // apply keeps the same request object, so a null inOrOut leaves the parameter out
                // of the query entirely.
                inOrOut?.let { add("inOrOut", it) }
            }
        
        val response = request.toAwait(
            BaseRxHttp.wrapResponseParser<BasePageResponse<FootballPlayerTransferVo>>(
                typeOf<BasePageResponse<FootballPlayerTransferVo>>().javaType
            )
        ).await()
        // A null parse result gets the same fallback shape as a failure, so callers handle only
        // one error form.
        response ?: run {
            android.util.Log.e("[FOOTBALL_TEAM_PLAYER_TRANSFER_V2]", "响应为null")
            BasePageResponse(
                0,
                emptyList(),
                -1,
                "网络请求失败: 响应为null",
                true
            )
        }
    } catch (e: Exception) {
        // Catching Exception also traps coroutine cancellation, which becomes a fallback page
        // here. The message embeds e.message, so a missing message shows up as the text null.
        android.util.Log.e("[FOOTBALL_TEAM_PLAYER_TRANSFER_V2]", "获取转会列表失败: ${e.message}", e)
        BasePageResponse(
            0,
            emptyList(),
            -1,
            "网络请求失败: ${e.message}",
            true
        )
    }
}
