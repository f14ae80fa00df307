/*
 * Posts a competition ID to the collect endpoint and turns the outcome into a success flag plus an
 * optional message.
 */
package com.kh.redball.base

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 收藏篮球赛事
 * @param competitionId 赛事id
 * @return 是否操作成功，以及失败时的提示信息
 */
suspend fun collectBasketballCompetition(
    competitionId: Long
): Pair<Boolean, String?> {
    return try {
        val result = RxHttp.postJson("${MyNetworkV2.BASE_URL}basketball/competition/collect/$competitionId")
            .toAwait<Boolean>()
            .await()
        if (result) {
            Pair(true, null)
        } else {
            Pair(false, "操作失败，请稍后重试")
        }
    } catch (e: Exception) {
        // If the exception's message is null, this uses the same generic text as a false result.
        Pair(false, e.message ?: "操作失败，请稍后重试")
    }
}
