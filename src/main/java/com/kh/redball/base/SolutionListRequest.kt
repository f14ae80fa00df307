/*
 * Loads one page of purchase records filtered by solutionType and passes pageSize and pageNum to
 * the server unchanged. For a null result or any Exception it builds a BasePageResponse itself, so
 * callers read rows and total instead of handling errors.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanSolutionV2
import com.cyvaro.douniu.base.BasePageResponse

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取购买记录列表请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun solutionListRequest(
    solutionType: String,
    pageSize: Int,
    pageNum: Int
): BasePageResponse<BeanSolutionV2> {
    // Exceptions never leave this function. Each failure becomes an empty page with total -1, so
    // callers check the page instead of catching.
    return try {
        val url = "${MyNetworkV2.BASE_URL}member/solution/list"
        val response = RxHttp.get(url)
            .add("solutionType", solutionType)
            .add("pageSize", pageSize)
            .add("pageNum", pageNum)
            .toAwait(BaseRxHttp.wrapResponseParser<BasePageResponse<BeanSolutionV2>>(typeOf<BasePageResponse<BeanSolutionV2>>().javaType))
            .await()
        // A null result gets the same fallback shape as a thrown exception, with code 0 and total
        // -1, so only msg tells the two apart.
        response ?: run {
            Log.e("[SOLUTION_V2]", "购买记录列表响应为null")
            BasePageResponse(
                code = 0,
                rows = emptyList(),
                total = -1,
                msg = "网络请求失败: 响应为null",
                empty = true
            )
        }
    } catch (e: Exception) {
        Log.e("[SOLUTION_V2]", "获取购买记录列表失败: ${e.message}", e)
        // Here msg carries the exception message, which reads as null if the exception had none.
        BasePageResponse(
            code = 0,
            rows = emptyList(),
            total = -1,
            msg = "网络请求失败: ${e.message}",
            empty = true
        )
    }
}
