/*
 * Fetches a page of expert groups with a GET and parses the result as a BasePageResponse of
 * ExpertGroupItemV2 on the IO dispatcher. Each query parameter is added only for a non-null
 * argument, and errors are logged and rethrown.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.ExpertGroupItemV2
import com.cyvaro.douniu.base.BasePageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 查询达人群组
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getExpertGroupList(
    owner: String? = null,
    pageNum: Int? = 1,
    pageSize: Int? = 10
): BasePageResponse<ExpertGroupItemV2> {
    return withContext(Dispatchers.IO) {
        try {
            // The builder is kept in one val, so the conditional adds below all act on this same
            // request.
            val query = RxHttp.get("${MyNetworkV2.BASE_URL}expert/app/group/expert-group")
            // A null argument omits its parameter entirely. For example,
            // getExpertGroupList(pageSize = null) sends only pageNum=1.
            if (owner != null) query.add("owner", owner)
            if (pageNum != null) query.add("pageNum", pageNum)
            if (pageSize != null) query.add("pageSize", pageSize)
            // The full generic type from typeOf gives the parser the element type
            // ExpertGroupItemV2, which a plain class token would erase.
            query.toAwait(
                BaseRxHttp.wrapResponseParser<BasePageResponse<ExpertGroupItemV2>>(
                    typeOf<BasePageResponse<ExpertGroupItemV2>>().javaType
                )
            ).await()
        } catch (e: Exception) {
            // 记录异常信息
            Log.e("[EXPERT_GROUP_V2]", "查询达人群组失败: ${e.message}", e)
            // 发生异常时抛出
            throw e
        }
    }
}
