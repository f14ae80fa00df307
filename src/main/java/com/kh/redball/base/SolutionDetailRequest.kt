/*
 * Fetches one solution's detail by the ID in the path and can add visitType as a query parameter.
 * Unlike the other requests it has no try, so any network or parsing exception reaches the caller.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanSolutionDetailV2

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 方案详情请求
 * @param solutionId 方案ID
 * @param visitType 为空或空白时不传
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun solutionDetailRequest(
    solutionId: String,
    visitType: String?
): BeanSolutionDetailV2 {
    val request = RxHttp.get("${MyNetworkV2.BASE_URL}expert/app/solution/$solutionId")
    
    // Null, empty or whitespace-only values are left off the query; for example, "  " sends no
    // visitType.
    if (!visitType.isNullOrBlank()) {
        request.add("visitType", visitType)
    }
    
    return request.toAwait(BaseRxHttp.wrapResponseParser<BeanSolutionDetailV2>(typeOf<BeanSolutionDetailV2>().javaType)).await()
}
