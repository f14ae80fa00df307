/*
 * Buys a solution by posting the solution, live and coupon IDs as JSON and returning the parsed
 * purchase response. Any exception is logged and rethrown.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanSolutionBuyResponseV2
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun buySolution(solutionId: String, liveId: String, couponIds: List<String>, imGroupId: String): BeanSolutionBuyResponseV2 {
    try {
        val requestBuilder = RxHttp.postJson("${MyNetworkV2.BASE_URL}member/solution/buy")
            .add("solutionId", solutionId)
            .add("liveId", liveId)
            .add("couponIds", couponIds)
        
        // 只有当 imGroupId 不为空时才添加
        if (imGroupId.isNotEmpty()) {
            Log.d("MyNetworkV2", "buySolution add imGroupId=[$imGroupId]")
            requestBuilder.add("imGroupId", imGroupId)
        } else {
            Log.d("MyNetworkV2", "buySolution imGroupId is empty, skip adding")
        }
        
        // The request is sent only here, after all fields are added. couponIds is always sent as a
        // list, even when it is empty.
        return requestBuilder.toAwait<BeanSolutionBuyResponseV2>().await()
    } catch (e: Exception) {
        Log.e("MyNetworkV2", "buySolution error: ${e.message}")
        e.printStackTrace()
        // Rethrown after logging, so the caller decides how to report a failed purchase.
        throw e
    }
}
