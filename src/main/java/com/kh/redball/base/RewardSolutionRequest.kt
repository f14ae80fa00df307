package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanSolutionRewardResponseV2

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * V2：奖励方案请求
 *
 * 说明：
 * 对方案进行打赏。
 *
 * 请求参数（JSON body）：
 * - solutionId: String（方案ID）
 * - amount: Int（奖励金额）
 *
 * @param solutionId 方案ID
 * @param amount 奖励金额
 * @return 打赏结果响应
 */
suspend fun rewardSolutionRequest(
    solutionId: String,
    amount: Int
): BeanSolutionRewardResponseV2 {
    return try {
        val request = RxHttp.postJson("${MyNetworkV2.BASE_URL}member/solution/reward")
            .add("solutionId", solutionId)
            .add("amount", amount)

        // 使用 toAwait 进行协程调用，并正确传递泛型类型信息
        request.toAwait<BeanSolutionRewardResponseV2>().await()
    } catch (e: Exception) {
        Log.e("MyNetworkV2", "rewardSolution error: ${e.message}")
        e.printStackTrace()
        // Logs, then rethrows, so callers must still handle network and parsing failures; no
        // fallback response is ever returned.
        throw e
    }
}
