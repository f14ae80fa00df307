/*
 * Loads a page of experts with a GET on the IO dispatcher. pageNum and pageSize are always sent,
 * while searchKey, solutionTag and solutionType are added only when they are non-null. The parsed
 * BasePageResponse of BeanExpertV2 is returned, or a fixed empty page if parsing yields null.
 * Exceptions are logged and rethrown.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanExpertV2
import com.cyvaro.douniu.base.BasePageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取专家列表（分页）
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getExpertListPaginated(
    pageNum: Int = 1,
    pageSize: Int = 20,
    searchKey: String? = null,
    solutionTag: String? = null,
    solutionType: String? = null
): BasePageResponse<BeanExpertV2> {
    return withContext(Dispatchers.IO) {
        try {
            // pageNum and pageSize are non-null with defaults 1 and 20, so they are always chained
            // onto the request.
            val query = RxHttp.get("${MyNetworkV2.BASE_URL}expert/app/list")
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)

            // Only null is skipped, so an empty searchKey is still sent as an empty parameter.
            if (searchKey != null) query.add("searchKey", searchKey)
            if (solutionTag != null) query.add("solutionTag", solutionTag)
            if (solutionType != null) query.add("solutionType", solutionType)

            // A null result becomes a positionally built page holding an empty list, so callers
            // never receive null from this function.
            query.toAwait(
                BaseRxHttp.wrapResponseParser<BasePageResponse<BeanExpertV2>>(
                    typeOf<BasePageResponse<BeanExpertV2>>().javaType
                )
            ).await()
                ?: BasePageResponse(0, emptyList(), 200, "", true)
        } catch (e: Exception) {
            // 记录异常信息
            Log.e("[EXPERT_LIST_V2]", "获取专家列表失败: ${e.message}", e)
            // 发生异常时抛出
            throw e
        }
    }
}
