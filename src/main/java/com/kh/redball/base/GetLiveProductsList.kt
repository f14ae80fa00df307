/*
 * Loads one page of products for a live room. The live id goes in the URL path, while the paging
 * values and an optional type filter go in the query. Errors are logged and rethrown.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanLiveProductV2
import com.cyvaro.douniu.base.BasePageResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取直播间产品列表
 * @param liveId 直播ID，路径参数
 * @param pageNum 页码，默认1
 * @param pageSize 每页数量，默认10
 * @param type 产品类型，默认空
 * @return 返回直播间产品列表分页数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getLiveProductsList(
    liveId: String,
    pageNum: Int = 1,
    pageSize: Int = 10,
    type: String? = null
): BasePageResponse<BeanLiveProductV2> {
    return try {
        val url = "${MyNetworkV2.BASE_URL}expert/app/live/products-list/$liveId"
        
        val request = RxHttp.get(url)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
        
        // 仅在 type 不为空时添加参数
        if (!type.isNullOrEmpty()) {
            request.add("type", type)
        }
        
        val response = request
            .toAwait(BaseRxHttp.wrapResponseParser<BasePageResponse<BeanLiveProductV2>>(typeOf<BasePageResponse<BeanLiveProductV2>>().javaType))
            .await()
        
        // A null parsed response is replaced with BasePageResponse(0, emptyList()), so a
        // successful call never returns null.
        val result = response ?: BasePageResponse(0, emptyList())
        
        result
    } catch (e: Exception) {
        Log.e("[LIVE_PRODUCTS_LIST_V2]", "获取产品列表失败: ${e.message}", e)
        // Unlike the null fallback above, a thrown failure is not turned into an empty page; it
        // reaches the caller after logging.
        throw e
    }
}
