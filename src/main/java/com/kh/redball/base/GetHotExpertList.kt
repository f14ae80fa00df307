/*
 * Fetches the hot expert list as BeanExpertV2 items with a parameterless GET, parsed through the
 * wrapper response parser.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanExpertV2
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取热门达人列表
 * 接口路径: expert/app/hot-List
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getHotExpertList(): List<BeanExpertV2>? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}expert/app/hot-List")
            .toAwait(
                BaseRxHttp.wrapResponseParser<List<BeanExpertV2>>(
                    typeOf<List<BeanExpertV2>>().javaType
                )
            )
            .await()
    } catch (e: Exception) {
        android.util.Log.e("[HOT_EXPERT_V2]", "获取热门达人列表失败: ${e.message}", e)
        // This call logs and rethrows rather than returning null on error. A null result can come
        // only from the parser, and callers must still catch failures.
        throw e
    }
}
