package com.kh.redball.base

import android.util.Log

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * V2：保存用户消息推送配置请求
 *
 * 说明：
 * - 保存用户足球消息推送配置
 * - pushFlag、goal、matchStart、matchEnd 为可选参数，为null时不传递
 *
 * 请求参数（Body）：
 * - pushFlag: Int（可选，是否开启推送，1:是，0:否）
 * - goal: Int（可选，进球推送，1:开启，0:关闭）
 * - matchStart: Int（可选，比赛开始推送，1:开启，0:关闭）
 * - matchEnd: Int（可选，比赛结束推送，1:开启，0:关闭）
 *
 * @param pushFlag 是否开启推送，1:是，0:否，null表示不传递
 * @param goal 进球推送，1:开启，0:关闭，null表示不传递
 * @param matchStart 比赛开始推送，1:开启，0:关闭，null表示不传递
 * @param matchEnd 比赛结束推送，1:开启，0:关闭，null表示不传递
 * @return Boolean 返回保存结果，true=成功，false=失败
 */
suspend fun saveFootballPushConfRequest(
    pushFlag: Int? = null,
    goal: Int? = null,
    matchStart: Int? = null,
    matchEnd: Int? = null
): Boolean {
    return try {
        val request = RxHttp.postJson("${MyNetworkV2.BASE_URL}football/push/conf/save")
            .apply {
                // A null argument is left out of the JSON body entirely instead of being sent as 0
                // or null.
                pushFlag?.let { add("pushFlag", it) }
                goal?.let { add("goal", it) }
                matchStart?.let { add("matchStart", it) }
                matchEnd?.let { add("matchEnd", it) }
            }

        // 后端返回 Boolean 类型
        val result = request.toAwait<Boolean>().await()
        // Only an explicit false from the server yields false; a null result counts as success.
        result ?: true // 如果返回 null，默认为成功
    } catch (e: Exception) {
        Log.e(
            "[FOOTBALL_PUSH_CONF_SAVE_V2]",
            "保存用户消息推送配置失败: ${e.message}",
            e
        )
        // Although the function returns Boolean, failures are rethrown rather than reported as
        // false, so callers must catch.
        throw e
    }
}
