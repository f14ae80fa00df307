/*
 * Sends a JSON PUT that mutes or unmutes the listed members of one group and returns the server's
 * boolean result.
 */
package com.kh.redball.base

import android.util.Log
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 设置群成员禁言状态（PUT expert/app/group/mute-status-modify）
 * 禁言或解禁群内成员
 *
 * @param status 禁言状态
 * @param imGroupId IM群组ID
 * @param memberIds 目标成员用户ID列表
 * @return 是否成功
 */
suspend fun setGroupMuteStatus(status: String, imGroupId: String, memberIds: List<String>): Boolean {
    return try {
        val requestBuilder = RxHttp.putJson(MyNetworkV2.BASE_URL + "expert/app/group/mute-status-modify")
            .add("status", status)
            .add("imGroupId", imGroupId)
            .add("memberIds", memberIds)
        val response = requestBuilder.toAwait<Boolean>().await()
        // A null result counts as false, and any exception is logged and reported as false instead
        // of being thrown.
        response ?: false
    } catch (e: Exception) {
        Log.e("[GROUP_MUTE_STATUS]", "设置禁言状态失败: ${e.message}", e)
        false
    }
}
